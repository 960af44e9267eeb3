package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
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
 * Service steps for user maintenance. Each method validates the input map, works on one shared
 * globalMap and copies that map back into its output VO.
 */
@Service
@SuppressWarnings({ "unchecked", "unused" })

public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService{

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	// Derives the target status for a lock, unlock or reset action. It returns the selected users
	// in oldValue and the same users with that status in newValue.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public PrepareOldValueNewValueLockUnlockResetOutput prepareOldValueNewValueLockUnlockReset(PrepareOldValueNewValueLockUnlockResetInput prepareOldValueNewValueLockUnlockResetInputVO, Map prepareOldValueNewValueLockUnlockResetInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueLockUnlockResetInputVO.toString());
		}
		PrepareOldValueNewValueLockUnlockResetOutput prepareOldValueNewValueLockUnlockResetOutputVO = new  PrepareOldValueNewValueLockUnlockResetOutput();
		// The validated map becomes the working map. When it carries isSuccess "N", the method
		// returns at once and the input VO is never copied in.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(prepareOldValueNewValueLockUnlockResetInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			prepareOldValueNewValueLockUnlockResetOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(prepareOldValueNewValueLockUnlockResetOutputVO.toString());
			}
			return prepareOldValueNewValueLockUnlockResetOutputVO;
		}

		try {
			// Input VO fields are copied only after validation passes, so they are added to or
			// overwrite keys already in the validated map.
			copyVOToMap(prepareOldValueNewValueLockUnlockResetInputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#oldValue");
			Map oldValueMap = (Map)globalMap.get("oldValue");
			if(oldValueMap == null){
				oldValueMap = new HashMap();
				globalMap.put("oldValue",oldValueMap);
			}
			// oldValue holds the selected list as received. The loop below builds a separate
			// newSelectedUserList, so this list is never changed.
			oldValueMap.put("selectedUserList",(List)globalMap.get("selectedUserList"));

			// Status rules: lockUser gives INACTIVE, unlockUser from LOCKED gives ACTIVE, and
			// unlockUser from INACTIVE gives RESET. Any other action or status leaves newStatus at
			// whatever value the input carried.
			if( StringUtils.equals(globalMap.get("action"),"lockUser") ) {
				DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatus");
				globalMap.put("newStatus",StringUtils.initObject("INACTIVE"));
			}

			if( StringUtils.equals(globalMap.get("action"),"unlockUser") ) {
				if( StringUtils.equals(globalMap.get("currentStatus"),"LOCKED") ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setNewStatus");
					globalMap.put("newStatus",StringUtils.initObject("ACTIVE"));
				}
			}

			// This cannot clash with the LOCKED branch above, because currentStatus can equal only
			// one of the two values.
			if( StringUtils.equals(globalMap.get("action"),"unlockUser") ) {
				if( StringUtils.equals(globalMap.get("currentStatus"),"INACTIVE") ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusNew");
					globalMap.put("newStatus",StringUtils.initObject("RESET"));
				}
			}

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#getChannelIdentityConfiguration");
			Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");

			// Without a configuration map, both flags keep whatever values the input carried.
			if(channelIdentityConfiguration != null) { 
				globalMap.put("chgPasswordRegFlag",BooleanUtils.initObject(channelIdentityConfiguration.get("chgPasswordRegFlag")));

				globalMap.put("ldapConfigFlag",BooleanUtils.initObject(channelIdentityConfiguration.get("ldapConfigFlag")));

			}


			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#LogchgPasswordRegFlag");
			logger.debug("############# chgPasswordRegFlag #########" + StringUtils.convertToString(globalMap.get("chgPasswordRegFlag")));
			logger.debug("############# ldapConfigFlag #########" + StringUtils.convertToString(globalMap.get("ldapConfigFlag")));

			// resetUser changes newStatus only when ldapConfigFlag equals false. Otherwise
			// newStatus stays as it was before this step.
			if( StringUtils.equals(globalMap.get("action"),"resetUser") && BooleanUtils.equals(globalMap.get("ldapConfigFlag"), Boolean.valueOf(false)) ) {
				// RESET when password change on registration is on. Any other value, including a
				// missing flag, gives ACTIVE.
				boolean isChgPasswordReg = BooleanUtils.equals(globalMap.get("chgPasswordRegFlag"), Boolean.valueOf(true));
				if( isChgPasswordReg ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusForUpdateReset");
					globalMap.put("newStatus",StringUtils.initObject("RESET"));
				}
				// This is the complement of the check above, so a non-LDAP reset always sets
				// newStatus.
				if( !isChgPasswordReg ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusACTIVE");
					globalMap.put("newStatus",StringUtils.initObject("ACTIVE"));

				}
			}

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#LognewStatus");
			logger.debug("############# newStatus #######" + StringUtils.convertToString(globalMap.get("newStatus")));
			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#loopUser");
			List selectedUserList = (List)globalMap.get("selectedUserList");
			// With a null or empty selection the loop is skipped. newValue is then not created
			// here and can be absent from the output.
			if(selectedUserList != null && selectedUserList.size() > 0){
				for(int selectedIdx = 0; selectedIdx < selectedUserList.size(); selectedIdx++){
					Map selectedMap = (Map)selectedUserList.get(selectedIdx);
					/* put the current list item into selectedMap_loop */
					globalMap.put("selectedMap_loop",selectedMap);


					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#newUserData");
					// newUserData is one map reused for every user, and each key is overwritten
					// per iteration. That is why the list below gets a copy and not this map.
					Map newUserData = (Map)globalMap.get("newUserData");
					if(newUserData == null){
						newUserData = new HashMap();
						globalMap.put("newUserData",newUserData);
					}
					newUserData.put("userId",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userId")));
					// Every selected user gets the same newStatus, and its current status is not
					// carried over.
					newUserData.put("status",StringUtils.initObject(globalMap.get("newStatus")));
					newUserData.put("userName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userName")));
					newUserData.put("userGroupName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userGroupName")));
					newUserData.put("accountGroupName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("accountGroupName")));
					newUserData.put("userRole",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userRole")));
					newUserData.put("approvalLevel",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("approvalLevel")));
					newUserData.put("login",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("login")));
					newUserData.put("pccUserId",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("pccUserId")));
					newUserData.put("serialNo",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("serialNo")));
					/* add a copy of the mapped user data to the list, so each user keeps its own entry */
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setNewUserList");
					// The list is created once and appended to per user. If the input already held
					// newSelectedUserList, entries are added after the existing ones. For example,
					// three selected users give three new entries.
					List newSelectedUserList = (List)globalMap.get("newSelectedUserList");
					if(newSelectedUserList == null){
						newSelectedUserList = new ArrayList();
						globalMap.put("newSelectedUserList",newSelectedUserList);
					}
					newSelectedUserList.add(new HashMap((Map)globalMap.get("newUserData")));

					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#newValue");
					Map newValueMap = (Map)globalMap.get("newValue");
					if(newValueMap == null){
						newValueMap = new HashMap();
						globalMap.put("newValue",newValueMap);
					}
					// Put on every pass, but it is always the same list object, so after the loop
					// newValue holds all users.
					newValueMap.put("selectedUserList",(List)globalMap.get("newSelectedUserList"));

				}
				// Removes the loop-only key so it is not copied into the output VO.
				globalMap.remove("selectedMap_loop");
			} 


			copyMapToVO(globalMap, prepareOldValueNewValueLockUnlockResetOutputVO);
			// A blank or null isSuccess means no step reported an outcome, so success is assumed.
			// An explicit value from a step is kept.
			if( "".equals(prepareOldValueNewValueLockUnlockResetOutputVO.getIsSuccess()) || prepareOldValueNewValueLockUnlockResetOutputVO.getIsSuccess() == null) {
				prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess("Y");
				prepareOldValueNewValueLockUnlockResetOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess("N");
			prepareOldValueNewValueLockUnlockResetOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueLockUnlockResetOutputVO.toString());
		}
		return prepareOldValueNewValueLockUnlockResetOutputVO;
	}

	// Fills the registration report with the display and id fields and corporate details, then
	// saves it.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveUserRegistrationReportOutput saveUserRegistrationReport(SaveUserRegistrationReportInput saveUserRegistrationReportInputVO, Map saveUserRegistrationReportInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(saveUserRegistrationReportInputVO.toString());
		}
		SaveUserRegistrationReportOutput saveUserRegistrationReportOutputVO = new  SaveUserRegistrationReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(saveUserRegistrationReportInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			saveUserRegistrationReportOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			saveUserRegistrationReportOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(saveUserRegistrationReportOutputVO.toString());
			}
			return saveUserRegistrationReportOutputVO;
		}

		try {
			copyVOToMap(saveUserRegistrationReportInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#setCreatedDate");
			// createdDate is always set to the current date, replacing any value from the input.
			globalMap.put("createdDate",WMSUtils.getCurrentDate());
			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getRole");
			// role, approvalLevel and userGroupMap are option maps: text is the label and value is
			// the id. A missing map leaves both derived keys unset.
			Map roleMap = (Map)globalMap.get("role");

			if(roleMap != null) { 
				globalMap.put("roleName",StringUtils.initObject(roleMap.get("text")));

				globalMap.put("roleId",StringUtils.initObject(roleMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getAapprovalLevel");
			Map approvalLevelMap = (Map)globalMap.get("approvalLevel");

			if(approvalLevelMap != null) { 
				globalMap.put("approvalLevelName",StringUtils.initObject(approvalLevelMap.get("text")));

				globalMap.put("approvalLevelId",StringUtils.initObject(approvalLevelMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getuserGroupMap");
			Map userGroupMap = (Map)globalMap.get("userGroupMap");

			if(userGroupMap != null) { 
				globalMap.put("userGroupDisplay",StringUtils.initObject(userGroupMap.get("text")));

				globalMap.put("userGroupId",StringUtils.initObject(userGroupMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getCorporateById");
			// The lookup result is merged into globalMap, and any key it returns overwrites the
			// existing value.
			globalMap.putAll(baseSaveUserRegistrationReportGetCorporateById(globalMap));


			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getDetailCorporte");
			// This read depends on the lookup above, which runs first and may supply corporateMap.
			Map corporateMap = (Map)globalMap.get("corporateMap");

			if(corporateMap != null) { 
				globalMap.put("businessUnitCode",StringUtils.initObject(corporateMap.get("businessUnitCode")));

				globalMap.put("businessUnitName",StringUtils.initObject(corporateMap.get("businessUnitName")));

				globalMap.put("branchName",StringUtils.initObject(corporateMap.get("branchName")));

				globalMap.put("branchCode",StringUtils.initObject(corporateMap.get("branchCode")));

				// The corporate name field is stored under customerName.
				globalMap.put("customerName",StringUtils.initObject(corporateMap.get("name")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#saveCustomerUserRegistration");
			// The save runs last, so it sees every field derived above. Its returned keys then
			// overwrite globalMap before the output is filled.
			globalMap.putAll(baseSaveUserRegistrationReportSaveCustomerUserRegistration(globalMap));


			copyMapToVO(globalMap, saveUserRegistrationReportOutputVO);
			if( "".equals(saveUserRegistrationReportOutputVO.getIsSuccess()) || saveUserRegistrationReportOutputVO.getIsSuccess() == null) {
				saveUserRegistrationReportOutputVO.setIsSuccess("Y");
				saveUserRegistrationReportOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			saveUserRegistrationReportOutputVO.setIsSuccess("N");
			saveUserRegistrationReportOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(saveUserRegistrationReportOutputVO.toString());
		}
		return saveUserRegistrationReportOutputVO;
	}

	// Passes the input through to the output with no derived fields. Only the success and failure
	// handling applies.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public PrepareOldValueNewValueUserMaintenanceDeleteEditOutput prepareOldValueNewValueUserMaintenanceDeleteEdit(PrepareOldValueNewValueUserMaintenanceDeleteEditInput prepareOldValueNewValueUserMaintenanceDeleteEditInputVO, Map prepareOldValueNewValueUserMaintenanceDeleteEditInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditInputVO.toString());
		}
		PrepareOldValueNewValueUserMaintenanceDeleteEditOutput prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO = new  PrepareOldValueNewValueUserMaintenanceDeleteEditOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(prepareOldValueNewValueUserMaintenanceDeleteEditInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.toString());
			}
			return prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO;
		}

		try {
			copyVOToMap(prepareOldValueNewValueUserMaintenanceDeleteEditInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueUserMaintenanceDeleteEdit#Log");


			logger.debug("#### new corpAccountGroupDetailList ####");

			copyMapToVO(globalMap, prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO);
			if( "".equals(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.getIsSuccess()) || prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.getIsSuccess() == null) {
				prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess("Y");
				prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess("N");
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.toString());
		}
		return prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO;
	}

	// Flattens detailUserMap into top-level output keys. Without detailUserMap, the output carries
	// only the input values.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetDetailUserMapOutput getDetailUserMap(GetDetailUserMapInput getDetailUserMapInputVO, Map getDetailUserMapInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(getDetailUserMapInputVO.toString());
		}
		GetDetailUserMapOutput getDetailUserMapOutputVO = new  GetDetailUserMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(getDetailUserMapInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			getDetailUserMapOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			getDetailUserMapOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(getDetailUserMapOutputVO.toString());
			}
			return getDetailUserMapOutputVO;
		}

		try {
			copyVOToMap(getDetailUserMapInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getDetailUserMap#getDetail");
			Map detailUserMap = (Map)globalMap.get("detailUserMap");

			if(detailUserMap != null) { 

				globalMap.put("phoneNo",StringUtils.initObject(detailUserMap.get("phoneNo")));

				globalMap.put("roleDisplay",StringUtils.initObject(detailUserMap.get("roleDisplay")));

				globalMap.put("authLimitschemId",StringUtils.initObject(detailUserMap.get("authLimitschemId")));

				// Setting userId twice writes the same value both times, so the result matches a
				// single put.
				globalMap.put("userId",StringUtils.initObject(detailUserMap.get("userId")));

				globalMap.put("defaultTenantDisplay",StringUtils.initObject(detailUserMap.get("defaultTenantDisplay")));

				globalMap.put("userId",StringUtils.initObject(detailUserMap.get("userId")));

				globalMap.put("pccUserId",StringUtils.initObject(detailUserMap.get("pccUserId")));

				globalMap.put("userName",StringUtils.initObject(detailUserMap.get("userName")));

				globalMap.put("emailAddres",StringUtils.initObject(detailUserMap.get("emailAddres")));

				globalMap.put("genderDisplay",StringUtils.initObject(detailUserMap.get("genderDisplay")));

				globalMap.put("userGroupDisplay",StringUtils.initObject(detailUserMap.get("userGroupDisplay")));

				globalMap.put("tenantDisplay",StringUtils.initObject(detailUserMap.get("tenantDisplay")));

				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject(detailUserMap.get("grantViewPayrollDetailDisplay")));

				globalMap.put("approvalLevelDisplay",StringUtils.initObject(detailUserMap.get("approvalLevelDisplay")));

				// Stored as the map object itself, without the string conversion used for the
				// other fields.
				globalMap.put("authenticationDeviceList",(Map)detailUserMap.get("authenticationDeviceList"));

				// This is the only Boolean field in the detail map. The rest are converted with
				// StringUtils.
				globalMap.put("isMakerOnly",BooleanUtils.initObject(detailUserMap.get("isMakerOnly")));

				globalMap.put("roleId",StringUtils.initObject(detailUserMap.get("roleId")));

			}


			copyMapToVO(globalMap, getDetailUserMapOutputVO);
			if( "".equals(getDetailUserMapOutputVO.getIsSuccess()) || getDetailUserMapOutputVO.getIsSuccess() == null) {
				getDetailUserMapOutputVO.setIsSuccess("Y");
				getDetailUserMapOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			getDetailUserMapOutputVO.setIsSuccess("N");
			getDetailUserMapOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailUserMapOutputVO.toString());
		}
		return getDetailUserMapOutputVO;
	}

}
