package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.dao.PcccaapprovalmatrixDao;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method validates inputMap, copies the input VO into one shared map, runs inherited steps
 * that read and write that map, and copies the map into the output VO. Key names therefore link
 * the steps, and their order matters.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements
		PcccaapprovalmatrixService {
	@Autowired
	private PcccaapprovalmatrixDao appDao;

	private final static Logger logger = LoggerFactory
			.getLogger(PcccaapprovalmatrixServiceImpl.class);

	private static final String START_TIME = "_startTime_";

	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	private static final String IS_SUCCESS = "isSuccess";

	private static final String MESSAGE = "message";

	private static final String ERROR = "Error";

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchApprovalMatrixDataOutput searchApprovalMatrixData(
			SearchApprovalMatrixDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchApprovalMatrixDataOutput outputVO = new SearchApprovalMatrixDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// On validation failure the method returns at once, before inputVO is copied into the map.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Without a tenant filter in the request, the session's tenant list is used.
			if (globalMap.get("tenantIdList") == null) {
				globalMap.put("tenantIdList", (List) globalMap.get("tenantIdListSession"));
			}
			// The page number becomes a row offset before the data query reads the map. For
			// example, currentPage 2 with pageSize 20 stores 40. A missing pageSize fails on
			// unboxing, and the catch below turns that into isSuccess "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			globalMap.put("approvalMatrixList", baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap));
			globalMap.put("totalRecordMap", baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(globalMap));
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			if (totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			List approvalMatrixList = (List) globalMap.get("approvalMatrixList");
			if (approvalMatrixList != null && approvalMatrixList.size() > 0) {
				for (int i = 0; i < approvalMatrixList.size(); i ++) {
					Map approvalMatrixMap = (Map) approvalMatrixList.get(i);
					// This entry points to the same map object as the row, so the puts below
					// change the rows inside approvalMatrixList in place.
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap);
					// Only null columns get the "lang.any" key. Empty strings are left as they
					// are.
					if (approvalMatrixMap.get("serviceName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("accountDisplay") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("makerUserGroupName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("menuName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));
					}
				}
				// The scratch entry is removed before copyMapToVO, so it is not in the map copied
				// to the output.
				globalMap.remove("approvalMatrixMap_loop");
			}
			// Both paging steps read totalRecord and the row list from globalMap, so they must run
			// after the count and the null fill-in above.
			globalMap.putAll(baseSearchApprovalMatrixDataPagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchApprovalMatrixDataPagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when copyMapToVO left isSuccess empty, so a value already in the map
			// takes precedence.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Every exception, including CommonException, becomes isSuccess "N" with the
			// exception's message.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;		
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput checkApprovalMatrixNotUseAuthorizedLimitScheme(
			CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput outputVO = new CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("matchingApprovalMatrixCount", baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(globalMap));
			Map matchingApprovalMatrixCount = (Map) globalMap.get("matchingApprovalMatrixCount");
			if (matchingApprovalMatrixCount != null) {
				globalMap.put("count", IntegerUtils.initObject(matchingApprovalMatrixCount.get("count")));
			}
			// Any matching matrix makes this throw. The catch below then returns isSuccess "N"
			// with this message key as the message.
			if (IntegerUtils.gt(globalMap.get("count"), 0)) {
				throw new CommonException("lang.auth.limit.scheme.in.use");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public GetApprovalMatrixCorporateAccountDroplistOutput getApprovalMatrixCorporateAccountDroplist(
			GetApprovalMatrixCorporateAccountDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalMatrixCorporateAccountDroplistOutput outputVO = new GetApprovalMatrixCorporateAccountDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("queryData", baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(globalMap));
			Map anyMap = (Map) globalMap.get("anyMap");
			if (anyMap == null) {
				anyMap = new HashMap();
				globalMap.put("anyMap", anyMap);
			}
			// Text and value are both anyConstant.
			anyMap.put("text", StringUtils.initObject(globalMap.get("anyConstant")));
			anyMap.put("value", StringUtils.initObject(globalMap.get("anyConstant")));
			List data = (List) globalMap.get("data");
			if (data == null) {
				data = new ArrayList();
				globalMap.put("data", data);
			}
			// The "any" option is added before the queried rows, so it is always the first
			// droplist entry, even when the query returns nothing.
			data.add(globalMap.get("anyMap"));
			globalMap.put("data", ListUtils.addAll((List) globalMap.get("data"), (List) globalMap.get("queryData")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public GetApprovalMatrixDetailOutput getApprovalMatrixDetail(
			GetApprovalMatrixDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalMatrixDetailOutput outputVO = new GetApprovalMatrixDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// A "tempData" marker is set only for IDs that were not given. It is put in before the
			// queries below read globalMap.
			if (globalMap.get("serviceMenuId") == null) {
				globalMap.put("anyService", StringUtils.initObject("tempData"));
			}
			if (globalMap.get("userGroupMakerId") == null) {
				globalMap.put("anyUserGroup", StringUtils.initObject("tempData"));
			}
			if (globalMap.get("corpAccountId") == null) {
				globalMap.put("anyCorpAccount", StringUtils.initObject("tempData"));
			}
			globalMap.put("approvalMatrixDetail", baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(globalMap));
			globalMap.put("approvalMatrixList", baseGetApprovalMatrixDetailGetApprovalMatrixSchema(globalMap));
			globalMap.put("corpData", baseGetApprovalMatrixDetailGetCorpAccount(globalMap));
			// Merged keys overwrite same-named entries already in globalMap.
			globalMap.putAll(baseGetApprovalMatrixDetailCallConvertToApprovalMatrixSchemaData(globalMap));
			Map newApprovalMatrixMap = (Map) globalMap.get("newApprovalMatrixMap");
			if (newApprovalMatrixMap == null) {
				newApprovalMatrixMap = new HashMap();
				globalMap.put("newApprovalMatrixMap", newApprovalMatrixMap);
			}
			newApprovalMatrixMap.put("data", (List) globalMap.get("newApprovalMatrixList"));
			// Paging is fixed to one page (page 0 of 1) with 1000 as both page size and total,
			// whatever the list's real size.
			newApprovalMatrixMap.put("pageSize", IntegerUtils.initObject(1000));
			newApprovalMatrixMap.put("page", IntegerUtils.initObject(0));
			newApprovalMatrixMap.put("pages", IntegerUtils.initObject(1));
			newApprovalMatrixMap.put("totalRecord", IntegerUtils.initObject(1000));
			Map approvalMatrixDetail = (Map) globalMap.get("approvalMatrixDetail");
			// Detail fields are copied only when a detail row was found. Otherwise the "any"
			// defaults below fill in.
			if (approvalMatrixDetail != null) {
				globalMap.put("serviceName", StringUtils.initObject(approvalMatrixDetail.get("serviceName")));
				globalMap.put("currencyName", StringUtils.initObject(approvalMatrixDetail.get("currencyName")));
				globalMap.put("accountDisplay", StringUtils.initObject(approvalMatrixDetail.get("accountDisplay")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(approvalMatrixDetail.get("isReleaseReq")));
				globalMap.put("menuName", StringUtils.initObject(approvalMatrixDetail.get("menuName")));
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(approvalMatrixDetail.get("approvalMatrixMasterId")));
				globalMap.put("currencyId", StringUtils.initObject(approvalMatrixDetail.get("currencyId")));
				globalMap.put("tenantName", StringUtils.initObject(approvalMatrixDetail.get("tenantName")));
				globalMap.put("serviceType", StringUtils.initObject(approvalMatrixDetail.get("serviceType")));
			}
			Map currencyMap = (Map) globalMap.get("currencyMap");
			if (currencyMap == null) {
				currencyMap = new HashMap();
				globalMap.put("currencyMap", currencyMap);
			}
			currencyMap.put("text", StringUtils.initObject(globalMap.get("currencyName")));
			currencyMap.put("value", StringUtils.initObject(globalMap.get("currencyId")));
			Map corpData = (Map) globalMap.get("corpData");
			if (corpData != null) {
				globalMap.put("isReleaser", BooleanUtils.initObject(corpData.get("isReleaser")));
			}
			// isNonFin is only ever set to true here. A non-matching serviceType leaves it as it
			// was.
			if (StringUtils.equals(globalMap.get("serviceType"), globalMap.get("nonFinConstant"))) {
				globalMap.put("isNonFin", BooleanUtils.initObject("true"));
			}
			if (globalMap.get("serviceName") == null) {
				globalMap.put("serviceName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if (globalMap.get("menuName") == null) {
				globalMap.put("menuName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if (globalMap.get("accountDisplay") == null) {
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			// userGroupMakerName is not taken from the detail row, so it keeps the input value or
			// falls back to anyConstant.
			if (globalMap.get("userGroupMakerName") == null) {
				globalMap.put("userGroupMakerName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			// The detail is read again because it may still be null. The defaulted names are
			// written back so the returned detail shows them.
			approvalMatrixDetail = (Map) globalMap.get("approvalMatrixDetail");
			if (approvalMatrixDetail == null) {
				approvalMatrixDetail = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetail);
			}
			approvalMatrixDetail.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			approvalMatrixDetail.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
			approvalMatrixDetail.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			// This runs last, after isReleaser has been set from corpData, and its merged result
			// overwrites same-named keys.
			globalMap.putAll(baseGetApprovalMatrixDetailCallCheckCorporateReleaserFlag(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;		
	}

}
