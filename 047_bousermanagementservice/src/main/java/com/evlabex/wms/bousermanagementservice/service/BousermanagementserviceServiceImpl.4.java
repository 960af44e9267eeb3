package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdOutput;
import com.evlabex.wms.exception.CommonException;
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

/**
 * boUserManagementService ServiceImpl
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService  implements BousermanagementserviceService{


	private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	/**
	 * editBOUserExecuteWF
	 *
	 * @param inputVO ({@link EditBOUserExecuteWFInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link EditBOUserExecuteWFOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditBOUserExecuteWFOutput editBOUserExecuteWF(EditBOUserExecuteWFInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  EditBOUserExecuteWFOutput outputVO = new EditBOUserExecuteWFOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		Map detailJSON = (Map)globalMap.get("detailJSON");
                if(detailJSON!=null) {globalMap.put("userName",StringUtils.initObject(detailJSON.get("userName")));
                globalMap.put("branchCode",StringUtils.initObject(detailJSON.get("branchCode")));
                globalMap.put("divisionCode",StringUtils.initObject(detailJSON.get("divisionCode")));
                globalMap.put("roleCode",StringUtils.initObject(detailJSON.get("roleCode")));
                globalMap.put("email",StringUtils.initObject(detailJSON.get("email")));
                globalMap.put("phoneNumber",StringUtils.initObject(detailJSON.get("phoneNumber")));
                globalMap.put("isPwdNeveerExp",BooleanUtils.initObject(detailJSON.get("isPwdNeveerExp")));
                globalMap.put("userGroupListPicked",((List) detailJSON.get("userGroupListPicked")));
                globalMap.put("assignList",(Map) detailJSON.get("assignList"));
                globalMap.put("mainTenantCd",StringUtils.initObject(detailJSON.get("mainTenantCd")));
                globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
                globalMap.put("authType",StringUtils.initObject(detailJSON.get("authType")));
                globalMap.put("tokenNo",StringUtils.initObject(detailJSON.get("tokenNo")));} 
		Map parentJSON = (Map)globalMap.get("parentJSON");
                if(parentJSON!=null) {globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));} 
		globalMap.put("updatedDate",WMSUtils.getCurrentTimestamp());
		baseEditBOUserExecuteWFDeleteBOUserUG(globalMap);
		Map assignListMap = (Map)globalMap.get("assignList");
		if(assignListMap!=null) {globalMap.put("dataList",((List) assignListMap.get("data")));} 
		globalMap.putAll(baseEditBOUserExecuteWFDisplayhelperserviceAppendChannelTenantName(globalMap));
		baseEditBOUserExecuteWFUpdateBOUser(globalMap);
		baseEditBOUserExecuteWFDeleteBOUserChannelTenant(globalMap);
		baseEditBOUserExecuteWFDeleteUserDivisionTenant(globalMap);
                List userGroupList = (List)globalMap.get("userGroupListPicked");
                if(userGroupList!=null && userGroupList.size()>0){
                    for(int i=0;i<userGroupList.size();i++) {Map userGroupMap = (Map)userGroupList.get(i);  globalMap.put("userGroupMap_loop",userGroupMap); 
                        ((Map)globalMap.get("userGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
baseEditBOUserExecuteWFSaveNewUserGroup(globalMap);  }
globalMap.remove("userGroupMap_loop");  }
                List dataList = (List)globalMap.get("dataList");
                if(dataList!=null && dataList.size()>0){
                    for(int i=0;i<dataList.size();i++) {Map dataMap = (Map)dataList.get(i);  globalMap.put("dataMap_loop",dataMap); 
                        ((Map)globalMap.get("dataMap_loop")).put("uuidChannelTenant", WMSUtils.generateUUID());
baseEditBOUserExecuteWFSaveBOUserChannelTenant(globalMap); 
List s0 = (List) globalMap.get("tenantCodeList"); if(s0==null){ s0=new ArrayList(); globalMap.put("tenantCodeList", s0); } s0.add(((Map)globalMap.get("dataMap_loop")).get("tenantCode"));   }
globalMap.remove("dataMap_loop");  }
		globalMap.put("divisionList",baseEditBOUserExecuteWFGetDivisionTenantList(globalMap));
                List divisionList = (List)globalMap.get("divisionList");
                if(divisionList!=null && divisionList.size()>0){
                    for(int i=0;i<divisionList.size();i++) {Map divisionMap = (Map)divisionList.get(i);  globalMap.put("divisionMap_loop",divisionMap); 
                        ((Map)globalMap.get("divisionMap_loop")).put("divisionUUID",WMSUtils.generateUUID());
                        baseEditBOUserExecuteWFSaveDivisionUserTenant(globalMap);  }
globalMap.remove("divisionMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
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
	 * forceChangePassword
	 *
	 * @param inputVO ({@link ForceChangePasswordInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link ForceChangePasswordOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ForceChangePasswordOutput forceChangePassword(ForceChangePasswordInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  ForceChangePasswordOutput outputVO = new ForceChangePasswordOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		globalMap.put("user",baseForceChangePasswordGetPasswordBO(globalMap));
globalMap.put("oldPassword", StringUtils.decrypt(StringUtils.initObject(globalMap.get("encryptOldPassword")), (String) globalMap.get("hashOldPassword")));
globalMap.put("newPassword", StringUtils.decrypt(StringUtils.initObject(globalMap.get("encryptNewPassword")), (String) globalMap.get("hashNewPassword")));
		Map user = (Map)globalMap.get("user");
		if(user!=null) {globalMap.put("passwordKey",StringUtils.initObject(user.get("passwordKey")));
                globalMap.put("passwordUser",StringUtils.initObject(user.get("passwordUser")));
                globalMap.put("statusUser",StringUtils.initObject(user.get("statusUser")));} 
globalMap.put("passwordUserDecrypt", StringUtils.decrypt(StringUtils.initObject(globalMap.get("passwordUser")), (String) globalMap.get("passwordKey")));
                List hashInput = new ArrayList();
                hashInput.add(String.valueOf(globalMap.get("oldPassword")));
                globalMap.put("hashPassword", WMSUtils.generateHash(hashInput, "MD5"));
		if(StringUtils.equals(globalMap.get("hashOldPassword"),globalMap.get("hashNewPassword"))) {
                    throw new CommonException("lang.message.error.current.password.cannot.same.with.new.password");
                }
		if(!StringUtils.equals(globalMap.get("passwordKey"),globalMap.get("hashPassword"))) {
                    throw new CommonException("lang.password.incorrect");
                }
		if(!StringUtils.equals(globalMap.get("encryptNewPassword"),globalMap.get("encryptConfirmPassword"))) {
                    throw new CommonException("lang.password.is.not.match");
                }
		globalMap.put("newPassword",StringUtils.initObject(globalMap.get("newPassword")));
		globalMap.put("updatedDate",WMSUtils.getCurrentTimestamp());
                List newHashInput = new ArrayList();
                newHashInput.add(String.valueOf(globalMap.get("newPassword")));
                globalMap.put("newPasswordKey", WMSUtils.generateHash(newHashInput, "MD5"));
globalMap.put("passwordNew", StringUtils.encrypt(StringUtils.initObject(globalMap.get("newPasswordKey")), (String) globalMap.get("newPasswordKey")));
  		globalMap.putAll(baseForceChangePasswordBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(globalMap));
  		Map configuration = (Map)globalMap.get("configuration");
  		if(configuration!=null) {globalMap.put("maxHistoryPassword",IntegerUtils.initObject(configuration.get("maxHistoryPassword")));} 
                logger.debug("configuration " + StringUtils.convertToString(globalMap.get("configuration")));
                logger.debug("maxHistoryPassword " + StringUtils.convertToString(globalMap.get("maxHistoryPassword")));
  		globalMap.put("resultPassword",baseForceChangePasswordGetBOPasswordHistory(globalMap));
  		Map resultPassword = (Map)globalMap.get("resultPassword");
  		if(resultPassword!=null) {globalMap.put("value",StringUtils.initObject(resultPassword.get("id")));} 
		if(globalMap.get("value")!=null) {
                    throw new CommonException("lang.password.history");
                }
		baseForceChangePasswordUpdatePassword(globalMap);
		globalMap.put("idPassHistory",WMSUtils.generateUUID());
		globalMap.put("datePassHistory",WMSUtils.getCurrentTimestamp());
		globalMap.putAll(baseForceChangePasswordSavePasswordHistory(globalMap));
		globalMap.put("listMapId",baseForceChangePasswordGetIdHistoryForDelete(globalMap));
                List listMapIds = (List)globalMap.get("listMapId");
                if(listMapIds!=null && listMapIds.size()>0){
                    for(int i=0;i<listMapIds.size();i++) {Map listMap = (Map)listMapIds.get(i);  globalMap.put("listMap_loop",listMap);
  List s0 = (List) globalMap.get("listOfStringId"); if(s0==null){ s0=new ArrayList(); globalMap.put("listOfStringId", s0); } s0.add(((Map)globalMap.get("listMap_loop")).get("id"));   }
globalMap.remove("listMap_loop");  }
                //USE SIZE list in global Map
		globalMap.put("countList",((List<?>)globalMap.get("listOfStringId")).size());
                if(IntegerUtils.gt(globalMap.get("countList"), globalMap.get("maxHistoryPassword"))) {
                    globalMap.put("maxHistoryPasswordNew",IntegerUtils.initObject(globalMap.get("maxHistoryPassword"))+1);
                    globalMap.put("listOfStringIdNew",((List<?>)globalMap.get("listOfStringId")).subList((Integer) globalMap.get("maxHistoryPasswordNew"),(Integer) globalMap.get("countList")));
                    logger.debug("countList " + StringUtils.convertToString(globalMap.get("countList")));
                    logger.debug("maxHistoryPasswordNew " + StringUtils.convertToString(globalMap.get("maxHistoryPasswordNew")));
                    logger.debug("listOfStringId " + StringUtils.convertToString(globalMap.get("listOfStringId")));
                    logger.debug("listOfStringIdNew " + StringUtils.convertToString(globalMap.get("listOfStringIdNew")));
                    globalMap.putAll(baseForceChangePasswordDeleteChangePassword(globalMap));
			
		}
                //END USE SIZE list in global Map
		if(StringUtils.equals(globalMap.get("statusUser"),"RESET")) {baseForceChangePasswordUpdateUserStatus(globalMap);} 
		globalMap.put("message",StringUtils.initObject("lang.change.password.successfully"));
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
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
	 * getListOfUserTenantId
	 *
	 * @param inputVO ({@link GetListOfUserTenantIdInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link GetListOfUserTenantIdOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListOfUserTenantIdOutput getListOfUserTenantId(GetListOfUserTenantIdInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  GetListOfUserTenantIdOutput outputVO = new GetListOfUserTenantIdOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		Map tempTenantMap = (Map)globalMap.get("tempTenantMap");
		if(tempTenantMap==null){ tempTenantMap=new HashMap(); }
		globalMap.put("tempTenantMap",tempTenantMap);
                List channelTenantList = (List)globalMap.get("channelTenantList");
                if(channelTenantList!=null && channelTenantList.size()>0){
                    for(int i=0;i<channelTenantList.size();i++) {Map channelTenantMap = (Map)channelTenantList.get(i);  globalMap.put("channelTenantMap_loop",channelTenantMap);
                        if(globalMap.get("tempTenantMap")!=null) {((Map)globalMap.get("channelTenantMap_loop")).put("tempTenantCode",StringUtils.initObject(((Map)globalMap.get("tempTenantMap")).get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));}
                        if(channelTenantMap.get("tempTenantCode")==null){
  List s0 = (List) globalMap.get("tenantIdList"); if(s0==null){ s0=new ArrayList(); globalMap.put("tenantIdList", s0); } s0.add(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"));
  Map s1 = (Map) globalMap.get("tempTenantMap"); if(s1==null){ s1=new HashMap(); globalMap.put("tempTenantMap", s1); }
                            s1.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));  }}
globalMap.remove("channelTenantMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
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
	 * getListOfUserChannelTenantId
	 *
	 * @param inputVO ({@link GetListOfUserChannelTenantIdInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link GetListOfUserChannelTenantIdOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListOfUserChannelTenantIdOutput getListOfUserChannelTenantId(GetListOfUserChannelTenantIdInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  GetListOfUserChannelTenantIdOutput outputVO = new GetListOfUserChannelTenantIdOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
                List channelTenantList = (List)globalMap.get("channelTenantList");
                if(channelTenantList!=null && channelTenantList.size()>0){
                    for(int i=0;i<channelTenantList.size();i++) {Map channelTenantMap = (Map)channelTenantList.get(i);  globalMap.put("channelTenantMap_loop",channelTenantMap); 
                   List s0 = (List) globalMap.get("channelTenantIdList"); if(s0==null){ s0=new ArrayList(); globalMap.put("channelTenantIdList", s0); } s0.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));   }
globalMap.remove("channelTenantMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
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
