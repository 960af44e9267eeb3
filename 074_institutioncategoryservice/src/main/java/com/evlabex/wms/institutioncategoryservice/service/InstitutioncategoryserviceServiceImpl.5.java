package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListOutput;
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

@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService {

	private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

					
				
	/**
	 * Joins the caller's transaction or starts one, so tenant maps changed in place share the
	 * caller's transaction scope.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayFromChannelTenantListOutput getTenantDisplayFromChannelTenantList(GetTenantDisplayFromChannelTenantListInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantDisplayFromChannelTenantListOutput outputVO = new GetTenantDisplayFromChannelTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns at once with its isSuccess "N" and message, before any
		// input is copied into globalMap.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);

			// Loop: builds a comma-separated list of distinct tenant names in concatString
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size();i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					// Each tenant map is stored under "langMap_loop", so every put made through
					// that key changes the caller's list element in place, not a copy.
					globalMap.put("langMap_loop", channelTenantMap);

					((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(globalMap.get("concatString")));

					// Each tenant map is first given the running string from globalMap, so the
					// membership checks below test against the names gathered so far.
					if (channelTenantMap.get("concatString") != null) {
						if (!StringUtils.contains(channelTenantMap.get("concatString"),
								((Map) globalMap.get("langMap_loop")).get("tenantName"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString",
									StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}
					if (!StringUtils.contains(channelTenantMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("tenantName"))) {
						// Concat
						((Map) globalMap.get("langMap_loop")).put("concatString",
								StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(
										StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("tenantName"))));
					}
					// The running concatString is written back to globalMap so the next tenant
					// starts from it. After the loop, globalMap holds the final value.
					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				// Drops the per-item reference before globalMap is copied into the output.
				globalMap.remove("langMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			// The default success "Y" applies only when no step set isSuccess; a value copied from
			// globalMap is kept as it is.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			// Any exception is turned into isSuccess "N" with the exception message and returned
			// rather than rethrown, so callers must check isSuccess.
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
	 * Joins the caller's transaction or starts one, so all entries in deleteList are handled in
	 * one transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiInstitutionCategoryOutput deleteMultiInstitutionCategory(DeleteMultiInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteMultiInstitutionCategoryOutput outputVO = new DeleteMultiInstitutionCategoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				// The delete is recorded as updated by the parentJSON creator. Without parentJSON,
				// updatedBy stays as the input left it.
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				// A detailJSON without deleteList stores null, so the loop below is skipped and
				// nothing is deleted.
				globalMap.put("deleteList", (List) detailJson.get("deleteList"));
			}

			// Loop
			List deleteList = (List) globalMap.get("deleteList");
			if (deleteList != null && deleteList.size() > 0) {
				for (int i = 0; i < deleteList.size();i++) {
					Map deleteMap = (Map) deleteList.get(i);
					// The base delete methods receive only globalMap, so the current entry must be
					// reachable under "deleteMap_loop" before they run.
					globalMap.put("deleteMap_loop", deleteMap);
					((Map) globalMap.get("deleteMap_loop")).put("code", StringUtils.initObject(((Map) globalMap.get("deleteMap_loop")).get("institutionCode")));
					// Both deletes run once per entry, the CT one first, each with the "code" set
					// just above from institutionCode.
					baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(globalMap);
					baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(globalMap);
				}
				// Drops the per-item reference before globalMap is copied into the output.
				globalMap.remove("deleteMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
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
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one; this
	 * report only reads and reshapes data.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);

			// Search results are merged into globalMap, so returned keys overwrite any input keys
			// with the same name, including "searchResult" and "additionalMap".
			globalMap.putAll(baseConstructSearchReportCallGetSearchInstitutionCategory(globalMap));

			Map additionalMap = (Map) globalMap.get("additionalMap");
			// Titles are taken only when additionalMap is present; otherwise any title values from
			// the input are used as they are.
			if (additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
			}

			// Loop
			List tempDataList = (List) globalMap.get("searchResult");
			if (tempDataList != null && tempDataList.size() > 0) {
				for (int i = 0; i < tempDataList.size();i++) {
					// Every search row is changed in place to carry the same four titles, so each
					// row can be rendered on its own.
					Map tempDataMap = (Map) tempDataList.get(i);
					globalMap.put("tempData_loop", tempDataMap);
					((Map) globalMap.get("tempData_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("tempData_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("tempData_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("tempData_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				}
				globalMap.remove("tempData_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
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
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one; this
	 * report only reshapes the input into a single result entry.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			Map resultMap = (Map) globalMap.get("resultMap");
			// A resultMap supplied by the caller is reused, so its other entries stay and only the
			// keys below are overwritten.
			if (resultMap == null) {
				resultMap = new HashMap();
				globalMap.put("resultMap", resultMap);
			}
			resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			resultMap.put("createdDateDisplay", StringUtils.initObject(globalMap.get("createdDateDisplay")));
			resultMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("createdByDisplay")));
			resultMap.put("updatedDateDisplay", StringUtils.initObject(globalMap.get("updatedDateDisplay")));
			resultMap.put("updatedByDisplay", StringUtils.initObject(globalMap.get("updatedByDisplay")));
			resultMap.put("code", StringUtils.initObject(globalMap.get("code")));
			resultMap.put("name", StringUtils.initObject(globalMap.get("name")));
			// Both lists are stored as they are and may be null.
			resultMap.put("tableTenantChannel", (List) globalMap.get("tableTenantChannel"));
			resultMap.put("tableLanguage", (List) globalMap.get("tableLanguage"));
			resultMap.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
			resultMap.put("message", StringUtils.initObject(globalMap.get("message")));
			List result = (List) globalMap.get("result");
			if (result == null) {
				result = new ArrayList();
				globalMap.put("result", result);
			}
			// This appends, so a supplied result list grows by one. Without one, result ends with
			// exactly this resultMap.
			result.add(globalMap.get("resultMap"));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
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
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one; this
	 * report wraps tableList into a single result entry.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructDeleteListingReportOutput constructDeleteListingReport(ConstructDeleteListingReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructDeleteListingReportOutput outputVO = new ConstructDeleteListingReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			Map resultMap = (Map) globalMap.get("resultMap");
			// A resultMap supplied by the caller is reused, so its other entries stay and only the
			// keys below are overwritten.
			if (resultMap == null) {
				resultMap = new HashMap();
				globalMap.put("resultMap", resultMap);
			}
			resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			resultMap.put("tableList", (List) globalMap.get("tableList"));
			List result = (List) globalMap.get("result");
			if (result == null) {
				result = new ArrayList();
				globalMap.put("result", result);
			}
			// This appends, so a supplied result list grows by one. Without one, result ends with
			// exactly this resultMap.
			result.add(globalMap.get("resultMap"));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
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
