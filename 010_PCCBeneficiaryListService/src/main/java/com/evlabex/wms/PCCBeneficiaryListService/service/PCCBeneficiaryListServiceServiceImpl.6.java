package com.evlabex.wms.PCCBeneficiaryListService.service;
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
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every operation here has the same shape. It validates inParamsMap, copies the input VO into
 * globalMap, runs its steps through named keys in that map, and copies the map into the output VO.
 * Failure is reported through isSuccess "N" and a message, never by throwing to the caller.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl
    extends BaseConfiguratorService
    implements PCCBeneficiaryListServiceService {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);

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
			copyVOToMap(mergeCCIDataWithIconForReportResultInputParams, globalMap);
			//<start id="mergeCCIDataWithIconForReportResult.0s50pf8hvo" kind="loop" name="for each fileFormatter" >
			List fileFormatterList = (List) globalMap.get("fileFormatterMap");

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
}
