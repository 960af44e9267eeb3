package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.DeleteBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketByUserIdAndCorpIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.LoadDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveDraftOutput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.SaveToBucketOutput;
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
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
import java.util.ArrayList;
import java.util.HashMap;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailWithPagingByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeByIdBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryTypeOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewOutput;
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
 * Payroll draft and bucket service operations: saving and loading drafts, saving to a bucket,
 * listing buckets and deleting a bucket.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	@Autowired
	private PcccupayrollserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**************************************
	* service definition start
	**************************************/

	/**
	 * Replaces the stored payroll draft with a new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveDraftOutput saveDraft(SaveDraftInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

	SaveDraftOutput outputVO = new SaveDraftOutput();
	// The validated map becomes the working map that every DAO step reads from and writes to. An
	// "N" result returns before any DAO step runs.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
			return outputVO;
		}

		try{
			// The input fields are copied into the map so the DAO steps, which receive only the
			// map, can see them.
			copyVOToMap(inputVO,globalMap);
			DebuggerUtils.addDebuggerFlag("saveDraft#DeleteDraftPayroll");
			// The existing draft is deleted before the new one is saved, so at most one draft is
			// left after a successful run. Both steps share one transaction.
			this.baseSaveDraftDeleteDraftPayroll(globalMap);
			DebuggerUtils.addDebuggerFlag("saveDraft#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("saveDraft#getCurrentTimestamp");
			globalMap.put("currentTimestamp", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("saveDraft#SaveDraft");
			this.baseSaveDraftSaveDraft(globalMap);

			copyMapToVO(globalMap,outputVO);

			// copyMapToVO may already have set isSuccess from the map. "Y" is only a default when
			// nothing set it.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			// Exceptions are not rethrown. The caller gets isSuccess "N" and the exception message
			// instead.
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
	 * Loads the stored payroll draft.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public LoadDraftOutput loadDraft(LoadDraftInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

	LoadDraftOutput outputVO = new LoadDraftOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			DebuggerUtils.addDebuggerFlag("loadDraft#GetDraftPayroll");
			// The draft goes into the map so copyMapToVO can move it to the output.
			globalMap.put("draftDetail", this.baseLoadDraftGetDraftPayroll(globalMap));
			DebuggerUtils.addDebuggerFlag("loadDraft#Log");
			// This log is written at info level on every load, not only when debug is on.
			logger.info("=== draftDetail : " + StringUtils.convertToString(globalMap.get("draftDetail")));
			copyMapToVO(globalMap,outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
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
	 * Saves an uploaded file to the bucket after checking the corporate public keys
	 * (for encrypted files) and that the file name is not already used.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public SaveToBucketOutput saveToBucket(SaveToBucketInput inputVO, Map inputMap){
		// Runs in its own transaction (REQUIRES_NEW), so the bucket row commits or rolls back
		// apart from any transaction the caller has open.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

	SaveToBucketOutput outputVO = new SaveToBucketOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			// Only the exact value "lang.non.encrypted" skips the public key check. Every other
			// file type must have registered corporate keys.
			if(!StringUtils.equals(globalMap.get("fileType"), "lang.non.encrypted"))
			{
				DebuggerUtils.addDebuggerFlag("saveToBucket#LoopListCorporatePublicKey");
				// A null or empty key list passes without error. Only entries that are present are
				// checked.
				List corporatePublicKeyList = (List) globalMap.get("returnCorporatePublicKey");
				if(corporatePublicKeyList != null && corporatePublicKeyList.size() > 0){
					for(int i = 0; i < corporatePublicKeyList.size(); i++){
						Map corporatePublicKeyMap = (Map) corporatePublicKeyList.get(i);
						// Each entry is exposed to the map while it is checked. The key is removed
						// only when the whole loop completes, and a throw leaves it in place.
						globalMap.put("corporatePublicKeyMap_loop", corporatePublicKeyMap);
						// One entry with a null or empty file name or key value rejects the whole
						// upload.
						if(corporatePublicKeyMap.get("publicKeyFileName") == null || corporatePublicKeyMap.get("publicKeyValue") == null || StringUtils.emptyString(corporatePublicKeyMap.get("publicKeyFileName")) || StringUtils.emptyString(corporatePublicKeyMap.get("publicKeyValue"))){
							DebuggerUtils.addDebuggerFlag("saveToBucket#ThrowExceptionPublicKeyNotRegistered1");
							throw new CommonException("lang.validation.bulk.upload.public.key.not.registered");
						}
					}
					globalMap.remove("corporatePublicKeyMap_loop");
				}
			}
			DebuggerUtils.addDebuggerFlag("saveToBucket#GetFileName");
			globalMap.put("fileNameList", this.baseSaveToBucketGetFileName(globalMap));
			// Any existing row returned for this file name rejects the upload, so a name can be
			// saved to a bucket only once.
			if(((java.util.List)globalMap.get("fileNameList")).size() != 0)
			{
				DebuggerUtils.addDebuggerFlag("saveToBucket#ThrowExceptionFileDuplicated");
				throw new CommonException("lang.validation.bulk.upload.file.name.duplicated");
			}
			DebuggerUtils.addDebuggerFlag("saveToBucket#generateUUID");
			// The id and date must be in the map before the save step, because that step receives
			// the whole map.
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("saveToBucket#GetCurrentDate");
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("saveToBucket#SaveBucket");
			this.baseSaveToBucketSaveBucket(globalMap);

			copyMapToVO(globalMap,outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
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
	 * Lists one page of buckets for the user and corporate, with paging data.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBucketByUserIdAndCorpIdOutput getListBucketByUserIdAndCorpId(GetListBucketByUserIdAndCorpIdInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

	GetListBucketByUserIdAndCorpIdOutput outputVO = new GetListBucketByUserIdAndCorpIdOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			// The offset replaces currentPage in the map for the two bucket queries; the page
			// number is put back after them. For example, page 2 with pageSize 10 gives offset 20,
			// and page 0 gives offset 0. A missing pageSize throws and ends as an "N" result.
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetCurrentPage");
			// page number becomes the row offset
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * ((Integer) globalMap.get("pageSize")).intValue());
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetListBucket");
			globalMap.put("bucketList", this.baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetAllListBucket");
			// The total comes from fetching every matching row and taking the list size, not from
			// a count query.
			globalMap.put("totalRecordList", this.baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap));
			globalMap.put("currentPage", currentPage);
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#getTotalRecord");
			globalMap.put("totalRecord", ((java.util.List)globalMap.get("totalRecordList")).size());
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#pagehelperserviceCalculateTotalPage");
			// putAll lets the paging helpers overwrite existing map keys, so their results win
			// over earlier values with the same name.
			globalMap.putAll(this.baseGetListBucketByUserIdAndCorpIdPagehelperserviceCalculateTotalPage(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#pagehelperserviceConvertToDataTable");
			globalMap.putAll(this.baseGetListBucketByUserIdAndCorpIdPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap,outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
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
	 * Deletes a bucket and its details unless its file is still in progress.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public DeleteBucketOutput deleteBucket(DeleteBucketInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

	DeleteBucketOutput outputVO = new DeleteBucketOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			DebuggerUtils.addDebuggerFlag("deleteBucket#GetBucketMaster");
			// The bucket lookup is read before any delete, so its status can block the deletion.
			globalMap.put("bucketMap", this.baseDeleteBucketGetBucketMaster(globalMap));
			DebuggerUtils.addDebuggerFlag("deleteBucket#GetFromCollection");
			Map bucketMap = (Map) globalMap.get("bucketMap");
			// With no bucket found, fileStatus and fileUploadId keep whatever the input put in the
			// map, and the deletes below still run.
			if(bucketMap != null){
				globalMap.put("fileStatus", StringUtils.initObject(bucketMap.get("fileStatus")));
				globalMap.put("fileUploadId", StringUtils.initObject(bucketMap.get("fileUploadId")));
			}
			// A bucket still in progress is never deleted. Any other status, or none at all,
			// continues to the deletes.
			if(StringUtils.equals(globalMap.get("fileStatus"), "lang.status.inprogress"))
			{
				DebuggerUtils.addDebuggerFlag("deleteBucket#ThrowError");
				throw new CommonException("lang.message.cannot.delete.bucket.when.still.inprogress");
			}
			DebuggerUtils.addDebuggerFlag("deleteBucket#DeleteBucketDetail");
			// Detail rows are deleted before the master row, so no details are left pointing at a
			// removed bucket.
			this.baseDeleteBucketDeleteBucketDetail(globalMap);
			DebuggerUtils.addDebuggerFlag("deleteBucket#DeleteBucket");
			this.baseDeleteBucketDeleteBucket(globalMap);

			copyMapToVO(globalMap,outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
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
	public ValidateDataPayrollOutput validateDataPayroll(ValidateDataPayrollInput inputVO, Map inputMap) {

		// inputVO must be non-null when debug logging is enabled, because toString is called on
		// it.
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		ValidateDataPayrollOutput outputVO = new ValidateDataPayrollOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed pre-validation returns at once with its message. The input is not copied,
		// nothing is saved and no UUID is generated.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());

			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertToString");
			// errorString is a snapshot taken before any validator runs. The second branch
			// condition reads only this snapshot, so errors added later in this call never affect
			// which branch is taken.
			globalMap.put("errorString", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));


			// Branch choice: "DD" with an empty errorList runs every validation below. "DD" with
			// errors gets only the field copy, the access check and the service code, and only if
			// errorString lacks "lang.payroll.field3". "HH" copies two fields. Any other prefix
			// skips straight to the JSON, UUID and save steps. A null errorList throws here, and
			// the catch turns that into isSuccess "N".
			if (StringUtils.equals(globalMap.get("prefix"), "DD") && ((List) globalMap.get("errorList")).size() == 0) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
					globalMap.put("service", StringUtils.initObject(dataMap.get("service")));
					globalMap.put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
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
					globalMap.put("amount", BigDecimalUtils.initObject(dataMap.get("amount")));
					globalMap.put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate")));
					globalMap.put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo")));
					globalMap.put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge")));
					globalMap.put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo")));
					globalMap.put("remark", StringUtils.initObject(dataMap.get("remark")));
					globalMap.put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress")));
					globalMap.put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo")));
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
					globalMap.put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollectionAdditionalData");
				Map additionalData = (Map) globalMap.get("additionalData");
				if (additionalData != null) {
					globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
					globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
					globalMap.put("dateFormat", StringUtils.initObject(additionalData.get("dateFormat")));
					globalMap.put("serviceAccess", StringUtils.initObject(additionalData.get("serviceAccess")));
					globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
					globalMap.put("menuCode", StringUtils.initObject(additionalData.get("menuCode")));
					// channelTenantIdList is cast and stored as is, without initObject, unlike the
					// neighbouring fields.
					globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
					globalMap.put("userGroupId", StringUtils.initObject(additionalData.get("userGroupId")));
					globalMap.put("channelTenantId", StringUtils.initObject(additionalData.get("channelTenantId")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateAccessService");
				// Each validator's result is merged with putAll, so its keys overwrite earlier
				// ones, including isSuccess, message, serviceCode and errorList. Later steps read
				// the merged values, so the order of these calls matters.
				globalMap.putAll(baseValidateDataPayrollCallValidateAccessService(globalMap));


				// serviceName goes into dataMap, not just globalMap, so it reaches the data JSON
				// built after the branches. dataMap is created when absent.
				if (globalMap.get("serviceName") != null) {

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#PutServiceNameToDataMap");
					Map serviceNameDataMap = (Map) globalMap.get("dataMap");
					if (serviceNameDataMap == null) {
						serviceNameDataMap = new HashMap();
						globalMap.put("dataMap", serviceNameDataMap);
					}
					serviceNameDataMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				}

				// Beneficiary list validation needs the serviceCode resolved by the access check,
				// so it is skipped when none was produced.
				if (globalMap.get("serviceCode") != null) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidationBeneficiaryList");
					globalMap.putAll(baseValidateDataPayrollCallValidationBeneficiaryList(globalMap));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail");
				Map detailDataMap = (Map) globalMap.get("dataMap");
				if (detailDataMap == null) {
					detailDataMap = new HashMap();
					globalMap.put("dataMap", detailDataMap);
				}
				// The service key in dataMap is replaced by the serviceCode produced by the
				// validators, not the value the caller sent. The saved data JSON therefore carries
				// the resolved code.
				detailDataMap.put("service", StringUtils.initObject(globalMap.get("serviceCode")));
				// instructionDateDetail was already converted when copied from dataMap. Converting
				// again keeps dataMap holding the long form even when it came from elsewhere.
				detailDataMap.put("instructionDateDetail", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));


				// Account name is mandatory for every service code except these three. The
				// currency, address and mandatory field block below excludes only the first two,
				// so PC_PR_OL still goes through it.
				if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAccountName");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountName(globalMap));
				}


				if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAccountCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountCurrency(globalMap));

					// This reads the isSuccess left by the mandatory currency check just above. If
					// an earlier step set "N" and that check did not overwrite it, this value
					// check is skipped.
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateBeneficiaryAccountCurrency");
						globalMap.putAll(baseValidateDataPayrollCallValidateBeneficiaryAccountCurrency(globalMap));

					}

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAddress");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAddress(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryField");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryField(globalMap));

				}


				// The beneficiary type is mandatory only for PC_PR_SKN and PC_PR_RTGS.
				if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryType");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryType(globalMap));

				}


				// Remittance currency and full amount charge are mandatory only for PC_PR_INT.
				if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForRemittanceCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForRemittanceCurrency(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForFullAmountCharge");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForFullAmountCharge(globalMap));


					// The remittance currency must not be IDR. This error is appended directly to
					// errorList instead of being returned by a validator, and the list is created
					// if a validator left none.
					if (StringUtils.equals(globalMap.get("remitCurrency"), "IDR")) {
						DebuggerUtils.addDebuggerFlag("validateDataPayroll#setMessage");
						globalMap.put("messageError", StringUtils.initObject("{@lang.message.remittance.currency.cannot.be.idr}"));

						DebuggerUtils.addDebuggerFlag("validateDataPayroll#AddToList1");
						List errorList = (List) globalMap.get("errorList");
						if (errorList == null) {
							errorList = new ArrayList();
							globalMap.put("errorList", errorList);
						}
						errorList.add(globalMap.get("messageError"));

					}

				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTransferAmountCurrency");
				globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTransferAmountCurrency(globalMap));

				// The transfer amount currency value is checked only when the mandatory check
				// above left isSuccess "Y".
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateTransferAmountCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateTransferAmountCurrency(globalMap));

				}


				// A treasury reference number is required only when exchangeRate is "S".
				if (StringUtils.equals(globalMap.get("exchangeRate"), "S")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTreasuryReferenceNumber");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTreasuryReferenceNumber(globalMap));

				}

				if (globalMap.get("paymentDetail") != null) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForContentPaymentDetail");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForContentPaymentDetail(globalMap));

				}

				// Tabular content is required only when paymentDetail is "02". Content for any
				// non-null paymentDetail is checked just above.
				if (globalMap.get("paymentDetail") != null && StringUtils.equals(globalMap.get("paymentDetail"), "02")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTabularContent");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTabularContent(globalMap));

				}


				// A beneficiaryResidentStatus of "N" makes resident country, category, transactor
				// relationship, identical status and purpose mandatory.
				if (StringUtils.equals(globalMap.get("beneficiaryResidentStatus"), "N")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryResidentCountry");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryResidentCountry(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryCategory");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryCategory(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryTransactorRelationship");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryTransactorRelationship(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryIdenticalStatus");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryIdenticalStatus(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForPurposeOfTransaction");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForPurposeOfTransaction(globalMap));

				}

			} else if (StringUtils.equals(globalMap.get("prefix"), "DD") && StringUtils.notContains(globalMap.get("errorString"), "lang.payroll.field3")) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection2");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					// This branch copies the same fields as the first branch except amount, and it
					// never writes instructionDateDetail back into dataMap.
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
					globalMap.put("service", StringUtils.initObject(dataMap.get("service")));
					globalMap.put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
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
					globalMap.put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollectionAdditionalData1");
				Map additionalData = (Map) globalMap.get("additionalData");
				if (additionalData != null) {
					globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
					globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
					globalMap.put("dateFormat", StringUtils.initObject(additionalData.get("dateFormat")));
					globalMap.put("serviceAccess", StringUtils.initObject(additionalData.get("serviceAccess")));
					globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
					globalMap.put("menuCode", StringUtils.initObject(additionalData.get("menuCode")));
					globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
					globalMap.put("userGroupId", StringUtils.initObject(additionalData.get("userGroupId")));
					globalMap.put("channelTenantId", StringUtils.initObject(additionalData.get("channelTenantId")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateAccessService1");
				globalMap.putAll(baseValidateDataPayrollCallValidateAccessService1(globalMap));


				if (globalMap.get("serviceName") != null) {

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#PutServiceNameToDataMap1");
					Map serviceNameDataMap = (Map) globalMap.get("dataMap");
					if (serviceNameDataMap == null) {
						serviceNameDataMap = new HashMap();
						globalMap.put("dataMap", serviceNameDataMap);
					}
					serviceNameDataMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail2");
				Map detailDataMap = (Map) globalMap.get("dataMap");
				if (detailDataMap == null) {
					detailDataMap = new HashMap();
					globalMap.put("dataMap", detailDataMap);
				}
				detailDataMap.put("service", StringUtils.initObject(globalMap.get("serviceCode")));

			} else if (StringUtils.equals(globalMap.get("prefix"), "HH")) {


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection1");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail1");
				Map headerDataMap = (Map) globalMap.get("dataMap");
				if (headerDataMap == null) {
					headerDataMap = new HashMap();
					globalMap.put("dataMap", headerDataMap);
				}
				// The instruction date is written back to the header dataMap in its converted long
				// form.
				headerDataMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));

			}


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertDataMapToJSON");
			// This runs after every branch so that the JSON includes the serviceName and service
			// written into dataMap. A null dataMap is passed through as is.
			globalMap.put("data", MapUtils.convertToStringJSON((Map) globalMap.get("dataMap")));


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertErrorListToJSON");
			// Unlike errorString, errorData includes errors added during this call, such as the
			// IDR remittance error.
			globalMap.put("errorData", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#GenerateUUID");
			// A new UUID is generated on every call, so repeating a call saves under a different
			// uuid.
			globalMap.put("uuid", WMSUtils.generateUUID());


			// Only "HH" gets lang.header. Every other prefix, including ones that took no branch,
			// gets lang.detail.
			if (StringUtils.equals(globalMap.get("prefix"), "HH")) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetPrefixHeader");
				globalMap.put("prefixLanguage", StringUtils.initObject("lang.header"));
			} else {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetPrefixDetail");
				globalMap.put("prefixLanguage", StringUtils.initObject("lang.detail"));
			}


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#SaveBucketDetail");
			// Saving must come last among these steps. It reads data, errorData, uuid and
			// prefixLanguage, which are all set just above.
			baseValidateDataPayrollSaveBucketDetail(globalMap);


			copyMapToVO(globalMap, outputVO);
			// A validator that set isSuccess keeps its value through copyMapToVO. Only a null or
			// empty value becomes "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateAccessServiceOutput outputVO = new ValidateAccessServiceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#ConvertServiceAccessToServiceList");
			
			globalMap.put("serviceList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("serviceAccess"))));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#pcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode");
			
			globalMap.putAll(baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(globalMap));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultServiceCode");
			
			globalMap.put("serviceCode", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatch");
			
			globalMap.put("isMatch", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#Log");
			
			logger.info("=== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceList");
			
			List list_validateAccessService_loop = (List) globalMap.get("serviceList");
			if (list_validateAccessService_loop != null && list_validateAccessService_loop.size() > 0) {
				for (int idx = 0; idx < list_validateAccessService_loop.size(); idx++) {
					Map map_validateAccessService_loop = (Map) list_validateAccessService_loop.get(idx);
					globalMap.put("serviceMap_loop", map_validateAccessService_loop);
					if (StringUtils.equals(map_validateAccessService_loop.get("key"), globalMap.get("service"))) {
						
					DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue");
					
					globalMap.put("isMatch", BooleanUtils.initObject("true"));
					
					DebuggerUtils.addDebuggerFlag("validateAccessService#SetServiceCode");
					
					globalMap.put("serviceCode", StringUtils.initObject(((Map) globalMap.get("serviceMap_loop")).get("value")));
					
					DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
					
					break;
					}
				}

				globalMap.remove("serviceMap_loop");
			}
			
			if (BooleanUtils.equals(globalMap.get("isMatch"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.service.not.found}"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError1");
				
				throw new CommonException("lang.message.service.not.found");
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatchServiceCodeList");
			
			globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#Log1");
			
			logger.debug("==== serviceCode : " + StringUtils.convertToString(globalMap.get("serviceCode")));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceCodeList");
			
			List list_validateAccessService_loop_ = (List) globalMap.get("serviceCodeList");
			if (list_validateAccessService_loop_ != null && list_validateAccessService_loop_.size() > 0) {
				for (int idx = 0; idx < list_validateAccessService_loop_.size(); idx++) {
					Map map_validateAccessService_loop_ = (Map) list_validateAccessService_loop_.get(idx);
					globalMap.put("serviceMap_loop", map_validateAccessService_loop_);
					if (StringUtils.equals(map_validateAccessService_loop_.get("serviceCode"), globalMap.get("serviceCode"))) {
						
					DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue1");
					
					globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("true"));

					
					DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
					
					break;
					}
				}

				globalMap.remove("serviceMap_loop");
			}
			
			if (BooleanUtils.equals(globalMap.get("isMatchServiceCodeList"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError1");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.cannot.access.service}"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList1");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError2");
				
				throw new CommonException("lang.message.cannot.access.service");
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LogIsMatch");
			
			logger.debug("==== isMatch : " + StringUtils.convertToString(globalMap.get("isMatch")));
			
			if (BooleanUtils.equals(globalMap.get("isMatch"), true)) {
				
			DebuggerUtils.addDebuggerFlag("validateAccessService#PCCMenuServiceGetServiceNameByServiceCode");
			
			globalMap.putAll(baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(globalMap));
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
	public ValidateAccountAccessibilityOutput validateAccountAccessibility(ValidateAccountAccessibilityInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateAccountAccessibilityOutput outputVO = new ValidateAccountAccessibilityOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			if (StringUtils.emptyString(globalMap.get("sourceAccountNoDetail"))) {
				if (StringUtils.emptyString(globalMap.get("sourceAccountNo"))) {
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowExceptionAccountMandatory");
					
					throw new CommonException("{@lang.payroll.field1} {@lang.message.is.mandatory}");
				}
				
				DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#lengthSourceAccountNo");
				
				globalMap.put("accountNoLength", StringUtils.initObject(globalMap.get("sourceAccountNo")).length());
				if (IntegerUtils.gt(globalMap.get("accountNoLength"), 40)) {
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetErrorMessage");
					
					globalMap.put("errorMessage", StringUtils.initObject("{@lang.fileformatter.error} {@lang.fileformatter.line} 1, {@lang.fileformatter.field}: {@lang.payroll.field1} {@lang.fileformatter.maxlength}(40) {@lang.fileformatter.exceeded}"));
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowErrorMessage");
					
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				} else {
					
				DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo");
				
				globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
				}
			} else {
				
			DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo1");
			
			globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNoDetail")));
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#pccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService");
			
			globalMap.putAll(baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(globalMap));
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
	public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateInstructionDateOutput outputVO = new ValidateInstructionDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateInstructionDate#GetCurrentDate");
			
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			
			DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeImmediate");
			
			globalMap.put("instructionMode", StringUtils.initObject("lang.immediate"));
			 globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("currentDate")));
			if (globalMap.get("instructionDateDetail") == null) {
				if (((List) globalMap.get("errorListHeader")).size() != 0) {
					
					DebuggerUtils.addDebuggerFlag("validateInstructionDate#ConvertToString");
					
					globalMap.put("errorStringValidation", MapUtils.convertToStringJSON((List) globalMap.get("errorListHeader")));
					if (StringUtils.contains(globalMap.get("errorStringValidation"), "{@lang.payroll.field2}")) {
						
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#getErrorHeader");
						
						globalMap.put("errorHeader", ListUtils.getObject((List) globalMap.get("errorListHeader"), 0));
						
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowErrorHeader");
						
						throw new CommonException(String.valueOf(globalMap.get("errorHeader")));
					} else {
						if (globalMap.get("instructionDate") != null) {
							if (DateUtils.beforeInclusive(globalMap.get("instructionDate"), globalMap.get("currentDate"))) {
								
								DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException2");
								
								throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
							} else {
								
							DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate2");
							
							globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
							 globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDate")));
							}
						}
					}
				} else {
					if (globalMap.get("instructionDate") != null) {
						if (DateUtils.beforeInclusive(globalMap.get("instructionDate"), globalMap.get("currentDate"))) {
							
							DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException");
							
							throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
						} else {
							
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate");
						
						globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
						globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDate")));
						}
					}
				}
			} else {
				if (DateUtils.beforeInclusive(globalMap.get("instructionDateDetail"), globalMap.get("currentDate"))) {
					
					DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException1");
					
					throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
				} else {
					
				DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate1");
				
				globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
				globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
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
	public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateCurrencyOutput outputVO = new ValidateCurrencyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#parametermaintenancedataserviceGetCurrencyDropListByChannelTenantId");
			
			globalMap.putAll(baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(globalMap));
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#setDefaultValueIsMatch");
			
			globalMap.put("isMatch", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#LoopingCurrencyList");
			
			List list_validateCurrency_loop = (List) globalMap.get("currencyList");
			if (list_validateCurrency_loop != null && list_validateCurrency_loop.size() > 0) {
				for (int idx = 0; idx < list_validateCurrency_loop.size(); idx++) {
					Map map_validateCurrency_loop = (Map) list_validateCurrency_loop.get(idx);
					globalMap.put("currencyMap_loop", map_validateCurrency_loop);
					if (StringUtils.equals(map_validateCurrency_loop.get("value"), globalMap.get("currencyCode"))) {
						
					DebuggerUtils.addDebuggerFlag("validateCurrency#setIsMatchTrue");
					
					globalMap.put("isMatch", BooleanUtils.initObject("true"));
					
					DebuggerUtils.addDebuggerFlag("validateCurrency#break looping");
					
					break;
					}
				}

				globalMap.remove("currencyMap_loop");
			}
			
			// An unknown currency is only recorded in the error list; processing continues
			if (BooleanUtils.equals(globalMap.get("isMatch"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateCurrency#setMessageError1");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.currency.not.found}"));
				
				DebuggerUtils.addDebuggerFlag("validateCurrency#AddToList1");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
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

	 @Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	 @Override
	 public ValidateMandatoryFieldOutput validateMandatoryField(ValidateMandatoryFieldInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ValidateMandatoryFieldOutput outputVO = new ValidateMandatoryFieldOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed map validation returns at once with its own status and message, so the input
		// object is never copied into the map.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		try {

			this.copyVOToMap(inputVO, globalMap);

			//DATA PROCESS
			DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessYes");
			// Success is set first and only replaced with "N" when the parameter value is empty.
			globalMap.put("isSuccess", StringUtils.initObject("Y"));
			
			// an empty parameter value fails validation and records a mandatory-field message
			if(StringUtils.emptyString(globalMap.get("parameterValue"))){
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessNo");
				globalMap.put("isSuccess", StringUtils.initObject("N"));
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#concatMessage");
				// For a parameterName of "amount" the message becomes "amount
				// {@lang.message.is.mandatory}".
				globalMap.put("message",StringUtils.initObject(globalMap.get("parameterName")).concat(" "));
				globalMap.put("message",((String) globalMap.get("message")).concat("{@lang.message.is.mandatory}"));
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#AddToList1");
				// The error list is created once and stored back in the map, so later failures
				// append to the same list.
				List errorList = (List) globalMap.get("errorList");
				if (errorList == null) {
					errorList = new ArrayList();
					globalMap.put("errorList", errorList);
				}
				errorList.add(globalMap.get("message"));
			}

			this.copyMapToVO(globalMap, outputVO);

			// If the copy left no status, success is reported with whatever message the map holds.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			} 
		} catch (Exception e) {
			logger.error("Error", e);

			// Any exception is reported as a failed result instead of being thrown to the caller.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}


    /**
     * Processes one uploaded payroll file. It first checks the record count against a system
     * parameter limit. For each transaction it then checks the instruction date, source account,
     * charges and transaction rules, collects error messages, and stores the row. Finally it sets
     * the file status and totals. REQUIRES_NEW runs this in its own transaction and suspends any
     * caller transaction. rollbackFor applies only to exceptions that leave the method; the catch
     * at the end turns any exception into isSuccess "N" instead.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW,rollbackFor = Exception.class)
    public ProcessFileAfterUploadOutput processFileAfterUpload(ProcessFileAfterUploadInput inputVO, Map inputMap) {
        // This is logged at info level but only when debug is enabled, so the input appears only
        // in debug-enabled runs.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ProcessFileAfterUploadOutput outputVO = new ProcessFileAfterUploadOutput();
        // Validation of inputMap comes first. On "N" the method returns that message at once,
        // without copying the input or touching any file data.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            // Every step below reads and writes globalMap, so the input values must be copied into
            // it before any of them runs.
            copyVOToMap(inputVO, globalMap);
            // Without fileUploadId all file processing is skipped. Unless copyMapToVO sets
            // isSuccess, the method still reports "Y".
            if(globalMap.get("fileUploadId") != null) {
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentTimestamp");
                // currentDate is a timestamp. currentDateValidation is the date that, converted to
                // a long per transaction, is compared with the instruction date.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentDate");
                globalMap.put("currentDateValidation", WMSUtils.getCurrentDate());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionAdditionalData");
                // These five values are copied only when additionalData is present. Otherwise they
                // stay as copyVOToMap left them.
                Map additionalData = (Map)globalMap.get("additionalData");
                if(additionalData != null){
                    globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
                    globalMap.put("fileName", StringUtils.initObject(additionalData.get("fileName")));
                    globalMap.put("fileType", StringUtils.initObject(additionalData.get("fileType")));
                    globalMap.put("trxType", StringUtils.initObject(additionalData.get("trxType")));
                    globalMap.put("fileDescription", StringUtils.initObject(additionalData.get("fileDescription")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetValueSystemParameter");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertMaxTotalRecord");
                // maxTotalRecord comes from sysParamValue, so it must follow the system parameter
                // lookups above, which put their results into globalMap through putAll.
                globalMap.put("maxTotalRecord", IntegerUtils.initObject(globalMap.get("sysParamValue")));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalSuccessRecord");
                // The counters and totalAmount must be reset before the loop. Inside it they are
                // only ever incremented or added to.
                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(0));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalFailedRecord");
                globalMap.put("totalFailedRecord", IntegerUtils.initObject(0));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalAmount");
                globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CountTotalRecord");
                globalMap.put("countTotalRecordMap",baseProcessFileAfterUploadCountTotalRecord(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderFile");
                globalMap.put("headerMap",baseProcessFileAfterUploadGetHeaderFile(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderData");
                Map headerDetail = (Map)globalMap.get("headerMap");
                if(headerDetail != null){
                    globalMap.put("dataHeader", StringUtils.initObject(headerDetail.get("data")));
                    globalMap.put("errorDataHeader", StringUtils.initObject(headerDetail.get("errorData")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorDataHeaderToList");
                globalMap.put("errorListHeader", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorDataHeader"))));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONHeaderToMap");
                globalMap.put("dataHeaderMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("dataHeader"))));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCollectionFromDataHeaderMap");
                Map dataHeaderFields = (Map)globalMap.get("dataHeaderMap");
                if(dataHeaderFields != null){
                    globalMap.put("sourceAccountNo", StringUtils.initObject(dataHeaderFields.get("sourceAccountNo")));
                    // The header instructionDate is stored in globalMap as a long. The
                    // per-transaction date checks use the transaction's own instructionDate
                    // instead.
                    globalMap.put("instructionDate", DateUtils.convertToLong(dataHeaderFields.get("instructionDate")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetListTransaction");
                globalMap.put("transactionList",baseProcessFileAfterUploadGetListTransaction(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalRecord");
                Map countTotalRecordFields = (Map)globalMap.get("countTotalRecordMap");
                if(countTotalRecordFields != null){
                    globalMap.put("totalRecord",  IntegerUtils.initObject(countTotalRecordFields.get("idCount")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalTransaction");
                // totalTransaction is the size of the fetched list and can differ from
                // totalRecord. A null list throws here and the run ends in the catch below.
                globalMap.put("totalTransaction", ((List)globalMap.get("transactionList")).size());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getConfigProperties2");
                // Configuration, local currency and exchange rates are loaded once per file,
                // before the loop, and are not refreshed between transactions.
                globalMap.putAll(baseProcessFileAfterUploadGetConfigProperties2(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getLocalCurrency3");
                globalMap.putAll(baseProcessFileAfterUploadGetLocalCurrency3(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getAllExchangeRate2");
                globalMap.putAll(baseProcessFileAfterUploadGetAllExchangeRate2(globalMap));

                // The file-level limit compares totalRecord, taken from the count query, not the
                // size of transactionList. When the limit is exceeded, no transaction is validated
                // or updated, and only fileStatus and failedReason record the outcome.
                if(IntegerUtils.lte(globalMap.get("totalRecord"),globalMap.get("maxTotalRecord"))){
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LoopingListTransaction");
                    List transactionList = (List)globalMap.get("transactionList");
                    if(transactionList != null && transactionList.size() > 0){
                        for(int index = 0; index < transactionList.size(); index++){
                            // the current transaction is exposed to the helper steps under "transactionMap_loop"
                            Map transaction = (Map)transactionList.get(index);
                            // transaction and the map stored under "transactionMap_loop" are the
                            // same object. A put made through globalMap.get("transactionMap_loop")
                            // is therefore visible through transaction.get, and the conditions
                            // below may read either way.
                            globalMap.put("transactionMap_loop", transaction);

                            // The raw data JSON becomes dataMap. Steps below read amounts and
                            // account details from it and write instruction and source account
                            // values back, and it is serialized again as dataMapText before the
                            // row is stored.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToMap");
                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("data"))));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#InitErrorList");
                            List errorList = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                            errorList = new ArrayList();
                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorList);

                            // Messages already stored in errorData seed errorList. Every check
                            // below appends to this list, and its size decides whether the row
                            // counts as success or failure.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToList");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("errorData"))));

                            // amount, amountCharge and totalDebitAmount start at zero for each
                            // transaction. A row that never reaches an amount or charge step
                            // therefore still adds up to amount plus zero charge in the total
                            // below. The charge steps add onto whatever amountCharge holds.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountChargeZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetTotalDebitAmountZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList4");
                            logger.debug("=== ERRORLIST BEFORE INSTRUCTION DATE : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            // errorStringValidation is the JSON text of errorList. It is rebuilt
                            // before every token check in this loop because each group of checks
                            // in between may have appended messages, and a stale string would miss
                            // them.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString4");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // The date checks are skipped when the list already holds a field2 or
                            // field26 message. Each token includes its closing brace, so field2
                            // does not also match field26 or field20.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field2}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field26}")){

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogInstructionDateNotError1");
                                logger.debug("==== InstructionDateNotError");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap4");
                                // instructionDateDetail is stored as a long on the transaction
                                // before the date helper is called.
                                Map dataMapDetail = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapDetail != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapDetail.get("instructionDateDetail")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateInstructionDate2");
                                // The helper receives globalMap, which carries the current
                                // transaction, and its returned map is merged into transaction.
                                // The two puts that follow then copy isSuccessValidateDate and
                                // messageValidateDate from globalMap, replacing whatever the merge
                                // put under those keys.
                                transaction.putAll(baseProcessFileAfterUploadCallValidateInstructionDate2(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal17");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateDate", StringUtils.initObject(globalMap.get("isSuccessValidateDate")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageValidateDate", StringUtils.initObject(globalMap.get("messageValidateDate")));
                                // A failed date validation only appends messageValidateDate. The
                                // past-date check, the expiry date and the dataMap updates in the
                                // else branch are then skipped for this transaction.
                                if(StringUtils.equals(transaction.get("isSuccessValidateDate"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log24");
                                    logger.debug("==== isSuccessValidateDate : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateDate")));
                                    logger.debug("==== messageValidateDate : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateDate")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList25");
                                    List errorListDate = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListDate == null){
                                        errorListDate = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListDate);
                                    }
                                    errorListDate.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateDate"));
                                }else{
                                    // currentDateValidation is converted to a long on the
                                    // transaction so the instruction-date comparison receives it
                                    // in that form.
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetCurrentDateToTransactionMap4");
                                    ((Map)globalMap.get("transactionMap_loop")).put("currentDateValidation", DateUtils.convertToLong(globalMap.get("currentDateValidation")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log19");
                                    logger.debug("==== instructionDate Validation : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    logger.debug("==== currentDateValidation : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("currentDateValidation")));

                                    // Both values are taken from the transaction map.
                                    // instructionDate is whatever the date helper's merge left
                                    // there, not the header value put into globalMap before the
                                    // loop. currentDateValidation is the long converted just
                                    // above. A date before it appends the message key.
                                    if(DateUtils.before(transaction.get("instructionDate"),((Map)globalMap.get("transactionMap_loop")).get("currentDateValidation"))){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#setMessageValidationInstructionDate5");
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidationInstructionDate", StringUtils.initObject("{@lang.message.instruction.date.should.be.equals.or.greater.than.current.date}"));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList21");
                                        List errorListInstructionDate = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                        if(errorListInstructionDate == null){
                                            errorListInstructionDate = new ArrayList();
                                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListInstructionDate);
                                        }
                                        errorListInstructionDate.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidationInstructionDate"));
                                    }

                                    // The expiry date and the dataMap fields below are set even
                                    // when the past-date message was just added. Example:
                                    // numberExpired 3 and an instruction date on the 10th give an
                                    // expiredDate on the 13th. numberExpired is cast straight to
                                    // Integer, so any other type in globalMap throws
                                    // ClassCastException and ends the whole run in the catch
                                    // below.
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetExpiredDate4");
                                    ((Map)globalMap.get("transactionMap_loop")).put("expiredDate", DateUtils.addDays(DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")),(Integer) globalMap.get("numberExpired")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap7");
                                    Map dataMapDate = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                    if(dataMapDate == null){
                                        dataMapDate = new HashMap();
                                        ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapDate);
                                    }
                                    dataMapDate.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                    dataMapDate.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    dataMapDate.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                    // "08:00" is only the dataMap default. The session lookup
                                    // further down may replace it for immediate and specific-date
                                    // modes.
                                    dataMapDate.put("sessionTime", StringUtils.initObject("08:00"));
                                }
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            // This branch takes a transaction whose errorList is not empty but
                            // holds no payroll field token and no cannot-access-service message,
                            // for example one carrying only a date message added above. The prefix
                            // "{@lang.payroll.field" has no closing brace, so it matches every
                            // field number.
                            if(((List)transaction.get("errorList")).size() != 0 && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListNotEmptyButValidationNoError");
                                logger.debug("==== ERROR LIST NOT EMPTY BUT VALIDATION NO ERROR");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap2");
                                Map dataMapAccount = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                // Amount, service, rate and currency values are taken from dataMap
                                // only here. Without a dataMap, amount stays at zero.
                                if(dataMapAccount != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAccount.get("amount")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapAccount.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapAccount.get("exchangeRate")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAccount.get("beneficiaryAccountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAccount.get("amountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapAccount.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapAccount.get("instructionDateDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapAccount.get("fullAmountCharge")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility3");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility3(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal10");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));
                                // A failed account check appends messageErrorAccount and skips the
                                // rate type, the charges and transaction validation for this row.
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList15");
                                    List errorListAccount = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccount == null){
                                        errorListAccount = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccount);
                                    }
                                    errorListAccount.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail3");
                                    // accountDetail is read from the transaction after the
                                    // accessibility helper's merge. When it is absent, the alias,
                                    // currency, debit flag and account number are not set, and the
                                    // dataMap source fields below receive nothing from it.
                                    Map accountDetail = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetail != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }

                                    // This rate type rule is applied the same way in all three
                                    // branches. An exchangeRate of "C", or an empty one, means
                                    // counter rate; any other non-empty value means special rate.
                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate5");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate4");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    // Without a service, no charges are looked up and
                                    // validateTransaction is not called, so amountCharge stays
                                    // zero for this row.
                                    if(transaction.get("service") != null){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge3");
                                        logger.debug("==== START GET CORPORATECHARGE");

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges3");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log13");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal8");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        // A failed package-data lookup appends its message and
                                        // skips the charge calculation. amountCharge and
                                        // totalDebitAmount stay at zero.
                                        if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList27");
                                            List errorListPackage = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListPackage == null){
                                                errorListPackage = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackage);
                                            }
                                            errorListPackage.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges3");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges3(globalMap));

                                            // amountCharge becomes the value the charge helper's
                                            // merge left plus amountChargeHost. Example:
                                            // amountCharge 2500 and amountChargeHost 1000 give
                                            // 3500. With amount 100000, totalDebitAmount is then
                                            // 103500.
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log33");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        // validateTransaction runs whether or not package data
                                        // succeeded. After a package-data failure it sees
                                        // totalDebitAmount still at the zero set at the start of
                                        // the iteration.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction3");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction3(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log15");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal9");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        // A failed transaction validation only appends
                                        // messageValidateTrx. Charges already calculated stay on
                                        // the transaction and still count toward totalAmount
                                        // unless a field18 message is present.
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log14");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList14");
                                            List errorListTrx = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrx == null){
                                                errorListTrx = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrx);
                                            }
                                            errorListTrx.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                // The source account fields are written into dataMap even when the
                                // account check failed. accountAlias, accountCurrency and isDebit
                                // then hold whatever the transaction already had, possibly
                                // nothing. dataMap's sourceAccountNo receives accountAlias, not
                                // accountNo.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap4");
                                Map dataMapSource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapSource == null){
                                    dataMapSource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapSource);
                                }
                                dataMapSource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }else if(((List)transaction.get("errorList")).size() == 0){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListEmpty");
                                logger.debug("==== ERROR LIST EMPTY");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap");
                                Map dataMapEmpty = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapEmpty != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapEmpty.get("amount")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapEmpty.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapEmpty.get("exchangeRate")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapEmpty.get("beneficiaryAccountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapEmpty.get("amountCurrency")));

                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapEmpty.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapEmpty.get("instructionDateDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapEmpty.get("fullAmountCharge")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal2");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList");
                                    List errorListAccountEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccountEmpty == null){
                                        errorListAccountEmpty = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccountEmpty);
                                    }
                                    errorListAccountEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail");
                                    Map accountDetailEmpty = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetailEmpty != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetailEmpty.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetailEmpty.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetailEmpty.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetailEmpty.get("accountNo")));
                                    }

                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate1");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    if(transaction.get("service") != null){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge4");
                                        logger.debug("==== START GET CORPORATECHARGE");

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges4");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log18");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal12");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList28");
                                            List errorListPackageEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListPackageEmpty == null){
                                                errorListPackageEmpty = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackageEmpty);
                                            }
                                            errorListPackageEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges4");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges4(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge4");
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log32");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction4");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction4(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log17");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal11");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log16");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList16");
                                            List errorListTrxEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrxEmpty == null){
                                                errorListTrxEmpty = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrxEmpty);
                                            }
                                            errorListTrxEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap");
                                Map dataMapEmptySource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapEmptySource == null){
                                    dataMapEmptySource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapEmptySource);
                                }
                                dataMapEmptySource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapEmptySource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapEmptySource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList2");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString2");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // This runs when the list holds some payroll field message, but none
                            // for field1, field3, field4 or field19, and no cannot-access-service
                            // message. The string is rebuilt just before this check. So a
                            // transaction that went through one of the two branches above also
                            // lands here if a message appended there carries a field token.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field1}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field3}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field4}") && StringUtils.contains(transaction.get("errorStringValidation"),"{@lang.payroll.field") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field19}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap3");
                                Map dataMapNotError = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapNotError != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapNotError.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapNotError.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapNotError.get("exchangeRate")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogSourceAccountNotError");
                                logger.debug("==== SourceAccountNotError");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility1(globalMap));
                                // Here isSuccessAccount is read as the helper's merge left it on
                                // the transaction. Nothing copies it from globalMap between the
                                // call and this check.
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList3");
                                    List errorListAccountNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccountNotError == null){
                                        errorListAccountNotError = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccountNotError);
                                    }
                                    errorListAccountNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail1");
                                    Map accountDetailNotError = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetailNotError != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetailNotError.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetailNotError.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetailNotError.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetailNotError.get("accountNo")));
                                    }

                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate1");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate3");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    // Amount, currencies, transaction validation and charges are
                                    // used here only when no field18, field7 or field17 message is
                                    // present. Unlike the two branches above, validation runs
                                    // before the charge lookup, and charges are calculated only
                                    // when validation passes. totalDebitAmount is not set in this
                                    // branch; it comes from the step after the session handling.
                                    if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field18}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field7}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field17}")){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap1");
                                        Map dataMapAmount = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMapAmount != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAmount.get("amount")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAmount.get("beneficiaryAccountCurrency")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAmount.get("amountCurrency")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction1");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction1(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log7");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal4");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx",StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx",StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        // A failed validation appends messageValidateTrx and skips
                                        // the charge lookup entirely.
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log6");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList7");
                                            List errorListTrxNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrxNotError == null){
                                                errorListTrxNotError = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrxNotError);
                                            }
                                            errorListTrxNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge1");
                                            logger.debug("==== START GET CORPORATECHARGE");

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges1");
                                            logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                            logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                            logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                            logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                            logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                            logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                            logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                            logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                            logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                            logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                            logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                            logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                            logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1");
                                            transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log5");
                                            logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                            logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                            logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                            logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                            logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                            logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                            logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                            logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                            // Charges are looked up only after transaction
                                            // validation passed. A package-data failure appends
                                            // its message and leaves amountCharge at zero.
                                            if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList6");
                                                List errorListPackageNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                                if(errorListPackageNotError == null){
                                                    errorListPackageNotError = new ArrayList();
                                                    ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackageNotError);
                                                }
                                                errorListPackageNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                            }else{
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges1");
                                                transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges1(globalMap));

                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge1");
                                                ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            }
                                        }
                                    }
                                }
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap3");
                                Map dataMapNotErrorSource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapNotErrorSource == null){
                                    dataMapNotErrorSource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapNotErrorSource);
                                }
                                dataMapNotErrorSource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapNotErrorSource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapNotErrorSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }

                            // Every transaction first gets sessionTime "08:00" on its own map.
                            // Only the session lookup or the repair-on-bucket branch below changes
                            // it.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetDefaultSessionTime2");
                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));

                            // Outside the repair-on-bucket configuration, sessions are looked up
                            // unless the list holds a field3 or cannot-access-service message.
                            // Only "lang.immediate" and "lang.specific.date" take a session time.
                            // Any other mode keeps the default and gets no dataMap update here.
                            if(!StringUtils.equals(transaction.get("bucketConfig"),"lang.repair.on.bucket")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList5");
                                logger.debug("=== ERRORLIST BEFORE SERVICE NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString5");
                                ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                                if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field3}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#pccinstructionmodeserviceGetSessionDropList");
                                    transaction.putAll(baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(globalMap));
                                    if(StringUtils.equals(transaction.get("instructionMode"),"lang.immediate")){
                                        // The first entry of sessionList supplies the session time
                                        // through its "value" key.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap");
                                        ((Map)globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List)((Map)globalMap.get("transactionMap_loop")).get("sessionList"), 0));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime");
                                        Map sessionMap = (Map)((Map)globalMap.get("transactionMap_loop")).get("sessionMap");
                                        // When sessionMap is null, sessionTime keeps the "08:00"
                                        // default set just before the session handling.
                                        if(sessionMap != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap9");
                                        Map dataMap = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMap == null){
                                            dataMap = new HashMap();
                                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMap);
                                        }
                                        dataMap.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMap.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMap.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMap.put("sessionTime", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }else if(StringUtils.equals(transaction.get("instructionMode"),"lang.specific.date")){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap1");
                                        ((Map)globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List)((Map)globalMap.get("transactionMap_loop")).get("sessionList"), 0));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime1");
                                        Map sessionMapSpecific = (Map)((Map)globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if(sessionMapSpecific != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMapSpecific.get("value")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap10");
                                        Map dataMapSpecific = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMapSpecific == null){
                                            dataMapSpecific = new HashMap();
                                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapSpecific);
                                        }
                                        dataMapSpecific.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapSpecific.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapSpecific.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapSpecific.put("sessionTime", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                }
                            }else{
                                // With repair-on-bucket no session lookup is made. Immediate mode
                                // gets "Release" and specific-date mode "08:00", and both are set
                                // only on the transaction map, not in dataMap.
                                if(StringUtils.equals(transaction.get("instructionMode"),"lang.immediate")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeRelease");
                                    ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("Release"));
                                }else if(StringUtils.equals(transaction.get("instructionMode"),"lang.specific.date")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeDefault1");
                                    ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                                }
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList3");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString3");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // A transaction adds to the file's totalAmount whenever no field18
                            // message is present, even if it failed other checks. totalDebitAmount
                            // is first recomputed as amount plus amountCharge. Example: rows of
                            // 100000 and 250000 with charges 2500 and 0 give 102500 and 250000, so
                            // totalAmount becomes 352500.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field18}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount1");
                                ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount",BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalAmount1");
                                globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalAmount")).add(BigDecimalUtils.initObject((((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")))));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log213");
                            logger.debug("==== ERROR LIST : "+StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // Each transaction increments exactly one counter, so
                            // totalSuccessRecord plus totalFailedRecord equals the number of rows
                            // handled in the loop. Only an empty errorList counts as success.
                            if(((List)transaction.get("errorList")).size() == 0){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalSuccessRecordPlusOne");
                                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(globalMap.get("totalSuccessRecord")).intValue()+1);
                            }else{
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalFailedRecordPlusOne");
                                globalMap.put("totalFailedRecord", IntegerUtils.initObject(globalMap.get("totalFailedRecord")).intValue()+1);
                            }

                            // dataMap and errorList are serialized into dataMapText and errorData
                            // before the update, so the stored row reflects every change made in
                            // this iteration.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertDataMapToJSON");
                            ((Map)globalMap.get("transactionMap_loop")).put("dataMapText", MapUtils.convertToStringJSON((Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorListToJSON");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorData", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#UpdateDataBucketDetail");
                            // Each row is stored inside the loop, so rows handled before an
                            // exception have already been written within this method's
                            // transaction.
                            baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
                        }
                        // The loop key is removed after the last transaction so it does not remain
                        // in globalMap when copyMapToVO runs. With an empty or null list the key
                        // was never set.
                        globalMap.remove("transactionMap_loop");
                    }

                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusCompleted");
                    // The file is marked complete once the loop ends, even when every row failed
                    // or the list was empty. Per-row outcomes live only in the counters and in
                    // each row's errorData.
                    globalMap.put("fileStatus", StringUtils.initObject("lang.status.complete"));
                }else{
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetFailedReason");
                    // Over the limit, no row is touched. The reason key and the failed status are
                    // the only results, and the counters remain at zero.
                    globalMap.put("failedReason", StringUtils.initObject("{@lang.error.total.record.must.be.not.exceed.from.sys.param}"));

                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusFailed");
                    globalMap.put("fileStatus", StringUtils.initObject("lang.failed"));
                }
            }
            copyMapToVO(globalMap,outputVO);

            // If nothing set isSuccess in the output, the run counts as successful. A non-empty
            // value such as "N" is kept as is.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
            // The exception is logged with its stack trace and its message is returned. getMessage
            // may be null, in which case the output message is null.
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }

		UpdateBucketStatusOutput outputVO = new UpdateBucketStatusOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, only isSuccess and message are returned, and no input is copied
		// or processed.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
			return outputVO;
		}
		try {
			// The input fields go into the shared map, and every later step reads its values from
			// there.
			this.copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetFromCollection");

			Map additionalData;
			additionalData = (Map) globalMap.get("additionalData");
			// When additionalData is absent, corporateId, userId and idBucket keep whatever the
			// map already held.
			if(additionalData != null) {
				globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
				globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
				globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
			}

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetCurrentDate");

			// currentDate is put in the map before the update step, which receives the whole map.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#Log");

			logger.debug("== userId : " + StringUtils.convertToString(globalMap.get("userId")) + "");
			logger.debug("== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")) + "");
			logger.debug("== fileUploadId : " + StringUtils.convertToString(globalMap.get("fileUploadId")) + "");
			logger.debug("== menu : " + StringUtils.convertToString(globalMap.get("menu")) + "");
			logger.debug("== idBucket : " + StringUtils.convertToString(globalMap.get("idBucket")) + "");
			logger.debug("== message : " + StringUtils.convertToString(globalMap.get("message")) + "");

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#UpdateBucketMaster");

			baseUpdateBucketStatusUpdateBucketMaster(globalMap);

			copyMapToVO(globalMap, outputVO);
			// Success is set only when no step has set isSuccess. A "N" written by an earlier step
			// is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }

		GetDetailBucketOutput outputVO = new GetDetailBucketOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetBUCKET");

			// The config lookup runs first because its configValue is copied onto every row in the
			// loop below.
			globalMap.put("bucketConfigDetail", baseGetDetailBucketGetBUCKET(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollection");

			Map bucketConfigDetailMap;
			bucketConfigDetailMap = (Map) globalMap.get("bucketConfigDetail");
			if(bucketConfigDetailMap != null) {
				globalMap.put("configValue", StringUtils.initObject(bucketConfigDetailMap.get("configValue")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetDetailBucketMaster");

			// fileUploadId is read from this result before the list queries run, and they receive
			// the whole map.
			globalMap.put("bucketDetail", baseGetDetailBucketGetDetailBucketMaster(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFileUploadId");

			Map bucketDetailMap;
			bucketDetailMap = (Map) globalMap.get("bucketDetail");
			if(bucketDetailMap != null) {
				globalMap.put("fileUploadId", StringUtils.initObject(bucketDetailMap.get("fileUploadId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetListBucketDetail");

			globalMap.put("bucketDetailList", baseGetDetailBucketGetListBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetAllListBucketDetail");

			globalMap.put("totalRecordList", baseGetDetailBucketGetAllListBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalRecord");

			// totalRecord and totalTrxRecord both come from the size of totalRecordList, which is
			// fetched apart from bucketDetailList. A list of 250 rows gives 250 for both, whatever
			// bucketDetailList holds. A null list throws here and the response ends as "N".
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalTrxRecord");

			globalMap.put("totalTrxRecord", ((List)globalMap.get("totalRecordList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetGroupingCurrencyAmount");

			globalMap.put("currTotalList", baseGetDetailBucketGetGroupingCurrencyAmount(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#PutToBucketDetail");

			Map bucketDetailSummaryMap;
			bucketDetailSummaryMap = (Map) globalMap.get("bucketDetail");
			// When no bucket master row is found, a new map is created so the totals and currency
			// list are still returned.
			if(bucketDetailSummaryMap == null) {
				bucketDetailSummaryMap = new HashMap();
				globalMap.put("bucketDetail", bucketDetailSummaryMap);
			}
			bucketDetailSummaryMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
			bucketDetailSummaryMap.put("currTotalList", (List)globalMap.get("currTotalList"));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#InitBucketDetailListNew");

			List bucketDetailListNew;
			bucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
			// Any earlier value is dropped, so the list holds only rows built in this call. It
			// stays empty when bucketDetailList is null or empty.
			bucketDetailListNew = new ArrayList();
			globalMap.put("bucketDetailListNew", bucketDetailListNew);

			DebuggerUtils.addDebuggerFlag("getDetailBucket#LoopingBucketDetailList");

			List bucketDetailList;
			bucketDetailList = (List)globalMap.get("bucketDetailList");
			if(bucketDetailList != null && bucketDetailList.size() > 0){
				for(int i=0;i<bucketDetailList.size();i++) {
						Map bucketDetailMap_loop = (Map)bucketDetailList.get(i);
						// Each step below reads the row back from globalMap, so it must be stored
						// there first.
						globalMap.put("bucketDetailMap_loop", bucketDetailMap_loop);

							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetConfigValueToBucketDetailMap");

							((Map)globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertDataJSONToMap");

							((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertErrorDataJSONToList");

							((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData"))));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollectionDataMap");

							Map dataMap;
							dataMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
							// When data is empty or holds no JSON object, these fields are not
							// set. The output row then gets whatever initObject yields for missing
							// values.
							if(dataMap != null) {
								((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(dataMap.get("service")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo", StringUtils.initObject(dataMap.get("custRefNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("serviceName", StringUtils.initObject(dataMap.get("serviceName")));
							}

							// Every row starts as success with the hyperlink off. The error branch
							// below may overwrite both.
							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusSuccess");

							((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.success"));
							((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("N"));
							
							// This expects convertJsonToList to return a list. A null here throws,
							// and the whole request ends in the catch with "N" instead of skipping
							// the row.
							if(((List)bucketDetailMap_loop.get("errorList")).size() != 0) {
								DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusError");

								((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.fileformatter.error"));
								// The repair hyperlink is turned on only for rows that have errors
								// and whose bucket config value is "lang.repair.on.bucket".
								// Error-free rows keep "N".
								if(StringUtils.equals(bucketDetailMap_loop.get("configValue"), "lang.repair.on.bucket")) {
									DebuggerUtils.addDebuggerFlag("getDetailBucket#SetHyperlinkActive");

									((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("Y"));
								}
							}

							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetToNewObject");

							// The output row is a fresh map with only the listed keys, so the raw
							// data, errorData and dataMap of the row are not returned. It is also
							// stored back on the row under bucketDetailMapNew.
							Map bucketDetailMapNewMap;
							bucketDetailMapNewMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
							bucketDetailMapNewMap = new HashMap();
							((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNewMap);
							bucketDetailMapNewMap.put("index",IntegerUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("index")));
							bucketDetailMapNewMap.put("prefix",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("prefix")));
							bucketDetailMapNewMap.put("service",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNewMap.put("sourceAccountNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
							bucketDetailMapNewMap.put("customerReferenceNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
							bucketDetailMapNewMap.put("beneficiaryAccountNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
							bucketDetailMapNewMap.put("beneficiaryAccountName",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
							bucketDetailMapNewMap.put("instructionDate",DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNewMap.put("status",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("status")));
							bucketDetailMapNewMap.put("errorList",(List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList"));
							bucketDetailMapNewMap.put("idBucket",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucket")));
							bucketDetailMapNewMap.put("id",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("id")));
							bucketDetailMapNewMap.put("serviceName",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("serviceName")));
							bucketDetailMapNewMap.put("hyperlinkActive",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#AddToList");

							List bucketDetailListNewList;
							bucketDetailListNewList = (List) globalMap.get("bucketDetailListNew");
							if(bucketDetailListNewList == null) {
								bucketDetailListNewList = new ArrayList();
								globalMap.put("bucketDetailListNew", bucketDetailListNewList);
							}
							bucketDetailListNewList.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
					}
				// The current row is kept in globalMap only while looping. Removing it keeps the
				// last row out of what copyMapToVO copies.
				globalMap.remove("bucketDetailMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceCalculateTotalPage");

			// The paging results are merged into globalMap and overwrite any keys with the same
			// name.
			globalMap.putAll(baseGetDetailBucketPagehelperserviceCalculateTotalPage(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceConvertToDataTable");

			globalMap.putAll(baseGetDetailBucketPagehelperserviceConvertToDataTable(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#Log");

			logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")) + "");
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Lists the bucket detail rows for a file upload, adds display fields and a status to each
	 * row, and adds paging data to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(
			GetListBucketDetailByFileUploadIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListBucketDetailByFileUploadIdOutput outputVO = new GetListBucketDetailByFileUploadIdOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns at once, before the input VO is copied or any lookup runs.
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

			baseGetListBucketDetailByFileUploadIdBlock151:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetBUCKET");
				globalMap.put("bucketConfigDetail",
						baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap));

				DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#Log");
				logger.debug("===== bucketConfigDetail : "
						+ StringUtils.convertToString(
								globalMap.get("bucketConfigDetail")));
			}

			baseGetListBucketDetailByFileUploadIdBlock254:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollection");
				Map bucketConfigDetail = (Map) globalMap
						.get("bucketConfigDetail");
				// configValue is set only when a bucket config row was found.
				if (bucketConfigDetail != null) {
					globalMap.put(
							"configValue",
							StringUtils.initObject(bucketConfigDetail.get("configValue")));
				}
			}

			baseGetListBucketDetailByFileUploadIdBlock356:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetListBucketDetail");
				globalMap
						.put("bucketDetailList",
								baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock458:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetAllListBucketDetail");
				globalMap
						.put("totalRecordList",
								baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock560:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#getTotalRecord");
				// The count is taken from totalRecordList, not from bucketDetailList, so it can
				// differ from the number of rows built below.
				globalMap.put("totalRecord",
						((List) globalMap.get("totalRecordList")).size());
			}

			baseGetListBucketDetailByFileUploadIdBlock6100:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#InitBucketDetailListNew");
				// Any earlier value under this key is thrown away. The output list holds only rows
				// built in this call.
				List bucketDetailListNew = (List) globalMap
						.get("bucketDetailListNew");
				bucketDetailListNew = new ArrayList();
				globalMap.put("bucketDetailListNew", bucketDetailListNew);
			}

			baseGetListBucketDetailByFileUploadIdBlock7110:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#LoopingBucketDetailList");
				List bucketDetailList = (List) globalMap.get("bucketDetailList");
				if (bucketDetailList != null && bucketDetailList.size() > 0) {
					for (int i = 0; i < bucketDetailList.size(); i++) {
						Map bucketDetailMap = (Map) bucketDetailList.get(i);
						// Rows are changed in place, so the maps in bucketDetailList also gain
						// configValue, dataMap, errorList and the fields parsed from the data
						// JSON.
						globalMap.put("bucketDetailMap_loop", bucketDetailMap);

						baseGetListBucketDetailByFileUploadIdBlock8126:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetConfigValueToBucketDetailMap");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"configValue",
									StringUtils.initObject(globalMap.get("configValue")));
						}

						baseGetListBucketDetailByFileUploadIdBlock9130:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertDataJSONToMap");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"dataMap",
									StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("data"))));
						}

						baseGetListBucketDetailByFileUploadIdBlock10134:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertErrorDataJSONToList");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"errorList",
									StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("errorData"))));
						}

						baseGetListBucketDetailByFileUploadIdBlock11138:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollectionDataMap");
							Map dataMap = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("dataMap");
							// The JSON key custRefNo is exposed as customerReferenceNo. If the
							// data JSON gives no map, none of these fields are set on the row.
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
								((Map) globalMap.get("bucketDetailMap_loop")).put("instructionDate",
										DateUtils.convertToLong(dataMap.get("instructionDate")));
							}
						}

						// Success and an inactive link are the defaults. The next step overwrites
						// them when the row has errors.
						baseGetListBucketDetailByFileUploadIdBlock12149:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusSuccess");
							((Map) globalMap.get("bucketDetailMap_loop")).put("status",
									StringUtils.initObject("lang.success"));
							((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
									StringUtils.initObject("N"));
						}

						baseGetListBucketDetailByFileUploadIdBlock13155:{
							// bucketDetailMap is the same object as bucketDetailMap_loop, so
							// this reads the errorList the earlier step put on the row. An empty
							// list keeps the success status and the inactive link.
							if (((List) bucketDetailMap.get("errorList")).size() != 0) {

								DebuggerUtils
										.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusError");
								((Map) globalMap.get("bucketDetailMap_loop")).put(
										"status",
										StringUtils.initObject("lang.fileformatter.error"));

								// The link is enabled only for a row that has errors and whose
								// bucket config value equals "lang.repair.on.bucket". The value is
								// read from the row, where the step above copied it.
								if (StringUtils.equals(bucketDetailMap.get("configValue"), "lang.repair.on.bucket")){

									DebuggerUtils
											.addDebuggerFlag("getListBucketDetailByFileUploadId#SetHyperlinkActive");
									((Map) globalMap.get("bucketDetailMap_loop")).put(
											"hyperlinkActive",
											StringUtils.initObject("Y"));

								}
							}
						}

						baseGetListBucketDetailByFileUploadIdBlock14169:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetToNewObject");
							// A fresh map is built for every row. Only the fields listed below
							// reach the output, so raw data, errorData and dataMap are left out.
							// errorList is the same List instance as on the source row.
							Map bucketDetailMapNew = (Map) ((Map) globalMap.get("bucketDetailMap_loop"))
									.get("bucketDetailMapNew");
							bucketDetailMapNew = new HashMap();
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"bucketDetailMapNew", bucketDetailMapNew);
							bucketDetailMapNew.put("index",
									IntegerUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("index")));
							bucketDetailMapNew.put("prefix",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("prefix")));
							bucketDetailMapNew.put("service",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNew.put("sourceAccountNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
							bucketDetailMapNew.put("customerReferenceNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
							bucketDetailMapNew.put("beneficiaryAccountNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
							bucketDetailMapNew.put("beneficiaryAccountName",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
							bucketDetailMapNew.put("instructionDate",
									DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNew.put("status",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("status")));
							bucketDetailMapNew.put("errorList",
									(List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList"));
							bucketDetailMapNew.put("idBucket",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("idBucket")));
							bucketDetailMapNew.put("id",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("id")));
							bucketDetailMapNew.put("hyperlinkActive",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));
						}

						baseGetListBucketDetailByFileUploadIdBlock15187:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#AddToList");
							List bucketDetailListNew = (List) globalMap
									.get("bucketDetailListNew");
							if (bucketDetailListNew == null){
								bucketDetailListNew = new ArrayList();
								globalMap.put("bucketDetailListNew",
										bucketDetailListNew);
							}
							bucketDetailListNew.add(((Map) globalMap
									.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
						}

					}
					// Removes the loop key so it is not copied into the output VO. This only runs
					// when the list was not empty.
					globalMap.remove("bucketDetailMap_loop");
				}
			}

			baseGetListBucketDetailByFileUploadIdBlock16193:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceCalculateTotalPage");
				// The returned map is merged into globalMap. Any key it shares with existing
				// entries overwrites them.
				globalMap
						.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock17197:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceConvertToDataTable");
				globalMap
						.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(globalMap));
			}
			copyMapToVO(globalMap, outputVO);

			// Validation or a step may already have set isSuccess in globalMap. Only a null or
			// empty value is replaced by Y.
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
	 * Loads one bucket detail and returns it with the fields from its data JSON merged in and its
	 * errorData parsed into errorList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBucketDetailOutput getDetailBucketDetail(
			GetDetailBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailBucketDetailOutput outputVO = new GetDetailBucketDetailOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			baseGetDetailBucketDetailBlock1203:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetBucketMaster");
				globalMap.put("bucketMasterMap",
						baseGetDetailBucketDetailGetBucketMaster(globalMap));
			}

			baseGetDetailBucketDetailBlock2204:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetFromMasterMap");
				Map bucketMasterMap = (Map) globalMap.get("bucketMasterMap");
				// fileUploadId is set only when a master row is found. Otherwise any value already
				// in globalMap is kept.
				if (bucketMasterMap != null) {
					globalMap.put(
							"fileUploadId",
							StringUtils.initObject(bucketMasterMap.get("fileUploadId")));
				}
			}

			baseGetDetailBucketDetailBlock3212:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap",
						baseGetDetailBucketDetailGetBucketDetail(globalMap));
			}

			baseGetDetailBucketDetailBlock4219:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetFromBucketDetailMap");
				Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
				// data and errorData stay unset when no detail row is found. The JSON conversions
				// below then get whatever initObject gives for a missing value.
				if (bucketDetailMap != null) {
					globalMap.put("data",
							StringUtils.initObject(bucketDetailMap.get("data")));
					globalMap.put("errorData",
							StringUtils.initObject(bucketDetailMap.get("errorData")));
				}
			}

			baseGetDetailBucketDetailBlock5225:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#ConvertDataJSONStringToMap");
				globalMap.put(
						"dataMap",
						StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}

			baseGetDetailBucketDetailBlock6229:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#ConvertErrorDataJSONStringToList");
				globalMap.put(
						"errorDataList",
						StringUtils.convertJsonToList(StringUtils.initObject(globalMap
								.get("errorData"))));
			}

			baseGetDetailBucketDetailBlock7233:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#PutAllDataMapToBucketDetailMap");
				// Fields from the data JSON are merged into the detail map, and the result
				// replaces bucketDetailMap.
				globalMap.put("bucketDetailMap", MapUtils.putAll(
						(Map) globalMap.get("bucketDetailMap"),
						(Map) globalMap.get("dataMap")));
			}

			baseGetDetailBucketDetailBlock8239:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#PutErrorDataListToBucketDetailMap");
				Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
				// Creates an empty map when none is present, so errorList still reaches the
				// output.
				if (bucketDetailMap == null) {
					bucketDetailMap = new HashMap();
					globalMap.put("bucketDetailMap", bucketDetailMap);
				}
				bucketDetailMap.put("errorList", (List) globalMap.get("errorDataList"));
			}

			baseGetDetailBucketDetailBlock9244:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#Log");
				logger.debug("==== Data Map : "
						+ StringUtils.convertToString(globalMap.get("dataMap")));
				logger.debug("==== bucketDetailMap : "
						+ StringUtils.convertToString(globalMap.get("bucketDetailMap")));
			}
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
	 * Unlike the other methods this runs with REQUIRED propagation. It loads a bucket detail and
	 * parses its data JSON into dataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RepairBucketDetailOutput repairBucketDetail(
			RepairBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		RepairBucketDetailOutput outputVO = new RepairBucketDetailOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			baseRepairBucketDetailBlock1247:{
				DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap",
						baseRepairBucketDetailGetBucketDetail(globalMap));
			}

			baseRepairBucketDetailBlock2254:{
				DebuggerUtils
						.addDebuggerFlag("repairBucketDetail#GetDataFromCollection");
				Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
				// data is set only when the detail row exists.
				if (bucketDetailMap != null) {
					globalMap
							.put("data",
									StringUtils.initObject(bucketDetailMap.get("data")));
				}
			}

			baseRepairBucketDetailBlock3261:{
				DebuggerUtils
						.addDebuggerFlag("repairBucketDetail#ConvertJSONToDataMap");
				globalMap.put(
						"dataMap",
						StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}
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
	 * Returns a new id generated by WMSUtils.generateUUID under uuid. Nothing is read from
	 * storage.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GenerateDetailIdOutput outputVO = new GenerateDetailIdOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			baseGenerateDetailIdBlock1268:{
				DebuggerUtils
						.addDebuggerFlag("generateDetailId#GenerateUUID");
				globalMap.put("uuid", WMSUtils.generateUUID());
			}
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
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// initalize input / output object
		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
		
		// A failed validation returns at once. No query or update runs.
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
			// copy variables from input to map
			copyVOToMap(inputVO, globalMap);
			
			// logic process here
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetErrorMessageEmptyString");
			// Starts empty so failed validations can be concatenated onto it.
			globalMap.put("errorMessage", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAllGroupingPayroll");
			// Holds all groups, not a page. They are validated here and counted below.
			globalMap.put("totalRecordList", basePrepareConfirmGetAllGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingTotalRecordList");
			List totalRecordList = (List) globalMap.get("totalRecordList");
			if (totalRecordList != null && totalRecordList.size() > 0) {
				for (int i = 0; i < totalRecordList.size(); i++) {
					Map totalRecordList_item = (Map) totalRecordList.get(i);
					// The record map itself is stored under this key, so writes through globalMap
					// reach totalRecordList_item. The base calls read the current record from this
					// key.
					globalMap.put("totalRecordMap_loop", totalRecordList_item);
					
					// Only the first "/" part of accountNo is used, trimmed, e.g. "123 / 456"
					// gives "123".
					DebuggerUtils.addDebuggerFlag("prepareConfirm#SplitByBackSlash");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNoList", StringUtils.split(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("accountNo")), "/"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetSourceAccountNo");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", ListUtils.getObject((List) ((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNoList"), 0));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#trimSourceAccountNo");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")).trim());
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#pccuaccountportfolioserviceGetAccountDetail");
					// Merges the account lookup result into the current record.
					totalRecordList_item.putAll(basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(globalMap));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAccountCurrency");
					Map accountDetail = (Map) ((Map) globalMap.get("totalRecordMap_loop")).get("accountDetail");
					if (accountDetail != null) {
						((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));	
					}
					
					// The currency is set only when the lookup gave an accountDetail. Without one
					// the whole request stops with this message key.
					if (totalRecordList_item.get("sourceAccountCurrency") == null) {
						DebuggerUtils.addDebuggerFlag("prepareConfirm#throwAccountNotFound");
						throw new CommonException("lang.message.account.not.found");
					}
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#callValidateTransactionConfirm");
					totalRecordList_item.putAll(basePrepareConfirmCallValidateTransactionConfirm(globalMap));
					
					// Status and message are taken from globalMap and overwrite any same-named
					// keys merged into the record just above. The check below reads the record's
					// value.
					DebuggerUtils.addDebuggerFlag("prepareConfirm#setToTotalRecorMap");
					((Map) globalMap.get("totalRecordMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
					((Map) globalMap.get("totalRecordMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
					
					// On a failed validation, each bucket detail of the group gets the message
					// appended to its errorData JSON list and is saved.
					if (StringUtils.equals(totalRecordList_item.get("isSuccessValidateTrx"), "N")) {
						DebuggerUtils.addDebuggerFlag("prepareConfirm#callGetBucketGroupingDetailNoPaging");
						totalRecordList_item.putAll(basePrepareConfirmCallGetBucketGroupingDetailNoPaging(globalMap));
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingBucketDetailList");
						List bucketDetailList = (List) ((Map) globalMap.get("totalRecordMap_loop")).get("bucketDetailList");
						if (bucketDetailList != null && bucketDetailList.size() > 0) {
							for (int j = 0; j < bucketDetailList.size(); j++) {
								Map bucketDetailList_item = (Map) bucketDetailList.get(j);
								globalMap.put("bucketDetailMap_loop", bucketDetailList_item);
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertJSONToList");
								((Map) globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("errorData"))));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#AddToErrorList");
								List errorList = (List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList");
								// Empty or unparsable errorData may give no list. Start a new one
								// so the message is still recorded.
								if (errorList == null) {
									errorList = new ArrayList();
									((Map) globalMap.get("bucketDetailMap_loop")).put("errorList", errorList);
								}
								// Appends, e.g. errorData ["A"] becomes ["A","msg"]. Earlier
								// errors are kept.
								errorList.add(((Map) globalMap.get("totalRecordMap_loop")).get("messageValidateTrx"));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertToJSONString");
								((Map) globalMap.get("bucketDetailMap_loop")).put("errorData", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList")));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#UpdateBucketDetail");
								basePrepareConfirmUpdateBucketDetail(globalMap);
								
							}	
							// Drops the loop key so it is not copied into the output.
							globalMap.remove("bucketDetailMap_loop");
						}
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatErrorMessage");
						// Builds "msg , " per failed group. The trailing separator stays on the
						// last entry.
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("messageValidateTrx"))));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" , "));
					}
				}
				// Drops the loop key so it is not copied into the output.
				globalMap.remove("totalRecordMap_loop");
			}
			
			// All groups are validated, and their bucket details updated, before this one throw.
			// The message then carries every failure, e.g. "msgA , msgB , ".
			if (!StringUtils.emptyString(globalMap.get("errorMessage"))) {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#ThrowErrorMessage");
				throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetCurrentPage");
			// Turns the page number into a row offset before the paged query below reads it, e.g.
			// page 2 with pageSize 10 gives 20. pageSize must be an Integer in the map; anything
			// else throws and ends in the catch with isSuccess "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetGroupingPayroll");
			globalMap.put("transactionList", basePrepareConfirmGetGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#getTotalRecord");
			// Counts the groups in the full list, not the current page.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(basePrepareConfirmPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetValueLabelConfirmation");
			globalMap.put("labelConfirmation", StringUtils.initObject("{@lang.detect.uploaded.file.contains}"));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#setCountBatch1");
			// countBatch starts at the number of groups and may grow when bypass is true.
			globalMap.put("countBatch", ((List) globalMap.get("totalRecordList")).size());
			
			// Only with bypass true, each grouping with more than one group adds its label and one
			// batch. E.g. 1 group, 2 source accounts and 2 services gives countBatch 3.
			if (BooleanUtils.equals(globalMap.get("bypass"), Boolean.valueOf(true))) {
				if (IntegerUtils.gt(globalMap.get("totalSourceAccountGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiDebit");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.debit.account}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalServiceGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiService");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.service}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne1");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalInstructionModeGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionMode");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.mode}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne2");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalInstructionDateGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionDate");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.date}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne3");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
			}
			
			// Exactly one batch uses the single wording with a literal "1". Any other count,
			// including 0, gets the separate-into wording with the count inserted.
			if (IntegerUtils.equals(globalMap.get("countBatch"), Integer.valueOf(1))) {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.single.debit.service.and.instructionMode} "));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}."));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle2");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transaction.into}"));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("1"));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} "));
			} else {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}."));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transcation.separate.into} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(StringUtils.initObject(globalMap.get("countBatch"))));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} "));
			}
			
			// copy variables from map to output
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when the copied map left isSuccess null or empty.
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
	public GetBucketDetailGroupingOutput getBucketDetailGrouping(GetBucketDetailGroupingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// initalize input / output object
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
			// copy variables from input to map
			copyVOToMap(inputVO, globalMap);
			
			// logic process here
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetGroupingPayroll");
			// Runs before currentPage becomes an offset, so this call sees the page number as
			// given.
			globalMap.put("transactionMap", baseGetBucketDetailGroupingGetGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetCurrentPage");
			// Page number times pageSize, e.g. page 3 of size 5 gives offset 15. The paged query
			// below depends on it.
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * ((Integer) globalMap.get("pageSize")));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetListTransactionRecord");
			// One page of records, limited by the offset above.
			globalMap.put("transactionRecordList", baseGetBucketDetailGroupingGetListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetAllListTransactionRecord");
			// Every record without paging, used only for the total count.
			globalMap.put("totalRecordList", baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap));
			globalMap.put("currentPage", currentPage);
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#InitTransactionDetailListNew");
			List transactionDetailListNew = (List) globalMap.get("transactionDetailListNew");
			// Always a fresh list per call, so results never carry over from the incoming map.
			transactionDetailListNew = new ArrayList();
			globalMap.put("transactionDetailListNew", transactionDetailListNew);
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#LoopingTransactionRecordList");
			List transactionRecordList = (List) globalMap.get("transactionRecordList");
			if (transactionRecordList != null && transactionRecordList.size() > 0) {
				for (int i = 0; i < transactionRecordList.size(); i++) {
					Map transactionRecordList_item = (Map) transactionRecordList.get(i);
					globalMap.put("transactionRecordMap_loop", transactionRecordList_item);
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#ConvertStringToJSONObject");
					((Map) globalMap.get("transactionRecordMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("transactionRecordMap_loop")).get("data"))));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#CreateNewMap");
					Map transactionMapNew = (Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew");
					// A new row per record, holding idBucketDetail followed by the parsed data
					// fields.
					transactionMapNew = new HashMap();
					((Map) globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", transactionMapNew);
					
					transactionMapNew.put("idBucketDetail", StringUtils.initObject(((Map) globalMap.get("transactionRecordMap_loop")).get("idBucketDetail")));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#PutAllDataMapToTransactionMapNew");
					((Map) globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", MapUtils.putAll((Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"), (Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("dataMap")));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#AddToTransactionListNew");
					List newTransactionDetailList = (List) globalMap.get("transactionDetailListNew");
					if (newTransactionDetailList == null) {
						newTransactionDetailList = new ArrayList();
						globalMap.put("transactionDetailListNew", newTransactionDetailList);
					}
					newTransactionDetailList.add(((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"));
				}	
				globalMap.remove("transactionRecordMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#getTotalRecord");
			// Total comes from the unpaged list, so total pages cover all records.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceConvertToDataTable");
			// Runs after the page totals, which it may read from the map.
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(globalMap));
			
			// copy variables from map to output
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
	 * SUPPORTS joins a caller's transaction but never starts one. Every exception is caught inside
	 * and turned into isSuccess N, so rollbackFor never sees one leave the method. The same holds
	 * for every method here.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetTotalRecordAndPageSizeByIdBucketOutput getTotalRecordAndPageSizeByIdBucket(GetTotalRecordAndPageSizeByIdBucketInput inputVO, Map inputMap) {
		// Input and output are written at info level but only when debug is enabled, so they never
		// appear with debug off.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetTotalRecordAndPageSizeByIdBucketOutput outputVO = new GetTotalRecordAndPageSizeByIdBucketOutput();
		// The validated map becomes the working map for the whole call. When validation sets
		// isSuccess to N, the method returns its message at once and the input VO is never copied.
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
						
			//Get All List Bucket Detail
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeByIdBucket#GetAllListBucketDetail");
			// The full bucket detail list is loaded and kept in the map only so the next step can
			// count it. A null result makes that count throw, which is reported as isSuccess N.
			globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(globalMap));
						
			//Get Total Record
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeByIdBucket#getTotalRecord");	
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
						
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO runs first, so an isSuccess set in globalMap by any step wins. Y is only
			// the default for a null or empty value.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a CommonException carrying a message key, ends the call
			// with isSuccess N and the exception message. Nothing propagates to the caller.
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetBucketDetailWithPagingByIdBucketOutput getBucketDetailWithPagingByIdBucket(GetBucketDetailWithPagingByIdBucketInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBucketDetailWithPagingByIdBucketOutput outputVO = new GetBucketDetailWithPagingByIdBucketOutput();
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
						
			//CurrentPage: turned into the offset of the first record of the page
			DebuggerUtils.addDebuggerFlag("getBucketDetailWithPagingByIdBucket#GetCurrentPage");
			// Overwrites currentPage with the zero-based offset of the page's first record, e.g.
			// page 2 with pageSize 20 gives 40, and page 0 gives 0. The list query in the next
			// step sees an offset under this key, not a page number. A missing pageSize makes the
			// cast unbox null and throw, which the catch below reports as isSuccess N.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());
						
			//GetListBucketDetail
			DebuggerUtils.addDebuggerFlag("getBucketDetailWithPagingByIdBucket#GetListBucketDetail");
			globalMap.put("bucketDetailList", baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(globalMap));
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetBucketDetailFromDataMapOutput getBucketDetailFromDataMap(GetBucketDetailFromDataMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBucketDetailFromDataMapOutput outputVO = new GetBucketDetailFromDataMapOutput();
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
						
			//ConvertDataJSONStringToMap
			DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#ConvertDataJSONStringToMap");
			globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
						
			//Get From Collection
			DebuggerUtils.addDebuggerFlag("getBucketDetailFromDataMap#GetFromCollection");
			Map dataMap = (Map)globalMap.get("dataMap");
			// With no parsed dataMap none of the beneficiary keys are set, and the output carries
			// only what the input VO and validation put in the map.
			if (dataMap != null) {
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
				// The one date here is converted to a long, while every other field, exchangeRate
				// included, stays a string.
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
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CheckTotalTransactionWithTotalDetailOutput checkTotalTransactionWithTotalDetail(CheckTotalTransactionWithTotalDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		CheckTotalTransactionWithTotalDetailOutput outputVO = new CheckTotalTransactionWithTotalDetailOutput();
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
						
			//check length with detail size
			if (IntegerUtils.lt(globalMap.get("detailSize"), globalMap.get("totalTrxRecord"))) {
			
				//ThrowException
				DebuggerUtils.addDebuggerFlag("checkTotalTransactionWithTotalDetail#ThrowException");
				// Reached only when detailSize is below totalTrxRecord, e.g. 9 details against 10
				// transactions. Equal counts, or more details than transactions, pass. The catch
				// below turns this message key into the output message with isSuccess N.
				throw new CommonException("lang.message.transaction.failed");
			
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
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
						
			//generate transaction no
			DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
			// A fresh reference number is placed in globalMap on each call, before the grouping
			// and account lookups, so they receive it. If a later step throws, it is not copied to
			// the output.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
						
			//Get Grouping Payroll
			DebuggerUtils.addDebuggerFlag("preparePendingTask#GetGroupingPayroll");
			globalMap.put("transactionMap", basePreparePendingTaskGetGroupingPayroll(globalMap));
						
			//get from collection
			DebuggerUtils.addDebuggerFlag("preparePendingTask#getFromCollection");
			Map transactionMap = (Map)globalMap.get("transactionMap");
			if (transactionMap != null) {
				globalMap.put("accountNo", StringUtils.initObject(transactionMap.get("accountNo")));
				globalMap.put("service", StringUtils.initObject(transactionMap.get("service")));
				globalMap.put("instructionMode", StringUtils.initObject(transactionMap.get("instructionMode")));
				// Both dates become longs and the money fields BigDecimal, so the output VO
				// receives typed values rather than the raw grouping values.
				globalMap.put("instructionDate", DateUtils.convertToLong(transactionMap.get("instructionDate")));
				// Stored under totalTrxRecord, the key checkTotalTransactionWithTotalDetail
				// compares with detailSize, although the source map names it
				// totalTransactionRecord.
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(transactionMap.get("totalTransactionRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(transactionMap.get("amount")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(transactionMap.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(transactionMap.get("totalDebitAmount")));
				globalMap.put("amountCurrency", StringUtils.initObject(transactionMap.get("amountCurrency")));
				globalMap.put("expiredDate", DateUtils.convertToLong(transactionMap.get("expiredDate")));
				globalMap.put("sessionTime", StringUtils.initObject(transactionMap.get("sessionTime")));
			}
						
			//Check Session Time Null
			if (globalMap.get("sessionTime") == null) {
							
				//Throw Error Select Session Time
				DebuggerUtils.addDebuggerFlag("preparePendingTask#ThrowErrorSelectSessionTime");
				// Also reached when the grouping lookup returns no transactionMap, because
				// sessionTime is then present only if the input VO supplied it.
				throw new CommonException("lang.please.select.the.session.time");
							
			}
						
			//Split
			DebuggerUtils.addDebuggerFlag("preparePendingTask#Split");
			// Only the first "/"-separated part of accountNo becomes the source account. The trim
			// step then removes spaces around it, so a value like "123 / X" yields "123".
			globalMap.put("accountList", StringUtils.split(StringUtils.initObject(globalMap.get("accountNo")), "/"));
						
			//Set Account Number
			DebuggerUtils.addDebuggerFlag("preparePendingTask#SetAccountNumber");	
			globalMap.put("sourceAccountNumber", ListUtils.getObject((List)globalMap.get("accountList"), 0));
						
			//TrimAccountNumber
			DebuggerUtils.addDebuggerFlag("preparePendingTask#TrimAccountNumber");
			globalMap.put("sourceAccountNumber", StringUtils.initObject(globalMap.get("sourceAccountNumber")).trim());
						
			//pccuaccountportfolioserviceGetAccountDetail
			DebuggerUtils.addDebuggerFlag("preparePendingTask#pccuaccountportfolioserviceGetAccountDetail");
			// putAll merges every key the account lookup returns into globalMap and overwrites
			// same-named entries. An isSuccess or message it returns therefore reaches outputVO
			// and is kept by the blank check below. The accountDetail read next must come from
			// this map.
			globalMap.putAll(basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(globalMap));
						
			//Get From Account Detail
			DebuggerUtils.addDebuggerFlag("preparePendingTask#GetFromAccountDetail");
			Map accountDetail = (Map)globalMap.get("accountDetail");
			if (accountDetail != null) {
				globalMap.put("sourceAccountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
				globalMap.put("sourceAccountName", StringUtils.initObject(accountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
			}
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ValidationBeneficiaryTypeOutput validationBeneficiaryType(ValidationBeneficiaryTypeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidationBeneficiaryTypeOutput outputVO = new ValidationBeneficiaryTypeOutput();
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
						
			//Log
			DebuggerUtils.addDebuggerFlag("validationBeneficiaryType#Log");
			// No check is made here. The output is the input copied through, with isSuccess Y
			// unless validation or the copy set it.
			logger.debug("====");
						
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * Sums the charges into totalCharge from each chargeList entry's credit and/or debit
	 * equivalent amount. An empty or absent chargeList leaves totalCharge at zero.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		// Input validation runs before the try, so its "N" result is returned as is and is never
		// logged as an error.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			// Input fields must be copied into the map before the loop, because it reads service,
			// fullAmountCharge and chargeList from here.
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));
			DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
			List chargeList = (List) globalMap.get("chargeList");

			if (chargeList != null && chargeList.size() > 0) {
				for (int i = 0; i < chargeList.size(); i++) {
					Map chargeMap = (Map) chargeList.get(i);
					globalMap.put("chargeMap_loop", chargeMap);
					// The request-level service and fullAmountCharge are written into each charge
					// map, on the map object held in the list, before the checks below. So every
					// entry is judged by the request's values, not its own.
					DebuggerUtils.addDebuggerFlag("calculateCharges#SetServiceToChargeMap");
					((Map) globalMap.get("chargeMap_loop")).put("service", StringUtils.initObject(globalMap.get("service")));
					((Map) globalMap.get("chargeMap_loop")).put("fullAmountCharge", StringUtils.initObject(globalMap.get("fullAmountCharge")));

					// For service PC_PR_INT, only fullAmountCharge decides: BEN adds the credit
					// amount, REM adds the debit amount, and any other value adds nothing for that
					// charge.
					if (StringUtils.equals(chargeMap.get("service"), "PC_PR_INT")) {

						if (StringUtils.equals(chargeMap.get("fullAmountCharge"), "BEN")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						}
						else if (StringUtils.equals(chargeMap.get("fullAmountCharge"), "REM")) {
							DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges2");
							globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
						}

					}
					else if (StringUtils.equals(chargeMap.get("chargeTo"), "lang.beneficiary")) {
						// Outside PC_PR_INT, chargeTo picks the side: beneficiary adds the credit
						// amount and remitter adds the debit amount.
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
					}
					else if (StringUtils.equals(chargeMap.get("chargeTo"), "lang.remitter")) {
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}
					else {
						// Neither side is named, so both amounts are added. For example, credit
						// 2.50 plus debit 3.00 adds 5.50.
						DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
						DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges1");
						globalMap.put("totalCharge", BigDecimalUtils.initObject(globalMap.get("totalCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					}

				}
				// The loop map is dropped so it is not copied into the output. This only happens
				// when the list had entries.
				globalMap.remove("chargeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			// A step may leave isSuccess unset. Reaching here without an exception then counts as
			// success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			// Any exception becomes isSuccess "N" with its message. Because it is caught here, it
			// never reaches the transactional proxy, so rollbackFor is not triggered by it.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	/**
	 * Runs the validation chain for a transaction. Each step runs only while the previous one left
	 * isSuccess "Y". The first failing step's result is returned without throwing.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public ValidateTransactionOutput validateTransaction(ValidateTransactionInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ValidateTransactionOutput outputVO = new ValidateTransactionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("validateTransaction#SetErrorMessage1");
			// Starts empty so the holiday checks can concatenate message keys onto it.
			globalMap.put("errorMessage", StringUtils.initObject(""));

			// Only "lang.immediate" first checks service hours and uses the suffixed step
			// variants. Any other value, null included, takes the else branch, which has the same
			// order without the service-hour check.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")) {
				DebuggerUtils.addDebuggerFlag("validateTransaction#validateServiceHourData1");
				globalMap.putAll(baseValidateTransactionValidateServiceHourData1(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail1");
					globalMap.putAll(baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(globalMap));

					// A holiday of type "holiday currency" names the transaction currency in the
					// message, while type "holiday" gives a working-day message. In both cases the
					// throw is turned into isSuccess "N" by the catch below.
					if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday currency")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage2");
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" {@lang.holiday}"));
						DebuggerUtils.addDebuggerFlag("validateTransaction#Throw2");
						throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
					}
					else if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage3");
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));
						DebuggerUtils.addDebuggerFlag("validateTransaction#Throw3");
						throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
					}

					DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate1");
					// The timestamp is placed in the map before the config, local currency and
					// cut-off time steps, which receive the whole map.
					globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
					DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties1");
					globalMap.putAll(baseValidateTransactionGetConfigProperties1(globalMap));
					DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency2");
					globalMap.putAll(baseValidateTransactionGetLocalCurrency2(globalMap));
					DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime1");
					globalMap.putAll(baseValidateTransactionValidateCurrencyCutOfftime1(globalMap));

					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount1");
						globalMap.putAll(baseValidateTransactionValidateDebitAccount1(globalMap));

						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate1");
							globalMap.putAll(baseValidateTransactionGetAllExchangeRate1(globalMap));

							// A missing rate map stops validation with a rate-not-found message
							// rather than a isSuccess "N" result.
							if (globalMap.get("exchangeRateMap") == null) {
								DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound1");
								throw new CommonException("{@lang.message.error.rate.not.found}");
							}

							// The account debit limit and the corporate limit usage run back to
							// back. Only the isSuccess left after the corporate step decides
							// whether the maker limit runs.
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit1");
							globalMap.putAll(baseValidateTransactionValidateAccountDebitLimit1(globalMap));
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage2");
							globalMap.putAll(baseValidateTransactionValidateCorporateTrxLimitUsage2(globalMap));

							if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
								DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit2");
								globalMap.putAll(baseValidateTransactionValidateMakerLimit2(globalMap));
							}

						}

					}

				}

			}
			else {
				// Mirrors the immediate branch but without the service-hour check, so a holiday or
				// cut-off failure is the first possible stop.
				DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail");
				globalMap.putAll(baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(globalMap));

				if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday currency")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage");
					globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.beneficiary.currency} "));
					globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("trxCurrency"))));
					globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" {@lang.holiday}"));
					DebuggerUtils.addDebuggerFlag("validateTransaction#Throw");
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				}
				else if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true)) && StringUtils.equals(globalMap.get("type"), "holiday")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage1");
					globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@lang.error.exceeded.transaction.working.day}"));
					DebuggerUtils.addDebuggerFlag("validateTransaction#Throw1");
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				}

				DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties");
				globalMap.putAll(baseValidateTransactionGetConfigProperties(globalMap));
				DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency1");
				globalMap.putAll(baseValidateTransactionGetLocalCurrency1(globalMap));
				DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime");
				globalMap.putAll(baseValidateTransactionValidateCurrencyCutOfftime(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount");
					globalMap.putAll(baseValidateTransactionValidateDebitAccount(globalMap));

					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate");
						globalMap.putAll(baseValidateTransactionGetAllExchangeRate(globalMap));

						if (globalMap.get("exchangeRateMap") == null) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound");
							throw new CommonException("{@lang.message.error.rate.not.found}");
						}

						DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit");
						globalMap.putAll(baseValidateTransactionValidateAccountDebitLimit(globalMap));
						DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage1");
						globalMap.putAll(baseValidateTransactionValidateCorporateTrxLimitUsage1(globalMap));

						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit1");
							globalMap.putAll(baseValidateTransactionValidateMakerLimit1(globalMap));
						}

					}

				}

			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	/**
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one, which
	 * suits these read-only lookups.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetTotalRecordAndPageSizeGroupingOutput getTotalRecordAndPageSizeGrouping(GetTotalRecordAndPageSizeGroupingInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetTotalRecordAndPageSizeGroupingOutput outputVO = new GetTotalRecordAndPageSizeGroupingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#GetAllGroupingBulkUpload");
			// The full grouping list is loaded only so it can be counted.
			globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap));
			DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGrouping#getTotalRecord");
			// totalRecord is the list size. A null list throws here and ends as isSuccess "N".
			globalMap.put("totalRecord", (((List) globalMap.get("totalRecordList"))).size());

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetListBucketGroupingWithPagingOutput getListBucketGroupingWithPaging(GetListBucketGroupingWithPagingInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetListBucketGroupingWithPagingOutput outputVO = new GetListBucketGroupingWithPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));


			if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }

			return outputVO;
		}

		try

		{

			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetCurrentPage");
			// Turns the page number into a row offset: page 2 with pageSize 10 gives 20, so pages
			// count from zero. From here on currentPage in the map holds the offset, and a missing
			// pageSize fails on unboxing.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
			DebuggerUtils.addDebuggerFlag("getListBucketGroupingWithPaging#GetGroupingPayroll");
			// The grouping query reads the offset from currentPage and the page length from
			// pageSize.
			globalMap.put("transactionList", baseGetListBucketGroupingWithPagingGetGroupingPayroll(globalMap));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }

		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

		return outputVO;

	}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(GetTotalRecordAndPageSizeGroupingDetailInput inputVO, Map inputMap){
	// Logs at info level, but only when debug is enabled.
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = new GetTotalRecordAndPageSizeGroupingDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     // A failed validation returns its own status and message before any step runs or the input is
     // copied.
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		// Marks the current step name for debugging.
		DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#GetAllGroupingBulkUpload");
		globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap));

		DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#getTotalRecord");
		// The total is the size of the full fetched list, so an empty result gives 0. A null list
		// throws and is reported as "N".
		globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
		copyMapToVO(globalMap, outputVO);

		// A status already copied from the map is kept. "Y" is filled in only when none was set.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(GetBucketGroupingDetailWithPagingInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetBucketGroupingDetailWithPagingOutput outputVO = new GetBucketGroupingDetailWithPagingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetCurrentPage");
		// Turns the page index into a row offset and overwrites "currentPage" with it. For
		// example, page 2 with pageSize 10 becomes 20, so the list query gets an offset rather
		// than a page number. If pageSize is missing, unboxing throws, and the caller gets "N".
		globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize"))));

		DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetListBucketGroupingDetail");
		globalMap.put("bucketDetailList", baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap));
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#InitData");
			// Makes "data" a map before the merges below, which take it as their target.
			Map dataMap = (Map)globalMap.get("data");

			if(dataMap == null){
				dataMap = new HashMap();
			}
			globalMap.put("data", dataMap);

		// parentJSON is merged into data before detailJSON. Swapping the two steps changes which
		// source is applied last for keys they share.
		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllParentJSONToData");
		globalMap.put("data", MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("parentJSON")));

		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllDetailJSONToData");
		globalMap.put("data", MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("detailJSON")));
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GenerateDocumentNumberOutput generateDocumentNumber(GenerateDocumentNumberInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GenerateDocumentNumberOutput outputVO = new GenerateDocumentNumberOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("generateDocumentNumber#generateDocumentNumber");
		// The number comes only from the generator. No input field affects it.
		globalMap.put("documentNumber", WMSUtils.generateTransactionNo());
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

	/**
	 * Reads the header and its details, flattens each detail's JSON data into fields, and maps the
	 * service code. It returns one map per detail row in bucketDetailListNew. On failure it
	 * returns isSuccess N with a message and does not throw.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructFileDownloadOutput constructFileDownload(ConstructFileDownloadInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructFileDownloadOutput outputVO = new ConstructFileDownloadOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Validation failure returns at once with the validator's status and message. No data is
		// read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			
			// The base calls below take only globalMap, so the input fields must be in it before
			// they run.
			copyVOToMap(inputVO, globalMap);
			
            // Each addDebuggerFlag call names the step that follows it.
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetHeaderData");
            
            globalMap.put("bucketHeaderMap", baseConstructFileDownloadGetHeaderData(globalMap));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromBucketHeaderMap");
            
            Map bucketHeaderMap = (Map)globalMap.get("bucketHeaderMap");
            
            if (bucketHeaderMap != null) {
                // When no header was found, "data" is not set here and the parse below receives
                // whatever globalMap already holds under that key.
                globalMap.put("data", StringUtils.initObject(bucketHeaderMap.get("data")));
			}
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap1");
            
            // The header's data text is parsed as JSON. The source account and instruction date
            // are taken from the result.
            globalMap.put("bucketHeaderDataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap1");
            
            // A header whose data does not parse to a map leaves sourceAccountNo and
            // instructionDate unset in globalMap.
            Map bucketHeaderDataMap = (Map)globalMap.get("bucketHeaderDataMap");
            
            if (bucketHeaderDataMap != null) {
                // These header fields are read before the detail list is fetched, so they are
                // already in globalMap when that call runs.
                globalMap.put("sourceAccountNo", StringUtils.initObject(bucketHeaderDataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(bucketHeaderDataMap.get("instructionDate")));
			}
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetListBucketDetail");
            
            // The detail list call receives globalMap with the input fields and header values
            // already in it.
            globalMap.put("bucketDetailList", baseConstructFileDownloadGetListBucketDetail(globalMap));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#InitBucketDetailListNew");
            
            List bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
            
            // A fresh list is used on every call, so a null or empty bucketDetailList still
            // produces an empty bucketDetailListNew.
            bucketDetailListNew = new ArrayList();
            
            globalMap.put("bucketDetailListNew", bucketDetailListNew);
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#LoopingBucketDetailList");
            
            List bucketDetailList = (List)globalMap.get("bucketDetailList");
            
            // With a null or empty detail list, no rows are built and only the empty list is
            // returned.
            if (bucketDetailList != null && bucketDetailList.size() > 0) {
                for (int index = 0; index < bucketDetailList.size(); index++) {
                    Map bucketDetailMap = (Map)bucketDetailList.get(index);
                    // The row is kept in globalMap under bucketDetailMap_loop, and every write
                    // below goes into that same map object. The source row in bucketDetailList is
                    // therefore changed as well.
                    globalMap.put("bucketDetailMap_loop", bucketDetailMap);
                    
                    // The row's data text is parsed as JSON. Its fields are copied onto the row so
                    // they can be read the same way as the row's own columns.
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap");
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap");
                    
                    // A row whose data did not parse to a map keeps only its own stored fields.
                    // Its later lookups then read whatever the row already held.
                    Map dataMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    
                    if (dataMap != null) {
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
                    
                    // bucketDetailMap is the same object as bucketDetailMap_loop, so this test
                    // sees the service code just read from dataMap. Each of the five known codes
                    // is replaced by its three-letter file code, for example PC_PR_SKN becomes
                    // LYR. Any other code, or a row with no dataMap, keeps its value as read.
                    if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_IH_THRD_PRTY")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInHouse");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("HYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_OL")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceOnline");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("OYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_SKN")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceSKN");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("LYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_RTGS")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceRTGS");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("RYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_INT")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInternational");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("IYR"));
					}
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#ReplaceDoubleQuoteAndEtc");
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\[", ""));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\]", ""));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\"", ""));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#SetToBucketDetailMap1");
                    
                    Map newBucketDetailMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
                    
                    // Each row gets its own new map, so output rows never share state. The map is
                    // also stored on the source row under bucketDetailMapNew.
                    newBucketDetailMap = new HashMap();
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", newBucketDetailMap);
                    
                    // Only the keys listed here and below reach the output row. Other keys on the
                    // source row, such as data and dataMap, are left out.
                    newBucketDetailMap.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
                    newBucketDetailMap.put("sourceAccountNoDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNoDetail")));
                    newBucketDetailMap.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
                    newBucketDetailMap.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
                    newBucketDetailMap.put("beneficiaryAccountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountCurrency")));
                    newBucketDetailMap.put("beneficiaryAddr1", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr1")));
                    newBucketDetailMap.put("beneficiaryAddr2", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr2")));
                    newBucketDetailMap.put("beneficiaryAddr3", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr3")));
                    newBucketDetailMap.put("nationalOrgDirectory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("nationalOrgDirectory")));
                    newBucketDetailMap.put("beneficiaryBankCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCountry")));
                    newBucketDetailMap.put("beneficiaryBankCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCode")));
                    newBucketDetailMap.put("intermediaryBank", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("intermediaryBank")));
                    newBucketDetailMap.put("remitCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remitCurrency")));
                    newBucketDetailMap.put("amountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCurrency")));
                    // The detail map holds amount as read through BigDecimalUtils, while the
                    // output row takes it through StringUtils.initObject like the other text
                    // fields.
                    newBucketDetailMap.put("amount", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
                    newBucketDetailMap.put("exchangeRate", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("exchangeRate")));
                    newBucketDetailMap.put("treasuryNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("treasuryNo")));
                    newBucketDetailMap.put("fullAmountCharge", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("fullAmountCharge")));
                    newBucketDetailMap.put("custRefNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("custRefNo")));
                    newBucketDetailMap.put("remark", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remark")));
                    newBucketDetailMap.put("emailAddress", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("emailAddress")));
                    newBucketDetailMap.put("mobilePhoneNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("mobilePhoneNo")));
                    newBucketDetailMap.put("instructionDateDetail", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDateDetail")));
                    newBucketDetailMap.put("paymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("paymentDetail")));
                    newBucketDetailMap.put("contentPaymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("contentPaymentDetail")));
                    newBucketDetailMap.put("tabularContent", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("tabularContent")));
                    newBucketDetailMap.put("beneficiaryResidentStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentStatus")));
                    newBucketDetailMap.put("beneficiaryResidentCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentCountry")));
                    newBucketDetailMap.put("beneficiaryCategory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryCategory")));
                    newBucketDetailMap.put("transactorRelationship", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("transactorRelationship")));
                    newBucketDetailMap.put("identicalStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("identicalStatus")));
                    newBucketDetailMap.put("purposeTransaction", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("purposeTransaction")));
                    newBucketDetailMap.put("lhbuPurposeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuPurposeCode")));
                    newBucketDetailMap.put("lhbuDocumentType", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentType")));
                    newBucketDetailMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentTypeDesc")));
                    newBucketDetailMap.put("underlyingDocNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("underlyingDocNo")));
                    newBucketDetailMap.put("beneficiaryTypeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryTypeCode")));
                    
                    // Header-level values are repeated on every output row. Each row carries the
                    // batch source account and instruction date next to its own detail values.
                    newBucketDetailMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
                    newBucketDetailMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
                    // This is the errorData value after the bracket and quote characters were
                    // removed above.
                    newBucketDetailMap.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#AddToList");
                    
                    // The list is looked up from globalMap on each pass and is the same one put
                    // there before the loop.
                    List bucketDetailListNew2 = (List)globalMap.get("bucketDetailListNew");
                    
                    if (bucketDetailListNew2 == null) {
                        bucketDetailListNew2 = new ArrayList();
                        globalMap.put("bucketDetailListNew", bucketDetailListNew2);
					}
                    
                    // Output rows follow the order of bucketDetailList, one output row per detail
                    // row.
                    bucketDetailListNew2.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
				}
                
                // The key is dropped after the loop so that the last row is not left in globalMap
                // when globalMap is copied to the output.
                globalMap.remove("bucketDetailMap_loop");
			}
            
            copyMapToVO(globalMap, outputVO);
            // A result that has no status after the copy counts as success. Any non-empty status
            // already set through globalMap is kept as is.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any failure in the steps, including a cast of an unexpected value type, ends here.
			// The caller gets status N and the exception message instead of an exception.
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructResultOutput constructResult(ConstructResultInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ConstructResultOutput outputVO = new ConstructResultOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once, before the input VO is copied or any step runs. The
		// output then carries only the validation's isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("constructResult#GetFromAdditionalMap");
			Map additionalMap = (Map)globalMap.get("additionalMap");
			// When additionalMap is present, its transactionList replaces any list already in
			// globalMap. A missing entry overwrites it with null, which the next block then
			// replaces with an empty list.
			if (additionalMap!=null) {
				globalMap.put("transactionList", (List)additionalMap.get("transactionList"));
			}
				

			// Guarantees a list exists so the append at the end of this method always has a
			// target.
			if (globalMap.get("transactionList") == null) {
				DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionList");
				List transactionList = (List)globalMap.get("transactionList");
				if (transactionList == null) {
					transactionList = new ArrayList();
				}
				globalMap.put("transactionList", transactionList);
			}
				


			DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionMap");
			// A new map is created on every call rather than reusing any existing transactionMap.
			// The list keeps a reference to each appended map, so reusing one would overwrite
			// entries appended earlier.
			Map transactionMap = (Map)globalMap.get("transactionMap");
			transactionMap = new HashMap();
			globalMap.put("transactionMap", transactionMap);
				

			DebuggerUtils.addDebuggerFlag("constructResult#SetToTransactionMap");
			Map currentTransactionMap = (Map)globalMap.get("transactionMap");
			if (currentTransactionMap == null) {
				currentTransactionMap = new HashMap();
				globalMap.put("transactionMap", currentTransactionMap);
			}
			// Values are normalised by type: strings and numbers through the initObject helpers,
			// and the instruction and expiry dates as longs via DateUtils.convertToLong.
			currentTransactionMap.put("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("systemReferenceNo")));
			currentTransactionMap.put("versionNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("versionNo")));
			currentTransactionMap.put("fileType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileType")));
			currentTransactionMap.put("fileName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileName")));
			currentTransactionMap.put("fileDescription", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileDescription")));
			currentTransactionMap.put("trxType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("trxType")));
			currentTransactionMap.put("accountAlias", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("accountAlias")));
			currentTransactionMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
			currentTransactionMap.put("amount", BigDecimalUtils.initObject(globalMap.get("amount")));
			currentTransactionMap.put("amountEquivalent", BigDecimalUtils.initObject(globalMap.get("amountEquivalent")));
			currentTransactionMap.put("amountCharge", BigDecimalUtils.initObject(globalMap.get("amountCharge")));
			currentTransactionMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			currentTransactionMap.put("instructionMode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("instructionMode")));
			currentTransactionMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
			currentTransactionMap.put("sessionTime", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sessionTime")));
			currentTransactionMap.put("expiredDate", DateUtils.convertToLong(globalMap.get("expiredDate")));
			currentTransactionMap.put("sourceAccountNumber", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountNumber")));
			currentTransactionMap.put("sourceAccountName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountName")));
			currentTransactionMap.put("sourceAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
			currentTransactionMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("service")));
			currentTransactionMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
			currentTransactionMap.put("processInstanceId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("processInstanceId")));
			currentTransactionMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("amountCurrency")));
			currentTransactionMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));
			currentTransactionMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("menuCode")));
			currentTransactionMap.put("accountNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("accountNo")));
				

			DebuggerUtils.addDebuggerFlag("constructResult#AddToTransactionList");
			List transactionListToAdd = (List)globalMap.get("transactionList");
			if (transactionListToAdd == null) {
				transactionListToAdd = new ArrayList();
				globalMap.put("transactionList", transactionListToAdd);
			}
			// Appends without any duplicate check. Calling this again with the returned list adds
			// one more entry per call.
			transactionListToAdd.add(globalMap.get("transactionMap"));
				

			copyMapToVO(globalMap, outputVO);
			
			// "Y" is filled in only when no step has set isSuccess, so an "N" placed in globalMap
			// by a step and copied back by copyMapToVO is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetFromAdditionalDataOutput getFromAdditionalData(GetFromAdditionalDataInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		GetFromAdditionalDataOutput outputVO = new GetFromAdditionalDataOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getFromAdditionalData#GetFromAdditionalMap");
			// Same transfer as in constructResult, with no fallback. A missing transactionList in
			// additionalMap yields null, and a missing additionalMap leaves whatever list came
			// from the input.
			Map additionalMap = (Map)globalMap.get("additionalMap");
			if (additionalMap!=null) {
				globalMap.put("transactionList", (List)additionalMap.get("transactionList"));
			}
				

			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PrepareParameterOutput prepareParameter(PrepareParameterInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		PrepareParameterOutput outputVO = new PrepareParameterOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Only detailId, systemReferenceNo and systemDocumentNo come from parentJSON. They
			// overwrite any same-named values copied from the input VO.
			if (globalMap.get("parentJSON") != null) {
				DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromParentJSON");
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if (parentJSON!=null) {
					globalMap.put("detailId", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("systemDocumentNo")));
				}
					
			}
				

			DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON");
			// Values from detailJSON overwrite same-named values already in globalMap. When
			// detailJSON is absent, the input values stay as they were.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON!=null) {
				globalMap.put("fileType", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileType")));
				globalMap.put("fileName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileName")));
				globalMap.put("fileDescription", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileDescription")));
				globalMap.put("trxType", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("trxType")));
				globalMap.put("accountAlias", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
				globalMap.put("instructionMode", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
				globalMap.put("sessionTime", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
				globalMap.put("sourceAccountNumber", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
				globalMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("service")));
				globalMap.put("fileUploadId", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileUploadId")));
				globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("amountCurrency")));
			}
				

			DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON1");
			// Reads the same detailJSON as the previous step, kept as a separate step with its own
			// debug flag. channelTenantList is cast, not converted, so a non-list value throws and
			// the call ends with "N".
			Map detailJSONSecond = (Map)globalMap.get("detailJSON");
			if (detailJSONSecond!=null) {
				globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("menuCode")));
				globalMap.put("createdBy", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("createdBy")));
				globalMap.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("corpId")));
				globalMap.put("channel", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("channel")));
				globalMap.put("tenant", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("tenant")));
				globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("channelTenantId")));
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSONSecond.get("currentDate")));
				globalMap.put("corpName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("corpName")));
				globalMap.put("userName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userName")));
				globalMap.put("menuName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("menuName")));
				globalMap.put("channelTenantList", (List)detailJSONSecond.get("channelTenantList"));
				globalMap.put("transactionType", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("transactionType")));
				globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userGroupId")));
				globalMap.put("accountGroupId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userGroupChTenantId")));
				globalMap.put("type", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("type")));
			}
				

			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Runs in a required transaction, unlike the three helpers above, which only join one if it
	 * exists.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
			// Must be set before the branch below, because a non-immediate Release copies
			// currentDate into instructionDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// Immediate instructions released right away skip the service-hour check and are
			// marked successful directly.
			if (StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
				DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			} else {
				// For a non-immediate Release the instruction date is now. Any other instructionAt
				// value is treated as an HH:mm time such as "09:00".
				if (StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				} else {
					DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
					globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
				}
					
				DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
				// putAll merges the check's result into globalMap, so any keys it returns,
				// including isSuccess and message, overwrite the current values.
				globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
			}
				
			// The checks run in order, and each runs only while isSuccess is still "Y". Alias
			// validation runs only when beneficiarySaveToFlag is true. Debit-account validation is
			// skipped if alias validation set anything other than "Y".
			if (StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
				if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)) {
					DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
					globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
				}
					
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
					globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
				}
					
			}
				

			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Runs in a required transaction. Every call generates a fresh uuid, createdDate and posting
	 * reference before the master payroll is saved.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ReleasePayrollOutput releasePayroll(ReleasePayrollInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ReleasePayrollOutput outputVO = new ReleasePayrollOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("releasePayroll#callPrepareParameter");
			DebuggerUtils.addDebuggerFlag("releasePayroll#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("releasePayroll#generateCurrentDate");
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("releasePayroll#callGenerateInstructionDate");
			// The instruction date is computed before saving, and its result keys are merged into
			// globalMap so the save can read them.
			globalMap.putAll(baseReleasePayrollCallGenerateInstructionDate(globalMap));
			DebuggerUtils.addDebuggerFlag("releasePayroll#LogResultDate");
			logger.debug(">>>>>>>> result date:"+StringUtils.convertToString(globalMap.get("resultDate")));
			DebuggerUtils.addDebuggerFlag("releasePayroll#generatePostingRefNo");
			// Generated before the save so the posting reference is in globalMap when the master
			// payroll is saved, and it is also returned in the output.
			globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
			DebuggerUtils.addDebuggerFlag("releasePayroll#SaveMasterPayroll");
			// The save's return value is not used. The output reflects globalMap as it stands
			// after this call.
			baseReleasePayrollSaveMasterPayroll(globalMap);
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Read-only lookups use SUPPORTS and join a transaction only if the caller already has one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public ValidationBeneficiaryListOutput validationBeneficiaryList(ValidationBeneficiaryListInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		ValidationBeneficiaryListOutput outputVO = new ValidationBeneficiaryListOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, the method returns before the input VO is copied, so only the
		// validation result is reported.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			// The VO fields are copied into the validated map, and every later step reads and
			// writes this one map by key.
			copyVOToMap(inputVO, globalMap);
				
			/** Get the scope from the user group **/
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getScopeFromUserGroup");
      		globalMap.put("scopeMap", baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap));
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setScope");
      		Map scopeMap = (Map) globalMap.get("scopeMap");
      		// With no scope map, "scope" keeps whatever value globalMap already held, possibly one
      		// copied from the input VO.
      		if (scopeMap != null) {
      			globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
      		}
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#InitAccountList");
      		// Starts from an empty list so that a service code matching no branch below gives size
      		// 0 and is reported as unregistered.
      		List accountList = (List) globalMap.get("accountList");
      		if (accountList == null) {
      			accountList = new ArrayList();
      		}
      		globalMap.put("accountList", accountList);
      		// Any scope other than exactly "User Group", including a missing one, takes the
      		// corporate branch.
      		if (StringUtils.equals(globalMap.get("scope"), "User Group")) {
      			// serviceCode holds one value, so at most one of these lookups replaces the
      			// account list. The branches are independent ifs, not else-ifs.
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetUGAccount");
      				/** This method will be used to get user group account **/
      				
      				globalMap.put("accountList", baseValidationBeneficiaryListGetUGAccount(globalMap));
      			} 
      			/** Get UG Beneficiary Account List. **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefDomesticByUserGroup");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap));
      			} 
      			/** Get UG international beneficiary account list **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefInternationalUserGroupAccount");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap));
      			}
      		} 
      		else {
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetCorpAccount");
      				/** This method will be used to get corporate account **/
      				
      				globalMap.put("accountList", baseValidationBeneficiaryListGetCorpAccount(globalMap));
      			} 
      			/** get data from beneficiary list by corporate **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryDomesticByCorporate");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap));
      			} 
      			/** get international data from beneficiary list by corporate **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryInternationalByCorporate1");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap));
      			}
      		}
      		/** Own-account transfer: the corporate's own accounts, whatever the scope **/
      		if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT")) {
      			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetOwnAccount");
      			globalMap.put("accountList", baseValidationBeneficiaryListGetOwnAccount(globalMap));
      		}
      		// An empty list is reported through errorList, not through isSuccess. The call can
      		// still come back with "Y" while carrying this error.
      		if (((List) globalMap.get("accountList")).size() == 0) {
      			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setMessageError1");
      			globalMap.put("messageError", StringUtils.initObject("{@lang.message.beneficiary.account.no.not.registered.in.beneficiary.list}"));
      			
      			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#AddToList1");
      			List errorList = (List) globalMap.get("errorList");
      			if (errorList == null) {
      				errorList = new ArrayList();
      				globalMap.put("errorList", errorList);
      			}
      			errorList.add(globalMap.get("messageError"));
      		}
			
			copyMapToVO(globalMap, outputVO);
			// "Y" is only a default. A value that a step wrote into globalMap, such as "N", is
			// kept by copyMapToVO and left as it is here.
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
	 * REQUIRED propagation makes all bucket detail updates in the loop run in the same
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public UpdateSessionTimeOutput updateSessionTime(UpdateSessionTimeInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		UpdateSessionTimeOutput outputVO = new UpdateSessionTimeOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
   			/** Get the grouped bulk upload transactions **/
     		DebuggerUtils.addDebuggerFlag("updateSessionTime#GetGroupingBulkUpload");
     		globalMap.put("transactionList", baseUpdateSessionTimeGetGroupingBulkUpload(globalMap));
     		DebuggerUtils.addDebuggerFlag("updateSessionTime#Log1");
     		logger.debug("==== transcationList : " + StringUtils.convertToString(globalMap.get("transactionList")));
     		
    		DebuggerUtils.addDebuggerFlag("updateSessionTime#LoopingTransactionList");
     		List transactionList = (List) globalMap.get("transactionList");
     		// A null or empty list skips the loop, and no bucket detail is updated.
     		if (transactionList != null && transactionList.size() > 0) {
  	   			for (int i = 0; i < transactionList.size(); i++) {
  	   				Map transactionMap = (Map) transactionList.get(i);
  	   				
  	   				/** Current transaction, read by the bucket detail updates **/
  	   				globalMap.put("transactionMap_loop", transactionMap);
  	   				DebuggerUtils.addDebuggerFlag("updateSessionTime#Log");
  	   				logger.debug("==== transactionMap : " + StringUtils.convertToString(globalMap.get("transactionMap_loop")));
  	   				logger.debug("==== transactionMap - idDetail : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("idDetail")));
  	   				
  	   				// A blank or missing sessionTime selects the second bucket detail update. Each
  	   				// update reads the current row from "transactionMap_loop".
  	   				if (!StringUtils.emptyString(transactionMap.get("sessionTime"))) {
  	   					/** Update bucket detail for a transaction with a session time **/
  	   					DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail");
  	   					baseUpdateSessionTimeUpdateBucketDetail(globalMap);
  	   				} else {
  	   					/** Update bucket detail for a transaction without a session time **/
  	   					DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail1");
  	   					baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
  	   				}
  	   			}
	   			
	   			/** remove temporary loop variable **/
	   			globalMap.remove("transactionMap_loop");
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(GetDetailTransactionPendingTaskInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		GetDetailTransactionPendingTaskOutput outputVO = new GetDetailTransactionPendingTaskOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
			/** Get the detail listing of the pending task transaction **/
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#detailserviceGetDetailListByDetailId");
      		// putAll replaces any existing globalMap entries that have the same keys as the detail
      		// result.
      		globalMap.putAll(baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(globalMap));
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#getTotalRecord");
      		// The total counts every row of the full list before the paging steps run.
      		globalMap.put("totalRecord", ((List) globalMap.get("detailJSONList")).size());
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceCalculateTotalPage");
      		/** Calculate the pagination information **/
      		
      		globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(globalMap));
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceConvertToDataTable");
      		globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(globalMap));
			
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
	 * The bucket detail write and the bucket master counter update run in one REQUIRED
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public UpdateBucketDetailOutput updateBucketDetail(UpdateBucketDetailInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		UpdateBucketDetailOutput outputVO = new UpdateBucketDetailOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
			/** This method is used to get bucket detail **/
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketDetail");
      		globalMap.put("bucketDetailMap", baseUpdateBucketDetailGetBucketDetail(globalMap));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketDetailMap");
      		Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
      		// With no bucket detail row, none of these keys is set. The JSON conversions below
      		// then work from whatever "data" and "errorData" already held.
      		if (bucketDetailMap != null) {
      			globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
      			globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
      			globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(bucketDetailMap.get("totalDebitAmount")));
      			globalMap.put("sourceAccountNo", StringUtils.initObject(bucketDetailMap.get("accountNo")));
      			globalMap.put("service", StringUtils.initObject(bucketDetailMap.get("service")));
      			globalMap.put("amount", BigDecimalUtils.initObject(bucketDetailMap.get("amount")));
      			globalMap.put("sessionTime", StringUtils.initObject(bucketDetailMap.get("sessionTime")));
      			// Dates are stored as long values, unlike the string and decimal fields around
      			// them.
      			globalMap.put("instructionDate", DateUtils.convertToLong(bucketDetailMap.get("instructionDate")));
      			globalMap.put("amountCharge", BigDecimalUtils.initObject(bucketDetailMap.get("amountCharge")));
      			globalMap.put("instructionMode", StringUtils.initObject(bucketDetailMap.get("instructionMode")));
      			globalMap.put("expiredDate", DateUtils.convertToLong(bucketDetailMap.get("expiredDate")));
      			globalMap.put("amountCurrency", StringUtils.initObject(bucketDetailMap.get("amountCurrency")));
      		}
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToMap");
      		globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToList");
      		globalMap.put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertListToString");
      		// The error list is turned back into JSON text so that the key search below can run on
      		// a single string.
      		globalMap.put("errorStringValidation", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#InitErrorListNew");
      		// This list may be replaced by the putAll of the beneficiary validation result. The
      		// size check further down reads whatever value stands there at that point.
      		List errorListNew = (List) globalMap.get("errorListNew");
      		if (errorListNew == null) {
      			errorListNew = new ArrayList();
      		}
      		globalMap.put("errorListNew", errorListNew);
      		// Re-validate only when the stored errors hold one of these keys. The second key is
      		// the one validationBeneficiaryList writes for an empty account list. The match is a
      		// plain substring test on the JSON text, so both keys must be kept as written.
      		if (StringUtils.contains(globalMap.get("errorStringValidation"), "lang.bulk.upload.field5}") || StringUtils.contains(globalMap.get("errorStringValidation"), "lang.message.beneficiary.account.no.not.registered.in.beneficiary.list")) {
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#callValidationBeneficiaryList");
      			/** This method is used to call validation beneficiary list **/
      			
      			globalMap.putAll(baseUpdateBucketDetailCallValidationBeneficiaryList(globalMap));
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#SetBeneficiaryToDataMap");
      			Map dataMap = (Map) globalMap.get("dataMap");
      			if (dataMap == null) {
      				dataMap = new HashMap();
      				globalMap.put("dataMap", dataMap);
      			}
      			dataMap.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
      			dataMap.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
      			dataMap.put("beneficiaryAccountCurrency", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
      		}
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertDataMapToJSON");
      		// The data is serialised again after the beneficiary fields are added, so the bucket
      		// detail update stores the enriched JSON.
      		globalMap.put("data", MapUtils.convertToStringJSON((Map) globalMap.get("dataMap")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertErrorListToJSON");
      		globalMap.put("errorDataNew", MapUtils.convertToStringJSON((List) globalMap.get("errorListNew")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketDetail");
      		baseUpdateBucketDetailUpdateBucketDetail(globalMap);
      		// Only a row with no new errors changes the master counters. One record moves from
      		// failed to success; for example, 8 success and 2 failed become 9 and 1.
      		if (((List) globalMap.get("errorListNew")).size() == 0) {
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketMaster");
      			globalMap.put("bucketMasterMap", baseUpdateBucketDetailGetBucketMaster(globalMap));
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketMasterMap");
      			Map bucketMasterMap = (Map) globalMap.get("bucketMasterMap");
      			if (bucketMasterMap != null) {
      				globalMap.put("totalSuccessRecord", IntegerUtils.initObject(bucketMasterMap.get("totalSuccessRecord")));
      				globalMap.put("totalFailedRecord", IntegerUtils.initObject(bucketMasterMap.get("totalFailedRecord")));
      			}
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddSuccessRecord");
      			globalMap.put("totalSuccessRecord", IntegerUtils.initObject(globalMap.get("totalSuccessRecord")) + 1);
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddFailedRecord");
      			globalMap.put("totalFailedRecord", IntegerUtils.initObject(globalMap.get("totalFailedRecord")) - 1);
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GenerateCurrentDate");
      			// The timestamp is taken only on this path, just before the master update that
      			// uses it.
      			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketMaster");
      			/** This method is used to update bucket master **/
      			
      			baseUpdateBucketDetailUpdateBucketMaster(globalMap);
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetBucketGroupingDetailNoPagingOutput getBucketGroupingDetailNoPaging(GetBucketGroupingDetailNoPagingInput inputVO, Map inputMap) {
    // The input is logged at info level, but only when debug is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }	
    
    GetBucketGroupingDetailNoPagingOutput outputVO = new GetBucketGroupingDetailNoPagingOutput();		
    // When input validation fails with "N", the method returns before copyVOToMap and before any
    // lookup runs.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }	
    try {
      // Input VO fields are copied over the validated map, so they are visible to every step by
      // key.
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#GetListBucketGroupingDetail");
      globalMap.put("bucketDetailListTemp", baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap));
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitBucketDetailList");
      // The value read here is discarded, so the output list always starts empty, whatever
      // copyVOToMap put under "bucketDetailList".
      List newBucketDetailList = (List) globalMap.get("bucketDetailList");
      newBucketDetailList = new ArrayList<>();
      globalMap.put("bucketDetailList", newBucketDetailList);
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitIndex");
      // Rows are numbered from 1. With three source rows, "index" values are 1, 2 and 3, and the
      // counter ends at 4.
      globalMap.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(1));
      DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#LoopingBucketDetailList");
      List bucketDetailListTemp = (List) globalMap.get("bucketDetailListTemp");
      // With a null or empty source list, "bucketDetailList" stays an empty list and no row key is
      // ever added.
      if (bucketDetailListTemp != null && bucketDetailListTemp.size() > 0 ) {
        for (int i=0; i<bucketDetailListTemp.size(); i++) {
          Map bucketDetailMap = (Map)bucketDetailListTemp.get(i);
          // The current row is published in globalMap so the field reads below take it from there.
          // The key is removed after the loop so it does not reach copyMapToVO.
          globalMap.put("bucketDetailMap_loop", bucketDetailMap);
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#InitMapNew");
          // A fresh map on every pass gives each list entry its own object. Reusing one map would
          // leave every entry holding the last row's values.
          Map newBucketDetailMap = (Map) globalMap.get("bucketDetailMapNew");
          newBucketDetailMap = new HashMap<>();
          globalMap.put("bucketDetailMapNew", newBucketDetailMap);
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#PutToNewMap");
          Map bucketDetailMapNew = (Map) globalMap.get("bucketDetailMapNew");
          if (bucketDetailMapNew == null) {
            bucketDetailMapNew = new HashMap<>();
            globalMap.put("bucketDetailMapNew", bucketDetailMapNew);
          }
          bucketDetailMapNew.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionMode")));
          bucketDetailMapNew.put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCharge")));
          // instructionDate is stored as a long from DateUtils.convertToLong, unlike the string
          // and decimal fields around it.
          bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
          bucketDetailMapNew.put("data", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data")));
          bucketDetailMapNew.put("amount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
          bucketDetailMapNew.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
          bucketDetailMapNew.put("accountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("accountNo")));
          bucketDetailMapNew.put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));
          bucketDetailMapNew.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("index")));
          bucketDetailMapNew.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
          bucketDetailMapNew.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucketDetail")));
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#AddToNewList");
          List bucketDetailList = (List) globalMap.get("bucketDetailList");
          if (bucketDetailList == null) {
            bucketDetailList = new ArrayList<>();
            globalMap.put("bucketDetailList", bucketDetailList);
          }
          bucketDetailList.add(globalMap.get("bucketDetailMapNew"));
          DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailNoPaging#IndexPlusOne");
          // IntegerUtils.initObject rereads the counter from globalMap before adding 1.
          globalMap.put("index", com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("index")).intValue() + 1);
        }
        globalMap.remove("bucketDetailMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
      // A blank isSuccess means no step reported a result. That is treated as success, with any
      // message left in globalMap.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
      // Any exception from a step ends up as isSuccess "N" with the exception's message, not as a
      // thrown error.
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
  public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
      globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
      // Each step's result is merged into globalMap with putAll. The isSuccess it leaves behind
      // decides whether the remaining steps run.
      if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
        DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
        globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
        DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
        globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
        DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
        globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
        // A missing rate map is turned into an exception. The catch below reports it as "N" with
        // this message key as the text.
        if (globalMap.get("exchangeRateMap") == null) {
          DebuggerUtils.addDebuggerFlag("validateExecute#ThrowRateNotFound1");
          // The message is passed on exactly as written, braces included.
          throw new CommonException("{@lang.message.error.rate.not.found}");
        }
        DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage2");
        globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage2(globalMap));
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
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
  public ValidateTransactionConfirmOutput validateTransactionConfirm(ValidateTransactionConfirmInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    ValidateTransactionConfirmOutput outputVO = new ValidateTransactionConfirmOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      // Error because of failed validation
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#generateCurrentDate");
      // The timestamp is set once, before any step, so every later step finds the same value in
      // globalMap.
      globalMap.put("currentDate", com.evlabex.wms.utils.WMSUtils.getCurrentTimestamp());
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getConfigProperties");
      globalMap.putAll(baseValidateTransactionConfirmGetConfigProperties(globalMap));
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getLocalCurrency1");
      globalMap.putAll(baseValidateTransactionConfirmGetLocalCurrency1(globalMap));
      DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCurrencyCutOfftime");
      globalMap.putAll(baseValidateTransactionConfirmValidateCurrencyCutOfftime(globalMap));
      // A failed cut-off check stops everything after it. copyMapToVO then carries that step's
      // isSuccess and message into the output.
      if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
        DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateDebitAccount");
        globalMap.putAll(baseValidateTransactionConfirmValidateDebitAccount(globalMap));
        if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#getAllExchangeRate");
          globalMap.putAll(baseValidateTransactionConfirmGetAllExchangeRate(globalMap));
          if (globalMap.get("exchangeRateMap") == null) {
            DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#ThrowRateNotFound");
            throw new CommonException("{@lang.message.error.rate.not.found}");
          }
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateAccountDebitLimit");
          // Both the account debit limit and the corporate limit run before isSuccess is checked
          // again. Only the maker limit is skipped when either of them fails.
          globalMap.putAll(baseValidateTransactionConfirmValidateAccountDebitLimit(globalMap));
          DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateCorporateTrxLimitUsage1");
          globalMap.putAll(baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(globalMap));
          if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) { // IF OK
            DebuggerUtils.addDebuggerFlag("validateTransactionConfirm#validateMakerLimit1");
            globalMap.putAll(baseValidateTransactionConfirmValidateMakerLimit1(globalMap));
          }
        }
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        // isSuccess & message is not set by copyMapToVO
        // This is successful call
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } 	catch (Exception e) {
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
	public GetDetailTransactionPTNoPagingOutput getDetailTransactionPTNoPaging(GetDetailTransactionPTNoPagingInput inputVO,Map inputMap){
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString());
		}
		GetDetailTransactionPTNoPagingOutput outputVO = new GetDetailTransactionPTNoPagingOutput(); 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On a validation failure, the method returns before the try block, carrying only the
		// validator's isSuccess and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){ 
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			// This copy runs before the parentJSON and detailJSON lookups below, because they read
			// from globalMap.
			copyVOToMap(inputVO, globalMap);


			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromParentJSON");
			Map parentJson = (Map)globalMap.get("parentJSON");
			// When parentJSON is absent, detailId is not put at all, so any earlier value in
			// globalMap stays.
			if(parentJson!=null) {
				globalMap.put("detailId", StringUtils.initObject(parentJson.get("detailId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON");
			Map detailJson = (Map)globalMap.get("detailJSON");
			if(detailJson!=null) {
				globalMap.put("fileType", StringUtils.initObject(detailJson.get("fileType")));
				globalMap.put("fileName", StringUtils.initObject(detailJson.get("fileName")));
				globalMap.put("fileDescription", StringUtils.initObject(detailJson.get("fileDescription")));
				globalMap.put("trxType", StringUtils.initObject(detailJson.get("trxType")));
				globalMap.put("accountAlias", StringUtils.initObject(detailJson.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJson.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJson.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJson.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJson.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJson.get("totalDebitAmount")));
				globalMap.put("instructionMode", StringUtils.initObject(detailJson.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJson.get("instructionDate")));
				globalMap.put("sessionTime", StringUtils.initObject(detailJson.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJson.get("expiredDate")));
				globalMap.put("sourceAccountNumber", StringUtils.initObject(detailJson.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", StringUtils.initObject(detailJson.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(detailJson.get("sourceAccountCurrency")));
				globalMap.put("serviceName", StringUtils.initObject(detailJson.get("serviceName")));
				globalMap.put("service", StringUtils.initObject(detailJson.get("service")));
				globalMap.put("fileUploadId", StringUtils.initObject(detailJson.get("fileUploadId")));
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(detailJson.get("sourceAccountIsDebit")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getParamsFromDetailJSON1");
			// This reads the same detailJSON entry as the block above. The corporate and channel
			// keys are likewise skipped when it is absent.
			Map detailJson1 = (Map)globalMap.get("detailJSON");
			if(detailJson1!=null) {
				globalMap.put("corpId", StringUtils.initObject(detailJson1.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJson1.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJson1.get("tenant")));
				globalMap.put("corpName", StringUtils.initObject(detailJson1.get("corpName")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJson1.get("channelTenantId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#detailserviceGetDetailListByDetailId");
			// Entries returned here overwrite keys of the same name already in globalMap.
			globalMap.putAll(baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(globalMap));// Map Service
			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#InitTransactionList");
			List transactionDetailList = (List)globalMap.get("transactionDetailList");
			// The list is always replaced with a new empty one. The output therefore holds exactly
			// one transaction per element of detailJSONList, in list order.
			transactionDetailList = new ArrayList();
			globalMap.put("transactionDetailList", transactionDetailList);

			DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#LoopingDetailList");
			List detailJSONList = (List)globalMap.get("detailJSONList");
			// A null or empty detailJSONList leaves transactionDetailList empty, and the call
			// still reports success.
			if(detailJSONList!=null && detailJSONList.size()>0) {
				for(int detailListIterator=0;detailListIterator<detailJSONList.size();detailListIterator++) {
					Map detailList = (Map)detailJSONList.get(detailListIterator);
					// The base steps receive only globalMap, so the current element is exposed
					// under detailMap_loop. That key and detailList refer to the same map, so
					// writes through either one land on the element.
					globalMap.put("detailMap_loop", detailList);
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#callGetAndCalculateCharges");
					// The result is merged into the element itself, not into globalMap. This is
					// why chargeList is then read from detailMap_loop.
					detailList.putAll(baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(globalMap));//Map Service							
					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#initiateChargeInfos");
					List chargeInfos = (List)((Map)globalMap.get("detailMap_loop")).get("chargeInfos");
					// Any existing chargeInfos list is kept, and the charges below are appended to
					// it.
					if(chargeInfos==null) {
						chargeInfos = new ArrayList();
					}
					((Map)globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#loopingChargeList");
					List chargeList = (List)((Map)globalMap.get("detailMap_loop")).get("chargeList");
					if(chargeList!=null && chargeList.size()>0) {
						for(int chargeListIterator=0;chargeListIterator<chargeList.size();chargeListIterator++) {
							Map charge = (Map)chargeList.get(chargeListIterator);
							// The current charge is exposed under chargeMap_loop in the same way
							// as detailMap_loop.
							globalMap.put("chargeMap_loop", charge);

							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#createNewMap");
							Map chargeDetail = (Map)((Map)globalMap.get("chargeMap_loop")).get("chargeDetail");
							// A new map is created for every charge and also stored back on the
							// charge entry as chargeDetail.
							chargeDetail = new HashMap();
							((Map)globalMap.get("chargeMap_loop")).put("chargeDetail", chargeDetail);

							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							// The key names change on the way: debitEquivalentAmount becomes
							// chargeDebitEquivalentAmount, and debitAccountRate becomes
							// chargeDebitExRate.
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTo")));

							DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#addToChargeInfos");
							chargeInfos = (List)((Map)globalMap.get("detailMap_loop")).get("chargeInfos");
							if(chargeInfos==null) {
								chargeInfos = new ArrayList();
								((Map)globalMap.get("detailMap_loop")).put("chargeInfos", chargeInfos);
							}
							chargeInfos.add(((Map)globalMap.get("chargeMap_loop")).get("chargeDetail"));
						}
						// Removed so the last charge does not stay in globalMap for later steps or
						// the final copy. This only happens when chargeList had entries.
						globalMap.remove("chargeMap_loop");
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#calculateAmountEquivalent");
					// Also merged into the element, where debitEquivalent and creditEquivalent are
					// looked up next.
					detailList.putAll(baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(globalMap));//Map Service							

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getDebitEquivalent");
					Map debitEquivalent = (Map)((Map)globalMap.get("detailMap_loop")).get("debitEquivalent");
					// When debitEquivalent is missing, the amount and both exchange rates are not
					// set on the element. Their transaction fields are then built from null.
					if(debitEquivalent!=null) {
						((Map)globalMap.get("detailMap_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
						((Map)globalMap.get("detailMap_loop")).put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
						((Map)globalMap.get("detailMap_loop")).put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#getCreditEquivalent");
					Map creditEquivalent = (Map)((Map)globalMap.get("detailMap_loop")).get("creditEquivalent");
					if(creditEquivalent!=null) {
						((Map)globalMap.get("detailMap_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
					}

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#GeneratePostingRefNo");
					((Map)globalMap.get("detailMap_loop")).put("postingRefNo", WMSUtils.generateTransactionNo());

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#CreateNewMap");
					Map transcationMap = (Map)((Map)globalMap.get("detailMap_loop")).get("transcationMap");
					transcationMap = new HashMap();
					((Map)globalMap.get("detailMap_loop")).put("transcationMap", transcationMap);

					// Source account, channel, service and totals come from globalMap, so every
					// transaction in the batch repeats them. The fields after totalDebitAmount
					// come from the current element.
					transcationMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
					transcationMap.put("sourceAccountName", StringUtils.initObject(globalMap.get("sourceAccountName")));
					transcationMap.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
					transcationMap.put("channel", StringUtils.initObject(globalMap.get("channel")));
					transcationMap.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
					transcationMap.put("totalTransaction", StringUtils.initObject(globalMap.get("totalTrxRecord")));
					transcationMap.put("totalDebitAmount", StringUtils.initObject(globalMap.get("totalDebitAmount")));
					transcationMap.put("creditAccountNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountNo")));
					transcationMap.put("creditAccountName", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountName")));
					transcationMap.put("debitEquivalentAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("debitEquivalentAmount")));
					transcationMap.put("debitExRate", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("debitExchangeRate")));
					transcationMap.put("creditEquivalentAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("creditEquivalentAmount")));
					transcationMap.put("creditExRate", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("creditExchangeRate")));
					transcationMap.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
					transcationMap.put("trxAmount", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
					transcationMap.put("chargeInfos", (List)((Map)globalMap.get("detailMap_loop")).get("chargeInfos"));
					transcationMap.put("refNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("postingRefNo")));
					// trxRefNo is the batch-level refNo from globalMap, while refNo above is the
					// per-element posting reference.
					transcationMap.put("trxRefNo", StringUtils.initObject(globalMap.get("refNo")));
					transcationMap.put("customerRefNo", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("custRefNo")));
					transcationMap.put("remarks", StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("remarks")));

					DebuggerUtils.addDebuggerFlag("getDetailTransactionPTNoPaging#AddToList");
					transactionDetailList = (List)globalMap.get("transactionDetailList");
					if(transactionDetailList==null) {
						transactionDetailList = new ArrayList();
						globalMap.put("transactionDetailList", transactionDetailList);
					}	
					transactionDetailList.add(((Map)globalMap.get("detailMap_loop")).get("transcationMap"));
				}
				// Cleared so the last element does not stay in globalMap when it is copied to the
				// output.
				globalMap.remove("detailMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A non-empty isSuccess already on outputVO after the copy is kept. Otherwise the call
			// counts as successful.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetFileFormatterFileTransactionOutput getFileFormatterFileTransaction(GetFileFormatterFileTransactionInput inputVO,Map inputMap){
		if (logger.isDebugEnabled()){ 
			logger.info(inputVO.toString());
		}
		GetFileFormatterFileTransactionOutput outputVO = new GetFileFormatterFileTransactionOutput(); 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){ 
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);


			DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#InitFileFormatterId");
			// Defaults to empty, so an unmatched serviceCode still returns success with an empty
			// fileFormatterId.
			globalMap.put("fileFormatterId", StringUtils.initObject(""));

			String stepTarget = null;
			// Pick the formatter step from the service code
			if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
				// Own-account and third-party in-house codes share one formatter.
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer";
			}else if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer";
			}else if(StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
				stepTarget = "getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer";
			}
			// stepTarget stays null when serviceCode matched no branch, and then the default set
			// above is kept.
			if(stepTarget!=null){
				if("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInHouseTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_INHOUSE_CSV_V_LATEST_csv"));
				}
				else if("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdDomesticTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_DOM_CSV_V_LATEST_csv"));
				}
				else if("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer".equals(stepTarget)){
					DebuggerUtils.addDebuggerFlag("getFileFormatterFileTransaction#fileFormatterIdInternationalTransfer");
					globalMap.put("fileFormatterId", StringUtils.initObject("PAYROLL_INT_CSV_V_LATEST_csv"));
				}
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesExecuteOutput calculateChargesExecute(CalculateChargesExecuteInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		CalculateChargesExecuteOutput outputVO = new CalculateChargesExecuteOutput();
		// The returned map is the working map for every later step. A validation failure returns
		// right away, before any step or transaction work runs.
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

			
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#initiateTotalCharge");
			// Both totals start at zero, so an empty or missing chargeList still yields totals of
			// 0 rather than no value.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));

			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#loopingChargeList");
			List chargeList = (List) globalMap.get("chargeList");
			if(chargeList != null && chargeList.size() > 0){
				for(int i=0; i < chargeList.size(); i++){
					Map chargeMap = (Map)chargeList.get(i);
					// The current entry is exposed through the working map so the steps below read
					// it from there.
					globalMap.put("chargeMap_loop", chargeMap);
					

					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addDebitCharges");
					// The totals accumulate across the list. Debit amounts of 1.50 and 2.25 give a
					// totalDebitCharge of 3.75.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject((((Map)(globalMap.get("chargeMap_loop"))).get("debitEquivalentAmount")))));

					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addCreditCharges");
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject((((Map)(globalMap.get("chargeMap_loop"))).get("creditEquivalentAmount")))));

				}
				// Removed so the loop entry is not copied into the output VO.
				globalMap.remove("chargeMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A step may have put its own isSuccess into the working map. It is kept as is, and
			// "Y" is filled in only when none was set. The message is copied only together with
			// that default.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception message becomes the output message, so a null message yields a null
			// message in the output.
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
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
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

			
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
			// The steps run in this order because each result is merged into the working map with
			// putAll. Later steps read keys written by earlier ones, and a later step overwrites
			// any key an earlier one also returned.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateChargesExecute");
			globalMap.putAll(baseGetAndCalculateChargesCallCalculateChargesExecute(globalMap));

			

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
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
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
			logger.debug("==========inputDate=========>"+StringUtils.convertToString(globalMap.get("input")));
			if(globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") ){
				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")),"yyyy-MM-dd hh:mm"));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
				// The window is the whole calendar day of the given input. An input at 14:30 gives
				// a start at 00:00 that day, and the end below is 00:00 the next day. startDate
				// must be set before endDate, which is derived from it.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")) ,1));
			}else{
				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
				// With no input, or the literal text "NULL" in any case, the window runs from
				// today's midnight up to now. currentDate must be set before both bounds, since
				// each is derived from it.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}
			

			DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTransactionCount");
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTransactionCount(globalMap));

			DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
			Map dataMap = (Map)(globalMap.get("dataMap"));
			// totalRecord is only written when the count query returned a map. Otherwise it keeps
			// whatever value the input carried, or stays absent.
			if(dataMap != null){
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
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
			globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));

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

			

			DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdatePayroll");
			baseUpdateIsProcessUpdatePayroll(globalMap);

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
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO, Map inputMap) {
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
			globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));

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
	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {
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
			List transactionList = (List) globalMap.get("transactionList");
			// A fresh list always replaces any transactionList from the input. The result holds
			// exactly one entry, the looked-up detail, even when that lookup returned null.
			transactionList = new ArrayList<>();
			globalMap.put("transactionList", transactionList);
			transactionList.add(globalMap.get("detailMap"));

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
	public CheckBucketDetailErrorOutput checkBucketDetailError(CheckBucketDetailErrorInput inputVO, Map inputMap) {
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
			// isValid starts as "Y" and is only ever switched to "N". One bucket detail with
			// errors marks the whole result invalid. An empty or missing list leaves it "Y".
			globalMap.put("isValid", StringUtils.initObject("Y"));

			DebuggerUtils.addDebuggerFlag("checkBucketDetailError#GetBucketDetail");
			globalMap.put("bucketDetailList", baseCheckBucketDetailErrorGetBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("checkBucketDetailError#LoopingBucketDetail");
			List bucketDetailList = (List) globalMap.get("bucketDetailList");
			if(bucketDetailList != null && bucketDetailList.size() > 0){
				for(int i=0; i < bucketDetailList.size(); i++){
					Map bucketDetailMap = (Map)bucketDetailList.get(i);
					globalMap.put("bucketDetailMap_loop", bucketDetailMap);
					

					DebuggerUtils.addDebuggerFlag("checkBucketDetailError#ConvertErrorDataJSONStringToList");
					(((Map)(globalMap.get("bucketDetailMap_loop")))).put("errorDataList", StringUtils.convertJsonToList(StringUtils.initObject((((Map)(globalMap.get("bucketDetailMap_loop"))).get("errorData")))));

					// bucketDetailMap is the same object as the loop entry in the working map, so
					// it already holds the errorDataList added above.
					if (((List)bucketDetailMap.get("errorDataList")).size() != 0 ) {
						DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValidNo");
						globalMap.put("isValid", StringUtils.initObject("N"));
					}

				}
				// Removed so the loop entry is not copied into the output VO.
				globalMap.remove("bucketDetailMap_loop");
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

	/**
	 * call Composite Validation
	 */

	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountCurrency(Map globalMap) throws Exception
	{
		// Stays empty if anything fails, so callers get no "structure" or "errorList" keys on
		// failure. They must check globalMap "isSuccess" rather than expect those keys.
		Map returnMap = new HashMap();

		// Any exception in this block, including the CommonException thrown below, is caught here
		// and turned into isSuccess "N". The method only throws if the handler itself fails, for
		// example when globalMap is null and the put calls raise NullPointerException.
		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			// The mandatory helpers all follow this order: read structure, set the field label,
			// read the value, pass errorList, then validate.
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Benenficiary Account Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryAccountCurrency") ) );
			// A value under "errorList" that is not a List raises ClassCastException, which is
			// reported as "N". A missing key passes null.
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			// validateMandatoryField is inherited from BaseConfiguratorService and also receives
			// the whole globalMap.
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			// Null-safe comparison. A null status is not treated as a failure and falls through to
			// the success branch.
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			// Reached only when status is not "N". The validator's structure and errorList are
			// handed back to the caller.
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			// Copies the validator's own status, which may be any value other than "N", including
			// null.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			// e.getMessage() can be null, for example for a NullPointerException from a null
			// outputVO, so "message" may be null while "isSuccess" is "N".
			globalMap.put("message", e.getMessage());			
			
		}

		// Never null. It holds both keys on success and is empty on failure.
		return returnMap;
	}
	
	/**
	 * Format check for "beneficiaryAccountCurrency", the same key the mandatory check above reads.
	 * It follows the same success and failure contract through globalMap.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateBeneficiaryAccountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setCurrencyCode( StringUtils.initObject( globalMap.get("beneficiaryAccountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			// Only the currency checks pass "channelTenantIdList". A missing key passes null, and
			// a non-List value is reported as "N".
			inputVO.setChannelTenantIdList( (List) globalMap.get("channelTenantIdList") );
			
			// validateCurrency is inherited from BaseConfiguratorService. A status of "N" from it
			// is rethrown below and ends in the catch block.
			ValidateCurrencyOutput outputVO = validateCurrency( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryAddr1" only, under the label "Beneficiary Address". Other
	 * address lines are not read here.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAddress(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Address" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryAddr1") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryBankCode", labelled "Beneficiary Bank Code".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryField(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Bank Code" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryBankCode") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryTypeCode", labelled "Beneficiary Type Code".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryType(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Type Code" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryTypeCode") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "remitCurrency". There is no currency format check for this key, unlike
	 * "beneficiaryAccountCurrency" and "amountCurrency".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForRemittanceCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Remittance Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("remitCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "fullAmountCharge", labelled "Full Amount Charge".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForFullAmountCharge(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Full Amount Charge" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("fullAmountCharge") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "amountCurrency". The format check on the same key is a separate helper.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTransferAmountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Transfer Amount Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("amountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Currency format check on "amountCurrency", using the same channelTenantIdList as the
	 * beneficiary account currency check.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateTransferAmountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setCurrencyCode( StringUtils.initObject( globalMap.get("amountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			inputVO.setChannelTenantIdList( (List) globalMap.get("channelTenantIdList") );
			
			ValidateCurrencyOutput outputVO = validateCurrency( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "treasuryNo", labelled "Treasury Reference No".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTreasuryReferenceNumber(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Treasury Reference No" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("treasuryNo") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "contentPaymentDetail".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForContentPaymentDetail(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Content \u2013 Payment Detail" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("contentPaymentDetail") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "tabularContent", labelled "Tabular Content".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTabularContent(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Tabular Content" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("tabularContent") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryResidentCountry", labelled "Beneficiary Resident Country".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryResidentCountry(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Resident Country" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryResidentCountry") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryCategory", labelled "Beneficiary Category".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryCategory(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Category" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryCategory") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "transactorRelationship", labelled "Transactor Relationship".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryTransactorRelationship(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Transactor Relationship" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("transactorRelationship") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "identicalStatus", labelled "Identical Status".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryIdenticalStatus(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Identical Status" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("identicalStatus") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "purposeTransaction", labelled "Purpose of Transaction". Like every
	 * helper, it overwrites globalMap "isSuccess" and "message" whether it passes or fails.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForPurposeOfTransaction(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Purpose of Transaction" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("purposeTransaction") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	


	private Map baseValidateDataPayrollCallValidateAccessService1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setService(StringUtils.initObject(globalMap.get("service")));
			inputVO.setErrorList((List)globalMap.get("errorList"));
			inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
			inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			// Throwing here is caught below, so a "N" from validateAccessService never leaves this
			// method. The caller gets an empty result map and finds the failure only in
			// globalMap's isSuccess and message.
			if ("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("serviceCode", outputVO.getServiceCode());
			result.put("errorList", outputVO.getErrorList());
			result.put("serviceName", outputVO.getServiceName());
			
			// Status is copied from the output rather than forced to "Y". Any value other than "N"
			// has already passed the check above.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return result;
	}

	/**
	 * Exceptions from the DAO are swallowed and recorded in globalMap. Callers learn of a failed
	 * save only through isSuccess "N" and the exception's message.
	 */
	private void baseValidateDataPayrollSaveBucketDetail (Map globalMap) throws Exception {
		try {
			appDao.baseValidateDataPayrollSaveBucketDetail(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
	}

	/**
	 * This helper and the other remote-call helpers without a try throw CommonException on an "N"
	 * response. The caller must catch it, because globalMap is not updated on that path.
	 */
	private Map baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestry entries are forwarded unchanged in the request map for the
		// downstream service.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pcccausergroupservice", "getServiceCodeListByUserGroupChTenantIdAndMenuCode", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("serviceCodeList", mapOutput.get("serviceCodeList"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCMenuService", "getServiceNameByServiceCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the four-letter string "null", so an absent
		// _timeout_ is sent as the header value "null", not left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before it is attached to the request.
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// A response with no body makes the status lookup below throw a NullPointerException. That
		// exception reaches the caller, not globalMap.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A response without isSuccess (null) is treated
		// as success, and the result is filled from whatever keys are present.
		if (!"N".equals(status)) {
			result.put("serviceName", mapOutput.get("serviceName"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * Unlike the helpers that throw, this one catches every exception, including a
	 * ClassCastException from the (String) casts. It reports the failure through globalMap, so
	 * callers must check isSuccess rather than rely on an exception.
	 */
	private Map baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			Map mapInput = new HashMap();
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
			Map mapOutput = (Map)callService("pccuaccountportfolioservice", "getAccountDebitByUserAccountNumberMenuAndService", new Object[]{mapInput,mapInput});
			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));

			result.put("structure", mapOutput.get("structure"));
			result.put("accountDetail", mapOutput.get("accountDetail"));
			// Copies the callee's status as is. If the response has no isSuccess, globalMap gets
			// null here, and the caller's "N" check will still read that as success.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return result;
	}

	private Map baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyDropListByChannelTenantId",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The callee's "currencyDropList" is exposed to callers under the key "currencyList".
			result.put("currencyList", mapOutput.get("currencyDropList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// numberExpired is passed through in whatever type the callee returned.
			result.put("numberExpired", mapOutput.get("numberExpired"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		// globalMap's "sysParamCode" is sent to the callee under the key "code".
		mapInput.put("code", globalMap.get("sysParamCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("systemParameter", mapOutput.get("systemParameter"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getValueSystemParameter",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("systemParameter", globalMap.get("systemParameter"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("sysParamValue", mapOutput.get("sysParamValue"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * The DAO's map replaces the empty one. Status is written only after the DAO returns, so a DAO
	 * exception propagates and leaves the previous isSuccess and message in globalMap unchanged.
	 */
	private Map baseProcessFileAfterUploadCountTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseProcessFileAfterUploadCountTotalRecord(globalMap);
		// On success the message is always the empty string.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map baseProcessFileAfterUploadGetHeaderFile(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseProcessFileAfterUploadGetHeaderFile(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Same contract as the other DAO helpers. The result is whatever list the DAO returns, and a
	 * DAO exception propagates before isSuccess is set to "Y".
	 */
	private List baseProcessFileAfterUploadGetListTransaction(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseProcessFileAfterUploadGetListTransaction(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map baseProcessFileAfterUploadGetConfigProperties2(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value becomes part of the request path. A missing structure yields the
		// path "getConfigProperties/null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+ globalMap.get("structure") + "",1,-1);
		// GET request with no body. Only the forwarded headers go with it.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadGetLocalCurrency3(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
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
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The callee's "currencyCode" is returned as "localCurrency". Callers must read that
			// key, not currencyCode.
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	private Map baseProcessFileAfterUploadGetAllExchangeRate2(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else
			throw new CommonException((String) mapOutput.get("message"));
		return result;
	}

	/**
	 * Reports through isSuccessValidateDate and messageValidateDate instead of isSuccess and
	 * message, so the general status already in globalMap is left as it was. Failures are caught
	 * and recorded there rather than thrown, and the returned map is then empty.
	 */
	private Map baseProcessFileAfterUploadCallValidateInstructionDate2(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));
			// transactionMap_loop must hold a Map. If it is absent or of another type, the cast or
			// get throws inside the try, and the failure is recorded as isSuccessValidateDate "N".
			inputVO.setInstructionDateDetail(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDateDetail")));
			inputVO.setErrorListHeader((List)globalMap.get("errorListHeader"));
			ValidateInstructionDateOutput outputVO = validateInstructionDate(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if ("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("instructionMode", outputVO.getInstructionMode());
			// The validated date is returned under "instructionDate", the same key as the input
			// read from globalMap. A caller that merges this result back will replace the original
			// value.
			result.put("instructionDate", outputVO.getInstructionDateOutput());
			globalMap.put("isSuccessValidateDate", outputVO.getIsSuccess());
			globalMap.put("messageValidateDate", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateDate", "N");
			globalMap.put("messageValidateDate", e.getMessage());
		}
		return result;
	}

	/**
	 * Runs the account accessibility check for the current row held in "transactionMap_loop".
	 * Failure never leaves this method as an exception. Any exception, including a missing or
	 * non-Map "transactionMap_loop", is caught and recorded as "isSuccessAccount" = "N" with the
	 * exception message, which may be null. The returned map is then empty, so callers must read
	 * the flag rather than expect "structure" or "accountDetail" to be present.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The account number comes from the global map here, while the transaction validation
			// step reads the row's "accountNo" instead.
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			// An "N" result is turned into an exception so it goes through the same catch, and
			// both kinds of failure set the flags the same way.
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			// On success the flag takes whatever the check returned. That can be any value other
			// than "N", including null.
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Fetches the corporate charge data for the current row from PackageDataService. It reads
	 * "structure", "menu", "channelTenantId", "corpId", "tenantCode", "attributeMap" and
	 * "exchangeRateMap" from the global map, plus fields of the row. Any failure ends in
	 * "isSuccessPackageData" = "N" and an empty returned map.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			// Request keys do not match the global-map names. "channelTenantId" goes out as
			// "channelTenantUser", "corpId" as "corporateId" and "attributeMap" as
			// "configPropertiesMap". A rename on either side must keep this mapping.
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
			// This is sent as a literal 0 on every call.
			mapInput.put("currentTransactionUsageCount", 0);

			ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			// String.valueOf turns a missing header value into the text "null", so absent keys are
			// still sent rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(this.checksum(headerInput));
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			// A null body, or an "isSuccess" that is not a String, throws here, and the catch
			// records it as a failure.
			Map mapOutput = response.getBody();
			String isSuccess = (String) mapOutput.get("isSuccess");
			// The service's own message becomes "messagePackageData" through the catch.
			if ("N".equals(isSuccess)) {throw new CommonException((String) mapOutput.get("message"));}

			outputGlobalMap.put("structure", mapOutput.get("structure"));
			outputGlobalMap.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			// The service answers with "chargeReturnList", which is handed back under the name
			// "chargeList".
			outputGlobalMap.put("chargeList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));

		} catch(Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Runs calculateCharges on the row's "chargeList" and "fullAmountCharge" and returns the total
	 * as "amountChargeHost". Unlike the other steps, it writes the generic "isSuccess" and
	 * "message" keys. Those keys therefore hold the result of the last charge calculation run on
	 * this map. Any failure sets "isSuccess" = "N" and returns an empty map.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The raw cast throws ClassCastException, recorded as a failure, if "chargeList" is
			// not a List. A missing entry passes null through.
			inputVO.setChargeList((List) (((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

			CalculateChargesOutput outputVO = this.calculateCharges(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("amountChargeHost", outputVO.getTotalCharge());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Validates the current row as a transaction. On success it returns "structure",
	 * "attributeMap", "localCurrency", "exchangeRateMap" and "trxUsage". On any failure it sets
	 * "isSuccessValidateTrx" = "N" and returns an empty map.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			// The menu code is fixed here, unlike the account and charge steps, which take it from
			// the global "menu" entry.
			inputVO.setMenuCode("MNU_PAYROLL");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			// The amount goes through BigDecimalUtils, while the charge-data step passes the row's
			// "amount" to the remote service unconverted.
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

			ValidateTransactionOutput outputVO = this.validateTransaction(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("attributeMap", outputVO.getAttributeMap());
			outputGlobalMap.put("localCurrency", outputVO.getLocalCurrency());
			outputGlobalMap.put("exchangeRateMap", outputVO.getExchangeRateMap());
			outputGlobalMap.put("trxUsage", outputVO.getTrxUsage());

			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as
	 * baseProcessFileAfterUploadCallValidateAccountAccessibility3. A change to one should be
	 * matched in the other variants, or the steps will read or write different keys.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same request, header handling, outputs and flag keys as
	 * baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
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

			ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(this.checksum(headerInput));
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			Map mapOutput = response.getBody();
			String isSuccess = (String) mapOutput.get("isSuccess");
			if ("N".equals(isSuccess)) {throw new CommonException((String) mapOutput.get("message"));}

			outputGlobalMap.put("structure", mapOutput.get("structure"));
			outputGlobalMap.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			outputGlobalMap.put("chargeList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));

		} catch(Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs and outputs as baseProcessFileAfterUploadCallCalculateCharges3. It
	 * also writes the shared "isSuccess" and "message" keys, so running both on one map leaves
	 * only the later result.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargeList((List) (((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

			CalculateChargesOutput outputVO = this.calculateCharges(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("amountChargeHost", outputVO.getTotalCharge());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as
	 * baseProcessFileAfterUploadCallValidateTransaction3, including the fixed menu code.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setMenuCode("MNU_PAYROLL");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

			ValidateTransactionOutput outputVO = this.validateTransaction(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("attributeMap", outputVO.getAttributeMap());
			outputGlobalMap.put("localCurrency", outputVO.getLocalCurrency());
			outputGlobalMap.put("exchangeRateMap", outputVO.getExchangeRateMap());
			outputGlobalMap.put("trxUsage", outputVO.getTrxUsage());

			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as the other account accessibility variants.
	 * It writes "isSuccessAccount" and "messageErrorAccount", replacing whatever an earlier
	 * variant stored there.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility1(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}

  /**
   * Builds the transaction check from the current loop row and the session keys. It never throws
   * to the caller: any failure, including a missing or non-Map "transactionMap_loop", ends with
   * isSuccessValidateTrx "N" and an empty result map.
   */
  private Map baseProcessFileAfterUploadCallValidateTransaction1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {

      ValidateTransactionInput inputVO = new ValidateTransactionInput();
      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
      inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
      inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
      // The menu code is fixed here. The charges lookup below takes it from globalMap "menu"
      // instead, so the two calls can carry different menu codes.
      inputVO.setMenuCode("MNU_PAYROLL");
      inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
      // The instruction date is sent as a long from DateUtils, not as the raw row value.
      inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
      inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
      inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
      inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
      inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
      inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
      inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
      inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
      inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
      inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
      inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

      ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);

      String status = outputVO.getIsSuccess();
      // Only an exact "N" counts as failure. A null or any other status carries on and copies the
      // output fields.
      if ("N".equals(status)) {
        // This throw is caught just below. Its message ends up in messageValidateTrx, not in the
        // caller's stack.
        throw new CommonException(outputVO.getMessage());
      }

      result.put("structure", outputVO.getStructure());
      result.put("attributeMap", outputVO.getAttributeMap());
      result.put("localCurrency", outputVO.getLocalCurrency());
      result.put("exchangeRateMap", outputVO.getExchangeRateMap());
      result.put("trxUsage", outputVO.getTrxUsage());
      globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
      globalMap.put("messageValidateTrx", outputVO.getMessage());
    } catch (Exception e) {

      // The message may be null, for example when a missing map key causes a NullPointerException.
      // Callers should test the flag, not the message.
      globalMap.put("isSuccessValidateTrx", "N");
      globalMap.put("messageValidateTrx", e.getMessage());
    }

    return result;
  }


  /**
   * Fetches the charge setup for one transaction row. Like the validation step, it reports failure
   * through isSuccessPackageData and messagePackageData and returns an empty map instead of
   * throwing.
   */
  private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {
      MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);

      Map mapInput = new HashMap();
      mapInput.put("structure", globalMap.get("structure"));
      mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
      mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
      mapInput.put("menuCode", globalMap.get("menu"));
      mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
      mapInput.put("corporateId", globalMap.get("corpId"));
      mapInput.put("tenantCode", globalMap.get("tenantCode"));
      mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
      // Attribute map, exchange rate map and usage count are read from the loop row. They must be
      // copied there from the validation result before this call, or null is sent.
      mapInput.put("configPropertiesMap", ((Map) globalMap.get("transactionMap_loop")).get("attributeMap"));
      mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
      mapInput.put("exchangeRateMap", ((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap"));
      mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
      mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
      mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
      mapInput.put("currentTransactionUsageCount", ((Map) globalMap.get("transactionMap_loop")).get("trxUsage"));

      ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
      param.setRequestBody(mapInput);
      Map headerInput = new HashMap();
      // String.valueOf turns a missing value into the text "null", so absent headers are still
      // sent.
      headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
      headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
      headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
      param.setRequestHeaderMapping(checksum(headerInput));

      ResponseEntity<Map> response = callService(metaTopic, param);

      // get data from body
      Map mapOutput = response.getBody();

      String status = (String) mapOutput.get("isSuccess");
      if ("N".equals(status)) {
        throw new CommonException((String) mapOutput.get("message"));
      }

      result.put("structure", mapOutput.get("structure"));
      result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
      // Stored under "chargeList" although the service returns "chargeReturnList". The calculate
      // step reads "chargeList" from the loop row.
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
   * Computes the total charge for the row's charge list. Success and failure are written to the
   * generic "isSuccess" and "message" keys, which overwrites whatever an earlier step left there.
   */
  private Map baseProcessFileAfterUploadCallCalculateCharges1(Map globalMap) throws Exception {

    Map result = new HashMap();
    try {

      CalculateChargesInput inputVO = new CalculateChargesInput();
      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
      // A chargeList that is not a List throws ClassCastException. It is caught below and turns
      // into "isSuccess" = "N".
      inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
      inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
      inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

      CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);

      String status = outputVO.getIsSuccess();
      if ("N".equals(status)) {
        throw new CommonException(outputVO.getMessage());
      }

      result.put("structure", outputVO.getStructure());
      // The total charge is returned as "amountChargeHost".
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
   * Unlike the steps above, this one has no catch. A failed status or a bad input map propagates
   * to the caller as an exception.
   */
  private Map baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
    mapInput.put("serviceCode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
    // This later put replaces the initObject value above, so the raw globalMap "structure" is what
    // gets sent. The same applies in every method below that puts "structure" twice.
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    // The same map instance is passed as both arguments.
    Map mapOutput = (Map) callService("pccinstructionmodeservice","getSessionDropList",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("sessionList", mapOutput.get("sessionList"));

    return result;
  }


  /**
   * Reports "Y" whenever the DAO call returns without throwing, whatever it updated. A DAO
   * exception propagates and leaves the flags untouched.
   */
  private void baseProcessFileAfterUploadUpdateDataBucketDetail(Map globalMap) throws Exception {
    appDao.baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }


  /**
   * Same rule as the detail update: "Y" only means the DAO did not throw.
   */
  private void baseUpdateBucketStatusUpdateBucketMaster(Map globalMap) throws Exception {
    appDao.baseUpdateBucketStatusUpdateBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }


  /**
   * The empty map is discarded. The DAO's return value is returned as is, null included. The same
   * holds for every DAO wrapper below.
   */
  private Map baseGetDetailBucketGetBUCKET(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketGetBUCKET(globalMap);
    return result;
  }


  /**
   * Sets an empty message, not null, on success.
   */
  private Map baseGetDetailBucketGetDetailBucketMaster(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketGetDetailBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private List baseGetDetailBucketGetListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetListBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private List baseGetDetailBucketGetAllListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetAllListBucketDetail(globalMap);
    return result;
  }


  private List baseGetDetailBucketGetGroupingCurrencyAmount(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetDetailBucketGetGroupingCurrencyAmount(globalMap);
    return result;
  }

  /**
   * Total page count comes from the remote page helper. Both totalRecord and pageSize are
   * normalised through IntegerUtils before sending.
   */
  private Map baseGetDetailBucketPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("totalPage", mapOutput.get("totalPage"));

    return result;
  }


  /**
   * Expects "bucketDetailListNew" and "totalPage" to be set by earlier steps. A non-List value
   * throws ClassCastException before any call is made.
   */
  private Map baseGetDetailBucketPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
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
    Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("structure", mapOutput.get("structure"));
    // The service's "returnMap" is exposed as "bucketDetailMap".
    result.put("bucketDetailMap", mapOutput.get("returnMap"));
    // Copies the remote status into the generic flags. Any non-"N" value, including null, is
    // stored as is.
    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
    globalMap.put("message", mapOutput.get("message"));

    return result;
  }


  private Map baseGetListBucketDetailByFileUploadIdGetBUCKET(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap);
    return result;
  }

  private List baseGetListBucketDetailByFileUploadIdGetListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private List baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap);
    return result;
  }


  /**
   * Same paging call as in the bucket detail flow, but used for the file-upload listing.
   */
  private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("totalPage", mapOutput.get("totalPage"));

    return result;
  }


  /**
   * Same conversion as in the bucket detail flow. It reads the same "bucketDetailListNew" key, so
   * both flows must fill it before calling.
   */
  private Map baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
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
    Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("structure", mapOutput.get("structure"));
    result.put("bucketDetailMap", mapOutput.get("returnMap"));
    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
    globalMap.put("message", mapOutput.get("message"));

    return result;
  }

  private Map baseGetDetailBucketDetailGetBucketMaster(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketDetailGetBucketMaster(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private Map baseGetDetailBucketDetailGetBucketDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetDetailBucketDetailGetBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }

  private Map baseRepairBucketDetailGetBucketDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseRepairBucketDetailGetBucketDetail(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }


  private List basePrepareConfirmGetAllGroupingPayroll(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.basePrepareConfirmGetAllGroupingPayroll(globalMap);

    return result;
  }

  /**
   * Looks up the source account of the current grouping row in "totalRecordMap_loop". This reads
   * "corporateId", not the "corpId" key used by the upload steps.
   */
  private Map basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(Map globalMap) throws Exception {
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
    mapInput.put("accountNo", StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
    // The date format is fixed and sent with every lookup.
    mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy HH:mm:ss"));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail",new Object[] {mapInput, mapInput});

    String status = (String) mapOutput.get("isSuccess");
    // No catch here, so a failed lookup stops the caller with a CommonException.
    if ("N".equals(status)) {
      throw new CommonException((String) mapOutput.get("message"));
    }

    result.put("accountDetail", mapOutput.get("accountDetail"));

    return result;
  }

	/**
	 * Validates the current payroll group before confirmation. Per-group values come from the map
	 * under "totalRecordMap_loop", and header values come from globalMap itself. The returned map
	 * is always empty; the outcome is left in globalMap.
	 */
	private Map basePrepareConfirmCallValidateTransactionConfirm(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "totalRecordMap_loop". A missing entry fails here with a
		// NullPointerException before any validation runs.
		inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("service")));
		// The menu code is fixed to payroll, not read from the request.
		inputVO.setMenuCode("MNU_PAYROLL");
		inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("amountCurrency")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
		inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		// Only the group's total debit amount is validated, not individual records.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("totalDebitAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountCurrency")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setExchangeRate("lang.counter.rate");

		ValidateTransactionConfirmOutput outputVO =  validateTransactionConfirm(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		// Only the exact value "N" counts as failure, so null or any other status proceeds as
		// success. A failure is recorded, not thrown, so the caller can flag this group and go on.
		if(!"N".equals(status)){
			// These use their own keys, so an isSuccess or message set by an earlier step in
			// globalMap is left untouched.
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
			return result;

		}
		else {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", outputVO.getMessage());
			return result;
		}

	}

	/**
	 * Reads the bucket detail rows of the current payroll group under "totalRecordMap_loop" and
	 * returns them as bucketDetailList.
	 */
	private Map basePrepareConfirmCallGetBucketGroupingDetailNoPaging(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIdBucket(StringUtils.initObject(globalMap.get("idBucket")));
		inputVO.setMenu(StringUtils.initObject(globalMap.get("menu")));
		inputVO.setAccountNo(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("accountNo")));
		inputVO.setService(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("service")));
		inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("instructionMode")));
		inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("totalRecordMap_loop")).get("instructionDate")));

		GetBucketGroupingDetailNoPagingOutput outputVO = getBucketGroupingDetailNoPaging(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("bucketDetailList", outputVO.getBucketDetailList());
			return result;
		}
		else {
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Persists the bucket detail confirmation through the DAO.
	 */
	private void basePrepareConfirmUpdateBucketDetail(
		Map globalMap)
		throws Exception
	{

		appDao.basePrepareConfirmUpdateBucketDetail(globalMap);
		// The success flags are written only after the DAO returns. If the DAO throws, globalMap
		// keeps whatever isSuccess and message it had before.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	private List basePrepareConfirmGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		// The empty list above is not a fallback. The caller receives exactly what the DAO
		// returns.
		result = appDao.basePrepareConfirmGetGroupingPayroll(globalMap);
		return result;
	}

	/**
	 * Asks pagehelperservice for the page count of totalRecord records at pageSize per page.
	 * totalRecord and pageSize pass through IntegerUtils.initObject first.
	 */
	private Map basePrepareConfirmPagehelperserviceCalculateTotalPage(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// This later put replaces the initObject value above, so the raw structure object is what
		// is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map instance is passed in both argument slots.
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			// globalMap's isSuccess and message are overwritten with this call's values, so later
			// steps see the most recent call's status.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseGetBucketDetailGroupingGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();
		// The DAO result is cast to Map, so any other type fails with a ClassCastException here.
		result = appDao.baseGetBucketDetailGroupingGetGroupingPayroll(globalMap);
		return result;
	}

	private List baseGetBucketDetailGroupingGetListTransactionRecord(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = appDao.baseGetBucketDetailGroupingGetListTransactionRecord(globalMap);
		return result;
	}

	private List baseGetBucketDetailGroupingGetAllListTransactionRecord(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = appDao.baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap);
		return result;
	}

	/**
	 * This is the same page-count call as in the prepare-confirm flow, kept separate for the
	 * bucket detail grouping flow.
	 */
	private Map baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Wraps one page of transaction details as a data table. It sends the rows from
	 * "transactionDetailListNew" with totalRecord, pageSize, totalPage and currentPage.
	 */
	private Map baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// A value under "transactionDetailListNew" that is not a List fails with a
		// ClassCastException before the remote call.
		mapInput.put("tableData", (List) globalMap.get("transactionDetailListNew"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's "returnMap" is handed back under the key "transactionDetailMap".
			result.put("transactionDetailMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private List baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = appDao.baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(globalMap);
		return result;
	}

	private List baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = appDao.baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(globalMap);
		return result;
	}

	private Map basePreparePendingTaskGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();
		result = appDao.basePreparePendingTaskGetGroupingPayroll(globalMap);
		return result;
	}

	/**
	 * Fetches account detail for the account stored under "sourceAccountNumber". That key differs
	 * from the "sourceAccountNo" used by the debit account check.
	 */
	private Map basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
		mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("accountDetail", mapOutput.get("accountDetail"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Checks service hours and holidays for the instruction date. A holiday is reported through
	 * the returned flags rather than raised as an error.
	 */
	private Map baseValidateTransactionValidateServiceHourData1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The callee expects the key "corpUserGroupChTenantId", taken from globalMap's
		// "userGroupChTenantId".
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// With holidayThrowExceptionFlag false, a holiday does not set status "N". The caller must
		// inspect isHoliday, isHolidayCurrency and isHolidayProduct.
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("isHoliday", mapOutput.get("isHoliday"));
			result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));
			result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The result carries only isHoliday and type; the callee's structure is not copied back.
		Map mapOutput = (Map) callService("pccinstructionmodeservice","getWorkingDayDetail", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("isHoliday", mapOutput.get("isHoliday"));
			result.put("type", mapOutput.get("type"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionGetConfigProperties1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		// The structure value is concatenated into the path. A structure of "ABC" gives
		// "getConfigProperties/ABC", and a null structure gives "getConfigProperties/null".
		MetaTopic metaTopic=new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"",1,-1);
		ServiceParameter<Map, Map> param=new ServiceParameter(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing header value into the text "null" rather than omitting
		// the header.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));;
		ResponseEntity<Map> response = callService(metaTopic, param);
	Map mapOutput = response.getBody();
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The "attributeMap" returned here is what the currency cut-off check later reads from
			// globalMap as its configuration properties.
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionGetLocalCurrency2(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		// Unlike the GET config lookup, this call sends structure and tenantCode in a POST body.
		MetaTopic metaTopic=new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param=new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));;
		ResponseEntity<Map> response = callService(metaTopic, param);
	Map mapOutput = response.getBody();
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's "currencyCode" is returned as "localCurrency", which is the key the
			// currency cut-off check reads.
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Validates the currency cut-off time for the transaction. It depends on "attributeMap" and
	 * "localCurrency" already being in globalMap, taken from the config properties and local
	 * currency lookups.
	 */
	private Map baseValidateTransactionValidateCurrencyCutOfftime1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The cut-off is checked against globalMap's "currentDate", not the instruction date.
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		// A value under "attributeMap" that is not a Map fails with a ClassCastException here.
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Checks that the source account is valid for the tenant, menu and account group. On success
	 * only structure is returned.
	 */
	private Map baseValidateTransactionValidateDebitAccount1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// The callee expects "accountGroup", taken from globalMap's "accountGroupId".
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Loads every exchange rate with nothing but structure and the call headers as input. The
	 * whole "exchangeRateMap" is returned unfiltered.
	 */
	private Map baseValidateTransactionGetAllExchangeRate1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}
		/**
		 * Checks the source account's debit limit through pcccuvalidationservice. Returns only the
		 * callee's structure.
		 */
		private   Map baseValidateTransactionValidateAccountDebitLimit1(Map globalMap) throws Exception {
			Map result = new HashMap();

            //Call data mapping
            Map mapInput = new HashMap();
            mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
            mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
            mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
            // The cast lets null through but throws ClassCastException if attributeMap holds
            // anything other than a Map.
            mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
            mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
            mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
            mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
            mapInput.put("corpId", StringUtils.initObject (globalMap.get("corpId")));
            mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
            mapInput.put("accountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            // This raw value replaces the converted one put above, so the callee receives
            // structure exactly as it is held in globalMap.
            mapInput.put("structure", globalMap.get("structure"));
            // _startTime_, _timeout_ and ancestorList are forwarded with their original types
            // here. The GET and POST steps send them as strings in headers instead.
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));


            //Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			// Only an explicit "N" counts as failure. A missing or null isSuccess, or any other
			// value, takes the success branch.
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// On success, this step's isSuccess and message are written into the shared
				// globalMap, overwriting whatever an earlier step left there.
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				// If the callee sent no message, the exception carries a null message. A message
				// that is not a String makes this cast throw ClassCastException instead.
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks corporate transaction limit usage for corpId, serviceCode and menuCode. On
		 * success it returns structure and trxUsage.
		 */
		private   Map baseValidateTransactionValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("corporateId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// trxUsage goes only into the returned map; globalMap is not given it here.
				result.put("trxUsage", mapOutput.get("trxUsage"));

				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks the maker limit for userId within tenantCode, converting the amount with the same
		 * currency inputs as the other limit checks.
		 */
		private   Map baseValidateTransactionValidateMakerLimit2(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("userId", StringUtils.initObject (globalMap.get("userId")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Asks pccinstructionmodeservice about instructionDate for the service and currency. The
		 * result carries isHoliday and type but no structure.
		 */
		private   Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("trxCurrency", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("instructionDate", DateUtils.convertToLong (globalMap.get("instructionDate")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pccinstructionmodeservice", "getWorkingDayDetail", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("isHoliday", mapOutput.get("isHoliday"));
				result.put("type", mapOutput.get("type"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Loads config properties with a GET whose only input is the structure in the topic path.
		 * The three tracing values travel only as headers, not in a body.
		 */
		private   Map baseValidateTransactionGetConfigProperties(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call item adapter builder
			MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);

			//Call data mapping
			ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
			
			Map headerInput = new HashMap();
			// String.valueOf turns a missing entry into the text "null", so an absent _startTime_
			// is sent as the header value "null" rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));
			
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			//Call data mapping

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

			
				result.put("configStructure", mapOutput.get("configStructure"));
				// attributeMap is the key the other steps read from globalMap and pass on as
				// configPropertiesMap.
				result.put("attributeMap", mapOutput.get("attributeMap"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Looks up the tenant's local currency with a POST body of structure and tenantCode, sent
		 * as they are without conversion.
		 */
		private   Map baseValidateTransactionGetLocalCurrency1(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call item adapter builder
			MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);

			//Call data mapping inputs
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));

			//Call data mapping
			ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = this.callService(metaTopic, param);

			//Call data mapping

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// The callee's currencyCode is exposed as localCurrency, the key the limit and
				// cut-off checks read from globalMap.
				result.put("localCurrency", mapOutput.get("currencyCode"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Checks the transaction currency against the configured cut-off time.
		 */
		private   Map baseValidateTransactionValidateCurrencyCutOfftime(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			// The creation time comes from currentDate, not from instructionDate.
			mapInput.put("trxCreatedTime", DateUtils.convertToLong (globalMap.get("currentDate")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Validates the source account against accountGroupId and menuCode. No amount or currency
		 * is sent.
		 */
		private   Map baseValidateTransactionValidateDebitAccount(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("accountGroup", StringUtils.initObject (globalMap.get("accountGroupId")));
			mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Fetches every exchange rate. Only structure and the tracing values are sent.
		 */
		private   Map baseValidateTransactionGetAllExchangeRate(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				// exchangeRateMap is the key the limit checks read from globalMap and forward
				// unchanged.
				result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateAccountDebitLimit1, so a
		 * change to one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateAccountDebitLimit(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("corpId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("accountNo", StringUtils.initObject (globalMap.get("sourceAccountNo")));
			mapInput.put("accountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateCorporateTrxLimitUsage2, so a
		 * change to one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("corporateId", StringUtils.initObject (globalMap.get("corpId")));
			mapInput.put("serviceCode", StringUtils.initObject (globalMap.get("serviceCode")));
			mapInput.put("menuCode", StringUtils.initObject (globalMap.get("menuCode")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				result.put("trxUsage", mapOutput.get("trxUsage"));

				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

		/**
		 * Builds the same request as baseValidateTransactionValidateMakerLimit2, so a change to
		 * one is not carried into the other.
		 */
		private   Map baseValidateTransactionValidateMakerLimit1(Map globalMap) throws Exception {			
			Map result = new HashMap();

			//Call data mapping
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject (globalMap.get("structure")));
			mapInput.put("tenantCode", StringUtils.initObject (globalMap.get("tenantCode")));
			mapInput.put("userId", StringUtils.initObject (globalMap.get("userId")));
			mapInput.put("channelTenantUser", StringUtils.initObject (globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode", StringUtils.initObject (globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode", StringUtils.initObject (globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
			mapInput.put("rateType", StringUtils.initObject (globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
            mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject (globalMap.get("sourceAccountCurrency")));
            mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
            mapInput.put("_timeout_", globalMap.get("_timeout_"));
            mapInput.put("ancestorList", globalMap.get("ancestorList"));

			//Call component service
			Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});

			String status = (String) mapOutput.get("isSuccess");
			if (!"N".equals(status)) {

				//Call data mapping
			
				result.put("structure", mapOutput.get("structure"));
				globalMap.put("isSuccess", mapOutput.get("isSuccess"));
				globalMap.put("message", mapOutput.get("message"));
			} else {
				throw new CommonException((String) mapOutput.get("message"));
			}
			return result;
		}

    /**
     * This helper, like the other read helpers without status lines, leaves isSuccess and message
     * in globalMap untouched, so an earlier step's values remain in place.
     */
    private List baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(Map globalMap) throws Exception {
            // The empty list is replaced by the DAO's return value, so a null from the DAO reaches
            // the caller as null. The same holds for every DAO helper below.
            List result = new ArrayList();
            result = appDao.baseGetTotalRecordAndPageSizeGroupingGetAllGroupingBulkUpload(globalMap);
            return result;
    }
    private List baseGetListBucketGroupingWithPagingGetGroupingPayroll(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetListBucketGroupingWithPagingGetGroupingPayroll(globalMap);
            return result;
    }
    private List baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap);
            return result;
    }
    private List baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap);
            return result;
    }
    private Map baseConstructFileDownloadGetHeaderData(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseConstructFileDownloadGetHeaderData(globalMap);
            // Success is written only once the DAO returns. A DAO exception skips these lines and
            // propagates with globalMap unchanged.
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseConstructFileDownloadGetListBucketDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseConstructFileDownloadGetListBucketDetail(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Key names differ between the two sides: userGroupChTenantId is sent as
        // corpUserGroupChTenantId and trxCurrency as trxCurrencyCode. Renaming either side breaks
        // the lookup.
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // The three holiday flags are constants rather than values from globalMap. Every caller
        // therefore gets product and currency holiday checks with holidayThrowExceptionFlag off.
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // The instruction date is sent as a long, not as the object held in globalMap.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        // This second put replaces the initObject value stored under "structure" above, so the
        // callee receives globalMap's raw object. The same double put appears in every request map
        // in this class.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are forwarded unchanged so the called service runs
        // under the same call context as this one.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            // Both arguments are the same map instance, so anything the callee writes into one is
            // visible through the other.
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateServiceHourData", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        // Only the exact string "N" is a failure. A null or any other status is treated as success
        // and copied into globalMap along with the callee's message. The same rule holds in every
        // callService helper below.
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            // On failure globalMap keeps whatever isSuccess and message it held before; the
            // callee's message travels only in the exception.
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        // The bank type is a fixed literal, so this alias check never takes it from globalMap.
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        // accountGroupId and sourceAccountNo in globalMap are sent as accountGroup and accountNo.
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseReleasePayrollCallGenerateInstructionDate(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        // globalMap keys are renamed for the callee: instructionAtValue, insRecurringTypeValue,
        // insRecurringIntervalValue, insNonWorkingDayValue and service become instructionAt,
        // recurringType, interval, nonWorkingDayInstruction and serviceCode. The three dates go
        // over as longs and the interval as an Integer.
        mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
        mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("service")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // Only structure and resultDate are passed back; any other field the callee returns is
            // dropped.
            result.put("resultDate", mapOutput.get("resultDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    /**
     * "Data has been saved." is set only after the DAO call returns. If the DAO throws, globalMap
     * keeps its earlier status.
     */
    private void baseReleasePayrollSaveMasterPayroll(Map globalMap) throws Exception {
        appDao.baseReleasePayrollSaveMasterPayroll(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseValidationBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetUGAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetUGAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBenefDomesticByUserGroup(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetCorpAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetCorpAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetOwnAccount(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetOwnAccount(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    private List baseUpdateSessionTimeGetGroupingBulkUpload(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseUpdateSessionTimeGetGroupingBulkUpload(globalMap);
            return result;
    }
    private void baseUpdateSessionTimeUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateSessionTimeUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private void baseUpdateSessionTimeUpdateBucketDetail1(Map globalMap) throws Exception {
        appDao.baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The type is the fixed literal "CU" for every detail lookup made here.
        mapInput.put("type", StringUtils.initObject("CU"));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("detailservice", "getDetailListByDetailId", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("detailJSONList", mapOutput.get("detailJSONList"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            // The page count is computed by the callee from totalRecord and pageSize; this class
            // does no paging arithmetic itself.
            Map mapOutput = (Map)this.callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            result.put("totalPage", mapOutput.get("totalPage"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // detailJSONList, totalPage and the paging values are read from globalMap. The helpers
        // that fetch them return them in their result maps, so the caller has to copy them into
        // globalMap before this call. The cast throws ClassCastException if detailJSONList holds
        // anything other than a List.
        mapInput.put("tableData", (List)globalMap.get("detailJSONList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            // The callee's "returnMap" is exposed to the caller under the name "transactionMap".
            result.put("transactionMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }
    private Map baseUpdateBucketDetailGetBucketDetail(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseUpdateBucketDetailGetBucketDetail(globalMap);
            globalMap.put("isSuccess", "Y");
            globalMap.put("message", "");
            return result;
    }
    /**
     * Any exception, including the CommonException raised just below for an "N" status, is
     * recorded as isSuccess "N" in globalMap, with the exception's message, and thrown on, so the
     * detail is not saved as free of errors.
     */
    private Map baseUpdateBucketDetailCallValidationBeneficiaryList(Map globalMap) throws Exception {
            Map result = new HashMap();
            try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setErrorList((List)globalMap.get("errorListNew"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
            ValidationBeneficiaryListOutput outputVO = this.validationBeneficiaryList(inputVO, globalMap);
            String status = outputVO.getIsSuccess();
        if("N".equals(status)){
            throw new CommonException(outputVO.getMessage());
        }
            result.put("structure", outputVO.getStructure());
            // The error list goes in from globalMap's "errorListNew" and comes back under the same
            // key in the result map, not in globalMap.
            result.put("errorListNew", outputVO.getErrorList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        catch (Exception e) {
            globalMap.put("isSuccess", "N");
            globalMap.put("message", e.getMessage());
            throw e;
        }
            return result;
    }
    private void baseUpdateBucketDetailUpdateBucketDetail(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketDetail(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private Map baseUpdateBucketDetailGetBucketMaster(Map globalMap) throws Exception {
            Map result = new HashMap();
            result = appDao.baseUpdateBucketDetailGetBucketMaster(globalMap);
            return result;
    }
    private void baseUpdateBucketDetailUpdateBucketMaster(Map globalMap) throws Exception {
        appDao.baseUpdateBucketDetailUpdateBucketMaster(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    private List baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(Map globalMap) throws Exception {
            List result = new ArrayList();
            result = appDao.baseGetBucketGroupingDetailNoPagingGetListBucketGroupingDetail(globalMap);
            return result;
    }
    /**
     * Builds the same request to validateDebitAccount as baseValidateReleaseValidateDebitAccount.
     * A change to the keys in one is not carried over to the other.
     */
    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
            Map result = new HashMap();
            Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
            Map mapOutput = (Map)this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
            String status = (String)mapOutput.get("isSuccess");
        if(!"N".equals(status)){
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }else{
            throw new CommonException((String)mapOutput.get("message"));
        }
    }

	/**
	 * Fetches the config properties for the current structure with a GET to configuratorService
	 * and returns configStructure and attributeMap.
	 */
	@SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		// A null structure is joined into the path as the text "null" instead of failing here.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so each header is always sent
		// and never omitted.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		// The cast throws ClassCastException if the service stores a non-String under isSuccess.
		// The get throws NullPointerException if the response came back without a body.
		String status =(String) mapOutput.get("isSuccess");
		// Only the exact string "N" counts as failure. A missing or null isSuccess, or any other
		// value, is treated as success, and the result is filled from whatever the body holds.
		if (!"N".equals(status)){
			result.put("configStructure",mapOutput.get("configStructure"));
			result.put("attributeMap",mapOutput.get("attributeMap"));
			
			// These writes replace whatever the previous helper left in globalMap, so after a
			// chain of calls isSuccess and message reflect only the last successful call.
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			// The message is null when the service sends none, and the exception then carries no
			// text.
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Looks up the tenant's local currency through PCCCacheDataService, posting structure and
     * tenantCode as the body.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,-1 );
		
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("tenantCode",globalMap.get("tenantCode"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			// The value is stored under localCurrency rather than currencyCode because the
			// validation helpers read globalMap.get("localCurrency").
			result.put("localCurrency",mapOutput.get("currencyCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Fetches all exchange rates. No currency filter is sent, only structure and the trace values.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		// Start time, timeout and ancestor list travel in the request body here, whereas the
		// MetaTopic calls send them as headers.
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("exchangeRateMap",output.get("exchangeRateMap"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Runs the corporate transaction-limit usage check for the execute flow and returns the
     * trxUsage the service reports.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateExecuteValidateCorporateTrxLimitUsage2(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		// Key names follow what validateCorporateTrxLimitUsage expects. The same globalMap values
		// go out under other names elsewhere, e.g. corpId becomes corporateId here but stays
		// corpId for validateAccountDebitLimit.
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		// This helper reads attributeMap, localCurrency and exchangeRateMap from globalMap, so the
		// config, local-currency and exchange-rate results must already be there. A missing entry
		// goes out as null; the Map casts accept null but throw if another type is stored.
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("trxUsage",output.get("trxUsage"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same call as baseValidateExecuteGetConfigProperties. The two copies are
     * independent, so a change to one must be repeated in the other to keep both flows alike.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetConfigProperties(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("configStructure",mapOutput.get("configStructure"));
			result.put("attributeMap",mapOutput.get("attributeMap"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same lookup as baseValidateExecuteGetLocalCurrency. Keep both copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetLocalCurrency1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,-1 );
		
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("tenantCode",globalMap.get("tenantCode"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status =(String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("localCurrency",mapOutput.get("currencyCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the currency cut-off time. The outcome is signalled only by returning normally or
     * throwing CommonException; the result carries just structure.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		// currentDate goes out as trxCreatedTime after conversion by DateUtils.convertToLong.
		mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		// This operation receives sourceAccountCurrency under its own name, without the Code
		// suffix the limit checks use.
		mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the source account against the tenant, menu and account group. Success returns only
     * structure.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateDebitAccount(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same call as baseValidateExecuteGetAllExchangeRate. Keep both copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmGetAllExchangeRate(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("exchangeRateMap",output.get("exchangeRateMap"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the source account's debit limit using the amount, currencies and exchange rates
     * gathered earlier in globalMap.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		// Unlike the corporate limit check, this operation takes corpId and accountCurrencyCode,
		// not corporateId and sourceAccountCurrencyCode.
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("accountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));			
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * This is the same request as baseValidateExecuteValidateCorporateTrxLimitUsage2. Keep both
     * copies in step.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateCorporateTrxLimitUsage1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			result.put("trxUsage",output.get("trxUsage"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Checks the maker limit for userId. Like the other validators, it fails only by throwing
     * CommonException.
     */
    @SuppressWarnings({ "unchecked" })
    private Map baseValidateTransactionConfirmValidateMakerLimit1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map output = (Map)callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput,mapInput});
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			result.put("structure",output.get("structure"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }

    /**
     * Fetches the detail list for detailId with the fixed type "CU".
     */
    @SuppressWarnings({"unchecked"})
    private Map baseGetDetailTransactionPTNoPagingDetailserviceGetDetailListByDetailId(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type",StringUtils.initObject("CU"));
		mapInput.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
		// Only one request is made, for page 0 with a page size of 1000; no further pages are
		// fetched here.
		mapInput.put("pageSize",IntegerUtils.initObject(1000));
		mapInput.put("currentPage",IntegerUtils.initObject(0));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
	
		Map output = (Map)callService("detailservice", "getDetailListByDetailId", new Object[]{mapInput,mapInput});
		
		String status =(String) output.get("isSuccess");
		if (!"N".equals(status)){
			// Only detailJSONList is returned. Unlike the other helpers, structure from the
			// response is not copied into the result.
			result.put("detailJSONList",output.get("detailJSONList"));
			globalMap.put("isSuccess",output.get("isSuccess"));
			globalMap.put("message",output.get("message"));
		}
		else{
			throw new CommonException((String)output.get("message"));
		}
		
		return result;
    }
	
	/**
	 * Builds the charge input for one payroll detail row by mixing header-level values from
	 * globalMap with the row's amount, currency and rate. It returns the computed charges and
	 * totals.
	 */
	private Map baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
		// The menu code is fixed to payroll here rather than taken from the input.
		inputVO.setMenuCode("MNU_PAYROLL");
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		// Each detail value comes from the current row in "detailMap_loop". If that entry is
		// missing, the cast-and-get throws NullPointerException.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
		inputVO.setExchangeRate(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
		inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO,globalMap);
		// Only an explicit "N" aborts the step. Any other value, including null, is treated as
		// success.
		if("N".equals(outputVO.getIsSuccess())){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure",outputVO.getStructure());
		result.put("attributeMap",outputVO.getAttributeMap());
		result.put("exchangeRateMap",outputVO.getExchangeRateMap());
		result.put("localCurrency",outputVO.getLocalCurrency());
		result.put("chargeList",outputVO.getChargeList());
		result.put("totalDebitCharge",outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge",outputVO.getTotalCreditCharge());
		// Status is copied into globalMap only after a success. On failure the exception is thrown
		// first, so globalMap keeps the previous step's status.
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		return result;
	}
	/**
	 * Converts the row amount into debit- and credit-side equivalents. It uses the local currency,
	 * attribute map and rate map that the charge step left in globalMap, so it must run after that
	 * step.
	 */
	private Map baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
		mapInput.put("rateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
		mapInput.put("isDebit",BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// The credit currency is the row's beneficiary currency, not the header-level one used for
		// the charge lookup.
		mapInput.put("creditCurrencyCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice","calculateAmountEquivalent" , new Object[] {mapInput, mapInput});
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("debitEquivalent",mapOutput.get("debitEquivalent"));
		result.put("creditEquivalent",mapOutput.get("creditEquivalent"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	/**
	 * Fetches the configuration attribute map for the structure. The charge lookup later sends it
	 * as configPropertiesMap.
	 */
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception{
		Map result = new HashMap();
		// The structure value is appended to the path. A missing structure produces the literal
		// segment "null".
		final MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"" ,1,-1);
		final ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null" rather than omitting the
		// header.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		final ResponseEntity<Map> response =  callService(metaTopic,param);
		Map mapOutput = response.getBody();
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("attributeMap",mapOutput.get("attributeMap"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate" , new Object[] {mapInput, mapInput});
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("structure",mapOutput.get("structure"));
		result.put("exchangeRateMap",mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception{
		Map result = new HashMap();
		// Reads globalMap under names such as serviceCode, menuCode, tenantCode, trxAmount and
		// trxCurrency. These match the charge input VO's setters, not the "service"/"tenant" keys
		// read at the top of the payroll step. The map passed in must already be keyed that way.
		final MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode" ,1,-1);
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
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		final ResponseEntity<Map> response =  callService(metaTopic,param);
		Map mapOutput = response.getBody();
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("structure",mapOutput.get("structure"));
		// Renames the remote keys so callers find "localCurrency" and "chargeList". The charge
		// execute step reads "chargeList" as a List.
		result.put("localCurrency",mapOutput.get("localCurrencyCode"));
		result.put("chargeList",mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	/**
	 * Sums the charge list into total debit and credit charges. It needs "chargeList" already set
	 * in globalMap.
	 */
	private Map baseGetAndCalculateChargesCallCalculateChargesExecute(Map globalMap) throws Exception{
		Map result = new HashMap();
		CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargeList((List)globalMap.get("chargeList"));
		CalculateChargesExecuteOutput outputVO = calculateChargesExecute(inputVO,globalMap);
		if("N".equals(outputVO.getIsSuccess())){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure",outputVO.getStructure());
		result.put("totalDebitCharge",outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge",outputVO.getTotalCreditCharge());
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		return result;
	}
	private Map baseGetAllPendingTotalRecordGetTransactionCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		// The DAO result is returned as is. The success flags are set only if the call returns
		// without throwing.
		result = appDao.baseGetAllPendingTotalRecordGetTransactionCount(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private void baseUpdateIsProcessUpdatePayroll(Map globalMap) throws Exception{
		appDao.baseUpdateIsProcessUpdatePayroll(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private Map baseGetTrxByReferenceNoGetTransaction(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTrxByReferenceNoGetTransaction(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private List baseCheckBucketDetailErrorGetBucketDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckBucketDetailErrorGetBucketDetail(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map globalMap) throws Exception{
		appDao.baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map globalMap) throws Exception{
		appDao.baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}

	@SuppressWarnings({"unchecked"})
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			if (reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	@SuppressWarnings({"unused"})
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// BigInteger values are narrowed to int before being passed to the setter
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					// intValue keeps only the low 32 bits, so a value outside the int range is
					// silently wrapped (2^32 + 5 becomes 5). A setter taking Long or BigInteger
					// gets an Integer here and the invoke fails with IllegalArgumentException.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					// A key absent from the map passes null. That is accepted by object setters
					// but makes invoke throw IllegalArgumentException for a primitive-typed
					// setter.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
	

	
}
