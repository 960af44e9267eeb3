package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Both operations pass all state through one raw globalMap. Steps read keys written by earlier
 * steps by name, so renaming a key string means changing every step that reads it.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements
		PccaccountgroupserviceService {
	private static final Logger logger = LoggerFactory
			.getLogger(PccaccountgroupserviceServiceImpl.class);


	/**
	 * Splits selectedList against dbList by the key tenantCode+serviceCode+accountNo. Selected
	 * rows go to insertList or updateList, and dbList rows that no selected row matches go to
	 * deleteList. The method itself only sorts rows into lists.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetInsertDeleteUpdateListAccountGroupDetailListOutput getInsertDeleteUpdateListAccountGroupDetailList(
			GetInsertDeleteUpdateListAccountGroupDetailListInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInsertDeleteUpdateListAccountGroupDetailListOutput outputVO = new GetInsertDeleteUpdateListAccountGroupDetailListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns at once with its isSuccess "N" and message, so copyVOToMap
		// and the three passes never run.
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
			List dbMap0;

			dbMap0 = (List) globalMap.get("dbList");

			int cnt0 = 0;
			// The first pass indexes every dbList row by its key so selected rows can be matched
			// against it. Rows with the same key collapse into one dbMap entry.
			if (dbMap0 != null && dbMap0.size() > 0) {
				for (cnt0 = 0; cnt0 < dbMap0.size(); cnt0++) {
					Map dbMap0Map = (Map) dbMap0.get(cnt0);
					globalMap.put("dbMap_loop", dbMap0Map);
					// The key is a plain concatenation with no separator: tenantCode "T1",
					// serviceCode "S2" and accountNo "123" give "T1S2123". Both later passes build
					// keySource from the same three fields in the same order. A change here must
					// be made in all three places or the lookups stop matching.
					globalMap.put("key", StringUtils.initObject(
							((Map) globalMap.get("dbMap_loop")).get("tenantCode"))
							.concat(StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("serviceCode"))));

					globalMap.put("key", ((String) globalMap.get("key"))
							.concat(StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("accountNo"))));
					logger.debug("######### DB KEY ######"
							+ StringUtils.convertToString(globalMap.get("key")));
					Map dbMap3;
					dbMap3 = (Map) globalMap.get("dbMap");
					if (null == dbMap3) {
						dbMap3 = new HashMap();
						globalMap.put("dbMap", dbMap3);
					}

					dbMap3.put(globalMap.get("key"),
							(StringUtils.initObject(globalMap.get("key"))));
				}
				globalMap.remove("dbMap_loop");
			}
			logger.debug("#### new corpAccountGroupDetailList ####"
					+ StringUtils.convertToString(globalMap.get("dbMap")));
			List selectedDataMap6;

			selectedDataMap6 = (List) globalMap.get("selectedList");

			int cnt6 = 0;
			// The second pass needs the complete dbMap from the first pass. Each selected row map
			// is changed in place: keySource and updateKeyMap are added and stay on the row that
			// lands in insertList or updateList.
			if (selectedDataMap6 != null && selectedDataMap6.size() > 0) {
				for (cnt6 = 0; cnt6 < selectedDataMap6.size(); cnt6++) {
					Map selectedDataMap6Map = (Map) selectedDataMap6.get(cnt6);
					globalMap.put("selectedDataMap_loop", selectedDataMap6Map);
					((Map) globalMap.get("selectedDataMap_loop"))
							.put("keySource",
									StringUtils.initObject(((Map) globalMap
											.get("selectedDataMap_loop"))
											.get("tenantCode"))
											.concat(StringUtils
													.initObject(((Map) globalMap
															.get("selectedDataMap_loop"))
															.get("serviceCode"))));

					((Map) globalMap.get("selectedDataMap_loop"))
							.put("keySource",
									((String) ((Map) globalMap
											.get("selectedDataMap_loop"))
											.get("keySource"))
											.concat(StringUtils
													.initObject(((Map) globalMap
															.get("selectedDataMap_loop"))
															.get("accountNo"))));

					logger.debug("#### keySource ####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("keySource")));
					Map dbMap9;
					dbMap9 = (Map) globalMap.get("dbMap");
					if (null != dbMap9) {

						((Map) globalMap.get("selectedDataMap_loop"))
								.put("updateKeyMap",
										StringUtils.initObject(dbMap9
												.get(((Map) globalMap
														.get("selectedDataMap_loop"))
														.get("keySource"))));
					}
					logger.debug("#### updateKeyMap ####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("updateKeyMap")));
					// selectedDataMap6Map is the same object as selectedDataMap_loop, so this
					// reads the value written just above. If globalMap holds no dbMap,
					// updateKeyMap is not written here and the row's own value decides.
					if (selectedDataMap6Map.get("updateKeyMap") == null) {
						List insertList12;
						insertList12 = (List) globalMap.get("insertList");
						if (null == insertList12) {
							insertList12 = new ArrayList();
							globalMap.put("insertList", insertList12);
						}

						insertList12.add(globalMap.get("selectedDataMap_loop"));

					} else {
						List updateList15;
						updateList15 = (List) globalMap.get("updateList");
						if (null == updateList15) {
							updateList15 = new ArrayList();
							globalMap.put("updateList", updateList15);
						}

						updateList15.add(globalMap.get("selectedDataMap_loop"));

					}
					// selectedMap records every selected key for the delete pass. A key selected
					// twice is kept once here but added to a list twice above.
					Map selectedMap17;
					selectedMap17 = (Map) globalMap.get("selectedMap");
					if (null == selectedMap17) {
						selectedMap17 = new HashMap();
						globalMap.put("selectedMap", selectedMap17);
					}

					selectedMap17.put(((Map) globalMap.get("selectedDataMap_loop"))
							.get("keySource"),
							(StringUtils.initObject(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("keySource"))));
				}
				globalMap.remove("selectedDataMap_loop");
			}
			logger.debug("#### updateList ####"
					+ StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### insertList ####"
					+ StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### selectedMap ####"
					+ StringUtils.convertToString(globalMap.get("selectedMap")));
			List dbMap20;

			dbMap20 = (List) globalMap.get("dbList");

			int cnt20 = 0;
			// The third pass must run after selectedMap is complete. A dbList row whose key no
			// selected row carries goes to deleteList.
			if (dbMap20 != null && dbMap20.size() > 0) {
				for (cnt20 = 0; cnt20 < dbMap20.size(); cnt20++) {
					Map dbMap20Map = (Map) dbMap20.get(cnt20);
					globalMap.put("dbMap_loop", dbMap20Map);
					((Map) globalMap.get("dbMap_loop")).put(
							"keySource",
							StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("tenantCode"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("dbMap_loop")).get("serviceCode"))));

					((Map) globalMap.get("dbMap_loop")).put("keySource",
							((String) ((Map) globalMap.get("dbMap_loop"))
									.get("keySource"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("dbMap_loop")).get("accountNo"))));
					logger.debug("#### DB LIST KEY SOURCE FOR DELETE LIST####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("dbMap_loop")).get("keySource")));
					Map selectedMap23;
					selectedMap23 = (Map) globalMap.get("selectedMap");
					if (null != selectedMap23) {

						((Map) globalMap.get("dbMap_loop")).put(
								"updateKeySource",
								StringUtils.initObject(selectedMap23
										.get(((Map) globalMap.get("dbMap_loop"))
												.get("keySource"))));
					}
					logger.debug("#### KEY MAP DELETE ####"
							+ StringUtils.convertToString(globalMap
									.get("updateKeySource")));
					// dbMap20Map is the same object as dbMap_loop, so this sees the
					// updateKeySource set above.
					if (dbMap20Map.get("updateKeySource") == null) {
						List deleteList26;
						deleteList26 = (List) globalMap.get("deleteList");
						if (null == deleteList26) {
							deleteList26 = new ArrayList();
							globalMap.put("deleteList", deleteList26);
						}

						deleteList26.add(globalMap.get("dbMap_loop"));

					}
				}
				globalMap.remove("dbMap_loop");
			}

			logger.debug("#### Insert List DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("insertList")));

			logger.debug("#### update List  DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### delete List DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("deleteList")));

			copyMapToVO(globalMap, outputVO);
			// A status already copied onto outputVO is kept; only a null or empty one becomes "Y".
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
	 * Saves one account group detail row for each matching service menu channel tenant entry of
	 * each row of accountDetailList. For example, two detail rows whose services each map to three
	 * entries give six save calls, each with its own UUID.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveAccountGroupDetailOutput saveAccountGroupDetail(
			SaveAccountGroupDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveAccountGroupDetailOutput outputVO = new SaveAccountGroupDetailOutput();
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
			globalMap
					.put("channelTenantList",
							baseSaveAccountGroupDetailGetChannelTenantListByTenant(globalMap));
			logger.debug("############   channelTenantList insert account group ############"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantList")));
			List channelTenantMap2;

			channelTenantMap2 = (List) globalMap.get("channelTenantList");

			int cnt2 = 0;
			// channelTenantIdMap is keyed by fk_tenant and later read with a detail's tenantCode.
			// When two rows share an fk_tenant, the later idOfChannelTenant wins, while
			// channelTenantIdList keeps every id, duplicates included.
			if (channelTenantMap2 != null && channelTenantMap2.size() > 0) {
				for (cnt2 = 0; cnt2 < channelTenantMap2.size(); cnt2++) {
					Map channelTenantMap2Map = (Map) channelTenantMap2.get(cnt2);
					globalMap.put("channelTenantMap_loop", channelTenantMap2Map);
					List channelTenantIdList3;
					channelTenantIdList3 = (List) globalMap
							.get("channelTenantIdList");
					if (null == channelTenantIdList3) {
						channelTenantIdList3 = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList3);
					}

					channelTenantIdList3.add(((Map) globalMap
							.get("channelTenantMap_loop")).get("idOfChannelTenant"));
					Map channelTenantIdMap4;
					channelTenantIdMap4 = (Map) globalMap.get("channelTenantIdMap");
					if (null == channelTenantIdMap4) {
						channelTenantIdMap4 = new HashMap();
						globalMap.put("channelTenantIdMap", channelTenantIdMap4);
					}

					channelTenantIdMap4.put(((Map) globalMap
							.get("channelTenantMap_loop")).get("fk_tenant"),
							(StringUtils.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("idOfChannelTenant"))));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			logger.debug("############ channeltenant ID MAP  ############"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantIdMap")));
			globalMap
					.put("serviceList",
							baseSaveAccountGroupDetailGetServiceMenuChannelTenant(globalMap));

			// Each element of the result is read below through the keys "service" and
			// "idByServiceList", the same names passed here.
			globalMap.put(
					"groupSrvcMnuChTntList",
					ListUtils.splitList(
							(List) globalMap.get("serviceList"), "service",
							"idByServiceList"));

			logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############"
					+ StringUtils.convertToString(globalMap
							.get("groupSrvcMnuChTntList")));
			List groupServiceMnuChTnMap10;

			groupServiceMnuChTnMap10 = (List) globalMap
					.get("groupSrvcMnuChTntList");

			int cnt10 = 0;
			if (groupServiceMnuChTnMap10 != null
					&& groupServiceMnuChTnMap10.size() > 0) {
				for (cnt10 = 0; cnt10 < groupServiceMnuChTnMap10.size(); cnt10++) {
					Map groupServiceMnuChTnMap10Map = (Map) groupServiceMnuChTnMap10
							.get(cnt10);
					globalMap.put("groupServiceMnuChTnMap_loop",
							groupServiceMnuChTnMap10Map);
					Map serviceMenuChannelMap11;

					serviceMenuChannelMap11 = (Map) globalMap
							.get("serviceMenuChannelMap");
					if (null == serviceMenuChannelMap11) {
						serviceMenuChannelMap11 = new HashMap();
						globalMap.put("serviceMenuChannelMap",
								serviceMenuChannelMap11);
					}

					// A service that appears twice keeps only its last list.
					serviceMenuChannelMap11.put(
							((Map) globalMap.get("groupServiceMnuChTnMap_loop"))
									.get("service"),
							(List) ((Map) globalMap
									.get("groupServiceMnuChTnMap_loop"))
									.get("idByServiceList"));

					logger.debug("############  groupServiceMenuChannelMap ############"
							+ StringUtils
									.convertToString(globalMap
											.get("serviceMenuChannelMap")));
				}
				globalMap.remove("groupServiceMnuChTnMap_loop");
			}
			logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############"
					+ StringUtils.convertToString(globalMap
							.get("serviceMenuChannelMap")));
			logger.info("############ GROUPING BY SERVICE ############"
					+ StringUtils.convertToString(globalMap
							.get("groupSrvcMnuChTntList")));
			// The loop below reads corpAccountMap, accountGroupTenantIdMap and accountDetailList
			// from globalMap after this merge. An entry of the same name already in globalMap is
			// replaced.
			globalMap.putAll(baseSaveAccountGroupDetailCallGetCorpAccountMap(globalMap));
			logger.debug("#################### ACCOUNT GROUP MAP  ###############"
					+ StringUtils.convertToString(globalMap.get("corpAccountMap")));
			logger.debug("############# accounGroupTenantIdMap #########"
					+ StringUtils.convertToString(globalMap
							.get("accountGroupTenantIdMap")));
			List accountGroupDetailMap18;

			accountGroupDetailMap18 = (List) globalMap
					.get("accountDetailList");

			int cnt18 = 0;
			if (accountGroupDetailMap18 != null
					&& accountGroupDetailMap18.size() > 0) {
				for (cnt18 = 0; cnt18 < accountGroupDetailMap18.size(); cnt18++) {
					Map accountGroupDetailMap18Map = (Map) accountGroupDetailMap18
							.get(cnt18);
					globalMap.put("accountGroupDetailMap_loop",
							accountGroupDetailMap18Map);
					Map accountGroupTenantIdMap19;
					accountGroupTenantIdMap19 = (Map) globalMap
							.get("accountGroupTenantIdMap");
					// accountGroupTenantIdMap and channelTenantIdMap are looked up by the detail's
					// tenantCode, and corpAccountMap by its accountNo.
					if (null != accountGroupTenantIdMap19) {

						globalMap
								.put("idOfAccountGroupTenant",
										(StringUtils.initObject(accountGroupTenantIdMap19
												.get(((Map) globalMap
														.get("accountGroupDetailMap_loop"))
														.get("tenantCode")))));
					}
					logger.debug("############ fk_ACCOUNT_GROUP_TENANT############"
							+ StringUtils.convertToString(globalMap
									.get("idOfAccountGroupTenant")));
					Map corpAccountMap21;
					corpAccountMap21 = (Map) globalMap.get("corpAccountMap");
					if (null != corpAccountMap21) {

						globalMap.put(
								"idOfCorpAccount",
								(StringUtils.initObject(corpAccountMap21
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("accountNo")))));
					}

					logger.debug("#################### FK_CORP_ACCOUNT ###############"
							+ StringUtils.convertToString(globalMap
									.get("idOfCorpAccount")));
					Map channelTenantIdMap23;
					channelTenantIdMap23 = (Map) globalMap.get("channelTenantIdMap");
					if (null != channelTenantIdMap23) {

						globalMap.put(
								"idOfChannelTenant",
								(StringUtils.initObject(channelTenantIdMap23
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("tenantCode")))));
					}

					logger.debug("############  ID CHANNEL TENANT ############"
							+ StringUtils.convertToString(globalMap
									.get("idOfChannelTenant")));
					Map serviceMenuChannelMap25;
					serviceMenuChannelMap25 = (Map) globalMap
							.get("serviceMenuChannelMap");
					// When the detail's serviceCode has no entry, idByServiceList becomes null and
					// nothing is saved for this detail.
					if (null != serviceMenuChannelMap25) {

						globalMap.put(
								"idByServiceList",
								(List) serviceMenuChannelMap25
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("serviceCode")));
					}

					logger.debug("############ idByServiceList BY SERVICE ID#######"
							+ StringUtils.convertToString(globalMap
									.get("idByServiceList")));
					List groupSrvcMnuChTntMap27;

					groupSrvcMnuChTntMap27 = (List) globalMap
							.get("idByServiceList");

					int cnt27 = 0;
					if (groupSrvcMnuChTntMap27 != null
							&& groupSrvcMnuChTntMap27.size() > 0) {
						for (cnt27 = 0; cnt27 < groupSrvcMnuChTntMap27.size(); cnt27++) {
							Map groupSrvcMnuChTntMap27Map = (Map) groupSrvcMnuChTntMap27
									.get(cnt27);
							globalMap.put("groupSrvcMnuChTntMap_loop",
									groupSrvcMnuChTntMap27Map);
							// A fresh id is put before every save call, so each saved row gets its
							// own idOfAccountGroupDetail.
							globalMap.put("idOfAccountGroupDetail",
									WMSUtils.generateUUID());
							logger.debug("############ fk_SERVICE_MENU_CHN_TNT ############"
									+ StringUtils
											.convertToString(((Map) globalMap
													.get("groupSrvcMnuChTntMap_loop"))
													.get("id")));
							// globalMap is the save call's only argument. The ids put above and
							// the current groupSrvcMnuChTntMap_loop entry are what it is handed.
							baseSaveAccountGroupDetailSaveAccountGroupDetail(globalMap);
						}
						globalMap.remove("groupSrvcMnuChTntMap_loop");
					}
				}
				// idOfCorpAccount, idOfChannelTenant and the other per-row ids stay in globalMap
				// after the loop; only the loop entries are removed.
				globalMap.remove("accountGroupDetailMap_loop");
			}
			logger.debug("############ FINALLY SAVE TO TABLE############");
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
