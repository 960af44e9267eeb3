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
			globalMap.put("currentPage", (int)IntegerUtils.initObject(globalMap.get("currentPage")) * (int) globalMap.get("pageSize"));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetListBucket");
			globalMap.put("bucketList", baseGetListBucketByUserIdAndCorpIdGetListBucket(globalMap));
			DebuggerUtils.addDebuggerFlag("getListBucketByUserIdAndCorpId#GetAllListBucket");
			globalMap.put("totalRecordList", baseGetListBucketByUserIdAndCorpIdGetAllListBucket(globalMap));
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
	
}
