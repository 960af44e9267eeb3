package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Every method validates inputMap and works on one shared globalMap. Results go back to the caller
 * through isSuccess "Y" or "N", not through exceptions.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RegisterTokenForEditUserOutput registerTokenForEditUser(RegisterTokenForEditUserInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		RegisterTokenForEditUserOutput outputVO = new RegisterTokenForEditUserOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with the validator's flag and message, and no
		// service logic runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


			// Only the first entry of tenantCodeList is used as the tenant for the device lookup.
			globalMap.put("tenant", ListUtils.getObject((List)(List)globalMap.get("tenantCodeList"), 0));
			globalMap.put("tokenMap", baseRegisterTokenForEditUserGetUserAuthDevice(globalMap));

/*** Mapping Data ***/ 

Map tokenMap = (Map) globalMap.get("tokenMap");
			// With no auth device, serial, type and status are not set here. The tokenType
			// comparison below then sees only what the input carried.
			if(tokenMap != null) {
				globalMap.put("tokenSerialNo", StringUtils.initObject(tokenMap.get("tokenSerialNo")));
				globalMap.put("tokenType", StringUtils.initObject(tokenMap.get("tokenType")));
				globalMap.put("tokenStatus", StringUtils.initObject(tokenMap.get("tokenStatus")));
			}
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// Loads the hard, soft and OTP constants into globalMap. The branches below compare
			// authType against them, so this call must stay ahead of them.
			globalMap.putAll(baseRegisterTokenForEditUserCallGetAuthenticationConstantFromConfigProperties(globalMap));

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("tokenType"), globalMap.get("authType"))) {

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant")) && !StringUtils.equals(globalMap.get("tokenNo"), globalMap.get("tokenSerialNo"))) {
 
					{
// Same token type, hard token, new serial: unassign the old token, delete it, assign the new
// number, then save. Each step merges its result into globalMap before the next runs, so keep this
// order. In every other same-type case nothing is written.
globalMap.putAll(baseRegisterTokenForEditUserUnAssignToken(globalMap));

baseRegisterTokenForEditUserDeleteCurrentToken(globalMap);

globalMap.putAll(baseRegisterTokenForEditUserReAssignNewTokenNo(globalMap));

baseRegisterTokenForEditUserSaveNewToken(globalMap);

}

}

} else {

// The auth type changed: the user's current token is deleted first, then the record for the new
// type is saved.
baseRegisterTokenForEditUserDeleteUserToken(globalMap);

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant"))) {

globalMap.putAll(baseRegisterTokenForEditUserIntegrationApi(globalMap));

baseRegisterTokenForEditUserSaveHardToken(globalMap);

} else if (StringUtils.equals(globalMap.get("authType"), globalMap.get("softTokenConstant"))) {
// Only the first device in deviceNoList is registered as the soft token.
globalMap.put("deviceNoMap", ListUtils.getObject((List)(List)globalMap.get("deviceNoList"), 0));
				
Map deviceNoMap = (Map) globalMap.get("deviceNoMap");
				if(deviceNoMap != null) {
					globalMap.put("mobileTokenNo", StringUtils.initObject(deviceNoMap.get("deviceNo")));
				}
baseRegisterTokenForEditUserSaveSoftToken(globalMap);

}

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("otpConstant"))) {globalMap.put("uuidOTP", WMSUtils.generateUUID());

// This runs apart from the hard/soft branch, so the OTP record is saved only when authType changed
// to the OTP constant.
baseRegisterTokenForEditUserSaveOtp(globalMap);

}

}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already set isSuccess from globalMap. Only a null or empty value is
			// replaced with "Y".
			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// Exceptions are not rethrown. The caller gets isSuccess "N" with the exception
			// message instead.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAuthenticationConstantFromConfigPropertiesOutput getAuthenticationConstantFromConfigProperties(GetAuthenticationConstantFromConfigPropertiesInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = new GetAuthenticationConstantFromConfigPropertiesOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Constant Value ***/ 
globalMap.put("hardTokenConstant", StringUtils.initObject("hard.token.constant"));

/*** Constant Value ***/ 
globalMap.put("softTokenConstant", StringUtils.initObject("soft.token.constant"));

/*** Constant Value ***/ 
globalMap.put("otpConstant", StringUtils.initObject("otp.constant"));

/*** Constant Value ***/ 
globalMap.put("authStatusInactive", StringUtils.initObject("authentication.status.inactive"));

/*** Constant Value ***/ 
globalMap.put("gatewayChannelConstant", StringUtils.initObject("gateway.bo.channel.constant"));
// The five keys are appended in a fixed order to any "keys" list already in the input. The config
// lookup below reads this list.
List keys = (List) globalMap.get("keys"); 
				if(keys == null) {
					keys = new ArrayList();
					globalMap.put("keys", keys);
				}
				keys.add(globalMap.get("hardTokenConstant"));
List keys1 = (List) globalMap.get("keys"); 
				if(keys1 == null) {
					keys1 = new ArrayList();
					globalMap.put("keys", keys1);
				}
				keys1.add(globalMap.get("softTokenConstant"));
List keys2 = (List) globalMap.get("keys"); 
				if(keys2 == null) {
					keys2 = new ArrayList();
					globalMap.put("keys", keys2);
				}
				keys2.add(globalMap.get("otpConstant"));
