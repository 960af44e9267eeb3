package com.evlabex.wms.pcccausermaintenance.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * User maintenance service. Each step reads from and writes to one shared working map, and each
 * remote step returns only the keys the caller needs. A remote status of anything other than "N",
 * including null, counts as success. An "N" status is raised as a CommonException carrying the
 * remote message.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;
	private static final Logger logger = LoggerFactory
			.getLogger(PcccausermaintenanceServiceImpl.class);
	

	/**
	 * This function collects the user id and the serial numbers of the
	 * authentication devices into the unique pending task map.
	 * @param inputVO	input values, copied into the working map.
	 * @param inputMap	data map containing header.
	 * @return outputVO	flag and message if fails.
	*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUniquePendingtaskUserAndTokenOutput checkUniquePendingtaskUserAndToken(
			CheckUniquePendingtaskUserAndTokenInput inputVO, Map inputMap) {

		// The input is written only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckUniquePendingtaskUserAndTokenOutput outputVO = new CheckUniquePendingtaskUserAndTokenOutput();
		Map globalMap = null;

		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Validation failure returns before the input is copied or any map is built. Only the
		// status and message are passed back.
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

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#setuniquePtMap");
			
			// Reuses a uniquePtMap already present in the working map, for example one copied from
			// the input, and adds to it rather than replacing it.
			Map uniquePtMap = (Map) globalMap.get("uniquePtMap");
			if (uniquePtMap == null) {
				uniquePtMap = new HashMap();
				globalMap.put("uniquePtMap", uniquePtMap);
			}
			uniquePtMap.put(globalMap.get("userId"),
					BooleanUtils.initObject("true"));

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#dataList");
			List dataList = (List) globalMap.get("data");
			if (dataList == null) {
				dataList = new ArrayList();
			}
			globalMap.put("data", dataList);
			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#getAuthenticationDeviceList");
			Map authenticationDeviceListMap = (Map) globalMap
					.get("authenticationDeviceList");
			if (authenticationDeviceListMap != null) {
				// This replaces the empty default from above with the device list's own "data",
				// which may be null. The null check before the loop covers that case.
				globalMap.put("data",
						(List) authenticationDeviceListMap.get("data"));
			}

			// mark every device serial number as taken
			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#loopAuthenticationDeviceList");
			// Reads back whichever list ended up under "data": the device list's data if present,
			// otherwise the caller's own "data" or an empty list.
			List authenticationDeviceList = (List) globalMap.get("data");
			if (authenticationDeviceList != null
					&& authenticationDeviceList.size() > 0) {
				for (int i = 0; i < authenticationDeviceList.size(); i++) {
					Map authenticationDeviceMap = (Map) authenticationDeviceList
							.get(i);
					// Each element is put into the working map and read back on the next lines, so
					// the map always holds the current element while its serial is recorded.
					globalMap.put("authenticationDeviceMap_loop",
							authenticationDeviceMap);

					DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#setUniquePT");
					
					Map loopUniquePtMap = (Map) globalMap.get("uniquePtMap");
					if (loopUniquePtMap == null) {
						loopUniquePtMap = new HashMap();
						globalMap.put("uniquePtMap", loopUniquePtMap);
					}
					// User ids and serial numbers share one key space, so a serial equal to a user
					// id, or a repeated serial, collapses into one entry. A missing
					// serialNoDisplay becomes a null key, which HashMap accepts.
					loopUniquePtMap
							.put(((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay"),
									BooleanUtils.initObject("true"));
				}
				// Removes the loop entry before copyMapToVO, so the last device is not left in the
				// working map. The entry is only ever set inside this non-empty branch.
				globalMap.remove("authenticationDeviceMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#LoguniquePtMap");
			logger.debug("############# uniquePtMap #########"
					+ StringUtils.convertToString(globalMap.get("uniquePtMap")));

			copyMapToVO(globalMap, outputVO);

			// Defaults to "Y" only when copyMapToVO left no status. A status already in the
			// working map, for example from validation, is kept.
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
	
	private Map baseSearchUserMaintenanceAppendTenant(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList", (java.util.List) globalMap.get("tenantIdList"));
		mapInput.put("tenant", (java.util.List) globalMap.get("tenant"));
		
		// This later put overwrites the initObject value set above, so the raw "structure" is what
		// is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments, so the timing and ancestor entries go along
		// with the request data.
		Map mapOutput = (Map) callService("pcccaaccountsetupservice",
				"appendDataToTenantList", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("tenant", mapOutput.get("tenant"));
			// On success the remote status and message are also written into the working map, so
			// later steps see them.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Runs the user id through the wildcard helper and returns the result under the same key. The
	 * helpers below follow the same pattern for their own keys.
	 */
	private Map baseSearchUserMaintenanceAppendUserID(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userId")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userId", outputVO.getSearchCRITERIA());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserName(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userName", outputVO.getSearchCRITERIA());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserGroup(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userGroup")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userGroup", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserRole(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userRole")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userRole", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSearchUserMaintenanceAppendApprovalLevel(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("approvalLevel")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("approvalLevel", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendAccountGroup(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("accountGroup")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("accountGroup", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSearchUserMaintenanceStillLogin(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("login")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// Unlike the other wildcard helpers, this one also returns the structure from the
			// helper output.
			result.put("structure", outputVO.getStructure());
			result.put("login", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private List baseSearchUserMaintenanceGetUserToken(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// Returns whatever the DAO returns. The list created above is discarded.
		result = appDao.baseSearchUserMaintenanceGetUserToken(globalMap);
		return result;
	}

	private List baseSearchUserMaintenanceGetPCCUserList(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserMaintenanceGetPCCUserList(globalMap);
		return result;
	}

	private List baseSearchUserMaintenanceGetTotalRecordLIst(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserMaintenanceGetTotalRecordLIst(globalMap);
		return result;
	}

	private Map baseSearchUserMaintenancePagehelperserviceCalculateTotalPage(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// Both counts are passed through IntegerUtils.initObject before the page count is computed
		// remotely.
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice",
				"calculateTotalPage", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	private Map baseSearchUserMaintenancePagehelperserviceConvertToDataTable(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// The user list is sent as tableData, and the converted result comes back under
		// "returnMap".
		mapInput.put("tableData", (java.util.List) globalMap.get("pccUserList"));
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",
				IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",
				IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice",
				"convertToDataTable", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The converted table is stored under "pccUserMap", not under the remote key name.
			result.put("pccUserMap", mapOutput.get("returnMap"));
			
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	
	private List baseGetDetailUserMaintenanceGetDetailUser(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailUserMaintenanceGetDetailUser(globalMap);
		return result;
	}

	private List baseGetDetailUserMaintenanceGetAuthDeviceList(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetDetailUserMaintenanceGetAuthDeviceList(globalMap);
		return result;
	}

	private Map baseGetDetailUserMaintenanceCallGetOldTenantfromuserlist(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		GetOldTenantInput inputVO = new GetOldTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailUserList(
				(java.util.List) globalMap.get("detailUserList"));
		// Calls the local getOldTenant with the detail list. On success, that step's status and
		// message also go into the working map.
		GetOldTenantOutput outputVO = getOldTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	
	private Map baseCheckAvaibleUserGetUserByCorporateIdUserId(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		result = appDao.baseCheckAvaibleUserGetUserByCorporateIdUserId(
				globalMap);
		return result;
	}

	private List baseGetListUserForDroplistGetListUserCorporateAdmin(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetListUserForDroplistGetListUserCorporateAdmin(globalMap);
		return result;
	}

	private Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao
				.baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(
						globalMap);
		return result;
	}

	private List baseGetUserGroupListByCorpIdGetUserGroup(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserGroupListByCorpIdGetUserGroup(globalMap);
		return result;
	}

	private Map baseGetUserRoleCorporatedataserviceGetCorporateById(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("corporatedataservice",
				"getCorporateById", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("corpId", globalMap.get("corpId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class,
				HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so these headers are never
		// absent.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("corporateMap", mapOutput.get("corporateMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	private List baseGetUserRoleGetRole(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserRoleGetRole(globalMap);
		return result;
	}

	private void baseLockUserUpdateLockUser(Map globalMap) throws Exception {

		// Status and message are set only after the update returns. If the DAO throws, the working
		// map is left unchanged.
		appDao.baseLockUserUpdateLockUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	private Map baseLockUserCustomeruserregistrationserviceUpdateLastStatusOnly(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// The remote customerId is taken from pccUserId, and the status sent is always "LOCKED".
		mapInput.put("customerId",
				StringUtils.initObject(globalMap.get("pccUserId")));
		mapInput.put("lastStatus", StringUtils.initObject("LOCKED"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("customeruserregistrationservice",
				"updateLastStatusOnly", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The remote status and message replace whatever the lock update wrote into the
			// working map.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseUnlockUserUpdateUnlockSetActive(Map globalMap)
			throws Exception {
		// As with locking, the success status and message are written only after the DAO call
		// completes without throwing.
		appDao.baseUnlockUserUpdateUnlockSetActive(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}


}
