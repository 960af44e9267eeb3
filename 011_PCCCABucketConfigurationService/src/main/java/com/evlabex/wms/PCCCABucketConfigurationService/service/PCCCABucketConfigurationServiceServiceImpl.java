/*
 * Serves the bucket configuration screens and their approval workflow. Each public method
 * validates the incoming map, then copies the input bean's readable properties into one working
 * map. It enriches that map through DAO queries, remote service calls or in-memory reshaping, and
 * finally copies keys whose names match output setters back onto the output bean. The working map
 * is the only channel between steps: helpers read keys that earlier steps wrote, and some write
 * isSuccess and message back into it. The search and read-by-ID paths regroup flat rows into
 * per-tenant blocks holding a tableData map, and executeWF walks such blocks to update rows that
 * carry an id and insert the rest. Every public method catches its exceptions and answers with
 * isSuccess "N" and the exception message instead of throwing.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCABucketConfigurationService.dao.PCCCABucketConfigurationServiceDao;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service bean. callService and checksum, used by the remote-call helpers, are not declared
 * here and come from the supertype.
 */
@Service
public class PCCCABucketConfigurationServiceServiceImpl extends BaseConfiguratorService implements PCCCABucketConfigurationServiceService {

	/**
	 * Every DAO method receives the whole working map as its only argument, so the keys present in
	 * globalMap at the moment of a call are the parameters that call can see.
	 */
	@Autowired
	private PCCCABucketConfigurationServiceDao appDao;
	/**
	 * Input and output beans are written at info level, but only inside isDebugEnabled checks, so
	 * they appear only when debug logging is on for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PCCCABucketConfigurationServiceServiceImpl.class);

	/**
	 * Key under which the caller's start time travels; every remote call forwards it unchanged
	 * from the working map.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the caller's timeout, forwarded alongside START_TIME to every remote call.
	 */
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Same key as the literal "structure" used in the helpers, so a later put with STRUCTURE
	 * replaces an earlier put with the literal.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Status key checked after validation and after each remote call; only the value "N" counts as
	 * failure, so null or any other value is treated as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";

	/**
	 * Fixed log message; the exception itself carries the detail in each catch block.
	 */
	private static final String ERROR = "Error";

	public PCCCABucketConfigurationServiceServiceImpl() {
		super();
	}

