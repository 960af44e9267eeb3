package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Each method follows the same flow: validate the input map, copy the input VO into it, build
 * results in it, copy them back to the output VO, default isSuccess to "Y", and turn any exception
 * into isSuccess "N" with the exception message. Lookups use SUPPORTS, so they join a caller's
 * transaction if there is one and run without one otherwise; the save method uses REQUIRED.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);
	
	/**
	 * get tenantCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateTenantCompleteMapOutput doCreateTenantCompleteMap(
			DoCreateTenantCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateTenantCompleteMapOutput outputVO = new DoCreateTenantCompleteMapOutput();
		
		// The validator returns the working map for the whole call; when its isSuccess is "N", its
		// message is returned at once and nothing below runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			// This must come before the base call, which receives globalMap and reads the copied
			// input fields from it.
			copyVOToMap(inputVO,globalMap);
			globalMap.put("tenantList",baseDoCreateTenantCompleteMapGetTenant(globalMap));
			// Create Map tenant complete map with code
			List tenantList = (List) globalMap.get("tenantList");
			if(tenantList != null && tenantList.size() > 0) {
				for(int _dataIndexdoCreateTenantCompleteMap_tenantList_to_tenantCompleteMap=0;_dataIndexdoCreateTenantCompleteMap_tenantList_to_tenantCompleteMap<tenantList.size();_dataIndexdoCreateTenantCompleteMap_tenantList_to_tenantCompleteMap++){
					Map temptenantMap =(Map) tenantList.get(_dataIndexdoCreateTenantCompleteMap_tenantList_to_tenantCompleteMap);
					globalMap.put("tenantMap_loop",temptenantMap);
					// The result map is created on the first row, so an empty or null list leaves
					// no "tenantCompleteMap" key at all.
					Map temptenantCompleteMap = (Map) globalMap.get("tenantCompleteMap");
					if(temptenantCompleteMap == null) {
						temptenantCompleteMap = new HashMap();
						globalMap.put("tenantCompleteMap", temptenantCompleteMap);
					}
					// Entries are keyed by code, so a repeated code keeps only the last row's
					// name. For example, rows {code "A", name "x"} and {code "A", name "y"} give
					// {"A": "y"}.
					temptenantCompleteMap.put(((Map) globalMap.get("tenantMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("name")));
				}
				// The per-row scratch entry is dropped so it is not left in globalMap when
				// globalMap is copied to the output.
				globalMap.remove("tenantMap_loop");
			}
			logger.debug("cek isi tenantCompleteMap ===== "+StringUtils.convertToString(globalMap.get("tenantCompleteMap")));
			copyMapToVO(globalMap,outputVO);
			// A status already set on the output through copyMapToVO is kept; only a null or empty
			// one becomes "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Exceptions are reported through the output instead of being thrown, so callers must
			// check isSuccess.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * get accountTypeCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateAccountTypeCompleteMapOutput doCreateAccountTypeCompleteMap(
			DoCreateAccountTypeCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateAccountTypeCompleteMapOutput outputVO = new DoCreateAccountTypeCompleteMapOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			globalMap.put("accountTypeList",baseDoCreateAccountTypeCompleteMapGetAccountType(globalMap));
			// Create Map account type complete map with code
			List accountTypeList = (List) globalMap.get("accountTypeList");
			if(accountTypeList != null && accountTypeList.size() > 0) {
				for(int _dataIndexdoCreateAccountTypeCompleteMap_accountTypeList_to_accountTypeCompleteMap=0;_dataIndexdoCreateAccountTypeCompleteMap_accountTypeList_to_accountTypeCompleteMap<accountTypeList.size();_dataIndexdoCreateAccountTypeCompleteMap_accountTypeList_to_accountTypeCompleteMap++){
					Map tempaccountTypeMap =(Map) accountTypeList.get(_dataIndexdoCreateAccountTypeCompleteMap_accountTypeList_to_accountTypeCompleteMap);
					globalMap.put("accountTypeMap_loop",tempaccountTypeMap);
					Map tempaccountTypeCompleteMap = (Map) globalMap.get("accountTypeCompleteMap");
					if(tempaccountTypeCompleteMap == null) {
						tempaccountTypeCompleteMap = new HashMap();
						globalMap.put("accountTypeCompleteMap", tempaccountTypeCompleteMap);
					}
					// Same rule as the tenant map: the last row wins for a repeated code.
					tempaccountTypeCompleteMap.put(((Map) globalMap.get("accountTypeMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("accountTypeMap_loop")).get("name")));
				}
				globalMap.remove("accountTypeMap_loop");
			}
			logger.debug("budi CEK ISI accountTypeCompleteMap ===== "+StringUtils.convertToString(globalMap.get("accountTypeCompleteMap")));
			copyMapToVO(globalMap,outputVO);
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
	
	/**
	 * get productTypeCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateProductTypeCompleteMapOutput doCreateProductTypeCompleteMap(
			DoCreateProductTypeCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateProductTypeCompleteMapOutput outputVO = new DoCreateProductTypeCompleteMapOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			globalMap.put("productTypeList",baseDoCreateProductTypeCompleteMapGetProductType(globalMap));
			// Create Map product type complete map with code
			List productTypeList = (List) globalMap.get("productTypeList");
			if(productTypeList != null && productTypeList.size() > 0) {
				for(int _dataIndexdoCreateProductTypeCompleteMap_productTypeList_to_productTypeCompleteMap=0;_dataIndexdoCreateProductTypeCompleteMap_productTypeList_to_productTypeCompleteMap<productTypeList.size();_dataIndexdoCreateProductTypeCompleteMap_productTypeList_to_productTypeCompleteMap++){
					Map tempproductTypeMap =(Map) productTypeList.get(_dataIndexdoCreateProductTypeCompleteMap_productTypeList_to_productTypeCompleteMap);
					globalMap.put("productTypeMap_loop",tempproductTypeMap);
					Map tempproductTypeCompleteMap = (Map) globalMap.get("productTypeCompleteMap");
					if(tempproductTypeCompleteMap == null) {
						tempproductTypeCompleteMap = new HashMap();
						globalMap.put("productTypeCompleteMap", tempproductTypeCompleteMap);
					}
					// Same rule as the tenant map: the last row wins for a repeated code.
					tempproductTypeCompleteMap.put(((Map) globalMap.get("productTypeMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("productTypeMap_loop")).get("name")));
				}
				globalMap.remove("productTypeMap_loop");
			}
			logger.debug("cek isi productTypeCompleteMap ====="+StringUtils.convertToString(globalMap.get("productTypeCompleteMap")));
			copyMapToVO(globalMap,outputVO);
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

	
	
	
	/** 
	 * Save account and corporate account
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AccountMaintenanceAddExecuteWFOutput accountMaintenanceAddExecuteWF(
			AccountMaintenanceAddExecuteWFInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AccountMaintenanceAddExecuteWFOutput outputVO = new AccountMaintenanceAddExecuteWFOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
			
			
			logger.debug("BUDI TEST accountMaintenanceAddExecuteWF new BO ACCOUNT");
		//assign Data Parent JSON to Local Variable
		Map tempParentJis = (Map) globalMap.get("parentJSON");
		// Without parentJSON, createdBy is not set here and keeps whatever the input copy put in
		// globalMap.
		if(tempParentJis != null){
		globalMap.put("createdBy",StringUtils.initObject(tempParentJis.get("createdBy")));
		}
		// get Current Time stamp
		globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
		
		//assign data detail JSON to Local Variable
		Map tempDetailJis = (Map) globalMap.get("detailJSON");
		// Without detailJSON, corpId and the registration lists are not set here, so the save
		// calls see only what the input copy provided.
		if(tempDetailJis != null) {
		globalMap.put("corpId",StringUtils.initObject(tempDetailJis.get("corpId")));
		globalMap.put("corporateDisplay",StringUtils.initObject(tempDetailJis.get("corporateDisplay")));
		// A value here that is not a Map throws ClassCastException, which the catch block reports
		// as isSuccess "N".
		globalMap.put("accountRegistrationList",(Map) tempDetailJis.get("accountRegistrationList"));
		globalMap.put("accountRegistrationListOriginial",(Map) tempDetailJis.get("accountRegistrationListOriginial"));
		}
		//call save Account
		
		globalMap.putAll((Map) baseAccountMaintenanceAddExecuteWFCallSaveAccount(globalMap));
		
		//call save Corporate Account
		globalMap.putAll((Map) baseAccountMaintenanceAddExecuteWFCallSaveCorporateAccount(globalMap));
		
		//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
			// The two save calls above merge their returned maps into globalMap in order, so the
			// corporate-account save sees what the account save returned, and later keys overwrite
			// earlier ones.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// The exception is caught here and does not leave the method, so it does not trigger
			// rollbackFor on its own.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	
	
	/**
	 * Get Corporate Account List
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListByCorpIdForDroplistOutput getAccountListByCorpIdForDroplist(
			GetAccountListByCorpIdForDroplistInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountListByCorpIdForDroplistOutput outputVO = new GetAccountListByCorpIdForDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
			globalMap.put("corporateAccountList",baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(globalMap));
			
			//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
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
	
	
	
	/**
	 * Bulk Get Account information by listOfString
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListByAccountNoListOutput getAccountListByAccountNoList(
			GetAccountListByAccountNoListInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountListByAccountNoListOutput outputVO = new GetAccountListByAccountNoListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
		logger.debug("BUDI MASUK getAccountListByAccountNoList");

		// accountRegistrationList is read as a map whose "data" entry is the list of registration
		// rows.
		Map tempserviceMap = (Map) ((Map) globalMap.get("accountRegistrationList"));
		// get the data 
		if(tempserviceMap != null ) {
			globalMap.put("dataAccountRegistrationList", (List) tempserviceMap.get("data"));
		}
		
		logger.info("budi ISI dataAccountRegistrationList"+StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));
			// loop the data to put the account No in array
			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0) {
				for(int _dataIndexgetAccountListByAccountNoList_dataAccountRegistrationList_to_accountListOfString=0;_dataIndexgetAccountListByAccountNoList_dataAccountRegistrationList_to_accountListOfString<dataAccountRegistrationList.size();_dataIndexgetAccountListByAccountNoList_dataAccountRegistrationList_to_accountListOfString++){
					Map tempaccountRegistrationMap =(Map) dataAccountRegistrationList.get(_dataIndexgetAccountListByAccountNoList_dataAccountRegistrationList_to_accountListOfString);
					globalMap.put("accountRegistrationMap_loop",tempaccountRegistrationMap);
					// The query list is built before the bulk lookup, which receives globalMap.
					List tempaccountListforQuery = (List) globalMap.get("accountListforQuery");
					if(tempaccountListforQuery == null) {
						tempaccountListforQuery = new ArrayList();
						globalMap.put("accountListforQuery", tempaccountListforQuery);
					}
					// One accountNo per row, in row order, with repeats and nulls kept. For
					// example, rows with accountNo "1", "1" and "2" give ["1", "1", "2"].
					tempaccountListforQuery.add(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"));
				}
				globalMap.remove("accountRegistrationMap_loop");
			}
			// Call Bulk Get Account Information
			globalMap.put("accountResultList",baseGetAccountListByAccountNoListGetAccountList(globalMap));
			logger.debug("cek isi accountResultList ===== "+StringUtils.convertToString(globalMap.get("accountResultList")));
		// The lookup result is expected to be a non-null list. A null result throws here and is
		// reported as isSuccess "N".
		if(((List) globalMap.get("accountResultList")).size() != 0) {
			// loop getAccountListByAccountNoList result to put the account No in an array
			for(int _dataIndexgetAccountListByAccountNoList_accountResultList_to_accountListOfString=0;_dataIndexgetAccountListByAccountNoList_accountResultList_to_accountListOfString<((List) globalMap.get("accountResultList")).size();_dataIndexgetAccountListByAccountNoList_accountResultList_to_accountListOfString++){
				Map tempaccountResultMap =(Map) ((List) globalMap.get("accountResultList")).get(_dataIndexgetAccountListByAccountNoList_accountResultList_to_accountListOfString);
				globalMap.put("accountResultMap_loop",tempaccountResultMap);
				List tempaccountListOfString = (List) globalMap.get("accountListOfString");
				if(tempaccountListOfString == null) {
					tempaccountListOfString = new ArrayList();
					globalMap.put("accountListOfString", tempaccountListOfString);
				}
				// Only account numbers that the lookup returned are listed, so numbers it did not
				// find are left out.
				tempaccountListOfString.add(((Map) globalMap.get("accountResultMap_loop")).get("accountNo"));
			}
			globalMap.remove("accountResultMap_loop");
				}else {
			// An empty lookup result still yields an empty accountListOfString, so the output gets
			// an empty list rather than no entry.
			List tempaccountListOfString = (List) globalMap.get("accountListOfString");
			if(tempaccountListOfString == null) {
				tempaccountListOfString = new ArrayList();
				globalMap.put("accountListOfString", tempaccountListOfString);
			}
		}
		logger.debug("budi CEK accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));
			
			//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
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


}
