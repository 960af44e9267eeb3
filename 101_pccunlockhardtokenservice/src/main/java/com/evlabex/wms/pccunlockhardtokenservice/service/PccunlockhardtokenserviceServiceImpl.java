/*
 * Spring service that runs four hard-token unlock operations on one shared pattern. Each public
 * method first checks the raw request map with ValidationUtils and returns at once with isSuccess
 * "N" if that check fails. Otherwise it copies the input bean's properties into the map the check
 * returned, and database lookups or remote calls then read from and write back into that same map.
 * The map is copied onto the output bean, and isSuccess defaults to "Y" when nothing set it. Any
 * exception thrown inside the work is caught and returned as isSuccess "N" with the exception's
 * message, so callers never see it thrown.
 */
package com.evlabex.wms.pccunlockhardtokenservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccunlockhardtokenservice.dao.PccunlockhardtokenserviceDao;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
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
 * The private helpers below hand the shared map to the DAO or to a downstream service, and each
 * public method calls them in a fixed order.
 */
@Service
public class PccunlockhardtokenserviceServiceImpl extends BaseConfiguratorService implements PccunlockhardtokenserviceService {
	/**
	 * Data access for the three lookups; each receives the whole working map as its parameter
	 * source.
	 */
	@Autowired
	private PccunlockhardtokenserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PccunlockhardtokenserviceServiceImpl.class);

	/**
	 * START_TIME, TIMEOUT and the "ancestorList" key are passed unchanged to every downstream
	 * call, as headers for the integration call and as map entries for the history save.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUnlockHardTokenDataOutput getUnlockHardTokenData(GetUnlockHardTokenDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUnlockHardTokenDataOutput outputVO = new GetUnlockHardTokenDataOutput();
		// The returned map becomes the working map for the rest of the call, and isSuccess "N" in
		// it marks a failed validation.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Every readable input property is written into the map, null values included, so it
			// replaces any entry of the same name from validation.
			copyVOToMap(inputVO, globalMap);
			Map userInfo = (Map) globalMap.get("userInfo");
			// Without userInfo the two hard-token user keys are simply left unset.
			if (userInfo != null) {
				globalMap.put("userIdHardToken", StringUtils.initObject(userInfo.get("userId")));
				globalMap.put("userNameHardToken", StringUtils.initObject(userInfo.get("userName")));
			}
			// The DAO result is stored as is, null included, and reaches the output only if the
			// output bean has an unlockHardToken property.
			globalMap.put("unlockHardToken", baseGetUnlockHardTokenDataGetUnlockHardTokenData(globalMap));
			copyMapToVO(globalMap, outputVO);
			// isSuccess is set here only when neither validation nor a later step left a non-empty
			// value in the map.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception message, or a message key such as the ones thrown below, becomes the
			// caller-visible message.
			logger.error(ERROR, e);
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
	public GetUnlockCodeOutput getUnlockCode(GetUnlockCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUnlockCodeOutput outputVO = new GetUnlockCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// A null or empty lookup result stops the flow here, before any remote call, and comes
			// back as "N" with the "lang.data.not.found" key.
			globalMap.put("userData", baseGetUnlockCodeGetUserData(globalMap));
			if (globalMap.get("userData") == null || ((Map) globalMap.get("userData")).isEmpty()) {
				throw new CommonException("lang.data.not.found");
			}
			// The integration helper also writes isSuccess and message into the map. An "N" reply
			// throws, so the history save never runs for a failed unlock.
			globalMap.putAll(baseGetUnlockCodeIntegrationApiGetUnlockCode(globalMap));
			// The unlock code itself is masked in the log.
			logger.debug("unlockCode <--> " + (globalMap.get("unlockCode") != null ? "***" : "null"));
			Map userData = (Map) globalMap.get("userData");
			// These top-level keys are filled only after the integration call. That call therefore
			// sends whatever corpId and channelCode the input supplied, while the history save
			// below uses the values from userData.
			if (userData != null) {
				globalMap.put("userName", StringUtils.initObject(userData.get("userName")));
				globalMap.put("userIdUUID", StringUtils.initObject(userData.get("userIdUUID")));
				globalMap.put("userIdDisplay", StringUtils.initObject(userData.get("userIdDisplay")));
				globalMap.put("corpId", StringUtils.initObject(userData.get("corpId")));
				globalMap.put("channelCode", StringUtils.initObject(userData.get("channelCode")));
				globalMap.put("serialNumber", StringUtils.initObject(userData.get("serialNumber")));
				globalMap.put("tokenType", StringUtils.initObject(userData.get("tokenType")));
			}
			// The timestamp becomes the history record's createdDate after conversion to a long.
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("idGenerate", WMSUtils.generateUUID());
			
			logger.debug("userIdDisplay ==> " + StringUtils.convertToString(globalMap.get("userIdDisplay")));
			logger.debug("statusActive ==> " + StringUtils.convertToString(globalMap.get("statusActive")));
			logger.debug("activityDate ==> " + StringUtils.convertToString(globalMap.get("activityDate")));
			logger.debug("corpId ==> " + StringUtils.convertToString(globalMap.get("corpId")));
			logger.debug("userIdDisplay ==> " + StringUtils.convertToString(globalMap.get("userIdDisplay")));
			logger.debug("serialNumber ==> " + StringUtils.convertToString(globalMap.get("serialNumber")));
			logger.debug("userName ==> " + StringUtils.convertToString(globalMap.get("userName")));
			logger.debug("activityTypeUpdate ==> " + StringUtils.convertToString(globalMap.get("activityTypeUpdate")));
			logger.debug("channelCode ==> " + StringUtils.convertToString(globalMap.get("channelCode")));
			logger.debug("userName ==> " + StringUtils.convertToString(globalMap.get("userName")));
			logger.debug("tokenType ==> " + StringUtils.convertToString(globalMap.get("tokenType")));
			logger.debug("idGenerate ==> " + StringUtils.convertToString(globalMap.get("idGenerate")));
			logger.debug("userIdDisplay ==> " + StringUtils.convertToString(globalMap.get("userIdDisplay")));
			
			// The helper returns an empty map, so this putAll adds nothing. Its effect comes from
			// the isSuccess and message it writes into the map, or from the exception it throws.
			globalMap.putAll(baseGetUnlockCodeTokenmaintenanceserviceSaveTokenHistory(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public ValidateDataToUnlockTokenOutput validateDataToUnlockToken(ValidateDataToUnlockTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateDataToUnlockTokenOutput outputVO = new ValidateDataToUnlockTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// A null or empty result means no record matched the submitted data and is reported
			// with the mismatch message key. A non-empty result is returned as userData if the
			// output bean has that property.
			globalMap.put("userData", baseValidateDataToUnlockTokenGetDataUnlockHardToken(globalMap));
			if (globalMap.get("userData") == null || ((Map) globalMap.get("userData")).isEmpty()) {
				throw new CommonException("lang.msg.email.or.phone.number.doesn't.match");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(
			MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// The list is read from the "fileFormatterMap" key, and each element must be a Map or
			// the cast fails into the catch block.
			List fileFormatterList = (List)globalMap.get("fileFormatterMap");
			// A null or empty list skips the loop, and the key keeps its original value.
			if (fileFormatterList!=null && fileFormatterList.size()>0) {
				for(int i = 0; i < fileFormatterList.size(); i++){
					Map fileFormatterMap = (Map)fileFormatterList.get(i);
					// The temporary key only holds the current element. Each element map is
					// changed in place, so the list in the shared map carries the added "plane"
					// entry, for example every row gaining the same plane value.
					globalMap.put("fileFormatterMap_loop", fileFormatterMap);
					((Map) globalMap.get("fileFormatterMap_loop")).put("plane", StringUtils.initObject(globalMap.get("plane")));
				}
				// Removing the temporary key keeps it from being copied to the output bean.
				globalMap.remove("fileFormatterMap_loop");
			}
			globalMap.put("fileFormatterMap", (List) globalMap.get("fileFormatterMap"));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * The empty HashMap is replaced by the DAO result, so callers may receive null and must check
	 * for it.
	 */
	private Map baseGetUnlockHardTokenDataGetUnlockHardTokenData(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetUnlockHardTokenDataGetUnlockHardTokenData(globalMap);
		return result;
	}

	private Map baseGetUnlockCodeGetUserData(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetUnlockCodeGetUserData(globalMap);
		return result;
	}

	/**
	 * Builds the body of a POST to the integration endpoint from the shared map, renaming keys on
	 * the way: channelCode goes out as channel, userIdOnTable as userId, tenantCode as tenant and
	 * tokenSerialNumber as serialNo.
	 */
	private Map baseGetUnlockCodeIntegrationApiGetUnlockCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		com.rendato.component.ams.framework.service.MetaTopic metaTopic = new com.rendato.component.ams.framework.service.MetaTopic("Integration",
				"api/doGetUnlockCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channelCode"));
		mapInput.put("userId", globalMap.get("userIdOnTable"));
		mapInput.put("tenant", globalMap.get("tenantCode"));
		mapInput.put("lockCode", globalMap.get("lockCode"));
		mapInput.put("serialNo", globalMap.get("tokenSerialNumber"));
		com.rendato.component.ams.framework.controller.ServiceParameter<Map, Map> param = new com.rendato.component.ams.framework.controller.ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null" rather than leaving the header
		// out.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
	 	param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// Any status other than "N", including a missing one, counts as success.
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			// Only unlockCode goes into the returned map, while isSuccess and message from the
			// reply overwrite the shared map's entries and later reach the output bean.
			result.put("unlockCode", mapOutput.get("unlockCode"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			// The remote message becomes the exception message, and the public method returns it
			// with "N".
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}
	/**
	 * Maps the shared keys to the history service's field names. The user name and display id are
	 * each sent under several names, and activityTypeUnlock and statusActive supply the activity
	 * type and status.
	 */
	private Map baseGetUnlockCodeTokenmaintenanceserviceSaveTokenHistory(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		// This STRUCTURE entry is replaced further down by the raw value, so the initObject result
		// here does not reach the call.
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("serialNo", StringUtils.initObject(globalMap.get("serialNumber")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userIdDisplay")));
		mapInput.put("activityType", StringUtils.initObject(globalMap.get("activityTypeUnlock")));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject(globalMap.get("statusActive")));
		// activityDate is the timestamp set just before this helper runs in getUnlockCode.
		mapInput.put("createdDate", com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("activityDate")));
		mapInput.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("userIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userIdDisplay")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get(IS_SUCCESS);
		// As with the integration call, only an explicit "N" is treated as failure.
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * May return null, which validateDataToUnlockToken treats the same as an empty result.
	 */
	private Map baseValidateDataToUnlockTokenGetDataUnlockHardToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseValidateDataToUnlockTokenGetDataUnlockHardToken(globalMap);
		return result;
	}

	/**
	 * Uses JavaBeans introspection, so every property with a getter is copied, including the
	 * "class" property from getClass(). The bean must not be null.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Every writable property is assigned. A property with no map entry is set to null, and a
	 * value whose type the setter cannot accept raises an exception that the calling method turns
	 * into "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed to int before being passed to the setter
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
