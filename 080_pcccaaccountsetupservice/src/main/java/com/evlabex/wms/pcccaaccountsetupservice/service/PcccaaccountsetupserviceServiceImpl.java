/*
 * Serves the corporate account setup screens: searching and paging accounts, filling default debit
 * limits, building pending-task detail views and applying an approved change to the database. Each
 * public method follows one envelope: validate inputMap, copy the input VO's bean properties into
 * a working map, run steps that read and write that map, then copy matching keys into a new output
 * VO and report isSuccess "Y" or "N" with a message. Public methods reuse one another through
 * private base* wrappers, which build the nested input VO from the map and throw CommonException
 * on "N". Rows come from appDao; paging and system parameters come from remote services through
 * callService.
 */
package com.evlabex.wms.pcccaaccountsetupservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaaccountsetupservice.dao.PcccaaccountsetupserviceDao;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccaaccountsetupserviceServiceImpl extends BaseConfiguratorService implements PcccaaccountsetupserviceService {
	
	/**
	 * Every DAO call below receives the whole working map as its parameter object, so the query
	 * reads whichever keys the calling method has prepared in it, such as the wildcarded accountNo
	 * or the offset in currentPage.
	 */
	@Autowired
	private PcccaaccountsetupserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PcccaaccountsetupserviceServiceImpl.class);

    /**
     * Key forwarded unchanged into each remote call's input map or request headers, so downstream
     * services get the caller's start time.
     */
    private static final String START_TIME = "_startTime_";
    /**
     * Key forwarded like START_TIME, carrying the caller's timeout setting to each downstream
     * call.
     */
    private static final String TIMEOUT = "_timeout_";
	/**
	 * Map key for the structure value that each wrapper forwards to nested calls and remote
	 * services.
	 */
	private static final String STRUCTURE = "structure";
    /**
     * Map key holding the "Y"/"N" status, read from the validation result and written by some
     * wrappers so it reaches the output VO.
     */
    private static final String IS_SUCCESS = "isSuccess";
    /**
     * Map key for the status message paired with IS_SUCCESS.
     */
    private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the stack trace whenever a method's steps throw.
	 */
	private static final String ERROR = "Error";
	
	/**
	 * Builds one page of corporate accounts for the search screen. accountNo and accountName are
	 * wrapped in % signs and tenant falls back to tenantIdList. Then two DAO queries run: one for
	 * the page rows and one whose row count becomes totalRecord. pagehelperservice turns these
	 * into totalPage and a table map stored as corpAccountMap. SUPPORTS propagation means the
	 * method joins a caller's transaction if there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public SearchAccountSetupOutput searchAccountSetup(SearchAccountSetupInput inputVO, Map inputMap) {
		// The input VO is written at info level, but only when debug is enabled, so a logger set
		// to info alone prints nothing here.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchAccountSetupOutput outputVO = new SearchAccountSetupOutput();
		// The validation result becomes the working map for the whole call. When its isSuccess is
		// "N" the method returns at once with that status and message, and none of the steps
		// inside the try run.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Every failure below ends up in the catch and turns into an "N" reply. This covers DAO
		// errors, ClassCastException from the casts, and CommonException thrown by a wrapper when
		// a nested call or remote service reports "N". Nothing is rethrown to the caller.
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			/**--------------------------------------------------------
			* Program Name: appendWildcardToSearchCriteria
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseSearchAccountSetupCallAppendWildcardToAccountNo(globalMap));

			// Each wrapper returns a one-key map, so putAll replaces only accountNo or accountName
			// with its wildcarded form. For example, 12 becomes %12% before the DAO query sees it.
			globalMap.putAll(baseSearchAccountSetupCallAppendWildcardToAccountName(globalMap));

			/**--------------------------------------------------------
			* Program Name: appendDataToTenantList
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseSearchAccountSetupCallAppendDataToTenantList(globalMap));

			// These debug lines only read the map. Keys that nothing here sets, such as "a", are
			// simply logged as whatever StringUtils.convertToString makes of a missing value.
			logger.debug("############ After Call channel Identity Config ############" + StringUtils.convertToString(globalMap.get("a")));
			logger.debug("####### sysParamCode ###########" + StringUtils.convertToString(globalMap.get("sysParamCode")));
			logger.debug("#### channel #####" + StringUtils.convertToString(globalMap.get("channel")));


			// Turns the page number into a row offset before the query reads it. For example,
			// currentPage 2 with pageSize 10 becomes 20. pageSize must be an Integer at this
			// point; a null or other type throws, and the call returns "N". The page number is
			// put back after the queries, for convertToDataTable.
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * (Integer)globalMap.get("pageSize"));
			/**--------------------------------------------------------
			* Program Name: getCorpAccount
			* -------------------------------------------------------*/
	

			globalMap.put("corpAccountList", baseSearchAccountSetupGetCorpAccount(globalMap));

			/**--------------------------------------------------------
			* Program Name: getAllCorpAccountTotalRecord
			* -------------------------------------------------------*/
	


			logger.debug("############### systemParameterList##############" + StringUtils.convertToString(globalMap.get("systemParameterList")));
			logger.debug("################ defaultDebitLimitTenantMap #########" + StringUtils.convertToString(globalMap.get("defaultDebitLimitTenantMap")));

			// The count query runs while currentPage still holds the row offset, so it sees the
			// same map the page query saw. Only the size of the list it returns is used, as
			// totalRecord.
			globalMap.put("totalRecordList", baseSearchAccountSetupGetAllCorpAccountTotalRecord(globalMap));
			// Putting the plain page number back here matters because the ConvertToDataTable
			// wrapper reads currentPage from the map after this point.
			globalMap.put("currentPage", currentPage);
			//set totalRecord from totalRecordList.size()
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());


			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(baseSearchAccountSetupPagehelperserviceCalculateTotalPage(globalMap));
			/************* End of Service Call pagehelperservice ********/

			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(baseSearchAccountSetupPagehelperserviceConvertToDataTable(globalMap));
			/************* End of Service Call pagehelperservice ********/

			logger.debug("############ Get data account Map ############" + StringUtils.convertToString(globalMap.get("corpAccountMap")));

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// copyMapToVO has already copied the map's isSuccess and message into the VO, and
				// the tenant wrapper writes the nested status into the map. The "Y" default and
				// the map message apply only when the status is still null or empty at this point.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			// The reply carries only e.getMessage(). For a CommonException raised by a wrapper,
			// that is the nested call's or service's message, or a key such as
			// lang.message.data.not.found.
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Returns searchCriteria wrapped for pattern matching. A null criterion becomes a lone "%".
	 * Any other value is passed through StringUtils.initObject and placed between two % signs, so
	 * ABC comes back as %ABC%. The search wrappers call it once for accountNo and once for
	 * accountName.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			// The null test runs on the map value that copyVOToMap just set from the input VO. A
			// criterion left unset on the VO therefore takes this branch even if the original
			// inputMap had one.
			if(globalMap.get("searchCriteria") == null){
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}else{
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Makes sure tenant holds a list before tenant-scoped queries run. When the input VO carries
	 * no tenant, the tenantIdList from the map is used instead, and copyMapToVO returns the chosen
	 * list as the output's tenant. REQUIRED propagation joins a caller's transaction or starts a
	 * new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public AppendDataToTenantListOutput appendDataToTenantList(AppendDataToTenantListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendDataToTenantListOutput outputVO = new AppendDataToTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);
			// tenant must be a List here. Because copyVOToMap puts a null tenant into the map,
			// this branch fires whenever the VO's tenant is unset. The fallback is the same list
			// object as tenantIdList, not a copy.
			if(globalMap.get("tenant") == null){
				globalMap.put("tenant",(List)globalMap.get("tenantIdList"));
				logger.debug("############ teanat null and get from session ############" + StringUtils.convertToString(globalMap.get("tenant")));
			}
			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Prepares the rows chosen on the edit screen. It takes corpAccountMap.selectionData as
	 * corpAccountList, lets setDefaultMaxDebitLimit fill each row's default limit and replace zero
	 * limits, and stores the processed list back under corpAccountMap.data for the screen.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public EditAccountSetupOutput editAccountSetup(EditAccountSetupInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		EditAccountSetupOutput outputVO = new EditAccountSetupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);
			logger.debug("############ GET ALL corpAccountMap ############");
			// Without an incoming corpAccountMap, corpAccountList keeps whatever value the input
			// VO supplied through copyVOToMap. selectionData is used only when the map is present.
			Map existingCorpAccountMap = (Map) globalMap.get("corpAccountMap");
			if(existingCorpAccountMap!=null){
				globalMap.put("corpAccountList",(List)existingCorpAccountMap.get("selectionData"));
			}


			// The wrapper hands back setDefaultMaxDebitLimit's corpAccountLists under the key
			// corpAccountList, so putAll swaps the raw selection for the processed rows. It also
			// writes the nested status and message into the map.
			globalMap.putAll(baseEditAccountSetupCallSetDefaultMaxDebitLimit(globalMap));
			logger.debug("############# corpAccountList after set default #########" + StringUtils.convertToString(globalMap.get("corpAccountList")));
			// An existing corpAccountMap is reused, so its other entries, selectionData included,
			// stay in place and only "data" is set or replaced.
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			if(corpAccountMap == null){
				corpAccountMap = new HashMap();
				globalMap.put("corpAccountMap", corpAccountMap);
			}
			corpAccountMap.put("data",  (List) globalMap.get("corpAccountList"));




			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Pages a list the client sends back rather than querying again. totalRecord is the list's
	 * size, and the whole list goes to pagehelperservice as tableData with currentPage left as a
	 * page number. Unlike the search methods, it applies no offset.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public PagingEditAccountSetupOutput pagingEditAccountSetup(PagingEditAccountSetupInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		PagingEditAccountSetupOutput outputVO = new PagingEditAccountSetupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);
			logger.debug("############ In edit account setup ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));
			// Pages a list already held in the request rather than querying for it.
			// corpAccountList must be present, or size() throws and the call returns "N".
			globalMap.put("totalRecord", ((List)globalMap.get("corpAccountList")).size());


			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(basePagingEditAccountSetupPagehelperserviceCalculateTotalPage(globalMap));
			/************* End of Service Call pagehelperservice ********/

			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(basePagingEditAccountSetupPagehelperserviceConvertToDataTable(globalMap));
			/************* End of Service Call pagehelperservice ********/

			logger.debug("############ Get selected account Map ############" + StringUtils.convertToString(globalMap.get("corpAccountMap")));

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Assembles the detail view of a pending account-setup task. Header fields come from
	 * parentJSON and account fields from detailJSON. The account fields are gathered into
	 * accountSetupMap, which is appended to accountSetupListNew. That list and accountSetupListOld
	 * are then paired as newValue and oldValue, each under the key accountSetupList, and
	 * everything is collected into a "data" map with screenState "detail".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetDetailPendingtaskOutput getDetailPendingtask(GetDetailPendingtaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailPendingtaskOutput outputVO = new GetDetailPendingtaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			// With no parentJSON, the header keys keep whatever values the input VO copied in, and
			// those may be null.
			Map parentJson = (Map)globalMap.get("parentJSON");
			if(parentJson!=null){
				globalMap.put("menuName",  StringUtils.initObject(parentJson.get("menuName")));
					globalMap.put("createdBy",  StringUtils.initObject(parentJson.get("createdBy")));
					globalMap.put("createdDate",  StringUtils.initObject(parentJson.get("createdDate")));
					globalMap.put("displayValue",  StringUtils.initObject(parentJson.get("displayValue")));
					globalMap.put("actionTypeName",  StringUtils.initObject(parentJson.get("actionTypeName")));
					globalMap.put("userIdDisplay",  StringUtils.initObject(parentJson.get("userIdDisplay")));
					globalMap.put("userNameDisplay",  StringUtils.initObject(parentJson.get("userNameDisplay")));
					



			}
			// Account fields go through StringUtils.initObject, except maxDebitLimit, which goes
			// through BigDecimalUtils.initObject. accountSetupListOld is taken as-is and must be a
			// List, or the cast fails and the call returns "N".
			Map detailJson = (Map)globalMap.get("detailJSON");
			if(detailJson!=null){
				globalMap.put("accountNo",  StringUtils.initObject(detailJson.get("accountNo")));
					globalMap.put("accountName",  StringUtils.initObject(detailJson.get("accountName")));
					globalMap.put("currency",  StringUtils.initObject(detailJson.get("currency")));
					globalMap.put("accountType",  StringUtils.initObject(detailJson.get("accountType")));
					globalMap.put("tenant",  StringUtils.initObject(detailJson.get("tenant")));
					globalMap.put("accountAlias",  StringUtils.initObject(detailJson.get("accountAlias")));
					globalMap.put("maxDebitLimit",  BigDecimalUtils.initObject(detailJson.get("maxDebitLimit")));
					globalMap.put("corpAccountId",  StringUtils.initObject(detailJson.get("corpAccountId")));
					
	
				
			   	globalMap.put("accountSetupListOld", (List)detailJson.get("accountSetupListOld"));
				
			}
			logger.debug("############ DETAIL JSON corpAccountId ############" + StringUtils.convertToString(globalMap.get("corpAccountId")));
			logger.debug("############ DETAIL JSON account NO ############" + StringUtils.convertToString(globalMap.get("accountNo")));
			// If the map already holds an accountSetupMap, that same map object is filled. The
			// puts below overwrite its keys instead of starting a fresh map.
			Map accountSetupMap =(Map)globalMap.get("accountSetupMap");
			if(accountSetupMap == null){
				accountSetupMap = new HashMap();
				globalMap.put("accountSetupMap", accountSetupMap);
			}
			accountSetupMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
			accountSetupMap.put("corpAccountId", StringUtils.initObject(globalMap.get("corpAccountId")));
			accountSetupMap.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
			accountSetupMap.put("currency", StringUtils.initObject(globalMap.get("currency")));
			accountSetupMap.put("accountType", StringUtils.initObject(globalMap.get("accountType")));
			accountSetupMap.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
			accountSetupMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
			accountSetupMap.put("maxDebitLimit", BigDecimalUtils.initObject(globalMap.get("maxDebitLimit")));

			  

			// An existing accountSetupListNew from the input gets the new entry appended to it.
			// Otherwise a one-element list is created, so newValue.accountSetupList holds one
			// entry per call.
			List accountSetupListNew = (List)globalMap.get("accountSetupListNew");
			if(accountSetupListNew == null){
				accountSetupListNew = new ArrayList();
				globalMap.put("accountSetupListNew", accountSetupListNew);
			}
			accountSetupListNew.add(globalMap.get("accountSetupMap"));
		   	// newValue and oldValue share the key accountSetupList so that the two sides can be
		   	// compared entry by entry. oldValue's list is null when neither detailJSON nor the
		   	// input supplied accountSetupListOld.
		   	Map newValue =(Map)globalMap.get("newValue");
			if(newValue == null){
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			newValue.put("accountSetupList", (List) globalMap.get("accountSetupListNew"));

		   	Map oldValue =(Map)globalMap.get("oldValue");
			if(oldValue == null){
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			oldValue.put("accountSetupList", (List) globalMap.get("accountSetupListOld"));

		   	// createdDate is passed on here as a string through StringUtils.initObject, while
		   	// oldValueNewValue converts it with DateUtils.convertToLong. createdDateDisplay is
		   	// read from the map but never set in this method, so it only appears if the input
		   	// carried it.
		   	Map data =(Map)globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("accountSetupListNew", (List) globalMap.get("accountSetupListNew"));
			data.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));
			data.put("userNameDisplay", StringUtils.initObject(globalMap.get("userNameDisplay")));
			data.put("screenState", StringUtils.initObject("detail"));
			data.put("createdDateDisplay", StringUtils.initObject(globalMap.get("createdDateDisplay")));
		   	data.put("oldValue", (Map) globalMap.get("oldValue"));
		   	data.put("newValue", (Map) globalMap.get("newValue"));
			data.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			logger.debug("############ return Data ############" + StringUtils.convertToString(globalMap.get("accountSetupListNewMap")));
			logger.debug("##### data ###" + StringUtils.convertToString(globalMap.get("data")));
			

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Applies an approved pending change to one corporate account. updatedBy and the account
	 * fields come from parentJSON and detailJSON, and a display label is built from them. The
	 * method then loads the account and stops with lang.message.data.not.found when the lookup is
	 * empty. Otherwise it stamps currentDate and runs the DAO update, whose wrapper sets the
	 * message "Data has been saved.".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public ExecuteWFAccountSetupOutput executeWFAccountSetup(ExecuteWFAccountSetupInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteWFAccountSetupOutput outputVO = new ExecuteWFAccountSetupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);



				
			Map parentJson = (Map)globalMap.get("parentJSON");
			if(parentJson!=null){
					// The createdBy of parentJSON is what is stored as updatedBy for the update.
					globalMap.put("updatedBy",  StringUtils.initObject(parentJson.get("createdBy")));
			}
				

				
			Map detailJson = (Map)globalMap.get("detailJSON");
			if(detailJson!=null){
					globalMap.put("corpAccountId",  StringUtils.initObject(detailJson.get("corpAccountId")));
					globalMap.put("accountAlias",  StringUtils.initObject(detailJson.get("accountAlias")));
					// detailJSON's maxDebitLimit is stored under maxAccountDebitLimit, the key the
					// account rows use in createSearchReport and setDefaultMaxDebitLimit.
					globalMap.put("maxAccountDebitLimit",  BigDecimalUtils.initObject(detailJson.get("maxDebitLimit")));
					globalMap.put("accountNo",  StringUtils.initObject(detailJson.get("accountNo")));
					globalMap.put("currency",  StringUtils.initObject(detailJson.get("currency")));
					
	
				
			}
			

			// The label is built in five concatenations: accountNo, " / ", accountAlias, " (",
			// currency, ")". For example, 123, Payroll and USD give "123 / Payroll (USD)".
			globalMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" / "));
			globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountAlias")) ));
			globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(" ("));
			globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("currency"))));
			globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(")"));

			// The lookup runs with the fields just taken from detailJSON. An empty result throws a
			// CommonException, so the update below is skipped and the reply is "N" with that key
			// as its message. A null result fails on isEmpty and also ends in "N".
			globalMap.put("accountSetupMap", baseExecuteWFAccountSetupGetCorpAccount(globalMap));
			if(((Map)globalMap.get("accountSetupMap")).isEmpty()){
					throw new CommonException("lang.message.data.not.found");
			}

			// The timestamp is set right before the update so that the DAO statement can read
			// currentDate from the map.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			// The wrapper's message is left in the map, and copyMapToVO carries it into the
			// output, so the "Y" default below is not needed for the message.
			baseExecuteWFAccountSetupUpdateCorpAccount(globalMap);


			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Loads the stored rows for the input's corpAccountId under accountSetupListOld.
	 * getDetailPendingtask and oldValueNewValue read the before-values of a change from that same
	 * key.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetCorporateAccountByCorpAccountIdOutput getCorporateAccountByCorpAccountId(GetCorporateAccountByCorpAccountIdInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetCorporateAccountByCorpAccountIdOutput outputVO = new GetCorporateAccountByCorpAccountIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			
			globalMap.put("accountSetupListOld", baseGetCorporateAccountByCorpAccountIdGetCorpAccountByCorpAccountId(globalMap));

				logger.debug("########### accountSetupListOld ########" + StringUtils.convertToString(globalMap.get("accountSetupListOld")));

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Runs the search preparation of searchAccountSetup, with wildcards and tenant fallback, but
	 * without any offset or paging. It returns every matching row as corpAccountList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			/**--------------------------------------------------------
			* Program Name: appendWildcardToSearchCriteria
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToAccountNo(globalMap));

			globalMap.putAll(baseConstructSearchReportCallAppendWildcardToAccountName(globalMap));

			/**--------------------------------------------------------
			* Program Name: appendDataToTenantList
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseConstructSearchReportCallAppendDataToTenantList(globalMap));

			logger.debug("############ after append data ############");
			globalMap.put("corpAccountList", baseConstructSearchReportGetCorpAccount(globalMap));

				logger.debug("############ After get data ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Builds the same old-versus-new "data" structure as getDetailPendingtask. Here the account
	 * and header fields are read directly from the input, not unpacked from parentJSON and
	 * detailJSON. createdDate is converted through DateUtils.convertToLong, and no separate
	 * createdDate string is kept.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public OldValueNewValueOutput oldValueNewValue(OldValueNewValueInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		OldValueNewValueOutput outputVO = new OldValueNewValueOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);
			// An incoming accountSetupMap is reused and its keys overwritten, as in
			// getDetailPendingtask.
			Map accountSetupMap =(Map)globalMap.get("accountSetupMap");
			if(accountSetupMap == null){
				accountSetupMap = new HashMap();
				globalMap.put("accountSetupMap", accountSetupMap);
			}
			accountSetupMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
			accountSetupMap.put("corpAccountId", StringUtils.initObject(globalMap.get("corpAccountId")));
			accountSetupMap.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
			accountSetupMap.put("currency", StringUtils.initObject(globalMap.get("currency")));
			accountSetupMap.put("accountType", StringUtils.initObject(globalMap.get("accountType")));
			accountSetupMap.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
			accountSetupMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
			accountSetupMap.put("maxDebitLimit", BigDecimalUtils.initObject(globalMap.get("maxDebitLimit")));
			// As in getDetailPendingtask, an existing accountSetupListNew gets the entry appended,
			// and otherwise a new one-element list is created.
			List accountSetupListNew = (List)globalMap.get("accountSetupListNew");
			if(accountSetupListNew == null){
				accountSetupListNew = new ArrayList();
				globalMap.put("accountSetupListNew", accountSetupListNew);
			}
			accountSetupListNew.add(globalMap.get("accountSetupMap"));
			Map newValue =(Map)globalMap.get("newValue");
			if(newValue == null){
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			newValue.put("accountSetupList", (List) globalMap.get("accountSetupListNew"));
			Map oldValue =(Map)globalMap.get("oldValue");
			if(oldValue == null){
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			// oldValue's list comes only from the input's accountSetupListOld, typically obtained
			// through getCorporateAccountByCorpAccountId. It is null when the input left that key
			// empty.
			oldValue.put("accountSetupList", (List) globalMap.get("accountSetupListOld"));
			Map data =(Map)globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));				
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));				
			// The date is stored in whatever long form DateUtils.convertToLong produces from the
			// input value.
			data.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));				
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));				
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));				
			data.put("accountSetupListNew", (List) globalMap.get("accountSetupListNew"));				
			data.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));				
			data.put("userNameDisplay", StringUtils.initObject(globalMap.get("userNameDisplay")));				
			data.put("screenState", StringUtils.initObject("detail"));				
			data.put("createdDateDisplay", StringUtils.initObject(globalMap.get("createdDateDisplay")));				
			data.put("oldValue", (Map)globalMap.get("oldValue"));				
			data.put("newValue", (Map)globalMap.get("newValue"));				
			logger.debug("############ return Data ############" + StringUtils.convertToString(globalMap.get("accountSetupListNewMap")));
			logger.debug("##### data ###" + StringUtils.convertToString(globalMap.get("data")));
			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Returns the DAO's account drop-down rows under "data". The query reads its tenant codes from
	 * the map as filled by the input VO. SUPPORTS propagation, and no wildcards or paging are
	 * applied.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetCorpAccountDropListByTenantCodeListOutput getCorpAccountDropListByTenantCodeList(GetCorpAccountDropListByTenantCodeListInput inputVO, Map inputMap) {
		
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetCorpAccountDropListByTenantCodeListOutput outputVO = new GetCorpAccountDropListByTenantCodeListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);
			globalMap.put("data", baseGetCorpAccountDropListByTenantCodeListGetCorporateAccountDropList(globalMap));

				
			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Paged account search for the account-group screen. It prepares criteria like
	 * searchAccountSetup and fetches the page into corpAccountLists. Each row gets
	 * isCreditDisable, isDebitDisable and isIquiryDisable set to the inverse of its isCredit,
	 * isDebit and isIquiry flags. The rows are appended to corpAccountList, which becomes the
	 * table data. Then a count query and pagehelperservice produce totalRecord, totalPage and
	 * corpAccountMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetAccountListAccountGroupOutput getAccountListAccountGroup(GetAccountListAccountGroupInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetAccountListAccountGroupOutput outputVO = new GetAccountListAccountGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			/**--------------------------------------------------------
			* Program Name: appendWildcardToSearchCriteria
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseGetAccountListAccountGroupCallAppendWildcardToAccountNo(globalMap));

			globalMap.putAll(baseGetAccountListAccountGroupCallAppendWildcardToAccountName(globalMap));

			/**--------------------------------------------------------
			* Program Name: appendDataToTenantList
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseGetAccountListAccountGroupCallAppendDataToTenantList(globalMap));

			logger.debug("############ after append data ############");
			// The same offset conversion as in searchAccountSetup. For example, page 3 with
			// pageSize 20 gives 60, and a pageSize that is not an Integer makes the cast fail and
			// the call return "N".
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * (Integer)globalMap.get("pageSize"));
			globalMap.put("corpAccountLists", baseGetAccountListAccountGroupGetCorpAccount(globalMap));

			// corpAccountList starts from whatever the input supplied, or empty, and the fetched
			// rows are appended after any such entries.
			List corpAccountList = ((List)globalMap.get("corpAccountList"));
			if(corpAccountList == null){
				corpAccountList = new ArrayList();
			}
			globalMap.put("corpAccountList", corpAccountList);
			List corpAccounts = (List)globalMap.get("corpAccountLists");
			if(corpAccounts != null && corpAccounts.size() > 0){
				for(int i = 0 ; i < corpAccounts.size(); i++){
					Map corpAccount = (Map)corpAccounts.get(i);
					// The loop key refers to the same map object as the row, so the flag puts also
					// change the row inside corpAccountLists. The key is removed after the loop so
					// it does not stay in the map.
					globalMap.put("corpAccountMap_loop",corpAccount);
					// For example, isCredit false sets isCreditDisable true, and isCredit true
					// sets it false. A value that BooleanUtils.equals matches to neither true nor
					// false adds no Disable key for that flag.
					if(BooleanUtils.equals(corpAccount.get("isCredit"), false)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isCreditDisable",BooleanUtils.initObject("true"));
					}
					if(BooleanUtils.equals(corpAccount.get("isCredit"), true)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isCreditDisable",BooleanUtils.initObject("false"));
					}
					if(BooleanUtils.equals(corpAccount.get("isDebit"), false)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isDebitDisable",BooleanUtils.initObject("true"));
					}
					if(BooleanUtils.equals(corpAccount.get("isDebit"), true)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isDebitDisable",BooleanUtils.initObject("false"));
					}
					if(BooleanUtils.equals(corpAccount.get("isIquiry"), false)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isIquiryDisable",BooleanUtils.initObject("true"));
					}
					if(BooleanUtils.equals(corpAccount.get("isIquiry"), true)){
						((Map)globalMap.get("corpAccountMap_loop")).put("isIquiryDisable",BooleanUtils.initObject("false"));
					}
					List accountList =(List)globalMap.get("corpAccountList");
					if(accountList == null){
						accountList = new ArrayList();
						globalMap.put("corpAccountList", accountList);
					}
					accountList.add(globalMap.get("corpAccountMap_loop"));
						
				}
				globalMap.remove("corpAccountMap_loop");
			}
			// The count query still sees the offset. The page number is restored only afterwards,
			// for ConvertToDataTable.
			globalMap.put("totalRecordList", baseGetAccountListAccountGroupGetAllCorpAccountTotalRecord(globalMap));
			globalMap.put("currentPage", currentPage);

				logger.debug("############ After get data ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));
			//set totalRecord from totalRecordList.size()
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());


			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(baseGetAccountListAccountGroupPagehelperserviceCalculateTotalPage(globalMap));
			/************* End of Service Call pagehelperservice ********/

			/************* Start of Service Call pagehelperservice ********/
	
			globalMap.putAll(baseGetAccountListAccountGroupPagehelperserviceConvertToDataTable(globalMap));
			/************* End of Service Call pagehelperservice ********/

			logger.debug("############ Get data account Map ############" + StringUtils.convertToString(globalMap.get("corpAccountMap")));

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Report version of the search, with no paging. Accounts are fetched into corpAccountLists,
	 * and system parameters are fetched for sysParamCode, channel and the tenant list. The
	 * parameters become a map from tenant code to default limit. Each row then gets
	 * defaultDebitLimit from its tenantCode, and a maxAccountDebitLimit equal to zero is replaced
	 * by that default. The processed rows are appended to corpAccountList for the output.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public CreateSearchReportOutput createSearchReport(CreateSearchReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateSearchReportOutput outputVO = new CreateSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			/**--------------------------------------------------------
			* Program Name: appendWildcardToSearchCriteria
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseCreateSearchReportCallAppendWildcardToAccountNo(globalMap));

			globalMap.putAll(baseCreateSearchReportCallAppendWildcardToAccountName(globalMap));

			/**--------------------------------------------------------
			* Program Name: appendDataToTenantList
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseCreateSearchReportCallAppendDataToTenantList(globalMap));

			logger.debug("############ After Call channel Identity Config ############" + StringUtils.convertToString(globalMap.get("a")));
			logger.debug("####### sysParamCode ###########" + StringUtils.convertToString(globalMap.get("sysParamCode")));
			logger.debug("#### channel #####" + StringUtils.convertToString(globalMap.get("channel")));


			/**--------------------------------------------------------
			* Program Name: getCorpAccount
			* -------------------------------------------------------*/
	

			globalMap.put("corpAccountLists", baseCreateSearchReportGetCorpAccount(globalMap));

			/**--------------------------------------------------------
			* Program Name: getDefaultAccountDebitLimit
			* -------------------------------------------------------*/
	

			globalMap.putAll(baseCreateSearchReportGetDefaultAccountDebitLimit(globalMap));

			logger.debug("############ After get data ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));
			// Each parameter row contributes sysTenantCode mapped to its value as a string. For
			// example, {sysTenantCode T1, value 5000} gives T1 → "5000". If two rows share a code,
			// the later one wins. With no parameter rows the map is never created.
			List systemParameters = (List)globalMap.get("systemParameterList");
			if(systemParameters != null && systemParameters.size() > 0){
				for(int i = 0 ; i < systemParameters.size(); i++){
					Map systemParameter = (Map)systemParameters.get(i);
					globalMap.put("systemParameterMap_loop",systemParameter);
					Map defaultDebitLimitTenantMap =(Map)globalMap.get("defaultDebitLimitTenantMap");
					if(defaultDebitLimitTenantMap == null){
						defaultDebitLimitTenantMap = new HashMap();
						globalMap.put("defaultDebitLimitTenantMap", defaultDebitLimitTenantMap);
					}
					defaultDebitLimitTenantMap.put(((Map)globalMap.get("systemParameterMap_loop")).get("sysTenantCode"),StringUtils.initObject(((Map)globalMap.get("systemParameterMap_loop")).get("value")));
						
				}
				globalMap.remove("systemParameterMap_loop");
			}

			List corpAccounts = (List)globalMap.get("corpAccountLists");
			if(corpAccounts != null && corpAccounts.size() > 0){
				for(int i = 0 ; i < corpAccounts.size(); i++){
					Map corpAccount = (Map)corpAccounts.get(i);
					globalMap.put("corpAccountMap_loop",corpAccount);
					Map defaultDebitLimitTenantMap =(Map)globalMap.get("defaultDebitLimitTenantMap");
					// When no parameter rows arrived, the map is null and rows get no
					// defaultDebitLimit. A tenantCode missing from the map looks up null, and
					// StringUtils.initObject decides what is stored.
					if(defaultDebitLimitTenantMap != null){
						((Map)globalMap.get("corpAccountMap_loop")).put("defaultDebitLimit",StringUtils.initObject(defaultDebitLimitTenantMap.get(((Map)globalMap.get("corpAccountMap_loop")).get("tenantCode"))));
					}
					logger.trace("################ radioButtonMap =####" + StringUtils.convertToString(((Map)globalMap.get("corpAccountMap_loop")).get("defaultDebitLimit")));
					// A zero limit takes the tenant default converted by BigDecimalUtils. For
					// example, 0 with default "5000" becomes 5000. Rows with a nonzero limit keep
					// their own value.
					if(BigDecimalUtils.equals(corpAccount.get("maxAccountDebitLimit"), 0)){
					  ((Map)globalMap.get("corpAccountMap_loop")).put("maxAccountDebitLimit",BigDecimalUtils.initObject(((Map)globalMap.get("corpAccountMap_loop")).get("defaultDebitLimit")));
					}else{
					  globalMap.put("maxAccountDebitLimit",BigDecimalUtils.initObject("0"));
					}
					// Processed rows are appended to corpAccountList, after any entries the input
					// already carried under that key.
					List corpAccountList =(List)globalMap.get("corpAccountList");
					if(corpAccountList == null){
						corpAccountList = new ArrayList();
						globalMap.put("corpAccountList", corpAccountList);
					}
					corpAccountList.add(globalMap.get("corpAccountMap_loop"));
						
				}
				globalMap.remove("corpAccountMap_loop");
			}


			logger.debug("############### systemParameterList##############" + StringUtils.convertToString(globalMap.get("systemParameterList")));
			logger.debug("################ defaultDebitLimitTenantMap #########" + StringUtils.convertToString(globalMap.get("defaultDebitLimitTenantMap")));
			

			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Fills default debit limits on the given corpAccountList, using the same tenant-code lookup
	 * and zero replacement as createSearchReport. The processed rows are collected into
	 * corpAccountLists, the key the editAccountSetup wrapper reads back. The input and output keys
	 * are the reverse of createSearchReport's.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public SetDefaultMaxDebitLimitOutput setDefaultMaxDebitLimit(SetDefaultMaxDebitLimitInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SetDefaultMaxDebitLimitOutput outputVO = new SetDefaultMaxDebitLimitOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);



			globalMap.putAll(baseSetDefaultMaxDebitLimitGetDefaultAccountDebitLimit(globalMap));

				logger.debug("############ After get data ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));
			logger.debug("############# systemParameterList #########" + StringUtils.convertToString(globalMap.get("systemParameterList")));




			// Builds the tenant code to default limit map exactly as createSearchReport does.
			// Duplicates keep the later value, and an empty parameter list leaves the map absent.
			List systemParameters = (List)globalMap.get("systemParameterList");
			if(systemParameters != null && systemParameters.size() > 0){
				for(int i = 0 ; i < systemParameters.size(); i++){
					Map systemParameter = (Map)systemParameters.get(i);
					globalMap.put("systemParameterMap_loop",systemParameter);
					Map defaultDebitLimitTenantMap =(Map)globalMap.get("defaultDebitLimitTenantMap");
					if(defaultDebitLimitTenantMap == null){
						defaultDebitLimitTenantMap = new HashMap();
						globalMap.put("defaultDebitLimitTenantMap", defaultDebitLimitTenantMap);
					}
					defaultDebitLimitTenantMap.put(((Map)globalMap.get("systemParameterMap_loop")).get("sysTenantCode"),StringUtils.initObject(((Map)globalMap.get("systemParameterMap_loop")).get("value")));
						
				}
				globalMap.remove("systemParameterMap_loop");
			}

				logger.debug("############# defaultDebitLimitTenantMap  #########" + StringUtils.convertToString(globalMap.get("defaultDebitLimitTenantMap")));




			List corpAccounts = (List)globalMap.get("corpAccountList");
			if(corpAccounts != null && corpAccounts.size() > 0){
				for(int i = 0 ; i < corpAccounts.size(); i++){
					Map corpAccount = (Map)corpAccounts.get(i);
					globalMap.put("corpAccountMap_loop",corpAccount);
					// With no default map, rows pass through without a defaultDebitLimit. A zero
					// limit then goes through BigDecimalUtils.initObject with whatever
					// defaultDebitLimit the row already held.
					Map defaultDebitLimitTenantMap =(Map)globalMap.get("defaultDebitLimitTenantMap");
					if(defaultDebitLimitTenantMap != null){
						((Map)globalMap.get("corpAccountMap_loop")).put("defaultDebitLimit",StringUtils.initObject(defaultDebitLimitTenantMap.get(((Map)globalMap.get("corpAccountMap_loop")).get("tenantCode"))));
					}
					logger.trace("################ radioButtonMap =####" + StringUtils.convertToString(((Map)globalMap.get("corpAccountMap_loop")).get("defaultDebitLimit")));
					if(BigDecimalUtils.equals(corpAccount.get("maxAccountDebitLimit"), 0)){
					  ((Map)globalMap.get("corpAccountMap_loop")).put("maxAccountDebitLimit",BigDecimalUtils.initObject(((Map)globalMap.get("corpAccountMap_loop")).get("defaultDebitLimit")));
					}else{
					  globalMap.put("maxAccountDebitLimit",BigDecimalUtils.initObject("0"));
					}
					// Rows are appended to corpAccountLists, after any entries the input carried,
					// so the wrapper's result includes them too.
					List corpAccountLists =(List)globalMap.get("corpAccountLists");
					if(corpAccountLists == null){
						corpAccountLists = new ArrayList();
						globalMap.put("corpAccountLists", corpAccountLists);
					}
					corpAccountLists.add(globalMap.get("corpAccountMap_loop"));
						
				}
				globalMap.remove("corpAccountMap_loop");
			}


			logger.debug("############### systemParameterList##############" + StringUtils.convertToString(globalMap.get("systemParameterList")));
			logger.debug("################ defaultDebitLimitTenantMap #########" + StringUtils.convertToString(globalMap.get("defaultDebitLimitTenantMap")));
			logger.debug("############# corpAccountList #########" + StringUtils.convertToString(globalMap.get("corpAccountList")));


			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Snapshots each account's current permission flags so that later edits can be compared with
	 * them. Accounts for the tenant list are fetched, and each row gets an oriMap with
	 * oriIsCredit, oriIsDebit and oriIquiry taken from isCredit, isDebit and isIquiry.
	 * currentAccountMap indexes these oriMaps by accountNo.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetAllAccountToGetOriginalValueOutput getAllAccountToGetOriginalValue(GetAllAccountToGetOriginalValueInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetAllAccountToGetOriginalValueOutput outputVO = new GetAllAccountToGetOriginalValueOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			/*********** Start Program Logic Business  ******/
			//copy VO to map
			copyVOToMap(inputVO, globalMap);

			/**--------------------------------------------------------
			* Program Name: appendDataToTenantList
			* -------------------------------------------------------*/
	
			globalMap.putAll(baseGetAllAccountToGetOriginalValueCallAppendDataToTenantList(globalMap));

			logger.debug("############ after append data ############");


			globalMap.put("corpAccountLists", baseGetAllAccountToGetOriginalValueGetCorpAccount(globalMap));



			List corpAccounts = (List)globalMap.get("corpAccountLists");
			if(corpAccounts != null && corpAccounts.size() > 0){
				for(int i = 0 ; i < corpAccounts.size(); i++){
					Map corpAccount = (Map)corpAccounts.get(i);
					globalMap.put("corpAccountMap_loop",corpAccount);
					Map oriMap =(Map)((Map)globalMap.get("corpAccountMap_loop")).get("oriMap");
					oriMap = new HashMap();
					((Map)globalMap.get("corpAccountMap_loop")).put("oriMap", oriMap);
					oriMap.put("oriIsCredit",BooleanUtils.initObject(((Map)globalMap.get("corpAccountMap_loop")).get("isCredit")));
					oriMap.put("oriIsDebit",BooleanUtils.initObject(((Map)globalMap.get("corpAccountMap_loop")).get("isDebit")));
					oriMap.put("oriIquiry",BooleanUtils.initObject(((Map)globalMap.get("corpAccountMap_loop")).get("isIquiry")));
				logger.debug("############# oriMap #########" + StringUtils.convertToString(((Map)globalMap.get("corpAccountMap_loop")).get("oriMap")));

					Map currentAccountMap =(Map)globalMap.get("currentAccountMap");
					if(currentAccountMap == null){
						currentAccountMap = new HashMap();
						globalMap.put("currentAccountMap", currentAccountMap);
					}
					// For example, account A1 with isCredit true gives currentAccountMap {A1:
					// {oriIsCredit: true, ...}}. The value is the same oriMap object stored in the
					// row, and a repeated accountNo keeps the last row's map.
					currentAccountMap.put(((Map)globalMap.get("corpAccountMap_loop")).get("accountNo"),(Map)((Map)globalMap.get("corpAccountMap_loop")).get("oriMap"));
				}
				globalMap.remove("corpAccountMap_loop");
			}


			//copy map to VO
			copyMapToVO(globalMap, outputVO);

			//if no exception thrown then return Y
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR, e);

			//add exception message to outputVO
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Calls appendWildcardToSearchCriteria with the map's accountNo as the criterion and the
	 * working map as its inputMap. An "N" reply becomes a CommonException with the nested message.
	 * Otherwise it returns a map whose only key, accountNo, holds the wildcarded value for the
	 * caller to merge.
	 */
	private Map baseSearchAccountSetupCallAppendWildcardToAccountNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountNo", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * The same as the accountNo wrapper, but it wraps accountName and returns it under
	 * accountName.
	 */
	private Map baseSearchAccountSetupCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountName", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Passes tenantIdList and tenant to appendDataToTenantList and returns its structure and
	 * tenant for the caller to merge. An "N" reply becomes a CommonException.
	 */
	private Map baseSearchAccountSetupCallAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));



		AppendDataToTenantListOutput outputVO = appendDataToTenantList(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			// These direct writes leave the nested "Y" and its message in the caller's map.
			// copyMapToVO then carries them into the caller's output, so the caller's own "Y"
			// default is skipped.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Returns the DAO's list itself. The empty list created first is replaced and never used.
	 */
	private List baseSearchAccountSetupGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchAccountSetupGetCorpAccount(globalMap);

		return result;
	}
	
	/**
	 * The caller uses only the size of this list, as totalRecord.
	 */
	private List baseSearchAccountSetupGetAllCorpAccountTotalRecord(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchAccountSetupGetAllCorpAccountTotalRecord(globalMap);

		return result;
	}
	
	/**
	 * Asks pagehelperservice for totalPage from totalRecord and pageSize. The forwarded structure,
	 * start time, timeout and ancestorList travel in the same input map. A reply with isSuccess
	 * "N" raises a CommonException carrying the service's message.
	 */
	private Map baseSearchAccountSetupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		// This put replaces the StringUtils.initObject value stored under the same key above with
		// the raw map value.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same map is passed as both call arguments. The reply is cast to Map, and only
		// isSuccess, message and totalPage are read from it.
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("totalPage", mapOutput.get("totalPage"));


		}
		return result;
	}
	
	/**
	 * Sends the page rows in corpAccountList to pagehelperservice, together with totalRecord,
	 * pageSize, totalPage and the restored page number. The service's returnMap comes back under
	 * corpAccountMap, the table the screen shows.
	 */
	private Map baseSearchAccountSetupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData",(List)globalMap.get("corpAccountList"));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));

		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("corpAccountMap", mapOutput.get("returnMap"));


		}
		return result;
	}
	
	/**
	 * Sends corpAccountList, tenant, sysParamCode and channel to setDefaultMaxDebitLimit. The
	 * processed rows come back from corpAccountLists under the key corpAccountList, and the nested
	 * status and message are written into the map.
	 */
	private Map baseEditAccountSetupCallSetDefaultMaxDebitLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		SetDefaultMaxDebitLimitInput inputVO = new SetDefaultMaxDebitLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setCorpAccountList((List)globalMap.get("corpAccountList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));
   		inputVO.setSysParamCode(StringUtils.initObject(globalMap.get("sysParamCode")));
   		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));



		SetDefaultMaxDebitLimitOutput outputVO = setDefaultMaxDebitLimit(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("corpAccountList", outputVO.getCorpAccountLists());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Same request as the search version. Here totalRecord is the size of the client-supplied
	 * list.
	 */
	private Map basePagingEditAccountSetupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("totalPage", mapOutput.get("totalPage"));


		}
		return result;
	}
	
	/**
	 * Sends the whole client-supplied corpAccountList as tableData, and the page number passes
	 * through unchanged.
	 */
	private Map basePagingEditAccountSetupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData",(List)globalMap.get("corpAccountList"));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));

		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("corpAccountMap", mapOutput.get("returnMap"));


		}
		return result;
	}
	
	/**
	 * Returns the DAO's account map and marks the map "Y" with an empty message. The caller treats
	 * an empty result as not found.
	 */
	private Map baseExecuteWFAccountSetupGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseExecuteWFAccountSetupGetCorpAccount(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");

		return result;
	}
	
	/**
	 * Runs the update with the prepared map and records "Data has been saved." as the message for
	 * the reply.
	 */
	private void baseExecuteWFAccountSetupUpdateCorpAccount(Map globalMap) throws Exception {
		appDao.baseExecuteWFAccountSetupUpdateCorpAccount(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");

	}
	
	/**
	 * Returns the DAO's row list for corpAccountId, stored as accountSetupListOld by the caller.
	 */
	private List baseGetCorporateAccountByCorpAccountIdGetCorpAccountByCorpAccountId(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCorporateAccountByCorpAccountIdGetCorpAccountByCorpAccountId(globalMap);

		return result;
	}
	
	/**
	 * Wildcards accountNo for constructSearchReport, the same way as the search version.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToAccountNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountNo", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Wildcards accountName for constructSearchReport, the same way as the search version.
	 */
	private Map baseConstructSearchReportCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountName", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Tenant fallback for constructSearchReport, including the direct status writes into the map.
	 */
	private Map baseConstructSearchReportCallAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));



		AppendDataToTenantListOutput outputVO = appendDataToTenantList(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Returns every matching row, since constructSearchReport applies no offset.
	 */
	private List baseConstructSearchReportGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseConstructSearchReportGetCorpAccount(globalMap);

		return result;
	}
	
	/**
	 * Returns the DAO's drop-down rows unchanged.
	 */
	private List baseGetCorpAccountDropListByTenantCodeListGetCorporateAccountDropList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCorpAccountDropListByTenantCodeListGetCorporateAccountDropList(globalMap);

		return result;
	}
	
	/**
	 * Wildcards accountNo for getAccountListAccountGroup.
	 */
	private Map baseGetAccountListAccountGroupCallAppendWildcardToAccountNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountNo", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Wildcards accountName for getAccountListAccountGroup.
	 */
	private Map baseGetAccountListAccountGroupCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountName", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Tenant fallback for getAccountListAccountGroup, leaving the nested status in the map.
	 */
	private Map baseGetAccountListAccountGroupCallAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));



		AppendDataToTenantListOutput outputVO = appendDataToTenantList(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Page query for the account-group screen, run while currentPage holds the row offset.
	 */
	private List baseGetAccountListAccountGroupGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountListAccountGroupGetCorpAccount(globalMap);

		return result;
	}
	
	/**
	 * The caller uses only the size of this list, as totalRecord.
	 */
	private List baseGetAccountListAccountGroupGetAllCorpAccountTotalRecord(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountListAccountGroupGetAllCorpAccountTotalRecord(globalMap);

		return result;
	}
	
	/**
	 * totalPage request for the account-group screen. Its input is built the same way as the other
	 * calculateTotalPage wrappers.
	 */
	private Map baseGetAccountListAccountGroupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("totalPage", mapOutput.get("totalPage"));


		}
		return result;
	}
	
	/**
	 * Table request for the account-group screen. tableData is corpAccountList with the Disable
	 * flags added.
	 */
	private Map baseGetAccountListAccountGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData",(List)globalMap.get("corpAccountList"));

		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));

		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("corpAccountMap", mapOutput.get("returnMap"));


		}
		return result;
	}
	
	/**
	 * Wildcards accountNo for createSearchReport.
	 */
	private Map baseCreateSearchReportCallAppendWildcardToAccountNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountNo", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Wildcards accountName for createSearchReport.
	 */
	private Map baseCreateSearchReportCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));



		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("accountName", outputVO.getSearchCriteria());


		}
		return result;
	}
	
	/**
	 * Tenant fallback for createSearchReport. The resulting tenant list is also sent to the system
	 * parameter service as tenantCodeList.
	 */
	private Map baseCreateSearchReportCallAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));



		AppendDataToTenantListOutput outputVO = appendDataToTenantList(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Returns the report rows, stored by the caller as corpAccountLists before the defaults are
	 * filled in.
	 */
	private List baseCreateSearchReportGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCreateSearchReportGetCorpAccount(globalMap);

		return result;
	}
	
	/**
	 * Posts sysParamCode, channel and the tenant list to systemparameterdataservice and returns
	 * its structure and systemParameterList. Header values pass through String.valueOf, so an
	 * absent key is sent as the text "null". The headers go through checksum before sending. An
	 * "N" reply raises a CommonException, and a null body fails on get, which also ends the caller
	 * in "N".
	 */
	private Map baseCreateSearchReportGetDefaultAccountDebitLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic  metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeChannelCodeAndTenantCodeList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	   	mapInput.put("sysParamCode", globalMap.get("sysParamCode"));
	   	mapInput.put("channel", globalMap.get("channel"));
	   	mapInput.put("tenantCodeList", globalMap.get("tenant"));
	


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput =  new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("structure", mapOutput.get("structure"));
			result.put("systemParameterList", mapOutput.get("systemParameterList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		    globalMap.put("message",mapOutput.get("message"));

		}
		return result;
	}
	
	/**
	 * Identical request for setDefaultMaxDebitLimit. Its tenantCodeList is the tenant list that
	 * editAccountSetup passed in.
	 */
	private Map baseSetDefaultMaxDebitLimitGetDefaultAccountDebitLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic  metaTopic = new MetaTopic("systemparameterdataservice", "getSystemParameterByCodeChannelCodeAndTenantCodeList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	   	mapInput.put("sysParamCode", globalMap.get("sysParamCode"));
	   	mapInput.put("channel", globalMap.get("channel"));
	   	mapInput.put("tenantCodeList", globalMap.get("tenant"));
	


		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput =  new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");

		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));			

		}else{

			result.put("structure", mapOutput.get("structure"));
			result.put("systemParameterList", mapOutput.get("systemParameterList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		    globalMap.put("message",mapOutput.get("message"));

		}
		return result;
	}
	
	/**
	 * Tenant fallback for getAllAccountToGetOriginalValue, leaving the nested status in the map.
	 */
	private Map baseGetAllAccountToGetOriginalValueCallAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendDataToTenantListInput inputVO = new AppendDataToTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
   		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
   		inputVO.setTenant((List)globalMap.get("tenant"));



		AppendDataToTenantListOutput outputVO = appendDataToTenantList(inputVO, globalMap);


		final String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());			

		}else{

			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
		    globalMap.put("message",outputVO.getMessage());

		}
		return result;
	}
	
	/**
	 * Returns the rows whose flags are snapshotted into oriMap by the caller.
	 */
	private List baseGetAllAccountToGetOriginalValueGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllAccountToGetOriginalValueGetCorpAccount(globalMap);

		return result;
	}
	

	/**
	 * Copies every readable JavaBeans property into the map, null values included. An unset VO
	 * field therefore overwrites any value the map had under that name. Introspection also reports
	 * getClass, so a "class" entry is put as well.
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
	 * Calls every setter whose property name has a value in the map, and also passes null where
	 * the map has none. A value of the wrong type, or null for a primitive setter, makes
	 * Method.invoke throw IllegalArgumentException, which the caller's catch turns into "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed with intValue before the setter call, so
				// BigInteger 42 is passed as 42. A value outside the int range keeps only its low
				// 32 bits.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				else writer.invoke(vo, map.get(pd.getName()));
			}
		}
	}
}
