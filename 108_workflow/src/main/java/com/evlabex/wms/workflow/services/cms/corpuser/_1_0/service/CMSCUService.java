/*
 * Runs a corporate-user approval workflow for one request. mainStage copies the incoming map into
 * a MainInputVO, start builds a WorkflowEngineVO from it, routingStage hands that VO to the
 * StageService registered for the current stage number, and the result is copied back into a map.
 * On stage 0, start either jumps a single user to the last stage, or loads the approval matrix
 * from the repository and reshapes it into appVars before moving to stage 1. The appVars hold the
 * approval schema and the verifier, approver and releaser flags. setStageServices must be called
 * first, because it supplies both the stage lookup and totalStage.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.VOUtils;
import com.evlabex.wms.workflow.services.cms.corpuser._1_0.repository.CUApprovalMatrixRepository;
import com.evlabex.wms.workflow.services.common.service.StageService;
import com.evlabex.wms.workflow.services.common.vo.MainInputVO;
import com.evlabex.wms.workflow.services.common.vo.MainOutputVO;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CMSCUService extends BaseConfiguratorService {

	protected static final Logger logger = LoggerFactory
			.getLogger(CMSCUService.class);

	@Autowired
	CUApprovalMatrixRepository approvalMatrixRepository;

	/**
	 * Keyed by the stage number as a decimal string ("1", "2", ...), because callStage looks
	 * services up with String.valueOf(stageNo).
	 */
	private Map<String, StageService> stageServices;
	/**
	 * Count of registered stages. start uses it as the last stage for single users, and callStage
	 * uses it as the upper bound when a stage number has no service.
	 */
	private int totalStage;

	public void setStageServices(Map<String, StageService> stageServices) {
		this.stageServices = stageServices;
		// The count must reach the highest stage that routing can land on. With keys "1" and "3",
		// totalStage is 2, so passing the missing stage 2 gives stageNo 3, which exceeds 2 and
		// throws.
		this.totalStage = stageServices.keySet().size();
	}

	/**
	 * An absent stage returns null rather than failing; only an unset map throws.
	 */
	public StageService getStageServices(String stage) throws Exception {
		if (stageServices == null) {
			throw new Exception("lang.message.error.stageservices.not.configured");
		}
		return stageServices.get(stage);
	}

	/**
	 * Control the processing flow
	 * 
	 * @param inputMap
	 * @return Map
	 * @throws Exception
	 */
	public Map<String, Object> mainStage(Map<String, Object> inputMap)
			throws Exception {
		logger.info("Enter CU Main Stage.. ");
		Map<String, Object> outputMap = new HashMap<String, Object>();
		try {
			// The timeout is checked before any VO is built or any stage runs.
			validateTimeout(inputMap);
			MainInputVO inputVO = new MainInputVO();
			VOUtils.copyMapToVO(inputMap, inputVO);
			// start prepares a new process at stage 0. routingStage then keeps calling stages
			// until one returns without isEndStage set.
			WorkflowEngineVO wfEngineVO = routingStage(start(inputVO));
			MainOutputVO outputVO = setMainOutputVO(wfEngineVO);
			// Success is reported only when nothing was thrown. Errors are logged and rethrown,
			// never returned inside the map.
			outputVO.setIsSuccess("Y");
			logger.debug("\n outputVO appVars = " + outputVO.getAppVars());
			logger.debug("outputVO tasks = " + outputVO.getTasks());
			VOUtils.copyVOToMap(outputVO, outputMap);
			return outputMap;
		} catch (Exception e) {
			logger.error("Error CU Workflow Service Main Stage = ", e);
			throw e;
		}
	}

	/**
	 * Copies back only the routing results: tasks, appVars, stage, end flags and model mapping.
	 * Params, userId and timing are not echoed.
	 */
	protected MainOutputVO setMainOutputVO(WorkflowEngineVO wfEngineVO) {
		MainOutputVO outputVO = new MainOutputVO();
		outputVO.setTasks(wfEngineVO.getTasks());
		outputVO.setAppVars(wfEngineVO.getAppVars());
		outputVO.setStageNo(wfEngineVO.getStageNo());
		outputVO.setStageName(wfEngineVO.getStageName());
		outputVO.setEndProcess(wfEngineVO.isEndProcess());
		outputVO.setCancelUnfinishedTasks(wfEngineVO.isCancelUnfinishedTasks());
		outputVO.setModelMapping(wfEngineVO.getModelMapping());
		return outputVO;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected WorkflowEngineVO start(MainInputVO inputVO) throws Exception {

		WorkflowEngineVO wfEngineVO = constructWFEngineVO(inputVO);
		// Stage 0 marks a brand-new process. Any other stage number is a resumed process, which
		// passes through unchanged so the current stage handles the user's action.
		if (inputVO.getStageNo() == 0) {
			// A single user skips straight to the last stage
			ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
			if (paramVO.isSingleUser()) {
				// Example: with services for stages 1, 2 and 3, totalStage is 3, so stage 3 runs
				// directly and no approval matrix is loaded.
				wfEngineVO.setStageNo(totalStage);
			} else {
				wfEngineVO.setAppVars(constructAppMatrixData(wfEngineVO
						.getParams(ParamVO.class), wfEngineVO.getModelMapping()));
				// 0 + 1, so a multi-user process begins at stage 1 with the matrix already in
				// appVars.
				wfEngineVO.setStageNo(inputVO.getStageNo() + 1);
			}
			// Makes the first stage take its start path (ReleaserStageService.startStage creates a
			// task) instead of its end path, which expects an action code.
			wfEngineVO.setStartNewStage(true);
		}
		return wfEngineVO;
	}
	

	protected WorkflowEngineVO constructWFEngineVO(MainInputVO inputVO) {
		WorkflowEngineVO wfEngineVO = new WorkflowEngineVO();
		wfEngineVO.setStartTime(inputVO.getStartTime());
		wfEngineVO.setTimeout(inputVO.getTimeout());
		wfEngineVO.setParams(inputVO.getParams());
		wfEngineVO.setUserId(inputVO.getUserId());
		wfEngineVO.setProcessInstanceId(inputVO.getProcessInstanceId());
		wfEngineVO.setCurrentTiVOId(inputVO.getCurrentTiVOId());
		wfEngineVO.setTasks(inputVO.getTasks());
		wfEngineVO.setAppVars(inputVO.getAppVars());
		wfEngineVO.setStageNo(inputVO.getStageNo());
		wfEngineVO.setStageName(inputVO.getStageName());
		wfEngineVO.setModelMapping(inputVO.getModelMapping());
		return wfEngineVO;
	}

	/**
	 * Call the current stage and keep moving to the next stage while the
	 * current one has ended
	 * 
	 * @param wfEngineVO
	 * @return WorkflowEngineVO
	 * @throws Exception
	 */
	protected WorkflowEngineVO routingStage(WorkflowEngineVO wfEngineVO)
			throws Exception {
		wfEngineVO = callStage(wfEngineVO);
		// A stage that ends also advances stageNo (as ReleaserStageService and callStage do), so
		// the recursive call runs the next stage as a new one. The recursion depth equals the
		// number of stages passed in one request.
		if (wfEngineVO.isEndStage()) {
			wfEngineVO.setStartNewStage(true);
			return routingStage(wfEngineVO);
		}
		return wfEngineVO;
	}

	protected WorkflowEngineVO callStage(WorkflowEngineVO wfEngineVO)
			throws Exception {
		StageService stageService = this.getStageServices(String
				.valueOf(wfEngineVO.getStageNo()));
		if (stageService != null) {
			return stageService.decisionStage(wfEngineVO);
		} else {
			// A stage number with no service is skipped: the number moves up by one and the stage
			// is marked ended so routingStage tries the next.
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
			// Example: with totalStage 3 and no service for stage 2, stageNo becomes 3 and routing
			// goes on. From stage 3 with no service, stageNo 4 exceeds 3 and the configuration
			// error is thrown.
			if (wfEngineVO.getStageNo() <= this.totalStage) {
				wfEngineVO.setEndStage(true);
			} else {
				throw new Exception("lang.message.error.stageservices.wrong.configuration");
			}
		}
		return wfEngineVO;
	}
	

	protected Map<String, Object> constructAppMatrixData(ParamVO paramVO,
			Map<String, Map<String, Object>> modelMapping) throws Exception {
	
		return constructAppVars(getApprovalMatrix(paramVO, modelMapping), modelMapping,
				paramVO);
	}

	protected Map<String, Object> getApprovalMatrix(ParamVO paramVO,
			Map<String, Map<String, Object>> modelMapping) throws Exception {
		// The repository receives both inputs in one map, under the keys paramVO and modelMapping.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("paramVO", paramVO);
		map.put("modelMapping", modelMapping);
		return approvalMatrixRepository.getApprovalMatrix(map);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, Object> constructAppVars(Map<String, Object> master,
			Map<String, Map<String, Object>> modelMapping, ParamVO paramVO) {
		// keyMapping turns logical names into the matrix's real attribute keys via getAttribute.
		// The raw cast is needed because modelMapping stores it as Object.
		Map<String, Map<String, Object>> keyMapping = 
				(Map<String, Map<String, Object>>) (Map) modelMapping.get("keyMapping");

		// Only the releaser flag comes from the matrix; the verifier and approver flags come from
		// the request params.
		Boolean isReleaserRequired = (Boolean) master.get(getAttribute("isReleaserRequired", keyMapping));
		Map<String, Object> appVars = new HashMap<String, Object>();
		appVars.put("approvalSchema", constructDataApproval(master, keyMapping,
				paramVO));
		appVars.put("isVerifierRequired", Boolean.valueOf(paramVO.isVerifier()));
		appVars.put("isApproverRequired", Boolean.valueOf(paramVO.isApprover()));
		// ReleaserStageService reads this flag to decide whether to create a releaser task or skip
		// the stage; null is treated as not required there.
		appVars.put("isReleaserRequired", isReleaserRequired);
		return appVars;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, Object> constructDataApproval(Map<String, Object> master,
			Map<String, Map<String, Object>> keyMapping, ParamVO paramVO) {
		Map<String, Object> approval = new HashMap<String, Object>();

		// Expects master.sub.schema to be a list of schema maps, each holding a sequence list. If
		// sub or schema is missing, a NullPointerException is thrown.
		Map<String, Object> sub = (Map<String, Object>) master.get("sub");
		List<Map<String, Object>> schemaList = (List) sub.get("schema");
		for (int i = 0; i < schemaList.size(); i++) {
			Map<String, Object> schema = schemaList.get(i);
			// Unboxing requires the schema index to be a non-null Integer.
			int schemaNo = (Integer) schema.get(getAttribute("schemaIdx",
					keyMapping));
			List<Map<String, Object>> seqList = (List<Map<String, Object>>) schema
					.get("sequence");
			Map<String, Object> detailApproval = new HashMap<String, Object>();
			detailApproval.put("isSequential",
					schema.get(getAttribute("isSequential", keyMapping)));
			detailApproval.put("totalNoOfAprv",
					schema.get(getAttribute("noOfApproval", keyMapping)));
			// The level count is the length of the sequence list, not the highest sequence number.
			detailApproval.put("noOfLevel", Integer.valueOf(seqList.size()));

			for (int seq = 0; seq < seqList.size(); seq++) {
				Map<String, Object> sequence = seqList
						.get(seq);
				int seqNo = (Integer) sequence.get(getAttribute("sequenceIdx",
						keyMapping));
				// Example: sequence index 2 is stored under noOfAprvlLv2, so the level keys follow
				// the matrix's own numbering.
				detailApproval
						.put("noOfAprvlLv" + String.valueOf(seqNo),
								constructApprovalSequence(seqNo, sequence,
										keyMapping, paramVO));
			}
			// Schemas are keyed by their index as a string, so two schemas with the same index
			// leave only the later one.
			approval.put(String.valueOf(schemaNo), detailApproval);
		}
		return approval;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, Object> constructApprovalSequence(int seqNo,
			Map<String, Object> sequence,
			Map<String, Map<String, Object>> keyMapping, ParamVO paramVO) {
		// Builds one flat map per level from tenant, user-group and user targets. Later putAll
		// calls replace any key of the same name.
		Map<String, Object> approvalSequence = new HashMap<String, Object>();
		approvalSequence.put("sequenceNo", Integer.valueOf(seqNo));
		approvalSequence.put("noOfUser",
				sequence.get(getAttribute("noOfUser", keyMapping)));
		approvalSequence.put("targetAuthLimitScheme",
				sequence.get(getAttribute("targetAuthLimitScheme",
						keyMapping)));
		approvalSequence.putAll(constructTenant((String) sequence
				.get(getAttribute("tenantOption", keyMapping)),
				(List<Map<String, Object>>) sequence.get("sequenceTenant"),
				paramVO.getTenantCode(), keyMapping, 
				paramVO.getConfigPropertiesMap()));
		approvalSequence.putAll(constructUserGroup((String) sequence
				.get(getAttribute("userGroupOption", keyMapping)),
				(List<Map<String, Object>>) sequence.get("sequenceUserGroup"),
				paramVO.getCorpUserGroupChTenantId(), keyMapping, 
				paramVO.getConfigPropertiesMap()));
		approvalSequence.putAll(constructUser(
				(List<Map<String, Object>>) sequence.get("sequenceUser"), keyMapping));
		return approvalSequence;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, Object> constructTenant(String tenantOption,
			List<Map<String, Object>> tenants, String paramTenantCode,
			Map<String, Map<String, Object>> keyMapping, 
			Map<String, String> configPropertiesMap) {
		Map<String, Object> approvalSequence = new HashMap<String, Object>();
		approvalSequence.put("tenantOption", tenantOption);

		// tenantOption must be non-null because equals is called on it. It is compared with codes
		// from configPropertiesMap; if none match, only tenantOption is stored.
		if (tenantOption.equals(configPropertiesMap.get("specific_tenant"))) {
			String tenantCodes = null;
			if (tenants != null) {
				for (Map<String, Object> tenant : tenants) {
					String key = getAttribute("targetTenant", keyMapping);
					String val = (String) tenant.get(key);
					// Blank codes are skipped, and non-blank ones are joined with commas.
					// targetTenant stays null if every entry is blank.
					if (StringUtils.hasValue(val))
						tenantCodes = setMultipleTarget(tenantCodes, val);
				}

			}
			approvalSequence.put("targetTenant", tenantCodes);
		} else if (tenantOption.equals(configPropertiesMap.get("cross_tenant"))) {
			// Cross-tenant and same-tenant both use the requester's tenant code, but under
			// different keys.
			approvalSequence.put("targetCrossTenant", paramTenantCode);
		} else if (tenantOption.equals(configPropertiesMap.get("same_tenant"))) {
			approvalSequence.put("targetTenant", paramTenantCode);
		}

		return approvalSequence;
	}

	@SuppressWarnings({ "rawtypes" })
	protected Map<String, Object> constructUserGroup(String userGroupOption,
			List<Map<String, Object>> userGroups, String paramUserGroupChTenantId,
			Map<String, Map<String, Object>> keyMapping,
			Map<String, String> configPropertiesMap) {
		Map<String, Object> approvalSequence = new HashMap<String, Object>();
		approvalSequence.put("userGroupOption", userGroupOption);

		// Unlike constructTenant, the output keys here also come from configPropertiesMap, so the
		// stored key name depends on configuration.
		if (userGroupOption.equals(configPropertiesMap.get("specific_group"))) {
			String userGroupChTenantId = null;
			if (userGroups != null) {

				for (Map<String, Object> userGroup : userGroups) {
					String key = getAttribute("targetUserGroup", keyMapping);
					String val = (String) userGroup.get(key);
					if (StringUtils.hasValue(val))
						userGroupChTenantId = setMultipleTarget(userGroupChTenantId, val);
				}
			}
			approvalSequence
					.put(configPropertiesMap.get("targetUserGroup"),
							userGroupChTenantId);			
		} else if (userGroupOption.equals(configPropertiesMap.get("cross_group"))) {
			approvalSequence.put(configPropertiesMap.get("targetCrossUserGroup"),
					paramUserGroupChTenantId);
		} else if (userGroupOption.equals(configPropertiesMap.get("same_group"))) {
			approvalSequence.put(
					configPropertiesMap.get("targetUserGroup"),
					paramUserGroupChTenantId);
		}
		return approvalSequence;
	}

	@SuppressWarnings("rawtypes")
	protected Map<String, Object> constructUser(List<Map<String, Object>> users,
			Map<String, Map<String, Object>> keyMapping) {
		String userIds = null;
		if (users != null) {
			for (Map<String, Object> user : users) {
				String key = getAttribute("targetUser", keyMapping);			
				// Only null values are skipped here, while tenant and group entries are filtered
				// with StringUtils.hasValue.
				if (user.get(key) != null)
					userIds = setMultipleTarget(userIds, (String) user.get(key));
			}
		}
		Map<String, Object> approvalSequence = new HashMap<String, Object>();
		approvalSequence.put("targetUser", userIds);
		return approvalSequence;
	}

	/**
	 * Example: null and "A" gives "A", then "A" and "B" gives "A,B". Duplicates are not removed.
	 */
	protected String setMultipleTarget(String multipleTarget, String target) {
		if (!StringUtils.hasValue(multipleTarget))
			multipleTarget = target;
		else
			multipleTarget = multipleTarget.concat(",").concat(target);
		return multipleTarget;
	}

	@SuppressWarnings("rawtypes")
	protected String getAttribute(String key, Map<String, Map<String, Object>> keyMapping) {
		// keyMapping must hold an entry for key whose approvalMatrix map has an attribute value; a
		// missing entry throws NullPointerException.
		return (String) ((Map) keyMapping.get(key).get("approvalMatrix"))
				.get("attribute");

	}

}
