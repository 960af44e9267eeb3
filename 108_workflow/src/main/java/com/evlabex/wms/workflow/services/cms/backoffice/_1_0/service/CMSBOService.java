/*
 * Runs one step of a back-office approval workflow. mainStage copies the incoming map into a
 * MainInputVO, and start builds a WorkflowEngineVO from it. On the first call (stage 0), start
 * also loads the approval matrix for the menu code and turns it into appVars. routingStage then
 * hands the VO to the StageService registered under its stage number and keeps advancing while
 * stages report they have ended. The stage map and its size are set through setStageServices, are
 * shared by every call, and must be injected before mainStage runs.
 */
package com.evlabex.wms.workflow.services.cms.backoffice._1_0.service;

import com.rendato.component.common.helper.StringUtils;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.VOUtils;
import com.evlabex.wms.workflow.services.cms.backoffice._1_0.repository.BOApprovalMatrixRepository;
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

public class CMSBOService extends BaseConfiguratorService {
    private static final Logger logger = LoggerFactory.getLogger(CMSBOService.class);

    @Autowired
    BOApprovalMatrixRepository approvalMatrixRepository;

    /**
     * Stage services keyed by the decimal text of a stage number, such as "1" or "2"; callStage
     * looks them up with String.valueOf(stageNo).
     */
    private Map<String, StageService> stageServices;
    /**
     * Count of configured stage keys, used as the last stage number: start jumps here when no
     * approval is needed, and callStage refuses to advance past it.
     */
    private int totalStage;

    public void setStageServices(Map<String, StageService> stageServices) {
        this.stageServices = stageServices;
        totalStage = stageServices.keySet().size();
    }

    /**
     * Returns null for a stage number with no registered service, which callStage treats as a
     * skipped stage; only a missing map is an error.
     */
    public StageService getStageServices(String stage) throws Exception {
        if (stageServices == null) {
            throw new Exception("lang.message.error.stageservices.not.configured");
        }

        return stageServices.get(stage);
    }

    /**
     * Every key in the returned map comes from MainOutputVO, and isSuccess is always "Y" on
     * return; any exception is logged and rethrown unchanged.
     */
    public Map<String, Object> mainStage(Map<String, Object> inputMap) throws Exception {
        logger.info("Enter BO Main Stage.. ");

        Map<String, Object> outputMap = new HashMap<>();
        try {
            validateTimeout(inputMap);

            MainInputVO inputVO = new MainInputVO();
            VOUtils.copyMapToVO(inputMap, inputVO);

            // start must run before routingStage so that a new process already has its stage
            // number and appVars when the first stage service sees it.
            WorkflowEngineVO wfEngineVO = routingStage(start(inputVO));

            MainOutputVO outputVO = setMainOutputVO(wfEngineVO);
            outputVO.setIsSuccess("Y");
            logger.debug("\n outputVO appVars = " + outputVO.getAppVars());
            logger.debug("outputVO tasks = " + outputVO.getTasks());

            VOUtils.copyVOToMap(outputVO, outputMap);

            return outputMap;
        } catch (Exception e) {
            logger.error("Error BO Workflow Service Main Stage = ", e);
            throw e;
        }
    }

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

