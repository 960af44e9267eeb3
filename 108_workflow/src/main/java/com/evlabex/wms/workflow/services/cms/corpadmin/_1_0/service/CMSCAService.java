/*
 * Entry point of the corporate-admin workflow. It copies the request map into a MainInputVO,
 * builds a WorkflowEngineVO from it, runs stages, and copies the resulting VO back into the output
 * map. Stage number 0 starts a new process: the approval matrix for the request's menu code is
 * loaded through CAApprovalMatrixRepository and turned into appVars["approvalSchema"], which
 * ApproverStageService then reads. Stage services are looked up by stage number, and routing moves
 * through stages for as long as each one reports that it has ended.
 */
package com.evlabex.wms.workflow.services.cms.corpadmin._1_0.service;

import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.VOUtils;
import com.evlabex.wms.workflow.services.cms.corpadmin._1_0.helper.CMSCAConstants;
import com.evlabex.wms.workflow.services.cms.corpadmin._1_0.repository.CAApprovalMatrixRepository;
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

public class CMSCAService extends BaseConfiguratorService {
	private static final Logger logger = LoggerFactory.getLogger(CMSCAService.class);
	
	@Autowired
	CAApprovalMatrixRepository approvalMatrixRepository;
	
	/**
	 * Keyed by stage number as a string, such as "1".
	 */
	private Map<String, StageService> stageServices;
	/**
	 * Number of configured stages; it is the upper bound callStage allows when it skips a stage
	 * number that has no service.
	 */
	private int totalStage;
	
	/**
	 * Must be called before mainStage; until it is, every stage lookup throws.
	 */
	public void setStageServices(Map<String, StageService> stageServices) {
		this.stageServices = stageServices;
		this.totalStage = stageServices.keySet().size();
	}
	
	public StageService getStageServices(String stage) throws Exception {
		if(stageServices == null){
			throw new Exception("lang.message.error.stageservices.not.configured");
		}
		return this.stageServices.get(stage);
	}
	
