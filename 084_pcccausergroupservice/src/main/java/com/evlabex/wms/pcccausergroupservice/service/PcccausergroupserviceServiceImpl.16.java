package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.dao.PcccausergroupserviceDao;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps share one mutable globalMap: each step reads its inputs from
 * the map, and the save and delete steps write their isSuccess and message flags back into it.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {
	
	/**
	 * Injected by Spring; every data read and write below goes through this DAO, passing the whole
	 * globalMap as its parameters.
	 */
	@Autowired
	private PcccausergroupserviceDao appDao;
	
	/**
	 * Runs the child-group delete before an edit, using the structure and userGroupId from
	 * globalMap. The result map carries only the returned structure.
	 */
	private Map baseEditUserGroupCallDeleteExistingChildUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteExistingChildUserGroupInput inputVO = new DeleteExistingChildUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		DeleteExistingChildUserGroupOutput outputVO = deleteExistingChildUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure, so a null or any other status is treated as
		// success.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// Copies the delete outcome into globalMap so later steps see its isSuccess and
			// message. This happens only on success; on "N" the exception leaves globalMap
			// untouched.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Failure is raised as a CommonException carrying the delete output's message instead
			// of being returned.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * The empty list is replaced by the DAO result, so callers get exactly what the DAO returns.
	 * The same holds for the other lookup steps here.
	 */
	private List baseEditUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseEditUserGroupGetChannelTenantList(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetAccountGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetAccountGroup(globalMap);
		return result;
	}
	
	/**
	 * Sets the success flags only after the DAO call returns. If it throws, the exception
	 * propagates and isSuccess and message keep their earlier values. The other save and update
	 * steps follow the same pattern.
	 */
	private void baseEditUserGroupSaveUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseEditUserGroupUpdatePCCUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseEditUserGroupUpdatePCCUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetPackage(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupMenu(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetParentMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetParentMenu(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupParentMenu(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetPCCCUMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetPCCCUMenuChannelTenant(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenantId(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupService2(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupService2(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenant1(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenant1(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupService3(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupService3(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseEditUserGroupSaveUserGroupLimit(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Delete steps set the same flags as saves but with a "deleted" message. Whichever step runs
	 * last decides what is left in globalMap.
	 */
	private void baseDeleteExistingChildUserGroupDeleteLimit(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteExistingChildUserGroupDeleteService(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteExistingChildUserGroupDeleteUserGroupMenu(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private Map baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(globalMap);
		return result;
	}
	
	private List baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(globalMap);
		return result;
	}
	
	/**
	 * Passes serviceCode through the wildcard step and returns it under the same key. A caller
	 * merging this result replaces the original search value.
	 */
	private Map baseDownloadTransactionAmountUsageListingAppendWildcardToServiceCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// As with the other delegated calls, only "N" fails; a null status is accepted and its
		// search criteria returned.
		if (!"N".equals(status)) {
			result.put("serviceCode", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Same as the serviceCode variant but for menuCode. The two results use different keys, so
	 * both can be merged into globalMap without clashing.
	 */
	private Map baseDownloadTransactionAmountUsageListingAppendWildcardToMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("menuCode", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	private List baseDownloadTransactionAmountUsageListingGetData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDownloadTransactionAmountUsageListingGetData(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetCHANNEL(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetCHANNEL(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetTENANT(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetTENANT(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetDetailPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetDetailPackage(globalMap);
		return result;
	}
	
	private List baseGetListLimitByChannelGetLimitListSpecialPackage1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListLimitByChannelGetLimitListSpecialPackage1(globalMap);
		return result;
	}
	
	private List baseGetListLimitByChannelGetLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListLimitByChannelGetLimitList(globalMap);
		return result;
	}
	
	/**
	 * Wraps the current loop item's limitList as a single-page data table. If globalMap has no
	 * "limitService_loop", the unboxing cast yields null and the chained get throws
	 * NullPointerException.
	 */
	private Map baseGetListLimitByChannelPagehelperserviceConvertToDataTable1(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		// Fixed paging values: totalRecord 1000, pageSize 1000, totalPage 1, currentPage 0. They
		// describe the whole list as one page whatever its real length.
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		// Carries the caller's _startTime_, _timeout_ and ancestorList into the nested call's map,
		// so the called service receives the same timing and ancestry values.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments of the nested call.
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// Only "N" is treated as failure. Otherwise returnMap is stored under limitListMap, even
		// if it is null.
		if (!"N".equals(status)) {
			resultMap.put("limitListMap", mapOutput.get("returnMap"));
		} else {
			// The nested service's own message becomes the exception text.
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private List baseGetListDefaultMenuServiceGetListPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetListPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetMenuListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetMenuListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetServiceListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetServiceListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetLimitListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetLimitListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetMenuList(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetServiceList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetServiceList(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetLimitList(globalMap);
		return result;
	}
	
	/**
	 * Same conversion as the limit table, but for the current "tenantMenuMap_loop" item's
	 * menuList. The result goes under menuMap.
	 */
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableMenuList(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("menuMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	/**
	 * Same conversion for the current "tenantService_loop" item's serviceList. The result goes
	 * under serviceMap.
	 */
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableServiceList(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("tenantService_loop")).get("serviceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("serviceMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	/**
	 * Reads the same "limitService_loop" key and writes the same limitListMap key as the
	 * limit-by-channel conversion. If both ran against one globalMap, the later result would
	 * replace the earlier one.
	 */
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("limitListMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private List baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(globalMap);
		return result;
	}
	
	/**
	 * The in-use checks are plain lookups. These steps only read data and decide nothing
	 * themselves.
	 */
	private List baseCheckUserGroupInUsedGetListUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetListUserGroupChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetUserByChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetUserByChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(globalMap);
		return result;
	}
	
}
