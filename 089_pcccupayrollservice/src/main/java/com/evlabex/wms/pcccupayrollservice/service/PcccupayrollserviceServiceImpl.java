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
			// The offset replaces currentPage in the map, so the steps below see the row offset
			// and not the page number. For example, page 2 with pageSize 10 gives offset 20, and
			// page 0 gives offset 0. A missing pageSize throws and ends as an "N" result.
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetCurrentPage");
			// page number becomes the row offset
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue());
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetListBucket");
			globalMap.put("bucketList", this.baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetAllListBucket");
			// The total comes from fetching every matching row and taking the list size, not from
			// a count query.
			globalMap.put("totalRecordList", this.baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap));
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
	

	
}
