/*
 * Builds lookup lists for drop-downs and picklists: beneficiary types, organization directories,
 * menus, services, currencies, countries, states, cities and sub-states. It also offers one helper
 * that wraps a search value in wildcards. Each public method takes the same path: validate the
 * incoming map through ValidationUtils, return at once if isSuccess is "N", copy the input bean's
 * readable properties into that map, run DAO queries that read their parameters from the map,
 * store or reshape the results under fixed keys, and copy map entries onto the output bean's
 * writable properties by name. The map is local to each call, so output property names must match
 * the keys written here. Failures are caught, logged and returned as isSuccess "N" with the
 * exception message.
 */
package com.evlabex.wms.bogeneraldroplistservice.service;

import com.evlabex.wms.bogeneraldroplistservice.dao.BogeneraldroplistserviceDao;
import com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistOutput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeInput;
import com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no per-request fields; each call builds its own globalMap, so concurrent calls share only
 * the DAO and the logger.
 */
@Service
public class BogeneraldroplistserviceServiceImpl extends BaseConfiguratorService
		implements BogeneraldroplistserviceService {

	/**
	 * Injected by Spring; every query in this class goes through it, and each one passes the whole
	 * globalMap so the DAO can read whichever keys it needs as parameters.
	 */
	@Autowired
	private BogeneraldroplistserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(BogeneraldroplistserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Key used both by the validation map and by the output bean for the Y/N outcome; "N" from
	 * validation makes every public method return early.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key for the text that is carried from globalMap to the output when validation fails or the
	 * call succeeds.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Fixed log message for caught exceptions; the stack trace is logged with it.
	 */
	private static final String ERROR = "Error";
	
	/**
	 * Delegates to the DAO with the whole globalMap; the ArrayList made first is replaced by the
	 * DAO result, so the caller gets exactly what the DAO returns, null included. The other base
	 * helpers below follow the same pattern, one DAO query each.
	 */
	private List baseGetListCountryForPicklistGetCOUNTRY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListCountryForPicklistGetCOUNTRY(globalMap);
		return result;
	}
	private List baseGetListCountryForDroplistGetCOUNTRY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListCountryForDroplistGetCOUNTRY(globalMap);
		return result;
	}
	/**
	 * getListCountryForDroplist picks this variant only when tenantCode is null, and logs
	 * channelTenantIdList as the filter in use at that point.
	 */
	private List baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdList(globalMap);
		return result;
	}
	private List baseGetListStateByCountryForDroplistGetSTATE(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListStateByCountryForDroplistGetSTATE(globalMap);
		return result;
	}
	private List baseGetListCityByStateForDroplistGetCITY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListCityByStateForDroplistGetCITY(globalMap);
		return result;
	}
	private List baseGetListSubStateByCityForDroplistGetSUBSTATE(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListSubStateByCityForDroplistGetSUBSTATE(globalMap);
		return result;
	}
	/**
	 * Rows are read later as maps with text and value entries, which getListCurrencybyTenantCode
	 * reshapes into key/text/value entries.
	 */
	private List baseGetListCurrencybyTenantCodeGetCURRENCY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListCurrencybyTenantCodeGetCURRENCY(globalMap);
		return result;
	}
	/**
	 * Rows are read later as maps with text and value entries, reshaped by
	 * getServiceListbyTenantCode.
	 */
	private List baseGetServiceListbyTenantCodeGetSERVICE(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceListbyTenantCodeGetSERVICE(globalMap);
		return result;
	}
	/**
	 * Rows are read later as maps with name and code entries, which getMenuListByUserChannelTenant
	 * turns into text/value pairs.
	 */
	private List baseGetMenuListByUserChannelTenantGetMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetMenuListByUserChannelTenantGetMenuList(globalMap);
		return result;
	}
	private List baseGetListOrganisationDirectoryGetORGANIZATION(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListOrganisationDirectoryGetORGANIZATION(globalMap);
		return result;
	}
	private List baseGetBeneficiaryTypeDroplistGetBENEFICIARY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryTypeDroplistGetBENEFICIARY(globalMap);
		return result;
	}
	private List baseGetOrganizationDirectoryDroplistGetORGANIZATION(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetOrganizationDirectoryDroplistGetORGANIZATION(globalMap);
		return result;
	}
	
	/**
	 * Method     : getBeneficiaryTypeDroplist
	 * Return     : GetBeneficiaryTypeDroplistOutput
	 * Request    : GetBeneficiaryTypeDroplistInput
	 * Service for getting beneficiary type data list
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public GetBeneficiaryTypeDroplistOutput getBeneficiaryTypeDroplist(GetBeneficiaryTypeDroplistInput inputVO,
			Map inputMap) {
		
		// Only this public method uses REQUIRED propagation, so it joins or opens a transaction;
		// the others use SUPPORTS and run in one only if the caller already has one. Exceptions
		// are caught inside the method and never reach the transactional proxy.
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetBeneficiaryTypeDroplistOutput outputVO = new GetBeneficiaryTypeDroplistOutput();
		// The returned map is the working map for the whole call; values it holds are later
		// overwritten by input bean properties with the same names.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// The constant is compared first, so a missing isSuccess counts as passing; only an exact
		// "N" stops here, and "n" or "" carry on.
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			// Returns before any input copy or query, carrying only the validation flag and
			// message.
			return outputVO;
		}	
		//START Operation
		try {
			// Must run before the query because the DAO reads its parameters from globalMap; it
			// adds one entry per readable bean property, with null for unset ones.
			copyVOToMap(inputVO, globalMap);
			// Stored under data so copyMapToVO can fill the output's data property; a null DAO
			// result reaches the output as null.
			globalMap.put("data", baseGetBeneficiaryTypeDroplistGetBENEFICIARY(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO has already copied any isSuccess held in globalMap. Only when that left
			// the flag null or empty is the call marked "Y" with the map's message, so a map
			// holding "Y" and a map with no such key both end as "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Any query or reflection failure, such as a property value of the wrong type, becomes
			// a normal output with isSuccess "N" and the exception message, which can be null.
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}	
	
	/**
	 * Method     : getOrganizationDirectoryDroplist
	 * Return     : GetOrganizationDirectoryDroplistOutput
	 * Request    : GetOrganizationDirectoryDroplistInput
	 * Service for getting organization directory data list
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetOrganizationDirectoryDroplistOutput getOrganizationDirectoryDroplist(GetOrganizationDirectoryDroplistInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetOrganizationDirectoryDroplistOutput outputVO = new GetOrganizationDirectoryDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// Stored under listNationalOrgDirectory, the same key getListOrganisationDirectory
			// uses, but filled by a different DAO query.
			globalMap.put("listNationalOrgDirectory", baseGetOrganizationDirectoryDroplistGetORGANIZATION(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
	
	/**
	 * Method     : getListOrganisationDirectory
	 * Return     : GetListOrganisationDirectoryOutput
	 * Request    : GetListOrganisationDirectoryInput
	 * Service for getting organisation directory info data list
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListOrganisationDirectoryOutput getListOrganisationDirectory(GetListOrganisationDirectoryInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListOrganisationDirectoryOutput outputVO = new GetListOrganisationDirectoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// Shares the listNationalOrgDirectory key with getOrganizationDirectoryDroplist while
			// its rows come from a separate query; copyMapToVO fills that property only if the
			// output bean has it.
			globalMap.put("listNationalOrgDirectory", baseGetListOrganisationDirectoryGetORGANIZATION(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * Method     : getMenuListByUserChannelTenant
	 * Return     : GetMenuListByUserChannelTenantOutput
	 * Request    : GetMenuListByUserChannelTenantInput
	 * Service for getting menu list data by tenant code & channel
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetMenuListByUserChannelTenantOutput getMenuListByUserChannelTenant(GetMenuListByUserChannelTenantInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetMenuListByUserChannelTenantOutput outputVO = new GetMenuListByUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// The raw rows stay in globalMap under returnMenuList, so they also reach the output
			// if it has a property of that name.
			globalMap.put("returnMenuList", baseGetMenuListByUserChannelTenantGetMenuList(globalMap));
			// Debug traces of the raw rows and of channelTenantIdList as the query saw it.
			logger.debug("cek isi returnMenuList ===== "+StringUtils.convertToString(globalMap.get("returnMenuList")));
			logger.debug("cek isi channelTenantIdList ===== "+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
			List returnMenuList = (List) globalMap.get("returnMenuList");
			// A null or empty result skips the loop, so no menuList key is added here and the
			// output's menuList is set from whatever globalMap holds, usually null rather than an
			// empty list.
			if (returnMenuList != null && returnMenuList.size() > 0) {
			for (int i=0;i<returnMenuList.size();i++) {
			Map returnMenuMap = (Map) returnMenuList.get(i);
			// Each row is placed under returnMenuMap_loop and read back through that key; the key
			// is removed after the loop so the last row does not remain in the map.
			globalMap.put("returnMenuMap_loop", returnMenuMap);
			// The entry map is kept on the row itself under menuListMapTemp, so a row that already
			// carries one gets text and value written into that map instead of a new one.
			Map menuListMapTemp = (Map) ((Map) globalMap.get("returnMenuMap_loop")).get("menuListMapTemp");
			if (menuListMapTemp == null) {
			menuListMapTemp = new HashMap();
			((Map) globalMap.get("returnMenuMap_loop")).put("menuListMapTemp", menuListMapTemp);
			}
			// Trace: a row {name: "Home", code: "M01"} gives the entry {text: "Home", value:
			// "M01"}, which is stored back on the row and appended to menuList.
			menuListMapTemp.put("text", StringUtils.initObject(((Map) globalMap.get("returnMenuMap_loop")).get("name")));
				menuListMapTemp.put("value", StringUtils.initObject(((Map) globalMap.get("returnMenuMap_loop")).get("code")));
			// menuList is created on the first row and reused for the rest, so entries keep the
			// DAO's row order.
			List menuList = (List) globalMap.get("menuList");
			if (menuList == null) {
			menuList = new ArrayList();
			globalMap.put("menuList", menuList);
			}
			menuList.add(((Map) globalMap.get("returnMenuMap_loop")).get("menuListMapTemp"));
			} //for
				// Removed only when the loop ran, because the key is set only inside it.
				globalMap.remove("returnMenuMap_loop");
			} //if
			logger.debug("cek isi menuList ===== "+StringUtils.convertToString(globalMap.get("menuList")));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * Method     : getServiceListbyTenantCode
	 * Return     : GetServiceListbyTenantCodeOutput
	 * Request    : GetServiceListbyTenantCodeInput
	 * Service for getting service list data by tenant code
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetServiceListbyTenantCodeOutput getServiceListbyTenantCode(GetServiceListbyTenantCodeInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetServiceListbyTenantCodeOutput outputVO = new GetServiceListbyTenantCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("listServiceGet", baseGetServiceListbyTenantCodeGetSERVICE(globalMap));
			// Each row is copied into a new key/text/value map and appended to listService in row
			// order; {text: "Transfer", value: "TRF"} gives {key: "Transfer", text: "Transfer",
			// value: "TRF"}, with key and text both taken from text.
			List listServiceGet = (List) globalMap.get("listServiceGet");
			if (listServiceGet != null && listServiceGet.size() > 0) {
			for (int i=0;i<listServiceGet.size();i++) {
			Map listServiceMap = (Map) listServiceGet.get(i);
			globalMap.put("listServiceMap_loop", listServiceMap);
			// The serviceMap read here is replaced at once by a fresh map, so every row gets its
			// own entry object; after the loop, serviceMap still holds the last row's entry.
			Map serviceMap = (Map) globalMap.get("serviceMap");
			serviceMap = new HashMap();
			globalMap.put("serviceMap", serviceMap);
			serviceMap.put("key", StringUtils.initObject(((Map) globalMap.get("listServiceMap_loop")).get("text")));
				serviceMap.put("text", StringUtils.initObject(((Map) globalMap.get("listServiceMap_loop")).get("text")));
				serviceMap.put("value", StringUtils.initObject(((Map) globalMap.get("listServiceMap_loop")).get("value")));
			// listService is created on the first row, so a null or empty result adds no
			// listService key at all.
			List listService = (List) globalMap.get("listService");
			if (listService == null) {
			listService = new ArrayList();
			globalMap.put("listService", listService);
			}
			listService.add(globalMap.get("serviceMap"));
			} //for
				// Removes the per-row key so the last raw row is not copied to the output.
				globalMap.remove("listServiceMap_loop");
			} //if
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
	
	/**
	 * Method     : getListCurrencybyTenantCode
	 * Return     : GetListCurrencybyTenantCodeOutput
	 * Request    : GetListCurrencybyTenantCodeInput
	 * Service for getting currency list data by tenant code
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListCurrencybyTenantCodeOutput getListCurrencybyTenantCode(GetListCurrencybyTenantCodeInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListCurrencybyTenantCodeOutput outputVO = new GetListCurrencybyTenantCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("listCurrencyMapGet", baseGetListCurrencybyTenantCodeGetCURRENCY(globalMap));
			// Same reshaping as getServiceListbyTenantCode: each currency row becomes a
			// key/text/value map in listCurrency, with key copied from text.
			List listCurrencyMapGet = (List) globalMap.get("listCurrencyMapGet");
			if (listCurrencyMapGet != null && listCurrencyMapGet.size() > 0) {
			for (int i=0;i<listCurrencyMapGet.size();i++) {
			Map listCurrencyMap = (Map) listCurrencyMapGet.get(i);
			globalMap.put("listCurrencyMap_loop", listCurrencyMap);
			Map currencyMap = (Map) globalMap.get("currencyMap");
			// A fresh map per row keeps entries distinct; currencyMap is left holding the last
			// row's entry.
			currencyMap = new HashMap();
			globalMap.put("currencyMap", currencyMap);
			currencyMap.put("key", StringUtils.initObject(((Map) globalMap.get("listCurrencyMap_loop")).get("text")));
				currencyMap.put("text", StringUtils.initObject(((Map) globalMap.get("listCurrencyMap_loop")).get("text")));
				currencyMap.put("value", StringUtils.initObject(((Map) globalMap.get("listCurrencyMap_loop")).get("value")));
			// Created on the first row only, so an empty currency result leaves listCurrency
			// unset.
			List listCurrency = (List) globalMap.get("listCurrency");
			if (listCurrency == null) {
			listCurrency = new ArrayList();
			globalMap.put("listCurrency", listCurrency);
			}
			listCurrency.add(globalMap.get("currencyMap"));
			} //for
				// Drops the per-row key once all rows are added.
				globalMap.remove("listCurrencyMap_loop");
			} //if
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
		
	/**
	 * Method     : appendWildcardToSearchCriteria
	 * Return     : AppendWildcardToSearchCriteriaOutput
	 * Request    : AppendWildcardToSearchCriteriaInput
	 * Service for appending wildcard to search criteria
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
			AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			// No query runs here; the reshaped value reaches the caller only through copyMapToVO,
			// if the output bean has a searchCriteria property.
			copyVOToMap(inputVO, globalMap);
			// A missing searchCriteria becomes the lone wildcard "%".
			if (globalMap.get("searchCriteria") == null) {
			globalMap.put("searchCriteria", StringUtils.initObject("%"));
			} else {
			// Otherwise the value is wrapped on both sides, so "abc" becomes "%abc%"; concat
			// requires initObject to return a String here.
			globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * Method     : getListSubStateByCityForDroplist
	 * Return     : GetListSubStateByCityForDroplistOutput
	 * Request    : GetListSubStateByCityForDroplistInput
	 * Service for getting list sub state by city for droplist
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListSubStateByCityForDroplistOutput getListSubStateByCityForDroplist(
			GetListSubStateByCityForDroplistInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListSubStateByCityForDroplistOutput outputVO = new GetListSubStateByCityForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// The result goes under substateList for the output bean, with no reshaping.
			globalMap.put("substateList", baseGetListSubStateByCityForDroplistGetSUBSTATE(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * Method     : getListCityByStateForDroplist
	 * Return     : GetListCityByStateForDroplistOutput
	 * Request    : GetListCityByStateForDroplistInput
	 * Service for getting list city by state for droplist
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListCityByStateForDroplistOutput getListCityByStateForDroplist(
			GetListCityByStateForDroplistInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListCityByStateForDroplistOutput outputVO = new GetListCityByStateForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// The result goes under cityList for the output bean, with no reshaping.
			globalMap.put("cityList", baseGetListCityByStateForDroplistGetCITY(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * Method     : getListStateByCountryForDroplist
	 * Return     : GetListStateByCountryForDroplistOutput
	 * Request    : GetListStateByCountryForDroplistInput
	 * Service for getting list state by country for droplist
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListStateByCountryForDroplistOutput getListStateByCountryForDroplist(
			GetListStateByCountryForDroplistInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListStateByCountryForDroplistOutput outputVO = new GetListStateByCountryForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// The result goes under stateList for the output bean, with no reshaping.
			globalMap.put("stateList", baseGetListStateByCountryForDroplistGetSTATE(globalMap));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
	
	/**
	 * Method     : getListCountryForDroplist
	 * Return     : GetListCountryForDroplistOutput
	 * Request    : GetListCountryForDroplistInput
	 * Service for getting list country for droplist
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListCountryForDroplistOutput getListCountryForDroplist(
			GetListCountryForDroplistInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListCountryForDroplistOutput outputVO = new GetListCountryForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// Only a null tenantCode picks the channel-list query; an empty string still counts as
			// present and goes to the tenant-code query.
			if(globalMap.get("tenantCode") != null){
				logger.debug("===== tenant code not null : "+StringUtils.convertToString(globalMap.get("tenantCode")));
				globalMap.put("countryList", baseGetListCountryForDroplistGetCOUNTRY(globalMap));
			}else{
				logger.debug("===== tenant code null and channelTenantIdList : "+StringUtils.convertToString(globalMap.get("channelTenantIdList")));
				// Both branches fill the same countryList key, so the output does not show which
				// query produced it.
				globalMap.put("countryList", baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdList(globalMap));
			}
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
	
	/**
	 * Method     : getListCountryForPicklist
	 * Return     : GetListCountryForPicklistOutput
	 * Request    : GetListCountryForPicklistInput
	 * Service for getting list country for picklist
	 */
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetListCountryForPicklistOutput getListCountryForPicklist(GetListCountryForPicklistInput inputVO,
			Map inputMap) {
		
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetListCountryForPicklistOutput outputVO = new GetListCountryForPicklistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
	    	}
			return outputVO;
		}	
		//START Operation
		try {
			copyVOToMap(inputVO, globalMap);
			// countryList stays in globalMap, so it also reaches the output directly if the bean
			// has that property, besides being wrapped below.
			globalMap.put("countryList", baseGetListCountryForPicklistGetCOUNTRY(globalMap));
			// Reuses a dataMap already in globalMap, for example one copied from an input property
			// of that name, or else creates one; either way its data entry becomes the country
			// list, giving a {data: [...]} wrapper.
			Map dataMap = (Map) globalMap.get("dataMap");
			if (dataMap == null) {
			dataMap = new HashMap();
			globalMap.put("dataMap", dataMap);
			}
			dataMap.put("data", (List) globalMap.get("countryList"));
			//END Operation
		
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 

		if (logger.isDebugEnabled()) {
    		logger.info(outputVO.toString());
    	}
		return outputVO;
	}
	
	/**
	 * Method     : copyVOToMap
	 * Return     : void
	 * Parameters : Object, Map
	 */
	private void copyVOToMap(Object vo, Map map) throws java.beans.IntrospectionException, java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException {
		// Introspects getter-based properties; because Object.getClass counts as a readable
		// property, the map also gets a "class" entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Write-only properties are skipped; every readable one is put, so a null getter
			// result overwrites any value the validation map held under the same name.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}

	}

	/**
	 * Method     : copyMapToVO
	 * Return     : void
	 * Parameters : Map, Object
	 */
	private void copyMapToVO(Map map, Object vo) throws java.beans.IntrospectionException, java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException {
		// Walks the output bean's writable properties and sets each one from the map entry of the
		// same name, so a property with no map key is set to null rather than left alone.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Every BigInteger is passed as an int via intValue, so the matching setter must
				// accept int or Integer; intValue keeps only the low 32 bits, so 2147483648
				// becomes -2147483648.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof java.math.BigInteger) {
					writer.invoke(vo, ((java.math.BigInteger) map.get(pd.getName())).intValue());
				} else {
					// Other values go in unchanged; a value whose type the setter does not accept,
					// or null for a primitive parameter, makes invoke throw
					// IllegalArgumentException, which the calling method's catch reports as
					// isSuccess "N".
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
