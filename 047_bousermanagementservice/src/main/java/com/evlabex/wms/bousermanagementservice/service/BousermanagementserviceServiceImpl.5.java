package com.evlabex.wms.bousermanagementservice.service;

import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Service for back-office user data: channels, channel tenants, menu codes, role and user groups.
 * Each method works on one untyped map built from the request and ends with isSuccess set to "Y"
 * or "N".
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService
		implements BousermanagementserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(BousermanagementserviceServiceImpl.class);

	/**
	 * Builds a channel list with no repeated channelCode. The first element seen for a code adds a
	 * {value: code, text: name, key: name} entry, and later elements with that code add nothing.
	 * Order follows the first time each code appears.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetListOfUserChannelListOutput getListOfUserChannelList(
			GetListOfUserChannelListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserChannelListOutput outputVO = new GetListOfUserChannelListOutput();
		// A result of "N" from validation returns at once with its message, before any input is
		// read.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Input fields go into globalMap before the loop. A tempChannelMap or channelList
			// already in the input is therefore treated as channels already seen and extended.
			copyVOToMap(inputVO, globalMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if ((channelTenantList != null) && (channelTenantList.size() > 0)) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					// The current element is held in globalMap under a loop key, and the element
					// map itself is changed, so callers see tempChannelCode on their own entries.
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map tempChannelMap = (Map) globalMap.get("tempChannelMap");
					// On the first pass tempChannelMap does not exist yet, so tempChannelCode is
					// only set once some code has been recorded.
					if (tempChannelMap != null) {
						((Map) globalMap.get("channelTenantMap_loop"))
								.put("tempChannelCode", 
										StringUtils.initObject(tempChannelMap
												.get(
														((Map) globalMap
																.get("channelTenantMap_loop"))
																.get("channelCode"))));
					}
					// An element counts as new only when this lookup left tempChannelCode null.
					if (channelTenantMap.get("tempChannelCode") == null) {
						Map channelMap = (Map) globalMap.get("channelMap");
						// A fresh map is needed for each channel. Reusing one map would make every
						// list entry the same object.
						channelMap = new HashMap();
						globalMap.put("channelMap", channelMap);
						channelMap
								.put("value", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelCode")));
						channelMap
								.put("text", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelName")));
						channelMap
								.put("key", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelName")));
						List channelList = (List) globalMap.get("channelList");
						if (channelList == null) {
							channelList = new ArrayList();
							globalMap.put("channelList", channelList);
						}
						channelList.add(globalMap.get("channelMap"));
						Map tempChannelMapOrNew = (Map) globalMap
								.get("tempChannelMap");
						if (tempChannelMapOrNew == null) {
							tempChannelMapOrNew = new HashMap();
							globalMap.put("tempChannelMap", tempChannelMapOrNew);
						}
						// The code is recorded as seen (code -> code) so that later elements with
						// the same code are skipped.
						tempChannelMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelCode")));
					}
				}
				// The loop key is removed only when the list was not empty, which is the only case
				// where it was set.
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left isSuccess blank, so a status already in
			// the map is kept.
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Groups channelTenantId values by channelCode. For example, elements (A,1), (B,2), (A,3) give
	 * {A: [1, 3], B: [2]}, with ids kept in list order.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetMapOfUserChannelTenantOutput getMapOfUserChannelTenant(
			GetMapOfUserChannelTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetMapOfUserChannelTenantOutput outputVO = new GetMapOfUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map returnChannelTenantMap = (Map) globalMap
					.get("returnChannelTenantMap");
			if (returnChannelTenantMap == null) {
				returnChannelTenantMap = new HashMap();
			}
			// The entry is stored even when channelTenantList is null or empty, so the result
			// always holds a map.
			globalMap.put("returnChannelTenantMap", returnChannelTenantMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if ((channelTenantList != null) && (channelTenantList.size() > 0)) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map loopReturnChannelTenantMap = (Map) globalMap
							.get("returnChannelTenantMap");
					// tempChannelCode takes the code's current id list, or stays null when the
					// code has not been seen.
					if (loopReturnChannelTenantMap != null) {
						((Map) globalMap.get("channelTenantMap_loop"))
								.put("tempChannelCode", 
										StringUtils.initObject(loopReturnChannelTenantMap
												.get(
														((Map) globalMap
																.get("channelTenantMap_loop"))
																.get("channelCode"))));
					}
					if (channelTenantMap.get("tempChannelCode") == null) {
						List channelTenantIdList = (List) globalMap
								.get("channelTenantIdList");
						// A new list is started for a code seen for the first time. Taking the
						// list from globalMap would mix ids of different channels.
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
						channelTenantIdList
								.add(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelTenantId"));
						Map returnChannelTenantMapOrNew = (Map) globalMap
								.get("returnChannelTenantMap");
						if (returnChannelTenantMapOrNew == null) {
							returnChannelTenantMapOrNew = new HashMap();
							globalMap.put("returnChannelTenantMap",
									returnChannelTenantMapOrNew);
						}
						returnChannelTenantMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										(List) globalMap.get("channelTenantIdList"));
					} else {
						Map returnChannelTenantMapCurrent = (Map) globalMap
								.get("returnChannelTenantMap");
						// The existing list for this code is fetched, and ids are appended to that
						// same list object.
						if (returnChannelTenantMapCurrent != null) {
							globalMap
									.put("tempChannelTenantIdList", 
											(List) returnChannelTenantMapCurrent
													.get(((Map) globalMap
															.get("channelTenantMap_loop"))
															.get("channelCode")));
						}
						List tempChannelTenantIdList = (List) globalMap
								.get("tempChannelTenantIdList");
						// If the fetched list is null, a new one is started so the add cannot
						// fail.
						if (tempChannelTenantIdList == null) {
							tempChannelTenantIdList = new ArrayList();
							globalMap.put("tempChannelTenantIdList",
									tempChannelTenantIdList);
						}
						tempChannelTenantIdList
								.add(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelTenantId"));
						Map returnChannelTenantMapOrNew = (Map) globalMap
								.get("returnChannelTenantMap");
						if (returnChannelTenantMapOrNew == null) {
							returnChannelTenantMapOrNew = new HashMap();
							globalMap.put("returnChannelTenantMap",
									returnChannelTenantMapOrNew);
						}
						// Putting the list back keeps the map entry pointing at the list that was
						// just extended.
						returnChannelTenantMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										(List) globalMap.get("tempChannelTenantIdList"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Collects the menu codes of second-level entries (children) as a code -> code map. Top-level
	 * entries add nothing themselves.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetListOfUserMenuCodeOutput getListOfUserMenuCode(
			GetListOfUserMenuCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserMenuCodeOutput outputVO = new GetListOfUserMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// When menuMap is present, its "data" replaces any menuList given directly.
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null) {
				globalMap.put("menuList", (List) menuMap.get("data"));
			}
			List menuList = (List) globalMap.get("menuList");
			if ((menuList != null) && (menuList.size() > 0)) {
				for (int i = 0; i < menuList.size(); i++) {
					Map menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					List childrenMenuList = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					if ((childrenMenuList != null)
							&& (childrenMenuList.size() > 0)) {
						for (int j = 0; j < childrenMenuList.size(); j++) {
							Map childrenMenuMap = (Map) childrenMenuList.get(j);
							globalMap.put("childrenMenuMap_loop",
									childrenMenuMap);
							// A child with menuCodeAdditional adds both that code and its menuCode
							// as keys. Other children add only menuCode.
							if (((Map) globalMap.get("childrenMenuMap_loop"))
									.get("menuCodeAdditional") != null) {
								Map returnMenuMap = (Map) globalMap
										.get("returnMenuMap");
								if (returnMenuMap == null) {
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap",
											returnMenuMap);
								}
								returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional"), 
										StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional")));
								returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCode"), 
										StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCode")));
							} else {
								Map returnMenuMap = (Map) globalMap
										.get("returnMenuMap");
								if (returnMenuMap == null) {
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap",
											returnMenuMap);
								}
								returnMenuMap
										.put(((Map) globalMap
												.get("childrenMenuMap_loop"))
												.get("menuCode"), 
												StringUtils.initObject(((Map) globalMap
														.get("childrenMenuMap_loop"))
														.get("menuCode")));
							}
						}
						globalMap.remove("childrenMenuMap_loop");
					}
				}
				globalMap.remove("menuListMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Maps each child menu's menuCodePrimary to its name. If two children share a menuCodePrimary,
	 * the later one wins.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetMapOfUserMenuOutput getMapOfUserMenu(
			GetMapOfUserMenuInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetMapOfUserMenuOutput outputVO = new GetMapOfUserMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null) {
				// When menuMap is present, its "data" replaces any menuList given directly.
				globalMap.put("menuList", (List) menuMap.get("data"));
			}
			List menuList = (List) globalMap.get("menuList");
			if ((menuList != null) && (menuList.size() > 0)) {
				for (int i = 0; i < menuList.size(); i++) {
					Map menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					List childrenMenuList = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					if ((childrenMenuList != null)
							&& (childrenMenuList.size() > 0)) {
						for (int j = 0; j < childrenMenuList.size(); j++) {
							Map childrenMenuMap = (Map) childrenMenuList.get(j);
							globalMap.put("childrenMenuMap_loop",
									childrenMenuMap);
							Map returnMenuMap = (Map) globalMap
									.get("returnMenuMap");
							if (returnMenuMap == null) {
								returnMenuMap = new HashMap();
								globalMap.put("returnMenuMap", returnMenuMap);
							}
							returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodePrimary"), 
									StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("name")));
						}
						globalMap.remove("childrenMenuMap_loop");
					}
				}
				globalMap.remove("menuListMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Copies role out of userInfo. Without userInfo, role keeps whatever the input carried.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserRoleFromSessionOutput getUserRoleFromSession(
			GetUserRoleFromSessionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserRoleFromSessionOutput outputVO = new GetUserRoleFromSessionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map userInfo = (Map) globalMap.get("userInfo");
			if (userInfo != null) {
				globalMap.put("role", StringUtils.initObject(userInfo.get("role")));
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Looks up the user's groups and builds {text: userGroupName, value: userGroupCode} pairs in
	 * the same order as userGroupList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserGroupListFromUserIdOutput getUserGroupListFromUserId(
			GetUserGroupListFromUserIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserGroupListFromUserIdOutput outputVO = new GetUserGroupListFromUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The userId is upper-cased before the lookup, so the groups found are those stored
			// under the upper-cased ID.
			globalMap
					.put("userId", 
							StringUtils.initObject(globalMap.get("userId"))
									.toUpperCase());
			globalMap.put("userGroupList", baseGetUserGroupListFromUserIdGetUserGroupList(globalMap));
			List userGroupList = (List) globalMap.get("userGroupList");
			if ((userGroupList != null) && (userGroupList.size() > 0)) {
				for (int i = 0; i < userGroupList.size(); i++) {
					Map userGroupMap = (Map) userGroupList.get(i);
					globalMap.put("userGroupMap_loop", userGroupMap);
					Map userGroupEdit = (Map) ((Map) globalMap
							.get("userGroupMap_loop")).get("userGroupEdit");
					// Each group gets a new edit map, replacing any userGroupEdit already on the
					// element, and the element map is changed in place.
					userGroupEdit = new HashMap();
					((Map) globalMap.get("userGroupMap_loop")).put(
							"userGroupEdit", userGroupEdit);
					userGroupEdit
							.put("text", 
									StringUtils.initObject(((Map) globalMap
											.get("userGroupMap_loop"))
											.get("userGroupName")));
					userGroupEdit
							.put("value", 
									StringUtils.initObject(((Map) globalMap
											.get("userGroupMap_loop"))
											.get("userGroupCode")));
					List userGroupEditList = (List) globalMap
							.get("userGroupEditList");
					// A userGroupEditList already present from the input is appended to rather
					// than replaced.
					if (userGroupEditList == null) {
						userGroupEditList = new ArrayList();
						globalMap.put("userGroupEditList", userGroupEditList);
					}
					userGroupEditList
							.add(((Map) globalMap.get("userGroupMap_loop"))
									.get("userGroupEdit"));
				}
				globalMap.remove("userGroupMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