	public Map<String, Object> mainStage(Map<String, Object> inputMap) throws Exception {
		logger.info("Enter CA Main Stage.. ");
		Map<String, Object> outputMap = new HashMap<String, Object>();
		
		try {
			validateTimeout(inputMap);
			
			MainInputVO inputVO = new MainInputVO();
			// Fields are copied from the request map by name into the input VO.
			VOUtils.copyMapToVO(inputMap, inputVO);
			
			WorkflowEngineVO wfEngineVO = routingStage(start(inputVO));
			MainOutputVO outputVO = setMainOutputVO(wfEngineVO);
			
			outputVO.setIsSuccess("Y");
			logger.debug("\n outputVO appVars = "+outputVO.getAppVars());
			logger.debug("outputVO tasks = "+outputVO.getTasks());
			VOUtils.copyVOToMap(outputVO, outputMap);
			return outputMap;
		} catch(Exception e) {
			logger.error("Error CA Workflow Service Main Stage = ",e);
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
	
	protected WorkflowEngineVO start(MainInputVO inputVO) throws Exception{
		WorkflowEngineVO wfEngineVO = constructWFEngineVO(inputVO);
		// A new process gets fresh appVars built from the approval matrix, replacing any that were
		// passed in, and starts at stage 1 with startNewStage set. Any other stage number resumes
		// from the state in the request.
		if(inputVO.getStageNo() == 0){
			wfEngineVO.setAppVars(constructAppMatrixData(wfEngineVO.getParams(ParamVO.class), wfEngineVO.getModelMapping()));
			wfEngineVO.setStageNo(inputVO.getStageNo()+1);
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
	 * Each stage that reports it has ended causes the next stage to be called with startNewStage
	 * set. Routing returns once a stage leaves endStage false, or an exception stops it.
	 */
	protected WorkflowEngineVO routingStage(WorkflowEngineVO wfEngineVO) throws Exception {
		wfEngineVO = callStage(wfEngineVO);
		if(wfEngineVO.isEndStage()){
			wfEngineVO.setStartNewStage(true);
			return routingStage(wfEngineVO);
		}
		return wfEngineVO;
	}
	
	protected WorkflowEngineVO callStage(WorkflowEngineVO wfEngineVO) throws Exception { 
			
		// A stage number without a service is skipped while the next number is within totalStage.
		// Example: with services under "2" and "3" (totalStage 2), stage 1 moves to 2 and is
		// marked ended, so routing calls stage 2; a skip that goes past totalStage throws instead.
		StageService stageService = getStageServices(String.valueOf(wfEngineVO.getStageNo()));
		if(stageService != null){
			return stageService.decisionStage(wfEngineVO);
		}
		
		wfEngineVO.setStageNo(wfEngineVO.getStageNo()+1);
		if(wfEngineVO.getStageNo() <= totalStage){
			wfEngineVO.setEndStage(true);
		} else {
			throw new Exception("lang.message.error.stageservices.wrong.configuration");
		}
		
		return wfEngineVO;
	}
	
	protected Map<String, Object> constructAppMatrixData(ParamVO paramVO, Map<String, Map<String, Object>> modelMapping) throws Exception {
		return constructAppVars(getApprovalMatrix(paramVO, modelMapping),modelMapping);
	}
	
	/**
	 * Builds the repository's input map: the menu code from the params plus the whole model
	 * mapping, which tells it which tables and columns to read.
	 */
	protected Map<String, Object> getApprovalMatrix(ParamVO paramVO, Map<String, Map<String, Object>> modelMapping) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("menuCode", paramVO.getMenuCode());
		map.put("modelMapping", modelMapping);
		return approvalMatrixRepository.getApprovalMatrix(map);
	}
	
	protected Map<String, Object> constructAppVars(Map<String, Object> menu, Map<String, Map<String, Object>> modelMappingMap){
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Map<String, Map<String, Object>> keyMapping = (Map<String, Map<String, Object>>) (Map) modelMappingMap.get("keyMapping");
		
		Map<String, Object> appVars = new HashMap<String, Object>();
		appVars.put("approvalSchema",constructDataApproval(menu, keyMapping));
		
		return appVars;
	}
	
	@SuppressWarnings("unchecked")
	protected Map<String, Object> constructDataApproval(Map<String, Object> menu, Map<String, Map<String, Object>> keyMapping) {
		List<Map<String, Object>> seqList = (List<Map<String, Object>>) menu.get("sequence");
		Map<String, Object> approval = new HashMap<String, Object>();
		approval.put(CMSCAConstants.WF_IS_SEQ, menu.get(getAttribute(CMSCAConstants.WF_IS_SEQ, keyMapping)));
		approval.put(CMSCAConstants.WF_TOTAL_NO_OF_APRVL, menu.get(getAttribute(CMSCAConstants.WF_TOTAL_NO_OF_APRVL, keyMapping)));
		approval.put(CMSCAConstants.WF_NO_OF_LEVEL, seqList.size());
		
		int seq = 0;
		Map<String, Object> sequence = null;
		int seqNo;
		
		while (seq<seqList.size()) {
			sequence = seqList.get(seq);
			// The index column must hold an Integer; any other type fails this cast.
			seqNo = (Integer) sequence.get(getAttribute(CMSCAConstants.SEQ_IDX, keyMapping));
			approval.put(CMSCAConstants.WF_NO_OF_APRVL_LVL+String.valueOf(seqNo),constructApprovalSequence(seqNo,sequence,keyMapping));
			
			seq++;
		}
		
		return approval;
	}
	
	protected Map<String, Object> constructApprovalSequence(int seqNo, Map<String, Object> sequence, Map<String, Map<String, Object>> keyMapping){
		Map<String, Object> approvalSequence = new HashMap<String, Object>();
		approvalSequence.put(CMSCAConstants.WF_SEQUENCE_NO, seqNo);
		approvalSequence.put(CMSCAConstants.WF_NO_OF_APPROVAL, sequence.get(getAttribute(CMSCAConstants.WF_NO_OF_APPROVAL, keyMapping)));
		
		return approvalSequence;
	}
	
	@SuppressWarnings("unchecked")
	protected String getAttribute(String key, Map<String, Map<String, Object>> keyMapping){
		return (String)((Map<String, Object>)keyMapping.get(key).get("approvalMatrix")).get("attribute");
	}
}
