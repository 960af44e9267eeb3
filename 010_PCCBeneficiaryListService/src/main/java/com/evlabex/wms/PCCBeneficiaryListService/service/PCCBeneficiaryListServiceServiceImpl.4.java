package com.evlabex.wms.PCCBeneficiaryListService.service;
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
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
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
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService{

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);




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
			 				copyVOToMap(inputVO,globalMap);

				 				// @mapping(sourceField="globalMap.accountDetails", targetField="globalMap.accountDetails ")
				if(globalMap.get("accountDetails")==null){
					// A missing accountDetails becomes an empty list, so the loop below finds
					// nothing and the call ends with lang.error.data.not.found.
					List accountDetails124=(List)globalMap.get("accountDetails");
					accountDetails124 =new ArrayList<Map>();
					globalMap.put("accountDetails",accountDetails124);
				}
				// @mapping(sourceField="globalMap.rowData.id", targetField="globalMap.id", omitFLg="false")
				Map rowData324=(Map)globalMap.get("rowData");
				// An id inside rowData overrides any top-level id copied from the input; without
				// rowData the copied id is used as it stands.
				if(rowData324!=null){
					globalMap.put("id",StringUtils.initObject(rowData324.get("id")));
				}
				// @mapping(sourceField="globalMap.newAccountDetails", targetField="globalMap.newAccountDetails ")
				List newAccountDetails425=(List)globalMap.get("newAccountDetails");
				// newAccountDetails is always rebuilt from scratch, so any list sent in the
				// request is discarded and the output holds only the surviving accounts.
				newAccountDetails425 =new ArrayList<Map>();
				globalMap.put("newAccountDetails",newAccountDetails425);
				// validate fields mandatory
				 if(globalMap.get("id")==null ||  StringUtils.emptyString(globalMap.get("id")) ) throw new CommonException("lang.error.id.mandatory");
				 // @mapping(sourceField="globalMap.'false'", targetField="globalMap.isDataFound")
				globalMap.put("isDataFound",BooleanUtils.initObject("false"));


				// @foreach(loopField="globalMap.accountDetails", alias="accountMap2")
				List accountMap27=(List)globalMap.get("accountDetails");
				if(accountMap27!=null && accountMap27.size() > 0){
					
					for(int cnt7  = 0; cnt7  <accountMap27.size();cnt7  ++){
						
					Map accountMap27Map=(Map)accountMap27.get(cnt7);
					globalMap.put("accountMap2_loop", accountMap27Map);
						{

						// the matching account is dropped, every other one goes to newAccountDetails
						if(StringUtils.equals(accountMap27Map.get("id"), globalMap.get("id"))){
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
				List returnList025=(List)globalMap.get("returnList");
				// returnList is always reset, so entries sent in the request never survive. A null
				// or empty dataList gives an empty returnList and still succeeds.
				returnList025 =new ArrayList<Map>();
				globalMap.put("returnList",returnList025);


				// @foreach(loopField="globalMap.dataList", alias="loopMap")
				List loopMap1=(List)globalMap.get("dataList");
				if(loopMap1!=null && loopMap1.size() > 0){
					
					for(int cnt1  = 0; cnt1  <loopMap1.size();cnt1  ++){
						
					Map loopMap1Map=(Map)loopMap1.get(cnt1);
					globalMap.put("loopMap_loop", loopMap1Map);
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
				Map additionalMap1325=(Map)globalMap.get("additionalMap");
				// Without additionalMap, no title keys are set here, and the row loop copies
				// whatever title values globalMap already holds.
				if(additionalMap1325!=null){
					globalMap.put("title1",StringUtils.initObject(additionalMap1325.get("title1")));
					globalMap.put("title2",StringUtils.initObject(additionalMap1325.get("title2")));
					globalMap.put("title3",StringUtils.initObject(additionalMap1325.get("title3")));
					globalMap.put("title4",StringUtils.initObject(additionalMap1325.get("title4")));
					globalMap.put("title5",StringUtils.initObject(additionalMap1325.get("title5")));
					globalMap.put("title6",StringUtils.initObject(additionalMap1325.get("title6")));
				}


				// @foreach(loopField="globalMap.searchResult", alias="resultMap")
				List resultMap14=(List)globalMap.get("searchResult");
				if(resultMap14!=null && resultMap14.size() > 0){
					
					for(int cnt14  = 0; cnt14  <resultMap14.size();cnt14  ++){
						
					Map resultMap14Map=(Map)resultMap14.get(cnt14);
					// Each row map is modified in place, so searchResult itself gains the titles
					// and no new list is built; every row gets the same six titles.
					globalMap.put("resultMap_loop", resultMap14Map);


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
			 				copyVOToMap(inputVO,globalMap);

				// @mapping(sourceField="globalMap.resultMap", targetField="globalMap.resultMap ")
				Map resultMap026=(Map)globalMap.get("resultMap");
				// A resultMap sent in the request is reused and its listed fields are overwritten;
				// other keys already in it are kept.
				if(resultMap026==null){
					resultMap026 =new HashMap();
					globalMap.put("resultMap",resultMap026);
				}

				// @filtermapping(sourceField="globalMap.createdDateDisplay", targetField="globalMap.resultMap.createdDateDisplay", isAudit="N")
				resultMap026.put("createdDateDisplay",StringUtils.initObject(globalMap.get("createdDateDisplay")));
				// @filtermapping(sourceField="globalMap.createdBy", targetField="globalMap.resultMap.createdBy", isAudit="N")
				resultMap026.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
				// @filtermapping(sourceField="globalMap.updatedDateDisplay", targetField="globalMap.resultMap.updatedDateDisplay", isAudit="N")
				resultMap026.put("updatedDateDisplay",StringUtils.initObject(globalMap.get("updatedDateDisplay")));
				// @filtermapping(sourceField="globalMap.updatedBy", targetField="globalMap.resultMap.updatedBy", isAudit="N")
				resultMap026.put("updatedBy",StringUtils.initObject(globalMap.get("updatedBy")));
				// @filtermapping(sourceField="globalMap.tenantDisplay", targetField="globalMap.resultMap.tenantDisplay", isAudit="N")
				resultMap026.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
				// @filtermapping(sourceField="globalMap.userGroupDisplay", targetField="globalMap.resultMap.userGroupDisplay", isAudit="N")
				resultMap026.put("userGroupDisplay",StringUtils.initObject(globalMap.get("userGroupDisplay")));
				// @filtermapping(sourceField="globalMap.aliasName", targetField="globalMap.resultMap.aliasName", isAudit="N")
				resultMap026.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
				// @filtermapping(sourceField="globalMap.emailNotif", targetField="globalMap.resultMap.emailNotif", isAudit="N")
				resultMap026.put("emailNotif",StringUtils.initObject(globalMap.get("emailNotif")));
				// @filtermapping(sourceField="globalMap.smsNotif", targetField="globalMap.resultMap.smsNotif", isAudit="N")
				resultMap026.put("smsNotif",StringUtils.initObject(globalMap.get("smsNotif")));
				// @filtermapping(sourceField="globalMap.accountDetails", targetField="globalMap.resultMap.accountDetails", isAudit="N")
				resultMap026.put("accountDetails",(List<Map>)globalMap.get("accountDetails"));
				// @filtermapping(sourceField="globalMap.remark", targetField="globalMap.resultMap.remark", isAudit="N")
				resultMap026.put("remark",StringUtils.initObject(globalMap.get("remark")));
				// @filtermapping(sourceField="globalMap.pageType", targetField="globalMap.resultMap.pageType", isAudit="N")
				resultMap026.put("pageType",StringUtils.initObject(globalMap.get("pageType")));

				// @filtermapping(sourceField="globalMap.iconMessage", targetField="globalMap.resultMap.iconMessage", isAudit="N")
				resultMap026.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
				// @filtermapping(sourceField="globalMap.iconMobilePhone", targetField="globalMap.resultMap.iconMobilePhone", isAudit="N")
				resultMap026.put("iconMobilePhone",StringUtils.initObject(globalMap.get("iconMobilePhone")));
				// @filtermapping(sourceField="globalMap.message", targetField="globalMap.resultMap.message", isAudit="N")
				resultMap026.put("message",StringUtils.initObject(globalMap.get("message")));
				//mapping to List globalMap.result
				List result127=(List)globalMap.get("result");
				if(result127==null){
					result127 =new ArrayList<Map>();
					globalMap.put("result",result127);
				}
				// An existing result list is appended to, not replaced, so a request that already
				// carries entries returns them plus this one. The appended map is the same object
				// as globalMap.resultMap.
				result127.add(globalMap.get("resultMap"));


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
			 				copyVOToMap(inputVO,globalMap);

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.menuName", targetField="globalMap.menuName")
			Map parentJSON027=(Map)globalMap.get("parentJSON");
			// Without parentJSON, none of these fields are set, and the date conversion below
			// works on a missing actionDateLong.
			if(parentJSON027!=null){
				 globalMap.put("menuName",StringUtils.initObject(parentJSON027.get("menuName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionBy", targetField="globalMap.actionBy")
			if(parentJSON027!=null){
				 globalMap.put("actionBy",StringUtils.initObject(parentJSON027.get("actionBy")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionDate", targetField="globalMap.actionDateLong")
			if(parentJSON027!=null){
				 // The date is held as a long here and turned back into a string only after the
				 // timezone lookup. That way it can be formatted with the timezone and dateFormat
				 // present in globalMap at that point.
				 globalMap.put("actionDateLong",DateUtils.convertToLong(parentJSON027.get("actionDate")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.displayValue", targetField="globalMap.displayValue")
			if(parentJSON027!=null){
				 globalMap.put("displayValue",StringUtils.initObject(parentJSON027.get("displayValue")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.actionTypeName", targetField="globalMap.actionTypeName")
			if(parentJSON027!=null){
				 globalMap.put("actionTypeName",StringUtils.initObject(parentJSON027.get("actionTypeName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.successFlag", targetField="globalMap.successFlag")
			if(parentJSON027!=null){
				 globalMap.put("successFlag",StringUtils.initObject(parentJSON027.get("successFlag")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.errorMapName", targetField="globalMap.errorMapName")
			if(parentJSON027!=null){
				 globalMap.put("errorMapName",StringUtils.initObject(parentJSON027.get("errorMapName")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.customerId", targetField="globalMap.customerId")
			if(parentJSON027!=null){
				 globalMap.put("customerId",StringUtils.initObject(parentJSON027.get("customerId")));
			}

								// @mappingListDoubleArray(sourceField="globalMap.parentJSON.customerName", targetField="globalMap.customerName")
			if(parentJSON027!=null){
				 globalMap.put("customerName",StringUtils.initObject(parentJSON027.get("customerName")));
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
				Map data928=(Map)globalMap.get("data");
				if(data928==null){
					data928=new HashMap<String,Object>();
					globalMap.put("data",data928);
				}
				data928.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
				 data928.put("actionBy",StringUtils.initObject(globalMap.get("actionBy")));
				 data928.put("actionDate",StringUtils.initObject(globalMap.get("actionDate")));
				 data928.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
				 data928.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
				 data928.put("successFlag",StringUtils.initObject(globalMap.get("successFlag")));
				 data928.put("errorMapName",StringUtils.initObject(globalMap.get("errorMapName")));
				 data928.put("customerName",StringUtils.initObject(globalMap.get("customerName")));
				 data928.put("customerId",StringUtils.initObject(globalMap.get("customerId")));
				} 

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


}
