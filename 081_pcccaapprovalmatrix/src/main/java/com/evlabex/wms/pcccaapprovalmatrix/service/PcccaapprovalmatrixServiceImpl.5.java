package com.evlabex.wms.pcccaapprovalmatrix.service;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows the same steps: validate uiLayerMap, copy the input VO into a shared map,
 * work on that map, then copy it into the output VO. Failures never throw to the caller; they come
 * back as isSuccess "N".
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {
	private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);
	
	/**
	 * Rewrites an approval matrix. The master is updated first, using the non-fin variant when
	 * serviceType equals nonFinConstant. Child records are then saved row by row. Every save reads
	 * its data from globalMap at call time, so each put must happen before the call that uses it.
	 * uuidSub and uuidSchema stay in globalMap until the next group replaces them. createdDate is
	 * set once, so every record saved here shares one timestamp.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveApprovalMatrixDataForUpdateOutput saveApprovalMatrixDataForUpdate(SaveApprovalMatrixDataForUpdateInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		SaveApprovalMatrixDataForUpdateOutput outputVo = new SaveApprovalMatrixDataForUpdateOutput();
		// When validation fails, the method returns before anything is copied or written.
		// isSuccess and message come straight from the validation result.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			copyVOToMap(inputVo, globalMap);
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			// ----- if : nonFinConstant equals serviceType Start -----
			if(StringUtils.equals(globalMap.get("serviceType"),globalMap.get("nonFinConstant"))){
				// ----- exec : updateApprovalMatrixMasterForEditNonFin (start)(Sync)
				baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(globalMap);
				// ----- exec : updateApprovalMatrixMasterForEditNonFin (end)

			} else {
				// ----- exec : updateApprovalMatrixMasterForEdit (start)(Sync)
				baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(globalMap);
				// ----- exec : updateApprovalMatrixMasterForEdit (end)

			}
			// ----- if : nonFinConstant equals serviceType End -----


			// ----- assign : uuidMaster Start -----
			globalMap.put("uuidMaster", StringUtils.initObject(globalMap.get("approvalMatrixMasterId")));
			// ----- assign : uuidMaster End -----


			// ----- assign : tempRangeLimit Start -----
			globalMap.put("tempRangeLimit", BigDecimalUtils.initObject("0"));
			// ----- assign : tempRangeLimit End -----


			// ----- assign : tempSchemaIndex Start -----
			globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
			// ----- assign : tempSchemaIndex End -----


			// ----- assign : tempSequenceIndex Start -----
			globalMap.put("tempSequenceIndex", IntegerUtils.initObject(0));
			// ----- assign : tempSequenceIndex End -----


			// ----- assign : saveFlag Start -----
			globalMap.put("saveFlag", BooleanUtils.initObject("true"));
			// ----- assign : saveFlag End -----


			// ----- for : approvalMatrixList Start -----
			List approvlMatrixListList = (List)globalMap.get("approvalMatrixList");
			// Rows must arrive grouped. A sub record is saved only when rangeLimit differs from
			// the previous row's, and a schema record only when schemaIndex differs from the
			// previous row's. The schema counter is reset to 0 on every range change. Example:
			// rangeLimits 100, 100, 500 with schemaIndex 1, 2, 1 save subs on rows 1 and 3 and a
			// schema on every row. Limits 100, 500, 100 save three subs, because the last 100 is a
			// new group.
			if(approvlMatrixListList != null && approvlMatrixListList.size() > 0){
				for (int i = 0; i < approvlMatrixListList.size(); i++) {
					// saveFlag starts true and is copied into each row before the range check, so
					// the first row always saves one sub. If its rangeLimit differs from the
					// initial 0, saveApprovalMatrixSub saves it; otherwise
					// saveApprovalMatrixSubNonFin does. After either save the flag stays false for
					// the rest of the list.
					Map approvlMatrixListMap = (Map)approvlMatrixListList.get(i);
					// The base saves take only globalMap, so the current row is published under
					// approvalMatrixMap_loop. isNonFin is then copied from the request into every
					// row. For a non-fin matrix, every row therefore saves its own SubNonFin under
					// a fresh uuidSub, on top of any Sub saved for a range change.
					globalMap.put("approvalMatrixMap_loop", approvlMatrixListMap);
					// ----- assign : approvalMatrixMap_loop.isNonFin Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("isNonFin", BooleanUtils.initObject(globalMap.get("isNonFin")));
					// ----- assign : approvalMatrixMap_loop.isNonFin End -----


					// ----- assign : approvalMatrixMap_loop.saveFlag Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("saveFlag", BooleanUtils.initObject(globalMap.get("saveFlag")));
					// ----- assign : approvalMatrixMap_loop.saveFlag End -----


					// ----- if : ( approvalMatrixMap_loop.rangeLimit  not equals  tempRangeLimit ) Start -----
					if(!BigDecimalUtils.equals(approvlMatrixListMap.get("rangeLimit"),globalMap.get("tempRangeLimit"))){	
						// ----- assign : tempRangeLimit Start -----
						globalMap.put("tempRangeLimit", BigDecimalUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						// ----- assign : tempRangeLimit End -----


						// ----- assign : uuidSub Start -----
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						// ----- assign : uuidSub End -----


						// ----- exec : saveApprovalMatrixSub (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(globalMap);
						// ----- exec : saveApprovalMatrixSub (end)

						// ----- assign : saveFlag Start -----
						globalMap.put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : saveFlag End -----


						// ----- assign : approvalMatrixMap_loop.saveFlag Start -----
						((Map)globalMap.get("approvalMatrixMap_loop")).put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : approvalMatrixMap_loop.saveFlag End -----


						// ----- assign : tempSchemaIndex Start -----
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
						// ----- assign : tempSchemaIndex End -----


					}		
					// ----- if : ( approvalMatrixMap_loop.rangeLimit  not equals  tempRangeLimit ) End -----


					// ----- if : ( approvalMatrixMap_loop.isNonFin  equals  true ) || approvalMatrixMap_loop.saveFlag  equals  true ) Start -----
					if(BooleanUtils.equals(approvlMatrixListMap.get("isNonFin"),true) || BooleanUtils.equals(approvlMatrixListMap.get("saveFlag"),true)){	
						// ----- assign : uuidSub Start -----
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						// ----- assign : uuidSub End -----


						// ----- exec : saveApprovalMatrixSubNonFin (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(globalMap);
						// ----- exec : saveApprovalMatrixSubNonFin (end)

						// ----- assign : saveFlag Start -----
						globalMap.put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : saveFlag End -----


					}		
					// ----- if : ( approvalMatrixMap_loop.isNonFin  equals  true ) || approvalMatrixMap_loop.saveFlag  equals  true ) End -----


					// ----- if : ( approvalMatrixMap_loop.schemaIndex  not equals  tempSchemaIndex ) Start -----
					if(IntegerUtils.notEquals(approvlMatrixListMap.get("schemaIndex"),globalMap.get("tempSchemaIndex"))){	
						// ----- assign : tempSchemaIndex Start -----
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						// ----- assign : tempSchemaIndex End -----


						// ----- assign : uuidSchema Start -----
						globalMap.put("uuidSchema", WMSUtils.generateUUID());
						// ----- assign : uuidSchema End -----


						// ----- exec : saveApprovalMatrixSchema (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(globalMap);
						// ----- exec : saveApprovalMatrixSchema (end)

					}		
					// ----- if : ( approvalMatrixMap_loop.schemaIndex  not equals  tempSchemaIndex ) End -----


					// ----- assign : approvalMatrixMap_loop.uuidSeq Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("uuidSeq", WMSUtils.generateUUID());
					// ----- assign : approvalMatrixMap_loop.uuidSeq End -----


					// ----- if : approvalMatrixMap_loop.approvalLvl  is not  empty Start -----
					if(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalLvl") != null){															
						// ----- assign : approvalMatrixMap_loop.approvalLvlId Start -----
						((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalLvlId", StringUtils.initObject(((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalLvl")).get("value")));
						// ----- assign : approvalMatrixMap_loop.approvalLvlId End -----


					}
					// ----- if : approvalMatrixMap_loop.approvalLvl  is not  empty End -----


					// ----- exec : saveApprovalMatrixSequence (start)(Sync)
					baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(globalMap);
					// ----- exec : saveApprovalMatrixSequence (end)

					// ----- for : targetTenantList Start -----
					List targetTenantListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantList");
					// Each tenant gets its own uuidTenant and is saved while published as
					// targetTenantMap_loop. The key is removed afterwards so the next row cannot
					// see this row's last tenant. A null or empty list saves nothing.
					if(targetTenantListList != null && targetTenantListList.size() > 0){
						for (int j = 0; j < targetTenantListList.size(); j++) {
							Map targetTenantListMap = (Map)targetTenantListList.get(j);
							globalMap.put("targetTenantMap_loop", targetTenantListMap);
							// ----- assign : targetTenantMap_loop.uuidTenant Start -----
							((Map)globalMap.get("targetTenantMap_loop")).put("uuidTenant", WMSUtils.generateUUID());
							// ----- assign : targetTenantMap_loop.uuidTenant End -----


							// ----- exec : saveApprovalMatrixTenant (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(globalMap);
							// ----- exec : saveApprovalMatrixTenant (end)

						}
						globalMap.remove("targetTenantMap_loop");
					}
					// ----- for : targetTenantList End -----


					// ----- for : targetUserGroupList Start -----
					List targetUserGroupListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupList");
					// Same pattern as tenants. Each user group gets a fresh uuidUserGroup, and the
					// loop key is dropped after the list is done.
					if(targetUserGroupListList != null && targetUserGroupListList.size() > 0){
						for (int k = 0; k < targetUserGroupListList.size(); k++) {
							Map targetUserGroupListMap = (Map)targetUserGroupListList.get(k);
							globalMap.put("targetUserGroupMap_loop", targetUserGroupListMap);
							// ----- assign : targetUserGroupMap_loop.uuidUserGroup Start -----
							((Map)globalMap.get("targetUserGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
							// ----- assign : targetUserGroupMap_loop.uuidUserGroup End -----


							// ----- exec : saveApprovalMatrixUserGroup (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(globalMap);
							// ----- exec : saveApprovalMatrixUserGroup (end)

						}
						globalMap.remove("targetUserGroupMap_loop");
					}
					// ----- for : targetUserGroupList End -----


					// ----- for : targetUserList Start -----
					List targetUserListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserList");
					// Same pattern again. Each user gets a fresh uuidUser, and the loop key is
					// dropped after the list is done.
					if(targetUserListList != null && targetUserListList.size() > 0){
						for (int l = 0; l < targetUserListList.size(); l++) {
							Map targetUserListMap = (Map)targetUserListList.get(l);
							globalMap.put("targetUserMap_loop", targetUserListMap);
							// ----- assign : targetUserMap_loop.uuidUser Start -----
							((Map)globalMap.get("targetUserMap_loop")).put("uuidUser", WMSUtils.generateUUID());
							// ----- assign : targetUserMap_loop.uuidUser End -----


							// ----- exec : saveApprovalMatrixUser (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(globalMap);
							// ----- exec : saveApprovalMatrixUser (end)

						}
						globalMap.remove("targetUserMap_loop");
					}
					// ----- for : targetUserList End -----


				}
				// Removed so the last row is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("approvalMatrixMap_loop");
			}
			// ----- for : approvalMatrixList End -----


			copyMapToVO(globalMap, outputVo);
			// A non-empty isSuccess left in the output by copyMapToVO is kept. Only a null or
			// empty one becomes "Y".
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a cast failure on a malformed row, is reported as "N" with
			// the exception's message, which may be null. It is not rethrown.
			logger.error("Error", e);
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

	/**
	 * For each combinedList row, builds the user group drop list and, when the row has user
	 * groups, the user drop list. The results are collected into tempUserGroupList and
	 * tempUserList. SUPPORTS joins a caller's transaction if one exists and otherwise runs without
	 * one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUserGroupAndUserDataByInputFromUIOutput getUserGroupAndUserDataByInputFromUI(GetUserGroupAndUserDataByInputFromUIInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		GetUserGroupAndUserDataByInputFromUIOutput outputVo = new GetUserGroupAndUserDataByInputFromUIOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			copyVOToMap(inputVo, globalMap);

			// ----- assign : emptyList Start -----
			List emptyListList = (List)globalMap.get("emptyList");
			// Always replaced by a new list, so any emptyList in the input is ignored. This one
			// instance is what every row without user groups receives.
			emptyListList = new ArrayList();
			globalMap.put("emptyList", emptyListList);
			// ----- assign : emptyList End -----


			// ----- for : combinedList Start -----
			List combinedListList = (List)globalMap.get("combinedList");
			// The current row is published as combinedMap_loop for the lookups. Their results are
			// merged into the row itself before being read back.
			if(combinedListList != null && combinedListList.size() > 0){
				for (int m = 0; m < combinedListList.size(); m++) {
					Map combinedListMap = (Map)combinedListList.get(m);
					globalMap.put("combinedMap_loop", combinedListMap);
					// ----- exec : userGroupListData (start)(Sync)
					combinedListMap.putAll(baseGetUserGroupAndUserDataByInputFromUIPcccausergroupserviceGetUserGroupDropListForApprovalMatrix(globalMap));
					// ----- exec : userGroupListData (end)


					// ----- assign : tempUserGroupList Start -----
					List tempUserGroupListList = (List)globalMap.get("tempUserGroupList");
					// Created lazily and appended to, so a tempUserGroupList passed in the input
					// is extended, not replaced. A null or empty combinedList leaves both temp
					// lists as they were.
					if(tempUserGroupListList == null){	
						tempUserGroupListList = new ArrayList();
						globalMap.put("tempUserGroupList", tempUserGroupListList);
					}
					// The user group check that follows runs after the group lookup has been
					// merged into the row, so userGroupList may come from that lookup.
					tempUserGroupListList.add(((Map)globalMap.get("combinedMap_loop")).get("userGroupListData"));
					// ----- assign : tempUserGroupList End -----


					// ----- if : ( combinedMap_loop.userGroupList  is not  empty ) && combinedMap_loop.userGroupList.length  is not  equals  0 ) Start -----
					if(combinedListMap.get("userGroupList") != null && ((List)combinedListMap.get("userGroupList")).size() != 0){															
						// ----- exec : userDataList (start)(Sync)
						combinedListMap.putAll(baseGetUserGroupAndUserDataByInputFromUIPcccausermaintenanceGetUserDropListByUserGroupIdListAndTenantList(globalMap));
						// ----- exec : userDataList (end)


						// ----- assign : tempUserList Start -----
						List tempUserListList = (List)globalMap.get("tempUserList");
						// Both branches append exactly one entry per row, which keeps tempUserList
						// index-aligned with tempUserGroupList. Example: rows with 2, 0 and 3
						// groups give [userDataList, emptyList, userDataList].
						if(tempUserListList == null){	
							tempUserListList = new ArrayList();
							globalMap.put("tempUserList", tempUserListList);
						}
						tempUserListList.add(((Map)globalMap.get("combinedMap_loop")).get("userDataList"));
						// ----- assign : tempUserList End -----


					}			
					else{
						// ----- assign : tempUserList Start -----
						List tempUserListList2 = (List)globalMap.get("tempUserList");
						if(tempUserListList2 == null){	
							tempUserListList2 = new ArrayList();
							globalMap.put("tempUserList", tempUserListList2);
						}
						// Every row without groups gets the same emptyList instance, so changing
						// one of these entries changes all of them.
						tempUserListList2.add(globalMap.get("emptyList"));
						// ----- assign : tempUserList End -----


					}
					// ----- if : ( combinedMap_loop.userGroupList  is not  empty ) && combinedMap_loop.userGroupList.length  is not  equals  0 ) End -----


				}
				globalMap.remove("combinedMap_loop");
			}
			// ----- for : combinedList End -----


			copyMapToVO(globalMap, outputVo);
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

	/**
	 * Loads a stored matrix for display. The detail query runs first, then the schema rows into
	 * approvalMatrixList, then the conversion, whose result is merged into globalMap.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetApprovalMatrixOldDataOutput getApprovalMatrixOldData(GetApprovalMatrixOldDataInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		GetApprovalMatrixOldDataOutput outputVo = new GetApprovalMatrixOldDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			// The anyService, anyUserGroup and anyCorpAccount markers are set to "tempData" only
			// when the matching id is null. An empty-string id does not set them. They are put
			// before the queries, which read globalMap.
			copyVOToMap(inputVo, globalMap);

			// ----- if : serviceMenuId  is  empty Start -----
			if(globalMap.get("serviceMenuId") == null){			
				// ----- assign : anyService Start -----
				globalMap.put("anyService", StringUtils.initObject("tempData"));
				// ----- assign : anyService End -----


			}
			// ----- if : serviceMenuId  is  empty End -----


			// ----- if : userGroupMakerId  is  empty Start -----
			if(globalMap.get("userGroupMakerId") == null){			
				// ----- assign : anyUserGroup Start -----
				globalMap.put("anyUserGroup", StringUtils.initObject("tempData"));
				// ----- assign : anyUserGroup End -----


			}
			// ----- if : userGroupMakerId  is  empty End -----


			// ----- if : corpAccountId  is  empty Start -----
			if(globalMap.get("corpAccountId") == null){			
				// ----- assign : anyCorpAccount Start -----
				globalMap.put("anyCorpAccount", StringUtils.initObject("tempData"));
				// ----- assign : anyCorpAccount End -----


			}
			// ----- if : corpAccountId  is  empty End -----


			// ----- exec : getApprovalMatrixDetailData (start)(Sync)
			globalMap.put("approvalMatrixDetail", baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(globalMap));
			// ----- exec : getApprovalMatrixDetailData (end)


			// ----- exec : getApprovalMatrixSchema (start)(Sync)
			globalMap.put("approvalMatrixList", baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(globalMap));
			// ----- exec : getApprovalMatrixSchema (end)


			// ----- exec : callConvertToApprovalMatrixSchemaData (start)(Sync)
			globalMap.putAll(baseGetApprovalMatrixOldDataCallConvertToApprovalMatrixSchemaData(globalMap));
			// ----- exec : callConvertToApprovalMatrixSchemaData (end)


			// ----- assign : newApprovalMatrixMap.data Start -----
			Map newApprovalMatrixMapMap = (Map)globalMap.get("newApprovalMatrixMap");
			// newApprovalMatrixList is read only after the conversion result has been merged. The
			// paging values are fixed: page 0 of 1 page, with pageSize and totalRecord 1000,
			// whatever the list holds. For example, 3 rows still report totalRecord 1000.
			if(newApprovalMatrixMapMap == null){	
				newApprovalMatrixMapMap = new HashMap();
				globalMap.put("newApprovalMatrixMap", newApprovalMatrixMapMap);
			}
			newApprovalMatrixMapMap.put("data", (List)globalMap.get("newApprovalMatrixList"));
			// ----- assign : newApprovalMatrixMap.data End -----


			// ----- assign : newApprovalMatrixMap.pageSize Start -----
			newApprovalMatrixMapMap.put("pageSize", IntegerUtils.initObject(1000));
			// ----- assign : newApprovalMatrixMap.pageSize End -----


			// ----- assign : newApprovalMatrixMap.page Start -----
			newApprovalMatrixMapMap.put("page", IntegerUtils.initObject(0));
			// ----- assign : newApprovalMatrixMap.page End -----


			// ----- assign : newApprovalMatrixMap.pages Start -----
			newApprovalMatrixMapMap.put("pages", IntegerUtils.initObject(1));
			// ----- assign : newApprovalMatrixMap.pages End -----


			// ----- assign : newApprovalMatrixMap.totalRecord Start -----
			newApprovalMatrixMapMap.put("totalRecord", IntegerUtils.initObject(1000));
			// ----- assign : newApprovalMatrixMap.totalRecord End -----


			// ----- if : approvalMatrixDetail  is not  empty Start -----
			if(globalMap.get("approvalMatrixDetail") != null){															
				// ----- assign : approvalMatrixMasterId Start -----
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("approvalMatrixMasterId")));
				// ----- assign : approvalMatrixMasterId End -----


			}
			// ----- if : approvalMatrixDetail  is not  empty End -----


			// ----- assign : approvalMatrixDetail.approvalMatrixList Start -----
			Map approvalMatrixDetailMap = (Map)globalMap.get("approvalMatrixDetail");
			// A null detail is replaced by an empty map here, so the output always carries a
			// detail holding the list. From this point the detail is never null. serviceName,
			// accountDisplay and menuNameAppr are read from it and fall back to anyConstant only
			// when they end up null. approvalMatrixMasterId is set only from a detail the query
			// actually returned.
			if(approvalMatrixDetailMap == null){	
				approvalMatrixDetailMap = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap);
			}
			approvalMatrixDetailMap.put("approvalMatrixList", (Map)globalMap.get("newApprovalMatrixMap"));
			// ----- assign : approvalMatrixDetail.approvalMatrixList End -----


			// ----- if : approvalMatrixDetail  is not  empty Start -----
			if(globalMap.get("approvalMatrixDetail") != null){															
				// ----- assign : serviceName Start -----
				globalMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("serviceName")));
				// ----- assign : serviceName End -----


				// ----- assign : accountDisplay Start -----
				globalMap.put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("accountDisplay")));
				// ----- assign : accountDisplay End -----


				// ----- assign : menuNameAppr Start -----
				globalMap.put("menuNameAppr", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("menuNameAppr")));
				// ----- assign : menuNameAppr End -----


			}
			// ----- if : approvalMatrixDetail  is not  empty End -----


			// ----- if : serviceName  is  empty Start -----
			if(globalMap.get("serviceName") == null){			
				// ----- assign : serviceName Start -----
				globalMap.put("serviceName", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : serviceName End -----


			}
			// ----- if : serviceName  is  empty End -----


			// ----- if : menuNameAppr  is  empty Start -----
			if(globalMap.get("menuNameAppr") == null){			
				// ----- assign : menuNameAppr Start -----
				globalMap.put("menuNameAppr", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : menuNameAppr End -----


			}
			// ----- if : menuNameAppr  is  empty End -----


			// ----- if : accountDisplay  is  empty Start -----
			if(globalMap.get("accountDisplay") == null){			
				// ----- assign : accountDisplay Start -----
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : accountDisplay End -----


			}
			// ----- if : accountDisplay  is  empty End -----


			// ----- if : userGroupMakerName  is  empty Start -----
			if(globalMap.get("userGroupMakerName") == null){			
				// ----- assign : userGroupMakerName Start -----
				globalMap.put("userGroupMakerName", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : userGroupMakerName End -----


			}
			// ----- if : userGroupMakerName  is  empty End -----


			// ----- assign : approvalMatrixDetail.serviceName Start -----
			Map approvalMatrixDetailMap2 = (Map)globalMap.get("approvalMatrixDetail");
			// Only serviceName, accountDisplay and menuNameAppr are written back into the detail
			// after their fallbacks. userGroupMakerName gets its fallback at the top level only.
			if(approvalMatrixDetailMap2 == null){	
				approvalMatrixDetailMap2 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap2);
			}
			approvalMatrixDetailMap2.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			// ----- assign : approvalMatrixDetail.serviceName End -----


			// ----- assign : approvalMatrixDetail.accountDisplay Start -----
			Map approvalMatrixDetailMap3 = (Map)globalMap.get("approvalMatrixDetail");
			if(approvalMatrixDetailMap3 == null){	
				approvalMatrixDetailMap3 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap3);
			}
			approvalMatrixDetailMap3.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
			// ----- assign : approvalMatrixDetail.accountDisplay End -----


			// ----- assign : approvalMatrixDetail.menuNameAppr Start -----
			Map approvalMatrixDetailMap4 = (Map)globalMap.get("approvalMatrixDetail");
			if(approvalMatrixDetailMap4 == null){	
				approvalMatrixDetailMap4 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap4);
			}
			approvalMatrixDetailMap4.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
			// ----- assign : approvalMatrixDetail.menuNameAppr End -----


			copyMapToVO(globalMap, outputVo);
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

}