    protected WorkflowEngineVO start(MainInputVO inputVO) throws Exception {
        WorkflowEngineVO wfEngineVO = constructWFEngineVO(inputVO);
        // Only a fresh process (stage 0) reads the approval matrix; later calls keep the stage
        // number and appVars they came in with.
        if (inputVO.getStageNo() == 0) {
            wfEngineVO.setAppVars(
                    constructAppMatrixData(inputVO, wfEngineVO.getParams(ParamVO.class), wfEngineVO.getModelMapping()));
            wfEngineVO.setStageNo(inputVO.getStageNo() + 1);

            // A missing flag counts as no approval. For example, with three stages configured, a
            // menu that needs no approval starts at stage 3 instead of 1.
            Boolean isNeedApproval = (Boolean) wfEngineVO.getAppVars().get("isNeedApproval");
            if (isNeedApproval == null || !isNeedApproval) {
                wfEngineVO.setStageNo(totalStage);
            }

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
     * Recursion continues while the returned VO reports endStage, each time flagging startNewStage
     * before the next stage runs. The first VO that comes back without endStage is the result.
     */
    protected WorkflowEngineVO routingStage(WorkflowEngineVO wfEngineVO) throws Exception {
        wfEngineVO = callStage(wfEngineVO);
        if (wfEngineVO.isEndStage()) {
            wfEngineVO.setStartNewStage(true);
            return routingStage(wfEngineVO);
        }

        return wfEngineVO;
    }

    protected WorkflowEngineVO callStage(WorkflowEngineVO wfEngineVO) throws Exception {
        StageService stageService = getStageServices(String.valueOf(wfEngineVO.getStageNo()));

        if (stageService != null) {
            return stageService.decisionStage(wfEngineVO);
        } else {
            // No service exists for this number, so move to the next number and mark the stage
            // ended so routingStage tries again. With totalStage 3, an empty stage 2 moves on to
            // 3, while an empty stage 3 would reach 4 and throw.
            wfEngineVO.setStageNo(wfEngineVO.getStageNo() + 1);

            if (wfEngineVO.getStageNo() <= totalStage) {
                wfEngineVO.setEndStage(true);
                return wfEngineVO;
            } else {
                throw new Exception("lang.message.error.stageservices.wrong.configuration");
            }
        }
    }

    protected Map<String, Object> constructAppMatrixData(MainInputVO inputVO, ParamVO paramVO,
                                                         Map<String, Map<String, Object>> modelMapping) throws Exception {
        return constructAppVars(getApprovalMatrix(inputVO, paramVO, modelMapping), modelMapping);
    }

    /**
     * The query carries the start time and timeout entries alongside the menu code and the whole
     * model mapping.
     */
    protected Map<String, Object> getApprovalMatrix(MainInputVO inputVO, ParamVO paramVO,
                                                    Map<String, Map<String, Object>> modelMapping) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("_startTime_", inputVO.getStartTime());
        map.put("_timeout_", inputVO.getTimeout());

        // parameter for get approval matrix
        map.put("menuCode", paramVO.getMenuCode());
        map.put("modelMapping", modelMapping);

        return approvalMatrixRepository.getApprovalMatrix(map);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Map<String, Object> constructAppVars(Map<String, Object> menu,
                                                   Map<String, Map<String, Object>> modelMappingMap) {
        // keyMapping translates logical names such as "isNeedApproval" into the attribute names
        // the matrix row uses, resolved through getAttribute.
        Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) modelMappingMap.get("keyMapping");
        Boolean isNeedApproval = (Boolean) menu.get(getAttribute("isNeedApproval", keyMapping));

        Map<String, Object> appVars = new HashMap<>();
        appVars.put("isNeedApproval", isNeedApproval);

        // Branch, division and sequence data are added only when approval is needed; otherwise
        // appVars holds just the flag.
        if (isNeedApproval != null && isNeedApproval) {
            appVars.put("sameBranch", menu.get(getAttribute("sameBranch", keyMapping)));
            appVars.put("sameDivision", menu.get(getAttribute("sameDivision", keyMapping)));
            appVars.put("approvalSchema", constructDataApproval(menu, keyMapping));
        }
        return appVars;
    }

    /**
     * Reads the "sequence" list under that literal key, not through keyMapping. Each entry is
     * stored under its own index, so index 2 gives "noOfApprovalLv2", while noOfLevel counts the
     * entries.
     */
    protected Map<String, Object> constructDataApproval(Map<String, Object> menu,
                                                        Map<String, Map<String, Object>> keyMapping) {
        // Get sequence data
        List<Map<String, Object>> seqList = (List<Map<String, Object>>) menu.get("sequence");

        Map<String, Object> approval = new HashMap<>();
        approval.put("isSequential", menu.get(getAttribute("isSequential", keyMapping)));
        approval.put("totalNoOfApproval", menu.get(getAttribute("totalNoOfApproval", keyMapping)));
        approval.put("noOfLevel", seqList.size());

        for (int seq = 0; seq < seqList.size(); seq++) {
            Map<String, Object> sequence = seqList.get(seq);
            int seqNo = (Integer) sequence.get(getAttribute("sequenceIdx", keyMapping));

            approval.put("noOfApprovalLv" + String.valueOf(seqNo),
                    constructApprovalSequence(seqNo, sequence, keyMapping));
        }

        return approval;
    }

    /**
     * Merges the joined targetUserGroup string into the level's map, beside its number and
     * required approval count.
     */
    protected Map<String, Object> constructApprovalSequence(int seqNo, Map<String, Object> sequence,
                                                            Map<String, Map<String, Object>> keyMapping) {
        Map<String, Object> approvalSequence = new HashMap<>();

        approvalSequence.put("sequenceNo", seqNo);
        approvalSequence.put("noOfApproval", sequence.get(getAttribute("noOfApproval", keyMapping)));
        approvalSequence.putAll(constructUserGroup((List<Map<String, Object>>) sequence.get("sequenceUserGroup"),
                keyMapping));

        return approvalSequence;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Map<String, String> constructUserGroup(List<Map<String, Object>> userGroups,
                                                     Map<String, Map<String, Object>> keyMapping) {
        String userGroupCode = null;

        // Entries without the mapped target key are skipped. For example, groups "G1", none and
        // "G2" yield "G1,G2", and an empty list leaves null.
        for (Map<String, Object> userGroup : userGroups) {
            String key = getAttribute("targetUserGroup", keyMapping);
            if (userGroup.get(key) != null) {
                userGroupCode = setMultipleTarget(userGroupCode, (String) userGroup.get(key));
            }
        }

        Map<String, String> approvalSequence = new HashMap<>();
        approvalSequence.put("targetUserGroup", userGroupCode);

        return approvalSequence;
    }

    /**
     * Starts the list with target while the accumulated value has no content, and otherwise
     * appends it after a comma.
     */
    protected String setMultipleTarget(String multipleTarget, String target) {
        if (!StringUtils.hasValue(multipleTarget)) {
            multipleTarget = target;
        } else {
            multipleTarget = multipleTarget.concat(",").concat(target);
        }
        return multipleTarget;
    }

    /**
     * Follows key, then its "approvalMatrix" entry, then that entry's "attribute" string.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected String getAttribute(String key, Map<String, Map<String, Object>> keyMapping) {
        return (String) ((Map) keyMapping.get(key).get("approvalMatrix")).get("attribute");
    }
}
