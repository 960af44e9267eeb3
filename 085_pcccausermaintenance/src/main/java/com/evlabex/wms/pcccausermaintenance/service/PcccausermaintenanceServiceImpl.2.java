package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistOutput;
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
 * Each method follows the same flow: validate the input map, copy the input VO into a working map,
 * build results in that map, then copy it back to the output VO. Failures are reported through
 * isSuccess and message, never thrown.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);
	
	
	// ----------------------------------------------- getDetailUserMaintenance -----------------------------------------------//

	/**
	 * Service method to get detail user maintenance.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return GetDetailUserMaintenanceOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetDetailUserMaintenanceOutput getDetailUserMaintenance(GetDetailUserMaintenanceInput inputVO, Map inputMap) {
		// The input is written at info level, but only when debug logging is enabled.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDetailUserMaintenanceOutput outputVO = new GetDetailUserMaintenanceOutput();
		// The validated map becomes the working map for the whole call. An "N" in isSuccess
		// returns before the input VO is copied, keeping the validation message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#GetDetailUser");
			globalMap.put("detailUserList",this.baseGetDetailUserMaintenanceGetDetailUser(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setForUserMap");
			List detailUserList = (List) globalMap.get("detailUserList");
			if(detailUserList!=null && detailUserList.size() > 0){
				// Only the first row is used: the loop always breaks after one pass, so extra rows
				// from the lookup are ignored and an empty or null list leaves userMap unset.
				for(int i=0;i<detailUserList.size();i++){
					globalMap.put("detailUserMap_loop",detailUserList.get(i));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setUserMap");
					Map userMap = (Map) globalMap.get("userMap");
					if(userMap ==null){
						userMap= new HashMap();
						globalMap.put("userMap",userMap);
					}
					// The detail row is nested under "userMap" inside the userMap entry and is
					// unwrapped again when detailUserMap is read below.
					userMap.put("userMap",((Map)globalMap.get("detailUserMap_loop")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setRoleId");
					globalMap.put("roleId",StringUtils.initObject(((Map)globalMap.get("detailUserMap_loop")).get("roleId")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setOldPhoneNo");
					globalMap.put("oldPhoneNo",StringUtils.initObject(((Map)globalMap.get("detailUserMap_loop")).get("phoneNo")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#break looping");
					break;
				}
				// The loop scratch key is removed so copyMapToVO does not see it.
				globalMap.remove("detailUserMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#detailUserMapGet");
			Map userMap = (Map) globalMap.get("userMap");
			if(userMap !=null){
				globalMap.put("detailUserMap",(Map)userMap.get("userMap"));
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#getDetailUserMap");
			Map detailUserMap = (Map) globalMap.get("detailUserMap");
			if(detailUserMap !=null){
				// Both values are set only when a detail row exists. Otherwise
				// grantViewPayrollDetail stays unset and the display falls to "lang.no".
				globalMap.put("defaultTenantCode",StringUtils.initObject(detailUserMap.get("defaultTenantCode")));
				globalMap.put("grantViewPayrollDetail",BooleanUtils.initObject(detailUserMap.get("grantViewPayrollDetail")));
			}
			/*
			 * check if user have permission to view payroll detail or not.
			 * display Yes or no following user's permission
			 */
			if(BooleanUtils.equals(globalMap.get("grantViewPayrollDetail"),Boolean.TRUE)){
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setgrantViewPayrollDetailDisplayYes");
				// The display holds a language key, not the final text.
				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject("lang.yes"));
			}
			else{
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#grantViewPayrollDetailDisplayFalse");
				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject("lang.no"));
			}
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdetailUserMap");
			logger.debug("########### detailUserMap ########" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			logger.debug("#### userMap ####" + StringUtils.convertToString(globalMap.get("userMap")));
			logger.debug("############# grantViewPayrollDetailDisplay #########" + StringUtils.convertToString(globalMap.get("grantViewPayrollDetailDisplay")));
			logger.debug("############# grantViewPayrollDetail #########" + StringUtils.convertToString(globalMap.get("grantViewPayrollDetail")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#loopchannelTenantList");
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList!=null && channelTenantList.size() > 0){
				for(int i=0;i<channelTenantList.size();i++){
					Map channelTenantMap_loop=((Map)channelTenantList.get(i));
					globalMap.put("channelTenantMap_loop",channelTenantMap_loop);
					// The loop does not stop on a match, so if several tenants share the default
					// code, the name of the last one wins. With no match, defaultTenantDisplay
					// stays unset.
					if(StringUtils.equals(channelTenantMap_loop.get("tenantCode"), globalMap.get("defaultTenantCode"))){
						DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDefaultTenantDisplay");
						globalMap.put("defaultTenantDisplay",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));	
					}
				}
				// The loop scratch key is removed so copyMapToVO does not see it.
				globalMap.remove("channelTenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdefaultTenantDisplay");
			logger.debug("########### defaultTenantDisplay ########" + StringUtils.convertToString(globalMap.get("defaultTenantDisplay")));
			logger.debug("########### defaultTenant ########" + StringUtils.convertToString(globalMap.get("defaultTenant")));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDefaultTenant");
			Map defaultTenant = (Map) globalMap.get("defaultTenant");
			if(defaultTenant ==null){
				defaultTenant= new HashMap();
				globalMap.put("defaultTenant",defaultTenant);
			}
			// The default tenant is stored as a text and value pair, the same shape used for
			// droplist entries.
			defaultTenant.put("text",StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			defaultTenant.put("value",StringUtils.initObject(globalMap.get("defaultTenantCode")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#prepareAuthenticationDeviceList");
			List dataAuth = (List) globalMap.get("dataAuth");
			if(dataAuth ==null){
				dataAuth=new ArrayList();
			}
			globalMap.put("dataAuth",dataAuth);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#getPrepareDataAuth");
			List dataAuth1 = (List) globalMap.get("dataAuth");
			if(dataAuth1 ==null){
				dataAuth1=new ArrayList();
			}
			globalMap.put("dataAuth",dataAuth1);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#GetAuthDeviceList");
			globalMap.put("dataAuth",this.baseGetDetailUserMaintenanceGetAuthDeviceList(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogDATAAUTH");
			logger.debug("#### LogDATAAUTH  ####" + StringUtils.convertToString(globalMap.get("dataAuth")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#loopDataAuth");
			List dataAuth2 = (List) globalMap.get("dataAuth");
			if(dataAuth2!=null && dataAuth2.size() > 0){
				for(int i=0;i<dataAuth2.size();i++){
					globalMap.put("dataAuthMap_loop",dataAuth2.get(i));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDisplay");
					((Map)globalMap.get("dataAuthMap_loop")).put("tokenType",StringUtils.initObject(((Map)globalMap.get("dataAuthMap_loop")).get("tokenTypeDisplay")));
					((Map)globalMap.get("dataAuthMap_loop")).put("serialNo",StringUtils.initObject(((Map)globalMap.get("dataAuthMap_loop")).get("serialNoDisplay")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setNewList");
					List dataAuthList = (List) globalMap.get("dataAuthList");
					if(dataAuthList ==null){
						dataAuthList= new ArrayList();
						globalMap.put("dataAuthList",dataAuthList);
					}
					dataAuthList.add(((Map)globalMap.get("dataAuthMap_loop")));
				}
				globalMap.remove("dataAuthMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdataAuthListAftersetdisplay");
			logger.debug("#### dataAuthList after set display ####" + StringUtils.convertToString(globalMap.get("dataAuthList")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setAuthenticationDeviceList");
			Map authenticationDeviceList = (Map) globalMap.get("authenticationDeviceList");
			if(authenticationDeviceList ==null){
				authenticationDeviceList= new HashMap();
				globalMap.put("authenticationDeviceList",authenticationDeviceList);
			}
			// When no devices were found, dataAuthList is never created, so "data" is put as null
			// rather than an empty list.
			authenticationDeviceList.put("data",(List)globalMap.get("dataAuthList"));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogauthDeviceList");
			logger.debug("########### authDeviceList ########" + StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#addToDetailUserMap");
			Map detailUserMap1 = (Map) globalMap.get("detailUserMap");
			if(detailUserMap1 ==null){
				detailUserMap1= new HashMap();
				globalMap.put("detailUserMap",detailUserMap1);
			}
			detailUserMap1.put("authenticationDeviceList",(Map)globalMap.get("authenticationDeviceList"));
			detailUserMap1.put("defaultTenantDisplay",StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			detailUserMap1.put("defaultTenant",(Map)globalMap.get("defaultTenant"));
			detailUserMap1.put("grantViewPayrollDetailDisplay",StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#callGetOldTenantfromuserlist");
			// Every key in the returned map overrides the entry of the same name in globalMap,
			// including keys already built above.
			globalMap.putAll(this.baseGetDetailUserMaintenanceCallGetOldTenantfromuserlist(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogDetailUserMap");
			logger.debug("#### detailUserMap ####" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			// isMakerOnly is true only when at least one authentication device was found and the
			// role is exactly USR_MKR. If the device lookup returned null, size() throws here and
			// the catch reports isSuccess N.
			if(((List)globalMap.get("dataAuth")).size()!=0 && StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#isMakerOnlyTrue");
				globalMap.put("isMakerOnly",BooleanUtils.initObject("true"));
			}else{
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#isMakerOnlyFalse");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("false"));
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#putIsMakerOnlyToDetailUserMap");
			Map detailUserMap2 = (Map) globalMap.get("detailUserMap");
			if(detailUserMap2 ==null){
				detailUserMap2= new HashMap();
				globalMap.put("detailUserMap",detailUserMap2);
			}
			detailUserMap2.put("isMakerOnly", BooleanUtils.initObject(globalMap.get("isMakerOnly")));
			// tenant is taken as-is from the working map and is null if nothing set it.
			detailUserMap2.put("tenant", (List)globalMap.get("tenant"));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#Log");
			logger.debug("#### detailUserMap with IsMakerOnly ####" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			copyMapToVO(globalMap, outputVO);
			// isSuccess is set to Y only when nothing in the working map already set a status, so
			// a status written earlier in the call is kept.
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			// Any exception is caught here and becomes isSuccess N with the exception message,
			// which may be null.
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	// ----------------------------------------------- checkAvaibleUser -----------------------------------------------//

	/**
	 * Service method to check avaible user.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return CheckAvaibleUserOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public CheckAvaibleUserOutput checkAvaibleUser(CheckAvaibleUserInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		CheckAvaibleUserOutput outputVO = new CheckAvaibleUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setUserId");
			// The lookup sees the upper-cased id, so "abc" and "ABC" are checked as the same user.
			globalMap.put("userID", StringUtils.initObject(globalMap.get("userID")).toUpperCase());
			DebuggerUtils.addDebuggerFlag("checkAvaibleUser#getUserByCorporateIdUserId");
			globalMap.put("userAvaible", this.baseCheckAvaibleUserGetUserByCorporateIdUserId(globalMap));
			// A non-empty result means the id is already taken. A null result throws here and is
			// reported as isSuccess N.
			if(!((Map)globalMap.get("userAvaible")).isEmpty()){
				DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setNotAvaible");
				globalMap.put("checkAVAIBLE", StringUtils.initObject("notAvailable"));
				
			}else{
				DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setUserAvaible");
				globalMap.put("checkAVAIBLE",StringUtils.initObject("Available"));
			}
			copyMapToVO(globalMap, outputVO);
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	// ----------------------------------------------- getListUserForDroplist -----------------------------------------------//

	/**
	 * Service method to get list user for droplist.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return GetListUserForDroplistOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetListUserForDroplistOutput getListUserForDroplist(GetListUserForDroplistInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetListUserForDroplistOutput outputVO = new GetListUserForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#GetListUserCorporateAdmin");
			globalMap.put("userList",baseGetListUserForDroplistGetListUserCorporateAdmin(globalMap));
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#CreateNewCollection");
			// This makes sure userListNew is always present, so an empty or null user list yields
			// an empty list in the output rather than none.
			List userListNew = (List) globalMap.get("userListNew");
			if(userListNew ==null){
				userListNew=new ArrayList();
			}
			globalMap.put("userListNew",userListNew);
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#LoopToConstructDroplistFormat");
			List userListLoop = (List) globalMap.get("userList");
			if(userListLoop!=null && userListLoop.size() > 0){
				for(int i=0;i<userListLoop.size();i++){
					globalMap.put("user_loop",userListLoop.get(i));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#ConcatUserIdAndUserName");
					((Map)globalMap.get("user_loop")).put("userId", StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userId")).concat("-"));
					((Map)globalMap.get("user_loop")).put("userId",((String)((Map)globalMap.get("user_loop")).get("userId")).concat(StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userName"))));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#CreatenewMapUser");
					Map userNew = (Map) globalMap.get("userNew");
					// A fresh map is made on every pass, so each droplist entry is a separate
					// object and the value read above is discarded.
					userNew= new HashMap();
					globalMap.put("userNew",userNew);
					// The entry value is idUser and its text is the joined id and name label.
					userNew.put("value",StringUtils.initObject(((Map)globalMap.get("user_loop")).get("idUser")));
					userNew.put("text",StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userId")));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#AddToNewList");
					List userListNew1 = (List) globalMap.get("userListNew");
					if(userListNew1 ==null){
						userListNew1=new ArrayList();
						globalMap.put("userListNew",userListNew1);
					}
					userListNew1.add(globalMap.get("userNew"));
				}
				globalMap.remove("user_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
}
