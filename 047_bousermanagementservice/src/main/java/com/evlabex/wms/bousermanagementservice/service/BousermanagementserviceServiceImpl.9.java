package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Back-office user management service. Every operation follows the same pattern: validate the raw
 * input map, copy the input VO into a shared working map, fill that map step by step, then copy it
 * onto the output VO.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

    /**
     * Registers a hard token, soft token or OTP for the user. The branch is chosen by comparing
     * authType with constants loaded from configuration.
     */
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    @Override
    public RegisterTokenOutput registerToken(RegisterTokenInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        RegisterTokenOutput outputVO = new RegisterTokenOutput();
        // The map returned by validation is the working map for the rest of the call. A failed
        // validation returns "N" with its message before anything is written.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
// Only the first entry of tenantCodeList is used as the tenant for the registration.
globalMap.put("tenant", ListUtils.getObject((List)globalMap.get("tenantCodeList"), 0));
globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
// The constants have to be merged in before the authType comparisons below, because each branch
// compares against these keys.
globalMap.putAll(baseRegisterTokenCallGetAuthenticationConstantFromConfigProperties(globalMap));
if(StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant"))){
// The integration result is merged in before the save, so the save can read whatever the
// integration call returned.
globalMap.putAll(baseRegisterTokenIntegrationApi(globalMap));
baseRegisterTokenSaveHardToken(globalMap);
}else if(StringUtils.equals(globalMap.get("authType"), globalMap.get("softTokenConstant"))){
// Only the first device in deviceNoList is used. mobileTokenNo is set only when that device
// exists; otherwise the save runs with whatever the working map already holds.
globalMap.put("deviceNoMap", ListUtils.getObject((List)globalMap.get("deviceNoList"), 0));
Map deviceNoMap = (Map)globalMap.get("deviceNoMap");
if(deviceNoMap != null){
globalMap.put("mobileTokenNo", StringUtils.initObject(deviceNoMap.get("deviceNo")));
}
baseRegisterTokenSaveSoftToken(globalMap);
}
// This is a separate if, not part of the hard/soft chain. An OTP record is written whenever
// authType also equals otpConstant, even after a token branch has run.
if(StringUtils.equals(globalMap.get("authType"), globalMap.get("otpConstant"))){
globalMap.put("uuidOTP", WMSUtils.generateUUID());
baseRegisterTokenSaveOtp(globalMap);
}
            copyMapToVO(globalMap, outputVO);
            // A blank isSuccess after copying means no step reported a status, so the call is
            // treated as a success.
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    /**
     * Builds the merged assignment list. It has one entry per user-group channel tenant, in group
     * order. Where a row with the same channelTenantId exists in assignList, that row replaces the
     * group row.
     */
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public MergeUserAccesWithUserGroupChannelTenantOutput mergeUserAccesWithUserGroupChannelTenant(MergeUserAccesWithUserGroupChannelTenantInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        MergeUserAccesWithUserGroupChannelTenantOutput outputVO = new MergeUserAccesWithUserGroupChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
Map userGroupChannelTenant = (Map)globalMap.get("userGroupChannelTenant");
if(userGroupChannelTenant != null){
globalMap.put("userGroupChannelTenantList", (List)userGroupChannelTenant.get("data"));
}
Map assignList = (Map)globalMap.get("assignList");
if(assignList != null){
globalMap.put("assignDataList", (List)assignList.get("data"));
}
List assignDataList = (List)globalMap.get("assignDataList");
if(assignDataList != null && assignDataList.size() > 0){
for(int i = 0; i < assignDataList.size(); i++){
Map assignDataMap = (Map)assignDataList.get(i);
globalMap.put("assignDataMap_loop", assignDataMap);
Map convertedAssignList = (Map)globalMap.get("convertedAssignList");
if(convertedAssignList == null){
 convertedAssignList = new HashMap();
globalMap.put("convertedAssignList", convertedAssignList);
}
// Index keyed by channelTenantId. If two assigned rows share an id, the later one wins.
convertedAssignList.put(((Map)globalMap.get("assignDataMap_loop")).get("channelTenantId"), (Map)globalMap.get("assignDataMap_loop"));
}
globalMap.remove("assignDataMap_loop");
}
List userGroupChannelTenantList = (List)globalMap.get("userGroupChannelTenantList");
if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0){
for(int j = 0; j < userGroupChannelTenantList.size(); j++){
Map userGroupChannelTenantMap = (Map)userGroupChannelTenantList.get(j);
globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenantMap);
Map convertedAssignMap = (Map)globalMap.get("convertedAssignList");
if(convertedAssignMap != null){
((Map)globalMap.get("userGroupChannelTenantMap_loop")).put("compareResult", (Map)convertedAssignMap.get(((Map)globalMap.get("userGroupChannelTenantMap_loop")).get("channelTenantId")));
}
if(userGroupChannelTenantMap.get("compareResult") == null){
List newAssignList = (List)globalMap.get("newAssignList");
if(newAssignList == null){
 newAssignList = new ArrayList();
globalMap.put("newAssignList", newAssignList);
}
// No assigned row matches this channel tenant, so the group row itself goes into the result.
newAssignList.add(globalMap.get("userGroupChannelTenantMap_loop"));
}else{
List newAssignListRef = (List)globalMap.get("newAssignList");
if(newAssignListRef == null){
 newAssignListRef = new ArrayList();
globalMap.put("newAssignList", newAssignListRef);
}
// The assigned row replaces the group row and keeps its existing values.
newAssignListRef.add(((Map)globalMap.get("userGroupChannelTenantMap_loop")).get("compareResult"));
}
}
globalMap.remove("userGroupChannelTenantMap_loop");
}
Map assignListRef = (Map)globalMap.get("assignList");
if(assignListRef != null){
globalMap.put("selectionData", (List)assignListRef.get("selectionData"));
globalMap.put("selection", (List)assignListRef.get("selection"));
}
Map mergeAssignList = (Map)globalMap.get("mergeAssignList");
 // A new map is created on every call, so nothing from the input under this key is carried over.
 mergeAssignList = new HashMap();
