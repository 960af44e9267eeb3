package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service for payroll bucket operations. Every public method follows one pattern: validate
 * the raw input map, copy the VO into that map, run the steps against the map, then copy the map
 * back into the output VO. Steps share state only through the map's keys, so a renamed key breaks
 * the later steps without any error.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

    @Autowired
    private PcccupayrollserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

    /**
     * Propagation SUPPORTS joins the caller's transaction if one exists and otherwise runs without
     * one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckMakerPermissionOutput checkMakerPermission(CheckMakerPermissionInput inputVO, Map inputMap) {
        // The input is written out only when debug logging is enabled, although it is logged at
        // info level.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CheckMakerPermissionOutput outputVO = new CheckMakerPermissionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // If validation fails, the VO is never copied and no step runs. The output carries only
        // isSuccess and message from the validator.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // Any exception ends as isSuccess "N" with the exception's message. The caller gets a
        // result object, never a thrown exception.
        try {
            // This copy must come before the steps, because they read the VO's values from the
            // map.
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("checkMakerPermission#initIsValid");
            // isValid is set to false before the comparison, so the output always has a value even
            // when the values do not match.
            globalMap.put("isValid", BooleanUtils.initObject("false"));
            if (BooleanUtils.equals(globalMap.get("canMakeTransaction"), globalMap.get("paramBoolean"))) {
                DebuggerUtils.addDebuggerFlag("checkMakerPermission#setIsValidTrue");
                globalMap.put("isValid", BooleanUtils.initObject("true"));
            }

            // Values the steps put in the map reach the caller only through this copy.
            copyMapToVO(globalMap, outputVO);

            // If no step set isSuccess, the call counts as a success. The message then comes from
            // the map and may be null.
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
     * Propagation REQUIRES_NEW runs the update in its own transaction, which commits apart from
     * the caller's. The status change therefore stays even if the caller's transaction later rolls
     * back. Spring applies this only when the method is called through the proxy, not from inside
     * this class.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public UpdateBucketStatusRequiredNewOutput updateBucketStatusRequiredNew(UpdateBucketStatusRequiredNewInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        UpdateBucketStatusRequiredNewOutput outputVO = new UpdateBucketStatusRequiredNewOutput();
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

            DebuggerUtils.addDebuggerFlag("updateBucketStatusRequiredNew#GetFromCollection");
            // If additionalData is present, its corporateId, userId and idBucket replace the ones
            // copied from the VO. This only works because it runs after copyVOToMap. If
            // additionalData is absent, the VO's values stay.
            Map additionalData = (Map) globalMap.get("additionalData");
            if (additionalData != null) {
                globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
            }
            DebuggerUtils.addDebuggerFlag("updateBucketStatusRequiredNew#GetCurrentDate");
            // The timestamp goes into the map before the update step, so that step sees it.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateBucketStatusRequiredNew#Log");
            // These values are logged only for tracing. Nothing here checks them.
            logger.debug("== userId : " + StringUtils.convertToString(globalMap.get("userId")));
            logger.debug("== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")));
            logger.debug("== fileUploadId : " + StringUtils.convertToString(globalMap.get("fileUploadId")));
            logger.debug("== menu : " + StringUtils.convertToString(globalMap.get("menu")));
            logger.debug("== idBucket : " + StringUtils.convertToString(globalMap.get("idBucket")));
            logger.debug("== message : " + StringUtils.convertToString(globalMap.get("message")));
            DebuggerUtils.addDebuggerFlag("updateBucketStatusRequiredNew#UpdateBucketMaster");
            baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);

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
     * Runs in its own transaction (REQUIRES_NEW), so the bucket master update commits whatever the
     * caller's transaction does afterwards.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public UpdateBucketMasterAfterProcessFileUploadOutput updateBucketMasterAfterProcessFileUpload(UpdateBucketMasterAfterProcessFileUploadInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        UpdateBucketMasterAfterProcessFileUploadOutput outputVO = new UpdateBucketMasterAfterProcessFileUploadOutput();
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

            DebuggerUtils.addDebuggerFlag("updateBucketMasterAfterProcessFileUpload#GetCurrentDate");
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("updateBucketMasterAfterProcessFileUpload#UpdateBucketMaster");
            baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);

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
     * Loads the bucket master and lifts fileType, fileDescription, fileName and trxType into the
     * map so copyMapToVO can return them.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailBucketForSubmitOutput getDetailBucketForSubmit(GetDetailBucketForSubmitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDetailBucketForSubmitOutput outputVO = new GetDetailBucketForSubmitOutput();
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

            DebuggerUtils.addDebuggerFlag("getDetailBucketForSubmit#GetDetailBucketMaster");
            globalMap.put("bucketDetail", baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap));
            DebuggerUtils.addDebuggerFlag("getDetailBucketForSubmit#GetFileUploadId");
            Map bucketDetail = (Map) globalMap.get("bucketDetail");
            // If no bucket detail is found, these four keys keep whatever the VO copy put in the
            // map.
            if (bucketDetail != null) {
                globalMap.put("fileType", StringUtils.initObject(bucketDetail.get("fileType")));
                globalMap.put("fileDescription", StringUtils.initObject(bucketDetail.get("fileDescription")));
                globalMap.put("fileName", StringUtils.initObject(bucketDetail.get("fileName")));
                globalMap.put("trxType", StringUtils.initObject(bucketDetail.get("trxType")));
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
     * The success flag and message are set only after the DAO call returns. If the DAO throws, the
     * map is left unchanged.
     */
    private void baseSaveDraftDeleteDraftPayroll(Map globalMap) throws Exception {
        appDao.baseSaveDraftDeleteDraftPayroll(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {
        appDao.baseSaveDraftSaveDraft(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * The empty map is replaced by the DAO result, so the caller gets exactly what the DAO
     * returns.
     */
    private Map baseLoadDraftGetDraftPayroll(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseLoadDraftGetDraftPayroll(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Unlike the other DAO helpers, this one does not touch isSuccess or message.
     */
    private List baseSaveToBucketGetFileName(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseSaveToBucketGetFileName(globalMap);
        return result;
    }

    private void baseSaveToBucketSaveBucket(Map globalMap) throws Exception {
        appDao.baseSaveToBucketSaveBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Asks pagehelperservice for totalPage given totalRecord and pageSize. Timing and ancestry
     * keys are passed along with the request.
     */
    private Map baseGetListBucketByUserIdAndCorpIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both arguments of the called service.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");

        // Only an explicit "N" counts as failure. A missing status is treated as success, and a
        // failure is thrown as CommonException carrying the service's message.
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Turns bucketList into a table page through pagehelperservice. The service's returnMap comes
     * back under the key bucketMap.
     */
    private Map baseGetListBucketByUserIdAndCorpIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // bucketList must be a List or null, otherwise the cast throws ClassCastException.
        mapInput.put("tableData", (List) globalMap.get("bucketList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("bucketMap", mapOutput.get("returnMap"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseDeleteBucketGetBucketMaster(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseDeleteBucketGetBucketMaster(globalMap);
        return result;
    }

    private void baseDeleteBucketDeleteBucketDetail(Map globalMap) throws Exception {
        appDao.baseDeleteBucketDeleteBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    private void baseDeleteBucketDeleteBucket(Map globalMap) throws Exception {
        appDao.baseDeleteBucketDeleteBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    /**
     * Failures are not thrown. They are stored under isSuccessAccessService and
     * messageAccessService, and the returned map is then empty. Callers must check those keys
     * rather than isSuccess.
     */
    private Map baseValidateDataPayrollCallValidateAccessService(Map globalMap) throws Exception {
        Map result = new HashMap();
        try {
            ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVO.setService(StringUtils.initObject(globalMap.get("service")));
            inputVO.setErrorList((List) globalMap.get("errorList"));
            inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
            inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
            inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
            inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

            ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if ("N".equals(status)) {
                throw new CommonException(outputVO.getMessage());
            }

            result.put("structure", outputVO.getStructure());
            result.put("serviceCode", outputVO.getServiceCode());
            result.put("errorList", outputVO.getErrorList());
            result.put("serviceName", outputVO.getServiceName());

            // Written only on success. The catch block writes the same keys on failure.
            globalMap.put("isSuccessAccessService", outputVO.getIsSuccess());
            globalMap.put("messageAccessService", outputVO.getMessage());
        }
        catch (Exception e) {
            globalMap.put("isSuccessAccessService", "N");
            globalMap.put("messageAccessService", e.getMessage());

        }

        return result;
    }

    /**
     * Unlike the access-service check, a failure here is thrown as CommonException. On success,
     * the global isSuccess and message are overwritten with the validator's.
     */
    private Map baseValidateDataPayrollCallValidationBeneficiaryList(Map globalMap) throws Exception {
        Map result = new HashMap();

        ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setErrorList((List) globalMap.get("errorList"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
        // The account number comes from beneficiaryAccountNo, and the corporate id from
        // corporateId.
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));

        ValidationBeneficiaryListOutput outputVO = validationBeneficiaryList(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("errorList", outputVO.getErrorList());

            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());

        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * The error list is passed to validateMandatoryField. A failure does not propagate: it sets
     * the global isSuccess to "N" and the message to the error, and returns an empty map.
     */
    private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountName(Map globalMap) throws Exception {
        Map result = new HashMap();
        try {

            ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // This fixed label is the parameter name passed to validateMandatoryField.
            inputVO.setParameterName("Beneficiary Account Name");
            inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
            inputVO.setErrorList((List) globalMap.get("errorList"));

            ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if ("N".equals(status)) {
                throw new CommonException(outputVO.getMessage());
            }

            result.put("structure", outputVO.getStructure());
            result.put("errorList", outputVO.getErrorList());

            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());

        }
        catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());

        }

        return result;
    }

}
