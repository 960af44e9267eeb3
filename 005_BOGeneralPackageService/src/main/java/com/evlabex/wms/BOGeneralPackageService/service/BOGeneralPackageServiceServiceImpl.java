package com.evlabex.wms.BOGeneralPackageService.service;

import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCurrentTimeStampOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDataFromTemporaryValueOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageChannelOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertDataBaseToMapFormatOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.CompareChargeToGetUpdateDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForChargeOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultInput;
import com.evlabex.wms.BOGeneralPackageService.vo.MergePackageDatawithIconForReportResultOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput;
import com.evlabex.wms.BOGeneralPackageService.vo.UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataOutput;
import com.evlabex.wms.exception.CommonException;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.math.BigDecimal;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * This service builds package detail responses by collecting rows from the DAO into globalMap,
 * grouping them by tenant, and copying globalMap onto the output object.
 */
@Service
public
class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	@Autowired
	private BOGeneralPackageServiceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuScheduleOutput getDetailPackageMenuSchedule(GetDetailPackageMenuScheduleInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuScheduleOutput outputVO = new GetDetailPackageMenuScheduleOutput();
		// When validation reports "N", its message is returned at once, and neither the input copy
		// nor the data call happens.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Input fields must be in globalMap before the base call below, which reads its
			// arguments from globalMap.
			copyVOToMap(inputVO, globalMap);

			// Get List Data
			globalMap.put("packageServiceList", baseGetDetailPackageMenuScheduleGetPackageMenu(globalMap));
 
			// The loop below expects each group map to carry tenantName and to hold its rows under
			// serviceData.
			globalMap.put("scheduleGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"),
					"tenantName", "serviceData"));

			// Looping
			List scheduleGroup_loopList = (List) globalMap.get("scheduleGroup");
			if (scheduleGroup_loopList != null && scheduleGroup_loopList.size() > 0) {

				for (int scheduleGroup_loopIndex = 0; scheduleGroup_loopIndex < scheduleGroup_loopList
						.size(); scheduleGroup_loopIndex++) {
					globalMap.put("shceduleGroupMap_loop",
							(Map) scheduleGroup_loopList.get(scheduleGroup_loopIndex));
					List serviceData_loopList = (List) ((Map) globalMap.get("shceduleGroupMap_loop"))
							.get("serviceData");
					if (serviceData_loopList != null && serviceData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first row of each tenant
						// group alone supplies the group's channelTenantId and tenantCode. The
						// size check above makes get(0) in range.
						for (int serviceData_loopIndex = 0; serviceData_loopIndex < 1; serviceData_loopIndex++) {
							globalMap.put("serviceDataMap_loop", (Map) serviceData_loopList.get(serviceData_loopIndex));
							((Map) globalMap.get("shceduleGroupMap_loop")).put("channelTenantId", StringUtils
									.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("shceduleGroupMap_loop")).put("tenantCode", StringUtils
									.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("tenantCode")));
						}
						// The working entry is dropped so it is not left in globalMap when
						// globalMap is copied to the output.
						globalMap.remove("serviceDataMap_loop");
					}
					Map serviceList_temp = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList");
					// A new map always replaces anything stored under serviceList, so the group's
					// serviceList holds only the fields set below.
					serviceList_temp = new HashMap();
					((Map) globalMap.get("shceduleGroupMap_loop")).put("serviceList", serviceList_temp);
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					serviceList_temp.put("page", IntegerUtils.initObject(0));
					serviceList_temp.put("pages", IntegerUtils.initObject(1));
					serviceList_temp.put("totalRecord", IntegerUtils.initObject(1000));
					serviceList_temp.put("pageSize", IntegerUtils.initObject(1000));
					serviceList_temp.put("data", (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceData"));
					Map convertData_temp = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData");
					convertData_temp = new HashMap();
					((Map) globalMap.get("shceduleGroupMap_loop")).put("convertData", convertData_temp);
					convertData_temp.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantName")));
					convertData_temp.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("channelTenantId")));
					convertData_temp.put("serviceList", (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList"));
					convertData_temp.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to scheduleList here.
					List<Object> scheduleList_temp = (List<Object>) globalMap.get("scheduleList");
					if(scheduleList_temp == null) {
						scheduleList_temp = new ArrayList<Object>();
						globalMap.put("scheduleList", scheduleList_temp);
					}
					scheduleList_temp.add(((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData"));
				}
				// The working entry is dropped so it is not left in globalMap when globalMap is
				// copied to the output.
				globalMap.remove("shceduleGroupMap_loop");
			}

 			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already set through copyMapToVO is kept. Only a null or empty value
			// defaults to "Y", with the message taken from globalMap.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuTrxOutput outputVO = new GetDetailPackageMenuTrxOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// Get List Data
			globalMap.put("packageServiceList", baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap));
 
			// The loop below expects each group map to carry tenantName and to hold its rows under
			// serviceTypeData.
			globalMap.put("serviceGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"),
					"tenantName", "serviceTypeData"));

			// Looping
			List serviceGroup_loopList = (List) globalMap.get("serviceGroup");
			if (serviceGroup_loopList != null && serviceGroup_loopList.size() > 0) {

				for (int serviceGroup_loopIndex = 0; serviceGroup_loopIndex < serviceGroup_loopList
						.size(); serviceGroup_loopIndex++) {
					globalMap.put("serviceGroupmap_loop",
							(Map) serviceGroup_loopList.get(serviceGroup_loopIndex));
					List serviceTypeData_loopList = (List) ((Map) globalMap.get("serviceGroupmap_loop"))
							.get("serviceTypeData");
					if (serviceTypeData_loopList != null && serviceTypeData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first row of each tenant
						// group alone supplies channelTenantId and tenantCode. When that first
						// entry is null, both fields are left unset.
						for (int serviceTypeData_loopIndex = 0; serviceTypeData_loopIndex < 1; serviceTypeData_loopIndex++) {
							globalMap.put("serviceTypeDataMap_loop",
									(Map) serviceTypeData_loopList.get(serviceTypeData_loopIndex));
							globalMap.put("serviceTypeDataTemp", (Map) globalMap.get("serviceTypeDataMap_loop"));
							Map serviceTypeData_temp = (Map) globalMap.get("serviceTypeDataTemp");
							if (serviceTypeData_temp != null) {
								((Map) globalMap.get("serviceGroupmap_loop")).put("channelTenantId",
										StringUtils.initObject(serviceTypeData_temp.get("channelTenantId")));
								((Map) globalMap.get("serviceGroupmap_loop")).put("tenantCode",
										StringUtils.initObject(serviceTypeData_temp.get("tenantCode")));
							}
						}
						globalMap.remove("serviceTypeDataMap_loop");
					}
					Map serviceTypeList_temp = (Map) ((Map) globalMap.get("serviceGroupmap_loop"))
							.get("serviceTypeList");
					// Unlike the other two methods, an existing serviceTypeList map on the group
					// is reused and its fields are overwritten in place.
					if (serviceTypeList_temp == null) {
						serviceTypeList_temp = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put("serviceTypeList",
								serviceTypeList_temp);
					}
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					serviceTypeList_temp.put("page", IntegerUtils.initObject(0));
					serviceTypeList_temp.put("pages", IntegerUtils.initObject(1));
					serviceTypeList_temp.put("totalRecord", IntegerUtils.initObject(1000));
					serviceTypeList_temp.put("pageSize", IntegerUtils.initObject(1000));
					serviceTypeList_temp.put("data",
							(List) ((Map) globalMap.get("serviceGroupmap_loop")).get("serviceTypeData"));
					Map convertData_temp = (Map) ((Map) globalMap.get("serviceGroupmap_loop")).get("convertData");
					if (convertData_temp == null) {
						convertData_temp = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put("convertData", convertData_temp);
					}
					convertData_temp.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("tenantName")));
					convertData_temp.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("channelTenantId")));
					convertData_temp.put("serviceTypeList",
							(Map) ((Map) globalMap.get("serviceGroupmap_loop")).get("serviceTypeList"));
					convertData_temp.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to serviceList here.
					List<Object> serviceList_temp = (List<Object>) globalMap.get("serviceList");
					if (serviceList_temp == null) {
						serviceList_temp = new ArrayList<Object>();
						globalMap.put("serviceList", serviceList_temp);
					}
					serviceList_temp.add(((Map) globalMap.get("serviceGroupmap_loop")).get("convertData"));
				}
				globalMap.remove("serviceGroupmap_loop");
			}

			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuOutput outputVO = new GetDetailPackageMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Input fields must be in globalMap before the base call below, which reads its
			// arguments from globalMap.
			copyVOToMap(inputVO, globalMap);

			// Base Program
			globalMap.put("serviceList", baseGetDetailPackageMenuGetPackageMenu(globalMap));

			// Looping
			List menu_loopList = (List) globalMap.get("serviceList");
			if (menu_loopList != null && menu_loopList.size() > 0) {

				for (int menu_loopIndex = 0; menu_loopIndex < menu_loopList.size(); menu_loopIndex++) {
					globalMap.put("menu_loop", (Map) menu_loopList.get(menu_loopIndex));
					// These keys are overwritten on every row, parents and skipped children
					// included. The last row's package fields are what reach dataMap below.
					globalMap.put("packageName", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("packageName")));
					globalMap.put("packageCode", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("packageCode")));
					globalMap.put("defaultPackage", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("defaultPackage")));
					// Parent menus are remembered for the checked child entries that follow them
					if (((Map) menu_loopList.get(menu_loopIndex)).get("parentMenuCode") == null) {
						// The parent's menuName, not its menuCode, is what checked children
						// receive as parentName.
						globalMap.put("parentCodeTemp",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
						globalMap.put("parentMenuChnTntId", StringUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));

					} else if (BooleanUtils.equals(((Map) menu_loopList.get(menu_loopIndex)).get("isChecked"),
							Boolean.valueOf(true))) {

						// Mapping

						Map menuTenantList_temp = (Map) ((Map) globalMap.get("menu_loop")).get("menuTenantList");
						// Each checked child gets a fresh menuTenantList map. The same map is also
						// stored back on the row, so the row and packageMenuList share it.
						menuTenantList_temp = new HashMap();
						((Map) globalMap.get("menu_loop")).put("menuTenantList", menuTenantList_temp);
						// Mapping
						menuTenantList_temp.put("parentName",
								StringUtils.initObject(globalMap.get("parentCodeTemp")));
						menuTenantList_temp.put("childName",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
						menuTenantList_temp.put("tenantName",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));
						menuTenantList_temp.put("menuCode",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
						menuTenantList_temp.put("isChecked", BooleanUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("isChecked")));
						menuTenantList_temp.put("channelTenantId", StringUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
						menuTenantList_temp.put("menuChnTntId",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
						menuTenantList_temp.put("parentMenuChnTntId",
								StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
						menuTenantList_temp.put("tenantCode",
										StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));
						List<Object> packageMenuList_temp = (List<Object>) globalMap.get("packageMenuList");
						if(packageMenuList_temp == null) {
							packageMenuList_temp = new ArrayList<Object>();
							globalMap.put("packageMenuList", packageMenuList_temp);
						}
						packageMenuList_temp.add(((Map) globalMap.get("menu_loop")).get("menuTenantList"));
					}
				}
				// The working entry is dropped so it is not left in globalMap when globalMap is
				// copied to the output.
				globalMap.remove("menu_loop");
			}
			// Only checked child rows reach packageMenuList, so parent rows and unchecked children
			// never appear in menusGroup.
			globalMap.put("menusGroup", ListUtils.splitList((List) globalMap.get("packageMenuList"),
					"tenantName", "menuData"));

			// mapping
			Map dataMap_temp = (Map) globalMap.get("dataMap");
			if(dataMap_temp == null) {
				dataMap_temp = new HashMap();
				globalMap.put("dataMap", dataMap_temp);
			}
			dataMap_temp.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
			dataMap_temp.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
			dataMap_temp.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));

			// Looping
			List menusGroupMap_loopList = (List) globalMap.get("menusGroup");
			if (menusGroupMap_loopList != null && menusGroupMap_loopList.size() > 0) {

				for (int menusGroupMap_loopIndex = 0; menusGroupMap_loopIndex < menusGroupMap_loopList
						.size(); menusGroupMap_loopIndex++) {
					globalMap.put("menusGroupMap_loop",
							(Map) menusGroupMap_loopList.get(menusGroupMap_loopIndex));
					List menuData_loopList = (List) ((Map) globalMap.get("menusGroupMap_loop"))
							.get("menuData");
					if (menuData_loopList != null && menuData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first menu row of each
						// tenant group alone supplies the group's channelTenantId and tenantCode.
						for (int menuData_loopIndex = 0; menuData_loopIndex < 1; menuData_loopIndex++) {
							globalMap.put("menuDataMap_loop", (Map) menuData_loopList.get(menuData_loopIndex));
							((Map) globalMap.get("menusGroupMap_loop")).put("channelTenantId", StringUtils
									.initObject(((Map) globalMap.get("menuDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("menusGroupMap_loop")).put("tenantCode", StringUtils
									.initObject(((Map) globalMap.get("menuDataMap_loop")).get("tenantCode")));
						}
						globalMap.remove("menuDataMap_loop");
					}
					Map menuList_temp = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList");
					menuList_temp = new HashMap();
					((Map) globalMap.get("menusGroupMap_loop")).put("menuList", menuList_temp);
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					menuList_temp.put("page", IntegerUtils.initObject(0));
					menuList_temp.put("pages", IntegerUtils.initObject(1));
					menuList_temp.put("totalRecord", IntegerUtils.initObject(1000));
					menuList_temp.put("pageSize", IntegerUtils.initObject(1000));
					menuList_temp.put("data", (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData"));
					Map convertData_temp = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("convertData");
					convertData_temp = new HashMap<>();
					((Map) globalMap.get("menusGroupMap_loop")).put("convertData", convertData_temp);
					convertData_temp.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("channelTenantId")));
					convertData_temp.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantName")));
					convertData_temp.put("menuList", (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList"));
					convertData_temp.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to menusList here.
					List<Object> menusList_temp = (List<Object>) globalMap.get("menusList");
					if(menusList_temp == null) {
						menusList_temp = new ArrayList<Object>();
						globalMap.put("menusList", menusList_temp);
					}
					menusList_temp.add(((Map) globalMap.get("menusGroupMap_loop")).get("convertData"));
				}
				globalMap.remove("menusGroupMap_loop");
			}

			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


    /**
     * Loads the scheduled package charges, groups them by tenant name and returns one row per
     * tenant under "scheduleChargeList". Propagation SUPPORTS joins a caller's transaction if
     * there is one and otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailPackageChargeTrxScheduleOutput outputVO = new GetDetailPackageChargeTrxScheduleOutput();
        // Validation runs before anything else. A result of "N" returns its status and message at
        // once, without reading inputVO or querying charges.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // The input fields are copied into globalMap first so that the query below can read them
            // from that map.
            copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(globalMap));
            // group the charges by tenant name, each group holding its charges under "chargeList"
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName","chargeList"));
            List chargeGroupList = (List) globalMap.get("chargeGroup");
            if (chargeGroupList != null && chargeGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < chargeGroupList.size(); groupIndex++) {
                    Map chargeGroupItem = (Map) chargeGroupList.get(groupIndex);
                    globalMap.put("chargeGroupMap_loop", chargeGroupItem);
                    List chargeList = (List) ((Map) globalMap.get("chargeGroupMap_loop")) .get("chargeList");
                    if (chargeList != null && chargeList.size() > 0) {
                        for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
                            Map chargeItem = (Map) chargeList.get(chargeIndex);
                            globalMap.put("chargeMap_loop", chargeItem);
                            // chargeMapTemp is the charge item itself, not a copy, so "currency"
                            // and "valueTiering" are added onto the charge map returned by the
                            // query, and chargeListNew holds those same map objects.
                            globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                            ((Map) globalMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("channelTenantId")));
                            ((Map) globalMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tenantCode")));
                            // An existing currency map on the charge is reused and only its
                            // "value" (currencyId) and "text" (currencyCode) entries are
                            // overwritten.
                            Map currencyMap = (Map) ((Map) globalMap.get("chargeMap_loop")) .get("currencyMap");
                            if(currencyMap == null){
                                currencyMap = new HashMap();
                                ((Map) globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                            }
                            currencyMap.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyId")));
                            currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyCode")));
                            // Same pattern as the currency map: "value" holds tieringId and "text"
                            // holds tieringName.
                            Map valueTiering = (Map) ((Map) globalMap.get("chargeMap_loop")) .get("valueTiering");
                            if(valueTiering == null){
                                valueTiering = new HashMap();
                                ((Map) globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                            }
                            valueTiering.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringName")));
                            valueTiering.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringId")));
                            Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                            if(chargeMapTemp == null){
                                chargeMapTemp = new HashMap();
                                globalMap.put("chargeMapTemp",chargeMapTemp);
                            }
                            chargeMapTemp.put("currency",(Map) ((Map) globalMap.get("chargeMap_loop")) .get("currencyMap"));
                            chargeMapTemp.put("valueTiering",(Map) ((Map) globalMap.get("chargeMap_loop")) .get("valueTiering"));
                            // chargeListNew is created only when a group has at least one charge.
                            // For a group with an empty chargeList it stays absent, and "data"
                            // below is null rather than an empty list.
                            List chargeListNew = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                            if(chargeListNew == null){
                                chargeListNew = new ArrayList();
                                ((Map) globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                            }
                            chargeListNew.add(globalMap.get("chargeMapTemp"));
                        }
                        // The current-charge key is removed only after a non-empty charge loop.
                        // "chargeMapTemp" is never removed and stays in globalMap pointing at the
                        // last charge processed.
                        globalMap.remove("chargeMap_loop");
                    }
                    Map chargeTableFormat = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                    if(chargeTableFormat == null){
                        chargeTableFormat = new HashMap();
                        ((Map) globalMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                    }
                    // Paging is fixed rather than computed: one page (page 0 of 1) of up to 1000
                    // rows, with totalRecord always 1000 whatever the real number of charges.
                    chargeTableFormat.put("page",IntegerUtils.initObject(0));
                    chargeTableFormat.put("pages",IntegerUtils.initObject(1));
                    chargeTableFormat.put("pageSize",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("totalRecord",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("data",(List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                    Map convertData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("convertData");
                    if(convertData == null){
                        convertData = new HashMap();
                        ((Map) globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                    // "chargeList" in the output row is the table-format map built above, not the
                    // raw list of charges.
                    convertData.put("chargeList",(Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                    convertData.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("channelTenantId")));
                    convertData.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                    // The list is created on first use and gets one entry per tenant group, in
                    // group order. With no groups the key never appears in globalMap.
                    List scheduleChargeList = (List) globalMap.get("scheduleChargeList");
                    if (scheduleChargeList == null) {
                        scheduleChargeList = new ArrayList();
                        globalMap.put("scheduleChargeList", scheduleChargeList);
                    }
                    scheduleChargeList.add(((Map) globalMap.get("chargeGroupMap_loop")).get("convertData"));
                }
                // The current-group key is removed after the loop so it is not in globalMap when
                // globalMap is copied to the output. If there are no groups it was never set.
                globalMap.remove("chargeGroupMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            // "Y" is set only if nothing earlier set isSuccess, so a status already in globalMap and
            // copied to the output is kept.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Same grouping and shaping as getDetailPackageChargeTrxSchedule, but the charges come from
     * the Fin query and the rows are collected under "trxChargeList".
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxFinGetServicesTransactional(globalMap));
            // group the charges by tenant name, each group holding its charges under "chargeList"
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName","chargeList"));
            List chargeGroupList = (List) globalMap.get("chargeGroup");
            if (chargeGroupList != null && chargeGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < chargeGroupList.size(); groupIndex++) {
                    Map chargeGroupItem = (Map) chargeGroupList.get(groupIndex);
                    globalMap.put("chargeGroupMap_loop", chargeGroupItem);
                    List chargeList = (List) ((Map) globalMap.get("chargeGroupMap_loop")) .get("chargeList");
                    if (chargeList != null && chargeList.size() > 0) {
                        for (int chargeIndex = 0; chargeIndex < chargeList.size(); chargeIndex++) {
                            Map chargeItem = (Map) chargeList.get(chargeIndex);
                            globalMap.put("chargeMap_loop", chargeItem);
                            // chargeMapTemp is the charge item itself, not a copy, so "currency"
                            // and "valueTiering" are added to the charge map from the query.
                            globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                            ((Map) globalMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("channelTenantId")));
                            ((Map) globalMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tenantCode")));
                            Map currencyMap = (Map) ((Map) globalMap.get("chargeMap_loop")) .get("currencyMap");
                            if(currencyMap == null){
                                currencyMap = new HashMap();
                                ((Map) globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                            }
                            currencyMap.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyId")));
                            currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyCode")));
                            Map valueTiering = (Map) ((Map) globalMap.get("chargeMap_loop")) .get("valueTiering");
                            if(valueTiering == null){
                                valueTiering = new HashMap();
                                ((Map) globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                            }
                            valueTiering.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringId")));
                            valueTiering.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringName")));
                            Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                            if(chargeMapTemp == null){
                                chargeMapTemp = new HashMap();
                                globalMap.put("chargeMapTemp",chargeMapTemp);
                            }
                            chargeMapTemp.put("currency",(Map) ((Map) globalMap.get("chargeMap_loop")) .get("currencyMap"));
                            chargeMapTemp.put("valueTiering",(Map) ((Map) globalMap.get("chargeMap_loop")) .get("valueTiering"));
                            // chargeListNew is created only when the group has charges. Otherwise
                            // "data" below is null rather than an empty list.
                            List chargeListNew = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                            if(chargeListNew == null){
                                chargeListNew = new ArrayList();
                                ((Map) globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                            }
                            chargeListNew.add(globalMap.get("chargeMapTemp"));
                        }
                        globalMap.remove("chargeMap_loop");
                    }
                    Map chargeTableFormat = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                    if(chargeTableFormat == null){
                        chargeTableFormat = new HashMap();
                        ((Map) globalMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                    }
                    // Fixed paging: one page (page 0 of 1), pageSize 1000 and totalRecord always
                    // 1000, whatever the real number of charges.
                    chargeTableFormat.put("page",IntegerUtils.initObject(0));
                    chargeTableFormat.put("pages",IntegerUtils.initObject(1));
                    chargeTableFormat.put("totalRecord",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("pageSize",IntegerUtils.initObject(1000));
                    chargeTableFormat.put("data",(List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                    Map convertData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("convertData");
                    if(convertData == null){
                        convertData = new HashMap();
                        ((Map) globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                    convertData.put("chargeList",(Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                    convertData.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("channelTenantId")));
                    convertData.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                    // Created on first use with one entry per tenant group. With no groups the key
                    // never appears in globalMap.
                    List trxChargeList = (List) globalMap.get("trxChargeList");
                    if (trxChargeList == null) {
                        trxChargeList = new ArrayList();
                        globalMap.put("trxChargeList", trxChargeList);
                    }
                    trxChargeList.add(((Map) globalMap.get("chargeGroupMap_loop")).get("convertData"));
                }
                globalMap.remove("chargeGroupMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            // "Y" is set only if nothing earlier set isSuccess.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
	
/**
 * This method is implementation of Service GetDetailPackageChargeTrxNonFin
 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

         GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();

		// Validation Input Begin
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns before the try block, so copyMapToVO is never reached and
		// only isSuccess and message are set.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		// Validation Input End

		try {

			// Copy VO to Map Begin
			copyVOToMap(inputVO, globalMap);
			// Copy VO to Map End

			// flow baseLogic Begin

			globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(globalMap));
			// Each group map produced here is read below for tenantName and for its rows under
			// chargeList.
			globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
			List chargeGroup_list = (List) globalMap.get("chargeGroup");
			if (chargeGroup_list != null && chargeGroup_list.size() > 0) {
				for (int i = 0; i < chargeGroup_list.size(); i++) {
					Map chargeGroupMap_loop = (Map) chargeGroup_list.get(i);
					globalMap.put("chargeGroupMap_loop", chargeGroupMap_loop);
					List chargeMap_loop_list = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeList");
					if (chargeMap_loop_list != null && chargeMap_loop_list.size() > 0) {
						for (int j = 0; j <chargeMap_loop_list.size() ; j++) {
							Map chargeMap_loop = (Map) chargeMap_loop_list.get(j);
							
							globalMap.put("chargeMap_loop", chargeMap_loop);
							
							// chargeMapTemp is the same map object as the current row, not a copy.
							// The currency and valueTiering keys added below therefore land on the
							// row itself, and that row is what goes into chargeListNew.
							globalMap.put("chargeMapTemp",(Map) globalMap.get("chargeMap_loop"));
							((Map) globalMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tenantCode")));
							Map currencyMap = (Map) ((Map) globalMap.get("chargeMap_loop")).get("currencyMap");
							if(currencyMap == null){
								currencyMap = new HashMap();
								((Map) globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
							}
														
							currencyMap.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyId")));

							currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyCode")));

							Map valueTiering =(Map) ((Map) globalMap.get("chargeMap_loop")).get("valueTiering");
							if (valueTiering == null) {
								valueTiering = new HashMap();
								((Map) globalMap.get("chargeMap_loop")).put("valueTiering",valueTiering);
							}							
							
							valueTiering.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringName")));
							valueTiering.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringId")));

							Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
							if (chargeMapTemp == null) {
								chargeMapTemp = new HashMap();
								globalMap.put("chargeMapTemp", chargeMapTemp);
							}							

							
							chargeMapTemp.put("currency",(Map) ((Map) globalMap.get("chargeMap_loop")).get("currencyMap"));
							chargeMapTemp.put("valueTiering",(Map) ((Map) globalMap.get("chargeMap_loop")).get("valueTiering"));
							

							// chargeListNew lives on the group map and is created on the group's
							// first row. Rows of one group accumulate here in list order.
							List chargeListNew = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
							if (chargeListNew == null) {
								chargeListNew = new ArrayList();
								((Map) globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
							}							
							chargeListNew.add(globalMap.get("chargeMapTemp"));

						}
						// Drops the last row reference so it does not stay in globalMap after the
						// inner loop.
						globalMap.remove("chargeMap_loop");
					}
					
					Map tableData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableData");
					if (tableData == null) {
						tableData = new HashMap();
						((Map) globalMap.get("chargeGroupMap_loop")).put("tableData", tableData);
					}					
					// The paging values are constant: one page of size 1000 with totalRecord 1000,
					// whatever the number of rows in data.
					tableData.put("page",IntegerUtils.initObject(0));
					tableData.put("pages",IntegerUtils.initObject(1));
					tableData.put("pageSize",IntegerUtils.initObject(1000));
					tableData.put("totalRecord",IntegerUtils.initObject(1000));
					
					// If the group had a null or empty chargeList, chargeListNew was never
					// created, so data is null here rather than an empty list.
					tableData.put("data",(List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));

					Map convertData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("convertData");
					if (convertData == null) {
						convertData = new HashMap();
						((Map) globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
					}					
					convertData.put("tenantName",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantName")));
					
					convertData.put("chargeList",(Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableData"));
					
					convertData.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("channelTenantId")));
					
					convertData.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
					
					// Gets one entry per group, in the order the groups came from splitList.
					List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
					if (chargeNonFinList == null) {
						chargeNonFinList = new ArrayList();
						globalMap.put("chargeNonFinList", chargeNonFinList);
					}					
					chargeNonFinList.add(((Map) globalMap.get("chargeGroupMap_loop")).get("convertData"));

				}   

				globalMap.remove("chargeGroupMap_loop");

			}			
			
			// flow baseLogic End

			// Copy Map to VO Begin
			copyMapToVO(globalMap, outputVO);
			// Copy Map to VO End

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception is caught and does not leave the method. The caller sees it only as
			// isSuccess N with the exception message.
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
 * This method is implementation of Service GetDetailPackageLimit
 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		

		GetDetailPackageLimitOutput outputVO = new GetDetailPackageLimitOutput();

		// Validation Input Begin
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

			// Copy VO to Map Begin
			copyVOToMap(inputVO, globalMap);
			
			// flow baseLogic Begin

			globalMap.put("packagesLimitList", baseGetDetailPackageLimitGetDetailLimit(globalMap));
			// The rows of each group are read below from the limitData key, alongside tenantName.
			globalMap.put("packageLimitGroup",ListUtils.splitList((List) globalMap.get("packagesLimitList"), "tenantName", "limitData"));
			List packageLimitGroup_list = (List) globalMap.get("packageLimitGroup");
			if (packageLimitGroup_list != null && packageLimitGroup_list.size() > 0) {
				for (int i = 0; i < packageLimitGroup_list.size();i++) {
					Map packageLimitGroupMap_loop = (Map) packageLimitGroup_list.get(i);
					globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap_loop);
					List limitDataMap_loop_list =(List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitData");
					if (limitDataMap_loop_list != null && limitDataMap_loop_list.size() > 0) {
						for (int j = 0; j < limitDataMap_loop_list.size();j++) {
							Map limitDataMap_loop = (Map) limitDataMap_loop_list.get(j);
							globalMap.put("limitDataMap_loop", limitDataMap_loop);
							
							
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("tenantCode")));
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitMapTemp",(Map) globalMap.get("limitDataMap_loop"));
							
							
							Map currencyMap = (Map) ((Map) globalMap.get("limitDataMap_loop")).get("currencyMap");
							if(currencyMap == null){
								currencyMap = new HashMap();
								((Map) globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap);
							}
														
							currencyMap.put("value", StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("currencyId")));
							currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("currencyCode")));
														
							Map limitMapTemp =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitMapTemp");
							if(limitMapTemp == null){
								limitMapTemp = new HashMap();
								((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitMapTemp", limitMapTemp);
							}						
							
							
							limitMapTemp.put("currency", (Map) ((Map) globalMap.get("limitDataMap_loop")).get("currencyMap"));
							// Created on the group's first row. It collects that group's rows in
							// list order.
							List limitDataNew =  (List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew");
							if (limitDataNew == null) {
								limitDataNew = new ArrayList();
								((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitDataNew", limitDataNew);
							}
							limitDataNew.add(((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitMapTemp"));
							
						}
						
						 
						// Clears the last row from globalMap. The group map still holds it under
						// limitMapTemp.
						globalMap.remove("limitDataMap_loop");

					}

					
					Map limitList =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitList");
					if(limitList == null){
						limitList = new HashMap();
						((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList);
					}
					
					// This is null when the group had no rows under limitData, because
					// limitDataNew is only created inside the inner loop.
					limitList.put("data", (List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew"));
					// Fixed paging of one page, pageSize 1000 and totalRecord 1000, independent of
					// the actual row count.
					limitList.put("page", IntegerUtils.initObject(0));
					limitList.put("pages", IntegerUtils.initObject(1));
					limitList.put("pageSize", IntegerUtils.initObject(1000));
					limitList.put("totalRecord", IntegerUtils.initObject(1000));
					
					Map returnMap =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
					if(returnMap == null){
						returnMap = new HashMap();
						((Map) globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap);
					}
					
					returnMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
					returnMap.put("limitList", (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
					returnMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("channelTenantId")));
					returnMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
					
					// packageLimitList gets one returnMap per group, in group order.
					List packageLimitList =  (List) globalMap.get("packageLimitList");
					if (packageLimitList == null) {
						packageLimitList = new ArrayList();
						globalMap.put("packageLimitList", packageLimitList);
					}
					packageLimitList.add(((Map) globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
					


				}

				globalMap.remove("packageLimitGroupMap_loop");

			}
			
			// flow baseLogic End

			// Copy Map to VO Begin
			copyMapToVO(globalMap, outputVO);
			// Copy Map to VO End

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// Any exception ends in isSuccess N with its message and is not rethrown.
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
 * Loads a package's service hours, formats their start and end times, groups the rows by
 * tenantName and returns one single-page table per tenant in serviceHourList.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput inputVO,Map inputMap){
					
			// Input is logged at info level, but only when debug is enabled.
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetDetailPackageServiceHourOutput outputVO = new GetDetailPackageServiceHourOutput();		
			
			// The validation result becomes the working map; on "N" its message is returned before
			// any lookup runs.
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				globalMap.put("packageServiceList",baseGetDetailPackageServiceHourGetDetailPackageServiceHour(globalMap));
		
				// The time conversions below read hourFormat and timezone from globalMap, so this
				// merge must run before the loop; putAll overwrites any same-named keys already
				// present.
				globalMap.putAll(baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(globalMap));
		
				List packageServiceList = (List)globalMap.get("packageServiceList");
				if(packageServiceList != null && packageServiceList.size() > 0){
					for(int i=0; i< packageServiceList.size(); i++){
						Map packageServiceMap = (Map)packageServiceList.get(i);
						// The row map is changed in place, so startTimeConvert and endTimeConvert
						// also appear on the entries of packageServiceList.
						globalMap.put("serviceHourMap_loop",packageServiceMap);
		
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert",DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone")));
		
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert",DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone")));
		
		
						// The list is created on the first row only, so with no rows
						// serviceHourListConvert stays unset and splitList receives null.
						List serviceHourListConvert = (List)globalMap.get("serviceHourListConvert");
						if(serviceHourListConvert == null){
							serviceHourListConvert = new ArrayList();
							globalMap.put("serviceHourListConvert",serviceHourListConvert);
						}
						serviceHourListConvert.add(globalMap.get("serviceHourMap_loop"));
		
					} 		
					globalMap.remove("serviceHourMap_loop");
				}
		
				// Each group map carries tenantName and its rows under serviceHourData; the loop
				// below relies on those two keys.
				globalMap.put("serviceHourGroup",ListUtils.splitList(((List)globalMap.get("serviceHourListConvert")),"tenantName","serviceHourData"));	
		
				List serviceHourGroups = (List)globalMap.get("serviceHourGroup");
				if(serviceHourGroups != null && serviceHourGroups.size() > 0){
					for(int i=0; i< serviceHourGroups.size(); i++){
						Map serviceHourGroupMap = (Map)serviceHourGroups.get(i);
						globalMap.put("serviceHourGroupMap_loop",serviceHourGroupMap);
		
						List serviceHourData = (List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData");
						if(serviceHourData != null && serviceHourData.size() > 0){
							// only the first entry of the group supplies the tenant fields
							for(int j=0; j< 1; j++){
								Map serviceHourDataMap = (Map)serviceHourData.get(j);
								globalMap.put("serviceHourDataMap_loop",serviceHourDataMap);
		
								((Map)globalMap.get("serviceHourGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("channelTenantId")));
		
								((Map)globalMap.get("serviceHourGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("tenantCode")));
		
							} 		
							globalMap.remove("serviceHourDataMap_loop");
						}
		
		
						// A serviceHourTable already on the group is reused rather than replaced.
						Map serviceHourTable = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable");
						if(serviceHourTable == null){
							serviceHourTable = new HashMap();
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("serviceHourTable",serviceHourTable);
						}
		
		
						// Paging values are fixed, not counted: every row sits in page 0 of 1, and
						// totalRecord and pageSize stay 1000 whatever the row count.
						serviceHourTable.put("data",(List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData"));
						serviceHourTable.put("page",IntegerUtils.initObject(0));
						serviceHourTable.put("pages",IntegerUtils.initObject(1));
						serviceHourTable.put("totalRecord",IntegerUtils.initObject(1000));
						serviceHourTable.put("pageSize",IntegerUtils.initObject(1000));
		
						Map returnMap = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap");
						if(returnMap == null){
							returnMap = new HashMap();
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("returnMap",returnMap);
						}
		
		
						returnMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantName")));
		
						returnMap.put("serviceHourList",(Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable"));
		
						returnMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("channelTenantId")));
		
						returnMap.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantCode")));
		
		
						// One returnMap is added per tenant group, in the order splitList returned
						// the groups.
						List serviceHourList = (List)globalMap.get("serviceHourList");
						if(serviceHourList == null){
							serviceHourList = new ArrayList();
							globalMap.put("serviceHourList",serviceHourList);
						}
						serviceHourList.add(((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap"));
		
					} 		
					// Loop scratch keys are removed so that only result keys remain in globalMap
					// for copyMapToVO.
					globalMap.remove("serviceHourGroupMap_loop");
				}

				copyMapToVO(globalMap,outputVO);		
				// An isSuccess already copied from the map is kept; "Y" is only the default when
				// none was set.
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				// The caller sees "N" with the exception's message, which can be null.
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getDetailPackageServiceHour



/**
 * Flattens a pending task's detailJSON and parentJSON into one data map for display.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetPackageDetailPendingTaskOutput getPackageDetailPendingTask(GetPackageDetailPendingTaskInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetPackageDetailPendingTaskOutput outputVO = new GetPackageDetailPendingTaskOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				// Both source maps are optional. When one is absent, its fields keep whatever
				// globalMap already held and still pass through initObject into data.
				Map detailJSON = (Map)globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("packageCode",StringUtils.initObject(detailJSON.get("code")));
					globalMap.put("packageName",StringUtils.initObject(detailJSON.get("name")));
					globalMap.put("defaultPackage",StringUtils.initObject(detailJSON.get("defaultPackage")));
				}
		
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if(parentJSON != null){
					globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
					globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
					globalMap.put("createdDate",StringUtils.initObject(parentJSON.get("createdDate")));
					globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
					globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
		
				}
		
				// A data map already in globalMap is reused, and the keys below overwrite its
				// entries.
				Map data = (Map)globalMap.get("data");
				if(data == null){
					data = new HashMap();
					globalMap.put("data",data);
				}
		
		
				data.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
		
				data.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		
				data.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
		
				data.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		
				data.put("createdDate",StringUtils.initObject(globalMap.get("createdDate")));
		
				data.put("packageCode",StringUtils.initObject(globalMap.get("packageCode")));
		
				data.put("packageName",StringUtils.initObject(globalMap.get("packageName")));
		
				data.put("defaultPackage",StringUtils.initObject(globalMap.get("defaultPackage")));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getPackageDetailPendingTask



/**
 * Returns the package droplist as servicePackageList; any failure comes back as "N".
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetAllBOPackageDroplistOutput getAllBOPackageDroplist(GetAllBOPackageDroplistInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetAllBOPackageDroplistOutput outputVO = new GetAllBOPackageDroplistOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				globalMap.put("servicePackageList",baseGetAllBOPackageDroplistGetBOPackage(globalMap));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getAllBOPackageDroplist



/**
 * Merges eight package detail lookups into one result.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetAllPackageDataOutput getAllPackageData(GetAllPackageDataInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetAllPackageDataOutput outputVO = new GetAllPackageDataOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				// Order matters: each call receives the map already merged with the earlier
				// results, and a later result overwrites an earlier one on the same key.
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenuSchedule(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenuTrx(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenu(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxSchedule(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxFin(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxNonFin(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageLimit(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageServiceHour(globalMap));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getAllPackageData



/**
 * Builds droplist entries for the packages of the tenants linked to the given channelCode.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDropListServicePackageByChannelTenantIdListOutput getDropListServicePackageByChannelTenantIdList(GetDropListServicePackageByChannelTenantIdListInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetDropListServicePackageByChannelTenantIdListOutput outputVO = new GetDropListServicePackageByChannelTenantIdListOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		

				// Only null is replaced with "%"; an empty packageCode is passed on unchanged.
				if(globalMap.get("packageCode") == null){
					globalMap.put("packageCode",StringUtils.initObject("%"));
				}
		
				Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
				if(channelTenantMap != null){
					// When channelTenantMap has no entry for channelCode, channelTenantIdList is
					// set to null. When channelTenantMap itself is absent, the key is left
					// untouched.
					globalMap.put("channelTenantIdList",(List)channelTenantMap.get(globalMap.get("channelCode")));
				}
		
				globalMap.put("packageList",baseGetDropListServicePackageByChannelTenantIdListGetPackage(globalMap));
		
				List packageItems = (List)globalMap.get("packageList");
				if(packageItems != null && packageItems.size() > 0){
					for(int i=0; i< packageItems.size(); i++){
						Map packageMap = (Map)packageItems.get(i);
						// displayValue is built as value, " - ", then text; for example value
						// "P01" and text "Gold" give "P01 - Gold".
						globalMap.put("packageMap_loop",packageMap);
		
						((Map)globalMap.get("packageMap_loop")).put("displayValue",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("value")).concat(" - "));
		
						((Map)globalMap.get("packageMap_loop")).put("displayValue",((String)((Map)globalMap.get("packageMap_loop")).get("displayValue")).concat(StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("text"))));
		
						Map dataMap = (Map)((Map)globalMap.get("packageMap_loop")).get("dataMap");
						// Each row always gets a fresh dataMap, so an existing one is never
						// carried over.
						dataMap = new HashMap();
						((Map)globalMap.get("packageMap_loop")).put("dataMap",dataMap);
		
		
						// The entry's text is the combined displayValue, not the raw text.
						dataMap.put("value",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("value")));
		
						dataMap.put("text",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("displayValue")));
		
		
						// data is created on the first package only, so it stays unset when the
						// lookup returns nothing.
						List data = (List)globalMap.get("data");
						if(data == null){
							data = new ArrayList();
							globalMap.put("data",data);
						}
						data.add(((Map)globalMap.get("packageMap_loop")).get("dataMap"));
		
					} 		
					globalMap.remove("packageMap_loop");
				}

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDataFromTemporaryValueOutput getDataFromTemporaryValue(GetDataFromTemporaryValueInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetDataFromTemporaryValueOutput outputVO = new GetDataFromTemporaryValueOutput();
	// The map returned by validation becomes the working map for the rest of the call. An "N" here
	// ends the call before the input VO is read.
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
	    // The three temp containers are optional. When one is absent, its list key keeps whatever
	    // copyVOToMap put there.
	    Map chargePackageTemp = (Map) globalMap.get("chargePackageTemp");
	    if (chargePackageTemp != null) {
		globalMap.put("chargePackageList", (List) chargePackageTemp.get("chargePackageList"));
	    }
	    Map packageLimitTemp = (Map) globalMap.get("packageLimitTemp");
	    if (packageLimitTemp != null) {
		globalMap.put("packageLimitList", (List) packageLimitTemp.get("packageLimitList"));
	    }
	    Map packageServiceHourTemp = (Map) globalMap.get("packageServiceHourTemp");
	    if (packageServiceHourTemp != null) {
		globalMap.put("serviceHourList", (List) packageServiceHourTemp.get("serviceHourList"));
	    }
	    copyMapToVO(globalMap, outputVO);
	    // A status already set in the working map is kept. Only an unset or empty status is turned
	    // into "Y".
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

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetCurrentTimeStampOutput getCurrentTimeStamp(GetCurrentTimeStampInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetCurrentTimeStampOutput outputVO = new GetCurrentTimeStampOutput();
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
	    // Both values come from one timestamp, so serverTime always shows the same instant as
	    // currentTimeStamp. It is formatted with the dateFormat and serverTimezone found in the
	    // working map.
	    globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());
	    globalMap.put(
		    "serverTime",
		    DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimeStamp")),
			    (String) globalMap.get("dateFormat"),
			    (String) globalMap.get("serverTimezone")));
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

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllBOPackageDroplistByChannelTenantIdListOutput getAllBOPackageDroplistByChannelTenantIdList(GetAllBOPackageDroplistByChannelTenantIdListInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetAllBOPackageDroplistByChannelTenantIdListOutput outputVO = new GetAllBOPackageDroplistByChannelTenantIdListOutput();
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
	    Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
	    if (channelTenantMap != null) {
		// The tenant list is looked up by channelCode. An unknown code yields null, unless the
		// input already supplied channelTenantIdList.
		globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
	    }
	    // With no tenant list, the package query is skipped and servicePackageList is left unset
	    // rather than empty.
	    if (globalMap.get("channelTenantIdList") != null) {
		globalMap.put("servicePackageList", baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(globalMap));
	    }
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

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetPackageChannelOutput getPackageChannel(GetPackageChannelInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	GetPackageChannelOutput outputVO = new GetPackageChannelOutput();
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
	    globalMap.put("channelMap", baseGetPackageChannelGetPackageChannel(globalMap));
	    // The channel record is re-read from the map, so a null result leaves channelCode as
	    // copied from the input.
	    Map channelMap = (Map) globalMap.get("channelMap");
	    if (channelMap != null) {
		globalMap.put("channelCode", StringUtils.initObject(channelMap.get("channelCode")));
	    }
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

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ApplyUpdateToCorporateUserGroupOutput applyUpdateToCorporateUserGroup(ApplyUpdateToCorporateUserGroupInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()) {
	    logger.info(inputVO.toString());
	}
	ApplyUpdateToCorporateUserGroupOutput outputVO = new ApplyUpdateToCorporateUserGroupOutput();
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
	    // Existing rows are fetched before the updates are indexed. Each row is matched to its
	    // update below by srvcMenuCurrMtrx.
	    globalMap.put("userGroupDataList", baseApplyUpdateToCorporateUserGroupGetUserGroupData(globalMap));
	    List updateDataList = (List) globalMap.get("updateLimitList");
	    if (updateDataList != null && updateDataList.size() > 0) {
		// index the requested limit updates by their service menu currency matrix
		for (int i = 0; i < updateDataList.size(); i++) {
		    Map updateData = (Map) updateDataList.get(i);
		    globalMap.put("updateDataMap_loop", updateData);
		    Map convertedUpdateDataMap = (Map) globalMap.get("convertedUpdateData");
		    if (convertedUpdateDataMap == null) {
			convertedUpdateDataMap = new HashMap();
			globalMap.put("convertedUpdateData", convertedUpdateDataMap);
		    }
		    // When two updates share a srvcMenuCurrMtrx, the later one replaces the earlier.
		    convertedUpdateDataMap.put(((Map) globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"), (Map) globalMap.get("updateDataMap_loop"));
		}
		// The loop key is dropped so it does not reach copyMapToVO.
		globalMap.remove("updateDataMap_loop");
	    }
	    // The returned maps are merged into the working map, overwriting any keys of the same
	    // name. The loop below reads currencyMapFormat and currencyMap from the working map.
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupConfiguratorServiceGetConfigProperties(globalMap));
	    Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
	    if (configPropertiesMap != null) {
		globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
	    }
	    // Rates and currency formats are loaded once for all rows, not per row.
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupExchangerateserviceGetAllExchangeRate(globalMap));
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(globalMap));
	    globalMap.putAll(baseApplyUpdateToCorporateUserGroupParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(globalMap));
	    List userGroupDataList = (List) globalMap.get("userGroupDataList");
	    if (userGroupDataList != null && userGroupDataList.size() > 0) {
		for (int j = 0; j < userGroupDataList.size(); j++) {
		    Map userGroupData = (Map) userGroupDataList.get(j);
		    // The base helpers called below read the current row from userGroupDataMap_loop, so
		    // this must be set before them. The key holds the same map object as userGroupData.
		    globalMap.put("userGroupDataMap_loop", userGroupData);
		    List userGroupLimitIdList = (List) globalMap.get("userGroupLimitIdList");
		    if (userGroupLimitIdList == null) {
			userGroupLimitIdList = new ArrayList();
			globalMap.put("userGroupLimitIdList", userGroupLimitIdList);
		    }
		    // The id is collected for every row, including rows that get no update.
		    userGroupLimitIdList.add(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
		    Map convertedUpdateDataMap = (Map) globalMap.get("convertedUpdateData");
		    if (convertedUpdateDataMap != null) {
			((Map) globalMap.get("userGroupDataMap_loop")).put("updateDataMap", (Map) convertedUpdateDataMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
		    }
		    // A row without a matching update is skipped and nothing is written for it. When
		    // updateLimitList was empty, no row is ever updated.
		    if (userGroupData.get("updateDataMap") != null) {
			Map updateData = (Map) ((Map) globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
			// The update's channelTenantId replaces the row's own before the local currency lookup
			// below uses it.
			if (updateData != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp", StringUtils.initObject(updateData.get("currencyId")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp", BigDecimalUtils.initObject(updateData.get("maxTrxAmountDay")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp", IntegerUtils.initObject(updateData.get("maxTrxDay")));
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("channelTenantId", StringUtils.initObject(updateData.get("channelTenantId")));
			}
			// userGroupCurrencyCode is the row's current currency. updateCurrencyCode is the
			// currency of the requested limit.
			Map currencyMapFormat = (Map) globalMap.get("currencyMapFormat");
			if (currencyMapFormat != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
			}
			if (currencyMapFormat != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
			}
			Map currencyMap = (Map) globalMap.get("currencyMap");
			if (currencyMap != null) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode", StringUtils.initObject(currencyMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId"))));
			}
			// The Temp fields and currency codes must be in place before these helpers run. Their
			// results are merged into the row and overwrite keys of the same name.
			userGroupData.putAll(baseApplyUpdateToCorporateUserGroupHelperutilsserviceGetCurrencyMatrixCode(globalMap));
			userGroupData.putAll(baseApplyUpdateToCorporateUserGroupHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
			((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrency", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
			// The daily amount is lowered to the converted equivalent, never raised. An existing
			// 5000 against an equivalent of 3000 becomes 3000. An existing 2000 against 3000 stays
			// 2000.
			if (BigDecimalUtils.gt(userGroupData.get("maxTrxAmountDay"), ((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))) {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
			} else {
			    ((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
			}
			// The write happens once per matched row, inside this transaction.
			baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(globalMap);
		    }
		}
		// The loop key is dropped so it does not reach copyMapToVO.
		globalMap.remove("userGroupDataMap_loop");
	    }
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
	/**
	 * Groups the user group service ids by serviceMenuId, then updates them for each entry in
	 * serviceHourUpdateList, in batches of at most 1000 ids.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyUpdateServiceHourTouserGroupOutput applyUpdateServiceHourTouserGroup(ApplyUpdateServiceHourTouserGroupInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ApplyUpdateServiceHourTouserGroupOutput outputVO = new ApplyUpdateServiceHourTouserGroupOutput();
		// The map returned by validation becomes globalMap. On "N" the method returns before any
		// data is read or written.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);	
			globalMap.put("userGroupServiceList",baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(globalMap));
			List<Map> userGroupServiceList = (List<Map>)globalMap.get("userGroupServiceList"); 
			// Builds userGroupServiceMapFormat as serviceMenuId -> list of userGroupServiceId. An
			// empty or null result leaves the map unset, so every later lookup finds no ids.
			if(userGroupServiceList != null && userGroupServiceList.size() > 0){
				for(int i = 0; i < userGroupServiceList.size(); i++){
				Map userGroupServiceMap = userGroupServiceList.get(i);
				// The base* calls see the current row only under this key. It is the same object
				// as userGroupServiceMap, which is why the checks below can read from either
				// one.
				globalMap.put("userGroupServiceMap_loop",userGroupServiceMap);
				Map userGroupServiceMapFormat = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat != null){
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp",(List)userGroupServiceMapFormat.get(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId")));
				}
				// This is the first row for this serviceMenuId, so a new list is registered in the
				// format map.
				if(userGroupServiceMap.get("userGroupServiceIdListTemp") == null){
				List list = (List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList");
				if(list == null){
					list = new ArrayList();
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdList",list);
				}				
				list.add(((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
				Map userGroupServiceMapFormat_1 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_1 == null){
					userGroupServiceMapFormat_1 = new HashMap();
					globalMap.put("userGroupServiceMapFormat",userGroupServiceMapFormat_1);
				}
				userGroupServiceMapFormat_1.put(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"),(List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList"));
				} else {
				// Later rows append to the list the format map already holds. The map keeps that
				// same object, so the entry grows in place.
				List list = (List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp");
				if(list == null){
					list = new ArrayList();
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp",list);
				}				
				list.add(((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
				Map userGroupServiceMapFormat_2 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_2 == null){
					userGroupServiceMapFormat_2 = new HashMap();
					globalMap.put("userGroupServiceMapFormat",userGroupServiceMapFormat_2);
				}
				userGroupServiceMapFormat_2.put(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"),(List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp"));
				} 
			}
			// The last row is removed so it does not stay in globalMap.
			globalMap.remove("userGroupServiceMap_loop");
		} 
		List<Map> serviceHourUpdateList = (List<Map>)globalMap.get("serviceHourUpdateList"); 
		if(serviceHourUpdateList != null && serviceHourUpdateList.size() > 0){
			for(int i = 0; i < serviceHourUpdateList.size(); i++){
			Map serviceHourUpdateMap = serviceHourUpdateList.get(i);
			globalMap.put("serviceHourUpdateMap_loop",serviceHourUpdateMap);
			Map userGroupServiceMapFormat = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat != null){
					((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdList",(List)userGroupServiceMapFormat.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")));
				}
			// Menus with no grouped ids are skipped. An empty list gives loopCount 0, so nothing
			// is updated.
			if(serviceHourUpdateMap.get("userGroupServiceIdList") != null){
			// The ids are updated in batches of 1000
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSize" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).size());
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("loopCount" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")).intValue() / 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdModulus" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")).intValue() % 1000);
			// loopCount is rounded up. For example, 2500 ids give 2500 / 1000 = 2 with remainder
			// 500, so loopCount is 3. Exactly 2000 ids give loopCount 2.
			if(IntegerUtils.gt(serviceHourUpdateMap.get("userGroupServiceIdModulus"), 0)){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("loopCount" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount")).intValue() + 1);
			}
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
			// Each update receives userGroupServiceIdSubList, which is a view of
			// userGroupServiceIdList and not a copy.
			while(IntegerUtils.lt(serviceHourUpdateMap.get("currentLoop"), ((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endOfLoop" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			// The final batch always ends at userGroupServiceIdSize and goes to the LastCount
			// update, even when it is a full 1000. With 2500 ids the batches are [0,1000),
			// [1000,2000) and [2000,2500).
			if(IntegerUtils.equals(serviceHourUpdateMap.get("endOfLoop"), ((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("startIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")));
			baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(globalMap);
			} else {
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("startIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endIndex" , ((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("endIndex")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("endIndex")));
			// A full batch: for currentLoop 1, indices 1000 to 2000.
			baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(globalMap);
			}
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			}
			}
			}
			globalMap.remove("serviceHourUpdateMap_loop");
		} 
			copyMapToVO(globalMap, outputVO);	
			// "Y" is set only when copyMapToVO left isSuccess empty, so a status already placed in
			// globalMap is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));	
			}
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * For each user group limit row that has a matching update entry, caps the daily amount limit
	 * at the converted equivalent and writes the row.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput applyUpdateToCorporateUserGroupForSpecificCorporate(ApplyUpdateToCorporateUserGroupForSpecificCorporateInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput outputVO = new ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);	
			// The user group rows are loaded before the update entries are indexed. They are
			// processed only after the lookups below are merged in.
			globalMap.put("userGroupDataList",baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(globalMap));
			List<Map> updateLimitList = (List<Map>)globalMap.get("updateLimitList"); 
			if(updateLimitList != null && updateLimitList.size() > 0){
				// Indexes updateLimitList by srvcMenuCurrMtrx. When two entries share a key, the
				// later one wins.
				for(int i = 0; i < updateLimitList.size(); i++){
				Map updateDataMap = updateLimitList.get(i);
				globalMap.put("updateDataMap_loop",updateDataMap);
				Map convertedUpdateData = (Map)globalMap.get("convertedUpdateData");
					if(convertedUpdateData == null){
						convertedUpdateData = new HashMap();
						globalMap.put("convertedUpdateData",convertedUpdateData);
					}
					convertedUpdateData.put(((Map)globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"),(Map)globalMap.get("updateDataMap_loop"));
			} 
			globalMap.remove("updateDataMap_loop");
			}
			// counterRate is set only when configPropertiesMap is present.
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateConfiguratorServiceGetConfigProperties(globalMap));
			Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap"); 
			if(configPropertiesMap != null){
			globalMap.put("counterRate" , StringUtils.initObject(configPropertiesMap.get("counter_rate")));
			}
			// The row loop reads currencyMapFormat and currencyMap from globalMap, so these merges
			// must come before it.
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateExchangerateserviceGetAllExchangeRate(globalMap));		
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateBocachedataserviceGetLocalCurrencyMapFormatByTenantCodeList(globalMap));		
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(globalMap));		
			List<Map> userGroupDataList = (List<Map>)globalMap.get("userGroupDataList"); 
			if(userGroupDataList != null && userGroupDataList.size() > 0){
				for(int i = 0; i < userGroupDataList.size(); i++){
				Map userGroupDataMap = userGroupDataList.get(i);
				globalMap.put("userGroupDataMap_loop",userGroupDataMap);
				// Every row's userGroupLimitId is collected, including rows with no matching
				// update entry.
				List list = (List)globalMap.get("userGroupLimitIdList");
				if(list == null){
					list = new ArrayList();
					globalMap.put("userGroupLimitIdList",list);
				}				
				list.add(((Map)globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
				Map convertedUpdateData = (Map)globalMap.get("convertedUpdateData");
				if(convertedUpdateData != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("updateDataMap",(Map)convertedUpdateData.get(((Map)globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
				}
				// Only rows whose srvcMenuCurrMtrx matches an update entry are recalculated and
				// written.
				if(userGroupDataMap.get("updateDataMap") != null){
				Map updateDataMap = (Map)((Map)globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
				if(updateDataMap != null){
				((Map)globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp" , StringUtils.initObject(updateDataMap.get("currencyId")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp" , BigDecimalUtils.initObject(updateDataMap.get("maxTrxAmountDay")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp" , IntegerUtils.initObject(updateDataMap.get("maxTrxDay")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("tenantCode" , StringUtils.initObject(updateDataMap.get("tenantCode")));
				}
				Map currencyMapFormat = (Map)globalMap.get("currencyMapFormat");
				if(currencyMapFormat != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode",StringUtils.initObject(currencyMapFormat.get(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
				}
				Map currencyMapFormat_1 = (Map)globalMap.get("currencyMapFormat");
				if(currencyMapFormat_1 != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode",StringUtils.initObject(currencyMapFormat_1.get(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
				}
				Map currencyMap = (Map)globalMap.get("currencyMap");
				if(currencyMap != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode",StringUtils.initObject(currencyMap.get(((Map)globalMap.get("userGroupDataMap_loop")).get("tenantCode"))));
				}
					// Both results are merged into the current row. trxAmountEquivalent, read
					// below, is not set anywhere else in this method.
					userGroupDataMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceGetCurrencyMatrixCode(globalMap));		
					userGroupDataMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));		
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateCurrency" , StringUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
				
				// The limit is only ever lowered. It becomes the smaller of the current
				// maxTrxAmountDay and trxAmountEquivalent: 5000 against 3000 gives 3000, while
				// 2000 against 3000 keeps 2000. Equal values keep the current limit.
				if(BigDecimalUtils.gt(userGroupDataMap.get("maxTrxAmountDay"), ((Map)globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))){
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay" , BigDecimalUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
				} else {
				
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay" , StringUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
				}
				// Each matched row is written on its own, inside the same loop.
				baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(globalMap);
				} 
			}
			// The last row is removed so it does not stay in globalMap.
			globalMap.remove("userGroupDataMap_loop");
		}
			copyMapToVO(globalMap, outputVO);	
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));	
			}
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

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
										((List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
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
										((List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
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
										((List) ((Map) globalMap.get("serviceHourUpdateMap_loop"))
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

	/**
	 * Sorts each incoming limit row into an add list or an update list by matching its
	 * srvcMenuCurrMtrx against convertedLimitDataMap. Results and lists travel through globalMap.
	 * With SUPPORTS, this joins the caller's transaction if there is one and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUpdateAndAddDataForLimitOutput getUpdateAndAddDataForLimit(GetUpdateAndAddDataForLimitInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetUpdateAndAddDataForLimitOutput outputVO = new GetUpdateAndAddDataForLimitOutput();

		@SuppressWarnings("unchecked")
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before copyVOToMap. The output then carries only the
		// validator's isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			{
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> packageLimitList = (List<Map<String, Object>>) globalMap.get("packageLimitList");
				// A null or empty packageLimitList skips all sorting, and none of the result lists
				// are created.
				if(packageLimitList != null && packageLimitList.size() > 0){
					for (int plm_i = 0; plm_i < packageLimitList.size(); plm_i++){
						// The current package is kept in globalMap under a loop key so the per-row
						// steps can reach it. It is removed only after all packages are done.
						globalMap.put("packageLimitMap_loop", packageLimitList.get(plm_i));
						
						{
							// Exposes the package's limitList data as tableDataList on the package
							// map. Without a limitList, any tableDataList already on the map is
							// used as it stands.
							Map<String, Object> limitList = (Map<String, Object>) ((Map<String, Object>) globalMap.get("packageLimitMap_loop")).get("limitList");
							if (limitList != null)
								((Map<String, Object>) globalMap.get("packageLimitMap_loop")).put("tableDataList", (List<Map<String, Object>>) limitList.get("data"));
						}
						
						@SuppressWarnings("unchecked")
						List<Map<String, Object>> tableDataList = (List<Map<String, Object>>) ((Map<String, Object>) globalMap.get("packageLimitMap_loop")).get("tableDataList");
						if(tableDataList != null && tableDataList.size() > 0){
							for (int tdl_i = 0; tdl_i < tableDataList.size(); tdl_i++){
								globalMap.put("tableDataMap_loop", tableDataList.get(tdl_i));
								
								{
									// tempLimitData is written onto the input row itself. The
									// tempLimitData check below then reads it back from the row,
									// so this step must stay ahead of that check.
									Map<String, Object> convertedLimitDataMap = (Map<String, Object>) globalMap.get("convertedLimitDataMap");
									if (convertedLimitDataMap != null)
										((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("tempLimitData", (Map<String, Object>) convertedLimitDataMap.get(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
								}
								
								{
									@SuppressWarnings("unchecked")
									Map<Object, Object> limitInputMap = (Map<Object, Object>) globalMap.get("limitInputMap");
									// Result collections are created only on first use. When
									// nothing lands in one, its key stays absent from globalMap.
									if(limitInputMap == null) {
										limitInputMap = new HashMap<>();
										globalMap.put("limitInputMap", limitInputMap);
									}
									
									// Indexes every row of every package by srvcMenuCurrMtrx. A
									// later row with the same key replaces the earlier entry.
									limitInputMap.put(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx"), (Map<String, Object>) globalMap.get("tableDataMap_loop"));
								}
						
								// A null here means no stored limit matched this row, or
								// convertedLimitDataMap was absent. The row map itself, not a copy
								// of it, is queued for adding.
								if (tableDataList.get(tdl_i).get("tempLimitData") == null){
									{
										@SuppressWarnings("unchecked")
										List<Map<String, Object>> addLimitList = (List<Map<String, Object>>) globalMap.get("addLimitList");
										if(addLimitList == null) {
											addLimitList = new ArrayList<>();
											globalMap.put("addLimitList", addLimitList);
										}
										
										addLimitList.add((Map<String, Object>) globalMap.get("tableDataMap_loop"));
									}
								}
								else{
									Map<String, Object> tempLimitData = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tempLimitData");
									if (tempLimitData != null) {
										// These stored values sit in globalMap and are overwritten
										// for each matched row. The comparisons below set the
										// row's raw fields against these converted values.
										globalMap.put("tempMinAmountTrx", BigDecimalUtils.initObject(tempLimitData.get("minAmountTrx")));
										globalMap.put("tempMaxTrxAmountDay", BigDecimalUtils.initObject(tempLimitData.get("maxTrxAmountDay")));
										globalMap.put("tempMaxAmountTrx", BigDecimalUtils.initObject(tempLimitData.get("maxAmountTrx")));
										globalMap.put("tempMaxTrxDay", IntegerUtils.initObject(tempLimitData.get("maxTrxDay")));
										globalMap.put("tempCurrencyId", StringUtils.initObject(tempLimitData.get("currencyId")));
										globalMap.put("tempUnlimitedMaxAmountFlag", BooleanUtils.initObject(tempLimitData.get("unlimitedMaxAmountFlag")));
										globalMap.put("tempUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(tempLimitData.get("unlimitedMaxAmountDayFlag")));
									}
									
									{
										// The row's currencyId is replaced by the currency value
										// before the comparisons below. The comparison and the
										// update values therefore use this value, not the row's
										// original currencyId.
										Map<String, Object> currency = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currency");
										if(currency != null)
											((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("currencyId", StringUtils.initObject(currency.get("value"))); 
									}
									
									// Each differing field adds its own update* entry plus
									// srvcMenuCurrMtrx, channelTenantId and tenantCode. Repeating
									// the key fields in every block lets any single difference
									// produce a complete key set.
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("minAmountTrx"), globalMap.get("tempMinAmountTrx"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMinAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("minAmountTrx")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("maxTrxAmountDay"), globalMap.get("tempMaxTrxAmountDay"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxTrxAmountDay", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxAmountDay")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("maxAmountTrx"), globalMap.get("tempMaxAmountTrx"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxAmountTrx")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									// notEquals is used directly, unlike the negated equals checks
									// around it.
									if (IntegerUtils.notEquals(tableDataList.get(tdl_i).get("maxTrxDay"), globalMap.get("tempMaxTrxDay"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxTrxDay", IntegerUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxDay")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!StringUtils.equals(tableDataList.get(tdl_i).get("currencyId"), globalMap.get("tempCurrencyId"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateCurrencyId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currencyId")));
										}
									}
									if (!BooleanUtils.equals(tableDataList.get(tdl_i).get("unlimitedMaxAmountDayFlag"), globalMap.get("tempUnlimitedMaxAmountDayFlag"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountDayFlag")));
										}
									}
									if (!BooleanUtils.equals(tableDataList.get(tdl_i).get("unlimitedMaxAmountFlag"), globalMap.get("tempUnlimitedMaxAmountFlag"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateUnlimitedMaxAmountFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountFlag")));
										}
									}
									// updateDataMap exists only if at least one field check above
									// found a difference, or if the row already carried one. It is
									// then completed with every current value and queued. A
									// matched row with no differences goes to neither list.
									// Example: stored maxTrxDay 3 and row maxTrxDay 5 gives
									// updateMaxTrxDay 5, the three key fields, and all seven plain
									// values.
									if (tableDataList.get(tdl_i).get("updateDataMap") != null){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("minAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("minAmountTrx")));
											updateDataMap.put("maxTrxDay", IntegerUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxDay")));
											updateDataMap.put("maxTrxAmountDay", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxAmountDay")));
											updateDataMap.put("currencyId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currencyId")));
											updateDataMap.put("maxAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxAmountTrx")));
											updateDataMap.put("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountDayFlag")));
											updateDataMap.put("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountFlag")));
											
											
											@SuppressWarnings("unchecked")
											List<Map<String, Object>> updateLimitList = (List<Map<String, Object>>) globalMap.get("updateLimitList");
											if(updateLimitList == null) {
												updateLimitList = new ArrayList<>();
												globalMap.put("updateLimitList", updateLimitList);
											}
											
											// Queues the same map object that is stored on the
											// row, so later changes to one show in the other.
											updateLimitList.add((Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap"));
										}
									}
								}
							}
							
							// Drops the last row key after each package's rows. The package key
							// is dropped after the whole loop.
							globalMap.remove("tableDataMap_loop");
						}
					}
					
					globalMap.remove("packageLimitMap_loop");
				}
			}
			// Success defaults to Y only when copyMapToVO left isSuccess null or empty. A value
			// already placed in globalMap takes precedence.
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

    /**
     * Converts the database rows for limits, charges, service hours, menus and
     * services into keyed maps and delete-key maps, then copies the result back
     * into the output object.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertDataBaseToMapFormatOutput convertDataBaseToMapFormat(
            ConvertDataBaseToMapFormatInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ConvertDataBaseToMapFormatOutput outputVO = new ConvertDataBaseToMapFormatOutput();
        // The validation result map is also the working map for all five sections. Every key
        // copied in, built or left behind here is what copyMapToVO sees.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // Only "N" stops processing; any other value, or no value, goes on to the conversion.
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // The input VO is copied in before the lists are read, because the five dataBase*List
            // entries come only from this map.
            copyVOToMap(inputVO, globalMap);
            // The cast fails with a ClassCastException, handled below, if this entry is not a
            // List. Each element must be a Map.
            java.util.List dataBaseLimitMap_LIST = (java.util.List) globalMap.get("dataBaseLimitList");
            // A null or empty list skips the whole section, so its converted map and default list
            // stay absent unless they were already in the map.
            if(null != dataBaseLimitMap_LIST
                    && dataBaseLimitMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseLimitMap_LIST.size(); i++) {
                    globalMap.put("dataBaseLimitMap_loop", ((java.util.Map) dataBaseLimitMap_LIST.get(i)));
                    java.util.Map convertedLimitDataMap_MAP = (java.util.Map) globalMap.get("convertedLimitDataMap");
                    // The map is created only when absent. If copyVOToMap already put a map under
                    // this key, rows are merged into it and its existing entries are kept.
                    if(null == convertedLimitDataMap_MAP) {
                        convertedLimitDataMap_MAP = new HashMap();
                        globalMap.put("convertedLimitDataMap", convertedLimitDataMap_MAP);
                    }
                    // Rows are keyed by srvcMenuCurrMtrx, so a later row with the same key
                    // replaces an earlier one. The delete list still gets one entry per row, so it
                    // can hold more entries than this map. A row without the key is stored under a
                    // null key, which HashMap accepts.
                    convertedLimitDataMap_MAP.put(
                            ((java.util.Map) globalMap.get("dataBaseLimitMap_loop"))
                                    .get("srvcMenuCurrMtrx"),
                            ((java.util.Map) globalMap
                                    .get("dataBaseLimitMap_loop")));
                    java.util.Map limitDeleteMap_MAP = (java.util.Map) globalMap.get("limitDeleteMap");
                    // A new map is needed for every row because the list keeps the reference.
                    // Reusing one map would leave every list entry showing the last row's values.
                    // The value read just above is always discarded.
                    limitDeleteMap_MAP = new HashMap();
                    globalMap.put("limitDeleteMap", limitDeleteMap_MAP);
                    limitDeleteMap_MAP.put("srvcMenuCurrMtrx",
                            StringUtils.initObject(((java.util.Map) globalMap.get("dataBaseLimitMap_loop")).get("srvcMenuCurrMtrx")));
                    limitDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) globalMap.get("dataBaseLimitMap_loop")).get("tenantCode")));
                    limitDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) globalMap.get("dataBaseLimitMap_loop")).get("channelTenantId")));
                    // This list is created on first use and then shared across iterations, so it
                    // grows by exactly one entry per row, in list order.
                    java.util.List defaultLimitList_List = (java.util.List) globalMap.get("defaultLimitList");
                    if(null == defaultLimitList_List) {
                        defaultLimitList_List = new ArrayList();
                        globalMap.put("defaultLimitList", defaultLimitList_List);
                    }
                    defaultLimitList_List.add(globalMap.get("limitDeleteMap"));
                }
                // The per-row scratch entry is dropped so it does not reach copyMapToVO. The last
                // delete map stays in globalMap under limitDeleteMap. When the list is null or
                // empty, the scratch key was never set and nothing is removed.
                globalMap.remove("dataBaseLimitMap_loop");
            }

            java.util.List dataBaseChargeMap_LIST = (java.util.List) globalMap
                    .get("dataBaseChargeList");
            if(null != dataBaseChargeMap_LIST
                    && dataBaseChargeMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseChargeMap_LIST.size(); i++) {
                    // Same per-row pattern as the limit section: store the row as a scratch entry,
                    // index it, then build a fresh delete map.
                    globalMap.put("dataBaseChargeMap_loop",
                            ((java.util.Map) dataBaseChargeMap_LIST.get(i)));
                    java.util.Map convertedChargeMap_MAP = (java.util.Map) globalMap
                            .get("convertedChargeMap");
                    if(null == convertedChargeMap_MAP) {
                        convertedChargeMap_MAP = new HashMap();
                        globalMap.put("convertedChargeMap", convertedChargeMap_MAP);
                    }
                    // Same rule as the limit section, keyed by chargeTypeId: duplicate keys keep
                    // the last row, and the delete list keeps every row.
                    convertedChargeMap_MAP.put(
                            ((java.util.Map) globalMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("chargeTypeId"),
                            ((java.util.Map) globalMap
                                    .get("dataBaseChargeMap_loop")));
                    java.util.Map chargeDeleteMap_MAP = (java.util.Map) globalMap
                            .get("chargeDeleteMap");
                    chargeDeleteMap_MAP = new HashMap();
                    globalMap.put("chargeDeleteMap", chargeDeleteMap_MAP);
                    chargeDeleteMap_MAP.put(
                            "chargeTypeId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("chargeTypeId")));
                    chargeDeleteMap_MAP.put(
                            "tenantCode",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("tenantCode")));
                    chargeDeleteMap_MAP.put(
                            "channelTenantId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseChargeMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultChargeList_List = (java.util.List) globalMap
                            .get("defaultChargeList");
                    if(null == defaultChargeList_List) {
                        defaultChargeList_List = new ArrayList();
                        globalMap.put("defaultChargeList", defaultChargeList_List);
                    }
                    defaultChargeList_List.add(globalMap.get("chargeDeleteMap"));
                }
                globalMap.remove("dataBaseChargeMap_loop");
            }

            java.util.List dataBaseServiceHourMap_LIST = (java.util.List) globalMap
                    .get("dataBaseServiceHourList");
            if(null != dataBaseServiceHourMap_LIST
                    && dataBaseServiceHourMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseServiceHourMap_LIST.size(); i++) {
                    globalMap.put("dataBaseServiceHourMap_loop",
                            ((java.util.Map) dataBaseServiceHourMap_LIST.get(i)));
                    java.util.Map convertedServiceHourDataMap_MAP = (java.util.Map) globalMap
                            .get("convertedServiceHourDataMap");
                    if(null == convertedServiceHourDataMap_MAP) {
                        convertedServiceHourDataMap_MAP = new HashMap();
                        globalMap.put("convertedServiceHourDataMap",
                                convertedServiceHourDataMap_MAP);
                    }
                    // Service hours and services are both keyed by serviceMenuId but go into
                    // separate maps, so the two sections never overwrite each other.
                    convertedServiceHourDataMap_MAP
                            .put(((java.util.Map) globalMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("serviceMenuId"),
                                    ((java.util.Map) globalMap
                                            .get("dataBaseServiceHourMap_loop")));
                    java.util.Map serviceHourDeleteMap_MAP = (java.util.Map) globalMap
                            .get("serviceHourDeleteMap");
                    serviceHourDeleteMap_MAP = new HashMap();
                    globalMap.put("serviceHourDeleteMap", serviceHourDeleteMap_MAP);
                    serviceHourDeleteMap_MAP.put("serviceMenuId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("serviceMenuId")));
                    serviceHourDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("tenantCode")));
                    serviceHourDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceHourMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultServiceHourList_List = (java.util.List) globalMap
                            .get("defaultServiceHourList");
                    if(null == defaultServiceHourList_List) {
                        defaultServiceHourList_List = new ArrayList();
                        globalMap.put("defaultServiceHourList",
                                defaultServiceHourList_List);
                    }
                    defaultServiceHourList_List.add(globalMap
                            .get("serviceHourDeleteMap"));
                }
                globalMap.remove("dataBaseServiceHourMap_loop");
            }

            java.util.List dataBaseMenuMap_LIST = (java.util.List) globalMap
                    .get("dataBaseMenuList");
            if(null != dataBaseMenuMap_LIST && dataBaseMenuMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseMenuMap_LIST.size(); i++) {
                    globalMap.put("dataBaseMenuMap_loop",
                            ((java.util.Map) dataBaseMenuMap_LIST.get(i)));
                    java.util.Map convertedMenusMap_MAP = (java.util.Map) globalMap
                            .get("convertedMenusMap");
                    if(null == convertedMenusMap_MAP) {
                        convertedMenusMap_MAP = new HashMap();
                        globalMap.put("convertedMenusMap", convertedMenusMap_MAP);
                    }
                    convertedMenusMap_MAP.put(
                            ((java.util.Map) globalMap.get("dataBaseMenuMap_loop"))
                                    .get("menuChnTntId"),
                            ((java.util.Map) globalMap.get("dataBaseMenuMap_loop")));
                    java.util.Map menuDeleteMap_MAP = (java.util.Map) globalMap
                            .get("menuDeleteMap");
                    menuDeleteMap_MAP = new HashMap();
                    globalMap.put("menuDeleteMap", menuDeleteMap_MAP);
                    menuDeleteMap_MAP.put("menuChnTntId", StringUtils.initObject(((java.util.Map) globalMap
                            .get("dataBaseMenuMap_loop")).get("menuChnTntId")));
                    menuDeleteMap_MAP.put("tenantCode", StringUtils.initObject(((java.util.Map) globalMap
                            .get("dataBaseMenuMap_loop")).get("tenantCode")));
                    menuDeleteMap_MAP.put("channelTenantId", StringUtils.initObject(((java.util.Map) globalMap
                            .get("dataBaseMenuMap_loop")).get("channelTenantId")));
                    java.util.List defaultMenuList_List = (java.util.List) globalMap
                            .get("defaultMenuList");
                    if(null == defaultMenuList_List) {
                        defaultMenuList_List = new ArrayList();
                        globalMap.put("defaultMenuList", defaultMenuList_List);
                    }
                    defaultMenuList_List.add(globalMap.get("menuDeleteMap"));
                }
                globalMap.remove("dataBaseMenuMap_loop");
            }

            java.util.List dataBaseServiceMap_LIST = (java.util.List) globalMap
                    .get("dataBaseServiceList");
            if(null != dataBaseServiceMap_LIST
                    && dataBaseServiceMap_LIST.size() > 0) {
                for(int i = 0; i < dataBaseServiceMap_LIST.size(); i++) {
                    globalMap.put("dataBaseServiceMap_loop",
                            ((java.util.Map) dataBaseServiceMap_LIST.get(i)));
                    java.util.Map convertedServiceMap_MAP = (java.util.Map) globalMap
                            .get("convertedServiceMap");
                    if(null == convertedServiceMap_MAP) {
                        convertedServiceMap_MAP = new HashMap();
                        globalMap.put("convertedServiceMap", convertedServiceMap_MAP);
                    }
                    // Rows without serviceMenuId all collapse under one null key, and only the
                    // last of them is kept in the converted map.
                    convertedServiceMap_MAP.put(
                            ((java.util.Map) globalMap
                                    .get("dataBaseServiceMap_loop")).get("serviceMenuId"),
                            ((java.util.Map) globalMap
                                    .get("dataBaseServiceMap_loop")));
                    java.util.Map serviceDeleteMap_MAP = (java.util.Map) globalMap
                            .get("serviceDeleteMap");
                    serviceDeleteMap_MAP = new HashMap();
                    globalMap.put("serviceDeleteMap", serviceDeleteMap_MAP);
                    serviceDeleteMap_MAP.put("serviceMenuId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceMap_loop"))
                                    .get("serviceMenuId")));
                    serviceDeleteMap_MAP.put("tenantCode",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceMap_loop")).get("tenantCode")));
                    serviceDeleteMap_MAP.put("channelTenantId",
                            StringUtils.initObject(((java.util.Map) globalMap
                                    .get("dataBaseServiceMap_loop"))
                                    .get("channelTenantId")));
                    java.util.List defaultServiceList_List = (java.util.List) globalMap
                            .get("defaultServiceList");
                    if(null == defaultServiceList_List) {
                        defaultServiceList_List = new ArrayList();
                        globalMap.put("defaultServiceList", defaultServiceList_List);
                    }
                    defaultServiceList_List.add(globalMap
                            .get("serviceDeleteMap"));
                }
                globalMap.remove("dataBaseServiceMap_loop");
            }

            // The output is filled only after all five sections, so it reflects the final state of
            // the working map.
            copyMapToVO(globalMap, outputVO);

            // "Y" is set only when copyMapToVO left isSuccess null or empty. A value already
            // carried in the map is kept as is, and in that case the message is not replaced
            // either.
            if(null == outputVO.getIsSuccess()
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

	/**
	 * Merges the input into a working map, walks the service hour rows and
	 * builds the list of rows to add and the list of rows to update.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUpdateAndAddDataForServiceHourOutput getUpdateAndAddDataForServiceHour(GetUpdateAndAddDataForServiceHourInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		GetUpdateAndAddDataForServiceHourOutput outputVO = new GetUpdateAndAddDataForServiceHourOutput();
		
		// A failed validation returns early, before the input is merged or any row is processed.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		
		try{
			/* Mapping inbound data. */
			copyVOToMap(inputVO, globalMap);
			
			// The hourFormat and timezone read in the loop are taken from the working map after
			// this merge.
			globalMap.putAll(baseGetUpdateAndAddDataForServiceHourBocachedataserviceGetTimezoneByUserId(globalMap));
			
			
			List serviceHourListSelectList = (List) globalMap.get("serviceHourList");
			if ( (serviceHourListSelectList != null) && (serviceHourListSelectList.size() > 0)) {
				for(int serviceHourListSelect_ix=0; serviceHourListSelect_ix < serviceHourListSelectList.size(); serviceHourListSelect_ix+=1) {
					Map serviceHourMapColl = (Map)serviceHourListSelectList.get(serviceHourListSelect_ix);
					globalMap.put("serviceHourMap_loop", serviceHourMapColl);
					// The row's serviceHourList is a map whose data list becomes the row's
					// tableDataList.
					Map _tableDataListSelectMap = (Map) ((Map)globalMap.get("serviceHourMap_loop")).get("serviceHourList");
					if (_tableDataListSelectMap != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("tableDataList", (List) _tableDataListSelectMap.get("data"));
					}
					List tableDataListSelectList = (List) ((Map)globalMap.get("serviceHourMap_loop")).get("tableDataList");
					if ( (tableDataListSelectList != null) && (tableDataListSelectList.size() > 0)) {
						for(int tableDataListSelect_ix=0; tableDataListSelect_ix < tableDataListSelectList.size(); tableDataListSelect_ix+=1) {
							Map tableDataMapColl = (Map)tableDataListSelectList.get(tableDataListSelect_ix);
							globalMap.put("tableDataMap_loop", tableDataMapColl);
							
							{
								Map serviceHourInputMap = (Map) globalMap.get("serviceHourInputmap");
								if(serviceHourInputMap == null){
									serviceHourInputMap = new HashMap();
									globalMap.put("serviceHourInputmap", serviceHourInputMap);
								}
								// Rows are keyed by serviceMenuId, so a duplicate id keeps only
								// the last row seen.
								serviceHourInputMap.put((((Map)globalMap.get("tableDataMap_loop")).get("serviceMenuId")), (Map)globalMap.get("tableDataMap_loop"));
							}
	
							{
								Map convertedServiceHourDataMap = (Map) globalMap.get("convertedServiceHourDataMap");
								// Without convertedServiceHourDataMap no row gets a
								// tempServiceHourMap, and every row goes to the add list.
								if(convertedServiceHourDataMap != null){
									((Map)globalMap.get("tableDataMap_loop")).put("tempServiceHourMap", (Map) convertedServiceHourDataMap.get(((Map)globalMap.get("tableDataMap_loop")).get("serviceMenuId")));
								}
							}
	
							// A row with no stored entry for its serviceMenuId counts as new. The
							// row map itself goes into addServiceHourList, so any later change to
							// it shows in that list too.
							if(tableDataMapColl.get(("tempServiceHourMap")) == null) {
								List addServiceHourList = (List) globalMap.get("addServiceHourList");
								if(addServiceHourList == null){
									addServiceHourList = new ArrayList();
									globalMap.put("addServiceHourList", addServiceHourList);
								}
								addServiceHourList.add((Map)globalMap.get("tableDataMap_loop"));
							} else {
								
								Map tempServiceHourSelectMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("tempServiceHourMap");
								if(tempServiceHourSelectMap != null) {
									globalMap.put(("tempEndTime"), (DateUtils.convertToLong(tempServiceHourSelectMap.get("endTime"))));
									globalMap.put(("tempStartTime"), (DateUtils.convertToLong(tempServiceHourSelectMap.get("startTime"))));
									globalMap.put(("tempSupportHoliday"), (BooleanUtils.initObject(tempServiceHourSelectMap.get("supportHoliday"))));
								}
							
								// Stored start and end are epoch values. They are rendered with
								// hourFormat and timezone so they can be compared with the row's
								// own formatted strings.
								globalMap.put(("tempStartTimeConvert"), (DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("tempStartTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone"))));
								globalMap.put(("tempEndTimeConvert"), (DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("tempEndTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone"))));
								
									if(!BooleanUtils.equals((tableDataMapColl.get(("supportHoliday"))), ((globalMap.get("tempSupportHoliday"))))) {
										Map updateDataMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("updateDataMap");
										if(updateDataMap == null){
											updateDataMap = new HashMap();
											((Map)globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
										}
										updateDataMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("serviceMenuId"))));
										updateDataMap.put(("updateSupportHoliday"), (BooleanUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("supportHoliday"))));
										updateDataMap.put(("channelTenantId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelTenantId"))));
										updateDataMap.put(("tenantCode"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("tenantCode"))));
									}
	
								((Map)globalMap.get("tableDataMap_loop")).put(("endTimeConverted"), (StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat"))));
								
	
									// Times are compared as formatted strings in hourFormat and
									// the user's timezone, so differences smaller than the format
									// shows are not reported.
									if(!StringUtils.equals((tableDataMapColl.get(("endTimeConvert"))), ((globalMap.get("tempEndTimeConvert"))))) {
										Map updateDataMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("updateDataMap");
										if(updateDataMap == null){
											updateDataMap = new HashMap();
											((Map)globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
										}
										updateDataMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("serviceMenuId"))));
										updateDataMap.put(("updateEndTimeConverted"), (DateUtils.convertToLong(((Map)globalMap.get("tableDataMap_loop")).get("endTimeConverted"))));
										updateDataMap.put(("channelTenantId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelTenantId"))));
										updateDataMap.put(("tenantCode"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("tenantCode"))));
									}
	
								((Map)globalMap.get("tableDataMap_loop")).put(("startTimeConverted"), (StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat"))));
								
	
									if(!StringUtils.equals((tableDataMapColl.get(("startTimeConvert"))), ((globalMap.get("tempStartTimeConvert"))))) {
										Map updateDataMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("updateDataMap");
										if(updateDataMap == null){
											updateDataMap = new HashMap();
											((Map)globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
										}
										updateDataMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("serviceMenuId"))));
										updateDataMap.put(("updateStartTimeConverted"), (DateUtils.convertToLong(((Map)globalMap.get("tableDataMap_loop")).get("startTimeConverted"))));
										updateDataMap.put(("channelTenantId"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("channelTenantId"))));
										updateDataMap.put(("tenantCode"), (StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("tenantCode"))));
									}
								// updateDataMap exists only when at least one of the three checks
								// above found a difference, so unchanged rows produce no update
								// entry.
								if(tableDataMapColl.get(("updateDataMap")) != null) {
									Map updateDataMap = (Map) ((Map)globalMap.get("tableDataMap_loop")).get("updateDataMap");
									if(updateDataMap == null){
										updateDataMap = new HashMap();
										((Map)globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
									}
									// Besides the update* keys for changed fields, every update
									// entry carries the current values of all three fields.
									updateDataMap.put(("supportHoliday"), (BooleanUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("supportHoliday"))));
									updateDataMap.put(("startTimeConverted"), (DateUtils.convertToLong(((Map)globalMap.get("tableDataMap_loop")).get("startTimeConverted"))));
									updateDataMap.put(("endTimeConverted"), (DateUtils.convertToLong(((Map)globalMap.get("tableDataMap_loop")).get("endTimeConverted"))));
									List serviceHourUpdateList = (List) globalMap.get("serviceHourUpdateList");
									if(serviceHourUpdateList == null){
										serviceHourUpdateList = new ArrayList();
										globalMap.put("serviceHourUpdateList", serviceHourUpdateList);
									}
									serviceHourUpdateList.add(((Map)globalMap.get("tableDataMap_loop")).get("updateDataMap"));
								}
							}
						}
						// Loop-only keys are removed so that copyMapToVO does not copy them to the
						// output.
						globalMap.remove("tableDataMap_loop");
					}
				}
				globalMap.remove("serviceHourMap_loop");
			}

			/* Mapping outbound data. */
			copyMapToVO(globalMap, outputVO);
			// An empty or missing isSuccess after the outbound copy counts as success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch(Exception ex) {
				logger.error("Error", ex);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(ex.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
    
    @Override
    @Transactional( propagation = Propagation.SUPPORTS ,rollbackFor = Exception.class)
    public CompareChargeToGetUpdateDataOutput compareChargeToGetUpdateData(CompareChargeToGetUpdateDataInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CompareChargeToGetUpdateDataOutput outputVO = new CompareChargeToGetUpdateDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            Map tempChargeData = (Map) globalMap.get("tempChargeData");
            if(tempChargeData != null){
                globalMap.put("defaultChargeMethod", StringUtils.initObject(tempChargeData.get("chargeMethod")));
                globalMap.put("defaultIsRounding", BooleanUtils.initObject(tempChargeData.get("isRounding")));
                globalMap.put("defaultValueTiering", StringUtils.initObject(tempChargeData.get("valueTiering")));
                globalMap.put("defaultChargeInstruction", StringUtils.initObject(tempChargeData.get("chargeInstruction")));
                globalMap.put("defaultValueFixed", BigDecimalUtils.initObject(tempChargeData.get("valueFixed")));
                globalMap.put("defaultBillingInstruction", StringUtils.initObject(tempChargeData.get("billingInstruction")));
                globalMap.put("defaultCurrencyId", StringUtils.initObject(tempChargeData.get("currencyId")));
                globalMap.put("defaultTieringId", StringUtils.initObject(tempChargeData.get("tieringId")));
            }
            Map currency = (Map) globalMap.get("currency");
            if(currency != null){
                globalMap.put("currencyId", StringUtils.initObject(currency.get("value")));
            }
            Map valueTiering = (Map) globalMap.get("valueTiering");
            if(valueTiering != null){
                globalMap.put("tieringId", StringUtils.initObject(valueTiering.get("value")));
            }
            //default value: "chargeMethod"
            if( ! StringUtils.equals(globalMap.get("chargeMethod"), globalMap.get("defaultChargeMethod"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("chargeMethod", StringUtils.initObject(globalMap.get("chargeMethod")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "isRounding"
            if( ! BooleanUtils.equals(globalMap.get("isRounding"), globalMap.get("defaultIsRounding"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("isRounding", BooleanUtils.initObject(globalMap.get("isRounding")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "valueFixed"
            if( ! BigDecimalUtils.equals(globalMap.get("valueFixed"), globalMap.get("defaultValueFixed")) && globalMap.get("valueFixed") != null){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("valueFixed", BigDecimalUtils.initObject(globalMap.get("valueFixed")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "chargeInstruction"
            if( ! StringUtils.equals(globalMap.get("chargeInstruction"), globalMap.get("defaultChargeInstruction")) && globalMap.get("chargeInstruction") != null){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("chargeInstruction", StringUtils.initObject(globalMap.get("chargeInstruction")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "billingInstruction"
            if( ! StringUtils.equals(globalMap.get("billingInstruction"), globalMap.get("defaultBillingInstruction"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("billingInstruction", StringUtils.initObject(globalMap.get("billingInstruction")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            }
            //default value: "currencyId"
            if( ! StringUtils.equals(globalMap.get("currencyId"), globalMap.get("defaultCurrencyId"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
                updateDataMap.put("currencyId", StringUtils.initObject(globalMap.get("currencyId")));
            }
            //default value: "tieringId"
            if( ! StringUtils.equals(globalMap.get("tieringId"), globalMap.get("defaultTieringId"))){
                Map updateDataMap = (Map) globalMap.get("updateDataMap");
                if(updateDataMap == null){
                    updateDataMap = new HashMap();
                    globalMap.put("updateDataMap", updateDataMap);
                }
                updateDataMap.put("chargeTypeId", StringUtils.initObject(globalMap.get("chargeTypeId")));
                updateDataMap.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                updateDataMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
                updateDataMap.put("tieringId", StringUtils.initObject(globalMap.get("tieringId")));
            }
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional( propagation = Propagation.SUPPORTS ,rollbackFor = Exception.class)
    public GetUpdateAndAddDataForChargeOutput getUpdateAndAddDataForCharge(GetUpdateAndAddDataForChargeInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetUpdateAndAddDataForChargeOutput outputVO = new GetUpdateAndAddDataForChargeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            //loop: iterate all charge package
            List chargePackageList = (List) globalMap.get("chargePackageList");
            if(chargePackageList != null && chargePackageList.size() > 0){
                for(int count = 0; count < chargePackageList.size(); count++){
                    Map chargePackage = (Map) chargePackageList.get(count);
                    globalMap.put("chargePackageMap_loop", chargePackage);
                    Map chargeFinList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeFinList");
                    if(chargeFinList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeFinTableList", (List) chargeFinList.get("data"));
                    }
                    Map chargeNonFinList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeNonFinList");
                    if(chargeNonFinList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeNonFinTableList", (List) chargeNonFinList.get("data"));
                    }
                    Map chargeScheduleList = (Map) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeScheduleList");
                    if(chargeScheduleList != null){
                        ((Map) globalMap.get("chargePackageMap_loop")).put("chargeScheduleTableList", (List) chargeScheduleList.get("data"));
                    }
                    //loop: iterate all financial charge in chargePackage
                    List chargeFinTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeFinTableList");
                    if(chargeFinTableList != null && chargeFinTableList.size() > 0){
                        for(int i = 0; i < chargeFinTableList.size(); i++){
                            Map chargeFinTable = (Map) chargeFinTableList.get(i);
                            globalMap.put("chargeFinTableMap_loop", chargeFinTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeFinTableMap_loop")).put("tempChargeFinData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeFinTableMap_loop"));
                            if(chargeFinTable.get("tempChargeFinData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeFinTableMap_loop"));
                            }else{
                                chargeFinTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeFinDataToGetNewList(globalMap));
                                if(chargeFinTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeFinTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeFinTableMap_loop");
                    }
                    //loop: iterate all nonfinancial charge in chargePackage
                    List chargeNonFinTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeNonFinTableList");
                    if(chargeNonFinTableList != null && chargeNonFinTableList.size() > 0){
                        for(int i = 0; i < chargeNonFinTableList.size(); i++){
                            Map chargeNonFinTable = (Map) chargeNonFinTableList.get(i);
                            globalMap.put("chargeNonFinTableMap_loop", chargeNonFinTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeNonFinTableMap_loop")).put("tempChargeNonFinData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeNonFinTableMap_loop"));
                            if(chargeNonFinTable.get("tempChargeNonFinData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeNonFinTableMap_loop"));
                            }else{
                                chargeNonFinTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeNonFinDataToGetNewList(globalMap));
                                if(chargeNonFinTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeNonFinTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeNonFinTableMap_loop");
                    }
                    //loop: iterate all charge schedule in chargePackage
                    List chargeScheduleTableList = (List) ((Map) globalMap.get("chargePackageMap_loop")).get("chargeScheduleTableList");
                    if(chargeScheduleTableList != null && chargeScheduleTableList.size() > 0){
                        for(int i = 0; i < chargeScheduleTableList.size(); i++){
                            Map chargeScheduleTable = (Map) chargeScheduleTableList.get(i);
                            globalMap.put("chargeScheduleTableMap_loop", chargeScheduleTable);
                            Map convertedChargeMap = (Map) globalMap.get("convertedChargeMap");
                            if(convertedChargeMap != null){
                                ((Map) globalMap.get("chargeScheduleTableMap_loop")).put("tempChargeScheduleData", (Map) convertedChargeMap.get(((Map) globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId")));
                            }
                            Map chargeInputMap = (Map) globalMap.get("chargeInputMap");
                            if(chargeInputMap == null){
                                chargeInputMap = new HashMap();
                                globalMap.put("chargeInputMap", chargeInputMap);
                            }
                            chargeInputMap.put(((Map) globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId"), (Map) globalMap.get("chargeScheduleTableMap_loop"));
                            if(chargeScheduleTable.get("tempChargeScheduleData") == null){
                                List addChargeList = (List) globalMap.get("addChargeList");
                                if(addChargeList == null){
                                    addChargeList = new ArrayList();
                                    globalMap.put("addChargeList", addChargeList);
                                }
                                addChargeList.add(globalMap.get("chargeScheduleTableMap_loop"));
                            }else{
                                chargeScheduleTable.putAll(baseGetUpdateAndAddDataForChargeCompareChargeScheduleDataToGetNewList(globalMap));
                                if(chargeScheduleTable.get("updateDataMap") != null){
                                    List updateChargeList = (List) globalMap.get("updateChargeList");
                                    if(updateChargeList == null){
                                        updateChargeList = new ArrayList();
                                        globalMap.put("updateChargeList", updateChargeList);
                                    }
                                    updateChargeList.add(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("updateDataMap"));
                                }
                            }
                        }
                        globalMap.remove("chargeScheduleTableMap_loop");
                    }
                }
                globalMap.remove("chargePackageMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

	// Groups the corporate billing charges by charge type, then updates them in batches of 1000.
	@Override
	@SuppressWarnings({"unchecked"})
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput updatePackageChargeDataToCustomerBillingChargeForRegularCustomer(UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerInput inputVO, Map inputMap){
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput outputVO = new UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before any data is read or updated.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());

			return outputVO;
		}

		try{

			// The input fields go into globalMap first, because the lookup below reads its
			// parameters from globalMap.
			copyVOToMap(inputVO, globalMap);

			globalMap.put("corporateBillingChargeList", this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap));

			if(((List)globalMap.get("corporateBillingChargeList")) != null && ((List)globalMap.get("corporateBillingChargeList")).size() > 0)
			{

				for(int i = 0; i < ((List)globalMap.get("corporateBillingChargeList")).size(); i++)
				{
					globalMap.put("corporateBillingChargeMap_loop", (Map)((List)globalMap.get("corporateBillingChargeList")).get(i));

					// When userGroupServiceMapFormat holds a list for this charge type, the row's
					// id is added to that shared list. Ids of the same type then build up in one
					// list that is also referenced from userGroupServiceMapFormat.
					if(globalMap.get("userGroupServiceMapFormat")!= null){
						((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", (List)((Map)globalMap.get("userGroupServiceMapFormat")).get(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId")));
					}

					if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp") == null){

						// Without a shared list, the row gets a one-element list of its own. The
						// put below replaces any earlier entry for the same chargeTypeId.
						if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList") == null){
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdList", new ArrayList());
						}
						((List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList")).add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));


						//To Save CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") == null){
							globalMap.put("corporateChargeBillingMapFormat", new HashMap());
						}
						((Map)globalMap.get("corporateChargeBillingMapFormat")).put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"),
								(List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList"));
					}else{

						if(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp") == null){
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", new ArrayList());
						}
						((List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp")).add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));



						//To Save CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") == null){
							globalMap.put("corporateChargeBillingMapFormat", new HashMap());
						}
						((Map)globalMap.get("corporateChargeBillingMapFormat")).put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"),
								(List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp"));

					}

				}
				// Clears the per-row scratch entry so later steps do not see the last row.
				globalMap.remove("corporateBillingChargeMap_loop");
			}

			if(((List)globalMap.get("updateChargeList")) != null && ((List)globalMap.get("updateChargeList")).size() > 0)
			{

				for(int i = 0; i < ((List)globalMap.get("updateChargeList")).size(); i++)
				{
					globalMap.put("updateChargeMap_loop", (Map)((List)globalMap.get("updateChargeList")).get(i));

					// Update rows without a billingInstruction are skipped entirely.
					if(((Map)globalMap.get("updateChargeMap_loop")).get("billingInstruction") != null){

						//To Get CorporateBillingCharge Per ChargeType
						if(globalMap.get("corporateChargeBillingMapFormat") != null){
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdList",
									(List)((Map)globalMap.get("corporateChargeBillingMapFormat")).get(((Map)globalMap.get("updateChargeMap_loop")).get("chargeTypeId")));
						}

						// A charge type with no ids updates nothing.
						if(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList") != null){
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSize",  ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).size());

							((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) / 1000);

							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdModulus",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) % 1000);
							if(IntegerUtils.gt(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdModulus"), 0)){
								((Map)globalMap.get("updateChargeMap_loop")).put("loopCount",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("loopCount")) + 1);
							}

							((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop",  IntegerUtils.initObject(0));
							while( IntegerUtils.lt(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop"),  ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))){
								((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());

								((Map)globalMap.get("updateChargeMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
								// The final batch, full or partial, goes to the last-count update.
								// Every earlier batch goes to the regular update.
								if(IntegerUtils.equals(((Map)globalMap.get("updateChargeMap_loop")).get("endOfLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))){
									((Map)globalMap.get("updateChargeMap_loop")).put("startIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop"))  * 1000);
									((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((Integer)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize"))); //End Index of the last batch is the full list size

									// The update methods get only globalMap. The batch reaches
									// them through corporateBillingChargeIdSubList and the other
									// keys on updateChargeMap_loop, so those keys must be set
									// before each call.
									this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(globalMap);

								}else{
									((Map)globalMap.get("updateChargeMap_loop")).put("startIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
									((Map)globalMap.get("updateChargeMap_loop")).put("endIndex",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
									((Map)globalMap.get("updateChargeMap_loop")).put("endIndex",  (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex") * 1000);

									((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((Integer)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex")));

									this.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(globalMap);

								}

								((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop",  IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
							}
						}

					}
				}
				// Clears the per-row scratch entry once all update rows are done.
				globalMap.remove("updateChargeMap_loop");

			}

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when nothing during the steps set isSuccess.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}



		}catch(Exception ex){
			logger.error("Error", ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;

	}

	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput outputVO = new UpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before any query or update runs, carrying the validator's
		// isSuccess and message.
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
			globalMap.put("corporateBillingChargeList", baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap));
			List list = (List)globalMap.get("corporateBillingChargeList");
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map corporateBillingChargeMap = (Map)list.get(i);
					globalMap.put("corporateBillingChargeMap_loop", corporateBillingChargeMap);
					Map tempMap = (Map)globalMap.get("userGroupServiceMapFormat");
					if (tempMap != null) {
						((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", (List)tempMap.get(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId")));
					}
					// When userGroupServiceMapFormat holds a list for this chargeTypeId, the id is
					// appended to that same list object. The list held in that map therefore grows
					// as well. Otherwise a list stored on the row itself is used.
					if (corporateBillingChargeMap.get("corporateBillingChargeIdListTemp") == null) {
						List tempList = (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList");
						if (tempList == null) {
							tempList = new ArrayList();
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdList", tempList);
						}
						tempList.add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));
						tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap == null) {
							tempMap = new HashMap();
							globalMap.put("corporateChargeBillingMapFormat", tempMap);
						}
						// The map is keyed by chargeTypeId. A later row with the same chargeTypeId
						// replaces the earlier entry.
						tempMap.put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"), (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdList"));
					}else {
						List tempList = (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp");
						if (tempList == null) {
							tempList = new ArrayList();
							((Map)globalMap.get("corporateBillingChargeMap_loop")).put("corporateBillingChargeIdListTemp", tempList);
						}
						tempList.add(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("billingChargeId"));
						tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap == null) {
							tempMap = new HashMap();
							globalMap.put("corporateChargeBillingMapFormat", tempMap);
						}
						tempMap.put(((Map)globalMap.get("corporateBillingChargeMap_loop")).get("chargeTypeId"), (List)((Map)globalMap.get("corporateBillingChargeMap_loop")).get("corporateBillingChargeIdListTemp"));
					}
				}
				// This drops the loop entry so the last row does not remain in globalMap when
				// copyMapToVO runs.
				globalMap.remove("corporateBillingChargeMap_loop");
			}
			list = (List)globalMap.get("updateChargeList");
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map updateChargeMap = (Map)list.get(i);
					// The update calls receive only globalMap, so the current row and its sublist
					// reach them under this key.
					globalMap.put("updateChargeMap_loop", updateChargeMap);
					// Rows without a billingInstruction are skipped and trigger no update.
					if (updateChargeMap.get("billingInstruction") != null) {
						Map tempMap = (Map)globalMap.get("corporateChargeBillingMapFormat");
						if (tempMap != null) {
							((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdList", (List)tempMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("chargeTypeId")));
						}

						// process the id list in chunks of 1000, the last chunk running to the end of the list
						if (updateChargeMap.get("corporateBillingChargeIdList") != null) {
						((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSize", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).size());
						((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) / 1000);
						((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdModulus", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")) % 1000);
						// A nonzero remainder adds one extra pass for the partial chunk. An exact
						// multiple of 1000 adds none, so the last full chunk is also the last
						// pass.
						if (IntegerUtils.gt(updateChargeMap.get("corporateBillingChargeIdModulus"), 0)) {
						((Map)globalMap.get("updateChargeMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("loopCount")) + 1);
						}
						((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
						// With 2500 ids, loopCount is 3 and the passes cover [0,1000), [1000,2000)
						// and [2000,2500). With 2000 ids, loopCount is 2 and the last pass ends at
						// 2000. An empty id list gives loopCount 0, so no update runs.
						while (IntegerUtils.lt(updateChargeMap.get("currentLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))) {
							((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
							((Map)globalMap.get("updateChargeMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
							// Only the last pass uses the "last count" update, and its sublist
							// ends at the list size rather than at (currentLoop + 1) * 1000. That
							// keeps subList within bounds when the final chunk is short.
							if (IntegerUtils.equals(updateChargeMap.get("endOfLoop"), ((Map)globalMap.get("updateChargeMap_loop")).get("loopCount"))) {
								((Map)globalMap.get("updateChargeMap_loop")).put("startIndex", (int)IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((int)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (int)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdSize")));
								baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(globalMap);
							}else {
								((Map)globalMap.get("updateChargeMap_loop")).put("startIndex", (int)IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("endIndex", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
								((Map)globalMap.get("updateChargeMap_loop")).put("endIndex", (int)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex") * 1000);
								((Map)globalMap.get("updateChargeMap_loop")).put("corporateBillingChargeIdSubList", ((List)((Map)globalMap.get("updateChargeMap_loop")).get("corporateBillingChargeIdList")).subList((int)((Map)globalMap.get("updateChargeMap_loop")).get("startIndex"), (int)((Map)globalMap.get("updateChargeMap_loop")).get("endIndex")));
								// Every pass except the last has exactly 1000 ids.
								baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(globalMap);
							}
							((Map)globalMap.get("updateChargeMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map)globalMap.get("updateChargeMap_loop")).get("currentLoop")) + 1);
						}
						}
					}
				}
				// This drops the loop entry before globalMap is copied into the output.
				globalMap.remove("updateChargeMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
				// An isSuccess already copied from globalMap is kept. "Y" is set only when it is
				// null or empty.
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			} catch (Exception e) {
				// The exception is reported as isSuccess "N" with its message and does not
				// propagate out of this method.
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
	 * Groups the corporate limit usage ids of the package by service menu currency matrix
	 * and updates them for every entry of the update limit list in chunks of 1000.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput updatePackageLimitDataToCorporateLimitUsageForRegularCustomer(UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput outputVO = new UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the query or any update runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("corporateTrxLimitUsageList", baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap));
			List<Map> corporateTrxLimitUsageList = (List<Map>) globalMap.get("corporateTrxLimitUsageList");
			if (corporateTrxLimitUsageList != null && corporateTrxLimitUsageList.size() > 0) {  
				int forLoopSize_loop = corporateTrxLimitUsageList.size();
				for (int loop_loop = 0; loop_loop < forLoopSize_loop; loop_loop ++) {  
					Map map_loop = corporateTrxLimitUsageList.get(loop_loop);  
					globalMap.put("corporateTrxLimitUsageMap_loop", map_loop);  
					// Rows that share a srvcMenuCurrMtrx share one id list. The first row for a
					// key finds no list and starts one; later rows find it and append their
					// limitUsageId. For example, rows (A,1), (B,2), (A,3) give A→[1,3] and B→[2].
					if (((Map) globalMap.get("corporateTrxLimitUsageMapFormat")) != null) {  
						((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp", ((Map<Object,List>)((Map) globalMap.get("corporateTrxLimitUsageMapFormat"))).get(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx")));  
					}
					// map_loop is the same object stored under corporateTrxLimitUsageMap_loop, so
					// this reads the list lookup written just above. The map_loop reads in the
					// second loop work the same way.
					if (map_loop.get("corporateTrxLimitUsageIdListTemp") == null) {  
						List<Object> variableList = (List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList");  
						if (variableList == null) {  
							variableList = new ArrayList<Object>();  
							((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdList", variableList);  
						}
						variableList.add(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));  
						if (globalMap.get("corporateTrxLimitUsageMapFormat") == null) {  
							globalMap.put("corporateTrxLimitUsageMapFormat", new HashMap<Object,List>());  
						}
						((Map<Object,List>)globalMap.get("corporateTrxLimitUsageMapFormat")).put(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"), ((List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList")));  
					} else {  
						// This branch is only reached with a list present, so the list is never
						// null here, and the put below stores the same list again.
						List<Object> variableListTemp = (List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp");  
						if (variableListTemp == null) {  
							variableListTemp = new ArrayList<Object>();  
							((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp", variableListTemp);  
						}
						variableListTemp.add(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));  
						if (globalMap.get("corporateTrxLimitUsageMapFormat") == null) {  
							globalMap.put("corporateTrxLimitUsageMapFormat", new HashMap<Object,List>());  
						}
						((Map<Object,List>)globalMap.get("corporateTrxLimitUsageMapFormat")).put(((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"), ((List<Object>) ((Map) globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp")));  
					}
				}
				// The per-row key is removed once the loop ends, so the last row does not stay in
				// globalMap for the later steps.
				globalMap.remove("corporateTrxLimitUsageMap_loop");  
			}
			List<Map> updateLimitList = (List<Map>) globalMap.get("updateLimitList");
			if (updateLimitList != null && updateLimitList.size() > 0) {  
				int forLoopSize_loop = updateLimitList.size();
				for (int loop_loop = 0; loop_loop < forLoopSize_loop; loop_loop ++) {  
					Map map_loop = updateLimitList.get(loop_loop);  
					globalMap.put("updateLimitMap_loop", map_loop);  
					// Each update entry takes the id list grouped under its own srvcMenuCurrMtrx,
					// replacing what that key held. When no usage row has that matrix, the key
					// becomes null and the entry is skipped below without any update.
					if (((Map) globalMap.get("corporateTrxLimitUsageMapFormat")) != null) {  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdList", ((Map<Object,List>)((Map) globalMap.get("corporateTrxLimitUsageMapFormat"))).get(((Map) globalMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")));  
					}
					// The number of 1000-id chunks is size / 1000, plus one when there is a
					// remainder: 2500 ids give 2 + 1 = 3, and 2000 ids give 2.
					if (map_loop.get("corporateTrxLimitUsageIdList") != null) {  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSize", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());  
						((Map) globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue() / 1000);  
						((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdModulus", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue() % 1000);  
						if (IntegerUtils.gt(map_loop.get("corporateTrxLimitUsageIdModulus"), 0)) {  
							((Map) globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("loopCount")).intValue() + 1);  
						}
						((Map) globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(0));  
						while (IntegerUtils.lt(map_loop.get("currentLoop"), ((Map) globalMap.get("updateLimitMap_loop")).get("loopCount"))) {  
							((Map) globalMap.get("updateLimitMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
							// The final chunk ends at the list size, so it carries the remainder.
							// Earlier chunks end at (currentLoop + 1) * 1000. With 2500 ids the
							// updates cover 0–1000, 1000–2000 and 2000–2500. With exactly 2000 ids
							// there are two chunks, and the second, 1000–2000, goes through the
							// last-chunk update.
							if (IntegerUtils.equals(map_loop.get("endOfLoop"), ((Map) globalMap.get("updateLimitMap_loop")).get("loopCount"))) {  
								((Map) globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")));  
								// Both update methods receive globalMap and find the current
								// entry, including corporateTrxLimitUsageIdSubList, under
								// updateLimitMap_loop. The sublist is a view over the grouped
								// list, not a copy.
								baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(globalMap);
							} else {
								((Map) globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("endIndex", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
								((Map) globalMap.get("updateLimitMap_loop")).put("endIndex", (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("endIndex") * 1000);  
								((Map) globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList", ((List<Object>)((Map) globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("updateLimitMap_loop")).get("endIndex")));  
								baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(globalMap);
							}
							((Map) globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map) globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue() + 1);  
						}
					}
				}
				// The same applies to the last update entry.
				globalMap.remove("updateLimitMap_loop");  
			}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default; an isSuccess already set on the output is kept.
			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Any exception ends the method here with isSuccess N and the exception message,
			// instead of being thrown to the caller.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Pushes package limit data onto the customer's corporate limit usage rows. It groups the
	 * usage ids by srvcMenuCurrMtrx, then runs the updates for each updateLimitList row in batches
	 * of up to 1000 ids.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput outputVO = new UpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerOutput();

		Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// When validation fails, the method returns before the try block, so nothing is copied or
		// updated.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);

			globalMap.put("corporateTrxLimitUsageList",baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap));

			{
				List corporateTrxLimitUsageMapListTemp = (List) globalMap.get("corporateTrxLimitUsageList");
				if (corporateTrxLimitUsageMapListTemp!=null && corporateTrxLimitUsageMapListTemp.size()>0) {
					for (int i = 0; i < corporateTrxLimitUsageMapListTemp.size(); i++) {
						// Each row map is stored in globalMap and kept in a local variable, and
						// both are the same object. Writes made through globalMap are therefore
						// seen by reads on the local, and the reverse.
						Map corporateTrxLimitUsageMapListTempLoopMap = (Map)corporateTrxLimitUsageMapListTemp.get(i);
						globalMap.put("corporateTrxLimitUsageMap_loop",
								corporateTrxLimitUsageMapListTempLoopMap);
						Map corporateTrxLimitUsageMapFormat = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
						if(corporateTrxLimitUsageMapFormat!=null){
							((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp",
									(List)corporateTrxLimitUsageMapFormat.get(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx")));
						}

						// Null means this row is the first one seen for its srvcMenuCurrMtrx.
						// Later rows with that key get the existing list and add their own id to
						// it. corporateTrxLimitUsageMapFormat ends up holding one shared id list
						// per srvcMenuCurrMtrx.
						if(corporateTrxLimitUsageMapListTempLoopMap.get("corporateTrxLimitUsageIdListTemp")==null){
							List limitUsageIdList = (List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList");
							if(limitUsageIdList==null){
								limitUsageIdList = new ArrayList();
								((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdList",limitUsageIdList);
							}
							limitUsageIdList.add(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));

							Map limitUsageMapFormat = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
							if(limitUsageMapFormat==null){
								limitUsageMapFormat = new HashMap();
								globalMap.put("corporateTrxLimitUsageMapFormat",limitUsageMapFormat);
							}
							limitUsageMapFormat.put(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"),(List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdList"));
						}else{
							List limitUsageIdList = (List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp");
							if(limitUsageIdList==null){
								limitUsageIdList = new ArrayList();
								((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).put("corporateTrxLimitUsageIdListTemp",limitUsageIdList);
							}
							limitUsageIdList.add(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("limitUsageId"));

							Map limitUsageMapFormat = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
							if(limitUsageMapFormat==null){
								limitUsageMapFormat = new HashMap();
								globalMap.put("corporateTrxLimitUsageMapFormat",limitUsageMapFormat);
							}
							limitUsageMapFormat.put(((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("srvcMenuCurrMtrx"),(List)((Map)globalMap.get("corporateTrxLimitUsageMap_loop")).get("corporateTrxLimitUsageIdListTemp"));

						}
					}
				// The per-row entry is removed only when the list had rows, because only then was
				// it set.
				globalMap.remove("corporateTrxLimitUsageMap_loop");
				}
			}
			{
				List updateLimitListTemp = (List) globalMap.get("updateLimitList");
				if (updateLimitListTemp!=null && updateLimitListTemp.size()>0) {
					for (int i = 0; i < updateLimitListTemp.size(); i++) {
						Map updateLimitListTempLoopMap = (Map) updateLimitListTemp.get(i);
						globalMap.put("updateLimitMap_loop",
								updateLimitListTempLoopMap);
						// If no usage rows were grouped, the update row keeps the
						// corporateTrxLimitUsageIdList it came in with. Otherwise that list is
						// replaced by the grouped list, which is null if nothing matched, and then
						// no update runs.
						Map corporateTrxLimitUsageMapFormat = (Map)globalMap.get("corporateTrxLimitUsageMapFormat");
						if(corporateTrxLimitUsageMapFormat!=null){
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdList",
									(List)corporateTrxLimitUsageMapFormat.get(((Map)globalMap.get("updateLimitMap_loop")).get("srvcMenuCurrMtrx")));
						}

						// the usage ids are updated in batches of 1000
						if(updateLimitListTempLoopMap.get("corporateTrxLimitUsageIdList")!=null){
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSize",((List)((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());
							((Map)globalMap.get("updateLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()/1000);
							((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdModulus",IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()%1000 );
							// The counters are read through the local map because it is the same
							// object as updateLimitMap_loop. Example: 2500 ids give 2500/1000 = 2
							// batches, plus 1 for the remaining 500, so 3. For 2000 ids the
							// remainder is 0, so there are 2 batches.
							if(IntegerUtils.gt(updateLimitListTempLoopMap.get("corporateTrxLimitUsageIdModulus"),0)){
								((Map)globalMap.get("updateLimitMap_loop")).put("loopCount", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("loopCount")).intValue()+1);
							}
							((Map)globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(0));

							// Batches cover [currentLoop*1000, (currentLoop+1)*1000). An empty id
							// list gives loopCount 0, so no update call is made.
							while (IntegerUtils.lt(updateLimitListTempLoopMap.get("currentLoop"),((Map)globalMap.get("updateLimitMap_loop")).get("loopCount"))) {
								((Map)globalMap.get("updateLimitMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);

								// The final batch always goes to the "Last" update. For 2500 ids
								// that batch is subList(2000, 2500). For 2000 ids it is
								// subList(1000, 2000), a full batch. So every non-empty list gets
								// exactly one "Last" call.
								if(IntegerUtils.equals(updateLimitListTempLoopMap.get("endOfLoop"),((Map)globalMap.get("updateLimitMap_loop")).get("loopCount"))){
									((Map)globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List) ((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("startIndex"),(Integer)((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSize")));

									baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(globalMap);
								} else{
									((Map)globalMap.get("updateLimitMap_loop")).put("startIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("endIndex", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);
									((Map)globalMap.get("updateLimitMap_loop")).put("endIndex", ((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("endIndex")).intValue()*1000);
									((Map)globalMap.get("updateLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List) ((Map)globalMap.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList((Integer)((Map)globalMap.get("updateLimitMap_loop")).get("startIndex"),(Integer)((Map)globalMap.get("updateLimitMap_loop")).get("endIndex")));

									// The sublist is a view of the shared id list. It reaches the
									// update only through globalMap.
									baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(globalMap);
								}

								((Map)globalMap.get("updateLimitMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map)globalMap.get("updateLimitMap_loop")).get("currentLoop")).intValue()+1);
							}
						}
					}
				globalMap.remove("updateLimitMap_loop");
				}
			}
			copyMapToVO(globalMap,outputVO);

			// isSuccess defaults to Y only if copyMapToVO left it null or empty.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	/**
	 * With SUPPORTS, the method joins a caller's transaction if there is one and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MergePackageDatawithIconForReportResultOutput mergePackageDatawithIconForReportResult(MergePackageDatawithIconForReportResultInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		MergePackageDatawithIconForReportResultOutput outputVO = new MergePackageDatawithIconForReportResultOutput();

		Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);

			{
				List downloadListTemp = (List) globalMap.get("downloadList");
				if (downloadListTemp!=null && downloadListTemp.size()>0) {
					for (int i = 0; i < downloadListTemp.size(); i++) {
						Map downloadListTempLoopMap = (Map) downloadListTemp.get(i);
						globalMap.put("downloadMap_loop",
								downloadListTempLoopMap);

						((Map)globalMap.get("downloadMap_loop")).put("icon",StringUtils.initObject(globalMap.get("submitSuccess")));
					}
				globalMap.remove("downloadMap_loop");
				}
			}
			globalMap.put("downloadList",(List) globalMap.get("downloadList"));
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}
	
/**
 * Builds one consolidation entry for a corporate's package: corporate and tenant data, standard or
 * custom limits, service hours, and per-tenant menus and charges. Failures come back as isSuccess
 * "N", never as a thrown exception.
 */
@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateConsolidationPackageDataOutput getCorporateConsolidationPackageData(
			GetCorporateConsolidationPackageDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorporateConsolidationPackageDataOutput outputVO = new GetCorporateConsolidationPackageDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, the method returns at once with the validation result and calls
		// no data step.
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
			 		 // Each step reads its inputs from globalMap and writes its results back into
			 		 // it, so the order of these calls is the order in which keys become
			 		 // available.
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(globalMap) ); 
		 		 globalMap.put( "corporateData",  this.baseGetCorporateConsolidationPackageDataGetCorpData(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(globalMap) ); 
	
		 List corporateData = (List) (globalMap.get("corporateData"));
		if ( corporateData !=null && corporateData.size() >0) {
 		 for( int i=0;i<corporateData.size();i++){Map corpDataMap = (Map)corporateData.get(i);
	 					globalMap.put("corpDataMap_loop",corpDataMap);
 			 List packageChannelTenantIdList = (List) (globalMap.get("packageChannelTenantIdList"));
 			if(packageChannelTenantIdList==null){ 
 					packageChannelTenantIdList = new ArrayList(); 
 				globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList); 
 			}
 			packageChannelTenantIdList.add(((Map)globalMap.get("corpDataMap_loop")).get("packageChannelTenant"));
 			// isSpecial is overwritten on every row, so the last corporate row decides it. For
 			// example, rows flagged true then false leave false, which selects the standard
 			// package calls below. If corporateData is null or empty, isSpecial and
 			// packageChannelTenantIdList are never set here.
 			globalMap.put("isSpecial", BooleanUtils.initObject(((Map)globalMap.get("corpDataMap_loop")).get("isSpecial")) ); 
 		 	}
 		 	// The loop variable is removed so it is not copied into the output by copyMapToVO. The
 		 	// same applies to the other *_loop keys.
 		 	globalMap.remove("corpDataMap_loop");
	} 

		globalMap.put( "packageData",  this.baseGetCorporateConsolidationPackageDataGetPackageData(globalMap) );		Map packageData=(Map)globalMap.get("packageData");
		if(packageData!=null){ 
			 globalMap.put("packageCode", StringUtils.initObject(packageData.get("packageCode"))); 
			 globalMap.put("packageName", StringUtils.initObject(packageData.get("packageName"))); 
		}
			 // Builds "code - name". For example, packageCode "P01" and packageName "Gold" give
			 // "P01 - Gold".
			 globalMap.put("packageDisplay", StringUtils.initObject(globalMap.get("packageCode")).concat(" - ")); 
			 globalMap.put("packageDisplay", ((String)globalMap.get("packageDisplay")).concat(StringUtils.initObject(globalMap.get("packageName")))); 
	 // Only a flag equal to false takes the standard package calls; any other value goes to the
	 // custom package calls. Both branches merge their results into globalMap with putAll,
	 // overwriting keys of the same name.
	 if ( BooleanUtils.equals(globalMap.get("isSpecial"), false)) {
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourPackageDataForConsolidationReport(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetPackageMenuAndChargeDataForConsolidation(globalMap) ); 
		 } else {
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourCustomPackageDataForConsolidationReport(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetCustomPackageMenuAndChargeDataForConsolidation(globalMap) ); 
		 }

	 List tenantNameList = (List) (globalMap.get("tenantNameList"));
		if ( tenantNameList !=null && tenantNameList.size() >0) {
 		 // chargePackageList and packageList each get exactly one entry per tenant name, in
 		 // tenantNameList order, so index i of both lists refers to the same tenant.
 		 for( int i=0;i<tenantNameList.size();i++){String tenantName = (String)tenantNameList.get(i);  Map tenantNameMap = new HashMap(); tenantNameMap.put("tenantName",tenantName); globalMap.put("tenantNameMap_loop",tenantNameMap);
	 					Map chargeFinMap = (Map) (globalMap.get("chargeFinMap"));
		if(chargeFinMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeFinList", (List)chargeFinMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
				Map chargeNonFinMap = (Map) (globalMap.get("chargeNonFinMap"));
		if(chargeNonFinMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeNonFinList", (List)chargeNonFinMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
	
				Map chargeScheduleMap = (Map) (globalMap.get("chargeScheduleMap"));
		if(chargeScheduleMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeScheduleList", (List)chargeScheduleMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
	
	
				Map menuMap = (Map) (globalMap.get("menuMap"));
		if(menuMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("menusList", (List)menuMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
				Map serviceMap = (Map) (globalMap.get("serviceMap"));
		if(serviceMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("serviceList", (List)serviceMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
				Map scheduleMap = (Map) (globalMap.get("scheduleMap"));
		if(scheduleMap!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("scheduleList", (List)scheduleMap.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
			 			Map chargePackageMapTemp = (Map)( ((Map)globalMap.get("tenantNameMap_loop")).get("chargePackageMapTemp") );
 			// tenantNameMap_loop is a new HashMap on every iteration, so this null check always
 			// passes and each tenant gets its own chargePackageMapTemp. The same holds for
 			// packageMenuMapTemp below.
 			if(chargePackageMapTemp==null){ 
 					chargePackageMapTemp = new HashMap(); 
 				((Map)globalMap.get("tenantNameMap_loop")).put("chargePackageMapTemp", chargePackageMapTemp); 
 			}
 			// If a source map such as chargeFinMap was null, the loop map has no entry for it. The
 			// key is still put here, with a null value.
 			chargePackageMapTemp.put("chargeFinList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeFinList"));
 			chargePackageMapTemp.put("chargeNonFinList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeNonFinList"));
 			chargePackageMapTemp.put("chargeScheduleList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeScheduleList"));
 			chargePackageMapTemp.put("tenantName" , StringUtils.initObject(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName")) ); 
 				 			Map packageMenuMapTemp = (Map)( ((Map)globalMap.get("tenantNameMap_loop")).get("packageMenuMapTemp") );
 			if(packageMenuMapTemp==null){ 
 					packageMenuMapTemp = new HashMap(); 
 				((Map)globalMap.get("tenantNameMap_loop")).put("packageMenuMapTemp", packageMenuMapTemp); 
 			}
 			packageMenuMapTemp.put("menusList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("menusList"));
 			packageMenuMapTemp.put("serviceList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("serviceList"));
 			packageMenuMapTemp.put("scheduleList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("scheduleList"));
 			packageMenuMapTemp.put("tenantName" , StringUtils.initObject(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName")) ); 
 				 			List chargePackageList = (List)( (globalMap.get("chargePackageList")) );
 			if(chargePackageList==null){ 
 					chargePackageList = new ArrayList(); 
 				globalMap.put("chargePackageList", chargePackageList); 
 			}
 			chargePackageList.add(((Map)globalMap.get("tenantNameMap_loop")).get("chargePackageMapTemp"));
 			 			List packageList = (List)( (globalMap.get("packageList")) );
 			if(packageList==null){ 
 					packageList = new ArrayList(); 
 				globalMap.put("packageList", packageList); 
 			}
 			packageList.add(((Map)globalMap.get("tenantNameMap_loop")).get("packageMenuMapTemp"));
 		}
 		globalMap.remove("tenantNameMap_loop");
	} 
		 			Map allPackageData = (Map)( (globalMap.get("allPackageData")) );
 			if(allPackageData==null){ 
 					allPackageData = new HashMap(); 
 				globalMap.put("allPackageData", allPackageData); 
 			}
 			allPackageData.put("packageList" , (List)globalMap.get("packageList"));
 			allPackageData.put("chargePackageList" , (List)globalMap.get("chargePackageList"));
 			allPackageData.put("packageLimitList" , (List)globalMap.get("packageLimitList"));
 			allPackageData.put("serviceHourList" , (List)globalMap.get("serviceHourList"));
 			allPackageData.put("packageDisplay" , StringUtils.initObject(globalMap.get("packageDisplay")) ); 
 				 			List packageConsolidationData = (List)( (globalMap.get("packageConsolidationData")) );
 			if(packageConsolidationData==null){ 
 					packageConsolidationData = new ArrayList(); 
 				globalMap.put("packageConsolidationData", packageConsolidationData); 
 			}
 			// This appends to any packageConsolidationData already in globalMap rather than
 			// replacing it.
 			packageConsolidationData.add(globalMap.get("allPackageData"));

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when no step left an isSuccess value. A value set by an earlier
			// step is kept.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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


/**
 * Loads the limits and service hours for a package, converts the service hour times to text in the
 * user's timezone, and returns both grouped by tenantName. Failures come back as isSuccess "N".
 */
@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLimitAndServiceHourPackageDataForConsolidationReportOutput getLimitAndServiceHourPackageDataForConsolidationReport(
			GetLimitAndServiceHourPackageDataForConsolidationReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLimitAndServiceHourPackageDataForConsolidationReportOutput outputVO = new GetLimitAndServiceHourPackageDataForConsolidationReportOutput();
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
			 		 // put stores these keys even when a query returns null, so later steps always
			 		 // find them present.
			 		 globalMap.put( "queryLimitList",  this.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(globalMap) ); 
		 		 globalMap.put( "packageServiceList",  this.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(globalMap) ); 
		 		 globalMap.putAll( this.baseGetLimitAndServiceHourPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(globalMap) ); 
	 // The second timezone lookup runs only when the first left no timezone. If both fail, the
	 // conversions below get a null timezone.
	 if ( (globalMap.get("timezone")) == null ) {
			 		 globalMap.putAll( this.baseGetLimitAndServiceHourPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(globalMap) ); 
		 }

	 // Each service hour row is changed in place, adding startTimeConvert and endTimeConvert. This
	 // has to run before the rows are split below so the split rows carry the converted times.
	 List packageServiceList = (List) (globalMap.get("packageServiceList"));
		if ( packageServiceList !=null && packageServiceList.size() >0) {
 		 for( int i=0;i<packageServiceList.size();i++){Map serviceHourMap = (Map)packageServiceList.get(i);
	 					globalMap.put("serviceHourMap_loop",serviceHourMap);
	
	
				((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone"))); 
	
	
				((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone"))); 
	
		
			}
 		 	globalMap.remove("serviceHourMap_loop");
	} 
		 		 globalMap.put( "packageLimitList",  ListUtils.splitList((List)globalMap.get("queryLimitList"), "tenantName" ,"limitList") ); 
		 		 globalMap.put( "serviceHourList",  ListUtils.splitList((List)globalMap.get("packageServiceList"), "tenantName" ,"serviceHourList") ); 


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

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPackageMenuAndChargeDataForConsolidationOutput getPackageMenuAndChargeDataForConsolidation(
			GetPackageMenuAndChargeDataForConsolidationInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetPackageMenuAndChargeDataForConsolidationOutput outputVO = new GetPackageMenuAndChargeDataForConsolidationOutput();
		// Validation returns the working map for the whole call. An "N" result ends the call
		// before any query runs, and only isSuccess and message are set on the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			globalMap.put("queryMenuList", baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(globalMap));
			globalMap.put("packageServiceList", baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(globalMap));
			globalMap.put("packageChargeList", baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(globalMap));

			List menuList = (List)globalMap.get("queryMenuList");
			if (menuList != null && menuList.size() > 0) {
				for (int menuIndex = 0;menuIndex < menuList.size(); menuIndex++) {
					Map menuItem = (Map)menuList.get(menuIndex);
					globalMap.put("menu_loop", menuItem);
					// Rows must arrive with each parent ahead of its children: a parent row (no
					// parentMenuCode) only records its name in parentCodeTemp, and every child
					// after it takes that name until the next parent appears. A child that comes
					// before any parent reads parentCodeTemp before it has been set.
					if ((((Map)globalMap.get("menu_loop"))).get("parentMenuCode") == null) {
						globalMap.put("parentCodeTemp", StringUtils.initObject((((Map)globalMap.get("menu_loop"))).get("menuName")));
					} else {
						Map menuTenantInfo = ((Map)(((Map)globalMap.get("menu_loop"))).get("menuTenantList"));
						// A new map always replaces whatever menuTenantList the row already held,
						// and it is written back into the row. The list below therefore holds the
						// same map objects that sit inside queryMenuList.
						menuTenantInfo = new HashMap();
						(((Map)globalMap.get("menu_loop"))).put("menuTenantList", menuTenantInfo);
						menuTenantInfo.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
						menuTenantInfo.put("childName", StringUtils.initObject((((Map)globalMap.get("menu_loop"))).get("menuName")));
						menuTenantInfo.put("tenantName", StringUtils.initObject((((Map)globalMap.get("menu_loop"))).get("tenantName")));
						// Result lists are created lazily. When a query returns no matching rows,
						// the key stays absent and splitList below receives null.
						List packageMenuList = (List)globalMap.get("packageMenuList");
						if (packageMenuList == null) {
							packageMenuList = new ArrayList();
							globalMap.put("packageMenuList", packageMenuList);
						}
						packageMenuList.add((((Map)globalMap.get("menu_loop"))).get("menuTenantList"));
					}

				}

				// The loop row is removed so that the last row is not left in the map that
				// copyMapToVO reads.
				globalMap.remove("menu_loop");
			}
			List packageServiceList = (List)globalMap.get("packageServiceList");
			if (packageServiceList != null && packageServiceList.size() > 0) {
				for (int serviceIndex = 0;serviceIndex < packageServiceList.size(); serviceIndex++) {
					Map serviceItem = (Map)packageServiceList.get(serviceIndex);
					globalMap.put("packageServiceMap_loop", serviceItem);
					// Only serviceType "Schedule" goes to scheduleQueryData. Every other value,
					// null included, goes to serviceQueryData.
					if (StringUtils.equals(((Map)globalMap.get("packageServiceMap_loop")).get("serviceType"), "Schedule")) {
						List scheduleQueryData = (List)globalMap.get("scheduleQueryData");
						if (scheduleQueryData == null) {
							scheduleQueryData = new ArrayList();
							globalMap.put("scheduleQueryData", scheduleQueryData);
						}
						scheduleQueryData.add(globalMap.get("packageServiceMap_loop"));
					} else {
						List serviceQueryData = (List)globalMap.get("serviceQueryData");
						if (serviceQueryData == null) {
							serviceQueryData = new ArrayList();
							globalMap.put("serviceQueryData", serviceQueryData);
						}
						serviceQueryData.add(globalMap.get("packageServiceMap_loop"));
					}
				}

				globalMap.remove("packageServiceMap_loop");
			}
			List packageChargeList = (List)globalMap.get("packageChargeList");
			if (packageChargeList != null && packageChargeList.size() > 0) {
				for (int chargeIndex = 0;chargeIndex < packageChargeList.size(); chargeIndex++) {
					Map chargeItem = (Map)packageChargeList.get(chargeIndex);
					globalMap.put("packageChargeMap_loop", chargeItem);
					// Charges split three ways. "Schedule" and "TrxNonFinancial" get their own
					// lists, and every other serviceType, null included, falls into chargeFinData.
					if (StringUtils.equals(((Map)globalMap.get("packageChargeMap_loop")).get("serviceType"), "Schedule")) {
						List chargeScheduleData = (List)globalMap.get("chargeScheduleData");
						if (chargeScheduleData == null) {
							chargeScheduleData = new ArrayList();
							globalMap.put("chargeScheduleData", chargeScheduleData);
						}
						chargeScheduleData.add(globalMap.get("packageChargeMap_loop"));
					} else if (StringUtils.equals(((Map)globalMap.get("packageChargeMap_loop")).get("serviceType"), "TrxNonFinancial")) {
						List chargeNonFinData = (List)globalMap.get("chargeNonFinData");
						if (chargeNonFinData == null) {
							chargeNonFinData = new ArrayList();
							globalMap.put("chargeNonFinData", chargeNonFinData);
						}
						chargeNonFinData.add(globalMap.get("packageChargeMap_loop"));
					} else {
						List chargeFinData = (List)globalMap.get("chargeFinData");
						if (chargeFinData == null) {
							chargeFinData = new ArrayList();
							globalMap.put("chargeFinData", chargeFinData);
						}
						chargeFinData.add(globalMap.get("packageChargeMap_loop"));
					}
				}

				globalMap.remove("packageChargeMap_loop");
			}
			globalMap.put("menusList", ListUtils.splitList((List)globalMap.get("packageMenuList"), "tenantName", "menusList"));
			globalMap.put("serviceList", ListUtils.splitList((List)globalMap.get("serviceQueryData"), "tenantName", "serviceList"));
			globalMap.put("scheduleList", ListUtils.splitList((List)globalMap.get("scheduleQueryData"), "tenantName", "scheduleList"));
			// All three charge groupings use the sub-list key "chargeList", because
			// convertPackageDataToMapFormatForConsolidationData reads "chargeList" from each of
			// them. Menus, services and schedules use their own key names, and those must also
			// match what that method reads.
			globalMap.put("chargeFinList", ListUtils.splitList((List)globalMap.get("chargeFinData"), "tenantName", "chargeList"));
			globalMap.put("chargeNonFinList", ListUtils.splitList((List)globalMap.get("chargeNonFinData"), "tenantName", "chargeList"));
			globalMap.put("chargeScheduleList", ListUtils.splitList((List)globalMap.get("chargeScheduleData"), "tenantName", "chargeList"));
			// The converted maps are merged into globalMap with putAll, so any key returned by the
			// conversion replaces an existing key of the same name before copyMapToVO runs.
			globalMap.putAll(baseGetPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(globalMap));
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left isSuccess null or empty, so an "N" or
			// other value carried in the map is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	public ConvertPackageDataToMapFormatForConsolidationDataOutput convertPackageDataToMapFormatForConsolidationData(
			ConvertPackageDataToMapFormatForConsolidationDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = new ConvertPackageDataToMapFormatForConsolidationDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			List menusList = (List)globalMap.get("menusList");
			if (menusList != null && menusList.size() > 0) {
				for (int menusIndex = 0;menusIndex < menusList.size(); menusIndex++) {
					Map menusItem = (Map)menusList.get(menusIndex);
					globalMap.put("menusMap_loop", menusItem);
					//  - KEY: (tenantName)
					//  - VALUE: (menusList)
					Map menuMap = (Map)globalMap.get("menuMap");
					if (menuMap == null) {
						menuMap = new HashMap();
						globalMap.put("menuMap", menuMap);
					}
					// If two groups share a tenantName, the later one replaces the earlier in
					// menuMap. When menusList is null or empty, menuMap is never created here.
					menuMap.put(((Map)globalMap.get("menusMap_loop")).get("tenantName"), (List)((Map)globalMap.get("menusMap_loop")).get("menusList"));

				}

				globalMap.remove("menusMap_loop");
			}
			List serviceList = (List)globalMap.get("serviceList");
			if (serviceList != null && serviceList.size() > 0) {
				for (int serviceIndex = 0;serviceIndex < serviceList.size(); serviceIndex++) {
					Map serviceItem = (Map)serviceList.get(serviceIndex);
					globalMap.put("serviceMap_loop", serviceItem);
					//  - KEY: (tenantName)
					//  - VALUE: (serviceList)
					Map serviceMap = (Map)globalMap.get("serviceMap");
					if (serviceMap == null) {
						serviceMap = new HashMap();
						globalMap.put("serviceMap", serviceMap);
					}
					// Same rule as menuMap: a repeated tenantName keeps only its last list.
					serviceMap.put(((Map)globalMap.get("serviceMap_loop")).get("tenantName"), (List)((Map)globalMap.get("serviceMap_loop")).get("serviceList"));

				}

				globalMap.remove("serviceMap_loop");
			}
			List scheduleList = (List)globalMap.get("scheduleList");
			if (scheduleList != null && scheduleList.size() > 0) {
				for (int scheduleIndex = 0;scheduleIndex < scheduleList.size(); scheduleIndex++) {
					Map scheduleItem = (Map)scheduleList.get(scheduleIndex);
					globalMap.put("scheduleMap_loop", scheduleItem);
					//  - KEY: (tenantName)
					//  - VALUE: (scheduleList)
					Map scheduleMap = (Map)globalMap.get("scheduleMap");
					if (scheduleMap == null) {
						scheduleMap = new HashMap();
						globalMap.put("scheduleMap", scheduleMap);
					}
					scheduleMap.put(((Map)globalMap.get("scheduleMap_loop")).get("tenantName"), (List)((Map)globalMap.get("scheduleMap_loop")).get("scheduleList"));

				}

				globalMap.remove("scheduleMap_loop");
			}
			List chargeFinList = (List)globalMap.get("chargeFinList");
			if (chargeFinList != null && chargeFinList.size() > 0) {
				for (int chargeFinIndex = 0;chargeFinIndex < chargeFinList.size(); chargeFinIndex++) {
					Map chargeFinItem = (Map)chargeFinList.get(chargeFinIndex);
					globalMap.put("chargeFinMap_loop", chargeFinItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeFinMap = (Map)globalMap.get("chargeFinMap");
					if (chargeFinMap == null) {
						chargeFinMap = new HashMap();
						globalMap.put("chargeFinMap", chargeFinMap);
					}
					// Same rule as menuMap, keyed on the "chargeList" sub-list that the splitting
					// step builds for financial charges.
					chargeFinMap.put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeFinMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinList = (List)globalMap.get("chargeNonFinList");
			if (chargeNonFinList != null && chargeNonFinList.size() > 0) {
				for (int chargeNonFinIndex = 0;chargeNonFinIndex < chargeNonFinList.size(); chargeNonFinIndex++) {
					Map chargeNonFinItem = (Map)chargeNonFinList.get(chargeNonFinIndex);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeNonFinMap = (Map)globalMap.get("chargeNonFinMap");
					if (chargeNonFinMap == null) {
						chargeNonFinMap = new HashMap();
						globalMap.put("chargeNonFinMap", chargeNonFinMap);
					}
					chargeNonFinMap.put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeNonFinMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleList = (List)globalMap.get("chargeScheduleList");
			if (chargeScheduleList != null && chargeScheduleList.size() > 0) {
				for (int chargeScheduleIndex = 0;chargeScheduleIndex < chargeScheduleList.size(); chargeScheduleIndex++) {
					Map chargeScheduleItem = (Map)chargeScheduleList.get(chargeScheduleIndex);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeScheduleMap = (Map)globalMap.get("chargeScheduleMap");
					if (chargeScheduleMap == null) {
						chargeScheduleMap = new HashMap();
						globalMap.put("chargeScheduleMap", chargeScheduleMap);
					}
					chargeScheduleMap.put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeScheduleMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeScheduleMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	public GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput getLimitAndServiceHourCustomPackageDataForConsolidationReport(
			GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput outputVO = new GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			globalMap.put("queryLimitList", baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(globalMap));
			globalMap.put("packageServiceList", baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(globalMap));
			globalMap.putAll(baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(globalMap));
			// Timezone comes from the first lookup, and the second lookup is consulted only when
			// the first leaves "timezone" null. Both conversions below use the same hourFormat and
			// timezone for every row.
			if (globalMap.get("timezone") == null) {
				globalMap.putAll(baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}

			List serviceHourList = (List)globalMap.get("packageServiceList");
			if (serviceHourList != null && serviceHourList.size() > 0) {
				for (int hourIndex = 0;hourIndex < serviceHourList.size(); hourIndex++) {
					Map serviceHourItem = (Map)serviceHourList.get(hourIndex);
					// Each service-hour row is changed in place. The splitList call on
					// packageServiceList below must stay after this loop, or the grouped rows will
					// lack startTimeConvert and endTimeConvert.
					globalMap.put("serviceHourMap_loop", serviceHourItem);
					((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
				}

				globalMap.remove("serviceHourMap_loop");
			}
			// Limits are grouped under "limitList" and service hours under "serviceHourList".
			// Callers reading the output rely on these sub-list key names.
			globalMap.put("packageLimitList", ListUtils.splitList((List)globalMap.get("queryLimitList"), "tenantName", "limitList"));
			globalMap.put("serviceHourList", ListUtils.splitList((List)globalMap.get("packageServiceList"), "tenantName", "serviceHourList"));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
  * Custom Package Consolidation 
 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetCustomPackageMenuAndChargeDataForConsolidationOutput getCustomPackageMenuAndChargeDataForConsolidation(GetCustomPackageMenuAndChargeDataForConsolidationInput inputVO, Map inputMap) {
		// The input is logged at info level, but only when debug logging is enabled.
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetCustomPackageMenuAndChargeDataForConsolidationOutput outputVO = new GetCustomPackageMenuAndChargeDataForConsolidationOutput();
		// globalMap starts as the validation result. A validation failure returns before any data
		// is read.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			//#AC.1 Dapatkan package Menu dengan getCustomPackageMenu
			globalMap.put("queryMenuList", baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(globalMap));

			//#AC.2 Dapatkan package Service dengan getCustomPackageServiceData
			globalMap.put("packageServiceList", baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(globalMap));

			//#AC.3 Dapatkan package Charge dengan getCustomPackageChage
			globalMap.put("packageChargeList", baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(globalMap));

			if (((List) globalMap.get("queryMenuList")) != null && ((List) globalMap.get("queryMenuList")).size() > 0) {
				for (int index = 0; index < ((List) globalMap.get("queryMenuList")).size(); index++) {
					Map map = (Map) ((List) globalMap.get("queryMenuList")).get(index);
					globalMap.put("menu_loop", map);
					// Menu rows are expected parent first, then their children. A row with no
					// parentMenuCode only records its name in parentCodeTemp, and every following
					// child row takes that name as its parent until the next parent row appears.
					if (((Map) globalMap.get("menu_loop")).get("parentMenuCode") == null) {
						globalMap.put("parentCodeTemp", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
					} else {
						Map map_menuTenantList = (Map) ((Map) globalMap.get("menu_loop")).get("menuTenantList");
						// Each child row gets a fresh menuTenantList holding only parent, child
						// and tenant names. Any value the row already had under that key is
						// replaced.
						map_menuTenantList = new HashMap();
						((Map) globalMap.get("menu_loop")).put("menuTenantList", map_menuTenantList);

						map_menuTenantList.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
						map_menuTenantList.put("childName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
						map_menuTenantList.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));

						List list = (List) globalMap.get("packageMenuList");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("packageMenuList", list);
						}
						// The map added here is the same object stored on the row, so a later
						// change to either is seen in both.
						list.add((Map) ((Map) globalMap.get("menu_loop")).get("menuTenantList"));
					}
				}
				// Drops the per-row scratch entry so it does not stay in globalMap for the later
				// steps.
				globalMap.remove("menu_loop");
			}
			
			if (((List) globalMap.get("packageServiceList")) != null && ((List) globalMap.get("packageServiceList")).size() > 0) {
				for (int index = 0; index < ((List) globalMap.get("packageServiceList")).size(); index++) {
					Map map = (Map) ((List) globalMap.get("packageServiceList")).get(index);
					globalMap.put("packageServiceMap_loop", map);
					if (StringUtils.equals(((Map) globalMap.get("packageServiceMap_loop")).get("serviceType"), "Schedule")) {
						List list = (List) globalMap.get("scheduleQueryData");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("scheduleQueryData", list);
						}
						list.add((Map) globalMap.get("packageServiceMap_loop"));
					} else {
						List list = (List) globalMap.get("serviceQueryData");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("serviceQueryData", list);
						}
						list.add((Map) globalMap.get("packageServiceMap_loop"));
					}
				}
				globalMap.remove("packageServiceMap_loop");
			}
			if (((List) globalMap.get("packageChargeList")) != null && ((List) globalMap.get("packageChargeList")).size() > 0) {
				for (int index = 0; index < ((List) globalMap.get("packageChargeList")).size(); index++) {
					Map map = (Map) ((List) globalMap.get("packageChargeList")).get(index);
					globalMap.put("packageChargeMap_loop", map);
					if (StringUtils.equals(((Map) globalMap.get("packageChargeMap_loop")).get("serviceType"), "Schedule")) {
						List list = (List) globalMap.get("chargeScheduleData");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("chargeScheduleData", list);
						}
						list.add((Map) globalMap.get("packageChargeMap_loop"));
					} else if (StringUtils.equals(((Map) globalMap.get("packageChargeMap_loop")).get("serviceType"), "TrxNonFinancial")) {
						List list = (List) globalMap.get("chargeNonFinData");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("chargeNonFinData", list);
						}
						list.add((Map) globalMap.get("packageChargeMap_loop"));
					} else {
						List list = (List) globalMap.get("chargeFinData");
						if (list == null) {
							list = new ArrayList();
							globalMap.put("chargeFinData", list);
						}
						list.add((Map) globalMap.get("packageChargeMap_loop"));
					}
				}
				globalMap.remove("packageChargeMap_loop");
			}

			// Unlike the splits below, this one runs even when no child menu row was seen, in
			// which case packageMenuList is still null here.
			globalMap.put("menusList", ListUtils.splitList((List) globalMap.get("packageMenuList"), "tenantName", "menusList"));
			if (globalMap.get("serviceQueryData") != null) {
				globalMap.put("serviceList", ListUtils.splitList((List) globalMap.get("serviceQueryData"), "tenantName", "serviceList"));	
			}
			if (globalMap.get("scheduleQueryData") != null) {
				globalMap.put("scheduleList", ListUtils.splitList((List) globalMap.get("scheduleQueryData"), "tenantName", "scheduleList"));
			}
			if (globalMap.get("chargeFinData") != null) {
				// All three charge groupings use "chargeList" as the inner key. They differ only
				// in the globalMap key they are stored under.
				globalMap.put("chargeFinList", ListUtils.splitList((List) globalMap.get("chargeFinData"), "tenantName", "chargeList"));	
			}
			if (globalMap.get("chargeNonFinData") != null) {
				globalMap.put("chargeNonFinList", ListUtils.splitList((List) globalMap.get("chargeNonFinData"), "tenantName", "chargeList"));
			}
			if (globalMap.get("chargeScheduleData") != null) {
				globalMap.put("chargeScheduleList", ListUtils.splitList((List) globalMap.get("chargeScheduleData"), "tenantName", "chargeList"));
			}
			

			//#AC.4 Convert List packageMenu
			//#AC.5 Convert List packageService
			//#AC.6 Convert List packageCharge
			globalMap.putAll(baseGetCustomPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(globalMap));

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when nothing earlier set isSuccess. A status already placed in
			// globalMap and copied into the output is kept.
			if (((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess())))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N")
					;
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructCompanyProfileReportOutput constructCompanyProfileReport(ConstructCompanyProfileReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		ConstructCompanyProfileReportOutput outputVO = new ConstructCompanyProfileReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);
			// Every consolidation row is stamped with the package code, package name and corporate
			// name from the request. The rows are changed in place, so the same objects end up in
			// results.
			if (((List) globalMap.get("packageConsolidationData")) != null && ((List) globalMap.get("packageConsolidationData")).size() > 0) {
				for (int index = 0; index < ((List) globalMap.get("packageConsolidationData")).size(); index++) {
					Map map = (Map) ((List) globalMap.get("packageConsolidationData")).get(index);
					globalMap.put("reports_loop", map);
					((Map) globalMap.get("reports_loop")).put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
					((Map) globalMap.get("reports_loop")).put("packageName", StringUtils.initObject(globalMap.get("packageName")));
					((Map) globalMap.get("reports_loop")).put("corpName", StringUtils.initObject(globalMap.get("corpName")));
					
				}
				globalMap.remove("reports_loop");
			}
			// results combines any results list already in the input with the stamped
			// consolidation rows.
			List list = (List) globalMap.get("results");
			if (list == null) {
				list = new ArrayList();
			}
			globalMap.put("results", list);
			globalMap.put("results", ListUtils.addAll(list, (List) globalMap.get("packageConsolidationData")));
			
			
			copyMapToVO(globalMap, outputVO);
			if (((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess())))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}
	
/**
  * Get Inquiry Type Service Menu Data 
 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetInquiryTypeServiceMenuDataOutput getInquiryTypeServiceMenuData(GetInquiryTypeServiceMenuDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetInquiryTypeServiceMenuDataOutput outputVO = new GetInquiryTypeServiceMenuDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			//#1 get Service Menu Channel TenantId By Service Menu
			globalMap.put("serviceMenuChnTntIdMapList", baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess())))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	// Pass-through to the DAO. The empty list created first is replaced, so the caller gets
	// exactly what the DAO returns, including null.
	private List baseGetDetailPackageMenuScheduleGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuScheduleGetPackageMenu(globalMap);
		return result;
	}

	private List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap);
		return result;
	}

	private List baseGetDetailPackageMenuGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuGetPackageMenu(globalMap);
		return result;
	}

	private List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(globalMap);
		return result;
	}

	private List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxFinGetServicesTransactional(globalMap);
		return result;
	}

	private List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(globalMap);
		return result;
	}

	private List baseGetDetailPackageLimitGetDetailLimit(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageLimitGetDetailLimit(globalMap);
		return result;
	}

	private List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageServiceHourGetDetailPackageServiceHour(globalMap);
		return result;
	}

	@SuppressWarnings("unchecked")
	private Map baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		// String.valueOf turns a missing header value into the text "null" rather than leaving it
		// out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

		param.setRequestHeaderMapping(this.checksum(headerInput));

		ResponseEntity<Map> response = this.callService(metaTopic, param);
		// A reply without a body fails at the next line with an exception.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Any status other than "N", including a missing one, counts as success and only the
		// timezone is taken from the reply.
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

	}

	@SuppressWarnings("unchecked")
	private List baseGetAllBOPackageDroplistGetBOPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllBOPackageDroplistGetBOPackage(globalMap);
		return result;
	}

	private Map baseGetAllPackageDataCallGetDetailPackageMenuSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDetailPackageMenuScheduleInput inputVO = new GetDetailPackageMenuScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		// Called on this instance rather than through the Spring proxy, so any transactional
		// settings on that method are not applied by this call. globalMap is passed as its input
		// map and validated again there.
		GetDetailPackageMenuScheduleOutput outputVO = this.getDetailPackageMenuSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("scheduleList", outputVO.getScheduleList());
			// Copies the callee's status and message into the shared map so the caller's map
			// reflects this step's outcome.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

			return result;
		} else {
			// A callee reporting "N" is turned into an exception carrying the callee's message.
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseGetAllPackageDataCallGetDetailPackageMenuTrx(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		// Same pattern as the schedule call: a direct self-call with globalMap as input, status
		// copied back on success and an exception on "N".
		GetDetailPackageMenuTrxOutput outputVO = this.getDetailPackageMenuTrx(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("serviceList", outputVO.getServiceList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Fetches the package menus for code and the tenant list. The result holds structure and
	 * menusList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		GetDetailPackageMenuOutput outputVO = getDetailPackageMenu(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact status "N" counts as failure. A null or any other value takes the success
		// path.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());
			// This overwrites isSuccess and message left by earlier steps, so globalMap always
			// reports the last step that succeeded.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// On failure the step throws and globalMap keeps the previous step's status, so
			// callers must rely on the exception rather than isSuccess.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same pattern as the menu step. The schedule list is returned under chargeScheduleList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxScheduleOutput outputVO = getDetailPackageChargeTrxSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeScheduleList", outputVO.getScheduleChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The output's trxChargeList is returned under chargeFinList.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxFinOutput outputVO = getDetailPackageChargeTrxFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeFinList", outputVO.getTrxChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetAllPackageDataCallGetDetailPackageChargeTrxNonFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageChargeTrxNonFinOutput outputVO = getDetailPackageChargeTrxNonFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The result carries packageLimitList. It reads the same globalMap keys as the other detail
	 * steps.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		GetDetailPackageLimitOutput outputVO = getDetailPackageLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Unlike the other detail steps, this one also needs hourFormat and userId in globalMap.
	 */
	private Map baseGetAllPackageDataCallGetDetailPackageServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		// hourFormat and userId are forwarded as given, and their format is not checked here.
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		GetDetailPackageServiceHourOutput outputVO = getDetailPackageServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetDropListServicePackageByChannelTenantIdListGetPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The DAO list is returned as is. The empty list created above never reaches the caller.
		result = appDao.baseGetDropListServicePackageByChannelTenantIdListGetPackage(globalMap);
		return result;
	}

	private List baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(globalMap);
		return result;
	}

	private Map baseGetPackageChannelGetPackageChannel(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetPackageChannelGetPackageChannel(globalMap);
		return result;
	}

	private List baseApplyUpdateToCorporateUserGroupGetUserGroupData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateToCorporateUserGroupGetUserGroupData(globalMap);
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value is concatenated into the path, so a missing structure is sent as the
		// text "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);

		Map headerInput = new HashMap();
			// String.valueOf turns a missing value into the text "null", so the header is still
			// sent rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// Headers go through checksum before they are attached. Adding a header after this line
		// would leave it out of the checksum.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			// attributeMap is stored as configPropertiesMap, which later currency steps read from
			// globalMap. This step does not update isSuccess or message.
			result.put("configPropertiesMap", mapOutput.get("attributeMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// This later put of the raw value replaces the initObject value set just above.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Uses POST with a body, unlike the GET config call, because the tenant list cannot ride
		// in the path.
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("currencyMap", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseApplyUpdateToCorporateUserGroupParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantIdList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The response's currencyMap is stored as currencyMapFormat, so it can sit next to the
			// cache service's currencyMap without clashing.
			result.put("currencyMapFormat", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Needs globalMap to hold userGroupDataMap_loop, the user group row now being processed.
	 * Without it the lookups below fail.
	 */
	private Map baseApplyUpdateToCorporateUserGroupHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The currency being applied is "from" and the group's own currency is "to". Swapping them
		// would reverse the matrix code.
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		// Only currencyMatrixCode is returned. The global status is left untouched here.
		if (!"N".equals(status)) {
			result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Converts one group's daily maximum from the update currency into the group's limit currency.
	 * It uses the rate map and matrix code loaded by the earlier steps.
	 */
	@SuppressWarnings("unchecked")
	private Map baseApplyUpdateToCorporateUserGroupHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The rate type is taken from globalMap's counterRate entry.
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		// The amount comes from maxTrxAmountDayTemp on the current row and is passed through
		// BigDecimalUtils.initObject.
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) (mapOutput.get("isSuccess"));
		if (!"N".equals(status)) {
			// A null equivalent stays null, because parsing String.valueOf(null) would throw
			// NumberFormatException.
			if (null != mapOutput.get("trxAmountEquivalent")) {
				// Going through String.valueOf accepts any numeric or text reply. For example, a
				// Double 1500.5 becomes the BigDecimal 1500.5.
				result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			} else {
				result.put("trxAmountEquivalent", null);
			}
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * The status and message are set only after the DAO call returns. A DAO exception skips them
	 * and leaves the earlier status in place.
	 */
	private void baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(Map globalMap) throws Exception {
		appDao.baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(globalMap);
		return result;
	}

	/**
	 * Same pattern: the update runs first, then the status is forced to "Y".
	 */
	private void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
		appDao.baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(Map globalMap) throws Exception {
		appDao.baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(globalMap);
		return result;
	}

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap();
        // The structure value is appended to the path as text, so a missing structure produces the
        // path segment "null" rather than an error here.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // Header values go through String.valueOf, so an absent key is sent as the literal text
        // "null", not omitted.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        // This step does not copy isSuccess or message into globalMap, unlike the exchange-rate
        // and currency steps, so globalMap keeps the previous step's status.
        String status = (String) mapOutput.get("isSuccess");

        // Only an explicit "N" counts as failure. A missing or null isSuccess is treated as
        // success, and configPropertiesMap is then copied from whatever attributeMap holds,
        // possibly null.
        if (!"N".equals(status)) {
            result.put("configPropertiesMap", mapOutput.get("attributeMap"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both call arguments.
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            // On success, globalMap status is overwritten with the remote values. A later reader
            // of globalMap.isSuccess sees this call's result, not an earlier one.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateBocachedataserviceGetLocalCurrencyMapFormatByTenantCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByTenantCodeList", 1, -1);
        Map mapInput = new HashMap();

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCodeList", globalMap.get("tenantCodeList"));

        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("currencyMap", mapOutput.get("currencyMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByTenantCodeList", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCodeList", globalMap.get("tenantCodeList"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The remote currencyMap is stored as currencyMapFormat so it does not clash with the
            // currencyMap key returned by the bocachedataservice step.
            result.put("currencyMapFormat", mapOutput.get("currencyMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The userGroupDataMap_loop map must already be in globalMap. Otherwise the cast-and-get
        // throws a NullPointerException before any call is made. The update currency is the "from"
        // side and the group's own currency is the "to" side.
        mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
        mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The rate type is read from the counterRate key, and the rate map comes from
        // exchangeRateMap. Both must have been put into globalMap by earlier steps.
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
        mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
        // The matrix code is read from the loop map, not from this method's own result. The caller
        // has to copy the getCurrencyMatrixCode result into userGroupDataMap_loop first.
        mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
        mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
        // The amount converted is maxTrxAmountDayTemp. It is expressed in updateCurrencyCode and
        // converted into the group's limit currency.
        mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
        mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            // A null equivalent is kept as null rather than zero, so callers can tell "no result"
            // from an amount of 0. Going through String.valueOf keeps a Double such as 0.1 as the
            // decimal 0.1 instead of its binary expansion. A non-numeric value throws
            // NumberFormatException.
            if(mapOutput.get("trxAmountEquivalent") != null)
                result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
            else
                result.put("trxAmountEquivalent", null);

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private void baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(Map globalMap) throws Exception {
        appDao.baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(globalMap);
        // The Y status and saved message are set only after the DAO returns. If the update throws,
        // globalMap keeps its prior status.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private List baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(Map globalMap) throws Exception {
        List result = new ArrayList();
        // The returned list is whatever the DAO returns. The empty ArrayList created above is
        // replaced, never returned.
        result = appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(globalMap);
        return result;
    }

    private void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
        appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(Map globalMap) throws Exception {
        appDao.baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private Map baseGetUpdateAndAddDataForServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        // The timezone is looked up for the record's creator: createdBy is sent as userId.
        mapInput.put("userId", globalMap.get("createdBy"));
        ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");

        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    private Map baseGetUpdateAndAddDataForChargeCompareChargeFinDataToGetNewList(Map globalMap) throws Exception {
        Map result = new HashMap();

        CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The financial variant reads tempChargeFinData from chargeFinTableMap_loop. The loop map
        // must be present in globalMap or every read below throws.
        inputVO.setTempChargeData((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("tempChargeFinData"));
        inputVO.setChargeTypeId(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeTypeId")));
        inputVO.setChargeMethod(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeMethod")));
        inputVO.setIsRounding(BooleanUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("isRounding")));
        inputVO.setChargeInstruction(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("chargeInstruction")));
        inputVO.setValueFixed(BigDecimalUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("valueFixed")));
        inputVO.setBillingInstruction(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("billingInstruction")));
        inputVO.setCurrency((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("currency"));
        inputVO.setChannelTenantId(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(((Map) globalMap.get("chargeFinTableMap_loop")).get("tenantCode")));
        inputVO.setValueTiering((Map) ((Map) globalMap.get("chargeFinTableMap_loop")).get("valueTiering"));

        // Success is judged from the output object's isSuccess, with the same rule as the remote
        // calls: only "N" fails.
        CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("updateDataMap", outputVO.getUpdateDataMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    private Map baseGetUpdateAndAddDataForChargeCompareChargeNonFinDataToGetNewList(Map globalMap) throws Exception {
        Map result = new HashMap();

        CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Same mapping as the financial variant, but it reads chargeNonFinTableMap_loop and its
        // tempChargeNonFinData entry. Keep the two field lists aligned when adding a charge
        // attribute.
        inputVO.setTempChargeData((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("tempChargeNonFinData"));
        inputVO.setChargeTypeId(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeTypeId")));
        inputVO.setChargeMethod(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeMethod")));
        inputVO.setIsRounding(BooleanUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("isRounding")));
        inputVO.setChargeInstruction(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("chargeInstruction")));
        inputVO.setValueFixed(BigDecimalUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("valueFixed")));
        inputVO.setBillingInstruction(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("billingInstruction")));
        inputVO.setCurrency((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("currency"));
        inputVO.setChannelTenantId(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("channelTenantId")));
        inputVO.setTenantCode(StringUtils.initObject(((Map) globalMap.get("chargeNonFinTableMap_loop")).get("tenantCode")));
        inputVO.setValueTiering((Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("valueTiering"));

        CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("updateDataMap", outputVO.getUpdateDataMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

	/**
	 * Builds the comparison input from the charge schedule entry currently under
	 * "chargeScheduleTableMap_loop". Returns the structure and updateDataMap, or throws
	 * CommonException when the comparison reports "N".
	 */
	private Map baseGetUpdateAndAddDataForChargeCompareChargeScheduleDataToGetNewList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//compareChargeToGetUpdateData
		CompareChargeToGetUpdateDataInput inputVO = new CompareChargeToGetUpdateDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// "chargeScheduleTableMap_loop" must be present and hold a Map. A missing entry fails with
		// a NullPointerException here, before any comparison runs.
		inputVO.setTempChargeData((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("tempChargeScheduleData"));
		inputVO.setChargeTypeId(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeTypeId")));
		inputVO.setChargeMethod(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeMethod")));
		inputVO.setIsRounding(BooleanUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("isRounding")));
		inputVO.setChargeInstruction(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("chargeInstruction")));
		inputVO.setValueFixed(BigDecimalUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("valueFixed")));
		inputVO.setBillingInstruction(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("billingInstruction")));
		inputVO.setCurrency((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("currency"));
		inputVO.setChannelTenantId(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("channelTenantId")));
		inputVO.setTenantCode(StringUtils.initObject(((Map)globalMap.get("chargeScheduleTableMap_loop")).get("tenantCode")));
		inputVO.setValueTiering((Map)((Map)globalMap.get("chargeScheduleTableMap_loop")).get("valueTiering"));
		CompareChargeToGetUpdateDataOutput outputVO = compareChargeToGetUpdateData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" throws. A null or any other status takes the success branch
		// and is copied into globalMap.
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("updateDataMap", outputVO.getUpdateDataMap());
			// The sub-call's status and message overwrite whatever globalMap held, so later steps
			// see the latest call's outcome, not an earlier one.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		// The empty list created above is discarded. Callers get whatever list the DAO returns.
		result = appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap);
		
		return result;
	}
	
	/**
	 * Writes the last-count row for regular customers' billing charges. The "Data has been saved."
	 * message is set only after this call returns.
	 */
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(globalMap);
		// The success flag is set only after the DAO call returns. If the update throws, globalMap
		// keeps its previous isSuccess and message.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(globalMap);
		
		return result;
	}
	
	/**
	 * Specific-customer counterpart of the last-count billing update, with the same success-flag
	 * rule.
	 */
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(Map globalMap)throws Exception {
		appDao.baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap);
		
		return result;
	}
	
	/**
	 * Updates the regular customers' last limit-usage record. The status is set only once the DAO
	 * returns.
	 */
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(globalMap);
		
		return result;
	}
	
	/**
	 * Specific-customer counterpart of the last limit-usage update.
	 */
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(Map globalMap)throws Exception {
		appDao.baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Resolves the channel tenant ids for channelCode and tenantCodeList through
	 * channeltenanthelperservice. The ids come back under "channelTenantIdListReturn".
	 */
	private Map baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//call ChannelTenantHelperService - getUserChannelTenantByChannelAndTenantList
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		// This put replaces the converted structure stored above, so the helper receives the raw
		// globalMap value.
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestorList are forwarded unchanged from globalMap to the
		// helper service.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Both array slots hold the same map instance, so anything the helper writes through one
		// argument is visible through the other.
		Object[] objArr = {mapInput,mapInput};
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", objArr);
		String status = (String)mapOutput.get("isSuccess");
		// The helper's output must be a non-null Map. An "N" status stops the flow with the
		// helper's own message as the exception text.
		if("N".equals(status)){
			throw new CommonException((String)mapOutput.get("message"));
		}else{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListReturn", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		
		return result;
	}
	
	private List baseGetCorporateConsolidationPackageDataGetCorpData(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetCorporateConsolidationPackageDataGetCorpData(globalMap);
		
		return result;
	}
	
	/**
	 * Looks up tenant names for tenantCodeList through the same helper service. The names come
	 * back under "tenantNameList".
	 */
	private Map baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//call ChannelTenantHelperService - getTenantNameListFromTenantCodeInputList
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		// As in the channel-tenant lookup, this raw structure value replaces the converted one put
		// just above.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Object[] objArr = {mapInput,mapInput};
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getTenantNameListFromTenantCodeInputList", objArr);
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String)mapOutput.get("message"));
		}else{
			result.put("structure", mapOutput.get("structure"));
			result.put("tenantNameList", mapOutput.get("tenantNameList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		
		return result;
	}
	
	private Map baseGetCorporateConsolidationPackageDataGetPackageData(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		// As with the list lookups, the new HashMap is replaced by the DAO result.
		result = appDao.baseGetCorporateConsolidationPackageDataGetPackageData(globalMap);
		
		return result;
	}
	
	/**
	 * Fetches package limits and service hours for the package channel tenant ids. userId and
	 * hourFormat are passed through as given.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourPackageDataForConsolidationReport(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getLimitAndServiceHourPackageDataForConsolidationReport
		GetLimitAndServiceHourPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourPackageDataForConsolidationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// "packageChannelTenantIdList" must already be in globalMap. The regular-package variants
		// filter only by this list.
		inputVO.setPackageChannelTenantIdList((List)globalMap.get("packageChannelTenantIdList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		GetLimitAndServiceHourPackageDataForConsolidationReportOutput outputVO = getLimitAndServiceHourPackageDataForConsolidationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Collects menu, service, schedule and the three charge maps for the packages in
	 * packageChannelTenantIdList.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetPackageMenuAndChargeDataForConsolidation(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getPackageMenuAndChargeDataForConsolidation
		GetPackageMenuAndChargeDataForConsolidationInput inputVO = new GetPackageMenuAndChargeDataForConsolidationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageChannelTenantIdList((List)globalMap.get("packageChannelTenantIdList"));
		GetPackageMenuAndChargeDataForConsolidationOutput outputVO = getPackageMenuAndChargeDataForConsolidation(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("menuMap", outputVO.getMenuMap());
			result.put("serviceMap", outputVO.getServiceMap());
			result.put("scheduleMap", outputVO.getScheduleMap());
			result.put("chargeFinMap", outputVO.getChargeFinMap());
			result.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
			result.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * The custom-package variant selects by corpId, channelCode and tenantCodeList instead of
	 * packageChannelTenantIdList. It still returns the same packageLimitList and serviceHourList
	 * keys as the regular variant.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourCustomPackageDataForConsolidationReport(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getLimitAndServiceHourCustomPackageDataForConsolidationReport
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput inputVO = new GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		// The corporate id comes from the "corpId" key, not "corporateId".
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		// The tenant id list is read from the "tenantCodeList" key. There is no separate
		// "tenantIdList" entry in globalMap.
		inputVO.setTenantIdList((List)globalMap.get("tenantCodeList"));
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput outputVO = getLimitAndServiceHourCustomPackageDataForConsolidationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * This returns the same six map keys as the regular-package menu and charge call, so consumers
	 * can treat both results alike.
	 */
	private Map baseGetCorporateConsolidationPackageDataCallGetCustomPackageMenuAndChargeDataForConsolidation(Map globalMap)throws Exception {
		Map result = new HashMap();
		
		//Call Method
		//getCustomPackageMenuAndChargeDataForConsolidation
		GetCustomPackageMenuAndChargeDataForConsolidationInput inputVO = new GetCustomPackageMenuAndChargeDataForConsolidationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantCodeList"));
		GetCustomPackageMenuAndChargeDataForConsolidationOutput outputVO = getCustomPackageMenuAndChargeDataForConsolidation(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}else{
			result.put("structure", outputVO.getStructure());
			result.put("menuMap", outputVO.getMenuMap());
			result.put("serviceMap", outputVO.getServiceMap());
			result.put("scheduleMap", outputVO.getScheduleMap());
			result.put("chargeFinMap", outputVO.getChargeFinMap());
			result.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
			result.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(globalMap);
		
		return result;
	}
	
	private List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(Map globalMap)throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(globalMap);
		
		return result;
	}

    /**
     * Fetches the user's timezone from bocachedataservice for the standard-package limit and
     * service-hour report. It returns a map holding only "timezone" and leaves globalMap
     * unchanged.
     */
    private Map baseGetLimitAndServiceHourPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        // String.valueOf turns a missing entry into the text "null", so each of these headers is
        // always sent, even when the entry is absent from globalMap.
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The headers pass through checksum() before being set, so any header added after this
        // line is not covered by it.
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        // Only an explicit "N" counts as failure. A response with no isSuccess key, or any other
        // value, is treated as success, and timezone may then be null. A null body throws
        // NullPointerException here.
        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    /**
     * Same lookup against PCCCacheDataService. On success it also records isSuccess and message in
     * globalMap.
     */
    private Map baseGetLimitAndServiceHourPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        // Unlike the bocachedataservice lookup, this variant also writes the remote isSuccess and
        // message back into globalMap. That overwrites whatever an earlier step left there.
        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        // The empty list created above is always replaced, so the caller receives exactly what the
        // DAO returns.
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(globalMap);
        return outputList;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(globalMap);
        return outputList;
    }

    private List baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(globalMap);
        return outputList;
    }

    /**
     * Builds the converter input from the six lists in globalMap. It returns the structure plus
     * the seven converted maps, or throws CommonException with the converter's message when it
     * reports "N".
     */
    private Map baseGetPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        ConvertPackageDataToMapFormatForConsolidationDataInput inputVO = new ConvertPackageDataToMapFormatForConsolidationDataInput();
        // The structure is passed through StringUtils.initObject rather than cast, unlike the
        // lists below.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Each list is cast straight from globalMap. A missing key gives null, and a value that is
        // not a List throws ClassCastException.
        inputVO.setChargeFinList((List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((List) globalMap.get("chargeScheduleList"));
        inputVO.setMenusList((List) globalMap.get("menusList"));
        inputVO.setScheduleList((List) globalMap.get("scheduleList"));
        inputVO.setServiceList((List) globalMap.get("serviceList"));
        ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = this
                .convertPackageDataToMapFormatForConsolidationData(inputVO, globalMap);

        String isSuccess = outputVO.getIsSuccess();
        // A null isSuccess from the converter counts as success. On success, globalMap's isSuccess
        // and message are replaced with the converter's values.
        if (!"N".equals(isSuccess)) {
            outputMap.put("structure", outputVO.getStructure());
            outputMap.put("menuMap", outputVO.getMenuMap());
            outputMap.put("serviceMap", outputVO.getServiceMap());
            outputMap.put("scheduleMap", outputVO.getScheduleMap());
            outputMap.put("chargeFinMap", outputVO.getChargeFinMap());
            outputMap.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
            outputMap.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return outputMap;
    }

    private List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao
                .baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(globalMap);
        return outputList;
    }

    private List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(
            Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao
                .baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(globalMap);
        return outputList;
    }

    /**
     * Custom-package counterpart of the bocachedataservice timezone lookup. Same request, same
     * success rule, and globalMap is left unchanged.
     */
    private Map baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    /**
     * Custom-package counterpart of the PCCCacheDataService lookup. It also writes isSuccess and
     * message into globalMap.
     */
    private Map baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));

        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(mapInput);

        Map headers = new HashMap();
        headers.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headers.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headers.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(this.checksum(headers));

        ResponseEntity<Map> res = this.callService(metaTopic, serviceParameter);
        Map mapOutput = res.getBody();

        String isSuccess = (String) mapOutput.get("isSuccess");

        if (!"N".equals(isSuccess)) {
            outputMap.put("timezone", mapOutput.get("timezone"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return outputMap;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu(globalMap);
        return outputList;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData(globalMap);
        return outputList;
    }

    private List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(Map globalMap)
            throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage(globalMap);
        return outputList;
    }

    /**
     * Same conversion as the standard-package variant. It reads the same globalMap keys, so the
     * custom-package lists must be stored under those names.
     */
    private Map baseGetCustomPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(
            Map globalMap) throws Exception {
        Map outputMap = new HashMap();
        ConvertPackageDataToMapFormatForConsolidationDataInput inputVO = new ConvertPackageDataToMapFormatForConsolidationDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargeFinList((List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((List) globalMap.get("chargeScheduleList"));
        inputVO.setMenusList((List) globalMap.get("menusList"));
        inputVO.setScheduleList((List) globalMap.get("scheduleList"));
        inputVO.setServiceList((List) globalMap.get("serviceList"));
        ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = this
                .convertPackageDataToMapFormatForConsolidationData(inputVO, globalMap);

        String isSuccess = outputVO.getIsSuccess();
        if (!"N".equals(isSuccess)) {
            outputMap.put("structure", outputVO.getStructure());
            outputMap.put("menuMap", outputVO.getMenuMap());
            outputMap.put("serviceMap", outputVO.getServiceMap());
            outputMap.put("scheduleMap", outputVO.getScheduleMap());
            outputMap.put("chargeFinMap", outputVO.getChargeFinMap());
            outputMap.put("chargeNonFinMap", outputVO.getChargeNonFinMap());
            outputMap.put("chargeScheduleMap", outputVO.getChargeScheduleMap());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return outputMap;
    }

    private List baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(Map globalMap) throws Exception {
        List outputList = new ArrayList();
        outputList = appDao.baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList(globalMap);
        return outputList;
    }

    private void copyVOToMap(Object sourceBean, Map targetMap) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Copies every readable bean property into the map under its property name, overwriting
        // existing keys with the same name.
        BeanInfo sourceBeanInfo = Introspector.getBeanInfo(sourceBean.getClass());
        for (PropertyDescriptor pd : sourceBeanInfo.getPropertyDescriptors()) {
            // Introspector also reports the read-only "class" property from getClass(), so the
            // target map always gains a "class" entry alongside the bean's own properties.
            Method getter = pd.getReadMethod();
            if (getter != null)
                targetMap.put(pd.getName(), getter.invoke(sourceBean));
        }
    }

    private void copyMapToVO(Map sourceMap, Object targetBean) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        // Sets every writable bean property from the map entry of the same name.
        BeanInfo targetBeanInfo = Introspector.getBeanInfo(targetBean.getClass());
        for (PropertyDescriptor pd : targetBeanInfo.getPropertyDescriptors()) {
            // Properties without a setter, including "class", are skipped, so map keys that match
            // no writable property are ignored.
            Method setter = pd.getWriteMethod();
            if (setter != null) {
                // A BigInteger value is narrowed with intValue(), which keeps only the low 32
                // bits: 4294967301 (2^32 + 5) arrives as 5, and 2147483648 arrives as -2147483648.
                // The setter for such a property must therefore take int or Integer.
                if (sourceMap.get(pd.getName()) != null && sourceMap.get(pd.getName()) instanceof BigInteger) {
                    setter.invoke(targetBean, ((BigInteger) sourceMap.get(pd.getName())).intValue());
                } else {
                    // A key missing from the map passes null. That works for object-typed setters,
                    // but invoke throws IllegalArgumentException when the setter takes a
                    // primitive. A value of the wrong type fails the same way.
                    setter.invoke(targetBean, sourceMap.get(pd.getName()));
                }
            }
        }
    }
}
