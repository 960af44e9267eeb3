package com.evlabex.wms.pcccaapprovalmatrix.service;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateIdentifierKeyForPendingTaskOutput createIdentifierKeyForPendingTask(
			CreateIdentifierKeyForPendingTaskInput inputVO, Map inputMap) {
		// The input is written at info level, but only when debug is enabled for this logger, so
		// with debug off nothing from the request is logged.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateIdentifierKeyForPendingTaskOutput outputVO = new CreateIdentifierKeyForPendingTaskOutput();
		// Validation runs before anything from inputVO is copied in. On "N" the method returns
		// straight away with the validation message and leaves globalMap unused.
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
			copyVOToMap(inputVO, globalMap);
			
			if (globalMap.get("frontData")!=null) {
				List<Map> frontDataList=(List<Map>)globalMap.get("frontData");
				if (frontDataList!=null&&frontDataList.size()>0) {
					for(int i=0;i<frontDataList.size();i++){
					globalMap.put("frontDataMap_loop", frontDataList.get(i));
					
					globalMap.put("identifierLocal", StringUtils.initObject(globalMap.get("identifierKey")));
					// The branch tests the current row map's own identifierLocal entry. When a row
					// has none, the key is replaced by that row's tenantName, dropping whatever
					// earlier rows built. Otherwise " - " and the tenantName are appended, e.g.
					// "T1" then "T1 - T2".
					if (((Map)globalMap.get("frontDataMap_loop")).get("identifierLocal")==null) {
						globalMap.put("identifierKey", StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName")));
					}
					else {
						// Hint : String Concat
						globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
						globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName"))));
					}
					}
					// Removes the per-row scratch entry before copyMapToVO runs. This happens only
					// when the list was non-empty.
					globalMap.remove("frontDataMap_loop");
				}
			}
			else {
				// Used only when frontData is absent. If serviceName differs from anyConstant, the
				// key is rebuilt as "serviceName - menuNameAppr", e.g. "Transfer - Payroll". If it
				// equals anyConstant, the key starts from the identifierKey copied from inputVO.
				if (!StringUtils.equals(globalMap.get("serviceName"),globalMap.get("anyConstant"))) {
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("serviceName")));
					// Hint : String Concat
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
					globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(globalMap.get("menuNameAppr"))));
				}
				// The account is appended last, e.g. "Transfer - Payroll - 1234". With serviceName
				// equal to anyConstant, the result is the input identifierKey followed by " -
				// 1234".
				if (!StringUtils.equals(globalMap.get("accountDisplay"),globalMap.get("anyConstant"))) {
					// Hint : String Concat
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
					globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(globalMap.get("accountDisplay"))));
				}
			}
			copyMapToVO(globalMap, outputVO);
			// Success defaults to "Y" only when copyMapToVO left isSuccess null or empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(
			ConstructMyCompanyProfileReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructMyCompanyProfileReportOutput outputVO = new ConstructMyCompanyProfileReportOutput();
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
			copyVOToMap(inputVO, globalMap);
			// The session tenant list stands in only when the input has none. It must be set
			// before the query below, which reads globalMap.
			if (globalMap.get("tenantIdList") == null) {
				globalMap.put("tenantIdList", (List<Map>) globalMap.get("tenantIdListSession"));
			}

			// Only a null result takes the placeholder path below. An empty list goes through
			// neither branch and is returned empty.
			globalMap.put("approvalMatrixList", baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(globalMap));
			if (globalMap.get("approvalMatrixList")!=null) {
				List<Map> approvalMatrixList=(List<Map>)globalMap.get("approvalMatrixList");
				if (approvalMatrixList!=null&&approvalMatrixList.size()>0) {
					for(int i=0;i<approvalMatrixList.size();i++){
					globalMap.put("approvalMatrixMap_loop", approvalMatrixList.get(i));
					
					// Missing fields default to the "any" label
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("serviceName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("accountDisplay")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("makerUserGroupName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));
					}
					((Map)globalMap.get("approvalMatrixMap_loop")).put("notEmpty", BooleanUtils.initObject("true"));
					
					((Map)globalMap.get("approvalMatrixMap_loop")).putAll((Map)baseConstructMyCompanyProfileReportCallGetApprovalMatrixDetail(globalMap));
					// When detail data exists, its five fields replace the row's values, including
					// the "lang.any" defaults set above.
					if (((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))!=null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("serviceName"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("currencyName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("currencyName"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("accountDisplay"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("isReleaseReq", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("isReleaseReq"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("menuName"))));
					}
					
					// The level rows come from the "data" list inside approvalMatrixMapList.
					// Without that map, the row's existing approvalMatrixListData, if any, is
					// used.
					if (((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixMapList"))!=null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalMatrixListData", (List<Map>)((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixMapList")).get("data"));
					}

					List<Map> approvalMatrixListData=(List<Map>)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixListData");
					if (approvalMatrixListData!=null&&approvalMatrixListData.size()>0) {
						for(int j=0;j<approvalMatrixListData.size();j++){
						globalMap.put("amlMap_loop", approvalMatrixListData.get(j));
						if (((Map)((Map)globalMap.get("amlMap_loop")).get("approvalLvl"))!=null) {
							((Map)globalMap.get("amlMap_loop")).put("approvalLvlText", StringUtils.initObject((((Map)(((Map)globalMap.get("amlMap_loop")).get("approvalLvl"))).get("text"))));
						}
						// tempString is cleared before each of the three joins. Without this, one
						// list's text would carry over into the next.
						globalMap.put("tempString", StringUtils.initObject(""));

						// Join the target user group texts with ", "
						List<Map> targetUserGroupList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetUserGroupList");
						if (targetUserGroupList!=null&&targetUserGroupList.size()>0) {
							for(int k=0;k<targetUserGroupList.size();k++){
							globalMap.put("tugMap_loop", targetUserGroupList.get(k));
							((Map)globalMap.get("tugMap_loop")).put("tempTUG", StringUtils.initObject(globalMap.get("tempString")));
							// While the joined text is still empty, the entry's text replaces it
							// rather than being appended. This means empty texts at the start are
							// dropped. After the first non-empty text, each entry adds ", text",
							// so "A", "", "B" gives "A, , B".
							if (StringUtils.emptyString(((Map)globalMap.get("tugMap_loop")).get("tempTUG"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("tugMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("tugMap_loop")).get("tempTUG"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("tugMap_loop")).get("text"))));
								}
							}
							
							}
							// Removed only when the list was non-empty; the same holds for the
							// user and tenant loops below.
							globalMap.remove("tugMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetUserGroupText", StringUtils.initObject(globalMap.get("tempString")));
						// Reset so the user names start from an empty string.
						globalMap.put("tempString", StringUtils.initObject(""));

						List<Map> targetUserList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetUserList");
						if (targetUserList!=null&&targetUserList.size()>0) {
							for(int k=0;k<targetUserList.size();k++){
							globalMap.put("tuMap_loop", targetUserList.get(k));
							((Map)globalMap.get("tuMap_loop")).put("tempTU", StringUtils.initObject(globalMap.get("tempString")));
							if (StringUtils.emptyString(((Map)globalMap.get("tuMap_loop")).get("tempTU"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("tuMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("tuMap_loop")).get("tempTU"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("tuMap_loop")).get("text"))));
								}
							}
							
							}
							globalMap.remove("tuMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetUserListText", StringUtils.initObject(globalMap.get("tempString")));
						// Reset so the tenant names start from an empty string.
						globalMap.put("tempString", StringUtils.initObject(""));

						List<Map> targetTenantList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetTenantList");
						if (targetTenantList!=null&&targetTenantList.size()>0) {
							for(int k=0;k<targetTenantList.size();k++){
							globalMap.put("ttMap_loop", targetTenantList.get(k));
							((Map)globalMap.get("ttMap_loop")).put("tempTT", StringUtils.initObject(globalMap.get("tempString")));
							if (StringUtils.emptyString(((Map)globalMap.get("ttMap_loop")).get("tempTT"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("ttMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("ttMap_loop")).get("tempTT"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("ttMap_loop")).get("text"))));
								}
							}
							
							}
							globalMap.remove("ttMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetTenantListText", StringUtils.initObject(globalMap.get("tempString")));
						}
						// Removed only after a non-empty level list has been processed.
						globalMap.remove("amlMap_loop");
					}
					}
					// Removed only after a non-empty matrix list has been processed.
					globalMap.remove("approvalMatrixMap_loop");
				}
			}
			else {
				// No data: report a single empty entry
				if (((Map)globalMap.get("approvalMatrixMap"))==null) {
					
					// An approvalMatrixMap supplied with the input is reused as the placeholder;
					// otherwise a new map is created.
					globalMap.put("approvalMatrixMap", new HashMap());
				}
				((Map)globalMap.get("approvalMatrixMap")).put("notEmpty", BooleanUtils.initObject("false"));
				
				if (((List<Map>)globalMap.get("approvalMatrixList"))==null) {
					
					// approvalMatrixList is always null in this branch. The output list therefore
					// holds exactly the one placeholder, marked notEmpty false.
					globalMap.put("approvalMatrixList", new ArrayList<Map>());
				}
				((List<Map>)globalMap.get("approvalMatrixList")).add((Map)globalMap.get("approvalMatrixMap"));
				
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
			copyVOToMap(inputVO, globalMap);
			// Ensures the output carries a reports list even when there are no matrix rows.
			if (((List<Map>)globalMap.get("reports"))==null) {
					
				globalMap.put("reports", new ArrayList<Map>());
			}
				
			// Titles are taken from additionalMap only when it is present. Otherwise title1 to
			// title5 keep whatever came from inputVO.
			if (((Map)globalMap.get("additionalMap"))!=null) {
				globalMap.put("title1", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title1")));
				globalMap.put("title2", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title2")));
				globalMap.put("title3", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title3")));
				globalMap.put("title4", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title4")));
				globalMap.put("title5", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title5")));
			}
				
			// A null or empty matrix list leaves reports as it was, either empty or as supplied in
			// the input.
			List<Map> approvalMatrixList=(List<Map>)globalMap.get("approvalMatrixList");
			if (approvalMatrixList!=null&&approvalMatrixList.size()>0) {
				for(int i=0;i<approvalMatrixList.size();i++){
				globalMap.put("approvalMatrixMap_loop", approvalMatrixList.get(i));
					
				// A fresh report row for every approval matrix entry
				globalMap.put("approvalMatrixNew", new HashMap());
				((Map)globalMap.get("approvalMatrixNew")).put("serviceName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("serviceName")));
				((Map)globalMap.get("approvalMatrixNew")).put("menuName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")));
				((Map)globalMap.get("approvalMatrixNew")).put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("accountDisplay")));
				((Map)globalMap.get("approvalMatrixNew")).put("makerUserGroupName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("makerUserGroupName")));
				((Map)globalMap.get("approvalMatrixNew")).put("tenantName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("tenantName")));
				((Map)globalMap.get("approvalMatrixNew")).put("title1", StringUtils.initObject(globalMap.get("title1")));
				((Map)globalMap.get("approvalMatrixNew")).put("title2", StringUtils.initObject(globalMap.get("title2")));
				((Map)globalMap.get("approvalMatrixNew")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				((Map)globalMap.get("approvalMatrixNew")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				((Map)globalMap.get("approvalMatrixNew")).put("title5", StringUtils.initObject(globalMap.get("title5")));
				// The row is replaced by what MapUtils.putAll returns for the row and
				// additionalMap. additionalMap can be null here.
				globalMap.put("approvalMatrixNew",MapUtils.putAll((Map)globalMap.get("approvalMatrixNew"), (Map)globalMap.get("additionalMap")));
				
				if (((List<Map>)globalMap.get("reports"))==null) {
					
					globalMap.put("reports", new ArrayList<Map>());
				}
				((List<Map>)globalMap.get("reports")).add((Map)globalMap.get("approvalMatrixNew"));
					
				}
				// Removes the loop scratch entry before copyMapToVO runs.
				globalMap.remove("approvalMatrixMap_loop");
			}
				
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
