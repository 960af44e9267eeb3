package com.evlabex.wms.bousergroupservice.service;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Back-office user group service. Each method validates inputMap, copies the input VO into one
 * shared globalMap, and lets the inherited base* calls read and write that map. It then copies the
 * map back into the output VO. Key names in globalMap act as the contract between these steps, so
 * renaming one breaks the steps that share it.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(BousergroupserviceServiceImpl.class);

	/**
	 * SUPPORTS because this method only reshapes data and joins a transaction only if one is
	 * already open. The delete and save methods use REQUIRED because they write.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetDetailPendingTaskOutput getDetailPendingTask(
			GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
		// A failed validation returns before copyVOToMap, so no input is read or written. The
		// isSuccess "N" and message come from the validator.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Any exception below becomes an isSuccess "N" result carrying the exception message. It
		// is logged and not rethrown.
		try {
			copyVOToMap(inputVO, globalMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(detailJSON.get("userGroupName")));
				globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantMenuList", (List) detailJSON.get("tenantMenuList"));
				globalMap.put("tenantMenuSimpleList", (List) detailJSON.get("tenantMenuSimpleList"));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJSON.get("isAdvanceSetting")));
				globalMap.put("oldUserGroupDetail", (Map) detailJSON.get("oldUserGroupDetail"));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
				globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));
			}

			if (globalMap.get("oldUserGroupDetail") != null) {
				Map oldUserGroupDetail = (Map) globalMap.get("oldUserGroupDetail");
				if (oldUserGroupDetail != null) {
					globalMap.put("oldUserGroupCode", StringUtils.initObject(oldUserGroupDetail.get("userGroupCode")));
					globalMap.put("oldUserGroupName", StringUtils.initObject(oldUserGroupDetail.get("userGroupName")));
					globalMap.put("oldDescription", StringUtils.initObject(oldUserGroupDetail.get("description")));
					globalMap.put("oldChannelCode", StringUtils.initObject(oldUserGroupDetail.get("channelCode")));
					globalMap.put("oldChannelName", StringUtils.initObject(oldUserGroupDetail.get("channelName")));
					globalMap.put("oldIsAdvanceSetting", BooleanUtils.initObject(oldUserGroupDetail.get("isAdvanceSetting")));
					globalMap.put("oldTenantMenuList", (List) oldUserGroupDetail.get("tenantMenuList"));
				}
				// Advanced groups store their old menus under tenantMenuList and simple groups
				// under tenantMenuSimpleList. This keeps oldValue shaped like newValue for the
				// same mode.
				if (BooleanUtils.equals(globalMap.get("oldIsAdvanceSetting"), Boolean.valueOf(true))) { // advance
					Map oldUserGroupDetailNew = (Map) globalMap.get("oldUserGroupDetailNew");
					if (oldUserGroupDetailNew == null) {
						oldUserGroupDetailNew = new HashMap();
						globalMap.put("oldUserGroupDetailNew", oldUserGroupDetailNew);
					}
					oldUserGroupDetailNew.put("userGroupCode", StringUtils.initObject(globalMap.get("oldUserGroupCode")));
					oldUserGroupDetailNew.put("userGroupName", StringUtils.initObject(globalMap.get("oldUserGroupName")));
					oldUserGroupDetailNew.put("description", StringUtils.initObject(globalMap.get("oldDescription")));
					oldUserGroupDetailNew.put("channelCode", StringUtils.initObject(globalMap.get("oldChannelCode")));
					oldUserGroupDetailNew.put("channelName", StringUtils.initObject(globalMap.get("oldChannelName")));
					oldUserGroupDetailNew.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("oldIsAdvanceSetting")));
					oldUserGroupDetailNew.put("tenantMenuList", (List) globalMap.get("oldTenantMenuList"));
				} else {
					Map oldUserGroupDetailNew = (Map) globalMap.get("oldUserGroupDetailNew");
					if (oldUserGroupDetailNew == null) {
						oldUserGroupDetailNew = new HashMap();
						globalMap.put("oldUserGroupDetailNew", oldUserGroupDetailNew);
					}
					oldUserGroupDetailNew.put("userGroupCode", StringUtils.initObject(globalMap.get("oldUserGroupCode")));
					oldUserGroupDetailNew.put("userGroupName", StringUtils.initObject(globalMap.get("oldUserGroupName")));
					oldUserGroupDetailNew.put("description", StringUtils.initObject(globalMap.get("oldDescription")));
					oldUserGroupDetailNew.put("channelCode", StringUtils.initObject(globalMap.get("oldChannelCode")));
					oldUserGroupDetailNew.put("channelName", StringUtils.initObject(globalMap.get("oldChannelName")));
					oldUserGroupDetailNew.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("oldIsAdvanceSetting")));
					oldUserGroupDetailNew.put("tenantMenuSimpleList", (List) globalMap.get("oldTenantMenuList"));
				}

				// newValue keeps only the menu list that matches the current mode. For example, an
				// advanced group drops tenantMenuSimpleList from detailJSON.
				if (BooleanUtils.equals(globalMap.get("isAdvanceSetting"), Boolean.valueOf(true))) {
					globalMap.put("detailJSON", MapUtils.remove((Map) globalMap.get("detailJSON"), "tenantMenuSimpleList"));
				} else {
					globalMap.put("detailJSON", MapUtils.remove((Map) globalMap.get("detailJSON"), "tenantMenuList"));
				}
			}

			// An existing data map is reused and overwritten key by key, so keys it already held
			// and that are not set here stay in it.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("userGroupCode", StringUtils.initObject(globalMap.get("userGroupCode")));
			data.put("userGroupName", StringUtils.initObject(globalMap.get("userGroupName")));
			data.put("description", StringUtils.initObject(globalMap.get("description")));
			data.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
			data.put("tenantMenuList", (List) globalMap.get("tenantMenuList"));
			data.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
			data.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
			data.put("oldValue", (Map) globalMap.get("oldUserGroupDetailNew"));
			data.put("newValue", (Map) globalMap.get("detailJSON"));
			data.put("tenantMenuSimpleList", (List) globalMap.get("tenantMenuSimpleList"));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when copyMapToVO left isSuccess null or empty. A status already
			// set by an earlier step is kept.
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

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public DeleteSingleUserGroupOutput deleteSingleUserGroup(
			DeleteSingleUserGroupInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteSingleUserGroupOutput outputVO = new DeleteSingleUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				// The acting user from parentJSON.createdBy is recorded as updatedBy for the
				// delete.
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
			}

			// The menu links go first, then the channel links, and the group row last. Keep this
			// order when adding or moving a delete step.
			baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(globalMap);			
			baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);			
			baseDeleteSingleUserGroupDeleteUserGroup(globalMap);			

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

	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public SaveUserGroupOutput saveUserGroup(SaveUserGroupInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveUserGroupOutput outputVO = new SaveUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(detailJSON.get("userGroupName")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJSON.get("isAdvanceSetting")));
				globalMap.put("tenantMenuList", (List) detailJSON.get("tenantMenuList"));
				globalMap.put("tenantMenuSimpleList", (List) detailJSON.get("tenantMenuSimpleList"));
			}

			// Only an explicit false switches to the simple list. From here on tenantMenuList
			// holds whichever list applies, and the loop below reads only tenantMenuList. A null
			// isAdvanceSetting leaves tenantMenuList as sent.
			if (BooleanUtils.equals(globalMap.get("isAdvanceSetting"), Boolean.valueOf(false))) {
				globalMap.put("tenantMenuList",(List)globalMap.get("tenantMenuSimpleList")); 
			}

			// The existing group is looked up before the save below and stored as userGroupDetail.
			globalMap.put("userGroupDetail", baseSaveUserGroupGetUserGroup(globalMap));

			// One timestamp is taken here, so the group and every child row saved in this call
			// share the same createdDate.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			baseSaveUserGroupSaveBOUserGroup(globalMap);

			List tenantMenu = ((List) globalMap.get("tenantMenuList"));
			if (tenantMenu != null && (tenantMenu.size() > 0)) {
				for (int tenantMenuIndex = 0; tenantMenuIndex < tenantMenu.size(); tenantMenuIndex++) {
					Map tenantMenuMap = (Map) tenantMenu.get(tenantMenuIndex);
					// The base* calls read the current tenant entry from globalMap under
					// tenantMenu_loop.
					globalMap.put("tenantMenu_loop", tenantMenuMap);

					tenantMenuMap.put("channelTenantDetail", baseSaveUserGroupGetChannelTenant(globalMap));

					Map channelTenantDetail = (Map) ((Map) globalMap.get("tenantMenu_loop")).get("channelTenantDetail");
					if (channelTenantDetail != null) {
						// If the lookup returns null, channelTenantId is left unchanged and may
						// still hold the previous entry's value.
						globalMap.put("channelTenantId", StringUtils.initObject(channelTenantDetail.get("channelTenantId")));
					}

					// A new id is made per tenant entry. The menu rows saved in the inner loop
					// refer to it through boUgChannelTenantId.
					globalMap.put("boUgChannelTenantId", WMSUtils.generateUUID());

					baseSaveUserGroupSaveBOUGChannelTenant(globalMap);

					logger.debug("===== table data list for ADD : " + StringUtils.convertToString(((Map) globalMap.get("tenantMenu_loop")).get("tableDataList")));
					Map tableDataList = (Map)((Map)globalMap.get("tenantMenu_loop")).get("tableDataList");
					if ( tableDataList != null)
						globalMap.put("data", (List)tableDataList.get("data"));

					List parentMenuList = (List) ((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList");
					
					// Each tenant entry starts with a new, empty parent list, so any value read
					// just above is discarded. A parent menu is therefore saved at most once per
					// tenant entry.
					parentMenuList = new ArrayList();
					((Map) globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);

					List dataTable = (List) globalMap.get("data");
					if (dataTable != null && (dataTable.size() > 0)) {
						for (int dataIndex = 0; dataIndex < dataTable.size(); dataIndex++) {
							Map dataTableMap = (Map) dataTable.get(dataIndex);
							globalMap.put("dataTable_loop", dataTableMap);
							
							((Map) globalMap.get("dataTable_loop")).put("isAdvanceSettingLoop", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
							((Map) globalMap.get("dataTable_loop")).put("parentMenuList",(List)((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList"));
							
							// A row is saved only if at least one of the five flags is true. Rows
							// with all flags false or missing are skipped.
							if (BooleanUtils.equals(dataTableMap.get("isRead"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isCreate"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isUpdate"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isDelete"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(true))

							) {
								
								
								// In simple mode, isAccess drives all four CRUD flags. True sets
								// them all to true. False with some other flag true sets them all
								// to false. In advanced mode the flags are saved as sent.
								if(BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(true)) && BooleanUtils.equals( dataTableMap.get("isAdvanceSettingLoop"), Boolean.valueOf(false))){
									
									((Map) globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("true"));
									
								}else if(BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(false)) && BooleanUtils.equals( dataTableMap.get("isAdvanceSettingLoop"), Boolean.valueOf(false))){
									
									((Map) globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("false"));
									
									logger.debug("==== isAdvanceSetting False and isAcccess False");
									logger.debug("======= boMenuChannelTenantId : " + StringUtils.convertToString( ((Map) globalMap.get("dataTable_loop")).get("id")));
									logger.debug("======= isRead : "   + StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isRead")));
									logger.debug("======= isCreate : " +  StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isCreate")));
									logger.debug("====== isUpdate : "+ StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isUpdate")));
									logger.debug("====== isDelete ; " +StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isDelete")));
									logger.debug("====== boUgChannelTenantId :  " + StringUtils.convertToString( globalMap.get("boUgChannelTenantId")));
									
									
								}
									
								// A new id is made for each saved menu row.
								globalMap.put("boUGMenuChannelTenantId", WMSUtils.generateUUID());

								baseSaveUserGroupSaveBOUGMenuChannelTenant(globalMap);

								// dataTableMap's parentMenuList is the same list object as the
								// tenant entry's list, so codes added below are seen by the later
								// rows of this tenant.
								if (!((List)dataTableMap.get("parentMenuList")).contains(((Map) globalMap.get("dataTable_loop")).get("parentMenuCode"))){
									dataTableMap.put("parentMenuChannelTenantMap", baseSaveUserGroupGetIDMenuChannelTenant(globalMap));

									Map parentMenuChannelTenantMap = (Map) ((Map) globalMap.get("dataTable_loop")).get("parentMenuChannelTenantMap");
									// When no parent row is found, boParentMenuChannelTenantId is
									// not set on this row.
									if (parentMenuChannelTenantMap != null) {
										((Map) globalMap.get("dataTable_loop")).put("boParentMenuChannelTenantId", StringUtils.initObject(parentMenuChannelTenantMap.get("boMenuChannelTenantId")));
									}

									globalMap.put("uuidParentMenu", WMSUtils.generateUUID());

									baseSaveUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
									
									parentMenuList = (List)((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList");
									if (parentMenuList == null){
										parentMenuList = new ArrayList();
										((Map) globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);
									}
									parentMenuList.add(((Map) globalMap.get("dataTable_loop")).get("parentMenuCode"));
								}
									
							}

						}
						// The loop entries are removed so they do not stay in globalMap when it is
						// copied into the output VO. Each removal runs only when its list was
						// non-empty.
						globalMap.remove("dataTable_loop");
					}
				}
				globalMap.remove("tenantMenu_loop");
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

}
