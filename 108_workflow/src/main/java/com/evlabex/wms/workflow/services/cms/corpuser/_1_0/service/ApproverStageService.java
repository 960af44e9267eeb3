package com.evlabex.wms.workflow.services.cms.corpuser._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stage service handling the approver stage of the workflow
 */
public class ApproverStageService extends AbstractStageServiceImpl {
	/** Logger for this class and subclasses */
	private final static Logger logger = LoggerFactory.getLogger(ApproverStageService.class);

	/**
	 * All Arg Constructor
	 * 
	 * @param stageName the stage name
	 * @param taskName the task name
	 */
	public ApproverStageService(String stageName, String taskName) {
		super(stageName, taskName);
	}

	/**
	 * service API to handle stage condition
	 * 
	 * @param wfEngineVO the workflow engine value object
	 * @return the workflow engine value object after executing the service
	 * API
	 */
	@Override
	public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter Approver Stage.. ");
		validateTimeout(wfEngineVO);

		// A missing or false isApproverRequired skips the approver stage entirely: the stage is
		// marked ended and the stage number advances below.
		Boolean isApproverRequired = (Boolean) wfEngineVO.getAppVars().get("isApproverRequired");
		if (isApproverRequired != null && isApproverRequired) {
			// startStage only builds tasks and never sets end stage, so the stage number advances
			// only once endStage or the skip path has ended the stage.
			if (wfEngineVO.isStartNewStage()) {
				startStage(wfEngineVO);
			} else {
				endStage(wfEngineVO);
			}
		} else {
			wfEngineVO.setEndStage(true);
		}

