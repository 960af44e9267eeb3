package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private helpers each run one step of a package workflow against the shared
 * globalMap. Every step writes its outcome into the "isSuccess" and "message" keys, so after a
 * sequence of steps those keys hold only the last step's result.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
	/**
	 * Injected by Spring. Every persistence call below goes through this DAO with the whole
	 * globalMap as its parameter.
	 */
	@Autowired
	private BoservicepackageserviceDao appDao;

	/**
	 * The DAO result is not inspected. "Y" is written whenever the call returns without throwing,
	 * even if no row matched. Every delete and save helper in this class follows the same rule.
	 */
	private void baseReAddPackageForEditPackageDeletePackageLimit(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageServiceHour(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageMenu(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageService(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Adapts globalMap to the typed input of saveMenuAndService and back. A missing key gives a
	 * null field, and a value of the wrong type fails its cast with ClassCastException before the
	 * call is made.
	 */
	private Map baseReAddPackageForEditPackageCallSaveMenuAndService(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageList((List) globalMap.get("packageList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		// globalMap is passed along so the callee reads and writes the same shared state.
		SaveMenuAndServiceOutput outputVO = this.saveMenuAndService(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" aborts. A null or any other status is copied into globalMap
		// unchanged and the step counts as done.
		if ( "N".equals(status) )
		{
			// Throwing here stops the calling sequence, so later steps do not run after a failed
			// save.
			throw new CommonException(outputVO.getMessage());
		}

		// Only the structure goes back in the result. Status and message travel through globalMap.
		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSavePackageLimitData(Map globalMap) throws Exception {
		Map result = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageLimitList((List) globalMap.get("packageLimitList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SavePackageLimitDataOutput outputVO = this.savePackageLimitData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));
		inputVO.setServiceHourList((List) globalMap.get("serviceHourList"));

		SaveServiceHourOutput outputVO = this.saveServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveChargeList(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveChargeListInput inputVO = new SaveChargeListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargePackageList((List) globalMap.get("chargePackageList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SaveChargeListOutput outputVO = this.saveChargeList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveInquiryData(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		// The channel tenant list comes from "channelTenantIdListDelete", not from
		// "channelTenantIdList", so callers must fill that key before this step.
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdListDelete"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SaveInquiryDataOutput outputVO = this.saveInquiryData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Status is set to "Y" as soon as the DAO returns. A save that touched no rows is still
	 * reported as saved.
	 */
	private void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the DAO list itself, with no copy and no null check, so callers see exactly what the
	 * DAO yields.
	 */
	private List baseCheckPackageStillInUseGetPackageData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckPackageStillInUseGetPackageData(globalMap);
		return result;
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateChargeData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateChargeData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateLimitData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateLimitData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateServiceHour(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The custom-package updates mirror the other-package updates above. Each is a separate DAO
	 * call, so the order between charge, limit and service hour is decided by the caller.
	 */
	private void baseUpdateUpdateDataToCustomPackageUpdateChargeData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateChargeData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToCustomPackageUpdateLimitData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateLimitData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToCustomPackageUpdateServiceHour(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageLimit(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageMenu(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageService(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Custom-package deletes mirror the other-package deletes. They run as independent DAO calls,
	 * and the message is overwritten with the same text by each one.
	 */
	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSavePackageService(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSavePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * These five getters return the DAO lists unchanged. The list created first is replaced by the
	 * DAO result, so the return can be null if the DAO returns null.
	 */
	private List baseGetPackageDataConvertToMapGetPackageCharge(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageCharge(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageLimit(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageServiceHour(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageMenu(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageService(globalMap);
		return result;
	}

	/**
	 * Unlike the other adapters, this one also returns the five selected-package data maps. The
	 * add/update adapters below read those maps from globalMap under the same keys, so the caller
	 * has to copy them there first.
	 */
	private Map baseApplyChangeToOtherPackageCallGetPackageDataConvertToMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetPackageDataConvertToMapInput inputVO = new GetPackageDataConvertToMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setPackageCodeList((List) globalMap.get("packageCodeList"));

		// Input comes from "channelTenantIdList" and "packageCodeList"; the keys returned in the
		// result match the keys the later adapters expect.
		GetPackageDataConvertToMapOutput outputVO = this.getPackageDataConvertToMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		result.put("selectedPackageChargeData", outputVO.getSelectedPackageChargeData());
		result.put("selectedPackageLimitData", outputVO.getSelectedPackageLimitData());
		result.put("selectedPackageMenuData", outputVO.getSelectedPackageMenuData());
		result.put("selectedPackageServiceHourData", outputVO.getSelectedPackageServiceHourData());
		result.put("selectedPackageServiceData", outputVO.getSelectedPackageServiceData());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Returns the package channel tenant rows from the DAO unchanged.
	 */
	private List baseApplyChangeToOtherPackageGetPackageChnTntData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyChangeToOtherPackageGetPackageChnTntData(globalMap);
		return result;
	}

	/**
	 * Runs once per package. "packageCodeMap_loop" must hold the current package's map with
	 * "pckgChnTntIdMap" and "packageCode". If that key is absent, the nested get throws
	 * NullPointerException before any save.
	 */
	private Map baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateDataChargeLimitHourToOtherPackageInput inputVO = new AddUpdateDataChargeLimitHourToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The tenant id map comes from the loop entry, not from the top-level "pckgChnTntIdMap"
		// used by the re-add adapters.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		inputVO.setAddChargeList((List) globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List) globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List) globalMap.get("addServiceHourList"));
		// The selected data maps are the ones loaded by the get-and-convert step for the current
		// package set.
		inputVO.setSelectedPackageServiceHourData((Map) globalMap.get("selectedPackageServiceHourData"));
		inputVO.setSelectedPackageLimitData((Map) globalMap.get("selectedPackageLimitData"));
		inputVO.setSelectedPackageChargeData((Map) globalMap.get("selectedPackageChargeData"));
		// Like the structure, the hour format is read from globalMap on every loop pass.
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setPackageCode(StringUtils.initObject(((Map) globalMap.get("packageCodeMap_loop")).get("packageCode")));

		AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = this.addUpdateDataChargeLimitHourToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Same per-package contract as the charge, limit and hour adapter: "packageCodeMap_loop" must
	 * be set for the current package, and the selected menu and service maps must already be in
	 * globalMap.
	 */
	private Map baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateMenuServiceToOtherPackageInput inputVO = new AddUpdateMenuServiceToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddMenuList((List) globalMap.get("addMenuList"));
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		inputVO.setAddServiceList((List) globalMap.get("addServiceList"));
		inputVO.setPackageCode(StringUtils.initObject(((Map) globalMap.get("packageCodeMap_loop")).get("packageCode")));
		inputVO.setSelectedPackageServiceData((Map) globalMap.get("selectedPackageServiceData"));
		inputVO.setSelectedPackageMenuData((Map) globalMap.get("selectedPackageMenuData"));

		// A failure for one package throws here and ends the loop, so packages handled earlier
		// keep their changes unless the caller rolls them back.
		AddUpdateMenuServiceToOtherPackageOutput outputVO = this.addUpdateMenuServiceToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

}
