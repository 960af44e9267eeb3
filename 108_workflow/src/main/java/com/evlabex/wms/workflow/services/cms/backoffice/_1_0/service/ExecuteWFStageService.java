/*
 * A stage that runs the workflow's business action. decisionStage acts only when the current
 * action status is APPROVED, or when the isNeedApproval flag that CMSBOService writes into appVars
 * is null or false. It then calls the process method of the pending-task gateway bean with a
 * parameter map and marks the process ended; in every other case the VO passes through unchanged.
 * startStage and endStage do nothing.
 */
package com.evlabex.wms.workflow.services.cms.backoffice._1_0.service;

import com.evlabex.wms.workflow.services.common.service.impl.AbstractStageServiceImpl;
import com.evlabex.wms.workflow.services.common.vo.ParamVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteWFStageService extends AbstractStageServiceImpl {
    private static final Logger logger = LoggerFactory.getLogger(ExecuteWFStageService.class);
    private static final String BEAN_ID = "pendingTaskConfigurationGatewayService";

    public ExecuteWFStageService(String stageName) {
        super(stageName, null);
    }


    @Override
    public WorkflowEngineVO decisionStage(WorkflowEngineVO wfEngineVO) throws Exception {
        logger.info("Enter BO Execute WF Stage.. ");
        validateTimeout(wfEngineVO);

        ParamVO paramVO = wfEngineVO.getParams(ParamVO.class);
        Map<String, Object> appVars = wfEngineVO.getAppVars();
        Boolean isNeedApproval = (Boolean) appVars.get("isNeedApproval");

        // When the status is not APPROVED and approval is needed, no call is made and the
        // end-process flag stays as it came in, so the process keeps waiting.
        if ("APPROVED".equals(paramVO.getActionWfStatusCode()) || isNeedApproval == null || !isNeedApproval) {
            try {
                callService(BEAN_ID, "process", new Object[] {constructParam(wfEngineVO, paramVO)});
                // The process is marked ended only after the gateway call returns; a failure is
                // logged and rethrown with the VO's end-process flag and stage name left unset.
                wfEngineVO.setEndProcess(true);
                wfEngineVO.setStageName(getStageName());
            } catch (Exception e) {
                logger.error("Error when BO Execute WF = ", e);
                throw e;
            }
        }

        return wfEngineVO;
    }

    /**
     * detailJSON is read from the raw params map rather than from ParamVO, updatedBy is the acting
     * user, and the fixed value "executeWF" is sent as the action entry.
     */
    protected Map<String, Object> constructParam(WorkflowEngineVO wfEngineVO, ParamVO paramVO) {
        Map<String, Object> map = new HashMap<>();
        map.put("_startTime_", wfEngineVO.getStartTime());
        map.put("_timeout_", wfEngineVO.getTimeout());

        map.put("structure", paramVO.getStructure());
        map.put("type", paramVO.getType());
        map.put("processInstanceId", wfEngineVO.getProcessInstanceId());
        map.put("parentJSON", paramVO.getParentJSON());
        map.put("detailJSON", wfEngineVO.getParams().get("detailJSON"));
        map.put("updatedBy", wfEngineVO.getUserId());

        map.put("action", "executeWF");

        return map;
    }

    @Override
    public WorkflowEngineVO startStage(WorkflowEngineVO wfEngineVO) {
        return wfEngineVO;
    }

    @Override
    public WorkflowEngineVO endStage(WorkflowEngineVO wfEngineVO) {
        return wfEngineVO;
    }
}
