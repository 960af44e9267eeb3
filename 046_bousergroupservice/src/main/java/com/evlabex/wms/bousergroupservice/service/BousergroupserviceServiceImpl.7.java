package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.dao.BousergroupserviceDao;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeInput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Each step method takes the shared globalMap and hands back its own result map or list. Only the
 * CreateResultReport steps also write isSuccess and message into globalMap.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {
	@Autowired
	private BousergroupserviceDao appDao;

	/**
	 * Builds the report input from globalMap and calls createResultReport. It returns the
	 * resulting structure and results under "structure" and "newValues".
	 */
	private Map baseCreateReportPendingTaskCallCreateResultReportNewValueAdvance(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The details are taken from "newTenantMenuList". The simple variant below differs only in
		// reading "newTenantMenuSimpleList".
		CreateResultReportInput inputVO = new CreateResultReportInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//set vo value from map
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//set vo value from map
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		//set vo value from map
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		//set vo value from map
		inputVO.setDetails((List) globalMap.get("newTenantMenuList"));
		//set vo value from map
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		//set vo value from map
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		//set vo value from map
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		//call service action
		CreateResultReportOutput outputVO = this.createResultReport(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure. Any other value, including null, lets processing
		// continue, and the message is only raised as a CommonException on "N".
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("newValues", outputVO.getResults());
		//post process
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		// These keys are written back only after a call that did not fail. A failure throws first
		// and leaves any earlier isSuccess and message in globalMap unchanged.
		globalMap.put("message",outputVO.getMessage());
		//return process
		return returnMap;
	}

	private Map baseCreateReportPendingTaskCallCreateResultReportNewSimple(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The details are taken from "newTenantMenuSimpleList". Otherwise the input is built
		// exactly as in the advance variant.
		CreateResultReportInput inputVO = new CreateResultReportInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//set vo value from map
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//set vo value from map
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		//set vo value from map
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		//set vo value from map
		inputVO.setDetails((List) globalMap.get("newTenantMenuSimpleList"));
		//set vo value from map
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		//set vo value from map
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		//set vo value from map
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		//call service action
		CreateResultReportOutput outputVO = this.createResultReport(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("newValues", outputVO.getResults());
		//post process
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		//return process
		return returnMap;
	}

	private List baseCheckUsedUserGroupGetListUserGroup(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		// The empty list created above is replaced, so the caller gets exactly the DAO result.
		returnMap = appDao.baseCheckUsedUserGroupGetListUserGroup(globalMap);
		//return process
		return returnMap;
	}

	private List baseCheckUsedUserGroupGetListApprovalMatrix(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseCheckUsedUserGroupGetListApprovalMatrix(globalMap);
		//return process
		return returnMap;
	}

	private Map baseGetDetailUserGroupForUpdateGetDetailUserGroup(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The DAO map replaces the empty one, so the caller gets exactly the DAO result.
		returnMap = appDao.baseGetDetailUserGroupForUpdateGetDetailUserGroup(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetUserGroup(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetUserGroup(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetMenuListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetMenuListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetServiceListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetServiceListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetLimitListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetLimitListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetUserListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetUserListing(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * Each CallGet...ByUGCode method groups one listing for the ugCode of the current loop row.
	 * The four variants differ only in the input list key and the output key.
	 */
	private Map baseGetUserGroupDataForConsolidateReportCallGetMenuListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The group list comes from "menuListingGroup", and the grouped result is returned under
		// "menuList".
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("menuListingGroup"));
		//set vo value from map
		Map tempMap = (Map)globalMap.get("userGroupDetailMap_loop");
		inputVO.setInputCode(StringUtils.initObject(tempMap.get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("menuList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	private Map baseGetUserGroupDataForConsolidateReportCallGetServiceListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The group list comes from "serviceListingGroup", and the grouped result is returned
		// under "serviceList".
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("serviceListingGroup"));
		//set vo value from map
		Map tempMap = (Map)globalMap.get("userGroupDetailMap_loop");
		inputVO.setInputCode(StringUtils.initObject(tempMap.get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("serviceList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	private Map baseGetUserGroupDataForConsolidateReportCallGetLimitListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The group list comes from "limitListingGroup", and the grouped result is returned under
		// "limitList".
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("limitListingGroup"));
		//set vo value from map
		Map tempMap = (Map)globalMap.get("userGroupDetailMap_loop");
		inputVO.setInputCode(StringUtils.initObject(tempMap.get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("limitList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	private Map baseGetUserGroupDataForConsolidateReportCallGetUserListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		// The group list comes from "userListingGroup", and the grouped result is returned under
		// "userList".
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("userListingGroup"));
		//set vo value from map
		Map tempMap = (Map)globalMap.get("userGroupDetailMap_loop");
		inputVO.setInputCode(StringUtils.initObject(tempMap.get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("userList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	// ################################################ //
    // ####    UTILITY FUNCTION FOR COPY POJO TO MAP AND MAP TO POJO  ### //
    // ################################################ //

    private void copyVOToMap(Object _vo, Map _map) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        // Introspector includes inherited properties and the read-only "class" property from
        // Object.getClass. The map therefore also receives a "class" entry.
        BeanInfo voInfo = Introspector.getBeanInfo(_vo.getClass());

        for (PropertyDescriptor pd : voInfo.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                // An existing map entry with the same property name is overwritten.
                _map.put(pd.getName(), reader.invoke(_vo));
            }
        }
    }

    /**
     * For every writable property of the VO, the value under the property's name is copied in, and
     * missing keys set the property to null.
     */
    private void copyMapToVO(Map _map, Object _vo) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        BeanInfo voInfo = Introspector.getBeanInfo(_vo.getClass());

        for (PropertyDescriptor pd : voInfo.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // A BigInteger value is narrowed with intValue before the setter is called, so map
                // values of that type can reach int-typed properties. Values outside int range
                // keep only their low 32 bits, so 2^32 + 5 arrives as 5.
                if (_map.get(pd.getName()) != null && _map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(_vo, ((BigInteger) _map.get(pd.getName())).intValue());
                } else {
                    // Every other value, including null for a missing key, is passed as is.
                    // Method.invoke throws IllegalArgumentException if the type does not match the
                    // parameter, or if null is given for a primitive parameter.
                    writer.invoke(_vo, _map.get(pd.getName()));
                }
            }

        }
    }
}
