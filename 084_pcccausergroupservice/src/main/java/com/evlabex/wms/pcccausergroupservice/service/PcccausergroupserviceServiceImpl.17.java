package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.dao.PcccausergroupserviceDao;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps all read from and write to one shared globalMap. The
 * _startTime_, _timeout_ and ancestorList entries are forwarded unchanged to each remote call.
 */
@Service
@SuppressWarnings({"rawtypes", "unchecked"})
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService 
{
	@Autowired
	private PcccausergroupserviceDao appDao;

	// Resolves channel-tenant ids for the excluded tenant code (tenantCodeExclude) and returns
	// them under channelTenantIdExclude, along with the structure the helper sends back.
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeExclude(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		// Any status other than "N", including a missing or null isSuccess, is treated as success.
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
			// On success the helper's isSuccess and message are copied into globalMap, so the
			// caller sees the status of the latest remote step.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			// On failure nothing is written to globalMap. The helper's message, which may be null,
			// becomes the exception text.
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	// Same remote call as the exclude variant, but it reads tenantCodeInput and returns the ids
	// under channelTenantIdListSearch.
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeInput(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListSearch", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	// Uses a different helper operation that takes a whole tenantCodeList and channelTenantMap
	// rather than a single tenant code. The ids come back under channelTenantIdListSearch.
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeList(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListSearch", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	// Passes globalMap to the DAO as is and returns the DAO's list. The same holds for the other
	// DAO steps below.
	private List baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(globalMap);
		return result;
	}

	// Adds wildcards to userGroupCode and returns it under the same key, so the caller can put it
	// back into globalMap in place of the raw input.
	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupCode", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	// Same as the userGroupCode variant, applied to userGroupName.
	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	// Same as the userGroupCode variant, applied to accountGroupName.
	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("accountGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private List baseGetDataUserGroupReportGetListUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetDataUserGroupReportGetListUserGroup(globalMap);
		return result;
	}

	private List baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(globalMap);
		return result;
	}

	// Same wildcard step as in the user group report, used here for the company profile report.
	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupCode", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("accountGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private List baseConstructMyCompanyProfileReportGetListUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseConstructMyCompanyProfileReportGetListUserGroup(globalMap);
		return result;
	}

	// Loads the detail of the user group currently being iterated. The current element is expected
	// under ugMap_loop.
	private Map baseConstructMyCompanyProfileReportCallGetDetailUserGroup(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// ugMap_loop must be present and be a Map. If it is absent this line throws
		// NullPointerException, not CommonException.
		inputVO.setUserGroupId(StringUtils.initObject(((Map)globalMap.get("ugMap_loop")).get("userGroupId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setCorpName(StringUtils.initObject(globalMap.get("corpName")));
		
		GetDetailUserGroupOutput outputVO = this.getDetailUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupDetail", outputVO.getUserGroupDetail());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(globalMap);
		return result;
	}

	private List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(globalMap);
		return result;
	}

	private List baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(globalMap);
		return result;
	}

	// Same as the approval-matrix exclude step: it reads tenantCodeExclude and returns
	// channelTenantIdExclude.
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeExclude(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	// Unlike the approval-matrix variant, the ids are returned under channelTenantIdList. That is
	// the same key this call reads as input, so merging the result into globalMap replaces the
	// input list.
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeInput(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	private List baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(globalMap);
		return result;
	}

	// Copies every readable bean property into the map, overwriting existing keys. Properties
	// whose getter returns null are stored as null.
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// getBeanInfo without a stop class also reports Object's getClass, so the map receives a
		// "class" entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) 
		{
			Method reader = pd.getReadMethod();
			
			if(reader != null) 
			{
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	// Sets every writable bean property from the map key of the same name. A missing key is passed
	// as null, and a setter with a primitive parameter then throws IllegalArgumentException from
	// invoke.
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// The "class" property has no write method, so it is never set.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) 
		{
			Method writer = pd.getWriteMethod();
			
			if(writer != null) 
			{
				// BigInteger values are narrowed to int before being set on the bean
				if(map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) 
				{
					// intValue keeps only the low 32 bits. For example, 4294967301 (2^32 + 5)
					// becomes 5, with no error raised.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} 
				else 
				{
					// Reflection applies only unboxing and widening here. A value whose type does
					// not fit the setter's parameter makes invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
	
}
