package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method has the same shape: validate the raw map, copy the input VO into it, run the
 * steps, then copy the map back into the output VO. Failures inside the try are returned as
 * isSuccess "N" with the exception message instead of being thrown.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PccaccountgroupserviceServiceImpl.class);

	/**
	 * Adds a group in this order: reject a code that already exists, resolve tenant display data,
	 * save the group under a new UUID, then save its tenants and account details.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddAccountGroupExecuteWFOutput addAccountGroupExecuteWF(
			AddAccountGroupExecuteWFInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddAccountGroupExecuteWFOutput outputVO = new AddAccountGroupExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns before copyVOToMap and before any base helper runs, carrying
		// the validator's own isSuccess and message.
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			// Without parentJSON, createdBy keeps whatever the map already held.
			if (parentJSON != null) {
				globalMap.put("createdBy",
						StringUtils.initObject(parentJSON.get("createdBy")));
			}

			globalMap.put("createdDate", WMSUtils.getCurrentDate());

			Map accountGroupMap = (Map) globalMap.get("accountGroupMap");
			if (accountGroupMap == null) {
				accountGroupMap = new HashMap();
			}

			globalMap.put("accountGroupMap", accountGroupMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
			}

			globalMap.put("accountGroupMap",
					baseAddAccountGroupExecuteWFGetAccountGroupExist(globalMap));
			// A non-empty result means a matching group already exists. The throw skips the save
			// and lands in the catch, which reports "N" with the exception message.
			if (!((Map) globalMap.get("accountGroupMap")).isEmpty()) {
				throw new CommonException("lang.account.group.exist");
			}

			// putAll merges the helper's result into the shared map and overwrites keys of the
			// same name. Later steps and the final copyMapToVO therefore see the helper's values.
			globalMap.putAll(baseAddAccountGroupExecuteWFCallGetTenantDisplay(globalMap));
			logger.debug("############ After Call channel TENANT DISPLAY ############");

			globalMap.put("idOfAccountGroup", WMSUtils.generateUUID());
			// Uppercased just before saving, so the stored code is upper case whatever case the
			// caller sent.
			globalMap
					.put("accountGroupCode",
							StringUtils.initObject(
									globalMap.get("accountGroupCode"))
									.toUpperCase());

			baseAddAccountGroupExecuteWFSaveAccountGroup(globalMap);
			logger.debug("############ After get data ############");

			globalMap.putAll(baseAddAccountGroupExecuteWFCallSaveAccountGroupTenantAndAccountDetail(globalMap));
			logger.debug("############ After Call SAVE SERVICE AND ACCOUNT GROUP TENANT ############");

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when copyMapToVO left isSuccess null or empty. An isSuccess a
			// helper merged into the map is kept, together with its message.
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorpAndPackageInfoOutput getCorpAndPackageInfo(
			GetCorpAndPackageInfoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorpAndPackageInfoOutput outputVO = new GetCorpAndPackageInfoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			globalMap.put(
					"corpInfoList",
					baseGetCorpAndPackageInfoGetCorpAndPackageCode(globalMap));

			List corpInfoList = (List) globalMap.get("corpInfoList");
			if ((corpInfoList != null) && (corpInfoList.size() > 0)) {
				for (int i = 0; i < corpInfoList.size(); i++) {
					Map corpInfo = (Map) corpInfoList.get(i);
					globalMap.put("corpInfoMap_loop", corpInfo);

					// The list is created on the first row only, so an empty or missing
					// corpInfoList never adds the key here. Ids are appended in row order, with
					// nulls and duplicates kept.
					List channelTenantIdList = (List) globalMap
							.get("channelTenantIdList");
					if (channelTenantIdList == null) {
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList",
								channelTenantIdList);
					}
					channelTenantIdList.add(((Map) globalMap.get("corpInfoMap_loop")).get("channelTenantId"));

					// The guard tests this row's own corpIsSpecial key, but the value is read from
					// isSpecial and written to the shared map. So every row lacking that key
					// overwrites the previous value and the last such row wins. corpPackageCode
					// below behaves the same way.
					if (corpInfo.get("corpIsSpecial") == null) {
						globalMap
								.put("corpIsSpecial",
										BooleanUtils
												.initObject(((Map) globalMap
														.get("corpInfoMap_loop"))
														.get("isSpecial")));
					}

					if (corpInfo.get("corpPackageCode") == null) {
						globalMap
								.put("corpPackageCode",
										StringUtils
												.initObject(((Map) globalMap
														.get("corpInfoMap_loop"))
														.get("packageCode")));
					}
				}

				// The loop holder is removed once all rows are done, so the last row does not stay
				// in the map passed to copyMapToVO.
				globalMap.remove("corpInfoMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Lists transfer accounts one page at a time, filtered by partial account number and name,
	 * with the page total derived from the count query.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTransferAcccountListOutput getTransferAcccountList(
			GetTransferAcccountListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTransferAcccountListOutput outputVO = new GetTransferAcccountListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			if (globalMap.get("accountNo") == null) {
				globalMap.put("accountNo", StringUtils.initObject(""));
			}
			if (globalMap.get("accountName") == null) {
				globalMap.put("accountName", StringUtils.initObject(""));
			}

			// wrap the search terms in wildcards for partial matching
			globalMap.put("accountNo", "%".concat(StringUtils
					.initObject(globalMap.get("accountNo"))));
			// Second half of the wrapping: "123" becomes "%123" above and "%123%" here. A missing
			// term was first set to an empty string, so it ends up as a pattern of wildcards only.
			globalMap.put("accountNo", ((String) globalMap.get("accountNo"))
					.concat("%"));
			globalMap.put("accountName", "%".concat(StringUtils
					.initObject(globalMap.get("accountName"))));
			globalMap.put("accountName",
					((String) globalMap.get("accountName")).concat("%"));
			// Pages count from zero, since the page number is multiplied by the limit: page 2 with
			// limit 10 gives offset 20. The limit must already be an Integer in the map. Any other
			// type fails the cast and a missing limit throws on unboxing, both ending in the
			// catch.
			globalMap.put(
					"offset",
					Integer.valueOf(IntegerUtils.initObject(
							globalMap.get("page")).intValue()
							* ((Integer) globalMap.get("limit")).intValue()));
			globalMap.put("countMap",
					this.baseGetTransferAcccountListGetAccountCount(globalMap));

			Map countMap = (Map) globalMap.get("countMap");
			if (countMap != null) {
				globalMap
						.put("totalRecord",
								IntegerUtils.initObject(countMap.get("count")));
			}

			globalMap
					.put("accountServiceList",
							this.baseGetTransferAcccountListGetAccountServiceList(globalMap));

			globalMap
					.put("data",
							ListUtils
									.splitList(
											(List) globalMap
													.get("accountServiceList"),
											"accountNo;accountName;currency;isDebit;isCredit",
											"serviceList"));
			// Page count is the ceiling of totalRecord over limit: 25 records at limit 10 give 2
			// here, and the remainder of 5 below raises it to 3. A limit of zero throws
			// ArithmeticException, which the catch reports as isSuccess "N".
			globalMap
					.put("pages",
							Integer.valueOf(IntegerUtils.initObject(
									globalMap.get("totalRecord")).intValue()
									/ (((Integer) globalMap.get("limit"))
											.intValue())));

			globalMap
					.put("mod",
							Integer.valueOf(IntegerUtils.initObject(
									globalMap.get("totalRecord")).intValue()
									% (((Integer) globalMap.get("limit"))
											.intValue())));

			if (IntegerUtils.notEquals(globalMap.get("mod"),
					Integer.valueOf(0).intValue())) {
				globalMap
						.put("pages",
								Integer.valueOf(IntegerUtils
										.initObject(globalMap.get("pages"))
										.intValue() + 1));
			}

			// Any pick01 already in the map is replaced by a fresh map on every call. Only data,
			// pages and page end up under it.
			Map pick01 = (Map) globalMap.get("pick01");
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);

			pick01.put("data", (List) globalMap.get("data"));
			pick01.put("pages",
					IntegerUtils.initObject(globalMap.get("pages")));

			pick01.put("page",
					IntegerUtils.initObject(globalMap.get("page")));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Only reshapes the request, placing the new list from detailJSON and the old one from
	 * oldOutputMap side by side under data. No base helper is called.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupDetailPTOutput editAccountGroupDetailPT(
			EditAccountGroupDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		EditAccountGroupDetailPTOutput outputVO = new EditAccountGroupDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("accountGroupId", StringUtils
						.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("oldOutputMap",
						(Map) detailJSON.get("oldOutputMap"));
			}

			Map newValue = (Map) globalMap.get("newValue");
			if (newValue == null) {
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			// newValue and data hold the same accountGroupList instance, so a change through one
			// shows in the other.
			newValue.put("accountGroupList",
					(List) globalMap.get("accountGroupList"));

			Map oldOutputMap = (Map) globalMap.get("oldOutputMap");
			if (oldOutputMap != null) {
				globalMap.put("oldAccountGroupList",
						(List) oldOutputMap.get("accountGroupList"));
			}
			Map oldValue = (Map) globalMap.get("oldValue");
			if (oldValue == null) {
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			// Null when no oldOutputMap was supplied.
			oldValue.put("accountGroupList",
					(List) globalMap.get("oldAccountGroupList"));

			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("accountGroupCode", StringUtils.initObject(globalMap
					.get("accountGroupCode")));
			data.put("accountGroupId",
					StringUtils.initObject(globalMap.get("accountGroupId")));
			data.put("accountGroupName", StringUtils.initObject(globalMap
					.get("accountGroupName")));
			data.put("accountGroupList", (List) globalMap.get("accountGroupList"));
			data.put("channel",
					StringUtils.initObject(globalMap.get("channel")));
			data.put("corpId",
					StringUtils.initObject(globalMap.get("corpId")));
			data.put("oldOutputMap", (Map) globalMap.get("oldOutputMap"));
			data.put("oldValue", (Map) globalMap.get("oldValue"));
			data.put("newValue", (Map) globalMap.get("newValue"));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupExecuteWfOutput editAccountGroupExecuteWf(
			EditAccountGroupExecuteWfInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		EditAccountGroupExecuteWfOutput outputVO = new EditAccountGroupExecuteWfOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				// The editor is read from parentJSON's createdBy key. Without parentJSON,
				// updatedBy keeps whatever the map already held.
				globalMap.put("updatedBy",
						StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");

			if (detailJSON != null) {
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupId", StringUtils
						.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("oldOutputMap",
						(Map) detailJSON.get("oldOutputMap"));
			}

			globalMap
					.put("accountgroupmap",
							this.baseEditAccountGroupExecuteWfGetAccountGroupById(globalMap));
			logger.debug("################ getAccountGroupById ##############"+ StringUtils.convertToString(globalMap.get("accountgroupmap")));

			globalMap.put("updatedDate", WMSUtils.getCurrentDate());
			// An empty lookup result ends in the catch with isSuccess "N" before the tenant and
			// group updates below, and so does a null one.
			if (((Map) globalMap.get("accountgroupmap")).isEmpty()) {
				throw new CommonException("lang.account.group.not.exist");
			}

			Map oldOutputMap = (Map) globalMap.get("oldOutputMap");
			if (oldOutputMap != null) {
				// Despite its name, dataBaseAccountGroupList comes from oldOutputMap, not from the
				// row just read into accountgroupmap. It stays unset when no oldOutputMap was
				// supplied.
				globalMap.put("dataBaseAccountGroupList",
						(List) oldOutputMap.get("accountGroupList"));
			}

			logger.debug("#### GET dataBaseAccountDetailList #########"+ StringUtils.convertToString(globalMap.get("dataBaseAccountGroupList")));

			// Tenant links are edited before the group row itself. A failure in either step goes
			// to the catch.
			globalMap.putAll(baseEditAccountGroupExecuteWfCallEditAccountGroupTenant(globalMap));
			logger.debug("#### Update Account Group Tenant ####");

			baseEditAccountGroupExecuteWfUpdateAccountGroup(globalMap);
			logger.debug("######### AFER SAVE PCC_ACCOUNT_GROUP #########");

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayOutput getTenantDisplay(GetTenantDisplayInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantDisplayOutput outputVO = new GetTenantDisplayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			List accountGroupList = (List)globalMap.get("accountGroupList");
			if((accountGroupList != null) && (accountGroupList.size()>0)){
				for(int i=0;i<accountGroupList.size();i++){
					Map accountGroupMap = (Map)accountGroupList.get(i);
					globalMap.put("accountGroupMap_loop",accountGroupMap);
					
					// tenantNameList and tenantIdList grow together with one entry per group, so
					// index i in both refers to the same group. The id comes from the row's
					// tenantCode key.
					List tenantNameList = (List)globalMap.get("tenantNameList");
					if (tenantNameList == null) {
						tenantNameList = new ArrayList();
						globalMap.put("tenantNameList", tenantNameList);
					}
					tenantNameList.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantName"));

					List tenantIdList = (List)globalMap.get("tenantIdList");
					if (tenantIdList == null) {
						tenantIdList = new ArrayList();
						globalMap.put("tenantIdList", tenantIdList);
					}

					tenantIdList.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantCode"));
				}
			
				globalMap.remove("accountGroupMap_loop");
			
			}
			logger.debug("############ tenantNameList ############"+StringUtils.convertToString(globalMap.get("tenantNameList")));
			
			// With no account groups, neither list is created before this helper runs.
			globalMap.putAll(baseGetTenantDisplayDisplayhelperserviceGetTenantDisplay(globalMap));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
