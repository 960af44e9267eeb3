/*
 * Answers user, tenant, channel-tenant, menu, role and password-expiry queries for corporate
 * users. Each public method takes an input VO plus a raw map and returns an output VO carrying
 * isSuccess and message. Every method runs the same pipeline: validate the map, copy the input
 * VO's bean properties into the resulting map, and call a private base helper that hands the whole
 * map to the DAO or another service. It then reshapes the result under new keys and copies map
 * entries into the output VO by matching property names. The map is shared scratch state, so any
 * key left in it, including loop keys, can reach the output.
 */
package com.evlabex.wms.PCCUserManagementService.service;

import com.evlabex.wms.PCCUserManagementService.dao.PCCUserManagementServiceDao;
import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.LongUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean; callService, used for the channel identity configuration lookup, comes from
 * BaseConfiguratorService.
 */
@Service
public class PCCUserManagementServiceServiceImpl extends
		BaseConfiguratorService implements PCCUserManagementServiceService {
	/**
	 * DAO behind all but two of the base helpers; each call receives the whole working map, so the
	 * keys it needs must already be in place when it is called.
	 */
	@Autowired
	private PCCUserManagementServiceDao appDao;

	/**
	 * Inputs and outputs are written at info level, but only when debug logging is enabled for
	 * this class.
	 */
	private static final  Logger logger = 	LoggerFactory
			.getLogger(PCCUserManagementServiceServiceImpl.class);

	/**
	 * Map key for a request start time, passed through unchanged to the channel identity
	 * configuration service call.
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Map key for a timeout value, forwarded to the remote configuration call the same way as
	 * START_TIME.
	 */
	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";
	/**
	 * Key under which validation, nested calls and the remote service report "Y" or "N"; only "N"
	 * is treated as failure.
	 */
	private static final String IS_SUCCESS="isSuccess";
	/**
	 * Key carrying the text reported with the status; on success it becomes the output message.
	 */
	private static final String MESSAGE="message";
	/**
	 * Fixed text logged together with the stack trace of any exception caught in a public method.
	 */
	private static final String ERROR="Error";




	/**
	 * @objective Get Pcc User by corporateID and UserID.
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetUserByCorporateIdUserIdOutput getUserByCorporateIdUserId(
			GetUserByCorporateIdUserIdInput inputVO, Map inputMap) {

		// Logging happens before validation and outside the try block, so the error handling below
		// does not cover it.
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserByCorporateIdUserIdOutput outputVO = new GetUserByCorporateIdUserIdOutput();
		// validateServiceImpl returns the map the rest of the method works on, and its isSuccess
		// entry decides whether the request goes on.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns at once with the validator's status and message, so no VO
		// copy or DAO call happens.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// This copy must run before the DAO call, because the DAO sees only the map; any input
			// VO property overwrites a same-named map entry, even with null.
			this.copyVOToMap(inputVO, globalMap);

			// call basic service for corporate user
			globalMap.put("pccUser", this
					.baseGetUserByCorporateIdUserIdGetUserByCorporateIdUserId(globalMap));
			
			// end call basic service for corporate user
			this.copyMapToVO(globalMap, outputVO);

			// If no step left a non-empty isSuccess in the map for copyMapToVO to carry over, the
			// call counts as success and takes whatever message the map holds, which may be null.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Any exception in the try, including reflection errors from the copy helpers, is
			// logged and turned into an "N" result with the exception's message; nothing is
			// rethrown, so the caller always gets the output VO back.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		// The output is logged exactly as it is returned, status and message included.
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Pcc User by corporateID ,UserID and email address
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetUserByCorporateIdUserIdAndEmailAddressOutput getUserByCorporateIdUserIdAndEmailAddress(
			GetUserByCorporateIdUserIdAndEmailAddressInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserByCorporateIdUserIdAndEmailAddressOutput outputVO = new GetUserByCorporateIdUserIdAndEmailAddressOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// The DAO result is stored under pccUser and reaches the caller only if the output VO
			// has a writable pccUser property of a matching type.
			globalMap.put("pccUser", this
					.baseGetUserByCorporateIdUserIdAndEmailAddressPccUserByCorpIdUserIdAndEmail(globalMap));
			
			// copyMapToVO fills every writable output property from the map by name, so properties
			// whose key is absent are set to null.
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Pcc Corp Admin User by corporateID and User ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorpAdminByUserIdOutput getCorpAdminByUserId(GetCorpAdminByUserIdInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetCorpAdminByUserIdOutput outputVO = new GetCorpAdminByUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// The corpAdminUser key set next is the only value this method adds; every other
			// output property is whatever the map already held under its name.
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for corpAdmin user
			globalMap.put("corpAdminUser", this.baseGetCorpAdminByUserIdGetCorpAdminUser(globalMap));
			
			// end call basic service for corpAdmin user
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Pcc Corp User by corporateID and User ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorporateUserByUserIdOutput getCorporateUserByUserId(
			GetCorporateUserByUserIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetCorporateUserByUserIdOutput outputVO = new GetCorporateUserByUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// As with corpAdminUser, the fetched record is stored under corpUser unchanged, with
			// no reshaping before the copy to the output.
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for corp user
			globalMap.put("corpUser", this.baseGetCorporateUserByUserIdGetCorporateUser(globalMap));
			
			// end call basic service for corp user
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Tenant List by Corporate ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantListByCorpIdOutput getTenantListByCorpId(GetTenantListByCorpIdInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetTenantListByCorpIdOutput outputVO = new GetTenantListByCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);
			// The tenant list goes under data as returned; an empty list is not treated as an
			// error.
			globalMap.put("data", this.baseGetTenantListByCorpIdGetTenantListByCorpId(globalMap));
			
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective get Menu List by User Id
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public GetListOfUserMenuCodeOutput getListOfUserMenuCode(GetListOfUserMenuCodeInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetListOfUserMenuCodeOutput outputVO = new GetListOfUserMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Menu data is expected under menuMap, from the input VO or the caller's map; nothing
			// in this method fetches it.
			this.copyVOToMap(inputVO, globalMap);
			
			// a user without menu data cannot be served
			if(globalMap.get("menuMap")==null || ((Map)globalMap.get("menuMap")).isEmpty()){
				// A missing or empty menuMap is an error; the CommonException is caught below, so
				// the caller receives "N" with this message key as the message.
				throw new CommonException("lang.this.user.doesnot.have.menu.or.role.no.correct");
			}

			// The top-level menu entries are read from the data entry of menuMap and kept under
			// menuList.
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null)
				globalMap.put("menuList", (List)menuMap.get("data"));

			List menuList = null;
			Map menuListMap = null;
			List children = null;
			Map childrenMenuMap = null;
			
			menuList = (List) globalMap.get("menuList");
			
			// A null or empty menu list skips the walk and leaves returnMenuMap unset unless the
			// input already supplied one.
			if(menuList != null && menuList.size() > 0){

				// Only the children of each top-level entry are collected; the top-level entries'
				// own codes are never added.
				for (int i = 0; i < menuList.size(); i++) {
					menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					// The entry is read back through the loop key, which holds the same object
					// just stored.
					children = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					
					if(children != null && children.size() > 0){
						for (int j = 0; j < children.size(); j++) {
							childrenMenuMap = (Map) children.get(j);
							globalMap.put("childrenMenuMap_loop", childrenMenuMap);
							
							// A child with an additional code contributes two keys, each mapped to
							// its own converted value; for example menuCode "A" with
							// menuCodeAdditional "B" adds A to "A" and B to "B".
							if(childrenMenuMap.get("menuCodeAdditional") != null){
								
								// The result map is created on first use and kept in the working
								// map, so children of all top-level entries land in one map and a
								// repeated code just overwrites itself; an input-supplied
								// returnMenuMap is extended instead.
								Map returnMenuMap = (Map) globalMap.get("returnMenuMap");
							
								if(returnMenuMap== null){
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap", returnMenuMap);
								}
								returnMenuMap.put(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCode"), StringUtils.initObject(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCode")));
								returnMenuMap.put(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional"), StringUtils.initObject(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional")));
							}else{
								Map returnMenuMap = (Map) globalMap.get("returnMenuMap");
								
								if(returnMenuMap== null){
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap", returnMenuMap);
								}
								// A child without an additional code adds only its menuCode; for
								// example menuCode "C" adds C to "C".
								returnMenuMap.put(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCode"), StringUtils.initObject(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCode")));
							}
						}
						// Loop keys are dropped after use so copyMapToVO cannot copy them into
						// same-named output properties.
						globalMap.remove("childrenMenuMap_loop");
					}
					
				}
				globalMap.remove("menuListMap_loop");
			}
			
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Menu Map of User
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GetMapOfUserMenuOutput getMapOfUserMenu(GetMapOfUserMenuInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetMapOfUserMenuOutput outputVO = new GetMapOfUserMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// Unlike getListOfUserMenuCode, a missing or empty menuMap is not an error here: the
			// walk is skipped and success is returned.
			this.copyVOToMap(inputVO, globalMap);
			
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null)
				globalMap.put("menuList", (List)menuMap.get("data"));
			
			
			Map returnMenuMap = null;
			List menuList = null;
			Map menuListMap = null;
			List children = null;
			Map childrenMenuMap = null;
			
			menuList = (List) globalMap.get("menuList");
			
			// The walk has the same two levels, top-level entries and their children, but builds a
			// different mapping.
			if(menuList!= null && menuList.size()>0){
			
				for (int i = 0; i < menuList.size(); i++) {
					menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					children = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					
					if(children != null && children.size() > 0){
					
					
						for (int j = 0; j < children.size(); j++) {
							childrenMenuMap = (Map) children.get(j);
							globalMap.put("childrenMenuMap_loop", childrenMenuMap);
							
							// The result map is fetched on each pass and created only when first
							// needed, so a menu without children produces no returnMenuMap unless
							// the input supplied one.
							returnMenuMap = (Map) globalMap.get("returnMenuMap");
							if(returnMenuMap== null){
								returnMenuMap = new HashMap();
								globalMap.put("returnMenuMap", returnMenuMap);
							}
							// Each child maps its menuCodePrimary to its converted name; for
							// example children (P1, "Users") then (P1, "Roles") leave P1 mapped to
							// the converted "Roles", since a later child with the same primary
							// code overwrites an earlier one.
							returnMenuMap.put(((Map)globalMap.get("childrenMenuMap_loop")).get("menuCodePrimary"), StringUtils.initObject(((Map)globalMap.get("childrenMenuMap_loop")).get("name")));
						}
						
						globalMap.remove("childrenMenuMap_loop");
					}
				}
				globalMap.remove("menuListMap_loop");
			}

			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Tenant Id List by Corp ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public GetTenantIdListByCorpIdOutput getTenantIdListByCorpId(GetTenantIdListByCorpIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetTenantIdListByCorpIdOutput outputVO = new GetTenantIdListByCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// corpId and channel are logged at debug just before the DAO call, which receives the
			// whole map.
			this.copyVOToMap(inputVO, globalMap);
			// call data service for tenantList
			logger.debug("##### go to get tenantlist ###"+ StringUtils.convertToString(globalMap.get("corpId")));
			logger.debug("###the value####"+ StringUtils.convertToString(globalMap.get("channel")));
			globalMap.put("tenantList", this.baseGetTenantIdListByCorpIdGetTenantList(globalMap));
			// end call data service for tenantList
			Map tenantMap = null;
			List tenantIdList = null;
			List tenantList = (List) globalMap.get("tenantList");
			// Rows are walked in DAO order and each row's tenantCode is appended, with duplicates
			// and nulls kept; rows with codes T1, T2, T1 give [T1, T2, T1].
			if(tenantList != null && tenantList.size() > 0) {
				for (int i = 0; i < tenantList.size(); i++) {
					tenantMap = (Map) tenantList.get(i);
					globalMap.put("tenantMap_loop", tenantMap);
					// The list is created only on the first row, so an empty DAO result leaves
					// tenantIdList unset, or as the input supplied it, rather than empty.
					tenantIdList = (List) globalMap.get("tenantIdList");
					if(tenantIdList == null){
						tenantIdList = new ArrayList();
						globalMap.put("tenantIdList", tenantIdList);
					}
					tenantIdList.add(((Map)globalMap.get("tenantMap_loop")).get("tenantCode"));
				}
				globalMap.remove("tenantMap_loop");
			}
			logger.trace("##### afer get tenant id list ###"+ StringUtils.convertToString(globalMap.get("tenantIdList")));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Channel Tenant Login User
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelTenantLoginUserOutput getChannelTenantLoginUser(GetChannelTenantLoginUserInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetChannelTenantLoginUserOutput outputVO = new GetChannelTenantLoginUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// The append step must run first so that userTenantCode is in the map handed to the
			// channel tenant DAO call. The append step also overwrites isSuccess and message in
			// this map, so its status and message carry into the output.
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for append tenant
			globalMap.putAll(this.baseGetChannelTenantLoginUserCallAppendTenantUserCode(globalMap));
			// end call basic service for append tenant
			// call basic service for channel tenant user
			globalMap.put("channelTenantUserMap", this.baseGetChannelTenantLoginUserGetChannelTenantUser(globalMap));
			// end call basic service for channel tenant user
			Map channelTenantUserMap = (Map) globalMap.get("channelTenantUserMap");
			// channelTenantUser is lifted out of the DAO result map when there is one.
			if (channelTenantUserMap != null)
				globalMap.put("channelTenantUser", StringUtils.initObject(channelTenantUserMap.get("channelTenantUser")));
			// This runs even when the DAO returned null, so an existing channelTenantUser value,
			// for example from the input, is still passed through StringUtils.initObject.
			globalMap.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantUser")));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Append Tenant User Code
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AppendTenantUserCodeOutput appendTenantUserCode(AppendTenantUserCodeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		AppendTenantUserCodeOutput outputVO = new AppendTenantUserCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// Besides being a public operation, this method is called internally with the channel
			// tenant login caller's working map as its inputMap.
			this.copyVOToMap(inputVO, globalMap);
			
			// Only a missing userTenantCode is replaced by defaultTenant; an empty string is kept.
			// For example userTenantCode null and defaultTenant "T01" gives "T01".
			if(globalMap.get("userTenantCode")== null){
				globalMap.put("userTenantCode",StringUtils.initObject(globalMap.get("defaultTenant")) );
				logger.debug("############ user tenant code id default tenant ############"+ StringUtils.convertToString(globalMap.get("defaultTenant")));
			}
			
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get User Channel and Tenant Access
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUserChannelAndTenantAccesOutput getUserChannelAndTenantAcces(
			GetUserChannelAndTenantAccesInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserChannelAndTenantAccesOutput outputVO = new GetUserChannelAndTenantAccesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for channel tenant access
			globalMap.put("channelTenantList", this
					.baseGetUserChannelAndTenantAccesGetPCCUserChannelTenantAccess(globalMap));
			// end call basic service for channel tenant access
			List channelTenantList = (List) globalMap.get("channelTenantList");
			// Each access row contributes its _id to selection, in DAO order; an empty result
			// leaves selection unset rather than empty.
			if(channelTenantList != null && channelTenantList.size()>0){
				for (int i = 0; i < channelTenantList.size() ; i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					List selection = (List) globalMap.get("selection");
					if(selection == null){
						selection = new ArrayList();
						globalMap.put("selection", selection);
					}
					selection.add(((Map)globalMap.get("channelTenantMap_loop")).get("_id"));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get list of User Channel Tenant Id
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListOfUserChannelTenantIdOutput getListOfUserChannelTenantId(
			GetListOfUserChannelTenantIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetListOfUserChannelTenantIdOutput outputVO = new GetListOfUserChannelTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// There is no data access here: channelTenantList has to come from the input VO or the
			// caller's map.
			this.copyVOToMap(inputVO, globalMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			
			// Each row's channelTenantId is appended in order, duplicates included; rows with ids
			// 5, 7, 5 give [5, 7, 5], and the loop key is removed afterwards.
			if(channelTenantList != null && channelTenantList.size()>0){
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
					if(channelTenantIdList == null){
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}
					channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get User Channel Tenant by Channel and Tenant List
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(
			GetUserChannelTenantByChannelAndTenantListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// Four branches are chosen on channelCode and tenantCodeList. The first needs a null
			// list, while the others treat an empty list as absent, so channelCode with an empty
			// non-null list falls through to the final branch.
			this.copyVOToMap(inputVO, globalMap);
			
			if(globalMap.get("channelCode")!= null && globalMap.get("tenantCodeList") == null){
				logger.debug("-------------------tenant List is null------------------");
				// only the channel is given: take the channel tenant ids mapped to that channel
				Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
				// Without a channelTenantMap the return list stays unset, and a channel code not
				// present in that map stores null; for example {C1: [10, 11]} with channelCode C1
				// gives [10, 11].
				if(channelTenantMap != null){
					globalMap.put("channelTenantIdListReturn", (List)channelTenantMap.get(globalMap.get("channelCode")));
				}
			}else if (globalMap.get("channelCode")== null && globalMap.get("tenantCodeList") != null && ((List)globalMap.get("tenantCodeList")).size()!= 0){
				// Tenant list given without a channel: every row whose tenantCode equals any
				// listed code contributes its channelTenantId, whatever its channel.
				logger.trace("-------------------channel is null------------------");
				List channelTenantList = (List) globalMap.get("channelTenantList");
				
				if(channelTenantList!= null && channelTenantList.size()>0){
					for (int i = 0; i < channelTenantList.size(); i++) {
						Map channelTenantMap = (Map) channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						// The row's tenant code is staged under tenantCodeMap for comparison in
						// the inner loop.
						Map channelTenantMap77 = (Map) globalMap.get("channelTenantMap_loop");
						if (channelTenantMap77 != null)
							globalMap.put("tenantCodeMap", StringUtils.initObject(channelTenantMap77.get("tenantCode")));
						
						
	
						List tenantCodeList = (List) globalMap.get("tenantCodeList");
						if(tenantCodeList != null && tenantCodeList.size()>0){
							// Every listed code is compared with the row, so a code listed twice
							// adds the row's id twice; for example rows (T1, 10) and (T2, 20) with
							// list [T2] give [20].
							for (int j = 0; j < tenantCodeList.size(); j++) { 
								// List entries are cast to String; a non-String entry throws, and
								// the method reports "N".
								String tenantCode = (String)tenantCodeList.get(j);
								Map tenantCodeLoopMap=new HashMap();
								tenantCodeLoopMap.put("tenantCode", tenantCode);
								globalMap.put("tenantCode_loop", tenantCodeLoopMap);
								
								if(StringUtils.equals(((Map)globalMap.get("tenantCode_loop")).get("tenantCode"), globalMap.get("tenantCodeMap"))){
									List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
									if(channelTenantIdListReturn == null){
										channelTenantIdListReturn = new ArrayList();
										globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
									}
									channelTenantIdListReturn.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
								}
							}
							globalMap.remove("tenantCode_loop");
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			
			// channel and tenant list both given: keep the channel tenants of the channel whose tenant is listed
			else if (globalMap.get("channelCode")!= null && globalMap.get("tenantCodeList") != null && ((List)globalMap.get("tenantCodeList")).size()!= 0){
				logger.debug("-------------------both is not empty------------------");
				// Both given: the listed codes first become a lookup map from code to the same
				// code, which also drops duplicates.
				Map mappedTenant188 = null;
				
				List tenantCodeList = (List) globalMap.get("tenantCodeList");
				
				if(tenantCodeList != null && tenantCodeList.size()>0){
					for (int i = 0; i < tenantCodeList.size(); i++) {
						String tenantCode = (String) tenantCodeList.get(i);
						Map tenantCodeLoopMap=new HashMap();
						tenantCodeLoopMap.put("tenantCode", tenantCode);
						globalMap.put("tenantCodeMap_loop", tenantCodeLoopMap);
						mappedTenant188 = (Map) globalMap.get("mappedTenant");
						if(mappedTenant188 == null){
							mappedTenant188 = new HashMap();
							globalMap.put("mappedTenant", mappedTenant188);
						}
						// If the input already carried a mappedTenant map, the listed codes are
						// added to it, and its existing codes also count as listed.
						mappedTenant188.put(((Map)globalMap.get("tenantCodeMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
					}
					globalMap.remove("tenantCodeMap_loop");
				}
				List channelTenantList = (List) globalMap.get("channelTenantList");
				if(channelTenantList!= null && channelTenantList.size()>0){
					for (int i = 0; i < channelTenantList.size() ; i++) {
						Map channelTenantMap = (Map) channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						// Rows of other channels are skipped before any lookup.
						if(StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))){
							Map mappedTenant = (Map) globalMap.get("mappedTenant");
							if(mappedTenant != null)
								((Map)globalMap.get("channelTenantMap_loop")).put("checkTenantCode", StringUtils.initObject(mappedTenant.get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
							// A row is kept when checkTenantCode is non-null after the lookup;
							// with channel C1 and list [T1], row (C1, T1, 10) is found and kept,
							// while row (C2, T1, 12) is never looked up.
							if(channelTenantMap.get("checkTenantCode")!= null){
								List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
								if(channelTenantIdListReturn == null){
									channelTenantIdListReturn = new ArrayList();
									globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
								}
								channelTenantIdListReturn.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// neither channel nor tenant list given: return all channel tenant ids
			else {
				logger.debug("-------------------both is empty------------------");
				// channelTenantIdList is taken as supplied in the input, with no filtering; the
				// same list object is stored as the result.
				globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get user Type Service
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetUserTypeServiceOutput getUserTypeService(GetUserTypeServiceInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserTypeServiceOutput outputVO = new GetUserTypeServiceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for pcc user type
			globalMap.put("pccUserType", this.baseGetUserTypeServiceGetCAUserTypeService(globalMap));
			// Only the type field of the fetched record is lifted, under type; the whole record
			// also stays under pccUserType.
			Map pccUserType = (Map) globalMap.get("pccUserType");
			if (pccUserType != null)
				globalMap.put("type", StringUtils.initObject(pccUserType.get("type")));
			// end call basic service for pcc user type
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get map of user channel tenant
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetMapOfUserChannelTenantOutput getMapOfUserChannelTenant(GetMapOfUserChannelTenantInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetMapOfUserChannelTenantOutput outputVO = new GetMapOfUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// channelTenantId values from channelTenantList are grouped by channelCode into
			// returnChannelTenantMap, which exists after the next lines even for an empty list.
			this.copyVOToMap(inputVO, globalMap);
			Map returnChannelTenantMap = (Map) globalMap.get("returnChannelTenantMap");
			 if(returnChannelTenantMap==null) {
			        returnChannelTenantMap = new HashMap();
			    }
			 // The map is put back unconditionally, so an input-supplied map is extended and an
			 // absent one is replaced by an empty map.
			 globalMap.put("returnChannelTenantMap", returnChannelTenantMap);

			List channelTenantList = (List) globalMap.get("channelTenantList");
			

			if(channelTenantList != null && channelTenantList.size()>0){
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map returnChannelTenantMap212 = (Map) globalMap.get("returnChannelTenantMap");
					// The stored entry for the row's channel, converted by StringUtils.initObject,
					// is written onto the row as tempChannelCode, which changes the rows of
					// channelTenantList in place.
					if (returnChannelTenantMap212 != null)
						((Map)globalMap.get("channelTenantMap_loop")).put("tempChannelCode", StringUtils.initObject(returnChannelTenantMap212.get(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"))));
					// A null tempChannelCode selects the branch that starts a one-element list for
					// the channel and replaces any list already stored under that code.
					if(channelTenantMap.get("tempChannelCode")== null){
						List channelTenantIdList = null;
						channelTenantIdList = (List) globalMap.get("channelTenantIdList");
						// The list read on the previous line is discarded; this branch always
						// starts from a fresh list.
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
						channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						Map returnChannelTenantMap513 = (Map) globalMap.get("returnChannelTenantMap");
						if(returnChannelTenantMap513== null){
							returnChannelTenantMap513 = new HashMap();
							globalMap.put("returnChannelTenantMap", returnChannelTenantMap513);
						}
						returnChannelTenantMap513.put(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"), ((List)globalMap.get("channelTenantIdList")));
						
					}
					else{
						// Otherwise the stored list for the channel is fetched, the row's id
						// appended, and the list stored back; for example with C1 already mapped
						// to [10], a row (C1, 11) leaves C1 mapped to [10, 11].
						Map returnChannelTenantMap814 = (Map) globalMap.get("returnChannelTenantMap");
						if (returnChannelTenantMap814 != null)
							globalMap.put("tempChannelTenantIdList", (List) returnChannelTenantMap814.get(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode")));
						// If the channel has no stored list, a new one is created and kept under
						// tempChannelTenantIdList.
						List tempChannelTenantIdList = (List) globalMap.get("tempChannelTenantIdList");
						if(tempChannelTenantIdList== null){
							tempChannelTenantIdList = new ArrayList();
							globalMap.put("tempChannelTenantIdList", tempChannelTenantIdList);
						}
						tempChannelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						Map returnChannelTenantMap1015 = (Map) globalMap.get("returnChannelTenantMap");
						if(returnChannelTenantMap1015== null){
							returnChannelTenantMap1015 = new HashMap();
							globalMap.put("returnChannelTenantMap", returnChannelTenantMap1015);
						}
						returnChannelTenantMap1015.put(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"), ((List)globalMap.get("tempChannelTenantIdList")));
					}
				}
				// Only the loop key is removed; channelTenantIdList and tempChannelTenantIdList
				// stay in the map and reach the output if it has such properties.
				globalMap.remove("channelTenantMap_loop");
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get tenand list by Corp ID for droplist
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTenantListByCorpIdForDroplistOutput getTenantListByCorpIdForDroplist(
			GetTenantListByCorpIdForDroplistInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetTenantListByCorpIdForDroplistOutput outputVO = new GetTenantListByCorpIdForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// The tenant rows are stored under data as the DAO returns them; no reshaping happens
			// here.
			this.copyVOToMap(inputVO, globalMap);
			// call data service for list tenant
			globalMap.put("data", this.baseGetTenantListByCorpIdForDroplistGetListTenant(globalMap));
			
			// end call data service for list tenant
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get user ID and User Name of User
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public GetUserNameAndUserIdOfUserOutput getUserNameAndUserIdOfUser(GetUserNameAndUserIdOfUserInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserNameAndUserIdOfUserOutput outputVO = new GetUserNameAndUserIdOfUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// A userInfo map, when present, overrides userId and userName from the input;
			// otherwise the input's own values are used.
			Map userInfo = (Map) globalMap.get("userInfo");
			if (userInfo != null) {
				globalMap.put("userId", StringUtils.initObject(userInfo.get("userId")));
				globalMap.put("userName", StringUtils.initObject(userInfo.get("userName")));
			}
			// The display fields always get values taken from the final userId and userName, so
			// both pairs of keys reach the output.
			globalMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userId")));
			globalMap.put("userNameDisplay", StringUtils.initObject(globalMap.get("userName")));
			logger.debug("############  userNameDisplay ##########"+ StringUtils.convertToString(globalMap.get("userNameDisplay")));
			logger.debug("############  userIdDisplay ##########"+ StringUtils.convertToString(globalMap.get("userIdDisplay")));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective get Account Group ID of User
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public GetUserAccountGroupIdOutput getUserAccountGroupId(GetUserAccountGroupIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserAccountGroupIdOutput outputVO = new GetUserAccountGroupIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// The id from userInfo is placed under id before the DAO call, which receives the map;
			// without userInfo, any id from the input stays.
			Map userInfo = (Map) globalMap.get("userInfo");
			if (userInfo != null)
				globalMap.put("id", StringUtils.initObject(userInfo.get("id")));
			// call basic service for account group for user
			globalMap.put("accountGroupMap", this
					.baseGetUserAccountGroupIdGetAccountGroupAndUserGroup(globalMap));
			// end call basic service for account group for user
			Map accountGroupMap = (Map) globalMap.get("accountGroupMap");
			// Seven fields of the account group record are lifted to top-level keys; a null record
			// leaves those keys as they were.
			if(accountGroupMap != null){
				globalMap.put("accountGroupId", StringUtils.initObject(accountGroupMap.get("accountGroupId")));
				globalMap.put("accountGroupTenantId", StringUtils.initObject(accountGroupMap.get("accountGroupTenantId")));
				globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(accountGroupMap.get("corpUserGroupChTenantId")));
				globalMap.put("userGroupId", StringUtils.initObject(accountGroupMap.get("userGroupId")));
				globalMap.put("userGroupCode", StringUtils.initObject(accountGroupMap.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(accountGroupMap.get("userGroupName")));
				globalMap.put("channelName", StringUtils.initObject(accountGroupMap.get("channelName")));
			}
			
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Corporate User By ID And Channel Tenant ID
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateUserByIdAndChTenantIdOutput getCorporateUserByIdAndChTenantId(
			GetCorporateUserByIdAndChTenantIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetCorporateUserByIdAndChTenantIdOutput outputVO = new GetCorporateUserByIdAndChTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// The helper called next sets isSuccess to "Y" and message to "" in this map. So once
			// the DAO call returns, the output reports "Y" with an empty message, and the default
			// status branch is skipped.
			this.copyVOToMap(inputVO, globalMap);
			// begin call basic service for pcc corp user
			globalMap.put("corporateUser", this.baseGetCorporateUserByIdAndChTenantIdGetUserGroupIdByIdAndChannelTenantId(globalMap));
			// end call basic service for pcc corp user
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Data User list by User
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDataUserOutput getDataUser(GetDataUserInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetDataUserOutput outputVO = new GetDataUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// The DAO's list goes under dataValue unchanged.
			this.copyVOToMap(inputVO, globalMap);
			// call data service for user list data :filter data detail
			
			globalMap.put("dataValue", this.baseGetDataUserGetUserData(globalMap));
			// end call data service for user list
			// data :filter data detail
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get User Group Channel Tenant Id
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetUserGroupChannelTenantIdOutput getUserGroupChannelTenantId(
			GetUserGroupChannelTenantIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetUserGroupChannelTenantIdOutput outputVO = new GetUserGroupChannelTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for user group channel tenant
			globalMap.put("userGroupChannelTenant", this
					.baseGetUserGroupChannelTenantIdGetUserGroupChannelTenantUser(globalMap));
			// end call basic service for user group channel tenant
			Map userGroupChannelTenant = (Map) globalMap.get("userGroupChannelTenant");
			// Only the record's id is lifted, under corpUserGroupChTenantId; a null record leaves
			// that key as the input had it.
			if (userGroupChannelTenant != null)
				globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(userGroupChannelTenant.get("id")));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Authencticaion Limit Scheme Tenant ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAuthencticationLimitSchemeTenantIdOutput getAuthencticationLimitSchemeTenantId(
			GetAuthencticationLimitSchemeTenantIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetAuthencticationLimitSchemeTenantIdOutput outputVO = new GetAuthencticationLimitSchemeTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for pcc Authencticaion Limit Scheme Tenant
			globalMap.put("authLimitSchemeTenant", this
					.baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(globalMap));
			// The record's id becomes authLimitSchemeTenantId, and the full record remains under
			// authLimitSchemeTenant.
			Map authLimitSchemeTenant = (Map) globalMap.get("authLimitSchemeTenant");
			if (authLimitSchemeTenant != null)
				globalMap.put("authLimitSchemeTenantId", StringUtils.initObject(authLimitSchemeTenant.get("id")));
			// end call basic service for pcc Authencticaion Limit Scheme Tenant
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Tenant List By User And Corp ID
	 */

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantListByUserAndCorpIdOutput getTenantListByUserAndCorpId(
			GetTenantListByUserAndCorpIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetTenantListByUserAndCorpIdOutput outputVO = new GetTenantListByUserAndCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// The DAO's rows are stored under data without change.
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for channel tenant for user and corporate
			globalMap.put("data", this.baseGetTenantListByUserAndCorpIdGetUserChannelTenant(globalMap));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective check password expired alert
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CheckPasswordExpiredAlertOutput checkPasswordExpiredAlert(CheckPasswordExpiredAlertInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		CheckPasswordExpiredAlertOutput outputVO = new CheckPasswordExpiredAlertOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			// userId is upper-cased before the history lookup, so the DAO call receives the
			// upper-case form, and that form is what copyMapToVO later sees.
			this.copyVOToMap(inputVO, globalMap);
			// change the userId to uppercase
			globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
			// call the service for change password history
			globalMap.put("passwordHistoryList",
					this.baseCheckPasswordExpiredAlertGetChangePasswordHistory(globalMap));
			// end call the service for change password history
			// call data service for channel identity configuration
			globalMap.putAll(this
					.baseCheckPasswordExpiredAlertGetChannelIdentityConfiguration(globalMap));
			// configuration arrives through putAll from the helper's result; the same merge
			// replaces structure with the value returned by the remote service.
			Map configuration = (Map) globalMap.get("configuration");
			// Four settings are read from the configuration under different key names:
			// passValidityDay becomes passwordValidityDay, and ldapConfigFlag becomes
			// enableLDAPConfig.
			if (configuration != null) {
				globalMap.put("passExpAction", StringUtils.initObject(configuration.get("passwordExpirationAction")));
				globalMap.put("passwordValidityDay", IntegerUtils.initObject(configuration.get("passValidityDay")));
				globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(configuration.get("passwordExpAlertDay")));
				globalMap.put("enableLDAPConfig", BooleanUtils.initObject(configuration.get("ldapConfigFlag")));
			}
			
			// The expiry check runs only when at least one password history entry exists;
			// otherwise this method never sets alertExpired.
			if(((List)globalMap.get("passwordHistoryList")).size() != 0){
				// check whether enableLDAPConfig is on or off:
				if (BooleanUtils.equals(globalMap.get("enableLDAPConfig"), false)) {
					Map passwordHistoryMap = null;
					List passwordHistoryList = (List) globalMap.get("passwordHistoryList");
					
					// only the first history entry is used
					if(passwordHistoryList!= null && passwordHistoryList.size()>0){
						// The loop runs exactly once, so only the first entry in DAO order
						// supplies createdDate.
						for (int i = 0; i < 1; i++) {
							passwordHistoryMap = (Map) passwordHistoryList.get(i);
							globalMap.put("passwordHistoryMap_loop", passwordHistoryMap);
							globalMap.put("createdDate", DateUtils.convertToLong(((Map)globalMap.get("passwordHistoryMap_loop")).get("createdDate")));
						}
						globalMap.remove("passwordHistoryMap_loop");
					}
					logger.debug("createdDate >>> "+ StringUtils.convertToString(globalMap.get("createdDate")));
					//Add password validity days with createdDate
					globalMap.put("passwordValidDate",DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer)globalMap.get("passwordValidityDay")));
					// The alert window opens passwordExpAlertDay days before validity ends: with
					// passwordValidityDay 90 and passwordExpAlertDay 7, dayForExpAlert is 83.
					globalMap.put("dayForExpAlert",IntegerUtils.initObject(globalMap.get("passwordValidityDay"))  - (Integer)globalMap.get("passwordExpAlertDay"));
					globalMap.put("passwordExpAlertStartDate",DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")),(Integer)globalMap.get("dayForExpAlert")));
					logger.debug("passwordExpAlertStartDate >>>"+ StringUtils.convertToString(globalMap.get("passwordExpAlertStartDate")));
					
					// The window closes one day before validity ends: with passwordValidityDay 90,
					// dayForExpAlertMax is 89, so offsets 83 to 89 from createdDate bound the
					// alert.
					globalMap.put("dayForExpAlertMax",IntegerUtils.initObject(globalMap.get("passwordValidityDay")) - 1) ;
					globalMap.put("passwordExpAlertEndDate",DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")),(Integer)globalMap.get("dayForExpAlertMax")));
					logger.debug("passwordExpAlertEndDate >>> "+ StringUtils.convertToString(globalMap.get("passwordExpAlertEndDate")));
					
					// today is the current timestamp from WMSUtils, and is compared against the
					// two window bounds below.
					globalMap.put("today", WMSUtils.getCurrentTimestamp());
					// dayExpired is the raw difference between the alert end date and now, in
					// whatever units those values use; it is logged but plays no part in the
					// decision.
					globalMap.put("dayExpired",LongUtils.initObject(globalMap.get("passwordExpAlertEndDate")) - (Long)globalMap.get("today"));
					
					logger.debug("dayExpired >>>"+ StringUtils.convertToString(globalMap.get("dayExpired")));
					
					logger.debug("############# passwordExpAlertStartDate #########"+ StringUtils.convertToString(globalMap.get("passwordExpAlertStartDate")));
					logger.debug("############# passwordExpAlertEndDate #########"+ StringUtils.convertToString(globalMap.get("passwordExpAlertEndDate")));
					logger.debug("############# today #########"+ StringUtils.convertToString(globalMap.get("today")));
					
					// alertExpired is set to true only when both DateUtils checks of today,
					// against the start date and the end date, pass; otherwise it is left as the
					// input had it.
					if(DateUtils.afterInclusive(globalMap.get("today") ,(globalMap.get("passwordExpAlertStartDate")  )) && 
							DateUtils.beforeInclusive(globalMap.get("today") ,(globalMap.get("passwordExpAlertEndDate")  )))
					{
						logger.info("logExpiredAlert >>> ");
						globalMap.put("alertExpired", BooleanUtils.initObject("true"));
					}
				}
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * @objective Get Role Corporate MakerOnly
	 */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetRoleCorporateMakerOnlyOutput getRoleCorporateMakerOnly(GetRoleCorporateMakerOnlyInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		GetRoleCorporateMakerOnlyOutput outputVO = new GetRoleCorporateMakerOnlyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		
		
		try {
			this.copyVOToMap(inputVO, globalMap);
			// call basic service for pcc corp user
			globalMap.put("roleCorp", this.baseGetRoleCorporateMakerOnlyGetPCC(globalMap));
			Map roleCorp = (Map) globalMap.get("roleCorp");
			// The four role flags of the fetched record become top-level keys converted by
			// BooleanUtils.initObject; isMaker is copied but plays no part in the decision below.
			if (roleCorp != null) {
				globalMap.put("isMaker", BooleanUtils.initObject(roleCorp.get("isMaker")));
				globalMap.put("isApprover", BooleanUtils.initObject(roleCorp.get("isApprover")));
				globalMap.put("isReleaser", BooleanUtils.initObject(roleCorp.get("isReleaser")));
				globalMap.put("isVerifier", BooleanUtils.initObject(roleCorp.get("isVerifier")));
			}
			// end call basic service for pcc corp user
			// releaser, approver or verifier role: not maker only
			if (BooleanUtils.equals(globalMap.get("isReleaser"), true)
					|| BooleanUtils.equals(globalMap.get("isApprover"), true)
					|| BooleanUtils.equals(globalMap.get("isVerifier"), true)) {
				globalMap.put("makerOnly", BooleanUtils.initObject("false"));
			}
			// none of those roles: maker only
			else {
				// For example isMaker true and the other three flags false gives makerOnly true,
				// while adding isApprover true gives false.
				globalMap.put("makerOnly", BooleanUtils.initObject("true"));
			}
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/*	 Private Method Basic Service	 */

	private Map baseGetUserByCorporateIdUserIdGetUserByCorporateIdUserId(Map globalMap) throws Exception {

		// The placeholder map is replaced by the DAO's result, so the caller receives exactly what
		// the DAO returns, null included; the other DAO helpers below follow the same shape.
		Map result = new HashMap();
		result = appDao.baseGetUserByCorporateIdUserIdGetUserByCorporateIdUserId(globalMap);
		return result;
	}

	private Map baseGetUserByCorporateIdUserIdAndEmailAddressPccUserByCorpIdUserIdAndEmail(Map globalMap)
			throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetUserByCorporateIdUserIdAndEmailAddressPccUserByCorpIdUserIdAndEmail(globalMap);
		return result;
	}

	private Map baseGetCorpAdminByUserIdGetCorpAdminUser(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetCorpAdminByUserIdGetCorpAdminUser(globalMap);
		return result;
	}

	private Map baseGetCorporateUserByUserIdGetCorporateUser(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetCorporateUserByUserIdGetCorporateUser(globalMap);
		return result;
	}

	private List baseGetTenantListByCorpIdGetTenantListByCorpId(Map globalMap) throws Exception {

		// The DAO's list is returned as is; the empty ArrayList created first is never returned.
		List result = new ArrayList();
		result = appDao.baseGetTenantListByCorpIdGetTenantListByCorpId(globalMap);
		return result;
	}

    /**
     * Its rows supply the tenantCode values that getTenantIdListByCorpId gathers into
     * tenantIdList.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private List baseGetTenantIdListByCorpIdGetTenantList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetTenantIdListByCorpIdGetTenantList(globalMap);
		return result;
	}

    @SuppressWarnings("unchecked")
	private Map baseGetChannelTenantLoginUserCallAppendTenantUserCode(Map globalMap) throws Exception {

		// This helper returns only userTenantCode, which the caller merges into its working map
		// with putAll.
		Map result = new HashMap();
		// begin call the service for append tenant
		AppendTenantUserCodeInput inputVO = new AppendTenantUserCodeInput();
		// The nested input VO carries only structure and defaultTenant, taken from the working
		// map.
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDefaultTenant(StringUtils.initObject(globalMap.get("defaultTenant")));
		// The public method is called on this, not through the Spring proxy, and receives the
		// caller's working map as inputMap, so validation runs on that map.
		AppendTenantUserCodeOutput outputVO = this.appendTenantUserCode(
				inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// A non-"N" status publishes the nested call's status and message into the working map; an
		// "N" status is rethrown as a CommonException, which the calling method turns into its own
		// "N" result.
		if (!"N".equals(status)) {
			result.put("userTenantCode", outputVO.getUserTenantCode());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else
			throw new CommonException(outputVO.getMessage());
		// end call the service for append tenant
		return result;
	}

	/**
	 * The returned map is read for its channelTenantUser entry; the userTenantCode merged just
	 * before is present in the map this call receives.
	 */
	private Map baseGetChannelTenantLoginUserGetChannelTenantUser(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetChannelTenantLoginUserGetChannelTenantUser(globalMap);
		return result;
	}

	/**
	 * Rows returned here supply the _id values collected into selection.
	 */
	private List baseGetUserChannelAndTenantAccesGetPCCUserChannelTenantAccess(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetUserChannelAndTenantAccesGetPCCUserChannelTenantAccess(globalMap);
		return result;
	}

	private Map baseGetUserTypeServiceGetCAUserTypeService(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetUserTypeServiceGetCAUserTypeService(globalMap);
		return result;
	}

	private List baseGetTenantListByCorpIdForDroplistGetListTenant(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetTenantListByCorpIdForDroplistGetListTenant(globalMap);
		return result;
	}

	/**
	 * The caller lifts seven account and user group fields from the returned record.
	 */
	private Map baseGetUserAccountGroupIdGetAccountGroupAndUserGroup(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetUserAccountGroupIdGetAccountGroupAndUserGroup(globalMap);
		return result;
	}

    @SuppressWarnings("unused")
	private Map baseGetCorporateUserByIdAndChTenantIdGetUserGroupIdByIdAndChannelTenantId(Map globalMap)
			throws Exception {

		// The DAO result is returned unchanged, while the status entries written next overwrite
		// any status already in the map.
		Map result = new HashMap();
		result = appDao.baseGetCorporateUserByIdAndChTenantIdGetUserGroupIdByIdAndChannelTenantId(globalMap);
		// always report success
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private List baseGetDataUserGetUserData(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetDataUserGetUserData(globalMap);
		return result;
	}

	private Map baseGetUserGroupChannelTenantIdGetUserGroupChannelTenantUser(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetUserGroupChannelTenantIdGetUserGroupChannelTenantUser(globalMap);
		return result;
	}
	
	private Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(globalMap);
		return result;
	}

	private List baseGetTenantListByUserAndCorpIdGetUserChannelTenant(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetTenantListByUserAndCorpIdGetUserChannelTenant(globalMap);
		return result;
	}

	/**
	 * History rows come back in whatever order the DAO uses, and the alert check reads only the
	 * first.
	 */
	private List baseCheckPasswordExpiredAlertGetChangePasswordHistory(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseCheckPasswordExpiredAlertGetChangePasswordHistory(globalMap);
		return result;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseCheckPasswordExpiredAlertGetChannelIdentityConfiguration(Map globalMap) throws Exception {
		// The channel identity configuration is fetched from another service rather than the DAO,
		// and only structure and configuration are returned for the caller to merge.
		Map result = new HashMap();

		//begin call data service for channel identity configuration
		Map mapInput = new HashMap();
		// A new map is built so that the remote service sees only five keys, not the whole working
		// map.
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channel",StringUtils.initObject(globalMap.get("channel")));
		// This second put replaces the converted structure value with the raw one from the working
		// map.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get(	"ancestorList"));
		
        // callService is invoked by service and method name, with the same map passed for both
        // arguments, and its result is cast to a Map.
        Map mapOutput =(Map)callService( "PCCChannelIdentityConfigurationService", "getDetailChannelIdentityConfiguration", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get(IS_SUCCESS);
		// On any status other than "N", the remote structure and channelIdentityConfiguration are
		// returned, the latter renamed to configuration, and the remote status and message are
		// written into the working map.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("configuration", mapOutput.get("channelIdentityConfiguration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// An "N" status becomes a CommonException carrying the remote message, which the
			// password check turns into an "N" result.
			throw new CommonException((String) mapOutput.get("message"));
		}
		// end call data service for channel identity configuration

		return result;
	}



	/**
	 * The record's role flags are read by getRoleCorporateMakerOnly; no conversion happens in this
	 * helper.
	 */
	private Map baseGetRoleCorporateMakerOnlyGetPCC(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetRoleCorporateMakerOnlyGetPCC(globalMap);
		return result;
	}

	/*	 Private Method Copy Utils 	*/
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		// Every property with a getter is copied under its bean name, null values included,
		// overwriting any same-named entry; Introspector also reports the class property, so a
		// class entry is added too.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// An exception thrown by a getter surfaces as InvocationTargetException and ends
				// the calling method in its "N" branch.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void copyMapToVO(Map map,Object vo)
			throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		// Every property with a setter is written from the map entry of the same name, so absent
		// keys set null and map keys without a matching setter are ignored.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// A BigInteger value is narrowed with intValue so it fits an int or Integer
				// setter; for example BigInteger 42 becomes 42, and values beyond the int range
				// keep only their low 32 bits.
				if ((map.get(pd.getName()) != null) &&
						(map.get(pd.getName()) instanceof BigInteger)) {
					writer.invoke(vo, ((BigInteger) map.get(pd
							.getName())).intValue());
				} else {
					// Any other value is passed as is; a type that does not fit the setter, or
					// null for a primitive setter, makes invoke throw IllegalArgumentException,
					// which the calling method reports as "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
