package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Report service whose three operations share one pattern: validate the raw input, copy the input
 * VO into a working map, run the base calls against that map, then copy the map back into the
 * output VO.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService 
		implements PcccausergroupserviceService {

    private final static Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

    /**
     * Builds the user group download list from the search criteria after wildcards are appended.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDataUserGroupReportOutput getDataUserGroupReport(GetDataUserGroupReportInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDataUserGroupReportOutput outputVO = new GetDataUserGroupReportOutput();
		// Validation failure returns its isSuccess "N" and message without running any base call.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			
			// Each wildcard step returns entries that putAll writes over globalMap. These must run
			// before the list query so that the query sees the wildcarded criteria.
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteria(globalMap));
			
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
			
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
			
			globalMap.put("packageDownloadList",baseGetDataUserGroupReportGetListUserGroup(globalMap));
			
			logger.debug("packageDownloadList------>"+StringUtils.convertToString(globalMap.get("packageDownloadList")));
			
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess from the map. Only a null or empty value
			// is replaced with "Y", so a status set by a base call is kept.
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
	 * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one.
	 * Returns the service codes for the user group, tenant and menu given in the input VO.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput getServiceCodeListByUserGroupChTenantIdAndMenuCode(GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput outputVO = new GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			

			// The list is stored under serviceCodeList so copyMapToVO can carry it to the output.
			globalMap.put("serviceCodeList",baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(globalMap));
			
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

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	// Builds one report row per user group and attaches the rows to every download entry.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(ConstructMyCompanyProfileReportInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructMyCompanyProfileReportOutput outputVO = new ConstructMyCompanyProfileReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			// Taken once per call, so all header rows show the same timestamp.
			globalMap.put("generatedDate",WMSUtils.getCurrentTimestamp());
			Map userInfo181 = (Map) globalMap.get("userInfo");
			// Without userInfo, userId and userName are never set, and headers receive
			// StringUtils.initObject of a missing value.
			if (userInfo181 != null) {		
						globalMap.put("userId",StringUtils.initObject(userInfo181.get("userId")));
						globalMap.put("userName",StringUtils.initObject(userInfo181.get("userName")));
			}
			
			// The three wildcard steps must finish before the user group list query that reads the
			// criteria they write.
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
			
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
			
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
			
			globalMap.put("userGroupList",baseConstructMyCompanyProfileReportGetListUserGroup(globalMap));
			
			logger.info("==============userGroupList=============="+StringUtils.convertToString(globalMap.get("userGroupList")));
			List result782 = (List) globalMap.get("result");
			// The result list is always replaced with a new empty list, so any "result" already in
			// the input never reaches the report.
			result782 = new ArrayList();
			globalMap.put("result",result782);
			List ugMap8 = (List) globalMap.get("userGroupList");
			// With a null or empty userGroupList, result stays empty and every download entry
			// later gets an empty detail list.
			if (ugMap8 != null && ugMap8.size() > 0) {
				for (int cnt8 = 0; cnt8 < ugMap8.size(); cnt8++) {
					Map ugMap8Map = (Map) ugMap8.get(cnt8);
					globalMap.put("ugMap_loop",ugMap8Map);
					Map resultMap982 = (Map) globalMap.get("resultMap");
					// resultMap, listFeature2, listFeature3 and newListFeature are recreated for
					// each user group, so one group's rows are not appended to another group's
					// lists.
					resultMap982 = new HashMap();
					globalMap.put("resultMap",resultMap982);
					List listFeature21083 = (List) globalMap.get("listFeature2");
					listFeature21083 = new ArrayList();
					globalMap.put("listFeature2",listFeature21083);
					List listFeature31183 = (List) globalMap.get("listFeature3");
					listFeature31183 = new ArrayList();
					globalMap.put("listFeature3",listFeature31183);
					// The detail call's result is merged into the same map that ugMap_loop points
					// to, so the read just below finds userGroupDetail there; ugMap_loop must be
					// set before this call.
					ugMap8Map.putAll(baseConstructMyCompanyProfileReportCallGetDetailUserGroup(globalMap));
					Map userGroupDetail1383 = (Map) ((Map) globalMap.get("ugMap_loop")).get("userGroupDetail");
					if (userGroupDetail1383 != null) {		
								globalMap.put("listFeature",(List) userGroupDetail1383.get("listFeature"));
								globalMap.put("corporateName",StringUtils.initObject(userGroupDetail1383.get("corporateName")));
								globalMap.put("corporateId",StringUtils.initObject(userGroupDetail1383.get("corporateId")));
								globalMap.put("userGroupCode",StringUtils.initObject(userGroupDetail1383.get("userGroupCode")));
								globalMap.put("userGroupName",StringUtils.initObject(userGroupDetail1383.get("userGroupName")));
								globalMap.put("tenantDisplay",StringUtils.initObject(userGroupDetail1383.get("tenantDisplay")));
								globalMap.put("accountGroupName",StringUtils.initObject(userGroupDetail1383.get("accountGroupName")));
								globalMap.put("beneficiaryListScope",StringUtils.initObject(userGroupDetail1383.get("beneficiaryListScope")));
								globalMap.put("channelName",StringUtils.initObject(userGroupDetail1383.get("channelName")));
					}
					// newListFeature collects one entry per feature channel. The entry is built
					// from listFeature2 (tenant limits) and listFeature3 (tenant menu and service
					// details).
					List newListFeature1484 = (List) globalMap.get("newListFeature");
					newListFeature1484 = new ArrayList();
					globalMap.put("newListFeature",newListFeature1484);
					List lfMap15 = (List) globalMap.get("listFeature");
					if (lfMap15 != null && lfMap15.size() > 0) {
						for (int cnt15 = 0; cnt15 < lfMap15.size(); cnt15++) {
							Map lfMap15Map = (Map) lfMap15.get(cnt15);
							globalMap.put("lfMap_loop",lfMap15Map);
							Map tempLFMap1684 = (Map) globalMap.get("tempLFMap");
							tempLFMap1684 = new HashMap();
							globalMap.put("tempLFMap",tempLFMap1684);
							// Nesting walked here: listFeature entry, then tenantLimitList, then
							// limitServiceList. For example, 2 tenants with 3 services each give 2
							// tempListFeatureMap entries, each holding 3 service rows.
							List tllMap17 = (List) ((Map) globalMap.get("lfMap_loop")).get("tenantLimitList");
							if (tllMap17 != null && tllMap17.size() > 0) {
								for (int cnt17 = 0; cnt17 < tllMap17.size(); cnt17++) {
									Map tllMap17Map = (Map) tllMap17.get(cnt17);
									globalMap.put("tllMap_loop",tllMap17Map);
									Map tempListFeatureMap1885 = (Map) globalMap.get("tempListFeatureMap");
									// Fresh per tenant, so each tenant entry holds only its own
									// services.
									tempListFeatureMap1885 = new HashMap();
									globalMap.put("tempListFeatureMap",tempListFeatureMap1885);
									List tempTenantLimitList1986 = (List) globalMap.get("tempTenantLimitList");
									tempTenantLimitList1986 = new ArrayList();
									globalMap.put("tempTenantLimitList",tempTenantLimitList1986);
									List lslMap20 = (List) ((Map) globalMap.get("tllMap_loop")).get("limitServiceList");
									if (lslMap20 != null && lslMap20.size() > 0) {
										for (int cnt20 = 0; cnt20 < lslMap20.size(); cnt20++) {
											Map lslMap20Map = (Map) lslMap20.get(cnt20);
											globalMap.put("lslMap_loop",lslMap20Map);
											Map limitListMap2186 = (Map) ((Map) globalMap.get("lslMap_loop")).get("limitListMap");
											if (limitListMap2186 != null) {		
														globalMap.put("limitListMapData",(List) limitListMap2186.get("data"));
											}
													Map temp2287 = (Map) globalMap.get("temp");
													if (temp2287 == null) {
														temp2287 = new HashMap();
														globalMap.put("temp",temp2287);
													}
													// The service row takes the limit data and service
													// name of the current limitServiceList entry.
													temp2287.put("limitListMap",(List) globalMap.get("limitListMapData"));
													temp2287.put("serviceName",StringUtils.initObject(((Map) globalMap.get("lslMap_loop")).get("serviceName")));
													List tempTenantLimitList2388 = (List) globalMap.get("tempTenantLimitList");
													if (tempTenantLimitList2388 == null) {
														tempTenantLimitList2388 = new ArrayList();
														globalMap.put("tempTenantLimitList",tempTenantLimitList2388);
													}
													tempTenantLimitList2388.add(globalMap.get("temp"));
										}
										// Loop cursor keys are removed once a loop ends, so they
										// do not remain in globalMap when it is copied into the
										// output VO.
										globalMap.remove("lslMap_loop");
									}
											Map tempListFeatureMap2588 = (Map) globalMap.get("tempListFeatureMap");
											if (tempListFeatureMap2588 == null) {
												tempListFeatureMap2588 = new HashMap();
												globalMap.put("tempListFeatureMap",tempListFeatureMap2588);
											}
											// Each tenant entry pairs tenantName with the service
											// rows collected for that tenant.
											tempListFeatureMap2588.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tllMap_loop")).get("tenantName")));
											tempListFeatureMap2588.put("tenantLimitList",(List) globalMap.get("tempTenantLimitList"));
											List listFeature22689 = (List) globalMap.get("listFeature2");
											if (listFeature22689 == null) {
												listFeature22689 = new ArrayList();
												globalMap.put("listFeature2",listFeature22689);
											}
											listFeature22689.add(globalMap.get("tempListFeatureMap"));
								}
								globalMap.remove("tllMap_loop");
							}
							List tmsMap28 = (List) ((Map) globalMap.get("lfMap_loop")).get("tenantMenuServiceList");
							if (tmsMap28 != null && tmsMap28.size() > 0) {
								for (int cnt28 = 0; cnt28 < tmsMap28.size(); cnt28++) {
									Map tmsMap28Map = (Map) tmsMap28.get(cnt28);
									globalMap.put("tmsMap_loop",tmsMap28Map);
									Map lf3Map2989 = (Map) globalMap.get("lf3Map");
									lf3Map2989 = new HashMap();
									globalMap.put("lf3Map",lf3Map2989);
									Map menuMapDetail3090 = (Map) ((Map) globalMap.get("tmsMap_loop")).get("menuMapDetail");
									if (menuMapDetail3090 != null) {		
												globalMap.put("menuMapDetailData",(List) menuMapDetail3090.get("data"));
									}
											Map serviceMapDetail3191 = (Map) ((Map) globalMap.get("tmsMap_loop")).get("serviceMapDetail");
											if (serviceMapDetail3191 != null) {		
														globalMap.put("serviceMapDetailData",(List) serviceMapDetail3191.get("data"));
											}
													Map lf3Map3292 = (Map) globalMap.get("lf3Map");
													if (lf3Map3292 == null) {
														lf3Map3292 = new HashMap();
														globalMap.put("lf3Map",lf3Map3292);
													}
													// One row per tenantMenuServiceList entry, holding
													// the tenant name plus the menu and service detail
													// data.
													lf3Map3292.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tmsMap_loop")).get("tenantName")));
													lf3Map3292.put("serviceMapDetail",(List) globalMap.get("serviceMapDetailData"));
													lf3Map3292.put("menuMapDetail",(List) globalMap.get("menuMapDetailData"));
													List listFeature33393 = (List) globalMap.get("listFeature3");
													if (listFeature33393 == null) {
														listFeature33393 = new ArrayList();
														globalMap.put("listFeature3",listFeature33393);
													}
													listFeature33393.add(globalMap.get("lf3Map"));
								}
								globalMap.remove("tmsMap_loop");
							}
									Map tempLFMap3593 = (Map) globalMap.get("tempLFMap");
									if (tempLFMap3593 == null) {
										tempLFMap3593 = new HashMap();
										globalMap.put("tempLFMap",tempLFMap3593);
									}
									// A feature entry combines its channelName with the tenant
									// limit and menu lists gathered so far.
									tempLFMap3593.put("channelName",StringUtils.initObject(((Map) globalMap.get("lfMap_loop")).get("channelName")));
									tempLFMap3593.put("listFeature2",(List) globalMap.get("listFeature2"));
									tempLFMap3593.put("listFeature3",(List) globalMap.get("listFeature3"));
									List newListFeature3694 = (List) globalMap.get("newListFeature");
									if (newListFeature3694 == null) {
										newListFeature3694 = new ArrayList();
										globalMap.put("newListFeature",newListFeature3694);
									}
									newListFeature3694.add(globalMap.get("tempLFMap"));
						}
						globalMap.remove("lfMap_loop");
					}
							Map resultMap3894 = (Map) globalMap.get("resultMap");
							if (resultMap3894 == null) {
								resultMap3894 = new HashMap();
								globalMap.put("resultMap",resultMap3894);
							}
							// A report row carries the group's identity fields plus its feature
							// tree.
							resultMap3894.put("listFeature",(List) globalMap.get("newListFeature"));
							resultMap3894.put("beneficiaryListScope",StringUtils.initObject(globalMap.get("beneficiaryListScope")));
							resultMap3894.put("accountGroupName",StringUtils.initObject(globalMap.get("accountGroupName")));
							// Stores the message key text itself; nothing here resolves it to a
							// label.
							resultMap3894.put("userGroup",StringUtils.initObject("lang.user.group"));
							resultMap3894.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
							resultMap3894.put("userGroupName",StringUtils.initObject(globalMap.get("userGroupName")));
							resultMap3894.put("userGroupCode",StringUtils.initObject(globalMap.get("userGroupCode")));
							resultMap3894.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
							resultMap3894.put("corporateName",StringUtils.initObject(globalMap.get("corporateName")));
							List result3995 = (List) globalMap.get("result");
							if (result3995 == null) {
								result3995 = new ArrayList();
								globalMap.put("result",result3995);
							}
							result3995.add(globalMap.get("resultMap"));
				}
				globalMap.remove("ugMap_loop");
			}
					// Every download entry gets the same result list object as its detail, and
					// each of its header rows is stamped with the same generatedDate, userId and
					// userName.
					List dataDownloadMap41 = (List) globalMap.get("dataDownload");
					if (dataDownloadMap41 != null && dataDownloadMap41.size() > 0) {
						for (int cnt41 = 0; cnt41 < dataDownloadMap41.size(); cnt41++) {
							Map dataDownloadMap41Map = (Map) dataDownloadMap41.get(cnt41);
							globalMap.put("dataDownloadMap_loop",dataDownloadMap41Map);
							List headerMap42 = (List) ((Map) globalMap.get("dataDownloadMap_loop")).get("header");
							if (headerMap42 != null && headerMap42.size() > 0) {
								for (int cnt42 = 0; cnt42 < headerMap42.size(); cnt42++) {
									Map headerMap42Map = (Map) headerMap42.get(cnt42);
									globalMap.put("headerMap_loop",headerMap42Map);
									((Map) globalMap.get("headerMap_loop")).put("generatedDate",StringUtils.initObject(globalMap.get("generatedDate")));
									((Map) globalMap.get("headerMap_loop")).put("userId",StringUtils.initObject(globalMap.get("userId")));
									((Map) globalMap.get("headerMap_loop")).put("userName",StringUtils.initObject(globalMap.get("userName")));
								}
								globalMap.remove("headerMap_loop");
							}
									((Map) globalMap.get("dataDownloadMap_loop")).put("detail",(List) globalMap.get("result"));
						}
						globalMap.remove("dataDownloadMap_loop");
					}
			globalMap.put("dataDownload",(List) globalMap.get("dataDownload"));
			
			copyMapToVO(globalMap, outputVO);
			// Same status rule as the other operations: an empty status after copying means
			// success.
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

}
