package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.dao.BoaccountmaintenanceserviceDao;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Every helper here shares one globalMap for input and output. A nested step that returns status
 * "N" is turned into a CommonException carrying that step's message. The DAO write helpers set
 * "isSuccess" to "Y" and a fixed "message" in the same map, replacing whatever an earlier step
 * left there.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService{

	@Autowired
	private BoaccountmaintenanceserviceDao appDao;

	/**
	 * Success is marked only after the DAO call returns. If it throws, globalMap keeps its earlier
	 * status and message.
	 */
	private void baseDeleteAccountByAccountNoDeleteCORPAccount(Map globalMap) throws Exception{
		appDao.baseDeleteAccountByAccountNoDeleteCORPAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * The empty map created first is discarded. The caller gets exactly what the DAO returns,
	 * including null.
	 */
	private Map baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(globalMap);
		return result;
	}

	private void baseUpdateCorporateAccountUpdateCorpAccountData(Map globalMap) throws Exception{
		appDao.baseUpdateCorporateAccountUpdateCorpAccountData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseGetAccountbyAccountNoGetAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAccountbyAccountNoGetAccount(globalMap);
		return result;
	}

	private Map baseGetCorporateAccountListingCallAppendWildcardToSearchCriteriaAccountNo(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure. Any other status, including null, is taken as
		// success, and the returned criteria replaces nothing in globalMap: it goes back only
		// under "accountNo" in the result map.
		if(!"N".equals(status)){
			result.put("accountNo", outputVO.getSearchCriteria());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseGetCorporateAccountListingGetCorporateAccountTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetCorporateAccountListingGetCorporateAccountTotalRecord(globalMap);
		return result;
	}

	private Map baseGetCorporateAccountListingPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		// The timing and "ancestorList" entries are copied through unchanged, so the paging
		// service receives the same values this call was given.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same input map is passed as both call arguments. The outcome is read from
		// "isSuccess" on the returned map, so a missing status is treated as success here as well.
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage", mapOutput.get("totalPage"));
			return result;
		}
		else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * The caller gets the DAO's list as returned. The ArrayList created first is never used.
	 */
	private List baseGetCorporateAccountListingGetCorporateAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetCorporateAccountListingGetCorporateAccount(globalMap);
		return result;
	}

	private Map baseGetCorporateAccountListingPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The "corporateAccountListQuery" entry must hold a List or this cast throws
		// ClassCastException. A null entry passes through as null.
		mapInput.put("tableData", (List)globalMap.get("corporateAccountListQuery"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The converted table comes back under "returnMap" and is handed on under
			// "corporateAccountList".
			result.put("corporateAccountList", mapOutput.get("returnMap"));
			return result;
		}
		else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * The accountTypeCompleteMap output is returned under "accountTypeCompleteMap", and globalMap
	 * is not written.
	 */
	private Map baseConvertDataFromHostToMapTableCallDoCreateAccountTypeCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateAccountTypeCompleteMapInput inputVO = new DoCreateAccountTypeCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateAccountTypeCompleteMapOutput outputVO = doCreateAccountTypeCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountTypeCompleteMap", outputVO.getAccountTypeCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConvertDataFromHostToMapTableCallDoCreateProductTypeCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateProductTypeCompleteMapInput inputVO = new DoCreateProductTypeCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateProductTypeCompleteMapOutput outputVO = doCreateProductTypeCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("productTypeCompleteMap", outputVO.getProductTypeCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConvertDataFromHostToMapTableCallDoCreateTenantCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateTenantCompleteMapInput inputVO = new DoCreateTenantCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateTenantCompleteMapOutput outputVO = doCreateTenantCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("tenantCompleteMap", outputVO.getTenantCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseConvertDataFromHostToMapTableCallDoCreateCurrencyCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateCurrencyCompleteMapInput inputVO = new DoCreateCurrencyCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateCurrencyCompleteMapOutput outputVO = doCreateCurrencyCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("currencyCompleteMap", outputVO.getCurrencyCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseDoCreateAccountTypeCompleteMapGetAccountType(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateAccountTypeCompleteMapGetAccountType(globalMap);
		return result;
	}

	private List baseDoCreateProductTypeCompleteMapGetProductType(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateProductTypeCompleteMapGetProductType(globalMap);
		return result;
	}

	private List baseDoCreateTenantCompleteMapGetTenant(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateTenantCompleteMapGetTenant(globalMap);
		return result;
	}

	/**
	 * The returned map is always empty. The callee's status is copied into globalMap under
	 * "isSuccess", so callers must read the outcome there rather than from the return value.
	 */
	private Map baseAccountMaintenanceAddExecuteWFCallSaveAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		SaveAccountInput inputVO = new SaveAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The key is read exactly as spelled, "accountRegistrationListOriginial". It is a
		// different entry from "accountRegistrationList", which the corporate-account helpers use.
		inputVO.setAccountRegistrationListOriginial((Map)globalMap.get("accountRegistrationListOriginial"));
		SaveAccountOutput outputVO = saveAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseAccountMaintenanceAddExecuteWFCallSaveCorporateAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		SaveCorporateAccountInput inputVO = new SaveCorporateAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		// The date reaches the callee as a long produced by DateUtils.convertToLong from the
		// "currentDate" entry.
		inputVO.setCurrentDate(DateUtils.convertToLong(globalMap.get("currentDate")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		SaveCorporateAccountOutput outputVO = saveCorporateAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(globalMap);
		return result;
	}

	private List baseGetAccountListByAccountNoListGetAccountList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAccountListByAccountNoListGetAccountList(globalMap);
		return result;
	}

	/**
	 * The callee's list comes back under "accountListOfString", the same key the plain account
	 * lookup uses. Callers cannot tell the two results apart by key.
	 */
	private Map baseSaveCorporateAccountCallGetCorporateAccountListByAccountNoList(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetCorporateAccountListByAccountNoListInput inputVO = new GetCorporateAccountListByAccountNoListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Unlike the plain account lookup, this one also passes "corpId", so the returned list is
		// built with the corporate id in the input.
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorporateAccountListByAccountNoListOutput outputVO = getCorporateAccountListByAccountNoList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountListOfString", outputVO.getAccountListOfString());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Writes go through the DAO before the status is set. A DAO exception skips both puts.
	 */
	private void baseSaveCorporateAccountUpdateCorporateAccount(Map globalMap) throws Exception{
		appDao.baseSaveCorporateAccountUpdateCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseSaveCorporateAccountSaveCorporateAccount(Map globalMap) throws Exception{
		appDao.baseSaveCorporateAccountSaveCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseSaveAccountCallGetAccountListByAccountNoList(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetAccountListByAccountNoListInput inputVO = new GetAccountListByAccountNoListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This lookup is fed from the "accountRegistrationListOriginial" entry, not from
		// "accountRegistrationList" as in the corporate variant.
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationListOriginial"));
		GetAccountListByAccountNoListOutput outputVO = getAccountListByAccountNoList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountListOfString", outputVO.getAccountListOfString());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private void baseSaveAccountUpdateACCOUNT(Map globalMap) throws Exception{
		appDao.baseSaveAccountUpdateACCOUNT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseSaveAccountSaveToTableAccount(Map globalMap) throws Exception{
		appDao.baseSaveAccountSaveToTableAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseAccountMaintenanceEditExecuteWFCallUpdateCorporateAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		UpdateCorporateAccountInput inputVO = new UpdateCorporateAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		// The updater and update time are taken from the "createdBy" and "currentDate" entries. No
		// separate update keys are read.
		inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("currentDate")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		UpdateCorporateAccountOutput outputVO = updateCorporateAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * As with the save and update wrappers, the result map stays empty and the outcome is left in
	 * globalMap["isSuccess"].
	 */
	private Map baseAccountMaintenanceDeleteMultiExecuteWFCallDeleteAccountByAccountNo(Map globalMap) throws Exception{
		Map result = new HashMap();
		DeleteAccountByAccountNoInput inputVO = new DeleteAccountByAccountNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		DeleteAccountByAccountNoOutput outputVO = deleteAccountByAccountNo(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Unlike the other DAO write helpers, this one sets only "isSuccess". Any "message" already in
	 * globalMap is left as it was.
	 */
	private void baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(Map globalMap) throws Exception{
		appDao.baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(globalMap);
		globalMap.put("isSuccess", "Y");
	}

	private List baseDoCreateCurrencyCompleteMapGetCURRENCY(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateCurrencyCompleteMapGetCURRENCY(globalMap);
		return result;
	}

	private List baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(globalMap);
		return result;
	}

	private Map baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(globalMap);
		return result;
	}

	private List baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(globalMap);
		return result;
	}

}
