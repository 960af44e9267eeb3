package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Service that builds, for each package, a per-tenant view of menus, services and limits. The
 * per-package results are collected in globalMap under "packageListNew".
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

	/**
	 * ( Menu, Service & Limit ) Read all menu
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListAllMenuOutput getListAllMenu(GetListAllMenuInput inputVO, Map inputMap) {
		// The guard keeps toString from being built unless debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListAllMenuOutput vo = new GetListAllMenuOutput();
		// Only an exact "N" from validation aborts. The early return skips the try block, so
		// nothing is copied from the input VO and no package data is read.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			vo.setIsSuccess((String) globalMap.get("isSuccess"));
			vo.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(vo.toString());
			}
			return vo;
		}
		// The base helper calls read their context from globalMap instead of taking arguments.
		// Each loop therefore stores its current item under a "_loop" key before calling them.
		try {
			copyVOToMap(inputVO, globalMap);

			/** get list package **/
			globalMap.put("packageList", baseGetListAllMenuGetListPackage(globalMap));
			// A "packageListNew" already in globalMap, for example one copied from the input VO,
			// is kept and appended to. The key is present in globalMap even when no packages are
			// found.
			List packageListNew = (List) globalMap.get("packageListNew");
			if (packageListNew == null) {
				packageListNew = new ArrayList();
			}
			globalMap.put("packageListNew", packageListNew);
			List packageList = (List) globalMap.get("packageList");
			// A null or empty package list skips all processing, and "packageListNew" stays as it
			// was.
			if (packageList != null && packageList.size() > 0) {
				for (int iPackage = 0; iPackage < packageList.size(); iPackage++) {
					Map package_loop = (Map) packageList.get(iPackage);
					globalMap.put("package_loop", package_loop);

					/**
					 * check special package
					 **/
					if (BooleanUtils.equals(((Map) globalMap.get("package_loop")).get("packageIsSpecial"), true)) {
						/** get tenant menu list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantMenuList", baseGetListAllMenuGetMenuListSpecialPackage(globalMap));

						/** get tenant service list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantServiceList", baseGetListAllMenuGetServiceListSpecialPackage(globalMap));

						/** get tenant limit list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantLimitList", baseGetListAllMenuGetLimitListSpecialPackage(globalMap));

					} else {
						/** get tenant menu list **/
						((Map) globalMap.get("package_loop")).put("tenantMenuList", baseGetListAllMenuGetMenuList(globalMap));

						/** get tenant service list **/
						((Map) globalMap.get("package_loop")).put("tenantServiceList", baseGetListAllMenuGetServiceList(globalMap));

						/** get tenant limit list **/
						((Map) globalMap.get("package_loop")).put("tenantLimitList", baseGetListAllMenuGetLimitList(globalMap));

					}
					/** split tenant menu list **/
					((Map) globalMap.get("package_loop")).put("tenantMenuList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantMenuList"), "tenantName", "menuList"));

					/** split tenant service list **/
					((Map) globalMap.get("package_loop")).put("tenantServiceList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantServiceList"), "tenantName", "serviceList"));

					/** split tenant limit list **/
					((Map) globalMap.get("package_loop")).put("tenantLimitList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantLimitList"), "tenantName", "limitServiceList"));

					/** init tenant list **/
					List tenantList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");

					// Any "tenantList" fetched for this package is replaced with an empty list.
					// Tenant names from a previous package therefore never carry over.
					tenantList = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantList", tenantList);
					/** init tenant menu list new **/
					List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
					tenantMenuListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantMenuListNew", tenantMenuListNew);
					/** init convert datatable tenant menu **/
					List tenantMenuList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuList");
					// After splitList, each entry is expected to hold "tenantName" and "menuList".
					// The convert helper adds "menuMap" to the entry in place.
					if (tenantMenuList != null && tenantMenuList.size() > 0) {
						for (int iTenantMenu = 0; iTenantMenu < tenantMenuList.size(); iTenantMenu++) {
							Map tenantMenuMap_loop = (Map) tenantMenuList.get(iTenantMenu);
							globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);
							/** convert datatable - tenant menu **/
							((Map) globalMap.get("tenantMenuMap_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTableMenuList(globalMap));

							/** set tenant list to tenant menu map **/
							((Map) globalMap.get("tenantMenuMap_loop")).put("tenantList", (List) ((Map) globalMap.get("package_loop")).get("tenantList"));
							/** tenant name **/
							if (!((List) ((Map) globalMap.get("tenantMenuMap_loop")).get("tenantList")).contains(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"))) {
								List list = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
								if (list == null) {
									list = new ArrayList();
									((Map) globalMap.get("package_loop")).put("tenantList", list);
								}
								list.add(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"));
							}

							/** init tenant menu map new **/
							Map tenantMenuMapNew = (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("tenantMenuMapNew");
							tenantMenuMapNew = new HashMap();
							((Map) globalMap.get("tenantMenuMap_loop")).put("tenantMenuMapNew", tenantMenuMapNew);
							/** tenantName **/
							tenantMenuMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName")));
							/** menuMap **/
							tenantMenuMapNew.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuMap"));

							/** add new tenant menu map to tenant menu list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantMenuListNew", list);
							}
							list.add(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantMenuMapNew"));

						}
						// Removing the loop key keeps a stale entry from being seen by later
						// helper calls or copied into the output VO by copyMapToVO.
						globalMap.remove("tenantMenuMap_loop");
					}

					/** init tenant service list new**/
					List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
					tenantServiceListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantServiceListNew", tenantServiceListNew);

					/** init convert datatable tenant service **/
					List tenantServiceList = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceList");
					// Mirrors the menu loop for services. Each new entry is stored under
					// "tenantServiceMap", and that same map is what goes into
					// tenantServiceListNew.
					if (tenantServiceList != null && tenantServiceList.size() > 0) {
						for (int iTenantService = 0; iTenantService < tenantServiceList.size(); iTenantService++) {
							Map tenantService_loop = (Map) tenantServiceList.get(iTenantService);
							globalMap.put("tenantService_loop", tenantService_loop);
							/** convert datatable - tenant service **/
							((Map) globalMap.get("tenantService_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTableServiceList(globalMap));
							/** set tenant list to tenant service map **/
							((Map) globalMap.get("tenantService_loop")).put("tenantList", (List) ((Map) globalMap.get("package_loop")).get("tenantList"));
							/** tenant name **/
							if (!((List) ((Map) globalMap.get("tenantService_loop")).get("tenantList")).contains(((Map) globalMap.get("tenantService_loop")).get("tenantName"))) {
								List list = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
								if (list == null) {
									list = new ArrayList();
									((Map) globalMap.get("package_loop")).put("tenantList", list);
								}
								list.add(((Map) globalMap.get("tenantService_loop")).get("tenantName"));
							}

							/** init tenant service map new **/
							Map tenantServiceMapNew = (Map) ((Map) globalMap.get("tenantService_loop")).get("tenantServiceMap");
							tenantServiceMapNew = new HashMap();
							((Map) globalMap.get("tenantService_loop")).put("tenantServiceMap", tenantServiceMapNew);
							/** tenantName **/
							tenantServiceMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantService_loop")).get("tenantName")));
							/** serviceMap **/
							tenantServiceMapNew.put("serviceMap", (Map) ((Map) globalMap.get("tenantService_loop")).get("serviceMap"));

							/** add new tenant service map to tenant service list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantServiceListNew", list);
							}
							list.add(((Map) globalMap.get("tenantService_loop")).get("tenantServiceMap"));

						}

						globalMap.remove("tenantService_loop");
					}

					/** init tenant limit list new **/
					List tenantLimitListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew");
					tenantLimitListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantLimitListNew", tenantLimitListNew);
					/** init convert datatable tenant limit **/
					List tenantLimitList = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitList");
					// Limits are nested two levels deep. Each tenant's limitServiceList is grouped
					// again by serviceName, and each group becomes one {serviceName, limitListMap}
					// entry.
					if (tenantLimitList != null && tenantLimitList.size() > 0) {
						for (int iTenantLimit = 0; iTenantLimit < tenantLimitList.size(); iTenantLimit++) {
							Map limitMap_loop = (Map) tenantLimitList.get(iTenantLimit);
							globalMap.put("limitMap_loop", limitMap_loop);

							/** split sub limit list to new list sub limit list **/
							((Map) globalMap.get("limitMap_loop")).put("limitServiceListNew", ListUtils.splitList((List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceList"), "serviceName", "limitList"));

							/** init limit service list final **/
							List limitServiceListFinal = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal");
							// A fresh list per tenant limit entry keeps one tenant's services out
							// of another tenant's result.
							limitServiceListFinal = new ArrayList();
							((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal", limitServiceListFinal);

							/** init convert datatable **/
							List limitServiceListNew = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListNew");
							if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
								for (int iLimitService = 0; iLimitService < limitServiceListNew.size(); iLimitService++) {
									Map limitService_loop = (Map) limitServiceListNew.get(iLimitService);
									globalMap.put("limitService_loop", limitService_loop);
									/** convert datatable **/
									((Map) globalMap.get("limitService_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTable(globalMap));

									/** init limit service map **/
									Map limitServiceMapNew = (Map) ((Map) globalMap.get("limitService_loop")).get("limitServiceMap");
									limitServiceMapNew = new HashMap();
									((Map) globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMapNew);
									/** serviceName **/
									limitServiceMapNew.put("serviceName", StringUtils.initObject(((Map) globalMap.get("limitService_loop")).get("serviceName")));
									/** limitListMap **/
									limitServiceMapNew.put("limitListMap", (Map) ((Map) globalMap.get("limitService_loop")).get("limitListMap"));

									/** add limit service map to limit service list final **/
									List list = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal");
									if (list == null) {
										list = new ArrayList();
										((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal", list);
									}
									list.add(((Map) globalMap.get("limitService_loop")).get("limitServiceMap"));
								}

								// The "limitService_loop" key is removed only when the inner list
								// was non-empty. Otherwise it was never set for this tenant.
								globalMap.remove("limitService_loop");
							}

							/** init tenant limit map new **/
							Map tenantLimitMapNew = (Map) ((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap");
							tenantLimitMapNew = new HashMap();
							((Map) globalMap.get("limitMap_loop")).put("tenantLimitMap", tenantLimitMapNew);
							/** tenantName **/
							tenantLimitMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("limitMap_loop")).get("tenantName")));
							/** limitServiceList **/
							tenantLimitMapNew.put("limitServiceList", (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal"));
							/** add new tenant limit map to tenant limit list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantLimitListNew", list);
							}
							list.add(((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap"));
						}
						globalMap.remove("limitMap_loop");
					}

					/** init tenant menu service list **/
					List tenantMenuServiceList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList");
					// Builds one map per collected tenant name with its menuMap and serviceMap. A
					// tenant seen only in services has no "menuMap" key, and the reverse holds as
					// well.
					tenantMenuServiceList = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", tenantMenuServiceList);
					/** loop tenant **/
					List tenantNameList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
					if (tenantNameList != null && tenantNameList.size() > 0) {
						for (int iTenantName = 0; iTenantName < tenantNameList.size(); iTenantName++) {
							// Tenant names are cast to String. A non-String value throws
							// ClassCastException, and the catch below turns that into isSuccess
							// "N".
							String tenantName = (String) tenantNameList.get(iTenantName);
							Map tenantMap = new HashMap();
							tenantMap.put("tenantName", tenantName);
							globalMap.put("tenantMap_loop", tenantMap);

							/** init tenant map new **/
							Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
							tenantMapNew = new HashMap();
							((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNew);
							/** tenantName **/
							tenantMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("tenantName")));

							/** loop menu **/
							List menuListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
							if (menuListNew != null && menuListNew.size() > 0) {
								for (int iMenu = 0; iMenu < menuListNew.size(); iMenu++) {
									Map tenantMenuMap_loop = (Map) menuListNew.get(iMenu);
									globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);

									/** same tenant name - add menuMap to tenantMap **/
									if (StringUtils.equals(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"), ((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
										/** menuMap **/
										Map tenantMapNewMenu = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
										if (tenantMapNewMenu == null) {
											tenantMapNewMenu = new HashMap();
											((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNewMenu);
										}
										tenantMapNewMenu.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuMap"));
									}

								}

								globalMap.remove("tenantMenuMap_loop");
							}

							/** loop service **/
							List serviceListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
							if (serviceListNew != null && serviceListNew.size() > 0) {
								for (int iService = 0; iService < serviceListNew.size(); iService++) {
									Map tenantServiceMap_loop = (Map) serviceListNew.get(iService);
									globalMap.put("tenantServiceMap_loop", tenantServiceMap_loop);

									/** same tenant name - add serviceMap to tenantMap **/
									if (StringUtils.equals(((Map) globalMap.get("tenantServiceMap_loop")).get("tenantName"), ((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
										/** serviceMap **/
										Map tenantMapNewService = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
										if (tenantMapNewService == null) {
											tenantMapNewService = new HashMap();
											((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNewService);
										}
										tenantMapNewService.put("serviceMap", (Map) ((Map) globalMap.get("tenantServiceMap_loop")).get("serviceMap"));
									}

								}

								globalMap.remove("tenantServiceMap_loop");
							}

							/** add tenant map to tenant menu service list **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", list);
							}
							list.add(((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew"));

						}

						globalMap.remove("tenantMap_loop");
					}

					logger.debug("==== tenantMenuList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuListNew")));
					logger.debug("==== tenantServiceList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantServiceList")));
					logger.debug("==== tenantLimitList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantLimitListNew")));
					logger.debug("==== tenantMenuServiceList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuServiceList")));

					/** add package data to list final **/
					Map packageChannelTenant = (Map) globalMap.get("packageChannelTenant");
					// A new map per package is needed because the map is added to packageListNew
					// by reference. Reusing one map would make every entry show the last package.
					packageChannelTenant = new HashMap();
					globalMap.put("packageChannelTenant", packageChannelTenant);
					/** channelName **/
					packageChannelTenant.put("channelName", StringUtils.initObject(((Map) globalMap.get("package_loop")).get("channelName")));
					/** tenantLimitList **/
					packageChannelTenant.put("tenantLimitList", (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew"));
					/** tenantMenuServiceList **/
					packageChannelTenant.put("tenantMenuServiceList", (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList"));

					/** add package details to packageListNew **/
					List list = (List) globalMap.get("packageListNew");
					if (list == null) {
						list = new ArrayList();
						globalMap.put("packageListNew", list);
					}
					list.add(globalMap.get("packageChannelTenant"));
				}

				globalMap.remove("package_loop");
			}

			// A non-empty isSuccess set in globalMap by a helper is left as it is. Only a null or
			// empty value defaults to "Y".
			copyMapToVO(globalMap, vo);
			if (vo.getIsSuccess() == null || "".equals(vo.getIsSuccess())) {
				vo.setIsSuccess("Y");
				vo.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			vo.setIsSuccess("N");
			vo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		return vo;
	}

}
