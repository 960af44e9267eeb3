/*
 * Implements a maintenance service for bank authentication device (token) records. It searches
 * bank users with or without paging, reads one token record for display, edits or deletes a token
 * record and writes an activity-history entry, and shapes report rows. Every public method follows
 * one pattern: validate the incoming map, copy the input VO's bean properties into that map, run
 * steps that each read and add map keys, then copy same-named keys back onto the output VO and
 * default isSuccess to Y. Private helpers wrap a DAO call, another public method of this class, or
 * a remote call, and throw CommonException when a step reports N. The working map is the only
 * state passed between steps, so key names and step order matter.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.dao.BobankauthenticationdevicemaintenanceserviceDao;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingOutput;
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

/**
 * Spring service whose public methods are the transactional entry points. Helpers and public
 * methods call each other directly on this instance, and each helper passes the caller's working
 * map along as the nested call's inputMap.
 */
@Service
public class BobankauthenticationdevicemaintenanceserviceServiceImpl extends BaseConfiguratorService implements BobankauthenticationdevicemaintenanceserviceService {

    /**
     * Each DAO method receives the whole working map as its parameter, so only keys put into the
     * map before a call are visible to that call.
     */
    @Autowired
    private BobankauthenticationdevicemaintenanceserviceDao appDao;

    /**
     * Public methods test isDebugEnabled but write at info level, so VO dumps appear only when
     * debug logging is enabled for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(BobankauthenticationdevicemaintenanceserviceServiceImpl.class);
    
		/**
		 * Map keys that remote calls forward unchanged, together with ancestorList; this class
		 * only copies them and never reads their values.
		 */
		private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key under which the structure value travels, both in the working map and in remote requests.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Keys for the Y or N success flag and the message, used by every step, nested call and remote
	 * reply.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the exception in every public method's catch block.
	 */
	private static final String ERROR = "Error";

