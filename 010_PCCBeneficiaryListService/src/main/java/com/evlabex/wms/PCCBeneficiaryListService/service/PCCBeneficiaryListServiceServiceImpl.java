/*
 * Implements the beneficiary-list service: searching, viewing, creating, editing and deleting
 * beneficiary lists with their in-house, domestic and international accounts, plus droplists,
 * alias checks, pending-task, activity-log and report helpers around them. Every public method
 * follows one pattern. It validates inputMap into a working globalMap and returns early on "N". It
 * then copies the input VO's readable properties into globalMap with copyVOToMap, runs private
 * base steps that read and write globalMap keys in a fixed order, and copies same-named keys back
 * into the output VO with copyMapToVO. A base step calls the DAO, calls another service through
 * callService, or calls a public method of this class directly, and signals failure by throwing
 * CommonException, which each public method turns into isSuccess "N" with the exception message.
 */
package com.evlabex.wms.PCCBeneficiaryListService.service;

import com.evlabex.wms.PCCBeneficiaryListService.dao.PCCBeneficiaryListServiceDao;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Service implementation for searching, viewing and saving beneficiary lists.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {
	/**
	 * DAO behind every database step. Each DAO call receives the whole globalMap, so a query or
	 * write can only use keys that are already in the map at the moment of the call. This is why
	 * the service methods set ids, timestamps and loop entries before calling a base step, not
	 * after.
	 */
	@Autowired
	private PCCBeneficiaryListServiceDao appDao;
	
	/** logger for this class */
	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);
	
	/**
	 * These three hold the same text as the literal keys that the base steps write when they
	 * forward request timing and structure to sub-services.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * IS_SUCCESS and MESSAGE name the status keys shared by globalMap, the output VOs and every
	 * sub-service reply. Throughout this class, only an exact "N" under isSuccess counts as
	 * failure.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the stack trace by the catch blocks of the first three service
	 * methods.
	 */
	private static final String ERROR = "Error";
		
	/**
	 * Paged beneficiary search. After pagination is set up and the caller's user record is read,
	 * the method builds userGroupIdList, the user groups whose lists will be searched. It then
	 * picks one of six row/count query pairs by account filter, admin flag and scope, and finally
	 * asks pagehelperservice for the total page count and the data-table shape of the page.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSearchBeneficiaryListOutput getSearchBeneficiaryList (GetSearchBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetSearchBeneficiaryListOutput outputVO = new GetSearchBeneficiaryListOutput();
		// The validator's map becomes the working state for the rest of the method. On "N" its
		// isSuccess and message are returned before the input VO is copied or any query runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N").equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The input goes in first, so every later step reads request values such as
			// currentPage, pageSize, userGroup, aliasName and accountNo from globalMap.
			copyVOToMap(inputVO,globalMap);
			// putAll lets pagehelperservice's currentPage, pageSize and offsetPage replace the
			// request values, and the search queries below read the merged ones. A failing
			// pagination call throws and ends the method with "N".
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceInitializePagination(globalMap));
			// The user record decides the admin branch through its adminFlag. When the DAO returns
			// null, adminFlag is not set here and keeps whatever copyVOToMap put in globalMap.
			globalMap.put("dataUser", baseGetSearchBeneficiaryListGetPCCUser(globalMap));
			Map dataUser = (Map)globalMap.get("dataUser");
			if (dataUser != null) {
				globalMap.put("adminFlag", BooleanUtils.initObject(dataUser.get("adminFlag")));
			}
			// Only a missing tenant becomes the "%" wildcard. An empty string is passed on
			// unchanged.
			if (globalMap.get("tenant") == null) {
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
			// Admin users are searched by user group. With no group chosen, every group returned
			// by the droplist service is searched. With one chosen, only that group is searched.
			// Either way scope is forced to "User Group".
			if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(true)))) {
				globalMap.put("scope", StringUtils.initObject("User Group"));
				// An empty userGroup and a missing one are both treated as no group chosen.
				if (StringUtils.emptyString(globalMap.get("userGroup")) ||  globalMap.get("userGroup") == null) {
					globalMap.putAll(baseGetSearchBeneficiaryListPCCBeneficiaryListServiceGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(globalMap));
					// The droplist service returns its rows under userGroupList, which putAll has
					// just merged into globalMap. If it returns no rows, userGroupIdList stays as
					// it was and the later size check may send the search to the empty-result
					// branch.
					List loopUserGroup = (List)globalMap.get("userGroupList");
					if(loopUserGroup != null && loopUserGroup.size() > 0){
						for(int c = 0; c < loopUserGroup.size(); c++) {
							Map loopUserGroupMap = (Map)loopUserGroup.get(c);
							globalMap.put("loopUserGroup_loop", loopUserGroupMap);
							// userGroupIdList is created on first use and otherwise appended to,
							// so ids already present from the request stay ahead of the new ones.
							List userGroupIdList = (List)globalMap.get("userGroupIdList");
							if (userGroupIdList == null) {
								userGroupIdList = new  ArrayList();
								globalMap.put("userGroupIdList", userGroupIdList);
							}
							// Droplist rows carry the group id under "value". For example, rows
							// with values 3 and 7 append 3 and then 7.
							userGroupIdList.add(((Map)globalMap.get("loopUserGroup_loop")).get("value"));
						}
						// The loop entry is dropped so the last row does not reach the queries or
						// copyMapToVO. It is only removed when the droplist had rows.
						globalMap.remove("loopUserGroup_loop");
					}
				}
				
				else{
					// With a specific group chosen, that single id becomes the search list.
					List userGroupIdList = (List)globalMap.get("userGroupIdList");
					if (userGroupIdList == null) {
						userGroupIdList = new  ArrayList();
						globalMap.put("userGroupIdList", userGroupIdList);
					}
					userGroupIdList.add(globalMap.get("userGroup"));
				}
			}
			
			else {
				// Non-admin users take their scope from their own user group record. A null record
				// leaves scope unset. In that case neither the Company branch here nor the
				// scope-specific query pairs below match, so the request's userGroup and the last
				// query pair are used.
				globalMap.put("dataUserGroup", baseGetSearchBeneficiaryListGetPCCUSERGROUP(globalMap));
				Map dataUserGroup = (Map)globalMap.get("dataUserGroup");
				if (dataUserGroup != null) {
					globalMap.put("scope", StringUtils.initObject(dataUserGroup.get("scope")));
				}
				// Company scope widens the search to every group of the corporate that the company
				// query returns, not just the caller's own group.
				if (StringUtils.equals(globalMap.get("scope"), "Company")) {
					// The company query returns a list of group rows. An empty or null list leaves
					// userGroupIdList unchanged.
					globalMap.put("userGroupCompany", baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(globalMap));
					List loopUserGroupCompany = (List)globalMap.get("userGroupCompany");
					if(loopUserGroupCompany != null && loopUserGroupCompany.size() > 0){
						for(int c = 0; c < loopUserGroupCompany.size(); c++) {
							Map loopUserGroupCompanyMap = (Map)loopUserGroupCompany.get(c);
							globalMap.put("loopUserGroupCompany_loop", loopUserGroupCompanyMap);
							List userGroupIdList = (List)globalMap.get("userGroupIdList");
							if (userGroupIdList == null) {
								userGroupIdList = new  ArrayList();
								globalMap.put("userGroupIdList", userGroupIdList);
							}
							// Company group rows carry the group id under "id", unlike the
							// droplist rows, which use "value".
							userGroupIdList.add(((Map)globalMap.get("loopUserGroupCompany_loop")).get("id"));
						}
						globalMap.remove("loopUserGroupCompany_loop");
					}
				}
				else{
					// Any other scope searches only the request's userGroup. A missing userGroup
					// is still appended as null, which gives a one-element list and takes the
					// query branch below.
					List userGroupIdList = (List)globalMap.get("userGroupIdList");
					if (userGroupIdList == null) {
						userGroupIdList = new  ArrayList();
						globalMap.put("userGroupIdList", userGroupIdList);
					}
					userGroupIdList.add(globalMap.get("userGroup"));
				}
			}
			
			// aliasName is replaced by commonutility's outputString before any query runs, so
			// every row and count query below reads the converted alias, not the raw one.
			globalMap.putAll(baseGetSearchBeneficiaryListCommonutilityAppendBothPercentStringAliasName(globalMap));
			// The size is stored under its own key so the check below can compare a number. For
			// example, a company with 4 groups gives 4, and no groups gives 0.
			List userGroupIdListForSize = (List)globalMap.get("userGroupIdList");
			globalMap.put("userGroupIdListSize", userGroupIdListForSize == null ? 0 : userGroupIdListForSize.size());
			
			// Zero group ids skips every query and takes the else branch, which returns an empty
			// page with totalRecord 0.
			if (IntegerUtils.gt(globalMap.get("userGroupIdListSize"), 0)) {
				// A non-empty accountNo selects the three account-joined query pairs. A null or
				// empty one selects the three plain pairs.
				if (globalMap.get("accountNo") != null && !StringUtils.emptyString(globalMap.get("accountNo"))) {
					// accountNo is converted by commonutility the same way as aliasName and
					// replaces the raw value before the queries read it.
					globalMap.putAll(baseGetSearchBeneficiaryListCommonutilityAppendBothPercentString(globalMap));
					// Three pairs are chosen by role and scope. Non-admins with User Group scope
					// use the first pair and non-admins with Company scope the second. All others,
					// meaning admins and non-admins with any other or no scope, use the third.
					if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && StringUtils.equals(globalMap.get("scope"), "User Group")) {
						// The row query and its count query run against the same globalMap, so
						// they see the same filters, group list and paging keys.
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(globalMap));
						// Count query paired with the User Group row query above. Its single row
						// is read for idCount further down.
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(globalMap));
					}else if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && (StringUtils.equals(globalMap.get("scope"), "Company"))) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(globalMap));
						// Count query for the Company-scope account search.
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(globalMap));
					}else {
						// Admins always land here, since their scope was forced to "User Group"
						// but the first two tests also require adminFlag to be false.
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(globalMap));
					}
				}
				else {
					// Same three-way choice by role and scope as above, for searches without an
					// account number.
					if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && StringUtils.equals(globalMap.get("scope"), "User Group")) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(globalMap));
					}else if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && (StringUtils.equals(globalMap.get("scope"), "Company"))) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(globalMap));
					}else {
						// Admins and non-admins with any other scope use this plain pair.
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARY(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(globalMap));
					}
				}
				
				// The count query returns one row, whose idCount becomes totalRecord. A null row
				// leaves totalRecord unset, and the page steps then receive whatever globalMap
				// held.
				Map dataCount = (Map)globalMap.get("dataCount");
				if (dataCount != null) {
					globalMap.put("totalRecord", IntegerUtils.initObject(dataCount.get("idCount")));
				}
			}
			else {
				// Whatever was under searchResult is replaced by a fresh empty list, so an empty
				// group list always returns no rows.
				List searchResult = (List)globalMap.get("searchResult");
				searchResult = new ArrayList();
				globalMap.put("searchResult", searchResult);
				// Setting 0 explicitly lets the page steps below still receive a number when no
				// query ran.
				globalMap.put("totalRecord", IntegerUtils.initObject((Integer.valueOf(0))));
			}
			
			// This must follow the search, because calculateTotalPage needs totalRecord.
			// convertToDataTable on the next line also reads the totalPage merged here, so the two
			// calls cannot swap.
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceCalculateTotalPage(globalMap));
			// The page comes back whole under returnMap. It reaches the output only through
			// copyMapToVO's name matching.
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceConvertToDataTable(globalMap));
			// copyMapToVO sets every writable output property from the same-named key, so any key
			// set above that matches an output property is returned, null included.
			copyMapToVO(globalMap, outputVO);
			// The output has an isSuccess property, so copyMapToVO has already copied globalMap's
			// isSuccess. "Y" with globalMap's message is filled in only when that copy left it
			// blank.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			// Any failure, including a CommonException raised for a sub-service's "N", ends here
			// as isSuccess "N" with the exception message. Nothing is rethrown, so the caller
			// always receives a normal return.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	} //end of method getSearchBeneficiaryList
	
	/**
	 * Loads one beneficiary list for display. It reads the parent row and the in-house, domestic
	 * and international account rows, joins the account rows into one list in that order, and
	 * clears the resident country display of resident entries through removeResidentCountry. The
	 * result is attached to the parent map as accountDetails.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailBeneficiaryListOutput detailBeneficiaryList (DetailBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailBeneficiaryListOutput outputVO = new DetailBeneficiaryListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N").equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The parent query and the three account queries all read their selection values from
			// the keys copied here.
			copyVOToMap(inputVO,globalMap);
			// The parent row is kept under data. Its accountDetails entry is filled at the end
			// from the combined account lists.
			globalMap.put("data", baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(globalMap));
			// Account rows come from three separate queries, one per bank type, each returning its
			// own list.
			globalMap.put("inhouseData", baseDetailBeneficiaryListGetPCCBENEINHOUSE(globalMap));
			globalMap.put("domesticData", baseDetailBeneficiaryListGetPCCBENEDOMESTIC(globalMap));
			globalMap.put("internationalData", baseDetailBeneficiaryListGetPCCINTERNATIONAL(globalMap));
			// accountDetailsTmp always restarts as an empty list, so any request value under that
			// key is discarded before the three lists are joined.
			List accountDetailsTmp = (List)globalMap.get("accountDetailsTmp");
			accountDetailsTmp = new ArrayList();
			globalMap.put("accountDetailsTmp", accountDetailsTmp);
			// ListUtils.addAll is given the running list and one bank-type list in turn: in-house,
			// then domestic, then international. Each result is stored back under
			// accountDetailsTmp before the next call, which fixes that order.
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("inhouseData")));
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("domesticData")));
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("internationalData")));
			// This must run after the three joins, because it reads accountDetailsTmp. Its result
			// replaces accountDetails, the key read just below.
			globalMap.putAll(baseDetailBeneficiaryListCallRemoveResidentCountry(globalMap));
			// A null parent row is replaced by a new map, so the output still carries a data map
			// holding accountDetails when the parent query found nothing.
			Map data = (Map)globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// The joined list is put into the parent map itself, so data holds both the parent
			// fields and its accounts.
			data.put("accountDetails", (List)globalMap.get("accountDetails"));
			// copyMapToVO returns data together with any other same-named keys, including the
			// separate inhouseData, domesticData and internationalData lists if the output has
			// such properties.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			// This method only runs queries, so its catch reports the failure and does not touch
			// the transaction.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	} //end of method detailBeneficiaryList
	
	/**
	 * Creates a beneficiary list from parentJSON and detailJSON. It rejects a request when the
	 * parent lookup returns a row, inserts the BENEPARENT row, and then inserts each account into
	 * the table for its bank type. saveBenefeciaryListFromSingleTransferMenu also reaches this
	 * method, calling it directly with its own globalMap as inputMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveBeneficiaryListOutput saveBeneficiaryList (SaveBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveBeneficiaryListOutput outputVO = new SaveBeneficiaryListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N").equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// All later reads come from globalMap, so parentJSON and detailJSON must arrive as
			// input properties to be found here.
			copyVOToMap(inputVO,globalMap);
			// parentJSON carries the workflow context. Its createdBy becomes the creator recorded
			// on every row, and its actionWfStatusCode decides below whether anything is written.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			// detailJSON fields become top-level keys because the DAO steps receive globalMap, not
			// detailJSON.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("aliasName", StringUtils.initObject(detailJSON.get("aliasName")));
				globalMap.put("smsNotif", StringUtils.initObject(detailJSON.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(detailJSON.get("emailNotif")));
				// accountDetails is the same list object as in detailJSON, so the per-account
				// fields set in the loop below also appear in detailJSON's account maps.
				globalMap.put("accountDetails", (List)detailJSON.get("accountDetails"));
				// Both corp and corpId are lifted. Each account row later receives corp.
				globalMap.put("corp", StringUtils.initObject(detailJSON.get("corp")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
			}
			// Only a missing status or APPROVED writes anything. Any other status skips the lookup
			// and all inserts and goes straight to the output copy.
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				// The alias is upper-cased before the parent lookup and the inserts, so "Payroll"
				// is looked up and stored as "PAYROLL". A null alias would fail here and turn the
				// call into "N".
				globalMap.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")).toUpperCase());
				// uuid is generated once per save and stays in globalMap for the parent insert and
				// the account inserts that follow.
				globalMap.put("uuid", WMSUtils.generateUUID());
				// The parent lookup runs after the upper-casing, so it sees the same alias that
				// the insert will store.
				globalMap.put("data", baseSaveBeneficiaryListGetBENEPARENT(globalMap));
				Map data = (Map)globalMap.get("data");
				// Any non-empty row from the parent lookup stops the save with
				// lang.message.code.already.exist before anything is inserted. A null or empty
				// result lets the save go on.
				if (data != null && !data.isEmpty()) {
					throw new CommonException("lang.message.code.already.exist");
				}
				// One timestamp is taken for the whole save. Each account row receives it
				// converted to a long, so all rows of one save share it.
				globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
				// This first pass writes nothing to the database. It only records, per bank type,
				// the last account number seen under inhouseAccount, domesticAccount or
				// internationalAccount. For example, two in-house accounts 111 and 222 leave
				// inhouseAccount as 222.
				List findAccount = (List)globalMap.get("accountDetails");
				if(findAccount != null && findAccount.size() > 0){
					for(int i = 0; i < findAccount.size(); i++) {
						Map findAccountMap = (Map)findAccount.get(i);
						globalMap.put("findAccount_loop", findAccountMap);
						// Bank types are message keys. Only the three exact keys are recognised,
						// and any other value is ignored by this pass.
						if (StringUtils.equals(findAccountMap.get("bankType"), "lang.inhouse.bank")) {
							globalMap.put("inhouseAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}else if (StringUtils.equals(findAccountMap.get("bankType"), "lang.domestic.bank")) {
							globalMap.put("domesticAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}else if (StringUtils.equals(findAccountMap.get("bankType"), "lang.international.bank")) {
							globalMap.put("internationalAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}
					}
				// Removed only when the account list was non-empty.
				globalMap.remove("findAccount_loop");
				}
				// scope is merged before the parent insert, so it is already in globalMap when
				// that insert receives the map. A scope lookup answering "N" throws and aborts the
				// save before any insert.
				globalMap.putAll(baseSaveBeneficiaryListCallGetScopeUserGroup(globalMap));
				// The parent row is inserted before any account row. A failure in a later account
				// insert therefore happens after the parent insert in the same transaction.
				baseSaveBeneficiaryListSaveBENEPARENT(globalMap);
				List accountMap = (List)globalMap.get("accountDetails");
				if(accountMap != null && accountMap.size() > 0){
					for(int i = 0; i < accountMap.size(); i++) {
						Map accountMapItem = (Map)accountMap.get(i);
						// Each request account map is filled in place with its own uuidDetail and
						// the parent's shared fields, then the insert for its type receives
						// globalMap with that map under accountMap_loop.
						globalMap.put("accountMap_loop", accountMapItem);
						((Map)globalMap.get("accountMap_loop")).put("uuidDetail", WMSUtils.generateUUID());
						((Map)globalMap.get("accountMap_loop")).put("tenant", StringUtils.initObject(globalMap.get("tenant")));
						((Map)globalMap.get("accountMap_loop")).put("userGroup", StringUtils.initObject(globalMap.get("userGroup")));
						((Map)globalMap.get("accountMap_loop")).put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
						((Map)globalMap.get("accountMap_loop")).put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
						((Map)globalMap.get("accountMap_loop")).put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
						((Map)globalMap.get("accountMap_loop")).put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
						((Map)globalMap.get("accountMap_loop")).put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
						((Map)globalMap.get("accountMap_loop")).put("corp", StringUtils.initObject(globalMap.get("corp")));
						// An account whose bankType is none of the three keys still receives the
						// shared fields but is not inserted anywhere.
						if (StringUtils.equals(accountMapItem.get("bankType"), "lang.inhouse.bank")) {
							baseSaveBeneficiaryListSaveBENEINHOUSE(globalMap);	
						}else if (StringUtils.equals(accountMapItem.get("bankType"), "lang.domestic.bank")) {
							baseSaveBeneficiaryListSaveBENEDOMESTIC(globalMap);	
						}else if (StringUtils.equals(accountMapItem.get("bankType"), "lang.international.bank")) {
							baseSaveBeneficiaryListSaveBENEINTERNATIONAL(globalMap);	
						}
						
					}
					globalMap.remove("accountMap_loop");
				}
			}
			// After a write, the parent insert has left isSuccess "Y" and "Data has been saved."
			// in globalMap, and copyMapToVO copies them into the output.
			copyMapToVO(globalMap, outputVO);
			// This default only matters when globalMap held no isSuccess, for example when a
			// non-APPROVED status skipped every write.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			logger.error(ERROR, e);
			// The exception is swallowed, so without this mark a parent insert done before a
			// failing account insert would still be committed. When this method runs inside a
			// caller's transaction, REQUIRED means the caller's transaction is the one marked.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Applies an edited beneficiary list: reads the BENEPARENT record, rewrites each account in
	 * its bank-type table, then updates the parent. It fails with "data not found" when the parent
	 * is absent.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateBeneficiaryListOutput updateBeneficiaryList(UpdateBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		UpdateBeneficiaryListOutput outputVO = new UpdateBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns the validator's isSuccess and message right away, before any
		// input is copied or any table is touched.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			// parentJSON is optional. Without it, updatedBy and actionWfStatusCode keep whatever
			// copyVOToMap put in the map, possibly nothing.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				// The workflow creator in parentJSON is recorded as updatedBy. Each account row
				// receives it, and so does the parent update through globalMap.
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// id identifies the list being edited. The parent lookup receives it through
				// globalMap, and each account row receives it as parentId.
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("aliasName", StringUtils.initObject(detailJSON.get("aliasName")));
				globalMap.put("corp", StringUtils.initObject(detailJSON.get("corp")));
				globalMap.put("smsNotif", StringUtils.initObject(detailJSON.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(detailJSON.get("emailNotif")));
				globalMap.put("updatefBy", StringUtils.initObject(detailJSON.get("updatedBy")));
				globalMap.put("updatedDate", DateUtils.convertToLong(detailJSON.get("updatedDate")));
				// accountDetails refers to detailJSON's list, so the fields set on each account
				// below also appear in detailJSON's maps.
				globalMap.put("accountDetails", (List) detailJSON.get("accountDetails"));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
			}

			// Changes are written only when the workflow status is missing or APPROVED. Any other
			// status skips every write below, yet the call still returns isSuccess "Y".
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				// Call Get BENEPARENT
				globalMap.put("data", baseUpdateBeneficiaryListGetBENEPARENT(globalMap));

				// If Data Not Found
				if (globalMap.get("data") == null || ((Map) globalMap.get("data")).isEmpty()) {
					// Thrown inside the try, so the caller receives isSuccess "N" with this
					// message key rather than an exception.
					throw new CommonException("lang.message.data.not.found");
				}

				// Replaces the updatedDate copied from detailJSON with the server's current time,
				// so every account row written below gets this timestamp, not the client's.
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

				// Looping
				List accountList = (List) globalMap.get("accountDetails");
				if (accountList != null && accountList.size() > 0) {
					for (int i = 0; i < accountList.size(); i++) {
						// Accounts are processed in request order. An account whose bankType
						// matches none of the three keys gets the shared fields but no delete or
						// save.
						Map accountMap = (Map) accountList.get(i);
						globalMap.put("accountMap_loop", accountMap);
						// Each account gets its own fresh detailId. The base save methods read it
						// and the account through globalMap, so both keys must be set before the
						// calls below.
						globalMap.put("detailId", WMSUtils.generateUUID()); 

						// Set Others Field
						((Map) globalMap.get("accountMap_loop")).put("tenant", StringUtils.initObject(globalMap.get("tenant")));
						((Map) globalMap.get("accountMap_loop")).put("userGroup", StringUtils.initObject(globalMap.get("userGroup")));
						((Map) globalMap.get("accountMap_loop")).put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
						((Map) globalMap.get("accountMap_loop")).put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
						((Map) globalMap.get("accountMap_loop")).put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
						((Map) globalMap.get("accountMap_loop")).put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
						((Map) globalMap.get("accountMap_loop")).put("updatedDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
						((Map) globalMap.get("accountMap_loop")).put("parentId", StringUtils.initObject(globalMap.get("id")));
						((Map) globalMap.get("accountMap_loop")).put("detailId", StringUtils.initObject(globalMap.get("detailId")));
						((Map) globalMap.get("accountMap_loop")).put("corp", StringUtils.initObject(globalMap.get("corp")));
						// Check BANK TYPE IS INHOUSE BANK
						if (StringUtils.equals(accountMap.get("bankType"), "lang.inhouse.bank")) {

							// For each in-house account, the delete runs before the save, once per
							// account and not once per request.
							baseUpdateBeneficiaryListDeleteBENEINHOUSE(globalMap);

							baseUpdateBeneficiaryListSaveBENEINHOUSE(globalMap);

							// This holds only the last in-house account number seen. Later
							// iterations overwrite it.
							globalMap.put("inhouseAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}

						// Check BANK TYPE IS DOMESTIC BANK
						else if (StringUtils.equals(accountMap.get("bankType"), "lang.domestic.bank")) {

							// Domestic accounts follow the same delete-then-save order as in-house
							// ones, and domesticAccount keeps only the last number seen.
							baseUpdateBeneficiaryListDeleteBENEDOMESTIC(globalMap);

							baseUpdateBeneficiaryListSaveBENEDOMESTIC(globalMap);

							globalMap.put("domesticAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}

						// Check BANK TYPE IS INTERNATIONAL BANK
						else if (StringUtils.equals(accountMap.get("bankType"), "lang.international.bank")) {

							// International accounts use the same order, and internationalAccount
							// keeps only the last number seen.
							baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

							baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(globalMap);

							globalMap.put("internationalAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}
					}
					// Drops the loop entry so later steps and the output copy do not see the last
					// account. It is only removed when the list was non-empty.
					globalMap.remove("accountMap_loop");

				}

				// Get scope user group
				globalMap.putAll(baseUpdateBeneficiaryListCallGetScopeUserGroup(globalMap));

				// UPDATE BENEPARENT
				baseUpdateBeneficiaryListUpdateBENEPARENT(globalMap);

			}

			// On the write path the parent update has left isSuccess "Y" and "Data has been
			// saved." in globalMap, and copyMapToVO copies them into the output.
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess. The default of "Y" applies only when it
			// left the value null or empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// The exception is swallowed, so this mark is what keeps deletes and inserts already
			// done for earlier accounts from being committed with the rest of the transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Removes one beneficiary list by id, from all three account tables and then the parent.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteBeneficiaryListOutput deleteBeneficiaryList(DeleteBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		DeleteBeneficiaryListOutput outputVO = new DeleteBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			// Only createdBy and the workflow status come from parentJSON. The status alone
			// decides whether the deletes run.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// Only id is taken from detailJSON. The four deletes below receive it through
				// globalMap.
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
			}

			// Same status rule as the update: only null or APPROVED deletes anything. The detail
			// tables are deleted before BENEPARENT.
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				// Call DELETE BENEINHOUSE
				baseDeleteBeneficiaryListDeleteBENEINHOUSE(globalMap);

				// Call DELETE BENEDOMESTIC
				baseDeleteBeneficiaryListDeleteBENEDOMESTIC(globalMap);

				// Call DELETE BENEINTERNATIONAL
				baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

				// Call DELETE BENEPARENT
				baseDeleteBeneficiaryListDeleteBENEPARENT(globalMap);

			}

			// After the parent delete, globalMap holds isSuccess "Y" and "Data has been deleted.",
			// and copyMapToVO copies both into the output.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// The exception is not rethrown, and this catch does not call setRollbackOnly, so the
			// method returns normally with "N".
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Removes each entry of deleteList in turn, using the same table order as the single delete.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiBeneficiaryListOutput deleteMultiBeneficiaryList(DeleteMultiBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		DeleteMultiBeneficiaryListOutput outputVO = new DeleteMultiBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// When detailJSON is present, its deleteList replaces any list copied from the
				// input, even if the new value is null.
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
			}

			// Looping
			List deleteList = (List) globalMap.get("deleteList");
			// An empty or missing list deletes nothing and still returns "Y". This method does not
			// check a workflow status.
			if (deleteList != null && deleteList.size() > 0) {
				for (int i = 0; i < deleteList.size(); i++) {

					Map deleteMap = (Map) deleteList.get(i);
					// The base delete methods read the current entry from this key, so it must be
					// set before the four calls. Each entry runs through the same
					// detail-before-parent order.
					globalMap.put("deleteMap_loop", deleteMap);

					baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEPARENT(globalMap);

				}
				globalMap.remove("deleteMap_loop");
			}

			// When at least one entry was processed, the last parent delete left isSuccess "Y" and
			// "Data has been deleted." in globalMap. An empty list leaves the status to whatever
			// globalMap already held, or to the default below.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Entries before the failing one have already run their deletes. The catch reports "N"
			// without calling setRollbackOnly.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Builds the pending-task detail view from parentJSON and detailJSON. Returns an old/new pair
	 * when old data exists, otherwise the detail map alone.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				// parentJSON fields are lifted to top-level keys so the detailJSON and dataTmp
				// builders below can read all task metadata from globalMap.
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON.get("serviceName")));
				globalMap.put("serviceType", StringUtils.initObject(parentJSON.get("serviceType")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// detailJSON fields are lifted as well. oldData decides the branch below, and
				// deleteList and state are written back into detailJSON.
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJSON.get("userGroupDisplay")));
				globalMap.put("instCategory", StringUtils.initObject(detailJSON.get("instCategory")));
				globalMap.put("instCategoryDisplay", StringUtils.initObject(detailJSON.get("instCategoryDisplay")));
				globalMap.put("institution", StringUtils.initObject(detailJSON.get("institution")));
				globalMap.put("institutionDisplay", StringUtils.initObject(detailJSON.get("institutionDisplay")));
				globalMap.put("accountDetails", (List) detailJSON.get("accountDetails"));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("oldData", (Map) detailJSON.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
			}

			// From here on, detailJSON always exists and carries the task metadata. When the
			// client sent one, that same map object is modified in place.
			Map detailJSONMap = (Map) globalMap.get("detailJSON");
			if (detailJSONMap == null) {
				detailJSONMap = new HashMap();
				globalMap.put("detailJSON", detailJSONMap);
			}
			detailJSONMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailJSONMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailJSONMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSONMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailJSONMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailJSONMap.put("deleteList", (List) globalMap.get("deleteList"));
			detailJSONMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			// createdDate feeds both createdDate and createdDateActv. userName feeds both
			// createdByDisplay and userIdDisplay.
			detailJSONMap.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSONMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSONMap.put("state", StringUtils.initObject(globalMap.get("state")));
			detailJSONMap.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailJSONMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailJSONMap.put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

			// Defaults to 0 so the check below has a value when oldData is absent.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if (globalMap.get("oldData") != null) {
				globalMap.put("oldDataSize", ((Map) globalMap.get("oldData")).size());
			}

			// Old/new comparison view, used only when oldData has at least one entry. For example,
			// oldData with 3 keys gives size 3 and takes this branch, while an empty map takes the
			// else branch.
			if (globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)) {

				// newData is the same object as detailJSON, so the subheader put below also lands
				// in detailJSON.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));

				Map newDataMap = (Map) globalMap.get("newData");
				if (newDataMap == null) {
					newDataMap = new HashMap();
					globalMap.put("newData", newDataMap);
				}
				newDataMap.put("subheader", StringUtils.initObject("lang.new.value"));
				Map oldDataMap = (Map) globalMap.get("oldData");
				if (oldDataMap == null) {
					oldDataMap = new HashMap();
					globalMap.put("oldData", oldDataMap);
				}
				oldDataMap.put("subheader", StringUtils.initObject("lang.old.value"));

				// An existing dataTmp in globalMap is reused and overwritten key by key, not
				// replaced.
				Map dataTmpMap = (Map) globalMap.get("dataTmp");
				if (dataTmpMap == null) {
					dataTmpMap = new HashMap();
					globalMap.put("dataTmp", dataTmpMap);
				}
				dataTmpMap.put("newData", (Map) globalMap.get("newData"));
				dataTmpMap.put("oldData", (Map) globalMap.get("oldData"));
				dataTmpMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmpMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmpMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmpMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmpMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmpMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmpMap.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmpMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmpMap.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmpMap.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmpMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmpMap.put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

				globalMap.put("data", (Map) globalMap.get("dataTmp"));

				// Set before copyMapToVO, so the default at the end of the method does not
				// normally apply here.
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));

			} else {

				// Missing or empty oldData is normalised to an empty map, and data is detailJSON
				// itself with no old/new split.
				Map emptyMap = (Map) globalMap.get("emptyMap");
				if (emptyMap == null) {
					emptyMap = new HashMap();
				}
				globalMap.put("emptyMap", emptyMap);

				globalMap.put("oldData", (Map) globalMap.get("emptyMap"));

				globalMap.put("data", (Map) globalMap.get("detailJSON"));

				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));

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
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Formats createdDate and, when present, updatedDate as display text in the timezone looked up
	 * for the request's userId. Nothing is written to the database.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(GetConvertedCreateUpdateDisplayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetConvertedCreateUpdateDisplayOutput outputVO = new GetConvertedCreateUpdateDisplayOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns before copyVOToMap, so no input VO field is used and no
		// base step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			// createdDate, updatedDate and userId must arrive through the input copy, since
			// nothing else in this method sets them.
			copyVOToMap(inputVO, globalMap);
			
			// putAll merges the lookup result into globalMap, which is where the "timezone" read
			// below comes from.
			globalMap.putAll(baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			
			// The pattern gives month name, two-digit day, four-digit year, the literal "at",
			// 24-hour time and a trailing space.
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")),"MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));
			// updatedDateDisplay is only put when updatedDate is present; otherwise the key is
			// absent before copyMapToVO.
			if(globalMap.get("updatedDate") != null) {
				globalMap.put("updatedDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")),"MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));	
			}
			
			// Only the two display keys and the merged timezone are added to globalMap, so the
			// output otherwise mirrors the input values.
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is only applied when the copied map left isSuccess null or empty, so a status a
			// base step already set is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Collects what a pending task needs: the service menu channel-tenant id, the service name and
	 * code, a new reference number with its submit timestamp, and the corporate user-group
	 * channel-tenant id. Only lookups run here, and nothing is written.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			// The three lookups each receive globalMap, so keys set by an earlier step are present
			// for later ones. serviceMenuChTenantId is set before the service lookup, and refNo
			// and submitedDate before the user-group lookup.
			copyVOToMap(inputVO, globalMap);
			
			// "resultMap" is reused as a scratch key and is overwritten by a later lookup, so each
			// result must be read right after it is stored.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			Map menuResult = (Map)globalMap.get("resultMap");
			if(menuResult != null) {
				// serviceMenuChTenantId is only set when the lookup returned a map; otherwise the
				// key keeps whatever copyVOToMap put there.
				globalMap.put("serviceMenuChTenantId",StringUtils.initObject(menuResult.get("serviceMenuChTenantId")));
			}
			
			// The service lookup step also sets isSuccess "Y" and an empty message in globalMap.
			// copyMapToVO then copies that status, and the default below is normally skipped.
			globalMap.put("serviceMap", basePreparePendingTaskGetSERVICE(globalMap));
			Map serviceInfo = (Map) globalMap.get("serviceMap");
			if (serviceInfo != null) {
				globalMap.put("serviceName",StringUtils.initObject(serviceInfo.get("name")));
				globalMap.put("serviceCode",StringUtils.initObject(serviceInfo.get("code")));

			}
			//Begin: Set Request Reference No & SubmitedDate
			globalMap.put("refNo", WMSUtils.generateTransactionNo());
			// refNo and submitedDate are set whether or not the lookups found anything, so they
			// are always returned.
			globalMap.put("submitedDate", WMSUtils.getCurrentTimestamp());
			//End: Set Request Reference No & SubmitedDate
			
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
			// This replaces the earlier menu result under "resultMap"; only the ids already
			// extracted from it survive.
			Map corpUserGroupResult = (Map)globalMap.get("resultMap");
			if(corpUserGroupResult != null) {
				globalMap.put("corpUserGroupChTenantId",StringUtils.initObject(corpUserGroupResult.get("corpUserGroupChTenantId")));
			}
			
			// The ids extracted above, plus serviceMap and the last lookup's resultMap, are all
			// available for copyMapToVO to match by name.
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Returns the domestic bank rows under data. This method applies no filter of its own, so
	 * whatever the DAO reads from globalMap decides the rows.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetDomesticBankDroplistOutput getDomesticBankDroplist(GetDomesticBankDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDomesticBankDroplistOutput outputVO = new GetDomesticBankDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// The DAO's list goes to the output unchanged, and a null list is returned as null.
			globalMap.put("data", baseGetDomesticBankDroplistGetDOMESTIC(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Returns the international bank rows under data, in the same way as the domestic droplist.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetInternationalBankDroplistOutput getInternationalBankDroplist(GetInternationalBankDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetInternationalBankDroplistOutput outputVO = new GetInternationalBankDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// The list is passed through unchanged, with no sorting or filtering here.
			globalMap.put("data", baseGetInternationalBankDroplistGetINTERNATIONAL(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Returns international bank rows under data. It differs from the plain international droplist
	 * only in the DAO query it calls.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetInternationalBankByCountryDroplistOutput getInternationalBankByCountryDroplist(GetInternationalBankByCountryDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetInternationalBankByCountryDroplistOutput outputVO = new GetInternationalBankByCountryDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Any country filter reaches the query only as a key copied into globalMap from the
			// input.
			globalMap.put("data", baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Returns the national organization directory rows under data, passed through unchanged from
	 * the DAO.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetNationalOrganizationDirectoryOutput getNationalOrganizationDirectory(GetNationalOrganizationDirectoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetNationalOrganizationDirectoryOutput outputVO = new GetNationalOrganizationDirectoryOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// A DAO exception ends in the catch and returns "N" with no data.
			globalMap.put("data", baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Account inquiry through the Integration service. On a host failure, the output message
	 * becomes the mapped text for the caller's langCode instead of the host's own message.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetAccountDetailOutput getAccountDetail(GetAccountDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetAccountDetailOutput outputVO = new GetAccountDetailOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// putAll lets the integration result overwrite isSuccess and message in globalMap,
			// which the check below depends on.
			globalMap.putAll(baseGetAccountDetailIntegrationApi(globalMap));
			
			// On host failure, replace the message with the mapped text for the user's language
			if(StringUtils.equals(globalMap.get("isSuccess"), "N")) {
				// This lookup receives the host's message as its error code. If the lookup itself
				// answers "N", it throws, and the catch reports its message instead.
				globalMap.putAll(baseGetAccountDetailGetHostErrorMappingValue(globalMap));
				Map returnMap = (Map)globalMap.get("returnMap");
				if (returnMap != null) {
					// The message is chosen by the caller's langCode key, so the mapping result
					// must be keyed by language code.
					globalMap.put("message", StringUtils.initObject(returnMap.get(globalMap.get("langCode"))));
				}
			}
			
			// Because globalMap now holds isSuccess "N" from the inquiry, copyMapToVO copies it
			// and the "Y" default below does not apply.
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			// Errors from the inquiry itself never reach here, since that step catches them. Only
			// mapping-call and copy failures do.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	/**
	 * Adds or edits one account row in the account list held by the client, without touching the
	 * database. It rejects a bank type that another row already uses. It then returns
	 * newAccountDetails, with rowData appended when its id is empty or swapped in for the rows
	 * whose id matches.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public AddToListAccountOutput addToListAccount(AddToListAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		AddToListAccountOutput outputVO = new AddToListAccountOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			List accountDetailList;
			// Ensures accountDetails is a list, so an absent list behaves as no existing accounts
			// rather than null.
			if(globalMap.get("accountDetails") == null) {
				// The value read here is always null, because of the enclosing test, and is
				// replaced at once by a new empty list.
				accountDetailList = (List) globalMap.get("accountDetails");
				accountDetailList = new ArrayList();
				globalMap.put("accountDetails", accountDetailList);
			}
			// id and bankType are taken from rowData when it is present; without rowData they keep
			// the values from the input VO.
			Map rowData = (Map)globalMap.get("rowData");
			if (rowData != null) {
				globalMap.put("id",StringUtils.initObject(rowData.get("id")));
				globalMap.put("bankType",StringUtils.initObject(rowData.get("bankType")));
			}
			
			List accountDetails;
			List newAccountDetails;
			Map accountMap;
			// The duplicate check runs before either branch, so both adding and editing are
			// refused when the bank type clashes.
			accountDetails = (List) globalMap.get("accountDetails");
			if (accountDetails != null) {
				if (accountDetails.size() > 0) {
					// Reject a bank type that another account already uses
					for (int i = 0; i < accountDetails.size(); i++) {
						accountMap = (Map) accountDetails.get(i);
						globalMap.put("accountMap_loop", accountMap);
						// The row with the same id is the one being edited and is exempt. With
						// rows {A, X} and {B, Y}, editing A with type X passes, editing A with
						// type Y throws, and adding a new row with type X throws because its empty
						// id matches no row.
						if (StringUtils.equals(accountMap.get("bankType"), globalMap.get("bankType"))
								&& !StringUtils.equals(accountMap.get("id"), globalMap.get("id"))){
								throw new CommonException("lang.error.bank.type.duplicate");
						}
					}
					// Only reached when no duplicate was found; after a throw the loop key stays,
					// but the map is not returned.
					globalMap.remove("accountMap_loop");
				}
			}
				
			newAccountDetails = (List) globalMap.get("newAccountDetails");
			// newAccountDetails always restarts empty, so any list sent in the request is
			// discarded and only the rebuilt list is returned.
			newAccountDetails = new ArrayList();
			globalMap.put("newAccountDetails", newAccountDetails);
			
			// A null or empty id means add: all existing rows are copied first, then rowData is
			// appended with a fresh id.
			if (globalMap.get("id") == null || StringUtils.emptyString(globalMap.get("id"))) {
				// ListUtils.addAll is given the new empty list and accountDetails, and its result
				// is stored back under newAccountDetails before rowData is appended.
				globalMap.put("newAccountDetails",
						ListUtils.addAll((List) globalMap.get("newAccountDetails"),
								(List) globalMap.get("accountDetails")));

				// A fresh uuid becomes the new row's id, so rows added in one session can later be
				// edited or deleted by id.
				globalMap.put("uuid", WMSUtils.generateUUID());

				Map newRowData = (Map)globalMap.get("rowData");
				if(newRowData == null) { 
					newRowData = new HashMap();
					globalMap.put("rowData", newRowData); 
				}		
					
				// The generated id is written into the rowData map itself, so the same object
				// appended below carries it.
				newRowData.put("id", StringUtils.initObject(globalMap.get("uuid")));
				
				List newAccountDetailsAdded = (List) globalMap.get("newAccountDetails");
				if (newAccountDetailsAdded == null) {
					newAccountDetailsAdded = new ArrayList();
					globalMap.put("newAccountDetails", newAccountDetailsAdded);
				}
				// The new row always goes last. For example, [A, B] plus a new row gives [A, B,
				// new].
				newAccountDetailsAdded.add(globalMap.get("rowData"));
			} else {
				// Any other id means edit: rows are rebuilt in their original order, with each row
				// whose id matches replaced by rowData. With rows [A, B, C] and id B, the result
				// is [A, rowData, C].
				globalMap.put("isDataFound",BooleanUtils.initObject("false"));
				accountDetails = (List) globalMap.get("accountDetails");
				if (accountDetails != null) {
					if (accountDetails.size() > 0) {
						for (int j = 0; j < accountDetails.size(); j++) {
							accountMap = (Map) accountDetails.get(j);
							globalMap.put("accountMap2_loop", accountMap);
							if (StringUtils.equals(accountMap.get("id"), globalMap.get("id"))) {
								List newAccountDetailsInLoop = (List) globalMap.get("newAccountDetails");
								if (newAccountDetailsInLoop == null) {
									newAccountDetailsInLoop = new ArrayList();
									globalMap.put("newAccountDetails", newAccountDetailsInLoop);
								}
								// Every row sharing the id is replaced, so duplicate ids produce
								// several copies of rowData.
								newAccountDetailsInLoop.add(globalMap.get("rowData"));
								// The flag records that at least one row matched. It is checked
								// after the loop to reject an id matching no row.
								globalMap.put("isDataFound",BooleanUtils.initObject("true"));
							} else {
								List newAccountDetailsInLoop = (List) globalMap.get("newAccountDetails");
								if (newAccountDetailsInLoop == null) {
									newAccountDetailsInLoop = new ArrayList();
									globalMap.put("newAccountDetails", newAccountDetailsInLoop);
								}
								newAccountDetailsInLoop.add(globalMap.get("accountMap2_loop"));
							}
						}
						globalMap.remove("accountMap2_loop");
					}
				}
				// isDataFound starts false before the loop, so an empty accountDetails or an id
				// matching no row ends here. The catch then returns isSuccess "N".
				if (BooleanUtils.equals(globalMap.get("isDataFound"), Boolean.valueOf(false))) {
					throw new CommonException("lang.error.data.not.found");
				}
			}
			
			// newAccountDetails is the list the output carries. The edit branch builds it as a
			// separate list, leaving accountDetails as it was.
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}




		/**
		* This rest can delete account from grouping
		*
		* @param inputVO service input
		* @param inputMap request data
		* @return DeleteFromListAccountOutput
		*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteFromListAccountOutput deleteFromListAccount(DeleteFromListAccountInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		DeleteFromListAccountOutput outputVO = new DeleteFromListAccountOutput();
		//Process
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Validation failures return before the input is copied, so the output carries only the
		// validator's isSuccess and message.
		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}


		try {
			 				// The input copy comes first, so the accountDetails, rowData and id
			 				// read below are the request's values.
			 				copyVOToMap(inputVO,globalMap);

				 				// @mapping(sourceField="globalMap.accountDetails", targetField="globalMap.accountDetails ")
				if(globalMap.get("accountDetails")==null){
					// A missing accountDetails becomes an empty list, so the loop below finds
					// nothing and the call ends with lang.error.data.not.found.
					List accountDetails=(List)globalMap.get("accountDetails");
					accountDetails =new ArrayList<Map>();
					globalMap.put("accountDetails",accountDetails);
				}
				// @mapping(sourceField="globalMap.rowData.id", targetField="globalMap.id", omitFLg="false")
				Map rowData=(Map)globalMap.get("rowData");
				// An id inside rowData overrides any top-level id copied from the input; without
				// rowData the copied id is used as it stands.
				if(rowData!=null){
					globalMap.put("id",StringUtils.initObject(rowData.get("id")));
				}
				// @mapping(sourceField="globalMap.newAccountDetails", targetField="globalMap.newAccountDetails ")
				List newAccountDetails=(List)globalMap.get("newAccountDetails");
				// newAccountDetails is always rebuilt from scratch, so any list sent in the
				// request is discarded and the output holds only the surviving accounts.
				newAccountDetails =new ArrayList<Map>();
				globalMap.put("newAccountDetails",newAccountDetails);
				// validate fields mandatory
				 if(globalMap.get("id")==null ||  StringUtils.emptyString(globalMap.get("id")) ) throw new CommonException("lang.error.id.mandatory");
				 // @mapping(sourceField="globalMap.'false'", targetField="globalMap.isDataFound")
				globalMap.put("isDataFound",BooleanUtils.initObject("false"));


				// @foreach(loopField="globalMap.accountDetails", alias="accountMap2")
				List accountDetails=(List)globalMap.get("accountDetails");
				if(accountDetails!=null && accountDetails.size() > 0){
					
					for(int i  = 0; i  <accountDetails.size();i  ++){
						
					Map accountMap=(Map)accountDetails.get(i);
					globalMap.put("accountMap2_loop", accountMap);
						{

						// the matching account is dropped, every other one goes to newAccountDetails
						if(StringUtils.equals(accountMap.get("id"), globalMap.get("id"))){
							// Every entry whose id matches is dropped, duplicates included; the
							// flag only records that at least one match was seen.
							globalMap.put("isDataFound",BooleanUtils.initObject("true"));
						} else {
							List newAccountDetails1225=(List)globalMap.get("newAccountDetails");
							if(newAccountDetails1225==null){
								newAccountDetails1225=new ArrayList<Map>();
								globalMap.put("newAccountDetails",newAccountDetails1225);
							}
							newAccountDetails1225.add(globalMap.get("accountMap2_loop"));
						}
						}
				}
					// The loop alias is removed so copyMapToVO does not carry it into the output.
					globalMap.remove("accountMap2_loop");
				}
				// An id that matches no account is reported as an error rather than as an
				// unchanged list.
				if(BooleanUtils.equals(globalMap.get("isDataFound"), false)) throw new CommonException("lang.error.data.not.found");

				// The output receives newAccountDetails, holding every row except those with the
				// removed id, in original order.
				copyMapToVO(globalMap,outputVO);

				 // copyMapToVO may already have set isSuccess from globalMap; "Y" is filled in
				 // only when nothing was set.
				 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
						outputVO.setIsSuccess("Y");
						outputVO.setMessage((String)globalMap.get("message"));
				}

				}
				catch(Exception e) {
					// Exceptions are caught here and never reach the transactional proxy, so
					// rollbackFor does not apply to them; the caller sees the failure only as
					// isSuccess "N" with the exception message, which for a CommonException is its
					// lang key.
					logger.error("Error",e);
					outputVO.setIsSuccess("N");
					outputVO.setMessage(e.getMessage());
				}

				if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}



		/**
		* this rest will clear the resident country display of resident entries in the data list
		*
		* @param inputVO service input
		* @param inputMap request data
		* @return RemoveResidentCountryOutput
		*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RemoveResidentCountryOutput removeResidentCountry(RemoveResidentCountryInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		RemoveResidentCountryOutput outputVO = new RemoveResidentCountryOutput();
		//Process
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}


		try {
			 				copyVOToMap(inputVO,globalMap);

				 				// @mapping(sourceField="globalMap.returnList", targetField="globalMap.returnList ")
				List returnList=(List)globalMap.get("returnList");
				// returnList is always reset, so entries sent in the request never survive. A null
				// or empty dataList gives an empty returnList and still succeeds.
				returnList =new ArrayList<Map>();
				globalMap.put("returnList",returnList);


				// @foreach(loopField="globalMap.dataList", alias="loopMap")
				List dataList=(List)globalMap.get("dataList");
				if(dataList!=null && dataList.size() > 0){
					
					for(int i  = 0; i  <dataList.size();i  ++){
						
					// Entries are changed in place, so the maps in dataList carry the cleared
					// display as well. When called from detailBeneficiaryList, those maps are the
					// rows its DAO queries returned.
					Map loopMap=(Map)dataList.get(i);
					globalMap.put("loopMap_loop", loopMap);
						{

						// @condition(leftValue = "globalMap.loopMap.residentStatus", rightValue = "'RESIDENT'", operation = "==")
						if(StringUtils.equals(((Map)globalMap.get("loopMap_loop")).get("residentStatus"), "RESIDENT")){
							{
						// @mappingList(sourceField="''", targetField="globalMap.loopMap.residentCountryDisplay")
						((Map)globalMap.get("loopMap_loop")).put("residentCountryDisplay",StringUtils.initObject(""));
							}}
						// every entry is added to returnList
						List returnList525=(List)globalMap.get("returnList");
						if(returnList525==null){
							returnList525=new ArrayList<Map>();
							globalMap.put("returnList",returnList525);
						}
						// Entries are added in dataList order, whether or not they were RESIDENT.
						returnList525.add(globalMap.get("loopMap_loop"));
						}
				}
					// The loop alias is removed so it is not copied into the output.
					globalMap.remove("loopMap_loop");
				}


				// returnList holds the same map objects as dataList, in the same order.
				copyMapToVO(globalMap,outputVO);

				 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
						outputVO.setIsSuccess("Y");
						outputVO.setMessage((String)globalMap.get("message"));
				}

				}
				catch(Exception e) {
					logger.error("Error",e);
					outputVO.setIsSuccess("N");
					outputVO.setMessage(e.getMessage());
				}

				if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}



		/**
		* Construct search for report
		*
		* @param inputVO service input
		* @param inputMap request data
		* @return ConstructSearchReportOutput
		*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		//Process
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}


		try {
			 				// Input is copied first so the defaults below act on request values.
			 				// tenant and userGroup fall back to the "%" wildcard only when absent;
			 				// an empty string is left as it is.
			 				copyVOToMap(inputVO,globalMap);

				//append % if null (BASE)
				// @condition(leftValue = "globalMap.tenant", rightValue = "''", operation = "null")
				if(globalMap.get("tenant")==null){
				{
					// @mappingList(sourceField="'%'", targetField="globalMap.tenant", groupNo="")
					globalMap.put("tenant",StringUtils.initObject("%"));
				}}
				//append % if null (BASE)
				// @condition(leftValue = "globalMap.userGroup", rightValue = "''", operation = "null")
				if(globalMap.get("userGroup")==null){
				{
					// @mappingList(sourceField="'%'", targetField="globalMap.userGroup", groupNo="")
					globalMap.put("userGroup",StringUtils.initObject("%"));
				}}
				//append % before and after string (BASE)
				Map map = baseConstructSearchReportCommonutilityAppendBothPercentStringAliasName(globalMap);
				// putAll overwrites keys already in globalMap. The search below reads globalMap
				// after this merge, so the merged values are the ones it searches with.
				globalMap.putAll(map);
				//search with account no (BASE)
				// @condition(leftValue = "globalMap.accountNo == null || StringUtils.emptyString(globalMap.accountNo) ? 'Y' : 'N'", rightValue = "'N'", operation = "==")
				if(globalMap.get("accountNo") != null && !StringUtils.emptyString(globalMap.get("accountNo"))) {
				{
					// @mapping(sourceField="serviceList.search -> service.PCCBENEPARENTWITHACCOUNT.search.result", targetField="globalMap.searchResult")
					globalMap.put("searchResult", baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(globalMap));
				}}
				//search without account no (BASE)
				else {
				{
					// @mapping(sourceField="serviceList.search -> service.PCCBENEFICIARY.search.result", targetField="globalMap.searchResult")
					globalMap.put("searchResult", baseConstructSearchReportGetPCCBENEFICIARY(globalMap));
				}}




				// copy the report titles from globalMap.additionalMap
				Map additionalMap=(Map)globalMap.get("additionalMap");
				// Without additionalMap, no title keys are set here, and the row loop copies
				// whatever title values globalMap already holds.
				if(additionalMap!=null){
					globalMap.put("title1",StringUtils.initObject(additionalMap.get("title1")));
					globalMap.put("title2",StringUtils.initObject(additionalMap.get("title2")));
					globalMap.put("title3",StringUtils.initObject(additionalMap.get("title3")));
					globalMap.put("title4",StringUtils.initObject(additionalMap.get("title4")));
					globalMap.put("title5",StringUtils.initObject(additionalMap.get("title5")));
					globalMap.put("title6",StringUtils.initObject(additionalMap.get("title6")));
				}


				// @foreach(loopField="globalMap.searchResult", alias="resultMap")
				List searchResult=(List)globalMap.get("searchResult");
				// With no rows, the loop is skipped, and the titles exist only as top-level keys
				// in globalMap.
				if(searchResult!=null && searchResult.size() > 0){
					
					for(int i  = 0; i  <searchResult.size();i  ++){
						
					Map resultMap=(Map)searchResult.get(i);
					// Each row map is modified in place, so searchResult itself gains the titles
					// and no new list is built; every row gets the same six titles.
					globalMap.put("resultMap_loop", resultMap);


						// @foreach(loopField="globalMap.resultMap", alias="resultMap2", outAlias="resultMap_outVO", outputVO="globalMap", targetField="globalMap.searchResult")
						{
						// @filtermapping(sourceField="globalMap.title1", targetField="globalMap.searchResult.title1", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
						// @filtermapping(sourceField="globalMap.title2", targetField="globalMap.searchResult.title2", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
						// @filtermapping(sourceField="globalMap.title3", targetField="globalMap.searchResult.title3", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
						// @filtermapping(sourceField="globalMap.title4", targetField="globalMap.searchResult.title4", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
						// @filtermapping(sourceField="globalMap.title5", targetField="globalMap.searchResult.title5", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
						// @filtermapping(sourceField="globalMap.title6", targetField="globalMap.searchResult.title6", isAudit="N")
						((Map)globalMap.get("resultMap_loop")).put("title6",StringUtils.initObject(globalMap.get("title6")));
						}
				}
					// The loop alias is removed so it is not copied into the output.
					globalMap.remove("resultMap_loop");
				}

				// searchResult, now carrying the titles in every row, goes to the output together
				// with any other keys that match output properties.
				copyMapToVO(globalMap,outputVO);

				 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
						outputVO.setIsSuccess("Y");
						outputVO.setMessage((String)globalMap.get("message"));
				}

				}
				catch(Exception e) {
					logger.error("Error",e);
					outputVO.setIsSuccess("N");
					outputVO.setMessage(e.getMessage());
				}

				if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}



		/**
		* Build the detail result for report
		*
		* @param inputVO service input
		* @param inputMap request data
		* @return ConstructDetailResultReportOutput
		*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputMap){
		// This method uses SUPPORTS instead of REQUIRED: it joins a caller's transaction when one
		// exists and otherwise runs without one.
		if (logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();
		//Process
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}


		try {
			 				// Every value placed in resultMap below comes from the input copy.
			 				// This method runs no query.
			 				copyVOToMap(inputVO,globalMap);

				// @mapping(sourceField="globalMap.resultMap", targetField="globalMap.resultMap ")
				Map resultMap=(Map)globalMap.get("resultMap");
				// A resultMap sent in the request is reused and its listed fields are overwritten;
				// other keys already in it are kept.
				if(resultMap==null){
					resultMap =new HashMap();
					globalMap.put("resultMap",resultMap);
				}

				// @filtermapping(sourceField="globalMap.createdDateDisplay", targetField="globalMap.resultMap.createdDateDisplay", isAudit="N")
				resultMap.put("createdDateDisplay",StringUtils.initObject(globalMap.get("createdDateDisplay")));
				// @filtermapping(sourceField="globalMap.createdBy", targetField="globalMap.resultMap.createdBy", isAudit="N")
				resultMap.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
				// @filtermapping(sourceField="globalMap.updatedDateDisplay", targetField="globalMap.resultMap.updatedDateDisplay", isAudit="N")
				resultMap.put("updatedDateDisplay",StringUtils.initObject(globalMap.get("updatedDateDisplay")));
				// @filtermapping(sourceField="globalMap.updatedBy", targetField="globalMap.resultMap.updatedBy", isAudit="N")
				resultMap.put("updatedBy",StringUtils.initObject(globalMap.get("updatedBy")));
				// @filtermapping(sourceField="globalMap.tenantDisplay", targetField="globalMap.resultMap.tenantDisplay", isAudit="N")
				resultMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
				// @filtermapping(sourceField="globalMap.userGroupDisplay", targetField="globalMap.resultMap.userGroupDisplay", isAudit="N")
				resultMap.put("userGroupDisplay",StringUtils.initObject(globalMap.get("userGroupDisplay")));
				// @filtermapping(sourceField="globalMap.aliasName", targetField="globalMap.resultMap.aliasName", isAudit="N")
				resultMap.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
				// @filtermapping(sourceField="globalMap.emailNotif", targetField="globalMap.resultMap.emailNotif", isAudit="N")
				resultMap.put("emailNotif",StringUtils.initObject(globalMap.get("emailNotif")));
				// @filtermapping(sourceField="globalMap.smsNotif", targetField="globalMap.resultMap.smsNotif", isAudit="N")
				resultMap.put("smsNotif",StringUtils.initObject(globalMap.get("smsNotif")));
				// @filtermapping(sourceField="globalMap.accountDetails", targetField="globalMap.resultMap.accountDetails", isAudit="N")
				resultMap.put("accountDetails",(List<Map>)globalMap.get("accountDetails"));
				// @filtermapping(sourceField="globalMap.remark", targetField="globalMap.resultMap.remark", isAudit="N")
				resultMap.put("remark",StringUtils.initObject(globalMap.get("remark")));
				// @filtermapping(sourceField="globalMap.pageType", targetField="globalMap.resultMap.pageType", isAudit="N")
				resultMap.put("pageType",StringUtils.initObject(globalMap.get("pageType")));

				// @filtermapping(sourceField="globalMap.iconMessage", targetField="globalMap.resultMap.iconMessage", isAudit="N")
				resultMap.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
				// @filtermapping(sourceField="globalMap.iconMobilePhone", targetField="globalMap.resultMap.iconMobilePhone", isAudit="N")
				resultMap.put("iconMobilePhone",StringUtils.initObject(globalMap.get("iconMobilePhone")));
				// @filtermapping(sourceField="globalMap.message", targetField="globalMap.resultMap.message", isAudit="N")
				resultMap.put("message",StringUtils.initObject(globalMap.get("message")));
				//mapping to List globalMap.result
				List result=(List)globalMap.get("result");
				if(result==null){
					result =new ArrayList<Map>();
					globalMap.put("result",result);
				}
				// An existing result list is appended to, not replaced, so a request that already
				// carries entries returns them plus this one. The appended map is the same object
				// as globalMap.resultMap.
				result.add(globalMap.get("resultMap"));


				// result holds resultMap as its last element, and resultMap itself is also copied
				// if the output has such a property.
				copyMapToVO(globalMap,outputVO);

				 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
						outputVO.setIsSuccess("Y");
						outputVO.setMessage((String)globalMap.get("message"));
				}

				}
				catch(Exception e) {
					logger.error("Error",e);
					outputVO.setIsSuccess("N");
					outputVO.setMessage(e.getMessage());
				}

				if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}



		/**
		* Get Activity Log Data.
		*
		* @param inputVO service input
		* @param inputMap request data
		* @return GetActivityLogHeaderDataOutput
		*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
		//Process
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}


		try {
			 				// Input is copied first, so parentJSON, userId, dateFormat and any
			 				// existing data map are read from the request.
			 				copyVOToMap(inputVO,globalMap);

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.menuName", targetField="globalMap.menuName")
			Map parentJSON=(Map)globalMap.get("parentJSON");
			// Without parentJSON, none of these fields are set, and the date conversion below
			// works on a missing actionDateLong.
			if(parentJSON!=null){
				 globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionBy", targetField="globalMap.actionBy")
			if(parentJSON!=null){
				 globalMap.put("actionBy",StringUtils.initObject(parentJSON.get("actionBy")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionDate", targetField="globalMap.actionDateLong")
			if(parentJSON!=null){
				 // The date is held as a long here and turned back into a string only after the
				 // timezone lookup. That way it can be formatted with the timezone and dateFormat
				 // present in globalMap at that point.
				 globalMap.put("actionDateLong",DateUtils.convertToLong(parentJSON.get("actionDate")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.displayValue", targetField="globalMap.displayValue")
			if(parentJSON!=null){
				 globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionTypeName", targetField="globalMap.actionTypeName")
			if(parentJSON!=null){
				 globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.successFlag", targetField="globalMap.successFlag")
			if(parentJSON!=null){
				 globalMap.put("successFlag",StringUtils.initObject(parentJSON.get("successFlag")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.errorMapName", targetField="globalMap.errorMapName")
			if(parentJSON!=null){
				 globalMap.put("errorMapName",StringUtils.initObject(parentJSON.get("errorMapName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.customerId", targetField="globalMap.customerId")
			if(parentJSON!=null){
				 globalMap.put("customerId",StringUtils.initObject(parentJSON.get("customerId")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.customerName", targetField="globalMap.customerName")
			if(parentJSON!=null){
				 globalMap.put("customerName",StringUtils.initObject(parentJSON.get("customerName")));
			}

				// @serviceList(name="SERVICE No.4 PCCCacheDataService getTimezoneByUserId", action="service.PCCCacheDataService.getTimezoneByUserId", output="", errorValueList="", errorCodeList="lang.error.activity.log,lang.error.parameter.not.mapped.at.level,lang.error.column.not.allow.to.have.array,")
				Map map = baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap);
				// The merge must happen before the actionDate conversion, which reads timezone and
				// dateFormat from globalMap.
				globalMap.putAll(map);


				// @calendar(sourceField="globalMap.actionDateLong", targetField="globalMap.actionDate", convertTo="D", format="", timezoneField="globalMap.timezone", dateFormatField="globalMap.dateFormat")
					globalMap.put("actionDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDateLong")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
				// @mappingCondition(sourceField="'lang.success'", targetField="globalMap.successFlag", leftValue="globalMap.successFlag", rightValue="'Y'", operation="==")
				if(StringUtils.equals(globalMap.get("successFlag"), "Y")){
				{
					// The raw flag is replaced by a message key, so from here on successFlag holds
					// lang.success or lang.failed, not "Y".
					globalMap.put("successFlag",StringUtils.initObject("lang.success"));
				}}
				// @mappingCondition(sourceField="'lang.failed'", targetField="globalMap.successFlag", leftValue="globalMap.successFlag", rightValue="'Y'", operation="!=")
				else {
				{
					// Any value other than "Y", including a missing flag, is reported as
					// lang.failed.
					globalMap.put("successFlag",StringUtils.initObject("lang.failed"));
				}}

				 // @layer(globalMap.data, type="single")
				{
				// A data map from the request is reused and these fields are overwritten in it;
				// otherwise a new map is created.
				Map data=(Map)globalMap.get("data");
				if(data==null){
					data=new HashMap<String,Object>();
					globalMap.put("data",data);
				}
				data.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
				 data.put("actionBy",StringUtils.initObject(globalMap.get("actionBy")));
				 data.put("actionDate",StringUtils.initObject(globalMap.get("actionDate")));
				 data.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
				 data.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
				 data.put("successFlag",StringUtils.initObject(globalMap.get("successFlag")));
				 data.put("errorMapName",StringUtils.initObject(globalMap.get("errorMapName")));
				 data.put("customerName",StringUtils.initObject(globalMap.get("customerName")));
				 data.put("customerId",StringUtils.initObject(globalMap.get("customerId")));
				} 

				// The output receives data with the formatted actionDate and the message-key
				// successFlag, plus the timezone merged earlier if a property matches.
				copyMapToVO(globalMap,outputVO);

				 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
						outputVO.setIsSuccess("Y");
						outputVO.setMessage((String)globalMap.get("message"));
				}

				}
				catch(Exception e) {
					logger.error("Error",e);
					outputVO.setIsSuccess("N");
					outputVO.setMessage(e.getMessage());
				}

				if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}



	/**
	 * <p>run the service getDetailActivityLog</p>
	 * <pre>
	 * getActivityLogHeaderData
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a GetDetailActivityLogOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailActivityLogOutput getDetailActivityLog(GetDetailActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetDetailActivityLogOutput outputVO = new GetDetailActivityLogOutput();
		// The validator supplies the working map; an "N" result returns at once with the
		// validator's own message, before any input is copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			 outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			 outputVO.setMessage((String) globalMap.get("message"));
			 if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			 return outputVO;
		}
		try{
			// Every later step reads its values from globalMap, so the input must be copied in
			// first.
			copyVOToMap(inputVO,globalMap);
			Map parentJSON$ = (Map) globalMap.get("parentJSON");
			if(parentJSON$ != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON$.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON$.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON$.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON$.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON$.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON$.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON$.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON$.get("serviceName")));
				globalMap.put("reason", StringUtils.initObject(parentJSON$.get("reason")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON$.get("actionTypeCode")));
			}
			// putAll overwrites same-named keys, so header data from this call replaces the values
			// just taken from parentJSON.
			globalMap.putAll(baseGetDetailActivityLogCallGetActivityLogHeaderData(globalMap));
			Map detailJSON$ = (Map) globalMap.get("detailJSON");
			if(detailJSON$ != null){
				// detailJSON fields are lifted to top-level keys; state, remark, deleteList and
				// oldData are read from there further down.
				globalMap.put("id", StringUtils.initObject(detailJSON$.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON$.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON$.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON$.get("userGroup")));
				globalMap.put("accountDetails", (List) detailJSON$.get("accountDetails"));
				globalMap.put("name", StringUtils.initObject(detailJSON$.get("name")));
				globalMap.put("oldData", (Map) detailJSON$.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON$.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON$.get("state")));
				globalMap.put("remark", StringUtils.initObject(detailJSON$.get("remark")));
			}
			// The map stored here is written to in place below. When no detailJSON was supplied, a
			// new map is stored so the writes still reach globalMap.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON == null){
				detailJSON = new HashMap();
				globalMap.put("detailJSON" , detailJSON);
			}
			detailJSON.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailJSON.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailJSON.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailJSON.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailJSON.put("deleteList", (List) globalMap.get("deleteList"));
			// createdByDisplay and userIdDisplay both come from userName, and createdDateActv
			// repeats createdDate.
			detailJSON.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON.put("state", StringUtils.initObject(globalMap.get("state")));
			detailJSON.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailJSON.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailJSON.put("reason", StringUtils.initObject(globalMap.get("reason")));
			detailJSON.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
			detailJSON.put("remark", StringUtils.initObject(globalMap.get("remark")));
			// The merged result is stored back under detailJSON, and every later read of
			// detailJSON uses it.
			globalMap.put("detailJSON", 
					MapUtils.putAll((Map)globalMap.get("detailJSON"),
						(Map) globalMap.get("dataHeader")));
			// Starts at 0 so a missing oldData is treated like an empty one.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if(globalMap.get("oldData") != null){
				globalMap.put("oldDataSize", ((Map) globalMap.get("oldData")).size());
			}
			// A before/after view is built only when oldData exists and has at least one entry.
			// Otherwise data is detailJSON alone.
			if(globalMap.get("oldData") != null 
					&& IntegerUtils.gt(globalMap.get("oldDataSize"),0)){
				// newData is the same map object as detailJSON, not a copy, so the subheader added
				// below also appears in detailJSON.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));
				Map newData = (Map) globalMap.get("newData");
				if(newData == null){
					newData = new HashMap();
					globalMap.put("newData" , newData);
				}
				// The subheader values are language keys that label the new and old sides of the
				// comparison.
				newData.put("subheader", StringUtils.initObject("lang.new.value"));
				Map oldData = (Map) globalMap.get("oldData");
				if(oldData == null){
					oldData = new HashMap();
					globalMap.put("oldData" , oldData);
				}
				// oldData is the map taken from detailJSON, so this entry is added to that same
				// map.
				oldData.put("subheader", StringUtils.initObject("lang.old.value"));
				Map dataTmp = (Map) globalMap.get("dataTmp");
				if(dataTmp == null){
					dataTmp = new HashMap();
					globalMap.put("dataTmp" , dataTmp);
				}
				// dataTmp repeats the header fields beside newData and oldData, and it is returned
				// as data.
				dataTmp.put("newData", (Map) globalMap.get("newData"));
				dataTmp.put("oldData", (Map) globalMap.get("oldData"));
				dataTmp.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmp.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmp.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmp.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmp.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmp.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmp.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmp.put("remark", StringUtils.initObject(globalMap.get("remark")));
				dataTmp.put("reason", StringUtils.initObject(globalMap.get("reason")));
				dataTmp.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
				globalMap.put("data", (Map) globalMap.get("dataTmp"));
				globalMap.put("isSuccess", StringUtils.initObject("Y")
					);
				globalMap.put("message", StringUtils.initObject("")
					);
			}
			else {
				// An existing emptyMap is reused; otherwise a new one is created. Either way
				// oldData is never null in this branch, even when it was an empty map.
				Map emptyMap$ = (Map) globalMap.get("emptyMap");
				if(emptyMap$ == null){
					emptyMap$ = new HashMap();
				}
				globalMap.put("emptyMap", emptyMap$)
					;
				globalMap.put("oldData", (Map) globalMap.get("emptyMap"));
				// Here detailJSON already holds the merged header data and task fields, so this
				// plain view carries the same header values as the comparison view.
				globalMap.put("data", (Map) globalMap.get("detailJSON"));
				globalMap.put("isSuccess", StringUtils.initObject("Y")
					);
				globalMap.put("message", StringUtils.initObject("")
					);
			}
			copyMapToVO(globalMap,outputVO);
			// Neither branch above leaves isSuccess unset, so this fallback only applies if
			// copyMapToVO leaves it empty.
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

	/**
	 * <p>run the service convertDetailToDetailPT</p>
	 * <pre>
	 * copy
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ConvertDetailToDetailPTOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			 outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			 outputVO.setMessage((String) globalMap.get("message"));
			 if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			 return outputVO;
		}
		try{
			// Input is copied first, so the data map read below is the request's.
			copyVOToMap(inputVO,globalMap);
			Map data$ = (Map) globalMap.get("data");
			// With no data map, nothing is flattened and the output gets only what copyVOToMap
			// placed in globalMap.
			if(data$ != null){
				// Fields are lifted from data to top-level keys, because copyMapToVO matches by
				// property name and finds only top-level keys.
				globalMap.put("tenant", StringUtils.initObject(data$.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(data$.get("userGroup")));
				globalMap.put("tenantDisplay", StringUtils.initObject(data$.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(data$.get("userGroupDisplay")));
				globalMap.put("id", StringUtils.initObject(data$.get("id")));
				globalMap.put("aliasName", StringUtils.initObject(data$.get("aliasName")));
				globalMap.put("smsNotif", StringUtils.initObject(data$.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(data$.get("emailNotif")));
				globalMap.put("accountDetails", (List) data$.get("accountDetails"));
			}
			// The nested data map is also copied if the output has a data property, alongside the
			// lifted fields.
			copyMapToVO(globalMap,outputVO);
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

	/**
	 * <p>run the service validateAliasName</p>
	 * <pre>
	 * getPCCBENE_PARENT
	 * getPCCBENE_PARENT_1
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ValidateAliasNameOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateAliasNameOutput validateAliasName(ValidateAliasNameInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ValidateAliasNameOutput outputVO = new ValidateAliasNameOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			 outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			 outputVO.setMessage((String) globalMap.get("message"));
			 if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			 return outputVO;
		}
		try{
			// Input is copied first, so the id that picks the query below is the request's.
			copyVOToMap(inputVO,globalMap);
			// A null or empty id means the alias is checked without an id. Any other id uses the
			// second query, which also receives the id.
			if(StringUtils.emptyString(globalMap.get("id")) 
				|| globalMap.get("id") == null){
				globalMap.put("data", baseValidateAliasNameGetPCCBENEPARENT(globalMap));
				// Any row found means the alias name is already taken. A null result would throw
				// here and also be reported as a failure by the catch.
				if(!((Map) globalMap.get("data")).isEmpty()){
					// The language key becomes the output message through the catch below, with
					// isSuccess "N".
					throw new CommonException("lang.message.alias.name.already.exist");
				}
			}
			else {
				globalMap.put("data", baseValidateAliasNameGetPCCBENEPARENT1(globalMap));
				if(!((Map) globalMap.get("data")).isEmpty()){
					throw new CommonException("lang.message.alias.name.already.exist");
				}
			}
			// Reached only when no row was found, so the output reports "Y" unless copyMapToVO
			// copied another status.
			copyMapToVO(globalMap,outputVO);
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

	/**
	 * <p>run the service constructSearchReportCU</p>
	 * <pre>
	 * append both percent String aliasName
	 * getPCCBENEPARENTWITHACCOUNT
	 * getPCCBENEFICIARY
	 * </pre>
	 *
	 * @param inputVO a inputVO object
	 * @param inputMap a inputMap instance
	 * @return a ConstructSearchReportCUOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConstructSearchReportCUOutput outputVO = new ConstructSearchReportCUOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			 outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			 outputVO.setMessage((String) globalMap.get("message"));
			 if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			 return outputVO;
		}
		try{
			// Input is copied first, so the tenant, userGroup and accountNo checks below see
			// request values.
			copyVOToMap(inputVO,globalMap);
			// Only null is replaced; an empty tenant or userGroup is passed on unchanged.
			if(globalMap.get("tenant") == null){
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
			if(globalMap.get("userGroup") == null){
				globalMap.put("userGroup", StringUtils.initObject("%"));
			}
			// The returned entries overwrite existing keys, including aliasName.
			globalMap.putAll(baseConstructSearchReportCUCommonutilityAppendBothPercentStringAliasName(globalMap));
			// A non-empty accountNo selects the query that includes accounts; a null or empty
			// accountNo uses the plain beneficiary query.
			if(globalMap.get("accountNo") != null 
				&& !StringUtils.emptyString(globalMap.get("accountNo"))){
				globalMap.put("searchResult", baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(globalMap));
			}
			else {
				globalMap.put("searchResult", baseConstructSearchReportCUGetPCCBENEFICIARY(globalMap));
			}
			Map additionalMap$ = (Map) globalMap.get("additionalMap");
			// Without additionalMap, the titles keep whatever copyVOToMap put in globalMap, which
			// may be null.
			if(additionalMap$ != null){
				globalMap.put("title1", StringUtils.initObject(additionalMap$.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap$.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap$.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap$.get("title4")));
			}
			List searchResult$ = (List) globalMap.get("searchResult");
			// A null or empty result list skips the loop, so no row gets titles.
			if(searchResult$ != null
				&& searchResult$.size() > 0){
				// Each result row is changed in place and receives the same four titles.
				for (int i$ = 0; i$ < searchResult$.size(); i$++) {
					Map resultMap$ = (Map) searchResult$.get(i$);
					globalMap.put("resultMap_loop", resultMap$);
					((Map) globalMap.get("resultMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("resultMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("resultMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("resultMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				}
				// The temporary loop key is removed before copyMapToVO, so it never reaches the
				// output.
				globalMap.remove("resultMap_loop");
			}
			// The output receives searchResult with the four titles added to each row.
			copyMapToVO(globalMap,outputVO);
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

	/**
	 * REQUIRED joins the caller's transaction or starts a new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public CheckAccessProductByUserGroupIdAndChannelTenantOutput checkAccessProductByUserGroupIdAndChannelTenant(CheckAccessProductByUserGroupIdAndChannelTenantInput checkAccessProductByUserGroupIdAndChannelTenantInputParams, Map inParamsMap) {
		// This is guarded by the debug check but written at info level, so the input is logged
		// only when debug is enabled for this logger.
		if (logger.isDebugEnabled()) {
			logger.info(checkAccessProductByUserGroupIdAndChannelTenantInputParams.toString());
		}

		// The output object is created before validation so the early return has something to
		// carry the failure.
		CheckAccessProductByUserGroupIdAndChannelTenantOutput checkAccessProductByUserGroupIdAndChannelTenantOutputParams = new CheckAccessProductByUserGroupIdAndChannelTenantOutput();
		// globalMap is the working state for the rest of the method. Each step passes its results
		// to the next only through keys in this map.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		// On a validation failure the method returns before the input is copied or any query runs.
		// The output then carries only the validation's isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(checkAccessProductByUserGroupIdAndChannelTenantOutputParams.toString());
			}

			return checkAccessProductByUserGroupIdAndChannelTenantOutputParams;
		}

		try {
			copyVOToMap(checkAccessProductByUserGroupIdAndChannelTenantInputParams, globalMap);
			// The channel-tenant rows for the user group. Only their ids are kept, as the list
			// that the access-product query receives.
			globalMap.put("userGroupCHT", baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(globalMap));
			//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2mgfs" kind="loop" name="For Each userGroupCHT" desc="Loop to get data for each userGroupCHT array element" >
			List userGroupChtList = (List) globalMap.get("userGroupCHT");

			// With no rows, userGroupChannelTenantIdList is never created here, so globalMap holds
			// no such key when the next query receives it, unless the input supplied one.
			if (userGroupChtList != null && userGroupChtList.size() > 0) {
				for (int checkAccessProductByUserGroupIdAndChannelTenant_i = 0; checkAccessProductByUserGroupIdAndChannelTenant_i < userGroupChtList.size(); checkAccessProductByUserGroupIdAndChannelTenant_i++) {
					Map userGroupCht = (Map) userGroupChtList.get(checkAccessProductByUserGroupIdAndChannelTenant_i);
					globalMap.put("loopMap_loop", userGroupCht);
					//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2mgfs1" kind="javaOperation" name="Generate array" />
					List userGroupChannelTenantIdList = (List) globalMap.get("userGroupChannelTenantIdList");

					// The list is created on first use. A list already in globalMap is appended
					// to, not replaced. For example, rows with ids 5 and 9 give [5, 9].
					if (userGroupChannelTenantIdList == null) {
						userGroupChannelTenantIdList = new ArrayList();
						globalMap.put("userGroupChannelTenantIdList", userGroupChannelTenantIdList);
					}

					userGroupChannelTenantIdList.add(((Map)globalMap.get("loopMap_loop")).get("id"));
					//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2mgfs1"/>
				}

				// The per-row entry is dropped so the last row does not linger in globalMap when
				// the next query and copyMapToVO receive it.
				globalMap.remove("loopMap_loop");
			}
			//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2mgfs"/>

			globalMap.put("userGroupService", baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(globalMap));
			// The three flags start false and are only ever switched to true. One matching row is
			// enough, row order does not matter, and a group with none of the listed services
			// reports all three false.
			globalMap.put("inhouseAccess", BooleanUtils.initObject("false"));
			globalMap.put("domesticAccess", BooleanUtils.initObject("false"));
			globalMap.put("internationalAccess", BooleanUtils.initObject("false"));
			//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k" kind="loop" name="For Each userGroupService" desc="Loop to get data for each userGroupService array element" >
			List userGroupServiceList = (List) globalMap.get("userGroupService");

			if (userGroupServiceList != null && userGroupServiceList.size() > 0) {
				for (int checkAccessProductByUserGroupIdAndChannelTenant_j = 0; checkAccessProductByUserGroupIdAndChannelTenant_j < userGroupServiceList.size(); checkAccessProductByUserGroupIdAndChannelTenant_j++) {
					// PC_PR_IH_THRD_PRTY sets inhouseAccess. PC_PR_SKN, PC_PR_RTGS and PC_PR_OL
					// set domesticAccess. PC_PR_INT sets internationalAccess. Any other code
					// changes nothing. For example, rows with PC_PR_SKN and PC_PR_INT give
					// domestic true, international true and inhouse false.
					Map serviceItem = (Map) userGroupServiceList.get(checkAccessProductByUserGroupIdAndChannelTenant_j);
					globalMap.put("serviceMap_loop", serviceItem);
					//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1" kind="decision" name="Is PC-PR-IH-THRD-PRTY" >
					//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1" kind="javaStatus" name="true" />
					if (StringUtils.equals(serviceItem.get("service"), "PC_PR_IH_THRD_PRTY")) {
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1"/>
						//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1set1" kind="javaOperation" name="Set true" />
						globalMap.put("inhouseAccess", BooleanUtils.initObject("true"));
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1set1"/>
						//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1" kind="javaStatus" name="false" />
					} else if (StringUtils.equals(serviceItem.get("service"), "PC_PR_SKN") || StringUtils.equals(serviceItem.get("service"), "PC_PR_RTGS") || StringUtils.equals(serviceItem.get("service"), "PC_PR_OL")) {
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1"/>
						//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k2set1" kind="javaOperation" name="Set true" />
						globalMap.put("domesticAccess", BooleanUtils.initObject("true"));
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k2set1"/>
						//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1" kind="javaStatus" name="false" />
					} else if (StringUtils.equals(serviceItem.get("service"), "PC_PR_INT")) {
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k1xor1"/>
						//<start id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k3set1" kind="javaOperation" name="Set true" />
						globalMap.put("internationalAccess", BooleanUtils.initObject("true"));
						//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k3set1"/>
					}
				}

				globalMap.remove("serviceMap_loop");
			}
			//<end id="checkAccessProductByUserGroupIdAndChannelTenant.0s3cl2976k"/>

			copyMapToVO(globalMap, checkAccessProductByUserGroupIdAndChannelTenantOutputParams);

			// Only a blank isSuccess is defaulted to "Y" with globalMap's message. A non-blank
			// value left by copyMapToVO is returned unchanged, together with the message copied
			// alongside it.
			if (checkAccessProductByUserGroupIdAndChannelTenantOutputParams.getIsSuccess() == null || "".equals(checkAccessProductByUserGroupIdAndChannelTenantOutputParams.getIsSuccess())) {
				checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setIsSuccess("Y");
				checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Every exception ends here as isSuccess "N" with the exception's message. Because it
			// is caught and not rethrown, rollbackFor on this method does not by itself roll back
			// the transaction.
			logger.error("Error", e);
			checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setIsSuccess("N");
			checkAccessProductByUserGroupIdAndChannelTenantOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(checkAccessProductByUserGroupIdAndChannelTenantOutputParams.toString());
		}

		return checkAccessProductByUserGroupIdAndChannelTenantOutputParams;
	}

	/**
	 * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one. This
	 * method's own steps issue no query; they only set icons and collect resultMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public ConstructPTDetailReportCUOutput constructPTDetailReportCU(ConstructPTDetailReportCUInput constructPTDetailReportCUInputParams, Map inParamsMap) {
		if (logger.isDebugEnabled()) {
			logger.info(constructPTDetailReportCUInputParams.toString());
		}

		ConstructPTDetailReportCUOutput constructPTDetailReportCUOutputParams = new ConstructPTDetailReportCUOutput();
		// The validation result is checked before the input is copied, so a failed check returns
		// without touching resultMap or its lists.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			constructPTDetailReportCUOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			constructPTDetailReportCUOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(constructPTDetailReportCUOutputParams.toString());
			}

			return constructPTDetailReportCUOutputParams;
		}

		try {
			// Input is copied first, so resultMap, phoneIcon and any existing result list come
			// from the request.
			copyVOToMap(constructPTDetailReportCUInputParams, globalMap);
			// When resultMap is present, its oldValue and newValue lists replace any the input
			// supplied. resultMap must be a Map and both entries Lists; otherwise the
			// ClassCastException turns the call into "N".
			if(globalMap.get("resultMap")!=null){
			globalMap.put("oldValue",(List)((Map)globalMap.get("resultMap")).get("oldValue"));
			globalMap.put("newValue",(List)((Map)globalMap.get("resultMap")).get("newValue"));
			}
			//<start id="constructPTDetailReportCU.0s4afqlinm" kind="loop" name="for each OldValue" desc="Loop to get data for each oldValue array element" >
			List oldValueList = (List) globalMap.get("oldValue");

			// The maps are changed in place. When they came from resultMap, the phoneIcon set here
			// is visible inside the resultMap that is appended to result below. A null element
			// throws and fails the whole call.
			if (oldValueList != null && oldValueList.size() > 0) {
				for (int constructPTDetailReportCU_i = 0; constructPTDetailReportCU_i < oldValueList.size(); constructPTDetailReportCU_i++) {
					Map oldValueItem = (Map) oldValueList.get(constructPTDetailReportCU_i);
					globalMap.put("oldMap_loop", oldValueItem);
					//<start id="constructPTDetailReportCU.0s4afqlinm2" kind="javaOperation" name="Set PhoneIcon" desc="Set PhoneIcon" >
					((Map)globalMap.get("oldMap_loop")).put("phoneIcon",
					StringUtils.initObject(globalMap.get("phoneIcon")));
					//<end id="constructPTDetailReportCU.0s4afqlinm2"/>
				}

				globalMap.remove("oldMap_loop");
			}
			//<end id="constructPTDetailReportCU.0s4afqlinm"/>

			if(globalMap.get("newValue")!=null){
				//<start id="constructPTDetailReportCU.0s4afs1uwo" kind="loop" name="for each newValue" desc="Loop to get data for each newValue array element" >
				List newValueList = (List) globalMap.get("newValue");

				// An empty newValue list is skipped without error. Only the oldValue loop runs in
				// that case, and resultMap is still appended to result.
				if (newValueList != null && newValueList.size() > 0) {
					for (int constructPTDetailReportCU_j = 0; constructPTDetailReportCU_j < newValueList.size(); constructPTDetailReportCU_j++) {
						Map newValueItem = (Map) newValueList.get(constructPTDetailReportCU_j);
						globalMap.put("newMap_loop", newValueItem);
						//<start id="constructPTDetailReportCU.0s4afs1uwo2" kind="javaOperation" name="Set Phone Icon" desc="Set Phone Icon" >
						((Map)globalMap.get("newMap_loop")).put("phoneIcon",
						StringUtils.initObject(globalMap.get("phoneIcon")));
						//<end id="constructPTDetailReportCU.0s4afs1uwo2"/>
					}

					globalMap.remove("newMap_loop");
				}
				//<end id="constructPTDetailReportCU.0s4afs1uwo"/>

			}
			//<start id="constructPTDetailReportCU.0s4afq0szv" kind="javaOperation" name="Add result" desc="Add result item" >
			List resultList = (List) globalMap.get("result");

			// The result list is created on first use. An existing list under result is reused, so
			// repeated entries accumulate in the same list.
			if (resultList == null) {
				resultList = new ArrayList();
				globalMap.put("result", resultList);
			}

			// resultMap is appended even when it is null, giving a one-element list that holds
			// null. If the input already carried a result list, this appends to it rather than
			// replacing it.
			resultList.add(globalMap.get("resultMap"));
			//<end id="constructPTDetailReportCU.0s4afq0szv"/>

			copyMapToVO(globalMap, constructPTDetailReportCUOutputParams);

			if (constructPTDetailReportCUOutputParams.getIsSuccess() == null || "".equals(constructPTDetailReportCUOutputParams.getIsSuccess())) {
				constructPTDetailReportCUOutputParams.setIsSuccess("Y");
				constructPTDetailReportCUOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			constructPTDetailReportCUOutputParams.setIsSuccess("N");
			constructPTDetailReportCUOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(constructPTDetailReportCUOutputParams.toString());
		}

		return constructPTDetailReportCUOutputParams;
	}

	/**
	 * This collects the ids of groups returned by the menu-bene query into excludeUserGroupIdList,
	 * then runs the detail query. The collection must stay before that query so the list is
	 * already in globalMap when the query receives it.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInputParams, Map inParamsMap) {
		if (logger.isDebugEnabled()) {
			logger.info(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInputParams.toString());
		}

		GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams = new GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.toString());
			}

			return getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams;
		}

		try {
			// Input is copied first, so the corporate, channel-tenant and menu-code keys read by
			// both queries come from the request.
			copyVOToMap(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInputParams, globalMap);
			//<start id="getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode.0s522phabi" kind="loop" name="For Each userGroupMenuBene" >
			globalMap.put("userGroupMenuBene",
					baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(globalMap));
			List userGroupMenuBeneList = (List) globalMap.get("userGroupMenuBene");

			// With no rows, excludeUserGroupIdList stays absent unless the input supplied it. A
			// supplied list is appended to.
			if (userGroupMenuBeneList != null && userGroupMenuBeneList.size() > 0) {
				for (int getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode_i = 0; getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode_i < userGroupMenuBeneList.size(); getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode_i++) {
					Map userGroupMenuBene = (Map) userGroupMenuBeneList.get(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode_i);
					globalMap.put("loopMapMenu_loop", userGroupMenuBene);
					//<start id="getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode.0s522phabi1" kind="javaOperation" name="Generate array" />
					List excludeUserGroupIdList = (List) globalMap.get("excludeUserGroupIdList");

					if (excludeUserGroupIdList == null) {
						excludeUserGroupIdList = new ArrayList();
						globalMap.put("excludeUserGroupIdList", excludeUserGroupIdList);
					}

					excludeUserGroupIdList.add(((Map)globalMap.get("loopMapMenu_loop")).get("id"));
					//<end id="getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode.0s522phabi1"/>
				}

				// The per-row entry is dropped so the last group does not remain in globalMap for
				// the detail query and copyMapToVO.
				globalMap.remove("loopMapMenu_loop");
			}
			//<end id="getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode.0s522phabi"/>

			globalMap.put("userGroupList",
					baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(globalMap));
			// The output receives userGroupList. getSearchBeneficiaryList reads each row's "value"
			// as a group id.
			copyMapToVO(globalMap, getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams);

			if (getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.getIsSuccess() == null || "".equals(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.getIsSuccess())) {
				getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setIsSuccess("Y");
				getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setIsSuccess("N");
			getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams.toString());
		}

		return getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutputParams;
	}

	/**
	 * Reads the scope of one user group. The save and update paths call it directly on this
	 * instance with their own globalMap as inParamsMap, and use only the returned scope.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetScopeUserGroupOutput getScopeUserGroup(GetScopeUserGroupInput getScopeUserGroupInputParams, Map inParamsMap) {
		if (logger.isDebugEnabled()) {
			logger.info(getScopeUserGroupInputParams.toString());
		}

		GetScopeUserGroupOutput getScopeUserGroupOutputParams = new GetScopeUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			getScopeUserGroupOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			getScopeUserGroupOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(getScopeUserGroupOutputParams.toString());
			}

			return getScopeUserGroupOutputParams;
		}

		try {
			// Input is copied first, so the user group id the lookup reads is the one set on the
			// input VO.
			copyVOToMap(getScopeUserGroupInputParams, globalMap);
			//<start id="getScopeUserGroup.0s4ieidop7" kind="casa" name="Get Scope" >
			globalMap.put("dataUserGroup",
					baseGetScopeUserGroupGetPCCUSERGROUP(globalMap));
			// A null result leaves any scope already in globalMap untouched. A non-null result
			// must be a Map, or the cast fails and the call returns "N".
			if(globalMap.get("dataUserGroup")!=null){
			globalMap.put("scope",StringUtils.initObject(((Map)globalMap.get("dataUserGroup")).get("scope")));
			}
			//<end id="getScopeUserGroup.0s4ieidop7"/>

			copyMapToVO(globalMap, getScopeUserGroupOutputParams);

			if (getScopeUserGroupOutputParams.getIsSuccess() == null || "".equals(getScopeUserGroupOutputParams.getIsSuccess())) {
				getScopeUserGroupOutputParams.setIsSuccess("Y");
				getScopeUserGroupOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			getScopeUserGroupOutputParams.setIsSuccess("N");
			getScopeUserGroupOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(getScopeUserGroupOutputParams.toString());
		}

		return getScopeUserGroupOutputParams;
	}

	/**
	 * Checks whether an alias is already in use for a bank type. It looks up the parent row and,
	 * when one is found, searches the table matching bankType. A hit is reported as
	 * lang.message.alias.name.already.exist with isSuccess "N".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public ValidateAliasNameAndBankTypeOutput validateAliasNameAndBankType(ValidateAliasNameAndBankTypeInput validateAliasNameAndBankTypeInputParams, Map inParamsMap) {
		if (logger.isDebugEnabled()) {
			logger.info(validateAliasNameAndBankTypeInputParams.toString());
		}

		ValidateAliasNameAndBankTypeOutput validateAliasNameAndBankTypeOutputParams = new ValidateAliasNameAndBankTypeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			validateAliasNameAndBankTypeOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			validateAliasNameAndBankTypeOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(validateAliasNameAndBankTypeOutputParams.toString());
			}

			return validateAliasNameAndBankTypeOutputParams;
		}

		try {
			// Input is copied first, so the alias and bankType read by the lookups are the
			// request's.
			copyVOToMap(validateAliasNameAndBankTypeInputParams, globalMap);
			//<start id="validateAliasNameAndBankType.0s3n2ptrbf" kind="casa" name="validating, Data must not empty" />
			globalMap.put("data",
					baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(globalMap));

			// The parent lookup must return a Map; null throws and the call returns "N". An empty
			// Map skips the alias check entirely, and the call succeeds without id or isFound
			// being set.
			if(!(((Map)globalMap.get("data")).isEmpty())){
				//<end id="validateAliasNameAndBankType.0s3n2ptrbf"/>

				//<start id="validateAliasNameAndBankType.0s3n2qvgb" kind="javaOperation" name="set id" />
				if(globalMap.get("data")!=null){
					// id is put before the bank-type lookups so it is already in globalMap when
					// they receive it.
					globalMap.put("id",StringUtils.initObject(((Map)globalMap.get("data")).get("id")));
				}
				//<end id="validateAliasNameAndBankType.0s3n2qvgb"/>
				//<start id="validateAliasNameAndBankType.0s3ne82ugm" kind="javaOperation" name="set false" />
				globalMap.put("isFound",BooleanUtils.initObject("false"));
				//<end id="validateAliasNameAndBankType.0s3ne82ugm"/>
				// look up the alias in the table matching the bank type
				if(StringUtils.equals(globalMap.get("bankType"), "lang.inhouse.bank")){
					// Only the exact value "lang.inhouse.bank" selects the inhouse lookup.
					globalMap.put("dataInhouse",
							baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(globalMap));

					// The lookup must return a Map, and any row at all marks the alias as taken.
					// The same rule applies to the domestic and international branches.
					if(!(((Map)globalMap.get("dataInhouse")).isEmpty())){
						globalMap.put("isFound",BooleanUtils.initObject("true"));
					}
				}else if(StringUtils.equals(globalMap.get("bankType"), "lang.domestic.bank")){
					// Only the exact value "lang.domestic.bank" selects the domestic lookup.
					globalMap.put("dataDomestic",
							baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(globalMap));

					if(!(((Map)globalMap.get("dataDomestic")).isEmpty())){
						globalMap.put("isFound",BooleanUtils.initObject("true"));
					}
				}else{
					// Any other bankType, including a missing one, falls through to the
					// international lookup.
					globalMap.put("dataInternational",
							baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(globalMap));

					if(!(((Map)globalMap.get("dataInternational")).isEmpty())){
						globalMap.put("isFound",BooleanUtils.initObject("true"));
					}
				}

				//<start id="validateAliasNameAndBankType.0s5e3u5g9z" kind="decision" name="if aliasname already use" >
				if(BooleanUtils.equals(globalMap.get("isFound"), true)){
					// The error is thrown rather than set directly, so the shared catch reports
					// "N" with this message key. When nothing matched, isFound stays false and the
					// call succeeds.
					throw new CommonException("lang.message.alias.name.already.exist");
				}
				//<end id="validateAliasNameAndBankType.0s5e3u5g9z"/>
			}

			// This is reached both when the alias is free and when the parent lookup found
			// nothing. In both cases the output reports "Y" unless copyMapToVO left a non-blank
			// isSuccess.
			copyMapToVO(globalMap, validateAliasNameAndBankTypeOutputParams);

			if (validateAliasNameAndBankTypeOutputParams.getIsSuccess() == null || "".equals(validateAliasNameAndBankTypeOutputParams.getIsSuccess())) {
				validateAliasNameAndBankTypeOutputParams.setIsSuccess("Y");
				validateAliasNameAndBankTypeOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// The alias-taken CommonException lands here, so the caller sees isSuccess "N" instead
			// of an exception.
			logger.error("Error", e);
			validateAliasNameAndBankTypeOutputParams.setIsSuccess("N");
			validateAliasNameAndBankTypeOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(validateAliasNameAndBankTypeOutputParams.toString());
		}

		return validateAliasNameAndBankTypeOutputParams;
	}

	/**
	 * Stamps the request's phoneIcon onto every detailData and detailDataOld row of each formatter
	 * in fileFormatterMap, in place, and returns the same list.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput mergeCCIDataWithIconForReportResultInputParams, Map inParamsMap) {
		if (logger.isDebugEnabled()) {
			logger.info(mergeCCIDataWithIconForReportResultInputParams.toString());
		}

		MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResultOutputParams = new MergeCCIDataWithIconForReportResultOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inParamsMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			mergeCCIDataWithIconForReportResultOutputParams.setIsSuccess((String)globalMap.get("isSuccess"));
			mergeCCIDataWithIconForReportResultOutputParams.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(mergeCCIDataWithIconForReportResultOutputParams.toString());
			}

			return mergeCCIDataWithIconForReportResultOutputParams;
		}

		try {
			// Input is copied first, so fileFormatterMap and phoneIcon come from the request. The
			// same phoneIcon value goes to every row.
			copyVOToMap(mergeCCIDataWithIconForReportResultInputParams, globalMap);
			//<start id="mergeCCIDataWithIconForReportResult.0s50pf8hvo" kind="loop" name="for each fileFormatter" >
			List fileFormatterList = (List) globalMap.get("fileFormatterMap");

			// A null or empty formatter list skips all stamping, and the list is returned as it
			// arrived.
			if (fileFormatterList != null && fileFormatterList.size() > 0) {
				for (int mergeCCIDataWithIconForReportResult_i = 0; mergeCCIDataWithIconForReportResult_i < fileFormatterList.size(); mergeCCIDataWithIconForReportResult_i++) {
					Map fileFormatterItem = (Map) fileFormatterList.get(mergeCCIDataWithIconForReportResult_i);
					globalMap.put("fileFormatterMap_loop", fileFormatterItem);
					//<start id="mergeCCIDataWithIconForReportResult.0s50pf8hvo2" kind="decision" name="if detail data old is exist" />
					if(((Map)globalMap.get("fileFormatterMap_loop")).get("detailDataOld")!=null){
						//<start id="mergeCCIDataWithIconForReportResult.0s51n5az2m" kind="loop" name="for each detail data old" >
						List detailDataOldList = (List) ((Map)globalMap.get("fileFormatterMap_loop")).get("detailDataOld");

						// Entries in detailDataOld get the same phoneIcon as those in detailData.
						// The maps are changed in place, so the formatter list handed back carries
						// the icons. A null entry throws and fails the call.
						if (detailDataOldList != null && detailDataOldList.size() > 0) {
							for (int mergeCCIDataWithIconForReportResult_j = 0; mergeCCIDataWithIconForReportResult_j < detailDataOldList.size(); mergeCCIDataWithIconForReportResult_j++) {
								Map detailDataOldItem = (Map) detailDataOldList.get(mergeCCIDataWithIconForReportResult_j);
								globalMap.put("detailDataOldMap_loop", detailDataOldItem);
								//<start id="mergeCCIDataWithIconForReportResult.0s51n5az2m1" kind="javaOperation" name="set phone icon for detail data old" />
								((Map)globalMap.get("detailDataOldMap_loop")).put("phoneIcon",
								StringUtils.initObject(globalMap.get("phoneIcon")));
								//<end id="mergeCCIDataWithIconForReportResult.0s51n5az2m1"/>
							}

							globalMap.remove("detailDataOldMap_loop");
						}
						//<end id="mergeCCIDataWithIconForReportResult.0s51n5az2m"/>
					}
					//<end id="mergeCCIDataWithIconForReportResult.0s50pf8hvo2"/>

					//<start id="mergeCCIDataWithIconForReportResult.0s53rkiakg" kind="loop" name="for each detail data" >
					List detailDataList = (List) ((Map)globalMap.get("fileFormatterMap_loop")).get("detailData");

					// detailData is handled whether or not detailDataOld exists. A formatter
					// without detailData is skipped.
					if (detailDataList != null && detailDataList.size() > 0) {
						for (int mergeCCIDataWithIconForReportResult_k = 0; mergeCCIDataWithIconForReportResult_k < detailDataList.size(); mergeCCIDataWithIconForReportResult_k++) {
							Map detailDataItem = (Map) detailDataList.get(mergeCCIDataWithIconForReportResult_k);
							globalMap.put("detailDataMap_loop", detailDataItem);
							//<start id="mergeCCIDataWithIconForReportResult.0s53rkiakg1" kind="javaOperation" name="Set phone icon for data" />
							((Map)globalMap.get("detailDataMap_loop")).put("phoneIcon",
							StringUtils.initObject(globalMap.get("phoneIcon")));
							//<end id="mergeCCIDataWithIconForReportResult.0s53rkiakg1"/>
						}

						globalMap.remove("detailDataMap_loop");
					}
					//<end id="mergeCCIDataWithIconForReportResult.0s53rkiakg"/>
				}

				// The per-formatter entry is dropped so the last formatter does not remain in
				// globalMap when copyMapToVO runs.
				globalMap.remove("fileFormatterMap_loop");
			}
			//<end id="mergeCCIDataWithIconForReportResult.0s50pf8hvo"/>

			globalMap.put("fileFormatterMap",
					(List)globalMap.get("fileFormatterMap"));			copyMapToVO(globalMap, mergeCCIDataWithIconForReportResultOutputParams);

			if (mergeCCIDataWithIconForReportResultOutputParams.getIsSuccess() == null || "".equals(mergeCCIDataWithIconForReportResultOutputParams.getIsSuccess())) {
				mergeCCIDataWithIconForReportResultOutputParams.setIsSuccess("Y");
				mergeCCIDataWithIconForReportResultOutputParams.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			mergeCCIDataWithIconForReportResultOutputParams.setIsSuccess("N");
			mergeCCIDataWithIconForReportResultOutputParams.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(mergeCCIDataWithIconForReportResultOutputParams.toString());
		}

		return mergeCCIDataWithIconForReportResultOutputParams;
	}

/**
 * Builds a one-account beneficiary list from the flat single-transfer fields and saves it through
 * saveBeneficiaryList. The new account is added to accountDetails and shaped into the detailJSON
 * and parentJSON that the save reads.
 */
