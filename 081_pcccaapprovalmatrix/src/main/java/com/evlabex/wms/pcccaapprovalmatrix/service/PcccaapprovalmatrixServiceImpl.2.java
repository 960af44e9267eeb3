package com.evlabex.wms.pcccaapprovalmatrix.service;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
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

@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {
	private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);
	
	/**
	 * Runs inside the caller's transaction if one exists, otherwise without one. Exceptions are
	 * caught below, so the proxy sees a normal return and rollbackFor never fires from this
	 * method.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConvertToApprovalMatrixSchemaDataOutput convertToApprovalMatrixSchemaData(ConvertToApprovalMatrixSchemaDataInput inputVO, Map inputMap) {
		
		// This runs before the try block, so inputVO must not be null. A NullPointerException here
		// reaches the caller instead of becoming an "N" result.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConvertToApprovalMatrixSchemaDataOutput outputVO = new ConvertToApprovalMatrixSchemaDataOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Only an explicit "N" from validation stops processing. The failure result carries just
		// isSuccess and message, and nothing from inputVO is copied.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			// The steps below read inputVO's fields from globalMap by key, so this copy must come
			// first.
			copyVOToMap(inputVO, globalMap);
			
			//[Start] Initialize Output Global Map Fields
			globalMap.put("approvalMatrixListSize", (Integer) ((List) globalMap.get("approvalMatrixList")).size());
			// The counter starts at 0 and is incremented before use, so rows are numbered from 1.
			// For 3 rows the counters are 1, 2 and 3, and row 3 matches approvalMatrixListSize at
			// the final check.
			globalMap.put("counter", IntegerUtils.initObject(0));
			//[End]
			
			
			List approvalMatrixList = (List) globalMap.get("approvalMatrixList");
			
			if (approvalMatrixList != null && approvalMatrixList.size() > 0) {
				
				// Rows are grouped by sequenceId into one tempMap each. A change of sequenceId
				// closes the open tempMap into newApprovalMatrixList and opens a new one from the
				// current row. The last row closes whatever is still open, so each entry covers a
				// run of adjacent rows.
				for (int i = 0; i < approvalMatrixList.size(); i++) {
					// Each list element must be a Map. Anything else throws ClassCastException,
					// which is reported as "N".
					Map approvalMatrixMap = (Map) approvalMatrixList.get(i);
					// approvalMatrixMap_loop is the same object as approvalMatrixMap. Entries
					// merged into the row by putAll are read back through this key.
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap);
					
					//[Start] Initialize Input Loop Map Fields
					globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
					((Map) globalMap.get("approvalMatrixMap_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
					((Map) globalMap.get("approvalMatrixMap_loop")).put("tempSequenceId", StringUtils.initObject(globalMap.get("tempSequenceId")));
					//[End]
					
					
					if (approvalMatrixMap.get("tempSequenceId") == null) {
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("approvalLvl", new HashMap<>());
						((Map) globalMap.get("approvalLvl")).put("text", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlName")));
						((Map) globalMap.get("approvalLvl")).put("value", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlId")));
						//[End]
						
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToList(globalMap));
						// The helper's result is merged into the row first, so these reads see the
						// lists it produced. Before the merge they would read whatever the row
						// already held.
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempMap", new HashMap<>());
						((Map) globalMap.get("tempMap")).put("rangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						((Map) globalMap.get("tempMap")).put("schemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						((Map) globalMap.get("tempMap")).put("isSeq", BooleanUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("isSeq")));
						((Map) globalMap.get("tempMap")).put("noOfApproval", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfApproval")));
						((Map) globalMap.get("tempMap")).put("noOfUser", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfUser")));
						((Map) globalMap.get("tempMap")).put("approvalLvl", (Map) globalMap.get("approvalLvl"));
						((Map) globalMap.get("tempMap")).put("tenantOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantOption")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantCode", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantCode")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantName", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantName")));
						((Map) globalMap.get("tempMap")).put("sequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						((Map) globalMap.get("tempMap")).put("sequenceIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceIndex")));
						((Map) globalMap.get("tempMap")).put("userGroupOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupOption")));
						//[End]
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempSequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						//[End]
						
					}
					
					
					// A row that just opened a group normally passes this test too, because
					// tempSequenceId was set from its own sequenceId just above.
					if (StringUtils.equals(approvalMatrixMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqEquals(globalMap));
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						
					} else {
						
						//[Start] CallSetFieldV2 Object
						if ((Map) globalMap.get("tempMap") == null) {
							// No group may be open yet. A fresh map lets the flush proceed, but
							// the entry then holds only the three target lists.
							globalMap.put("tempMap", new HashMap<>());
						}
						
						((Map) globalMap.get("tempMap")).put("targetTenantList", (List) globalMap.get("newTargetTenantList"));
						((Map) globalMap.get("tempMap")).put("targetUserGroupList", (List) globalMap.get("newTargetUserGroupList"));
						((Map) globalMap.get("tempMap")).put("targetUserList", (List) globalMap.get("newTargetUserList"));
						//[End]
						
						
						//[Start] CallSetFieldNewV2 Object
						if ((List) globalMap.get("newApprovalMatrixList") == null) {
							// The result list is created on the first flush. When
							// approvalMatrixList is empty, no flush happens and the key stays
							// absent.
							globalMap.put("newApprovalMatrixList", new ArrayList<>());
						}
						
						((List) globalMap.get("newApprovalMatrixList")).add(globalMap.get("tempMap"));
						//[End]
						
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqNotEquals(globalMap));
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("approvalLvl", new HashMap<>());
						((Map) globalMap.get("approvalLvl")).put("text", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlName")));
						((Map) globalMap.get("approvalLvl")).put("value", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlId")));
						//[End]
						
						
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempMap", new HashMap<>());
						((Map) globalMap.get("tempMap")).put("rangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						((Map) globalMap.get("tempMap")).put("schemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						((Map) globalMap.get("tempMap")).put("isSeq", BooleanUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("isSeq")));
						((Map) globalMap.get("tempMap")).put("noOfApproval", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfApproval")));
						((Map) globalMap.get("tempMap")).put("noOfUser", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfUser")));
						((Map) globalMap.get("tempMap")).put("approvalLvl", (Map) globalMap.get("approvalLvl"));
						((Map) globalMap.get("tempMap")).put("tenantOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantOption")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantCode", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantCode")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantName", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantName")));
						((Map) globalMap.get("tempMap")).put("sequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						((Map) globalMap.get("tempMap")).put("sequenceIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceIndex")));
						((Map) globalMap.get("tempMap")).put("userGroupOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupOption")));
						//[End]
						
					}
					
					
					// approvalMatrixListSize was taken before the loop, so only the last row
					// matches. Its group would otherwise never be appended, because no later row
					// changes sequenceId.
					if (IntegerUtils.equals(approvalMatrixMap.get("counter"), globalMap.get("approvalMatrixListSize"))) {
						
						//[Start] CallSetFieldV2 Object
						if ((Map) globalMap.get("tempMap") == null) {
							// Same lazy creation as in the sequence-change branch. The last row's
							// flush must not depend on that branch having run.
							globalMap.put("tempMap", new HashMap<>());
						}
						
						((Map) globalMap.get("tempMap")).put("targetTenantList", (List) globalMap.get("newTargetTenantList"));
						((Map) globalMap.get("tempMap")).put("targetUserGroupList", (List) globalMap.get("newTargetUserGroupList"));
						((Map) globalMap.get("tempMap")).put("targetUserList", (List) globalMap.get("newTargetUserList"));
						//[End]
						
						
						//[Start] CallSetFieldNewV2 Object
						if ((List) globalMap.get("newApprovalMatrixList") == null) {
							globalMap.put("newApprovalMatrixList", new ArrayList<>());
						}
						
						((List) globalMap.get("newApprovalMatrixList")).add(globalMap.get("tempMap"));
						//[End]
						
					}
					
				}
				
				// Drops the alias to the last row so it is not carried into the output copy.
				globalMap.remove("approvalMatrixMap_loop");
			}
			
			// isSuccess and message may already be set here from globalMap. The default below
			// applies only when they are blank.
			copyMapToVO(globalMap, outputVO);
			
			// Set isSuccess to 'Y' if none of the services modify it
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any failure, including a missing key or a wrong element type, is turned into an "N"
			// result carrying the exception's message rather than rethrown.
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