	/**
	 * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one. Flow:
	 * channel-tenant lookup, optional tenant names, three DAO reads, merge of stored values into
	 * the menu rows, regrouping by tenant and per-tenant paging data.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchBucketConfigurationOutput searchBucketConfiguration (SearchBucketConfigurationInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SearchBucketConfigurationOutput outputVO = new SearchBucketConfigurationOutput ();
		// validateServiceImpl supplies the working map. If it marks isSuccess "N", the method
		// returns that status and message at once, without reading the input bean or touching any
		// data.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			// Property values from the input bean overwrite any same-named keys already in the
			// working map, including null values, so the bean wins over inputMap.
			copyVOToMap(inputVO, globalMap);
			
			// Only a missing or null menuCodeSearch is replaced with "%"; an empty string from the
			// caller passes through unchanged to the DAO queries below.
			if(globalMap.get("menuCodeSearch") == null){
				globalMap.put("menuCodeSearch", StringUtils.initObject("%"));
			}
			
			//Get User Channel Tenant List
			globalMap.putAll(this.baseSearchBucketConfigurationChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			
			// Tenant names are fetched only for a non-empty tenantCodeList. The returned list is
			// also stored as a JSON string under tenantNameReport; with no codes, both keys stay
			// unset.
			if(globalMap.get("tenantCodeList") != null && ((List)globalMap.get("tenantCodeList")).size() != 0){
				globalMap.putAll(this.baseSearchBucketConfigurationChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(globalMap));
				globalMap.put("tenantNameReport", MapUtils.convertToStringJSON((List)globalMap.get("tenantNameList")));
			}
			
			// menuSearch holds the DAO's menu-name lookup for the search code.
			globalMap.put("menuSearch", this.baseSearchBucketConfigurationGetMenuNameByCode(globalMap));
			// bucketConfigurationListQuery holds one row per menu and channel-tenant, read later
			// as maps carrying menuCode, menuName, menuChnTntId, channelTenant and tenantName.
			globalMap.put("bucketConfigurationListQuery", this.baseSearchBucketConfigurationGetMenuListAccordingToPackage(globalMap));
			// bucketData holds the stored configuration rows. The size call just below throws when
			// the DAO returns null, which the catch turns into "N".
			globalMap.put("bucketData", this.baseSearchBucketConfigurationGetBucketConfigDataByCorpId(globalMap));
			
			// With stored rows, each menu row is merged with its stored value. With none, the menu
			// rows are used as they are.
			if (((List)globalMap.get("bucketData")).size() != 0){
				
				//For bucket data map
				List<Map> bucketDataList = (List)globalMap.get("bucketData");
				// First pass indexes the stored rows by menuChnTntId in existBucketData. If two
				// rows share an id, the later one replaces the earlier in the index.
				if (bucketDataList != null && bucketDataList.size() > 0){
					for (int n = 0; n < bucketDataList.size(); n++){
						Map bucketData = new HashMap();
						bucketData = bucketDataList.get(n);
						// The loop bodies read the current item back through this key rather than
						// the local variable, so the key must be set before the body runs.
						globalMap.put("bucketDataMap_loop", bucketData);

						//START LOOP Action
						{
							//Forming data
							Map existBucketDataById = (Map)globalMap.get("existBucketData");
							if (existBucketDataById == null){
								existBucketDataById = new HashMap();
								globalMap.put("existBucketData", existBucketDataById);
							}
							// Example: stored rows with menuChnTntId 7 and 9 give existBucketData
							// {7 → row7, 9 → row9}.
							existBucketDataById.put(((Map)globalMap.get("bucketDataMap_loop")).get("menuChnTntId"), (Map)globalMap.get("bucketDataMap_loop"));
						}
						//END LOOP Action
					}
					// Clearing the loop key keeps it out of the map that copyMapToVO later copies
					// onto the output bean.
					globalMap.remove("bucketDataMap_loop");
				}
				
				//For bucket configuration list query
				List<Map> queryList = (List)globalMap.get("bucketConfigurationListQuery");
				// Second pass walks the menu rows and attaches to each the stored row with the
				// same menuChnTntId, writing existBucketDataMap onto the DAO's own row map.
				if (queryList != null && queryList.size() > 0){
					for (int n = 0; n < queryList.size(); n++){
						Map queryItem = new HashMap();
						queryItem = queryList.get(n);
						globalMap.put("bucketConfigurationMap_loop", queryItem);

						//START LOOP Action
						{
							Map existBucketDataById = (Map)globalMap.get("existBucketData");
							// A menu row with no matching stored row gets existBucketDataMap set
							// to null, which sends it down the else branch below.
							if (existBucketDataById != null){
								((Map)globalMap.get("bucketConfigurationMap_loop")).put("existBucketDataMap", existBucketDataById.get(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuChnTntId")));
							}
							// queryItem and the loop key refer to the same map, so the
							// existBucketDataMap written just above is visible here.
							if (queryItem.get("existBucketDataMap") != null){
								Map existBucketDataMap = (Map)((Map)globalMap.get("bucketConfigurationMap_loop")).get("existBucketDataMap");
								if (existBucketDataMap != null){
									((Map)globalMap.get("bucketConfigurationMap_loop")).put("id", StringUtils.initObject(existBucketDataMap.get("id")));
									((Map)globalMap.get("bucketConfigurationMap_loop")).put("configValue", StringUtils.initObject(existBucketDataMap.get("configValue")));									
								}
								
								//Forming data
								Map newBucketDataMap = (Map)globalMap.get("newBucketDataMap");
								// A fresh map is created on every pass, so entries already added
								// to bucketConfigurationList are never changed by later passes.
								newBucketDataMap = new HashMap();
								globalMap.put("newBucketDataMap", newBucketDataMap);

								newBucketDataMap.put("menuCode", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuCode")));
								newBucketDataMap.put("menuName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuName")));
								newBucketDataMap.put("menuChnTntId", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuChnTntId")));
								newBucketDataMap.put("channelTenant", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("channelTenant")));
								newBucketDataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("tenantName")));
								// Only matched rows carry id and configValue. Example:
								// menuChnTntId 7, stored id 42, yields an entry with id "42";
								// menuChnTntId 8, unmatched, yields an entry without id, which
								// executeWF treats as a row to insert.
								newBucketDataMap.put("id", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("id")));
								newBucketDataMap.put("configValue", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("configValue")));
							}else{

							//Forming data
							Map newBucketDataMap = (Map)globalMap.get("newBucketDataMap");
							// Unmatched rows keep only the five descriptive fields, with no id or
							// configValue.
							newBucketDataMap = new HashMap();
							globalMap.put("newBucketDataMap", newBucketDataMap);

							newBucketDataMap.put("menuCode", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuCode")));
							newBucketDataMap.put("menuName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuName")));
							newBucketDataMap.put("menuChnTntId", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("menuChnTntId")));
							newBucketDataMap.put("channelTenant", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("channelTenant")));
							newBucketDataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMap_loop")).get("tenantName")));
							}
							
							//Forming data
							List bucketConfigurationList = (List)globalMap.get("bucketConfigurationList");
							// The result list is created on first use and then collects one entry
							// per menu row, in menu-row order.
							if (bucketConfigurationList == null){
								bucketConfigurationList = new ArrayList();
								globalMap.put("bucketConfigurationList", bucketConfigurationList);
							}
							bucketConfigurationList.add(globalMap.get("newBucketDataMap"));

						}
						//END LOOP Action
					}
					globalMap.remove("bucketConfigurationMap_loop");
				}
			}else{
				// With no stored rows, the DAO menu rows are passed on as they are, so none of
				// them carries an id or configValue from stored data.
				globalMap.put("bucketConfigurationList", (List)globalMap.get("bucketConfigurationListQuery"));
			}
			// ListUtils.splitList regroups the rows on tenantName. The loop below reads each group
			// as a map holding tenantName and a tableData list.
			globalMap.put("bucketConfigurationListTable", ListUtils.splitList((List)globalMap.get("bucketConfigurationList"), "tenantName", "tableData"));
			
			//Loop Bucket Configuration List (Table)
			List<Map> tableItems = (List)globalMap.get("bucketConfigurationListTable");
			// For each tenant group: count its rows, ask pagehelperservice for the page count, and
			// wrap the rows in the paged map that the edit and workflow methods read under
			// tableData.
			if (tableItems != null && tableItems.size() > 0){
				for (int n = 0; n < tableItems.size(); n++){
					Map tableItem = new HashMap();
					tableItem = tableItems.get(n);
					globalMap.put("bucketConfigTableItem_loop", tableItem);

					//START LOOP Action
					{
						((Map)globalMap.get("bucketConfigTableItem_loop")).put("totalRecord", ((List)((Map)globalMap.get("bucketConfigTableItem_loop")).get("tableData")).size());
						
						//Calculate Page Configuration
						tableItem.putAll(this.baseSearchBucketConfigurationPagehelperserviceCalculateTotalPage(globalMap));
						((Map)globalMap.get("bucketConfigTableItem_loop")).put("emptyListString", StringUtils.initObject("[]"));
						((Map)globalMap.get("bucketConfigTableItem_loop")).put("emptyList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("emptyListString"))));
						// The paged map is kept on the group item itself under returnMap, and it
						// is reused if the group already holds one.
						Map returnMap = (Map)((Map)globalMap.get("bucketConfigTableItem_loop")).get("returnMap");
						if (returnMap == null){
							returnMap = new HashMap();
							((Map)globalMap.get("bucketConfigTableItem_loop")).put("returnMap", returnMap);
						}
						// Page 0 is the first page. The page size of 5 must stay equal to the
						// pageSize sent to calculateTotalPage, or pages and the real page size
						// disagree.
						returnMap.put("page", IntegerUtils.initObject(0));
						returnMap.put("pages", IntegerUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("totalPage")));
						returnMap.put("totalRecord", IntegerUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("totalRecord")));
						// Example: a group of 12 rows gets totalRecord 12, pageSize 5 and the
						// totalPage value returned by pagehelperservice for those numbers.
						returnMap.put("pageSize", IntegerUtils.initObject(5));
						// data holds the group's full row list, not only the first page.
						// selectionData starts as the empty list parsed from "[]".
						returnMap.put("data", (List)((Map)globalMap.get("bucketConfigTableItem_loop")).get("tableData"));
						returnMap.put("selectionData", (List)((Map)globalMap.get("bucketConfigTableItem_loop")).get("emptyList"));
						
						//Forming data
						Map newBucketConfigTableMap = (Map)globalMap.get("newBucketConfigTableMap");
						newBucketConfigTableMap = new HashMap();
						globalMap.put("newBucketConfigTableMap", newBucketConfigTableMap);

						newBucketConfigTableMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("tenantName")));
						newBucketConfigTableMap.put("tableData", (Map)((Map)globalMap.get("bucketConfigTableItem_loop")).get("returnMap"));
						
						//Forming data
						List bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
						// bucketConfigurationReturnList gathers one entry per tenant group. If no
						// group exists it stays unset, so the output property is then null rather
						// than empty.
						if (bucketConfigurationReturnList == null){
							bucketConfigurationReturnList = new ArrayList();
							globalMap.put("bucketConfigurationReturnList", bucketConfigurationReturnList);
						}
						bucketConfigurationReturnList.add(globalMap.get("newBucketConfigTableMap"));
					}
					//END LOOP Action
				}
				// Removed so the last group does not reach the output bean.
				globalMap.remove("bucketConfigTableItem_loop");
			}

			// copyMapToVO fills every writable output property from the same-named key. isSuccess
			// and message may already be set here, since calculateTotalPage writes the page
			// service's status and message into the map.
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is filled in only when nothing earlier set a status. The message is still taken
			// from the map, so it can be the last remote service's message.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			// The exception stops here, so rollbackFor never sees it. Only executeWF marks its
			// transaction for rollback by hand.
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Asks bomenuservice for the menus of userId and returns its resultMap.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetMenuDropDownListOutput getMenuDropDownList (GetMenuDropDownListInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetMenuDropDownListOutput outputVO = new GetMenuDropDownListOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			// Besides resultMap, the helper writes the remote status and message into the working
			// map; these become the output status and message unless the output bean lacks such
			// setters.
			globalMap.putAll(this.baseGetMenuDropDownListBomenuserviceGetMenuByUserId(globalMap));
			
			// Only keys matching output setters are copied, so resultMap reaches the caller only
			// if the output bean exposes a resultMap property.
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Finds the tenantName of the entry whose channelTenantId equals channelTenantInput, ignoring
	 * case. It is called directly by the id-based lookup below as well as from outside.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantNameFromChannelTenantListOutput getTenantNameFromChannelTenantList (GetTenantNameFromChannelTenantListInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetTenantNameFromChannelTenantListOutput outputVO = new GetTenantNameFromChannelTenantListOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			//Loop Channel Tenant List
			List<Map> channelTenantList = (List)globalMap.get("channelTenantList");
			// The loop is a linear scan; with a null or empty channelTenantList, tenantName keeps
			// whatever value the map already held.
			if (channelTenantList != null && channelTenantList.size() > 0){
				for (int n = 0; n < channelTenantList.size(); n++){
					Map channelTenant = new HashMap();
					channelTenant = channelTenantList.get(n);
					globalMap.put("channelTenantMap_loop", channelTenant);

					//START LOOP Action
					{
						logger.debug("--channel Tenant input : " + StringUtils.convertToString(globalMap.get("channelTenantInput")));
						// Example: channelTenantInput "CH01-T1" matches an entry with
						// channelTenantId "ch01-t1", and that entry's tenantName is copied into
						// the map.
						if (StringUtils.equalsIgnoreCase(channelTenant.get("channelTenantId"), globalMap.get("channelTenantInput"))){
							globalMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
							logger.debug("----tenant Name" + StringUtils.convertToString(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
							// The first match wins; later entries with the same id are not
							// examined. break leaves only the for loop, so the key removal below
							// still runs.
							break;
						}
					}
					//END LOOP Action
				}
				// Removing the loop key matters most when this method is called with the caller's
				// working map, where the key would otherwise remain.
				globalMap.remove("channelTenantMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Builds the edit list: for each tenant block, only the rows the user selected, as
	 * {tenantName, tableData: selected row list}. Here tableData is a plain list, not the paged
	 * map.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetEditDataOutput getEditData (GetEditDataInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetEditDataOutput outputVO = new GetEditDataOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			// Any list already under bucketConfigurationReturnList, from the input or the map, is
			// kept and appended to.
			List bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
			if (bucketConfigurationReturnList == null){
				bucketConfigurationReturnList = new ArrayList();
			}
			// Storing the list up front makes the output carry an empty list, not null, when no
			// block has a selection.
			globalMap.put("bucketConfigurationReturnList", bucketConfigurationReturnList);
			
			//Loop Add Edit to Main List
			List<Map> bucketConfigurationList = (List)globalMap.get("bucketConfigurationList");
			if (bucketConfigurationList != null && bucketConfigurationList.size() > 0){
				for (int n = 0; n < bucketConfigurationList.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationList.get(n);
					globalMap.put("bucketConfigurationMapItem_loop", bucketConfigurationItem);

					//START LOOP Action
					{
						// Each block must supply tableData.selectionData, or already hold
						// selectionList. Otherwise the size check below fails on null and the
						// whole call answers "N".
						Map tableData = (Map)((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tableData");
						if (tableData != null){
							((Map)globalMap.get("bucketConfigurationMapItem_loop")).put("selectionList", (List)tableData.get("selectionData"));
						}
						
						//If Selection List is not empty
						if (((List)bucketConfigurationItem.get("selectionList")).size() != 0){
							// Blocks with an empty selection are skipped. Example: block A with 2
							// selected rows and block B with none give one entry for A only.
							Map newBucketConfigMap = (Map)((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("newBucketConfigMap");
							newBucketConfigMap = new HashMap();
							((Map)globalMap.get("bucketConfigurationMapItem_loop")).put("newBucketConfigMap", newBucketConfigMap);
							
							newBucketConfigMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tenantName")));
							newBucketConfigMap.put("tableData", (List)((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("selectionList"));
							
							//Forming data
							bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
							if (bucketConfigurationReturnList == null){
								bucketConfigurationReturnList = new ArrayList();
								globalMap.put("bucketConfigurationReturnList", bucketConfigurationReturnList);
							}
							// The entry map is also left on the input block under
							// newBucketConfigMap, since it is stored there before being added.
							bucketConfigurationReturnList.add(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("newBucketConfigMap"));							
						}
					}
					//END LOOP Action
				}
				// Clears the loop key so it does not reach the output bean.
				globalMap.remove("bucketConfigurationMapItem_loop");
			}
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Writes each row of each tenant group taken from the workflow detail. Exceptions are caught
	 * inside this method, reported as "N", and the transaction is marked rollback-only so rows
	 * already written are not committed.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFOutput executeWF (ExecuteWFInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		ExecuteWFOutput outputVO = new ExecuteWFOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		// The rollback-only marking in the catch is what undoes rows written before a failure; the
		// other methods only report "N".
		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("---- Start invoke Bucket Configuration Updating ----");
			// detailJSON supplies the blocks, under its key bucketConfigurationReturnList, and
			// corpId. parentJSON supplies createdBy. All three end up in the map each DAO write
			// receives.
			Map detailJson = (Map)globalMap.get("detailJSON");
			if (detailJson != null){
				globalMap.put("bucketConfigurationList", (List)detailJson.get("bucketConfigurationReturnList"));
				
				globalMap.put("corpId", StringUtils.initObject(detailJson.get("corpId")));
			}
			
			Map parentJson = (Map)globalMap.get("parentJSON");
			if (parentJson != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJson.get("createdBy")));
			}
			
			//Loop Bucket Configuration List for update data
			List<Map> bucketConfigurationList = (List)globalMap.get("bucketConfigurationList");
			// Each block carries the paged shape produced by the search, and its rows sit under
			// tableData.data. A block without tableData writes nothing unless it already holds
			// tableDataList.
			if (bucketConfigurationList != null && bucketConfigurationList.size() > 0){
				for (int n = 0; n < bucketConfigurationList.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationList.get(n);
					// The current block is placed in the working map and then stamped with
					// updatedDate. The value is taken once per block, so every write for that
					// block sees the same updatedDate.
					globalMap.put("bucketConfigurationMapItem_loop", bucketConfigurationItem);

					//START LOOP Action
					{						
						((Map)globalMap.get("bucketConfigurationMapItem_loop")).put("updatedDate", WMSUtils.getCurrentDate());
						Map tableData = (Map)((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tableData");
						if (tableData != null){
							((Map)globalMap.get("bucketConfigurationMapItem_loop")).put("tableDataList", (List)tableData.get("data"));
						}
						
						logger.debug("-------------------bucketConfigList------------------" + StringUtils.convertToString(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tableDataList")));
						// Inside this loop the current row is reachable from the map that the DAO
						// receives only through tableDataMap_loop, so the key must be set before
						// each write.
						List<Map> tableDataList = (List)((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tableDataList");
						if (tableDataList != null && tableDataList.size() > 0){
							for (int j = 0; j < tableDataList.size(); j++){
								Map tableDataItem = new HashMap();
								tableDataItem = tableDataList.get(j);
								globalMap.put("tableDataMap_loop", tableDataItem);

								//START LOOP Action
								{
									logger.trace("---Update bucketConfiguration Input ID = "  + StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("id")));
									logger.trace("---Update bucketConfiguration Input Value = "  + StringUtils.convertToString(((Map)globalMap.get("tableDataMap_loop")).get("configValue")));
									// A row with an id updates the stored record. A row without
									// one gets a new bucketConfigurationUUID and is inserted.
									// Example: [{id:"42"}, {configValue:"3"}] gives one update and
									// one insert.
									if (tableDataItem.get("id") != null){
										this.baseExecuteWFUpdateBucketConfiguration(globalMap);
									}else{
										((Map)globalMap.get("tableDataMap_loop")).put("bucketConfigurationUUID", WMSUtils.generateUUID());
										this.baseExecuteWFSaveBucketConfig(globalMap);
									}
								}
								//END LOOP Action
							}
							globalMap.remove("tableDataMap_loop");
						}
					}
					//END LOOP Action
				}
				// After at least one write, both write helpers have set isSuccess "Y" and message
				// "Data has been saved." in the map. With no rows, the message stays as validation
				// left it.
				globalMap.remove("bucketConfigurationMapItem_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			// currentTransactionStatus needs an active transaction. REQUIRED provides one only
			// when this method is invoked through the Spring proxy.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Reloads the stored rows named by the id of every row in every block. It adds tenant names,
	 * regroups them by tenant and wraps each group as a single page.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBucketConfigurationListByIDsOutput getBucketConfigurationListByIDs (GetBucketConfigurationListByIDsInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetBucketConfigurationListByIDsOutput outputVO = new GetBucketConfigurationListByIDsOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.info("---Start getting the old bucket configuration---");
			// A list already under bucketConfigurationIdList, from the input for example, is kept,
			// and the collected ids are appended to it.
			List bucketConfigurationIdList = (List)globalMap.get("bucketConfigurationIdList");
			if (bucketConfigurationIdList == null){
				bucketConfigurationIdList = new ArrayList();
			}
			globalMap.put("bucketConfigurationIdList", bucketConfigurationIdList);
			
			//Loop Record in Bucket Configuration List
			List<Map> bucketConfigurationList = (List)globalMap.get("bucketConfigurationList");
			// Only tableData.data is read in each block. Rows without an id add null to the list,
			// and duplicate ids are kept.
			if (bucketConfigurationList != null && bucketConfigurationList.size() > 0){
				for (int n = 0; n < bucketConfigurationList.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationList.get(n);
					globalMap.put("bucketConfigurationMap_loop", bucketConfigurationItem);

					//START LOOP Action
					{
						logger.debug("=======================first test");
						Map tableData = (Map)((Map)globalMap.get("bucketConfigurationMap_loop")).get("tableData");
						if (tableData != null){
							((Map)globalMap.get("bucketConfigurationMap_loop")).put("tableDataList", (List)tableData.get("data"));
						}

						//Loop Record in Table Data List
						List<Map> tableDataList = (List)((Map)globalMap.get("bucketConfigurationMap_loop")).get("tableDataList");
						if (tableDataList != null && tableDataList.size() > 0){
							for (int i = 0; i < tableDataList.size(); i++){
								Map tableDataItem = new HashMap();
								tableDataItem = tableDataList.get(i);
								globalMap.put("tableDataMap_loop", tableDataItem);

								//START LOOP Action
								{
									//Forming data
									bucketConfigurationIdList = (List)globalMap.get("bucketConfigurationIdList");
									if (bucketConfigurationIdList == null){
										bucketConfigurationIdList = new ArrayList();
										globalMap.put("bucketConfigurationIdList", bucketConfigurationIdList);
									}
									// Example: blocks [{data:[{id:1},{id:2}]}, {data:[{id:5}]}]
									// give bucketConfigurationIdList [1, 2, 5].
									bucketConfigurationIdList.add(((Map)globalMap.get("tableDataMap_loop")).get("id"));									
								}
								//END LOOP Action
							}
							globalMap.remove("tableDataMap_loop");
						}
					}
					//END LOOP Action
				}
				globalMap.remove("bucketConfigurationMap_loop");
			}
			logger.debug("-----List Updated Bucket Configuration ID" + StringUtils.convertToString(globalMap.get("bucketConfigurationIdList")));
			
			// The DAO result replaces the input blocks under bucketConfigurationList, so from here
			// on that key holds flat stored rows.
			globalMap.put("bucketConfigurationList", this.baseGetBucketConfigurationListByIDsGetBucketConfigurationByIds(globalMap));
			
			logger.trace("--Get Bucket Configuration by IDs" + StringUtils.convertToString(globalMap.get("bucketConfigurationList")));
			
			List newBucketConfigList = (List)globalMap.get("newBucketConfigList");
			if (newBucketConfigList == null){
				newBucketConfigList = new ArrayList();
			}
			globalMap.put("newBucketConfigList", newBucketConfigList);

			//Loop Bucket Configuration List
			List<Map> bucketConfigurationListByIds = (List)globalMap.get("bucketConfigurationList");
			// For each stored row, the row's channelTenant is resolved to a tenantName against
			// channelTenantList and merged into the row itself. A failed lookup throws, and the
			// call answers "N".
			if (bucketConfigurationListByIds != null && bucketConfigurationListByIds.size() > 0){
				for (int n = 0; n < bucketConfigurationListByIds.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationListByIds.get(n);
					globalMap.put("bucketConfigurationMapItem_loop", bucketConfigurationItem);

					//START LOOP Action
					{
						//Call GetTenantNameFromChannelTenantList Function
						bucketConfigurationItem.putAll(this.baseGetBucketConfigurationListByIDsCallGetTenantNameFromChannelTenantList(globalMap));
						
						//Forming data
						Map newMapWithTenantName = (Map)globalMap.get("newMapWithTenantName");
						// Keeps five fields per row: tenantName, menuName, configValue, menuCode
						// and id. A fresh map each pass keeps list entries independent.
						newMapWithTenantName = new HashMap();
						globalMap.put("newMapWithTenantName", newMapWithTenantName);

						newMapWithTenantName.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("tenantName")));
						newMapWithTenantName.put("menuName", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("menuName")));
						newMapWithTenantName.put("configValue", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("configValue")));
						newMapWithTenantName.put("menuCode", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("menuCode")));
						newMapWithTenantName.put("id", StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("id")));
						
						//Forming data
						newBucketConfigList = (List)globalMap.get("newBucketConfigList");
						if (newBucketConfigList == null){
							newBucketConfigList = new ArrayList();
							globalMap.put("newBucketConfigList", newBucketConfigList);
						}
						newBucketConfigList.add(globalMap.get("newMapWithTenantName"));
					}
					//END LOOP Action
				}
				globalMap.remove("bucketConfigurationMapItem_loop");
			}
			// Groups the rows on tenantName; each group's tableData is then read as the row list.
			globalMap.put("bucketConfigurationListTable", ListUtils.splitList((List)globalMap.get("newBucketConfigList"), "tenantName", "tableData"));
			
			List bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
			if (bucketConfigurationReturnList == null){
				bucketConfigurationReturnList = new ArrayList();
				
			}
			// Pre-storing the list gives an empty, not null, output list when the DAO returns no
			// rows.
			globalMap.put("bucketConfigurationReturnList", bucketConfigurationReturnList);

			//Loop Bucket Configuration List
			List<Map> tableItems = (List)globalMap.get("bucketConfigurationListTable");
			if (tableItems != null && tableItems.size() > 0){
				for (int n = 0; n < tableItems.size(); n++){
					Map tableItem = new HashMap();
					tableItem = tableItems.get(n);
					globalMap.put("bucketConfigTableItem_loop", tableItem);

					//START LOOP Action
					{
						logger.debug("****LoopItem--TenantName" + StringUtils.convertToString(((Map)globalMap.get("bucketConfigTableItem_loop")).get("tenantName")));
						logger.debug("****LoopItem--tableData" + StringUtils.convertToString(((Map)globalMap.get("bucketConfigTableItem_loop")).get("tableData")));

						// A fresh tableData map per group avoids sharing one paging map between
						// groups in the return list.
						Map tableData = (Map)globalMap.get("tableData");
						tableData = new HashMap();
						globalMap.put("tableData", tableData);

						// The paging values are constants, not derived from the rows: a group of 3
						// rows still reports pages 1, totalRecord 1000 and pageSize 1000.
						tableData.put("page", IntegerUtils.initObject(0));
						tableData.put("pages", IntegerUtils.initObject(1));
						tableData.put("totalRecord", IntegerUtils.initObject(1000));
						tableData.put("pageSize", IntegerUtils.initObject(1000));
						tableData.put("data", (List)((Map)globalMap.get("bucketConfigTableItem_loop")).get("tableData"));
						
						//Forming data
						Map newMap = (Map)globalMap.get("newMap");
						// Each entry has the same {tenantName, tableData} shape as the search
						// output, with tableData.data holding the rows.
						newMap = new HashMap();
						globalMap.put("newMap", newMap);

						newMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("tenantName")));
						newMap.put("tableData", (Map)globalMap.get("tableData"));
						
						//Forming data
						bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
						if (bucketConfigurationReturnList == null){
							bucketConfigurationReturnList = new ArrayList();
							globalMap.put("bucketConfigurationReturnList", bucketConfigurationReturnList);
						}
						bucketConfigurationReturnList.add(globalMap.get("newMap"));
					}
					//END LOOP Action
				}
				globalMap.remove("bucketConfigTableItem_loop");
			}
			// The map still holds bucketConfigurationList as the stored rows and
			// bucketConfigurationIdList, so both reach the output if it has matching setters.
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Packs the old and new lists from the workflow detail into data =
	 * {oldValue:{bucketConfigurationList}, newValue:{bucketConfigurationList}}.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetPendingTaskDetailOutput getPendingTaskDetail (GetPendingTaskDetailInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetPendingTaskDetailOutput outputVO = new GetPendingTaskDetailOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("--- Start invoke Pending task Detail function ---");
			// Without detailJSON, both lists come only from same-named input properties and are
			// otherwise null.
			Map detailJson = (Map)globalMap.get("detailJSON");
			if (detailJson != null){
				globalMap.put("bucketConfigurationReturnList", (List)detailJson.get("bucketConfigurationReturnList"));
				globalMap.put("bucketConfigurationOldList", (List)detailJson.get("bucketConfigurationOldList"));
			}
			// oldValue, newValue and data are created only when absent. A map already present
			// under one of these keys is filled in place instead.
			Map oldValue = (Map)globalMap.get("oldValue");
			if (oldValue == null){
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			oldValue.put("bucketConfigurationList", (List)globalMap.get("bucketConfigurationOldList"));
			
			Map newValue = (Map)globalMap.get("newValue");
			if (newValue == null){
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			newValue.put("bucketConfigurationList", (List)globalMap.get("bucketConfigurationReturnList"));
			
			Map data = (Map)globalMap.get("data");
			if (data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			// data holds the same map objects as oldValue and newValue, not copies.
			data.put("oldValue", (Map)globalMap.get("oldValue"));
			data.put("newValue", (Map)globalMap.get("newValue"));
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Resolves the user's channel-tenant ids remotely, reads the menus for them and turns each
	 * menu into a drop-down option.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetMenuListByTenantChanelAndTypeOutput getMenuListByTenantChanelAndType (GetMenuListByTenantChanelAndTypeInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetMenuListByTenantChanelAndTypeOutput outputVO = new GetMenuListByTenantChanelAndTypeOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			// Adds channelTenantIdListReturn to the map before the DAO query reads the map; the
			// two calls must stay in this order.
			globalMap.putAll(this.baseGetMenuListByTenantChanelAndTypeChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			// Each menu row is read through its code and name keys.
			globalMap.put("menuList", this.baseGetMenuListByTenantChanelAndTypeGetMenuListByTenantChannel(globalMap));
			
			//Loop Menu List
			logger.debug("---- Return list Menu ----" + StringUtils.convertToString(globalMap.get("menuList")));
			// Pre-storing the list gives an empty, not null, option list when no menus are found.
			List menuListReturn = (List)globalMap.get("menuListReturn");
			if (menuListReturn == null){
				menuListReturn = new ArrayList();
			}
			globalMap.put("menuListReturn", menuListReturn);
			List<Map> menuList = (List)globalMap.get("menuList");
			if (menuList != null && menuList.size() > 0){
				for (int n = 0; n < menuList.size(); n++){
					Map menuItem = new HashMap();
					menuItem = menuList.get(n);
					globalMap.put("menu_loop", menuItem);

					//START LOOP Action
					{
						// A fresh map per option keeps the entries independent of one another.
						Map menuMap = (Map)globalMap.get("menuMap");
						menuMap = new HashMap();
						globalMap.put("menuMap", menuMap);

						// Example: {code:"M01", name:"Stock"} becomes {value:"M01", text:"Stock",
						// key:"Stock"}. The key is the name, not the code.
						menuMap.put("value", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("code")));
						menuMap.put("text", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("name")));
						menuMap.put("key", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("name")));
						
						//Forming data
						menuListReturn = (List)globalMap.get("menuListReturn");
						if (menuListReturn == null){
							menuListReturn = new ArrayList();
							globalMap.put("menuListReturn", menuListReturn);
						}
						menuListReturn.add(globalMap.get("menuMap"));
					}
					//END LOOP Action
				}
				globalMap.remove("menu_loop");
			}
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * One DAO read; the rows are returned as bucketConfigurationList. SUPPORTS means no
	 * transaction is started when the caller has none.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBucketConfigurationByMenuOutput getBucketConfigurationByMenu (GetBucketConfigurationByMenuInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetBucketConfigurationByMenuOutput outputVO = new GetBucketConfigurationByMenuOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			globalMap.put("bucketConfigurationList", this.baseGetBucketConfigurationByMenuGetBucketConfig(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Gathers the tableData.data rows of the blocks under editReportData.bucketConfigurations and
	 * appends editReportData to the reports list.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructEditReportDataOutput constructEditReportData (ConstructEditReportDataInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			// bucketConfigs is always replaced with a new empty list, whatever the input held.
			List bucketConfigs = (List)globalMap.get("bucketConfigs");
			bucketConfigs = new ArrayList();
			globalMap.put("bucketConfigs", bucketConfigs);
			
			//Loop Bucket Configuration
			List<Map> bucketConfigurationList = (List)globalMap.get("bucketConfigurationList");
			if (bucketConfigurationList != null && bucketConfigurationList.size() > 0){
				for (int n = 0; n < bucketConfigurationList.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationList.get(n);
					globalMap.put("bucketConfiguration_loop", bucketConfigurationItem);

					//START LOOP Action
					{
						// A block without tableData leaves dataBucketConfig as the previous block
						// held it.
						Map tableData = (Map)((Map)globalMap.get("bucketConfiguration_loop")).get("tableData");
						if (tableData != null){
							globalMap.put("dataBucketConfig", (List)tableData.get("data"));
						}

						// bucketConfigurations is overwritten on each pass with the result of
						// ListUtils.addAll, so its final value is whatever the last pass produced.
						globalMap.put("bucketConfigurations", ListUtils.addAll((List)globalMap.get("bucketConfigs"), (List)globalMap.get("dataBucketConfig")));
					}
					//END LOOP Action
				}
				globalMap.remove("bucketConfiguration_loop");
			}
			
			// With no blocks, bucketConfigurations is never set here and editReportData gets
			// whatever the map held, null unless supplied.
			Map editReportData = (Map)globalMap.get("editReportData");
			if (editReportData == null){
				editReportData = new HashMap();
				globalMap.put("editReportData", editReportData);
			}
			editReportData.put("bucketConfigurations", (List)globalMap.get("bucketConfigurations"));
			
			// A reports list already under the key is kept and gets one more entry per call.
			List reports = (List)globalMap.get("reports");
			if (reports == null){
				reports = new ArrayList();
				globalMap.put("reports", reports);
			}
			reports.add(globalMap.get("editReportData"));
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Lifts bucketConfigurationOldList and bucketConfigurationReturnList out of detailJSON to the
	 * top level, where the output bean's setters can find them.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBucConfigEditDetailPTOutput getBucConfigEditDetailPT (GetBucConfigEditDetailPTInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetBucConfigEditDetailPTOutput outputVO = new GetBucConfigEditDetailPTOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("-------> Start calling the detail");
			Map detailJson = (Map)globalMap.get("detailJSON");
			if (detailJson != null){
				globalMap.put("bucketConfigurationOldList", (List)detailJson.get("bucketConfigurationOldList"));
				globalMap.put("bucketConfigurationReturnList", (List)detailJson.get("bucketConfigurationReturnList"));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Passes the validated map and input properties straight to the output bean by property name,
	 * without adding any data.
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateCheckUniquePTMapForEditOutput createCheckUniquePTMapForEdit (CreateCheckUniquePTMapForEditInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateCheckUniquePTMapForEditOutput outputVO = new CreateCheckUniquePTMapForEditOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.trace("-----");
			
			// Every output property with a same-named input property or validation key gets that
			// value; the rest are set to null.
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Builds the identifier string menuListReturn by joining the tenant names of the return
	 * blocks, each followed by "-".
	 */
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateIdentifierKeyOutput createIdentifierKey (CreateIdentifierKeyInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateIdentifierKeyOutput outputVO = new CreateIdentifierKeyOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			//Create Identifier
			logger.debug("---CreateIdentifier---");
			// menuList is ensured to be a list, so an absent input value becomes an empty list in
			// the output.
			List menuList = (List)globalMap.get("menuList");
			if (menuList == null){
				menuList = new ArrayList();
			}
			globalMap.put("menuList", menuList);
			// The string starts as a single space, and with no blocks the result is just that
			// space.
			globalMap.put("menuListReturn", StringUtils.initObject(" "));
			
			//Loop Bucket Configuration
			List<Map> bucketConfigurationReturnList = (List)globalMap.get("bucketConfigurationReturnList");
			if (bucketConfigurationReturnList != null && bucketConfigurationReturnList.size() > 0){
				for (int n = 0; n < bucketConfigurationReturnList.size(); n++){
					Map bucketConfigurationItem = new HashMap();
					bucketConfigurationItem = bucketConfigurationReturnList.get(n);
					globalMap.put("bucketConfigurationItem_loop", bucketConfigurationItem);

					//START LOOP Action
					{
						// Example: blocks with tenant names "A" and "B" give " A-B-". Order
						// follows bucketConfigurationReturnList.
						globalMap.put("menuListReturn", StringUtils.initObject(globalMap.get("menuListReturn")).concat(StringUtils.initObject(((Map)globalMap.get("bucketConfigurationItem_loop")).get("tenantName"))));
						globalMap.put("menuListReturn", ((String)globalMap.get("menuListReturn")).concat("-"));
					}
					//END LOOP Action
				}
				globalMap.remove("bucketConfigurationItem_loop");
			}
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	/**
	 * Reads one stored configuration for a menu and corporate and lifts its configValue to the top
	 * level.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBucketConfigurationByMenuAndCorporateOutput getBucketConfigurationByMenuAndCorporate (GetBucketConfigurationByMenuAndCorporateInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetBucketConfigurationByMenuAndCorporateOutput outputVO = new GetBucketConfigurationByMenuAndCorporateOutput ();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
			// The DAO returns a single map. A null result leaves configValue unset, so the output
			// value is null.
			globalMap.put("bucketConfigDetail", this.baseGetBucketConfigurationByMenuAndCorporateGetBUCKET(globalMap));
			
			logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")));
			
			// The whole row stays available under bucketConfigDetail for an output bean with that
			// property.
			Map bucketConfigDetail = (Map)globalMap.get("bucketConfigDetail");
			if (bucketConfigDetail != null){
				globalMap.put("configValue", StringUtils.initObject(bucketConfigDetail.get("configValue")));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y") ;
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N") ;
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	
	/**
	 * Asks channeltenanthelperservice for the channel-tenant ids; used by the search. On success
	 * only channelTenantIdListReturn is taken from the reply.
	 */
	private Map baseSearchBucketConfigurationChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		// This put uses the same key as the literal "structure" above, so the raw map value, not
		// the initObject result, is what is sent.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The reply's isSuccess decides the outcome. "N" becomes a CommonException carrying the
		// remote message, and any other value, including null, counts as success.
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!("N".equals(status))) {
			result.put("channelTenantIdListReturn",  mapOutput.get("channelTenantIdListReturn"));
		}
		else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		} 
		return result;
	}
	
	/**
	 * Asks channeltenanthelperservice for the tenant names of tenantCodeList. Only tenantNameList
	 * is kept from the reply.
	 */
	private Map baseSearchBucketConfigurationChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Same status rule as the other remote helpers: only "N" throws, with the remote message.
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getTenantNameListFromTenantCodeInputList", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!("N".equals(status))) {
			result.put("tenantNameList",  mapOutput.get("tenantNameList"));
		}
		else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		} 
		return result;
	}
	
	/**
	 * The DAO result replaces the placeholder, so a null from the DAO is returned as null; the
	 * same holds for every pass-through helper below.
	 */
	private Map baseSearchBucketConfigurationGetMenuNameByCode(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();
		
		result = appDao.baseSearchBucketConfigurationGetMenuNameByCode(globalMap);
		return result;
	}
	
	private List baseSearchBucketConfigurationGetMenuListAccordingToPackage(Map globalMap)  throws Exception 
	{
		List result = new ArrayList();
		
		result = appDao.baseSearchBucketConfigurationGetMenuListAccordingToPackage(globalMap);
		return result;
	}
	
	private List baseSearchBucketConfigurationGetBucketConfigDataByCorpId(Map globalMap)  throws Exception 
	{
		List result = new ArrayList();
		
		result = appDao.baseSearchBucketConfigurationGetBucketConfigDataByCorpId(globalMap);
		return result;
	}
	
	/**
	 * Asks pagehelperservice for the page count of the current table group, whose totalRecord is
	 * read from bucketConfigTableItem_loop, so it must be called while that key is set.
	 */
	private Map baseSearchBucketConfigurationPagehelperserviceCalculateTotalPage(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		// pageSize 5 here must match the pageSize put into the group's paged map by the search.
		mapInput.put("totalRecord", IntegerUtils.initObject(((Map)globalMap.get("bucketConfigTableItem_loop")).get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(5));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// structure and totalPage from the reply are merged into the table group by the caller.
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!("N".equals(status))) {
			result.put(STRUCTURE,  mapOutput.get(STRUCTURE));
			result.put("totalPage",  mapOutput.get("totalPage"));
			// These writes into the working map are what later supply the search's output status
			// and message.
			globalMap.put(IS_SUCCESS,  mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE,  mapOutput.get(MESSAGE));
		}
		else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		} 
		return result;
	}
	
	/**
	 * Calls bomenuservice over HTTP POST with structure and userId in the body and the timing
	 * values as headers.
	 */
	private Map baseGetMenuDropDownListBomenuserviceGetMenuByUserId(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("bomenuservice", "getMenuByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns an absent value into the text "null" rather than dropping the
		// header.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		// The header map goes through the inherited checksum step before it is attached to the
		// request.
		param.setRequestHeaderMapping(checksum(headerInput));
		// The reply body is read as a map, and only "N" in its isSuccess counts as failure.
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!("N".equals(status))) {
			result.put("resultMap",  mapOutput.get("resultMap"));
			globalMap.put(IS_SUCCESS,  mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE,  mapOutput.get(MESSAGE));
		}
		else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		} 
		return result;
	}
	
	/**
	 * Updates the row named by the current loop keys. A DAO exception propagates to executeWF's
	 * catch, which marks the transaction rollback-only.
	 */
	private void baseExecuteWFUpdateBucketConfiguration(Map globalMap)  throws Exception 
	{
		// Status and message are set after the DAO call returns, so they are set only when the
		// write did not throw.
		appDao.baseExecuteWFUpdateBucketConfiguration(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Inserts the current row. The caller must first put bucketConfigurationUUID on the row in
	 * tableDataMap_loop.
	 */
	private void baseExecuteWFSaveBucketConfig(Map globalMap)  throws Exception 
	{
		appDao.baseExecuteWFSaveBucketConfig(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Reads the stored rows whose ids are in bucketConfigurationIdList.
	 */
	private List baseGetBucketConfigurationListByIDsGetBucketConfigurationByIds(Map globalMap)  throws Exception 
	{
		List result = new ArrayList();
		
		result = appDao.baseGetBucketConfigurationListByIDsGetBucketConfigurationByIds(globalMap);
		return result;
	}
	
	/**
	 * Resolves the tenant name of the current stored row by calling the public lookup method in
	 * this class, then returns only tenantName.
	 */
	private Map baseGetBucketConfigurationListByIDsCallGetTenantNameFromChannelTenantList(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();

		GetTenantNameFromChannelTenantListInput inputVO = new GetTenantNameFromChannelTenantListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
		// The row's channelTenant becomes the value matched, ignoring case, against each
		// channelTenantId.
		inputVO.setChannelTenantInput(StringUtils.initObject(((Map)globalMap.get("bucketConfigurationMapItem_loop")).get("channelTenant")));
		// A direct call on this bypasses the Spring proxy, so the called method's @Transactional
		// settings do not apply. The working map is passed as its inputMap.
		GetTenantNameFromChannelTenantListOutput outputVO = this.getTenantNameFromChannelTenantList(inputVO, globalMap);
		String status = outputVO.getIsSuccess() ;
		if (!"N".equals(status)) {
			result.put("tenantName",  outputVO.getTenantName());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		} 
		return result;
	}
	
	/**
	 * Same remote call as the search's channel-tenant helper, but without tenantCodeList in the
	 * request.
	 */
	private Map baseGetMenuListByTenantChanelAndTypeChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!("N".equals(status))) {
			result.put("channelTenantIdListReturn",  mapOutput.get("channelTenantIdListReturn"));
		}
		else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		} 
		return result;
	}
	
	/**
	 * Reads the menus for the resolved channel-tenant ids in the map.
	 */
	private List baseGetMenuListByTenantChanelAndTypeGetMenuListByTenantChannel(Map globalMap)  throws Exception 
	{
		List result = new ArrayList();
		
		result = appDao.baseGetMenuListByTenantChanelAndTypeGetMenuListByTenantChannel(globalMap);
		return result;
	}
	
	/**
	 * Reads the configuration rows for a menu.
	 */
	private List baseGetBucketConfigurationByMenuGetBucketConfig(Map globalMap)  throws Exception 
	{
		List result = new ArrayList();
		
		result = appDao.baseGetBucketConfigurationByMenuGetBucketConfig(globalMap);
		return result;
	}
	
	/**
	 * Reads a single configuration row for a menu and corporate.
	 */
	private Map baseGetBucketConfigurationByMenuAndCorporateGetBUCKET(Map globalMap)  throws Exception 
	{
		Map result = new HashMap();
		
		result = appDao.baseGetBucketConfigurationByMenuAndCorporateGetBUCKET(globalMap);
		return result;
	}
	
	/**
	 * Copies every readable bean property into the map under its property name, including null
	 * values, which overwrite existing keys.
	 */
	private void copyVOToMap(Object vo, Map map)  throws IntrospectionException ,InvocationTargetException, IllegalAccessException{   
	    // Bean introspection includes the "class" property from getClass, so the map also gets a
	    // "class" entry.
	    BeanInfo info = Introspector.getBeanInfo(vo.getClass());   
	    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {   
	        Method reader = pd.getReadMethod();   
	        if (reader != null){
	        		// Getter exceptions arrive as InvocationTargetException and end in the
	        		// caller's catch as "N".
	        		map.put(pd.getName(), reader.invoke(vo));   
	        }
	    }   
	} 
	
	/**
	 * Sets every writable property from the same-named map key. An absent key sets the property to
	 * null.
	 */
	private void copyMapToVO(Map map, Object vo)  throws IntrospectionException ,InvocationTargetException, IllegalAccessException{   
	    BeanInfo info = Introspector.getBeanInfo(vo.getClass());   
	    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {   
	        Method writer = pd.getWriteMethod();   
	        if (writer != null){
	        		// BigInteger values, as databases may return, are narrowed with intValue to
	        		// fit int setters. Example: BigInteger 5 becomes 5; values beyond the int
	        		// range keep only their low 32 bits.
	        		if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
	        			writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());	
	        		}else{
	        			// A value whose type does not fit the setter, or a null for a primitive
	        			// setter, makes invoke throw IllegalArgumentException, which the caller
	        			// reports as "N".
	        			writer.invoke(vo, map.get(pd.getName()));
	        		}
	        }
	    }   
	} 

}
