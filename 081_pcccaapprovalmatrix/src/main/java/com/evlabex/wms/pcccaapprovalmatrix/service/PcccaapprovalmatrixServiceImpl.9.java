package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.dao.PcccaapprovalmatrixDao;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service that builds approval matrix output objects from one shared globalMap. Each public method
 * validates the input map, copies the input VO into it, works on the map and copies the result
 * back into a fresh output VO. Failures are reported through isSuccess "N" and a message rather
 * than thrown to the caller.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements PcccaapprovalmatrixService {

    /**
     * All of the private get helpers pass globalMap straight to this DAO and return its result
     * unchanged.
     */
    @Autowired
    private PcccaapprovalmatrixDao appDao;
    private static final Logger logger = LoggerFactory.getLogger(PcccaapprovalmatrixServiceImpl.class);

    /**
     * Init Add Report Data
     *
     * @param ConstructAddReportDataInput
     * @return ConstructAddReportDataOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public ConstructAddReportDataOutput constructAddReportData(ConstructAddReportDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		ConstructAddReportDataOutput outputVO = new ConstructAddReportDataOutput();
        // If validation reports "N", the method returns early with that message and before the try
        // block. An exception thrown by the validation call itself is therefore not turned into an
        // "N" result.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            if(StringUtils.contains(globalMap.get("isResult") ,"Y"))
                globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

            Map paramMap = (Map) globalMap.get("resultMap");
            if(paramMap==null) {
                paramMap = new HashMap();
                globalMap.put("resultMap",paramMap);
            }

            paramMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            List paramMapList = (List) globalMap.get("reports");
            if(paramMapList==null) {
                paramMapList = new ArrayList();
                globalMap.put("reports",paramMapList);
            }

            // resultMap is the same object as paramMap, so the appended entry carries the
            // iconMessage set above. The entry is appended rather than replacing anything, so a
            // "reports" list that already arrives in the map keeps its earlier entries.
            paramMapList.add(globalMap.get("resultMap"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            // "Y" is only a default. An isSuccess value that copyMapToVO brings over from
            // globalMap, including "N", is kept as it is.
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Search Approval Matrix Data
     *
     * @param SearchDownloadApprovalMatrixDataInput
     * @return SearchDownloadApprovalMatrixDataOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchDownloadApprovalMatrixDataOutput searchDownloadApprovalMatrixData(SearchDownloadApprovalMatrixDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		SearchDownloadApprovalMatrixDataOutput outputVO = new SearchDownloadApprovalMatrixDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            //Fall back to the tenant list from the session; requested tenants are kept within it
            List sessionTenantIdList = (List) globalMap.get("tenantIdListSession");
            // If the request has no tenantIdList, the session list is used, even when that is
            // null. If the request has a list but the session has none, the requested list is kept
            // as given.
            if (globalMap.get("tenantIdList") == null)
                globalMap.put("tenantIdList", sessionTenantIdList);
            else if (sessionTenantIdList != null)
                globalMap.put("tenantIdList", retainSessionTenants((List) globalMap.get("tenantIdList"), sessionTenantIdList));

            //Turn the page number into a row offset
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
            //get approval matrix data
            globalMap.put("approvalMatrixList", baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap));
            //Total records
            globalMap.put("totalRecordMap", baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(globalMap));
            Map mapParam = (Map)globalMap.get("totalRecordMap");
            // totalRecord is only set when the count query returns a map. Otherwise the key stays
            // absent from globalMap.
            if (mapParam != null)
                globalMap.put("totalRecord", IntegerUtils.initObject(mapParam.get("totalRecord")));

            //Default missing display fields to "lang.any"
		    List paramList = (List) globalMap.get("approvalMatrixList");
		    // Rows are changed in place, so the defaults below are visible through
		    // approvalMatrixList and through the approvalMatrix key set later. Only null fields
		    // are replaced; empty strings are left as they are.
		    if ((paramList != null) && (paramList.size() > 0)) {
		        for (int i = 0; i < paramList.size(); i++) {
		            Map map = (Map)paramList.get(i);
                    globalMap.put("approvalMatrixMap_loop", map);

                    if( map.get("serviceName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));

                    if( map.get("accountDisplay")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));

                    if( map.get("makerUserGroupName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));

                    if( map.get("menuName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));

                    logger.info("map=" + StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")));
                }

                // Removes the loop helper key, so the last row does not stay in globalMap and is
                // not carried into the output copy.
                globalMap.remove("approvalMatrixMap_loop");
            }

            // The same list object is stored under a second key, not a copy.
            globalMap.put("approvalMatrix", (List) globalMap.get("approvalMatrixList"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Check Corporate Releaser Flag
     *
     * @param CheckCorporateReleaserFlagInput
     * @return CheckCorporateReleaserFlagOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public CheckCorporateReleaserFlagOutput checkCorporateReleaserFlag(CheckCorporateReleaserFlagInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		CheckCorporateReleaserFlagOutput outputVO = new CheckCorporateReleaserFlagOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            //Get Releaser Data
            globalMap.put("releaserData", baseCheckCorporateReleaserFlagGetReleaserData(globalMap));
            Map mapParam = (Map)globalMap.get("releaserData");
            // releaserFlag is only set when releaser data was found. Otherwise it stays absent.
            if (mapParam != null)
                globalMap.put("releaserFlag", BooleanUtils.initObject(mapParam.get("releaserFlag")));

            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Init Edit Report Data
     *
     * @param ConstructEditReportInput
     * @return ConstructEditReportOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public ConstructEditReportOutput constructEditReport(ConstructEditReportInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		ConstructEditReportOutput outputVO = new ConstructEditReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);

            Map paramMap = (Map) globalMap.get("resultMap");
            if(paramMap==null) {
                paramMap = new HashMap();
                globalMap.put("resultMap",paramMap);
            }

            paramMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            // The edit report collects result maps under "result", while the add report uses
            // "reports".
            List paramList = (List) globalMap.get("result");
            if(paramList==null) {
                paramList = new ArrayList();
                globalMap.put("result",paramList);
            }

            // As in the add report, the entry is the resultMap object itself and is appended to
            // any list already present.
            paramList.add(globalMap.get("resultMap"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Keep only the requested tenants that are part of the session tenant list
     *
     * @param requestedList
     * @param sessionList
     * @return List
     */
	private List retainSessionTenants(List requestedList, List sessionList) {
		// Builds a new list and leaves both inputs unchanged. The order and any duplicates of
		// requestedList are kept. An empty input on either side gives an empty result.
		List result = new ArrayList();
		for (Object requested : requestedList) {
			String requestedId = StringUtils.convertToString(requested);
			for (Object allowed : sessionList) {
				// Entries are compared by their converted string form. A requested entry that
				// converts to null never matches.
				if (requestedId != null && requestedId.equals(StringUtils.convertToString(allowed))) {
					result.add(requested);
					// Stops at the first match, so each requested entry is added at most once even
					// if the session list repeats an id.
					break;
				}
			}
		}
		return result;
	}

    /**
     * Get Approval Matrix Data
     *
     * @param globalMap
     * @return List 
     * @throws Exception
     */
	private List baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
		List list = new ArrayList();
		list = appDao.baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap);

		return list;
	}

    /**
     * Get Total Records
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(Map globalMap) throws Exception {
		Map map = new HashMap();
		map = appDao.baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(globalMap);

		return map;
	}

    /**
     * Calculate Total Page
     *
     * @param globalMap
     * @return Map Include [structure,totalPage]
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map map = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// Any status other than "N", including null, counts as success. The callee's isSuccess and
		// message then overwrite those in globalMap.
		if(!"N".equals(status)) {
			map.put("structure", mapOutput.get("structure"));
			map.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Turns an "N" reply back into an exception, so the public method that called this
			// helper reports it through its own catch block.
			throw new CommonException((String) mapOutput.get("message"));
		}

		return map;
	}

    /**
     * convert to Datatable
     *
     * @param globalMap
     * @return Map Include [structure,approvalMatrixMap]
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map map = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("approvalMatrixList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			map.put("structure", mapOutput.get("structure"));
			map.put("approvalMatrixMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return map;
	}

    /**
     * Get Matching Approval Matrix
     *
     * @param globalMap
     * @return Map 
     * @throws Exception
     */
	private Map baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(Map globalMap) throws Exception {
		Map map = new HashMap();
		map = appDao.baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(globalMap);

		return map;
	}

    /**
     * Get Corporate Account Data
     *
     * @param globalMap
     * @return List 
     * @throws Exception
     */
	private List baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(Map globalMap) throws Exception {
		List list = new ArrayList();
		list = appDao.baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(globalMap);

		return list;
	}

    /**
     * Get Approval Matrix Detail Data
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(Map globalMap) throws Exception {
		Map map = new HashMap();
		map = appDao.baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(globalMap);

		return map;
	}

    /**
     * Get Approval Matrix Schema
     *
     * @param globalMap
     * @return List
     * @throws Exception
     */
	private List baseGetApprovalMatrixDetailGetApprovalMatrixSchema(Map globalMap) throws Exception {
		List list = new ArrayList();
		list = appDao.baseGetApprovalMatrixDetailGetApprovalMatrixSchema(globalMap);

		return list;
	}

    /**
     * Get Corporate Account
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailGetCorpAccount(Map globalMap) throws Exception {
		Map map = new HashMap();
		map = appDao.baseGetApprovalMatrixDetailGetCorpAccount(globalMap);

		return map;
	}

    /**
     * Call ConvertToApprovalMatrixSchemaData
     *
     * @param globalMap
     * @return Map Include [structure,newApprovalMatrixList]
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailCallConvertToApprovalMatrixSchemaData(Map globalMap) throws Exception {
		Map map = new HashMap();
		ConvertToApprovalMatrixSchemaDataInput inputVO = new ConvertToApprovalMatrixSchemaDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List) globalMap.get("approvalMatrixList"));
		// globalMap is handed on as the input map of the nested call, so that call works from the
		// same shared state.
		ConvertToApprovalMatrixSchemaDataOutput outputVO = (ConvertToApprovalMatrixSchemaDataOutput)convertToApprovalMatrixSchemaData(inputVO, globalMap);
		String status = (String) outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("newApprovalMatrixList", outputVO.getNewApprovalMatrixList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException((String) outputVO.getMessage());
		}

		return map;
	}

    /**
     * Call CheckCorporateReleaserFlag
     *
     * @param globalMap
     * @return Map Include [structure,releaserFlag]
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailCallCheckCorporateReleaserFlag(Map globalMap) throws Exception {
		Map map = new HashMap();
		CheckCorporateReleaserFlagInput inputVO = new CheckCorporateReleaserFlagInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		// checkCorporateReleaserFlag never throws; it reports errors as "N". This wrapper converts
		// that "N" back into a CommonException so the failure propagates.
		CheckCorporateReleaserFlagOutput outputVO = (CheckCorporateReleaserFlagOutput)checkCorporateReleaserFlag(inputVO, globalMap);
		String status = (String) outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("releaserFlag", outputVO.getReleaserFlag());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException((String) outputVO.getMessage());
		}

		return map;
	}

    /**
     * Call SetTenantAndUserGroupDataToList
     *
     * @param globalMap
     * @return Map Include [structure,newTargetTenantList,newTargetUserGroupList,...]
     * @throws Exception
     */
	private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToList(Map globalMap) throws Exception {
		Map map = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		// Precondition: the caller must have set approvalMatrixMap_loop to the current row. Each
		// read of that key below fails with a NullPointerException if it is absent.
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List) globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List) globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List) globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List) globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List) globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List) globalMap.get("addedTargetUserList"));
		SetTenantAndUserGroupDataToListOutput outputVO = (SetTenantAndUserGroupDataToListOutput)setTenantAndUserGroupDataToList(inputVO, globalMap);
		String status = (String) outputVO.getIsSuccess();
		// Unlike the other call wrappers, this one does not copy the callee's isSuccess or message
		// into globalMap.
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("newTargetTenantList", outputVO.getNewTargetTenantList());
			map.put("newTargetUserGroupList", outputVO.getNewTargetUserGroupList());
			map.put("addedTargetUserGroupList", outputVO.getAddedTargetUserGroupList());
			map.put("addedTargetTenantList", outputVO.getAddedTargetTenantList());
			map.put("newTargetUserList", outputVO.getNewTargetUserList());
			map.put("addedTargetUserList", outputVO.getAddedTargetUserList());
		} else {
			throw new CommonException((String) outputVO.getMessage());
		}

		return map;
	}

}