@Override
@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class) 
public SaveBenefeciaryListFromSingleTransferMenuOutput saveBenefeciaryListFromSingleTransferMenu(SaveBenefeciaryListFromSingleTransferMenuInput inputVO,Map inputMap) {
		// Guarded by the debug level so toString runs only when debug is on, although the entry is
		// written at info level.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}

		SaveBenefeciaryListFromSingleTransferMenuOutput outputVO=new SaveBenefeciaryListFromSingleTransferMenuOutput();
		// Validation works on inputMap. On failure nothing from inputVO is mapped and the method
		// returns before any save call.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Check if validation error
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}	
			return outputVO;
		}

		try {
	
		// map input variable from vo to map
		copyVOToMap(inputVO,globalMap);
		//--- ASG {> COMP_construct Map
		Map accountMap=(Map)globalMap.get("accountMap");
		// An accountMap already in globalMap is reused. Otherwise the new map is registered so
		// later reads of "accountMap" see the same object.
		if(accountMap==null){accountMap=new HashMap();globalMap.put("accountMap",accountMap);}
		// Input keys are renamed to account-record keys. For example, beneficiaryCurrencyCode goes
		// in as currency and domesticBankCode as domesticBank.
		accountMap.put("bankType",StringUtils.initObject(globalMap.get("bankType")));
		accountMap.put("currency",StringUtils.initObject(globalMap.get("beneficiaryCurrencyCode")));
		accountMap.put("accountName",StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		accountMap.put("accountNo",StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		accountMap.put("residentCountry",StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		accountMap.put("beneficiaryBankDisplay",StringUtils.initObject(globalMap.get("beneficiaryBankName")));
		accountMap.put("type",StringUtils.initObject(globalMap.get("type")));
		accountMap.put("residentStatus",StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		accountMap.put("residentCity",StringUtils.initObject(globalMap.get("beneficiaryResidentCity")));
		accountMap.put("domesticBank",StringUtils.initObject(globalMap.get("domesticBankCode")));
		accountMap.put("domesticBankDisplay",StringUtils.initObject(globalMap.get("domesticBankName")));
		accountMap.put("organizationDirectory",StringUtils.initObject(globalMap.get("organizationDirectory")));
		accountMap.put("intermediaryBank",StringUtils.initObject(globalMap.get("intermediaryBank")));
		accountMap.put("internationalBank",StringUtils.initObject(globalMap.get("internationalBankCode")));
		accountMap.put("beneficiaryBankCountry",StringUtils.initObject(globalMap.get("beneficiaryBankCountry")));
		accountMap.put("internationalBankDisplay",StringUtils.initObject(globalMap.get("internationalBankName")));
		accountMap.put("beneficiaryType",StringUtils.initObject(globalMap.get("beneficiaryType")));
		//--- ASG COMP_construct Map }

		//--- ASG {> COMP_construct Arr
		List accountDetails=(List)globalMap.get("accountDetails");
		if(accountDetails==null){accountDetails=new ArrayList();globalMap.put("accountDetails",accountDetails);}
		// The same accountMap object is appended, not a copy. If globalMap already carried an
		// accountDetails list, that list grows by one entry per call.
		accountDetails.add(globalMap.get("accountMap"));
		//--- ASG COMP_construct Arr }

		//--- ASG {> COMP_construct Map
		Map detailJSON=(Map)globalMap.get("detailJSON");
		// Like accountMap, an existing detailJSON is filled in place, so keys not set below
		// survive from earlier content.
		if(detailJSON==null){detailJSON=new HashMap();globalMap.put("detailJSON",detailJSON);}
		detailJSON.put("tenant",StringUtils.initObject(globalMap.get("tenant")));
		// userGroupId from the transfer screen goes under detailJSON's userGroup, the key
		// saveBeneficiaryList lifts from detailJSON.
		detailJSON.put("userGroup",StringUtils.initObject(globalMap.get("userGroupId")));
		detailJSON.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
		// corpId is written under both "corp" and "corpId".
		detailJSON.put("corp",StringUtils.initObject(globalMap.get("corpId")));
		detailJSON.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
		// The list is stored by reference, so detailJSON and globalMap share one accountDetails
		// list.
		detailJSON.put("accountDetails",(List)globalMap.get("accountDetails"));
		detailJSON.put("emailNotif",StringUtils.initObject(globalMap.get("emailNotif")));
		detailJSON.put("smsNotif",StringUtils.initObject(globalMap.get("smsNotif")));
		//--- ASG COMP_construct Map }

		//--- ASG {> COMP_construct Map
		Map parentJSON=(Map)globalMap.get("parentJSON");
		// Unless the request supplied one with a status, parentJSON has no actionWfStatusCode, and
		// saveBeneficiaryList writes when the status is missing.
		if(parentJSON==null){parentJSON=new HashMap();globalMap.put("parentJSON",parentJSON);}
		// Only createdBy is set on parentJSON here.
		parentJSON.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		//--- ASG COMP_construct Map }

		//++++ Call Another Service
		//++++ ServiceName:PCCBeneficiaryListService
		//++++ METHOD:baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList

		globalMap.putAll(baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList(globalMap));
		// map output variable from map to vo
		copyMapToVO(globalMap,outputVO);
		
		// Only a missing or empty status is defaulted to "Y". A status already set by the save
		// chain and copied into the VO is kept as it is.
		if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}	

	}

	catch (Exception e) {

			// Every exception ends here and is returned as isSuccess "N" with the exception's
			// message, which may be null. This includes the CommonException thrown when a
			// sub-service answers "N".
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}	
		return outputVO;
	}
/**
 * Returns currentPage, pageSize and offsetPage as given back by initializePagination.
 */
private Map baseGetSearchBeneficiaryListPagehelperserviceInitializePagination(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method initialize
	Map mapInput=new HashMap();
	// structure goes in twice. A later put of the raw structure object replaces this initObject
	// value.
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	// Timing and ancestry entries are copied unchanged so the called service sees the caller's
	// values. A key missing from globalMap goes in as null.
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "initializePagination", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	// Only the exact status "N" counts as failure. A null or any other status is treated as
	// success and its fields are copied.
	if(!"N".equals(status))
	{
		// Only these three paging values are taken back. Other keys in the reply are ignored.
		result.put("currentPage",mapOutput.get("currentPage"));
		result.put("pageSize",mapOutput.get("pageSize"));
		result.put("offsetPage",mapOutput.get("offsetPage"));
	}
	else
	{
		// The callee's message becomes the exception text. It is null if the callee sent none.
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}

	/**
	 * Plain DAO pass-through. The empty map created first is replaced by whatever the DAO returns.
	 */
	private Map baseGetSearchBeneficiaryListGetPCCUser(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUser(globalMap);
		
		return result;
	}
/**
 * Goes through callService under this service's own name rather than calling a method of this
 * class.
 */
private Map baseGetSearchBeneficiaryListPCCBeneficiaryListServiceGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// channelTenantIdList is forwarded from globalMap as is. Nothing in getSearchBeneficiaryList
	// sets it, so it comes from the request data or is null.
	mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
	// The excluded menu code is fixed here, not taken from globalMap.
	mapInput.put("excludeMenuCode",StringUtils.initObject("MNU_BENEFICIARY_LIST"));
	// corpId is forwarded so the droplist is limited to the caller's corporate.
	mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("PCCBeneficiaryListService", "getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// Only userGroupList is taken back. getSearchBeneficiaryList reads each row's "value".
		result.put("userGroupList",mapOutput.get("userGroupList"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	/**
	 * Returns the caller's own user group row. getSearchBeneficiaryList reads its scope.
	 */
	private Map baseGetSearchBeneficiaryListGetPCCUSERGROUP(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUSERGROUP(globalMap);
		
		return result;
	}
	/**
	 * Returns the company's group rows. getSearchBeneficiaryList reads each row's "id".
	 */
	private List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(globalMap);
		
		return result;
	}
private Map baseGetSearchBeneficiaryListCommonutilityAppendBothPercentStringAliasName(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method appendBothPercentString
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// The alias is sent under the callee's key "string".
	mapInput.put("string",StringUtils.initObject(globalMap.get("aliasName")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("commonutility", "appendBothPercentString", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// The callee answers under "outputString". Storing it under "aliasName" means merging this
		// result into globalMap replaces the raw alias.
		result.put("aliasName",mapOutput.get("outputString"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
/**
 * Same conversion as for aliasName, applied to accountNo.
 */
private Map baseGetSearchBeneficiaryListCommonutilityAppendBothPercentString(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method appendBothPercentString
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// The account number is sent under the callee's key "string".
	mapInput.put("string",StringUtils.initObject(globalMap.get("accountNo")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("commonutility", "appendBothPercentString", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// As with aliasName, the callee's outputString is returned under "accountNo" and replaces
		// the raw account number when merged.
		result.put("accountNo",mapOutput.get("outputString"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	/**
	 * Row query for non-admins with User Group scope and an account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the row query above. Its result row carries idCount.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(globalMap);
		
		return result;
	}
	/**
	 * Row query for non-admins with Company scope and an account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the Company-scope account row query.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(globalMap);
		
		return result;
	}
	/**
	 * Row query for admins and other scopes with an account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the row query above.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(globalMap);
		
		return result;
	}
	/**
	 * Row query for non-admins with User Group scope and no account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the User Group plain row query.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(globalMap);
		
		return result;
	}
	/**
	 * Row query for non-admins with Company scope and no account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the Company plain row query.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(globalMap);
		
		return result;
	}
	/**
	 * Row query for admins and other scopes with no account filter.
	 */
	private List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetPCCBENEFICIARY(globalMap);
		
		return result;
	}
	/**
	 * Count query paired with the plain row query above.
	 */
	private Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(globalMap);
		
		return result;
	}
private Map baseGetSearchBeneficiaryListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method calculateTotalPage
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// totalPage is derived by the callee from totalRecord and pageSize, so both must already be in
	// globalMap.
	mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// Only totalPage is taken back.
		result.put("totalPage",mapOutput.get("totalPage"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
/**
 * Sends the page rows and all four paging numbers to pagehelperservice, which shapes them into one
 * table map.
 */
private Map baseGetSearchBeneficiaryListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call biz method convertToDataTable
	Map mapInput=new HashMap();
	mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	// The search rows are passed under the callee's key tableData.
	mapInput.put("tableData",(List)globalMap.get("searchResult"));
	// All four numbers must already be in globalMap. This step runs after totalRecord and
	// totalPage are set.
	mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
	//====IMPORTANT - pass structure to sub-service
	// transfer structure information
	mapInput.put("structure",globalMap.get("structure"));
	mapInput.put("_startTime_",globalMap.get("_startTime_"));
	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	mapInput.put("ancestorList",globalMap.get("ancestorList"));
	//====IMPORTANT - pass structure to sub-service
	Map mapOutput=(Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput,mapInput});
	//Trap return message errors
	String status=(String)mapOutput.get("isSuccess");
	if(!"N".equals(status))
	{
		// Only returnMap is taken back, as one map.
		result.put("returnMap",mapOutput.get("returnMap"));
	}
	else
	{
		throw new CommonException((String)mapOutput.get("message"));
	}
	return result;
}
	/**
	 * Returns the parent row, or null. detailBeneficiaryList replaces a null with an empty map.
	 */
	private Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(globalMap);
		
		return result;
	}
	/**
	 * The three account queries each return their own list, which detailBeneficiaryList joins.
	 */
	private List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEINHOUSE(globalMap);
		
		return result;
	}
	private List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCBENEDOMESTIC(globalMap);
		
		return result;
	}
	private List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map globalMap) throws Exception{
		List result=new ArrayList();
		
		//Call appDao
		result=appDao.baseDetailBeneficiaryListGetPCCINTERNATIONAL(globalMap);
		
		return result;
	}
/**
 * Calls removeResidentCountry on this class directly rather than through callService, passing
 * globalMap as its map argument. The input list comes from accountDetailsTmp and the returned list
 * goes back under accountDetails.
 */
private Map baseDetailBeneficiaryListCallRemoveResidentCountry(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call another service
	RemoveResidentCountryInput inputVO=new RemoveResidentCountryInput();
	RemoveResidentCountryOutput outputVO;
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	inputVO.setDataList((List)globalMap.get("accountDetailsTmp"));
	// Called on this instance, not through the Spring proxy, so it runs inside the caller's
	// transaction and not as a separate call.
	outputVO=removeResidentCountry(inputVO,globalMap);
	//Check output
	String status=outputVO.getIsSuccess();
	if(!"N".equals(status)){
		// Only the returned list is taken back, and it replaces accountDetails when the caller
		// merges this result.
		result.put("accountDetails",outputVO.getReturnList());
	}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}
	/**
	 * Returns the parent row if one exists. saveBeneficiaryList treats any non-empty row as a
	 * duplicate.
	 */
	private Map baseSaveBeneficiaryListGetBENEPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseSaveBeneficiaryListGetBENEPARENT(globalMap);
		
		return result;
	}
/**
 * Looks up the scope of the user group being saved. An "N" status becomes an exception that fails
 * the save.
 */
private Map baseSaveBeneficiaryListCallGetScopeUserGroup(Map globalMap) throws Exception{
	Map result=new HashMap();
	//Call another service
	GetScopeUserGroupInput inputVO=new GetScopeUserGroupInput();
	GetScopeUserGroupOutput outputVO;
	inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	// The userGroup entry of globalMap is passed as the user group id.
	inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroup")));
	// Called on this instance, not through the proxy, with globalMap passed as inParamsMap.
	outputVO=getScopeUserGroup(inputVO,globalMap);
	//Check output
	String status=outputVO.getIsSuccess();
	if(!"N".equals(status)){
		// Only scope is taken back, and the caller merges it before the parent insert.
		result.put("scope",outputVO.getScope());
	}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}
	private void baseSaveBeneficiaryListSaveBENEPARENT(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEPARENT(globalMap);
		
			
	
			// This step marks the whole save as successful. A caller that later finds a non-empty
			// isSuccess keeps this status and this message instead of defaulting them.
			globalMap.put("isSuccess","Y");
			globalMap.put("message","Data has been saved.");
	}
	/**
	 * No status is set here. Among the save steps, only the parent save sets isSuccess and
	 * message.
	 */
	private void baseSaveBeneficiaryListSaveBENEINHOUSE(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEINHOUSE(globalMap);
		
		return;
	}
	private void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEDOMESTIC(globalMap);
		
		return;
	}
	private void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseSaveBeneficiaryListSaveBENEINTERNATIONAL(globalMap);
		
		return;
	}
	/**
	 * Returns the existing parent row. updateBeneficiaryList treats null or empty as not found.
	 */
	private Map baseUpdateBeneficiaryListGetBENEPARENT(Map globalMap) throws Exception{
		Map result=new HashMap();
		
		//Call appDao
		result=appDao.baseUpdateBeneficiaryListGetBENEPARENT(globalMap);
		
		return result;
	}
	/**
	 * Runs once per in-house account, before that account's save.
	 */
	private void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception{
		//Call appDao
		appDao.baseUpdateBeneficiaryListDeleteBENEINHOUSE(globalMap);
		
		return;
	}

	/**
	 * Saves the in-house account now under accountMap_loop with its fresh detailId.
	 */
	private void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEINHOUSE(globalMap);
	}

	/**
	 * Runs once per domestic account, before that account's save.
	 */
	private void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEDOMESTIC(globalMap);
	}

	private void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	private void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Scope lookup for the user group named by globalMap "userGroup". An "N" status becomes a
	 * CommonException, and otherwise only "scope" is returned.
	 */
	private Map baseUpdateBeneficiaryListCallGetScopeUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetScopeUserGroupInput inputVO = new GetScopeUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroup")));
		// Private Call Get Operation
		GetScopeUserGroupOutput outputVO = getScopeUserGroup(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only "N" raises. Every other status, null included, returns the scope.
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("scope", outputVO.getScope());
			return result;
		}
	}

	/**
	 * Among the update steps, only this one sets the success flags. The child-table steps leave
	 * globalMap untouched, and a DAO exception propagates with no flags written.
	 */
	private void baseUpdateBeneficiaryListUpdateBENEPARENT(Map globalMap) throws Exception {
		// private UPDATE function
		appDao.baseUpdateBeneficiaryListUpdateBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The single delete runs this before the parent delete, like the other two detail deletes.
	 */
	private void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEINHOUSE(globalMap);
	}

	private void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Among the single-delete steps, only the BENEPARENT one records success in globalMap.
	 */
	private void baseDeleteBeneficiaryListDeleteBENEPARENT(Map globalMap) throws Exception {
		// private DELETE function
		appDao.baseDeleteBeneficiaryListDeleteBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * The multi delete runs this for the entry now under deleteMap_loop.
	 */
	private void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(globalMap);
	}

	private void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(globalMap);
	}

	private void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);
	}

	/**
	 * Among the multi-delete steps, only the BENEPARENT one records success in globalMap.
	 */
	private void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map globalMap) throws Exception {
		// private Multi DELETE function
		appDao.baseDeleteMultiBeneficiaryListDeleteBENEPARENT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Timezone lookup for globalMap "userId" through PCCCacheDataService. It returns only
	 * "timezone" and raises on an "N" status.
	 */
	private Map baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		// Private Call Get Operation
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		// Only structure and userId are sent. Timing values go in the headers instead.
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		// A POST whose body is mapInput and whose response body is read as a Map.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing key into the text "null", so the header is always present
		// even when globalMap lacks the value.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map is passed through checksum before it is attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// A null response body fails here with NullPointerException before the status check.
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. Any other status, including a missing one, is
		// treated as success.
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		} else {
			// Only timezone is returned. The callers merge it and then read it to format dates.
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}
	}

	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		// The DAO's return value replaces this empty map, so this method never hands back the map
		// created here.
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		return result;
	}

	/**
	 * Besides returning the row, this step resets the status to success with an empty message,
	 * overwriting any earlier outcome.
	 */
	private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Returns the corporate user-group channel-tenant row. preparePendingTask reads its id.
	 */
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		return result;
	}

	private List baseGetDomesticBankDroplistGetDOMESTIC(Map globalMap) throws Exception {
		// The DAO's return value replaces this empty list, so this method never hands back the
		// list created here.
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetDomesticBankDroplistGetDOMESTIC(globalMap);
		return result;
	}

	/**
	 * Returns the international bank rows unchanged.
	 */
	private List baseGetInternationalBankDroplistGetINTERNATIONAL(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetInternationalBankDroplistGetINTERNATIONAL(globalMap);
		return result;
	}

	/**
	 * Returns the international bank rows selected by the keys in globalMap.
	 */
	private List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(globalMap);
		return result;
	}

	/**
	 * Returns the national organization directory rows unchanged.
	 */
	private List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(globalMap);
		return result;
	}

	/**
	 * This step never throws. Every failure ends in the catch below, including the CommonException
	 * raised for an "N" status and a null response body. Callers must check globalMap "isSuccess"
	 * instead of catching.
	 */
	private Map baseGetAccountDetailIntegrationApi(Map globalMap) throws Exception {

		Map result = new HashMap();

		try {

			// Private Call Get Operation
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiry", 1, -1);

			Map mapInput = new HashMap();
			// Only accountNo, channel and tenant go in the request body.
			mapInput.put("accountNo", globalMap.get("accountNo"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("tenant", globalMap.get("tenant"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = response.getBody();
			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status)) {
				throw new CommonException((String) mapOutput.get("message"));
			}

			// Only these four account fields are returned. When getAccountDetail merges them,
			// accountNo in globalMap is replaced by the host's value.
			result.put("accountStatus", mapOutput.get("accountStatus"));
			result.put("accountName", mapOutput.get("accountName"));
			result.put("accountNo", mapOutput.get("accountNo"));
			result.put("accountCurrency", mapOutput.get("accountCurrency"));
			// On success the remote status and message are copied into globalMap, replacing
			// whatever an earlier step left there.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} catch (Exception e) {
			// The failure is recorded in globalMap instead of thrown. The empty result is still
			// returned, so the merge adds nothing but the status stays "N".
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());

		}
		return result;
	}

	/**
	 * Looks up the text mapped to a host error code. getAccountDetail reads the returned returnMap
	 * by langCode.
	 */
	private Map baseGetAccountDetailGetHostErrorMappingValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The code looked up here is whatever text an earlier step left in globalMap "message",
		// not a dedicated key.
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("message")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		// languageListString is forwarded as given, so the languages in the reply depend on it.
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));
		// This put replaces the initObject value set above, so the raw structure object is what
		// gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		// structure is returned too, so the caller's merge replaces globalMap's structure with the
		// callee's.
		result.put("structure", mapOutput.get("structure"));
		result.put("returnMap", mapOutput.get("returnMap"));
		return result;
	}

	/**
	 * Sends aliasName to commonutility and returns the service's outputString under "aliasName",
	 * so later lookups use the converted value.
	 */
	private Map baseConstructSearchReportCommonutilityAppendBothPercentStringAliasName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("aliasName")));
		// This put replaces the initObject value set above, so the raw structure object is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("aliasName", mapOutput.get("outputString"));
		return result;
	}

	/**
	 * Account-filtered row query for the report search.
	 */
	private List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(globalMap);
		return result;
	}

	/**
	 * Plain row query for the report search.
	 */
	private List baseConstructSearchReportGetPCCBENEFICIARY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportGetPCCBENEFICIARY(globalMap);
		return result;
	}

	/**
	 * Same timezone lookup as the create/update display step, used for activity-log headers.
	 */
	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Private Call Get Operation
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		} else {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}
	}

	/**
	 * Calls getActivityLogHeaderData on this instance with globalMap as its map argument, and
	 * returns its data under dataHeader.
	 */
	private Map baseGetDetailActivityLogCallGetActivityLogHeaderData(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The cast fails with ClassCastException if "parentJSON" holds anything other than a Map.
		// A missing key passes null.
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		// Private Call Get Operation
		GetActivityLogHeaderDataOutput outputVO = getActivityLogHeaderData(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// An "N" status becomes a CommonException carrying the service message. Any other status
		// yields "dataHeader".
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			// dataHeader holds the header map, which getDetailActivityLog merges into detailJSON.
			result.put("dataHeader", outputVO.getData());
			return result;
		}
	}

	/**
	 * Alias lookup used when an id is present. It receives the id along with the alias.
	 */
	private Map baseValidateAliasNameGetPCCBENEPARENT1(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameGetPCCBENEPARENT1(globalMap);
		return result;
	}

	/**
	 * Alias lookup used when no id is present. Any non-empty row means the alias is taken.
	 */
	private Map baseValidateAliasNameGetPCCBENEPARENT(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameGetPCCBENEPARENT(globalMap);
		return result;
	}

	/**
	 * Same call as the search-report variant above. It sends aliasName to commonutility and
	 * returns its outputString under "aliasName".
	 */
	private Map baseConstructSearchReportCUCommonutilityAppendBothPercentStringAliasName(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("aliasName")));
		// This put replaces the initObject value set above, so the raw structure object is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Private Call Get Operation
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("aliasName", mapOutput.get("outputString"));
		return result;
	}

	/**
	 * Account-filtered row query for the CU report search.
	 */
	private List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(globalMap);
		return result;
	}

	/**
	 * Plain row query for the CU report search.
	 */
	private List baseConstructSearchReportCUGetPCCBENEFICIARY(Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseConstructSearchReportCUGetPCCBENEFICIARY(globalMap);
		return result;
	}

	/**
	 * Channel-tenant rows whose ids checkAccessProduct collects.
	 */
	private List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(globalMap);
		return result;
	}

	/**
	 * Rows carrying a service code, which checkAccessProduct maps onto the three access flags.
	 */
	private List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao.baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(globalMap);
		return result;
	}

	/**
	 * Groups whose ids are collected into excludeUserGroupIdList.
	 */
	private List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao
				.baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(globalMap);
		return result;
	}

	/**
	 * Detail rows returned as userGroupList, read after excludeUserGroupIdList is set.
	 */
	private List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		// private Multi GET function
		result = appDao
				.baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(globalMap);
		return result;
	}

	/**
	 * Returns the group row whose scope getScopeUserGroup copies. A null row leaves scope unset.
	 */
	private Map baseGetScopeUserGroupGetPCCUSERGROUP(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseGetScopeUserGroupGetPCCUSERGROUP(globalMap);
		return result;
	}

	/**
	 * Parent row lookup. validateAliasNameAndBankType casts the result and calls isEmpty on it.
	 */
	private Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(globalMap);
		return result;
	}

	/**
	 * In-house lookup. It receives the id taken from the parent row.
	 */
	private Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(globalMap);
		return result;
	}

	/**
	 * Domestic lookup. It receives the same id.
	 */
	private Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(globalMap);
		return result;
	}

	/**
	 * International lookup, also used for any unrecognised bankType.
	 */
	private Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map globalMap) throws Exception {
		Map result = new HashMap();
		// private GET Operation
		result = appDao.baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(globalMap);
		return result;
	}

	/**
	 * Wraps saveBeneficiaryList. A failure becomes an exception, while success copies the outcome
	 * into globalMap and returns the updated structure.
	 */
	private Map baseSaveBenefeciaryListFromSingleTransferMenuCallSaveBeneficiaryList(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		SaveBeneficiaryListInput inputVO = new SaveBeneficiaryListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// These casts fail with ClassCastException if the JSON entries are not Maps.
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		// Called on this instance, not through the proxy, so it runs in this method's transaction.
		// A failing save marks that same transaction rollback-only before its "N" is turned into
		// an exception here.
		SaveBeneficiaryListOutput outputVO = saveBeneficiaryList(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("structure", outputVO.getStructure());
			// These copy the callee's status and message into globalMap, replacing earlier values,
			// so the caller sees the save result.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
	}

	/**
	 * Copies every readable bean property into the map under its property name. Introspector also
	 * reports Object's getClass, so the map always gains a "class" entry holding the VO's class.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Properties without a getter are skipped. A getter that throws surfaces as
			// InvocationTargetException and ends the calling method in its catch.
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Sets every writable bean property from the map entry with the same name. A missing key
	 * passes null to the setter; for a primitive-typed property, reflection rejects that with
	 * IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Properties without a setter are skipped. Every property with a setter is written, so
			// copying a map onto a VO resets any property whose key is absent.
			if (writer != null) {
				// A BigInteger is narrowed with intValue so it fits an int setter. Only the low 32
				// bits are kept, so values outside the int range wrap; for example, 2^31 arrives
				// as -2147483648.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				else
					writer.invoke(vo, map.get(pd.getName()));

			}
		}
	} //end of method saveBeneficiaryList
	
}
