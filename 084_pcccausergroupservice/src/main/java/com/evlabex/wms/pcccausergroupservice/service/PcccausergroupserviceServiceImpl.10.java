package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceOutput;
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
 * Builds, for each package, its default menus, services and limits, grouped by tenant name. The
 * result goes to packageListNew as one entry per package, holding channelName, tenantLimitList and
 * tenantMenuServiceList.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

	/**
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one.
	 * rollbackFor only sees exceptions that leave this method, and the catch below keeps every
	 * exception inside.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListDefaultMenuServiceOutput getListDefaultMenuService(GetListDefaultMenuServiceInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetListDefaultMenuServiceOutput outputVO = new GetListDefaultMenuServiceOutput();
		// The validation result map becomes the working map for the whole call, so any message it
		// carries can reach the output at the end.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with only isSuccess and message set. No lookups run.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Input fields are copied into globalMap because every lookup below receives only
			// globalMap.
			copyVOToMap(inputVO, globalMap);

			// Get list of package
			{
				globalMap.put("packageList", baseGetListDefaultMenuServiceGetListPackage(globalMap));

				// An existing packageListNew in globalMap is kept and appended to. A fresh list is
				// used only when none is present.
				List packageListNew = (List) globalMap.get("packageListNew");
				if (packageListNew == null) {
					packageListNew = new ArrayList();
				}
				globalMap.put("packageListNew", packageListNew);
				List packageList = (List) globalMap.get("packageList");
				// With a missing or empty package list, packageListNew stays an empty list rather
				// than null.
				if (packageList != null && packageList.size() > 0) {
					for (int packageList_i = 0; packageList_i < packageList.size(); packageList_i++) {
						Map package_loop = (Map) packageList.get(packageList_i);
						// The current package is put into globalMap before the lookups, since they
						// are given only globalMap.
						globalMap.put("package_loop", package_loop);

						// Get menu, service and limit
						{
							// Only a packageIsSpecial flag equal to true selects the
							// special-package lookups. Any other value takes the regular branch.
							// Both branches fill the same three keys.
							if (BooleanUtils.equals(package_loop.get("packageIsSpecial"), true)) {
								// Kiem tra xem goi nay la goi DAC BIET hay khong
								// Get Menu list of special package
								{
									package_loop.put("tenantMenuList",
											baseGetListDefaultMenuServiceGetMenuListSpecialPackage(globalMap));
								}

								// Get Service list of special package
								{
									package_loop.put("tenantServiceList",
											baseGetListDefaultMenuServiceGetServiceListSpecialPackage(globalMap));
								}

								// Get Limit list of special package
								{
									package_loop.put("tenantLimitList",
											baseGetListDefaultMenuServiceGetLimitListSpecialPackage(globalMap));
								}

							} else {

								// Get Menu list
								{
									package_loop.put("tenantMenuList",
											baseGetListDefaultMenuServiceGetMenuList(globalMap));
								}

								// Get Service list
								{
									package_loop.put("tenantServiceList",
											baseGetListDefaultMenuServiceGetServiceList(globalMap));
								}

								// Get Limit list
								{
									package_loop.put("tenantLimitList",
											baseGetListDefaultMenuServiceGetLimitList(globalMap));
								}
							}
						}

						// Split Menu list by key
						((Map) globalMap.get("package_loop")).put("tenantMenuList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantMenuList"),
										"tenantName", "menuList"));
						// Split Service list by key
						((Map) globalMap.get("package_loop")).put("tenantServiceList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantServiceList"),
										"tenantName", "serviceList"));
						// Split Limit list by key
						((Map) globalMap.get("package_loop")).put("tenantLimitList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantLimitList"),
										"tenantName", "limitServiceList"));

						// Init list of tenant in package
						{
							// Reset per package so tenant names never carry over from the previous
							// package.
							List tenantList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");

							// tenantList collects distinct tenant names in first-seen order, from
							// the menu list and then the service list. Tenants that appear only in
							// the limit list are never added, so they get no tenantMenuServiceList
							// entry.
							tenantList = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantList", tenantList);
						}

						// Group menu list of tenant in package
						{
							List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantMenuListNew");

							tenantMenuListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantMenuListNew", tenantMenuListNew);
							List tenantMenuList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuList");
							if (tenantMenuList != null && tenantMenuList.size() > 0) {
								for (int tenantMenuList_i = 0; tenantMenuList_i < tenantMenuList
										.size(); tenantMenuList_i++) {
									Map tenantMenuMap_loop = (Map) tenantMenuList.get(tenantMenuList_i);
									globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);
									// The merged converter result must supply menuMap, which is
									// read into tenantMenuMapNew below.
									tenantMenuMap_loop.putAll(
											baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableMenuList(
													globalMap));
									((Map) globalMap.get("tenantMenuMap_loop")).put("tenantList",
											(List) ((Map) globalMap.get("package_loop")).get("tenantList"));

									// Condition
									if (!((List) tenantMenuMap_loop.get("tenantList")).contains(
											((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"))) {
										{
											List tenantList = (List) ((Map) globalMap.get("package_loop"))
													.get("tenantList");
											if (tenantList == null) {
												tenantList = new ArrayList();
												((Map) globalMap.get("package_loop")).put("tenantList",
														tenantList);
											}
											tenantList.add(((Map) globalMap.get("tenantMenuMap_loop"))
													.get("tenantName"));
										}

									}

									// Assign tenantMenuMapNew
									{

										Map tenantMenuMapNew = (Map) ((Map) globalMap.get("tenantMenuMap_loop"))
												.get("tenantMenuMapNew");

										// A fresh map for every entry, so entries in
										// tenantMenuListNew never share state.
										tenantMenuMapNew = new HashMap();
										((Map) globalMap.get("tenantMenuMap_loop")).put("tenantMenuMapNew",
												tenantMenuMapNew);
										tenantMenuMapNew.put("tenantName",
												StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop"))
														.get("tenantName")));
										tenantMenuMapNew.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop"))
												.get("menuMap"));
									}

									// Add to tenantMenuListNew
									{
										List packageTenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantMenuListNew");
										if (packageTenantMenuListNew == null) {
											packageTenantMenuListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantMenuListNew",
													packageTenantMenuListNew);
										}
										packageTenantMenuListNew.add(((Map) globalMap.get("tenantMenuMap_loop"))
												.get("tenantMenuMapNew"));
									}

								}
								// Drop the per-entry scratch key once the loop is done.
								globalMap.remove("tenantMenuMap_loop");
							}
						}

						// Group service list of tenant in package
						{
							List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantServiceListNew");

							tenantServiceListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantServiceListNew", tenantServiceListNew);
							List tenantServiceList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantServiceList");
							if (tenantServiceList != null && tenantServiceList.size() > 0) {
								for (int tenantServiceList_i = 0; tenantServiceList_i < tenantServiceList
										.size(); tenantServiceList_i++) {
									Map tenantService_loop = (Map) tenantServiceList.get(tenantServiceList_i);
									globalMap.put("tenantService_loop", tenantService_loop);
									tenantService_loop.putAll(
											baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableServiceList(
													globalMap));
									((Map) globalMap.get("tenantService_loop")).put("tenantList",
											(List) ((Map) globalMap.get("package_loop")).get("tenantList"));

									// Condition
									if (!((List) tenantService_loop.get("tenantList")).contains(
											((Map) globalMap.get("tenantService_loop")).get("tenantName"))) {
										{
											List tenantList = (List) ((Map) globalMap.get("package_loop"))
													.get("tenantList");
											if (tenantList == null) {
												tenantList = new ArrayList();
												((Map) globalMap.get("package_loop")).put("tenantList",
														tenantList);
											}
											tenantList.add(((Map) globalMap.get("tenantService_loop"))
													.get("tenantName"));
										}

									}

									// Assign tenantServiceMap
									{

										Map tenantServiceMap = (Map) ((Map) globalMap.get("tenantService_loop"))
												.get("tenantServiceMap");

										// A fresh map for every entry, so entries in
										// tenantServiceListNew never share state.
										tenantServiceMap = new HashMap();
										((Map) globalMap.get("tenantService_loop")).put("tenantServiceMap",
												tenantServiceMap);

										tenantServiceMap.put("tenantName", StringUtils
												.initObject(((Map) globalMap.get("tenantService_loop")).get("tenantName")));
										tenantServiceMap.put("serviceMap", (Map) ((Map) globalMap.get("tenantService_loop"))
												.get("serviceMap"));
									}

									// Add to tenantServiceListNew
									{
										List packageTenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantServiceListNew");
										if (packageTenantServiceListNew == null) {
											packageTenantServiceListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantServiceListNew",
													packageTenantServiceListNew);
										}
										packageTenantServiceListNew.add(((Map) globalMap.get("tenantService_loop"))
												.get("tenantServiceMap"));
									}

								}
								globalMap.remove("tenantService_loop");
							}
						}

						// Group limit list of tenant in package
						{
							List tenantLimitListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantLimitListNew");

							tenantLimitListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantLimitListNew", tenantLimitListNew);
							List tenantLimitList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantLimitList");
							if (tenantLimitList != null && tenantLimitList.size() > 0) {
								for (int tenantLimitList_i = 0; tenantLimitList_i < tenantLimitList
										.size(); tenantLimitList_i++) {
									// Each element is one tenant's group from the limit split. Its
									// limitServiceList is split again by serviceName.
									Map limitMap_loop = (Map) tenantLimitList.get(tenantLimitList_i);
									globalMap.put("limitMap_loop", limitMap_loop);

									// Split list limit by service name
									((Map) globalMap.get("limitMap_loop")).put("limitServiceListNew",
											ListUtils.splitList(
													(List) ((Map) globalMap.get("limitMap_loop"))
															.get("limitServiceList"),
													"serviceName", "limitList"));

									// Group limit list of service in tenant
									{
										List limitServiceListFinal = (List) ((Map) globalMap.get("limitMap_loop"))
												.get("limitServiceListFinal");

										limitServiceListFinal = new ArrayList();
										((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal",
												limitServiceListFinal);
										List limitServiceListNew = (List) ((Map) globalMap.get("limitMap_loop"))
												.get("limitServiceListNew");
										if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
											for (int limitServiceListNew_i = 0; limitServiceListNew_i < limitServiceListNew
													.size(); limitServiceListNew_i++) {
												Map limitService_loop = (Map) limitServiceListNew
														.get(limitServiceListNew_i);
												globalMap.put("limitService_loop", limitService_loop);
												// The converter result must supply limitListMap,
												// which is copied into limitServiceMap below.
												limitService_loop.putAll(
														baseGetListDefaultMenuServicePagehelperserviceConvertToDataTable(
																globalMap));

												// Assign limitServiceMap
												{

													Map limitServiceMap = (Map) ((Map) globalMap
															.get("limitService_loop")).get("limitServiceMap");

													limitServiceMap = new HashMap();
													((Map) globalMap.get("limitService_loop")).put("limitServiceMap",
															limitServiceMap);
													limitServiceMap.put("serviceName",
															StringUtils.initObject(((Map) globalMap.get("limitService_loop"))
																	.get("serviceName")));
													limitServiceMap.put("limitListMap",
															(Map) ((Map) globalMap.get("limitService_loop"))
																	.get("limitListMap"));
												}

												// Add to limitServiceListFinal
												{
													List tenantLimitServiceListFinal = (List) ((Map) globalMap
															.get("limitMap_loop")).get("limitServiceListFinal");
													if (tenantLimitServiceListFinal == null) {
														tenantLimitServiceListFinal = new ArrayList();
														((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal",
																tenantLimitServiceListFinal);
													}
													tenantLimitServiceListFinal.add(((Map) globalMap.get("limitService_loop"))
															.get("limitServiceMap"));
												}

											}
											globalMap.remove("limitService_loop");
										}
									}

									// Assign tenantLimitMap
									{

										Map tenantLimitMap = (Map) ((Map) globalMap.get("limitMap_loop"))
												.get("tenantLimitMap");

										// tenantLimitMap is built fresh for each tenant and
										// receives tenantName here.
										tenantLimitMap = new HashMap();
										((Map) globalMap.get("limitMap_loop")).put("tenantLimitMap", tenantLimitMap);

										tenantLimitMap.put("tenantName",
												StringUtils.initObject(((Map) globalMap.get("limitMap_loop")).get("tenantName")));
									}

									// Add to tenantLimitListNew
									{
										List packageTenantLimitListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantLimitListNew");
										if (packageTenantLimitListNew == null) {
											packageTenantLimitListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantLimitListNew",
													packageTenantLimitListNew);
										}
										packageTenantLimitListNew
												.add(((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap"));
									}

								}
								globalMap.remove("limitMap_loop");
							}
						}

						// Group menu service of tenant in package
						{
							// Joins menus and services per tenant name. Example: tenantList [A,
							// B], menu entries for A and B, a service entry for B only. This gives
							// {tenantName A, menuMap}, then {tenantName B, menuMap, serviceMap}. A
							// tenant with no matching entry simply lacks that key.
							List tenantMenuServiceList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantMenuServiceList");

							tenantMenuServiceList = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", tenantMenuServiceList);

							List tenantNameList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
							if (tenantNameList != null && tenantNameList.size() > 0) {
								for (int tenantNameList_i = 0; tenantNameList_i < tenantNameList
										.size(); tenantNameList_i++) {
									// Tenant names must be Strings. Any other type throws here,
									// and the outer catch turns that into isSuccess N.
									String tenantName = (String) tenantNameList.get(tenantNameList_i);
									Map tenantMap_loop = new HashMap();
									tenantMap_loop.put("tenantName", tenantName);
									globalMap.put("tenantMap_loop", tenantMap_loop);

									// Assign tenantMapNew
									{

										Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
												.get("tenantMapNew");

										tenantMapNew = new HashMap();
										((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNew);
										tenantMapNew.put("tenantName", StringUtils.initObject(
												((Map) globalMap.get("tenantMap_loop")).get("tenantName")));
									}
									List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
											.get("tenantMenuListNew");
									if (tenantMenuListNew != null && tenantMenuListNew.size() > 0) {
										for (int tenantMenuListNew_i = 0; tenantMenuListNew_i < tenantMenuListNew
												.size(); tenantMenuListNew_i++) {
											Map tenantMenuMap_loop = (Map) tenantMenuListNew.get(tenantMenuListNew_i);
											globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);

											// Condition
											if (StringUtils.equals(tenantMenuMap_loop.get("tenantName"),
													((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
												{
													Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
															.get("tenantMapNew");
													if (tenantMapNew == null) {
														tenantMapNew = new HashMap();
														((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew",
																tenantMapNew);
													}
													tenantMapNew.put("menuMap",
															(Map) ((Map) globalMap.get("tenantMenuMap_loop"))
																	.get("menuMap"));
												}

											}

										}
										globalMap.remove("tenantMenuMap_loop");
									}
									List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
											.get("tenantServiceListNew");
									if (tenantServiceListNew != null && tenantServiceListNew.size() > 0) {
										for (int tenantServiceListNew_i = 0; tenantServiceListNew_i < tenantServiceListNew
												.size(); tenantServiceListNew_i++) {
											Map tenantServiceMap_loop = (Map) tenantServiceListNew
													.get(tenantServiceListNew_i);
											globalMap.put("tenantServiceMap_loop", tenantServiceMap_loop);

											// Condition
											if (StringUtils.equals(tenantServiceMap_loop.get("tenantName"),
													((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
												{
													Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
															.get("tenantMapNew");
													if (tenantMapNew == null) {
														tenantMapNew = new HashMap();
														((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew",
																tenantMapNew);
													}
													tenantMapNew.put("serviceMap",
															(Map) ((Map) globalMap.get("tenantServiceMap_loop"))
																	.get("serviceMap"));
												}

											}

										}
										globalMap.remove("tenantServiceMap_loop");
									}

									// Add to tenantMenuServiceList
									{
										List packageTenantMenuServiceList = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantMenuServiceList");
										if (packageTenantMenuServiceList == null) {
											packageTenantMenuServiceList = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantMenuServiceList",
													packageTenantMenuServiceList);
										}
										packageTenantMenuServiceList
												.add(((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew"));
									}

								}
								globalMap.remove("tenantMap_loop");
							}
						}
						logger.debug("==== tenantMenuList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuListNew")));
						logger.debug("==== tenantServiceList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantServiceList")));
						logger.debug("==== tenantLimitList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantLimitListNew")));
						logger.debug("==== tenantMenuServiceList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuServiceList")));

						// Assign packageChannelTenant
						{

							Map packageChannelTenant = (Map) globalMap.get("packageChannelTenant");

							// A new map for each package is needed because the previous one was
							// already added to packageListNew. Reusing it would overwrite that
							// package's entry.
							packageChannelTenant = new HashMap();
							globalMap.put("packageChannelTenant", packageChannelTenant);
							packageChannelTenant.put("channelName",
									StringUtils.initObject(((Map) globalMap.get("package_loop")).get("channelName")));
							packageChannelTenant.put("tenantLimitList",
									(List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew"));
							packageChannelTenant.put("tenantMenuServiceList",
									(List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList"));
						}

						// Add to packageListNew

						{
							List currentPackageListNew = (List) globalMap.get("packageListNew");
							if (currentPackageListNew == null) {
								currentPackageListNew = new ArrayList();
								globalMap.put("packageListNew", currentPackageListNew);
							}
							// Packages are appended in the order of packageList.
							currentPackageListNew.add(globalMap.get("packageChannelTenant"));
						}

					}
					// Drop the per-package scratch key once all packages are processed.
					globalMap.remove("package_loop");
				}
			}

			copyMapToVO(globalMap, outputVO);
			// Success defaults to Y only when nothing copied from globalMap has already set
			// isSuccess.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception ex) {
			// Any failure during lookup or grouping becomes isSuccess N, with the exception
			// message as the message. The exception is not rethrown.
			logger.error("Error", ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
