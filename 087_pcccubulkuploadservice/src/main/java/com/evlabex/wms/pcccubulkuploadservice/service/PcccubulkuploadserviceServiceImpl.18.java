package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    @Autowired
    private PcccubulkuploadserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetListBucketGroupingFailedOutput getListBucketGroupingFailed(GetListBucketGroupingFailedInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetListBucketGroupingFailedOutput outputVO = new GetListBucketGroupingFailedOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // ValidationUtils reports a failed precheck as "N" in the returned map. In that case
        // return before anything from inputVO is copied or any query runs.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            //mapping vo to map
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag( "getListBucketGroupingFailed#GetCurrentPage" );
            // page number turned into a row offset
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage"))*((Integer)globalMap.get("pageSize")) );
            DebuggerUtils.addDebuggerFlag( "getListBucketGroupingFailed#GetGroupingBulkUpload" );
            globalMap.put("transactionList", baseGetListBucketGroupingFailedGetGroupingBulkUpload(globalMap));
            //mapping map to vo
            copyMapToVO(globalMap, outputVO);
            // Only fill in "Y" when no step has set isSuccess. A step that already set "Y" or "N"
            // keeps its own message.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    public UpdateBucketStatusRequiredNewOutput updateBucketStatusRequiredNew(UpdateBucketStatusRequiredNewInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        UpdateBucketStatusRequiredNewOutput outputVO = new UpdateBucketStatusRequiredNewOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            //mapping vo to map
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag( "updateBucketStatusRequiredNew#GetFromCollection" );

            // This runs after copyVOToMap, so values in additionalData replace the VO's
            // corporateId, userId and idBucket. If there is no additionalData map, the VO values
            // stay.
            Map additionalData = (Map) globalMap.get("additionalData");
            if(additionalData != null) {
                globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
            }
            DebuggerUtils.addDebuggerFlag( "updateBucketStatusRequiredNew#GetCurrentDate" );
            // The timestamp is set after the VO copy, so a currentDate sent by the caller never
            // reaches the update.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag( "updateBucketStatusRequiredNew#Log" );
            logger.debug("== "+"userId"+" : "+StringUtils.convertToString(globalMap.get("userId")) );
            logger.debug("== "+"corporateId"+" : "+StringUtils.convertToString(globalMap.get("corporateId")) );
            logger.debug("== "+"fileUploadId"+" : "+StringUtils.convertToString(globalMap.get("fileUploadId")) );
            logger.debug("== "+"menu"+" : "+StringUtils.convertToString(globalMap.get("menu")) );
            logger.debug("== "+"idBucket"+" : "+StringUtils.convertToString(globalMap.get("idBucket")) );
            logger.debug("== "+"message"+" : "+StringUtils.convertToString(globalMap.get("message")) );
            DebuggerUtils.addDebuggerFlag( "updateBucketStatusRequiredNew#UpdateBucketMaster" );
            // The update reads corporateId, userId and idBucket from the map, so it must run after
            // the additionalData copy above.
            baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);
            //mapping map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    public UpdateBucketMasterAfterProcessFileUploadOutput updateBucketMasterAfterProcessFileUpload(UpdateBucketMasterAfterProcessFileUploadInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        UpdateBucketMasterAfterProcessFileUploadOutput outputVO = new UpdateBucketMasterAfterProcessFileUploadOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            //mapping vo to map
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag( "updateBucketMasterAfterProcessFileUpload#GetCurrentDate" );
            // The timestamp is set after the VO copy, so the caller cannot supply its own
            // currentDate.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag( "updateBucketMasterAfterProcessFileUpload#UpdateBucketMaster" );
            baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);
            //mapping map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetDetailBucketForSubmitOutput getDetailBucketForSubmit(GetDetailBucketForSubmitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDetailBucketForSubmitOutput outputVO = new GetDetailBucketForSubmitOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            //mapping vo to map
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag( "getDetailBucketForSubmit#GetDetailBucketMaster" );
            // The bucket row is stored under "bucketDetail" first and then read back, so the file
            // fields can be lifted from it.
            globalMap.put("bucketDetail", baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap));
            DebuggerUtils.addDebuggerFlag( "getDetailBucketForSubmit#GetFileUploadId" );
            Map bucketDetail = (Map) globalMap.get("bucketDetail");
            // If no bucket row comes back, the file fields are not touched and keep whatever the
            // input supplied.
            if(bucketDetail != null) {
                globalMap.put("fileType", StringUtils.initObject(bucketDetail.get("fileType")));
                globalMap.put("fileDescription", StringUtils.initObject(bucketDetail.get("fileDescription")));
                globalMap.put("fileName", StringUtils.initObject(bucketDetail.get("fileName")));
                globalMap.put("trxType", StringUtils.initObject(bucketDetail.get("trxType")));
            }
            //mapping map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * The DAO runs first, so if it throws, the success flag and message are never set.
     */
    private void baseSaveDraftDeleteDraftBulkUpload(Map globalMap) throws Exception {
        appDao.baseSaveDraftDeleteDraftBulkUpload(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","Data has been deleted.");
    }

    private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {
        appDao.baseSaveDraftSaveDraft(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","Data has been saved.");
    }

    private Map baseLoadDraftGetDraftBulkUpload(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The empty map is replaced by whatever the DAO returns, and that may be null.
        result = appDao.baseLoadDraftGetDraftBulkUpload(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","");
        return result;
    }

    private List baseSaveToBucketGetFileName(Map globalMap) throws Exception {
        List result = new ArrayList();
        // No isSuccess or message is set here, so the caller's earlier status is left as it was.
        result = appDao.baseSaveToBucketGetFileName(globalMap);
        return result;
    }

    private void baseSaveToBucketSaveBucket(Map globalMap) throws Exception {
        appDao.baseSaveToBucketSaveBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","Data has been saved.");
    }

    private List baseGetListBucketByUserIdAndCorpIdGetListBucket(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","");
        return result;
    }

    private List baseGetListBucketByUserIdAndCorpIdGetAllListBucket(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","");
        return result;
    }

    /**
     * Both arguments of callService are the same map. Only totalPage is copied back from the
     * helper's result.
     */
    private Map baseGetListBucketByUserIdAndCorpIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        HashMap result = new HashMap();
        //Copy the ancestor data
        HashMap mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // This later put replaces the initialised value, so the raw structure object is what is
        // sent.
        mapInput.put( "structure", globalMap.get( "structure" ) );
        // Start time, timeout and ancestor list are passed to the called service unchanged.
        mapInput.put( "_startTime_", globalMap.get( "_startTime_" ) );
        mapInput.put( "_timeout_", globalMap.get( "_timeout_" ) );
        mapInput.put( "ancestorList", globalMap.get( "ancestorList" ) );
        //Call the service
        Map mapOutput = (Map)callService( "pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        // Any status other than "N", including a missing one, counts as success.
        if (!"N".equals(status)) {
            //Copy the successor data
            result.put("totalPage",mapOutput.get("totalPage"));

            return result;
        } else {
            throw new CommonException((String)mapOutput.get("message")) ;
        }
    }

    private Map baseGetListBucketByUserIdAndCorpIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        HashMap result = new HashMap();
        //Copy the ancestor data
        HashMap mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The helper expects the rows under "tableData", while this service keeps them under
        // "bucketList".
        mapInput.put("tableData", (List)globalMap.get("bucketList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put( "structure", globalMap.get( "structure" ) );
        mapInput.put( "_startTime_", globalMap.get( "_startTime_" ) );
        mapInput.put( "_timeout_", globalMap.get( "_timeout_" ) );
        mapInput.put( "ancestorList", globalMap.get( "ancestorList" ) );
        //Call the service
        Map mapOutput = (Map)callService( "pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            //Copy the successor data
            result.put("bucketMap",mapOutput.get("returnMap"));
            return result;
        } else {
            throw new CommonException((String)mapOutput.get("message")) ;
        }
    }

    private Map baseDeleteBucketGetBucketMaster(Map globalMap) throws Exception {
        Map result = new HashMap();
        // No status is set here, so a missing bucket is only seen as an empty or null result.
        result = appDao.baseDeleteBucketGetBucketMaster(globalMap);
        return result;
    }

    /**
     * Deleting the details and deleting the bucket are separate steps. Any order between them is
     * the caller's choice.
     */
    private void baseDeleteBucketDeleteBucketDetail(Map globalMap) throws Exception {
        appDao.baseDeleteBucketDeleteBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","Data has been deleted.");
    }

    private void baseDeleteBucketDeleteBucket(Map globalMap) throws Exception {
        appDao.baseDeleteBucketDeleteBucket(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message","Data has been deleted.");
    }

    /**
     * Unlike the beneficiary-list call, a failure here is not thrown. It is written into globalMap
     * as isSuccess "N" with its message, and an empty result map is returned.
     */
    private Map baseValidateDataBulkUploadCallValidateAccessService(Map globalMap) throws Exception {
        HashMap result = new HashMap();
        try {
            //Copy the ancestor data
            ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVO.setService(StringUtils.initObject(globalMap.get("service")));
            inputVO.setErrorList((List)globalMap.get("errorList"));
            inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
            inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
            inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
            inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
            //Call the service
            ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                //Copy the successor data
                result.put("structure",outputVO.getStructure());
                result.put("serviceCode",outputVO.getServiceCode());
                result.put("errorList",outputVO.getErrorList());
                result.put("serviceName",outputVO.getServiceName());
                // The callee's status and message replace the ones in globalMap, so a later step
                // sees this call's outcome.
                globalMap.put("isSuccess", outputVO.getIsSuccess());
                globalMap.put("message",outputVO.getMessage());
            } else {
                // This throw only reaches the catch below, which turns it into an "N" in
                // globalMap.
                throw new CommonException(outputVO.getMessage());
            }
        }
        catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message",e.getMessage());
        }
        return result;
    }

    /**
     * A failure here is thrown to the caller, not recorded in globalMap as in the access-service
     * check.
     */
    private Map baseValidateDataBulkUploadCallValidationBeneficiaryList(Map globalMap) throws Exception {
        HashMap result = new HashMap();
        //Copy the ancestor data
        ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setErrorList((List)globalMap.get("errorList"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
        // The beneficiary account number is sent as accountNo, and corporateId is sent as corpId.
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
        //Call the service
        ValidationBeneficiaryListOutput outputVO = validationBeneficiaryList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            //Copy the successor data
            result.put("structure",outputVO.getStructure());
            result.put("errorList",outputVO.getErrorList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message",outputVO.getMessage());
            // The return happens only on success. The "N" branch always throws.
            return result;
        } else {
            throw new CommonException(outputVO.getMessage()) ;
        }
    }

    private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountName(Map globalMap) throws Exception {
        HashMap result = new HashMap();
        try {
            //Copy the ancestor data
            ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // This fixed label is sent as the parameter name, and the value is taken from
            // "beneficiaryAccountName".
            inputVO.setParameterName("Beneficiary Account Name");
            inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
            inputVO.setErrorList((List)globalMap.get("errorList"));
            //Call the service
            ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                //Copy the successor data
                result.put("structure",outputVO.getStructure());
                result.put("errorList",outputVO.getErrorList());
                globalMap.put("isSuccess", outputVO.getIsSuccess());
                globalMap.put("message",outputVO.getMessage());
            } else {
                throw new CommonException(outputVO.getMessage());
            }
        }
        catch (Exception e) {
            // Any failure, including one thrown by validateMandatoryField, becomes isSuccess "N"
            // in globalMap. An empty result map is returned.
            globalMap.put("isSuccess", "N");
            globalMap.put("message",e.getMessage());
        }
        return result;
    }
}
