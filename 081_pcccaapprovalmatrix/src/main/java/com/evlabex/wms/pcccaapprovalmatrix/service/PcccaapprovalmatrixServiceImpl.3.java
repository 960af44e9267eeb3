package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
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
 * Builds dropdown option lists for the approval matrix. Results are accumulated as keys in a
 * per-call globalMap and then copied to the output VO.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {

	private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);

	/**
	 * Collects target tenant, user group and user options across calls. The tempSequenceId against
	 * sequenceId comparison decides whether to append to the previous lists or start over.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	
	@SuppressWarnings("rawtypes")
	public SetTenantAndUserGroupDataToListOutput setTenantAndUserGroupDataToList(SetTenantAndUserGroupDataToListInput inputVO, Map inputMap) {

		// toString is only built when debug logging is on.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SetTenantAndUserGroupDataToListOutput outputVO = new SetTenantAndUserGroupDataToListOutput();

		// 1、核实数据
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A validation result of N returns at once, before the input is copied and before any list
		// is built.
		if ("N".equals(globalMap.get("isSuccess"))) {

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));

			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			// Input fields are merged into globalMap before any key below is read, so sequenceId,
			// tempSequenceId and the target keys can come from inputVO.
			copyVOToMap(inputVO, globalMap);

			// Runs exactly once. Each break leaves the block, so only one of the three cases below
			// acts on a call: tempSequenceId is null, sequenceId equals tempSequenceId, or they
			// differ.
			do {
				// tempSequenceId为空时，直接追加数据
				if (globalMap.get("tempSequenceId") == null) {
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null) {
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						if (newTargetTenantMap == null) {
							newTargetTenantMap = new HashMap();
							globalMap.put("newTargetTenantMap", newTargetTenantMap);
						}
						// Each display entry is a map with text (the name) and value (the code or
						// id). The matching added list keeps the bare value that later duplicate
						// checks use.
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
						if (newTargetTenantList == null) {
							newTargetTenantList = new ArrayList();
							globalMap.put("newTargetTenantList", newTargetTenantList);						}
						newTargetTenantList.add(globalMap.get("newTargetTenantMap"));
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						if (addedTargetTenantList == null) {
							addedTargetTenantList = new ArrayList();
							globalMap.put("addedTargetTenantList", addedTargetTenantList);
						}
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null) {
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						if (newTargetUserGroupMap == null) {
							newTargetUserGroupMap = new HashMap();
							globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						}
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
						if (newTargetUserGroupList == null) {
							newTargetUserGroupList = new ArrayList();
							globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
						}
						newTargetUserGroupList.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						if (addedTargetUserGroupList == null) {
							addedTargetUserGroupList = new ArrayList();
							globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						}
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null) {
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						if (newTargetUserMap == null) {
							newTargetUserMap = new HashMap();
							globalMap.put("newTargetUserMap", newTargetUserMap);
						}
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList = (List) globalMap.get("newTargetUserList");
						if (newTargetUserList == null) {
							newTargetUserList = new ArrayList();
							globalMap.put("newTargetUserList", newTargetUserList);
						}
						newTargetUserList.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						if (addedTargetUserList == null) {
							addedTargetUserList = new ArrayList();
							globalMap.put("addedTargetUserList", addedTargetUserList);
						}
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
				// sequenceId等于tempSequenceId时，只追加尚未添加的数据
				if (StringUtils.equals(globalMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null
						&& !((List) globalMap.get("addedTargetTenantList")).contains(globalMap.get("targetTenantCode"))) {
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						if (newTargetTenantMap == null) {
							newTargetTenantMap = new HashMap();
							globalMap.put("newTargetTenantMap", newTargetTenantMap);
						}
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
						if (newTargetTenantList == null) {
							newTargetTenantList = new ArrayList();
							globalMap.put("newTargetTenantList", newTargetTenantList);
						}
						newTargetTenantList.add(globalMap.get("newTargetTenantMap"));
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						if (addedTargetTenantList == null) {
							addedTargetTenantList = new ArrayList();
							globalMap.put("addedTargetTenantList", addedTargetTenantList);
						}
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null
						&& !((List) globalMap.get("addedTargetUserGroupList"))
							.contains(globalMap.get("targetUserGroupChannelTenantId"))) {
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						if (newTargetUserGroupMap == null) {
							newTargetUserGroupMap = new HashMap();
							globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						}
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
						if (newTargetUserGroupList == null) {
							newTargetUserGroupList = new ArrayList();
							globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
						}
						newTargetUserGroupList.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						if (addedTargetUserGroupList == null) {
							addedTargetUserGroupList = new ArrayList();
							globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						}
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null
						&& !((List) globalMap.get("addedTargetUserList")).contains(globalMap.get("userChannelTenatnId"))) {
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						if (newTargetUserMap == null) {
							newTargetUserMap = new HashMap();
							globalMap.put("newTargetUserMap", newTargetUserMap);
						}
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList = (List) globalMap.get("newTargetUserList");
						if (newTargetUserList == null) {
							newTargetUserList = new ArrayList();
							globalMap.put("newTargetUserList", newTargetUserList);
						}
						newTargetUserList.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						if (addedTargetUserList == null) {
							addedTargetUserList = new ArrayList();
							globalMap.put("addedTargetUserList", addedTargetUserList);
						}
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
				// sequenceId不等于tempSequenceId时，数据重新填充
				if (!StringUtils.equals(globalMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
					// All three display lists are replaced even when the current row has no value
					// for that category, so such a category ends up empty.
					List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
					newTargetTenantList = new ArrayList();
					globalMap.put("newTargetTenantList", newTargetTenantList);
					List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
					newTargetUserGroupList = new ArrayList();
					globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
					List newTargetUserList = (List) globalMap.get("newTargetUserList");
					newTargetUserList = new ArrayList();
					globalMap.put("newTargetUserList", newTargetUserList);
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null) {
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						newTargetTenantMap = new HashMap();
						globalMap.put("newTargetTenantMap", newTargetTenantMap);
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						List newTargetTenantList1 = (List) globalMap.get("newTargetTenantList");
						newTargetTenantList1 = new ArrayList();
						globalMap.put("newTargetTenantList", newTargetTenantList1);
						newTargetTenantList1.add(globalMap.get("newTargetTenantMap"));
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						addedTargetTenantList = new ArrayList();
						globalMap.put("addedTargetTenantList", addedTargetTenantList);
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null) {
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						newTargetUserGroupMap = new HashMap();
						globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList1 = (List) globalMap.get("newTargetUserGroupList");
						newTargetUserGroupList1 = new ArrayList();
						globalMap.put("newTargetUserGroupList", newTargetUserGroupList1);
						newTargetUserGroupList1.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						addedTargetUserGroupList = new ArrayList();
						globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null) {
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						newTargetUserMap = new HashMap();
						globalMap.put("newTargetUserMap", newTargetUserMap);
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList1 = (List) globalMap.get("newTargetUserList");
						newTargetUserList1 = new ArrayList();
						globalMap.put("newTargetUserList", newTargetUserList1);
						newTargetUserList1.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						addedTargetUserList = new ArrayList();
						globalMap.put("addedTargetUserList", addedTargetUserList);
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
			} while (false);
			// The lists built above reach the caller only through this copy from globalMap.
			copyMapToVO(globalMap, outputVO);

			// A blank isSuccess means no step reported a result, so the call counts as successful.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				outputVO.setIsSuccess("Y");

				outputVO.setMessage((String) globalMap.get("message"));

			}

		} catch (Exception e) {
			// Any failure is logged and turned into isSuccess N with the exception message. The
			// exception is not rethrown, so rollbackFor on the annotation never sees it.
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
	 * Filters channelTenantList to the entries whose channelCode and tenantCode both equal the
	 * request's values. For example, three entries with two matches give newChannelTenantList
	 * holding those two, in list order.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	
	@SuppressWarnings("rawtypes")
	public GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput getChannelTenantListForSubmitDeleteAndEditPendingTask(GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput outputVO = new GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput();

		// 1、核实数据
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Validation failure returns here, before channelTenantList is read.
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

			List channelTenantList = (List) globalMap.get("channelTenantList");
			// A null or empty list skips filtering, so newChannelTenantList is not created here.
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantListMap_loop", channelTenantMap);
					// Both codes must match; a match on only one of them is not enough.
					if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))
						&& StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCode"))) {
						// 组合租户新数据DropDownList
						List newChannelTenantList = (List) globalMap.get("newChannelTenantList");
						if (newChannelTenantList == null) {
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}
						// This adds the same map object that was stored under the loop key just
						// above, so the entry goes in unchanged.
						newChannelTenantList.add(globalMap.get("channelTenantListMap_loop"));
					}
				}
				// Drops the scratch key so it does not stay in globalMap when the map is copied to
				// the output.
				globalMap.remove("channelTenantListMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				outputVO.setIsSuccess("Y");

				outputVO.setMessage((String) globalMap.get("message"));

			}

		} catch (Exception e) {
			// As above, failures become isSuccess N with the exception message rather than being
			// thrown.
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
