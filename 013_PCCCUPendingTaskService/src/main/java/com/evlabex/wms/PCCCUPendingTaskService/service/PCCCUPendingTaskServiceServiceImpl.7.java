package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Each operation runs on one mutable map that validateServiceImpl builds from inputMap. Input VO
 * fields are copied into it, the steps read and write its keys, and copyMapToVO fills the output
 * from it. Any exception becomes isSuccess "N" carrying the exception message.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

	/**
	 * isAllowed starts true and is only ever set to false. No later step re-grants it, so a denial
	 * from any check stands.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public IsUserAllowedToApproveOutput isUserAllowedToApprove(
			IsUserAllowedToApproveInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		IsUserAllowedToApproveOutput outputVO = new IsUserAllowedToApproveOutput();
		// When validation reports "N", the method returns before any input is copied or any step
		// runs.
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

			// <STCM IsUserAllowedToApprove>
			globalMap.put("isAllowed", BooleanUtils.initObject("true"));
			// The menu key is a plain concatenation with no separator, so serviceCode "AB" with
			// menuCode "C" gives "ABC".
			globalMap.put("serviceMenuCode", StringUtils.initObject(globalMap.get("serviceCode")).concat(StringUtils.initObject(globalMap.get("menuCode"))));

			Map serviceMenuAccountMap = (Map)globalMap.get("serviceMenuAccountMap");
			if(serviceMenuAccountMap != null){
				// Menus are looked up per userGroupChTenantId. A tenant with no entry leaves
				// serviceMenuMap unset, and the check below then denies.
				globalMap.put("serviceMenuMap", (Map) serviceMenuAccountMap.get(globalMap.get("userGroupChTenantId")));
			}

			logger.debug("serviceMenuMap =" + StringUtils.convertToString(globalMap.get("serviceMenuMap")));
			logger.debug("serviceMenuCode = " + StringUtils.convertToString(globalMap.get("serviceMenuCode")));

			if(globalMap.get("serviceMenuMap") != null && !((Map)globalMap.get("serviceMenuMap")).isEmpty() && ((Map)globalMap.get("serviceMenuMap")).containsKey(globalMap.get("serviceMenuCode"))){
				// The account-level check runs only when a debit account number is given and a
				// non-empty accountMap was supplied. Otherwise the menu grant alone leaves
				// isAllowed true.
				if(globalMap.get("debitAccountNo") != null && !(StringUtils.emptyString(globalMap.get("debitAccountNo"))) && globalMap.get("accountMap") != null && !((Map)globalMap.get("accountMap")).isEmpty()){
					Map serviceMenuMap = (Map)globalMap.get("serviceMenuMap");
					if(serviceMenuMap != null){

						// The menu's own account map replaces the supplied accountMap, which only
						// decides whether this branch is entered. If the menu code maps to null,
						// the containsKey below throws and the call returns isSuccess "N".
						globalMap.put("accountMap", (Map) serviceMenuMap.get(globalMap.get("serviceMenuCode")));
					}
					if(((Map)globalMap.get("accountMap")).containsKey(globalMap.get("debitAccountNo"))){
						Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
					if(configPropertiesMap != null){
							// The transaction type codes come from configuration. Without
							// configPropertiesMap these keys stay unset, and the trxType
							// comparisons below run against whatever they hold.
							globalMap.put("debit", StringUtils.initObject(configPropertiesMap.get("transaction_type_debit")));
							globalMap.put("credit", StringUtils.initObject(configPropertiesMap.get("transaction_type_credit")));
							globalMap.put("debitCredit", StringUtils.initObject(configPropertiesMap.get("transaction_type_debit_credit")));
						}

						Map accountMap = (Map)globalMap.get("accountMap");
						if(accountMap != null){

							globalMap.put("detailAccountMap", (Map) accountMap.get(globalMap.get("debitAccountNo")));
						}

						Map detailAccountMap = (Map)globalMap.get("detailAccountMap");
					if(detailAccountMap != null){
							globalMap.put("isDebit", BooleanUtils.initObject(detailAccountMap.get("isDebit")));
							globalMap.put("isCredit", BooleanUtils.initObject(detailAccountMap.get("isCredit")));
						}

						// A debit needs isDebit, a credit needs isCredit, and a debit-credit needs
						// both. Any other trxType leaves isAllowed unchanged.
						if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("debit"))){

							if(BooleanUtils.equals(globalMap.get("isDebit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}else if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("credit"))){

							if(BooleanUtils.equals(globalMap.get("isCredit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}else if(StringUtils.equals(globalMap.get("trxType"), globalMap.get("debitCredit"))){

							if(BooleanUtils.equals(globalMap.get("isDebit"), false) || BooleanUtils.equals(globalMap.get("isCredit"), false)){

								globalMap.put("isAllowed", BooleanUtils.initObject("false"));
							}

						}
					}else{

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}
				}
			}else{

				globalMap.put("isAllowed", BooleanUtils.initObject("false"));
			}

			// The limit check runs even after an earlier step denied, but it can only deny too.
			// When the user group equals the previous one, the intra-group limit applies,
			// otherwise the cross-group one. The limit must be below the amount to deny, so with a
			// limit of 1000 an amount of 1000 passes and 1000.01 is denied.
			if(BooleanUtils.equals(globalMap.get("isCheckAuthLimit"), true)){

				if(StringUtils.equals(globalMap.get("userGroupId"), globalMap.get("previousUserGroupId"))){

					if(BigDecimalUtils.lt(globalMap.get("intraGroupApprovalLimit"), globalMap.get("trxAmountEquivalent"))){

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}

				}else{

					if(BigDecimalUtils.lt(globalMap.get("crossGroupApprovalLimit"), globalMap.get("trxAmountEquivalent"))){

						globalMap.put("isAllowed", BooleanUtils.initObject("false"));
					}

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess. Only a null or empty value is turned
			// into "Y" with the map's message.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Appends nine fixed names to "keys" in a fixed order, creating the list if it is absent.
	 * Existing entries are kept and duplicates are not filtered, so a list that already holds
	 * these names gets them again.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public AddKeyToListOutput addKeyToList(
			AddKeyToListInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddKeyToListOutput outputVO = new AddKeyToListOutput();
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

			// <STCM AddKeyToList>
			globalMap.put("counterRate", StringUtils.initObject("counter_rate"));
			globalMap.put("localLocal", StringUtils.initObject("local_local"));
			globalMap.put("localForex", StringUtils.initObject("local_forex"));
			globalMap.put("forexLocal", StringUtils.initObject("forex_local"));
			globalMap.put("forexSame", StringUtils.initObject("forex_same"));
			globalMap.put("forexCross", StringUtils.initObject("forex_cross"));
			
			// These are the property names themselves, the same ones isUserAllowedToApprove reads
			// from configPropertiesMap, not their configured values.
			globalMap.put("debit", StringUtils.initObject("transaction_type_debit"));
			globalMap.put("credit", StringUtils.initObject("transaction_type_credit"));
			globalMap.put("debitCredit", StringUtils.initObject("transaction_type_debit_credit"));

			List keys = (List)globalMap.get("keys");
			if(keys == null){
				keys = new ArrayList();
				globalMap.put("keys", keys);
			}
			keys.add(globalMap.get("counterRate"));

			List keys2 = (List)globalMap.get("keys");
			if(keys2 == null){
				keys2 = new ArrayList();
				globalMap.put("keys", keys2);
			}
			keys2.add(globalMap.get("localLocal"));

			List keys3 = (List)globalMap.get("keys");
			if(keys3 == null){
				keys3 = new ArrayList();
				globalMap.put("keys", keys3);
			}
			keys3.add(globalMap.get("localForex"));

			List keys4 = (List)globalMap.get("keys");
			if(keys4 == null){
				keys4 = new ArrayList();
				globalMap.put("keys", keys4);
			}
			keys4.add(globalMap.get("forexLocal"));

			List keys5 = (List)globalMap.get("keys");
			if(keys5 == null){
				keys5 = new ArrayList();
				globalMap.put("keys", keys5);
			}
			keys5.add(globalMap.get("forexSame"));

			List keys6 = (List)globalMap.get("keys");
			if(keys6 == null){
				keys6 = new ArrayList();
				globalMap.put("keys", keys6);
			}
			keys6.add(globalMap.get("forexCross"));
			
			List keys7 = (List)globalMap.get("keys");
			if(keys7 == null){
				keys7 = new ArrayList();
				globalMap.put("keys", keys7);
			}
			keys7.add(globalMap.get("debit"));
			
			List keys8 = (List)globalMap.get("keys");
			if(keys8 == null){
				keys8 = new ArrayList();
				globalMap.put("keys", keys8);
			}
			keys8.add(globalMap.get("credit"));
			
			List keys9 = (List)globalMap.get("keys");
			if(keys9 == null){
				keys9 = new ArrayList();
				globalMap.put("keys", keys9);
			}
			keys9.add(globalMap.get("debitCredit"));
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Collects the channelTenantId of each map in channelTenantList into channelTenantIdList,
	 * appending to any list already present. An entry without that key adds null. A missing or
	 * empty channelTenantList leaves channelTenantIdList untouched.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public GetChannelTenantIdListOutput getChannelTenantIdList(
			GetChannelTenantIdListInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetChannelTenantIdListOutput outputVO = new GetChannelTenantIdListOutput();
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

			// <STCM getChannelTenantIdList>
			if(globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0){
				List channelTenants = (List)globalMap.get("channelTenantList");
				if(channelTenants != null && channelTenants.size() > 0){
					Map channelTenantMap_loop = null;
					for(int i = 0; i < channelTenants.size(); i++){
						channelTenantMap_loop = (Map)channelTenants.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap_loop);

						List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
						if(channelTenantIdList == null){
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));

					}
					// The per-iteration scratch entry is removed so it is not copied into the
					// output.
					globalMap.remove("channelTenantMap_loop");

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
			Exception.class })
	public GetDetailPendingTaskByDetailIdOutput getDetailPendingTaskByDetailId(
			GetDetailPendingTaskByDetailIdInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskByDetailIdOutput outputVO = new GetDetailPendingTaskByDetailIdOutput();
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

			globalMap.putAll(baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * REQUIRED propagation, unlike the read operations' SUPPORTS, makes the parent row and every
	 * tenant row share one transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {
			Exception.class })
	public SavePendingTaskParentAndDetailOutput savePendingTaskParentAndDetail(
			SavePendingTaskParentAndDetailInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SavePendingTaskParentAndDetailOutput outputVO = new SavePendingTaskParentAndDetailOutput();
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

			// <STCM SavePendingTaskParentAndDetail>
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("ptDetailId", WMSUtils.generateUUID());
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			// hasChannelTenant becomes true only when the helper call leaves a non-empty
			// channelTenantIdList. Without channel tenants no tenant rows are written.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));

			if(globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0){

				globalMap.putAll(baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(globalMap));

				if(globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0){

					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
				}

				// Serialized after the helper call, so the JSON reflects any changes the helper
				// made to the list.
				globalMap.put("channelTenantListString", MapUtils.convertToStringJSON((List)globalMap.get("channelTenantList")));
			}

			globalMap.putAll(baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(globalMap));

			// The parent is saved before the per-tenant rows, and all of them read from the same
			// map.
			baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);

			if(globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), true)){

				List channelTenantIds = (List)globalMap.get("channelTenantIdList");
				if(channelTenantIds != null && channelTenantIds.size() > 0){
					String channelTenantIdValue = null;
					Map channelTenantMap_loop = null;
					for(int i = 0; i < channelTenantIds.size(); i++){
						// Each id must be a String. Any other type throws, and the call returns
						// "N".
						channelTenantIdValue = (String) channelTenantIds.get(i);
						channelTenantMap_loop = new HashMap();
						channelTenantMap_loop.put("channelTenantId", channelTenantIdValue);
						globalMap.put("channelTenantMap_loop", channelTenantMap_loop);

						// Each tenant row gets its own id. channelTenantId is overwritten on every
						// pass, so after the loop it holds the last tenant's id.
						globalMap.put("ptParentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));

						baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
					}
					globalMap.remove("channelTenantMap_loop");

				}
			}
			// </STCM>

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
