package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListInput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service whose methods all follow one pattern: validate contextParam, copy the input VO
 * into a shared map, run the steps against that map, then copy the map into the output VO. Each
 * step reads and writes map keys by name, so the order of steps matters.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements
		PcccausermaintenanceService {
	

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetUserOutput resetUser(ResetUserInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ResetUserOutput outputVO = new ResetUserOutput();
		// The validation result becomes the working map. When it reports "N", the method returns
		// at once with that flag and message, and no step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin ResetUser
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("resetUser#setUpdatedDate");
			// updatedDate is set before detailJSON is read, and detailJSON never writes that key,
			// so the current date always stands.
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());

			DebuggerUtils.addDebuggerFlag("resetUser#detailJSON");
			// detailJSON is a nested map. Its values replace keys of the same name copied from the
			// input VO. When it is absent, only the VO values remain.
			Map temp_00 = (Map) globalMap.get("detailJSON");
			if (temp_00 != null) {

				globalMap.put("pccUserId", StringUtils
						.initObject(temp_00.get("pccUserId")));

				globalMap.put("updatedBy", StringUtils
						.initObject(temp_00.get("updatedBy")));

				globalMap.put("channelIdentityConfiguration",
						(Map) temp_00.get("channelIdentityConfiguration"));

				globalMap.put("language", StringUtils
						.initObject(temp_00.get("language")));

				globalMap.put("emailCenter", StringUtils
						.initObject(temp_00.get("emailCenter")));

				globalMap.put("bankWebsite", StringUtils
						.initObject(temp_00.get("bankWebsite")));

				globalMap.put("faxCenter", StringUtils
						.initObject(temp_00.get("faxCenter")));

				globalMap.put("phoneCenter", StringUtils
						.initObject(temp_00.get("phoneCenter")));

				globalMap.put("emailAddres", StringUtils
						.initObject(temp_00.get("emailAddres")));

				globalMap.put("userName", StringUtils
						.initObject(temp_00.get("userName")));

				globalMap.put("corpId", StringUtils
						.initObject(temp_00.get("corpId")));

				globalMap.put("userId", StringUtils
						.initObject(temp_00.get("userId")));

				globalMap.put("phoneNo", StringUtils
						.initObject(temp_00.get("phoneNo")));

				globalMap.put("corporateName", StringUtils
						.initObject(temp_00.get("corporateName")));

				globalMap.put("oldValue", (Map) temp_00.get("oldValue"));

				globalMap.put("selectedUserList",
						(List) temp_00.get("selectedUserList"));

			}

			DebuggerUtils.addDebuggerFlag("resetUser#loopSelectedUserList");
			List temp_01 = (List) globalMap.get("selectedUserList");
			// A null or empty selectedUserList skips the loop, and phoneNo keeps its detailJSON
			// value.
			if (temp_01 != null && temp_01.size() > 0) {
				for (int i01 = 0; i01 < temp_01.size(); i01++) {
					Map temp_01_loop = (Map) temp_01.get(i01);
					globalMap.put("selectedUserMap_loop", temp_01_loop);
					DebuggerUtils.addDebuggerFlag("resetUser#setPhoneno");

					// Each pass overwrites phoneNo. With three selected users, only the third
					// user's phoneNo is left after the loop.
					globalMap.put("phoneNo", StringUtils
							.initObject(((Map) globalMap
									.get("selectedUserMap_loop"))
									.get("phoneNo")));

				}
				// The loop key is removed so it is not copied into the output VO.
				globalMap.remove("selectedUserMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("resetUser#channelIdentityConfiguration");
			Map temp_02 = (Map) globalMap.get("channelIdentityConfiguration");
			// Without channelIdentityConfiguration, none of the channel keys are set. The
			// ldapConfigFlag test below then compares whatever value the map already holds.
			if (temp_02 != null) {

				globalMap.put("mediaDeliverCUList", (List) temp_02
						.get("registrationMediaDeliveryCorpUsr"));

				globalMap.put("minLengthPass", IntegerUtils
						.initObject(temp_02.get("maxLengthPassword")));

				globalMap.put("chgPasswordRegFlag", BooleanUtils
						.initObject(temp_02.get("chgPasswordRegFlag")));

				globalMap.put("ldapConfigFlag", BooleanUtils
						.initObject(temp_02.get("ldapConfigFlag")));

				globalMap.put("channel", StringUtils
						.initObject(temp_02.get("fkChannel")));

				globalMap.put("channelName", StringUtils
						.initObject(temp_02.get("channelName")));

			}

			DebuggerUtils.addDebuggerFlag("resetUser#Log");
			logger.debug("############# channelName 1.5#########"
					+ StringUtils.convertToString(globalMap
							.get("channelName")));
			logger.debug("############# channel 1.5 #########"
					+ StringUtils.convertToString(globalMap
							.get("channel")));
			logger.debug("############# phone no#########"
					+ StringUtils.convertToString(globalMap
							.get("phoneNo")));
			logger.debug("############# ldapConfigFlag #########"
					+ StringUtils.convertToString(globalMap
							.get("ldapConfigFlag")));
			logger.debug("############# selectedUserList #########"
					+ StringUtils.convertToString(globalMap
							.get("selectedUserList")));

			// Password generation, the status change and the update run only when ldapConfigFlag
			// equals false.
			if (BooleanUtils
					.equals(globalMap.get("ldapConfigFlag"), false)) {

				// Begin callSendPasswordAndGeneratePassword
				DebuggerUtils.addDebuggerFlag("resetUser#callSendPasswordAndGeneratePassword");
				temp_00 = baseResetUserCallSendPasswordAndGeneratePassword(globalMap);
				// The returned map is merged over globalMap, so its keys replace existing ones
				// before chgPasswordRegFlag and status are used.
				globalMap.putAll(temp_00);

				// chgPasswordRegFlag true leaves the user in RESET. Any other value sets ACTIVE.
				if (BooleanUtils.equals(
						globalMap.get("chgPasswordRegFlag"), true)) {

					DebuggerUtils.addDebuggerFlag("resetUser#setStatusUserReset");
					globalMap.put("status", StringUtils
							.initObject("RESET"));

				} else {
					DebuggerUtils.addDebuggerFlag("resetUser#setStatusUserActive");
					globalMap.put("status", StringUtils
							.initObject("ACTIVE"));

				}

				DebuggerUtils.addDebuggerFlag("resetUser#UpdateResetUser");
				// Begin UpdateResetUser
				baseResetUserUpdateResetUser(globalMap);

			}

			DebuggerUtils.addDebuggerFlag("resetUser#LogdetailJSON");
			logger.debug("############# detailJSON#######"
					+ StringUtils.convertToString(globalMap
							.get("detailJSON")));
			// The last-status update runs only when isSuccessReset is exactly "Y". The value may
			// come from any earlier merged result.
			if (StringUtils.equals(globalMap.get("isSuccessReset"), "Y")) {

				// Begin customeruserregistrationserviceUpdateLastStatusOnly
				DebuggerUtils.addDebuggerFlag("resetUser#customeruserregistrationserviceUpdateLastStatusOnly");
				temp_00 = baseResetUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap);
				globalMap.putAll(temp_00);

			}

			copyMapToVO(globalMap, outputVO);
			// A null or empty isSuccess after the copy counts as success. A value already set by
			// an earlier step is kept.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetauthenticationTypeListOutput setauthenticationTypeList(
			SetauthenticationTypeListInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		SetauthenticationTypeListOutput outputVO = new SetauthenticationTypeListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin setauthenticationTypeList
			copyVOToMap(inputVO, globalMap);

			// Begin callGetAuthTypeByChannelList
			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#getAuthTypeByChannelList");
			Map temp_00 = baseSetauthenticationTypeListGetAuthTypeByChannelList(globalMap);
			globalMap.putAll(temp_00);

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#LogDAta");
			logger.debug("########### data token typelist authTypeList ########"
					+ StringUtils.convertToString(globalMap
							.get("authTypeList")));

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#groupAuthTypeByChannelCode");
			// Each element of authenticationList is read below as a map holding channelCode and
			// authTypeByCodeList.
			globalMap.put("authenticationList", ListUtils
					.splitList((List) globalMap.get("authTypeList"),
							"channelCode", "authTypeByCodeList"));

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#loopGroup");
			List temp_01 = (List) globalMap.get("authenticationList");
			if (temp_01 != null && temp_01.size() > 0) {
				for (int i01 = 0; i01 < temp_01.size(); i01++) {
					Map temp_01_loop = (Map) temp_01.get(i01);
					globalMap.put("authenticationMap_loop", temp_01_loop);
					DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#setAuthTypeByCodeMap");
					// authTypeByCodeMap is created on first use. A map already in globalMap is
					// added to, not replaced.
					Map temp_map_00 = (Map) globalMap.get("authTypeByCodeMap");
					if (temp_map_00 == null) {
						temp_map_00 = new HashMap();
						globalMap.put("authTypeByCodeMap", temp_map_00);
					}
					// A channelCode that appears twice keeps only its later list, because Map.put
					// replaces the earlier value.
					temp_map_00
							.put(((Map) globalMap.get("authenticationMap_loop"))
									.get("channelCode"),
									(List) ((Map) globalMap
											.get("authenticationMap_loop"))
											.get("authTypeByCodeList"));

				}
				globalMap.remove("authenticationMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#LogGROUP");
			logger.debug("############# authenticationList #########"
					+ StringUtils.convertToString(globalMap
							.get("authenticationList")));
			logger.debug("############## authTypeByCodeMap ########"
					+ StringUtils.convertToString(globalMap
							.get("authTypeByCodeMap")));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantOfUserGroupOutput getTenantOfUserGroup(GetTenantOfUserGroupInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetTenantOfUserGroupOutput outputVO = new GetTenantOfUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin getTenantOfUserGroup
			copyVOToMap(inputVO, globalMap);

			// Begin GetTenantOfUserGroup
			DebuggerUtils.addDebuggerFlag("getTenantOfUserGroup#GetTenantOfUserGroup");
			List temp_00 = baseGetTenantOfUserGroupGetTenantOfUserGroup(globalMap);
			// The list returned by the lookup is stored under data, which copyMapToVO then carries
			// to the output.
			globalMap.put("data", temp_00);

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelAuthenticationDeviceListOutput getChannelAuthenticationDeviceList(
			GetChannelAuthenticationDeviceListInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetChannelAuthenticationDeviceListOutput outputVO = new GetChannelAuthenticationDeviceListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin getChannelAuthenticationDeviceList
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#loopChannelTenantList");
			List temp_01 = (List) globalMap.get("channelTenantList");
			if (temp_01 != null && temp_01.size() > 0) {
				for (int i01 = 0; i01 < temp_01.size(); i01++) {
					Map temp_01_loop = (Map) temp_01.get(i01);
					globalMap.put("channelTenantMap_loop", temp_01_loop);
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setChannelCodeList");
					// channelCodeList is appended to, so codes already present from the input stay
					// in front of it and duplicates are kept. It must be complete before the call
					// below runs.
					List temp_list_00 = (List) globalMap.get("channelCodeList");
					if (temp_list_00 == null) {
						temp_list_00 = new ArrayList();
						globalMap.put("channelCodeList", temp_list_00);
					}

					temp_list_00.add(((Map) globalMap
							.get("channelTenantMap_loop")).get("channelCode"));

				}
				globalMap.remove("channelTenantMap_loop");
			}

			// Begin callSetauthenticationTypeList
			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#callSetauthenticationTypeList");
			Map temp_00 = baseGetChannelAuthenticationDeviceListCallSetauthenticationTypeList(globalMap);
			// The merged result must supply authTypeByCodeMap before the second loop reads it.
			globalMap.putAll(temp_00);

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#loopingChannelTenantList");
			temp_01 = (List) globalMap.get("channelTenantList");
			if (temp_01 != null && temp_01.size() > 0) {
				for (int i01 = 0; i01 < temp_01.size(); i01++) {
					Map temp_01_loop = (Map) temp_01.get(i01);
					globalMap.put("channelTenantMap_loop", temp_01_loop);
					
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setAuthTypeList");
					// Without authTypeByCodeMap, the entry's authTypeList is left untouched. A
					// channelCode with no group gets null.
					Map temp_map_01 = (Map) globalMap.get("authTypeByCodeMap");
					if(null!=temp_map_01 ){
					((Map) globalMap.get("channelTenantMap_loop"))
							.put("authTypeList",
									(List) temp_map_01
											.get(((Map) globalMap
													.get("channelTenantMap_loop"))
													.get("channelCode")));
					}

					// Begin callGetTokenSerialNo
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#callGetTokenSerialNo");
					// The token results are merged into the channelTenantList entry itself, which
					// is the same map as channelTenantMap_loop. This must run before hardTokenList
					// and softTokenList are read from that entry.
					temp_01_loop.putAll(baseGetChannelAuthenticationDeviceListCallGetTokenSerialNo(globalMap));

					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setChannelMap");
					// a fresh channel map replaces the previous one on each pass
					Map temp_map_02 = (Map) globalMap.get("channelMap");
					temp_map_02 = new HashMap();
					globalMap.put("channelMap", temp_map_02);
					temp_map_02.put("channelCode", StringUtils
							.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("channelCode")));

					temp_map_02.put("channelName", StringUtils
							.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("channelName")));

					temp_map_02.put("authTypeList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("authTypeList"));

					temp_map_02.put("hardTokenList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("hardTokenList"));

					temp_map_02.put("softTokenList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("softTokenList"));

					// tokenType and serialNo always start as empty strings here.
					temp_map_02.put("tokenType", StringUtils
							.initObject(""));

					temp_map_02.put("serialNo", StringUtils
							.initObject(""));

				}
				globalMap.remove("channelTenantMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setData");
			List temp_list_01 = (List) globalMap.get("data");
			// data is created on first use. Items already in it from the input are kept.
			if (temp_list_01 == null) {
				temp_list_01 = new ArrayList();
				globalMap.put("data", temp_list_01);
			}

			temp_list_01.add(globalMap.get("channelMap"));

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setauthenticationDeviceList");
			Map temp_map_03 = (Map) globalMap.get("authenticationDeviceList");
			if (temp_map_03 == null) {
				temp_map_03 = new HashMap();
				globalMap.put("authenticationDeviceList", temp_map_03);
			}

			// authenticationDeviceList holds the same data list, not a copy, so later changes to
			// data show in both.
			temp_map_03.put("data", (List) globalMap
							.get("data"));

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#LogchannelTenantList");
			logger.debug("########### authenticationDeviceList########"
					+ StringUtils.convertToString(globalMap
							.get("authenticationDeviceList")));
			logger.debug("############# channelTenantList #########"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantList")));
			logger.debug("#### data ####"
					+ StringUtils.convertToString(globalMap
							.get("data")));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

}
