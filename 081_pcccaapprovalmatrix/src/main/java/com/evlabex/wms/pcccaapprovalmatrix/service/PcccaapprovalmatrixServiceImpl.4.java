package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method follows the same pattern. It validates inputMap, copies the input VO into the
 * validated map, and maps detail fields into it. It may call a base-class step, then copies the
 * map back into the output VO and reports success as "Y" or "N".
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {
	private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);

	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		// When validation fails, the method returns its result before copying the input or
		// touching any data.
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("currencyName", StringUtils.initObject(detailJSON.get("currencyName")));
				globalMap.put("accountDisplay", StringUtils.initObject(detailJSON.get("accountDisplay")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(detailJSON.get("isReleaseReq")));
				globalMap.put("menuNameAppr", StringUtils.initObject(detailJSON.get("menuNameAppr")));
				globalMap.put("approvalMatrixList", (Map)detailJSON.get("approvalMatrixList"));
				globalMap.put("approvalMatrixDetailOld", (Map)detailJSON.get("approvalMatrixDetailOld"));
				globalMap.put("currencyMap", (Map)detailJSON.get("currencyMap"));
				globalMap.put("frontData", (List)detailJSON.get("frontData"));
				globalMap.put("isNonFin", BooleanUtils.initObject(detailJSON.get("isNonFin")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
			}
			// Runs after the detail copy, so the currency map's "text" replaces any currencyName
			// taken from the detail.
			Map currencyMap = (Map)globalMap.get("currencyMap");
			if(currencyMap != null) {
				globalMap.put("currencyName", StringUtils.initObject(currencyMap.get("text")));
			}
			// A "data" map already in globalMap is kept and added to, not replaced.
			Map data = (Map)globalMap.get("data");
			if(data == null) {
				data = new HashMap();
				globalMap.put("data",data);
			}
			data.put("isNonFin", BooleanUtils.initObject(globalMap.get("isNonFin")));
			// Without an old detail, the result holds either frontData alone or the flat fields.
			// With an old detail, it holds an oldValue/newValue pair.
			if(globalMap.get("approvalMatrixDetailOld") == null) {
				if(globalMap.get("frontData") != null) {
					data = (Map)globalMap.get("data");
					if(data == null) {
						data = new HashMap();
						globalMap.put("data",data);
					}
					data.put("frontData", (List)globalMap.get("frontData"));
				} else {
					data = (Map)globalMap.get("data");
					if(data == null) {
						data = new HashMap();
						globalMap.put("data",data);
					}
					data.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
					data.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
					data.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
					data.put("isReleaseReq", BooleanUtils.initObject(globalMap.get("isReleaseReq")));
					data.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
					data.put("approvalMatrixList", (Map)globalMap.get("approvalMatrixList"));
					data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
					data.put("remark", StringUtils.initObject(globalMap.get("remark")));
				}
			} else {
				// A newValue map already in globalMap is reused, so keys it holds besides the ones
				// set here stay in the result.
				Map newValue = (Map)globalMap.get("newValue");
				if(newValue == null) {
					newValue = new HashMap();
					globalMap.put("newValue",newValue);
				}
				newValue.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				newValue.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
				newValue.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
				newValue.put("isReleaseReq", BooleanUtils.initObject(globalMap.get("isReleaseReq")));
				newValue.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
				newValue.put("approvalMatrixList", (Map)globalMap.get("approvalMatrixList"));
				newValue.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
				data = (Map)globalMap.get("data");
				if(data == null) {
					data = new HashMap();
					globalMap.put("data",data);
				}
				data.put("oldValue", (Map)globalMap.get("approvalMatrixDetailOld"));
				data.put("newValue", (Map)globalMap.get("newValue"));
			}
			copyMapToVO(globalMap,outputVO);
			// isSuccess is set to "Y" only when nothing earlier set it, so an "N" copied from
			// globalMap stays.
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DeleteApprovalMatrixExecuteWFOutput deleteApprovalMatrixExecuteWF(DeleteApprovalMatrixExecuteWFInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		DeleteApprovalMatrixExecuteWFOutput outputVO = new DeleteApprovalMatrixExecuteWFOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				// The delete needs only the master id from the detail.
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(detailJSON.get("approvalMatrixMasterId")));
			}
			baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(globalMap);
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput createApprovalMatrixCheckUniquePTMapForEditAndDelete(CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput outputVO = new CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// Only a null id falls back to the "anyConstant" entry. An empty string is kept as it
			// is.
			if(globalMap.get("serviceMenuId") == null) {
				globalMap.put("serviceMenuId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if(globalMap.get("corpAccountId") == null) {
				globalMap.put("corpAccountId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if(globalMap.get("userGroupMakerId") == null) {
				globalMap.put("userGroupMakerId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			// Builds the key as "tenantCode|serviceMenuId" and the value as
			// "corpAccountId|userGroupMakerId". For example, tenant "T1", menu "M5", account "A9"
			// and maker group "G2" give key "T1|M5" and value "A9|G2".
			globalMap.put("concatedKey", StringUtils.initObject(globalMap.get("tenantCode")).concat("|"));
			globalMap.put("concatedKey", ((String) globalMap.get("concatedKey")).concat(StringUtils.initObject(globalMap.get("serviceMenuId"))));
			globalMap.put("concatedValue", StringUtils.initObject(globalMap.get("corpAccountId")).concat("|"));
			globalMap.put("concatedValue", ((String) globalMap.get("concatedValue")).concat(StringUtils.initObject(globalMap.get("userGroupMakerId"))));
			Map approvalMatrixCheckUniquePT = (Map)globalMap.get("approvalMatrixCheckUniquePT");
			if(approvalMatrixCheckUniquePT == null) {
				approvalMatrixCheckUniquePT = new HashMap();
				globalMap.put("approvalMatrixCheckUniquePT",approvalMatrixCheckUniquePT);
			}
			// Adds to the map passed in, if there is one, rather than replacing it. HashMap.put
			// overwrites an entry with the same key, so a second call for the same tenant and menu
			// keeps only the latest value.
			approvalMatrixCheckUniquePT.put(globalMap.get("concatedKey"), StringUtils.initObject(globalMap.get("concatedValue")));
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateApprovalMatrixExecuteWFOutput updateApprovalMatrixExecuteWF(UpdateApprovalMatrixExecuteWFInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		UpdateApprovalMatrixExecuteWFOutput outputVO = new UpdateApprovalMatrixExecuteWFOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(detailJSON.get("approvalMatrixMasterId")));
				globalMap.put("userGroupMakerId", StringUtils.initObject(detailJSON.get("userGroupMakerId")));
				globalMap.put("corpAccountId", StringUtils.initObject(detailJSON.get("corpAccountId")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(detailJSON.get("isReleaseReq")));
				globalMap.put("serviceMenuId", StringUtils.initObject(detailJSON.get("serviceMenuId")));
				// The detail's "approvalMatrixList" is a wrapper map. Its "data" list is unwrapped
				// below, so here approvalMatrixList holds a List.
				globalMap.put("approvalMatrixMap", (Map)detailJSON.get("approvalMatrixList"));
				globalMap.put("currencyMap", (Map)detailJSON.get("currencyMap"));
				globalMap.put("isNonFin", BooleanUtils.initObject(detailJSON.get("isNonFin")));
			}
			Map approvalMatrixMap = (Map)globalMap.get("approvalMatrixMap");
			if(approvalMatrixMap != null) {
				globalMap.put("approvalMatrixList", (List)approvalMatrixMap.get("data"));
			}
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null) {
				// The parent's creator is recorded as the updater.
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// The delete runs before currencyId is derived and before the save. Changing this
			// order would run the save before the delete.
			baseUpdateApprovalMatrixExecuteWFDeletePCC(globalMap);
			Map currencyMap = (Map)globalMap.get("currencyMap");
			if(currencyMap != null) {
				globalMap.put("currencyId", StringUtils.initObject(currencyMap.get("value")));
			}
			// putAll overwrites keys already in globalMap, so isSuccess and message from the save
			// call reach the output.
			globalMap.putAll(baseUpdateApprovalMatrixExecuteWFCallSaveApprovalMatrixData(globalMap));
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
}
