package com.evlabex.wms.bousermanagementservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bousermanagementservice.dao.BousermanagementserviceDao;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.exception.CommonException;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The implementation of business logic in BousermanagementserviceService
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {


	/**
	 * Every database read and write in this class goes through this DAO, always with the shared
	 * globalMap as its only argument.
	 */
	@Autowired
	private BousermanagementserviceDao appDao;

	/**
	 * Loads the authentication constants and returns them in a new map; globalMap itself is not
	 * changed here. Throws CommonException with the service message when the lookup reports "N".
	 */
	private Map baseRegisterTokenCallGetAuthenticationConstantFromConfigProperties(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetAuthenticationConstantFromConfigPropertiesInput inputVO = new GetAuthenticationConstantFromConfigPropertiesInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = this.getAuthenticationConstantFromConfigProperties(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null or missing isSuccess, or any other
		// value, takes the success branch; every status check in this class follows this rule.
		if (!"N".equals(status)){
			returnValues.put("structure", outputVO.getStructure());
		returnValues.put("hardTokenConstant", outputVO.getHardTokenConstant());
		returnValues.put("softTokenConstant", outputVO.getSoftTokenConstant());
		returnValues.put("otpConstant", outputVO.getOtpConstant());
		returnValues.put("authStatusInactive", outputVO.getAuthStatusInactive());
		// The integration calls in this class read gatewayChannelConstant from globalMap and send
		// it as "channel". It has to reach globalMap before any of them runs.
		returnValues.put("gatewayChannelConstant", outputVO.getGatewayChannelConstant());
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseRegisterTokenIntegrationApi(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignToken", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		// The remote API expects the token under "serialNo", while globalMap holds it as
		// "tokenNo".
		mapInput.put("serialNo", globalMap.get("tokenNo"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    // String.valueOf turns a missing entry into the four-character string "null", so each
	    // header is always present even when globalMap lacks the key.
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    // A response without a body leaves mapOutput null, and the status lookup below then fails
	    // with NullPointerException rather than CommonException.
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		// The result is written into globalMap, not returnValues, so this method always returns an
		// empty map. Callers must read isSuccess and message from globalMap.
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		// The remote message becomes the exception text. If the response has no message, the
		// exception carries null.
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private void baseRegisterTokenSaveHardToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveHardToken(globalMap);
		// isSuccess and message are set only after the DAO call returns, so a DAO exception leaves
		// any earlier status in globalMap untouched.
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseRegisterTokenSaveSoftToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveSoftToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseRegisterTokenSaveOtp(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveOtp(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private List baseGetUserDroplistByChannelTenantGetUSerBO(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		// The empty list is discarded and the DAO result is returned as is, so a null from the DAO
		// reaches the caller as null.
		resultList = this.appDao.baseGetUserDroplistByChannelTenantGetUSerBO(globalMap);
		return resultList;
	}

	private Map baseRegisterTokenForEditUserGetUserAuthDevice(Map globalMap) throws Exception {
		Map resultRow = new HashMap();
		// The DAO result replaces the empty map, so a null from the DAO is returned as null.
		resultRow = this.appDao.baseRegisterTokenForEditUserGetUserAuthDevice(globalMap);
		return resultRow;
	}

	private Map baseRegisterTokenForEditUserCallGetAuthenticationConstantFromConfigProperties(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetAuthenticationConstantFromConfigPropertiesInput inputVO = new GetAuthenticationConstantFromConfigPropertiesInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = this.getAuthenticationConstantFromConfigProperties(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("structure", outputVO.getStructure());
		returnValues.put("hardTokenConstant", outputVO.getHardTokenConstant());
		returnValues.put("softTokenConstant", outputVO.getSoftTokenConstant());
		returnValues.put("otpConstant", outputVO.getOtpConstant());
		returnValues.put("authStatusInactive", outputVO.getAuthStatusInactive());
		returnValues.put("gatewayChannelConstant", outputVO.getGatewayChannelConstant());
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseRegisterTokenForEditUserUnAssignToken(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doUnAssignTokenBO", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		// Unassigning sends the current token from tokenSerialNo, while reassigning below sends
		// the new one from tokenNo. Both go out under the same request key.
		mapInput.put("tokenNo", globalMap.get("tokenSerialNo"));
		mapInput.put("tokenType", globalMap.get("authType"));
		mapInput.put("userId", globalMap.get("userId"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private void baseRegisterTokenForEditUserDeleteCurrentToken(Map globalMap) throws Exception {

		
		// Sets the "deleted" message on success, unlike the save helpers, which set "Data has been
		// saved.".
		this.appDao.baseRegisterTokenForEditUserDeleteCurrentToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	private Map baseRegisterTokenForEditUserReAssignNewTokenNo(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignTokenBO", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("tokenNo", globalMap.get("tokenNo"));
		mapInput.put("tokenType", globalMap.get("authType"));
		mapInput.put("userId", globalMap.get("userId"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private void baseRegisterTokenForEditUserSaveNewToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveNewToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseRegisterTokenForEditUserDeleteUserToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserDeleteUserToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	private Map baseRegisterTokenForEditUserIntegrationApi(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignToken", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("tokenNo"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private void baseRegisterTokenForEditUserSaveHardToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveHardToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseRegisterTokenForEditUserSaveSoftToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveSoftToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseRegisterTokenForEditUserSaveOtp(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveOtp(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseGetAuthenticationConstantFromConfigPropertiesConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("configuratorService",
	    "getConfigPropertiesByKeys", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("keys", globalMap.get("keys"));
		mapInput.put("structure", globalMap.get("structure"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			// attributeMap goes back to the caller in returnValues, while isSuccess and message
			// are written into globalMap.
			returnValues.put("attributeMap", mapOutput.get("attributeMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private Map baseConstructSearchReportAppendUserId(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    // The criterion is read from userId and returned under the same key, so merging
	    // returnValues into globalMap replaces the original value.
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("userId")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("userId", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConstructSearchReportAppendUserName(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("userName")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("userName", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConstructSearchReportAppendBranch(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("branchCd")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("branchCd", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConstructSearchReportAppendDivision(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("divisionCd")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("divisionCd", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConstructSearchReportAppendStatus(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("status")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("status", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConstructSearchReportCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    // These entries are cast without checks. An entry of another type fails here with
	    // ClassCastException, and a missing entry is passed on as null.
	    inputVO.setChannelTenantMap((Map)globalMap.get("channelTenantMap"));
	    	
	    inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
	    	
	    inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
	    	
	    inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
	    	
	    inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));
	    

		GetUserChannelTenantByChannelAndTenantListOutput outputVO = this.getUserChannelTenantByChannelAndTenantList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			// The output list is returned under the input key channelTenantIdList, so merging
			// returnValues replaces the list that was sent in.
			returnValues.put("channelTenantIdList", outputVO.getChannelTenantIdListReturn());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseConstructSearchReportGetSearchUserBO(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseConstructSearchReportGetSearchUserBO(globalMap);
		return resultList;
	}

	private List baseCheckPasswordExpiredAlertGetPasswordHistory(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseCheckPasswordExpiredAlertGetPasswordHistory(globalMap);
		return resultList;
	}

	private Map baseCheckPasswordExpiredAlertGetDetailCBBConfiguration(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
	    Map mapOutput = (Map)this.callService("BOCBBIdentityConfigurationService",
	    "getDetailCBBConfiguration", new Object[]{mapInput, mapInput});
	    
		// Like the other calls in this class, only "N" is failure. On success only configuration
		// is returned; isSuccess and message are not copied into globalMap.
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			returnValues.put("configuration", mapOutput.get("configuration"));
	
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	private List baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(globalMap);
		return resultList;
	}

	private void baseDeleteHistoryMaxPasswordDeleteBO(Map globalMap) throws Exception {

		
		this.appDao.baseDeleteHistoryMaxPasswordDeleteBO(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseSaveChangePasswordHistorySavePasswordHistory(Map globalMap) throws Exception {

		
		this.appDao.baseSaveChangePasswordHistorySavePasswordHistory(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteChangePasswordDeleteBO(Map globalMap) throws Exception {

		
		this.appDao.baseDeleteChangePasswordDeleteBO(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}




	/**
	 * Puts every readable bean property of source into target under its property name, replacing
	 * existing entries. getClass() counts as a read method, so target also receives a "class"
	 * entry holding the source's Class object.
	 */
	private void copyVOToMap(Object source, Map target) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(source.getClass());
		for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			Method method = pd.getReadMethod();
			if (method != null) {
				target.put(pd.getName(), method.invoke(source));
			}
		}
	}

	/**
	 * Writes every writable bean property of target from the entry of the same name in source. A
	 * property with no key in source is set to null rather than left as it was. Read-only
	 * properties such as class are skipped because they have no write method.
	 */
	private void copyMapToVO(Map source, Object target) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(target.getClass());
		for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			Method method = pd.getWriteMethod();
			if (method != null) {
				// A BigInteger value is narrowed with intValue(), which keeps only the low 32
				// bits, so 4294967297 (2^32 + 1) arrives as 1 and 2147483648 (2^31) as
				// -2147483648. Every other value, including null for a key missing from the map,
				// is passed to the setter unchanged. A null or mismatched value for a primitive or
				// differently typed setter makes invoke throw IllegalArgumentException.
				if (source.get(pd.getName()) != null && source.get(pd.getName()) instanceof BigInteger)
					method.invoke(target, ((BigInteger) source.get(pd.getName())).intValue());
				else
					method.invoke(target, source.get(pd.getName()));
			}
		}
	}
}
