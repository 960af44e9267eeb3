package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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

@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(
			GetDetailPackageServiceHourInput inputVO, Map inputMap) {

		// The input toString is built only when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPackageServiceHourOutput outputVO = new GetDetailPackageServiceHourOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

		// On a validation failure, no base call runs and the validator's flag and message are
		// returned as they stand.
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

			globalMap.put("packageServiceList", baseGetDetailPackageServiceHourGetCustomPackageServiceHour(globalMap));

			// The loop below reads "hourFormat" and "timezone" from globalMap, so this merge must
			// run before it.
			globalMap.putAll(baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(globalMap));

			List LOOP_1_list = (List) globalMap.get("packageServiceList");
			if (LOOP_1_list != null && LOOP_1_list.size() > 0) {

				for (int LOOP_1_i = 0; LOOP_1_i < LOOP_1_list.size(); LOOP_1_i++) {
					Map LOOP_1_map = (Map) LOOP_1_list.get(LOOP_1_i);
					// Each row is changed in place: the original packageServiceList rows gain
					// startTimeConvert and endTimeConvert. serviceHourListConvert holds those same
					// map objects.
					globalMap.put("serviceHourMap_loop", LOOP_1_map);

					((Map) globalMap.get("serviceHourMap_loop")).put(
							"startTimeConvert",
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap
									.get("serviceHourMap_loop")).get("startTime")),
									(String) globalMap.get("hourFormat"),
									(String) globalMap.get("timezone")));

					((Map) globalMap.get("serviceHourMap_loop")).put(
							"endTimeConvert",
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap
									.get("serviceHourMap_loop")).get("endTime")),
									(String) globalMap.get("hourFormat"),
									(String) globalMap.get("timezone")));

					List serviceHourList = (List) globalMap
							.get("serviceHourListConvert");
					// The list is created on the first row only. With a null or empty
					// packageServiceList, the key is never put and splitList receives null.
					if (serviceHourList == null) {
						serviceHourList = new ArrayList();
						globalMap.put("serviceHourListConvert", serviceHourList);
					}

					serviceHourList.add(globalMap.get("serviceHourMap_loop"));
				}

				// The per-row scratch key is removed so that it is not left in globalMap when
				// globalMap is copied to the output.
				globalMap.remove("serviceHourMap_loop");
			}
			// Rows are grouped by tenantName. Each group map carries its rows under
			// "serviceHourData", which the loop below reads.
			globalMap.put("serviceHourGroup", ListUtils.splitList((List) globalMap
						.get("serviceHourListConvert"), "tenantName",
						"serviceHourData"));

			List LOOP_2_list = (List) globalMap.get("serviceHourGroup");
			if (LOOP_2_list != null && LOOP_2_list.size() > 0) {

				for (int LOOP_2_i = 0; LOOP_2_i < LOOP_2_list.size(); LOOP_2_i++) {
					Map LOOP_2_map = (Map) LOOP_2_list.get(LOOP_2_i);
					globalMap.put("serviceHourGroupMap_loop", LOOP_2_map);

					// only the first entry of the group supplies the tenant code
					List LOOP_3_list = (List) ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourData");
					if (LOOP_3_list != null && LOOP_3_list.size() > 0) {

						for (int LOOP_3_i = 0; LOOP_3_i < LOOP_3_list.size(); LOOP_3_i++) {
							Map LOOP_3_map = (Map) LOOP_3_list.get(LOOP_3_i);
							globalMap.put("serviceHourDataMap_loop", LOOP_3_map);

							((Map) globalMap.get("serviceHourGroupMap_loop"))
									.put("tenantCode", StringUtils
											.initObject(((Map) globalMap
													.get("serviceHourDataMap_loop"))
													.get("tenantCode")));

							break;
						}

						globalMap.remove("serviceHourDataMap_loop");
					}

					Map serviceHourTable = (Map) ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourTable");
					if (serviceHourTable == null) {
						serviceHourTable = new HashMap();
						((Map) globalMap.get("serviceHourGroupMap_loop")).put(
								"serviceHourTable", serviceHourTable);
					}

					serviceHourTable.put(
							"data",
							(List) ((Map) globalMap.get("serviceHourGroupMap_loop"))
									.get("serviceHourData"));
					// Paging values are constant rather than derived from the data. A group with 3
					// rows still reports page 0, pages 1, totalRecord 1000 and pageSize 1000.
					serviceHourTable.put("page", IntegerUtils.initObject(0));
					serviceHourTable.put("pages", IntegerUtils.initObject(1));
					serviceHourTable.put("totalRecord", IntegerUtils
							.initObject(1000));
					serviceHourTable
							.put("pageSize", IntegerUtils.initObject(1000));

					Map returnMap = (Map) ((Map) globalMap
							.get("serviceHourGroupMap_loop")).get("returnMap");
					// Each group keeps its own returnMap, and serviceHourList collects these maps
					// in group order.
					if (returnMap == null) {
						returnMap = new HashMap();
						((Map) globalMap.get("serviceHourGroupMap_loop")).put(
								"returnMap", returnMap);
					}

					returnMap.put("tenantName", StringUtils
							.initObject(((Map) globalMap
									.get("serviceHourGroupMap_loop"))
									.get("tenantName")));
					returnMap.put("serviceHourList", ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourTable"));
					returnMap.put("tenantCode", StringUtils
							.initObject(((Map) globalMap
									.get("serviceHourGroupMap_loop"))
									.get("tenantCode")));

					List serviceHourList = (List) globalMap
							.get("serviceHourList");
					if (serviceHourList == null) {
						serviceHourList = new ArrayList();
						globalMap.put("serviceHourList", serviceHourList);
					}

					serviceHourList.add(((Map) globalMap
							.get("serviceHourGroupMap_loop")).get("returnMap"));
				}

				globalMap.remove("serviceHourGroupMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already have set isSuccess from globalMap. The success default is
			// applied only when it is still null or empty, and the message may be null.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(
			GetDetailPackageMenuTrxInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPackageMenuTrxOutput outputVO = new GetDetailPackageMenuTrxOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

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

			globalMap.put("packageServiceList", baseGetDetailPackageMenuTrxGetCustomPackageService(globalMap));

			// Package rows are grouped by tenantName, with each group's rows held under
			// "serviceTypeData".
			globalMap.put("serviceGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"), "tenantName", "serviceTypeData"));

			List LOOP_1_list = (List) globalMap.get("serviceGroup");
			if (LOOP_1_list != null && LOOP_1_list.size() > 0) {

				for (int LOOP_1_i = 0; LOOP_1_i < LOOP_1_list.size(); LOOP_1_i++) {
					Map LOOP_1_map = (Map) LOOP_1_list.get(LOOP_1_i);
					globalMap.put("serviceGroupmap_loop", LOOP_1_map);

					// only the first entry of the group supplies the tenant code
					List LOOP_2_list = (List) ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeData");
					if (LOOP_2_list != null && LOOP_2_list.size() > 0) {

						for (int LOOP_2_i = 0; LOOP_2_i < LOOP_2_list.size(); LOOP_2_i++) {
							Map LOOP_2_map = (Map) LOOP_2_list.get(LOOP_2_i);
							globalMap.put("serviceTypeDataMap_loop", LOOP_2_map);

							{
								// The "serviceTypeDataTemp" key stays in globalMap after the loop,
								// unlike the loop keys that are removed.
								globalMap.put("serviceTypeDataTemp",
										(Map) globalMap
												.get("serviceTypeDataMap_loop"));

								Map serviceTypeDataTemp = (Map) globalMap
										.get("serviceTypeDataTemp");
								{
									// A null row leaves tenantCode unset on the group, so
									// convertData receives the group's own tenantCode value.
									if (serviceTypeDataTemp != null) {
										((Map) globalMap
												.get("serviceGroupmap_loop"))
												.put("tenantCode",
														StringUtils
																.initObject(serviceTypeDataTemp
																		.get("tenantCode")));
									}
								}
							}

							break;
						}

						globalMap.remove("serviceTypeDataMap_loop");
					}

					Map serviceTypeList = (Map) ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeList");
					if (serviceTypeList == null) {
						serviceTypeList = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put(
								"serviceTypeList", serviceTypeList);
					}

					// The same constant paging is used as in getDetailPackageServiceHour, whatever
					// the size of serviceTypeData.
					serviceTypeList.put("page", IntegerUtils.initObject(0));
					serviceTypeList.put("pages", IntegerUtils.initObject(1));
					serviceTypeList.put("totalRecord", IntegerUtils
							.initObject(1000));
					serviceTypeList
							.put("pageSize", IntegerUtils.initObject(1000));
					serviceTypeList.put(
							"data",
							(List) ((Map) globalMap
									.get("serviceGroupmap_loop"))
									.get("serviceTypeData"));

					Map convertData = (Map) ((Map) globalMap
							.get("serviceGroupmap_loop")).get("convertData");
					if (convertData == null) {
						convertData = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put(
								"convertData", convertData);
					}

					convertData.put("tenantName", StringUtils
							.initObject(((Map) globalMap
									.get("serviceGroupmap_loop"))
									.get("tenantName")));
					convertData.put("serviceTypeList", ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeList"));
					convertData
							.put("tenantCode", StringUtils
									.initObject(((Map) globalMap
											.get("serviceGroupmap_loop"))
											.get("tenantCode")));

					// serviceList is created on the first group, so it stays absent from globalMap
					// when serviceGroup is null or empty.
					List serviceList = (List) globalMap.get("serviceList");
					if (serviceList == null) {
						serviceList = new ArrayList();
						globalMap.put("serviceList", serviceList);
					}

					serviceList.add(((Map) globalMap.get("serviceGroupmap_loop"))
							.get("convertData"));
				}

				globalMap.remove("serviceGroupmap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	public GetCustomPackageDetailDataOutput getCustomPackageDetailData(
			GetCustomPackageDetailDataInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCustomPackageDetailDataOutput outputVO = new GetCustomPackageDetailDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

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

			// channelTenantMap is keyed by channelCode. When it is absent, channelTenantIdList is
			// not put at all. When it has no entry for the code, the list is put as null.
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if (channelTenantMap != null) {
				globalMap
						.put("channelTenantIdList", (List) channelTenantMap
								.get(globalMap.get("channelCode")));
			}

			globalMap.put("detail", baseGetCustomPackageDetailDataGetCustomPackageDetail(globalMap));

			Map detail = (Map) globalMap.get("detail");
			// Without a detail row, these five keys keep whatever values the input VO copied into
			// globalMap.
			if (detail != null) {
				globalMap.put("packageCode", StringUtils
						.initObject(detail.get("packageCode")));
				globalMap.put("packageName", StringUtils
						.initObject(detail.get("packageName")));
				globalMap.put("corporateId", StringUtils
						.initObject(detail.get("corporateId")));
				globalMap.put("corporateName", StringUtils
						.initObject(detail.get("corporateName")));
				globalMap.put("channelName", StringUtils
						.initObject(detail.get("channelName")));
			}

			// The display value is built in two steps, and the second step reads the first from
			// globalMap. For example, corporateId "C01" and corporateName "Main" give "C01 -
			// Main".
			globalMap.put("corporateDisplay", StringUtils
					.initObject(globalMap.get("corporateId")).concat(
							" - "));
			globalMap.put(
					"corporateDisplay",
					((String) globalMap.get("corporateDisplay"))
							.concat(StringUtils.initObject(globalMap
									.get("corporateName"))));
			// Built the same way as corporateDisplay. For example, packageCode "P7" and
			// packageName "Gold" give "P7 - Gold".
			globalMap.put("packageDisplay", StringUtils
					.initObject(globalMap.get("packageCode")).concat(
							" - "));
			globalMap.put(
					"packageDisplay",
					((String) globalMap.get("packageDisplay"))
							.concat(StringUtils.initObject(globalMap
									.get("packageName"))));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	public GetCustomPackageValueOutput getCustomPackageValue(GetCustomPackageValueInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCustomPackageValueOutput outputVO = new GetCustomPackageValueOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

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

			// Each base call's result is merged into globalMap in this order, so later calls see
			// keys put by earlier ones and overwrite any key of the same name. Reordering these
			// lines can change both inputs and outputs.
			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenu(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenuSchedule(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenuTrx(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxSchedule(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxFin(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxNonFin(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageLimit(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageServiceHour(globalMap));

			{

				// The snapshot holds the same list objects that sit in globalMap, not copies, so a
				// later change to one of those lists shows under oldValue too. A key absent from
				// globalMap is stored here as null.
				Map oldValue = (Map) globalMap.get("oldValue");
				if (oldValue == null) {
					oldValue = new HashMap();
					globalMap.put("oldValue", oldValue);
				}

				oldValue.put("menusList", (List) globalMap.get("menusList"));
				oldValue.put("serviceList", (List) globalMap.get("serviceList"));
				oldValue.put("scheduleList", (List) globalMap.get("scheduleList"));
				oldValue.put("packageLimitList", (List) globalMap.get("packageLimitList"));
				oldValue.put("serviceHourList", (List) globalMap.get("serviceHourList"));
				oldValue.put("chargeFinList", (List) globalMap.get("chargeFinList"));
				oldValue.put("chargeNonFinList", (List) globalMap.get("chargeNonFinList"));
				oldValue.put("chargeScheduleList", (List) globalMap.get("chargeScheduleList"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
