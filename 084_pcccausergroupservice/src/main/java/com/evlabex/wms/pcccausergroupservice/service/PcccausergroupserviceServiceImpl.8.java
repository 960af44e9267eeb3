package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingInput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows one flow. It validates inputMap and returns early with isSuccess "N" on
 * failure. It then copies the input VO into the shared globalMap, runs the base steps against that
 * map and copies the map into the output VO. Exceptions from the steps are caught and reported as
 * isSuccess "N" with the exception message, not thrown to the caller.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

	/**
	 * With REQUIRED, all deletions run in one transaction, joining the caller's if one exists.
	 */
	@Override
	@Transactional(propagation= Propagation.REQUIRED, rollbackFor=Exception.class)
	public DeleteExistingChildUserGroupOutput deleteExistingChildUserGroup(
		DeleteExistingChildUserGroupInput inputVO, 
		Map inputMap
	) {
		// Input is logged only when debug logging is enabled.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DeleteExistingChildUserGroupOutput outputVO = new DeleteExistingChildUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// A failed validation returns before any step runs, and the output carries the validator's
		// flag and message.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			// Input fields go into globalMap first because every step below reads its arguments
			// from that map.
			copyVOToMap(inputVO, globalMap);
			// For each channel tenant, limits, services and then user group menus are deleted, and
			// each step takes the current tenant from channelTenant_loop. A null or empty list
			// deletes nothing and still reports success.
			globalMap.put("channelTenantList", this.baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(globalMap));
			List channelTenant1 = (List) globalMap.get("channelTenantList");
			if(channelTenant1 != null && channelTenant1.size() > 0) {
				for(int cnt1=0; cnt1<channelTenant1.size(); cnt1++) {
					Map channelTenant1Map = (Map) channelTenant1.get(cnt1);
					globalMap.put("channelTenant_loop", channelTenant1Map);
					this.baseDeleteExistingChildUserGroupDeleteLimit(globalMap);
					this.baseDeleteExistingChildUserGroupDeleteService(globalMap);
					this.baseDeleteExistingChildUserGroupDeleteUserGroupMenu(globalMap);
				}
				// Removing the loop key keeps the last tenant out of globalMap when it is copied
				// to the output.
				globalMap.remove("channelTenant_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A step that sets no isSuccess of its own leaves it blank, and blank is treated as
			// success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	/**
	 * With SUPPORTS, this read joins a caller's transaction if one exists and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetUserGroupIdByUserIdOutput getUserGroupIdByUserId(
		GetUserGroupIdByUserIdInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetUserGroupIdByUserIdOutput outputVO = new GetUserGroupIdByUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("userGroup", this.baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(globalMap));
			Map userGroup140 = (Map) globalMap.get("userGroup");
			// When the lookup returns null, userGroupId is not set here and the output gets
			// whatever globalMap already holds for it.
			if(userGroup140 != null) globalMap.put("userGroupId", StringUtils.initObject(userGroup140.get("userGroupId")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput getServiceMenuAccountMapByCorpIdAndChTenantIdList(
		GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput outputVO = new GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("serviceMenuAccountList", this.baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(globalMap));
			// Any groupMap already in the shared map is dropped, so grouping always starts from an
			// empty HashMap.
			Map groupMap141 = (Map) globalMap.get("groupMap");
			groupMap141 = new HashMap();
			globalMap.put("groupMap", groupMap141);
			List detailMap2 = (List) globalMap.get("serviceMenuAccountList");
			if(detailMap2 != null && detailMap2.size() > 0) {
				for(int cnt2=0; cnt2<detailMap2.size(); cnt2++) {
					// The row map is the same object stored as detailMap_loop, so detailMap2Map
					// sees every key written below. Each row gets serviceMenuCode as serviceCode
					// followed by menuCode, so "SVC" and "01" give "SVC01". It also gets a
					// reference to the shared groupMap, so puts into the nested maps change the
					// shared tree in place.
					Map detailMap2Map = (Map) detailMap2.get(cnt2);
					globalMap.put("detailMap_loop", detailMap2Map);
					((Map) globalMap.get("detailMap_loop")).put("serviceMenuCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("menuCode"))));
					((Map) globalMap.get("detailMap_loop")).put("groupMap", (Map) globalMap.get("groupMap"));
					// Builds groupMap as userGroupChTenantId to serviceMenuCode to
					// corporateAccountNo to a map of accountGroupDetailId, isDebit, isCredit and
					// isInquiry. This branch covers a tenant already seen, and the else branch
					// starts a new tenant entry. Rows (T1, SVC01, A1), (T1, SVC01, A2) and (T1,
					// SVC02, A1) give {T1: {SVC01: {A1, A2}, SVC02: {A1}}}.
					if(detailMap2Map.get("groupMap") != null && ((Map) detailMap2Map.get("groupMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"))) {
						Map groupMap642 = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
						if(groupMap642 != null) ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", (Map) groupMap642.get(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId")));
						// When both tenant and menu were seen, the account joins the existing
						// account map. A repeated account number for the same tenant and menu
						// replaces the earlier detail.
						if(detailMap2Map.get("serviceMenuMap") != null && ((Map) detailMap2Map.get("serviceMenuMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"))) {
							Map serviceMenuMap843 = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
							if(serviceMenuMap843 != null) ((Map) globalMap.get("detailMap_loop")).put("accountMap", (Map) serviceMenuMap843.get(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")));
							Map detailAccountMap944 = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
							if(detailAccountMap944 == null) {
								detailAccountMap944 = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap944);
							}
							detailAccountMap944.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
							detailAccountMap944.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
							detailAccountMap944.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
							detailAccountMap944.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
							Map accountMap1045 = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
							if(accountMap1045 == null) {
								accountMap1045 = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap1045);
							}
							accountMap1045.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
						} else {
							Map detailAccountMap1346 = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
							if(detailAccountMap1346 == null) {
								detailAccountMap1346 = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap1346);
							}
							detailAccountMap1346.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
							detailAccountMap1346.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
							detailAccountMap1346.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
							detailAccountMap1346.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
							Map accountMap1447 = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
							if(accountMap1447 == null) {
								accountMap1447 = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap1447);
							}
							accountMap1447.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
							Map serviceMenuMap1548 = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
							if(serviceMenuMap1548 == null) {
								serviceMenuMap1548 = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap1548);
							}
							serviceMenuMap1548.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
						}
					} else {
						// For a new tenant, all three levels are built from this row and the
						// tenant entry is added to the shared groupMap.
						Map detailAccountMap1949 = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
						if(detailAccountMap1949 == null) {
							detailAccountMap1949 = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap1949);
						}
						detailAccountMap1949.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
						detailAccountMap1949.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
						detailAccountMap1949.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
						detailAccountMap1949.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
						Map accountMap2050 = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
						if(accountMap2050 == null) {
							accountMap2050 = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap2050);
						}
						accountMap2050.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
						Map serviceMenuMap2151 = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
						if(serviceMenuMap2151 == null) {
							serviceMenuMap2151 = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap2151);
						}
						serviceMenuMap2151.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
						Map groupMap2252 = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
						if(groupMap2252 == null) {
							groupMap2252 = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("groupMap", groupMap2252);
						}
						groupMap2252.put(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"), (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"));
					}
					// Stores the merged map back under groupMap so the next row's lookup finds the
					// tenants and menus seen so far.
					globalMap.put("groupMap", MapUtils.putAll((Map) (Map) globalMap.get("groupMap"), (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap")));
				}
				// Rows in serviceMenuAccountList keep the keys added above, including references
				// into groupMap.
				globalMap.remove("detailMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DownloadTransactionAmountUsageListingOutput downloadTransactionAmountUsageListing(
		DownloadTransactionAmountUsageListingInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DownloadTransactionAmountUsageListingOutput outputVO = new DownloadTransactionAmountUsageListingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			// Both wildcard steps run before the query, and their results overwrite same-named
			// keys in globalMap, so GetData sees their output.
			globalMap.putAll(this.baseDownloadTransactionAmountUsageListingAppendWildcardToServiceCode(globalMap));
			globalMap.putAll(this.baseDownloadTransactionAmountUsageListingAppendWildcardToMenuCode(globalMap));
			globalMap.put("limitDownload", this.baseDownloadTransactionAmountUsageListingGetData(globalMap));
			// additionalMap is read from globalMap as filled by the input and earlier steps. If it
			// is absent, the title keys are left unset.
			Map additionalMap353 = (Map) globalMap.get("additionalMap");
			if(additionalMap353 != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap353.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap353.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap353.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap353.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap353.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap353.get("title6")));
			}
			List limitMap4 = (List) globalMap.get("limitDownload");
			if(limitMap4 != null && limitMap4.size() > 0) {
				// Every row gets the same six titles so each row carries them on its own. Rows in
				// limitDownload are changed in place.
				for(int cnt4=0; cnt4<limitMap4.size(); cnt4++) {
					Map limitMap4Map = (Map) limitMap4.get(cnt4);
					globalMap.put("limitMap_loop", limitMap4Map);
					((Map) globalMap.get("limitMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("limitMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("limitMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("limitMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("limitMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("limitMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				}
				globalMap.remove("limitMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

}
