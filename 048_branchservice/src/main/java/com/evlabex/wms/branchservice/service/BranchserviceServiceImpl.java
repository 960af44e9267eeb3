/*
 * Implements the branch operations behind one request-map pattern. Each public method validates
 * the incoming map, copies the input VO's bean properties into it, and runs a fixed sequence of
 * steps that read and write that shared map. It then copies the map back onto a new output VO by
 * property name. Database work goes through the DAO; search criteria and paging go to remote
 * services through callService. Failures inside the step sequence come back as isSuccess 'N' with
 * a message rather than as exceptions. executeWF unpacks a workflow request and dispatches on
 * actionTypeCode to addNewBranch, updateBranch or updateIsDeleteBranch.
 */
package com.evlabex.wms.branchservice.service;

import com.evlabex.wms.branchservice.dao.BranchserviceDao;
import com.evlabex.wms.branchservice.vo.AddNewBranchInput;
import com.evlabex.wms.branchservice.vo.AddNewBranchOutput;
import com.evlabex.wms.branchservice.vo.ExecuteWFInput;
import com.evlabex.wms.branchservice.vo.ExecuteWFOutput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Input;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Output;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskInput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskOutput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageInput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListOutput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelInput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelOutput;
import com.evlabex.wms.branchservice.vo.SearchBranchInput;
import com.evlabex.wms.branchservice.vo.SearchBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class BranchserviceServiceImpl extends BaseConfiguratorService implements BranchserviceService {

	/**
	 * DAO behind every database read and write; each private wrapper below hands it the whole
	 * shared map, so it sees every key the earlier steps have put there.
	 */
	@Autowired
	private BranchserviceDao appDao;

	
	private static final Logger logger = LoggerFactory.getLogger(BranchserviceServiceImpl.class);
			
	/**
	 * Request timing keys, forwarded unchanged from the shared map into every remote callService
	 * input built below.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key of the structure value that is forwarded with each remote call and set on each VO the
	 * executeWF helpers build.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Keys of the status pair that every step reads or writes: IS_SUCCESS holds 'Y' or 'N', and
	 * MESSAGE holds the text reported with it.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged together with the stack trace of any caught exception.
	 */
	private static final String ERROR = "Error";

	/**
	 * Branch level drop list. After validation, the DAO list is stored under listBranchCode, and
	 * copyMapToVO moves it onto the output property of that name.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBranchLevelDropListOutput getListBranchLevelDropList(GetListBranchLevelDropListInput inputVO,
			Map inputMap) {
		
		// The input VO is written at info level, but only when debug logging is enabled for this
		// class; the same guard is used at every entry and exit below.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetListBranchLevelDropListOutput outputVO = new GetListBranchLevelDropListOutput();
		// validateServiceImpl turns the raw request map into the shared map that all later steps
		// use, and its isSuccess decides whether the call continues.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// A validation failure returns at once with the validator's flag and message; no VO copy,
		// DAO call or remote call happens on this path.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Anything thrown by the VO copy, the DAO or copyMapToVO is caught below and becomes an
		// 'N' result, so the caller receives an output VO rather than an exception.
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Branch Level
			globalMap.put("listBranchCode", baseGetListBranchLevelDropListGetBranchLevel(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			// The 'Y' fallback applies only when copyMapToVO found no isSuccess in the map. A step
			// that set its own flag, as the save and update helpers do, keeps that flag and its
			// message.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// The exception text becomes the result message; an exception created without a
			// message leaves the message null.
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Branch type drop list; same flow as the level list, with the DAO result stored under
	 * listBranchType.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBranchTypeDropListOutput getListBranchTypeDropList(GetListBranchTypeDropListInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetListBranchTypeDropListOutput outputVO = new GetListBranchTypeDropListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Branch Type
			globalMap.put("listBranchType", baseGetListBranchTypeDropListGetBranchType(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// On failure, the output keeps any properties copyMapToVO had already set before it
			// threw, plus the 'N' flag and message written below.
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Paged branch search. Each text criterion is passed through the remote appendEmptyData call,
	 * and the page number is turned into a row offset. The DAO returns one page plus an unpaged
	 * list that is used only for its size. pagehelperservice then computes totalPage and wraps the
	 * page into branchMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchBranchOutput searchBranch(SearchBranchInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		SearchBranchOutput outputVO = new SearchBranchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// The steps below run in a fixed order: the criteria are normalised before the queries
		// read them, and currentPage is restored before the pagehelper calls.
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - branchTenantId
			if (globalMap.get("tenantCode") == null) {
				// No tenantCode in the request, so the search is scoped to the tenant list held
				// under tenantSession.
				globalMap.put("tenantIdList", (List) globalMap.get("tenantSession"));
			} else {
				// A requested tenantCode list replaces the session list. A value that is not a
				// List fails the cast, and the search ends as 'N'.
				globalMap.put("tenantIdList", (List) globalMap.get("tenantCode"));
			}
			// End Flow - branchTenantId

			// Service Implement -->Append Branch Code
			globalMap.putAll(baseSearchBranchAppendBranchCode(globalMap));

			// Service Implement -->Append Branch Type
			globalMap.putAll(baseSearchBranchAppendBranchType(globalMap));

			// Service Implement -->Append Branch Name
			globalMap.putAll(baseSearchBranchAppendBranchName(globalMap));

			// Service Implement -->Append Branch Parent
			globalMap.putAll(baseSearchBranchAppendBranchParent(globalMap));

			// Service Implement -->Append Branch Package
			globalMap.putAll(baseSearchBranchAppendBranchPackage(globalMap));

			// Service Implement -->Append Branch Status
			globalMap.putAll(baseSearchBranchAppendBranchStatus(globalMap));

			// Begin Flow - MinusCurrentPage
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			// First half of the offset: the key now holds the zero-based page, so 3 becomes 2,
			// while the local currentPage still holds 3 for later.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) - 1);

			// Turns the 1-based page number into a row offset: page 3 with pageSize 10 gives (3 -
			// 1) * 10 = 20, and page 1 gives 0. A null pageSize fails on unboxing, and the search
			// ends as 'N'. The page number is put back after the queries.
			globalMap.put("currentPage", (Integer) globalMap.get("currentPage") * (Integer) globalMap.get("pageSize"));
			// End Flow - MinusCurrentPage

			// Service Implement -->Get Branch List
			globalMap.put("branchList", baseSearchBranchGetBranchList(globalMap));
			// The list is converted to text before logger.debug checks the level, so this
			// conversion runs on every search.
			logger.debug("branchList -->"+StringUtils.convertToString(globalMap.get("branchList")));
			// Service Implement -->Get Total Record Branch List
			globalMap.put("totalRecordPackages", baseSearchBranchGetTotalRecordBranchList(globalMap));

			// Begin Flow - TotalRecord
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordPackages")).size());
			// totalRecord, set on the line above, counts the rows of the unpaged query rather than
			// the page. Restoring currentPage means ConvertToDataTable receives page 3 instead of
			// offset 20 in the 3-by-10 example.
			globalMap.put("currentPage", currentPage);
			// End Flow - TotalRecord

			// #Pagehelper Service Implement -->CalculateTotalPage
			globalMap.putAll(baseSearchBranchPagehelperserviceCalculateTotalPage(globalMap));
			logger.debug("branchMap -->"+StringUtils.convertToString(globalMap.get("branchMap")));

			// #Pagehelper Service Implement -->ConvertToDataTable
			globalMap.putAll(baseSearchBranchPagehelperserviceConvertToDataTable(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Single-branch lookup; the DAO returns one map, which is stored under listSingleBranch for
	 * the output VO.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBranchByCodeOutput getDetailBranchByCode(GetDetailBranchByCodeInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetDetailBranchByCodeOutput outputVO = new GetDetailBranchByCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Detail Branch
			globalMap.put("listSingleBranch", baseGetDetailBranchByCodeGetDetailBranch(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Writes a branch change in a REQUIRED transaction. updateDate is set to the current date,
	 * then the branch-tenant update runs before the branch update, and both read the same map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateBranchOutput updateBranch(UpdateBranchInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		UpdateBranchOutput outputVO = new UpdateBranchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Begin Flow - Transaction
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - updateDate
			globalMap.put("updateDate", WMSUtils.getCurrentDate());
			// End Flow - updateDate

			// Service Implement -->Update Branch Tenant
			baseUpdateBranchUpdateBranchTenant(globalMap);

			// Service Implement -->Update Branch
			baseUpdateBranchUpdateBranch(globalMap);
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			// The branch-update step has already put 'Y' and 'Data has been saved.' into the map,
			// so copyMapToVO carries that pair over and this fallback does not fire.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);
			// The exception is caught, so rollbackFor never sees it. Marking the current
			// transaction rollback-only is what undoes the tenant update if the branch update
			// fails after it. Under executeWF, this marks executeWF's transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		// End Flow - Transaction

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Runs the IsDelete DAO update for the branch in the input, after stamping updated_date with
	 * the current timestamp, in a REQUIRED transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateIsDeleteBranchOutput updateIsDeleteBranch(UpdateIsDeleteBranchInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		UpdateIsDeleteBranchOutput outputVO = new UpdateIsDeleteBranchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - updated_date
			globalMap.put("updated_date", WMSUtils.getCurrentTimestamp());
			// End Flow - updated_date

			// Service Implement -->Update IsDelete Branch
			baseUpdateIsDeleteBranchUpdateIsDeleteBranch(globalMap);
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// No setRollbackOnly call here. Because the exception is caught, any rollback of the
			// enclosing transaction comes from the caller, as executeWF does through its helper's
			// rethrow and its own catch.
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Creates one branch row, then one branch-tenant row for each tenant code, all in a single
	 * REQUIRED transaction. Each tenant row gets its own freshly generated UUID under idBranch.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddNewBranchOutput addNewBranch(AddNewBranchInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		AddNewBranchOutput outputVO = new AddNewBranchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Begin Flow - Transaction
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - createDate
			globalMap.put("createDate", WMSUtils.getCurrentTimestamp());
			// End Flow - createDate

			// Begin Flow - Tenant_Code_Loop
			globalMap.put("tenantCode", (List) globalMap.get("tenantCODE"));
			// End Flow - Tenant_Code_Loop

			// Service Implement -->Save Branch
			baseAddNewBranchSaveBranch(globalMap);

			// Begin Flow - Tenant_Code_Loop
			List tenantCodeList = (List) globalMap.get("tenantCode");
			// The input property tenantCODE, moved to the tenantCode key above, drives the loop. A
			// null or empty list saves the branch with no tenant rows and still reports success.
			int i = 0;
			if(tenantCodeList != null && tenantCodeList.size() > 0){ 
				for (i = 0; i < tenantCodeList.size(); i++) {
					// Each element must be a String. Otherwise the cast throws, and the catch
					// below marks the whole creation, including the branch row, for rollback.
					String tenantCode = (String) tenantCodeList.get(i);
					Map tenantCodeMap = new HashMap();
					// The current tenant is exposed to the save step as a one-entry map under
					// tenanCODEMap_loop, for example code=T1 on the first pass; each pass replaces
					// it.
					tenantCodeMap.put("code", tenantCode);
					globalMap.put("tenanCODEMap_loop", tenantCodeMap);
					// End Flow - Tenant_Code_Loop
		
					// Begin Flow - idBranch
					globalMap.put("idBranch", WMSUtils.generateUUID());
					// End Flow - idBranch
		
					// Service Implement -->Save Branch Tenant
					baseAddNewBranchSaveBranchTenant(globalMap);
					// Begin Flow - Tenant_Code_Loop
					
				}
				// Removed after the loop so that the last tenant's entry is not left in the map
				// for copyMapToVO. idBranch still holds the last generated UUID.
				globalMap.remove("tenanCODEMap_loop");
			}
			// End Flow - Tenant_Code_Loop

			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			// The save helpers have put 'Y' and 'Data has been saved.' into the map, so that pair
			// is what the output reports.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);
			// Marks rollback so the branch row and any tenant rows already saved are undone
			// together; when the call comes from executeWF, this is executeWF's transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		// End Flow - Transaction

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Lists parent branches for one branch level code. The loop below runs exactly once, because
	 * its list wraps that single code.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetParentBranchByBranchLevelOutput getParentBranchByBranchLevel(GetParentBranchByBranchLevelInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetParentBranchByBranchLevelOutput outputVO = new GetParentBranchByBranchLevelOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// lengthLevelCode becomes the part of branchLevelCode after its first five characters. A
		// ten-character code yields characters 5 to 9, and a five-character code yields an empty
		// string. A shorter code makes substring throw, and the call ends as 'N'.
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - lengthLevel
			globalMap.put("lengthLevel", StringUtils.initObject(globalMap.get("branchLevelCode")).length());
			// End Flow - lengthLevel

			// Begin Flow - SubstringLevel
			globalMap.put("lengthLevelCode",
					StringUtils.initObject(globalMap.get("branchLevelCode")).substring(5, (Integer) globalMap.get("lengthLevel")));
			// End Flow - SubstringLevel

			// Begin Flow - BranchLevelLoop
			List branchLevelList = Arrays.asList(globalMap.get("branchLevelCode"));
			// Arrays.asList on one Object gives a one-element list. So branchParent becomes a list
			// holding the level code, and the String cast in the loop fails for any non-String
			// code.
			globalMap.put("branchParent", branchLevelList);
			int i = 0;
			if(branchLevelList != null && branchLevelList.size() > 0){ 
				for (i = 0; i < branchLevelList.size(); i++) {
					String branchLevel = (String) branchLevelList.get(i);
					Map branchLevelMap = new HashMap();
					branchLevelMap.put("branchLevelCode", branchLevel);
					// The level for this pass is offered to the DAO step under
					// branchLevelMap_loop. The step's result overwrites listBranchParent, and with
					// one pass it is the list for that level.
					globalMap.put("branchLevelMap_loop", branchLevelMap);
					// End Flow - BranchLevelLoop
		
					// Service Implement -->List Branch Parent
					globalMap.put("listBranchParent", baseGetParentBranchByBranchLevelListBranchParent(globalMap));
					// Begin Flow - BranchLevelLoop
					
				}
				globalMap.remove("branchLevelMap_loop");
			}
			// End Flow - BranchLevelLoop

			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Applies a workflow request. parentJSON supplies createdBy and actionTypeCode, and detailJSON
	 * supplies the branch fields. actionTypeCode CREATE, UPDATE or DELETE selects the write, and
	 * each write runs through a helper that calls the public method on this, inside the current
	 * transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ExecuteWFOutput outputVO = new ExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Begin Flow - Workflow
		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - Parent_JSON
			Map parentJSON =(Map) globalMap.get("parentJSON");
			// Without parentJSON, createdBy and actionTypeCode keep whatever the input VO copy
			// already put in the map.
			if(parentJSON != null){
			globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON.get("actionTypeCode")));	
			}
			// End Flow - Parent_JSON

			// Begin Flow - Detail_JSON
			Map detailJSON =(Map) globalMap.get("detailJSON");
			// When detailJSON is present, every listed key is written, including keys missing from
			// it, so those replace values copied from the input VO. tenantCode must be a List or
			// null, or the cast throws.
			if(detailJSON != null){
			globalMap.put("tenantCode", (List) detailJSON.get("tenantCode"));
			globalMap.put("branchCode", StringUtils.initObject(detailJSON.get("branchCode")));
			globalMap.put("branchLevelCode", StringUtils.initObject(detailJSON.get("branchLevelCode")));
			globalMap.put("branchParent", StringUtils.initObject(detailJSON.get("branchParent")));
			globalMap.put("branchType", StringUtils.initObject(detailJSON.get("branchType")));
			globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
			globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
			globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
			globalMap.put("longitude", BigDecimalUtils.initObject(detailJSON.get("longitude")));
			globalMap.put("latitude", BigDecimalUtils.initObject(detailJSON.get("latitude")));
			globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
			globalMap.put("faxNo", StringUtils.initObject(detailJSON.get("faxNo")));
			globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
			globalMap.put("cityName", StringUtils.initObject(detailJSON.get("cityName")));
			globalMap.put("postcode", StringUtils.initObject(detailJSON.get("postcode")));
			globalMap.put("district", StringUtils.initObject(detailJSON.get("district")));
			globalMap.put("branchPackage", StringUtils.initObject(detailJSON.get("branchPackage")));
			globalMap.put("chequePrinting", StringUtils.initObject(detailJSON.get("chequePrinting")));
			globalMap.put("pickupDays", StringUtils.initObject(detailJSON.get("pickupDays")));
			globalMap.put("supportEvent", StringUtils.initObject(detailJSON.get("supportEvent")));
			globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
			}
			// End Flow - Detail_JSON

			// Begin Flow - Create_Switch
			if(StringUtils.equals(globalMap.get("actionTypeCode"),"CREATE")){
			// End Flow - Create_Switch

			// Begin Flow - call addNewBranch
			globalMap.putAll(baseExecuteWFCallAddNewBranch(globalMap));
			// End Flow - call addNewBranch

			// Begin Flow - Create_Switch
			
			}
			// End Flow - Create_Switch

			// Begin Flow - Update_Switch
			if(StringUtils.equals(globalMap.get("actionTypeCode"),"UPDATE")){
			// End Flow - Update_Switch

			// Begin Flow - call updateBranch
			globalMap.putAll(baseExecuteWFCallUpdateBranch(globalMap));
			// End Flow - call updateBranch

			// Begin Flow - Update_Switch
			
			}
			// End Flow - Update_Switch

			// Begin Flow - Delete_Switch
			if(StringUtils.equals(globalMap.get("actionTypeCode"),"DELETE")){
			// End Flow - Delete_Switch

			// Begin Flow - call UpdateIsDeleteBranch
			globalMap.putAll(baseExecuteWFCallUpdateIsDeleteBranch(globalMap));
			// End Flow - call UpdateIsDeleteBranch

			// Begin Flow - Delete_Switch
			
			}
			// End Flow - Delete_Switch

			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			// After a successful dispatch, the helper has already copied the called method's flag
			// and message into the map. An actionTypeCode matching none of the three cases writes
			// nothing and falls back to 'Y' here, unless the map already carries an isSuccess.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// A failed write arrives here as the CommonException rethrown by its dispatch helper.
			// The inner method has already marked rollback, and the call below also covers
			// failures outside the write, such as a bad cast while unpacking the JSON.
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		// End Flow - Workflow

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Flattens a pending task into a data map. detailJSON and parentJSON fields are copied into
	 * the shared map, then each field is normalised into data by type: text, List, BigDecimal,
	 * Boolean or long.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBranchDetailPendingTaskOutput getBranchDetailPendingTask(GetBranchDetailPendingTaskInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBranchDetailPendingTaskOutput outputVO = new GetBranchDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Begin Flow - Detail JSON
			Map detailJSON =(Map) globalMap.get("detailJSON");
			// Only when detailJSON is present are its fields copied. Without it, data is built
			// from whatever the input VO copy left under the same keys.
			if(detailJSON != null){
			globalMap.put("branchCode", StringUtils.initObject(detailJSON.get("branchCode")));
			globalMap.put("tenantCode", (List) detailJSON.get("tenantCode"));
			globalMap.put("branchLevelCode", StringUtils.initObject(detailJSON.get("branchLevelCode")));
			globalMap.put("branchParent", StringUtils.initObject(detailJSON.get("branchParent")));
			globalMap.put("branchType", StringUtils.initObject(detailJSON.get("branchType")));
			globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
			globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
			globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
			globalMap.put("longitude", BigDecimalUtils.initObject(detailJSON.get("longitude")));
			globalMap.put("latitude", BigDecimalUtils.initObject(detailJSON.get("latitude")));
			globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
			globalMap.put("faxNo", StringUtils.initObject(detailJSON.get("faxNo")));
			globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
			globalMap.put("cityCode", StringUtils.initObject(detailJSON.get("cityCode")));
			globalMap.put("postcode", StringUtils.initObject(detailJSON.get("postcode")));
			globalMap.put("district", StringUtils.initObject(detailJSON.get("district")));
			globalMap.put("branchPackage", StringUtils.initObject(detailJSON.get("branchPackage")));
			globalMap.put("chequePrinting", StringUtils.initObject(detailJSON.get("chequePrinting")));
			globalMap.put("pickupDays", StringUtils.initObject(detailJSON.get("pickupDays")));
			globalMap.put("supportEvent", StringUtils.initObject(detailJSON.get("supportEvent")));
			globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
			globalMap.put("stateCode", StringUtils.initObject(detailJSON.get("stateCode")));
			globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
			}
			// End Flow - Detail JSON

			// Begin Flow - Parent JSON
			Map parentJSON =(Map) globalMap.get("parentJSON");
			// createdDate is converted to a long by DateUtils here, and converted again when it is
			// put into data.
			if(parentJSON != null){
			globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
			globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
			globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
			globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
			}
			// End Flow - Parent JSON

			// Begin Flow - Add Data Object
			Map data = (Map) globalMap.get("data");
			// An existing data map from the input is reused and its entries overwritten. Otherwise
			// a new one is stored in the shared map, so the puts below reach the map that
			// copyMapToVO reads.
			if(data == null){
                 data = new HashMap();
                 globalMap.put("data",data);
          	}

			// End Flow - Add Data Object

			// Begin Flow - Branch Code
			data.put("branchCode", StringUtils.initObject(globalMap.get("branchCode")));
			// End Flow - Branch Code

			// Begin Flow - Tenant Code
			data.put("tenantCode", (List) globalMap.get("tenantCode"));
			// End Flow - Tenant Code

			// Begin Flow - Branch Level
			data.put("branchLevelCode", StringUtils.initObject(globalMap.get("branchLevelCode")));
			// End Flow - Branch Level

			// Begin Flow - Branch Parent
			data.put("branchParent", StringUtils.initObject(globalMap.get("branchParent")));
			// End Flow - Branch Parent

			// Begin Flow - Branch Type
			data.put("branchType", StringUtils.initObject(globalMap.get("branchType")));
			// End Flow - Branch Type

			// Begin Flow - Branch Name
			data.put("branchName", StringUtils.initObject(globalMap.get("branchName")));
			// End Flow - Branch Name

			// Begin Flow - Description
			data.put("description", StringUtils.initObject(globalMap.get("description")));
			// End Flow - Description

			// Begin Flow - Address
			data.put("address1", StringUtils.initObject(globalMap.get("address1")));
			// End Flow - Address

			// Begin Flow - Longitude
			data.put("longitude", BigDecimalUtils.initObject(globalMap.get("longitude")));
			// End Flow - Longitude

			// Begin Flow - Latitude
			data.put("latitude", BigDecimalUtils.initObject(globalMap.get("latitude")));
			// End Flow - Latitude

			// Begin Flow - PhoneNo
			data.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			// End Flow - PhoneNo

			// Begin Flow - FaxNo
			data.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			// End Flow - FaxNo

			// Begin Flow - Email
			data.put("email", StringUtils.initObject(globalMap.get("email")));
			// End Flow - Email

			// Begin Flow - City Code
			data.put("cityCode", StringUtils.initObject(globalMap.get("cityCode")));
			// End Flow - City Code

			// Begin Flow - Postcode
			data.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
			// End Flow - Postcode

			// Begin Flow - District
			data.put("district", StringUtils.initObject(globalMap.get("district")));
			// End Flow - District

			// Begin Flow - branchPackage
			data.put("branchPackage", StringUtils.initObject(globalMap.get("branchPackage")));
			// End Flow - branchPackage

			// Begin Flow - ChequePrinting
			data.put("chequePrinting", BooleanUtils.initObject(globalMap.get("chequePrinting")));
			// End Flow - ChequePrinting

			// Begin Flow - PickupDays
			data.put("pickupDays", StringUtils.initObject(globalMap.get("pickupDays")));
			// End Flow - PickupDays

			// Begin Flow - SupportEvent
			data.put("supportEvent", BooleanUtils.initObject("false"));
			// End Flow - SupportEvent

			// Begin Flow - Status
			data.put("status", StringUtils.initObject(globalMap.get("status")));
			// End Flow - Status

			// Begin Flow - MenuName
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			// End Flow - MenuName

			// Begin Flow - Requestor
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			// End Flow - Requestor

			// Begin Flow - RequestDateTime
			data.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			// End Flow - RequestDateTime

			// Begin Flow - DisplayValue
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			// End Flow - DisplayValue

			// Begin Flow - ActionType
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			// End Flow - ActionType

			// Begin Flow - stateCode
			data.put("stateCode", StringUtils.initObject(globalMap.get("stateCode")));
			// End Flow - stateCode

			// Begin Flow - countryCode
			data.put("countryCode", StringUtils.initObject(globalMap.get("countryCode")));
			// End Flow - countryCode

			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			// data reaches the output through copyMapToVO under the key data. In it,
			// chequePrinting is a Boolean, and supportEvent is always
			// BooleanUtils.initObject("false"), whatever the task held.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Parent-branch picklist taken directly from the DAO and stored under listBranchParent.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBranchParentPicklistOutput getBranchParentPicklist(GetBranchParentPicklistInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBranchParentPicklistOutput outputVO = new GetBranchParentPicklistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Branch Pick List
			globalMap.put("listBranchParent", baseGetBranchParentPicklistGetBranchPickList(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Tenant-based branch lookup; the DAO list is stored under branchList, the same key
	 * searchBranch uses for its page.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBranchByTenantIdUserOutput getBranchByTenantIdUser(GetBranchByTenantIdUserInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBranchByTenantIdUserOutput outputVO = new GetBranchByTenantIdUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Branch By TenantId
			globalMap.put("branchList", baseGetBranchByTenantIdUserGetBranchByTenantId(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * The package lookup yields a single map, not a list, which is stored under branchPackageList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBranchPackageByCodeBOPackageOutput getListBranchPackageByCodeBOPackage(
			GetListBranchPackageByCodeBOPackageInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetListBranchPackageByCodeBOPackageOutput outputVO = new GetListBranchPackageByCodeBOPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->GetBOPackageDropList
			globalMap.put("branchPackageList", baseGetListBranchPackageByCodeBOPackageGetBOPackageDropList(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	/**
	 * Second tenant-based lookup; same flow as getBranchByTenantIdUser, but with its own DAO
	 * query.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBranchByTenantIdUser2Output getBranchByTenantIdUser2(GetBranchByTenantIdUser2Input inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetBranchByTenantIdUser2Output outputVO = new GetBranchByTenantIdUser2Output();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Start - Other configurator
			this.copyVOToMap(inputVO, globalMap);

			// Service Implement -->Get Branch By TenantId 2
			globalMap.put("branchList", baseGetBranchByTenantIdUser2GetBranchByTenantId2(globalMap));
			// End - Other configurator
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR,e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

	// Service Implementation -->Get Branch Level
	private List baseGetListBranchLevelDropListGetBranchLevel(Map globalMap) throws Exception {

		// The empty list is replaced by the DAO result, which is returned as it is; the other list
		// and map wrappers below follow the same shape.
		List result = new ArrayList();
		result = appDao.baseGetListBranchLevelDropListGetBranchLevel(globalMap);
		return result;

	}

	// Service Implementation -->Get Branch Type
	private List baseGetListBranchTypeDropListGetBranchType(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetListBranchTypeDropListGetBranchType(globalMap);
		return result;

	}

	// Service Implementation -->Append Branch Code
	private Map baseSearchBranchAppendBranchCode(Map globalMap) throws Exception {

		// Sends branchCode as criteria to bousermanagementservice.appendEmptyData. It returns a
		// one-entry map holding the reply's criteria under branchCode, so searchBranch's putAll
		// overwrites the raw criterion with the processed one.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchCode")));

		// This put replaces the string form stored two lines above with the raw structure value;
		// the same happens in every remote-call helper below.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Timing keys and ancestorList are passed through unchanged on every remote call.
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		// Any status other than 'N', including a missing one, counts as success.
		if (!"N".equals(status)) {
			result.put("branchCode", mapOutput.get("criteria"));
			return result;
		} else {

			// The remote message becomes the CommonException text, which searchBranch's catch
			// reports as the 'N' message.
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Append Branch Type
	private Map baseSearchBranchAppendBranchType(Map globalMap) throws Exception {

		// Same round trip as the branch code helper, for branchType.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchType")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchType", mapOutput.get("criteria"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Append Branch Name
	private Map baseSearchBranchAppendBranchName(Map globalMap) throws Exception {

		// Same round trip, for branchName.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchName")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchName", mapOutput.get("criteria"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Append Branch Parent
	private Map baseSearchBranchAppendBranchParent(Map globalMap) throws Exception {

		// Same round trip, for branchParent.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchParent")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchParent", mapOutput.get("criteria"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Append Branch Package
	private Map baseSearchBranchAppendBranchPackage(Map globalMap) throws Exception {

		// Same round trip, for branchPackage.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchPackage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchPackage", mapOutput.get("criteria"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Append Branch Status 
	private Map baseSearchBranchAppendBranchStatus(Map globalMap) throws Exception {

		// The criterion is read from branchStatus, not status, and the reply is written back under
		// branchStatus.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("criteria", StringUtils.initObject(globalMap.get("branchStatus")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bousermanagementservice", "appendEmptyData", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchStatus", mapOutput.get("criteria"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Get Branch List
	private List baseSearchBranchGetBranchList(Map globalMap) throws Exception {

		// Fetches one page; at this point currentPage in the map holds the row offset, for example
		// 20 for page 3 of size 10.
		List result = new ArrayList();
		result = appDao.baseSearchBranchGetBranchList(globalMap);
		return result;

	}

	// Service Implementation -->Get Total Record Branch List
	private List baseSearchBranchGetTotalRecordBranchList(Map globalMap) throws Exception {

		// Unpaged query that runs with the same criteria; searchBranch uses only the size of its
		// list, as totalRecord.
		List result = new ArrayList();
		result = appDao.baseSearchBranchGetTotalRecordBranchList(globalMap);
		return result;

	}

	// #Pagehelper Service Implementation -->CalculateTotalPage
	private Map baseSearchBranchPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {

		// Sends totalRecord and pageSize to pagehelperservice.calculateTotalPage and keeps only
		// totalPage from the reply.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// #Pagehelper Service Implementation -->ConvertToDataTable
	private Map baseSearchBranchPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {

		// Wraps the page rows with their paging figures through
		// pagehelperservice.convertToDataTable; the reply's returnMap is stored as branchMap.
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData", (List) globalMap.get("branchList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		// This is the 1-based page restored by searchBranch, not the offset used by the page
		// query.
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", mapInput, mapInput);

		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("branchMap", mapOutput.get("returnMap"));
			return result;
		} else {

			throw new CommonException((String) mapOutput.get(MESSAGE));
		}

	}

	// Service Implementation -->Get Detail Branch
	private Map baseGetDetailBranchByCodeGetDetailBranch(Map globalMap) throws Exception {

		// Single-row lookup whose map result is returned as it is.
		Map result = new HashMap();
		result = appDao.baseGetDetailBranchByCodeGetDetailBranch(globalMap);
		return result;

	}

	// Service Implementation -->Update Branch
	private void baseUpdateBranchUpdateBranch(Map globalMap) throws Exception {

		// The DAO update runs before the flag is set, so an exception from it never leaves 'Y' in
		// the map.
		appDao.baseUpdateBranchUpdateBranch(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");

	}

	// Service Implementation -->Update Branch Tenant
	private void baseUpdateBranchUpdateBranchTenant(Map globalMap) throws Exception {

		// Sets no flag; the branch update that runs after it supplies the success pair.
		appDao.baseUpdateBranchUpdateBranchTenant(globalMap);

	}

	// Service Implementation -->Save Branch
	private void baseAddNewBranchSaveBranch(Map globalMap) throws Exception {

		// Sets the success pair after the branch row is written; the tenant loop then sets it
		// again on each pass.
		appDao.baseAddNewBranchSaveBranch(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");

	}

	// Service Implementation -->Save Branch Tenant
	private void baseAddNewBranchSaveBranchTenant(Map globalMap) throws Exception {

		// Runs once per tenant, and each pass resets the same flag and message.
		appDao.baseAddNewBranchSaveBranchTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");

	}

	// Service Implementation -->Update IsDelete Branch
	private void baseUpdateIsDeleteBranchUpdateIsDeleteBranch(Map globalMap) throws Exception {

		appDao.baseUpdateIsDeleteBranchUpdateIsDeleteBranch(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");

	}

	// Service Implementation -->List Branch Parent
	private List baseGetParentBranchByBranchLevelListBranchParent(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetParentBranchByBranchLevelListBranchParent(globalMap);
		return result;

	}

	// Begin Flow - call addNewBranch -->Input
	private Map baseExecuteWFCallAddNewBranch(Map globalMap) throws Exception {
		// Returns an empty map, so executeWF's putAll adds nothing. The outcome travels through
		// the isSuccess and message keys written directly into globalMap.
		Map result = new HashMap();

		AddNewBranchInput inputVO = new AddNewBranchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		// The tenant list is the tenantCode list filled from detailJSON.
		inputVO.setTenantCODE((List) globalMap.get("tenantCode"));

		inputVO.setBranchLevelCode(StringUtils.initObject(globalMap.get("branchLevelCode")));

		inputVO.setChequePrinting(BooleanUtils.initObject(globalMap.get("chequePrinting")));

		// pickupDays, held as text since executeWF unpacked it, becomes an Integer here.
		inputVO.setPickupDays(IntegerUtils.initObject(globalMap.get("pickupDays")));

		inputVO.setLongitude(BigDecimalUtils.initObject(globalMap.get("longitude")));

		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));

		inputVO.setEmail(StringUtils.initObject(globalMap.get("email")));

		inputVO.setCityName(StringUtils.initObject(globalMap.get("cityName")));

		inputVO.setBranchName(StringUtils.initObject(globalMap.get("branchName")));

		inputVO.setBranchType(StringUtils.initObject(globalMap.get("branchType")));

		inputVO.setBranchCode(StringUtils.initObject(globalMap.get("branchCode")));

		inputVO.setFaxNo(StringUtils.initObject(globalMap.get("faxNo")));

		inputVO.setDescription(StringUtils.initObject(globalMap.get("description")));

		inputVO.setBranchParent(StringUtils.initObject(globalMap.get("branchParent")));

		inputVO.setLatitude(BigDecimalUtils.initObject(globalMap.get("latitude")));

		inputVO.setAddress1(StringUtils.initObject(globalMap.get("address1")));

		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		inputVO.setBranchPackage(StringUtils.initObject(globalMap.get("branchPackage")));

		inputVO.setPostcode(StringUtils.initObject(globalMap.get("postcode")));

		inputVO.setDistrict(StringUtils.initObject(globalMap.get("district")));

		// Called on this, so addNewBranch runs within executeWF's transaction and receives
		// globalMap as its request map.
		AddNewBranchOutput outputVO = this.addNewBranch(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		} else {

			// An 'N' result is rethrown so that executeWF's catch reports the message and marks
			// rollback.
			throw new CommonException(outputVO.getMessage());
		}

	}
	// End Flow - call addNewBranch

	// Begin Flow - call updateBranch -->Input
	private Map baseExecuteWFCallUpdateBranch(Map globalMap) throws Exception {
		Map result = new HashMap();

		UpdateBranchInput inputVO = new UpdateBranchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setBranchCode(StringUtils.initObject(globalMap.get("branchCode")));

		inputVO.setLongitude(BigDecimalUtils.initObject(globalMap.get("longitude")));

		inputVO.setEmail(StringUtils.initObject(globalMap.get("email")));

		inputVO.setStatus(StringUtils.initObject(globalMap.get("status")));

		inputVO.setDescription(StringUtils.initObject(globalMap.get("description")));

		inputVO.setUpdated_by(StringUtils.initObject(globalMap.get("updated_by")));

		inputVO.setLatitude(BigDecimalUtils.initObject(globalMap.get("latitude")));

		inputVO.setBranchLevelCode(StringUtils.initObject(globalMap.get("branchLevelCode")));

		inputVO.setBranchName(StringUtils.initObject(globalMap.get("branchName")));

		inputVO.setBranchType(StringUtils.initObject(globalMap.get("branchType")));

		inputVO.setBranchParent(StringUtils.initObject(globalMap.get("branchParent")));

		List tenantCodeList = (List) globalMap.get("tenantCode");
		// Only the first tenant code is sent. A null list sends null, and [T1, T2] sends T1. An
		// empty list throws IndexOutOfBoundsException, and the workflow ends as 'N'.
		inputVO.setTenantCode(tenantCodeList == null ? null : StringUtils.initObject(tenantCodeList.get(0)));

		inputVO.setChequePrinting(BooleanUtils.initObject(globalMap.get("chequePrinting")));

		inputVO.setPickupDays(IntegerUtils.initObject(globalMap.get("pickupDays")));

		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));

		inputVO.setCityName(StringUtils.initObject(globalMap.get("cityName")));

		inputVO.setFaxNo(StringUtils.initObject(globalMap.get("faxNo")));

		inputVO.setAddress1(StringUtils.initObject(globalMap.get("address1")));

		inputVO.setBranchPackage(StringUtils.initObject(globalMap.get("branchPackage")));

		inputVO.setPostcode(StringUtils.initObject(globalMap.get("postcode")));

		inputVO.setDistrict(StringUtils.initObject(globalMap.get("district")));

		// Called on this, so the update joins executeWF's transaction, and its rollback marking
		// applies to that transaction.
		UpdateBranchOutput outputVO = this.updateBranch(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		} else {

			throw new CommonException(outputVO.getMessage());
		}

	}
	// End Flow - call updateBranch

	// Begin Flow - call UpdateIsDeleteBranch -->Input
	private Map baseExecuteWFCallUpdateIsDeleteBranch(Map globalMap) throws Exception {
		Map result = new HashMap();

		UpdateIsDeleteBranchInput inputVO = new UpdateIsDeleteBranchInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setBranchCode(StringUtils.initObject(globalMap.get("branchCode")));

		inputVO.setUpdated_by(StringUtils.initObject(globalMap.get("updated_by")));

		// Called on this, like the other two helpers; its result flag is checked below in the same
		// way.
		UpdateIsDeleteBranchOutput outputVO = this.updateIsDeleteBranch(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		} else {

			throw new CommonException(outputVO.getMessage());
		}

	}
	// End Flow - call UpdateIsDeleteBranch

	// Service Implementation -->Get Branch Pick List
	private List baseGetBranchParentPicklistGetBranchPickList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetBranchParentPicklistGetBranchPickList(globalMap);
		return result;

	}

	// Service Implementation -->Get Branch By TenantId
	private List baseGetBranchByTenantIdUserGetBranchByTenantId(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetBranchByTenantIdUserGetBranchByTenantId(globalMap);
		return result;

	}

	// Service Implementation -->GetBOPackageDropList
	private Map baseGetListBranchPackageByCodeBOPackageGetBOPackageDropList(Map globalMap) throws Exception {

		// Returns a map rather than a list, matching the single-map DAO result stored as
		// branchPackageList.
		Map result = new HashMap();
		result = appDao.baseGetListBranchPackageByCodeBOPackageGetBOPackageDropList(globalMap);
		return result;

	}

	// Service Implementation -->Get Branch By TenantId 2
	private List baseGetBranchByTenantIdUser2GetBranchByTenantId2(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetBranchByTenantIdUser2GetBranchByTenantId2(globalMap);
		return result;

	}


	/**
	 * Puts every readable bean property of the VO into the map under its property name, null
	 * values included, so a null property overwrites a key already in the request map. The
	 * Introspector also reports getClass, so the map gains a class entry.
	 */
	private void copyVOToMap(Object vo, Map map) throws java.beans.IntrospectionException,
			java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException {

		java.beans.BeanInfo info = java.beans.Introspector.getBeanInfo(vo.getClass());
		java.beans.PropertyDescriptor[] properties = info.getPropertyDescriptors();

		for (java.beans.PropertyDescriptor pd : properties) {
			java.lang.reflect.Method reader = pd.getReadMethod();
			if (reader != null) {
				// Each getter is invoked reflectively; an exception it throws arrives as
				// InvocationTargetException and is reported by the calling method as 'N'.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}

	}

	/**
	 * Sets every writable VO property from the map key of the same name, so a missing key writes
	 * null. A value of the wrong type makes invoke throw IllegalArgumentException, which the
	 * calling method reports as 'N'.
	 */
	private void copyMapToVO(Map map, Object vo) throws java.beans.IntrospectionException,
			java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException {

		java.beans.BeanInfo info = java.beans.Introspector.getBeanInfo(vo.getClass());
		java.beans.PropertyDescriptor[] properties = info.getPropertyDescriptors();

		for (java.beans.PropertyDescriptor pd : properties) {
			java.lang.reflect.Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed with intValue before the setter call. For
				// example, 42 stays 42, but a value beyond the int range wraps around.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof java.math.BigInteger) {
					writer.invoke(vo, ((java.math.BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}

	}

}
