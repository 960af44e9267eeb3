package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.dao.PcccaapprovalmatrixDao;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Private helper methods that bridge between the global data map and the approval matrix
 * operations: they map values in and out, call the DAO, and report results.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {

	@Autowired
	private PcccaapprovalmatrixDao appDao;

    /**
     * Builds the input for setTenantAndUserGroupDataToList from the current approvalMatrixMap_loop
     * entry and the running target lists. It hands the updated lists back in the returned map and
     * leaves isSuccess and message in globalMap unchanged.
     */
    private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqEquals(Map globalMap)throws Exception{
		Map result = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		// approvalMatrixMap_loop must be present and must be a Map. If it is absent, this and the
		// following lookups throw NullPointerException before the call is made.
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List)globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List)globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List)globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List)globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List)globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List)globalMap.get("addedTargetUserList"));
		// globalMap is passed along with the VO, so the callee can read keys beyond those copied
		// into inputVO.
		SetTenantAndUserGroupDataToListOutput outputVO = setTenantAndUserGroupDataToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact value "N" counts as failure. A null or any other status is treated as
		// success, and the outputs are copied over.
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newTargetTenantList",outputVO.getNewTargetTenantList());
			result.put("newTargetUserGroupList",outputVO.getNewTargetUserGroupList());
			result.put("addedTargetUserGroupList",outputVO.getAddedTargetUserGroupList());
			result.put("addedTargetTenantList",outputVO.getAddedTargetTenantList());
			result.put("newTargetUserList",outputVO.getNewTargetUserList());
			result.put("addedTargetUserList",outputVO.getAddedTargetUserList());

		}else{
			// A failure becomes a CommonException carrying the callee's message, so the caller
			// gets no partial result.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Same mapping and error handling as the SeqEquals variant. The two differ only in which
     * branch of the caller uses them, so keep them in step when changing either.
     */
    private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqNotEquals(Map globalMap)throws Exception{
		Map result = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List)globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List)globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List)globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List)globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List)globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List)globalMap.get("addedTargetUserList"));
		SetTenantAndUserGroupDataToListOutput outputVO = setTenantAndUserGroupDataToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newTargetTenantList",outputVO.getNewTargetTenantList());
			result.put("newTargetUserGroupList",outputVO.getNewTargetUserGroupList());
			result.put("addedTargetUserGroupList",outputVO.getAddedTargetUserGroupList());
			result.put("addedTargetTenantList",outputVO.getAddedTargetTenantList());
			result.put("newTargetUserList",outputVO.getNewTargetUserList());
			result.put("addedTargetUserList",outputVO.getAddedTargetUserList());

		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * The status is written only after the DAO call returns. If the DAO throws, isSuccess and
     * message keep their earlier values.
     */
    private void baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(Map globalMap)throws Exception{
		appDao.baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been deleted.");
	}

    /**
     * Part of the update flow, but it reports "deleted" because this step removes data before the
     * update is re-saved.
     */
    private void baseUpdateApprovalMatrixExecuteWFDeletePCC(Map globalMap)throws Exception{
		appDao.baseUpdateApprovalMatrixExecuteWFDeletePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

    /**
     * Unlike the list helpers, this one also copies the callee's isSuccess and message into
     * globalMap. Later steps therefore see the update's own message.
     */
    private Map baseUpdateApprovalMatrixExecuteWFCallSaveApprovalMatrixData(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveApprovalMatrixDataForUpdateInput inputVO = new SaveApprovalMatrixDataForUpdateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List)globalMap.get("approvalMatrixList"));
		inputVO.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));
		// isReleaseReq and isNonFin go through BooleanUtils, and every other scalar goes through
		// StringUtils. Whatever raw type the map holds reaches the VO in that converted form.
		inputVO.setIsReleaseReq(BooleanUtils.initObject(globalMap.get("isReleaseReq")));
		inputVO.setCurrencyId(StringUtils.initObject(globalMap.get("currencyId")));
		inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
		inputVO.setApprovalMatrixMasterId(StringUtils.initObject(globalMap.get("approvalMatrixMasterId")));
		inputVO.setIsNonFin(BooleanUtils.initObject(globalMap.get("isNonFin")));
		SaveApprovalMatrixDataForUpdateOutput outputVO = saveApprovalMatrixDataForUpdate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Every DAO save helper below follows the same contract. It passes the whole globalMap as
     * parameters, then sets isSuccess to "Y" with a fixed message only if the DAO call does not
     * throw.
     */
    private void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Fetches user groups from the pcccausergroupservice service for the current combinedMap_loop
     * entry and renames its outputs for the caller.
     */
    private Map baseGetUserGroupAndUserDataByInputFromUIPcccausergroupserviceGetUserGroupDropListForApprovalMatrix(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput =  new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput",StringUtils.initObject(((Map)globalMap.get("combinedMap_loop")).get("tenantCodeInput")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeExclude",StringUtils.initObject(((Map)globalMap.get("combinedMap_loop")).get("tenantCodeExclude")));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		// The cast is unchecked until use. A non-List value under tenantCodeList fails here with
		// ClassCastException.
		mapInput.put("tenantCodeList",(List)((Map)globalMap.get("combinedMap_loop")).get("tenantCodeList"));
		// This put replaces the "structure" entry set above. The raw value from globalMap is sent,
		// not the initObject result.
		mapInput.put("structure", globalMap.get("structure"));
	// The start time, timeout and ancestorList are forwarded so the called service runs under the
	// same request context.
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("pcccausergroupservice", "getUserGroupDropListForApprovalMatrix",  new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			// The output keys are renamed for the caller: data becomes userGroupListData and
			// channelTenantIdExclude becomes channelTenantIdListExclude.
			result.put("userGroupListData",mapOutput.get("data"));
			result.put("channelTenantIdListExclude",mapOutput.get("channelTenantIdExclude"));
			result.put("channelTenantIdListSearch",mapOutput.get("channelTenantIdListSearch"));

			// The remote status and message overwrite globalMap's, even on success.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			// The cast assumes the remote message is a String. Any other type raises
			// ClassCastException instead of CommonException.
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

    /**
     * Fetches users for the group list in the current combinedMap_loop entry. Its search and
     * exclude id lists come from that entry, not from globalMap.
     */
    private Map baseGetUserGroupAndUserDataByInputFromUIPcccausermaintenanceGetUserDropListByUserGroupIdListAndTenantList(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput =  new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("userGroupList",(List)((Map)globalMap.get("combinedMap_loop")).get("userGroupList"));
		mapInput.put("channelTenantIdListSearch",(List)((Map)globalMap.get("combinedMap_loop")).get("channelTenantIdListSearch"));
		mapInput.put("channelTenantIdListExclude",(List)((Map)globalMap.get("combinedMap_loop")).get("channelTenantIdListExclude"));
		mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments. The "data" output is returned as
		// userDataList.
		Map mapOutput = (Map) callService("pcccausermaintenance", "getUserDropListByUserGroupIdListAndTenantList",  new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("userDataList",mapOutput.get("data"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

    /**
     * This and the other pure DAO helpers return exactly what the DAO returns. The initial empty
     * collection is always replaced, so the caller sees whatever the DAO gives back.
     */
    private Map baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(Map globalMap)throws Exception{
		Map result = new HashMap();
			result = appDao.baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(globalMap);
		return result;
	}

    private List baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(globalMap);
		return result;
	}

    /**
     * Converts approvalMatrixList into newApprovalMatrixList. It also writes the converter's
     * status and message into globalMap.
     */
    private Map baseGetApprovalMatrixOldDataCallConvertToApprovalMatrixSchemaData(Map globalMap)throws Exception{
		Map result = new HashMap();
		ConvertToApprovalMatrixSchemaDataInput inputVO = new ConvertToApprovalMatrixSchemaDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List)globalMap.get("approvalMatrixList"));
		ConvertToApprovalMatrixSchemaDataOutput outputVO = convertToApprovalMatrixSchemaData(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newApprovalMatrixList",outputVO.getNewApprovalMatrixList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    private List baseRenderAddPageGetCorporateData(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateData(globalMap);
		return result;
	}

    private List baseRenderAddPageGetCorporateService(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateService(globalMap);
		return result;
	}

    private List baseRenderAddPageGetCorporateServiceCustom(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateServiceCustom(globalMap);
		return result;
	}

    /**
     * Inputs come from three places: globalMap for request-wide values, frontDataMap_loop for the
     * current front-end entry, and serviceDataMap_loop for the current service. Both loop entries
     * must be present, or the lookups throw NullPointerException.
     */
    private Map baseAddApprovalMatrixExecuteWFCallSaveApprovalMatrixForAdd(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveApprovalMatrixForAddInput inputVO = new SaveApprovalMatrixForAddInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The front-end key approvalMatrixDataList feeds the VO's approvalMatrixList.
		inputVO.setApprovalMatrixList((List)((Map)globalMap.get("frontDataMap_loop")).get("approvalMatrixDataList"));
		inputVO.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));
		inputVO.setServiceType(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("serviceType")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setServiceMenuId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("serviceMenuId")));
		inputVO.setIsReleaseReq(BooleanUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("isReleaseReq")));
		inputVO.setTenantCode(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		// The keys corpAccountIdData and userGroupMakerIdData map to corpAccountId and
		// userGroupMakerId.
		inputVO.setCorpAccountId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("corpAccountIdData")));
		inputVO.setUserGroupMakerId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("userGroupMakerIdData")));
		inputVO.setCurrencyId(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("currencyId")));
		SaveApprovalMatrixForAddOutput outputVO = saveApprovalMatrixForAdd(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Uses the same lookup shape as the old-data detail query, but through a separate DAO method
     * for the existence check.
     */
    private Map baseCheckDataInputExistGetApprovalMatrixDetailData(Map globalMap)throws Exception{
		Map result = new HashMap();
			result = appDao.baseCheckDataInputExistGetApprovalMatrixDetailData(globalMap);
		return result;
	}

}
