package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.SaveToBucketOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
import java.util.ArrayList;
import java.util.HashMap;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingFailedOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Bulk-upload draft and bucket operations. Each method validates the request map, copies the input
 * VO into it, runs its steps against that shared map, and copies the map back into the output VO.
 * Failures never propagate; they return as isSuccess "N" with a message.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

	@Autowired
	private PcccubulkuploadserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveDraftOutput saveDraft(SaveDraftInput inputVO, Map inputMap){
		// This is written at info level, but only when debug is enabled.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveDraftOutput outputVO = new SaveDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns its own flag and message without reading the input VO or
		// calling the database.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Each flag names the step that runs right after it.
			DebuggerUtils.addDebuggerFlag("saveDraft#DeleteDraftBulkUpload");
			// The old draft is deleted before the new one is inserted. Swapping the two steps
			// would let the delete remove the draft just saved.
			baseSaveDraftDeleteDraftBulkUpload(globalMap);
			DebuggerUtils.addDebuggerFlag("saveDraft#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("saveDraft#getCurrentTimestamp");
			globalMap.put("currentTimestamp", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("saveDraft#SaveDraft");
			baseSaveDraftSaveDraft(globalMap);
			copyMapToVO(globalMap, outputVO);
			// A step that set isSuccess in the map keeps that value; only a null or empty flag
			// defaults to "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public LoadDraftOutput loadDraft(LoadDraftInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		LoadDraftOutput outputVO = new LoadDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("loadDraft#GetDraftBulkUpload");
			globalMap.put("draftDetail", baseLoadDraftGetDraftBulkUpload(globalMap));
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
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * REQUIRES_NEW runs this in its own transaction and suspends any transaction the caller has
	 * open.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public SaveToBucketOutput saveToBucket(SaveToBucketInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveToBucketOutput outputVO = new SaveToBucketOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Key checks are skipped only for "lang.non.encrypted". Any other or missing fileType
			// requires every registered public key to have a non-empty file name and value. A null
			// or empty key list passes unchecked.
			if(!StringUtils.equals(globalMap.get("fileType"),"lang.non.encrypted")) {
				DebuggerUtils.addDebuggerFlag("saveToBucket#LoopListCorporatePublicKey");
				List publicKeyList = (List)globalMap.get("returnCorporatePublicKey");
				if(publicKeyList != null && publicKeyList.size() > 0) {
					for(int i=0; i<publicKeyList.size();i++){
						Map publicKeyMap = (Map)publicKeyList.get(i);
						globalMap.put("corporatePublicKeyMap_loop",publicKeyMap);
						if(publicKeyMap.get("publicKeyFileName") == null || publicKeyMap.get("publicKeyValue") == null 
								|| StringUtils.emptyString(publicKeyMap.get("publicKeyFileName")) || StringUtils.emptyString(publicKeyMap.get("publicKeyValue"))) {
							DebuggerUtils.addDebuggerFlag("saveToBucket#ThrowExceptionPublicKeyNotRegistered1");
							throw new CommonException("lang.validation.bulk.upload.public.key.not.registered");
						}
					}
					// This is removed only after a clean loop. When a key is rejected, the last
					// entry stays in the map, and the catch block discards that map along with it.
					globalMap.remove("corporatePublicKeyMap_loop");
				}
			}
			DebuggerUtils.addDebuggerFlag("saveToBucket#GetFileName");
			globalMap.put("fileNameList", baseSaveToBucketGetFileName(globalMap));
			// Any row returned means a bucket with this file name already exists. The upload is
			// refused before a UUID is made or anything is written.
			if(((List)globalMap.get("fileNameList")).size() != 0) {
				DebuggerUtils.addDebuggerFlag("saveToBucket#ThrowExceptionFileDuplicated");
				throw new CommonException("lang.validation.bulk.upload.file.name.duplicated");
			}
			DebuggerUtils.addDebuggerFlag("saveToBucket#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("saveToBucket#GetCurrentDate");
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("saveToBucket#SaveBucket");
			baseSaveToBucketSaveBucket(globalMap);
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

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBucketByUserIdAndCorpIdOutput getListBucketByUserIdAndCorpId(GetListBucketByUserIdAndCorpIdInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetListBucketByUserIdAndCorpIdOutput outputVO = new GetListBucketByUserIdAndCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetCurrentPage");
			// page number is turned into a row offset
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * (int) globalMap.get("pageSize"));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetListBucket");
			globalMap.put("bucketList", baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetAllListBucket");
			globalMap.put("totalRecordList", baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap));
			globalMap.put("currentPage", currentPage);
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#getTotalRecord");
			// The total is the size of the full unpaged list, so this step loads every matching
			// bucket just to count them.
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetListBucketByUserIdAndCorpIdPagehelperserviceCalculateTotalPage(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#pagehelperserviceConvertToDataTable");
			globalMap.putAll(baseGetListBucketByUserIdAndCorpIdPagehelperserviceConvertToDataTable(globalMap));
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

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Like saveToBucket, this runs in its own new transaction, apart from the caller's.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public DeleteBucketOutput deleteBucket(DeleteBucketInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteBucketOutput outputVO = new DeleteBucketOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("deleteBucket#GetBucketMaster");
			globalMap.put("bucketMap", baseDeleteBucketGetBucketMaster(globalMap));
			DebuggerUtils.addDebuggerFlag("deleteBucket#GetFromCollection");
			Map bucket = (Map) globalMap.get("bucketMap");
			// With no bucket found, fileStatus and fileUploadId keep whatever the input carried,
			// and the deletes still run.
			if (bucket != null) {
				globalMap.put("fileStatus", StringUtils.initObject(bucket.get("fileStatus")));
				globalMap.put("fileUploadId", StringUtils.initObject(bucket.get("fileUploadId")));
			}
			// A bucket still in progress cannot be removed. The thrown key becomes the output
			// message.
			if(StringUtils.equals(globalMap.get("fileStatus"), "lang.status.inprogress")) {
				DebuggerUtils.addDebuggerFlag("deleteBucket#ThrowError");
				throw new CommonException("lang.message.cannot.delete.bucket.when.still.inprogress");
			}
			DebuggerUtils.addDebuggerFlag("deleteBucket#DeleteBucketDetail");
			// Detail rows are deleted before the bucket row itself.
			baseDeleteBucketDeleteBucketDetail(globalMap);
			DebuggerUtils.addDebuggerFlag("deleteBucket#DeleteBucket");
			baseDeleteBucketDeleteBucket(globalMap);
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

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	} 
 	
 	/*
 	 * Validates one bulk-upload record: copies the input into a shared map, picks the
 	 * record fields by prefix ("DD" detail, "HH" header), runs the validation steps for
 	 * the selected service, saves the bucket detail and writes the result back.
 	 */
 	@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public ValidateDataBulkUploadOutput validateDataBulkUpload(ValidateDataBulkUploadInput inputVO, Map inputMap) {
    // Input and output are only logged when debug logging is enabled.
    if (logger.isDebugEnabled()) {
        logger.info(inputVO.toString());
    }
    ValidateDataBulkUploadOutput outputVO = new ValidateDataBulkUploadOutput();
    // The base validation result becomes the shared map for the whole call. If it reports "N", the
    // method returns that message at once, and nothing is copied, validated further or saved.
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
        // The input fields are copied over the base result, so a key present in both ends up with
        // the input's value.
        copyVOToMap(inputVO, globalMap);
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertToString");
        // errorString is taken here, before any of the steps below run. It holds only errors
        // already in errorList at this point. The second "DD" branch depends on that when it
        // checks for the field3 key.
        globalMap.put("errorString", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((List) globalMap.get("errorList")))); 
        // A detail record with no earlier errors gets the full validation chain. A detail record
        // with errors gets only field copying and the access check, and only when none of those
        // errors is the field3 key. Any other "DD" record with errors skips both branches and goes
        // straight to serialising and saving.
        if(StringUtils.equals(globalMap.get("prefix"), "DD") && ((List)globalMap.get("errorList")).size() == 0) {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                // Record fields are lifted from dataMap to the top level, where the validation
                // steps read them. String fields go through initObject, and date fields are
                // converted to long.
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
                globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("service")));
                globalMap.put("sourceAccountNoDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
                globalMap.put("beneficiaryAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                globalMap.put("beneficiaryAccountName", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                globalMap.put("beneficiaryAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
                globalMap.put("beneficiaryAddr1", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
                globalMap.put("beneficiaryAddr2", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
                globalMap.put("beneficiaryAddr3", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
                globalMap.put("nationalOrgDirectory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
                globalMap.put("beneficiaryBankCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
                globalMap.put("beneficiaryBankCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
                globalMap.put("intermediaryBank", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("intermediaryBank")));
                globalMap.put("remitCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remitCurrency")));
                globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("amountCurrency")));
                // amount is the only field converted with BigDecimalUtils.
                globalMap.put("amount", BigDecimalUtils.initObject(dataMap.get("amount")));
                globalMap.put("exchangeRate", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("exchangeRate")));
                globalMap.put("treasuryNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("treasuryNo")));
                globalMap.put("fullAmountCharge", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("fullAmountCharge")));
                globalMap.put("custRefNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("custRefNo")));
                globalMap.put("remark", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remark")));
                globalMap.put("emailAddress", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("emailAddress")));
                globalMap.put("mobilePhoneNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("mobilePhoneNo")));
                globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
                globalMap.put("paymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("paymentDetail")));
                globalMap.put("contentPaymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("contentPaymentDetail")));
                globalMap.put("tabularContent", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("tabularContent")));
                globalMap.put("beneficiaryResidentStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
                globalMap.put("beneficiaryResidentCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
                globalMap.put("beneficiaryCategory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryCategory")));
                globalMap.put("transactorRelationship", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("transactorRelationship")));
                globalMap.put("identicalStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("identicalStatus")));
                globalMap.put("purposeTransaction", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("purposeTransaction")));
                globalMap.put("lhbuPurposeCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
                globalMap.put("lhbuDocumentType", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentType")));
                globalMap.put("lhbuDocumentTypeDesc", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
                globalMap.put("underlyingDocNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("underlyingDocNo")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollectionAdditionalData");
            Map additionalData = (Map) globalMap.get("additionalData");
            if (additionalData != null) {
                // The caller context (corporate, user, tenant, menu) comes from additionalData.
                // The access and beneficiary checks below read these keys.
                globalMap.put("corporateId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("dateFormat", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("dateFormat")));
                globalMap.put("serviceAccess", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("serviceAccess")));
                globalMap.put("corpUserGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
                globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("menuCode")));
                // The tenant list is stored as the same List object. It is cast, not copied or
                // converted.
                globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
                globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userGroupId")));
                globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("channelTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateAccessService");
            // Each step result is merged with putAll, so a step overwrites any key it returns.
            // That includes isSuccess and message from earlier steps.
            globalMap.putAll(baseValidateDataBulkUploadCallValidateAccessService(globalMap));
            // serviceName is only present if the access check produced it. It is also written into
            // dataMap so that it ends up in the serialised "data".
            if (globalMap.get("serviceName") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#PutServiceNameToDataMap");
                Map serviceNameDataMap = (Map) globalMap.get("dataMap");
                // dataMap may be missing from the input. It is created here so that the later JSON
                // conversion always has the service fields.
                if (serviceNameDataMap == null) {
                    serviceNameDataMap = new HashMap();
                    globalMap.put("dataMap", serviceNameDataMap);
                }
                serviceNameDataMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
            }
            // The beneficiary list check needs the serviceCode resolved by the access check.
            // Without one it is skipped.
            if (globalMap.get("serviceCode") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidationBeneficiaryList");
                globalMap.putAll(baseValidateDataBulkUploadCallValidationBeneficiaryList(globalMap));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail");
            Map serviceDataMap = (Map) globalMap.get("dataMap");
            if (serviceDataMap == null) {
                serviceDataMap = new HashMap();
                globalMap.put("dataMap", serviceDataMap);
            }
            // The record's raw "service" value in dataMap is replaced by the resolved serviceCode,
            // and instructionDateDetail is written back as a long. The saved data therefore holds
            // the resolved values.
            serviceDataMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceCode")));
            serviceDataMap.put("instructionDateDetail", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
            // Beneficiary account name is mandatory for every service except PC_PR_IH_TO_OWN_ACCT,
            // PC_PR_IH_THRD_PRTY and PC_PR_OL.
            if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAccountName");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountName(globalMap));
            }
            // The currency, address and general mandatory checks are skipped only for the two
            // PC_PR_IH services. PC_PR_OL still goes through them.
            if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAccountCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountCurrency(globalMap));
                // isSuccess now comes from the mandatory-currency step just merged. The currency
                // value is only checked when that step reported "Y".
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateBeneficiaryAccountCurrency");
                    globalMap.putAll(baseValidateDataBulkUploadCallValidateBeneficiaryAccountCurrency(globalMap));
                }
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAddress");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAddress(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryField");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryField(globalMap));
            }
            // Only PC_PR_INT requires a remittance currency and a full amount charge flag.
            if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForRemittanceCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForRemittanceCurrency(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForFullAmountCharge");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForFullAmountCharge(globalMap));
                // For PC_PR_INT, a remittance currency of IDR is rejected. The message key is
                // appended straight to errorList. No base step is called for it.
                if (StringUtils.equals(globalMap.get("remitCurrency"), "IDR")) {
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#setMessage");
                    globalMap.put("messageError", StringUtils.initObject("{@lang.message.remittance.currency.cannot.be.idr}"));
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#AddToList1");
                    List errorList = (List) globalMap.get("errorList");
                    // errorList is created if absent, so the later errorData JSON contains this
                    // message.
                    if (errorList == null) {
                        errorList = new ArrayList();
                        globalMap.put("errorList", errorList);
                    }
                    errorList.add(globalMap.get("messageError"));
                }
            }
            // Every detail record without earlier errors gets the transfer amount currency check,
            // whatever its service. The currency value is only checked when the mandatory step
            // reported "Y".
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTransferAmountCurrency");
            globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTransferAmountCurrency(globalMap));
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateTransferAmountCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateTransferAmountCurrency(globalMap));
            }
            // Exchange rate "S" makes the treasury reference number mandatory.
            if (StringUtils.equals(globalMap.get("exchangeRate"), "S")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTreasuryReferenceNumber");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTreasuryReferenceNumber(globalMap));
            }
            // Any non-null payment detail makes its content mandatory. The value "02" additionally
            // makes the tabular content mandatory.
            if (globalMap.get("paymentDetail") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForContentPaymentDetail");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForContentPaymentDetail(globalMap));
            }
            if (globalMap.get("paymentDetail") != null && StringUtils.equals(globalMap.get("paymentDetail"), "02")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTabularContent");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTabularContent(globalMap));
            }
            // Beneficiary resident status "N" makes country, category, transactor relationship,
            // identical status and purpose of transaction mandatory.
            if (StringUtils.equals(globalMap.get("beneficiaryResidentStatus"), "N")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryResidentCountry");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryResidentCountry(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryCategory");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryCategory(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryTransactorRelationship");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryTransactorRelationship(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryIdenticalStatus");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryIdenticalStatus(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForPurposeOfTransaction");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForPurposeOfTransaction(globalMap));
            }
        } else if(StringUtils.equals(globalMap.get("prefix"), "DD") && StringUtils.notContains(globalMap.get("errorString"), "lang.bulk.upload.field3")) {
            // The same fields as the error-free branch are copied, except amount.
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection2");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
                globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("service")));
                globalMap.put("sourceAccountNoDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
                globalMap.put("beneficiaryAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                globalMap.put("beneficiaryAccountName", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                globalMap.put("beneficiaryAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
                globalMap.put("beneficiaryAddr1", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
                globalMap.put("beneficiaryAddr2", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
                globalMap.put("beneficiaryAddr3", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
                globalMap.put("nationalOrgDirectory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
                globalMap.put("beneficiaryBankCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
                globalMap.put("beneficiaryBankCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
                globalMap.put("intermediaryBank", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("intermediaryBank")));
                globalMap.put("remitCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remitCurrency")));
                globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("amountCurrency")));
                globalMap.put("exchangeRate", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("exchangeRate")));
                globalMap.put("treasuryNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("treasuryNo")));
                globalMap.put("fullAmountCharge", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("fullAmountCharge")));
                globalMap.put("custRefNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("custRefNo")));
                globalMap.put("remark", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remark")));
                globalMap.put("emailAddress", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("emailAddress")));
                globalMap.put("mobilePhoneNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("mobilePhoneNo")));
                globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
                globalMap.put("paymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("paymentDetail")));
                globalMap.put("contentPaymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("contentPaymentDetail")));
                globalMap.put("tabularContent", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("tabularContent")));
                globalMap.put("beneficiaryResidentStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
                globalMap.put("beneficiaryResidentCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
                globalMap.put("beneficiaryCategory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryCategory")));
                globalMap.put("transactorRelationship", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("transactorRelationship")));
                globalMap.put("identicalStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("identicalStatus")));
                globalMap.put("purposeTransaction", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("purposeTransaction")));
                globalMap.put("lhbuPurposeCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
                globalMap.put("lhbuDocumentType", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentType")));
                globalMap.put("lhbuDocumentTypeDesc", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
                globalMap.put("underlyingDocNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("underlyingDocNo")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollectionAdditionalData1");
            Map additionalData = (Map) globalMap.get("additionalData");
            if (additionalData != null) {
                globalMap.put("corporateId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("dateFormat", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("dateFormat")));
                globalMap.put("serviceAccess", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("serviceAccess")));
                globalMap.put("corpUserGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
                globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("menuCode")));
                globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
                globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userGroupId")));
                globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("channelTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateAccessService1");
            // On this path only the access check and the service name lookup run. No field rules
            // are applied to a record that already has errors.
            globalMap.putAll(baseValidateDataBulkUploadCallValidateAccessService1(globalMap));
            if (globalMap.get("serviceName") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#PutServiceNameToDataMap1");
                Map serviceNameDataMap = (Map) globalMap.get("dataMap");
                if (serviceNameDataMap == null) {
                    serviceNameDataMap = new HashMap();
                    globalMap.put("dataMap", serviceNameDataMap);
                }
                serviceNameDataMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail2");
            Map serviceDataMap = (Map) globalMap.get("dataMap");
            if (serviceDataMap == null) {
                serviceDataMap = new HashMap();
                globalMap.put("dataMap", serviceDataMap);
            }
            // Only "service" is overwritten here. instructionDateDetail in dataMap is left as the
            // record supplied it.
            serviceDataMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceCode")));
        } else if (StringUtils.equals(globalMap.get("prefix"), "HH")) {
            // A header record only carries the source account and the instruction date.
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection1");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail1");
            Map instructionDataMap = (Map) globalMap.get("dataMap");
            if (instructionDataMap == null) {
                instructionDataMap = new HashMap();
                globalMap.put("dataMap", instructionDataMap);
            }
            // The instruction date is written back into dataMap as a long, so the saved header
            // data holds the converted value.
            instructionDataMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        }
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertDataMapToJSON");
        // data and errorData are serialised after all steps have run. Unlike errorString,
        // errorData includes errors appended during validation, such as the IDR message.
        globalMap.put("data", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((Map) globalMap.get("dataMap"))));
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertErrorListToJSON");
        globalMap.put("errorData", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((List) globalMap.get("errorList"))));
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GenerateUUID");
        // A new UUID is generated on every call, including repeated calls with the same record.
        globalMap.put("uuid", com.evlabex.wms.utils.WMSUtils.generateUUID());
        // Only "HH" gets the header language prefix. Every other prefix, including "DD" records
        // that skipped both branches, gets "lang.detail".
        if (StringUtils.equals(globalMap.get("prefix"), "HH")) {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetPrefixHeader");
            globalMap.put("prefixLanguage", StringUtils.initObject("lang.header"));
        } else {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetPrefixDetail");
            globalMap.put("prefixLanguage", StringUtils.initObject("lang.detail"));
        }
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SaveBucketDetail");
        // The bucket detail is saved for every record that passed the first check, whether or not
        // errorList has entries. Field errors travel in errorData rather than stopping the save.
        baseValidateDataBulkUploadSaveBucketDetail(globalMap);
        copyMapToVO(globalMap, outputVO);
        // If no step left an isSuccess value, the record is reported as "Y" with whatever message
        // is in the map. Errors in errorList do not change this flag.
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput inputVO, Map inputMap) {
    // The input VO is written at info level, but only when debug logging is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateAccessServiceOutput outputVO = new ValidateAccessServiceOutput();
    // If pre-validation reports "N", its flag and message are returned as they are and no step
    // runs.
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // From here on, steps read and write only globalMap. Keys such as serviceAccess and service
      // come from the input VO through this copy.
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateAccessService#ConvertServiceAccessToServiceList");
      // serviceAccess is parsed from JSON into a list of maps. The loop below reads each entry's
      // "key" and "value".
      globalMap.put("serviceList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("serviceAccess"))));
      DebuggerUtils.addDebuggerFlag("validateAccessService#pcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode");
      // putAll lets the lookup's result keys overwrite any existing ones. serviceCodeList, used
      // further down, is expected from it.
      globalMap.putAll(baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(globalMap));
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultServiceCode");
      // These defaults make a missing match leave serviceCode empty and isMatch false, so the isMatch
      // check below fails the call.
      globalMap.put("serviceCode", StringUtils.initObject(""));
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatch");
      globalMap.put("isMatch", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateAccessService#Log");
      logger.info("=== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
      DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceList");
      final List serviceList = (List)globalMap.get("serviceList");
      if(serviceList != null && serviceList.size() > 0) {
        for (int i = 0; i < serviceList.size(); i++) {
          Map serviceMap = (Map)serviceList.get(i); 
          globalMap.put("serviceMap_loop", serviceMap);
          // The first entry whose key equals the requested service wins. Its value becomes
          // serviceCode, and later duplicates are ignored.
          if(StringUtils.equals(serviceMap.get("key"), globalMap.get("service"))) {
            DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue");
            globalMap.put("isMatch", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateAccessService#SetServiceCode");
            globalMap.put("serviceCode", StringUtils.initObject(((Map)globalMap.get("serviceMap_loop")).get("value")));
            DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
            break;
          }
        }
        // The loop entry is removed so it does not reach copyMapToVO as a stray field. A null or
        // empty list skips both the loop and this removal.
        globalMap.remove("serviceMap_loop");
      }
      // A failed lookup throws after updating errorList. The catch then builds the output from the
      // exception message alone, because copyMapToVO at the end is skipped.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError");
        globalMap.put("messageError", StringUtils.initObject("{@lang.message.service.not.found}"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList");
        List errorList = (List)globalMap.get("errorList");
        if (errorList == null) {
           errorList = new ArrayList();
           globalMap.put("errorList", errorList);
        }
        errorList.add(globalMap.get("messageError"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError1");
        throw new CommonException("{@lang.message.service.not.found}");
      }
      DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatchServiceCodeList");
      globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateAccessService#Log1");
      logger.debug("==== serviceCode : " + StringUtils.convertToString(globalMap.get("serviceCode")));
      DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceCodeList");
      // serviceCodeList comes from the user-group lookup merged above. A null or empty list
      // leaves isMatchServiceCodeList false, so the call fails.
      final List serviceCodeList = (List)globalMap.get("serviceCodeList");
      if(serviceCodeList != null && serviceCodeList.size() > 0) {
        for (int i = 0; i < serviceCodeList.size(); i++) {
          Map serviceCodeMap = (Map)serviceCodeList.get(i); 
          globalMap.put("serviceMap_loop", serviceCodeMap);
          if(StringUtils.equals(serviceCodeMap.get("serviceCode"), globalMap.get("serviceCode"))) {
            DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue1");
            globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
            break;
          }
        }
        globalMap.remove("serviceMap_loop");
      }
      if(BooleanUtils.equals(globalMap.get("isMatchServiceCodeList"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError1");
        globalMap.put("messageError", StringUtils.initObject("{@lang.message.cannot.access.service}"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList1");
        List errorList = (List)globalMap.get("errorList");
        if (errorList == null) {
           errorList = new ArrayList();
           globalMap.put("errorList", errorList);
        }
        errorList.add(globalMap.get("messageError"));
        DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError2");
        throw new CommonException("{@lang.message.cannot.access.service}");
      }
      DebuggerUtils.addDebuggerFlag("validateAccessService#LogIsMatch");
      logger.debug("==== isMatch : " + StringUtils.convertToString(globalMap.get("isMatch")));
      // Reaching this point means isMatch is true, because a false value threw above. The
      // service-name lookup therefore runs whenever both checks pass.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(true))) {
        DebuggerUtils.addDebuggerFlag("validateAccessService#PCCMenuServiceGetServiceNameByServiceCode");
        globalMap.putAll(baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(globalMap));
      }
      copyMapToVO(globalMap, outputVO);

      // If a step put its own isSuccess into the map, copyMapToVO carries it through. Only an
      // empty or null flag is replaced by "Y".
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateAccountAccessibilityOutput validateAccountAccessibility(ValidateAccountAccessibilityInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateAccountAccessibilityOutput outputVO = new ValidateAccountAccessibilityOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // sourceAccountNoDetail takes precedence and is used as given, without the length check.
      // Only when it is empty does sourceAccountNo become mandatory.
      if(StringUtils.emptyString(globalMap.get("sourceAccountNoDetail"))) {
         if(StringUtils.emptyString(globalMap.get("sourceAccountNo"))) {
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowExceptionAccountMandatory");
            throw new CommonException("{@lang.bulk.upload.field1} {@lang.message.is.mandatory}");
         } else {
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#lengthSourceAccountNo");
            globalMap.put("accountNoLength", StringUtils.initObject(globalMap.get("sourceAccountNo")).length());
            // The limit is strict: 40 characters pass, and 41 fail. The message always reports
            // line 1, whatever the row.
            if(IntegerUtils.gt(globalMap.get("accountNoLength"), 40)) {
               DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetErrorMessage");
               globalMap.put("errorMessage", StringUtils.initObject("{@lang.fileformatter.error} {@lang.fileformatter.line} 1, {@lang.fileformatter.field}: {@lang.payroll.field1} {@lang.fileformatter.maxlength}(40) {@lang.fileformatter.exceeded}"));
               DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowErrorMessage");
               throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
            }
            DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo");
            // Both branches set accountNo, which the portfolio lookup below reads.
            globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
         }
      } else {
         DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo1");
         globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNoDetail")));
      }
      DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#pccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService");
      // The debit-account lookup decides accessibility. Its result keys are merged into the map,
      // so whatever it returns reaches the output.
      globalMap.putAll(baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(globalMap));
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateInstructionDateOutput outputVO = new ValidateInstructionDateOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateInstructionDate#GetCurrentDate");
      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      // The defaults are immediate mode with the current time as a long. Only a valid specific
      // date replaces both values together.
      DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeImmediate");
      globalMap.put("instructionMode", StringUtils.initObject("lang.immediate"));
      globalMap.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("currentDate")));
      if(globalMap.get("instructionDateDetail") == null) {
         // errorListHeader must be present in the map here. A null list throws
         // NullPointerException, which the catch turns into isSuccess "N".
         if(((List)globalMap.get("errorListHeader")).size() != 0) {
            DebuggerUtils.addDebuggerFlag("validateInstructionDate#ConvertToString");
            globalMap.put("errorStringValidation", MapUtils.convertToStringJSON((List)globalMap.get("errorListHeader")));
            // The check looks for the field placeholder in the JSON form of the whole list, but
            // the error thrown is always the list's first entry.
            if(StringUtils.contains(globalMap.get("errorStringValidation"), "{@lang.bulk.upload.field2}")) {
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#getErrorHeader");
               globalMap.put("errorHeader", ListUtils.getObject((List)globalMap.get("errorListHeader"), 0));
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowErrorHeader");
               throw new CommonException(String.valueOf(globalMap.get("errorHeader")));
            } else {
               // With no header error for the field, this follows the same date rule as the branch
               // below. A null instructionDate keeps immediate mode and the current time.
               if(globalMap.get("instructionDate") !=null) {
                  if(DateUtils.beforeInclusive(globalMap.get("instructionDate"),globalMap.get("currentDate"))) {
                     DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException2");
                     throw new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
                  }
                  DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate2");
                  globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
                  globalMap.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDate")));
               }
            }
         } else {
            if(globalMap.get("instructionDate") !=null) {
               if(DateUtils.beforeInclusive(globalMap.get("instructionDate"),globalMap.get("currentDate"))) {
                  DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException");
                  throw new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
               }
               DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate");
               globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
               globalMap.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDate")));
            }
         }
      } else {
         // instructionDateDetail overrides instructionDate and errorListHeader entirely. A date
         // for which beforeInclusive holds against currentDate is rejected.
         if(DateUtils.beforeInclusive(globalMap.get("instructionDateDetail"),globalMap.get("currentDate"))) {
            DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException1");
            throw new CommonException("{@lang.message.instruction.date.should.be.greater.than.current.date}");
         }
         DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate1");
         globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
         globalMap.put("instructionDateOutput", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
      }
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    final ValidateCurrencyOutput outputVO = new ValidateCurrencyOutput();
    final Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateCurrency#parametermaintenancedataserviceGetCurrencyDropListByChannelTenantId");
      globalMap.putAll(baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(globalMap));
      DebuggerUtils.addDebuggerFlag("validateCurrency#setDefaultValueIsMatch");
      globalMap.put("isMatch", BooleanUtils.initObject("false"));
      DebuggerUtils.addDebuggerFlag("validateCurrency#LoopingCurrencyList");
      final List currencyList = (List)globalMap.get("currencyList");
      if(currencyList != null && currencyList.size() > 0) {
        for (int i = 0; i < currencyList.size(); i++) {
          Map currencyMap = (Map)currencyList.get(i); 
          globalMap.put("currencyMap_loop", currencyMap);
          // A currency matches when an entry's "value" equals currencyCode, and the first match
          // stops the loop.
          if(StringUtils.equals(currencyMap.get("value"), globalMap.get("currencyCode"))) {
            DebuggerUtils.addDebuggerFlag("validateCurrency#setIsMatchTrue");
            globalMap.put("isMatch", BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("validateCurrency#break looping");
            break;
          }
        }
        globalMap.remove("currencyMap_loop");
      }
      // A currency that is not found does not fail the call. The message only goes into errorList,
      // processing carries on to copyMapToVO, and isSuccess still defaults to "Y" below.
      if(BooleanUtils.equals(globalMap.get("isMatch"), Boolean.valueOf(false))) {
        DebuggerUtils.addDebuggerFlag("validateCurrency#setMessageError1");
        globalMap.put("messageError", StringUtils.initObject("{@lang.message.currency.not.found}"));
        DebuggerUtils.addDebuggerFlag("validateCurrency#AddToList1");
        List errorList = (List)globalMap.get("errorList");
        if (errorList == null) {
           errorList = new ArrayList();
           globalMap.put("errorList", errorList);
        }
        errorList.add(globalMap.get("messageError"));
      }
      copyMapToVO(globalMap, outputVO);

      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
    * This service method checks that the parameter value is present; if it is empty the result
    * is marked as failed and a mandatory-field message is added to the error list.
    * @param inputVO ValidateMandatoryFieldInput the mandatory field validation input
    * @param inputMap Map the service input map
    * @return ValidateMandatoryFieldOutput the validation result.
    */
   @Override
   @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
   public ValidateMandatoryFieldOutput
      validateMandatoryField(ValidateMandatoryFieldInput inputVO, Map inputMap)
      {

      if (logger.isDebugEnabled()) {
         logger.info(inputVO.toString());
         }
      ValidateMandatoryFieldOutput outputVO = new ValidateMandatoryFieldOutput();
      // wmsMap storage map for data shared between blocks
      Map wmsMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
      // A failed map check returns its own flag and message at once, so the input object is never
      // copied and the empty-value check is skipped.
      if ("N".equals(wmsMap.get("isSuccess"))) {
         outputVO.setIsSuccess((String)wmsMap.get("isSuccess"));
         outputVO.setMessage((String)wmsMap.get("message"));
         if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
         }
        return outputVO;
      }
        try {
            copyVOToMap(inputVO, wmsMap);
             // Action(setIsSuccessYes)
            DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessYes");
            // This defaults to "Y" first, so only an empty parameter value turns the result to
            // "N".
            wmsMap.put("isSuccess", StringUtils.initObject("Y"));
            // Empty Value(isEmptyForValue)
            if (StringUtils.emptyString(wmsMap.get("parameterValue"))) {
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessNo");
                wmsMap.put("isSuccess", StringUtils.initObject("N"));
                // Concat message(concatMessage)
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#concatMessage");
                // The message is the parameter name, a space, then a language key, e.g. name
                // "amount" gives "amount {@lang.message.is.mandatory}".
                wmsMap.put("message", StringUtils.initObject(wmsMap.get("parameterName")).concat(" "));
                wmsMap.put("message", ((String)wmsMap.get("message")) + ("{@lang.message.is.mandatory}"));
                // Add To List(AddToList1)
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#AddToList1");
                // The list is created only when absent and stored back, so errors already in the
                // map are kept and this one is appended.
                java.util.List errorList = (java.util.List)wmsMap.get("errorList");
                if (errorList == null) {
                    errorList = new java.util.ArrayList();
                    wmsMap.put("errorList", errorList);
                    }
                errorList.add(wmsMap.get("message"));
                }
            copyMapToVO(wmsMap, outputVO);
            // If the copy leaves the flag blank, success is assumed.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)wmsMap.get("message"));
                 }
            } catch (Exception e) {
            logger.error("Error", e);
            // Any exception becomes a failed result carrying the exception message instead of
            // propagating.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
            }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
            }
        return outputVO;
        }

    /**
     * Process transaction data in uploaded file and save them to bucket detail
     * after uploaded file has inserted.
     *
     * @param inputVO The inputVO object containing the values required for this service.
     * @param inputMap The map validated before processing.
     * @return outputVO The outputVO object containing response from this service.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ProcessFileAfterUploadOutput processFileAfterUpload(ProcessFileAfterUploadInput inputVO, Map inputMap) {
        // Input is logged only when debug is enabled, though the call writes at info level. All
        // working state lives in one map, globalMap. Each step reads keys that earlier steps put
        // there, so reordering steps changes what later steps see.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ProcessFileAfterUploadOutput outputVO = new ProcessFileAfterUploadOutput();
        // globalMap starts as the map returned by validation and holds every later value,
        // including the current row, the counters and totalAmount.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // Exactly N ends the call at once, with only isSuccess and message set, and no row is read
        // or updated. Any other value, null included, goes on to processing.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess(((String) globalMap.get("isSuccess")));
            outputVO.setMessage(((String) globalMap.get("message")));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // Input fields are copied into globalMap first, so fileUploadId and additionalData can
            // be read from it below.
            copyVOToMap(inputVO, globalMap);
            //If the file has been uploaded, then process it
            if (globalMap.get("fileUploadId") != null) {
                //Set currentTimestamp
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentTimestamp");
                // currentDate holds the current timestamp. currentDateValidation holds the current
                // date used later in each row's instruction-date check.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
                //Set currentDate for validation
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentDate");
                globalMap.put("currentDateValidation", WMSUtils.getCurrentDate());
                //Set bucket and file data from additionalData
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionAdditionalData");
                // Without additionalData none of the five keys below is set, and later steps see
                // only what globalMap already held.
                Map additionalData = (Map) globalMap.get("additionalData");
                if (additionalData != null) {
                    globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
                    globalMap.put("fileName", StringUtils.initObject(additionalData.get("fileName")));
                    globalMap.put("fileType", StringUtils.initObject(additionalData.get("fileType")));
                    globalMap.put("trxType", StringUtils.initObject(additionalData.get("trxType")));
                    globalMap.put("fileDescription", StringUtils.initObject(additionalData.get("fileDescription")));
                }
                //Get System Parameter for expired days
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode");
                // The three system-parameter steps each merge their result into globalMap before
                // the next one runs. sysParamValue, read below for maxTotalRecord, must be in
                // globalMap by the end of these steps.
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(globalMap));
                //Get System Parameter by code
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(globalMap));
                //Get Value System Parameter
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetValueSystemParameter");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(globalMap));
                //Convert Value System Parameter to Integer
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertMaxTotalRecord");
                // maxTotalRecord is the limit that the record count is checked against before any
                // row is processed.
                globalMap.put("maxTotalRecord", IntegerUtils.initObject(globalMap.get("sysParamValue")));
                //Default totalSuccessRecord & totalFailedRecord
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalSuccessRecord");
                // Counters and totalAmount are reset for this call, and the loop adds to them one
                // row at a time.
                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(0));
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalFailedRecord");
                globalMap.put("totalFailedRecord", IntegerUtils.initObject(0));
                //Default totalAmount
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalAmount");
                globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));
                //Count Total Record
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CountTotalRecord");
                // The record count is taken before the list is fetched, and the limit check uses
                // this count, not the size of transactionList.
                globalMap.put("countTotalRecordMap", baseProcessFileAfterUploadCountTotalRecord(globalMap));
                //Get header file
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderFile");
                globalMap.put("headerMap", baseProcessFileAfterUploadGetHeaderFile(globalMap));
                //Assign Data;ErrorData From headerMap
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderData");
                Map headerMap = (Map) globalMap.get("headerMap");
                // The header's data and errorData are JSON text, and they are converted to a map
                // and a list below.
                if (headerMap != null) {
                    globalMap.put("dataHeader", StringUtils.initObject(headerMap.get("data")));
                    globalMap.put("errorDataHeader", StringUtils.initObject(headerMap.get("errorData")));
                }
                //Convert errorDataHeader to List
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorDataHeaderToList");
                globalMap.put("errorListHeader", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorDataHeader"))));
                //Convert dataHeader to Map
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONHeaderToMap");
                globalMap.put("dataHeaderMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("dataHeader"))));
                // Get field sourceAccountNo &instructionDate from dataHeaderMap
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCollectionFromDataHeaderMap");
                Map dataHeaderMap = (Map) globalMap.get("dataHeaderMap");
                if (dataHeaderMap != null) {
                    globalMap.put("sourceAccountNo", StringUtils.initObject(dataHeaderMap.get("sourceAccountNo")));
                    // The header's instructionDate is kept in globalMap as a long. The per-row
                    // checks use each row's own instructionDate instead.
                    globalMap.put("instructionDate", DateUtils.convertToLong(dataHeaderMap.get("instructionDate")));
                }
                //Get List of transaction in uploaded file
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetListTransaction");
                globalMap.put("transactionList", baseProcessFileAfterUploadGetListTransaction(globalMap));
                //Set totalRecord
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalRecord");
                Map countTotalRecord = (Map) globalMap.get("countTotalRecordMap");
                // If the count map is missing, totalRecord stays unset when the limit check runs.
                if (countTotalRecord != null) {
                    globalMap.put("totalRecord", IntegerUtils.initObject(countTotalRecord.get("idCount")));
                }
                //Get transactionList size
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalTransaction");
                // transactionList must not be null here, because size() on null throws and the
                // whole call ends as N through the catch block. totalTransaction is stored next to
                // totalRecord; the two come from different steps and need not match.
                globalMap.put("totalTransaction", ((List) globalMap.get("transactionList")).size());
                //Get Value Config Properties
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getConfigProperties2");
                globalMap.putAll(baseProcessFileAfterUploadGetConfigProperties2(globalMap));
                //Get Local Currency
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getLocalCurrency3");
                globalMap.putAll(baseProcessFileAfterUploadGetLocalCurrency3(globalMap));
                //Get all Exchange Rate
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getAllExchangeRate2");
                // Local currency and exchange rates are loaded once per file, before any row, and
                // stay in globalMap for every row.
                globalMap.putAll(baseProcessFileAfterUploadGetAllExchangeRate2(globalMap));

                //Process only if totalRecord does not exceed maxTotalRecord (SysParam)
                if (IntegerUtils.lte(globalMap.get("totalRecord"), globalMap.get("maxTotalRecord"))) {
                    //Looping transactionList to process each transaction
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LoopingListTransaction");
                    // Reached only when totalRecord is within maxTotalRecord. For example, with a
                    // limit of 500 a file of 500 records is processed, while one of 501 is marked
                    // failed without touching any row.
                    List transactions = (List) globalMap.get("transactionList");
                    // An empty or null list skips the loop, but the file is still marked complete
                    // below.
                    if (transactions != null && transactions.size() > 0) {
                        for (int i = 0; i < transactions.size(); i++) {
                            // transaction and transactionMap_loop are the same Map object, so a
                            // put through either name is seen through the other. Every base helper
                            // below receives only globalMap and finds the current row under
                            // transactionMap_loop. Whatever a helper returns is merged straight
                            // into this row by transaction.putAll, which can overwrite any key the
                            // row already holds.
                            Map transaction = (Map) transactions.get(i);
                            //Current transaction of this loop
                            globalMap.put("transactionMap_loop", transaction);
                            //Convert data field from JSON to Map
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToMap");
                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("data"))));
                            //Convert errorData field from JSON to List
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToList");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("errorData"))));
                            //Set default amount to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountZERO1");
                            ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject("0"));
                            //Set default amountCharge to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountChargeZERO");
                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject("0"));
                            //Set default totalDebitAmount to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetTotalDebitAmountZERO");
                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject("0"));
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList4");
                            logger.debug("=== ERRORLIST BEFORE INSTRUCTION DATE : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString4");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Check if instruction date fields have no errors
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field2}")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"),
                                    "{@lang.bulk.upload.field26}"))) {
                                // The instruction-date checks run only when the row's upload
                                // errors name neither field2 nor field26. The closing braces make
                                // these exact matches, so field26 does not also catch field2.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogInstructionDateNotError2");
                                logger.debug("==== InstructionDateNotError");
                                //Get Field instructionDate
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap4");
                                // instructionDateDetail is copied from dataMap onto the row before
                                // the date helper runs, since the helper reads the row through
                                // globalMap.
                                Map dataMapInstruction = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapInstruction != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapInstruction.get("instructionDateDetail")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateInstructionDate1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateInstructionDate1(globalMap));

                                // The merge above puts the helper's result into the row. The next
                                // two puts then replace isSuccessValidateDate and
                                // messageValidateDate with the values held in globalMap, so the
                                // global values decide the outcome. globalMap lives for the whole
                                // file, so a value left there by an earlier row is still read here
                                // unless the helper replaces it for this row.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal17");
                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateDate", StringUtils.initObject(globalMap.get("isSuccessValidateDate")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageValidateDate", StringUtils.initObject(globalMap.get("messageValidateDate")));
                                // Only the exact value N counts as a failure. Null or any other
                                // value takes the else branch and goes on to the current-date
                                // check.
                                if (StringUtils.equals(transaction.get("isSuccessValidateDate"), "N")) {
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log25");
                                    logger.debug("==== isSuccessValidateDate : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateDate")));
                                    logger.debug("==== messageValidateDate : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateDate")));
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList26");
                                    // errorList can be null when the conversion above gave no
                                    // list. A new list is then put on the row, so the message is
                                    // kept and later size() calls see it.
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateDate"));
                                } else {
                                    //Checking instructionDate
                                    //Set currentDate to transaction map
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetCurrentDateToTransactionMap4");
                                    ((Map) globalMap.get("transactionMap_loop")).put("currentDateValidation", DateUtils.convertToLong(globalMap.get("currentDateValidation")));
                                    //Check if instructionDate is less than currentDate
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log24");
                                    logger.debug("==== instructionDate Validation : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    logger.debug("==== currentDateValidation : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("currentDateValidation")));

                                    // A row fails when its own instructionDate is before
                                    // currentDateValidation, which was just copied onto the row as
                                    // a long. A date equal to the current date passes, matching
                                    // the message text. The row's instructionDate is used here,
                                    // not the header value kept in globalMap.
                                    if (DateUtils.before(transaction.get("instructionDate"), ((Map) globalMap.get("transactionMap_loop")).get("currentDateValidation"))) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#setMessageValidationInstructionDate5");
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidationInstructionDate", StringUtils.initObject("{@lang.message.instruction.date.should.be.equals.or.greater.than.current.date}"));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList25");
                                        List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                        if (errorList == null) {
                                            errorList = new ArrayList();
                                            ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                        }
                                        errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidationInstructionDate"));
                                    }
                                    //Put field expiredDate to transaction map
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetExpiredDate4");
                                    ((Map) globalMap.get("transactionMap_loop")).put("expiredDate", DateUtils.addDays(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")), (Integer) globalMap.get("numberExpired")));
                                    //Put fields to dataMap
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap8");
                                    // expiredDate, set just above, is the row's instructionDate
                                    // moved forward by numberExpired days. For example, an
                                    // instruction date of the 10th with numberExpired 7 gives the
                                    // 17th. It is set whether or not the date was before today.
                                    // numberExpired is cast to Integer, so a value of another type
                                    // in globalMap throws ClassCastException and fails the whole
                                    // call.
                                    Map dataMapExpired = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");

                                    if (dataMapExpired == null) {
                                        dataMapExpired = new HashMap();
                                        ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapExpired);
                                    }
                                    dataMapExpired.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                    dataMapExpired.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    dataMapExpired.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                    // sessionTime starts as 08:00 in dataMap. The session lookup
                                    // further down may replace it for immediate and specific-date
                                    // rows.
                                    dataMapExpired.put("sessionTime", StringUtils.initObject("08:00"));

                                }
                            }
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Checking field source account
                            //Check if errorList not empty but has no error on validation
                            if (((List) transaction.get("errorList")).size() != 0 && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"),
                                    "{@lang.message.cannot.access.service}")))) {
                                // Reached when errorList has entries but its JSON contains no
                                // "{@lang.bulk.upload.field" text and no cannot-access-service
                                // message. The field test has no closing brace, so it matches
                                // every field number. An entry such as {@lang.bulk.upload.field7}
                                // or {@lang.bulk.upload.field26} keeps the row out of this branch,
                                // and such rows take neither branch of this pair. The size() call
                                // in the condition needs a non-null errorList. A null list throws,
                                // and the catch block then turns the whole call into an N result.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListNotEmptyButValidationNoError");
                                logger.debug("==== ERROR LIST NOT EMPTY BUT VALIDATION NO ERROR");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap2");
                                // Fields from dataMap are copied onto the row because the account,
                                // charge and transaction helpers read the row, not dataMap. With
                                // no dataMap the row keeps its defaults, such as amount 0.
                                Map dataMapAccount = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapAccount != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAccount.get("amount")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapAccount.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapAccount.get("exchangeRate")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAccount.get("beneficiaryAccountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAccount.get("amountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapAccount.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapAccount.get("instructionDateDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapAccount.get("fullAmountCharge")));
                                }

                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility(globalMap));

                                // As with the date check, isSuccessAccount and messageErrorAccount
                                // on the row are replaced by the globalMap values, and those
                                // outlive a single row. The check below therefore reads the global
                                // result, not what the merge put on the row.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal10");

                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));

                                // A failed account check records its message and skips rate type,
                                // charges and transaction validation for this row.
                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList16");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail3");
                                    // accountDetail is read from the row, so it arrives only
                                    // through the merge above or from the row's own data. Without
                                    // it, the four account fields keep whatever the row already
                                    // held.
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }
                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        // exchangeRate C and an empty exchangeRate both give
                                        // counter rate, and any other non-empty value gives
                                        // special rate.
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate6");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate3");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate5");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Get Charges
                                    if (transaction.get("service") != null) {
                                        // The charge lookup, the charge calculation and
                                        // transaction validation run only when the row has a
                                        // service.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge3");
                                        logger.debug("==== START GET CORPORATECHARGE");
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges6");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log18");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal8");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log22");
                                        logger.debug("==== isSuccessPackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        // A failed charge lookup records its message and leaves
                                        // amountCharge and totalDebitAmount at their current
                                        // values.
                                        if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList20");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges3");
                                            // The charge calculation's result is merged into the
                                            // row. amountCharge then becomes amountCharge plus
                                            // amountChargeHost, and totalDebitAmount becomes
                                            // amount plus that sum. For example, amount 1000,
                                            // amountCharge 15 from the calculation and
                                            // amountChargeHost 5 give amountCharge 20 and
                                            // totalDebitAmount 1020. If the calculation puts no
                                            // amountCharge on the row, the row's starting 0 is
                                            // used.
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges3(globalMap));
                                            //Calculate amountCharge
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge6");
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            //Calculate totalDebitAmount
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log31");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction12");
                                        // validateTransaction runs whenever the row has a service,
                                        // including after the charge lookup failed. In that case
                                        // totalDebitAmount is still the 0 set at the start of the
                                        // row, because the amount-plus-charge step sits only in
                                        // the success branch.
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction12(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log15");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal9");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log14");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList15");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap4");
                                // Source-account fields are written to dataMap whatever the
                                // account check returned. After a failed check they reflect
                                // whatever the row already held.
                                Map dataMapSource = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSource == null) {
                                    dataMapSource = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSource);
                                }
                                dataMapSource.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSource.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));

                            } else if (((List) transaction.get("errorList")).size() == 0) {
                                // Rows that came with no errors go through the same pipeline as
                                // the branch above, but with separate helper variants. The order
                                // is account check, rate type, charge lookup, charge calculation,
                                // then transaction validation.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListEmpty");
                                logger.debug("==== ERROR LIST EMPTY");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap3");
                                Map dataMapEmpty = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapEmpty != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapEmpty.get("amount")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapEmpty.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapEmpty.get("exchangeRate")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapEmpty.get("beneficiaryAccountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapEmpty.get("amountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapEmpty.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapEmpty.get("instructionDateDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapEmpty.get("fullAmountCharge")));
                                }

                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility1(globalMap));

                                // Here too the globalMap values replace what the merge put on the
                                // row before the failure test.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal13");
                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));

                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList19");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail4");
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }
                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate7");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Get Charges
                                    if (transaction.get("service") != null) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge6");
                                        logger.debug("==== START GET CORPORATECHARGE");
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges7");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log28");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal18");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log27");
                                        logger.debug("==== isSuccessPackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList27");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        } else {
                                            //Calculate Fees
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges4");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges4(globalMap));

                                            //Calculate amountCharge
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge7");
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            //Calculate totalDebitAmount
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount2");
                                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log32");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction13");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction13(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log26");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal16");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log23");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList24");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }

                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap5");
                                Map dataMapSourceEmpty = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceEmpty == null) {
                                    dataMapSourceEmpty = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSourceEmpty);
                                }
                                dataMapSourceEmpty.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSourceEmpty.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSourceEmpty.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                            }
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList2");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString2");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            //Check if source account fields have no errors while other field errors exist
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field1}")
                                    && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field3}")
                                    && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field4}")
                                    && StringUtils.contains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.message.cannot.access.service}"))
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field18}"))) {
                                // Runs for rows whose errors name some upload field but not
                                // field1, field3, field4 or field18, and have no
                                // cannot-access-service message. field1 is tested with its closing
                                // brace, so {@lang.bulk.upload.field17} does not count as field1
                                // here, while the bare prefix test counts any field.
                                // errorStringValidation was rebuilt just above, so messages added
                                // by the two earlier branches take part in this test.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogSourceAccountNotError1");
                                logger.debug("==== SourceAccountNotError");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap5");
                                Map dataMapSourceError = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceError != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapSourceError.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapSourceError.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapSourceError.get("exchangeRate")));
                                }
                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility2");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility2(globalMap));

                                // Unlike the other two account checks, this branch does not copy
                                // isSuccessAccount and messageErrorAccount from globalMap. The
                                // decision and the message come from the row itself: either the
                                // value the merge above put there or a value the row already held.
                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList23");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail5");
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }

                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate8");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Validate transaction only if its related fields have no errors
                                    if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field17}")
                                            && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field7}")
                                            && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field16}"))) {
                                        // Amount and currencies are refreshed from dataMap only
                                        // when the errors name none of field17, field7 or field16.
                                        // Otherwise transaction validation and charges are skipped
                                        // for this row.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap1");
                                        Map dataMapTransaction = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapTransaction != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapTransaction.get("amount")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapTransaction.get("beneficiaryAccountCurrency")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapTransaction.get("amountCurrency")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction5");
                                        // In this branch transaction validation runs before the
                                        // charge lookup, and charges are fetched only when
                                        // validation succeeds.
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction5(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log21");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal15");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log20");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList22");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge5");
                                            logger.debug("==== START GET CORPORATECHARGE");
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges5");
                                            logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                            logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                            logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                            logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                            logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                            logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                            logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                            logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                            logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                            logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                            logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                            logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                            logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5");

                                            transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log19");
                                            logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                            logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                            logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                            logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                            logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                            logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                            logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                            logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal14");
                                            ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                            if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList21");
                                                List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                                if (errorList == null) {
                                                    errorList = new ArrayList();
                                                    ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                                }
                                                errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                            } else {
                                                //Calculate Fees
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges2");
                                                // Only amountCharge is updated here. The row's
                                                // totalDebitAmount is worked out in the total step
                                                // after the session handling.
                                                transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges2(globalMap));

                                                //Calculate amountCharge
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge5");
                                                ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            }
                                        }
                                    }
                                }


                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap7");
                                // As in the other branches, the account alias, currency and debit
                                // flag go into dataMap whatever the account check returned.
                                Map dataMapSourceAccount = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceAccount == null) {
                                    dataMapSourceAccount = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSourceAccount);
                                }
                                dataMapSourceAccount.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSourceAccount.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSourceAccount.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));

                            }
                            // sessionTime on the row is reset to 08:00 for every row before the
                            // session handling below.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetDefaultSessionTime2");
                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                            // Rows whose bucketConfig is lang.repair.on.bucket skip the session
                            // lookup. Immediate rows get sessionTime Release, specific-date rows
                            // keep 08:00, and in both cases only the row map changes, not dataMap.
                            // bucketConfig is read from the row, so a row without it takes the
                            // lookup path.
                            if (!StringUtils.equals(transaction.get("bucketConfig"), "lang.repair.on.bucket")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList5");
                                logger.debug("=== ERRORLIST BEFORE SERVICE NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                                //Convert errorList to String JSON
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString5");
                                ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                                //Check if service fields have no errors
                                if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field3}") &&
                                        (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.message.cannot.access.service}"))) {
                                    //Get session list by instructionMode
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#pccinstructionmodeserviceGetSessionDropList");

                                    // The session lookup runs only when the errors name neither
                                    // field3 nor cannot-access-service. The first entry of
                                    // sessionList supplies the session time for immediate and
                                    // specific-date rows. If there is no first entry, sessionMap
                                    // is null and the 08:00 set earlier stays. Any other
                                    // instructionMode leaves sessionTime at 08:00 and does not
                                    // touch dataMap here.
                                    transaction.putAll(baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(globalMap));

                                    if (StringUtils.equals(transaction.get("instructionMode"), "lang.immediate")) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap");
                                        ((Map) globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List) ((Map) globalMap.get("transactionMap_loop")).get("sessionList"), 0));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime");
                                        Map sessionMap = (Map) ((Map) globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if (sessionMap != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap9");
                                        // dataMap receives the chosen session time along with
                                        // instructionMode, instructionDate and expiredDate,
                                        // overwriting the values written during the date check.
                                        Map dataMapImmediate = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapImmediate == null) {
                                            dataMapImmediate = new HashMap();
                                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapImmediate);
                                        }
                                        dataMapImmediate.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapImmediate.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapImmediate.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapImmediate.put("sessionTime", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                    else if (StringUtils.equals(transaction.get("instructionMode"), "lang.specific.date")) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap1");
                                        ((Map) globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List) ((Map) globalMap.get("transactionMap_loop")).get("sessionList"), 0));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime1");
                                        Map sessionMap = (Map) ((Map) globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if (sessionMap != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap10");
                                        Map dataMapSpecificDate = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapSpecificDate == null) {
                                            dataMapSpecificDate = new HashMap();
                                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSpecificDate);
                                        }
                                        dataMapSpecificDate.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapSpecificDate.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapSpecificDate.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapSpecificDate.put("sessionTime", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                }
                            } else if (StringUtils.equals(transaction.get("instructionMode"), "lang.immediate")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeRelease");
                                ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("Release"));
                            } else if (StringUtils.equals(transaction.get("instructionMode"), "lang.specific.date")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeDefault1");
                                ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                            }


                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList3");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString3");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field17}")) {
                                // totalDebitAmount is recomputed for every row whose errors do not
                                // name field17, whatever other errors the row has. The result is
                                // then added to the file-wide totalAmount. For example, rows of
                                // 1000 with charge 20 and 500 with no charge give totalAmount
                                // 1520. A row that never loaded an amount adds only its charge,
                                // because amount starts at 0.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount");
                                ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));

                                //Calculate Total Amount
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalAmount");
                                // totalAmount starts at 0 for each call and is carried in
                                // globalMap across rows. Rows that end up counted as failed still
                                // add to it whenever field17 is not among their errors.
                                globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalAmount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount"))));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log213");
                            logger.debug("==== ERROR LIST : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            //Check if errorList is empty
                            if (((List) transaction.get("errorList")).size() == 0) {
                                //Add TotalSuccessRecord + 1
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalSuccessRecordPlusOne");
                                // A row counts as successful only when its errorList is empty
                                // after all checks, including errors it came with. Each row adds
                                // to exactly one of the two counters, so success plus failed
                                // equals the number of rows looped.
                                globalMap.put("totalSuccessRecord",
                                        IntegerUtils.initObject(globalMap.get("totalSuccessRecord")).intValue() + 1);
                            } else {
                                //Add TotalFailedRecord + 1
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalFailedRecordPlusOne");
                                globalMap.put("totalFailedRecord",
                                        IntegerUtils.initObject(globalMap.get("totalFailedRecord")).intValue() + 1);
                            }

                            //Update Data & Error Data Field in Bucket Detail
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertDataMapToJSON");
                            ((Map) globalMap.get("transactionMap_loop")).put("dataMapText", MapUtils.convertToStringJSON((Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap")));

                            // errorData is replaced with the full errorList: the errors the row
                            // came with plus any messages added above. dataMapText holds dataMap
                            // with the fields set in this loop.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorListToJSON");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorData", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#UpdateDataBucketDetail");
                            // Each row is written back inside the loop, one update per row, within
                            // the method's transaction.
                            baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);

                        }
                        //end of loop
                        //Remove transactionMap_loop from globalMap
                        globalMap.remove("transactionMap_loop");
                    }
                    //Set fileStatus
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusCompleted");
                    // The file is marked complete once the loop ends, even when every row failed
                    // or there were no rows.
                    globalMap.put("fileStatus", StringUtils.initObject("lang.status.complete"));

                } else {
                    //Update file_status = failed
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetFailedReason");
                    // Over the limit, no row is validated or updated, and only failedReason and
                    // fileStatus are set for the file.
                    globalMap.put("failedReason", StringUtils.initObject("{@lang.error.total.record.must.be.not.exceed.from.sys.param}"));
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusFailed");
                    globalMap.put("fileStatus", StringUtils.initObject("lang.failed"));
                }
            }

            // The counters, totalAmount, fileStatus and failedReason left in globalMap are handed
            // to copyMapToVO here.
            copyMapToVO(globalMap, outputVO);
            // An isSuccess already present after the copy, such as N, is kept. Only a null or
            // empty value becomes Y, and in that case message is taken from globalMap.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is logged and returned as an N result with its message, which may be
            // null. Because the exception does not leave the method, Spring's rollbackFor on this
            // method is not triggered by it. Row updates already made in this transaction are
            // therefore not rolled back through this path.
            logger.error("Error", e);

            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    
    
    /*-------------------------------------------
    *- ---------------updateBucketStatus---------------
    *- -------------------------------------------
    */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor=Exception.class)
    public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput inputVO, Map inputMap) {
        // Runs with REQUIRES_NEW, so the update happens in its own transaction, separate from any
        // transaction of the caller. Input and output are written at info level, but only while
        // debug is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        
        
        UpdateBucketStatusOutput outputVO = new UpdateBucketStatusOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    
    // On validation failure the method returns before copyVOToMap and every step, so nothing is
    // updated.
    if("N".equals(globalMap.get("isSuccess")))
    {
        outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
        outputVO.setMessage((String)globalMap.get("message"));

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
    
        try {
            copyVOToMap(inputVO, globalMap);

            //- ==================================================
            // Process Data 
            
            // getFromCollectionUpdateBucketStatus
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetFromCollection");
            // Runs after copyVOToMap, so values in additionalData overwrite any corporateId,
            // userId or idBucket copied from the VO. Without additionalData, the VO values stay.
            Map updateBucketStatus = (Map) globalMap.get("additionalData");
            if(updateBucketStatus != null) {
                    globalMap.put("corporateId", StringUtils.initObject(updateBucketStatus.get("corporateId")));
                    globalMap.put("userId", StringUtils.initObject(updateBucketStatus.get("userId")));
                    globalMap.put("idBucket", StringUtils.initObject(updateBucketStatus.get("idBucket")));
            }
            // getCurrentDate
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetCurrentDate");
            // Put into globalMap before the update step, which receives the whole map.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // WriteLogFromExpression
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#Log");
            logger.debug("== userId : " + StringUtils.convertToString(globalMap.get("userId")));
            logger.debug("== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")));
            // fileUploadId and menu are never set in this method; they show whatever came in with
            // the input.
            logger.debug("== fileUploadId : " + StringUtils.convertToString(globalMap.get("fileUploadId")));
            logger.debug("== menu : " + StringUtils.convertToString(globalMap.get("menu")));
            logger.debug("== idBucket : " + StringUtils.convertToString(globalMap.get("idBucket")));
            logger.debug("== message : " + StringUtils.convertToString(globalMap.get("message")));
            // updateBucketMaster
            DebuggerUtils.addDebuggerFlag("updateBucketStatus#UpdateBucketMaster");
            baseUpdateBucketStatusUpdateBucketMaster(globalMap);



            //- ==================================================
            // Collect Data To Output 
          
                    
           
          copyMapToVO(globalMap, outputVO);
                    
           // The default success applies only when no step left isSuccess in globalMap. An "N" set
           // by a step is kept.
           if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
           {
               //Set Default Success
               outputVO.setIsSuccess("Y");
               outputVO.setMessage((String)globalMap.get("message"));
            }

            
        } catch (Exception e) {
            // The exception does not leave the method. The caller gets isSuccess "N" and the
            // exception message, which can be null.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        
        return outputVO;
    }
    
    /*-------------------------------------------
    *- ---------------getDetailBucket---------------
    *- -------------------------------------------
    */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
    public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput inputVO, Map inputMap) {
        // Runs with SUPPORTS: it joins a caller's transaction if one exists, otherwise it runs
        // without one.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        
        
        GetDetailBucketOutput outputVO = new GetDetailBucketOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    
    if("N".equals(globalMap.get("isSuccess")))
    {
        outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
        outputVO.setMessage((String)globalMap.get("message"));

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
    
        try {
            copyVOToMap(inputVO, globalMap);

            //- ==================================================
            // Process Data 
            
            // getBUCKET
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetBUCKET");
            globalMap.put("bucketConfigDetail", baseGetDetailBucketGetBUCKET(globalMap));
            // WriteLogFromMap
            DebuggerUtils.addDebuggerFlag("getDetailBucket#Log");
            logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")));
            // getFromCollectionBucketConfig
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollection");
            Map bucketConfigDetail = (Map) globalMap.get("bucketConfigDetail");
            if(bucketConfigDetail != null) {
                    // If bucketConfigDetail is null, configValue is not set here, yet it is still
                    // copied onto every row below.
                    globalMap.put("configValue", StringUtils.initObject(bucketConfigDetail.get("configValue")));
            }
            // getDetailBucketMaster
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetDetailBucketMaster");
            globalMap.put("bucketDetail", baseGetDetailBucketGetDetailBucketMaster(globalMap));
            // getFromCollection
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFileUploadId");
            Map getFromCollectionFileUpload = (Map) globalMap.get("bucketDetail");
            if(getFromCollectionFileUpload != null) {
                    // fileUploadId from the bucket master is placed in globalMap before both list
                    // queries, which receive the whole map.
                    globalMap.put("fileUploadId", StringUtils.initObject(getFromCollectionFileUpload.get("fileUploadId")));
            }
            // getListBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetListBucketDetail");
            globalMap.put("bucketDetailList", baseGetDetailBucketGetListBucketDetail(globalMap));
            // getAllListBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetAllListBucketDetail");
            globalMap.put("totalRecordList", baseGetDetailBucketGetAllListBucketDetail(globalMap));
            // getTotalRecord
            DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalRecord");
            // totalRecord and totalTrxRecord are both the size of totalRecordList; for 12 rows,
            // both are 12. A null result throws here, and the call returns "N".
            globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
            // getTotalTrxRecord
            DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalTrxRecord");
            globalMap.put("totalTrxRecord", ((List)globalMap.get("totalRecordList")).size());
            // getGroupingCurrencyAmount
            DebuggerUtils.addDebuggerFlag("getDetailBucket#GetGroupingCurrencyAmount");
            globalMap.put("currTotalList", baseGetDetailBucketGetGroupingCurrencyAmount(globalMap));
            // putToBucketDetail
            DebuggerUtils.addDebuggerFlag("getDetailBucket#PutToBucketDetail");
            // bucketDetail is created when missing, so the totals always have a map to go into.
            Map putToBucketDetail = (Map) globalMap.get("bucketDetail");        //Get From Map
            if(putToBucketDetail == null)
            {
                putToBucketDetail = new HashMap();
                globalMap.put("bucketDetail", putToBucketDetail);    //Put To Master         
            }
            putToBucketDetail.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord"))); // put data               
            putToBucketDetail.put("currTotalList", (List)globalMap.get("currTotalList")); // put data          
            // initBucketDetailListNew
            DebuggerUtils.addDebuggerFlag("getDetailBucket#InitBucketDetailListNew");
            List initBucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
            // The list read on the previous line is discarded. Each call starts
            // bucketDetailListNew empty, so earlier content is never reused.
            initBucketDetailListNew = new ArrayList();
            globalMap.put("bucketDetailListNew", initBucketDetailListNew);


            // looping Client
            DebuggerUtils.addDebuggerFlag("getDetailBucket#LoopingBucketDetailList");
            List listBucketDetailList = (List)globalMap.get("bucketDetailList");
            // A null or empty list leaves bucketDetailListNew empty and skips the cleanup at the
            // end of the loop.
            if(listBucketDetailList != null && listBucketDetailList.size()>0)
            {
                for(int i=0; i<listBucketDetailList.size(); i++)
                {
                    // The row map from the query is changed in place. Every write through
                    // bucketDetailMap_loop lands on this same object, which is why the error check
                    // can read loopBucketDetailList directly.
                    Map loopBucketDetailList = (Map)listBucketDetailList.get(i);
                    
                    globalMap.put("bucketDetailMap_loop", loopBucketDetailList);
                    // setConfigValueToBucketDetailMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetConfigValueToBucketDetailMap");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));
                    // convertDataJSONToMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertDataJSONToMap");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")))); //Put to data map
                    // convertErrorDataJSONToList
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertErrorDataJSONToList");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")))); //Put to error list
                    // getFromCollectionDataMap
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollectionDataMap");
                    // Fields taken from the parsed data JSON: custRefNo is stored as
                    // customerReferenceNo and instructionDate as a long. If dataMap is null, these
                    // keys stay unset on the row. The error check reads errorList with size(), so
                    // a null errorList throws, and the whole call returns "N".
                    Map getFromCollectionDataMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    if(getFromCollectionDataMap != null) {
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(getFromCollectionDataMap.get("service")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo", StringUtils.initObject(getFromCollectionDataMap.get("sourceAccountNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo", StringUtils.initObject(getFromCollectionDataMap.get("custRefNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(getFromCollectionDataMap.get("beneficiaryAccountNo")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(getFromCollectionDataMap.get("beneficiaryAccountName")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(getFromCollectionDataMap.get("instructionDate")));
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("serviceName", StringUtils.initObject(getFromCollectionDataMap.get("serviceName")));
                    }
                    // setSuccess
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusSuccess");
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.success"));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("N")); //default nilai hyperlink = tidak bisa di klik/link mati
                    // checkErrorList
                    if(((List) loopBucketDetailList.get("errorList")).size() != 0) 
                    {
                        // setError
                        DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusError");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.fileformatter.error"));
                        // checkBucketName
                        if(StringUtils.equals(loopBucketDetailList.get("configValue"), "lang.repair.on.bucket"))
                        {
                            // setHyperlinkActive
                            DebuggerUtils.addDebuggerFlag("getDetailBucket#SetHyperlinkActive");
                            ((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("Y"));
                        }                        
                    }
                    // setToNewObject
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#SetToNewObject");
                    // At this point status is lang.fileformatter.error when errorList has entries,
                    // otherwise lang.success. hyperlinkActive is "Y" only for an error row whose
                    // configValue equals lang.repair.on.bucket.
                    Map setToNewObject = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");        //Get From Map
                    // Each row gets a fresh map, so list entries never share state. Only the keys
                    // below are exposed; data, errorData, dataMap and configValue stay behind on
                    // the row.
                    setToNewObject = new HashMap();
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", setToNewObject);    //Initialize map for Put To                
                    setToNewObject.put("index", IntegerUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("index"))); // put data               
                    setToNewObject.put("prefix", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("prefix"))); // put data               
                    setToNewObject.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service"))); // put data               
                    setToNewObject.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo"))); // put data               
                    setToNewObject.put("customerReferenceNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo"))); // put data               
                    setToNewObject.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo"))); // put data               
                    setToNewObject.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName"))); // put data               
                    setToNewObject.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate"))); // put data               
                    setToNewObject.put("status", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("status"))); // put data               
                    // This is the same list object as the row's errorList; no copy is made.
                    setToNewObject.put("errorList", (List) ((Map)globalMap.get("bucketDetailMap_loop")).get("errorList")); // put data               
                    setToNewObject.put("idBucket", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucket"))); // put data               
                    setToNewObject.put("id", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("id"))); // put data               
                    setToNewObject.put("serviceName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("serviceName"))); // put data               
                    setToNewObject.put("hyperlinkActive", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive"))); // put data          
                    // addToList
                    DebuggerUtils.addDebuggerFlag("getDetailBucket#AddToList");
                    List addToList = (List) globalMap.get("bucketDetailListNew");        //Get From Map
                    if(addToList == null)
                    {
                        addToList = new ArrayList();
                        globalMap.put("bucketDetailListNew", addToList);    //Put To Master         
                    }
                    // Rows are appended in query order, so bucketDetailListNew keeps the order of
                    // bucketDetailList.
                    addToList.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew")); // add data                
                    // end loop
                }
                // Removes the loop helper so it does not reach the paging steps or copyMapToVO.
                globalMap.remove("bucketDetailMap_loop");
            }
            // calculateTotalPage
            DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceCalculateTotalPage");
            // putAll lets the returned keys overwrite same-named keys in globalMap. totalRecord is
            // already in the map when this runs.
            globalMap.putAll(baseGetDetailBucketPagehelperserviceCalculateTotalPage(globalMap));
            // convertToDataTable
            DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceConvertToDataTable");
            // Runs after the page calculation, so its results are in globalMap for this step. Its
            // own returned keys also overwrite same-named keys.
            globalMap.putAll(baseGetDetailBucketPagehelperserviceConvertToDataTable(globalMap));



            //- ==================================================
            // Collect Data To Output 
          
                    
           
          copyMapToVO(globalMap, outputVO);
                    
           if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
           {
               //Set Default Success
               outputVO.setIsSuccess("Y");
               // The default message is whatever a step left under message in globalMap, possibly
               // null.
               outputVO.setMessage((String)globalMap.get("message"));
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
     * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one; the
     * steps below only read.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(GetListBucketDetailByFileUploadIdInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetListBucketDetailByFileUploadIdOutput outputVO = new GetListBucketDetailByFileUploadIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A validation result of "N" returns its message before any lookup runs.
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

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetBUCKET");
            //getBucketConfigDetail
            globalMap.put("bucketConfigDetail", baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#Log");
            logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollection");
            // configValue is only set when a bucket config was found. Otherwise each row below
            // gets whatever configValue globalMap already held.
            Map bucketConfigDetail = (Map) globalMap.get("bucketConfigDetail");
            if (bucketConfigDetail != null) {
                globalMap.put("configValue", StringUtils.initObject(bucketConfigDetail.get("configValue")));
            }

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetListBucketDetail");
            //getListBucketDetail
            globalMap.put("bucketDetailList", baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetAllListBucketDetail");
            //getListBucketDetailAll
            globalMap.put("totalRecordList", baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#getTotalRecord");
            // totalRecord counts the list from the GetAll step, not bucketDetailList, so it can
            // differ from the number of rows built below.
            globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#InitBucketDetailListNew");
            // Any earlier value under bucketDetailListNew is discarded, so every call starts from
            // an empty list. An empty result still yields an empty list rather than none.
            List bucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
            bucketDetailListNew = new ArrayList();
            globalMap.put("bucketDetailListNew", bucketDetailListNew);

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#LoopingBucketDetailList");
            List bucketDetailRows = (List) globalMap.get("bucketDetailList");
            if (bucketDetailRows != null && bucketDetailRows.size() > 0) {
                for (int index = 0; index < bucketDetailRows.size(); index++) {
                    Map bucketDetailRow = (Map) bucketDetailRows.get(index);
                    // The row is published under this key because each step addresses it through
                    // globalMap. It is the same object as bucketDetailRow, so values put through
                    // either reference are seen by both.
                    globalMap.put("bucketDetailMap_loop", bucketDetailRow);

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetConfigValueToBucketDetailMap");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertDataJSONToMap");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("dataMap",
                            StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap
                                    .get("bucketDetailMap_loop")).get("data"))));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertErrorDataJSONToList");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("errorList",
                            StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap
                                    .get("bucketDetailMap_loop")).get("errorData"))));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollectionDataMap");
                    Map dataMap = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    if (dataMap != null) {
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("service",
                                StringUtils.initObject(dataMap.get("service")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo",
                                StringUtils.initObject(dataMap.get("sourceAccountNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo",
                                StringUtils.initObject(dataMap.get("custRefNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo",
                                StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName",
                                StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(dataMap
                                .get("instructionDate")));
                    }

                    // Every row defaults to success with the hyperlink off. Only rows with errors
                    // are changed below.
                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusSuccess");
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("status",
                            StringUtils.initObject("lang.success"));
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
                            StringUtils.initObject("N"));

                    // errorList was put on this same map a few steps above, from the row's
                    // errorData JSON. Any non-empty list marks the row as an error.
                    if (((List) bucketDetailRow.get("errorList")).size() != 0) {
                        DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusError");
                        ((Map) globalMap.get("bucketDetailMap_loop")).put("status",
                                StringUtils.initObject("lang.fileformatter.error"));

                        // The repair hyperlink is enabled only for rows that have errors while the
                        // bucket config value is "lang.repair.on.bucket". Rows without errors keep
                        // "N" whatever the config says.
                        if (StringUtils.equals(bucketDetailRow.get("configValue"), "lang.repair.on.bucket")) {
                            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetHyperlinkActive");
                            ((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
                                    StringUtils.initObject("Y"));
                        }
                    }

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#SetToNewObject");
                    // A fresh map is made for every row, so entries in the output list never share
                    // state. It is also stored back on the source row.
                    Map bucketDetailMapNew = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
                    bucketDetailMapNew = new HashMap();
                    ((Map) globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNew);
                    // Only these keys reach the output list. The raw data, errorData, dataMap and
                    // configValue stay on the source row.
                    bucketDetailMapNew.put("index", IntegerUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("index")));
                    bucketDetailMapNew.put("prefix", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("prefix")));
                    bucketDetailMapNew.put("service", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));
                    bucketDetailMapNew.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
                    bucketDetailMapNew.put("customerReferenceNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
                    bucketDetailMapNew.put("beneficiaryAccountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
                    bucketDetailMapNew.put("beneficiaryAccountName", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
                    bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
                    bucketDetailMapNew.put("status", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("status")));
                    bucketDetailMapNew.put("errorList", (List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList"));
                    bucketDetailMapNew.put("idBucket", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("idBucket")));
                    bucketDetailMapNew.put("id", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("id")));
                    bucketDetailMapNew.put("hyperlinkActive", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));

                    DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#AddToList");
                    // The list was created before the loop, so this branch only matters if a step
                    // replaced or removed that entry.
                    List newList = (List) globalMap.get("bucketDetailListNew");
                    if (newList == null) {
                        newList = new ArrayList();
                        globalMap.put("bucketDetailListNew", newList);
                    }
                    newList.add(((Map) globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
                }
                // The loop map is removed so the last row does not stay in globalMap for the
                // paging steps and copyMapToVO. When there are no rows, nothing was put under this
                // key.
                globalMap.remove("bucketDetailMap_loop");
            }

            // The paging steps run after bucketDetailListNew and totalRecord exist and read them
            // from globalMap. putAll merges their results, replacing any keys of the same name.
            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceCalculateTotalPage");
            //pagehelperserviceCalculateTotalPage
            globalMap.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(globalMap));

            DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceConvertToDataTable");
            //pagehelperserviceConvertToDataTable
            globalMap.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(globalMap));

            copyMapToVO(globalMap, outputVO);
            // copyMapToVO may already have set isSuccess from globalMap. Only a blank value
            // defaults to "Y" with globalMap's message.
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailBucketDetailOutput getDetailBucketDetail(GetDetailBucketDetailInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetDetailBucketDetailOutput outputVO = new GetDetailBucketDetailOutput();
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

            // The master is read first so its fileUploadId is in globalMap before the detail step,
            // which receives globalMap, runs.
            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetBucketMaster");
            //getDetailBucketMaster
            globalMap.put("bucketMasterMap", baseGetDetailBucketDetailGetBucketMaster(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetFromMasterMap");
            Map bucketMasterMap = (Map) globalMap.get("bucketMasterMap");
            if (bucketMasterMap != null) {
                globalMap.put("fileUploadId", StringUtils.initObject(bucketMasterMap.get("fileUploadId")));
            }

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetBucketDetail");
            //getDetailBucketDetail
            globalMap.put("bucketDetailMap", baseGetDetailBucketDetailGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#GetFromBucketDetailMap");
            Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
            // If no detail row was found, data and errorData keep whatever copyVOToMap put there,
            // if anything.
            if (bucketDetailMap != null) {
                globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
                globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
            }

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#ConvertDataJSONStringToMap");
            globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#ConvertErrorDataJSONStringToList");
            globalMap.put("errorDataList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#PutAllDataMapToBucketDetailMap");
            // The fields parsed from the data JSON are merged into the detail map so they sit
            // beside the stored columns.
            globalMap.put("bucketDetailMap", MapUtils.putAll((Map) globalMap.get("bucketDetailMap"), (Map) globalMap.get("dataMap")));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#PutErrorDataListToBucketDetailMap");
            Map bucketDetailMapWithErrors = (Map) globalMap.get("bucketDetailMap");
            // This guarantees a map exists to carry errorList, even when no detail row was found.
            if (bucketDetailMapWithErrors == null) {
                bucketDetailMapWithErrors = new HashMap();
                globalMap.put("bucketDetailMap", bucketDetailMapWithErrors);
            }
            bucketDetailMapWithErrors.put("errorList", (List) globalMap.get("errorDataList"));

            DebuggerUtils.addDebuggerFlag("getDetailBucketDetail#Log");
            logger.debug("==== Data Map : " + StringUtils.convertToString(globalMap.get("dataMap")));

            logger.debug("==== bucketDetailMap : " + StringUtils.convertToString(globalMap.get("bucketDetailMap")));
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
     * REQUIRED always runs in a transaction, joining the caller's or starting one. The exception
     * caught below does not propagate, so rollbackFor is not triggered by it.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public RepairBucketDetailOutput repairBucketDetail(RepairBucketDetailInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        RepairBucketDetailOutput outputVO = new RepairBucketDetailOutput();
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

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetBucketDetail");
            //getBucketDetail
            globalMap.put("bucketDetailMap", baseRepairBucketDetailGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetDataFromCollection");
            // Only the data column is taken from the detail row. It is parsed into dataMap, which
            // copyMapToVO then carries to the output.
            Map bucketDetail = (Map) globalMap.get("bucketDetailMap");
            if (bucketDetail != null) {
                globalMap.put("data", StringUtils.initObject(bucketDetail.get("data")));
            }

            DebuggerUtils.addDebuggerFlag("repairBucketDetail#ConvertJSONToDataMap");
            globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));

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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GenerateDetailIdOutput outputVO = new GenerateDetailIdOutput();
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

            DebuggerUtils.addDebuggerFlag("generateDetailId#GenerateUUID");
            // The generated value is returned through copyMapToVO under the uuid key. Nothing here
            // stores it.
            globalMap.put("uuid", WMSUtils.generateUUID());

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
		
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// validate input pojo
		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
		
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
        	
			/*-----START------
			copy mandatory/required field from POJO to Map 
			-----------------*/
        	copyVOToMap(inputVO, globalMap);
        	
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetErrorMessageEmptyString");
			// Starts at "" so each failure can be appended and the check below reflects only
			// failures in this call.
			globalMap.put("errorMessage", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAllGroupingBulkUpload");
			globalMap.put("totalRecordList", basePrepareConfirmGetAllGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingTotalRecordList");
			List totalRecordList = (List) globalMap.get("totalRecordList");
			if (totalRecordList != null && totalRecordList.size() > 0) {

				for (int i = 0; i < totalRecordList.size(); i++) {

					Map totalRecordMap = (Map) totalRecordList.get(i);
					globalMap.put("totalRecordMap_loop", totalRecordMap);

					// The account number is split on "/" and only element 0, trimmed, becomes
					// sourceAccountNo, so "123 /X" yields "123".
					DebuggerUtils.addDebuggerFlag("prepareConfirm#SplitByBackSlash");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNoList", StringUtils.split(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("accountNo")), "/")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetSourceAccountNo");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", ListUtils.getObject((List) ((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNoList"), 0)); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#trimSourceAccountNo");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")).trim()); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#pccuaccountportfolioserviceGetAccountDetail");
					// totalRecordMap is the same object stored under totalRecordMap_loop. Merging
					// the result here is what makes accountDetail readable through
					// totalRecordMap_loop just below.
					totalRecordMap.putAll(basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(globalMap));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAccountCurrency");
					Map accountDetail = (Map)((Map)globalMap.get("totalRecordMap_loop")).get("accountDetail");
					// When no account detail came back, sourceAccountCurrency is left unset on
					// this record.
					if(accountDetail!=null){
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency"))); 
					}
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#callValidateTransactionConfirm");
					totalRecordMap.putAll(basePrepareConfirmCallValidateTransactionConfirm(globalMap));
					
					// The validation outcome is copied from globalMap onto the record. The check
					// below then reads it back through totalRecordMap, which is the same map.
					DebuggerUtils.addDebuggerFlag("prepareConfirm#setToTotalRecorMap");
					((Map)globalMap.get("totalRecordMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx"))); 
					
					((Map)globalMap.get("totalRecordMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx"))); 
					
					// Only records whose validation failed get their bucket details updated and
					// their message added to errorMessage.
					if (StringUtils.equals(totalRecordMap.get("isSuccessValidateTrx"), "N")) {
					
						DebuggerUtils.addDebuggerFlag("prepareConfirm#callGetBucketGroupingDetailNoPaging");
						totalRecordMap.putAll(basePrepareConfirmCallGetBucketGroupingDetailNoPaging(globalMap));
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingBucketDetailList");
						List bucketDetailList = (List) ((Map)globalMap.get("totalRecordMap_loop")).get("bucketDetailList");
						if (bucketDetailList != null && bucketDetailList.size() > 0) {

							for (int j = 0; j < bucketDetailList.size(); j++) {

								Map bucketDetailMap = (Map) bucketDetailList.get(j);
								globalMap.put("bucketDetailMap_loop", bucketDetailMap);

								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertJSONToList");
								((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")))); 
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#AddToErrorList");
								List errorList = (List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList");
								// Absent or empty errorData still yields a list, so the validation
								// message can always be appended.
								if (errorList == null) {
									errorList = new ArrayList<Object>();
									((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", errorList);  
								}
								errorList.add(((Map)globalMap.get("totalRecordMap_loop")).get("messageValidateTrx")); 
								
								// errorData must be rewritten before the update step runs, because
								// that step is handed globalMap with this row under
								// bucketDetailMap_loop.
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertToJSONString");
								((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", MapUtils.convertToStringJSON((List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList"))); 
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#UpdateBucketDetail");
								basePrepareConfirmUpdateBucketDetail(globalMap);
							}
							// Drops the last row so it is not left in globalMap for the later
							// steps and the copy to the output.
							globalMap.remove("bucketDetailMap_loop");
						}
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatErrorMessage");
						// Each failed record adds its message plus " , ", so failures A and B give
						// "A , B , ", trailing separator included.
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("messageValidateTrx")))); 
						
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" , ")); 
						
					}
				}
				globalMap.remove("totalRecordMap_loop");
			}
			
			// One failed record stops the method before paging. Bucket detail updates from the
			// loop have already run by then. The exception is caught below inside this method and
			// becomes isSuccess "N" with the joined messages.
			if (!StringUtils.emptyString(globalMap.get("errorMessage"))) {
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#ThrowErrorMessage");
				throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
			
			}
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetCurrentPage");
			// Turns the page number into a row offset, so page 2 with pageSize 10 gives 20. From
			// here on currentPage holds the offset. A missing or non-Integer pageSize throws and
			// ends in the catch below.
			globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")))); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetGroupingBulkUpload");
			globalMap.put("transactionList", basePrepareConfirmGetGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#getTotalRecord");
			// The total comes from the full grouped list, not from the paged transactionList.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size()); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(basePrepareConfirmPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetValueLabelConfirmation");
			globalMap.put("labelConfirmation", StringUtils.initObject("{@lang.detect.uploaded.file.contains}")); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#setCountBatch1");
			// countBatch starts at the number of grouped records. Each dimension below with more
			// than one group adds one.
			globalMap.put("countBatch", ((List) globalMap.get("totalRecordList")).size()); 
			
			// Only with bypass set does each multi-group dimension extend the label and the batch
			// count. For example, 3 records with 2 source accounts and 2 services give countBatch
			// 5.
			if (BooleanUtils.equals(globalMap.get("bypass"), true)) {
			
				if (IntegerUtils.gt(globalMap.get("totalSourceAccountGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiDebit");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.debit.account}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}
				
				if (IntegerUtils.gt(globalMap.get("totalServiceGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiService");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.service}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne1");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}	
				
				if (IntegerUtils.gt(globalMap.get("totalInstructionModeGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionMode");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.mode}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne2");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}	
				
				if (IntegerUtils.gt(globalMap.get("totalInstructionDateGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionDate");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.date}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne3");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}					
			
			}
			
			// Exactly one batch uses the single-batch wording with a literal "1". Any other count,
			// including 0 when there are no records, is written out as a number.
			if (IntegerUtils.equals(globalMap.get("countBatch"), 1)) {
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.single.debit.service.and.instructionMode} ")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}.")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle2");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transaction.into}")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("1")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} ")); 
			
			}
			else{
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}.")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transcation.separate.into} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(StringUtils.initObject(globalMap.get("countBatch")))); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} ")); 
			
			}
			
			/*-----START------
			copy from Map to OutputPOJO 
			-----------------*/
            copyMapToVO(globalMap,outputVO);
            
           	// assign success = Y to output if success null or empty
			if (outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())) {
				// Defaults to "Y" only when no step has set isSuccess.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
        }
        catch (Exception e) {
                
        	logger.error("Error",e);
			// Any failure, including the joined validation errors, is returned as "N" with the
			// exception message rather than rethrown.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
        }
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Returns one page of bucket detail rows. Each row's JSON data is flattened into a map that
	 * also carries idBucketDetail, and the page count comes from the full record list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetBucketDetailGroupingOutput getBucketDetailGrouping(GetBucketDetailGroupingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// validate input pojo
		GetBucketDetailGroupingOutput outputVO = new GetBucketDetailGroupingOutput();
		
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
        	
			/*-----START------
			copy mandatory/required field from POJO to Map 
			-----------------*/
        	copyVOToMap(inputVO, globalMap);
        	
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetGroupingBulkUpload");
			// Runs while currentPage still holds the page number; the next step replaces it with a
			// row offset.
			globalMap.put("transactionMap", baseGetBucketDetailGroupingGetGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetCurrentPage");
			// Page 2 with pageSize 10 becomes offset 20. The paged list fetch below sees the
			// offset, not the page number.
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", (currentPage * ((Integer) globalMap.get("pageSize")))); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetListTransactionRecord");
			globalMap.put("transactionRecordList", baseGetBucketDetailGroupingGetListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetAllListTransactionRecord");
			// The full list is used only for totalRecord.
			globalMap.put("totalRecordList", baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap));
			globalMap.put("currentPage", currentPage);
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#InitTransactionDetailListNew");
			globalMap.put("transactionDetailListNew", new ArrayList()); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#LoopingTransactionRecordList");
			List transactionRecordList = (List) globalMap.get("transactionRecordList");
			if (transactionRecordList != null && transactionRecordList.size() > 0) {

				for (int i = 0; i < transactionRecordList.size(); i++) {

					Map transactionRecordMap = (Map) transactionRecordList.get(i);
					globalMap.put("transactionRecordMap_loop", transactionRecordMap);

					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#ConvertStringToJSONObject");
					((Map)globalMap.get("transactionRecordMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("transactionRecordMap_loop")).get("data")))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#CreateNewMap");
					// The looked-up value is discarded. Each record gets a fresh map, so no
					// entries carry over from the previous record.
					Map transactionMapNew = (Map)((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew");
					transactionMapNew = new HashMap();
					((Map)globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", transactionMapNew);  
					
					// idBucketDetail is put in before the data entries are merged.
					transactionMapNew.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("transactionRecordMap_loop")).get("idBucketDetail"))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#PutAllDataMapToTransactionMapNew");
					((Map)globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", MapUtils.putAll((Map)((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"), (Map)((Map)globalMap.get("transactionRecordMap_loop")).get("dataMap"))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#AddToTransactionListNew");
					List transactionDetailList = (List)globalMap.get("transactionDetailListNew");
					if (transactionDetailList == null) {
						transactionDetailList = new ArrayList<Object>();
						globalMap.put("transactionDetailListNew", transactionDetailList);  
					}
					// Appends the merged map stored back on the record just above.
					transactionDetailList.add(((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew")); 
				}
				// Drops the last row so it is not left in globalMap for the output copy.
				globalMap.remove("transactionRecordMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#getTotalRecord");
			// Counts all records, not only the current page.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size()); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceConvertToDataTable");
			// Runs after the total page count is in globalMap.
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(globalMap));
			
			/*-----START------
			copy from Map to OutputPOJO 
			-----------------*/
            copyMapToVO(globalMap,outputVO);
            
           	// assign success = Y to output if success null or empty
			if (outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(GetTotalRecordAndPageSizeGroupingInput inputVO, Map inputMap) {
	// Only when debug is enabled, a null inputVO fails here, outside the try block, and the
	// exception propagates to the caller.
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetTotalRecordAndPageSizeGroupingOutput outputVO = new GetTotalRecordAndPageSizeGroupingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	// A failed validation returns at once with the validator's flag and message. No VO copying or
	// queries run.
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    // The input fields must be in the map before any step runs, because the base query methods
	    // read their parameters from globalMap by key.
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#GetAllGroupingBulkUpload");
	    globalMap.put("totalRecordList", this.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap));
	    DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#getTotalRecord");
	    // The count is the size of the list the query returned. A null result throws here and is
	    // reported through the catch block as isSuccess "N".
	    globalMap.put("totalRecord", ((List<?>)globalMap.get("totalRecordList")).size());
	    this.copyMapToVO(globalMap, outputVO);
	    // copyMapToVO may already have set isSuccess from a map entry. "Y" is filled in only when
	    // it is still blank, so an "N" written by a step is kept.
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(GetListBucketGroupingWithPagingInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetListBucketGroupingWithPagingOutput outputVO = new GetListBucketGroupingWithPagingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetCurrentPage");
	    // page index becomes a record offset: currentPage * pageSize
	    globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));
	    DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetGroupingBulkUpload");
	    globalMap.put("transactionList", this.baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(globalMap));
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(GetBucketDetailFromDataMapInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	GetBucketDetailFromDataMapOutput outputVO = new GetBucketDetailFromDataMapOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#ConvertDataJSONStringToMap");
	    // The data field carries the bucket row as a JSON string and is parsed into a map here.
	    globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
	    DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#GetFromCollection");
	    Map dataMap = (Map)globalMap.get("dataMap");
	    // If parsing yields null, none of the fields below are set, and the output carries only
	    // what the input and validation placed in the map.
	    if(dataMap != null){
		globalMap.put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
		globalMap.put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
		globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
		globalMap.put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
		globalMap.put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
		globalMap.put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
		globalMap.put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
		globalMap.put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
		globalMap.put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
		globalMap.put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank")));
		globalMap.put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency")));
		globalMap.put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency")));
		globalMap.put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate")));
		globalMap.put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo")));
		globalMap.put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge")));
		globalMap.put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo")));
		globalMap.put("remark", StringUtils.initObject(dataMap.get("remark")));
		globalMap.put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress")));
		globalMap.put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo")));
		// This is the only field not taken as a string. It is converted through DateUtils like the
		// other date values in this class.
		globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
		globalMap.put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail")));
		globalMap.put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail")));
		globalMap.put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent")));
		globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
		globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
		globalMap.put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory")));
		globalMap.put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship")));
		globalMap.put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus")));
		globalMap.put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction")));
		globalMap.put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
		globalMap.put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType")));
		globalMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
		globalMap.put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo")));
	    }
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(CheckTotalTransactionWithTotalDetailInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	CheckTotalTransactionWithTotalDetailOutput outputVO = new CheckTotalTransactionWithTotalDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    // The check fails only when fewer details arrived than the header's total. Equal or larger
	    // counts pass. For example, detailSize 9 against totalTrxRecord 10 fails, while 10 against
	    // 10 passes.
	    if(IntegerUtils.lt(globalMap.get("detailSize"), globalMap.get("totalTrxRecord"))){
		DebuggerUtils.addDebuggerFlag("checkTotalTransactionWithTotalDetail#ThrowException");
		// The message is a language key, returned as-is in the output message with isSuccess "N".
		throw new CommonException("lang.message.transaction.failed");
	    }
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
	if(logger.isDebugEnabled())logger.info(inputVO.toString());
	PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get("isSuccess"))){
	    outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
	    outputVO.setMessage((String)globalMap.get("message"));
	    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	    return outputVO;
	}
	try{
	    this.copyVOToMap(inputVO, globalMap);
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
	    // The reference number is generated before any lookup, so one is taken even when a later
	    // step fails.
	    globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#GetGroupingBulkUpload");
	    globalMap.put("transactionMap", this.basePreparePendingTaskGetGroupingBulkUpload(globalMap));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#getFromCollection");
	    Map transactionMap = (Map)globalMap.get("transactionMap");
	    if(transactionMap != null){
		globalMap.put("accountNo", StringUtils.initObject(transactionMap.get("accountNo")));
		globalMap.put("service", StringUtils.initObject(transactionMap.get("service")));
		globalMap.put("instructionMode", StringUtils.initObject(transactionMap.get("instructionMode")));
		globalMap.put("instructionDate", DateUtils.convertToLong(transactionMap.get("instructionDate")));
		// The source key totalTransactionRecord is stored under totalTrxRecord, the name
		// checkTotalTransactionWithTotalDetail compares against detailSize.
		globalMap.put("totalTrxRecord", IntegerUtils.initObject(transactionMap.get("totalTransactionRecord")));
		globalMap.put("amount", BigDecimalUtils.initObject(transactionMap.get("amount")));
		globalMap.put("amountCharge", BigDecimalUtils.initObject(transactionMap.get("amountCharge")));
		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(transactionMap.get("totalDebitAmount")));
		globalMap.put("amountCurrency", StringUtils.initObject(transactionMap.get("amountCurrency")));
		globalMap.put("expiredDate", DateUtils.convertToLong(transactionMap.get("expiredDate")));
		globalMap.put("sessionTime", StringUtils.initObject(transactionMap.get("sessionTime")));
	    }
	    // This check runs whether or not transactionMap was found. When it was null, sessionTime
	    // can only come from the input VO or the validation map.
	    if(globalMap.get("sessionTime") == null){
		DebuggerUtils.addDebuggerFlag("preparePendingTask#ThrowErrorSelectSessionTime");
		throw new CommonException("lang.please.select.the.session.time");
	    }
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#Split");
	    // accountNo may hold several parts separated by "/". Only the first part, trimmed, becomes
	    // the source account. For example, "123 / Savings" gives "123".
	    globalMap.put("accountList", StringUtils.split(StringUtils.initObject(globalMap.get("accountNo")), "/"));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#SetAccountNumber");
	    globalMap.put("sourceAccountNumber", ListUtils.getObject((List)globalMap.get("accountList"), 0));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#TrimAccountNumber");
	    // The trim is needed because the split leaves the spaces around "/" in place.
	    globalMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")).trim());
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#pccuaccountportfolioserviceGetAccountDetail");
	    // putAll merges every key of the result into globalMap, overwriting existing entries of
	    // the same name. accountDetail is expected to be among them.
	    globalMap.putAll(this.basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(globalMap));
	    DebuggerUtils.addDebuggerFlag("preparePendingTask#GetFromAccountDetail");
	    Map accountDetail = (Map)globalMap.get("accountDetail");
	    // When no accountDetail comes back, the source account alias, name, currency and debit
	    // flag stay unset rather than failing the call.
	    if(accountDetail != null){
		globalMap.put("sourceAccountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
		globalMap.put("sourceAccountName", StringUtils.initObject(accountDetail.get("accountName")));
		globalMap.put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
		globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
	    }
	    this.copyMapToVO(globalMap, outputVO);
	    if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get("message"));
	    }
	}catch(Exception e){
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
    }

    /**
     * Joins the caller's transaction or starts one. The checks run in this order: service hours
     * (immediate mode only), working day and holiday, currency cut-off, debit account, exchange
     * rate, then account, corporate and maker limits. The order matters because later steps can
     * read keys that earlier steps put into globalMap.
     */
    @Override
    @Transactional(
            propagation = Propagation.REQUIRED,
            rollbackFor = Exception.class
    )
    public ValidateTransactionOutput validateTransaction(ValidateTransactionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            // Written at info level but only when debug is enabled, so it appears only under debug
            // logging.
            logger.info(inputVO.toString());
        }

        ValidateTransactionOutput outputVO = new ValidateTransactionOutput();

        // Input validation runs before the try. A failure here returns at once, and anything this
        // call throws is not caught by this method.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            // On early return only isSuccess and message are set; the input VO is never copied.
            return outputVO;
        }

        try {

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#SetErrorMessage1");
                        //set error message =''
                        globalMap.put("errorMessage",StringUtils.initObject(""));

            //#######################################################

                    if (StringUtils.equals(globalMap.get("instructionMode") , "lang.immediate")) {
                        //BEGIN IF IMMEDIATE

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateServiceHourData1");
                        //validate servicehour

                        globalMap.putAll(this.baseValidateTransactionValidateServiceHourData1(globalMap));
                    // Each step's putAll can overwrite isSuccess. If the service hour step leaves
                    // anything other than "Y", every later check in this branch is skipped. The
                    // method then goes to copyMapToVO without throwing.
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF ISVALIDATE 1

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail1");
                        //validate working day

                        globalMap.putAll(this.baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(globalMap));
                    // The flow stops here only when isHoliday is true and type is exactly one of
                    // the two strings. With isHoliday false, or true with any other type, it goes
                    // on to the cut-off checks.
                    if (BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday currency")) {
                        //Kalo System return TRUE dan type 'Holiday Currency' set Error Message ==>
                        //{@lang.beneficiary.currency} {1} {@lang.holiday}
                        //BEGIN IF HOLIDAY CURRENCY

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage2");

                        // errorMessage was reset to empty above, so the text starts with the
                        // currency key. With trxCurrency "SGD" the result is
                        // "{@lang.beneficiary.currency} SGD {@lang.holiday}".
                        globalMap.put("errorMessage",StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
                        globalMap.put("errorMessage",((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
                        globalMap.put("errorMessage",((String)globalMap.get("errorMessage")).concat(" {@lang.holiday}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw2");
                        // Throwing leaves all nested steps at once; the catch below turns it into
                        // isSuccess "N" with this text as the message.
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY CURRENCY
                    }else if(BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday")) {
                        //Kalo System return TRUE dan type 'Holiday' set Error Message ==> {@lang.error.exceeded.transaction.working.day}
                        //BEGIN IF HOLIDAY
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage3");

                        globalMap.put("errorMessage",StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw3");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate1");
                        //generate current date

                        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties1");
                        //getConfig

                        globalMap.putAll(this.baseValidateTransactionGetConfigProperties1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency2");
                        //getLocalCurrency

                        globalMap.putAll(this.baseValidateTransactionGetLocalCurrency2(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime1");
                        //validate CurrencyCutOffTime

                        globalMap.putAll(this.baseValidateTransactionValidateCurrencyCutOfftime1(globalMap));
                    // A cut-off failure skips the debit account, rate and limit checks without
                    // throwing.
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS CUTOFFTIME

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount1");
                        //validate account number debitt

                        globalMap.putAll(this.baseValidateTransactionValidateDebitAccount1(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS VALID DEBIT ACCC

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate1");
                        //get exchange rate

                        globalMap.putAll(this.baseValidateTransactionGetAllExchangeRate1(globalMap));
                    // Only a null exchangeRateMap stops the flow; an empty map passes on to the
                    // limit checks.
                    if (globalMap.get("exchangeRateMap") == null) {
                        //KALO RATE NDAK KETEMU THROW!
                        //BEGIN IF RATE NOT FOUND

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound1");
                        throw new CommonException("{@lang.message.error.rate.not.found}");

                        //#######################################################

                        //END IF RATE NOT FOUND
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit1");
                        //validate account debit limit

                        globalMap.putAll(this.baseValidateTransactionValidateAccountDebitLimit1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage2");

                        // The account debit limit result is not tested before this step runs. The
                        // isSuccess checked below is whatever the map holds after this step.
                        globalMap.putAll(this.baseValidateTransactionValidateCorporateTrxLimitUsage2(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF LIMIT CORPORATE OK

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit2");

                        // Runs only when the corporate limit step leaves isSuccess "Y".
                        globalMap.putAll(this.baseValidateTransactionValidateMakerLimit2(globalMap));

                        //#######################################################

                        //END IF IF LIMIT CORPORATE OK
                    }
                        //#######################################################

                        //END IF IS VALID DEBIT ACCC
                    }
                        //#######################################################

                        //END IF IS CUTOFFTIME
                    }
                        //#######################################################

                        //END IF ISVALIDATE 1
                    }
                        //#######################################################

                        //END IF IMMEDIATE
                    }else{
                        //ELSE DATE

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail");
                        //validate working day

                        globalMap.putAll(this.baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(globalMap));
                    // The else branch repeats the immediate branch through its own base steps,
                    // minus the service hour check. It serves every instructionMode other than
                    // "lang.immediate", including a missing one. The holiday rules match the
                    // immediate branch.
                    if (BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday currency")) {
                        //Kalo System return TRUE dan type 'Holiday Currency' set Error Message ==>
                        //{@lang.beneficiary.currency} {1} {@lang.holiday}
                        //BEGIN IF HOLIDAY CURRENCY

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage");

                        // Same message shape as the immediate branch, e.g.
                        // "{@lang.beneficiary.currency} SGD {@lang.holiday}".
                        globalMap.put("errorMessage",StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
                        globalMap.put("errorMessage",((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
                        globalMap.put("errorMessage",((String)globalMap.get("errorMessage")).concat(" {@lang.holiday}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY CURRENCY
                    }else if(BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday")) {
                        //Kalo System return TRUE dan type 'Holiday' set Error Message ==> {@lang.error.exceeded.transaction.working.day}
                        //BEGIN IF HOLIDAY
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage1");

                        globalMap.put("errorMessage",StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw1");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate");
                        //generate current date

                        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties");
                        //getConfig

                        globalMap.putAll(this.baseValidateTransactionGetConfigProperties(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency1");
                        //getLocalCurrency

                        globalMap.putAll(this.baseValidateTransactionGetLocalCurrency1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime");
                        //validate CurrencyCutOffTime

                        globalMap.putAll(this.baseValidateTransactionValidateCurrencyCutOfftime(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS CUTOFFTIME

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount");
                        //validate account number debitt

                        globalMap.putAll(this.baseValidateTransactionValidateDebitAccount(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS VALID DEBIT ACCC

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate");
                        //get exchange rate

                        globalMap.putAll(this.baseValidateTransactionGetAllExchangeRate(globalMap));
                    // As in the immediate branch, only a null map throws; an empty one continues.
                    if (globalMap.get("exchangeRateMap") == null) {
                        //KALO RATE NDAK KETEMU THROW!
                        //BEGIN IF RATE NOT FOUND

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound");
                        throw new CommonException("{@lang.message.error.rate.not.found}");

                        //#######################################################

                        //END IF RATE NOT FOUND
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit");
                        //validate account debit limit

                        globalMap.putAll(this.baseValidateTransactionValidateAccountDebitLimit(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage1");

                        // The isSuccess from the account debit limit step is not read before this
                        // step runs.
                        globalMap.putAll(this.baseValidateTransactionValidateCorporateTrxLimitUsage1(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF LIMIT CORPORATE OK

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit1");

                        globalMap.putAll(this.baseValidateTransactionValidateMakerLimit1(globalMap));

                        //#######################################################

                        //END IF IF LIMIT CORPORATE OK
                    }
                        //#######################################################

                        //END IF IS VALID DEBIT ACCC
                    }
                        //#######################################################

                        //END IF IS CUTOFFTIME
                    }
                        //#######################################################

                        //END ELSE IMMEDIATE
                    }
                        //#######################################################

            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                // The default applies only when copyMapToVO left isSuccess null or empty; a
                // non-empty value set by the copy is kept.
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
            // Every exception from the steps above ends here, including the CommonException thrown
            // for holidays and missing rates. The exception does not leave the method, so the
            // caller gets isSuccess "N" with the exception message instead.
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
     * SUPPORTS joins an active transaction, or runs without one. Loads every grouping bulk upload
     * record matching the input and returns their count as totalRecord.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(GetTotalRecordAndPageSizeGroupingDetailInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = new GetTotalRecordAndPageSizeGroupingDetailOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        // The whole list is loaded just to take its size. If the base step returns null, size()
        // throws and the catch reports isSuccess "N".
        try {

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#GetAllGroupingBulkUpload");
                        /*get all grouping bulk upload records*/

                        globalMap.put("totalRecordList", this.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#getTotalRecord");
                        /*set total record*/

                        globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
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
     * SUPPORTS joins an active transaction, or runs without one. Returns one page of bucket
     * grouping detail rows, each reshaped into a new map with typed fields and a per-page index.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(GetBucketGroupingDetailWithPagingInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetBucketGroupingDetailWithPagingOutput outputVO = new GetBucketGroupingDetailWithPagingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetCurrentPage");
                        // Turns the page number into a row offset, e.g. currentPage 2 with
                        // pageSize 10 becomes 20. From here on currentPage holds the offset, not
                        // the page number. pageSize is cast to Integer and unboxed, so a missing
                        // pageSize throws here and the catch reports isSuccess "N".
                        globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue()*((Integer) globalMap.get("pageSize")).intValue());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetListBucketGroupingDetail");
                        /*Get value bucketDetail*/

                        globalMap.put("bucketDetailListTemp", this.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitBucketDetailList");
                        // A new list per call, so the output holds only the rows built below.
                        globalMap.put("bucketDetailList", new ArrayList<>());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitIndex");
                        // Row numbers restart at 1 on every page: the third row of any page gets
                        // index 3, whatever the offset.
                        globalMap.put("index", IntegerUtils.initObject(1));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#LoopingBucketDetailList");
                        /*Looping bucketDetailListTemp*/

                    List bucketDetailListTemp = (List) globalMap.get("bucketDetailListTemp");
                    // A null or empty result skips the loop and leaves bucketDetailList as the
                    // empty list set above.
                    if (bucketDetailListTemp != null && bucketDetailListTemp.size() > 0) {
                        for(int i = 0; i < bucketDetailListTemp.size();i++) {
                        // The current row sits in the map under bucketDetailMap_loop so the steps
                        // below can read it by key.
                        globalMap.put("bucketDetailMap_loop", (Map) bucketDetailListTemp.get(i));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitMapNew");
                        // A fresh map per row is needed because the list keeps a reference to it.
                        // Reusing one map would leave every list entry holding the last row's
                        // values.
                        globalMap.put("bucketDetailMapNew", new HashMap<>());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#PutToNewMap");

                        if (globalMap.get("bucketDetailMapNew")==null)
                        globalMap.put("bucketDetailMapNew", new HashMap<>());

                       ((Map) globalMap.get("bucketDetailMapNew")).put("instructionMode", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionMode")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("amountCharge")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("data", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("data")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("amount", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("amount")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("service", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("accountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("accountNo")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("index", IntegerUtils.initObject(globalMap.get("index")));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#AddToNewList");

                        if (globalMap.get("bucketDetailList")==null)
                        globalMap.put("bucketDetailList", new ArrayList<>());

                        ((List) globalMap.get("bucketDetailList")).add(globalMap.get("bucketDetailMapNew"));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#IndexPlusOne");
                        // Incremented after the row is added, so each row keeps the index it was
                        // built with.
                        globalMap.put("index", IntegerUtils.initObject(globalMap.get("index")).intValue()+1);
                        }

                    // Removed after the loop so the last row does not stay in the map handed to
                    // copyMapToVO.
                    globalMap.remove("bucketDetailMap_loop");
                    }
            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
            // Any failure in the paging steps, such as a missing pageSize or a row that is not a
            // Map, becomes isSuccess "N" with the exception message.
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
     * Service API to get Detail Pending Task
     * @param inputVO GetDetailPendingTaskInput
     * @param inputMap Map
     * @return GetDetailPendingTaskOutput
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap){
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailPendingTaskOutput outputVO=new GetDetailPendingTaskOutput();
        Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // When validation reports "N", the response carries only its status and message, and the
        // input VO is never copied.
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;  
        }
        try{
      
            copyVOToMap(inputVO,globalMap);// Set Input VO to globalMap
      
      
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#InitData");
  
            Map globalMapData = (Map)globalMap.get("data");
            if (globalMapData == null){
              globalMapData = new HashMap();
            }
            // The null check guarantees that "data" holds a map before the two merges below read
            // it back from globalMap.
            globalMap.put("data", globalMapData);
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllParentJSONToData");
            globalMap.put("data", com.evlabex.wms.utils.MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("parentJSON")));
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllDetailJSONToData");
            // detailJSON is merged after parentJSON, so swapping these two merges changes which
            // source is applied last on keys they share.
            globalMap.put("data", com.evlabex.wms.utils.MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("detailJSON")));

            copyMapToVO(globalMap,outputVO); // Set globalMap to OutpuVO
            // "Y" is filled in only when the copy left isSuccess null or empty, so an explicit
            // status already in globalMap is kept.
            if(outputVO.getIsSuccess() ==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
      
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    
    
    /**
     * Service API to generate Document Number
     * @param inputVO GenerateDocumentNumberInput
     * @param inputMap Map
     * @return GenerateDocumentNumberOutput
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GenerateDocumentNumberOutput generateDocumentNumber(GenerateDocumentNumberInput inputVO,Map inputMap){
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GenerateDocumentNumberOutput outputVO=new GenerateDocumentNumberOutput();
        Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;  
        }
        try{
      
            copyVOToMap(inputVO,globalMap);// Set Input VO to globalMap
      
            DebuggerUtils.addDebuggerFlag("generateDocumentNumber#generateDocumentNumber");
            // The number must be put into globalMap before copyMapToVO, because the output VO
            // receives it only through that copy.
            globalMap.put("documentNumber", WMSUtils.generateTransactionNo());
    
            copyMapToVO(globalMap,outputVO); // Set globalMap to OutpuVO
            // "Y" is filled in only when the copy left isSuccess null or empty, so an explicit
            // status already in globalMap is kept.
            if(outputVO.getIsSuccess() ==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
      
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
	
	/**
	 * SUPPORTS joins a caller's transaction or runs without one. Exceptions are caught inside the
	 * method and never leave it, so rollbackFor has no effect on failures raised here.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructFileDownloadOutput constructFileDownload(ConstructFileDownloadInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }
		ConstructFileDownloadOutput outputVO = new ConstructFileDownloadOutput();
		
		// Validation failure returns before the try block, so none of the lookups below run and
		// the output carries only isSuccess and message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){ 
			outputVO.setIsSuccess((String)globalMap.get("isSuccess")); 
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO; 
		}
		
		try{
			// The steps below read their inputs from globalMap, so this copy must come before
			// them.
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetHeaderData");
			globalMap.put("bucketHeaderMap", baseConstructFileDownloadGetHeaderData(globalMap));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromBucketHeaderMap");
			Map bucketHeaderMap = (Map)globalMap.get("bucketHeaderMap");
			if(bucketHeaderMap!=null){
				globalMap.put("data", StringUtils.initObject(bucketHeaderMap.get("data"))); 
			}
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap1");
			globalMap.put("bucketHeaderDataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap1");
			Map bucketHeaderDataMap = (Map)globalMap.get("bucketHeaderDataMap");
			// The header's sourceAccountNo and instructionDate are kept at the top level of
			// globalMap and stamped onto every output row. If the header or its data is missing,
			// these keys are never set here.
			if(bucketHeaderDataMap!=null){
				globalMap.put("sourceAccountNo", StringUtils.initObject(bucketHeaderDataMap.get("sourceAccountNo"))); 
				globalMap.put("instructionDate", DateUtils.convertToLong(bucketHeaderDataMap.get("instructionDate"))); 
			}
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetListBucketDetail");
			globalMap.put("bucketDetailList", baseConstructFileDownloadGetListBucketDetail(globalMap));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#InitBucketDetailListNew");
			// The value read from globalMap is thrown away and replaced with a new empty list. Any
			// bucketDetailListNew copied from the input is discarded, and with no detail rows the
			// output gets an empty list.
			List bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
			bucketDetailListNew = new ArrayList();
			globalMap.put("bucketDetailListNew", bucketDetailListNew);
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#LoopingBucketDetailList");
			List bucketDetailList = (List)globalMap.get("bucketDetailList");
			// With a null or empty detail list, the loop is skipped and bucketDetailMap_loop is
			// never created.
			if(bucketDetailList!=null&&bucketDetailList.size()>0){
				for(int i=0;i<bucketDetailList.size();i++){
					// bucketDetailMap and bucketDetailMap_loop are the same object. Every put
					// below changes the row in the fetched list itself, not a copy.
					Map bucketDetailMap = (Map)bucketDetailList.get(i);
					globalMap.put("bucketDetailMap_loop", bucketDetailMap); 
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap");
					((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap");
					Map dataMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
					// Without dataMap, the row keeps whatever service, errorData and other keys it
					// already had, and those flow into the output row.
					if(dataMap!=null){
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(dataMap.get("service"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("amount", BigDecimalUtils.initObject(dataMap.get("amount"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("remark", StringUtils.initObject(dataMap.get("remark"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode"))); 
					}
					
					// replace the internal service code with its short code
					if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_IH_THRD_PRTY")){
						// The service checked in this chain is read from bucketDetailMap, the same
						// map just filled from dataMap. A code that matches none of the five
						// branches is written out unchanged.
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInHouse");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("HAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_OL")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceOnline");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("OAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_SKN")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceSKN");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("LAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_RTGS")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceRTGS");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("RAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_INT")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInternational");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("IAC")); 
					}
					
					// Strips every '[', ']' and '"' anywhere in errorData, not just at the ends.
					// For example, ["Invalid amount","Missing name"] becomes Invalid
					// amount,Missing name. replaceAll takes a regex, which is why the brackets are
					// escaped.
					DebuggerUtils.addDebuggerFlag("constructFileDownload#ReplaceDoubleQuoteAndEtc");
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\[", ""));
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\]", ""));
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\"", ""));
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#SetToBucketDetailMap1");
					// A fresh map is made for every row, so rows never share an output map.
					// Storing it on the loop row means the entry added to the list at the end is
					// this same object.
					Map bucketDetailMapNew = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
					bucketDetailMapNew = new HashMap();
					((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNew);
					bucketDetailMapNew.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service"))); 
					bucketDetailMapNew.put("sourceAccountNoDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNoDetail"))); 
					bucketDetailMapNew.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo"))); 
					bucketDetailMapNew.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName"))); 
					bucketDetailMapNew.put("beneficiaryAccountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountCurrency"))); 
					bucketDetailMapNew.put("beneficiaryAddr1", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr1"))); 
					bucketDetailMapNew.put("beneficiaryAddr2", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr2"))); 
					bucketDetailMapNew.put("beneficiaryAddr3", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr3"))); 
					bucketDetailMapNew.put("nationalOrgDirectory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("nationalOrgDirectory"))); 
					bucketDetailMapNew.put("beneficiaryBankCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCountry"))); 
					bucketDetailMapNew.put("beneficiaryBankCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCode"))); 
					bucketDetailMapNew.put("intermediaryBank", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("intermediaryBank"))); 
					bucketDetailMapNew.put("remitCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remitCurrency"))); 
					bucketDetailMapNew.put("amountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCurrency"))); 
					// amount was set as a BigDecimal above and is passed through StringUtils here,
					// so the output row holds the string form.
					bucketDetailMapNew.put("amount", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount"))); 
					bucketDetailMapNew.put("exchangeRate", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("exchangeRate"))); 
					bucketDetailMapNew.put("treasuryNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("treasuryNo"))); 
					bucketDetailMapNew.put("fullAmountCharge", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("fullAmountCharge"))); 
					bucketDetailMapNew.put("custRefNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("custRefNo"))); 
					bucketDetailMapNew.put("remark", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remark"))); 
					bucketDetailMapNew.put("emailAddress", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("emailAddress"))); 
					bucketDetailMapNew.put("mobilePhoneNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("mobilePhoneNo"))); 
					// instructionDateDetail was already converted to a long above. Converting it
					// again here keeps the output row's type consistent even if dataMap was
					// missing.
					bucketDetailMapNew.put("instructionDateDetail", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDateDetail"))); 
					bucketDetailMapNew.put("paymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("paymentDetail"))); 
					bucketDetailMapNew.put("contentPaymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("contentPaymentDetail"))); 
					bucketDetailMapNew.put("tabularContent", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("tabularContent"))); 
					bucketDetailMapNew.put("beneficiaryResidentStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentStatus"))); 
					bucketDetailMapNew.put("beneficiaryResidentCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentCountry"))); 
					bucketDetailMapNew.put("beneficiaryCategory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryCategory"))); 
					bucketDetailMapNew.put("transactorRelationship", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("transactorRelationship"))); 
					bucketDetailMapNew.put("identicalStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("identicalStatus"))); 
					bucketDetailMapNew.put("purposeTransaction", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("purposeTransaction"))); 
					bucketDetailMapNew.put("lhbuPurposeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuPurposeCode"))); 
					bucketDetailMapNew.put("lhbuDocumentType", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentType"))); 
					bucketDetailMapNew.put("lhbuDocumentTypeDesc", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentTypeDesc"))); 
					bucketDetailMapNew.put("underlyingDocNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("underlyingDocNo"))); 
					bucketDetailMapNew.put("beneficiaryTypeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryTypeCode"))); 
					// Header-level values repeated on each detail row. These are the same for all
					// rows of one bucket.
					bucketDetailMapNew.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo"))); 
					bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate"))); 
					// errorData comes from the loop row, not from dataMap, after the bracket and
					// quote stripping above.
					bucketDetailMapNew.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData"))); 
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#AddToList");
					bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
					if(bucketDetailListNew==null){
						bucketDetailListNew = new ArrayList();
						globalMap.put("bucketDetailListNew", bucketDetailListNew);
					}
					bucketDetailListNew.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
				}
				
				// Removes the per-row scratch key so it does not reach copyMapToVO. It is removed
				// only when the loop ran.
				globalMap.remove("bucketDetailMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when copyMapToVO left isSuccess null or empty. An isSuccess already
			// present in globalMap is kept.
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){ 
				outputVO.setIsSuccess("Y"); 
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

    /**
     * Appends one transaction entry, built from the current values in globalMap, to the
     * transactionList carried in additionalMap, or to a new list if none came in.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructResultOutput constructResult(ConstructResultInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ConstructResultOutput outputVO = new ConstructResultOutput();
        // A map whose isSuccess is N returns at once, before the try block, so nothing is copied
        // or logged as an error. Anything the validation itself throws is not caught here.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            // Input VO fields go into globalMap first, so every later step reads them from the map
            // by key.
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("constructResult#GetFromAdditionalMap");
            Map additionalMap = (Map) globalMap.get("additionalMap");
            // The list taken from additionalMap is the same object, not a copy. The add further
            // down therefore grows the caller's list in place.
            if (additionalMap != null) {
                globalMap.put("transactionList", (List) additionalMap.get("transactionList"));
            }
            // Covers both a missing additionalMap and an additionalMap without transactionList, so
            // the add below always has a list to append to.
            if (globalMap.get("transactionList") == null) {
                DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionList");
                List transactionList = (List) globalMap.get("transactionList");
                if (transactionList == null) transactionList = new ArrayList();
                globalMap.put("transactionList", transactionList);
            }
            DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionMap");
            // The entry map is always replaced by a new one. Each call therefore appends a
            // distinct entry and never changes entries already in the list.
            Map transactionMap = (Map) globalMap.get("transactionMap");
            transactionMap = new HashMap();
            globalMap.put("transactionMap", transactionMap);
            DebuggerUtils.addDebuggerFlag("constructResult#SetToTransactionMap");
            Map savedTransactionMap = (Map) globalMap.get("transactionMap");
            if (savedTransactionMap == null) {
                savedTransactionMap = new HashMap();
                globalMap.put("transactionMap", savedTransactionMap);
            }
            // Strings, counts, amounts and dates each go through their own converter, so every
            // entry holds the same value kinds whatever the input types were.
            savedTransactionMap.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
            savedTransactionMap.put("versionNo", StringUtils.initObject(globalMap.get("versionNo")));
            savedTransactionMap.put("fileType", StringUtils.initObject(globalMap.get("fileType")));
            savedTransactionMap.put("fileName", StringUtils.initObject(globalMap.get("fileName")));
            savedTransactionMap.put("fileDescription", StringUtils.initObject(globalMap.get("fileDescription")));
            savedTransactionMap.put("trxType", StringUtils.initObject(globalMap.get("trxType")));
            savedTransactionMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
            savedTransactionMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
            savedTransactionMap.put("amount", BigDecimalUtils.initObject(globalMap.get("amount")));
            savedTransactionMap.put("amountEquivalent", BigDecimalUtils.initObject(globalMap.get("amountEquivalent")));
            savedTransactionMap.put("amountCharge", BigDecimalUtils.initObject(globalMap.get("amountCharge")));
            savedTransactionMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
            savedTransactionMap.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
            savedTransactionMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
            savedTransactionMap.put("sessionTime", StringUtils.initObject(globalMap.get("sessionTime")));
            savedTransactionMap.put("expiredDate", DateUtils.convertToLong(globalMap.get("expiredDate")));
            savedTransactionMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
            savedTransactionMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
            savedTransactionMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
            savedTransactionMap.put("service", StringUtils.initObject(globalMap.get("service")));
            savedTransactionMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
            savedTransactionMap.put("processInstanceId", StringUtils.initObject(globalMap.get("processInstanceId")));
            savedTransactionMap.put("amountCurrency", StringUtils.initObject(globalMap.get("amountCurrency")));
            savedTransactionMap.put("userId", StringUtils.initObject(globalMap.get("userId")));
            savedTransactionMap.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
            savedTransactionMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
            DebuggerUtils.addDebuggerFlag("constructResult#AddToTransactionList");
            List transactionListToAdd = (List) globalMap.get("transactionList");
            if (transactionListToAdd == null) {
                transactionListToAdd = new ArrayList();
                globalMap.put("transactionList", transactionListToAdd);
            }
            transactionListToAdd.add(globalMap.get("transactionMap"));
            copyMapToVO(globalMap, outputVO);
            // copyMapToVO may already have set isSuccess from the map. The Y default applies only
            // when it is null or empty.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Lifts transactionList out of additionalMap and nothing else. Without additionalMap, the
     * transactionList from the input VO stays as it was.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetFromAdditionalDataOutput getFromAdditionalData(GetFromAdditionalDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetFromAdditionalDataOutput outputVO = new GetFromAdditionalDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getFromAdditionalData#GetFromAdditionalMap");
            Map additionalMap = (Map) globalMap.get("additionalMap");
            // When additionalMap is present, its entry overwrites any transactionList from the
            // input, even when that entry is absent.
            if (additionalMap != null) {
                globalMap.put("transactionList", (List) additionalMap.get("transactionList"));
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Runs in a required transaction, and the bulk upload master is saved at the end. The catch
     * below turns any failure into isSuccess N rather than a thrown exception.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ReleaseBulkUploadOutput releaseBulkUpload(ReleaseBulkUploadInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ReleaseBulkUploadOutput outputVO = new ReleaseBulkUploadOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#callPrepareParameter");
            // Returned entries overwrite same-key entries in globalMap, so this step can replace
            // input values, isSuccess and message.
            globalMap.putAll(baseReleaseBulkUploadCallPrepareParameter(globalMap));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generateUUID");
            // uuid and createdDate are set before the instruction-date step and the save, so both
            // can read them from the map.
            globalMap.put("uuid", WMSUtils.generateUUID());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generateCurrentDate");
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#callGenerateInstructionDate");
            globalMap.putAll(baseReleaseBulkUploadCallGenerateInstructionDate(globalMap));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#LogResultDate");
            // Logged after the instruction-date step, so it shows whatever resultDate that step
            // left in globalMap.
            logger.debug(">>>>>>>> result date:" +StringUtils.convertToString(globalMap.get("resultDate")));
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#generatePostingRefNo");
            globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
            DebuggerUtils.addDebuggerFlag("releaseBulkUpload#SaveMasterBulkUpload");
            // Saving comes last, so the save sees the prepared parameters, uuid, createdDate,
            // instruction-date results and postingRefNo together.
            baseReleaseBulkUploadSaveMasterBulkUpload(globalMap);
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Flattens parentJSON and detailJSON into top-level globalMap keys. When either map is absent,
     * the keys it would set keep the values copied from the input VO.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PrepareParameterOutput prepareParameter(PrepareParameterInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        PrepareParameterOutput outputVO = new PrepareParameterOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // parentJSON and detailJSON must be Maps. Any other type throws ClassCastException,
            // which the catch reports as isSuccess N.
            if (globalMap.get("parentJSON") != null) {
                DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromParentJSON");
                Map parentJSON = (Map) globalMap.get("parentJSON");
                if (parentJSON != null) {
                    globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
                    globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
                    globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
                }
            }
            DebuggerUtils.addDebuggerFlag("prepareParameter#Log");
            logger.debug("==== detailJSON prepareParameter : " + StringUtils.convertToString(globalMap.get("detailJSON")));
            DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON");
            // When detailJSON is present, each listed key is overwritten, including keys that
            // detailJSON itself lacks.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("fileType", StringUtils.initObject(detailJSON.get("fileType")));
                globalMap.put("fileName", StringUtils.initObject(detailJSON.get("fileName")));
                globalMap.put("fileDescription", StringUtils.initObject(detailJSON.get("fileDescription")));
                globalMap.put("trxType", StringUtils.initObject(detailJSON.get("trxType")));
                globalMap.put("accountAlias", StringUtils.initObject(detailJSON.get("accountAlias")));
                globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
                globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
                globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
                globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
                globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
                globalMap.put("instructionMode", StringUtils.initObject(detailJSON.get("instructionMode")));
                globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
                globalMap.put("sessionTime", StringUtils.initObject(detailJSON.get("sessionTime")));
                globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
                globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
                globalMap.put("sourceAccountName", StringUtils.initObject(detailJSON.get("sourceAccountName")));
                globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
                globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
                globalMap.put("service", StringUtils.initObject(detailJSON.get("service")));
                globalMap.put("fileUploadId", StringUtils.initObject(detailJSON.get("fileUploadId")));
                globalMap.put("amountCurrency", StringUtils.initObject(detailJSON.get("amountCurrency")));
            }
            DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON1");
            // Menu, user and tenant fields are read from the same detailJSON key, so they are set
            // only when detailJSON is present.
            Map menuDetailJSON = (Map) globalMap.get("detailJSON");
            if (menuDetailJSON != null) {
                globalMap.put("menuCode", StringUtils.initObject(menuDetailJSON.get("menuCode")));
                globalMap.put("createdBy", StringUtils.initObject(menuDetailJSON.get("createdBy")));
                globalMap.put("corpId", StringUtils.initObject(menuDetailJSON.get("corpId")));
                globalMap.put("channel", StringUtils.initObject(menuDetailJSON.get("channel")));
                globalMap.put("tenant", StringUtils.initObject(menuDetailJSON.get("tenant")));
                globalMap.put("channelTenantId", StringUtils.initObject(menuDetailJSON.get("channelTenantId")));
                globalMap.put("currentDate", DateUtils.convertToLong(menuDetailJSON.get("currentDate")));
                globalMap.put("corpName", StringUtils.initObject(menuDetailJSON.get("corpName")));
                globalMap.put("userName", StringUtils.initObject(menuDetailJSON.get("userName")));
                globalMap.put("menuName", StringUtils.initObject(menuDetailJSON.get("menuName")));
                // channelTenantList is passed through as the same List object with no conversion.
                globalMap.put("channelTenantList", (List) menuDetailJSON.get("channelTenantList"));
                globalMap.put("transactionType", StringUtils.initObject(menuDetailJSON.get("transactionType")));
                globalMap.put("userGroupId", StringUtils.initObject(menuDetailJSON.get("userGroupId")));
                globalMap.put("accountGroupId", StringUtils.initObject(menuDetailJSON.get("accountGroupId")));
                globalMap.put("userGroupChTenantId", StringUtils.initObject(menuDetailJSON.get("userGroupChTenantId")));
                globalMap.put("type", StringUtils.initObject(menuDetailJSON.get("type")));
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Checks service hours, then the alias when requested, then the debit account. Each later
     * check runs only while isSuccess is exactly Y.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
            // currentDate is set first because the Release branch below derives instructionDate
            // from it.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // Immediate mode at Release skips the service-hour check and forces isSuccess to Y.
            if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
                globalMap.put("isSuccess", StringUtils.initObject("Y"));
            } else {
                // At Release, instructionDate is the current timestamp. Any other instructionAt is
                // read as a time of day, for example "09:15".
                if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
                    globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
                    // Parsed with pattern HH:mm, so only hour and minute come from instructionAt.
                    globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
                }
                DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
                // This result can set isSuccess for the checks below. If it leaves isSuccess
                // unset, the checks are skipped, and the default near the end can still report Y
                // when the VO has no isSuccess.
                globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
            }
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                // The alias check runs only when beneficiarySaveToFlag equals Boolean.TRUE. Any
                // other value, including absent, skips it.
                if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.TRUE)) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
                    globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
                }
                // Tested again because the alias check may have replaced isSuccess, and the debit
                // account check must not run after an alias failure.
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
                    globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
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
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(
			GetDetailTransactionPendingTaskInput inputVO, Map inputMap) {
		// Logged at info level, but only while debug logging is enabled.
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		GetDetailTransactionPendingTaskOutput outputVO = new GetDetailTransactionPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// When validation marks the request as failed, its message is returned and no step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#detailserviceGetDetailListByDetailId");
			globalMap.putAll(baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#getTotalRecord");
			// totalRecord counts every detail row and must be set before the total-page step reads
			// it. A missing detailJSONList throws here and ends in isSuccess "N".
			globalMap.put("totalRecord", ((List)globalMap.get("detailJSONList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceConvertToDataTable");
			globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);
			
			// Success defaults to "Y" only when copying the map back left isSuccess null or empty;
			// a value set by a step is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidationBeneficiaryListOutput validationBeneficiaryList(
			ValidationBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		ValidationBeneficiaryListOutput outputVO = new ValidationBeneficiaryListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getScopeFromUserGroup");
			globalMap.put("scopeMap", baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap));

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setScope");
			Map scopeMap = (Map)globalMap.get("scopeMap");
			// Without a scopeMap, scope keeps whatever value the input supplied.
			if(scopeMap != null) {
				globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
			}

			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#InitAccountList");
			List accountList = (List)globalMap.get("accountList");
			// Guarantees a list even when neither the input nor a lookup below supplies one, so
			// that the size check further down has something to read.
			if(accountList == null) {
				accountList = new ArrayList();
			}
			globalMap.put("accountList", accountList);

			//UserGroup
			if((StringUtils.equals(globalMap.get("scope"), "User Group"))) {
				//IH Thrd 
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetUGAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetUGAccount(globalMap));
				}
				//OL - SKN - RTGS
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefDomesticByUserGroup");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap));
				}
				//INT
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefInternationalUserGroupAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap));
				}
			}
			//Corporate
			else {
				//IH Thrd 
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetCorpAccount");
					globalMap.put("accountList", baseValidationBeneficiaryListGetCorpAccount(globalMap));
				}
				//OL - SKN - RTGS
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryDomesticByCorporate");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap));
				}
				//INT
				if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryInternationalByCorporate1");
					globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap));
				}
			}

			//IH Own: the corporate's own accounts, whatever the scope
			if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT")) {
				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetOwnAccount");
				globalMap.put("accountList", baseValidationBeneficiaryListGetOwnAccount(globalMap));
			}

			// A service code outside the listed ones keeps the input or empty list. A lookup that
			// returns null throws here and ends in isSuccess "N".
			if(((List)globalMap.get("accountList")).size() == 0) {
				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setMessageError1");
				// An empty account list is reported through errorList only; isSuccess is still set
				// to "Y" below.
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.beneficiary.account.no.not.registered.in.beneficiary.list}"));

				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#AddToList1");
				List errorList = (List)globalMap.get("errorList");
				// Creates errorList on first use so that errors already passed in are kept and
				// this one is appended.
				if(errorList == null) {
					errorList = new ArrayList();
					globalMap.put("errorList", errorList);
				}
				errorList.add(globalMap.get("messageError"));
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Runs in a required transaction, but exceptions are caught below and reported only through
	 * isSuccess "N", so a failure inside the try never reaches Spring to trigger rollbackFor.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public CalculateChargesOutput calculateCharges(
			CalculateChargesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
			// Reset to zero so any totalCharge in the input is ignored; with a null or empty
			// chargeList the output total stays 0.
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));

			DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
			List chargeList = (List)globalMap.get("chargeList");
			if(chargeList != null && chargeList.size() > 0) {
				for (int i = 0; i < chargeList.size(); i++) {
					Map chargeMap = (Map)chargeList.get(i);
					globalMap.put("chargeMap_loop", chargeMap);
					
					// This writes into the caller's charge maps, so the chargeList entries keep
					// service and fullAmountCharge after the call.
					DebuggerUtils.addDebuggerFlag("calculateCharges#SetServiceToChargeMap");
					((Map)globalMap.get("chargeMap_loop")).put("service", StringUtils.initObject(globalMap.get("service")));
					((Map)globalMap.get("chargeMap_loop")).put("fullAmountCharge", StringUtils.initObject(globalMap.get("fullAmountCharge")));
					
					// Service and fullAmountCharge were just copied into this same map from the
					// request, so these tests read request-level values rather than anything the
					// charge row carried.
					if(StringUtils.equals(chargeMap.get("service"),"PC_PR_INT")) {
						// For PC_PR_INT only the BEN or REM setting counts; with any other
						// fullAmountCharge this row adds nothing to totalCharge.
						if(StringUtils.equals(chargeMap.get("fullAmountCharge"),"BEN")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						}
						else if(StringUtils.equals(chargeMap.get("fullAmountCharge"),"REM")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						}
					}
					else if(StringUtils.equals(chargeMap.get("chargeTo"), "lang.beneficiary")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					}
					else if(StringUtils.equals(chargeMap.get("chargeTo"), "lang.remitter")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}
					else {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						
					}
				}
				// Drops the per-row scratch entry once the loop ends; it is never set when the
				// list is empty.
				globalMap.remove("chargeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public UpdateSessionTimeOutput updateSessionTime(
			UpdateSessionTimeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}
		UpdateSessionTimeOutput outputVO = new UpdateSessionTimeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("updateSessionTime#GetGroupingBulkUpload");
			globalMap.put("transactionList", baseUpdateSessionTimeGetGroupingBulkUpload(globalMap));

			DebuggerUtils.addDebuggerFlag("updateSessionTime#Log1");
			logger.debug("==== transcationList : " + StringUtils.convertToString(globalMap.get("transactionList")));

			DebuggerUtils.addDebuggerFlag("updateSessionTime#LoopingTransactionList");
			List transactionList = (List)globalMap.get("transactionList");
			if(transactionList != null && transactionList.size() > 0) {
				for (int i = 0; i < transactionList.size(); i++) {
					Map transactionMap = (Map)transactionList.get(i);
					// The update calls below receive only globalMap, so the current row must be
					// placed under transactionMap_loop before either of them runs.
					globalMap.put("transactionMap_loop", transactionMap);
					
					DebuggerUtils.addDebuggerFlag("updateSessionTime#Log");
					logger.debug("==== transactionMap : " + StringUtils.convertToString(globalMap.get("transactionMap_loop")));
					logger.debug("==== transactionMap - idDetail : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("idDetail")));
					
					// A row with a non-empty sessionTime goes to UpdateBucketDetail; a missing or
					// empty one goes to UpdateBucketDetail1.
					if(!StringUtils.emptyString(transactionMap.get("sessionTime"))) {
						DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail");
						baseUpdateSessionTimeUpdateBucketDetail(globalMap);
					}
					else {
						DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail1");
						baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
					}
				}
				globalMap.remove("transactionMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Update bucket detail
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateBucketDetailOutput updateBucketDetail(
			UpdateBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateBucketDetailOutput outputVO = new UpdateBucketDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once. inputVO is never copied into the map and no
		// step runs.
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

			{
				// Function : updateBucketDetail#GetBucketDetail
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap", baseUpdateBucketDetailGetBucketDetail(globalMap));
			}
			{
				// Function : Get From updateBucketDetail#GetFromBucketDetailMap
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketDetailMap");
				Map bucketDetailMap = (Map)globalMap.get("bucketDetailMap");
				// When no bucket detail is found, none of these keys is set, and the later steps
				// read them as absent.
				if(bucketDetailMap != null){
					globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
					globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
					globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(bucketDetailMap.get("totalDebitAmount")));
					// The row's accountNo is stored as sourceAccountNo, the key the following
					// steps read.
					globalMap.put("sourceAccountNo", StringUtils.initObject(bucketDetailMap.get("accountNo")));
					globalMap.put("service", StringUtils.initObject(bucketDetailMap.get("service")));
					globalMap.put("amount", BigDecimalUtils.initObject(bucketDetailMap.get("amount")));
					globalMap.put("sessionTime", StringUtils.initObject(bucketDetailMap.get("sessionTime")));
					// Dates are kept as long values rather than the raw value read from the bucket
					// detail.
					globalMap.put("instructionDate", DateUtils.convertToLong(bucketDetailMap.get("instructionDate")));
					globalMap.put("amountCharge", BigDecimalUtils.initObject(bucketDetailMap.get("amountCharge")));
					globalMap.put("instructionMode", StringUtils.initObject(bucketDetailMap.get("instructionMode")));
					globalMap.put("expiredDate", DateUtils.convertToLong(bucketDetailMap.get("expiredDate")));
					globalMap.put("amountCurrency", StringUtils.initObject(bucketDetailMap.get("amountCurrency")));
				}		}
			{
				// Function :
				// updateBucketDetail#ConvertJSONToMap //Param data taken from map
				// variable: data
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToMap");
				globalMap.put("dataMap", StringUtils
						.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}
			{
				// Function : updateBucketDetail#ConvertJSONToList //Param
				// data taken from map variable: errorData
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToList");
				globalMap.put("errorList", StringUtils
						.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));
			}
			{
				// Function : Convert List to String for validation
				// updateBucketDetail#ConvertListToString
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertListToString");
				// The error list is flattened to JSON text so that the message keys below can be
				// found by a plain substring search.
				globalMap.put("errorStringValidation", MapUtils
						.convertToStringJSON(((List)globalMap
											.get("errorList"))));
			}
			{
				// Function : updateBucketDetail#InitErrorListNew
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#InitErrorListNew");
				List errorListNew = (List)globalMap.get("errorListNew");
				// Any existing list is kept, otherwise an empty one is used. Either way the list
				// is non-null when it is serialized and when size() is checked later.
				errorListNew = (errorListNew == null) ? new ArrayList() : errorListNew;
				globalMap.put("errorListNew", errorListNew);
			}
			{
				// Function : re-check the beneficiary when the stored errors
				// concern the beneficiary account
				if (StringUtils.contains(
						globalMap.get("errorStringValidation"),
						"lang.bulk.upload.field5}")
						|| StringUtils
								.contains(
										globalMap.get("errorStringValidation"),
										"lang.message.beneficiary.account.no.not.registered.in.beneficiary.list")) {
					{
						// Function :
						// updateBucketDetail#callValidationBeneficiaryList
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#callValidationBeneficiaryList");
						// putAll replaces any key that the result shares with globalMap. The
						// beneficiary account number, name and currency that the next block copies
						// into dataMap are the values returned here, and so is errorListNew if it
						// is returned.
						globalMap.putAll(baseUpdateBucketDetailCallValidationBeneficiaryList(globalMap));
					}
					{
						// Function :
						// updateBucketDetail#SetBeneficiaryToDataMap //Param
						// dataMap taken from map variable: dataMap
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#SetBeneficiaryToDataMap");
						Map dataMap = (Map)globalMap.get("dataMap");
						// A map is created so that the beneficiary fields can still be written
						// when no map was parsed from data.
						if (dataMap == null) {
							dataMap = new HashMap();
							globalMap.put("dataMap", dataMap);
						}
						dataMap.put(
								"beneficiaryAccountNo",
								StringUtils.initObject(globalMap
										.get("beneficiaryAccountNo")));
						dataMap.put(
								"beneficiaryAccountName",
								StringUtils.initObject(globalMap
										.get("beneficiaryAccountName")));
						dataMap.put(
								"beneficiaryAccountCurrency",
								StringUtils
										.initObject(globalMap
												.get("beneficiaryAccountCurrency")));
					}
				}
			}
			{
				// Function : updateBucketDetail#ConvertDataMapToJSON //Param
				// dataMap taken from map variable: dataMap
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertDataMapToJSON");
				// This rebuilds data from dataMap after the beneficiary fields may have been
				// overwritten. It replaces the value copied from the bucket detail row.
				globalMap.put("data", MapUtils
						.convertToStringJSON(((Map)globalMap
											.get("dataMap"))));
			}
			{
				// Function : updateBucketDetail#ConvertErrorListToJSON //Param
				// errorListNew taken from map variable: errorListNew
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertErrorListToJSON");
				// The new errors go to errorDataNew. The stored errorData loaded from the bucket
				// detail is kept separately.
				globalMap.put("errorDataNew", MapUtils
						.convertToStringJSON(((List)globalMap
											.get("errorListNew"))));
			}
			{
				// Function : updateBucketDetail#UpdateBucketDetail
				DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketDetail");
				// This runs after data and errorDataNew are both serialized, so it sees the
				// rewritten values.
				baseUpdateBucketDetailUpdateBucketDetail(globalMap);
			}
			{
				// Function : only when no new errors remain, move the record
				// from failed to success in the bucket master
				if (!(((List)globalMap.get("errorListNew")).size() > 0)) {
					{
						// Function : updateBucketDetail#GetBucketMaster
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketMaster");
						// This point is reached only when errorListNew is empty after the
						// beneficiary re-check. It reads whatever list globalMap holds at that
						// point, which may be the one put there by putAll above.
						globalMap.put("bucketMasterMap", baseUpdateBucketDetailGetBucketMaster(globalMap));
					}
					{
						// Function : updateBucketDetail#GetFromBucketMasterMap
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketMasterMap");
						Map bucketMasterMap = (Map)globalMap.get("bucketMasterMap");
						if(bucketMasterMap != null){
							globalMap.put("totalSuccessRecord", IntegerUtils.initObject(bucketMasterMap.get("totalSuccessRecord")));
							globalMap.put("totalFailedRecord", IntegerUtils.initObject(bucketMasterMap.get("totalFailedRecord")));
						}				}
					{
						// Function : updateBucketDetail#AddSuccessRecord
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddSuccessRecord");
						// Together with the next step, this moves one record from the failed count
						// to the success count. For example, 5 success and 3 failed become 6 and
						// 2.
						globalMap.put("totalSuccessRecord", (IntegerUtils.initObject(globalMap.get("totalSuccessRecord"))) + (1));
					}
					{
						// Function : updateBucketDetail#AddFailedRecord
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddFailedRecord");
						globalMap.put("totalFailedRecord", (IntegerUtils.initObject(globalMap.get("totalFailedRecord"))) - (1));
					}
					{
						// Function : updateBucketDetail#GenerateCurrentDate
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#GenerateCurrentDate");
						globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
					}
					{
						// Function : updateBucketDetail#UpdateBucketMaster
						DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketMaster");
						baseUpdateBucketDetailUpdateBucketMaster(globalMap);
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			// Only a null or empty isSuccess is defaulted to Y. Any other value already on
			// outputVO is left as it is.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception message becomes the response message, and the method returns normally
			// instead of rethrowing.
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
	 * Get bucket grouping detail
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(
			GetBucketGroupingDetailNoPagingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetBucketGroupingDetailNoPagingOutput outputVO = new GetBucketGroupingDetailNoPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before the bucket detail list is read.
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

			{
				// Function : getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail");
				globalMap.put("bucketDetailListTemp", baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap));
			}
			{
				// Function : getBucketGroupingDetailNoPaging#InitBucketDetailList
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitBucketDetailList");
				List bucketDetailList = (List)globalMap.get("bucketDetailList");
				// The list is always replaced, so any value already in globalMap is discarded. The
				// output list stays empty when the fetched list is null or empty.
				bucketDetailList = new ArrayList();
				globalMap.put("bucketDetailList", bucketDetailList);
			}
			{
				// Function : getBucketGroupingDetailNoPaging#InitIndex
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitIndex");
				// Row numbers are 1-based. Three fetched rows are numbered 1, 2 and 3.
				globalMap.put("index", IntegerUtils.initObject(1));
			}
			{
				// Function : getBucketGroupingDetailNoPaging#LoopingBucketDetailList
				DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#LoopingBucketDetailList");
				List bucketDetailListTemp = ((List)globalMap.get("bucketDetailListTemp"));
				if (!(bucketDetailListTemp == null) && bucketDetailListTemp.size() > 0) {
					for (int i = 0; i < bucketDetailListTemp.size(); i++) {
						Map bucketDetailLoop = (Map)bucketDetailListTemp.get(i);
						globalMap.put("bucketDetailMap_loop", bucketDetailLoop);
						{
							// Function : getBucketGroupingDetailNoPaging#InitMapNew
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitMapNew");
							Map bucketDetailMapNew = (Map)globalMap.get("bucketDetailMapNew");
							// A fresh map is made for every row. Reusing one instance would add
							// the same object to the list each time, so every entry would end up
							// holding the last row's values.
							bucketDetailMapNew = new HashMap();
							globalMap.put("bucketDetailMapNew", bucketDetailMapNew);
						}
						{
							// Function : Put to map bucketDetailMapNew
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#PutToNewMap");
							Map bucketDetailMapNew = (Map)globalMap.get("bucketDetailMapNew");
							if (bucketDetailMapNew == null) {
								bucketDetailMapNew = new HashMap();
								globalMap.put("bucketDetailMapNew", bucketDetailMapNew);
							}
							bucketDetailMapNew.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionMode")));
							bucketDetailMapNew.put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCharge")));
							bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNew.put("data", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")));
							bucketDetailMapNew.put("amount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
							bucketDetailMapNew.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNew.put("accountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("accountNo")));
							bucketDetailMapNew.put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));
							// The running counter from globalMap becomes this row's index.
							bucketDetailMapNew.put("index", IntegerUtils.initObject(globalMap.get("index")));
							bucketDetailMapNew.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
							bucketDetailMapNew.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucketDetail")));
						}
						{
							// Function : getBucketGroupingDetailNoPaging#AddToNewList
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#AddToNewList");
							List bucketDetailList = (List)globalMap.get("bucketDetailList");
							if (bucketDetailList == null) {
								bucketDetailList = new ArrayList();
								globalMap.put("bucketDetailList", bucketDetailList);
							}
							bucketDetailList.add(globalMap.get("bucketDetailMapNew"));
						}
						{
							// Function : getBucketGroupingDetailNoPaging#IndexPlusOne
							DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#IndexPlusOne");
							globalMap.put("index", (IntegerUtils.initObject(globalMap.get("index"))) + (1));
						}
					}
					// The per-row entry is removed so it is not left in globalMap when copyMapToVO
					// runs.
					globalMap.remove("bucketDetailMap_loop");
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Validate execute
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before the debit account check.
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

			{
				// Function : validateDebitAccount
				DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
				
				
				globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			}
			{
				// Function : continue only when isSuccess is Y
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					{
						// Function : getConfigProperties
						DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
						globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
					}
					{
						// Function : getLocalCurrency
						DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
						globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
					}
					{
						// Function : getAllExchangeRate
						DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
						globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
					}
					{
						// Function : fail when no exchange rate was found
						if (globalMap.get("exchangeRateMap") == null) {
							{
								// Function : ThrowRateNotFound1
								DebuggerUtils.addDebuggerFlag("validateExecute#ThrowRateNotFound1");
								// The exception is caught below, so the caller gets isSuccess N
								// with this message key as the message.
								throw new CommonException("{@lang.message.error.rate.not.found}");
							}
						}
					}
					{
						// Function : validateCorporateTrxLimitUsage2
						DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage2");
						globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage2(globalMap));
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Validate transaction confirm
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateTransactionConfirmOutput validateTransactionConfirm(
			ValidateTransactionConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateTransactionConfirmOutput outputVO = new ValidateTransactionConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// Input that fails validation returns at once, before any confirm step runs.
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

			{
				// Function : validateTransactionConfirm#generateCurrentDate
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#generateCurrentDate");
				// The timestamp is taken before the cut-off check so that the check and the later
				// steps use the same time.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			}
			{
				// Function : getConfigProperties
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getConfigProperties");
				globalMap.putAll(baseValidateTransactionConfirmGetConfigProperties(globalMap));
			}
			{
				// Function : getLocalCurrency1
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getLocalCurrency1");
				globalMap.putAll(baseValidateTransactionConfirmGetLocalCurrency1(globalMap));
			}
			{
				// Function : validateCurrencyCutOfftime
				DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCurrencyCutOfftime");
				// The cut-off check runs before the first isSuccess gate, so its result decides
				// whether any of the later validations run.
				globalMap.putAll(baseValidateTransactionConfirmValidateCurrencyCutOfftime(globalMap));
			}
			{
				// Function : continue only when isSuccess is Y
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					{
						// Function : validateDebitAccount
						DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateDebitAccount");
						globalMap.putAll(baseValidateTransactionConfirmValidateDebitAccount(globalMap));
					}
					{
						// Function : continue only when isSuccess is Y
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							{
								// Function : getAllExchangeRate
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getAllExchangeRate");
								globalMap.putAll(baseValidateTransactionConfirmGetAllExchangeRate(globalMap));
							}
							{
								// Function : fail when no exchange rate was found
								if (globalMap.get("exchangeRateMap") == null) {
									{
										// Function : ThrowRateNotFound
										DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#ThrowRateNotFound");
										throw new CommonException("{@lang.message.error.rate.not.found}");
									}
								}
							}
							{
								// Function : validateAccountDebitLimit
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateAccountDebitLimit");
								globalMap.putAll(baseValidateTransactionConfirmValidateAccountDebitLimit(globalMap));
							}
							{
								// Function : validateCorporateTrxLimitUsage1
								DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCorporateTrxLimitUsage1");
								globalMap.putAll(baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(globalMap));
							}
							{
								// Function : continue only when isSuccess is Y
								if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
									{
										// Function : validateMakerLimit1
										DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateMakerLimit1");
										globalMap.putAll(baseValidateTransactionConfirmValidateMakerLimit1(globalMap));
									}
								}
							}
						}
					}
				}
			}
			// End
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(GetDetailTransactionPTNoPagingInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		GetDetailTransactionPTNoPagingOutput outputVO = new GetDetailTransactionPTNoPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// On validation failure the method returns before copyVOToMap, so inputVO is not read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
		        logger.info(outputVO.toString());
		    }
			
			return outputVO;
		}
		
		try {
		
			// The VO fields are copied onto the validated map, and all later steps read from that
			// map, not from inputVO.
			copyVOToMap(inputVO, globalMap);
			
			// getParamsFromParentJSON
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromParentJSON");
			// parentJSON is optional. Without it, detailId is not set by this step.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
			}
			// end of getParamsFromParentJSON
			
			// getParamsFromDetailJSON
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("fileType", StringUtils.initObject(detailJSON.get("fileType")));
				globalMap.put("fileName", StringUtils.initObject(detailJSON.get("fileName")));
				globalMap.put("fileDescription", StringUtils.initObject(detailJSON.get("fileDescription")));
				globalMap.put("trxType", StringUtils.initObject(detailJSON.get("trxType")));
				globalMap.put("accountAlias", StringUtils.initObject(detailJSON.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
				globalMap.put("instructionMode", StringUtils.initObject(detailJSON.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
				globalMap.put("sessionTime", StringUtils.initObject(detailJSON.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
				globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", StringUtils.initObject(detailJSON.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("service", StringUtils.initObject(detailJSON.get("service")));
				globalMap.put("fileUploadId", StringUtils.initObject(detailJSON.get("fileUploadId")));
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(detailJSON.get("sourceAccountIsDebit")));
			}
			// end of getParamsFromDetailJSON
			
			// getParamsFromDetailJSON1
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON1");
			// This reads the same "detailJSON" map as the block above, so both blocks are skipped
			// together when it is absent.
			Map detailJSON1 = (Map) globalMap.get("detailJSON");
			if (detailJSON1 != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON1.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON1.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON1.get("tenant")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON1.get("corpName")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON1.get("channelTenantId")));
			}
			// end of getParamsFromDetailJSON1
			
			// detailserviceGetDetailListByDetailId
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#detailserviceGetDetailListByDetailId");
			globalMap.putAll(baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(globalMap));
			// end of detailserviceGetDetailListByDetailId
			
			// InitTransactionList
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#InitTransactionList");
			List transactionDetailList = (List) globalMap.get("transactionDetailList");
			// The list always starts empty here. Any transactionDetailList already in globalMap,
			// including one returned by the detail lookup, is discarded.
			transactionDetailList = new ArrayList();
			globalMap.put("transactionDetailList", transactionDetailList);
			// end of InitTransactionList
			
			// LoopingDetailList
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#LoopingDetailList");
			List detailJSONList = (List) globalMap.get("detailJSONList");
			// When detailJSONList is null or empty, no rows are processed and the output list
			// stays empty.
			if (detailJSONList != null && detailJSONList.size() > 0) {
				for (int detailIndex = 0; detailIndex < detailJSONList.size(); detailIndex++) {
					Map detailMap = (Map) detailJSONList.get(detailIndex);
					globalMap.put("detailMap_loop", detailMap);
					
					// callGetAndCalculateCharges
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#callGetAndCalculateCharges");
					// The charge result is merged into the current detail row, not into globalMap.
					// detailMap and "detailMap_loop" are the same Map object, so the steps below
					// that read through globalMap see these keys.
					detailMap.putAll(baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(globalMap));
					// end of callGetAndCalculateCharges
					
					// initiateChargeInfos
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#initiateChargeInfos");
					// A chargeInfos list already on the row is kept, and new charges are added
					// after its entries. A new empty list is created only when the row has none.
					List chargeInfos = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeInfos");
					if (chargeInfos == null) {
						chargeInfos = new ArrayList();
					}
					((Map) globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);
					// end of initiateChargeInfos
					
					// loopingChargeList
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#loopingChargeList");
					List chargeList = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeList");
					if (chargeList != null && chargeList.size() > 0) {
						
						for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
							Map chargeMap = (Map) chargeList.get(chargeIndex);
							globalMap.put("chargeMap_loop", chargeMap);
							 
							// createNewMap
							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#createNewMap");
							// Any existing chargeDetail on the charge row is replaced by a fresh
							// map. The source keys are renamed as they are copied:
							// debitEquivalentAmount becomes chargeDebitEquivalentAmount, and
							// debitAccountRate becomes chargeDebitExRate.
							Map chargeDetail = (Map) ((Map) globalMap.get("chargeMap_loop")).get("chargeDetail");
							chargeDetail = new HashMap();
							((Map) globalMap.get("chargeMap_loop")).put("chargeDetail", chargeDetail);
							// end of createNewMap
							
							// addChargeTypeCode
							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							// end of addChargeTypeCode
							
							// addChargeDebitEquivalentAmount
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							// end of addChargeDebitEquivalentAmount
							
							// addChargeCreditEquivalentAmount
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							// end of addChargeCreditEquivalentAmount
							
							// addChargeDebitRate
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							// end of addChargeDebitRate
							
							// addChargeCreditRate
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							// end of addChargeCreditRate
							
							// addChargeTo
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
							// end of addChargeTo
							
							// addToChargeInfos
							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#addToChargeInfos");
							// initiateChargeInfos has already put this list on the row, so this
							// branch is only a fallback.
							List chargeInfos1 = (List) ((Map) globalMap.get("detailMap_loop")).get("chargeInfos");
							if (chargeInfos1 == null) {
								chargeInfos1 = new ArrayList();
								((Map) globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos1);
							}
							// The charge row and the chargeInfos list hold the same chargeDetail
							// map object.
							chargeInfos1.add(((Map) globalMap.get("chargeMap_loop")).get("chargeDetail"));
							// end of addToChargeInfos
							
						}

						// Clears the loop key so the last charge row is not left in globalMap. The
						// key is set only when the list is non-empty, so the removal sits inside
						// the same check.
						globalMap.remove("chargeMap_loop");
					}
					// end of loopingChargeList
					
					// calculateAmountEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#calculateAmountEquivalent");
					detailMap.putAll(baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(globalMap));
					// end of calculateAmountEquivalent
					
					// getDebitEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getDebitEquivalent");
					// debitEquivalent and creditEquivalent are read after the
					// calculateAmountEquivalent merge. If either is absent, its amount and rate
					// keys are not set on this row by this step.
					Map debitEquivalent = (Map) ((Map) globalMap.get("detailMap_loop")).get("debitEquivalent");
					if (debitEquivalent != null) {
						// putDebitEquivalentAmount
						((Map) globalMap.get("detailMap_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
						// end of putDebitEquivalentAmount
						
						// debitExchangeRate
						((Map) globalMap.get("detailMap_loop")).put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
						// end of debitExchangeRate
						
						// creditExchangeRate
						((Map) globalMap.get("detailMap_loop")).put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
						// end of creditExchangeRate
						
					}
					// end of getDebitEquivalent
					
					// getCreditEquivalent
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getCreditEquivalent");
					Map creditEquivalent = (Map) ((Map) globalMap.get("detailMap_loop")).get("creditEquivalent");
					if (creditEquivalent != null) {
						// putCreditEquivalentAmount
						((Map) globalMap.get("detailMap_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
						// end of putCreditEquivalentAmount
						
					}
					// end of getCreditEquivalent
					
					// GeneratePostingRefNo
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#GeneratePostingRefNo");
					((Map) globalMap.get("detailMap_loop")).put("postingRefNo", WMSUtils.generateTransactionNo());
					// end of GeneratePostingRefNo
					
					// CreateNewMap
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#CreateNewMap");
					// Builds a fresh transcationMap for each row. File-level values come from
					// globalMap and repeat in every entry: source account, channel, service,
					// totalTrxRecord, totalDebitAmount, and trxRefNo from globalMap "refNo". Row
					// values come from detailMap_loop. refNo is the postingRefNo newly generated
					// for this row. Every value but the chargeInfos list, numbers included, goes
					// through StringUtils.initObject.
					Map transcationMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("transcationMap");
					transcationMap = new HashMap();
					((Map) globalMap.get("detailMap_loop")).put("transcationMap", transcationMap);
					// end of CreateNewMap
					
					// initiateSourceAccountNo
					transcationMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
					// end of initiateSourceAccountNo
					
					// initiateSourceAccountName
					transcationMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
					// end of initiateSourceAccountName
					
					// initiateSourceAccountCurrency
					transcationMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
					// end of initiateSourceAccountCurrency
					
					// initiateChannel
					transcationMap.put("channel", StringUtils.initObject(globalMap.get("channel")));
					// end of initiateChannel
					
					// initiateServiceCode
					transcationMap.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
					// end of initiateServiceCode
					
					// initiateTotalTransaction
					transcationMap.put("totalTransaction", StringUtils.initObject(globalMap.get("totalTrxRecord")));
					// end of initiateTotalTransaction
					
					// initiateTotalDebitAmount
					transcationMap.put("totalDebitAmount", StringUtils.initObject(globalMap.get("totalDebitAmount")));
					// end of initiateTotalDebitAmount
					
					// initiateCreditAccountNo
					transcationMap.put("creditAccountNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("beneficiaryAccountNo")));
					// end of initiateCreditAccountNo
					
					// initiateCreditAccountName
					transcationMap.put("creditAccountName", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("beneficiaryAccountName")));
					// end of initiateCreditAccountName
					
					// initiateDebitEquivalentAmount
					transcationMap.put("debitEquivalentAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("debitEquivalentAmount")));
					// end of initiateDebitEquivalentAmount
					
					// initiateDebitExRate
					transcationMap.put("debitExRate", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("debitExchangeRate")));
					// end of initiateDebitExRate
					
					// initiateCreditEquivalentAmount
					transcationMap.put("creditEquivalentAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("creditEquivalentAmount")));
					// end of initiateCreditEquivalentAmount
					
					// initiateCreditExRate
					transcationMap.put("creditExRate", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("creditExchangeRate")));
					// end of initiateCreditExRate
					
					// initiateTrxCurrencyCode
					transcationMap.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("amountCurrency")));
					// end of initiateTrxCurrencyCode
					
					// initiateTrxAmount
					transcationMap.put("trxAmount", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("amount")));
					// end of initiateTrxAmount
					
					// initiateChargeInfos
					transcationMap.put("chargeInfos", (List) ((Map) globalMap.get("detailMap_loop")).get("chargeInfos"));
					// end of initiateChargeInfos
					
					// initiateRefNo
					transcationMap.put("refNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("postingRefNo")));
					// end of initiateRefNo
					
					// initiateTrxRefNo
					transcationMap.put("trxRefNo", StringUtils.initObject(globalMap.get("refNo")));
					// end of initiateTrxRefNo
					
					// initiateCustomerRefNo
					transcationMap.put("customerRefNo", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("custRefNo")));
					// end of initiateCustomerRefNo
					
					// initiateRemarks
					transcationMap.put("remarks", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("remarks")));
					// end of initiateRemarks
					
					// AddToList
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#AddToList");
					// transactionDetailList was set to a new list before the loop, and nothing in
					// the loop replaces it, so this null branch is a fallback.
					List transactionDetailList1 = (List) globalMap.get("transactionDetailList");
					if (transactionDetailList1 == null) {
						transactionDetailList1 = new ArrayList();
						globalMap.put("transactionDetailList", transactionDetailList1);
					}
					transactionDetailList1.add(((Map) globalMap.get("detailMap_loop")).get("transcationMap"));
					// end of AddToList
					
				}

				// Same for the detail row: it is cleared before globalMap is copied to the output.
				globalMap.remove("detailMap_loop");
			}
			// end of LoopingDetailList
			
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is set only when no step has left an isSuccess value on the output. A value
			// copied from globalMap, such as "N", is kept.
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
	 * REQUIRED joins a caller's transaction or starts a new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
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
			
			// Log
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
			// Logged only at debug level.
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			// end of Log
			
			// getConfigProperties
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
			// The order matters: config properties, then exchange rates, then the charge list,
			// then the calculation. Each result is merged into globalMap so later steps can read
			// it. A key returned by a later step overwrites the same key from an earlier one.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
			// end of getConfigProperties
			
			// getAllExchangeRate
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
			// end of getAllExchangeRate
			
			// getChargesList
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
			// end of getChargesList
			
			// callCalculateChargesExecute
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateChargesExecute");
			globalMap.putAll(baseGetAndCalculateChargesCallCalculateChargesExecute(globalMap));
			// end of callCalculateChargesExecute
			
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
	public CalculateChargesExecuteOutput calculateChargesExecute(CalculateChargesExecuteInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
		
		CalculateChargesExecuteOutput outputVO = new CalculateChargesExecuteOutput();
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
			
			// initiateTotalCharge
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#initiateTotalCharge");
			// Both totals start at zero, so a null or empty chargeList gives totals of 0, not
			// missing keys.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
			// end of initiateTotalCharge
			
			// loopingChargeList
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#loopingChargeList");
			List chargeList = (List) globalMap.get("chargeList");
			if (chargeList != null && chargeList.size() > 0) {
				for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
					Map chargeMap = (Map) chargeList.get(chargeIndex);
					globalMap.put("chargeMap_loop", chargeMap);

					// addDebitCharges
					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addDebitCharges");
					// Each charge adds its debitEquivalentAmount to the running total held in
					// globalMap. For example, charges of 10.50 and 2.25 give a totalDebitCharge of
					// 12.75. Credit amounts are summed separately into totalCreditCharge.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					// end of addDebitCharges
					
					// addCreditCharges
					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addCreditCharges");
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					// end of addCreditCharges
					
				}

				// Removes the last charge row so it is not left in globalMap when the map is
				// copied to the output.
				globalMap.remove("chargeMap_loop");
			}
			// end of loopingChargeList
			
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(
            GetFileFormatterFileTransactionInput inputVO, Map inputMap) {
        // Input is written at info level but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetFileFormatterFileTransactionOutput outputVO = new GetFileFormatterFileTransactionOutput();

        // On validation failure the validator's isSuccess and message are returned at once. No
        // input fields are copied and no step runs.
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
            // The steps below read input fields such as serviceCode from globalMap by key, so this
            // copy has to come before them.
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#InitFileFormatterId");
            // Start from an empty formatter id, so a serviceCode matching none of the branches
            // below, including a null one, yields an empty fileFormatterId rather than no key.
            globalMap.put("fileFormatterId", StringUtils.initObject(""));
            // The two in-house codes share one formatter. The three domestic codes below share
            // another, and the single international code has its own.
            if ((StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") == true)
                    || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") == true)
            ) {
                DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer");
                globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_GW_CSV_V_LATEST_csv"));
            } else {
                if ((StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") == true)
                        || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS") == true)
                        || (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") == true)
                ) {
                    DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer");
                    globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_DOM_CSV_V_LATEST_csv"));
                } else {
                    if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT") == true) {
                        DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer");
                        globalMap.put("fileFormatterId", StringUtils.initObject("BULK_UPLOAD_INT_CSV_V_LATEST_csv"));
                    }
                }
            }

            // This has to run after every put above, or the values set in globalMap do not reach
            // the output VO.
            copyMapToVO(globalMap, outputVO);

            // A status already carried over through the map is kept. Only a null or empty status
            // is turned into Y, taking its message from globalMap.
            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO,
                                                                   Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput();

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

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#Log");
            logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

            // A missing input, or the literal text NULL in any letter case, falls back to the
            // current time. Any other value must match the yyyy-MM-dd hh:mm pattern or the
            // conversion fails and the catch reports N.
            if ((globalMap.get("input") != null)
                    && (StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") != true)) {
                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
                globalMap.put("currentDate",
                        StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
                // The window starts at midnight of the given day and ends exactly one day later.
                // An input at 14:30 on some day covers 00:00 that day up to 00:00 the next day, a
                // 24-hour span.
                globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
                globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
            } else {
                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
                // Without an input date, the window runs from today's midnight up to now. At 09:15
                // it covers 00:00 to 09:15. Both bounds come from currentDate, so the order of the
                // next two puts does not matter.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
                globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));

                DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
                globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
            }

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTransactionCount");
            globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTransactionCount(globalMap));

            DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
            Map totalRecordMap = (Map) globalMap.get("dataMap");
            // totalRecord is only set when the count query returned a map. Otherwise it is left
            // absent and the output keeps whatever copyMapToVO gives for a missing key.
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("idCount")));
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAllPendingTrxOutput outputVO = new GetAllPendingTrxOutput();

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

            DebuggerUtils.addDebuggerFlag("getAllPendingTrx#GetTrxList");
            // The list is stored under transactionList so copyMapToVO can place it on the output
            // VO.
            globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();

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

            DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdateBulkUpload");
            baseUpdateIsProcessUpdateBulkUpload(globalMap);

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is caught and not rethrown, so the rollbackFor rule on this method is
            // not triggered by failures inside the try block.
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();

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

            DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#GetTrxList");
            // The list is stored under transactionList so copyMapToVO can place it on the output
            // VO.
            globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO,
                                                         Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();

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

            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#GetTransaction");
            globalMap.put("detailMap", baseGetTrxByReferenceNoGetTransaction(globalMap));

            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#SetTransactionList");
            // The value read here is replaced on the next line. Any transactionList that came in
            // through the input is discarded.
            List detailList = (List) globalMap.get("transactionList");
            detailList = new ArrayList();
            globalMap.put("transactionList", detailList);
            // The result is always a one-element list holding whatever detailMap is, including
            // null, so callers get the same list shape as the list-returning methods.
            detailList.add(globalMap.get("detailMap"));

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckBucketDetailErrorOutput checkBucketDetailError(CheckBucketDetailErrorInput inputVO,
                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckBucketDetailErrorOutput outputVO = new CheckBucketDetailErrorOutput();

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

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValid");
            // isValid starts as Y and can only be switched to N, never back. One detail with a
            // non-empty error list is enough to make the whole bucket invalid. A null or empty
            // bucket list leaves it at Y.
            globalMap.put("isValid", StringUtils.initObject("Y"));

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#GetBucketDetail");
            globalMap.put("bucketDetailList", baseCheckBucketDetailErrorGetBucketDetail(globalMap));

            DebuggerUtils.addDebuggerFlag("checkBucketDetailError#LoopingBucketDetail");
            List<Map> forEachCollection = (List<Map>) globalMap.get("bucketDetailList");
            if ((forEachCollection != null) && (forEachCollection.size() > 0)) {
                for (int i = 0; i < forEachCollection.size(); i++) {
                    Map forEachItem = forEachCollection.get(i);
                    globalMap.put("bucketDetailMap_loop", forEachItem);

                    DebuggerUtils
                            .addDebuggerFlag("checkBucketDetailError#ConvertErrorDataJSONStringToList");
                    ((Map) globalMap.get("bucketDetailMap_loop"))
                            .put(
                                    "errorDataList",
                                    StringUtils.convertJsonToList(StringUtils
                                            .initObject(((Map) globalMap.get("bucketDetailMap_loop"))
                                                    .get("errorData"))));

                    // forEachItem is the same map as bucketDetailMap_loop, so it already holds the
                    // errorDataList put just above.
                    if (((List) forEachItem.get("errorDataList")).size() != 0) {
                        DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValidNo");
                        globalMap.put("isValid", StringUtils.initObject("N"));
                    }

                }

                // The loop variable is removed so it is not carried in globalMap into copyMapToVO.
                // This only happens when the list had items, because otherwise the key was never
                // put.
                globalMap.remove("bucketDetailMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckMakerPermissionOutput checkMakerPermission(CheckMakerPermissionInput inputVO,
                                                           Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckMakerPermissionOutput outputVO = new CheckMakerPermissionOutput();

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

            DebuggerUtils.addDebuggerFlag("checkMakerPermission#initIsValid");
            globalMap.put("isValid", BooleanUtils.initObject("false"));
            // isValid becomes true whenever canMakeTransaction equals paramBoolean, so
            // paramBoolean chooses which value counts as valid. For example, false and false gives
            // true, while true and false leaves it false.
            if (BooleanUtils.equals(globalMap.get("canMakeTransaction"), globalMap.get("paramBoolean")) == true) {
                DebuggerUtils.addDebuggerFlag("checkMakerPermission#setIsValidTrue");
                globalMap.put("isValid", BooleanUtils.initObject("true"));
            }

            copyMapToVO(globalMap, outputVO);

            if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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

	/**
	 * Checks that "beneficiaryAccountCurrency" is present and reports it under the label set
	 * below. On success it returns the validator's "structure" and "errorList". On any failure it
	 * returns an empty map, so a caller reading those keys then gets null.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			// Scalars read from globalMap go through initObject, but lists are cast directly. A
			// non-List value under "errorList" therefore raises ClassCastException, and the catch
			// below records it as a failure.
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Benenficiary Account Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			// With the constant first, a null status does not count as failure; only the exact
			// value "N" stops here.
			if ("N".equals(status)) {
				// Thrown only to reach the shared catch, which turns it into isSuccess "N"
				// carrying the validator's message.
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			// These are written only after the result map is filled. If anything before this point
			// throws, globalMap holds the catch's values and never a partial success.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			// The stored message is null when the exception carries none.
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		// The method declares throws Exception, yet every Exception is caught above; only Errors
		// propagate.
		return result;
	}

	/**
	 * Follows the same contract as the mandatory checks, but validates
	 * "beneficiaryAccountCurrency" as a currency code for the tenants in "channelTenantIdList".
	 * The presence of the same key is checked by the helper above, so both must run for full
	 * coverage of this field.
	 */
	private Map baseValidateDataBulkUploadCallValidateBeneficiaryAccountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
			ValidateCurrencyOutput outputVO = validateCurrency(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Only "beneficiaryAddr1" is read, so only that line decides whether the address counts as
	 * present.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAddress(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Address");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAddr1")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Despite the generic name, this checks "beneficiaryBankCode" under the label "Beneficiary
	 * Bank Code".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryField(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Bank Code");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryBankCode")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Only the presence of "remitCurrency" is checked here; no helper in this class validates it
	 * as a currency code.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForRemittanceCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Remittance Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("remitCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "fullAmountCharge"; its value is passed on as read and not interpreted
	 * here.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForFullAmountCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Full Amount Charge");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("fullAmountCharge")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "amountCurrency". The next helper validates the same key as a currency
	 * code against the tenant list.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTransferAmountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Transfer Amount Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("amountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Currency-code check of "amountCurrency", scoped by "channelTenantIdList" in the same way as
	 * the beneficiary currency check.
	 */
	private Map baseValidateDataBulkUploadCallValidateTransferAmountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("amountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
			ValidateCurrencyOutput outputVO = validateCurrency(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The label says "Treasury Reference No", but the value is read from the key "treasuryNo".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTreasuryReferenceNumber(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Treasury Reference No");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("treasuryNo")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForContentPaymentDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Content \u2013 Payment Detail");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("contentPaymentDetail")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "tabularContent", reported as "Tabular Content".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTabularContent(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Tabular Content");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("tabularContent")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryResidentCountry(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Resident Country");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryCategory(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Category");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryCategory")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The method name mentions the beneficiary, but the key read is "transactorRelationship" and
	 * the label is "Transactor Relationship".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryTransactorRelationship(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Transactor Relationship");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("transactorRelationship")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Reads "identicalStatus" and reports it as "Identical Status".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryIdenticalStatus(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Identical Status");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("identicalStatus")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The key is "purposeTransaction" while the label reads "Purpose of Transaction"; rename
	 * either one only together with its data source.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForPurposeOfTransaction(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Purpose of Transaction");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("purposeTransaction")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Access check built from the service, menu and tenant identifiers in globalMap. Unlike the
	 * field checks, a success also returns "serviceCode" and "serviceName" alongside "structure"
	 * and "errorList"; on failure all four are absent.
	 */
	private Map baseValidateDataBulkUploadCallValidateAccessService1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setService(StringUtils.initObject(globalMap.get("service")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
			inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
			// A single "channelTenantId" is passed here, whereas the currency checks take the list
			// under "channelTenantIdList".
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("serviceCode",outputVO.getServiceCode());
			result.put("errorList",outputVO.getErrorList());
			result.put("serviceName",outputVO.getServiceName());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}



	/**
	 * Persists through the DAO, passing the whole globalMap, so every key gathered by the checks
	 * above is available to it. No result map is returned; the outcome is recorded only in
	 * "isSuccess" and "message".
	 */
	private void baseValidateDataBulkUploadSaveBucketDetail(Map globalMap) throws Exception {
		try {
			appDao.baseValidateDataBulkUploadSaveBucketDetail(globalMap);
			// Set unconditionally once the DAO call returns, so any earlier "N" left by a
			// validation helper is overwritten here.
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
	}

    // Fetches the service code list for a user group and menu. On a "N" status it throws
    // CommonException and leaves globalMap untouched; on success it returns serviceCodeList
    // without touching globalMap either.
    private Map<String, Object> baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // This put replaces the structure set three lines above, so the callee receives the
        // globalMap value as it is rather than the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same mapInput instance is passed as both call arguments, so both see the same
        // content.
        Map<String, Object> mapOutput = (Map<String, Object>) callService("pcccausergroupservice", "getServiceCodeListByUserGroupChTenantIdAndMenuCode", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A null or missing isSuccess, or any other value,
        // takes the success branch.
        if (!"N".equals(status)) {
            result.put("serviceCodeList", mapOutput.get("serviceCodeList"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Unlike the map-style call above, this goes through MetaTopic as a POST. The timing and
    // ancestor values travel as request headers, not in the body.
    private Map<String, Object> baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("PCCMenuService", "getServiceNameByServiceCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("serviceCode", globalMap.get("serviceCode"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        mapInput.put("menuCode", globalMap.get("menuCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        // String.valueOf turns an absent key into the text "null", so the header is always sent,
        // even when globalMap lacks the value.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // Headers pass through checksum before being attached, so any new header must be added to
        // headerInput before this line.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("serviceName", mapOutput.get("serviceName"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // This step never throws. Every failure, including the CommonException raised for "N" and any
    // error from callService, ends in the catch block. The caller then gets an empty result and
    // must read isSuccess/message from globalMap.
    private Map<String, Object> baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {

            Map<String, Object> mapInput = new HashMap<>();
            mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
            mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
            mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
            mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
            mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));
            mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
            mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
            mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map<String, Object> mapOutput = (Map<String, Object>) callService("pccuaccountportfolioservice", "getAccountDebitByUserAccountNumberMenuAndService", new Object[]{mapInput, mapInput});
            String status = (String) mapOutput.get("isSuccess");
            if (!"N".equals(status)) {
                result.put("structure", mapOutput.get("structure"));
                result.put("accountDetail", mapOutput.get("accountDetail"));
                // On success the callee's own isSuccess and message replace whatever an earlier
                // step left in globalMap.
                globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                globalMap.put("message", mapOutput.get("message"));
            } else {
                throw new CommonException((String) mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
        }
        return result;
    }

    // Sends a list of channel tenant ids, not the single channelTenantId used by the other
    // lookups.
    private Map<String, Object> baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyDropListByChannelTenantId", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // The callee's currencyDropList is returned under the name currencyList. Callers read
            // the new key.
            result.put("currencyList", mapOutput.get("currencyDropList"));
            // Status is copied into globalMap only on success. A failure throws instead of setting
            // "N".
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("numberExpired", mapOutput.get("numberExpired"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
        // globalMap key sysParamCode is sent to the callee as code.
        mapInput.put("code", globalMap.get("sysParamCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("systemParameter", mapOutput.get("systemParameter"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Takes a systemParameter object from globalMap. That is the same key name returned by
    // baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId,
    // so that result must be copied into globalMap before this call.
    private Map<String, Object> baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getValueSystemParameter", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("systemParameter", globalMap.get("systemParameter"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("sysParamValue", mapOutput.get("sysParamValue"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // The three DAO steps below run no status check of their own. If the DAO throws, the exception
    // propagates and globalMap is left as it was.
    private Map<String, Object> baseProcessFileAfterUploadCountTotalRecord(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        // The empty map created above is discarded. The caller gets exactly what the DAO returns.
        result = appDao.baseProcessFileAfterUploadCountTotalRecord(globalMap);
        // Resets isSuccess to "Y" and message to empty, erasing any failure an earlier step
        // recorded under these keys.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetHeaderFile(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        result = appDao.baseProcessFileAfterUploadGetHeaderFile(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private List baseProcessFileAfterUploadGetListTransaction(Map<String, Object> globalMap) throws Exception {
        List result = new ArrayList<>();
        result = appDao.baseProcessFileAfterUploadGetListTransaction(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetConfigProperties2(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        // structure is part of the URL path, not the body. A missing value is concatenated as the
        // text "null" into the path.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        // A GET with no request body. Only the headers carry the timing and ancestor values.
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map<String, Object> baseProcessFileAfterUploadGetLocalCurrency3(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity res = callService(metaTopic, param);
        Map<String, Object> mapOutput = (Map<String, Object>) res.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is returned as localCurrency.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // The mapInput instance is passed twice, as in the other map-style calls. The structure put
    // just below replaces the initObject value.
    private Map<String, Object> baseProcessFileAfterUploadGetAllExchangeRate2(Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();

        Map<String, Object> mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map<String, Object> mapOutput = (Map<String, Object>) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    // Validates one transaction row's date against the header instruction date. It never throws
    // for a validation failure. The outcome goes to isSuccessValidateDate/messageValidateDate, so
    // it cannot overwrite the isSuccess/message keys the service steps use.
    private Map<String, Object> baseProcessFileAfterUploadCallValidateInstructionDate1(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {
            ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // Both dates are converted with DateUtils.convertToLong before validation.
            inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
            inputVO.setInstructionDateDetail(
                    DateUtils.convertToLong(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("instructionDateDetail")));
            // errorListHeader is passed by reference, so validateInstructionDate works on the
            // caller's list.
            inputVO.setErrorListHeader((List) globalMap.get("errorListHeader"));
            ValidateInstructionDateOutput outputVO = validateInstructionDate(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                result.put("structure", outputVO.getStructure());
                result.put("instructionMode", outputVO.getInstructionMode());
                result.put("instructionDate", outputVO.getInstructionDateOutput());
                globalMap.put("isSuccessValidateDate", outputVO.getIsSuccess());
                globalMap.put("messageValidateDate", outputVO.getMessage());
            } else {
                throw new CommonException(outputVO.getMessage());
            }
        } catch (Exception e) {
            globalMap.put("isSuccessValidateDate", "N");
            globalMap.put("messageValidateDate", e.getMessage());
        }

        return result;
    }

    // Checks that the current row's source account is usable by this user for the row's service.
    // The outcome goes to isSuccessAccount/messageErrorAccount and never throws to the caller.
    private Map<String, Object> baseProcessFileAfterUploadCallValidateAccountAccessibility(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        try {
            ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
            inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
            // The globalMap keys differ from the VO names: corpId feeds corporateId and menu feeds
            // menuCode. The service code comes from the row map, not from globalMap.
            inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
            inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
            inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
            inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
            inputVO.setServiceCode(StringUtils.initObject(((Map<String, Object>) globalMap.get("transactionMap_loop")).get("service")));
            inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
            ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            if (!"N".equals(status)) {
                result.put("structure", outputVO.getStructure());
                result.put("accountDetail", outputVO.getAccountDetail());
                globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
                globalMap.put("messageErrorAccount", outputVO.getMessage());
            } else {
                throw new CommonException(outputVO.getMessage());
            }
        } catch (Exception e) {
            // Any failure, including a missing transactionMap_loop, clears the account flag to
            // "N". The caller receives an empty result with no accountDetail.
            globalMap.put("isSuccessAccount", "N");
            globalMap.put("messageErrorAccount", e.getMessage());
        }

        return result;
    }

	/**
	 * Checks that the user may use the source account for this service. Failures never leave this
	 * method: any exception, including a reply of "N" or a missing transactionMap_loop, is caught
	 * below. It then sets isSuccessAccount to "N" with the exception message and returns an empty
	 * map, so callers must read isSuccessAccount rather than expect a throw.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The account number comes from the shared map, while the detail and service come from
			// the current transaction entry.
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			
			ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			// Only the exact value "N" counts as failure. Any other status, including null, takes
			// the success path and is copied into isSuccessAccount unchanged.
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("accountDetail", outputVO.getAccountDetail());
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());
		}
		catch (Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches the corporate charge data for the current transaction from PackageDataService over
	 * POST. Errors are reported only through isSuccessPackageData and messagePackageData, and on
	 * failure the returned map is empty.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			int majorVersion = 1;
			int minorVersion = -1;
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", majorVersion, minorVersion);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
			mapInput.put("corporateId", globalMap.get("corpId"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));
			// trxAmount is the transaction "amount", not the "totalDebitAmount" used by the
			// validate-transaction step.
			mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
			mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
			mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
			mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
			mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
			mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
			mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
			// Sent as a fixed 0 on every call; the trxUsage returned by the validate-transaction
			// step is not used here.
			mapInput.put("currentTransactionUsageCount", 0);
			
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			
			// String.valueOf turns an absent entry into the text "null", so these three headers
			// are always sent, never left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);

			// A null body fails on the lookup below and is reported through the catch like any
			// other error.
			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			// The service's chargeReturnList is handed back under the key chargeList.
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Totals the charges for the current transaction. The outcome goes to the generic isSuccess
	 * and message keys, which the other charges step also writes, so read them right after this
	 * call.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges3(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// chargeList is read from the current transaction entry, not from the charges-data
			// result (which returns it under the same key). It must already be stored in
			// transactionMap_loop; otherwise the calculation gets null.
			inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			
			CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			// totalCharge is handed back under amountChargeHost.
			result.put("amountChargeHost", outputVO.getTotalCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}		
		

		return result;
	}

	/**
	 * Validates the current transaction under a fixed bulk-upload menu code. The attributeMap and
	 * exchangeRateMap returned here carry the same key names the charges-data request reads from
	 * the shared map. Errors go only to isSuccessValidateTrx and messageValidateTrx, with an empty
	 * result.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction12(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			// Fixed menu code, unlike the account check, which uses the shared "menu" value.
			inputVO.setMenuCode("MNU_BULK_UPLOAD");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			// The source account here is the transaction's accountNo, whereas the account check
			// uses the shared sourceAccountNo.
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			// The validated amount is totalDebitAmount, not the plain amount sent with the
			// charges-data request.
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			// The exchange-rate field is filled from the transaction's rateType.
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
			
			ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("trxUsage", outputVO.getTrxUsage());
			
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Builds the same request and handles the reply the same way as the charges-data step numbered
	 * 6; keep both in step when changing either.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			int majorVersion = 1;
			int minorVersion = -1;
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", majorVersion, minorVersion);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
			mapInput.put("corporateId", globalMap.get("corpId"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));
			mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
			mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
			mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
			mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
			mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
			mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
			mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
			mapInput.put("currentTransactionUsageCount", 0);
			
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Same inputs and outcome keys as the charges step numbered 3, so whichever runs later
	 * overwrites isSuccess and message.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges4(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			
			CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("amountChargeHost", outputVO.getTotalCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}		

		return result;
	}

	/**
	 * Same request and outcome keys as the validate-transaction step numbered 12; keep both in
	 * step when changing either.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction13(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setMenuCode("MNU_BULK_UPLOAD");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
			ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
			String status = outputVO.getIsSuccess();

			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("trxUsage", outputVO.getTrxUsage());
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Same request and outcome keys as the account check numbered 1, so the later call overwrites
	 * isSuccessAccount and messageErrorAccount.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility2(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			
			ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("accountDetail", outputVO.getAccountDetail());
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());
		}
		catch (Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return result;
	}
	
/**
 * Builds the validate request from the caller-level fields plus the current row in
 * transactionMap_loop. Every exception, including a missing or non-Map row, is caught below. So
 * callers must read isSuccessValidateTrx and messageValidateTrx instead of expecting a throw. On
 * failure the returned map is empty.
 */
private Map baseProcessFileAfterUploadCallValidateTransaction5(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	ValidateTransactionInput inputVO = new ValidateTransactionInput();
	// Set object value to inputVO
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
	inputVO.setServiceCode(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	inputVO.setMenuCode("MNU_BULK_UPLOAD");
	inputVO.setTrxCurrency(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("amountCurrency")));
	inputVO.setInstructionDate(DateUtils.convertToLong(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("instructionDate")));
	inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
	inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
	inputVO.setSourceAccountNo(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("accountNo")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
	inputVO.setTrxAmount(BigDecimalUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("amount")));
	inputVO.setSourceAccountCurrency(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("accountCurrency")));
	inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setExchangeRate(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("rateType")));
	// Call service detail operation
	ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
	// Set object value from outputVO
	String status = outputVO.getIsSuccess();
	// Only an explicit "N" counts as failure; a null or any other status falls through as success.
	// The throw is caught by this method's own catch, which turns it into the N flag and message.
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException(outputVO.getMessage());
	}
	result.put("structure", outputVO.getStructure());
	result.put("localCurrency", outputVO.getLocalCurrency());
	result.put("attributeMap", outputVO.getAttributeMap());
	result.put("exchangeRateMap", outputVO.getExchangeRateMap());
	result.put("trxUsage", outputVO.getTrxUsage());
	// The flags are written only after every result entry is filled, so a Y here means the
	// returned map is complete.
	globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
	globalMap.put("messageValidateTrx", outputVO.getMessage());
}catch(Exception e){
	globalMap.put("isSuccessValidateTrx", "N");
	globalMap.put("messageValidateTrx", e.getMessage());
}		
	return result;
}
/**
 * Calls the remote PackageDataService for the row's charges and reports through
 * isSuccessPackageData and messagePackageData. Like the validate step, it never throws from its
 * body; failures leave an empty result map.
 */
private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	// Get service bean PackageDataService
	MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
	// Call input to service
	Map mapInput = new HashMap();
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("beneficiaryAccountCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("beneficiaryAccountCurrency"));
	mapInput.put("serviceCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("service"));
	// The menu code here comes from globalMap "menu", not from the fixed code the validate step
	// sends, so the two calls can carry different menus.
	mapInput.put("menuCode", globalMap.get("menu"));
	mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
	mapInput.put("corporateId", globalMap.get("corpId"));
	mapInput.put("tenantCode", globalMap.get("tenantCode"));
	mapInput.put("trxAmount", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("amount"));
	mapInput.put("configPropertiesMap", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("attributeMap"));
	mapInput.put("rateType", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("rateType"));
	mapInput.put("exchangeRateMap", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("exchangeRateMap"));
	mapInput.put("sourceAccountCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("accountCurrency"));
	mapInput.put("isDebit", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("isDebit"));
	mapInput.put("trxCurrencyCode", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("amountCurrency"));
	mapInput.put("currentTransactionUsageCount", ((Map)globalMap
									.get("transactionMap_loop"))
									.get("trxUsage"));
	// Call service operation
	ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
	param.setRequestBody(mapInput);
	// Set header input
	Map headerInput = new HashMap<>();
	// String.valueOf turns a missing entry into the text "null", so these headers are always
	// present even when globalMap lacks the key.
	headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	param.setRequestHeaderMapping(checksum(headerInput));
	// Send object 
	ResponseEntity<Map> response = callService(metaTopic, param);
	// A null body makes the next line throw, which the catch records as N with a null message.
	Map mapOutput = response.getBody();
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
		// The remote key chargeReturnList is returned as chargeList, the key the calculate step
		// later reads from the row map.
		result.put("chargeList", mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
		globalMap.put("messagePackageData", mapOutput.get("message"));
	}
}catch(Exception e){
	globalMap.put("isSuccessPackageData", "N");
	globalMap.put("messagePackageData", e.getMessage());
}	
	return result;
}
/**
 * Sums the row's charges and reports through the shared isSuccess and message keys. Later steps
 * that write the same keys replace this outcome, so it must be read before the next step runs.
 * Exceptions are caught and recorded, never thrown.
 */
private Map baseProcessFileAfterUploadCallCalculateCharges2(Map globalMap) throws Exception{
	Map result = new HashMap();
try {
	CalculateChargesInput inputVO = new CalculateChargesInput();
	// Set object value to inputVO
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setChargeList((List)
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("chargeList"));
	inputVO.setFullAmountCharge(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("fullAmountCharge")));
	inputVO.setService(StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	// Call service detail operation
	CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
	// Set object value from outputVO
	String status = outputVO.getIsSuccess();
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException(outputVO.getMessage());
	}
	result.put("structure", outputVO.getStructure());
	// The remote total is exposed under the name amountChargeHost.
	result.put("amountChargeHost", outputVO.getTotalCharge());
	globalMap.put("isSuccess", outputVO.getIsSuccess());
	globalMap.put("message", outputVO.getMessage());
}catch (Exception e){
	globalMap.put("isSuccess", "N");
	globalMap.put("message", e.getMessage());
}
	return result;
}
/**
 * Unlike the transaction steps, this one has no catch. A failure status or a bad row map reaches
 * the caller as an exception, and globalMap flags are left untouched.
 */
private Map baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("instructionMode", StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("instructionMode")));
	mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
	mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
	mapInput.put("serviceCode", StringUtils.initObject(
			((Map)globalMap
				.get("transactionMap_loop"))
				.get("service")));
	// A map keeps only the last put per key, so the raw structure object replaces the converted
	// one set earlier. The same applies in the other remote-call methods below.
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pccinstructionmodeservice","getSessionDropList",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("sessionList", mapOutput.get("sessionList"));
	}
	return result;
}
/**
 * The flags are set only after the DAO call returns. If the update throws, isSuccess and message
 * keep whatever an earlier step left.
 */
private void baseProcessFileAfterUploadUpdateDataBucketDetail(Map globalMap) throws Exception{		
	appDao.baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "Data has been saved.");
}
private void baseUpdateBucketStatusUpdateBucketMaster(Map globalMap) throws Exception{		
	appDao.baseUpdateBucketStatusUpdateBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "Data has been saved.");
}
/**
 * The new HashMap is replaced by the DAO result, so the caller gets exactly what the DAO returns,
 * null included. The same holds for every DAO wrapper below.
 */
private Map baseGetDetailBucketGetBUCKET(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketGetBUCKET(globalMap);
	return result;
}
/**
 * Besides the DAO lookup, it resets isSuccess to Y and message to empty, clearing any earlier
 * step's outcome.
 */
private Map baseGetDetailBucketGetDetailBucketMaster(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketGetDetailBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetDetailBucketGetListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetListBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetDetailBucketGetAllListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetAllListBucketDetail(globalMap);
	return result;
}
private List baseGetDetailBucketGetGroupingCurrencyAmount(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetDetailBucketGetGroupingCurrencyAmount(globalMap);
	return result;
}
/**
 * Page count is computed remotely from totalRecord and pageSize. On an "N" status the call throws,
 * and totalPage is not put into the result.
 */
private Map baseGetDetailBucketPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("totalPage", mapOutput.get("totalPage"));
	}
	return result;
}
/**
 * Wraps the page rows in bucketDetailListNew with the paging numbers. The cast fails if that entry
 * is not a List. On success the remote returnMap is returned as bucketDetailMap, and the remote
 * status and message overwrite isSuccess and message.
 */
private Map baseGetDetailBucketPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("bucketDetailMap", mapOutput.get("returnMap"));
		// Set variable output
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	}
	return result;
}
/**
 * Same as the bucket-detail reads above, but selected by file upload id. Only the list read below
 * touches the status flags.
 */
private Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap);
	return result;
}
private List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap);
	return result;
}
/**
 * Same paging call and failure rule as in the detail-bucket flow.
 */
private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("totalPage", mapOutput.get("totalPage"));
	}
	return result;
}
/**
 * Same data-table call as in the detail-bucket flow; the global isSuccess and message take the
 * remote outcome.
 */
private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("tableData", (List) globalMap.get("bucketDetailListNew"));
	mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("structure", mapOutput.get("structure"));
		result.put("bucketDetailMap", mapOutput.get("returnMap"));
		// Set variable output
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
	}
	return result;
}
private Map baseGetDetailBucketDetailGetBucketMaster(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketDetailGetBucketMaster(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private Map baseGetDetailBucketDetailGetBucketDetail(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseGetDetailBucketDetailGetBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
private Map baseRepairBucketDetailGetBucketDetail(Map globalMap) throws Exception{		
	Map result = new HashMap();
	result = appDao.baseRepairBucketDetailGetBucketDetail(globalMap);
	// Set output variable
	globalMap.put("isSuccess", "Y");
	globalMap.put("message", "");
	return result;
}
/**
 * Returns the DAO grouping as is. The confirm step then looks up each group's source account
 * through totalRecordMap_loop.
 */
private List basePrepareConfirmGetAllGroupingBulkUpload(Map globalMap) throws Exception{		
	List result = new ArrayList();
	result = appDao.basePrepareConfirmGetAllGroupingBulkUpload(globalMap);
	return result;
}
/**
 * Reads the source account from totalRecordMap_loop, not transactionMap_loop. It reads the
 * corporate id from "corporateId", where the transaction steps use "corpId", so the caller must
 * fill that key separately.
 */
private Map basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
	mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
	mapInput.put("accountNo", StringUtils.initObject(
			((Map)globalMap
				.get("totalRecordMap_loop"))
				.get("sourceAccountNo")));
	// The date format is fixed here rather than taken from globalMap, so every account detail in
	// this step uses one pattern.
	mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy HH:mm:ss"));
	mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	// Call service Operation
	Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail",new Object[]{mapInput , mapInput});
	// Set data output to variable
	String status = (String) mapOutput.get("isSuccess");
	if("N".equals(status)){
		// Throw an exception
		throw new CommonException((String) mapOutput.get("message"));
	}else{
		result.put("accountDetail", mapOutput.get("accountDetail"));
	}
	return result;
}

    //validate transaction before confirm
    private Map basePrepareConfirmCallValidateTransactionConfirm(Map globalMap) throws Exception {
        Map result = new HashMap();
        ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // globalMap must hold a Map under totalRecordMap_loop. If the entry is absent the chained
        // get throws NullPointerException, and any other type throws ClassCastException.
        inputVO.setServiceCode(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("service")));
        // The menu code is fixed here and does not come from globalMap's menu entry.
        inputVO.setMenuCode("MNU_BULK_UPLOAD");
        inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("amountCurrency")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setSourceAccountNo(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("totalDebitAmount")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountCurrency")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setExchangeRate("lang.counter.rate");

        ValidateTransactionConfirmOutput outputVO = this.validateTransactionConfirm(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Only the exact string "N" counts as failure. It is recorded, not thrown, so the caller
        // can mark this record and go on with the next one.
        if(!"N".equals(status)){
            // The outcome goes back into globalMap rather than into the returned map, which this
            // method always returns empty.
            globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
            globalMap.put("messageValidateTrx", outputVO.getMessage());
        } else {
            globalMap.put("isSuccessValidateTrx", "N");
            globalMap.put("messageValidateTrx", outputVO.getMessage());
        }

        return result;
    }

    //get bucket detail
    private Map basePrepareConfirmCallGetBucketGroupingDetailNoPaging(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setIdBucket(StringUtils.initObject(globalMap.get("idBucket")));
        inputVO.setMenu(StringUtils.initObject(globalMap.get("menu")));
        inputVO.setAccountNo(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("accountNo")));
        inputVO.setService(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("service")));
        inputVO.setInstructionMode(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("instructionMode")));
        // instructionDate is sent to the callee as a long.
        inputVO.setInstructionDate(DateUtils.convertToLong(((Map)globalMap.get("totalRecordMap_loop")).get("instructionDate")));

        GetBucketGroupingDetailNoPagingOutput outputVO = this.getBucketGroupingDetailNoPaging(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Unlike the service-call steps, this one leaves globalMap's isSuccess and message
        // untouched and returns only bucketDetailList.
        if(!"N".equals(status)){
            result.put("bucketDetailList", outputVO.getBucketDetailList());
        } else
            throw new CommonException(outputVO.getMessage());

        return result;
    }

    //update bucket detail
    private void basePrepareConfirmUpdateBucketDetail(Map globalMap) throws Exception {
        // If the DAO throws, isSuccess and message below are not written, so globalMap keeps
        // whatever an earlier step set.
        appDao.basePrepareConfirmUpdateBucketDetail(globalMap);
        // Success is recorded as soon as the DAO returns, with no check of its result.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    //Get bulk upload detail
    private List basePrepareConfirmGetGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        // The empty list above is discarded, and the caller gets exactly what the DAO returns.
        result = appDao.basePrepareConfirmGetGroupingBulkUpload(globalMap);

        return result;
    }

    //calculate total page
    private Map basePrepareConfirmPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments.
        Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        // The cast assumes isSuccess is a String or null, and any other type throws
        // ClassCastException.
        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            // Overwriting isSuccess and message leaves globalMap reflecting the latest successful
            // call.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get Grouping detail
    private Map baseGetBucketDetailGroupingGetGroupingBulkUpload(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The empty map above is discarded, and the DAO's result is returned as it comes.
        result = appDao.baseGetBucketDetailGroupingGetGroupingBulkUpload(globalMap);
        return result;
    }

    //get list of transaction records
    private List baseGetBucketDetailGroupingGetListTransactionRecord(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetBucketDetailGroupingGetListTransactionRecord(globalMap);
        return result;
    }

    //get all transaction records
    private List baseGetBucketDetailGroupingGetAllListTransactionRecord(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap);
        return result;
    }

    //calculate total page for transaction detail
    private Map baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //get Transaction detail for return
    private Map baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // transactionDetailListNew must be a List or null, since any other type throws
        // ClassCastException here.
        mapInput.put("tableData", (List)globalMap.get("transactionDetailListNew"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's returnMap is handed to the caller as transactionDetailMap.
            result.put("transactionDetailMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //get total record and page size
    private List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap);

        return result;
    }

    //get list bucket grouping with paging
    private List baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetListBucketGroupingWithPagingGetGroupingBulkUpload(globalMap);

        return result;
    }

    //Prepare pending task
    private Map basePreparePendingTaskGetGroupingBulkUpload(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetGroupingBulkUpload(globalMap);
        return result;
    }

    //Get accountDetail
    private Map basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        // The callee's accountNo is filled from globalMap's sourceAccountNumber.
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
        mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("accountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate service hours
    private Map baseValidateTransactionValidateServiceHourData1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The globalMap key userGroupChTenantId is sent under the name corpUserGroupChTenantId.
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // Product and currency holiday checks are requested with the throw flag off. The outcome
        // is read from the three holiday keys copied into the result below.
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("isHoliday", mapOutput.get("isHoliday"));
            result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));
            result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate working date
    private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pccinstructionmodeservice", "getWorkingDayDetail", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            // Only isHoliday and type are returned, and structure is not passed back from this
            // call.
            result.put("isHoliday", mapOutput.get("isHoliday"));
            result.put("type", mapOutput.get("type"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get configProperties
    private Map baseValidateTransactionGetConfigProperties1(Map globalMap) throws Exception {
        Map result = new HashMap();
        // structure forms part of the GET path, so a null value is concatenated as the text
        // "null". The trailing empty string adds nothing.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so all three headers are
        // always set even when globalMap lacks the key.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers go through checksum before they are attached to the request.
        param.setRequestHeaderMapping(this.checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //Get local currency by tenant
    private Map baseValidateTransactionGetLocalCurrency2(Map globalMap) throws Exception {
        Map result = new HashMap();
        // Unlike the GET above, this call sends structure and tenantCode in a POST body.
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(this.checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is returned as localCurrency, which is the key the cut-off
            // check later reads from globalMap.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    //validate cut off time
    private Map baseValidateTransactionValidateCurrencyCutOfftime1(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // currentDate from globalMap is sent as the transaction creation time, converted to a
        // long.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // This step reads attributeMap and localCurrency, the keys returned by the
        // config-properties and local-currency steps. Those results must therefore be copied into
        // globalMap before this call.
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

        //previous value map for tracking
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

        String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            // Only structure is returned. A failed cut-off check surfaces solely as the
            // CommonException below.
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else
            throw new CommonException((String) mapOutput.get("message"));

        return result;
    }

    /**
     * Sends the debit account check to pcccuvalidationservice. Keys are renamed on the way:
     * accountGroupId becomes accountGroup and sourceAccountNo becomes accountNo.
     */
    private Map baseValidateTransactionValidateDebitAccount(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        // This initObject value is replaced by the setstructure step below, which puts the raw
        // rs_global value under the same key. The callee therefore always receives structure
        // unconverted.
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(rs_global.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        // Start time, timeout and ancestor list are forwarded unchanged, so the downstream call
        // runs under the same timing and call chain as this request.
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        // The same input map is passed as both arguments.
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A null or any other isSuccess value, including a
        // missing key, takes the success path.
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            // On success, rs_global's isSuccess and message are overwritten. After several helpers
            // have run, they hold the values from the last one.
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            // On failure rs_global is left unchanged, and the callee's message becomes the
            // exception text.
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Fetches all exchange rates, sending only structure and the call-chain fields. The returned
     * exchangeRateMap is what the limit checks later read from rs_global under the same key.
     */
    private Map baseValidateTransactionGetAllExchangeRate(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Reads attributeMap, exchangeRateMap and localCurrency from rs_global. These are the keys
     * returned by getConfigProperties, getAllExchangeRate and getLocalCurrency1, so those results
     * must be merged into rs_global before this runs, or these inputs are absent.
     */
    private Map baseValidateTransactionValidateAccountDebitLimit(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        // The cast only checks the type. A null attributeMap is passed on as null, and a non-Map
        // value throws ClassCastException here.
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        // The rs_global key exchangeRate is sent as rateType.
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        // trxAmount goes through BigDecimalUtils, while the text fields go through StringUtils.
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(rs_global.get("corpId")));
        // sourceAccountNo and sourceAccountCurrency are sent as accountNo and accountCurrencyCode.
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Corporate transaction limit usage check. It uses the same currency, rate and amount inputs
     * as the debit limit check, but sends corpId as corporateId together with serviceCode and
     * menuCode instead of the account fields.
     */
    private Map baseValidateTransactionValidateCorporateTrxLimitUsage2(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("corporateId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            // trxUsage is handed back to the caller alongside structure.
            structure_global.put("trxUsage", mapOutput.get("trxUsage"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Maker limit check for userId under tenantCode. It uses the same currency, rate and amount
     * inputs as the other limit checks.
     */
    private Map baseValidateTransactionValidateMakerLimit2(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("userId", StringUtils.initObject(rs_global.get("userId")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateMakerLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Working day lookup in pccinstructionmodeservice. Its result carries only isHoliday and type.
     */
    private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(rs_global.get("trxCurrency")));
        // instructionDate is sent as a long via DateUtils.convertToLong.
        mapInput.put("instructionDate", DateUtils.convertToLong(rs_global.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pccinstructionmodeservice", "getWorkingDayDetail",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("isHoliday", mapOutput.get("isHoliday"));
            structure_global.put("type", mapOutput.get("type"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Loads config properties from configuratorService with an HTTP GET and no request body.
     */
    private Map baseValidateTransactionGetConfigProperties(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        // The structure value is concatenated into the path, so a null structure appears as the
        // text "null" in the request path.
        MetaTopic Mtopic = new MetaTopic("configuratorService", "getConfigProperties/"+ rs_global.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> sParam = new ServiceParameter(Map.class, HttpMethod.GET);

        //mapping to customize global point

        Map _mapHdrReq = new HashMap();
        // Each header is sent as a string via String.valueOf, so a missing value is sent as the
        // text "null".
        _mapHdrReq.put("_startTime_", String.valueOf(rs_global.get("_startTime_")));
        _mapHdrReq.put("ancestorList", String.valueOf(rs_global.get("ancestorList")));
        _mapHdrReq.put("_timeout_", String.valueOf(rs_global.get("_timeout_")));

        sParam.setRequestHeaderMapping(this.checksum(_mapHdrReq));
        //mapping to customize global point

        ResponseEntity<Map> responseEntity = callService(Mtopic, sParam);

        Map mapOutput = responseEntity.getBody();


        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("configStructure", mapOutput.get("configStructure"));
            structure_global.put("attributeMap", mapOutput.get("attributeMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Looks up the local currency for tenantCode with a POST to PCCCacheDataService. Body values
     * are taken raw from rs_global, not passed through initObject.
     */
    private Map baseValidateTransactionGetLocalCurrency1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //---define mtopic
        MetaTopic mtopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

        //mapping data request
        Map reqmap = new HashMap<>();
        reqmap.put("structure", rs_global.get("structure"));
        reqmap.put("tenantCode", rs_global.get("tenantCode"));


        //---define sParam
        ServiceParameter<Map, Map> sParam = new ServiceParameter(Map.class, HttpMethod.POST);
        sParam.setRequestBody(reqmap);

        //mapping to customize global point
        Map _mapHdrReq = new HashMap();
        _mapHdrReq.put("_startTime_", String.valueOf(rs_global.get("_startTime_")));
        _mapHdrReq.put("ancestorList", String.valueOf(rs_global.get("ancestorList")));
        _mapHdrReq.put("_timeout_", String.valueOf(rs_global.get("_timeout_")));
        sParam.setRequestHeaderMapping(this.checksum(_mapHdrReq));
        //mapping to customize global point

        //call service
        ResponseEntity<Map> responseEntity = this.callService(mtopic, sParam);
        Map mapOutput = responseEntity.getBody();

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            // The callee's currencyCode is stored as localCurrency, the key that the limit and
            // cut-off checks read from rs_global.
            structure_global.put("localCurrency", mapOutput.get("currencyCode"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Currency cut-off check. currentDate is sent as trxCreatedTime, converted to a long.
     */
    private Map baseValidateTransactionValidateCurrencyCutOfftime(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(rs_global.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and result handling as baseValidateTransactionValidateDebitAccount.
     */
    private Map baseValidateTransactionValidateDebitAccount1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("tenantCode", StringUtils.initObject(rs_global.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(rs_global.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and outputs as baseValidateTransactionGetAllExchangeRate.
     */
    private Map baseValidateTransactionGetAllExchangeRate1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and result handling as
     * baseValidateTransactionValidateAccountDebitLimit.
     */
    private Map baseValidateTransactionValidateAccountDebitLimit1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("accountNo", StringUtils.initObject(rs_global.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

    /**
     * Same request, service and outputs as baseValidateTransactionValidateCorporateTrxLimitUsage2.
     */
    private Map baseValidateTransactionValidateCorporateTrxLimitUsage1(Map rs_global) throws Exception {
        Map structure_global = new HashMap<>();

        //getstructure
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(rs_global.get("structure")));

        //---input param---
        mapInput.put("corporateId", StringUtils.initObject(rs_global.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(rs_global.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(rs_global.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(rs_global.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(rs_global.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(rs_global.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) rs_global.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(rs_global.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) rs_global.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(rs_global.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(rs_global.get("sourceAccountCurrency")));
        //---input param---

        //setstructure
        mapInput.put("structure", rs_global.get("structure"));
        mapInput.put("_startTime_", rs_global.get("_startTime_"));
        mapInput.put("_timeout_", rs_global.get("_timeout_"));
        mapInput.put("ancestorList", rs_global.get("ancestorList"));

        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",
                new Object[]{mapInput, mapInput});

        //---exception when error found
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            //---output param---
            structure_global.put("structure", mapOutput.get("structure"));
            structure_global.put("trxUsage", mapOutput.get("trxUsage"));
            //global
            rs_global.put("isSuccess", mapOutput.get("isSuccess"));
            rs_global.put("message", mapOutput.get("message"));
            //global
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        //---exception when error found

        return structure_global;
    }

	private  Map baseValidateTransactionValidateMakerLimit1(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("userId",  StringUtils.initObject( globalMap.get("userId") ));
		// The keys differ between globalMap and the callee: channelTenantId is sent as
		// channelTenantUser, and localCurrency, trxCurrency and exchangeRate are renamed the same
		// way. Renaming one side without the other silently sends null.
		mapInput.put("channelTenantUser",  StringUtils.initObject( globalMap.get("channelTenantId") ));
		mapInput.put("localCurrencyCode",  StringUtils.initObject( globalMap.get("localCurrency") ));
		mapInput.put("trxCurrencyCode",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		// The attribute map is cast but not copied or converted. A value that is not a Map throws
		// ClassCastException, while null is passed on unchanged.
		mapInput.put("configPropertiesMap",  ((Map) globalMap.get("attributeMap")) );
		mapInput.put("rateType",  StringUtils.initObject( globalMap.get("exchangeRate") ));
		mapInput.put("exchangeRateMap",  ((Map) globalMap.get("exchangeRateMap")) );
		mapInput.put("trxAmount",  BigDecimalUtils.initObject( globalMap.get("trxAmount") ));
		mapInput.put("sourceAccountCurrencyCode",  StringUtils.initObject( globalMap.get("sourceAccountCurrency") ));
		// This second put replaces the converted value from the first "structure" put, so the
		// callee receives the raw object from globalMap. The same override happens in every call
		// wrapper in this class.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments. Anything the callee writes into one argument
		// is visible through the other.
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateMakerLimit",new Object[]{mapInput, mapInput});
		// The status is cast to String, so a non-String isSuccess in the output throws
		// ClassCastException before the check below runs.
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. A missing or null isSuccess, "Y" or any other value
		// takes the success path.
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// On success the callee's isSuccess and message overwrite those in globalMap, so after
			// a sequence of steps globalMap holds only the status of the last step that wrote one.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			// Failure ends the step with the callee's message. globalMap keeps whatever isSuccess
			// and message it held before this call.
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	};
	/**
	 * Unlike most DAO wrappers here, this one leaves isSuccess and message untouched, so globalMap
	 * keeps the status of the previous step. The same holds for the paging query below and the
	 * session-time grouping query.
	 */
	private  List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map globalMap) throws Exception{
		List result = new ArrayList();
		// The list returned is the DAO's own list; the empty ArrayList created above is replaced.
		result = appDao.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap);
		return result;
	}
	private  List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap);
		return result;
	}
	private  Map baseConstructFileDownloadGetHeaderData(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseConstructFileDownloadGetHeaderData(globalMap);
		// These flags are written only after the DAO call returns. If the DAO throws, the
		// exception propagates and globalMap keeps its earlier status.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseConstructFileDownloadGetListBucketDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseConstructFileDownloadGetListBucketDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  Map baseReleaseBulkUploadCallPrepareParameter(Map globalMap) throws Exception{
		Map result = new HashMap();
		PrepareParameterInput inputVO = new PrepareParameterInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure") ));
		inputVO.setDetailJSON( (Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON( (Map) globalMap.get("parentJSON"));
		
		PrepareParameterOutput outputVO = prepareParameter(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// The output fields are copied into the result only when the status is not "N". The status
		// and message go to globalMap rather than the result.
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("serviceName", outputVO.getServiceName());
			result.put("detailId", outputVO.getDetailId());
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
			result.put("fileType", outputVO.getFileType());
			result.put("fileName", outputVO.getFileName());
			result.put("fileDescription", outputVO.getFileDescription());
			result.put("trxType", outputVO.getTrxType());
			result.put("accountAlias", outputVO.getAccountAlias());
			result.put("totalTrxRecord", outputVO.getTotalTrxRecord());
			result.put("amount", outputVO.getAmount());
			result.put("amountEquivalent", outputVO.getAmountEquivalent());
			result.put("amountCharge", outputVO.getAmountCharge());
			result.put("totalDebitAmount", outputVO.getTotalDebitAmount());
			result.put("instructionMode", outputVO.getInstructionMode());
			result.put("instructionDate", outputVO.getInstructionDate());
			result.put("sessionTime", outputVO.getSessionTime());
			result.put("expiredDate", outputVO.getExpiredDate());
			result.put("sourceAccountNumber", outputVO.getSourceAccountNumber());
			result.put("sourceAccountName", outputVO.getSourceAccountName());
			result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
			result.put("service", outputVO.getService());
			result.put("fileUploadId", outputVO.getFileUploadId());
			result.put("menuCode", outputVO.getMenuCode());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("corpId", outputVO.getCorpId());
			result.put("channel", outputVO.getChannel());
			result.put("tenant", outputVO.getTenant());
			result.put("channelTenantId", outputVO.getChannelTenantId());
			result.put("currentDate", outputVO.getCurrentDate());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("menuName", outputVO.getMenuName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("transactionType", outputVO.getTransactionType());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("accountGroupId", outputVO.getAccountGroupId());
			result.put("userGroupChTenantId", outputVO.getUserGroupChTenantId());
			result.put("amountCurrency", outputVO.getAmountCurrency());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			// Same failure rule as the service wrappers: "N" throws with the output's message and
			// no fields are returned.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private  Map baseReleaseBulkUploadCallGenerateInstructionDate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("instructionMode",  StringUtils.initObject( globalMap.get("instructionMode") ));
		// Date inputs are converted to long values by DateUtils before the call. The source keys
		// use suffixes such as Value and the ins prefix that the callee's key names lack.
		mapInput.put("instructionDate",  DateUtils.convertToLong( globalMap.get("instructionDate") ));
		mapInput.put("instructionAt",  StringUtils.initObject( globalMap.get("instructionAtValue") ));
		mapInput.put("recurringStartDate",  DateUtils.convertToLong( globalMap.get("insRecurringStartDate") ));
		mapInput.put("recurringType",  StringUtils.initObject( globalMap.get("insRecurringTypeValue") ));
		mapInput.put("interval",  IntegerUtils.initObject( globalMap.get("insRecurringIntervalValue") ));
		mapInput.put("recurringEndDate",  DateUtils.convertToLong( globalMap.get("insRecurringEndDate") ));
		mapInput.put("serviceCode",  StringUtils.initObject( globalMap.get("service") ));
		mapInput.put("trxCurrency",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		mapInput.put("nonWorkingDayInstruction",  StringUtils.initObject( globalMap.get("insNonWorkingDayValue") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenant") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice","generateInstructionDate",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// Only structure and resultDate are taken from the output; any other fields the callee
			// returns are dropped.
			result.put("resultDate", mapOutput.get("resultDate"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  void baseReleaseBulkUploadSaveMasterBulkUpload(Map globalMap) throws Exception{
		appDao.baseReleaseBulkUploadSaveMasterBulkUpload(globalMap);
		globalMap.put("isSuccess", "Y");
		// The save always reports the fixed message "Data has been saved." once the DAO call
		// returns without an exception.
		globalMap.put("message", "Data has been saved.");
	}
	private  Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// The callee's corpUserGroupChTenantId is filled from userGroupChTenantId, which the
		// prepare-parameter step returns.
		mapInput.put("corpUserGroupChTenantId",  StringUtils.initObject( globalMap.get("userGroupChTenantId") ));
		mapInput.put("serviceCode",  StringUtils.initObject( globalMap.get("serviceCode") ));
		mapInput.put("menuCode",  StringUtils.initObject( globalMap.get("menuCode") ));
		// These three flags are fixed literals converted by BooleanUtils, so every release
		// validation checks product and currency holidays with the throw-exception flag off.
		// Callers cannot change them through globalMap.
		mapInput.put("holidayThrowExceptionFlag",  BooleanUtils.initObject( "false" ));
		mapInput.put("checkProductHolidayFlag",  BooleanUtils.initObject( "true" ));
		mapInput.put("checkCurrencyHolidayFlag",  BooleanUtils.initObject( "true" ));
		mapInput.put("trxCurrencyCode",  StringUtils.initObject( globalMap.get("trxCurrency") ));
		mapInput.put("instructionDate",  DateUtils.convertToLong( globalMap.get("instructionDate") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("aliasName",  StringUtils.initObject( globalMap.get("aliasName") ));
		mapInput.put("corpId",  StringUtils.initObject( globalMap.get("corpId") ));
		// The bank type is always this literal. Alias names are therefore validated only against
		// that bank type here.
		mapInput.put("bankType",  StringUtils.initObject( "lang.inhouse.bank" ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCBeneficiaryListService","validateAliasNameAndBankType",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		mapInput.put("tenantCode",  StringUtils.initObject( globalMap.get("tenantCode") ));
		mapInput.put("menuCode",  StringUtils.initObject( globalMap.get("menuCode") ));
		mapInput.put("accountGroup",  StringUtils.initObject( globalMap.get("accountGroupId") ));
		// The account number comes from sourceAccountNo and the group from accountGroupId. These
		// are different keys from the sourceAccountNumber and accountGroupId names in the
		// prepare-parameter result.
		mapInput.put("accountNo",  StringUtils.initObject( globalMap.get("sourceAccountNo") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetUGAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetUGAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetCorpAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetCorpAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetOwnAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetOwnAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private  List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	/**
	 * This query does not set isSuccess or message, unlike the two bucket-detail updates that
	 * follow it.
	 */
	private  List baseUpdateSessionTimeGetGroupingBulkUpload(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseUpdateSessionTimeGetGroupingBulkUpload(globalMap);
		return result;
	}
	private  void baseUpdateSessionTimeUpdateBucketDetail(Map globalMap) throws Exception{
		appDao.baseUpdateSessionTimeUpdateBucketDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * This is a second update variant with the same success message; which columns each updates is
	 * decided in the DAO.
	 */
	private  void baseUpdateSessionTimeUpdateBucketDetail1(Map globalMap) throws Exception{
		appDao.baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private  Map baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// The detail type is fixed to "CU" for every lookup made through this wrapper.
		mapInput.put("type",  StringUtils.initObject( "CU" ));
		mapInput.put("detailId",  StringUtils.initObject( globalMap.get("detailId") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("currentPage",  IntegerUtils.initObject( globalMap.get("currentPage") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice","getDetailListByDetailId",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The list is returned under detailJSONList, the same key the data-table conversion
			// reads from globalMap.
			result.put("detailJSONList", mapOutput.get("detailJSONList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  Map baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// totalRecord and pageSize are converted by IntegerUtils before the call. The page count
		// is computed by pagehelperservice, not here.
		mapInput.put("totalRecord",  IntegerUtils.initObject( globalMap.get("totalRecord") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	private  Map baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",  StringUtils.initObject( globalMap.get("structure") ));
		// This step expects globalMap to hold detailJSONList from the detail lookup and totalPage
		// from the page calculation. A missing list is passed as null, and a non-List value throws
		// ClassCastException.
		mapInput.put("tableData",  ((List) globalMap.get("detailJSONList")) );
		mapInput.put("totalRecord",  IntegerUtils.initObject( globalMap.get("totalRecord") ));
		mapInput.put("pageSize",  IntegerUtils.initObject( globalMap.get("pageSize") ));
		mapInput.put("totalPage",  IntegerUtils.initObject( globalMap.get("totalPage") ));
		mapInput.put("currentPage",  IntegerUtils.initObject( globalMap.get("currentPage") ));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's returnMap is exposed to callers under the key transactionMap.
			result.put("transactionMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

    /**
     * The status keys are set only after the DAO call returns. If the DAO throws, the exception
     * propagates and globalMap keeps its earlier "isSuccess" and "message".
     */
    private Map baseUpdateBucketDetailGetBucketDetail(Map globalMap) throws Exception {
        // The empty map is replaced by whatever the DAO returns, so a null from the DAO is
        // returned as null.
        Map result = new HashMap<>();
        result = appDao.baseUpdateBucketDetailGetBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Any failure, including the CommonException thrown below, is recorded as "isSuccess" = "N"
     * with the exception message and thrown on, so the detail is not saved as free of errors.
     */
    private Map baseUpdateBucketDetailCallValidationBeneficiaryList(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            // A value under "errorListNew" that is not a List fails this cast. The catch below
            // records that as "isSuccess" = "N" and throws it on.
            inputVO.setErrorList((List) globalMap.get("errorListNew"));
            inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
            inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
            inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
            inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
            ValidationBeneficiaryListOutput outputVO = validationBeneficiaryList(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
            // Only an exact "N" counts as a failure. Throwing here lands in the catch below, so
            // "structure" and "errorListNew" are not copied into the result map.
            if ("N".equals(status)) {
                throw new CommonException(outputVO.getMessage());
            }
            result.put("structure", outputVO.getStructure());
            result.put("errorListNew", outputVO.getErrorList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
            throw e;
        }
        return result;
    }

    /**
     * "Data has been saved." is written only after the DAO update returns without throwing.
     */
    private void baseUpdateBucketDetailUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Unlike the other bucket helpers, this read leaves "isSuccess" and "message" in globalMap
     * untouched.
     */
    private Map baseUpdateBucketDetailGetBucketMaster(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        result = appDao.baseUpdateBucketDetailGetBucketMaster(globalMap);
        return result;
    }

    private void baseUpdateBucketDetailUpdateBucketMaster(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * This returns the DAO list as it is and writes no status into globalMap.
     */
    private List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
        List result = new ArrayList<>();
        result = appDao.baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap);
        return result;
    }

    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same mapInput instance fills both slots of the argument array.
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" is a failure. A null or any other status is treated as success and
        // copied into globalMap as it is. A null mapOutput raises NullPointerException when the
        // status is read.
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        // The structure value is appended to the path. If "structure" is absent, string
        // concatenation puts the text "null" into the path.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        // String.valueOf turns a missing entry into the string "null", so each of the three
        // headers is always present.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // Later steps read "attributeMap" from globalMap and send it as "configPropertiesMap".
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        // Both local-currency helpers post "structure" and "tenantCode" in the body, and the
        // tracing values go in the headers.
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The response key "currencyCode" is stored as "localCurrency". The validation calls
            // read "localCurrency" from globalMap.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // "exchangeRateMap" is later read from globalMap and passed to the limit validations
            // together with "rateType".
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateExecuteValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Input keys are renamed for the callee: "corpId" is sent as "corporateId" and
        // "channelTenantId" as "channelTenantUser".
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // The cast accepts null. A non-Map value under "attributeMap" throws ClassCastException,
        // and that exception is not caught here.
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        // The rate type comes from the globalMap key "exchangeRate", not from "exchangeRateMap".
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // Only "structure" and "trxUsage" are taken from the response. Other keys returned by
            // the callee are dropped.
            result.put("trxUsage", mapOutput.get("trxUsage"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same request as baseValidateExecuteGetConfigProperties and returns the same
     * two keys.
     */
    private Map baseValidateTransactionConfirmGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same request as baseValidateExecuteGetLocalCurrency, and "currencyCode" is
     * again stored as "localCurrency".
     */
    private Map baseValidateTransactionConfirmGetLocalCurrency1(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap<>();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap<>();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("localCurrency", mapOutput.get("currencyCode"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // "currentDate" is sent as a long under "trxCreatedTime" after conversion by
        // DateUtils.convertToLong.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        // The key name "sourceAccountCurrency" is kept as it is here. The limit validations send
        // the same value as "sourceAccountCurrencyCode" or "accountCurrencyCode".
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * This makes the same call and uses the same input keys as
     * baseValidateExecuteValidateDebitAccount.
     */
    private Map baseValidateTransactionConfirmValidateDebitAccount(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseValidateTransactionConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {
        Map result = new HashMap<>();
        Map mapInput = new HashMap<>();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        // This callee takes "corpId" under its own name, while validateCorporateTrxLimitUsage
        // expects "corporateId".
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // system field
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" status throws. On success, only "structure" is returned to the caller.
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // update system field
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    
    //-- START -- base_validate_transaction_confirm_validateCorporateTrxLimitUsage_1
    
    private Map baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
        
        // Calls validateCorporateTrxLimitUsage on pcccuvalidationservice and returns structure and
        // trxUsage. It throws CommonException when the service answers isSuccess "N".
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Keys are renamed for the callee: corpId becomes corporateId, channelTenantId becomes
        // channelTenantUser, exchangeRate becomes rateType and attributeMap becomes
        // configPropertiesMap.
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        // This later put replaces the initObject value from the first "structure" put, so the
        // callee receives the raw globalMap value. The same happens in the other call steps.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both call arguments.
        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        // Only an explicit "N" counts as failure. A missing or null isSuccess is treated as
        // success and the outputs are copied. Every call step below follows this rule.
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            // Only this validation returns trxUsage. The charges step reads a trxUsage value from
            // globalMap and sends it as the current usage count.
            result.put("trxUsage", mapOutput.get("trxUsage"));
            
            // Every successful step overwrites status and message in globalMap, so they always
            // reflect the last step run.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            // On failure the exception carries the callee's message. Nothing from this call is
            // written, so globalMap keeps the status and message of the previous step.
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_validate_transaction_confirm_validateCorporateTrxLimitUsage_1
    
    //-- START -- base_validate_transaction_confirm_validateMakerLimit_1
    
    private Map baseValidateTransactionConfirmValidateMakerLimit1(Map globalMap) throws Exception {
        
        // Calls validateMakerLimit with tenant and user instead of corporate, service and menu
        // codes. It returns only structure.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_validate_transaction_confirm_validateMakerLimit_1
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_detailservice_getDetailListByDetailId
    
    private Map baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
        
        // Fetches the detail list for detailId and returns detailJSONList.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The detail type is fixed to "CU", and a single page, index 0, of at most 1000 rows is
        // requested.
        mapInput.put("type", StringUtils.initObject("CU"));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("detailservice", "getDetailListByDetailId", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("detailJSONList", mapOutput.get("detailJSONList"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_detailservice_getDetailListByDetailId
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_callGetAndCalculateCharges
    
    private Map baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(Map globalMap) throws Exception {
        
        // Builds the charges input for the current detail row. It returns charges, debit and
        // credit totals, rates, config and local currency for that row.
        Map result = new HashMap();
        
        //CallActivity
        GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Service code is read from the "service" key and tenant code from "tenant", while the
        // validation steps read serviceCode and tenantCode.
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
        inputVO.setMenuCode("MNU_BULK_UPLOAD");
        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
        // Amount, rate type, beneficiary currency and transaction currency come from the current
        // row in detailMap_loop. Without that entry, the cast followed by get throws
        // NullPointerException.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
        inputVO.setExchangeRate(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
        // The source account is always charged as debit here. The amount-equivalent step instead
        // reads sourceAccountIsDebit from globalMap.
        inputVO.setSourceAccountIsDebit(true);
        inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
        inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
        // Charges are computed in-process by this class's getAndCalculateCharges, which receives
        // the same globalMap, rather than through callService.
        GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO, globalMap);
        
        String status;
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            
            result.put("structure", outputVO.getStructure());
            
            result.put("attributeMap", outputVO.getAttributeMap());
            
            result.put("exchangeRateMap", outputVO.getExchangeRateMap());
            
            result.put("localCurrency", outputVO.getLocalCurrency());
            
            result.put("chargeList", outputVO.getChargeList());
            
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_callGetAndCalculateCharges
    
    //-- START -- base_get_detail_transaction_PT_NoPaging_calculate_amount_equivalent
    
    private Map baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(Map globalMap) throws Exception {
        
        // Asks helperutilsservice for the debit and credit equivalents of the current row's
        // amount.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
        // Rate type is taken per row, and the rate map is sent under rateMap rather than
        // exchangeRateMap.
        mapInput.put("rateType", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
        mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
        mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
        mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
        mapInput.put("creditCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
            
            result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_get_detail_transaction_PT_NoPaging_calculate_amount_equivalent
    
    //-- START -- base_getAndCalculateCharges_getConfigProperties_1
    
    private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception {
        
        // Fetches config properties for the structure over REST with GET and returns attributeMap.
        Map result = new HashMap();
        
        //CallActivityREST
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        
        Map headerInput = new HashMap();
        // String.valueOf turns absent values into the text "null", so all three headers are always
        // sent.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("attributeMap", mapOutput.get("attributeMap"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getConfigProperties_1
    
    //-- START -- base_getAndCalculateCharges_getAllExchangeRate_1
    
    private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception {
        
        // Loads all exchange rates and returns structure and exchangeRateMap.
        Map result = new HashMap();
        
        //CallActivity
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getAllExchangeRate_1
    
    //-- START -- base_getAndCalculateCharges_getChargesList
    
    private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception {
        
        // Sends a POST to PackageDataService for the corporate charges of this service and menu
        // code.
        Map result = new HashMap();
        
        //CallActivityREST
        MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
        // Unlike the CallActivity steps, values are sent as stored, with no initObject conversion.
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
        mapInput.put("serviceCode", globalMap.get("serviceCode"));
        mapInput.put("menuCode", globalMap.get("menuCode"));
        mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
        mapInput.put("corporateId", globalMap.get("corpId"));
        mapInput.put("tenantCode", globalMap.get("tenantCode"));
        mapInput.put("trxAmount", globalMap.get("trxAmount"));
        mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
        mapInput.put("rateType", globalMap.get("exchangeRate"));
        mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
        mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
        mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
        mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
        // The usage count is sent under currentTransactionUsageCount.
        mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status;
        status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("structure", mapOutput.get("structure"));
            
            // Keys are renamed to the ones used downstream. localCurrency is read by the
            // amount-equivalent step, and chargeList by the charges-execute step.
            result.put("localCurrency", mapOutput.get("localCurrencyCode"));
            
            result.put("chargeList", mapOutput.get("chargeReturnList"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_getChargesList
    
    //-- START -- base_getAndCalculateCharges_callCalculateChargesExecute
    
    private Map baseGetAndCalculateChargesCallCalculateChargesExecute(Map globalMap) throws Exception {
        
        // Runs calculateChargesExecute over chargeList and returns the debit and credit totals.
        Map result = new HashMap();
        
        //CallActivity
        CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // chargeList must be a List or null, otherwise the cast throws ClassCastException.
        inputVO.setChargeList((List)globalMap.get("chargeList"));
        CalculateChargesExecuteOutput outputVO = calculateChargesExecute(inputVO, globalMap);
        
        String status;
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            
            result.put("structure", outputVO.getStructure());
            
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        
        return result;
    }
    
    //-- END -- base_getAndCalculateCharges_callCalculateChargesExecute
    
    //-- START -- base_get_all_pending_total_record_getTransactionCount
    
    private Map baseGetAllPendingTotalRecordGetTransactionCount(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        // The empty map created above is discarded, so callers get whatever the DAO returns. A DAO
        // exception propagates and leaves isSuccess and message unchanged. The other DAO
        // pass-throughs follow the same pattern.
        result = appDao.baseGetAllPendingTotalRecordGetTransactionCount(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_total_record_getTransactionCount
    
    //-- START -- base_get_all_pending_trx_getTrxList
    
    private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_trx_getTrxList
    
    //-- START -- base_update_is_process_updateBulkUpload
    
    private void baseUpdateIsProcessUpdateBulkUpload(Map globalMap) throws Exception {
        
        // Success status and the saved message are set only after the DAO call returns.
        appDao.baseUpdateIsProcessUpdateBulkUpload(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_is_process_updateBulkUpload
    
    //-- START -- base_get_all_pending_trx_to_be_terminated_getTrxList
    
    private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_all_pending_trx_to_be_terminated_getTrxList
    
    //-- START -- base_get_trx_by_reference_no_getTransaction
    
    private Map baseGetTrxByReferenceNoGetTransaction(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        result = appDao.baseGetTrxByReferenceNoGetTransaction(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_trx_by_reference_no_getTransaction
    
    //-- START -- base_check_bucket_detail_error_getBucketDetail
    
    private List baseCheckBucketDetailErrorGetBucketDetail(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        result = appDao.baseCheckBucketDetailErrorGetBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_check_bucket_detail_error_getBucketDetail
    
    //-- START -- base_getListBucketGroupingFailed_getGroupingBulkUpload
    
    private List baseGetListBucketGroupingFailedGetGroupingBulkUpload(Map globalMap) throws Exception {
        
        List result = new ArrayList();
        
        // Unlike the other DAO pass-throughs, this one leaves isSuccess and message as they were.
        result = appDao.baseGetListBucketGroupingFailedGetGroupingBulkUpload(globalMap);
        
        return result;
    }
    
    //-- END -- base_getListBucketGroupingFailed_getGroupingBulkUpload
    
    //-- START -- base_update_bucket_status_RequiredNew_updateBucketMaster
    
    private void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map globalMap) throws Exception {
        
        appDao.baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_bucket_status_RequiredNew_updateBucketMaster
    
    //-- START -- base_update_bucket_master_after_processFileUpload_updateBucketMaster
    
    private void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map globalMap) throws Exception {
        
        appDao.baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    
    //-- END -- base_update_bucket_master_after_processFileUpload_updateBucketMaster
    
    //-- START -- base_get_detail_bucket_for_submit_getDetailBucketMaster
    
    private Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map globalMap) throws Exception {
        
        Map result = new HashMap();
        
        result = appDao.baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        
        return result;
    }
    
    //-- END -- base_get_detail_bucket_for_submit_getDetailBucketMaster
    
    //Copy VO to Map
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspector also reports the read-only "class" property, so the map receives a "class"
        // entry holding the VO's Class object. Properties whose getter returns null are still put,
        // with a null value.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    //Copy Map to VO
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Only properties with a setter are written, so "class" and read-only properties are
        // skipped. Every writable property is set, even when the map lacks its key.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed with intValue, which keeps only the low 32 bits.
                // A value of 4294967301 (2^32 + 5) is written as 5 with no error. Any other value
                // goes to the setter unchanged.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                } else {
                    // A key absent from the map passes null. That clears a reference property, and
                    // invoke throws IllegalArgumentException for a primitive setter. A value whose
                    // type the setter cannot take also throws.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
	
}