    /**
     * Paged user search. It builds percent-wrapped patterns for userId and userName, turns the
     * page number into a row offset, and fetches one page of rows plus a total count. It then asks
     * pagehelperservice for the page count and for a data-table structure, which comes back as
     * userTable. Any failing helper throws, and the catch returns isSuccess N with the exception
     * message.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchBankUserOutput searchBankUser(SearchBankUserInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        SearchBankUserOutput outputVO = new SearchBankUserOutput();
        // validateServiceImpl returns the working map. If isSuccess there is N, the method returns
        // before the input VO is read.
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A validation failure returns its flag and message as they are, and sets no other output
        // fields.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            // Every readable VO property is written into the map, null values included, so VO
            // values replace any same-named keys that came from inputMap.
            copyVOToMap(inputVO, globalMap);

            // Both criteria calls must run before the DAO queries below, because those queries
            // receive the map holding userIdSearchCriteria and userNameSearchCriteria.
            globalMap.putAll(baseSearchBankUserCallReformatSearchCriteriaUserId(globalMap));
            globalMap.putAll(baseSearchBankUserCallReformatSearchCriteriaUserName(globalMap));
            // Turns currentPage into a row offset: page 2 with pageSize 10 gives 20. pageSize is
            // cast straight to Integer, so a missing or non-Integer value throws and the method
            // answers N.
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));
            // The page query receives the map with currentPage already replaced by the offset.
            globalMap.put("userList", baseSearchBankUserGetUserWithRoleApprover(globalMap));
            globalMap.put("userListCount", baseSearchBankUserGetUserListCount(globalMap));
            // The count result is read back from the map so it can be tested for null before use.
            Map userListCount = (Map)globalMap.get("userListCount");
            // If there is no count map, totalRecord keeps whatever value the map already held.
            if (userListCount != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(userListCount.get("totalRecord")));
            }
            // totalPage must be merged in before the table conversion, which reads it from the
            // map.
            globalMap.putAll(baseSearchBankUserPagehelperserviceCalculateTotalPage(globalMap));
            globalMap.putAll(baseSearchBankUserPagehelperserviceConvertToDataTable(globalMap));

            // Sets every writable output property from the same-named map key. A success flag
            // already in the map therefore decides isSuccess, and the default below is skipped.
            copyMapToVO(globalMap, outputVO);

            // Fills in Y only when no step left a flag. message is copied from the map even when
            // it is null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Turns a free-text criterion into a pattern wrapped in percent signs. The search helpers also
     * call it directly, passing their whole working map as inputMap.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ReformatSearchCriteriaOutput reformatSearchCriteria(ReformatSearchCriteriaInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ReformatSearchCriteriaOutput outputVO = new ReformatSearchCriteriaOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // A null input yields the bare pattern %%.
            if (globalMap.get("inputString") == null) {
                globalMap.put("outputString", StringUtils.initObject("%%"));
            } else {
                // Trims before wrapping: an input of " ab " becomes "ab" and then "%ab%". An input
                // of only blanks ends as %%.
                globalMap.put("outputString", StringUtils.initObject(globalMap.get("inputString")).trim());
                globalMap.put("outputString", "%".concat((String)globalMap.get("outputString")).concat("%"));
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Loads one device-maintenance record and copies its columns into the map. It then looks up
     * the timezone of the record's user and builds returnData with a formatted assigned date and
     * "id - name" display strings. An empty record gives an empty returnData and skips all the
     * other steps.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailBankAuthenticationDeviceMaintenanceOutput getDetailBankAuthenticationDeviceMaintenance(GetDetailBankAuthenticationDeviceMaintenanceInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailBankAuthenticationDeviceMaintenanceOutput outputVO = new GetDetailBankAuthenticationDeviceMaintenanceOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // The DAO result must be a map; a null result would make the isEmpty checks below
            // throw, and the catch answers N.
            globalMap.put("bankAuthDeviceMaintenance", baseGetDetailBankAuthenticationDeviceMaintenanceGetBankAuthDeviceMaintenance(globalMap));

            // Keeps any returnData the input already holds, or puts an empty one, so the output
            // carries the key even when no record was found.
            if (((Map)globalMap.get("bankAuthDeviceMaintenance")).isEmpty()) {
                Map returnData = (Map)globalMap.get("returnData");
                if (returnData == null) {
                    returnData = new HashMap<String, Object>();
                }
                globalMap.put("returnData", returnData);
            }

            if (!((Map)globalMap.get("bankAuthDeviceMaintenance")).isEmpty()) {
                Map bankAuthDeviceMaintenance = (Map)globalMap.get("bankAuthDeviceMaintenance");
                if (bankAuthDeviceMaintenance != null) {
                    // Record values overwrite the input's keys of the same name. userId now comes
                    // from the record, and the timezone lookup below reads it.
                    globalMap.put("assignedDate", DateUtils.convertToLong(bankAuthDeviceMaintenance.get("assignedDate")));
                    globalMap.put("tokenStatus", StringUtils.initObject(bankAuthDeviceMaintenance.get("tokenStatus")));
                    globalMap.put("userId", StringUtils.initObject(bankAuthDeviceMaintenance.get("userId")));
                    globalMap.put("tokenType", StringUtils.initObject(bankAuthDeviceMaintenance.get("tokenType")));
                    globalMap.put("tokenSerialNo", StringUtils.initObject(bankAuthDeviceMaintenance.get("tokenSerialNo")));
                    // retry is normalised through IntegerUtils; the other columns go through
                    // StringUtils.
                    globalMap.put("retry", IntegerUtils.initObject(bankAuthDeviceMaintenance.get("retry")));
                    globalMap.put("assignedBy", StringUtils.initObject(bankAuthDeviceMaintenance.get("assignedBy")));
                    globalMap.put("userPhoneNo", StringUtils.initObject(bankAuthDeviceMaintenance.get("userPhoneNo")));
                    globalMap.put("userEmail", StringUtils.initObject(bankAuthDeviceMaintenance.get("userEmail")));
                    globalMap.put("userName", StringUtils.initObject(bankAuthDeviceMaintenance.get("userName")));
                    globalMap.put("assignerName", StringUtils.initObject(bankAuthDeviceMaintenance.get("assignerName")));
                }

                // Must follow the copy above, because the lookup sends the record's userId. Only
                // timezone is merged back.
                globalMap.putAll(baseGetDetailBankAuthenticationDeviceMaintenanceGetTimeZoneByUserId(globalMap));

                if (globalMap.get("assignedDate") != null) {
                    // Formats the stored long value using dateFormat, which has to arrive with the
                    // input, and the timezone from the lookup.
                    globalMap.put("assignedDateString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("assignedDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
                } else {
                    globalMap.put("assignedDateString", StringUtils.initObject(""));
                }

                // Builds "id - name": userId U01 and userName Admin give "U01 - Admin". If either
                // value is null, the display is set from an empty string.
                if (globalMap.get("userId") != null && globalMap.get("userName") != null) {
                    globalMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userId")).concat(" - "));
                    globalMap.put("userIdDisplay", ((String)globalMap.get("userIdDisplay")).concat(StringUtils.initObject(globalMap.get("userName"))));
                } else {
                    globalMap.put("userIdDisplay", StringUtils.initObject(""));
                }

                // Same shape for the assigner: assignedBy A07 with assignerName Ops gives "A07 -
                // Ops".
                if (globalMap.get("assignedBy") != null && globalMap.get("assignerName") != null) {
                    globalMap.put("assignedByDisplay", StringUtils.initObject(globalMap.get("assignedBy")).concat(" - "));
                    globalMap.put("assignedByDisplay", ((String)globalMap.get("assignedByDisplay")).concat(StringUtils.initObject(globalMap.get("assignerName"))));
                } else {
                    globalMap.put("assignedByDisplay", StringUtils.initObject(""));
                }

                // returnData is reused if present, otherwise created and stored so the output sees
                // the same map.
                Map returnData = (Map)globalMap.get("returnData");
                if (returnData == null) {
                    returnData = new HashMap<String, Object>();
                    globalMap.put("returnData", returnData);
                }
                // returnData holds display-ready values: assignedDate is the formatted string
                // rather than the stored long, and tokenSerialNo is exposed as serialNumber.
                returnData.put("assignedDate", StringUtils.initObject(globalMap.get("assignedDateString")));
                returnData.put("tokenStatus", StringUtils.initObject(globalMap.get("tokenStatus")));
                returnData.put("userId", StringUtils.initObject(globalMap.get("userId")));
                returnData.put("retry", IntegerUtils.initObject(globalMap.get("retry")));
                returnData.put("assignedBy", StringUtils.initObject(globalMap.get("assignedBy")));
                returnData.put("userPhoneNo", StringUtils.initObject(globalMap.get("userPhoneNo")));
                returnData.put("userEmail", StringUtils.initObject(globalMap.get("userEmail")));
                returnData.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));
                returnData.put("assignedByDisplay", StringUtils.initObject(globalMap.get("assignedByDisplay")));
                returnData.put("userName", StringUtils.initObject(globalMap.get("userName")));
                returnData.put("serialNumber", StringUtils.initObject(globalMap.get("tokenSerialNo")));
                returnData.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Applies an edit to a device record. It reads createdBy from parentJSON and the record fields
     * from detailJSON, decides newTokenStatus from the action, and updates the record. It then
     * writes an activity-history entry unless the action is an unlock. The whole method runs in a
     * required transaction.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecutePTEditBankAuthenticationDeviceMaintenanceOutput executePTEditBankAuthenticationDeviceMaintenance(ExecutePTEditBankAuthenticationDeviceMaintenanceInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ExecutePTEditBankAuthenticationDeviceMaintenanceOutput outputVO = new ExecutePTEditBankAuthenticationDeviceMaintenanceOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // If parentJSON or detailJSON is absent, the matching keys keep whatever the input VO
            // and inputMap supplied.
            Map parentJSON = (Map)globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            Map detailJSON = (Map)globalMap.get("detailJSON");
            if (detailJSON != null) {
                // detailJSON values replace the VO's copies of the same keys. retry passes through
                // IntegerUtils, every other field through StringUtils.
                globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
                globalMap.put("userIdDisplay", StringUtils.initObject(detailJSON.get("userIdDisplay")));
                globalMap.put("tokenType", StringUtils.initObject(detailJSON.get("tokenType")));
                globalMap.put("serialNumber", StringUtils.initObject(detailJSON.get("serialNumber")));
                globalMap.put("assignedByDisplay", StringUtils.initObject(detailJSON.get("assignedByDisplay")));
                globalMap.put("assignedBy", StringUtils.initObject(detailJSON.get("assignedBy")));
                globalMap.put("assignedDate", StringUtils.initObject(detailJSON.get("assignedDate")));
                globalMap.put("retry", IntegerUtils.initObject(detailJSON.get("retry")));
                globalMap.put("tokenStatus", StringUtils.initObject(detailJSON.get("tokenStatus")));
                globalMap.put("action", StringUtils.initObject(detailJSON.get("action")));
                globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
            }

            // The timestamp is put into the map before the update, which receives the whole map.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

            // Rules for newTokenStatus: action lang.inactivate gives lang.inactive. Otherwise an
            // incoming newTokenStatus of lang.inactivate is kept as it is, and any other value
            // becomes lang.active. For example, action lang.unblock with no newTokenStatus gives
            // lang.active.
            if (StringUtils.equals(globalMap.get("action"), "lang.inactivate")) {
                globalMap.put("newTokenStatus", StringUtils.initObject("lang.inactive"));
            } else if (!StringUtils.equals(globalMap.get("newTokenStatus"), "lang.inactivate")) {
                globalMap.put("newTokenStatus", StringUtils.initObject("lang.active"));
            }

            // The update helper also sets isSuccess to Y and the saved message; the log step below
            // then replaces both with its own.
            baseExecutePTEditBankAuthenticationDeviceMaintenanceUpdateBankAuthenticationDeviceMaintenanceInactive(globalMap);

            // Both branches store action as actionType, which is the value the edit log sends as
            // activity type.
            if (StringUtils.equals(globalMap.get("action"), "lang.unblock")) {
                globalMap.put("actionType", StringUtils.initObject(globalMap.get("action")));
            } else {
                globalMap.put("actionType", StringUtils.initObject(globalMap.get("action")));
            }

            // Only the action lang.unlock skips the history entry.
            if (!StringUtils.equals(globalMap.get("action"), "lang.unlock")) {
                // If this log fails, the update from above is undone. The exception is caught
                // below and the method returns normally, so the catch marks the surrounding
                // transaction for rollback.
                globalMap.putAll(baseExecutePTEditBankAuthenticationDeviceMaintenanceCallLogTokenActivityHistory(globalMap));
            }

            // The isSuccess and message that reach the output are those the last step left in the
            // map.
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // Needed because rollbackFor only reacts to exceptions that leave the method, and this
            // catch returns normally. The mark also covers failures in the update itself and in
            // copyMapToVO.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Builds the data map shown for a pending edit and makes no database call. For an activate or
     * inactivate action whose actionUpdateName matches the actionTypeName in data, data holds
     * oldValue and the whole detailJSON as newValue. Otherwise it holds a flat copy of the detail
     * fields.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDetailPTBankAuthenticationDeviceMaintenanceOutput getDetailPTBankAuthenticationDeviceMaintenance(GetDetailPTBankAuthenticationDeviceMaintenanceInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailPTBankAuthenticationDeviceMaintenanceOutput outputVO = new GetDetailPTBankAuthenticationDeviceMaintenanceOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // The map found under data supplies actionTypeName and later receives the result keys,
            // so its existing entries stay in the output.
            Map data = (Map)globalMap.get("data");
            if (data != null) {
                globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
            }

            Map detailJSON = (Map)globalMap.get("detailJSON");
            if (detailJSON != null) {
                // Unlike the edit method, this reads oldValue, newTokenStatus, tokenChallenge,
                // phoneNo and remark from detailJSON.
                globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
                globalMap.put("userIdDisplay", StringUtils.initObject(detailJSON.get("userIdDisplay")));
                globalMap.put("tokenType", StringUtils.initObject(detailJSON.get("tokenType")));
                globalMap.put("serialNumber", StringUtils.initObject(detailJSON.get("serialNumber")));
                globalMap.put("assignedByDisplay", StringUtils.initObject(detailJSON.get("assignedByDisplay")));
                globalMap.put("assignedBy", StringUtils.initObject(detailJSON.get("assignedBy")));
                globalMap.put("assignedDate", StringUtils.initObject(detailJSON.get("assignedDate")));
                globalMap.put("retry", IntegerUtils.initObject(detailJSON.get("retry")));
                globalMap.put("newTokenStatus", StringUtils.initObject(detailJSON.get("newTokenStatus")));
                globalMap.put("tokenStatus", StringUtils.initObject(detailJSON.get("tokenStatus")));
                globalMap.put("tokenChallenge", StringUtils.initObject(detailJSON.get("tokenChallenge")));
                globalMap.put("userEmail", StringUtils.initObject(detailJSON.get("userEmail")));
                globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
                globalMap.put("action", StringUtils.initObject(detailJSON.get("action")));
                // oldValue is kept as a map; a value that is not a map throws here and the method
                // answers N.
                globalMap.put("oldValue", ((Map)detailJSON.get("oldValue")));
                globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
            }

            // Both conditions must hold. For example, a matching name with action lang.unblock
            // takes the flat branch.
            if (StringUtils.equals(globalMap.get("actionUpdateName"), globalMap.get("actionTypeName")) &&
                    (StringUtils.equals(globalMap.get("action"), "lang.activate") || StringUtils.equals(globalMap.get("action"), "lang.inactivate"))) {
                Map dataMap = (Map)globalMap.get("data");
                if (dataMap == null) {
                    dataMap = new HashMap<String, Object>();
                    globalMap.put("data", dataMap);
                }
                dataMap.put("oldValue", ((Map)globalMap.get("oldValue")));
                // newValue is detailJSON as received, not the normalised copies taken above.
                dataMap.put("newValue", ((Map)globalMap.get("detailJSON")));
            } else {
                // In the flat branch, fields come from the normalised map values, so retry passes
                // through IntegerUtils here as well.
                Map dataMap = (Map)globalMap.get("data");
                if (dataMap == null) {
                    dataMap = new HashMap<String, Object>();
                    globalMap.put("data", dataMap);
                }
                dataMap.put("userId", StringUtils.initObject(globalMap.get("userId")));
                dataMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));
                dataMap.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
                dataMap.put("serialNumber", StringUtils.initObject(globalMap.get("serialNumber")));
                dataMap.put("assignedByDisplay", StringUtils.initObject(globalMap.get("assignedByDisplay")));
                dataMap.put("assignedBy", StringUtils.initObject(globalMap.get("assignedBy")));
                dataMap.put("assignedDate", StringUtils.initObject(globalMap.get("assignedDate")));
                dataMap.put("retry", IntegerUtils.initObject(globalMap.get("retry")));
                dataMap.put("newTokenStatus", StringUtils.initObject(globalMap.get("newTokenStatus")));
                dataMap.put("tokenStatus", StringUtils.initObject(globalMap.get("tokenStatus")));
                dataMap.put("tokenChallenge", StringUtils.initObject(globalMap.get("tokenChallenge")));
                dataMap.put("userEmail", StringUtils.initObject(globalMap.get("userEmail")));
                dataMap.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
                dataMap.put("remark", StringUtils.initObject(globalMap.get("remark")));
                dataMap.put("action", StringUtils.initObject(globalMap.get("action")));
                dataMap.put("userName", StringUtils.initObject(globalMap.get("userName")));
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Deletes a device record and then logs the deletion. Both steps run in one required
     * transaction, which the catch marks for rollback.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput executePTDeleteBankAuthenticationDeviceMaintenance(ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput outputVO = new ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            Map parentJSON = (Map)globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            Map detailJSON = (Map)globalMap.get("detailJSON");
            if (detailJSON != null) {
                // The delete path takes fewer detailJSON fields than the edit path; the
                // tokenStatus read here is overwritten below.
                globalMap.put("serialNumber", StringUtils.initObject(detailJSON.get("serialNumber")));
                globalMap.put("assignedBy", StringUtils.initObject(detailJSON.get("assignedBy")));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
                globalMap.put("tokenType", StringUtils.initObject(detailJSON.get("tokenType")));
                globalMap.put("assignedByDisplay", StringUtils.initObject(detailJSON.get("assignedByDisplay")));
                globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
                globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
                globalMap.put("action", StringUtils.initObject(detailJSON.get("action")));
                globalMap.put("tokenStatus", StringUtils.initObject(detailJSON.get("tokenStatus")));
            }

            // Overrides any tokenStatus from detailJSON, so the delete and the history entry both
            // see lang.deleted.
            globalMap.put("tokenStatus", StringUtils.initObject("lang.deleted"));

            // Sets isSuccess to Y and "Data has been deleted."; the log step then overwrites both
            // with the log's own flag and message.
            baseExecutePTDeleteBankAuthenticationDeviceMaintenanceDeleteBankAuthenticationDevice(globalMap);

            // Unlike the edit path, every delete is logged, with action as the activity type and
            // tokenStatus as the status.
            globalMap.putAll(baseExecutePTDeleteBankAuthenticationDeviceMaintenanceCallLogTokenActivityHistory(globalMap));

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The exception does not leave the method, so this explicit mark is what rolls back
            // the delete when the log or any later step fails.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Saves one token activity-history row. Its catch does not mark the transaction; callers see
     * N, throw, and their own catch marks rollback.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    public LogTokenActivityHistoryOutput logTokenActivityHistory(LogTokenActivityHistoryInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        LogTokenActivityHistoryOutput outputVO = new LogTokenActivityHistoryOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // The UUID and current timestamp are added to the map before the save, which is handed
            // that map.
            globalMap.put("uuid", WMSUtils.generateUUID());
            globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());

            // If the DAO throws, the success flag is never set and control goes to the catch.
            baseLogTokenActivityHistorySaveTokenActivityHistory(globalMap);

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Looks up the authentication type for the input through the DAO. copyMapToVO then sets the
     * result on the output's authenticationType property.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAuthenticationTypeByUserIdOutput getAuthenticationTypeByUserId(GetAuthenticationTypeByUserIdInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetAuthenticationTypeByUserIdOutput outputVO = new GetAuthenticationTypeByUserIdOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // The DAO result is stored whole, with no check for empty or null.
            globalMap.put("authenticationType", baseGetAuthenticationTypeByUserIdGetAuthType(globalMap));

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Builds one report row from headerData. For an activate or inactivate action whose
     * actionUpdateName matches actionTypeName, valueList gets oldValue and newValue, each tagged
     * with its value type. Otherwise valueList gets the entry stored under inputMap. The row is
     * appended to returnList.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructPTReportOutput constructPTReport(ConstructPTReportInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ConstructPTReportOutput outputVO = new ConstructPTReportOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // Header fields overwrite same-named input keys only when headerData is present.
            Map headerData = (Map)globalMap.get("headerData");
            if (headerData != null) {
                globalMap.put("actionTypeName", StringUtils.initObject(headerData.get("actionTypeName")));
                globalMap.put("menuName", StringUtils.initObject(headerData.get("menuName")));
                globalMap.put("displayValue", StringUtils.initObject(headerData.get("displayValue")));
                globalMap.put("createdDate", StringUtils.initObject(headerData.get("createdDate")));
                globalMap.put("createdBy", StringUtils.initObject(headerData.get("createdBy")));
                globalMap.put("action", StringUtils.initObject(headerData.get("action")));
            }

            // Same test as in getDetailPTBankAuthenticationDeviceMaintenance: the names must match
            // and the action must be activate or inactivate.
            if (StringUtils.equals(globalMap.get("actionUpdateName"), globalMap.get("actionTypeName")) &&
                    (StringUtils.equals(globalMap.get("action"), "lang.activate") || StringUtils.equals(globalMap.get("action"), "lang.inactivate"))) {
                Map oldValue = (Map)globalMap.get("oldValue");
                if (oldValue == null) {
                    oldValue = new HashMap<String, Object>();
                    globalMap.put("oldValue", oldValue);
                }
                // valueType comes from the separate oldValueType and newValueType keys. The maps
                // under oldValue and newValue are changed in place.
                oldValue.put("valueType", StringUtils.initObject(globalMap.get("oldValueType")));
                Map newValue = (Map)globalMap.get("newValue");
                if (newValue == null) {
                    newValue = new HashMap<String, Object>();
                    globalMap.put("newValue", newValue);
                }
                newValue.put("valueType", StringUtils.initObject(globalMap.get("newValueType")));
                List valueList = (List)globalMap.get("valueList");
                if (valueList == null) {
                    valueList = new ArrayList<String>();
                    globalMap.put("valueList", valueList);
                }
                // Order matters for the report: old value first, then new value. An existing
                // valueList keeps its earlier entries ahead of these two.
                valueList.add(globalMap.get("oldValue"));
                List _tempList2 = (List)globalMap.get("valueList");
                if (_tempList2 == null) {
                    _tempList2 = new ArrayList<String>();
                    globalMap.put("valueList", _tempList2);
                }
                _tempList2.add(globalMap.get("newValue"));
            } else {
                List valueList = (List)globalMap.get("valueList");
                if (valueList == null) {
                    valueList = new ArrayList<String>();
                    globalMap.put("valueList", valueList);
                }
                // The non-matching branch adds the value stored under the key inputMap. If that
                // key is absent, a null entry is added.
                valueList.add(globalMap.get("inputMap"));
            }

            // returnMap is reused if the input carried one, so its other keys stay alongside the
            // header fields.
            Map returnMap = (Map)globalMap.get("returnMap");
            if (returnMap == null) {
                returnMap = new HashMap<String, Object>();
                globalMap.put("returnMap", returnMap);
            }
            returnMap.put("valueList", (List)globalMap.get("valueList"));
            returnMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
            returnMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
            returnMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
            returnMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            returnMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            returnMap.put("action", StringUtils.initObject(globalMap.get("action")));

            // returnList is appended to rather than replaced, so rows supplied in the input stay
            // ahead of the new one.
            List returnList = (List)globalMap.get("returnList");
            if (returnList == null) {
                returnList = new ArrayList<String>();
                globalMap.put("returnList", returnList);
            }
            returnList.add(globalMap.get("returnMap"));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Same criteria building as the paged search, but a single query with no offset, count or
     * pagehelperservice call. constructSearchReport calls it.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchBankUserWithoutPagingOutput searchBankUserWithoutPaging(SearchBankUserWithoutPagingInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        SearchBankUserWithoutPagingOutput outputVO = new SearchBankUserWithoutPagingOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // The criteria keys must be in the map before the query below.
            globalMap.putAll(baseSearchBankUserWithoutPagingCallReformatSearchCriteriaUserId(globalMap));
            globalMap.putAll(baseSearchBankUserWithoutPagingCallReformatSearchCriteriaUserName(globalMap));
            globalMap.put("userList", baseSearchBankUserWithoutPagingGetUserWithRoleApprover(globalMap));

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Packs the input's token fields into one returnMap and appends it to returnList. It only
     * reshapes the map and makes no calls.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructResultReportOutput constructResultReport(ConstructResultReportInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ConstructResultReportOutput outputVO = new ConstructResultReportOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            Map returnMap = (Map)globalMap.get("returnMap");
            if (returnMap == null) {
                returnMap = new HashMap<String, Object>();
                globalMap.put("returnMap", returnMap);
            }
            // Each returnMap key reads the same-named input key. retry passes through
            // IntegerUtils, the rest through StringUtils.
            returnMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            returnMap.put("userId", StringUtils.initObject(globalMap.get("userId")));
            returnMap.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
            returnMap.put("serialNumber", StringUtils.initObject(globalMap.get("serialNumber")));
            returnMap.put("assignedBy", StringUtils.initObject(globalMap.get("assignedBy")));
            returnMap.put("assignedDate", StringUtils.initObject(globalMap.get("assignedDate")));
            returnMap.put("retry", IntegerUtils.initObject(globalMap.get("retry")));
            returnMap.put("status", StringUtils.initObject(globalMap.get("status")));
            returnMap.put("emailAddress", StringUtils.initObject(globalMap.get("emailAddress")));
            returnMap.put("mobilePhoneNo", StringUtils.initObject(globalMap.get("mobilePhoneNo")));
            returnMap.put("tokenChallenge", StringUtils.initObject(globalMap.get("tokenChallenge")));
            returnMap.put("remark", StringUtils.initObject(globalMap.get("remark")));

            List returnList = (List)globalMap.get("returnList");
            if (returnList == null) {
                returnList = new ArrayList<Object>();
                globalMap.put("returnList", returnList);
            }
            // Appends, so any rows already in the input's returnList stay ahead of this one.
            returnList.add(globalMap.get("returnMap"));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
     * Runs the unpaged user search, then stamps the input's title1 and title2 onto every returned
     * user row.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap){
        if (logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
        Map globalMap = (Map<String, Object>) ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);

            // Throws if the nested search reports N. The merged userList replaces any userList
            // from the input.
            globalMap.putAll(baseConstructSearchReportCallSearchBankUserWithoutPaging(globalMap));

            if ((List<Map>)globalMap.get("userList") != null && ((List<Map>)globalMap.get("userList")).size() > 0) {
                // Rows are changed in place, so the userList copied to the output already carries
                // both titles. Each row must be a mutable map.
                for (int i = 0; i < ((List<Map>)globalMap.get("userList")).size(); i++) {
                    globalMap.put("userMap_loop", ((List<Map>)globalMap.get("userList")).get(i));

                    ((Map)globalMap.get("userMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));

                    ((Map)globalMap.get("userMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));

                }
                // Drops the temporary loop key so the last row is not left in the map under a
                // stray name.
                globalMap.remove("userMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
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
		 * Reformats userId through reformatSearchCriteria, passing the whole working map as that
		 * call's inputMap. Only userIdSearchCriteria is returned for the caller to merge. Any
		 * status other than N counts as success, including null.
		 */
		private Map baseSearchBankUserCallReformatSearchCriteriaUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
			ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setInputString(StringUtils.initObject(globalMap.get("userId")));
		// A validation failure inside the nested call also comes back as N and is thrown below.
		ReformatSearchCriteriaOutput outputVO = reformatSearchCriteria(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("userIdSearchCriteria", outputVO.getOutputString());
			
						return result;
		} else {
			// Throwing sends control to the public method's catch, which reports N with this
			// message.
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Same steps as the userId helper, applied to userName and returned as
		 * userNameSearchCriteria.
		 */
		private Map baseSearchBankUserCallReformatSearchCriteriaUserName(Map globalMap) throws Exception {
		Map result = new HashMap();
			ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setInputString(StringUtils.initObject(globalMap.get("userName")));
		ReformatSearchCriteriaOutput outputVO = reformatSearchCriteria(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("userNameSearchCriteria", outputVO.getOutputString());
			
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Returns the DAO list as it is; the empty list created first is replaced by the DAO
		 * result.
		 */
		private List baseSearchBankUserGetUserWithRoleApprover(Map globalMap) throws Exception {
					List result = new ArrayList();
						result = appDao.baseSearchBankUserGetUserWithRoleApprover(globalMap);
				return result;
	}

		/**
		 * The count query's map is stored whole under userListCount, and totalRecord is read from
		 * it.
		 */
		private Map baseSearchBankUserGetUserListCount(Map globalMap) throws Exception {
		Map result = new HashMap();
					result = appDao.baseSearchBankUserGetUserListCount(globalMap);
		return result;
	}

		/**
		 * Asks pagehelperservice to compute totalPage from totalRecord and pageSize, passing the
		 * same map as both call arguments.
		 */
		private Map baseSearchBankUserPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap<>();
mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
// This second put replaces the normalised structure value above, so the raw value is what gets
// sent.
mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
// Timing, timeout and ancestor keys are forwarded as they are.
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList")); 
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		// The reply must be a map; a null reply throws on this read and the caller answers N.
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
						// Only totalPage is returned for merging.
						result.put("totalPage", mapOutput.get("totalPage"));
			
						return result;
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
	}

		/**
		 * Sends the page rows and the paging numbers to pagehelperservice and returns its
		 * returnMap as userTable.
		 */
		private Map baseSearchBankUserPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap<>();
mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
mapInput.put("tableData", (List)globalMap.get("userList"));
mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
// currentPage here holds the row offset computed in searchBankUser, not the page number.
mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
mapInput.put(START_TIME, globalMap.get(START_TIME));
mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
mapInput.put("ancestorList", globalMap.get("ancestorList")); 
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
						result.put("userTable", mapOutput.get("returnMap"));
			
						return result;
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
	}

		/**
		 * Returns the record map from the DAO unchanged.
		 */
		private Map baseGetDetailBankAuthenticationDeviceMaintenanceGetBankAuthDeviceMaintenance(Map globalMap) throws Exception {
		Map result = new HashMap();
					result = appDao.baseGetDetailBankAuthenticationDeviceMaintenanceGetBankAuthDeviceMaintenance(globalMap);
		return result;
	}

		/**
		 * Looks up the timezone for the map's userId through bocachedataservice, using a POST
		 * whose body carries only structure and userId.
		 */
		private Map baseGetDetailBankAuthenticationDeviceMaintenanceGetTimeZoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
				MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
mapInput.put("userId", globalMap.get("userId"));
		// The request is typed for a Map response; its body is the small map above, not the
		// working map.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
// Header values are turned into strings; String.valueOf turns an absent value into the text
// "null".
headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
// checksum, inherited from the base class, is applied to the header map before it is attached.
param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
				// A response with no body makes this read throw, and the caller answers N.
				Map mapOutput = response.getBody();		String status = (String) mapOutput.get(IS_SUCCESS);

		if (!"N".equals(status)) {
						// Only timezone is merged back; the date format comes from the input.
						result.put("timezone", mapOutput.get("timezone"));
			
						return result;
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
	}

		/**
		 * Runs the update with the whole map, then records success. If the DAO throws, neither put
		 * happens.
		 */
		private void baseExecutePTEditBankAuthenticationDeviceMaintenanceUpdateBankAuthenticationDeviceMaintenanceInactive(Map globalMap) throws Exception {
				appDao.baseExecutePTEditBankAuthenticationDeviceMaintenanceUpdateBankAuthenticationDeviceMaintenanceInactive(globalMap);


		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

		/**
		 * Builds the edit's history entry: activityBy from assignedByDisplay, activity type from
		 * actionType, and status from newTokenStatus.
		 */
		private Map baseExecutePTEditBankAuthenticationDeviceMaintenanceCallLogTokenActivityHistory(Map globalMap) throws Exception {
		Map result = new HashMap();
			LogTokenActivityHistoryInput inputVO = new LogTokenActivityHistoryInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("serialNumber")));
inputVO.setActivityBy(StringUtils.initObject(globalMap.get("assignedByDisplay")));
inputVO.setActivityType(StringUtils.initObject(globalMap.get("actionType")));
inputVO.setAssigneeUserName(StringUtils.initObject(globalMap.get("userName")));
inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("newTokenStatus")));
inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
		// The nested call receives the working map as its inputMap.
		LogTokenActivityHistoryOutput outputVO = logTokenActivityHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("structure", outputVO.getStructure());
