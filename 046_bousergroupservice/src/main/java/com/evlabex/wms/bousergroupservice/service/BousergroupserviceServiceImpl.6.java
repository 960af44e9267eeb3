package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.dao.BousergroupserviceDao;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each private helper runs one step. It reads its inputs from the shared globalMap and either
 * returns its outputs as a new map or writes a status into globalMap. A reply with isSuccess "N"
 * from a sub-call is turned into a CommonException.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {

    /**
     * All database reads and writes in this class go through this DAO. Each helper passes it the
     * whole globalMap.
     */
    @Autowired
    private BousergroupserviceDao appDao;

	/**
	 * Returns a map with the single key userGroupCode, holding the criteria as returned by
	 * appendWildcardToSearchCriteria. Other keys in globalMap are left alone.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null or any other status is treated as
		// success and the wildcarded criteria are used.
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Same flow as the userGroupCode variant, but this one reads and returns userGroupName.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupName",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseSearchUserGroupGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The DAO result is returned as it is. The new empty list is always replaced, so it is
		// never a fallback when the DAO returns nothing.
		result = appDao.baseSearchUserGroupGetListUserGroup(globalMap);
		return result;
	}
	private List baseSearchUserGroupGetTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupGetTenantList(globalMap);
		return result;
	}
	private List baseSearchUserGroupGetTotalRecordList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupGetTotalRecordList(globalMap);
		return result;
	}
	private Map baseSearchUserGroupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The total record count and page size are passed through IntegerUtils.initObject. The
		// result is read only from the totalPage entry of the reply.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// This second put of structure replaces the one made with StringUtils.initObject, so the
		// callee gets the raw value from globalMap. Dropping this line would change what structure
		// holds.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Both array elements point to the same mapInput instance, so whatever the callee does to
		// one argument shows up through the other. A reply with isSuccess "N" becomes a
		// CommonException that carries the callee's message.
		Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage",mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	private Map baseSearchUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// userGroupList must be a List or absent. Any other type fails here with a
		// ClassCastException.
		mapInput.put("tableData", (List)globalMap.get("userGroupList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// Both structure and the converted table come from the helper's reply, not from
			// globalMap. The table is stored under userGroupMap.
			result.put("structure",mapOutput.get("structure"));
			result.put("userGroupMap",mapOutput.get("returnMap"));
			// The helper's isSuccess and message are copied into globalMap, which replaces any
			// status an earlier step left there.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	private Map baseGetDetailUserGroupGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The new HashMap is discarded. Callers receive exactly what the DAO returns for the
		// detail lookup.
		result = appDao.baseGetDetailUserGroupGetDetailUserGroup(globalMap);
		return result;
	}
	private List baseGetDetailUserGroupGetTenantMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailUserGroupGetTenantMenuList(globalMap);
		return result;
	}
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "tenantMenuMap_loop" with a "tableDataList" list. If the
		// key is missing this fails with a NullPointerException, and a value of another type
		// causes a ClassCastException.
		mapInput.put("tableData", (List)((Map)globalMap.get("tenantMenuMap_loop")).get("tableDataList"));
		// The fixed paging values, 1000 records at 1000 per page, 1 page and current page 0, make
		// convertToDataTable treat the whole list as one page.
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tableDataList",mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * The DAO call and the status update happen in this order. The "deleted" message is set even
	 * though this method does not check how many rows were affected.
	 */
	private void baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
		// Success is written only after the DAO call returns. If the DAO throws, globalMap keeps
		// whatever status it already had.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseDeleteSingleUserGroupDeleteUserGroup(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private Map baseSaveUserGroupGetUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetUserGroup(globalMap);
		return result;
	}
	/**
	 * Every save or delete helper here overwrites isSuccess and message. After a sequence of them,
	 * only the last step's message remains.
	 */
	private void baseSaveUserGroupSaveBOUserGroup(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private Map baseSaveUserGroupGetChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetChannelTenant(globalMap);
		return result;
	}
	private void baseSaveUserGroupSaveBOUGChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUGChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseSaveUserGroupSaveBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * The DAO map is returned as it is. The initial HashMap is never used.
	 */
	private Map baseSaveUserGroupGetIDMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetIDMenuChannelTenant(globalMap);
		return result;
	}
	private void baseSaveUserGroupSaveParentBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private Map baseUpdateUserGroupGetUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetUserGroup(globalMap);
		return result;
	}
	private void baseUpdateUserGroupUpdateBOUserGroup(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupUpdateBOUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseUpdateUserGroupDeleteUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupDeleteUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private Map baseUpdateUserGroupGetChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetChannelTenant(globalMap);
		return result;
	}
	private void baseUpdateUserGroupSaveBOUGChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveBOUGChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseUpdateUserGroupSaveBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private Map baseUpdateUserGroupGetIDMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetIDMenuChannelTenant(globalMap);
		return result;
	}
	private void baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private List baseGetAllTenantMenuListGetTenantMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllTenantMenuListGetTenantMenuList(globalMap);
		return result;
	}
	/**
	 * Same conversion as the detail variant, with the same requirement on tenantMenuMap_loop.
	 */
	private Map baseGetAllTenantMenuListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)((Map)globalMap.get("tenantMenuMap_loop")).get("tableDataList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tableDataList",mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	private Map baseGetDeleteDetailUserGroupCallGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupCode(StringUtils.initObject(globalMap.get("userGroupCode")));
		// getDetailUserGroup runs on this same service with the shared globalMap. Its isSuccess
		// and message then overwrite the ones in globalMap.
		GetDetailUserGroupOutput outputVO = getDetailUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			// The detail object is passed on under userGroupDetail together with the structure
			// returned by the call.
			result.put("userGroupDetail",outputVO.getUserGroupDetail());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseSearchUserGroupReportCallSearchUserGroupWithoutPagging(Map globalMap) throws Exception {
		Map result = new HashMap();
		SearchUserGroupWithoutPaggingInput inputVO = new SearchUserGroupWithoutPaggingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupCode(StringUtils.initObject(globalMap.get("userGroupCode")));
		inputVO.setUserGroupName(StringUtils.initObject(globalMap.get("userGroupName")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		// tenant is passed to the search as a List without conversion. A value of another type
		// causes a ClassCastException.
		inputVO.setTenant((List)globalMap.get("tenant"));
		// This runs the non-paged search with the same globalMap, so its status and message end up
		// in globalMap.
		SearchUserGroupWithoutPaggingOutput outputVO = searchUserGroupWithoutPagging(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("userGroupList",outputVO.getUserGroupList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Identical to the paged search's userGroupCode helper. Changes to one should be mirrored in
	 * the other.
	 */
	private Map baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Identical to the paged search's userGroupName helper. Changes to one should be mirrored in
	 * the other.
	 */
	private Map baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupName",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseSearchUserGroupWithoutPaggingGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupWithoutPaggingGetListUserGroup(globalMap);
		return result;
	}
	private List baseSearchUserGroupWithoutPaggingGetTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupWithoutPaggingGetTenantList(globalMap);
		return result;
	}
	private Map baseCreateReportPendingTaskCallCreateResultReport(Map globalMap) throws Exception {
		Map result = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconHeader(StringUtils.initObject(globalMap.get("iconHeader")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		// isAdvanceSetting goes through BooleanUtils.initObject, while the text fields go through
		// StringUtils.initObject.
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		// The report details come from tenantMenuList. The Simple variant uses
		// tenantMenuSimpleList and is otherwise the same.
		inputVO.setDetails((List)globalMap.get("tenantMenuList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		CreateResultReportOutput outputVO = createResultReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			// The report results are returned under oldValues, which is a different name from the
			// output getter.
			result.put("oldValues",outputVO.getResults());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseCreateReportPendingTaskCallCreateResultReportSimple(Map globalMap) throws Exception {
		Map result = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconHeader(StringUtils.initObject(globalMap.get("iconHeader")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		// This is the only difference from baseCreateReportPendingTaskCallCreateResultReport.
		inputVO.setDetails((List)globalMap.get("tenantMenuSimpleList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		CreateResultReportOutput outputVO = createResultReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("oldValues",outputVO.getResults());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

}