		if (wfEngineVO.isEndStage()) {
			wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);
		}

		return wfEngineVO;
	}

	/**
	 * service API to handle start stage
	 * 
	 * @param wfEngineVO the workflow engine value object
	 * @return the workflow engine value object after executing the service
	 * API
	 */
	@Override
	public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
		contructTask(wfEngineVO);
		wfEngineVO.setStageName(this.getStageName());
		return wfEngineVO;
	}

	/**
	 * service API to handle end stage
	 * 
	 * @param wfEngineVO the workflow engine value object
	 * @return the workflow engine value object after executing the service
	 * API
	 */
	@Override
	public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {
		return nextApproval(wfEngineVO);
	}

	/**
	 * API to contruct the taskVO
	 * 
	 * @param wfEngineVO the workflow engine value object
	 * @return the workflow engine value object after executing the service
	 * API
	 */
	protected WorkflowEngineVO contructTask(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CU construct task.. ");
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping()
				.get("keyMapping");
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO.getTasks() : new HashMap<String, Map<String, Object>>();

		@SuppressWarnings("unchecked")
		Map<String, Object> approval = (Map<String, Object>) appVars.get("approvalSchema");
		// Each approval schema runs on its own and gets its own tasks and counter. approvalSchema
		// must be present, and every entry is treated as a map.
		for (String schemaNo : approval.keySet()) {
			Map<String, Object> detailApproval = (Map<String, Object>) approval.get(schemaNo);
			Integer noOfLevel = (Integer) detailApproval.get("noOfLevel");
			if (noOfLevel == null) {
				throw new BusinessException("lang.message.error.nooflvl.not.set");
			}

			for (int i = 1; i <= noOfLevel; i++) {
				@SuppressWarnings("unchecked")
				Map<String, Object> approvalSequence = (Map<String, Object>) detailApproval.get("noOfAprvlLv" + i);
				Integer noOfAprvlLv = (Integer) approvalSequence.get("noOfUser");
				if (noOfAprvlLv == null) {
					throw new BusinessException("lang.message.error.noofapproval.not.set");
				}

				// A level with zero users gets no task. For a sequential schema, the search then
				// moves on to the next level.
				if (noOfAprvlLv > 0) {
					// In a schema with one level and one user, the first approval is also the
					// last. It is marked as the last approver here because no later count would
					// reach the "one approval left" check. isReleaserRequired must be set, since
					// unboxing a missing value throws.
					if ((boolean) appVars.get("isReleaserRequired") && noOfLevel == 1 && noOfAprvlLv == 1) {
						putLastApproverSchema(appVars, schemaNo);
					}

					Map<String, String> criteria = new HashMap<String, String>();
					Map<String, Object> task = constructCriteriaAndTask(criteria, approvalSequence, keyMapping);
					// This generated ID keys the task in tasks, its criteria in allCriteria and
					// its approval entry in appVars.
					String tiId = (String) task.get(getTaskAttribute("taskId", keyMapping));
					tasks.put(tiId, task);
					appVars.put(tiId, constructDetailTaskApproval(schemaNo, i));
					contructAllCriteria(tiId, appVars, criteria);

					// A sequential schema gets a task only for its first level with users;
					// constructNextTask creates the later ones. A non-sequential schema gets one
					// task per non-empty level up front.
					if ((boolean) detailApproval.get("isSequential")) {
						break;
					}
				}
			}

			// The schema counter counts approvals across all levels and restarts at 0 whenever
			// tasks are constructed. nextApproval relies on it being present.
			appVars.put(schemaNo, 0);
		}

		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}

	/**
	 * API to contruct the detail task approval
	 * 
	 * @param schemaNo the approval schema number of the task approval
	 * @param currAprvlLv the current approval level of the task approval
	 * @return the detail task approval values (schemaNo, currAprvlLv, aprvlCount)
	 */
	protected Map<String, Object> constructDetailTaskApproval(String schemaNo, int currAprvlLv) {
		// This is the per-task approval entry. aprvlCount counts approvals within the task's level
		// only.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("schemaNo", schemaNo);
		map.put("currAprvlLv", currAprvlLv);
		map.put("aprvlCount", 0);
		return map;
	}

	/**
	 * API to contruct the criteria and task for the assigned target user  
	 * 
	 * @param criteria the target user criteria
	 * @param approvalSequence the current approval sequence of the task approval
	 * @param keyMapping key mapping of the task
	 * @return the constructed task
	 */
	protected Map<String, Object> constructCriteriaAndTask(Map<String, String> criteria, Map<String, Object> approvalSequence, Map<String, Map<String, Object>> keyMapping) {
		String targetAuthLimitScheme = null;
		if (approvalSequence.get("targetAuthLimitScheme") != null) {
			targetAuthLimitScheme = (String) approvalSequence.get("targetAuthLimitScheme");
			criteria.put("targetAuthLimitScheme", targetAuthLimitScheme);
		}

		String targetTenant = null;
		if (approvalSequence.get("targetTenant") != null) {
			targetTenant = (String) approvalSequence.get("targetTenant");
			criteria.put("targetTenant", targetTenant);
		}

		String targetCrossTenant = null;
		if (approvalSequence.get("targetCrossTenant") != null) {
			targetCrossTenant = (String) approvalSequence.get("targetCrossTenant");
			criteria.put("targetCrossTenant", targetCrossTenant);
		}

		String targetUserGroup = null;
		if (approvalSequence.get("targetUserGroup") != null) {
			targetUserGroup = (String) approvalSequence.get("targetUserGroup");
			criteria.put("targetUserGroup", targetUserGroup);
		}

		String targetCrossUserGroup = null;
		if (approvalSequence.get("targetCrossUserGroup") != null) {
			targetCrossUserGroup = (String) approvalSequence.get("targetCrossUserGroup");
			criteria.put("targetCrossUserGroup", targetCrossUserGroup);
		}

		String targetUser = null;
		if (approvalSequence.get("targetUser") != null) {
			targetUser = (String) approvalSequence.get("targetUser");
			criteria.put("targetUser", targetUser);
		}

		// The task carries all six target attributes, with null for those not set. criteria holds
		// only the ones that are set, so later hasValue checks can tell them apart.
		Map<String, Object> task = new HashMap<String, Object>();
		task.put(getTaskAttribute("taskId", keyMapping), UUIDGenerator.generate());
		task.put(getTaskAttribute("taskName", keyMapping), getTaskName());
		task.put(getTaskAttribute("targetAuthLimitScheme", keyMapping), criteria.get("targetAuthLimitScheme"));
		task.put(getTaskAttribute("targetTenant", keyMapping), criteria.get("targetTenant"));
		task.put(getTaskAttribute("targetCrossTenant", keyMapping), criteria.get("targetCrossTenant"));
		task.put(getTaskAttribute("targetUserGroup", keyMapping), criteria.get("targetUserGroup"));
		task.put(getTaskAttribute("targetCrossUserGroup", keyMapping), criteria.get("targetCrossUserGroup"));
		task.put(getTaskAttribute("targetUser", keyMapping), criteria.get("targetUser"));
		return task;
	}

	/**
	 * API to contruct the all target user criteria
	 * 
	 * @param tiId the task instance ID of the target user criteria
	 * @param appVars the application variables due to build the target user criteria
	 * @param criteria the target user criteria
	 */
	@SuppressWarnings("unchecked")
	protected void contructAllCriteria(String tiId, Map<String, Object> appVars, Map<String, String> criteria) {
		Map<String, Map<String, String>> allCriteria;
		if (appVars.get("allCriteria") == null) {
			allCriteria = new HashMap<String, Map<String, String>>();
		} else {
			allCriteria = (Map<String, Map<String, String>>) appVars.get("allCriteria");
		}

		allCriteria.put(tiId, criteria);
		appVars.put("allCriteria", allCriteria);
	}

	/**
	 * API to handle end approval workflow
	 * 
	 * @param wfEngineVO the WorkflowEngineVO
	 * @return the WorkflowEngineVO after executing the service API
	 */
	@SuppressWarnings("unchecked")
	protected WorkflowEngineVO nextApproval(WorkflowEngineVO wfEngineVO) {
		logger.info("Enter CU next approval.. ");
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		// Every approval action needs a status code, including skips.
		if (!StringUtils.hasValue(paramVO.getActionWfStatusCode())) {
			throw new BusinessException("lang.message.error.actionwfstatuscd.not.set");
		}

		Map<String, Object> task = wfEngineVO.getTasks().get(wfEngineVO.getCurrentTiVOId());
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping()
				.get("keyMapping");
		setCrossActorId(task, wfEngineVO.getUserId(), keyMapping);
		// The acting user is recorded as cross actor before this check, so a rejecting or expiring
		// user is kept too. The task is not marked taskEnd, and no other schema is dismissed.
		if ("REJECTED".equals(paramVO.getActionWfStatusCode()) || "EXPIRED".equals(paramVO.getActionWfStatusCode())) {
			// end the whole process
			wfEngineVO.setEndProcess(true);
			updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
			return wfEngineVO;
		}

		// This may be turned back to false below while a level still lacks approvals.
		task.put("taskEnd", true);

		if (!paramVO.isTaskSkip()) {
			Set<String> updatedSchemaNo = new HashSet<String>();
			// The set holds the current task plus, per other schema, the one task whose criteria
			// match. Each of these is counted as approved by this one action.
			Set<String> taskInstanceId = prepareTaskInstanceIdSet(wfEngineVO, updatedSchemaNo);
			for (String tiId : taskInstanceId) {
				Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(tiId);
				String schemaNo = (String) taskApproval.get("schemaNo");
				// Example: a level with noOfUser 2 and a stored count of 0 gives 1, so the level
				// is not full yet.
				int approvalCount = ((Integer) taskApproval.get("aprvlCount")) + 1;
				int currAprvlLv = (int) taskApproval.get("currAprvlLv");

				Map<String, Map<String, Object>> approval = (Map<String, Map<String, Object>>) appVars.get("approvalSchema");
				Map<String, Object> detailApproval = approval.get(schemaNo);
				int totalNoOfAprv = (int) detailApproval.get("totalNoOfAprv");
				Map<String, Object> currentApprovalSequence = (Map<String, Object>) detailApproval.get("noOfAprvlLv" + currAprvlLv);
				int noOfAprvlLv = (int) currentApprovalSequence.get("noOfUser");
				// Each approval increments the schema counter exactly once: either here for a
				// level that is not full, or inside constructNextTask for a level that this
				// approval completes.
				int approvalSchemaCounter = ((Integer) appVars.get(schemaNo)) + 1;
				if (approvalCount < noOfAprvlLv) {
					// the current level does not have enough approval yet
					taskApproval.put("aprvlCount", approvalCount);
					appVars.put(tiId, taskApproval);
					// the total no of approval has not been reached
					appVars.put(schemaNo, approvalSchemaCounter);
					// The schema is marked when exactly one approval is left. Example: with
					// totalNoOfAprv 3, a counter reaching 2 gives 2 + 1 == 3.
					if ((boolean) appVars.get("isReleaserRequired") && approvalSchemaCounter + 1 == totalNoOfAprv) {
						putLastApproverSchema(appVars, schemaNo);
					}

					wfEngineVO.getTasks().get(tiId).put("taskEnd", false);
				} else {
					// constructNextTask recomputes the same count, bumps the schema counter and
					// may add the next level's task or end the stage.
					wfEngineVO = constructNextTask(wfEngineVO, tiId);
					if (approvalSchemaCounter == totalNoOfAprv) {
						// When this schema reaches its total, the remaining IDs in the set are not
						// processed.
						break;
					}
				}

				taskApproval = null;
			}

			// Dismissal runs after counting, so tasks created by constructNextTask belong to held
			// schemas and are not cancelled.
			dismissSchema(wfEngineVO, updatedSchemaNo, keyMapping);
		} else {
			// for task skipping
			wfEngineVO = constructNextTask(wfEngineVO, null);
		}

		return wfEngineVO;
	}

	/**
	 * API to handle next task
	 * 
	 * @param wfEngineVO the WorkflowEngineVO
	 * @param tiId the task instance ID
	 * @return the WorkflowEngineVO after executing the service API
	 */
	@SuppressWarnings("unchecked")
	protected WorkflowEngineVO constructNextTask(WorkflowEngineVO wfEngineVO, String tiId) {
		logger.info("Enter CU construct next task.. ");
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		Map<String, Map<String, Object>> tasks = wfEngineVO.getTasks() != null ? wfEngineVO.getTasks() : new HashMap<String, Map<String, Object>>();

		// A null tiId means the skip path, which acts on the current task.
		Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(tiId != null ? tiId : wfEngineVO.getCurrentTiVOId());
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping()
				.get("keyMapping");
		String schemaNo = (String) taskApproval.get("schemaNo");
		Map<String, Map<String, Object>> approval = (Map<String, Map<String, Object>>) appVars.get("approvalSchema");
		Map<String, Object> detailApproval = approval.get(schemaNo);

		Integer noOfLevel = (Integer) detailApproval.get("noOfLevel");
		if (noOfLevel == null) {
			throw new BusinessException("lang.message.error.nooflvl.not.set");
		}

		int currAprvlLv = (int) taskApproval.get("currAprvlLv");
		Map<String, Object> currentApprovalSequence = (Map<String, Object>) detailApproval.get("noOfAprvlLv" + currAprvlLv);
		Integer noOfAprvlLv = (Integer) currentApprovalSequence.get("noOfUser");
		if (noOfAprvlLv == null) {
			throw new BusinessException("lang.message.error.noofapproval.not.set");
		}

		// nextApproval does not store the count before calling here, so adding one again yields
		// the same figure it tested.
		int approvalCount = ((Integer) taskApproval.get("aprvlCount")) + 1;
		boolean approved = false;
		if (paramVO.isTaskSkip()) {
			// Skipping sets the schema counter straight to its total, so the schema counts as
			// fully approved.
			appVars.put(schemaNo, detailApproval.get("totalNoOfAprv"));
			approved = true;
		} else {
			Integer approvalSchemaCounter = 0;
			if (appVars.get(schemaNo) != null) {
				approvalSchemaCounter = (Integer) appVars.get(schemaNo);
			}

			approvalSchemaCounter++;
			appVars.put(schemaNo, approvalSchemaCounter);

			if (approvalCount >= noOfAprvlLv) {
				// the current level has enough approval
				int totalNoOfAprv = (int) detailApproval.get("totalNoOfAprv");
				// Worked case: sequential levels of 2 users and 1 user, totalNoOfAprv 3. The
				// second approval on level 1 brings the counter to 2, marks the last approver and
				// creates the level 2 task. The level 2 approval brings it to 3 and ends the
				// stage.
				if (approvalSchemaCounter == totalNoOfAprv) {
					approved = true;
				} else {
					if ((boolean) appVars.get("isReleaserRequired") && approvalSchemaCounter + 1 == totalNoOfAprv) {
						putLastApproverSchema(appVars, schemaNo);
					}

					if ((boolean) detailApproval.get("isSequential")) {
						// Only the first later level with users gets a task. If none has users, no
						// task is added and the stage stays open.
						for (int i = (currAprvlLv + 1); i <= noOfLevel; i++) {

							Map<String, Object> nextApprovalSequence = (Map<String, Object>) detailApproval.get("noOfAprvlLv" + i);
							noOfAprvlLv = (Integer) nextApprovalSequence.get("noOfUser");
							if (noOfAprvlLv > 0) {
								Map<String, String> criteria = new HashMap<String, String>();
								Map<String, Object> task = constructCriteriaAndTask(criteria, nextApprovalSequence, keyMapping);
								String taskId = (String) task.get(getTaskAttribute("taskId", keyMapping));
								tasks.put(taskId, task);
								appVars.put(taskId, constructDetailTaskApproval(schemaNo, i));
								contructAllCriteria(taskId, appVars, criteria);
								break;
							}
						}
					} else {
						// For a non-sequential schema, all level tasks already exist, so only this
						// level's count is recorded.
						taskApproval.put("aprvlCount", approvalCount);
						appVars.put(tiId, taskApproval);
					}
				}
			}
		}

		// Approval writes the final count, ends the stage and stores the action status code and
		// user.
		if (approved) {
			taskApproval.put("aprvlCount", approvalCount);
			wfEngineVO.setEndStage(true);
			appVars.put(tiId, taskApproval);
			updateAppVars(appVars, paramVO.getActionWfStatusCode(), wfEngineVO.getUserId());
		}

		wfEngineVO.setTasks(tasks);
		return wfEngineVO;
	}

	/**
	 * API to prepare set of selected active task instance ID
	 * 
	 * @param wfEngineVO the WorkflowEngineVO
	 * @param updatedSchemaNo the updated approval schema number
	 * @return the set of task instance ID
	 */
	@SuppressWarnings("unchecked")
	protected Set<String> prepareTaskInstanceIdSet(WorkflowEngineVO wfEngineVO, Set<String> updatedSchemaNo) {
		Map<String, Object> appVars = wfEngineVO.getAppVars();
		ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);

		Set<String> taskInstanceId = new HashSet<String>();
		taskInstanceId.add(wfEngineVO.getCurrentTiVOId());

		Map<String, Map<String, String>> allCriteria = (Map<String, Map<String, String>>) appVars.get("allCriteria");
		// If the current task has no approval entry or criteria, updatedSchemaNo stays empty.
		// dismissSchema then cancels every task that has an approval entry.
		if (appVars.get(wfEngineVO.getCurrentTiVOId()) != null && allCriteria != null && allCriteria.get(wfEngineVO.getCurrentTiVOId()) != null) {
			Map<String, Object> selectedTaskApproval = (Map<String, Object>) appVars.get(wfEngineVO.getCurrentTiVOId());
			String selectedSchemaNo = (String) selectedTaskApproval.get("schemaNo");
			updatedSchemaNo.add(selectedSchemaNo);

			Map<String, String> selectedCriteria = allCriteria.get(wfEngineVO.getCurrentTiVOId());
			TreeMap<String, Map<String, Integer>> sameCriteria = new TreeMap<String, Map<String, Integer>>();

			Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping()
					.get("keyMapping");
			for (String tiId : allCriteria.keySet()) {
				Map<String, Object> otherTask = wfEngineVO.getTasks().get(tiId);
				if (otherTask != null && (otherTask.get(getTaskAttribute("taskEndDate", keyMapping)) != null
						|| Boolean.TRUE.equals(otherTask.get(getTaskAttribute("taskIsCancel", keyMapping))))) {
					continue;
				}
				Map<String, Object> taskApproval = (Map<String, Object>) appVars.get(tiId);
				String schemaNo = (String) taskApproval.get("schemaNo");
				// Other tasks of the selected schema are never added; only tasks of other schemas
				// can share the approval.
				if (!selectedSchemaNo.equals(schemaNo)) {
					Map<String, String> criteria = allCriteria.get(tiId);
					String selectedActor = selectedCriteria.get("targetUser");
					String selectedTenant = selectedCriteria.get("targetTenant");
					String selectedCrossTenant = selectedCriteria.get("targetCrossTenant");
					String selectedUserGroup = selectedCriteria.get("targetUserGroup");
					String selectedCrossGroup = selectedCriteria.get("targetCrossUserGroup");
					String selectedAuthLimitScheme = selectedCriteria.get("targetAuthLimitScheme");
					String actor = criteria.get("targetUser");
					String tenant = criteria.get("targetTenant");
					String crossTenant = criteria.get("targetCrossTenant");
					String userGroup = criteria.get("targetUserGroup");
					String crossGroup = criteria.get("targetCrossUserGroup");
					String authLimitScheme = criteria.get("targetAuthLimitScheme");
					boolean isSelectedActor = StringUtils.hasValue(selectedActor);
					boolean isSelectedTenant = StringUtils.hasValue(selectedTenant);
					boolean isSelectedCrossTenant = StringUtils.hasValue(selectedCrossTenant);
					boolean isSelectedUserGroup = StringUtils.hasValue(selectedUserGroup);
					boolean isSelectedCrossGroup = StringUtils.hasValue(selectedCrossGroup);
					boolean isSelectedAuthLimitScheme = StringUtils.hasValue(selectedAuthLimitScheme);
					boolean isActor = StringUtils.hasValue(actor);
					boolean isTenant = StringUtils.hasValue(tenant);
					boolean isCrossTenant = StringUtils.hasValue(crossTenant);
					boolean isUserGroup = StringUtils.hasValue(userGroup);
					boolean isCrossGroup = StringUtils.hasValue(crossGroup);
					boolean isAuthLimitScheme = StringUtils.hasValue(authLimitScheme);

					boolean sameCriteriaFlag = true;
					// When both tasks name users, the users decide alone. When only the other task
					// names users, the current user must appear in them. Otherwise tenant, user
					// group and auth limit scheme must all agree.
					if (isSelectedActor && isActor) {
						sameCriteriaFlag = checkUserCriteria(selectedActor, actor);
					} else if (isActor && !Arrays.asList(actor.split(",")).contains(wfEngineVO.getUserId())) {
						sameCriteriaFlag = false;
					} else {
						sameCriteriaFlag = checkTenantCriteria(isSelectedTenant, isCrossTenant, isSelectedCrossTenant, isTenant, selectedTenant, crossTenant,
								selectedCrossTenant, tenant, paramVO.getTenantCode());
						sameCriteriaFlag = sameCriteriaFlag && checkUserGroupCriteria(isSelectedUserGroup, isCrossGroup, isSelectedCrossGroup, isUserGroup, selectedUserGroup, crossGroup,
								selectedCrossGroup, userGroup, paramVO.getCorpUserGroupChTenantId());
						sameCriteriaFlag = sameCriteriaFlag && checkAuthLimitSchemeCriteria(isSelectedAuthLimitScheme, isAuthLimitScheme, selectedAuthLimitScheme, authLimitScheme,
								paramVO.getAuthLimitSchemeTenantId());
					}

					if (sameCriteriaFlag) {
						// there is task with same criteria detected
						prioritizeSpecificCriteria(sameCriteria, schemaNo, tiId, isActor, isTenant, isCrossTenant, isUserGroup, isCrossGroup, isAuthLimitScheme);
					}
				}
			}

			// Every schema with a matching task is held from cancellation, and each contributes
			// exactly one task.
			updatedSchemaNo.addAll(sameCriteria.keySet());
			for (Map<String, Integer> taskMap : sameCriteria.values()) {
				taskInstanceId.addAll(taskMap.keySet());
			}
		}

		return taskInstanceId;
	}

	/**
	 * API to check the same user criteria
	 * 
	 * @param selectedActor the selected actor user ID
	 * @param actor the user ID of the current checked task
	 * @return {@link Boolean#TRUE} if the same goal and else {@link Boolean#FALSE}
	 */
	protected boolean checkUserCriteria(String selectedActor, String actor) {
		boolean sameCriteriaFlag = true;

		// Items are compared exactly after splitting on commas, with no trimming. Example: "a,b"
		// against "b,c" matches on "b"; "a" against "c" does not.
		List<String> selectedActorIdList = Arrays.asList(selectedActor.split(","));
		List<String> actorIdList = Arrays.asList(actor.split(","));
		for (String selectedActorId : selectedActorIdList) {
			if (actorIdList.contains(selectedActorId)) {
				sameCriteriaFlag = true;
				break;
			}
			// at least one is different
			sameCriteriaFlag = false;
		}

		return sameCriteriaFlag;
	}

	/**
	 * API to check the same tenant criteria
	 * 
	 * @param isSelectedTenant the boolean which indicate the selected tenant code has value
	 * @param isCrossTenant the boolean which indicate the cross tenant code of the current checked task has value
	 * @param isSelectedCrossTenant the boolean which indicate the selected cross tenant code has value
	 * @param isTenant the boolean which indicate the tenant code of the current checked task has value
	 * @param selectedTenant the selected tenant code
	 * @param crossTenant the cross tenant code of the current checked task
	 * @param selectedCrossTenant the selected cross tenant code
	 * @param tenant the tenant code of the current checked task 
	 * @param paramTenantCode the current tenant code
	 * @return {@link Boolean#TRUE} if the same goal and else {@link Boolean#FALSE}
	 */
	protected boolean checkTenantCriteria(boolean isSelectedTenant, boolean isCrossTenant, boolean isSelectedCrossTenant, boolean isTenant, String selectedTenant, String crossTenant,
			String selectedCrossTenant, String tenant, String paramTenantCode) {
		boolean sameCriteriaFlag = true;

		// A selected tenant that is the other task's cross tenant, or the reverse, is treated as
		// contrary and never matches.
		if ((isSelectedTenant && isCrossTenant && selectedTenant.equals(crossTenant)) || (isSelectedCrossTenant && isTenant && selectedCrossTenant.equals(tenant))) {
			// two contraries
			sameCriteriaFlag = false;
		} else {
			// not same criteria yet
			// ether is tenant or cross tenant
			if (isSelectedTenant && isTenant) {
				// enter: tenant
				List<String> selectedTenantCodeList = Arrays.asList(selectedTenant.split(","));
				List<String> tenantCodeList = Arrays.asList(tenant.split(","));
				for (String selectedTenantCode : selectedTenantCodeList) {
					if (!tenantCodeList.contains(selectedTenantCode)) {
						// at least one is different
						sameCriteriaFlag = false;
					} else {
						sameCriteriaFlag = true;
						break;
					}
				}
			} else if (isTenant && !Arrays.asList(tenant.split(",")).contains(paramTenantCode)) {
				sameCriteriaFlag = false;
			}

			// The cross tenant checks run after the tenant result and can only turn it false.
			if (isSelectedCrossTenant && isCrossTenant && !selectedCrossTenant.equals(crossTenant)) {
				// enter: cross tenant
				sameCriteriaFlag = false;
			} else if (isCrossTenant && crossTenant.equals(paramTenantCode)) {
				sameCriteriaFlag = false;
			}
		}

		return sameCriteriaFlag;
	}

	/**
	 * API to check the same user group criteria
	 * 
	 * @param isSelectedUserGroup the boolean which indicate the selected user group has value
	 * @param isCrossGroup the boolean which indicate the cross user group of the current checked task has value
	 * @param isSelectedCrossGroup the boolean which indicate the selected cross user group has value
	 * @param isUserGroup the boolean which indicate the user group of the current checked task has value
	 * @param selectedUserGroup the selected user group
	 * @param crossGroup the cross user group of the current checked task
	 * @param selectedCrossGroup the selected cross user group
	 * @param userGroup the user group of the current checked task 
	 * @param paramUserGroupChTenantId the current corp user group child tenant ID
	 * @return {@link Boolean#TRUE} if the same goal and else {@link Boolean#FALSE}
	 */
	protected boolean checkUserGroupCriteria(boolean isSelectedUserGroup, boolean isCrossGroup, boolean isSelectedCrossGroup, boolean isUserGroup, String selectedUserGroup,
			String crossGroup, String selectedCrossGroup, String userGroup, String paramUserGroupChTenantId) {
		boolean sameCriteriaFlag = true;

		// Same rules as checkTenantCriteria, applied to user groups against the current corp user
		// group child tenant ID.
		if ((isSelectedUserGroup && isCrossGroup && selectedUserGroup.equals(crossGroup)) || (isSelectedCrossGroup && isUserGroup && selectedCrossGroup.equals(userGroup))) {
			// two contraries
			sameCriteriaFlag = false;
		} else {
			// not same criteria yet
			// ether is user group or cross user group
			if (isSelectedUserGroup && isUserGroup) {
				// enter: user group
				List<String> selectedUserGroupIdList = Arrays.asList(selectedUserGroup.split(","));
				List<String> userGroupIdList = Arrays.asList(userGroup.split(","));
				for (String selectedUserGroupId : selectedUserGroupIdList) {
					if (!userGroupIdList.contains(selectedUserGroupId)) {
						// at least one is different
						sameCriteriaFlag = false;
					} else {
						sameCriteriaFlag = true;
						break;
					}
				}
			} else if (isUserGroup && !Arrays.asList(userGroup.split(",")).contains(paramUserGroupChTenantId)) {
				sameCriteriaFlag = false;
			}

			if (isSelectedCrossGroup && isCrossGroup && !selectedCrossGroup.equals(crossGroup)) {
				// enter: cross group
				sameCriteriaFlag = false;
			} else if (isCrossGroup && crossGroup.equals(paramUserGroupChTenantId)) {
				sameCriteriaFlag = false;
			}
		}

		return sameCriteriaFlag;
	}

	/**
	 * API to check the same auth limit scheme criteria
	 * 
	 * @param isSelectedAuthLimitScheme the boolean which indicate the selected auth limit scheme has value
	 * @param isAuthLimitScheme the boolean which indicate the auth limit scheme of the current checked task has value
	 * @param selectedAuthLimitScheme the selected auth limit scheme
	 * @param authLimitScheme the auth limit scheme of the current checked task
	 * @param paramAuthLimitSchemeTenantId the current auth limit scheme tenant ID
	 * @return {@link Boolean#TRUE} if the same goal and else {@link Boolean#FALSE}
	 */
	protected boolean checkAuthLimitSchemeCriteria(boolean isSelectedAuthLimitScheme, boolean isAuthLimitScheme, String selectedAuthLimitScheme, String authLimitScheme,
			String paramAuthLimitSchemeTenantId) {
		boolean sameCriteriaFlag = true;

		// When the other task has a scheme, it must equal the current auth limit scheme tenant ID.
		// If both tasks have one, they must also be equal.
		if (isSelectedAuthLimitScheme && isAuthLimitScheme && !selectedAuthLimitScheme.equals(authLimitScheme)) {
			sameCriteriaFlag = false;
		} else if (isAuthLimitScheme && !authLimitScheme.equals(paramAuthLimitSchemeTenantId)) {
			sameCriteriaFlag = false;
		}

		return sameCriteriaFlag;
	}

	/**
	 * API to prioritize the most specific and priority target user criteria
	 * 
	 * @param sameCriteriaMap the total map that categorize the same target user criteria
	 * @param schemaNo the schema number of the current checked target user criteria
	 * @param taskId the task ID of the current checked target user criteria
	 * @param isActor the boolean which indicate the target user of the current checked task has value
	 * @param isTenant the boolean which indicate the tenant of the current checked task has value
	 * @param isCrossTenant the boolean which indicate the cross tenant of the current checked task has value
	 * @param isUserGroup the boolean which indicate the user group of the current checked task has value
	 * @param isCrossGroup the boolean which indicate the cross user group of the current checked task has value
	 * @param isAuthLimitScheme the boolean which indicate the auth limit scheme of the current checked task has value
	 */
	protected void prioritizeSpecificCriteria(TreeMap<String, Map<String, Integer>> sameCriteriaMap, String schemaNo, String taskId, boolean isActor, boolean isTenant,
			boolean isCrossTenant, boolean isUserGroup, boolean isCrossGroup, boolean isAuthLimitScheme) {
		// assign the priority single criteria score
		// number of criteria, the more there are, the more specific and
		// the higher the priority
		// the actor criteria should have the highest priority
		int specificCount = isActor ? 5 : 0;
		// The score is 5 for a target user plus 1 for each other criterion that is set. Example:
		// tenant and user group score 2; user and tenant score 6.
		specificCount = isTenant ? ++specificCount : specificCount;
		specificCount = isCrossTenant ? ++specificCount : specificCount;
		specificCount = isUserGroup ? ++specificCount : specificCount;
		specificCount = isCrossGroup ? ++specificCount : specificCount;
		specificCount = isAuthLimitScheme ? ++specificCount : specificCount;

		// Each schema keeps exactly one task, the one with the highest score.
		if (sameCriteriaMap.get(schemaNo) != null) {
			// there is other criteria same with the current criteria
			// priortizing
			Map<String, Integer> taskMap = sameCriteriaMap.get(schemaNo);
			List<Integer> countList = new ArrayList<Integer>(taskMap.values());
			// Only a strictly higher score replaces the kept task, so on a tie the task seen first
			// stays.
			if (specificCount > countList.get(0)) {
				// the current specific count is more priority
				taskMap.clear();
				taskMap.put(taskId, specificCount);
			}
		} else {
			Map<String, Integer> taskMap = new HashMap<String, Integer>();
			taskMap.put(taskId, specificCount);
			sameCriteriaMap.put(schemaNo, taskMap);
		}
	}

	/**
	 * API to dismiss target user with same criteria
	 * 
	 * @param wfEngineVO the WorkflowEngineVO
	 * @param holdSchemaNo the approval schema number that is in activated state
	 * @param keyMapping the key mapping of the task 
	 */
	@SuppressWarnings("unchecked")
	protected void dismissSchema(WorkflowEngineVO wfEngineVO, Set<String> holdSchemaNo, Map<String, Map<String, Object>> keyMapping) {
		for (Map<String, Object> task : wfEngineVO.getTasks().values()) {
			String tiId = (String) task.get(getTaskAttribute("taskId", keyMapping));
			// Only tasks with an approval entry in appVars are touched.
			if (wfEngineVO.getAppVars().get(tiId) != null) {
				Map<String, Object> taskApproval = (Map<String, Object>) wfEngineVO.getAppVars().get(tiId);

				// add the current user to the cross actor ID of the other tasks
				if (!wfEngineVO.getCurrentTiVOId().equals(tiId)) {
					// The current task already got this user in nextApproval, so skipping it
					// avoids adding the user twice.
					setCrossActorId(task, wfEngineVO.getUserId(), keyMapping);
				}

				// cancel the tasks of the schemas that are not held
				if (!holdSchemaNo.contains((String) taskApproval.get("schemaNo"))) {
					// This cancels every task of a schema that is not held, whatever its state.
					task.put(getTaskAttribute("taskIsCancel", keyMapping), true);
				}
			}
		}
	}

	/**
	 * API to append the actor ID to the cross actor ID of the task
	 * 
	 * @param task the task for assigning target user
	 * @param actorId the user ID from the current request
	 * @param keyMapping the key mapping of the task
	 */
	protected void setCrossActorId(Map<String, Object> task, String actorId, Map<String, Map<String, Object>> keyMapping) {
		if (task != null) {
			String crossActorId = null;
			String key = getTaskAttribute("taskCrossActorId", keyMapping);

			if (task.get(key) != null) {
				crossActorId = (String) task.get(key);
			}

			if (StringUtils.hasValue(crossActorId)) {
				// IDs are appended as a comma list without removing duplicates.
				task.put(key, crossActorId.concat(",").concat(actorId));
			} else {
				task.put(key, actorId);
			}
		}
	}

	/**
	 * API to put the last approver schema to the application variable
	 * 
	 * @param appVars the application variables
	 * @param schemaNo the approval schema number
	 */
	protected void putLastApproverSchema(Map<String, Object> appVars, String schemaNo) {
		if (appVars.get("lastApproverSchema") != null) {
			// The list is comma-joined, and a schema marked twice appears twice.
			appVars.put("lastApproverSchema", ((String) appVars.get("lastApproverSchema")).concat(",").concat(schemaNo));
		} else {
			appVars.put("lastApproverSchema", schemaNo);
		}
	}

	/**
	 * API to update the application variables according to the current request
	 * 
	 * @param appVars the application variables
	 * @param actionWfStatusCode the action workflow status code of the current request
	 * @param userId the user ID of the current request
	 */
	protected void updateAppVars(Map<String, Object> appVars, String actionWfStatusCode, String userId) {
		appVars.put("wfStatusCode", actionWfStatusCode);
		appVars.put("lastUpdateBy", userId);
	}

}
