package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Spring service for authentication-device maintenance. Each method validates the raw input map,
 * copies the input VO into the same map, runs its steps on that shared map and copies the map back
 * into the output VO.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class); 

	/**
	 * Assigns or unassigns devices depending on how the old and new "have authentication" flags
	 * differ. All three branches test both flags, so at most one runs, and none runs when both
	 * flags are false.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public EditAuthenticationSameRoleMakerOutput editAuthenticationSameRoleMaker(EditAuthenticationSameRoleMakerInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			// Logged at info level but only printed when debug is enabled.
			logger.info(inputVO.toString());
		}
		EditAuthenticationSameRoleMakerOutput outputVO = new EditAuthenticationSameRoleMakerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before copyVOToMap, so no VO field reaches globalMap and no
		// step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogEditAuthenticationDeviceDiffRole");
			logger.debug("############# editAuthenticationDeviceDiffRole role Id #########"+StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# editAuthenticationDeviceDiffRole oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));    	
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#prepareoldAuthenticationList");
			List oldAuthenticationList1121 = (List)globalMap.get("oldAuthenticationList");
			if ((oldAuthenticationList1121==null)) {
				oldAuthenticationList1121 = new ArrayList();
			}
			globalMap.put("oldAuthenticationList", oldAuthenticationList1121);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getDatainOldAuthentication");
			Map oldAuthenticationDeviceList2121 = (Map)globalMap.get("oldAuthenticationDeviceList");
			if ((oldAuthenticationDeviceList2121!=null)) {
				// When the old device list is present, its "data" replaces the default, even if
				// that data is null. The check on the following lines covers that null.
				globalMap.put("oldAuthenticationList", (List)oldAuthenticationDeviceList2121.get("data"));
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getOldValueMap");
			List oldAuthenticationDeviceMap3 = (List)globalMap.get("oldAuthenticationList");
			if ((oldAuthenticationDeviceMap3!=null) && (oldAuthenticationDeviceMap3.size()>0)) {
				for (int cnt3=0;cnt3<oldAuthenticationDeviceMap3.size();cnt3++) {
					Map oldAuthenticationDeviceMap3Map = (Map)oldAuthenticationDeviceMap3.get(cnt3);
				// The current element is published under a "_loop" key, so the steps below and the
				// base helpers read it from globalMap.
				globalMap.put("oldAuthenticationDeviceMap_loop",oldAuthenticationDeviceMap3Map);
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setOldAuthenticationDeviceMap");
					Map oldAuthenticationDeviceMap4122 = (Map)globalMap.get("oldAuthenticationDeviceMap");
					if ((oldAuthenticationDeviceMap4122==null)) {
						oldAuthenticationDeviceMap4122 = new HashMap();
						globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap4122);
					}
					// Both puts share one map, so a channelCode equal to some tokenType replaces
					// that entry. A later element with the same tokenType or channelCode also
					// overwrites an earlier one.
					oldAuthenticationDeviceMap4122.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
					oldAuthenticationDeviceMap4122.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
				
				}
				// The "_loop" key is removed only when the list had elements. An empty or null
				// list never set it.
				globalMap.remove("oldAuthenticationDeviceMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#prepareAuthenticationDeviceListSelected");
			List authenticationDeviceListSelected6123 = (List)globalMap.get("authenticationDeviceListSelected");
			if ((authenticationDeviceListSelected6123==null)) {
				authenticationDeviceListSelected6123 = new ArrayList();
			}
			globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected6123);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getauthenticationDeviceListSelected");
			Map authenticationDeviceList7123 = (Map)globalMap.get("authenticationDeviceList");
			if ((authenticationDeviceList7123!=null)) {
				globalMap.put("authenticationDeviceListSelected", (List)authenticationDeviceList7123.get("data"));
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogAuthenticationDeviceListSelected");
			logger.debug("############# authenticationDeviceListSelected #########"+StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));
			logger.debug("############# oldAuthenticationList #########"+StringUtils.convertToString(globalMap.get("oldAuthenticationList")));
			logger.debug("############# oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));
			logger.debug("############# roleId #########"+StringUtils.convertToString(globalMap.get("roleId")));
			// New user gains authentication: assign each selected device.
			if ( BooleanUtils.equals(globalMap.get("newHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), false) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#loopAuthenticationDeviceList");
				List authenticationDeviceMap10 = (List)globalMap.get("authenticationDeviceListSelected");
				if ((authenticationDeviceMap10!=null) && (authenticationDeviceMap10.size()>0)) {
					for (int cnt10=0;cnt10<authenticationDeviceMap10.size();cnt10++) {
						Map authenticationDeviceMap10Map = (Map)authenticationDeviceMap10.get(cnt10);
					globalMap.put("authenticationDeviceMap_loop",authenticationDeviceMap10Map);
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogAssignToken");
						logger.debug("############# #### ASSIGN TOKEN MAKER TO APPR #############");
						// immediateActive decides whether the device goes straight to active or is
						// only assigned and left inactive.
						if ( BooleanUtils.equals(((Map)globalMap.get("authenticationDeviceMap_loop")).get("immediateActive"), true) ){
							DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setstatusAndActivity");
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
						}else {
							DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setStatusAndActivityType");
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
						}
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getSerialNoAndTokenType");
					// serialNo here is a nested map holding both serialNo and tokenType. When it
					// is absent, globalMap keeps the values from the previous element, or from the
					// input on the first one.
					Map serialNo18124 = (Map)((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo");
					if ((serialNo18124!=null)) {
						globalMap.put("serialNo", StringUtils.initObject(serialNo18124.get("serialNo")));
						globalMap.put("tokenType", StringUtils.initObject(serialNo18124.get("tokenType")));
					}
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogSerialNo");
					logger.debug("############# serialNo #########"+StringUtils.convertToString(globalMap.get("serialNo")));
					logger.debug("############# tokenType #########"+StringUtils.convertToString(globalMap.get("tokenType")));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callAssignToken");
					// Results are merged into the list element itself, so they remain in
					// authenticationDeviceListSelected inside globalMap. The order is assign
					// token, then update the device record, then write history.
					authenticationDeviceMap10Map.putAll(baseEditAuthenticationSameRoleMakerCallAssignToken(globalMap));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#UpdatePCCAuthDevice");
					baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(globalMap);
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#saveTokenHistoryForAssignToken");
					authenticationDeviceMap10Map.putAll(baseEditAuthenticationSameRoleMakerSaveTokenHistoryForAssignToken(globalMap));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogIsSuccess");
					logger.debug("#### isSuccessSaveHistory ####"+StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
					logger.debug("#### isSuccessAssignToken ####"+StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
				
					}
					globalMap.remove("authenticationDeviceMap_loop");
				}
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogOldHaveAuthentication");
			logger.debug("############# oldHaveAuthentication #########"+StringUtils.convertToString(globalMap.get("oldHaveAuthentication")));
			// Old user had authentication and the new one does not: unassign every old device.
			if ( BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"), false) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogUnASSignTOKen");
				logger.debug("#### UnASSIGN TOKEN OLD MAKER ####");
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getOldAuthDeviceList");
				Map oldAuthenticationDeviceList29125 = (Map)globalMap.get("oldAuthenticationDeviceList");
				if ((oldAuthenticationDeviceList29125!=null)) {
					// If oldAuthenticationDeviceList is null, oldAuthDeviceList keeps whatever
					// value came in with the input.
					globalMap.put("oldAuthDeviceList", (List)oldAuthenticationDeviceList29125.get("data"));
				}
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogoldAuthDeviceList");
				logger.debug("############# UnAssign oldAuthDeviceList #########"+StringUtils.convertToString(globalMap.get("oldAuthDeviceList")));
				logger.debug("############# UnAssign  oldAuthenticationDeviceList#########"+StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceList")));    	
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#loopOldAuthenticationList");
				List oldAuthenticationMap31 = (List)globalMap.get("oldAuthDeviceList");
				if ((oldAuthenticationMap31!=null) && (oldAuthenticationMap31.size()>0)) {
					for (int cnt31=0;cnt31<oldAuthenticationMap31.size();cnt31++) {
						Map oldAuthenticationMap31Map = (Map)oldAuthenticationMap31.get(cnt31);
					globalMap.put("oldAuthenticationMap_loop",oldAuthenticationMap31Map);
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callUnAssignToken");
						// Unassign and history results are merged into each old element, as in the
						// assign loop.
						oldAuthenticationMap31Map.putAll(baseEditAuthenticationSameRoleMakerCallUnAssignToken(globalMap));
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#tokenmaintenanceserviceSaveTokenHistory");
						oldAuthenticationMap31Map.putAll(baseEditAuthenticationSameRoleMakerTokenmaintenanceserviceSaveTokenHistory(globalMap));
					}
					globalMap.remove("oldAuthenticationMap_loop");
				}
			}
			// Both old and new have authentication: the helper decides what changed, and its
			// result is merged into globalMap so it reaches the output.
			if ( BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"), true) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callEditCheckAuthenticationDeviceChange");
				globalMap.putAll(baseEditAuthenticationSameRoleMakerCallEditCheckAuthenticationDeviceChange(globalMap));
			}
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when no step set isSuccess, so an "N" or other value written
			// by a helper is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	 * Checks that the device is unique for the user, then registers hard tokens with the gateway.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public AssignTokenOutput assignToken(AssignTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AssignTokenOutput outputVO = new AssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("assignToken#UniqueAuthenticatioDeviceUserMaintenance");
			// The uniqueness result is merged before the token type check, so a tokenType returned
			// by the helper is the one tested.
			globalMap.putAll(baseAssignTokenUniqueAuthenticatioDeviceUserMaintenance(globalMap));
			// Only hard tokens go through the gateway. For every other type, this method runs the
			// uniqueness step alone.
			if ( StringUtils.equals(globalMap.get("tokenType"), "lang.hard.token") ){
				DebuggerUtils.addDebuggerFlag("assignToken#tokenmaintenanceserviceCallGatewayServiceAssignToken");
				globalMap.putAll(baseAssignTokenTokenmaintenanceserviceCallGatewayServiceAssignToken(globalMap));
			}
			DebuggerUtils.addDebuggerFlag("assignToken#LogAssignToken");
			logger.debug("############# Assign Token Service #########"+StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	 * Checks that the token type and serial number pair is not already used by the user.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput confirmUniqueAuthenticatioDeviceUserMaintenance(ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput outputVO = new ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			if ( StringUtils.equals(globalMap.get("tokenType"), "lang.otp") ){
				DebuggerUtils.addDebuggerFlag("confirmUniqueAuthenticatioDeviceUserMaintenance#setSerialNo");
				// For OTP the phone number stands as the serial number, so uniqueness is checked
				// on the phone number.
				globalMap.put("serialNo", StringUtils.initObject(globalMap.get("phoneNo")));
			}
			DebuggerUtils.addDebuggerFlag("confirmUniqueAuthenticatioDeviceUserMaintenance#pcccaauthenticationdevicemonitoringserviceUniqueTokenTypeAndSerialNoForUser");
			// The helper's result, including any isSuccess and message, is merged into globalMap
			// and so reaches the output.
			globalMap.putAll(baseConfirmUniqueAuthenticatioDeviceUserMaintenancePcccaauthenticationdevicemonitoringserviceUniqueTokenTypeAndSerialNoForUser(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
