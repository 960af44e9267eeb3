package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
    private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	/*
	 * Gathers the user group, gender, role, approval level and authentication device data
	 * needed to fill the edit user form.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public PrepareEditUserMaintenanceOutput prepareEditUserMaintenance(PrepareEditUserMaintenanceInput input, Map inputMap) {
		// The input is written at info level, but only when debug logging is enabled.
		if(logger.isDebugEnabled()) {
			logger.info(input.toString());
		}
		
		PrepareEditUserMaintenanceOutput output = new PrepareEditUserMaintenanceOutput();
		Map globalMap;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation returns "N", its flag and message go straight into the output and no map
		// processing runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			output.setIsSuccess((String)globalMap.get("isSuccess"));
			output.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(output.toString());
			}
			return output;
		}
		try {
			// Every later step reads only from globalMap, so the input has to be merged in first.
			copyVOToMap(input,globalMap);

			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopDetailUserLIst");
			{
				List detailUserList = (List)globalMap.get("detailUserList");
				int loopCount, loopCounter ;
				if(detailUserList==null||detailUserList.size()<=0)
					loopCount=0;
				else loopCount = detailUserList.size();
				// only the first entry of the user list is read
				for(loopCounter=0; loopCounter < loopCount; loopCounter++) {
					globalMap.put("userMap_loop", ((List)globalMap.get("detailUserList")).get(loopCounter));
					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#userGroupMap");
					Map userGroupMap = (Map)globalMap.get("userGroup");
					if(userGroupMap==null) {
						userGroupMap = new HashMap();
						globalMap.put("userGroup",userGroupMap);
					}
					userGroupMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("userGroupDisplay"))));
					userGroupMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("userGroupId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setGenderMap");
					Map genderMap = (Map)globalMap.get("gender");
					if(genderMap==null) {
						genderMap = new HashMap();
						globalMap.put("gender",genderMap);
					}
					genderMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("genderDisplay"))));
					genderMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("genderDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setRoleMap");
					Map roleMap = (Map)globalMap.get("role");
					if(roleMap==null) {
						roleMap = new HashMap();
						globalMap.put("role",roleMap);
					}
					roleMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("roleDisplay"))));
					roleMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("roleId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setApprovalLevelMap");
					Map approvalLevelMap = (Map)globalMap.get("approvalLevel");
					if(approvalLevelMap==null) {
						approvalLevelMap = new HashMap();
						globalMap.put("approvalLevel",approvalLevelMap);
					}
					approvalLevelMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("approvalLevelDisplay"))));
					approvalLevelMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("userMap_loop")).get("approvalLevelId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#break looping");
					break;
				}
				// The scratch key is removed so it does not reach copyMapToVO; with an empty list
				// it was never added.
				if(loopCount > 0) globalMap.remove("userMap_loop");
			}
				
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getdetailUserMap");
				Map detailUserMap = (Map)globalMap.get("detailUserMap");
				if(detailUserMap!=null)
	    {
		   // roleId and the existing device map are taken only when the input carries
		   // detailUserMap; otherwise both keys stay as they were.
		   globalMap.put("roleId",StringUtils.initObject((Object)detailUserMap.get("roleId")));
		   globalMap.put("authenticationDeviceListExisting",(Map)detailUserMap.get("authenticationDeviceList"));
     }
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#prepareAuthenticationDeviceExistingList");
			List authenticationDeviceExistingList = (List)globalMap.get("authenticationDeviceExistingList");
			if(authenticationDeviceExistingList==null) authenticationDeviceExistingList = new ArrayList();
			// This defaults to an empty list, but line 115 replaces it with the "data" entry
			// whenever the existing-device map is present, and that entry may be null.
			globalMap.put("authenticationDeviceExistingList",authenticationDeviceExistingList);
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getAUthList");
			Map authenticationDeviceListExistingMap = (Map)globalMap.get("authenticationDeviceListExisting");
			if(authenticationDeviceListExistingMap!=null) globalMap.put("authenticationDeviceExistingList",(List)authenticationDeviceListExistingMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogRoleId");
			logger.debug("#### role Id  ####" +StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# authenticationDeviceExistingList #########"+StringUtils.convertToString(globalMap.get("authenticationDeviceExistingList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#callGetChannelAuthenticationDeviceList");
			// putAll overwrites any key that globalMap already holds with the returned value.
			// roleId and the existing device list must be set before this call because it receives
			// globalMap.
			globalMap.putAll(basePrepareEditUserMaintenanceCallGetChannelAuthenticationDeviceList(globalMap));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#prepareauthenticationDevicePrepareList");
			List authenticationDevicePrepareList = (List)globalMap.get("authenticationDevicePrepareList");
			if(authenticationDevicePrepareList==null) authenticationDevicePrepareList = new ArrayList();
			globalMap.put("authenticationDevicePrepareList",authenticationDevicePrepareList);
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getListforPrepare");
			Map authenticationDeviceListPrepareMap = (Map)globalMap.get("authenticationDeviceListPrepare");
			// This follows the same rule as the existing list: an empty default, replaced by
			// "data" when authenticationDeviceListPrepare is present.
			if(authenticationDeviceListPrepareMap!=null) globalMap.put("authenticationDevicePrepareList",(List)authenticationDeviceListPrepareMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogauthenticationDevicePrepareList");
			logger.debug("########### authenticationDevicePrepareList #######"+StringUtils.convertToString(globalMap.get("authenticationDevicePrepareList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopAuthenticationDeviceExistingList");
			{
				List authenticationDeviceExistingList1 = (List)globalMap.get("authenticationDeviceExistingList");
				int loopCount1, loopCounter1 ;
				if(authenticationDeviceExistingList1==null||authenticationDeviceExistingList1.size()<=0)
					loopCount1=0;
				else loopCount1 = authenticationDeviceExistingList1.size();
				for(loopCounter1=0; loopCounter1 < loopCount1; loopCounter1++) {
					globalMap.put("authenticationDeviceExistingMap_loop", ((List)globalMap.get("authenticationDeviceExistingList")).get(loopCounter1));
					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setSerialNoMap");
					Map serialNoMap = (Map)((Map)globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoMap");
					// A new map always replaces any serialNoMap the device entry already had, so
					// the text and value come only from serialNoDisplay.
					serialNoMap = new HashMap();
					((Map)globalMap.get("authenticationDeviceExistingMap_loop")).put("serialNoMap",serialNoMap);
					serialNoMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoDisplay"))));
					serialNoMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setTokenTypeMap");
					Map tokenTypeMap = (Map)((Map)globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeMap");
					tokenTypeMap = new HashMap();
					((Map)globalMap.get("authenticationDeviceExistingMap_loop")).put("tokenTypeMap",tokenTypeMap);
					tokenTypeMap.put("text",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));
					tokenTypeMap.put("value",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setExistingDataMap");
					Map existingDataMap = (Map)globalMap.get("existingDataMap");
					if(existingDataMap==null) {
						existingDataMap = new HashMap();
						globalMap.put("existingDataMap",existingDataMap);
					}
					// existingDataMap mixes three kinds of key. channelCode maps to the token type
					// map, channelName maps to the serial number map, and tokenTypeDisplay maps to
					// itself. A device with a later matching key overwrites an earlier one.
					existingDataMap.put((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("channelCode")),(Map)((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeMap"));

					existingDataMap.put((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("channelName")),(Map)((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoMap"));

					existingDataMap.put((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay")),StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));
				}
				// The scratch key is cleared so it is not copied into the output.
				if(loopCount1 > 0) globalMap.remove("authenticationDeviceExistingMap_loop");
		}
	DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopingAuthDeviceList");
			{
				List authenticationDevicePrepareList1 = (List)globalMap.get("authenticationDevicePrepareList");
				int loopCount2, loopCounter2 ;
				if(authenticationDevicePrepareList1==null||authenticationDevicePrepareList1.size()<=0)
					loopCount2=0;
				else loopCount2 = authenticationDevicePrepareList1.size();
				for(loopCounter2=0; loopCounter2 < loopCount2; loopCounter2++) {
					globalMap.put("authenticationDevicePrepareMap_loop", ((List)globalMap.get("authenticationDevicePrepareList")).get(loopCounter2));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getExistingDataMap");
					Map existingDataMap1 = (Map)globalMap.get("existingDataMap");
					// softToken and hardToken are looked up under the fixed keys "lang.soft.token"
					// and "lang.hard.token". Those keys exist in existingDataMap only when some
					// existing device had that tokenTypeDisplay.
					if(existingDataMap1!=null) {
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("tokenTypeMap",(Map)existingDataMap1.get(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelCode")));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("serialNoMap",(Map)existingDataMap1.get(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelName")));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("softToken",StringUtils.initObject((Object)(existingDataMap1.get("lang.soft.token"))));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("hardToken",StringUtils.initObject((Object)(existingDataMap1.get("lang.hard.token"))));
					}
					
					// Soft token is checked first, so an entry with both flags set goes only into
					// softTokenList.
					if(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softToken")!=null) {

						DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#addsoftTokenToDefault");
						List softTokenList = (List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softTokenList");
						if(softTokenList==null) {
							softTokenList = new ArrayList();
							((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("softTokenList",softTokenList);
						}
						softTokenList.add((Object)(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap")));
					}
					else if(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardToken")!=null) {

						DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setHardTokenListDefault");
						List hardTokenList = (List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardTokenList");
						if(hardTokenList==null) {
							hardTokenList = new ArrayList();
							((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("hardTokenList",hardTokenList);
						}
						hardTokenList.add((Object)(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap")));
					}

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#channelMap");
					// There is one channelMap for the whole loop, and each entry overwrites its
					// fields. After the loop it holds the values of the last prepare entry.
					Map channelMap = (Map)globalMap.get("channelMap");
					if(channelMap==null) {
						channelMap = new HashMap();
						globalMap.put("channelMap",channelMap);
					}
					channelMap.put((Object)"channelCode",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelCode"))));

					channelMap.put((Object)"channelName",StringUtils.initObject((Object)(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelName"))));

					channelMap.put((Object)"authTypeList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("authTypeList"));

					channelMap.put((Object)"hardTokenList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardTokenList"));

					channelMap.put((Object)"softTokenList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softTokenList"));

					channelMap.put((Object)"tokenType",(Map)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("tokenTypeMap"));

					channelMap.put((Object)"serialNo",(Map)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap"));
				}
				// The scratch key is cleared so it is not copied into the output.
				if(loopCount2 > 0) globalMap.remove("authenticationDevicePrepareMap_loop");
		}
	DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setData");
			List data = (List)globalMap.get("data");
			if(data==null) {
				data = new ArrayList();
				globalMap.put("data",data);
			}
			// Only one element is appended: the channelMap left by the loop. It is null when the
			// prepare list was empty, because channelMap was then never created.
			data.add((Object)globalMap.get("channelMap"));

			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setauthenticationDeviceList");
			Map authenticationDeviceListMap = (Map)globalMap.get("authenticationDeviceListMap");
			if(authenticationDeviceListMap==null) {
				authenticationDeviceListMap = new HashMap();
				globalMap.put("authenticationDeviceListMap",authenticationDeviceListMap);
			}
			// authenticationDeviceListMap holds the same list object as globalMap's "data" key.
			authenticationDeviceListMap.put((Object)"data",(List)globalMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogauthenticationDeviceLists");
			// This logs the "authenticationDeviceList" key as it stands in globalMap, not the map
			// built just above.
			logger.debug("#### old authenticationDeviceList ####"+StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setPrepareEditMap");
			Map detailUserMap1 = (Map)globalMap.get("detailUserMap");
			if(detailUserMap1==null) {
				detailUserMap1 = new HashMap();
				globalMap.put("detailUserMap",detailUserMap1);
			}
			// These keys make up the form payload. If any source key is absent, the form field is
			// set to null. The tenant list is passed through unchanged.
			detailUserMap1.put((Object)"userGroup",(Map)globalMap.get("userGroup"));
			detailUserMap1.put((Object)"gender",(Map)globalMap.get("gender"));
			detailUserMap1.put((Object)"tenant",(List)globalMap.get("tenant"));
			detailUserMap1.put((Object)"role",(Map)globalMap.get("role"));
			detailUserMap1.put((Object)"approvalLevel",(Map)globalMap.get("approvalLevel"));
			detailUserMap1.put((Object)"authenticationDeviceList",(Map)globalMap.get("authenticationDeviceListMap"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogPrepareMap");
			logger.debug("########### detailUserMap PREPARE EDIT DATA########"+StringUtils.convertToString(globalMap.get("detailUserMap")));


		copyMapToVO(globalMap,output);
		// isSuccess defaults to "Y" only when copyMapToVO left it null or empty, so a value
		// already set in the map is kept.
		if(output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
			output.setIsSuccess("Y");
			output.setMessage((String)globalMap.get("message"));
		}
	} catch(Exception e) {
		// The exception is caught here and does not leave the method, so rollbackFor does not
		// apply to it. The caller receives "N" with the exception message, which may be null.
		logger.error("Error", e);
		output.setIsSuccess("N");
		output.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled()) {
		logger.info(output.toString());
	}
	return output;
}
}
