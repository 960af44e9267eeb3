package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation for Pcccausermaintenance
 * 
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService
		implements PcccausermaintenanceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	/**
	 * Builds the payload for deleting a user. It validates inputMap, copies the VO and the
	 * detailJSON fields into globalMap, and may swap in the device list from
	 * authenticationDeviceMap. It then gathers the user fields under data for copyMapToVO. All
	 * steps share globalMap, so each one reads what earlier steps wrote.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteUserMaintenanceDetailPTOutput deleteUserMaintenanceDetailPT(DeleteUserMaintenanceDetailPTInput inputVO, Map inputMap){
		// The input is written at info level, but only when debug is enabled. With debug on, a
		// null inputVO throws here, before the try.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteUserMaintenanceDetailPTOutput outputVO = new DeleteUserMaintenanceDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
	{
		DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#getDetailDataFromDetailJSON");
		// Copy the detail fields from detailJSON into the global map
		
			java.util.Map detailJson = (java.util.Map)globalMap.get("detailJSON");
			// With no detailJSON nothing is copied, and later steps see only what the validator
			// and copyVOToMap put in globalMap. A detailJSON that is not a Map fails the cast
			// above and ends in isSuccess N.
			if(detailJson != null) {
				
				Object obuserId_24 = detailJson.get("userId");
				globalMap.put("userId", StringUtils.initObject(obuserId_24));
				Object obuserName_25 = detailJson.get("userName");
				globalMap.put("userName", StringUtils.initObject(obuserName_25));
				
				Object ogender_26 = detailJson.get("gender");
				
				// Map and List fields are cast, not converted. A null passes through, while any
				// other type throws ClassCastException and is reported as isSuccess N.
				globalMap.put("gender", (java.util.Map)ogender_26);
				
				Object oemailAddres_27 = detailJson.get("emailAddres");
				globalMap.put("emailAddres", StringUtils.initObject(oemailAddres_27));
				Object ophoneNo_28 = detailJson.get("phoneNo");
				globalMap.put("phoneNo", StringUtils.initObject(ophoneNo_28));
				
				Object ouserGroup_29 = detailJson.get("userGroup");
				
				globalMap.put("userGroup", (java.util.Map)ouserGroup_29);
				
				Object otenant_30 = detailJson.get("tenant");
				
				globalMap.put("tenant", (java.util.List)otenant_30);
				
				Object odefaultTenant_31 = detailJson.get("defaultTenant");
				
				globalMap.put("defaultTenant", (java.util.Map)odefaultTenant_31);
				
				Object ograntViewPayrollDetail_32 = detailJson.get("grantViewPayrollDetail");
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(ograntViewPayrollDetail_32));
				
				Object orole_33 = detailJson.get("role");
				
				globalMap.put("role", (java.util.Map)orole_33);
				
				Object oapprovalLevel_34 = detailJson.get("approvalLevel");
				
				globalMap.put("approvalLevel", (java.util.Map)oapprovalLevel_34);
				
				Object oauthenticationDeviceList_35 = detailJson.get("authenticationDeviceList");
				
				globalMap.put("authenticationDeviceList", (java.util.List)oauthenticationDeviceList_35);
				
				Object ocorpId_36 = detailJson.get("corpId");
				globalMap.put("corpId", StringUtils.initObject(ocorpId_36));
				
				Object ochannelTenantList_37 = detailJson.get("channelTenantList");
				
				globalMap.put("channelTenantList", (java.util.List)ochannelTenantList_37);
				
				Object ogenderDisplay_38 = detailJson.get("genderDisplay");
				globalMap.put("genderDisplay", StringUtils.initObject(ogenderDisplay_38));
				Object oroleDisplay_39 = detailJson.get("roleDisplay");
				globalMap.put("roleDisplay", StringUtils.initObject(oroleDisplay_39));
				Object otenantDisplay_40 = detailJson.get("tenantDisplay");
				globalMap.put("tenantDisplay", StringUtils.initObject(otenantDisplay_40));
				Object ouserGroupDisplay_41 = detailJson.get("userGroupDisplay");
				globalMap.put("userGroupDisplay", StringUtils.initObject(ouserGroupDisplay_41));
				Object odefaultTenantDisplay_42 = detailJson.get("defaultTenantDisplay");
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(odefaultTenantDisplay_42));
				Object ograntViewPayrollDetailDisplay_43 = detailJson.get("grantViewPayrollDetailDisplay");
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(ograntViewPayrollDetailDisplay_43));
				Object oapprovalLevelDisplay_44 = detailJson.get("approvalLevelDisplay");
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(oapprovalLevelDisplay_44));
				Object opccUserId_45 = detailJson.get("pccUserId");
				globalMap.put("pccUserId", StringUtils.initObject(opccUserId_45));
				Object oroleId_46 = detailJson.get("roleId");
				globalMap.put("roleId", StringUtils.initObject(oroleId_46));
				
				Object oauthenticationDeviceMap_47 = detailJson.get("authenticationDeviceMap");
				
				globalMap.put("authenticationDeviceMap", (java.util.Map)oauthenticationDeviceMap_47);
				Object odeleteType_48 = detailJson.get("deleteType");
				globalMap.put("deleteType", StringUtils.initObject(odeleteType_48));
				Object oremark_49 = detailJson.get("remark");
				globalMap.put("remark", StringUtils.initObject(oremark_49));
				Object oisMakerOnly_50 = detailJson.get("isMakerOnly");
				
				globalMap.put("isMakerOnly", BooleanUtils.initObject(oisMakerOnly_50));
				
			}
		}
		
		// Runs after the detailJSON copy so that, when isMakerOnly is false or roleId is USR_MKR,
		// the list under authenticationDeviceMap.data replaces the authenticationDeviceList taken
		// from detailJSON. Either condition alone is enough. For example, isMakerOnly false with
		// authenticationDeviceMap {data: [d1, d2]} yields authenticationDeviceList [d1, d2].
		if(BooleanUtils.equals(globalMap.get("isMakerOnly"), (java.lang.Boolean)false) || StringUtils.equals(globalMap.get("roleId"),"USR_MKR")) {
			{
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#setAuthenticationDeviceList");
			
			Object SetvalueVar_absUnit_51 = globalMap.get("authenticationDeviceMap");
			// When authenticationDeviceMap is absent, the list from detailJSON is kept. When it is
			// present without a data entry, the list becomes null. A data value that is not a List
			// raises ClassCastException, which the catch below turns into isSuccess N.
			if(SetvalueVar_absUnit_51 != null) {
				Object ovalue_52 = ((java.util.Map)SetvalueVar_absUnit_51).get("data");
				globalMap.put("authenticationDeviceList", (java.util.List)ovalue_52);
			}
			}
		}
		
		
	{
		DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#setParentAndDetailDataToNewMap");
		// An existing map under data is reused and keeps any keys it already has; only the keys
		// listed below are overwritten. A new HashMap is created only when data is missing.
		Object setVarNewMapnewMap_53 = globalMap.get("data");
		if(setVarNewMapnewMap_53 == null) {
			setVarNewMapnewMap_53 = new HashMap();
			globalMap.put("data", setVarNewMapnewMap_53);
		}
		Object setVarNewMapnewMapSetValue_54 = globalMap.get("userId");
		((java.util.Map)setVarNewMapnewMap_53).put("userId", StringUtils.initObject(setVarNewMapnewMapSetValue_54));
		Object setVarNewMapnewMapSetValue_55 = globalMap.get("userName");
		((java.util.Map)setVarNewMapnewMap_53).put("userName", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("gender");
		((java.util.Map)setVarNewMapnewMap_53).put("gender", (java.util.Map)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("emailAddres");
		((java.util.Map)setVarNewMapnewMap_53).put("emailAddres", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("phoneNo");
		((java.util.Map)setVarNewMapnewMap_53).put("phoneNo", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("userGroup");
		((java.util.Map)setVarNewMapnewMap_53).put("userGroup", (java.util.Map)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("tenant");
		((java.util.Map)setVarNewMapnewMap_53).put("tenant", (java.util.List)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("defaultTenant");
		((java.util.Map)setVarNewMapnewMap_53).put("defaultTenant", (java.util.Map)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("grantViewPayrollDetail");
		((java.util.Map)setVarNewMapnewMap_53).put("grantViewPayrollDetail", BooleanUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("role");
		((java.util.Map)setVarNewMapnewMap_53).put("role", (java.util.Map)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("approvalLevel");
		((java.util.Map)setVarNewMapnewMap_53).put("approvalLevel", (java.util.Map)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("authenticationDeviceList");
		((java.util.Map)setVarNewMapnewMap_53).put("authenticationDeviceList", (java.util.List)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("corpId");
		((java.util.Map)setVarNewMapnewMap_53).put("corpId", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("channelTenantList");
		((java.util.Map)setVarNewMapnewMap_53).put("channelTenantList", (java.util.List)setVarNewMapnewMapSetValue_55);
		
		setVarNewMapnewMapSetValue_55 = globalMap.get("genderDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("genderDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("roleDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("roleDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("tenantDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("tenantDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("userGroupDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("userGroupDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("defaultTenantDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("defaultTenantDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("grantViewPayrollDetailDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("grantViewPayrollDetailDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("approvalLevelDisplay");
		((java.util.Map)setVarNewMapnewMap_53).put("approvalLevelDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("pccUserId");
		((java.util.Map)setVarNewMapnewMap_53).put("pccUserId", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("roleId");
		((java.util.Map)setVarNewMapnewMap_53).put("roleId", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("isMakerOnly");
		((java.util.Map)setVarNewMapnewMap_53).put("isMakerOnly", BooleanUtils.initObject(setVarNewMapnewMapSetValue_55));
		setVarNewMapnewMapSetValue_55 = globalMap.get("remark");
		((java.util.Map)setVarNewMapnewMap_53).put("remark", StringUtils.initObject(setVarNewMapnewMapSetValue_55));
		
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default. If copyMapToVO already set a non-empty isSuccess from
			// globalMap, that value is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
			// Any failure in the steps becomes isSuccess N with the exception message, instead of
			// propagating to the caller.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Builds the payload for editing a user. It copies the same fields as delete plus oldValue,
	 * takes roleId from role, builds a newValue snapshot, and places both oldValue and newValue
	 * under data. The steps share globalMap and must keep this order.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditUserMaintenanceDetailPTOutput editUserMaintenanceDetailPT(EditUserMaintenanceDetailPTInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		EditUserMaintenanceDetailPTOutput outputVO = new EditUserMaintenanceDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
	{
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#getDetailDataFromDetailJSON");
		// Copy the detail fields from detailJSON into the global map
		
			java.util.Map detailJson = (java.util.Map)globalMap.get("detailJSON");
			// With no detailJSON nothing is copied, and later steps see only what the validator
			// and copyVOToMap put in globalMap. A detailJSON that is not a Map fails the cast
			// above and ends in isSuccess N.
			if(detailJson != null) {
				
				Object obuserId_142 = detailJson.get("userId");
				globalMap.put("userId", StringUtils.initObject(obuserId_142));
				Object obuserName_143 = detailJson.get("userName");
				globalMap.put("userName", StringUtils.initObject(obuserName_143));
				
				Object ogender_144 = detailJson.get("gender");
				
				globalMap.put("gender", (java.util.Map)ogender_144);
				
				Object oemailAddres_145 = detailJson.get("emailAddres");
				globalMap.put("emailAddres", StringUtils.initObject(oemailAddres_145));
				Object ophoneNo_146 = detailJson.get("phoneNo");
				globalMap.put("phoneNo", StringUtils.initObject(ophoneNo_146));
				
				Object ouserGroup_147 = detailJson.get("userGroup");
				
				globalMap.put("userGroup", (java.util.Map)ouserGroup_147);
				
				Object otenant_148 = detailJson.get("tenant");
				
				globalMap.put("tenant", (java.util.List)otenant_148);
				
				Object odefaultTenant_149 = detailJson.get("defaultTenant");
				
				globalMap.put("defaultTenant", (java.util.Map)odefaultTenant_149);
				
				Object ograntViewPayrollDetail_150 = detailJson.get("grantViewPayrollDetail");
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(ograntViewPayrollDetail_150));
				
				Object orole_151 = detailJson.get("role");
				
				globalMap.put("role", (java.util.Map)orole_151);
				
				Object oapprovalLevel_152 = detailJson.get("approvalLevel");
				
				globalMap.put("approvalLevel", (java.util.Map)oapprovalLevel_152);
				
				Object oauthenticationDeviceList_153 = detailJson.get("authenticationDeviceList");
				
				// In this method authenticationDeviceList is read as a Map or null, and it is
				// carried into newValue and data as a Map as well. A List here raises
				// ClassCastException, and the call ends with isSuccess N.
				globalMap.put("authenticationDeviceList", (java.util.Map)oauthenticationDeviceList_153);
				
				Object ocorpId_154 = detailJson.get("corpId");
				globalMap.put("corpId", StringUtils.initObject(ocorpId_154));
				
				Object ochannelTenantList_155 = detailJson.get("channelTenantList");
				
				globalMap.put("channelTenantList", (java.util.List)ochannelTenantList_155);
				
				Object ogenderDisplay_156 = detailJson.get("genderDisplay");
				globalMap.put("genderDisplay", StringUtils.initObject(ogenderDisplay_156));
				Object oroleDisplay_157 = detailJson.get("roleDisplay");
				globalMap.put("roleDisplay", StringUtils.initObject(oroleDisplay_157));
				Object otenantDisplay_158 = detailJson.get("tenantDisplay");
				globalMap.put("tenantDisplay", StringUtils.initObject(otenantDisplay_158));
				Object ouserGroupDisplay_159 = detailJson.get("userGroupDisplay");
				globalMap.put("userGroupDisplay", StringUtils.initObject(ouserGroupDisplay_159));
				Object odefaultTenantDisplay_160 = detailJson.get("defaultTenantDisplay");
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(odefaultTenantDisplay_160));
				Object ograntViewPayrollDetailDisplay_161 = detailJson.get("grantViewPayrollDetailDisplay");
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(ograntViewPayrollDetailDisplay_161));
				Object oapprovalLevelDisplay_162 = detailJson.get("approvalLevelDisplay");
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(oapprovalLevelDisplay_162));
				Object opccUserId_163 = detailJson.get("pccUserId");
				globalMap.put("pccUserId", StringUtils.initObject(opccUserId_163));
				
				Object ooldValue_164 = detailJson.get("oldValue");
				
				globalMap.put("oldValue", (java.util.Map)ooldValue_164);
				
				Object oisMakerOnly_165 = detailJson.get("isMakerOnly");
				
				globalMap.put("isMakerOnly", BooleanUtils.initObject(oisMakerOnly_165));
				Object oroleId_166 = detailJson.get("roleId");
				globalMap.put("roleId", StringUtils.initObject(oroleId_166));
				
			}
		}
		
		
	{
		// This must run after the detailJSON copy and before newValue is built. A non-null role
		// overrides the roleId taken from detailJSON, so role {value: R1} puts R1 into newValue
		// whatever detailJSON said. Without a role, detailJSON's roleId stands.
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#getRoleId");
		// roleId is taken from the role's value
		
			java.util.Map role = (java.util.Map)globalMap.get("role");
			if(role != null) {
				
				Object ovalue_167 = role.get("value");
				globalMap.put("roleId", StringUtils.initObject(ovalue_167));
				
			}
		}
		
		
	{
		// newValue holds the edited snapshot. data.newValue below points to this same map object,
		// so this block has to run before setParentAndDetailDataToNewMap.
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#setNewValue");
		Object setVarNewMapnewValue_168 = globalMap.get("newValue");
		// An existing newValue map is reused and keeps its other keys; a new HashMap is created
		// only when none is present.
		if(setVarNewMapnewValue_168 == null) {
			setVarNewMapnewValue_168 = new HashMap();
			globalMap.put("newValue", setVarNewMapnewValue_168);
		}
		Object setVarNewMapnewValueSetValue_169 = globalMap.get("pccUserId");
		((java.util.Map)setVarNewMapnewValue_168).put("pccUserId", StringUtils.initObject(setVarNewMapnewValueSetValue_169));
		Object setVarNewMapnewValueSetValue_170 = globalMap.get("userId");
		((java.util.Map)setVarNewMapnewValue_168).put("userId", StringUtils.initObject(setVarNewMapnewValueSetValue_170));
		Object setVarNewMapnewValueSetValue_171 = globalMap.get("userName");
		((java.util.Map)setVarNewMapnewValue_168).put("userName", StringUtils.initObject(setVarNewMapnewValueSetValue_171));
		Object setVarNewMapnewValueSetValue_172 = globalMap.get("genderDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("genderDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_172));
		Object setVarNewMapnewValueSetValue_173 = globalMap.get("roleDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("roleDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_173));
		Object setVarNewMapnewValueSetValue_174 = globalMap.get("tenantDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("tenantDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_174));
		Object setVarNewMapnewValueSetValue_175 = globalMap.get("userGroupDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("userGroupDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_175));
		Object setVarNewMapnewValueSetValue_176 = globalMap.get("defaultTenantDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("defaultTenantDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_176));
		Object setVarNewMapnewValueSetValue_177 = globalMap.get("grantViewPayrollDetailDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("grantViewPayrollDetailDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_177));
		Object setVarNewMapnewValueSetValue_178 = globalMap.get("approvalLevelDisplay");
		((java.util.Map)setVarNewMapnewValue_168).put("approvalLevelDisplay", StringUtils.initObject(setVarNewMapnewValueSetValue_178));
		setVarNewMapnewValueSetValue_178 = globalMap.get("authenticationDeviceList");
		((java.util.Map)setVarNewMapnewValue_168).put("authenticationDeviceList", (java.util.Map)setVarNewMapnewValueSetValue_178);
		
		setVarNewMapnewValueSetValue_178 = globalMap.get("emailAddres");
		((java.util.Map)setVarNewMapnewValue_168).put("emailAddres", StringUtils.initObject(setVarNewMapnewValueSetValue_178));
		setVarNewMapnewValueSetValue_178 = globalMap.get("phoneNo");
		((java.util.Map)setVarNewMapnewValue_168).put("phoneNo", StringUtils.initObject(setVarNewMapnewValueSetValue_178));
		setVarNewMapnewValueSetValue_178 = globalMap.get("roleId");
		((java.util.Map)setVarNewMapnewValue_168).put("roleId", StringUtils.initObject(setVarNewMapnewValueSetValue_178));
		setVarNewMapnewValueSetValue_178 = globalMap.get("isMakerOnly");
		((java.util.Map)setVarNewMapnewValue_168).put("isMakerOnly", BooleanUtils.initObject(setVarNewMapnewValueSetValue_178));
		
	}
	{
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#setParentAndDetailDataToNewMap");
		// An existing map under data is reused and keeps any keys it already has; only the keys
		// listed below are overwritten. A new HashMap is created only when data is missing.
		Object setVarNewMapnewMap_179 = globalMap.get("data");
		if(setVarNewMapnewMap_179 == null) {
			setVarNewMapnewMap_179 = new HashMap();
			globalMap.put("data", setVarNewMapnewMap_179);
		}
		Object setVarNewMapnewMapSetValue_180 = globalMap.get("userId");
		((java.util.Map)setVarNewMapnewMap_179).put("userId", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("userName");
		((java.util.Map)setVarNewMapnewMap_179).put("userName", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("gender");
		((java.util.Map)setVarNewMapnewMap_179).put("gender", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("emailAddres");
		((java.util.Map)setVarNewMapnewMap_179).put("emailAddres", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("phoneNo");
		((java.util.Map)setVarNewMapnewMap_179).put("phoneNo", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("userGroup");
		((java.util.Map)setVarNewMapnewMap_179).put("userGroup", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("tenant");
		((java.util.Map)setVarNewMapnewMap_179).put("tenant", (java.util.List)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("defaultTenant");
		((java.util.Map)setVarNewMapnewMap_179).put("defaultTenant", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("grantViewPayrollDetail");
		((java.util.Map)setVarNewMapnewMap_179).put("grantViewPayrollDetail", BooleanUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("role");
		((java.util.Map)setVarNewMapnewMap_179).put("role", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("approvalLevel");
		((java.util.Map)setVarNewMapnewMap_179).put("approvalLevel", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("authenticationDeviceList");
		((java.util.Map)setVarNewMapnewMap_179).put("authenticationDeviceList", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("corpId");
		((java.util.Map)setVarNewMapnewMap_179).put("corpId", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("channelTenantList");
		((java.util.Map)setVarNewMapnewMap_179).put("channelTenantList", (java.util.List)setVarNewMapnewMapSetValue_180);
		
		setVarNewMapnewMapSetValue_180 = globalMap.get("genderDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("genderDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("roleDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("roleDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("tenantDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("tenantDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("userGroupDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("userGroupDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("defaultTenantDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("defaultTenantDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("grantViewPayrollDetailDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("grantViewPayrollDetailDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		setVarNewMapnewMapSetValue_180 = globalMap.get("approvalLevelDisplay");
		((java.util.Map)setVarNewMapnewMap_179).put("approvalLevelDisplay", StringUtils.initObject(setVarNewMapnewMapSetValue_180));
		// oldValue is passed on exactly as delivered in detailJSON. Unlike newValue, it is not
		// rebuilt from individual fields here.
		setVarNewMapnewMapSetValue_180 = globalMap.get("oldValue");
		((java.util.Map)setVarNewMapnewMap_179).put("oldValue", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
		// The map itself is stored, not a copy. Any later change to globalMap's newValue also
		// shows in data.newValue.
		setVarNewMapnewMapSetValue_180 = globalMap.get("newValue");
		((java.util.Map)setVarNewMapnewMap_179).put("newValue", (java.util.Map)setVarNewMapnewMapSetValue_180);
		
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default. If copyMapToVO already set a non-empty isSuccess from
			// globalMap, that value is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Runs baseUnAssignTokenUnAssignToken and, for hard tokens, the gateway call as well. The
	 * gateway result is merged into globalMap before it is mapped to outputVO.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UnAssignTokenOutput unAssignToken(UnAssignTokenInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UnAssignTokenOutput outputVO = new UnAssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
		{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#unAssignToken");
	
			// This is called for every token type. The gateway step below runs in addition only
			// when tokenType equals the exact string lang.hard.token.
			baseUnAssignTokenUnAssignToken(globalMap);
	}
	{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#LogisSuccessUnAssign");
	
			// isSuccessUnAssign is only logged here. It does not decide whether the gateway step
			// runs or what outcome is reported.
			logger.debug("#### isSuccessUnAssign ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
		}
	// Hard tokens are also unassigned at the gateway
	if(StringUtils.equals(globalMap.get("tokenType"),"lang.hard.token")) {
		{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#CallGatewayServiceUnAssignToken");	
	
			// Keys returned by the gateway call overwrite same-named entries in globalMap. An
			// isSuccess or message it returns therefore reaches outputVO through copyMapToVO.
			Map ov_1071 = baseUnAssignTokenCallGatewayServiceUnAssignToken(globalMap);
			globalMap.putAll(ov_1071);
	}
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default, so a non-empty isSuccess coming back from the unassign or
			// gateway steps is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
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
