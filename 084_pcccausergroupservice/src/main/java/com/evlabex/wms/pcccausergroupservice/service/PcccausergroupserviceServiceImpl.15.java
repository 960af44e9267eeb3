package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.dao.PcccausergroupserviceDao;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupOutput;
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
 * Spring service for user groups. Each private helper wraps one DAO query or one call to another
 * service. Inputs are read from globalMap by key, and named outputs come back as a map or list.
 * Some helpers also write isSuccess and message back into globalMap.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {
	
	@Autowired
	private PcccausergroupserviceDao appDao;
	
	/**
	 * The three delete helpers mark success only after the DAO call returns. If the DAO throws,
	 * isSuccess and message are left as they were.
	 */
	private void baseDeleteSingleUserGroupDeletePCC(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeletePCC(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteSingleUserGroupDeleteUserGroup(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * A "N" status becomes a CommonException. Otherwise status and message are copied to
	 * globalMap, and the structure and user group detail are returned.
	 */
	private Map baseGetDeleteDetailUserGroupCallGetDetailUserGroup(Map globalMap)throws Exception
	{
		Map<String, Object> result = new HashMap<String, Object>();
		
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		GetDetailUserGroupOutput outputVO = getDetailUserGroup(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("structure", outputVO.getStructure());
		result.put("userGroupDetail", outputVO.getUserGroupDetail());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		
		return result;
	}
	
	/**
	 * This and the other plain query helpers pass globalMap unchanged to the DAO method of the
	 * same name. They return its result and write no status keys.
	 */
	private List baseGetListAllMenuGetListPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetListPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetMenuListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetMenuListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetServiceListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetServiceListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetLimitListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetLimitListSpecialPackage(globalMap);
		return result;
	}

	private List baseGetListAllMenuGetMenuList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetMenuList(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetServiceList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetServiceList(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetLimitList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetLimitList(globalMap);
		return result;
	}
	
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTableMenuList(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// tenantMenuMap_loop must hold a Map. If it is absent, the chained get throws
		// NullPointerException; any other type throws ClassCastException.
		mapInput.put("tableData", (List) ((Map)globalMap.get("tenantMenuMap_loop")).get("menuList"));
		// The whole menu list goes out as a single page whatever its real size. totalRecord and
		// pageSize are both fixed at 1000, totalPage at 1 and currentPage at 0.
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		// This second put of "structure" replaces the value set above. The callee therefore
		// receives the raw object from globalMap, not the StringUtils.initObject result. Every
		// request builder in this class does the same.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments. Only an isSuccess of exactly "N" counts
		// as failure. A missing or any other value falls through, and returnMap is used as is.
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("menuMap", mapOutput.get("returnMap"));
		return result;
	}
	
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTableServiceList(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Same fixed single-page conversion, but it reads serviceList from tenantService_loop and
		// returns the result under "serviceMap".
		mapInput.put("tableData", (List) ((Map)globalMap.get("tenantService_loop")).get("serviceList"));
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
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("serviceMap", mapOutput.get("returnMap"));
		return result;
		
	}
	
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTable(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Same fixed single-page conversion, reading limitList from limitService_loop. The result
		// is stored under "limitListMap".
		mapInput.put("tableData", (List) ((Map)globalMap.get("limitService_loop")).get("limitList"));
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
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("limitListMap", mapOutput.get("returnMap"));
		return result;
	}
	
	private Map baseGetMenuListByChannelTenantGetDetailPackage(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		result = appDao.baseGetMenuListByChannelTenantGetDetailPackage(globalMap);
		return result;
	}
	
	private List baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(globalMap);
		return result;
	}
	
	private List baseGetMenuListByChannelTenantGetMenuList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetMenuListByChannelTenantGetMenuList(globalMap);
		return result;
	}
	
	/**
	 * This differs from the tenantCodeInput variant only in two ways: it reads tenantCodeExclude,
	 * and it returns the ids under "channelTenantIdExclude". Both call the same remote method with
	 * the same channelTenantList and channelTenantIdList.
	 */
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeExclude(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
		
		// isSuccess and message reach globalMap only after the failure check. On failure,
		// globalMap keeps its earlier values and the exception carries the callee's message.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	/**
	 * The returned ids are stored under "channelTenantIdList", the same key whose value is sent as
	 * input here.
	 */
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeInput(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	private List baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(globalMap);
		return result;
	}
	
	/**
	 * Both wildcard helpers reuse appendWildcardToSearchCriteria. Each returns the adjusted
	 * criterion under its original key (serviceCode or menuCode), so the result can stand in for
	 * the raw input.
	 */
	private Map baseGetUserGroupLimitByMenuAndServiceAppendWildcardToServiceCode(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("serviceCode", outputVO.getSearchCriteria());
		return result;
	}
	
	private Map baseGetUserGroupLimitByMenuAndServiceAppendWildcardToMenuCode(Map globalMap)throws Exception
	{

		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("menuCode", outputVO.getSearchCriteria());
		return result;

	}
	
	private List baseGetUserGroupLimitByMenuAndServiceGetData(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupLimitByMenuAndServiceGetData(globalMap);
		return result;
	}
	
	private Map baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		result = appDao.baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(globalMap);
		return result;
	}
	
	private Map baseGetUserGroupLimitByMenuAndServiceCalculateTotalPage(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// totalRecord and pageSize go through IntegerUtils.initObject before the page count is
		// requested. Only totalPage and structure are taken from the reply.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("totalPage", mapOutput.get("totalPage"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
		
	}
	
	private Map baseGetUserGroupLimitByMenuAndServiceConvertToDataTable(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("limitList"));
		// Unlike the fixed 1000-record menu conversions, every paging value here is taken from
		// globalMap. That includes totalPage and currentPage.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
						
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		// The converted table is returned under "limitResult", while the status fields go to
		// globalMap.
		result.put("limitResult", mapOutput.get("returnMap"));
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	private List baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(globalMap);
		return result;
	}
	
	private List baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(globalMap);
		return result;
	}
	
	/**
	 * Copies the fourteen fields returned by getParentAndDetailJSON into a flat map. parentJSON
	 * and detailJSON must be Maps or null, or the casts throw ClassCastException.
	 */
	private Map baseEditUserGroupCallGetParentAndDetailJSON(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		
		String status = outputVO.getIsSuccess();
		
		// On a "N" status none of the fields are copied, and the helper ends with the callee's
		// message.
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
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
		return result;
	}
	
	/**
	 * The saved message is written only after the update returns without an exception.
	 */
	private void baseEditUserGroupUpdateUserGroup(Map globalMap)throws Exception
	{
		appDao.baseEditUserGroupUpdateUserGroup(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseEditUserGroupGetUserGroupChannelTenant(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseEditUserGroupGetUserGroupChannelTenant(globalMap);
		return result;
	}
}
