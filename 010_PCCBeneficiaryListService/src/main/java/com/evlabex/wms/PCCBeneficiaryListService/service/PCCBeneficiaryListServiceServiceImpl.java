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

/**
 * Service implementation for searching, viewing and saving beneficiary lists.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {
	@Autowired
	private PCCBeneficiaryListServiceDao appDao;
	
	/** logger for this class */
	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);
	
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
		
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSearchBeneficiaryListOutput getSearchBeneficiaryList (GetSearchBeneficiaryListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetSearchBeneficiaryListOutput outputVO = new GetSearchBeneficiaryListOutput();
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
			copyVOToMap(inputVO,globalMap);
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceInitializePagination(globalMap));
			globalMap.put("dataUser", baseGetSearchBeneficiaryListGetPCCUser(globalMap));
			Map dataUser = (Map)globalMap.get("dataUser");
			if (dataUser != null) {
				globalMap.put("adminFlag", BooleanUtils.initObject(dataUser.get("adminFlag")));
			}
			if (globalMap.get("tenant") == null) {
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
			if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(true)))) {
				globalMap.put("scope", StringUtils.initObject("User Group"));
				if (StringUtils.emptyString(globalMap.get("userGroup")) ||  globalMap.get("userGroup") == null) {
					globalMap.putAll(baseGetSearchBeneficiaryListPCCBeneficiaryListServiceGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(globalMap));
					List loopUserGroup = (List)globalMap.get("userGroupList");
					if(loopUserGroup != null && loopUserGroup.size() > 0){
						for(int c = 0; c < loopUserGroup.size(); c++) {
							Map loopUserGroupMap = (Map)loopUserGroup.get(c);
							globalMap.put("loopUserGroup_loop", loopUserGroupMap);
							List userGroupIdList = (List)globalMap.get("userGroupIdList");
							if (userGroupIdList == null) {
								userGroupIdList = new  ArrayList();
								globalMap.put("userGroupIdList", userGroupIdList);
							}
							userGroupIdList.add(((Map)globalMap.get("loopUserGroup_loop")).get("value"));
						}
						globalMap.remove("loopUserGroup_loop");
					}
				}
				
				else{
					List userGroupIdList = (List)globalMap.get("userGroupIdList");
					if (userGroupIdList == null) {
						userGroupIdList = new  ArrayList();
						globalMap.put("userGroupIdList", userGroupIdList);
					}
					userGroupIdList.add(globalMap.get("userGroup"));
				}
			}
			
			else {
				globalMap.put("dataUserGroup", baseGetSearchBeneficiaryListGetPCCUSERGROUP(globalMap));
				Map dataUserGroup = (Map)globalMap.get("dataUserGroup");
				if (dataUserGroup != null) {
					globalMap.put("scope", StringUtils.initObject(dataUserGroup.get("scope")));
				}
				if (StringUtils.equals(globalMap.get("scope"), "Company")) {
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
							userGroupIdList.add(((Map)globalMap.get("loopUserGroupCompany_loop")).get("id"));
						}
						globalMap.remove("loopUserGroupCompany_loop");
					}
				}
				else{
					List userGroupIdList = (List)globalMap.get("userGroupIdList");
					if (userGroupIdList == null) {
						userGroupIdList = new  ArrayList();
						globalMap.put("userGroupIdList", userGroupIdList);
					}
					userGroupIdList.add(globalMap.get("userGroup"));
				}
			}
			
			globalMap.putAll(baseGetSearchBeneficiaryListCommonutilityAppendBothPercentStringAliasName(globalMap));
			globalMap.put("userGroupIdListSize", ((List)globalMap.get("userGroupIdList")).size());
			
			if (IntegerUtils.gt(globalMap.get("userGroupIdListSize"), 0)) {
				if (globalMap.get("accountNo") != null && !StringUtils.emptyString(globalMap.get("accountNo"))) {
					globalMap.putAll(baseGetSearchBeneficiaryListCommonutilityAppendBothPercentString(globalMap));
					if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && StringUtils.equals(globalMap.get("scope"), "User Group")) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(globalMap));
					}else if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && (StringUtils.equals(globalMap.get("scope"), "Company"))) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(globalMap));
					}else {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(globalMap));
					}
				}
				else {
					if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && StringUtils.equals(globalMap.get("scope"), "User Group")) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(globalMap));
					}else if (BooleanUtils.equals(globalMap.get("adminFlag"), (Boolean.valueOf(false))) && (StringUtils.equals(globalMap.get("scope"), "Company"))) {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(globalMap));
					}else {
						globalMap.put("searchResult", baseGetSearchBeneficiaryListGetPCCBENEFICIARY(globalMap));
						globalMap.put("dataCount", baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(globalMap));
					}
				}
				
				Map dataCount = (Map)globalMap.get("dataCount");
				if (dataCount != null) {
					globalMap.put("totalRecord", IntegerUtils.initObject(dataCount.get("idCount")));
				}
			}
			else {
				List searchResult = (List)globalMap.get("searchResult");
				searchResult = new ArrayList();
				globalMap.put("searchResult", searchResult);
				globalMap.put("totalRecord", IntegerUtils.initObject((Integer.valueOf(0))));
			}
			
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseGetSearchBeneficiaryListPagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	} //end of method getSearchBeneficiaryList
	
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
			copyVOToMap(inputVO,globalMap);
			globalMap.put("data", baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(globalMap));
			globalMap.put("inhouseData", baseDetailBeneficiaryListGetPCCBENEINHOUSE(globalMap));
			globalMap.put("domesticData", baseDetailBeneficiaryListGetPCCBENEDOMESTIC(globalMap));
			globalMap.put("internationalData", baseDetailBeneficiaryListGetPCCINTERNATIONAL(globalMap));
			List accountDetailsTmp = (List)globalMap.get("accountDetailsTmp");
			accountDetailsTmp = new ArrayList();
			globalMap.put("accountDetailsTmp", accountDetailsTmp);
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("inhouseData")));
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("domesticData")));
			globalMap.put("accountDetailsTmp", ListUtils.addAll((List)globalMap.get("accountDetailsTmp"), (List)globalMap.get("internationalData")));
			globalMap.putAll(baseDetailBeneficiaryListCallRemoveResidentCountry(globalMap));
			Map data = (Map)globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("accountDetails", (List)globalMap.get("accountDetails"));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	} //end of method detailBeneficiaryList
	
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
			copyVOToMap(inputVO,globalMap);
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("aliasName", StringUtils.initObject(detailJSON.get("aliasName")));
				globalMap.put("smsNotif", StringUtils.initObject(detailJSON.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(detailJSON.get("emailNotif")));
				globalMap.put("accountDetails", (List)detailJSON.get("accountDetails"));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corp")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
			}
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				globalMap.put("uuid", WMSUtils.generateUUID());
				globalMap.put("data", baseSaveBeneficiaryListGetBENEPARENT(globalMap));
				Map data = (Map)globalMap.get("data");
				if (data != null && !data.isEmpty()) {
					throw new CommonException("lang.message.code.already.exist");
				}
				globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
				List findAccount = (List)globalMap.get("accountDetails");
				if(findAccount != null && findAccount.size() > 0){
					for(int i = 0; i < findAccount.size(); i++) {
						Map findAccountMap = (Map)findAccount.get(i);
						globalMap.put("findAccount_loop", findAccountMap);
						if (StringUtils.equals(findAccountMap.get("bankType"), "lang.inhouse.bank")) {
							globalMap.put("inhouseAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}else if (StringUtils.equals(findAccountMap.get("bankType"), "lang.domestic.bank")) {
							globalMap.put("domesticAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}else if (StringUtils.equals(findAccountMap.get("bankType"), "lang.international.bank")) {
							globalMap.put("internationalAccount", StringUtils.initObject(((Map)globalMap.get("findAccount_loop")).get("accountNo")));
						}
					}
				globalMap.remove("findAccount_loop");
				}
				globalMap.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")).toUpperCase());
				globalMap.putAll(baseSaveBeneficiaryListCallGetScopeUserGroup(globalMap));
				baseSaveBeneficiaryListSaveBENEPARENT(globalMap);
				List accountMap = (List)globalMap.get("accountDetails");
				if(accountMap != null && accountMap.size() > 0){
					for(int i = 0; i < accountMap.size(); i++) {
						Map accountMapItem = (Map)accountMap.get(i);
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
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} 
		catch(Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	} //end of method saveBeneficiaryList
	
}
