package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.dao.PcccausergroupserviceDao;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONOutput;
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
 * Spring service whose private steps each read their inputs from a shared globalMap and either
 * return a map of outputs or write an "isSuccess"/"message" pair back into that same map.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService
		implements PcccausergroupserviceService {

	@Autowired
	private PcccausergroupserviceDao appDao;

	/**
	 * Only "N" counts as failure here, so a null or any other status is taken as success. On "N"
	 * the callee's message is thrown as a CommonException.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		// Any status other than "N" is treated as success, and the returned map then holds only
		// the "userGroupName" key.
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userGroupName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Works the same way as the user group name step, but reads and returns "accountGroupName".
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		// Any status other than "N" is treated as success, and the returned map then holds only
		// the "accountGroupName" key.
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("accountGroupName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	
	
	/**
	 * Returns the DAO result as is, so a null from the DAO reaches the caller; the initial empty
	 * list is never returned.
	 */
	private List baseSearchUserGroupGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSearchUserGroupGetListUserGroup(globalMap);

		return result;
	}

	private List baseSearchUserGroupGetTotalRecordList(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSearchUserGroupGetTotalRecordList(globalMap);

		return result;
	}

	/**
	 * Asks the pagehelperservice for the page count derived from "totalRecord" and "pageSize".
	 */
	private Map baseSearchUserGroupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Counts are normalised through IntegerUtils before being sent, while the timing and
		// ancestry keys are passed through untouched.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The remote step is chosen by service name and method name, so renaming either on the
		// other side breaks this call at runtime, not at compile time.
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			// Copying the status into globalMap means the shared map reflects the outcome of the
			// most recent helper call.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Builds the data table for the search result page from "userGroupList" and the paging values
	 * already in globalMap.
	 */
	private Map baseSearchUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Throws ClassCastException if "userGroupList" holds anything other than a List.
		mapInput.put("tableData", (List) globalMap.get("userGroupList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The helper's "returnMap" is handed back under the key "userGroupMap".
			result.put("userGroupMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseGetDetailUserGroupGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseGetDetailUserGroupGetDetailUserGroup(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetUserGroupChannelTenant(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetTENANT(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetTENANT(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetMenuListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetMenuListCustom(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetServiceListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetServiceListCustom(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetLimitListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetLimitListCustom(globalMap);

		return result;
	}

	/**
	 * Unlike the search steps, the detail table steps leave "isSuccess" and "message" in globalMap
	 * untouched on success.
	 */
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "limitService_loop". If that key is absent, the .get
		// call throws NullPointerException.
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		// Fixed paging presents the whole list as one page: 1000 records, page size 1000, one
		// page, page index 0.
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("limitListMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTableMenuList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "userGroupChannelTenant_loop", or this line throws.
		mapInput.put("tableData", (List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("menuList"));
		// Same single-page values as the limit table: 1000 records, page size 1000, one page, page
		// 0.
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("menuMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTableServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Reads "serviceList" from the same loop map as the menu table, so both depend on the
		// current channel tenant entry.
		mapInput.put("tableData", (List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("serviceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("serviceMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Any status other than "N" counts as success, and the returned map carries "structure",
	 * "corpId" and "corpName".
	 */
	private Map baseGetDetailUserGroupCallGetCorporateIdAndName(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCorporateIdAndNameInput inputVO = new GetCorporateIdAndNameInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setCorpName(StringUtils.initObject(globalMap.get("corpName")));
		
		GetCorporateIdAndNameOutput outputVO = getCorporateIdAndName(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("corpId", outputVO.getCorpId());
			result.put("corpName", outputVO.getCorpName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	
	
	/**
	 * "parentJSON" and "detailJSON" must be Maps or null; any other type fails the cast with
	 * ClassCastException.
	 */
	private Map baseSaveUserGroupCallGetParentAndDetailJSON(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		// On success the output object is flattened into plain keys so that later save steps can
		// read them from the shared map.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("userGroupCode", outputVO.getUserGroupCode());
			result.put("userGroupName", outputVO.getUserGroupName());
			result.put("accountGroupCode", outputVO.getAccountGroupCode());
			result.put("accountGroupName", outputVO.getAccountGroupName());
			result.put("beneficiaryListScope", outputVO.getBeneficiaryListScope());
			result.put("listFeature", outputVO.getListFeature());
			result.put("tenant", outputVO.getTenant());
			result.put("tenantDisplay", outputVO.getTenantDisplay());
			result.put("remark", outputVO.getRemark());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("corporateName", outputVO.getCorporateName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * "isSuccess" and "message" are set only after the DAO call returns. If the DAO throws,
	 * globalMap keeps whatever status it held before.
	 */
	private void baseSaveUserGroupSaveUserGroup(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseSaveUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSaveUserGroupGetChannelTenantList(globalMap);

		return result;
	}
	
	private Map baseSaveUserGroupGetAccountGroup(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetAccountGroup(globalMap);

		return result;
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupChannelTenant(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	private Map baseSaveUserGroupGetPackage(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetPackage(globalMap);

		return result;
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupMenu(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}

	private Map baseSaveUserGroupGetParentMenu(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetParentMenu(globalMap);

		return result;
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupParentMenu(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	private Map baseSaveUserGroupGetPCCCUMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetPCCCUMenuChannelTenant(globalMap);

		return result;
	}	

	private Map baseSaveUserGroupGetServiceMenuChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenantId(globalMap);

		return result;
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupService2(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupService2(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	private Map baseSaveUserGroupGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenant(globalMap);

		return result;
	}	

	private Map baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap);

		return result;
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupService1(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupService1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	/**
	 * Same contract as the group save: the success status is written only after the DAO call
	 * completes.
	 */
	private void baseSaveUserGroupSaveUserGroupLimit(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}
	
	/**
	 * Unpacks the same fields as the save step, so the delete flow can find the group by
	 * "userGroupId" and related keys.
	 */
	private Map baseDeleteSingleUserGroupCallGetParentAndDetailJSON(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("userGroupCode", outputVO.getUserGroupCode());
			result.put("userGroupName", outputVO.getUserGroupName());
			result.put("accountGroupCode", outputVO.getAccountGroupCode());
			result.put("accountGroupName", outputVO.getAccountGroupName());
			result.put("beneficiaryListScope", outputVO.getBeneficiaryListScope());
			result.put("listFeature", outputVO.getListFeature());
			result.put("tenant", outputVO.getTenant());
			result.put("tenantDisplay", outputVO.getTenantDisplay());
			result.put("remark", outputVO.getRemark());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("corporateName", outputVO.getCorporateName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	

	private List baseDeleteSingleUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseDeleteSingleUserGroupGetUserGroupChannelTenant(globalMap);

		return result;
	}	

	/**
	 * "isSuccess" is set to "Y" with a deleted message only after the DAO call returns, so a DAO
	 * exception leaves the previous status in globalMap.
	 */
	private void baseDeleteSingleUserGroupDeleteLimit(Map globalMap) throws Exception {

		appDao.baseDeleteSingleUserGroupDeleteLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");	
	}	

	/**
	 * Same contract as the limit delete: the status is written only after the DAO call returns.
	 */
	private void baseDeleteSingleUserGroupDeleteService(Map globalMap) throws Exception {

		appDao.baseDeleteSingleUserGroupDeleteService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");	
	}

}
