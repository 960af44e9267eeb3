package com.evlabex.wms.bousergroupservice.service;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListInput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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

@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateUserGroupOutput updateUserGroup(UpdateUserGroupInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		UpdateUserGroupOutput outputVO = new UpdateUserGroupOutput();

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

				Map parentJson = (Map)globalMap.get("parentJSON");
				if(parentJson != null){
					globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
				}

				Map detailJson = (Map)globalMap.get("detailJSON");
				if(detailJson != null){
					globalMap.put("userGroupCode", StringUtils.initObject(detailJson.get("userGroupCode")));
					globalMap.put("userGroupName", StringUtils.initObject(detailJson.get("userGroupName")));
					globalMap.put("description", StringUtils.initObject(detailJson.get("description")));
					globalMap.put("channelCode", StringUtils.initObject(detailJson.get("channelCode")));
					globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJson.get("isAdvanceSetting")));
					globalMap.put("tenantMenuList", (List)detailJson.get("tenantMenuList"));
					globalMap.put("tenantMenuSimpleList", (List)detailJson.get("tenantMenuSimpleList"));
				}

			if(BooleanUtils.equals(globalMap.get("isAdvanceSetting"), false)){
				globalMap.put("tenantMenuList", (List)globalMap.get("tenantMenuSimpleList"));
			}

			globalMap.put("userGroupDetail", baseUpdateUserGroupGetUserGroup(globalMap));
			logger.debug("====== UPDATE - userGroupDetail : "+StringUtils.convertToString(globalMap.get("userGroupDetail")));
			if(((Map)globalMap.get("userGroupDetail")).isEmpty()){
				logger.debug("====== not exist ======");
				throw new CommonException("lang.message.data.not.found");
			}else{
				logger.debug("======== user group exist =======");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				baseUpdateUserGroupUpdateBOUserGroup(globalMap);
				baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
				baseUpdateUserGroupDeleteUserGroupChannelTenant(globalMap);
				List tenantMenuList = (List)globalMap.get("tenantMenuList");
				if(tenantMenuList != null && tenantMenuList.size() > 0){
					for(int l=0; l<tenantMenuList.size(); l++){
						Map tenantMenuMap = (Map)tenantMenuList.get(l);
						globalMap.put("tenantMenu_loop", tenantMenuMap);
						logger.debug("===== tenantMenu : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("tenantName")));
						logger.debug("===== TENANT MENU : "+StringUtils.convertToString(globalMap.get("tenantMenu_loop")));
						tenantMenuMap.put("channelTenantDetail", baseUpdateUserGroupGetChannelTenant(globalMap));
						
						logger.debug("================= channelTenantDetail : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("channelTenantDetail")));
						Map channelTenantDetail = (Map)((Map)globalMap.get("tenantMenu_loop")).get("channelTenantDetail");
						if(channelTenantDetail != null){
							globalMap.put("channelTenantId", StringUtils.initObject(channelTenantDetail.get("channelTenantId")));
						}

						//Save BO User Group Channel Tenant
						globalMap.put("boUgChannelTenantId", WMSUtils.generateUUID());
						logger.debug("========================== Start to save bo ug channel tenant");
						logger.debug("======== boUgChannelTenantId : "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));
						logger.debug("======== channelTenantId : "+StringUtils.convertToString(globalMap.get("channelTenantId")));
						logger.debug("======== userGroupCode : "+StringUtils.convertToString(globalMap.get("userGroupCode")));
						baseUpdateUserGroupSaveBOUGChannelTenant(globalMap);

						//Save parent menu & menu bo user tenant channel
						logger.debug("===== table data list for update : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("tableDataList")));
						Map tableDataMap = (Map)((Map)globalMap.get("tenantMenu_loop")).get("tableDataList");
						if(tableDataMap != null){
							globalMap.put("data", (List)tableDataMap.get("data"));
						}
						logger.debug("======= start Loop DATA : "+StringUtils.convertToString(globalMap.get("data")));
						List parentMenuList = (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList");
						parentMenuList = new ArrayList();
						((Map)globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);
						List dataTable = (List)globalMap.get("data");
						if(dataTable != null && dataTable.size() > 0){
							for(int k=0; k<dataTable.size(); k++){
								Map dataTableMap = (Map)dataTable.get(k);
								globalMap.put("dataTable_loop", dataTableMap);
								((Map)globalMap.get("dataTable_loop")).put("isAdvanceSettingLoop", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
								
								logger.debug("====== dataTable : "+StringUtils.convertToString(globalMap.get("dataTable_loop")));
								((Map)globalMap.get("dataTable_loop")).put("parentMenuList", (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList"));
								logger.debug("======= boMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("id")));
								logger.debug("======= isRead : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isRead")));
								logger.debug("======= isCreate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isCreate")));
								logger.debug("====== isUpdate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isUpdate")));
								logger.debug("====== isDelete ; "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isDelete")));
								logger.debug("====== boUgChannelTenantId :  "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));

								if(BooleanUtils.equals(dataTableMap.get("isRead"), true) ||
									BooleanUtils.equals(dataTableMap.get("isCreate"), true) ||
									BooleanUtils.equals(dataTableMap.get("isUpdate"), true) ||
									BooleanUtils.equals(dataTableMap.get("isDelete"), true) ||
									BooleanUtils.equals(dataTableMap.get("isAccess"), true)){

									if(BooleanUtils.equals(dataTableMap.get("isAccess"), true) && BooleanUtils.equals(dataTableMap.get("isAdvanceSettingLoop"), false)){
										((Map)globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("true"));
									}else if(BooleanUtils.equals(dataTableMap.get("isAccess"), false) && BooleanUtils.equals(dataTableMap.get("isAdvanceSettingLoop"), false)){
										((Map)globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("false"));
										logger.debug("==== isAdvanceSetting False and isAcccess False");
										logger.debug("======= boMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("id")));
										logger.debug("======= isRead : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isRead")));
										logger.debug("======= isCreate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isCreate")));
										logger.debug("====== isUpdate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isUpdate")));
										logger.debug("====== isDelete ; "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isDelete")));
										logger.debug("====== boUgChannelTenantId :  "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));
									}

									//Save BO User Group Menu Channel Tenant
									globalMap.put("boUGMenuChannelTenantId", WMSUtils.generateUUID());
									baseUpdateUserGroupSaveBOUGMenuChannelTenant(globalMap);

									//Get BO Menu Channel Tenant ID For Parent Menu and 
									//Set BO Menu Channel Tenant ID For Menu with same parent menu
									
									if(!((List)dataTableMap.get("parentMenuList")).contains(((Map)globalMap.get("dataTable_loop")).get("parentMenuCode"))){

										dataTableMap.put("parentMenuChannelTenantMap", baseUpdateUserGroupGetIDMenuChannelTenant(globalMap));
										Map parentMenuChannelTenantMap = (Map)((Map)globalMap.get("dataTable_loop")).get("parentMenuChannelTenantMap");
										if(parentMenuChannelTenantMap != null){
											((Map)globalMap.get("dataTable_loop")).put("boParentMenuChannelTenantId", StringUtils.initObject(parentMenuChannelTenantMap.get("boMenuChannelTenantId")));
										}
										
										//Save - parent menu detail
										globalMap.put("uuidParentMenu", WMSUtils.generateUUID());
										baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(globalMap);

										//insert parent menu into loop var
										List parentMenuListForRow = (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList");
										if(parentMenuListForRow == null){
											parentMenuListForRow = new ArrayList();
											((Map)globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuListForRow);
										}
										parentMenuListForRow.add(((Map)globalMap.get("dataTable_loop")).get("parentMenuCode"));
									}
								}
							}//for2
							globalMap.remove("dataTable_loop");
						}
					}//for1
					globalMap.remove("tenantMenu_loop");
				}
			}
			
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllTenantMenuListOutput getAllTenantMenuList(GetAllTenantMenuListInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetAllTenantMenuListOutput outputVO = new GetAllTenantMenuListOutput();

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

			if(globalMap.get("channelCode") != null){
				//Get Channel Tenant List
				Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
				if(channelTenantMap != null){
					globalMap.put("channelTenantIdList", (List)channelTenantMap.get(globalMap.get("channelCode")));	
				}
			}

			//Get Tenant Menu List
			globalMap.put("tenantMenuListTemp", baseGetAllTenantMenuListGetTenantMenuList(globalMap));
			List tenantMenuList = (List)globalMap.get("tenantMenuList");
			if(tenantMenuList == null){
				tenantMenuList = new ArrayList();
			}
			globalMap.put("tenantMenuList", tenantMenuList);
			List tenantMenuTempList = (List)globalMap.get("tenantMenuListTemp");
			if(tenantMenuTempList != null && tenantMenuTempList.size() > 0){
				for(int j=0; j<tenantMenuTempList.size(); j++){
					Map tenantMenuMap = (Map)tenantMenuTempList.get(j);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);
					Map tenantMenuMapNew = (Map)globalMap.get("tenantMenuMapNew");
					tenantMenuMapNew = new HashMap();
					globalMap.put("tenantMenuMapNew", tenantMenuMapNew);
					tenantMenuMapNew.put("id", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("id")));
					tenantMenuMapNew.put("channelTenant", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("channelTenant")));
					tenantMenuMapNew.put("menuCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("menuCode")));
					tenantMenuMapNew.put("menuName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("menuName")));
					tenantMenuMapNew.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("tenantCode")));
					tenantMenuMapNew.put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("tenantName")));
					tenantMenuMapNew.put("parentMenuCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("parentMenuCode")));
					tenantMenuMapNew.put("parentMenuName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("parentMenuName")));
					tenantMenuMapNew.put("isRead", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isCreate", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isUpdate", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isDelete", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isAccess",BooleanUtils.initObject("false"));
					
					List tenantMenuListTmp = (List)globalMap.get("tenantMenuList");
					if(tenantMenuListTmp == null){
						tenantMenuListTmp = new ArrayList();
						globalMap.put("tenantMenuList", tenantMenuListTmp);
					}
					//Add Tenant Menu
					tenantMenuListTmp.add(globalMap.get("tenantMenuMapNew"));
				}
				globalMap.remove("tenantMenuMap_loop");
			}

			globalMap.put("tenantMenuList", ListUtils.splitList((List)globalMap.get("tenantMenuList"), "tenantName", "tableDataList"));
			tenantMenuList = (List)globalMap.get("tenantMenuList");
			//Get DataTable List Per Tenant
			if(tenantMenuList != null && tenantMenuList.size() > 0){
				for(int k=0; k<tenantMenuList.size(); k++){
					Map tenantMenuMap = (Map)tenantMenuList.get(k);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);
					tenantMenuMap.putAll(baseGetAllTenantMenuListPagehelperserviceConvertToDataTable(globalMap));
				}
				globalMap.remove("tenantMenuMap_loop");
			}
			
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(GetDeleteDetailUserGroupInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDeleteDetailUserGroupOutput outputVO = new GetDeleteDetailUserGroupOutput();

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
			 globalMap.putAll(baseGetDeleteDetailUserGroupCallGetDetailUserGroup(globalMap));
			
			Map userGroupDetail = (Map)globalMap.get("userGroupDetail");
			if(userGroupDetail != null){
				globalMap.put("userGroupCode", StringUtils.initObject(userGroupDetail.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(userGroupDetail.get("userGroupName")));
				globalMap.put("description", StringUtils.initObject(userGroupDetail.get("description")));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(userGroupDetail.get("isAdvanceSetting")));
				globalMap.put("channelCode", StringUtils.initObject(userGroupDetail.get("channelCode")));
				globalMap.put("channelName", StringUtils.initObject(userGroupDetail.get("channelName")));
				globalMap.put("tenantMenuList", (List)userGroupDetail.get("tenantMenuList"));
			}
			globalMap.put("tenantMenuSimpleList", (List)globalMap.get("tenantMenuList"));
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
}
