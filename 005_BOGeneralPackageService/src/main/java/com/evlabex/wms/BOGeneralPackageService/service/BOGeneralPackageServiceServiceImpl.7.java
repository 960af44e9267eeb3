package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Service that groups user group service ids by serviceMenuId and applies service hour updates to
 * them in batches of 1000 ids.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService{
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	/**
	 * 按serviceMenuId合并userGroupServiceId，再按每批1000条分批更新服务时段
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput applyUpdateServiceHourTouserGroupForSpecificCorporate(
			ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		//入参校验
		ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput outputVO = new ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput();
		// The raw inputMap is validated first; inputVO is only copied into globalMap after
		// validation passes.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//入参校验结果
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			// On a failed check, only isSuccess and message from validation are set on outputVO.
			return outputVO;
		}
		try{
			// 入参vo转换成功，放到globalMap中；
			this.copyVOToMap(inputVO, globalMap);
			globalMap.put("userGroupServiceList", baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(globalMap));
			{
				//合并userGroupServiceId 办理记录
					List userGroupServiceList = (List) globalMap.get("userGroupServiceList");
					if (userGroupServiceList !=null && userGroupServiceList
							.size() > 0) {
						// The size is read once before the loop, so rows added to the list during
						// the loop are not visited.
						for (int userGroupServiceIndex = 0, userGroupServiceIndex_loop_size = userGroupServiceList
								.size(); userGroupServiceIndex < userGroupServiceIndex_loop_size; userGroupServiceIndex++) {
							Map userGroupServiceMap = (Map) userGroupServiceList
									.get(userGroupServiceIndex);
							globalMap.put("userGroupServiceMap_loop",
									userGroupServiceMap);
							{
								// 合并userGroupService idList
								{
									// 提取map例子
									// '1':[1,2]
									Map userGroupServiceMapFormat = (Map) globalMap
											.get("userGroupServiceMapFormat");
									// When the format map exists but has no entry for this
									// serviceMenuId, this stores null, and the row takes the
									// first-seen branch below.
									if (userGroupServiceMapFormat != null) {
										((Map) globalMap
												.get("userGroupServiceMap_loop"))
												.put("userGroupServiceIdListTemp",
														(List) userGroupServiceMapFormat
																.get(((Map) globalMap
																		.get("userGroupServiceMap_loop"))
																		.get("serviceMenuId")));
									}
									if (userGroupServiceMap
											.get("userGroupServiceIdListTemp") == null) {
										List userGroupServiceIdList = (List) ((Map) globalMap
												.get("userGroupServiceMap_loop"))
												.get("userGroupServiceIdList");
										// 列表未初始化则新建
										if (userGroupServiceIdList == null) {
											userGroupServiceIdList = new ArrayList();
											((Map) globalMap
													.get("userGroupServiceMap_loop"))
													.put("userGroupServiceIdList",
															userGroupServiceIdList);
										}
										// This is the first row for this serviceMenuId. Its id
										// list becomes the shared list stored in the format map
										// under that serviceMenuId.
										userGroupServiceIdList
												.add(((Map) globalMap
														.get("userGroupServiceMap_loop"))
														.get("userGroupServiceId"));
										// 合并到map
										Map userGroupServiceMapFormatNew = (Map) globalMap
												.get("userGroupServiceMapFormat");
										if (userGroupServiceMapFormatNew == null) {
											userGroupServiceMapFormatNew = new HashMap();
											globalMap.put(
													"userGroupServiceMapFormat",
													userGroupServiceMapFormatNew);
										}
										userGroupServiceMapFormatNew
												.put(((Map) globalMap
														.get("userGroupServiceMap_loop"))
														.get("serviceMenuId"),
														(List) ((Map) globalMap
																.get("userGroupServiceMap_loop"))
																.get("userGroupServiceIdList"));
									} else {
										// 提取map例子
										// '1':[1,2,3,4,5]
										// 从userGroupServiceMapFormat中取值，获取前值，并且追加userGroupServiceId，并且转换成List后放到当前map
										List userGroupServiceIdListTemp = (List) ((Map) globalMap
												.get("userGroupServiceMap_loop"))
												.get("userGroupServiceIdListTemp");
										// 列表未初始化则新建
										if (userGroupServiceIdListTemp == null) {
											userGroupServiceIdListTemp = new ArrayList();
											((Map) globalMap
													.get("userGroupServiceMap_loop"))
													.put("userGroupServiceIdListTemp",
															userGroupServiceIdListTemp);
										}
										// The list taken from the format map is the same shared
										// object, so adding here grows the list for every earlier
										// row with the same serviceMenuId. For example, ids 1 and
										// 2 under menu 1 give '1':[1,2].
										userGroupServiceIdListTemp
												.add(((Map) globalMap
														.get("userGroupServiceMap_loop"))
														.get("userGroupServiceId"));
										// 合并到map
										Map userGroupServiceMapFormatNew = (Map) globalMap
												.get("userGroupServiceMapFormat");
										if (userGroupServiceMapFormatNew == null) {
											userGroupServiceMapFormatNew = new HashMap();
											globalMap.put(
													"userGroupServiceMapFormat",
													userGroupServiceMapFormatNew);
										}
										userGroupServiceMapFormatNew
												.put(((Map) globalMap
														.get("userGroupServiceMap_loop"))
														.get("serviceMenuId"),
														(List) ((Map) globalMap
																.get("userGroupServiceMap_loop"))
																.get("userGroupServiceIdListTemp"));
									}
								}
							}
						}
						// Removed so the last row does not stay in globalMap when globalMap is
						// copied into outputVO.
						globalMap.remove("userGroupServiceMap_loop");
					}
			}
			List serviceHourUpdateList = (List) globalMap.get("serviceHourUpdateList");
			if (serviceHourUpdateList !=null && serviceHourUpdateList
					.size() > 0) {
				for (int serviceHourUpdateIndex = 0, serviceHourUpdateIndex_loop_size = serviceHourUpdateList
						.size(); serviceHourUpdateIndex < serviceHourUpdateIndex_loop_size; serviceHourUpdateIndex++) {
					Map serviceHourUpdateMap = (Map) serviceHourUpdateList
							.get(serviceHourUpdateIndex);
					globalMap.put("serviceHourUpdateMap_loop",
							serviceHourUpdateMap);
					{
						// 合并userGroupService idList
						{
							// 提取map例子
							// '1':[1,2]
							Map userGroupServiceMapFormat = (Map) globalMap
									.get("userGroupServiceMapFormat");
							// If no user group rows were grouped, the format map is null and each
							// row keeps any userGroupServiceIdList it already had.
							if (userGroupServiceMapFormat != null) {
								((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("userGroupServiceIdList",
												(List) userGroupServiceMapFormat
														.get(((Map) globalMap
																.get("serviceHourUpdateMap_loop"))
																.get("serviceMenuId")));
							}
						}
					}
					// Rows with no ids for their serviceMenuId get no batches.
					if(serviceHourUpdateMap.get("userGroupServiceIdList")!=null){
						//计算循环次数
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("userGroupServiceIdSize",
										((List)(List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("userGroupServiceIdList")).size());
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("loopCount",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("userGroupServiceIdSize")).intValue()/1000);
						//计算取模
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("userGroupServiceIdModulus",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("userGroupServiceIdSize")).intValue()%1000);
						// serviceHourUpdateMap is the same object stored under
						// serviceHourUpdateMap_loop, so it sees the values just written. loopCount
						// is rounded up: 2500 ids give 2500/1000 = 2 and a remainder of 500, so 3
						// batches, while 2000 ids give exactly 2.
						if(IntegerUtils.gt(serviceHourUpdateMap.get("userGroupServiceIdModulus"),0)){
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("loopCount",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("loopCount")).intValue()+1);
						}
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("currentLoop",
										IntegerUtils.initObject(0));
					// With 2500 ids the batches are [0,1000) and [1000,2000) as full batches, then
					// [2000,2500) as the last batch.
					while(IntegerUtils.lt(serviceHourUpdateMap.get("currentLoop"),((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
						//计算结束节点
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("endOfLoop",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("currentLoop")).intValue()+1);
						//循环到末端
						if(IntegerUtils.equals(serviceHourUpdateMap.get("endOfLoop"),((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("startIndex",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("currentLoop")).intValue()
														*1000);
							//子集合切割，末批截至列表末尾
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("userGroupServiceIdSubList",
										((List)(List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("userGroupServiceIdList"))
												.subList((Integer)((Map) globalMap.get("serviceHourUpdateMap_loop"))
																.get("startIndex")
																,(Integer)((Map) globalMap.get("serviceHourUpdateMap_loop"))
																.get("userGroupServiceIdSize")));
							// Only the final batch goes through the LastCount update, and it ends
							// at the list size instead of a multiple of 1000. It also runs when
							// there is just one batch.
							baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(globalMap);
						}else{
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("startIndex",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("currentLoop")).intValue()
														*1000);
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("endIndex",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("currentLoop")).intValue()
														+1);
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("endIndex",
										((Integer)((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("endIndex")).intValue()
														*1000);
							//子集合切割
							((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("userGroupServiceIdSubList",
										((List)(List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("userGroupServiceIdList"))
												.subList((Integer)((Map) globalMap.get("serviceHourUpdateMap_loop"))
																.get("startIndex")
																,(Integer)((Map) globalMap.get("serviceHourUpdateMap_loop"))
																.get("endIndex")));
							// The batch reaches the update only through globalMap. The sub-list is
							// a view of the shared id list, so that list must not change size
							// while it is in use.
							baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(globalMap);
							
						}
						((Map) globalMap
										.get("serviceHourUpdateMap_loop"))
										.put("currentLoop",
										IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop"))
												.get("currentLoop")).intValue()
														+1);
					}
					}
				}
				// Removed for the same reason as the user group loop key.
				globalMap.remove("serviceHourUpdateMap_loop");
			}
			//globalMap转换到出参vo
			this.copyMapToVO(globalMap, outputVO);
			//isSuccess为null，则赋值Y
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				// copyMapToVO may already have set isSuccess. Only a null or empty value is
				// replaced by Y.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			// Any exception in the steps above ends as isSuccess N, with the exception's message
			// returned instead of being thrown.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	
}
