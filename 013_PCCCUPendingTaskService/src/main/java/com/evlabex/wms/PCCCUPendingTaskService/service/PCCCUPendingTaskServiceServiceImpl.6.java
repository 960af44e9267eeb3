package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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

/**
 * Service whose four methods share one flow: validate the input map, copy the input VO into the
 * working map, work on that map, then copy it into the output VO. Any exception becomes isSuccess
 * "N" with the exception message.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareParamForGetApprovalListOutput prepareParamForGetApprovalList(PrepareParamForGetApprovalListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareParamForGetApprovalListOutput outputVO = new PrepareParamForGetApprovalListOutput();
		// If validation reports "N", the method returns at once and the input VO is never copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// These flags start at their defaults and change only when the matching input is
			// present. "a" is the placeholder that stands in for empty lists below.
			globalMap.put("isCrossActorId", BooleanUtils.initObject("true"));
			globalMap.put("defaultString", StringUtils.initObject("a"));
			// An empty list is replaced by one holding only the default string
			if (globalMap.get("allCrossActorIdList") == null || ((List)globalMap.get("allCrossActorIdList")).size() == 0) {
				// Whatever was read is dropped, and a fresh list is stored under the same key.
				List allCrossActorIdList = (List)globalMap.get("allCrossActorIdList");
						allCrossActorIdList = new ArrayList();
						globalMap.put("allCrossActorIdList", allCrossActorIdList);
						allCrossActorIdList.add(globalMap.get("defaultString"));
						globalMap.put("isCrossActorId", BooleanUtils.initObject("false"));
			}
						// Each cross flag becomes true only when its target value is non-null and
						// non-empty.
						globalMap.put("isCrossTenant", BooleanUtils.initObject("false"));
			if (globalMap.get("targetCrossTenant") != null && !StringUtils.emptyString(globalMap.get("targetCrossTenant"))) {
						globalMap.put("isCrossTenant", BooleanUtils.initObject("true"));
			}
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("false"));
			if (globalMap.get("targetCrossUserGroup") != null && !StringUtils.emptyString(globalMap.get("targetCrossUserGroup"))) {
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("true"));
			}
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("false"));
			if (globalMap.get("targetAuthLimitScheme") != null && !StringUtils.emptyString(globalMap.get("targetAuthLimitScheme"))) {
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("true"));
			}
			// A non-empty user list wins. It clears the tenant, group and scheme flags, including
			// the cross flags set just above, so this block must run after them.
			if (globalMap.get("allTargetUserList") != null && ((List)globalMap.get("allTargetUserList")).size() != 0) {
						globalMap.put("isUser", BooleanUtils.initObject("true"));
						globalMap.put("isTenant", BooleanUtils.initObject("false"));
						globalMap.put("isCrossTenant", BooleanUtils.initObject("false"));
						globalMap.put("isUserGroup", BooleanUtils.initObject("false"));
						globalMap.put("isCrossUserGroup", BooleanUtils.initObject("false"));
						globalMap.put("isAuthLimitScheme", BooleanUtils.initObject("false"));
			} else {
				// With no target users, the user list becomes the single placeholder. Tenant and
				// group start true and drop to false only when their own list is empty and is
				// likewise replaced by the placeholder. The cross flags keep the values set above.
				List allTargetUserList = (List)globalMap.get("allTargetUserList");
						allTargetUserList = new ArrayList();
						globalMap.put("allTargetUserList", allTargetUserList);
						allTargetUserList.add(globalMap.get("defaultString"));
						globalMap.put("isUser", BooleanUtils.initObject("false"));
						globalMap.put("isTenant", BooleanUtils.initObject("true"));
				if (globalMap.get("allTargetTenantList") == null || ((List)globalMap.get("allTargetTenantList")).size() == 0) {
					List allTargetTenantList = (List)globalMap.get("allTargetTenantList");
							allTargetTenantList = new ArrayList();
							globalMap.put("allTargetTenantList", allTargetTenantList);
							allTargetTenantList.add(globalMap.get("defaultString"));
							globalMap.put("isTenant", BooleanUtils.initObject("false"));
				}
						globalMap.put("isUserGroup", BooleanUtils.initObject("true"));
				if (globalMap.get("allTargetUserGroupList") == null || ((List)globalMap.get("allTargetUserGroupList")).size() == 0) {
					List allTargetUserGroupList = (List)globalMap.get("allTargetUserGroupList");
							allTargetUserGroupList = new ArrayList();
							globalMap.put("allTargetUserGroupList", allTargetUserGroupList);
							allTargetUserGroupList.add(globalMap.get("defaultString"));
							globalMap.put("isUserGroup", BooleanUtils.initObject("false"));
				}
			}

			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when the copied map left isSuccess null or empty, so an "N"
			// already placed in the map is kept.
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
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
	public GetApprovalUserOutput getApprovalUser(GetApprovalUserInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalUserOutput outputVO = new GetApprovalUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The looked-up list replaces any userList passed in.
			globalMap.put("userList", baseGetApprovalUserGetApprovalUser(globalMap));
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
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
	public PrepareResultForNextApprovalListOutput prepareResultForNextApprovalList(PrepareResultForNextApprovalListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareResultForNextApprovalListOutput outputVO = new PrepareResultForNextApprovalListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// With no users, nothing below runs and nextApprovalList is left as the input had it.
			if (globalMap.get("userList") != null && ((List)globalMap.get("userList")).size() != 0) {

				// This only ever sets isCheckAuthLimit. A true value already in the input enables
				// the limit step even when this test fails.
				if (StringUtils.equals(globalMap.get("taskInstanceName"), "Approver Task") && globalMap.get("trxCurrencyCode") != null && globalMap.get("trxAmount") != null && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
						globalMap.put("isCheckAuthLimit", BooleanUtils.initObject("true"));
				}
				if (globalMap.get("isCheckAuthLimit") != null && BooleanUtils.equals(globalMap.get("isCheckAuthLimit"), Boolean.valueOf(true))) {
						// The allCurrEqLimitMap read in the loop is taken from globalMap after
						// this merge. If this step is skipped, it is whatever the input carried.
						globalMap.putAll(basePrepareResultForNextApprovalListCallGetEquivalentAmountLimitAllCurrency(globalMap));
				}

				globalMap.putAll(basePrepareResultForNextApprovalListPcccausergroupserviceGetServiceMenuAccountMapByCorpIdAndChTenantIdList(globalMap));

						// A new empty map is always stored, so duplicate detection covers only
						// this call and any userIdMap from the input is discarded.
						Map existingUserIdMap = (Map)globalMap.get("userIdMap");
						existingUserIdMap = new HashMap();
						globalMap.put("userIdMap", existingUserIdMap);
				List userList = (List)globalMap.get("userList");
				if (userList != null && userList.size() > 0) {
					// Every user map is given the same shared userIdMap, so the check below sees
					// ids added by earlier iterations. Of users sharing an id, only the first
					// allowed one is kept. A disallowed earlier entry does not block a later one.
					for (int i = 0; i < userList.size(); i++) {
						Map userMap = (Map)userList.get(i);
						// The base call at 200 reads the current user from globalMap under this
						// key.
						globalMap.put("user_loop", userMap);
								((Map)globalMap.get("user_loop")).put("userIdMap", (Map)globalMap.get("userIdMap"));
						// Users already added to the result are skipped
						if (!((Map)userMap.get("userIdMap")).containsKey(((Map)globalMap.get("user_loop")).get("id"))) {
										// trxAmountEquivalent is set only when the limit map
										// exists. Its value is looked up by the user's
										// limitCurrencyCode.
										Map allCurrEqLimitMap = (Map)globalMap.get("allCurrEqLimitMap");
										if(allCurrEqLimitMap!=null){
											((Map)globalMap.get("user_loop")).put("trxAmountEquivalent", BigDecimalUtils.initObject(allCurrEqLimitMap.get(((Map)globalMap.get("user_loop")).get("limitCurrencyCode"))));
										}

							// The result is merged into the user map itself, which is the same
							// object as user_loop, so isAllowed is read from there.
							userMap.putAll(basePrepareResultForNextApprovalListCallIsUserAllowedToApprove(globalMap));
							if (BooleanUtils.equals(userMap.get("isAllowed"), Boolean.valueOf(true))) {
								Map userIdMap = (Map)globalMap.get("userIdMap");
										if (userIdMap == null) {
											userIdMap = new HashMap();
											globalMap.put("userIdMap", userIdMap);
										}
										// The id is recorded first. The working fields userIdMap,
										// isAllowed and trxAmountEquivalent are then overwritten
										// from globalMap's "empty" entry before the user is added.
										userIdMap.put(((Map)globalMap.get("user_loop")).get("id"), StringUtils.initObject(((Map)globalMap.get("user_loop")).get("id")));
										((Map)globalMap.get("user_loop")).put("userIdMap", (Map)globalMap.get("empty"));
										((Map)globalMap.get("user_loop")).put("isAllowed", BooleanUtils.initObject(globalMap.get("empty")));
										((Map)globalMap.get("user_loop")).put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("empty")));
										// The list is created only on the first allowed user. A
										// list passed in is appended to.
										List nextApprovalList = (List)globalMap.get("nextApprovalList");
										if (nextApprovalList == null) {
											nextApprovalList = new ArrayList();
											globalMap.put("nextApprovalList", nextApprovalList);
										}
										nextApprovalList.add(globalMap.get("user_loop"));
							}
						}
					}
							// This removes the loop variable so it is not copied into the output
							// VO.
							globalMap.remove("user_loop");
				}
			}
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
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
	public GetEquivalentAmountLimitAllCurrencyOutput getEquivalentAmountLimitAllCurrency(GetEquivalentAmountLimitAllCurrencyInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetEquivalentAmountLimitAllCurrencyOutput outputVO = new GetEquivalentAmountLimitAllCurrencyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Local currency, rates and config are fetched only when the caller did not supply
			// them.
			if (globalMap.get("localCurrencyCode") == null || StringUtils.emptyString(globalMap.get("localCurrencyCode"))) {
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
			}
			if (globalMap.get("rateMap") == null || ((Map)globalMap.get("rateMap")).isEmpty()) {
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyExchangerateserviceGetAllExchangeRate(globalMap));
			}
			if (globalMap.get("configPropertiesMap") == null || ((Map)globalMap.get("configPropertiesMap")).isEmpty()) {
				// The second call receives globalMap after the first call's result has been
				// merged, so the order matters.
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceAddKeyToList(globalMap));
				globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
			}
			// The currency list is always fetched, even if one was passed in.
			globalMap.putAll(baseGetEquivalentAmountLimitAllCurrencyParametermaintenancedataserviceGetAllCurrencyCodeByChannelTenantIdList(globalMap));

			Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
					if (configPropertiesMap != null) {
						// counterRate is set only when config properties exist.
						globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
					}

			List currencyCodeList = (List)globalMap.get("allCurrencyCodeList");
			if (currencyCodeList != null && currencyCodeList.size() > 0) {
				for (int i = 0; i < currencyCodeList.size(); i++) {
					Map currencyCodeMap = (Map)currencyCodeList.get(i);
					// The base calls below read the current entry from globalMap under this key.
					// Their results are merged into the entry itself, so the calculation at 280
					// sees what 279 added.
					globalMap.put("currencyCodeMap_loop", currencyCodeMap);
							currencyCodeMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceGetCurrencyMatrixCode(globalMap));
							currencyCodeMap.putAll(baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));

							// An allCurrEqLimitMap passed in is added to rather than replaced.
							Map existingAllCurrEqLimitMap = (Map)globalMap.get("allCurrEqLimitMap");
							if (existingAllCurrEqLimitMap == null) {
								existingAllCurrEqLimitMap = new HashMap();
								globalMap.put("allCurrEqLimitMap", existingAllCurrEqLimitMap);
							}
							// The map is keyed by currencyCode, so a repeated code keeps the last
							// value computed.
							existingAllCurrEqLimitMap.put(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode"), BigDecimalUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("trxAmountEquivalent")));
				}
						// This removes the loop variable so it is not copied into the output VO.
						globalMap.remove("currencyCodeMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ( outputVO.getIsSuccess() == null ||  "".equals( outputVO.getIsSuccess())) {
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
