package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Every public method follows the same pattern. It validates inputMap, copies the input VO into
 * one shared map, works only in that map, then copies the map back into the output VO. Any
 * exception is logged and returned as isSuccess "N" with the exception's message.
 */
@Service 
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {
	private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);

	/*
	Builds the unique map of the input data per tenant:
"tenantCode|serviceMenuId" is mapped to "accountId|userGroupId".
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public CreateApprovalMatrixUniquePTMapForAddOutput createApprovalMatrixUniquePTMapForAdd(CreateApprovalMatrixUniquePTMapForAddInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		CreateApprovalMatrixUniquePTMapForAddOutput outputVO = new CreateApprovalMatrixUniquePTMapForAddOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns before the try block, so copyVOToMap never runs and the
		// validator's message is returned as is.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			// The loops read the input only through globalMap, so this copy must come first.
			copyVOToMap(inputVO, globalMap);

			
			List frontDataList_loop = (List) globalMap.get("frontData");
			if(null != frontDataList_loop && frontDataList_loop.size() > 0) {
				for(int i=0;i<frontDataList_loop.size();i++) {
					Map frontDataMap_loop = (Map) frontDataList_loop.get(i);
					// The current row is kept in globalMap because the steps below read it from
					// there by this key.
					globalMap.put("frontDataMap_loop", frontDataMap_loop);


					// When serviceList is absent, a serviceDataList already on the row is used as
					// it is.
					Map serviceListMap = (Map) ((Map) globalMap.get("frontDataMap_loop")).get("serviceList");
					if(null != serviceListMap){
						((Map) globalMap.get("frontDataMap_loop")).put("serviceDataList", (List) serviceListMap.get("data"));
					}

					
					List serviceDataList_loop = (List) ((Map) globalMap.get("frontDataMap_loop")).get("serviceDataList");
					if(null != serviceDataList_loop && serviceDataList_loop.size() > 0) {
						for(int j=0;j<serviceDataList_loop.size();j++) {
							Map serviceDataMap_loop = (Map) serviceDataList_loop.get(j);
							globalMap.put("serviceDataMap_loop", serviceDataMap_loop);



							Map accountMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("accountMap");
							if(null != accountMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("accountId", StringUtils.initObject(accountMap.get("value")));
							}

							Map makerUserGroupMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(null != makerUserGroupMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupId", StringUtils.initObject(makerUserGroupMap.get("value")));
							}

							((Map) globalMap.get("serviceDataMap_loop")).put("concatKey", StringUtils.initObject(((Map) globalMap.get("frontDataMap_loop")).get("tenantCode")).concat("|"));
							((Map) globalMap.get("serviceDataMap_loop")).put("concatKey", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatKey")).concat(StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId"))));

							// For non-fin rows the value is built from the literal text
							// "anyConstant", not from globalMap's anyConstant entry, giving
							// "anyConstant|anyConstant".
							if(!StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("accountId")).concat("|"));
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")).concat(StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("userGroupId"))));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", "anyConstant".concat("|"));
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")).concat("anyConstant"));
							}


							// The map is created once and reused for every row of every tenant.
							Map uniquePtMap = (Map) globalMap.get("uniquePtMap");
							if(null == uniquePtMap) {
								uniquePtMap = new HashMap();
								globalMap.put("uniquePtMap", uniquePtMap);
							}
							// This is a HashMap, so a later row with the same tenant and service
							// key overwrites the earlier value. The last row wins.
							uniquePtMap.put(((Map) globalMap.get("serviceDataMap_loop")).get("concatKey"), StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")));
						}
						// The loop key is dropped so the last row is not left in globalMap when it
						// is copied to the output.
						globalMap.remove("serviceDataMap_loop");
					}
				}
				globalMap.remove("frontDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// If copyMapToVO left isSuccess null or empty, the call is reported as successful.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 
	/*
	For checking data input from main maker checker 
per user group per account number.
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public CheckDataInputExistOutput checkDataInputExist(CheckDataInputExistInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		CheckDataInputExistOutput outputVO = new CheckDataInputExistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			List frontDataList_loop = (List) globalMap.get("frontData");
			if(null != frontDataList_loop && frontDataList_loop.size() > 0) {
				for(int i=0;i<frontDataList_loop.size();i++) {
					Map frontDataMap_loop = (Map) frontDataList_loop.get(i);
					globalMap.put("frontDataMap_loop", frontDataMap_loop);


					Map serviceListMap = (Map) ((Map) globalMap.get("frontDataMap_loop")).get("serviceList");
					if(null != serviceListMap){
						((Map) globalMap.get("frontDataMap_loop")).put("serviceDataList", (List) serviceListMap.get("data"));
					}
				

					
					List serviceDataList_loop = (List) ((Map) globalMap.get("frontDataMap_loop")).get("serviceDataList");
					if(null != serviceDataList_loop && serviceDataList_loop.size() > 0) {
						for(int j=0;j<serviceDataList_loop.size();j++) {
							Map serviceDataMap_loop = (Map) serviceDataList_loop.get(j);
							globalMap.put("serviceDataMap_loop", serviceDataMap_loop);

							// These ids must be written onto the row before the "any" checks
							// below, which read userGroupMakerId and corpAccountId from that same
							// row map. For a non-fin service type, the user group and account are
							// always flagged as "any" whatever their ids.
							Map makerUserGroupMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(null != makerUserGroupMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupMakerId", StringUtils.initObject(makerUserGroupMap.get("value")));
							}

							Map accountMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("accountMap");
							if(null != accountMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("corpAccountId", StringUtils.initObject(accountMap.get("value")));
							}

							// Service Type Any
							if(StringUtils.equals(serviceDataMap_loop.get("serviceMenuId"), globalMap.get("anyConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyService", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("serviceMenuIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId")));
							}

							// userGroup not any and servicetype not non fin
							if(StringUtils.equals(serviceDataMap_loop.get("userGroupMakerId"), globalMap.get("anyConstant")) ||StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyUserGroup", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupMakerIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("userGroupMakerId")));
							}

							// corp account not any and servicetype not non fin
							if(StringUtils.equals(serviceDataMap_loop.get("corpAccountId"), globalMap.get("anyConstant")) ||StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyCorpAccount", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("corpAccountIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("corpAccountId")));
							}

							// check approval matrix data
							serviceDataMap_loop.put("approvalMatrixDetail",baseCheckDataInputExistGetApprovalMatrixDetailData(globalMap));

							// The lookup receives globalMap and reads the current row and the
							// "any" flags and query ids set above. The first match throws, so
							// later rows are not checked, and the catch turns it into isSuccess
							// "N".
							if(!((Map) serviceDataMap_loop.get("approvalMatrixDetail")).isEmpty()) {

								throw new CommonException("lang.approval.matrix.exist");
							}
						}
						globalMap.remove("serviceDataMap_loop");
					}
				}
				globalMap.remove("frontDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 
	/*
	Builds the user group drop-down list: an "any" entry
followed by the queried user groups.
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetApprovalMatrixUserGroupDropListDataOutput getApprovalMatrixUserGroupDropListData(GetApprovalMatrixUserGroupDropListDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		GetApprovalMatrixUserGroupDropListDataOutput outputVO = new GetApprovalMatrixUserGroupDropListDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// putAll overwrites any globalMap entry with the same key as the query result.
			globalMap.putAll(baseGetApprovalMatrixUserGroupDropListDataPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenant(globalMap));

			Map anyMap = (Map) globalMap.get("anyMap");
			if(anyMap == null){
				anyMap = new HashMap();
				globalMap.put("anyMap", anyMap);
			}
			// The "any" entry uses anyConstant as both its text and its value.
			anyMap.put("text", StringUtils.initObject(globalMap.get("anyConstant")));
			anyMap.put("value", StringUtils.initObject(globalMap.get("anyConstant")));

			List dataList = (List) globalMap.get("data");
			if(dataList == null){
				dataList = new ArrayList();
				globalMap.put("data", dataList);
			}
			// The "any" entry is added before queryData is appended, so it comes ahead of the
			// queried groups. If "data" already held items, it follows them.
			dataList.add(globalMap.get("anyMap"));
			globalMap.put("data", ListUtils.addAll((List) globalMap.get("data"), (List) globalMap.get("queryData")));


			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public SaveApprovalMatrixForAddOutput saveApprovalMatrixForAdd(SaveApprovalMatrixForAddInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		SaveApprovalMatrixForAddOutput outputVO = new SaveApprovalMatrixForAddOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// The timestamp and uuidMaster are set once and shared by every record written in this
			// save.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("uuidMaster", WMSUtils.generateUUID());

			// The master record has a non-fin variant chosen by the request's serviceType. The sub
			// record below uses the same choice.
			if(StringUtils.equals(globalMap.get("serviceType"), globalMap.get("nonFinConstant"))) {
				baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(globalMap);
			} else {
				baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(globalMap);
			}


			// These trackers start at 0, so the first row opens a sub only when its rangeLimit
			// differs from 0.
			globalMap.put("tempRangeLimit", BigDecimalUtils.initObject("0"));
			globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
			globalMap.put("tempSequenceIndex", IntegerUtils.initObject(0));
			
			List approvalMatrixList_loop = (List) globalMap.get("approvalMatrixList");
			if(null != approvalMatrixList_loop && approvalMatrixList_loop.size() > 0) {
				for(int k=0;k<approvalMatrixList_loop.size();k++) {
					Map approvalMatrixMap_loop = (Map) approvalMatrixList_loop.get(k);
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap_loop);

					((Map) globalMap.get("approvalMatrixMap_loop")).put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

					// A new sub record and uuidSub are written only when rangeLimit differs from
					// the previous row's value, and the schema index then restarts at 0. Rows
					// sharing a limit must therefore be adjacent. Example: limits 100, 100, 500
					// with schemaIndex 1, 1, 1 give two subs and two schemas, because the 500 row
					// resets the index to 0 and 1 then differs from it.
					if(!BigDecimalUtils.equals(approvalMatrixMap_loop.get("rangeLimit"), globalMap.get("tempRangeLimit"))) {
						globalMap.put("tempRangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						if(StringUtils.equals(approvalMatrixMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
							baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(globalMap);
						} else {
							baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(globalMap);
						}
					}

					// A schema is written whenever schemaIndex changes within the current sub. The
					// first row of every sub writes one unless its schemaIndex is 0.
					if(IntegerUtils.notEquals(approvalMatrixMap_loop.get("schemaIndex"), globalMap.get("tempSchemaIndex"))) {
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						globalMap.put("uuidSchema", WMSUtils.generateUUID());
						baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(globalMap);
					}

					((Map) globalMap.get("approvalMatrixMap_loop")).put("uuidSeq", WMSUtils.generateUUID());

					// approvalLvlId must be set before the sequence save, which reads the row from
					// globalMap.
					Map approvalLvlMap = (Map) ((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvl");
					if(null != approvalLvlMap){
						((Map) globalMap.get("approvalMatrixMap_loop")).put("approvalLvlId", StringUtils.initObject(approvalLvlMap.get("value")));
					}
					baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(globalMap);
					
					List targetTenantList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetTenantList");
					if(null != targetTenantList_loop && targetTenantList_loop.size() > 0) {
						for(int l=0;l<targetTenantList_loop.size();l++) {
							Map targetTenantMap_loop = (Map) targetTenantList_loop.get(l);
							globalMap.put("targetTenantMap_loop", targetTenantMap_loop);

							((Map) globalMap.get("targetTenantMap_loop")).put("uuidTenant", WMSUtils.generateUUID());
							// Each tenant, user group and user target gets a fresh uuid before its
							// record is saved under the current row.
							baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(globalMap);
						}
						globalMap.remove("targetTenantMap_loop");
					}

					List targetUserGroupList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupList");
					if(null != targetUserGroupList_loop && targetUserGroupList_loop.size() > 0) {
						for(int m=0;m<targetUserGroupList_loop.size();m++) {
							Map targetUserGroupMap_loop = (Map) targetUserGroupList_loop.get(m);
							globalMap.put("targetUserGroupMap_loop", targetUserGroupMap_loop);

							((Map) globalMap.get("targetUserGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
							baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(globalMap);
						}
						globalMap.remove("targetUserGroupMap_loop");
					}

					List targetUserList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetUserList");
					if(null != targetUserList_loop && targetUserList_loop.size() > 0) {
						for(int n=0;n<targetUserList_loop.size();n++) {
							Map targetUserMap_loop = (Map) targetUserList_loop.get(n);
							globalMap.put("targetUserMap_loop", targetUserMap_loop);

							((Map) globalMap.get("targetUserMap_loop")).put("uuidUser", WMSUtils.generateUUID());
							baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(globalMap);
						}
						globalMap.remove("targetUserMap_loop");
					}
				}
				globalMap.remove("approvalMatrixMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 

}
