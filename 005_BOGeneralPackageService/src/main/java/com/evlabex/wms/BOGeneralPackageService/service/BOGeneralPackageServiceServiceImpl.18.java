package com.evlabex.wms.BOGeneralPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConstructCompanyProfileReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCustomPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetInquiryTypeServiceMenuDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	@Autowired
	private BOGeneralPackageServiceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	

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
						Map map2 = (Map) ((Map) globalMap.get("menu_loop")).get("menuTenantList");
						list.add(map2);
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
			globalMap.put("results", ListUtils.addAll((List) list, (List) globalMap.get("packageConsolidationData")));
			
			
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
			throw new CommonException((String) outputVO.getMessage());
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
			throw new CommonException((String) outputVO.getMessage());
		}
	}
}
