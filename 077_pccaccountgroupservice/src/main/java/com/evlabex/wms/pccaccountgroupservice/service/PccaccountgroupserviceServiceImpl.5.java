package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Spring service whose methods share one pattern: validate inputMap into a working globalMap, copy
 * the input VO into it, run the steps, then copy globalMap back into the output VO. Steps pass
 * data to each other only through keys in globalMap.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = {Exception.class})
	public SaveAccountGroupTenantAndAccountDetailOutput saveAccountGroupTenantAndAccountDetail(SaveAccountGroupTenantAndAccountDetailInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveAccountGroupTenantAndAccountDetailOutput outputVO;
		Map globalMap;

		outputVO = new SaveAccountGroupTenantAndAccountDetailOutput();
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Returning early here means the input VO is never copied and no step runs. The output
		// only carries the validator's isSuccess and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			String tenantIdMap1Obj;
			Map tenantIdMap1Map;
			Map channelTenantMap12Map;
			Map groupServiceMnuChTnMap20Map;
			Map accountGroupDetailMap30Map;
			Map groupSrvcMnuChTntMap39Map;
			/**
			 * (R) If tenantIdList is not empty then save an Account Group Tenant for each tenant
			 */
			logger.debug("############ SAVE AG TENANT  ############");
			List tenantIdMap1 = (List)globalMap.get("tenantIdList");
			if(tenantIdMap1 != null && tenantIdMap1.size() > 0){
				for(int cnt1=0; cnt1 < tenantIdMap1.size(); cnt1++){
					tenantIdMap1Obj = (String)tenantIdMap1.get(cnt1);
					tenantIdMap1Map = new HashMap();
					tenantIdMap1Map.put("tenantCode", tenantIdMap1Obj);
					globalMap.put("tenantIdMap_loop", tenantIdMap1Map);
					// A fresh id and timestamp are generated for every tenant. They must be in
					// globalMap before the save call below, which reads them from there.
					globalMap.put("createdDate", WMSUtils.getCurrentDate());
					globalMap.put("idOfAccountGroupTenant", WMSUtils.generateUUID());
					Map accounGroupTenantIdMap437 = (Map)globalMap.get("accounGroupTenantIdMap");
					if(accounGroupTenantIdMap437 == null){
						accounGroupTenantIdMap437 = new HashMap();
						globalMap.put("accounGroupTenantIdMap", accounGroupTenantIdMap437);
					}
					// Records tenantCode to the new tenant row id, for the detail loop further
					// down. If a tenant code is repeated, one row per occurrence is still saved,
					// but the map keeps only the last id.
					accounGroupTenantIdMap437.put(((Map)globalMap.get("tenantIdMap_loop")).get("tenantCode"), StringUtils.initObject(globalMap.get("idOfAccountGroupTenant")));
					logger.debug("############ DATA accounGroupTenantIdMap ############"+StringUtils.convertToString(globalMap.get("accounGroupTenantIdMap")));
					logger.debug("############ BEFORE SAVE ACCOUNT GROUP TENANT ############");
					/**
					 * (R) Save account group tenant
					 */
					baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(globalMap);

					logger.debug("#################### AFTER SAVE ACCOUNT GROUP TENANT ###############");

				}
				// Drops the per-iteration key so later steps and copyMapToVO do not see the last
				// tenant. This runs only when the list was non-empty.
				globalMap.remove("tenantIdMap_loop");
			}
			/**
			 * (R) Call method: getChannelTenantListByTenant
			 */
			globalMap.put("channelTenantList", baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(globalMap));

			logger.trace("############   GetChannelTenantListByTenant ############"+StringUtils.convertToString(globalMap.get("channelTenantList")));
			List channelTenantMap12 = (List)globalMap.get("channelTenantList");
			if(channelTenantMap12 != null && channelTenantMap12.size() > 0){
				for(int cnt12=0; cnt12 < channelTenantMap12.size(); cnt12++){
					channelTenantMap12Map = (Map)channelTenantMap12.get(cnt12);
					globalMap.put("channelTenantMap_loop", channelTenantMap12Map);
					List channelTenantIdList1338 = (List)globalMap.get("channelTenantIdList");
					if(channelTenantIdList1338 == null){
						channelTenantIdList1338 = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList1338);
					}
					channelTenantIdList1338.add(((Map)globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant"));
					Map channelTenantIdMap1438 = (Map)globalMap.get("channelTenantIdMap");
					if(channelTenantIdMap1438 == null){
						channelTenantIdMap1438 = new HashMap();
						globalMap.put("channelTenantIdMap", channelTenantIdMap1438);
					}
					// The map is keyed by fk_tenant, but the detail loop looks it up with an
					// account's tenantCode. A match needs both to carry the same value. A repeated
					// fk_tenant keeps the last channel tenant id.
					channelTenantIdMap1438.put(((Map)globalMap.get("channelTenantMap_loop")).get("fk_tenant"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant")));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			logger.debug("############ channeltenant ID MAP  ############"+StringUtils.convertToString(globalMap.get("channelTenantIdMap")));
			/**
			 * (R) Call method: getServiceMenuChannelTenant
			 */
			globalMap.put("serviceList", baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(globalMap));
			/**
			 * (R) Call method: splitList
			 * Groups serviceList by service into idByServiceList
			 */
			globalMap.put("groupSrvcMnuChTntList", ListUtils.splitList((List)globalMap.get("serviceList"),"service","idByServiceList"));
			logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############"+StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));
			List groupServiceMnuChTnMap20 = (List)globalMap.get("groupSrvcMnuChTntList");
			if(groupServiceMnuChTnMap20 != null && groupServiceMnuChTnMap20.size() > 0){
				for(int cnt20=0; cnt20 < groupServiceMnuChTnMap20.size(); cnt20++){
					groupServiceMnuChTnMap20Map = (Map)groupServiceMnuChTnMap20.get(cnt20);
					globalMap.put("groupServiceMnuChTnMap_loop", groupServiceMnuChTnMap20Map);
					Map serviceMenuChannelMap2139 = (Map)globalMap.get("serviceMenuChannelMap");
					if(serviceMenuChannelMap2139 == null){
						serviceMenuChannelMap2139 = new HashMap();
						globalMap.put("serviceMenuChannelMap", serviceMenuChannelMap2139);
					}
					// Each service maps to its grouped entries from splitList. A service that
					// appears twice keeps the last group.
					serviceMenuChannelMap2139.put(((Map)globalMap.get("groupServiceMnuChTnMap_loop")).get("service"), (List)((Map)globalMap.get("groupServiceMnuChTnMap_loop")).get("idByServiceList"));
					logger.debug("############  groupServiceMenuChannelMap ############"+StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));
				}
				globalMap.remove("groupServiceMnuChTnMap_loop");
			}
			logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############"+StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

			logger.info("############ GROUPING BY SERVICE ############"+StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));

			/**
			 * (R) Call method: callGetAccountGroupDetailList
			 */
			globalMap.putAll(baseSaveAccountGroupTenantAndAccountDetailCallGetAccountGroupDetailList(globalMap));
			logger.debug("############  ACCOUNT GROUP DETAIL LIST############"+StringUtils.convertToString(globalMap.get("accountDetailList")));
			/**
			 * (R) Call method: callGetCorpAccountMap
			 */
			globalMap.putAll(baseSaveAccountGroupTenantAndAccountDetailCallGetCorpAccountMap(globalMap));
			logger.debug("#################### ACCOUNT GROUP MAP  ###############"+StringUtils.convertToString(globalMap.get("corpAccountMap")));

			// Each account detail entry is resolved through its tenantCode, accountNo and
			// serviceCode into the foreign keys the detail save reads from globalMap.
			List accountGroupDetailMap30 = (List)globalMap.get("accountDetailList");
			if(accountGroupDetailMap30 != null && accountGroupDetailMap30.size() > 0){
				for(int cnt30=0; cnt30 < accountGroupDetailMap30.size(); cnt30++){
					accountGroupDetailMap30Map = (Map)accountGroupDetailMap30.get(cnt30);
					globalMap.put("accountGroupDetailMap_loop", accountGroupDetailMap30Map);
					/**
					 * (R) Get accounGroupTenantIdMap
					 * Ambil data sesuai tenantCode di tabel accounGroupTenantIdMap
					 */
					Map accounGroupTenantIdMap3140 = (Map)globalMap.get("accounGroupTenantIdMap");
					// When a lookup map is absent, the target key is left untouched. It then still
					// holds whatever an earlier iteration or step put there, such as the last
					// tenant id generated above.
					if(accounGroupTenantIdMap3140 != null){
						globalMap.put("idOfAccountGroupTenant", StringUtils.initObject(accounGroupTenantIdMap3140.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("tenantCode"))));
					}
					logger.debug("############ fk_ACCOUNT_GROUP_TENANT############"+StringUtils.convertToString(globalMap.get("idOfAccountGroupTenant")));
					/**
					 * (R) Get FK_CORP_ACCOUNT
					 * Ambil data sesuai accountNo di tabel corpAccountMap
					 */
					Map corpAccountMap3341 = (Map)globalMap.get("corpAccountMap");
					if(corpAccountMap3341 != null){
						globalMap.put("idOfCorpAccount", StringUtils.initObject(corpAccountMap3341.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("accountNo"))));
					}
					logger.debug("#################### FK_CORP_ACCOUNT ###############"+StringUtils.convertToString(globalMap.get("idOfCorpAccount")));
					/**
					 * (R) Get ID_OF_CHANNEL_TENANT
					 * Ambil data sesuai tenantCode di tabel channelTenantIdMap
					 */
					Map channelTenantIdMap3542 = (Map)globalMap.get("channelTenantIdMap");
					if(channelTenantIdMap3542 != null){
						globalMap.put("idOfChannelTenant", StringUtils.initObject(channelTenantIdMap3542.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("tenantCode"))));
					}
					logger.debug("############  ID CHANNEL TENANT ############"+StringUtils.convertToString(globalMap.get("idOfChannelTenant")));
					/**
					 * (R) Get ID_BY_SERVICE
					 * Ambil data sesuai serviceCode di tabel serviceMenuChannelMap
					 */
					Map serviceMenuChannelMap3743 = (Map)globalMap.get("serviceMenuChannelMap");
					if(serviceMenuChannelMap3743 != null){
						// An unmatched serviceCode stores null here, so the loop below saves
						// nothing for that account.
						globalMap.put("idByServiceList", (List)serviceMenuChannelMap3743.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("serviceCode")));
					}
					logger.debug("############ idByServiceList BY SERVICE ID#######"+StringUtils.convertToString(globalMap.get("idByServiceList")));
					List groupSrvcMnuChTntMap39 = (List)globalMap.get("idByServiceList");
					if(groupSrvcMnuChTntMap39 != null && groupSrvcMnuChTntMap39.size() > 0){
						// One detail row is saved per account per grouped service entry. For
						// example, 3 accounts whose service each has 2 entries give 6 saves, each
						// with its own new id.
						for(int cnt39=0; cnt39 < groupSrvcMnuChTntMap39.size(); cnt39++){
							groupSrvcMnuChTntMap39Map = (Map)groupSrvcMnuChTntMap39.get(cnt39);
							globalMap.put("groupSrvcMnuChTntMap_loop", groupSrvcMnuChTntMap39Map);
							globalMap.put("idOfAccountGroupDetail", WMSUtils.generateUUID());
							logger.debug("############ fk_SERVICE_MENU_CHN_TNT ############"+StringUtils.convertToString(((Map)globalMap.get("groupSrvcMnuChTntMap_loop")).get("id")));
							/**
							 * (R) Save account group detail
							 */
							baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(globalMap);
						}
						globalMap.remove("groupSrvcMnuChTntMap_loop");
					}
				}
				globalMap.remove("accountGroupDetailMap_loop");
			}
			logger.debug("############ FINALLY SAVE TO TABLE############");
			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already have set isSuccess from globalMap. Only a null or empty
			// value is replaced with "Y".
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			// Every exception is turned into an "N" response carrying the exception message
			// instead of being rethrown to the caller.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetAccountGroupDetailListOutput getAccountGroupDetailList(GetAccountGroupDetailListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetAccountGroupDetailListOutput outputVO;
		Map globalMap;

		outputVO = new GetAccountGroupDetailListOutput();
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			Map accountGroupMap0Map;
			Map accountMap4Map;
			List accountDetailList615;

			/**
			 * (R) Flatten the accounts of every account group into accountDetailList
			 */
			List accountGroupMap0 = (List)globalMap.get("accountGroupList");
			if(accountGroupMap0 != null && accountGroupMap0.size() > 0){
				for(int cnt0=0; cnt0 < accountGroupMap0.size(); cnt0++){
					accountGroupMap0Map = (Map)accountGroupMap0.get(cnt0);
					globalMap.put("accountGroupMap_loop", accountGroupMap0Map);
					logger.debug("############ Loop Account group List to Get Data as ACCOUNT GROUP DETAIL############"+StringUtils.convertToString(((Map)globalMap.get("accountGroupMap_loop")).get("accountList")));
					Map accountList244 = (Map)((Map)globalMap.get("accountGroupMap_loop")).get("accountList");
					if(accountList244 != null){
						// If a group has no accountList, "data" is not reset. It still holds the
						// value from before this group.
						globalMap.put("data", (List)accountList244.get("data"));
					}
					logger.debug("#################### DATA LIST FROM ACCOUNTLIST ###############"+StringUtils.convertToString(globalMap.get("data")));
					List accountMap4 = (List)globalMap.get("data");
					if(accountMap4 != null && accountMap4.size() > 0){
						for(int cnt4=0; cnt4 < accountMap4.size(); cnt4++){
							accountMap4Map = (Map)accountMap4.get(cnt4);
							globalMap.put("accountMap_loop", accountMap4Map);
							Map accountDetailMap645 = (Map)globalMap.get("accountDetailMap");
							logger.debug("############ LOOPING DATA IN ACCOUNT GROUP DETAIL ############");
							// A new map is created for each account. Reusing one map would make
							// every list element the same object, holding the last account's
							// values.
							accountDetailMap645 = new HashMap();
							globalMap.put("accountDetailMap", accountDetailMap645);
							accountDetailMap645.put("productTenantName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("productTenantName"))));
							accountDetailMap645.put("serviceCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("serviceCode"))));
							accountDetailMap645.put("serviceName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("serviceName"))));
							accountDetailMap645.put("_id", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("_id"))));
							// The three flags go through BooleanUtils, and the other fields go
							// through StringUtils.
							accountDetailMap645.put("isDebit", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isDebit"))));
							accountDetailMap645.put("accountAlias", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountAlias"))));
							accountDetailMap645.put("isCredit", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isCredit"))));
							accountDetailMap645.put("corpId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("corpId"))));
							accountDetailMap645.put("accountType", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountType"))));
							accountDetailMap645.put("tenant", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("tenant"))));
							// The key "isIquiry" is read and written with this exact spelling.
							// Renaming it on either side breaks the copy.
							accountDetailMap645.put("isIquiry", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isIquiry"))));
							accountDetailMap645.put("accountNo", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountNo"))));
							accountDetailMap645.put("currency", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("currency"))));
							accountDetailMap645.put("hostCifId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("hostCifId"))));
							accountDetailMap645.put("accountTypeCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountTypeCode"))));
							accountDetailMap645.put("accountDisplay", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountDisplay"))));
							accountDetailMap645.put("tenantCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("tenantCode"))));
							accountDetailMap645.put("accountName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountName"))));
							accountDetailMap645.put("currencyCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("currencyCode"))));
							accountDetailMap645.put("corpAccountId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("corpAccountId"))));
							// createdBy comes from the request-level globalMap, not from the
							// account, so every entry gets the same value.
							accountDetailMap645.put("createdBy", StringUtils.initObject((globalMap.get("createdBy"))));
							// If globalMap already holds an accountDetailList, new entries are
							// appended to it rather than replacing it.
							accountDetailList615 = (List)globalMap.get("accountDetailList");
							if(accountDetailList615 == null){
								accountDetailList615 = new ArrayList();
								globalMap.put("accountDetailList", accountDetailList615);
							}
							accountDetailList615.add(globalMap.get("accountDetailMap"));
						}
						globalMap.remove("accountMap_loop");
					}
				}
				globalMap.remove("accountGroupMap_loop");
			}
			logger.debug("#################### OUTPUT FROM ACCOUNT DETAIL LIST ###############"+StringUtils.convertToString(globalMap.get("accountDetailList")));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