globalMap.put("mergeAssignList", mergeAssignList);
mergeAssignList.put("data", (List)globalMap.get("newAssignList"));
mergeAssignList.put("selectionData", (List)globalMap.get("selectionData"));
mergeAssignList.put("selection", (List)globalMap.get("selection"));
// Paging values are fixed. They are not derived from the size of the merged list.
mergeAssignList.put("page", IntegerUtils.initObject(0));
mergeAssignList.put("pages", IntegerUtils.initObject(1));
mergeAssignList.put("totalRecord", IntegerUtils.initObject(1000));
mergeAssignList.put("pageSize", IntegerUtils.initObject(1000));
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    /**
     * Returns the channel tenants whose channelCode matches the requested one, in input order. If
     * none match, channelTenantListReturn is never created.
     */
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetChannelTenanListByChannelOutput outputVO = new GetChannelTenanListByChannelOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
List channelTenantList = (List)globalMap.get("channelTenantList");
if(channelTenantList != null && channelTenantList.size() > 0){
for(int i = 0; i < channelTenantList.size(); i++){
Map channelTenantMap = (Map)channelTenantList.get(i);
globalMap.put("channelTenantMap_loop", channelTenantMap);
if(StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))){
List channelTenantListReturn = (List)globalMap.get("channelTenantListReturn");
if(channelTenantListReturn == null){
 channelTenantListReturn = new ArrayList();
globalMap.put("channelTenantListReturn", channelTenantListReturn);
}
channelTenantListReturn.add(globalMap.get("channelTenantMap_loop"));
}
}
// Removes the per-row scratch entry so it does not stay in the working map after the loop.
globalMap.remove("channelTenantMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    /**
     * Builds a dropdown of tenants from channelTenantList. Rows whose tenantCode equals
     * tenantCodeExclude are skipped. Each entry uses tenantCode as value and tenantName as both
     * text and key.
     */
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetListOfUserTenantExcludeListOutput getListOfUserTenantExcludeList(GetListOfUserTenantExcludeListInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetListOfUserTenantExcludeListOutput outputVO = new GetListOfUserTenantExcludeListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
List channelTenantList = (List)globalMap.get("channelTenantList");
if(channelTenantList != null && channelTenantList.size() > 0){
for(int i = 0; i < channelTenantList.size(); i++){
Map channelTenantMap = (Map)channelTenantList.get(i);
globalMap.put("channelTenantMap_loop", channelTenantMap);
Map tempTenantMap = (Map)globalMap.get("tempTenantMap");
if(tempTenantMap != null){
globalMap.put("tempTenantCode", StringUtils.initObject(tempTenantMap.get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
}
((Map)globalMap.get("channelTenantMap_loop")).put("tenantCodeExclude", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
if(channelTenantMap.get("tempTenantCode")==null){
if(!StringUtils.equals(channelTenantMap.get("tenantCodeExclude"), ((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))){
Map tenantMap = (Map)globalMap.get("tenantMap");
 // A fresh map is needed for every row. Reusing one instance would make every list entry the same
 // object, holding the last row's values.
 tenantMap = new HashMap();
globalMap.put("tenantMap", tenantMap);
tenantMap.put("value", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
tenantMap.put("text", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
tenantMap.put("key", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
List tenantList = (List)globalMap.get("tenantList");
if(tenantList == null){
 tenantList = new ArrayList();
globalMap.put("tenantList", tenantList);
}
tenantList.add(globalMap.get("tenantMap"));
Map tempTenantMapRef = (Map)globalMap.get("tempTenantMap");
if(tempTenantMapRef == null){
 tempTenantMapRef = new HashMap();
globalMap.put("tempTenantMap", tempTenantMapRef);
}
// Records the tenant code that was just added, keyed by itself.
tempTenantMapRef.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
}
}
}
globalMap.remove("channelTenantMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    /**
     * Builds a user dropdown for the channel tenant. Each entry has value = userId and text =
     * "userId - userName"; for example, userId "u01" and userName "Ann" give "u01 - Ann".
     */
    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    @Override
    public GetUserDroplistByChannelTenantOutput getUserDroplistByChannelTenant(GetUserDroplistByChannelTenantInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetUserDroplistByChannelTenantOutput outputVO = new GetUserDroplistByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
// The user list comes from the base lookup. When it is empty, newUserList is never created.
globalMap.put("userList", baseGetUserDroplistByChannelTenantGetUSerBO(globalMap));
List userList = (List)globalMap.get("userList");
if(userList != null && userList.size() > 0){
for(int i = 0; i < userList.size(); i++){
Map userMap = (Map)userList.get(i);
globalMap.put("userMap_loop", userMap);
// The text is built in two steps through the shared "text" key: first the id and separator, then
// the name.
globalMap.put("text", StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userId")).concat(" - "));
globalMap.put("text", ((String)globalMap.get("text")).concat(StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userName"))));
Map newMap = (Map)globalMap.get("newMap");
 // A new map per user is needed for the same reason as in the tenant dropdown: one shared instance
 // would leave every entry showing the last user.
 newMap = new HashMap();
globalMap.put("newMap", newMap);
newMap.put("text", StringUtils.initObject(globalMap.get("text")));
newMap.put("value", StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userId")));
List newUserList = (List)globalMap.get("newUserList");
if(newUserList == null){
 newUserList = new ArrayList();
globalMap.put("newUserList", newUserList);
}
newUserList.add(globalMap.get("newMap"));
}
globalMap.remove("userMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	
}
