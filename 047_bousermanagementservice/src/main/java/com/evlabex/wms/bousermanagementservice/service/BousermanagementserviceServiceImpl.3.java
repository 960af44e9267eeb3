package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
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

@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	/**
	 * Saves the password history first, then sends the password split across the user's delivery
	 * channels. The split parts are sent through separate SMS and email calls.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SavePasswordHistoryAndSendEmailOutput savePasswordHistoryAndSendEmail(SavePasswordHistoryAndSendEmailInput inputVO,
			Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SavePasswordHistoryAndSendEmailOutput outputVO = new SavePasswordHistoryAndSendEmailOutput();
		Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		// A failed validation returns at once with the validator's status and message, and no step
		// runs.
		if ("N".equals(tmpMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) tmpMap.get("isSuccess"));
			outputVO.setMessage((String) tmpMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Input fields overwrite any same-named keys produced by validation.
			this.copyVOToMap(inputVO, tmpMap);
			tmpMap.put("uuid", WMSUtils.generateUUID());
			tmpMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// History is written before any message is sent.
			this.baseSavePasswordHistoryAndSendEmailSavePasswordHistory(tmpMap);
			// The request language is appended to any languageList already present, so a repeated
			// value is kept as a duplicate.
			List list_loop = (List) tmpMap.get("languageList");
			if (list_loop == null) {
				list_loop = new ArrayList();
				tmpMap.put("languageList", list_loop);
			}
			list_loop.add(tmpMap.get("language"));
			tmpMap.put("usrDeliveryTypeList", StringUtils.convertJsonToList(StringUtils.initObject(tmpMap.get("usrDeliveryTypeJsonStr"))));
			tmpMap.put("usrDeliveryTypeSize", ((List) tmpMap.get("usrDeliveryTypeList")).size());
			tmpMap.put("passwordLength", StringUtils.initObject(tmpMap.get("password")).length());
			// Integer division and remainder over the delivery-type count, e.g. length 10 with 3
			// types gives splitSize 3 and modulusSize 1. An empty delivery list makes the count 0,
			// throws ArithmeticException and ends in isSuccess "N".
			tmpMap.put("splitSize", (IntegerUtils.initObject(tmpMap.get("passwordLength")) / (Integer) tmpMap.get("usrDeliveryTypeSize")));
			tmpMap.put("modulusSize", (IntegerUtils.initObject(tmpMap.get("passwordLength")) % (Integer) tmpMap.get("usrDeliveryTypeSize")));
			// the password is split into parts, one per delivery channel
			List listforeach = (List) tmpMap.get("usrDeliveryTypeList");
			if (listforeach != null && listforeach.size() > 0) {
				for (int i = 0; i < listforeach.size(); i++) {
					String listStr_loop = (String) listforeach.get(i);
					Map map_loop = new HashMap();
					map_loop.put("usrDeliveryType", listStr_loop);
					tmpMap.put("usrDeliveryTypeMap_loop", map_loop);
					tmpMap.put("startIndex", IntegerUtils.initObject(0));
					tmpMap.put("endIndex", IntegerUtils.initObject(0));
					tmpMap.put("sendCount", IntegerUtils.initObject(0));
					tmpMap.put("sendCount", IntegerUtils.initObject(tmpMap.get("sendCount")) + 1);
					((Map) tmpMap.get("usrDeliveryTypeMap_loop")).put("startIndex", IntegerUtils.initObject(tmpMap.get("startIndex")));
					((Map) tmpMap.get("usrDeliveryTypeMap_loop")).put("endIndex", IntegerUtils.initObject(tmpMap.get("endIndex")));
					((Map) tmpMap.get("usrDeliveryTypeMap_loop")).put("sendCount", IntegerUtils.initObject(tmpMap.get("sendCount")));
					// When sendCount reaches the number of delivery types, the "Only" variants are
					// called with tmpMap and the loop ends. No passwordSplit is set for them.
					if (IntegerUtils.equals((map_loop.get("sendCount")), tmpMap.get("usrDeliveryTypeSize"))) {
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.phone")) {
							Map BaseMap = this.baseSavePasswordHistoryAndSendEmailSendSmsOnly(tmpMap);
							map_loop.putAll(BaseMap);
						}
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.email")) {
							Map BaseMap = this.baseSavePasswordHistoryAndSendEmailSendEmailOnly(tmpMap);
							map_loop.putAll(BaseMap);
						}
						break;
					} else {
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.phone")) {
							// Phone advances startIndex once and endIndex twice by splitSize. With
							// length 10 and 2 types (splitSize 5), it sends substring(5, 10), the
							// second half.
							tmpMap.put("startIndex", IntegerUtils.initObject(tmpMap.get("startIndex")) + (Integer) tmpMap.get("splitSize"));
							tmpMap.put("endIndex", IntegerUtils.initObject(tmpMap.get("endIndex")) + (Integer) tmpMap.get("splitSize"));
							tmpMap.put("endIndex", (Integer) tmpMap.get("endIndex") + (Integer) tmpMap.get("splitSize"));
							tmpMap.put("passwordSplit", StringUtils.initObject(tmpMap.get("password"))
									.substring((Integer) tmpMap.get("startIndex"), (Integer) tmpMap.get("endIndex")));
							Map BaseMap = this.baseSavePasswordHistoryAndSendEmailSendSms(tmpMap);
							map_loop.putAll(BaseMap);
						}
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.email")) {
							// Email advances only endIndex, so with splitSize 5 it sends
							// substring(0, 5), the first half. An index past the password length
							// throws and is reported as "N".
							tmpMap.put("endIndex", IntegerUtils.initObject(tmpMap.get("endIndex")) + (Integer) tmpMap.get("splitSize"));
							tmpMap.put("passwordSplit", StringUtils.initObject(tmpMap.get("password"))
									.substring((Integer) tmpMap.get("startIndex"), (Integer) tmpMap.get("endIndex")));
							Map BaseMap = this.baseSavePasswordHistoryAndSendEmailSendEmail(tmpMap);
							map_loop.putAll(BaseMap);
						}
					}
				}
				// Only the loop scratch entry is removed. startIndex, endIndex, sendCount and
				// passwordSplit stay in tmpMap and may reach the output.
				tmpMap.remove("usrDeliveryTypeMap_loop");
			}
			this.copyMapToVO(tmpMap, outputVO);
			// "Y" is set only if no step left a status, so an "N" from a step is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) tmpMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Resets a user. The order is: load the CBB configuration, generate a password, save history
	 * and send it, then update the user record. Each step reads keys that the earlier steps put
	 * into tmpMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ResetUserExecuteWFOutput resetUserExecuteWF(ResetUserExecuteWFInput inputVO, Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ResetUserExecuteWFOutput outputVO = new ResetUserExecuteWFOutput();
		Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(tmpMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) tmpMap.get("isSuccess"));
			outputVO.setMessage((String) tmpMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, tmpMap);
			// If detailJSON or parentJSON is absent, the values copied from the input are kept
			// unchanged.
			Map detailJSON = (Map) tmpMap.get("detailJSON");
			if (detailJSON != null) {
				tmpMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
				tmpMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				tmpMap.put("email", StringUtils.initObject(detailJSON.get("email")));
				tmpMap.put("phoneNumber", StringUtils.initObject(detailJSON.get("phoneNumber")));
			}
			Map parentJSON = (Map) tmpMap.get("parentJSON");
			if (parentJSON != null) {
				tmpMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map BaseMap = this.baseResetUserExecuteWFBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(tmpMap);
			tmpMap.putAll(BaseMap);
			Map configuration = (Map) tmpMap.get("configuration");
			// Without a configuration, minPassLength, regMediaDelivery and changePassFlag are not
			// set here.
			if (configuration != null) {
				tmpMap.put("minPassLength", IntegerUtils.initObject(configuration.get("minPassLength")));
				tmpMap.put("regMediaDelivery", StringUtils.initObject(configuration.get("regMediaDelivery")));
				tmpMap.put("changePassFlag", BooleanUtils.initObject(configuration.get("changePassRegistration")));
			}
			Map BaseMap1 = this.baseResetUserExecuteWFPasswordgeneratorserviceGenerateNewPassword(tmpMap);
			tmpMap.putAll(BaseMap1);
			Map BaseMap2 = this.baseResetUserExecuteWFCallSavePasswordHistoryAndSendEmail(tmpMap);
			tmpMap.putAll(BaseMap2);
			tmpMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			// The status is "RESET" only when changePassFlag is Boolean true, and "ACTIVE"
			// otherwise.
			if (BooleanUtils.equals(tmpMap.get("changePassFlag"), Boolean.valueOf(true))) {
				tmpMap.put("status", StringUtils.initObject("RESET"));
			} else {
				tmpMap.put("status", StringUtils.initObject("ACTIVE"));
			}
			this.baseResetUserExecuteWFUpdateUserToReset(tmpMap);
			this.copyMapToVO(tmpMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) tmpMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Deletes leave data in a single step, inside a transaction that joins the caller's
	 * transaction or starts one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DeleteLeaveDataOutput deleteLeaveData(DeleteLeaveDataInput inputVO, Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DeleteLeaveDataOutput outputVO = new DeleteLeaveDataOutput();
		Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(tmpMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) tmpMap.get("isSuccess"));
			outputVO.setMessage((String) tmpMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, tmpMap);
			this.baseDeleteLeaveDataDeleteLeaveData(tmpMap);
			this.copyMapToVO(tmpMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) tmpMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reads the user's channel and tenant access. SUPPORTS joins an existing transaction and
	 * otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserChannelAndTenantAccesOutput getUserChannelAndTenantAcces(GetUserChannelAndTenantAccesInput inputVO,
			Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetUserChannelAndTenantAccesOutput outputVO = new GetUserChannelAndTenantAccesOutput();
		Map tmpMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(tmpMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) tmpMap.get("isSuccess"));
			outputVO.setMessage((String) tmpMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, tmpMap);
			// The userId is upper-cased before the lookup.
			tmpMap.put("userId", StringUtils.initObject(tmpMap.get("userId")).toUpperCase());
			tmpMap.put("channelTenantList", this.baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(tmpMap));
			List listforeach = (List) tmpMap.get("channelTenantList");
			if (listforeach != null && listforeach.size() > 0) {
				for (int i = 0; i < listforeach.size(); i++) {
					Map map_loop = (Map) listforeach.get(i);
					tmpMap.put("channelTenantMap_loop", map_loop);
					// The selection list is created on the first row. With no rows it stays as the
					// input left it, possibly absent.
					List list_loop = (List) tmpMap.get("selection");
					if (list_loop == null) {
						list_loop = new ArrayList();
						tmpMap.put("selection", list_loop);
					}
					// Each row's _id is appended in result order.
					list_loop.add(((Map) tmpMap.get("channelTenantMap_loop")).get("_id"));
				}
				tmpMap.remove("channelTenantMap_loop");
			}
			// A null lookup result throws here and is reported as "N".
			tmpMap.put("listSize", ((List) tmpMap.get("channelTenantList")).size());
			Map BaseMap = this.baseGetUserChannelAndTenantAccesPagehelperserviceConvertToDataTable(tmpMap);
			tmpMap.putAll(BaseMap);
			Map returnMap = (Map) tmpMap.get("returnMap");
			if (returnMap == null) {
				returnMap = new HashMap();
				tmpMap.put("returnMap", returnMap);
			}
			// Selection data is added after ConvertToDataTable, into whatever returnMap that step
			// produced, or into a new map.
			returnMap.put("selection", (List) tmpMap.get("selection"));
			returnMap.put("selectionData", (List) tmpMap.get("channelTenantList"));
			this.copyMapToVO(tmpMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) tmpMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
