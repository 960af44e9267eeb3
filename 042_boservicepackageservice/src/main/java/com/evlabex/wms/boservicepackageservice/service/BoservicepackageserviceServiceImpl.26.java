package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service that builds custom and database package data, deletes user group, charge and limit data,
 * and saves package menus. Each step reads its inputs from a shared global map and reports through
 * it.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	@Autowired
	private BoservicepackageserviceDao appDao;



	// To Get Customer List
	private List baseGetCustomPackageDataConvertToMapGetCustomerList(Map globalMap) throws Exception {
		List result = new ArrayList();

		// The empty list created above is always replaced by the DAO's result, which is returned
		// as is.
		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomerList(globalMap);
		return result;
	}



	// To Get Package Charge
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(globalMap);
		return result;
	}



	// To Get Package Limit
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(globalMap);
		return result;
	}



	// To Get Package Service Hour
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(globalMap);
		return result;
	}



	// To Get Package Menu
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(globalMap);
		return result;
	}



	// To Get Package Service
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageService(globalMap);
		return result;
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupServiceLast

	private void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(Map globalMap) throws Exception {
		// The success flags are written only after the DAO call returns normally. An exception
		// leaves the previous status in the map.
		appDao.baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupService

	private void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(Map globalMap) throws Exception {
		appDao.baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupLimitLast

	private void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupLimit

	private void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteChargeDataToCustomer

	// BillingChargeDeleteLastCountBillingChargeMaster

	private void baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(Map globalMap) throws Exception {
		appDao.baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteChargeDataToCustomer

	// BillingChargeDeleteBillingChargeMaster

	private void baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(Map globalMap) throws Exception {
		appDao.baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteLimitDataToCorporate

	// DeleteCorpLimitUsageLast

	private void baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteLimitDataToCorporate

	// DeleteCorporateLimitUsage

	private void baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// Service Package Code

	// AppendCode
	private Map baseDownloadListingServicePackageAppendCode(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

		// Copy input parameter from map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));

		// Invoke
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		String status  = outputVO.getIsSuccess();
		// Only the exact status "N" raises an error. A null or any other value falls through and
		// returns the criteria as rewritten by the wildcard step.
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			// The result carries only "code", so it can be merged into the caller's map without
			// overwriting other keys.
			result.put("code",	outputVO.getSearchCriteria());
		}

		return result;
	}



	// Service Package Name

	// AppendName
	private Map baseDownloadListingServicePackageAppendName(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

		// Copy input parameter from map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));

		// Invoke
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		String status  = outputVO.getIsSuccess();
		// Same rule as the code variant: only "N" fails, and the result carries just "name".
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("name",	outputVO.getSearchCriteria());
		}

		return result;
	}



	// GetServicePackages
	// By Channel and Tenant

	private List baseDownloadListingServicePackageGetServicePackagesByChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		// Returns the DAO list unchanged. Any filtering by channel and tenant depends on the keys
		// present in the global map.
		result = appDao.baseDownloadListingServicePackageGetServicePackagesByChannelTenant(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetPackageChargeData

	private List baseGetDatabasePackageDataGetPackageChargeData(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetPackageChargeData(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetPackageMenu

	private List baseGetDatabasePackageDataGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetPackageMenu(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailPackageMenuService

	private List baseGetDatabasePackageDataGetDetailPackageMenuService(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailPackageMenuService(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailLimit

	private List baseGetDatabasePackageDataGetDetailLimit(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailLimit(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailPackageServiceHour

	private List baseGetDatabasePackageDataGetDetailPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailPackageServiceHour(globalMap);
		return result;
	}



	// BOGeneralPackageService
	// GetInquiryTypeServiceMenuData

	private Map baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		Map mapInput = new HashMap();

		// Prepara input variable
		mapInput.put("structure",	StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("inquiryConstant",	StringUtils.initObject(globalMap.get("inquiryConstant")));
		mapInput.put("channelTenantIdList",	(java.util.List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure",	globalMap.get("structure"));
		mapInput.put("_startTime_",	globalMap.get("_startTime_"));
		mapInput.put("_timeout_",	globalMap.get("_timeout_"));
		mapInput.put("ancestorList",	globalMap.get("ancestorList"));

		// Invoke
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getInquiryTypeServiceMenuData", new Object[] {mapInput, mapInput});

		String status  = (String) mapOutput.get("isSuccess");

		// Only the exact status "N" fails. A null or any other status is taken as success.
		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));
		} else {
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceMenuChnTntIdMapList", mapOutput.get("serviceMenuChnTntIdMapList"));
			// The callee's status and message are copied back so later steps see its outcome
			// rather than an earlier one.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		}

		return result;
	}



	// SaveServicePackageMenu

	private void baseSaveInquiryDataSaveServicePackageMenu(Map globalMap) throws Exception {
		// Success is recorded only if the DAO call returns without throwing.
		appDao.baseSaveInquiryDataSaveServicePackageMenu(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been saved.");
	}




	/**
	 * Copies every readable bean property into the map under its property name. Introspector also
	 * reports getClass, so the map gains a "class" entry.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Copies map entries into the bean's writable properties, matched by property name. Properties
	 * without a setter are skipped.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// The value is passed as an int via intValue(), which keeps only the low 32
					// bits, so a BigInteger outside the int range wraps silently instead of
					// failing.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					// Every writable property is set, even when its key is absent, so missing keys
					// overwrite the property with null. A primitive setter given null throws
					// IllegalArgumentException from invoke.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