List keys3 = (List) globalMap.get("keys"); 
				if(keys3 == null) {
					keys3 = new ArrayList();
					globalMap.put("keys", keys3);
				}
				keys3.add(globalMap.get("authStatusInactive"));
List keys4 = (List) globalMap.get("keys"); 
				if(keys4 == null) {
					keys4 = new ArrayList();
					globalMap.put("keys", keys4);
				}
				keys4.add(globalMap.get("gatewayChannelConstant"));
globalMap.putAll(baseGetAuthenticationConstantFromConfigPropertiesConfiguratorServiceGetConfigPropertiesByKeys(globalMap));

/*** Mapping Data ***/ 

Map attributeMap = (Map) globalMap.get("attributeMap");
			// Until here each constant holds its property key. This step swaps the key for the
			// configured value. Without an attributeMap the constants keep the key names.
			if(attributeMap != null) {
				globalMap.put("hardTokenConstant", StringUtils.initObject(attributeMap.get(globalMap.get("hardTokenConstant"))));
				globalMap.put("softTokenConstant", StringUtils.initObject(attributeMap.get(globalMap.get("softTokenConstant"))));
				globalMap.put("otpConstant", StringUtils.initObject(attributeMap.get(globalMap.get("otpConstant"))));
				globalMap.put("authStatusInactive", StringUtils.initObject(attributeMap.get(globalMap.get("authStatusInactive"))));
				globalMap.put("gatewayChannelConstant", StringUtils.initObject(attributeMap.get(globalMap.get("gatewayChannelConstant"))));
			}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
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


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CreateResultReportOutput outputVO = new CreateResultReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Mapping Data ***/ 

Map userDetail = (Map) globalMap.get("userDetail");
			if(userDetail != null) {
				// assignList arrives wrapped in a map whose "data" entry holds the list. It is
				// unwrapped here and written back into userDetail below as the plain list.
				globalMap.put("assignListMap", (Map)userDetail.get("assignList"));
			}
Map assignListMap = (Map) globalMap.get("assignListMap");
			if(assignListMap != null) {
				globalMap.put("assignList", (List)assignListMap.get("data"));
			}

/*** Mapping Data ***/ 

Map userDetail1 = (Map) globalMap.get("userDetail");
			// userDetail is created when absent, so results always gets one entry.
			if(userDetail1 == null) {
				userDetail1 = new HashMap();
				globalMap.put("userDetail", userDetail1);
			}
			userDetail1.put("assignList", (List) globalMap.get("assignList"));
			userDetail1.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
List results = (List) globalMap.get("results"); 
				if(results == null) {
					results = new ArrayList();
					globalMap.put("results", results);
				}
				// Appends to any results list already in the input instead of replacing it.
				results.add(globalMap.get("userDetail"));

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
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


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);

			// Each step merges into globalMap, so later steps see what earlier ones added.
			// searchResultQuery is built last, from all of them.
			globalMap.putAll(baseConstructSearchReportAppendUserId(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendUserName(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendBranch(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendDivision(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendStatus(globalMap));
			globalMap.putAll(baseConstructSearchReportCallGetUserChannelTenantByChannelAndTenantList(globalMap));
			globalMap.put("searchResultQuery", baseConstructSearchReportGetSearchUserBO(globalMap));

/*** Mapping Data ***/ 

Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
			}

/*** Looping ***/ 

List tempData = (List)globalMap.get("searchResultQuery");
			// Rows are edited in place, so every row gets the same seven titles. A missing or
			// empty result skips this.
			if(tempData != null && tempData.size() > 0){
				for(int cnt = 0; cnt < tempData.size(); cnt++){
					Map tempDataMap = (Map)tempData.get(cnt);
					globalMap.put("tempData_loop", tempDataMap);
					((Map)globalMap.get("tempData_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
				((Map)globalMap.get("tempData_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
				((Map)globalMap.get("tempData_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				((Map)globalMap.get("tempData_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				((Map)globalMap.get("tempData_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
				((Map)globalMap.get("tempData_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				((Map)globalMap.get("tempData_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
				}
				// Removes the loop's scratch entry so copyMapToVO does not carry the last row into
				// the output.
				globalMap.remove("tempData_loop");
			}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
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


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructLeaveRequestResultReportOutput constructLeaveRequestResultReport(ConstructLeaveRequestResultReportInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConstructLeaveRequestResultReportOutput outputVO = new ConstructLeaveRequestResultReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Mapping Data ***/ 

Map tempResult = (Map) globalMap.get("tempResult");
			// A tempResult from the input is reused and its fields overwritten. Otherwise a new
			// map is created.
			if(tempResult == null) {
				tempResult = new HashMap();
				globalMap.put("tempResult", tempResult);
			}
			tempResult.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			tempResult.put("userId", StringUtils.initObject(globalMap.get("userId")));
			tempResult.put("userName", StringUtils.initObject(globalMap.get("userName")));
			tempResult.put("branchDisplay", StringUtils.initObject(globalMap.get("branchDisplay")));
			tempResult.put("divisionDisplay", StringUtils.initObject(globalMap.get("divisionDisplay")));
			tempResult.put("userLeaveDataConvert", (List) globalMap.get("userLeaveDataConvert"));
List result = (List) globalMap.get("result"); 
				if(result == null) {
					result = new ArrayList();
					globalMap.put("result", result);
				}
				// The single report row is appended to any result list already in the input.
				result.add(globalMap.get("tempResult"));

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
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
