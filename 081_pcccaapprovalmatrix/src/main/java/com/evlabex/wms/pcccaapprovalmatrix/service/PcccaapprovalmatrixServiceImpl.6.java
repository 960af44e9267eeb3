package com.evlabex.wms.pcccaapprovalmatrix.service;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Builds the add-approval-matrix page model, saves the submitted matrix rows, and filters channel
 * tenants for a pending task. Each method works on one untyped globalMap seeded from the validated
 * input.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService{

    private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);

/****************************** START: renderAddPage ******************************/

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public RenderAddPageOutput renderAddPage(RenderAddPageInput inputVO, Map inputMap){

		// Groups service data by tenant into one tab each. Every tab carries a service list, one
		// default matrix row and an empty approval matrix list, collected in newFrontData.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RenderAddPageOutput outputVO = new RenderAddPageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the VO is copied, carrying the validator's message.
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
			
			//START:service method - getCorporateData
			globalMap.put("corporateData", baseRenderAddPageGetCorporateData(globalMap));

			
			/**** 
			 *  START: LOOP corporateData
			 *  Begin For Loop inputMap_LoopList:corporateData, inputVariable:corporateDataMap_loop
			 * 
			 */
			List corporateDataList = (List)globalMap.get("corporateData");
			if (corporateDataList != null && corporateDataList.size() > 0){
				for (int c = 0; c < corporateDataList.size(); c++){

					Map corporateDataMap = (Map)corporateDataList.get(c);
					globalMap.put("corporateDataMap_loop", corporateDataMap);
					List packageChannelTenantIdList = (List)globalMap.get("packageChannelTenantIdList");

					if(packageChannelTenantIdList==null){
						packageChannelTenantIdList = new ArrayList();
						globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList);
					}

					// One entry is added per corporate row, in row order. A row without
					// packageChannelTenant adds null.
					packageChannelTenantIdList.add(((Map)globalMap.get("corporateDataMap_loop")).get("packageChannelTenant"));

					// These two flags are overwritten on every row, so only the last corporateData
					// row's values survive. isSpecial chooses between the standard and custom
					// service query below. With no rows, both keys stay unset.
					globalMap.put("isSpecial",BooleanUtils.initObject(((Map)globalMap.get("corporateDataMap_loop")).get("isSpecial")));
					globalMap.put("isReleaser",BooleanUtils.initObject(((Map)globalMap.get("corporateDataMap_loop")).get("isReleaser")));

				}

				// This clears the last loop row from globalMap before later steps run.
				globalMap.remove("corporateDataMap_loop");
				
			}
			/**** END: LOOP corporateData */
			

			if (BooleanUtils.equals(globalMap.get("isSpecial"), false)){
			
				//START:service method - getCorporateService
				globalMap.put("serviceData", baseRenderAddPageGetCorporateService(globalMap));

			}else{

				//START:service method - getCorporateServiceCustom
				globalMap.put("serviceData", baseRenderAddPageGetCorporateServiceCustom(globalMap));

			}
			
			//START:listUtils method - split
			globalMap.put("frontData", ListUtils.splitList((List)globalMap.get("serviceData"), "tenantName", "serviceList"));

			
			/**** 
			 *  START: LOOP frontData
			 *  Begin For Loop inputMap_LoopList:frontData, inputVariable:frontDataMap_loop
			 * 
			 */
			List frontDataList = (List)globalMap.get("frontData");
			if (frontDataList != null && frontDataList.size() > 0){
				for (int k = 0; k < frontDataList.size(); k++){

					Map frontDataMap = (Map)frontDataList.get(k);
					globalMap.put("frontDataMap_loop", frontDataMap);
					
					/**** 
					 *  START: LOOP serviceList
					 *  Begin For Loop inputMap_LoopList:serviceList, inputVariable:serviceMap_loop
					 * 
					 */
					List frontDataListServiceList = (List)((Map)globalMap.get("frontDataMap_loop")).get("serviceList");
					if (frontDataListServiceList != null && frontDataListServiceList.size() > 0){
						for (int h = 0; h < frontDataListServiceList.size(); h++){

							Map serviceMap = (Map)frontDataListServiceList.get(h);
							globalMap.put("serviceMap_loop", serviceMap);
							((Map)globalMap.get("serviceMap_loop")).put("isReleaser",BooleanUtils.initObject(globalMap.get("isReleaser")));
							((Map)globalMap.get("frontDataMap_loop")).put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceMap_loop")).get("tenantCode")));

							Map accountMap = (Map)((Map)globalMap.get("serviceMap_loop")).get("accountMap");
							if (accountMap == null){
								accountMap = new HashMap();
								((Map)globalMap.get("serviceMap_loop")).put("accountMap", accountMap);
							}

							// Text and value both hold anyConstant, so an untouched selection
							// arrives at submit equal to anyConstant. In that case no
							// corpAccountIdData is set for the row.
							accountMap.put("text",StringUtils.initObject(globalMap.get("anyConstant")));
							accountMap.put("value",StringUtils.initObject(globalMap.get("anyConstant")));

							Map makerUserGroupMap = (Map)((Map)globalMap.get("serviceMap_loop")).get("makerUserGroupMap");
							if (makerUserGroupMap == null){
								makerUserGroupMap = new HashMap();
								((Map)globalMap.get("serviceMap_loop")).put("makerUserGroupMap", makerUserGroupMap);
							}

							makerUserGroupMap.put("text",StringUtils.initObject(globalMap.get("anyConstant")));
							makerUserGroupMap.put("value",StringUtils.initObject(globalMap.get("anyConstant")));
							
							//START:ifCondition
							if (BooleanUtils.equals(serviceMap.get("isReleaser"), true)){

								((Map)globalMap.get("serviceMap_loop")).put("isReleaseReq",BooleanUtils.initObject("true"));

							}
							//START:ifCondition
							else{

								((Map)globalMap.get("serviceMap_loop")).put("isReleaseReq",BooleanUtils.initObject("false"));
								
							}

						}

						globalMap.remove("serviceMap_loop");
						
					}					
					/**** END: LOOP serviceList */
					
					Map tblApprovalMatrix = (Map)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrix");
					if (tblApprovalMatrix == null){
						tblApprovalMatrix = new HashMap();
						((Map)globalMap.get("frontDataMap_loop")).put("tblApprovalMatrix", tblApprovalMatrix);
					}

					// Default first matrix row: limit 1, scheme 1, sequential, one approval by one
					// user, any tenant and any user group.
					tblApprovalMatrix.put("rangeLimit",BigDecimalUtils.initObject("1"));
					tblApprovalMatrix.put("schemaIndex",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("isSeq",BooleanUtils.initObject("true"));
					tblApprovalMatrix.put("noOfApproval",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("sequenceIndex",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("noOfUser",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("tenantOption",StringUtils.initObject("lang.any.tenant"));
					tblApprovalMatrix.put("userGroupOption",StringUtils.initObject("lang.any.group"));

					List tblApprovalMatrixList = (List)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrixList");
					// The list is always replaced, so each tab starts with exactly one default
					// matrix row, whatever was stored before.
					tblApprovalMatrixList = new ArrayList();
					((Map)globalMap.get("frontDataMap_loop")).put("tblApprovalMatrixList", tblApprovalMatrixList);

					tblApprovalMatrixList.add(((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrix"));

					Map newServiceList = (Map)globalMap.get("newServiceList");
					newServiceList = new HashMap();
					globalMap.put("newServiceList", newServiceList);

					// This is a fixed single-page wrapper: page 0 of 1, with pageSize and
					// totalRecord both 1000. totalRecord is not the list size. The submit flow
					// reads back only the data key.
					newServiceList.put("pages",IntegerUtils.initObject(1));
					newServiceList.put("page",IntegerUtils.initObject(0));
					newServiceList.put("pageSize",IntegerUtils.initObject(1000));
					newServiceList.put("totalRecord",IntegerUtils.initObject(1000));
					newServiceList.put("data",(List)((Map)globalMap.get("frontDataMap_loop")).get("serviceList"));

					Map newTblApprovalMatrix = (Map)globalMap.get("newTblApprovalMatrix");
					newTblApprovalMatrix = new HashMap();
					globalMap.put("newTblApprovalMatrix", newTblApprovalMatrix);

					newTblApprovalMatrix.put("pages",IntegerUtils.initObject(1));
					newTblApprovalMatrix.put("page",IntegerUtils.initObject(0));
					newTblApprovalMatrix.put("pageSize",IntegerUtils.initObject(1000));
					newTblApprovalMatrix.put("totalRecord",IntegerUtils.initObject(1000));
					newTblApprovalMatrix.put("data",(List)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrixList"));

					List emptyList = (List)globalMap.get("emptyList");
					emptyList = new ArrayList();
					globalMap.put("emptyList", emptyList);

					Map newApprovalMatrixList = (Map)globalMap.get("newApprovalMatrixList");
					newApprovalMatrixList = new HashMap();
					globalMap.put("newApprovalMatrixList", newApprovalMatrixList);

					newApprovalMatrixList.put("pages",IntegerUtils.initObject(1));
					newApprovalMatrixList.put("page",IntegerUtils.initObject(0));
					newApprovalMatrixList.put("pageSize",IntegerUtils.initObject(1000));
					newApprovalMatrixList.put("totalRecord",IntegerUtils.initObject(1000));
					newApprovalMatrixList.put("data",(List)globalMap.get("emptyList"));

					Map arrayTabData = (Map)globalMap.get("arrayTabData");
					// A new map is made per tab. newFrontData keeps a reference to each one, so
					// reusing one map would make every tab the same object. The same holds for
					// newServiceList, newTblApprovalMatrix, emptyList and newApprovalMatrixList.
					arrayTabData = new HashMap();
					globalMap.put("arrayTabData", arrayTabData);

					arrayTabData.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantCode")));
					arrayTabData.put("tenantName",StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName")));
					arrayTabData.put("tblApprovalMatrix",(Map)globalMap.get("newTblApprovalMatrix"));
					arrayTabData.put("serviceList",(Map)globalMap.get("newServiceList"));
					arrayTabData.put("approvalMatrixList",(Map)globalMap.get("newApprovalMatrixList"));

					List newFrontData = (List)globalMap.get("newFrontData");
					// The list spans all tabs, giving one arrayTabData per frontData entry in the
					// same order.
					if (newFrontData == null){
						newFrontData = new ArrayList();
						globalMap.put("newFrontData", newFrontData);
					}

					newFrontData.add(globalMap.get("arrayTabData"));

				}

				globalMap.remove("frontDataMap_loop");
				
			}
			/**** END: LOOP frontData */
			
			
			copyMapToVO(globalMap, outputVO);
			// The default is Y only when nothing copied from globalMap set isSuccess, so an N set
			// earlier is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

/****************************** END: renderAddPage ******************************/

/****************************** START: addApprovalMatrixExecuteWF ******************************/

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddApprovalMatrixExecuteWFOutput addApprovalMatrixExecuteWF(AddApprovalMatrixExecuteWFInput inputVO, Map inputMap){

		// Saves one approval matrix entry for every service row in every submitted tab, inside a
		// single required transaction.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddApprovalMatrixExecuteWFOutput outputVO = new AddApprovalMatrixExecuteWFOutput();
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
			
			Map parentJSON = (Map)globalMap.get("parentJSON");

			if(parentJSON!=null){
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map)globalMap.get("detailJSON");

			if(detailJSON!=null){
				// detailJSON values replace whatever copyVOToMap put under frontData and
				// corporateId. Without detailJSON, the copied values stay.
				globalMap.put("frontData", (List)detailJSON.get("frontData"));
				globalMap.put("corporateId",StringUtils.initObject(detailJSON.get("corporateId")));
			}

			
			/**** 
			 *  START: LOOP frontData
			 *  Begin For Loop inputMap_LoopList:frontData, inputVariable:frontDataMap_loop
			 * 
			 */
			List frontDataList = (List)globalMap.get("frontData");
			if (frontDataList != null && frontDataList.size() > 0){
				for (int l = 0; l < frontDataList.size(); l++){

					Map frontDataMap = (Map)frontDataList.get(l);
					globalMap.put("frontDataMap_loop", frontDataMap);

					// These steps unwrap the data lists from the paged wrappers built by
					// renderAddPage. They also take the selected IDs from the dropdown maps' value
					// key.
					Map approvalMatrixList = (Map)((Map)globalMap.get("frontDataMap_loop")).get("approvalMatrixList");
					if (approvalMatrixList != null){
						((Map)globalMap.get("frontDataMap_loop")).put("approvalMatrixDataList",(List)approvalMatrixList.get("data"));
					}

					Map serviceList = (Map)((Map)globalMap.get("frontDataMap_loop")).get("serviceList");
					if (serviceList!=null){
						((Map)globalMap.get("frontDataMap_loop")).put("serviceDataList",(List)serviceList.get("data"));
					}

					Map currencyMap = (Map)((Map)globalMap.get("frontDataMap_loop")).get("currencyMap");
					if (currencyMap!=null){
						((Map)globalMap.get("frontDataMap_loop")).put("currencyId",StringUtils.initObject(currencyMap.get("value")));
					}

					
					/**** 
					 *  START: LOOP serviceDataList
					 *  Begin For Loop inputMap_LoopList:serviceDataList, inputVariable:serviceDataMap_loop
					 * 
					 */
					List frontDataListSerDtLs = (List)((Map)globalMap.get("frontDataMap_loop")).get("serviceDataList");
					if (frontDataListSerDtLs != null && frontDataListSerDtLs.size() > 0){
						for (int c1 = 0; c1 < frontDataListSerDtLs.size(); c1++){

							Map serviceDataMap = (Map)frontDataListSerDtLs.get(c1);
							globalMap.put("serviceDataMap_loop", serviceDataMap);

							Map accountMap = (Map)((Map)globalMap.get("serviceDataMap_loop")).get("accountMap");
							if (accountMap!=null){
								((Map)globalMap.get("serviceDataMap_loop")).put("accountId",StringUtils.initObject(accountMap.get("value")));
							}

							Map makerUserGroupMap = (Map)((Map)globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(makerUserGroupMap!=null){
								((Map)globalMap.get("serviceDataMap_loop")).put("makerUserGroupId",StringUtils.initObject(makerUserGroupMap.get("value")));
							}
																					
							
							//START:ifCondition
							if (!StringUtils.equals(serviceDataMap.get("accountId"), globalMap.get("anyConstant"))){

								((Map)globalMap.get("serviceDataMap_loop")).put("corpAccountIdData",StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("accountId")));

							}
							//START:ifCondition
							if (!StringUtils.equals(serviceDataMap.get("makerUserGroupId"), globalMap.get("anyConstant"))){

								((Map)globalMap.get("serviceDataMap_loop")).put("userGroupMakerIdData",StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("makerUserGroupId")));

							}

						
							//START:callService - saveApprovalMatrixForAdd

							serviceDataMap.putAll(baseAddApprovalMatrixExecuteWFCallSaveApprovalMatrixForAdd(globalMap));						

						}

						globalMap.remove("serviceDataMap_loop");
						
					}
					/**** END: LOOP serviceDataList */	
					
				}

				globalMap.remove("frontDataMap_loop");
				
			}
			/**** END: LOOP frontData */
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

/****************************** END: addApprovalMatrixExecuteWF ******************************/

/****************************** START: getChannelTenantListForSubmitAddPendingTask ******************************/

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantListForSubmitAddPendingTaskOutput getChannelTenantListForSubmitAddPendingTask(GetChannelTenantListForSubmitAddPendingTaskInput inputVO, Map inputMap){

		// Keeps the channelTenantList entries whose channelCode equals the input channelCode and
		// whose tenantCode is in tenantCodeList.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetChannelTenantListForSubmitAddPendingTaskOutput outputVO = new GetChannelTenantListForSubmitAddPendingTaskOutput();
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
			
			/**** 
			 *  START: LOOP channelTenantList
			 *  Begin For Loop inputMap_LoopList:channelTenantList, inputVariable:channelTenantMap_loop
			 * 
			 */
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0){
				for (int b = 0; b < channelTenantList.size(); b++){

					Map channelTenantMap = (Map)channelTenantList.get(b);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					((Map)globalMap.get("channelTenantMap_loop")).put("tenantCodeList",(List)globalMap.get("tenantCodeList"));
					
					//START:ifCondition
					if ((StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode")))&&(((List)channelTenantMap.get("tenantCodeList")).contains(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")))){

						// The list is created on the first match only. With no matches,
						// newChannelTenantList is never set.
						List newChannelTenantList = (List)globalMap.get("newChannelTenantList");
						if (newChannelTenantList == null){
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}

						newChannelTenantList.add(globalMap.get("channelTenantMap_loop"));

					}

				}

				// Kept entries still carry the tenantCodeList key added inside the loop.
				globalMap.remove("channelTenantMap_loop");
				
			}
			/**** END: LOOP channelTenantList */
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

/****************************** END: getChannelTenantListForSubmitAddPendingTask ******************************/


}
