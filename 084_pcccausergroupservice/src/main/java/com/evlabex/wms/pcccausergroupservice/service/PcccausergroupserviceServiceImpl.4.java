package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method validates inputMap, copies the input VO into the validated map, runs its steps on
 * that map and copies the map into the output VO. Failures are reported through isSuccess and
 * message.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

	/**
	 * Deletes a user group together with its limits, services, PCC entries
	 * and channel tenants.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return DeleteSingleUserGroupOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public DeleteSingleUserGroupOutput deleteSingleUserGroup(
			DeleteSingleUserGroupInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteSingleUserGroupOutput outputVO = new DeleteSingleUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// On a failed validation the method returns the validation message at once, and none of
		// the steps below run.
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
			// Values returned by this lookup overwrite any keys of the same name copied from
			// inputVO, so the loop and deletes below use the looked-up values.
			globalMap.putAll(baseDeleteSingleUserGroupCallGetParentAndDetailJSON(globalMap));
			globalMap.put("channelTenantList",baseDeleteSingleUserGroupGetUserGroupChannelTenant(globalMap));
			List channelTenant2 = (List) globalMap.get("channelTenantList");
			// With a null or empty tenant list, the per-tenant deletes are skipped, but the
			// channel tenant links and the group itself are still deleted below.
			if(channelTenant2 != null && channelTenant2.size() > 0) {
				for(int cnt2 = 0; cnt2 < channelTenant2.size(); cnt2++) {
					Map channelTenant2Map = (Map) channelTenant2.get(cnt2);
					// The limit, service and PCC deletes read the current tenant from
					// "channelTenant_loop", so it must be set before those three calls on each
					// pass.
					globalMap.put("channelTenant_loop", channelTenant2Map);

					baseDeleteSingleUserGroupDeleteLimit(globalMap);
					baseDeleteSingleUserGroupDeleteService(globalMap);
					baseDeleteSingleUserGroupDeletePCC(globalMap);
				}
				// Removed after the loop so the last tenant does not stay in globalMap for the
				// steps that follow.
				globalMap.remove("channelTenant_loop");
			}
			// Runs after the per-tenant deletes and before the group delete, so dependent rows go
			// first and the group row goes last.
			baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
			baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
			copyMapToVO(globalMap, outputVO);

			// "Y" is filled in only when no step left an isSuccess value in the map. A value
			// copied in by copyMapToVO is kept as is.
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

	/**
	 * Copies the fields of the parent and detail JSON maps into the output.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetParentAndDetailJSONOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetParentAndDetailJSONOutput getParentAndDetailJSON(
			GetParentAndDetailJSONInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetParentAndDetailJSONOutput outputVO = new GetParentAndDetailJSONOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
// Without a parentJSON entry, createdBy is not set here.
Map parentJSON018 = (Map)globalMap.get("parentJSON");
if(parentJSON018 != null){
	globalMap.put("createdBy", StringUtils.initObject(parentJSON018.get("createdBy")));
}

Map detailJSON119 = (Map)globalMap.get("detailJSON");
// Without a detailJSON entry, these keys keep whatever copyVOToMap put in the map.
if(detailJSON119 != null){
	globalMap.put("userGroupCode", StringUtils.initObject(detailJSON119.get("userGroupCode")));
	globalMap.put("userGroupName", StringUtils.initObject(detailJSON119.get("userGroupName")));
	// tenant and listFeature are cast to List instead of passed through initObject. A value of
	// another type throws ClassCastException, which the catch below turns into an "N" result.
	globalMap.put("tenant", (List)detailJSON119.get("tenant"));
	globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON119.get("tenantDisplay")));
	globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON119.get("accountGroupCode")));
	globalMap.put("accountGroupName", StringUtils.initObject(detailJSON119.get("accountGroupName")));
	globalMap.put("beneficiaryListScope", StringUtils.initObject(detailJSON119.get("beneficiaryListScope")));
	globalMap.put("listFeature", (List)detailJSON119.get("listFeature"));
	globalMap.put("remark", StringUtils.initObject(detailJSON119.get("remark")));
	globalMap.put("userGroupId", StringUtils.initObject(detailJSON119.get("userGroupId")));
	globalMap.put("corporateId", StringUtils.initObject(detailJSON119.get("corporateId")));
	globalMap.put("corporateName", StringUtils.initObject(detailJSON119.get("corporateName")));
	globalMap.put("screenState", StringUtils.initObject(detailJSON119.get("screenState")));
}
			copyMapToVO(globalMap, outputVO);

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

	/**
	 * Loads the details of a user group that is about to be deleted.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetDeleteDetailUserGroupOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(
			GetDeleteDetailUserGroupInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDeleteDetailUserGroupOutput outputVO = new GetDeleteDetailUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			// userGroupDetail, read below, comes from the values this lookup merges into the map.
			globalMap.putAll(baseGetDeleteDetailUserGroupCallGetDetailUserGroup(globalMap));
Map userGroupDetail120 = (Map)globalMap.get("userGroupDetail");
// Without a userGroupDetail entry, these keys keep whatever copyVOToMap put in the map.
if(userGroupDetail120 != null){
	globalMap.put("userGroupId", StringUtils.initObject(userGroupDetail120.get("userGroupId")));
	globalMap.put("userGroupCode", StringUtils.initObject(userGroupDetail120.get("userGroupCode")));
	globalMap.put("userGroupName", StringUtils.initObject(userGroupDetail120.get("userGroupName")));
	globalMap.put("beneficiaryListScope", StringUtils.initObject(userGroupDetail120.get("beneficiaryListScope")));
	globalMap.put("tenantDisplay", StringUtils.initObject(userGroupDetail120.get("tenantDisplay")));
	globalMap.put("corporateId", StringUtils.initObject(userGroupDetail120.get("corporateId")));
	globalMap.put("corporateName", StringUtils.initObject(userGroupDetail120.get("corporateName")));
	globalMap.put("accountGroupName", StringUtils.initObject(userGroupDetail120.get("accountGroupName")));
	globalMap.put("accountGroupCode", StringUtils.initObject(userGroupDetail120.get("accountGroupCode")));
	globalMap.put("tenant", (List)userGroupDetail120.get("tenant"));
	globalMap.put("listFeature", (List)userGroupDetail120.get("listFeature"));
}
			copyMapToVO(globalMap, outputVO);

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

	/**
	 * Returns the corporate id and name taken from the input.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetCorporateIdAndNameOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetCorporateIdAndNameOutput getCorporateIdAndName(
			GetCorporateIdAndNameInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorporateIdAndNameOutput outputVO = new GetCorporateIdAndNameOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
// Logged before the values pass through initObject, so these lines show the raw input.
logger.debug("=== corp id : " + StringUtils.convertToString(globalMap.get("corpId")));
logger.debug("=== corp name : " + StringUtils.convertToString(globalMap.get("corpName")));
globalMap.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
globalMap.put("corpName", StringUtils.initObject(globalMap.get("corpName")));

			copyMapToVO(globalMap, outputVO);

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

}