// Besides returning structure, this writes the log's flag and message straight into the working
// map, replacing the update's message.
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

						
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Runs the delete with the whole map; the flag and message are set only after it returns.
		 */
		private void baseExecutePTDeleteBankAuthenticationDeviceMaintenanceDeleteBankAuthenticationDevice(Map globalMap) throws Exception {
				appDao.baseExecutePTDeleteBankAuthenticationDeviceMaintenanceDeleteBankAuthenticationDevice(globalMap);


		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}

		/**
		 * Delete variant of the history call: the activity type comes from action, and the status
		 * from tokenStatus, which is lang.deleted by this point.
		 */
		private Map baseExecutePTDeleteBankAuthenticationDeviceMaintenanceCallLogTokenActivityHistory(Map globalMap) throws Exception {
		Map result = new HashMap();
			LogTokenActivityHistoryInput inputVO = new LogTokenActivityHistoryInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("serialNumber")));
inputVO.setActivityBy(StringUtils.initObject(globalMap.get("assignedByDisplay")));
inputVO.setActivityType(StringUtils.initObject(globalMap.get("action")));
inputVO.setAssigneeUserName(StringUtils.initObject(globalMap.get("userName")));
inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("tokenStatus")));
inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
		LogTokenActivityHistoryOutput outputVO = logTokenActivityHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("structure", outputVO.getStructure());
// As in the edit helper, the log's flag and message replace the delete step's values in the
// working map.
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

						
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Saves the history row after uuid and currentTimeStamp have been added, then records
		 * success.
		 */
		private void baseLogTokenActivityHistorySaveTokenActivityHistory(Map globalMap) throws Exception {
				appDao.baseLogTokenActivityHistorySaveTokenActivityHistory(globalMap);


		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

		/**
		 * Returns the DAO result for the authentication type unchanged.
		 */
		private Map baseGetAuthenticationTypeByUserIdGetAuthType(Map globalMap) throws Exception {
		Map result = new HashMap();
					result = appDao.baseGetAuthenticationTypeByUserIdGetAuthType(globalMap);
		return result;
	}

		/**
		 * Same steps as baseSearchBankUserCallReformatSearchCriteriaUserId, used by the unpaged
		 * search.
		 */
		private Map baseSearchBankUserWithoutPagingCallReformatSearchCriteriaUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
			ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setInputString(StringUtils.initObject(globalMap.get("userId")));
		ReformatSearchCriteriaOutput outputVO = reformatSearchCriteria(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("userIdSearchCriteria", outputVO.getOutputString());
			
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Same steps as baseSearchBankUserCallReformatSearchCriteriaUserName, used by the unpaged
		 * search.
		 */
		private Map baseSearchBankUserWithoutPagingCallReformatSearchCriteriaUserName(Map globalMap) throws Exception {
		Map result = new HashMap();
			ReformatSearchCriteriaInput inputVO = new ReformatSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setInputString(StringUtils.initObject(globalMap.get("userName")));
		ReformatSearchCriteriaOutput outputVO = reformatSearchCriteria(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
						result.put("userNameSearchCriteria", outputVO.getOutputString());
			
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

		/**
		 * Unpaged user query; returns the DAO list as it is.
		 */
		private List baseSearchBankUserWithoutPagingGetUserWithRoleApprover(Map globalMap) throws Exception {
					List result = new ArrayList();
						result = appDao.baseSearchBankUserWithoutPagingGetUserWithRoleApprover(globalMap);
				return result;
	}

		/**
		 * Builds the unpaged search input from structure, channelTenantIdList, userName and userId
		 * in the working map, and returns only userList.
		 */
		private Map baseConstructSearchReportCallSearchBankUserWithoutPaging(Map globalMap) throws Exception {
		Map result = new HashMap();
			SearchBankUserWithoutPagingInput inputVO = new SearchBankUserWithoutPagingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		SearchBankUserWithoutPagingOutput outputVO = searchBankUserWithoutPaging(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		// A null status counts as success here, as in every helper of this shape.
		if (!"N".equals(status)) {
						result.put("userList", outputVO.getUserList());
			
						return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Copies each readable bean property into the map by name, null values included. Introspector
	 * also reports getClass, so a class key is put as well.
	 */
	private void copyVOToMap(Object vo, Map globalMap) throws IntrospectionException , InvocationTargetException , IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Properties with no getter are skipped.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
globalMap.put(pd.getName(), reader.invoke(vo));				
			}
		}
	}

	/**
	 * Calls every writable property's setter with the same-named map value, so an absent key sets
	 * the property to null. A type mismatch, or null passed to a primitive setter, makes invoke
	 * throw IllegalArgumentException, which the public methods catch.
	 */
	private void copyMapToVO(Map globalMap, Object vo) throws IntrospectionException , InvocationTargetException , IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Only BigInteger values are converted, using intValue: 42 stays 42, but values
				// outside the int range keep only their low 32 bits. Any other type, null
				// included, reaches the setter unchanged.
				if (globalMap.get(pd.getName()) != null && globalMap.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)globalMap.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, globalMap.get(pd.getName()));
				}
			}
		}
	}

}
