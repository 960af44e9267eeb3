package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.dao.PccaccountgroupserviceDao;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountrGroupForDroplistByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SearchAccountGroupListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistInput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListOutput;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupExecuteWfOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTransferAcccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantOutput;
import com.evlabex.wms.utils.DateUtils;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/*
 * Service implementation that handles account group lookups, droplist building and searches.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

	/**
	 * App related DAO
	 */
	@Autowired
	private PccaccountgroupserviceDao appDao;

	private static final Logger logger = LoggerFactory
			.getLogger(PccaccountgroupserviceServiceImpl.class);

	/**
	 * Keys that carry the call's start time and timeout; the callService helpers below forward the
	 * entries stored under these same names, written there as literals, from globalMap to the
	 * called service.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

	/**
	 * Key of the structure entry that the helpers pass along, both to nested operations of this
	 * class and to callService targets.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Status key: "N" marks a failure, and a null or empty value left at the end of a public
	 * operation is replaced by "Y".
	 */
	private static final String IS_SUCCESS = "isSuccess";

	/**
	 * Key of the message returned with the status; on the success path it is whatever the last
	 * step wrote into globalMap, such as "Data has been saved.".
	 */
	private static final String MESSAGE = "message";

	// Error logging message.
	private static final String ERROR = "Error";

	/**
	 * Gets the account groups of a corporate for its tenants.
	 * 
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountGroupByCorpIdOutput getAccountGroupByCorpId(
			GetAccountGroupByCorpIdInput inputVO, Map inputMap) {

		// Input and output beans are logged at info level, but only when debug logging is enabled
		// for this class, so production logs stay free of request data.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountGroupByCorpIdOutput outputVO = new GetAccountGroupByCorpIdOutput();

		// Do the validation and input context done through the filter.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// The validator's map becomes the working map; a "N" status from it is returned as is,
		// before the input bean is read, with the validator's message.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			// Validation failed: return its result.
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Every step below sits in this try, so an exception from copying, from the DAO, or a
		// CommonException raised for a failed nested call is caught at the end and reported as "N"
		// instead of propagating.
		try {
			// Copy from inputVO to globalMap.
			copyVOToMap(inputVO, globalMap);

			// The account setup service's structure and tenant results are merged over the
			// caller's values first, so the DAO query below reads the rewritten tenant entry
			// rather than the original one.
			globalMap.putAll(baseGetAccountGroupByCorpIdAppendDataToTenantList(globalMap));
			// The DAO receives the whole working map; its rows are stored as accountGroupList,
			// which copyMapToVO places on a same-named output property.
			globalMap.put("accountGroupList",
					baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(globalMap));

			// Copy from globalMap to outputVO.
			copyMapToVO(globalMap, outputVO);

			// Set default value.
			if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
				// The output's isSuccess was copied from globalMap, here last written by the
				// tenant helper; only when nothing set a status is the call reported as "Y", with
				// the map's message.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// Errors never leave this method: the caller sees "N" and the exception's message, and
			// no rollback is requested here, unlike the *ExecuteWF operations.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Gets the account groups of a corporate as value/text droplist entries.
	 * 
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountrGroupForDroplistByCorpIdOutput getAccountrGroupForDroplistByCorpId(
			GetAccountrGroupForDroplistByCorpIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountrGroupForDroplistByCorpIdOutput outputVO = new GetAccountrGroupForDroplistByCorpIdOutput();

		// Do the validation and input context done through the filter.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			// Validation failed: return its result.
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {
			// Copy from inputVO to globalMap.
			copyVOToMap(inputVO, globalMap);

			// Reuses getAccountGroupByCorpId with a bean built from structure, corpId,
			// tenantIdList and tenant; a "N" from it is rethrown, otherwise structure and
			// accountGroupList are merged into the map.
			globalMap.putAll(baseGetAccountrGroupForDroplistByCorpIdCallGetAccountGroupByCorpId(globalMap));

			// Build value/text droplist entries from the account groups.
			List accountGroupList = (List) globalMap.get("accountGroupList");
			// Each account group row yields one droplist entry, in the same order; with a null or
			// empty list the loop is skipped and accountGroupListNew is never created.
			if (null != accountGroupList && accountGroupList.size() > 0) {
				for (int i = 0; i < accountGroupList.size(); i++) {
					Map accountGroupMap = (Map) accountGroupList.get(i);
					globalMap.put("accountGroup_loop", accountGroupMap);
					Map accountGroupNewMap = (Map)globalMap.get("accountGroupNew");
					// A new map per row keeps the entries distinct objects; if one map were
					// reused, every slot of the list would point at the values of the last group.
					accountGroupNewMap =new HashMap();
					globalMap.put("accountGroupNew", accountGroupNewMap);
			// For a row with accountGroupId "G1" and accountGroupName "Payroll" the entry becomes
			// value "G1" and text "Payroll"; StringUtils.initObject converts each raw value to a
			// String.
			accountGroupNewMap.put("value",StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("accountGroupId")));
			accountGroupNewMap.put("text",StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("accountGroupName")));


					List accountGroupListNew = (List) globalMap.get("accountGroupListNew");
					// The result list is created on the first row and kept under
					// accountGroupListNew, the key from which copyMapToVO fills a same-named
					// output property.
					if (null == accountGroupListNew) {
						accountGroupListNew = new ArrayList();
						globalMap.put("accountGroupListNew", accountGroupListNew);
					}
					accountGroupListNew.add(globalMap.get("accountGroupNew"));
				}
				// The per-row key is dropped after the loop so it is not copied out;
				// accountGroupNew still holds the last entry built.
				globalMap.remove("accountGroup_loop");
			}

			// Copy from globalMap to outputVO.
			copyMapToVO(globalMap, outputVO);

			// Set default value.
			if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * Searches account groups page by page.
	 * 
	 * @param inputVO
	 * @param inputMap
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchAccountGroupListOutput searchAccountGroupList(SearchAccountGroupListInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SearchAccountGroupListOutput outputVO = new SearchAccountGroupListOutput();

		// Do the validation and input context done through the filter.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			// Validation failed: return its result.
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// Pagination is initialised first through the page helper service, which returns
		// currentPage, pageSize and offsetPage; these replace the caller's values before any later
		// step reads them.
		try {
			// Copy from inputVO to globalMap.
			copyVOToMap(inputVO, globalMap);

			// Call generate pagination Method.
			globalMap.putAll(baseSearchAccountGroupListPagehelperserviceInitializePagination(globalMap));

			// The code and name filters are each rewritten by the account setup service's
			// appendWildcardToSearchCriteria, and the tenant entry by appendDataToTenantList, all
			// before the list and count queries read them.
			globalMap.putAll(baseSearchAccountGroupListAppendWildcardToAccountGroupCode(globalMap));

			globalMap.putAll(baseSearchAccountGroupListAppendWildcardToAccountGroupName(globalMap));

			globalMap.putAll(baseSearchAccountGroupListAppendWildCardToTenantList(globalMap));
			logger.debug("############ after append data ############");
			// Replaces the page number with a row offset (page times page size, e.g. page 2 of
			// size 10 gives 20, and page 0 gives 0) for the query and the count; the page number
			// is put back before the paging steps. It must run after pagination is initialised, because a
			// pageSize that is missing or not an Integer throws and the call answers "N".
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage *
			(Integer) globalMap.get("pageSize"));

			// The list query runs while currentPage still holds the row offset computed just
			// above, not the page number.
			globalMap.put("accountGroupList", baseSearchAccountGroupListGetAccountGroupList(globalMap));
			logger.debug("############ After get data ############" +
					StringUtils.convertToString(globalMap.get("accountGroupList")));

			// The total comes from a second query whose returned rows are counted: totalRecord is
			// the size of that list, so 37 rows give a totalRecord of 37.
			globalMap.put("totalRecordList", baseSearchAccountGroupListGetTotalRecord(globalMap));
			// currentPage goes back to the page number so that calculateTotalPage and
			// convertToDataTable below see the page, not the offset.
			globalMap.put("currentPage", currentPage);
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
			logger.debug("############ total Record ############" +
					StringUtils.convertToString(globalMap.get("totalRecord")));

			// totalPage is derived from totalRecord and pageSize; convertToDataTable then packs
			// accountGroupList with these numbers and returns it as accountGroupMap, the value
			// logged below.
			globalMap.putAll(baseSearchAccountGroupListPagehelperserviceCalculateTotalPage(globalMap));

			// Call convert data to datatable Method.
			globalMap.putAll(baseSearchAccountGroupListPagehelperserviceConvertToDataTable(globalMap));
			logger.debug("############ Get data account Map ############" +
					StringUtils.convertToString(globalMap.get("accountGroupMap")));

			// Copy from globalMap to outputVO.
			copyMapToVO(globalMap, outputVO);

			// Set default value.
			if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
     * Builds the detail view of one account group: its tenants, its detail rows grouped by tenant
     * name, each account's original credit, debit and inquiry flags, and the derived *Disable
     * flags. Every lookup is a keyed map built from an earlier query result, so the steps must run
     * in this order; the assembled groups and header values end up in outputMap.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DetailAccountGroupOutput detailAccountGroup(DetailAccountGroupInput inputVO, Map inputMap)
    {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        DetailAccountGroupOutput outputVO = new DetailAccountGroupOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{

        copyVOToMap(inputVO,globalMap);
        // Tenant rows come from getAccountGroupTenantByAccountGroupCode, matched on the input's
        // accountGroupCode and corpId; a "N" from it is rethrown by the helper.
        globalMap.putAll(baseDetailAccountGroupCallGetAccountGroupTenantByAccountGroupId(globalMap));
        logger.debug("##### accountGroupTenantList ###"+StringUtils.convertToString(globalMap.get("accountGroupTenantList")));
        List accountGroupTenantList = (List)globalMap.get("accountGroupTenantList");
        if(accountGroupTenantList != null && accountGroupTenantList.size() > 0) {
          // One pass gathers the tenant ids into accountGroupTenantIdList and builds
          // accountGroupTenantName, which maps each accountGroupTenantId to its tenantName.
          for(int i=0; i<accountGroupTenantList.size() ; i++){
            Map accountGroupTenantMap = (Map) accountGroupTenantList.get(i);
            // set loop map to globalMap for process

            globalMap.put("accountGroupTenantMap_loop", (accountGroupTenantMap));

        List accountGroupTenantIdList = (List)globalMap.get("accountGroupTenantIdList");
          if(accountGroupTenantIdList == null){
            accountGroupTenantIdList = new ArrayList();
            globalMap.put("accountGroupTenantIdList", (accountGroupTenantIdList));
          }
          
             
            accountGroupTenantIdList.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId"));
            logger.debug("#### accountGroupTenantIdList ####"+StringUtils.convertToString(globalMap.get("accountGroupTenantIdList")));
      
          
          Map accountGroupTenantName = (Map)globalMap.get("accountGroupTenantName");
            if(accountGroupTenantName == null){
             accountGroupTenantName = new HashMap();
             globalMap.put("accountGroupTenantName", (accountGroupTenantName));
            }
            
               
             // Detail rows later carry this same id as fkAccountGroupTnt, and that is how each of
             // them finds its tenant name below.
             accountGroupTenantName.put(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId")
                                               , StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("tenantName")));
            
             logger.debug("#### accountGroupTenantName ####"+StringUtils.convertToString(globalMap.get("accountGroupTenantName")));

      
           
             // The test reads the row, not globalMap, so each row lacking accountGroupNameDisplay
             // overwrites the header values; the last such row supplies the code, name and id put
             // into outputMap.
             if(accountGroupTenantMap.get("accountGroupNameDisplay") == null){
               globalMap.put("accountGroupCodeDisplay", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupCode"))));
               globalMap.put("accountGroupNameDisplay", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupName"))));
               globalMap.put("accountGroupId", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupId"))));
               
             }
          // end LOOP Statement
        }
        globalMap.remove("accountGroupTenantMap_loop");
        } // end List Checking Statement
        // The detail query gets the working map, which by now also holds accountGroupTenantIdList
        // from the loop above.
        globalMap.put("corpAccountGroupDetailList", (baseDetailAccountGroupGetAccountsGroupDetails(globalMap)));
        logger.debug("#### From database ACCOUNT GROUP DETAIL ####"+StringUtils.convertToString(globalMap.get("corpAccountGroupDetailList")));
        List corpAccountGroupDetailList = (List)globalMap.get("corpAccountGroupDetailList");
        if(corpAccountGroupDetailList != null && corpAccountGroupDetailList.size() > 0) {
          for(int i=0; i<corpAccountGroupDetailList.size() ; i++){
            Map corpAccountGroupDetailMap13Map = (Map) corpAccountGroupDetailList.get(i);
            // set loop map to globalMap for process

            globalMap.put("corpAccountGroupDetailMap_loop", (corpAccountGroupDetailMap13Map));

          Map accountGroupTenantName = (Map)globalMap.get("accountGroupTenantName");
            if(accountGroupTenantName != null){
              
              // The tenant name is looked up by the row's fkAccountGroupTnt; when no tenant rows
              // were found the map is absent and tenantName keeps its earlier value.
              globalMap.put("tenantName", (StringUtils.initObject(accountGroupTenantName.get(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkAccountGroupTnt")))));
              
            }
            logger.debug("#####tenantName ###"+StringUtils.convertToString(globalMap.get("tenantName")));

           Map corpAccountGroupDetailMap = (Map)globalMap.get("corpAccountGroupDetailMap");
            // always start a fresh map for each detail row
            corpAccountGroupDetailMap = new HashMap();
            globalMap.put("corpAccountGroupDetailMap", (corpAccountGroupDetailMap));
            
            corpAccountGroupDetailMap.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));
            corpAccountGroupDetailMap.put("criteria", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("criteria"))));
            corpAccountGroupDetailMap.put("isCredit", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isCredit"))));
            corpAccountGroupDetailMap.put("isDebit", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isDebit"))));
            corpAccountGroupDetailMap.put("accountName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountName"))));
            corpAccountGroupDetailMap.put("accountNo", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountNo"))));
            corpAccountGroupDetailMap.put("serviceCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("serviceCode"))));
            corpAccountGroupDetailMap.put("serviceName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("serviceName"))));
            corpAccountGroupDetailMap.put("currencyCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("currencyCode"))));
            corpAccountGroupDetailMap.put("currencyName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("currencyName"))));
            // showInquiry is set to false for every row whatever the stored data says; isIquiry
            // below carries the stored flag.
            corpAccountGroupDetailMap.put("showInquiry", BooleanUtils.initObject("false"));
            corpAccountGroupDetailMap.put("accountDisplay", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountDisplay"))));
            corpAccountGroupDetailMap.put("fkServiceChTenant", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkServiceChTenant"))));
            corpAccountGroupDetailMap.put("fkCorpAccountNo", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkCorpAccountNo"))));
            corpAccountGroupDetailMap.put("fkAccountGroupTnt", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkAccountGroupTnt"))));
            corpAccountGroupDetailMap.put("tenantCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("tenantCode"))));
            corpAccountGroupDetailMap.put("isIquiry", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isIquiry"))));
            logger.debug("#### new corpAccountGroupDetailMap ####"+StringUtils.convertToString(globalMap.get("corpAccountGroupDetailMap")));
            logger.debug("########### tenant Code ######"+StringUtils.convertToString(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("tenantCode")));
                   
            // Rows accumulate in newCorpAccountGroupDetailList in query order; the key stays unset
            // when the detail query returned nothing.
            List newCorpAccountGroupDetailList = (List)globalMap.get("newCorpAccountGroupDetailList");
              if(newCorpAccountGroupDetailList == null){
                newCorpAccountGroupDetailList = new ArrayList();
                globalMap.put("newCorpAccountGroupDetailList", (newCorpAccountGroupDetailList));
              }
              newCorpAccountGroupDetailList.add((globalMap.get("corpAccountGroupDetailMap")));
              logger.debug("!!!!!!!!!!!!!!!!!!!! newCorpAccountGroupDetailList !!!!!!!!!!!"+StringUtils.convertToString(globalMap.get("newCorpAccountGroupDetailList")));
          // end LOOP Statement
          }
          globalMap.remove("corpAccountGroupDetailMap_loop");
        } // end List Checking Statement 
         // group the detail rows by tenant name
         globalMap.put("firstAccountGroupList", (ListUtils.splitList((List)globalMap.get("newCorpAccountGroupDetailList"),"tenantName","accountList")));
        // Each entry of the grouped list carries a tenantName and the accountList of detail rows
        // with that name, as the loops below read them.
        List firstAccountGroupList = (List)globalMap.get("firstAccountGroupList");
        if(firstAccountGroupList != null && firstAccountGroupList.size() > 0) {
          for(int i=0; i<firstAccountGroupList.size() ; i++){
            Map accountGroupMap = (Map) firstAccountGroupList.get(i);
            // set loop map to globalMap for process

            globalMap.put("accountGroupMap_loop", (accountGroupMap));

        // tenantNameList holds one name per group and is built right before the tenant-by-name
        // query that uses it.
        List tenantNameList = (List)globalMap.get("tenantNameList");
          if(tenantNameList == null){
            tenantNameList = new ArrayList();
            globalMap.put("tenantNameList", (tenantNameList));
          }
          
             
            tenantNameList.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantName"));
          // end LOOP Statement
        }
        globalMap.remove("accountGroupMap_loop");
        } // end List Checking Statement 
        // Resolves the grouped tenant names to tenant rows, so that a tenant code can be attached
        // to each group.
        globalMap.put("tenantList", (baseDetailAccountGroupGetTenantByName(globalMap)));
        logger.debug("###### TenantLIst ########"+StringUtils.convertToString(globalMap.get("tenantList")));
        List tenantList = (List)globalMap.get("tenantList");
        if(tenantList != null && tenantList.size() > 0) {
          for(int i=0; i<tenantList.size() ; i++){
            Map tenantMap = (Map) tenantList.get(i);
            // set loop map to globalMap for process

            globalMap.put("tenantMap_loop", (tenantMap));

          Map tenantCodeMap = (Map)globalMap.get("tenantCodeMap");
            if(tenantCodeMap == null){
             tenantCodeMap = new HashMap();
             globalMap.put("tenantCodeMap", (tenantCodeMap));
            }
            
               
             // Maps tenantName to tenantCode; if two tenant rows share a name, the later row's
             // code wins.
             tenantCodeMap.put(((Map)globalMap.get("tenantMap_loop")).get("tenantName")
                                               , StringUtils.initObject(((Map)globalMap.get("tenantMap_loop")).get("tenantCode")));
            
          // end LOOP Statement
        }
        globalMap.remove("tenantMap_loop");
        } // end List Checking Statement
        logger.debug("!!!!!!!!!!!!!!!!!!!!!!!!! tenantCodeMap !!!!!!!!!!!!!!!!!!!!!!!!"+StringUtils.convertToString(globalMap.get("tenantCodeMap")));
        
        // Stored tenant links of the group; each row gives an oldTenantCode and the oldAGTenantId
        // of that link.
        globalMap.put("oldAGTenantList", (baseDetailAccountGroupGetOldAGTenantLIst(globalMap)));
        logger.debug("#### oldAGTenantList ####"+StringUtils.convertToString(globalMap.get("oldAGTenantList")));
        List oldAGTenantList = (List)globalMap.get("oldAGTenantList");
        if(oldAGTenantList != null && oldAGTenantList.size() > 0) {
          for(int i=0; i<oldAGTenantList.size() ; i++){
            Map oldAGTenantListMap = (Map) oldAGTenantList.get(i);
            // set loop map to globalMap for process

            globalMap.put("oldAGTenantListMap_loop", (oldAGTenantListMap));

          Map oldAGTenantMap = (Map)globalMap.get("oldAGTenantMap");
            if(oldAGTenantMap == null){
             oldAGTenantMap = new HashMap();
             globalMap.put("oldAGTenantMap", (oldAGTenantMap));
            }
            
               
             // oldAGTenantMap maps tenant code to the stored account group tenant id; that id
             // becomes each group's criteria below, the value the tenant diff and
             // deleteAccountGroupTenantAndDetail later read from returned rows.
             oldAGTenantMap.put(((Map)globalMap.get("oldAGTenantListMap_loop")).get("oldTenantCode")
                                               , StringUtils.initObject(((Map)globalMap.get("oldAGTenantListMap_loop")).get("oldAGTenantId")));
            
          // end LOOP Statement
        }
        globalMap.remove("oldAGTenantListMap_loop");
        } // end List Checking Statement 
        logger.debug("#### oldAGTenantMap ####"+StringUtils.convertToString(globalMap.get("oldAGTenantMap")));
     // The account setup service returns currentAccountMap, read below by account number, whose
     // entries hold each account's original oriIsCredit, oriIsDebit and oriIquiry flags.
     globalMap.putAll(baseDetailAccountGroupPcccaaccountsetupserviceGetAllAccountToGetOriginalValue(globalMap));
        // Second pass over the tenant groups: each account is annotated with its original flags,
        // then the group is wrapped for output.
        List accountGroup38 = (List)globalMap.get("firstAccountGroupList");
        if(accountGroup38 != null && accountGroup38.size() > 0) {
          for(int i=0; i<accountGroup38.size() ; i++){
            Map accountGroup = (Map) accountGroup38.get(i);
            // set loop map to globalMap for process

            globalMap.put("accountGroup_loop", (accountGroup));

        List accountList = (List)((Map)globalMap.get("accountGroup_loop")).get("accountList");
        if(accountList != null && accountList.size() > 0) {
          for(int j=0; j<accountList.size() ; j++){
            Map accountMap = (Map) accountList.get(j);
            // set loop map to globalMap for process

            globalMap.put("accountMap_loop", (accountMap));

          // Each account row gets its original entry under oriMap; an account number missing from
          // currentAccountMap stores null there, and the flags below then stay unset.
          Map currentAccountMap = (Map)globalMap.get("currentAccountMap");
            if(currentAccountMap != null){
              
              ((Map)globalMap.get("accountMap_loop")).put("oriMap", (Map)currentAccountMap.get(((Map)globalMap.get("accountMap_loop")).get("accountNo")));
              
            }
            logger.debug("############# authenticationList #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriMap")));

           // The original flags are copied onto the row itself, so accountMap, the same object as
           // accountMap_loop, sees them in the checks that follow.
           Map oriMap = (Map)((Map)globalMap.get("accountMap_loop")).get("oriMap");
            if(oriMap != null){
              
              ((Map)globalMap.get("accountMap_loop")).put("oriIsCredit", (BooleanUtils.initObject(oriMap.get("oriIsCredit"))));
              ((Map)globalMap.get("accountMap_loop")).put("oriIsDebit", (BooleanUtils.initObject(oriMap.get("oriIsDebit"))));
              ((Map)globalMap.get("accountMap_loop")).put("oriIquiry", (BooleanUtils.initObject(oriMap.get("oriIquiry"))));
              
            }
            logger.debug("#############  oriIsCredit #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIsCredit")));
            logger.debug("############# oriIsDebit #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIsDebit")));
            logger.debug("############# oriIquiry #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIquiry")));
            // Each *Disable flag is the inverse of its original flag: an account whose oriIsCredit
            // is false gets isCreditDisable true, one whose original is true gets false, and a
            // missing original sets neither key.
            if(BooleanUtils.equals(accountMap.get("oriIquiry"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isIquiryDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap.get("oriIquiry"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isIquiryDisable", (BooleanUtils.initObject("true")));
              
            }
            if(BooleanUtils.equals(accountMap.get("oriIsCredit"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isCreditDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap.get("oriIsCredit"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isCreditDisable", (BooleanUtils.initObject("true")));
              
            }
            if(BooleanUtils.equals(accountMap.get("oriIsDebit"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isDebitDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap.get("oriIsDebit"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isDebitDisable", (BooleanUtils.initObject("true")));
              
            }
          // end LOOP Statement
        }
        globalMap.remove("accountMap_loop");
        } // end List Checking Statement

        // The group's tenantCode is found by its tenantName through the tenantCodeMap built above;
        // without that map the previous value remains.
        Map tenantCodeMap = (Map)globalMap.get("tenantCodeMap");
          if(tenantCodeMap != null){
            
            globalMap.put("tenantCode", (StringUtils.initObject(tenantCodeMap.get(((Map)globalMap.get("accountGroup_loop")).get("tenantName")))));
            
          }
          logger.debug("#### TENANT CODE ####"+StringUtils.convertToString(globalMap.get("tenantCode")));

           // criteria is the stored account group tenant id for that tenant code, found through
           // oldAGTenantMap.
           Map oldAGTenantMap = (Map)globalMap.get("oldAGTenantMap");
            if(oldAGTenantMap != null){
              globalMap.put("criteria", (StringUtils.initObject(oldAGTenantMap.get(globalMap.get("tenantCode")))));
            }
          logger.debug("#### Criteria / Id Of AccountGrouptenantID ####"+StringUtils.convertToString(globalMap.get("criteria")));

            // A new wrapper per group stores the group's rows under data;
            // getAccountGroupDetailList and the report builder read account rows from
            // accountList.data in exactly this shape.
            Map accountList6710 = (Map)globalMap.get("accountList");
             accountList6710 = new HashMap();
             globalMap.put("accountList", (accountList6710));
             accountList6710.put("data", (List)((Map)globalMap.get("accountGroup_loop")).get("accountList"));
             
          

           Map accountGroupMap = (Map)globalMap.get("accountGroupMap");
          // always start a fresh map for each tenant group
          accountGroupMap = new HashMap();
          globalMap.put("accountGroupMap", (accountGroupMap));
            
            accountGroupMap.put("tenantCode", (StringUtils.initObject(globalMap.get("tenantCode"))));
            accountGroupMap.put("tenantName", (StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("tenantName"))));
            accountGroupMap.put("accountList", ((Map)globalMap.get("accountList")));
            accountGroupMap.put("criteria", (StringUtils.initObject(globalMap.get("criteria"))));
            logger.debug("################ map after add code accountGroup ##############"+StringUtils.convertToString(globalMap.get("accountGroupMap")));
          // Groups accumulate in accountGroupList in the order of firstAccountGroupList, one map
          // per tenant name.
          List accountGroupList = (List)globalMap.get("accountGroupList");
            if(accountGroupList == null){
              accountGroupList = new ArrayList();
              globalMap.put("accountGroupList", (accountGroupList));
            }
            accountGroupList.add((globalMap.get("accountGroupMap")));

          // end LOOP Statement 
        }
        globalMap.remove("accountGroup_loop");
        } // end List Checking Statement 
        logger.debug("!!!!####  accountGroupList ####!!!!"+StringUtils.convertToString(globalMap.get("accountGroupList")));

      // outputMap gathers the assembled groups and the header values taken from the tenant rows;
      // the report builder reads it back through the output bean's outputMap.
      Map outputMap = (Map)globalMap.get("outputMap");
            if(outputMap == null){
             outputMap = new HashMap();
             globalMap.put("outputMap", (outputMap));
            }
             outputMap.put("accountGroupList", ((List)globalMap.get("accountGroupList")));
             outputMap.put("accountGroupCode", (StringUtils.initObject(globalMap.get("accountGroupCodeDisplay"))));
             outputMap.put("accountGroupName", (StringUtils.initObject(globalMap.get("accountGroupNameDisplay"))));
             outputMap.put("accountGroupId", (StringUtils.initObject(globalMap.get("accountGroupId"))));
             
          
             copyMapToVO(globalMap,outputVO);

            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e){
          logger.error("Error", e);
          outputVO.setIsSuccess("N");
          outputVO.setMessage(e.getMessage());
        }

        // return data
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return outputVO;
    }
            

    /**
     * Returns the tenant rows of an account group as accountGroupTenantList; the DAO helper also
     * sets isSuccess "Y" and an empty message, which become this call's status.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAccountGroupTenantByAccountGroupCodeOutput getAccountGroupTenantByAccountGroupCode(GetAccountGroupTenantByAccountGroupCodeInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAccountGroupTenantByAccountGroupCodeOutput outputVO = new GetAccountGroupTenantByAccountGroupCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                globalMap.put("accountGroupTenantList", baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(globalMap));
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Refuses removal of an account group that user groups still reference: any row returned by
     * the user-group query makes the call answer "N" with lang.account.group.still.used.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupConfirmOutput deleteAccountGroupConfirm(DeleteAccountGroupConfirmInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupConfirmOutput outputVO = new DeleteAccountGroupConfirmOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                globalMap.put("userGroupLIst", baseDeleteAccountGroupConfirmGetExistInUserGroup(globalMap));
                // Only the number of rows matters; throwing inside the try turns the refusal into
                // isSuccess "N" with the message key rather than an exception for the caller.
                if(((List)globalMap.get("userGroupLIst")).size() != 0)throw new CommonException("lang.account.group.still.used");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Prepares page data for a delete request from detailJSON, returning the group's code, name,
     * id, account groups and outputMap together under data.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupsDetailPTOutput deleteAccountGroupsDetailPT(DeleteAccountGroupsDetailPTInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupsDetailPTOutput outputVO = new DeleteAccountGroupsDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("outputMap", (Map)detailJSON.get("outputMap"));
                	}
                }
                // An empty accountGroupList from detailJSON falls back to the list kept in
                // outputMap; when the list itself is missing the size call throws and the call
                // answers "N".
                if(((List)globalMap.get("accountGroupList")).size()==0) {
                {
                	Map outputMap = (Map)globalMap.get("outputMap");
                	if(outputMap!=null){
                		globalMap.put("accountGroupList", (List)outputMap.get("accountGroupList"));
                	}
                }
                } 
                logger.debug("############ DETAIL JSON accountGroupList############" + StringUtils.convertToString(globalMap.get("accountGroupList")));
                
                {
                	// data is created only if absent and then filled, so entries already under
                	// data stay unless these keys overwrite them.
                	Map data = (Map)globalMap.get("data");
                	if(data==null){
                		data = new HashMap<>();
                		globalMap.put("data", data);
                	}
                	data.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                	data.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	data.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	data.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                	data.put("outputMap", (Map)globalMap.get("outputMap"));
                }
                
                logger.debug("##### data ###" + StringUtils.convertToString(globalMap.get("data")));
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Deletes an account group with its tenant rows and detail rows in one transaction. It checks
     * that the group exists, collects its tenant row ids, then deletes from the detail rows up to
     * the group row; any failure answers "N" and marks the transaction for rollback.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupsExecuteWFOutput deleteAccountGroupsExecuteWF(DeleteAccountGroupsExecuteWFInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupsExecuteWFOutput outputVO = new DeleteAccountGroupsExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	// The requester recorded in parentJSON under createdBy is stored as updatedBy
                	// for the delete queries.
                	Map parentJSON = (Map)globalMap.get("parentJSON");
                	if(parentJSON!=null){
                		globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
                	}
                }
                {
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                	}
                }
                
                // The group lookup must find a row: an empty map stops the delete with
                // lang.message.data.not.found; the helper also writes isSuccess "Y" with an empty
                // message.
                globalMap.put("accountGroupMap", baseDeleteAccountGroupsExecuteWFGetaccountGroupList(globalMap));
                
                logger.debug("############ accountGroupMap ############" + StringUtils.convertToString(globalMap.get("accountGroupMap")));
                if(((Map)globalMap.get("accountGroupMap")).isEmpty()) throw new CommonException("lang.message.data.not.found");
                
                globalMap.put("accountGroupTenantList", baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(globalMap));
                
                logger.debug("############ accountGroupTenantList ############" + StringUtils.convertToString(globalMap.get("accountGroupTenantList")));
                // Tenant row ids are gathered in accountGroupTenantIdList and are in the map when
                // the delete queries run; with no tenant rows the key stays unset.
                List accountGroupTenantMapList = (List)globalMap.get("accountGroupTenantList");
                if(accountGroupTenantMapList!=null && accountGroupTenantMapList.size()>0){
                for(int loopIdx=0;loopIdx<accountGroupTenantMapList.size();loopIdx++){
                	Map accountGroupTenantMap = (Map)accountGroupTenantMapList.get(loopIdx);
                	globalMap.put("accountGroupTenantMap_loop",accountGroupTenantMap);
                	{
                		List accountGroupTenantIdList = (List)globalMap.get("accountGroupTenantIdList");
                		if(accountGroupTenantIdList==null){
                			accountGroupTenantIdList = new ArrayList<>();
                			globalMap.put("accountGroupTenantIdList", accountGroupTenantIdList);
                		}
                		accountGroupTenantIdList.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("id"));
                	}
                }
                globalMap.remove("accountGroupTenantMap_loop");
                }
                // Deletes run on detail rows first, then tenant rows, then the group row; each
                // helper sets the message "Data has been deleted.", which becomes the output
                // message.
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(globalMap);
                
                logger.debug("############ After Delete account group Detail data ############");
                
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(globalMap);
                
                logger.debug("############ After Delete account group tenant data ############");
                
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(globalMap);
                
                logger.debug("############ After Delete account group data ############");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                // The exception is swallowed, so without marking the transaction rollback-only the
                // deletes already executed would be committed even though the caller is told "N".
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Lists the products a corporate can use for the given tenants: special corporates read
     * services from their custom package, others from the service package. Each product gets a
     * generated _id, and the result is shaped as a selectable table with every row preselected.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetProductListOutput getProductList(GetProductListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetProductListOutput outputVO = new GetProductListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                // inputServiceType arrives as JSON text and is parsed into finInquiryList before
                // the product queries run.
                globalMap.put("finInquiryList",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("inputServiceType"))));
                logger.trace("######## finInquiryList #########" + StringUtils.convertToString(globalMap.get("finInquiryList")));
                
                // Tenant data is merged from appendDataToTenantList; getCorpAndPackageInfo then
                // supplies channelTenantIdList, corpPackageCode and corpIsSpecial for the queries
                // below.
                globalMap.putAll(baseGetProductListAppendTennantIdList(globalMap));
                
                globalMap.putAll(baseGetProductListCallGetCorpAndPackageInfo(globalMap));
                
                // corpIsSpecial decides the source: only true reads the custom package and its
                // services, any other value the standard service package.
                if(BooleanUtils.equals(globalMap.get("corpIsSpecial"),Boolean.valueOf(true))) {
                	globalMap.put("customPackageMap", baseGetProductListGetCustomPackage(globalMap));
                	
                	{
                		Map customPackage = (Map)globalMap.get("customPackageMap");
                		if(customPackage!=null){
                			globalMap.put("customPackageId", StringUtils.initObject(customPackage.get("customPackageId")));
                		}
                	}	
                	globalMap.put("productLists", baseGetProductListGetServiceFromCustomPackage(globalMap));
                }else {
                	globalMap.put("productLists", baseGetProductListGetProductListServicePackage(globalMap));
                }
                List productList = (List)globalMap.get("productLists");
                
                if(productList!=null && productList.size()>0){
                // Each product is tagged with a new UUID under _id, which serves both as its row
                // key in the table and as its entry in selectionList.
                for(int loopIdx=0;loopIdx<productList.size();loopIdx++){
                	Map productMap = (Map)productList.get(loopIdx);
                	globalMap.put("productMap_loop",productMap);
                	((Map)globalMap.get("productMap_loop")).put("_id", WMSUtils.generateUUID());
                	{
                		List selectionList = (List)globalMap.get("selectionList");
                		if(selectionList==null){
                			selectionList = new ArrayList<>();
                			globalMap.put("selectionList", selectionList);
                		}
                		selectionList.add(((Map)globalMap.get("productMap_loop")).get("_id"));
                	}
                	{
                		List productListNew = (List)globalMap.get("productListNew");
                		if(productListNew==null){
                			productListNew = new ArrayList<>();
                			globalMap.put("productListNew", productListNew);
                		}
                		productListNew.add((globalMap.get("productMap_loop")));
                	}
                }
                globalMap.remove("productMap_loop");
                }
                {
                	// data and selectionData hold the same list and selection holds every _id, so
                	// all products come back selected; with no products the three entries are read
                	// from absent keys and are null.
                	Map productTable = (Map)globalMap.get("productList");
                	if(productTable==null){
                		productTable = new HashMap<>();
                		globalMap.put("productList", productTable);
                	}
                	productTable.put("selection", (List)globalMap.get("selectionList"));
                	productTable.put("data", (List)globalMap.get("productListNew"));
                	productTable.put("selectionData", (List)globalMap.get("productListNew"));
                }
                
                logger.debug("########### Product list #########" + StringUtils.convertToString(globalMap.get("productList")));
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Prepares confirmation data for adding account groups: the submitted group from detailJSON
     * goes under data, together with oldValue taken from oldOutputMap and newValue, a snapshot of
     * the same group fields.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public AddAccountGroupsDetailPTOutput addAccountGroupsDetailPT(AddAccountGroupsDetailPTInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        AddAccountGroupsDetailPTOutput outputVO = new AddAccountGroupsDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                	}
                }
                {
                	Map data = (Map)globalMap.get("data");
                	if(data==null){
                		data = new HashMap<>();
                		globalMap.put("data", data);
                	}
                	data.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	data.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                	data.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	data.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                }
                
                // oldValue is the caller's oldOutputMap as passed in, with no copying or lookup.
                globalMap.put("oldValue", (Map)globalMap.get("oldOutputMap"));
                {
                	Map newValue = (Map)globalMap.get("newValue");
                	if(newValue==null){
                		newValue = new HashMap<>();
                		globalMap.put("newValue", newValue);
                	}
                	newValue.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	newValue.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	newValue.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                	newValue.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                }
                {
                	// This block reuses the data map created above and adds oldValue and newValue
                	// beside the group fields.
                	Map data = (Map)globalMap.get("data");
                	if(data==null){
                		data = new HashMap<>();
                		globalMap.put("data", data);
                	}
                	data.put("oldValue", (Map)globalMap.get("oldValue"));
                	data.put("newValue", (Map)globalMap.get("newValue"));
                }
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Answers "N" with lang.account.group.already.exist when a group with the given code already
     * has tenant rows for the corporate.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public CheckAccountGroupExistOutput checkAccountGroupExist(CheckAccountGroupExistInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CheckAccountGroupExistOutput outputVO = new CheckAccountGroupExistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                // The code is upper-cased before the lookup, the form in which
                // addAccountGroupExecuteWF saves codes; a code entered as "pay01" is checked as
                // "PAY01".
                globalMap.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")).toUpperCase());
                
                globalMap.putAll(baseCheckAccountGroupExistCallGetAccountGroupTenantByAccountGroupCode(globalMap));
                // Any returned tenant row counts as an existing group; the rows themselves are not
                // examined.
                if(((List)globalMap.get("accountGroupTenantList")).size() != 0)throw new CommonException("lang.account.group.already.exist");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

	/**
	 * Creates an account group: rejects a code that already exists, resolves tenant codes from the
	 * submitted groups, saves the group row under a new UUID, then saves its tenant and detail
	 * rows through saveAccountGroupTenantAndAccountDetail. Everything runs in one transaction,
	 * marked rollback-only on any failure.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddAccountGroupExecuteWFOutput addAccountGroupExecuteWF(
			AddAccountGroupExecuteWFInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddAccountGroupExecuteWFOutput outputVO = new AddAccountGroupExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			// createdBy comes from parentJSON and createdDate is taken now, before any save; both
			// are passed on to the tenant and detail rows too.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy",
						StringUtils.initObject(parentJSON.get("createdBy")));
			}

			globalMap.put("createdDate", WMSUtils.getCurrentDate());

			// accountGroupMap is given a placeholder map here; the existence query result replaces
			// it below.
			Map accountGroupMap = (Map) globalMap.get("accountGroupMap");
			if (accountGroupMap == null) {
				accountGroupMap = new HashMap();
			}

			globalMap.put("accountGroupMap", accountGroupMap);

			// detailJSON supplies the code, name, account group list, corpId and channel used by
			// every following step.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
			}

			// The existence query runs on accountGroupCode as received; the code is upper-cased
			// only later, just before the group row is saved.
			globalMap.put("accountGroupMap",
					baseAddAccountGroupExecuteWFGetAccountGroupExist(globalMap));
			// A non-empty result means the group exists, and the call answers "N" with
			// lang.account.group.exist.
			if (!((Map) globalMap.get("accountGroupMap")).isEmpty()) {
				throw new CommonException("lang.account.group.exist");
			}

			// getTenantDisplay turns the submitted groups into tenantIdList, the tenant codes for
			// which tenant rows are created, and into tenantDisplay.
			globalMap.putAll(baseAddAccountGroupExecuteWFCallGetTenantDisplay(globalMap));
			logger.debug("############ After Call channel TENANT DISPLAY ############");

			// The new group's id is generated here and passed on as idOfAccountGroup so the tenant
			// rows can be linked to it.
			globalMap.put("idOfAccountGroup", WMSUtils.generateUUID());
			globalMap
					.put("accountGroupCode",
							StringUtils.initObject(
									globalMap.get("accountGroupCode"))
									.toUpperCase());

			baseAddAccountGroupExecuteWFSaveAccountGroup(globalMap);
			logger.debug("############ After get data ############");

			// Tenant and detail rows are saved through the nested operation; the helper turns its
			// "N" answer into a CommonException that reaches the catch below.
			globalMap.putAll(baseAddAccountGroupExecuteWFCallSaveAccountGroupTenantAndAccountDetail(globalMap));
			logger.debug("############ After Call SAVE SERVICE AND ACCOUNT GROUP TENANT ############");

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Marking rollback-only undoes the group row saved above when a later step fails,
			// since the exception never leaves this method.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reads the corporate's package information per channel tenant: every row adds its
	 * channelTenantId to channelTenantIdList, and corpIsSpecial and corpPackageCode are taken from
	 * the rows.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorpAndPackageInfoOutput getCorpAndPackageInfo(
			GetCorpAndPackageInfoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorpAndPackageInfoOutput outputVO = new GetCorpAndPackageInfoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			globalMap.put(
					"corpInfoList",
					baseGetCorpAndPackageInfoGetCorpAndPackageCode(globalMap));

			List corpInfoList = (List) globalMap.get("corpInfoList");
			if ((corpInfoList != null) && (corpInfoList.size() > 0)) {
				for (int i = 0; i < corpInfoList.size(); i++) {
					Map corpInfo = (Map) corpInfoList.get(i);
					globalMap.put("corpInfoMap_loop", corpInfo);

					List channelTenantIdList = (List) globalMap
							.get("channelTenantIdList");
					if (channelTenantIdList == null) {
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList",
								channelTenantIdList);
					}
					channelTenantIdList.add(((Map) globalMap.get("corpInfoMap_loop")).get("channelTenantId"));

					// The check reads the row, not globalMap, so each row without its own
					// corpIsSpecial key overwrites the value; the last such row decides
					// corpIsSpecial and, in the same way, corpPackageCode.
					if (corpInfo.get("corpIsSpecial") == null) {
						globalMap
								.put("corpIsSpecial",
										BooleanUtils
												.initObject(((Map) globalMap
														.get("corpInfoMap_loop"))
														.get("isSpecial")));
					}

					if (corpInfo.get("corpPackageCode") == null) {
						globalMap
								.put("corpPackageCode",
										StringUtils
												.initObject(((Map) globalMap
														.get("corpInfoMap_loop"))
														.get("packageCode")));
					}
				}

				globalMap.remove("corpInfoMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Returns one page of accounts for transfer selection, searched by partial account number and
	 * name, grouped per account with its services, plus the page count.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTransferAcccountListOutput getTransferAcccountList(
			GetTransferAcccountListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTransferAcccountListOutput outputVO = new GetTransferAcccountListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			// Missing filters become empty strings, so after wrapping they match everything: an
			// empty value becomes "%%" and "123" becomes "%123%".
			if (globalMap.get("accountNo") == null) {
				globalMap.put("accountNo", StringUtils.initObject(""));
			}
			if (globalMap.get("accountName") == null) {
				globalMap.put("accountName", StringUtils.initObject(""));
			}

			// wrap the search terms in wildcards for partial matching
			globalMap.put("accountNo", "%".concat(StringUtils
					.initObject(globalMap.get("accountNo"))));
			globalMap.put("accountNo", ((String) globalMap.get("accountNo"))
					.concat("%"));
			globalMap.put("accountName", "%".concat(StringUtils
					.initObject(globalMap.get("accountName"))));
			globalMap.put("accountName",
					((String) globalMap.get("accountName")).concat("%"));
			// offset is page times limit, so page 2 with limit 10 skips 20 rows; limit must be an
			// Integer or the cast throws and the call answers "N".
			globalMap.put(
					"offset",
					Integer.valueOf(IntegerUtils.initObject(
							globalMap.get("page")).intValue()
							* ((Integer) globalMap.get("limit")).intValue()));
			// The count query returns a map whose count entry becomes totalRecord; the page count
			// below is derived from it.
			globalMap.put("countMap",
					this.baseGetTransferAcccountListGetAccountCount(globalMap));

			Map countMap = (Map) globalMap.get("countMap");
			if (countMap != null) {
				globalMap
						.put("totalRecord",
								IntegerUtils.initObject(countMap.get("count")));
			}

			globalMap
					.put("accountServiceList",
							this.baseGetTransferAcccountListGetAccountServiceList(globalMap));

			// splitList groups the rows by the semicolon-separated fields accountNo, accountName,
			// currency, isDebit and isCredit, each group's rows going under serviceList as in the
			// other splitList calls.
			globalMap
					.put("data",
							ListUtils
									.splitList(
											(List) globalMap
													.get("accountServiceList"),
											"accountNo;accountName;currency;isDebit;isCredit",
											"serviceList"));
			// pages is totalRecord divided by limit, rounded up by the remainder check below: 23
			// records at 10 per page give 2 with remainder 3, so 3 pages, while 20 records give
			// exactly 2. A limit of 0 throws and answers "N".
			globalMap
					.put("pages",
							Integer.valueOf(IntegerUtils.initObject(
									globalMap.get("totalRecord")).intValue()
									/ (((Integer) globalMap.get("limit"))
											.intValue())));

			globalMap
					.put("mod",
							Integer.valueOf(IntegerUtils.initObject(
									globalMap.get("totalRecord")).intValue()
									% (((Integer) globalMap.get("limit"))
											.intValue())));

			if (IntegerUtils.notEquals(globalMap.get("mod"),
					Integer.valueOf(0).intValue())) {
				globalMap
						.put("pages",
								Integer.valueOf(IntegerUtils
										.initObject(globalMap.get("pages"))
										.intValue() + 1));
			}

			// pick01 is always a fresh map holding the page's data, the page count and the
			// requested page number.
			Map pick01 = (Map) globalMap.get("pick01");
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);

			pick01.put("data", (List) globalMap.get("data"));
			pick01.put("pages",
					IntegerUtils.initObject(globalMap.get("pages")));

			pick01.put("page",
					IntegerUtils.initObject(globalMap.get("page")));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Prepares confirmation data for editing: group fields from detailJSON go under data, with
	 * newValue holding the submitted accountGroupList and oldValue the list taken from
	 * oldOutputMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupDetailPTOutput editAccountGroupDetailPT(
			EditAccountGroupDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		EditAccountGroupDetailPTOutput outputVO = new EditAccountGroupDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("accountGroupId", StringUtils
						.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("oldOutputMap",
						(Map) detailJSON.get("oldOutputMap"));
			}

			Map newValue = (Map) globalMap.get("newValue");
			if (newValue == null) {
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			newValue.put("accountGroupList",
					(List) globalMap.get("accountGroupList"));

			// Without oldOutputMap, oldAccountGroupList is not set here, so oldValue receives
			// whatever the map already held under that key, if anything.
			Map oldOutputMap = (Map) globalMap.get("oldOutputMap");
			if (oldOutputMap != null) {
				globalMap.put("oldAccountGroupList",
						(List) oldOutputMap.get("accountGroupList"));
			}
			Map oldValue = (Map) globalMap.get("oldValue");
			if (oldValue == null) {
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			oldValue.put("accountGroupList",
					(List) globalMap.get("oldAccountGroupList"));

			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("accountGroupCode", StringUtils.initObject(globalMap
					.get("accountGroupCode")));
			data.put("accountGroupId",
					StringUtils.initObject(globalMap.get("accountGroupId")));
			data.put("accountGroupName", StringUtils.initObject(globalMap
					.get("accountGroupName")));
			data.put("accountGroupList", (List) globalMap.get("accountGroupList"));
			data.put("channel",
					StringUtils.initObject(globalMap.get("channel")));
			data.put("corpId",
					StringUtils.initObject(globalMap.get("corpId")));
			data.put("oldOutputMap", (Map) globalMap.get("oldOutputMap"));
			data.put("oldValue", (Map) globalMap.get("oldValue"));
			data.put("newValue", (Map) globalMap.get("newValue"));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Applies an approved edit: checks that the group exists, diffs the submitted tenant groups
	 * against the stored ones through editAccountGroupTenant, then updates the group row. The
	 * stored state is the accountGroupList inside detailJSON's oldOutputMap rather than a fresh
	 * query. Failures mark the transaction rollback-only.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupExecuteWfOutput editAccountGroupExecuteWf(
			EditAccountGroupExecuteWfInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		EditAccountGroupExecuteWfOutput outputVO = new EditAccountGroupExecuteWfOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("updatedBy",
						StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");

			if (detailJSON != null) {
				globalMap.put("accountGroupCode", StringUtils
						.initObject(detailJSON.get("accountGroupCode")));
				globalMap.put("accountGroupId", StringUtils
						.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("accountGroupList",
						(List) detailJSON.get("accountGroupList"));
				globalMap.put("accountGroupName", StringUtils
						.initObject(detailJSON.get("accountGroupName")));
				globalMap.put("channel",
						StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("corpId",
						StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("oldOutputMap",
						(Map) detailJSON.get("oldOutputMap"));
			}

			globalMap
					.put("accountgroupmap",
							this.baseEditAccountGroupExecuteWfGetAccountGroupById(globalMap));
			logger.debug("################ getAccountGroupById ##############"+ StringUtils.convertToString(globalMap.get("accountgroupmap")));

			// updatedDate is taken now and later passed to the tenant edit, which also uses it as
			// the creation date of any tenant rows it inserts.
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());
			// The lookup by id must return data; an empty map answers "N" with
			// lang.account.group.not.exist.
			if (((Map) globalMap.get("accountgroupmap")).isEmpty()) {
				throw new CommonException("lang.account.group.not.exist");
			}

			Map oldOutputMap = (Map) globalMap.get("oldOutputMap");
			if (oldOutputMap != null) {
				globalMap.put("dataBaseAccountGroupList",
						(List) oldOutputMap.get("accountGroupList"));
			}

			logger.debug("#### GET dataBaseAccountDetailList #########"+ StringUtils.convertToString(globalMap.get("dataBaseAccountGroupList")));

			// Tenant inserts, tenant deletes and detail updates all run inside
			// editAccountGroupTenant; its tenantDisplaySelected comes back here as tenantDisplay.
			globalMap.putAll(baseEditAccountGroupExecuteWfCallEditAccountGroupTenant(globalMap));
			logger.debug("#### Update Account Group Tenant ####");

			// The group row is updated only after the tenant changes succeed, and its helper sets
			// the final message "Data has been saved.".
			baseEditAccountGroupExecuteWfUpdateAccountGroup(globalMap);
			logger.debug("######### AFER SAVE PCC_ACCOUNT_GROUP #########");

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// Tenant and detail changes already made are undone because the transaction is marked
			// rollback-only before the "N" answer is returned.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Collects each group's tenantName and tenantCode into two parallel lists and asks the display
	 * helper service to format the names; tenantIdList, holding the codes, and tenantDisplay go
	 * back to the caller.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayOutput getTenantDisplay(GetTenantDisplayInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantDisplayOutput outputVO = new GetTenantDisplayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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

			List accountGroupList = (List)globalMap.get("accountGroupList");
			if((accountGroupList != null) && (accountGroupList.size()>0)){
				for(int i=0;i<accountGroupList.size();i++){
					Map accountGroupMap = (Map)accountGroupList.get(i);
					globalMap.put("accountGroupMap_loop",accountGroupMap);
					
					List tenantNameList = (List)globalMap.get("tenantNameList");
					if (tenantNameList == null) {
						tenantNameList = new ArrayList();
						globalMap.put("tenantNameList", tenantNameList);
					}
					// Names and codes are appended in the same order, one per group, so duplicates
					// are kept; an empty group list leaves both lists unset.
					tenantNameList.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantName"));

					List tenantIdList = (List)globalMap.get("tenantIdList");
					if (tenantIdList == null) {
						tenantIdList = new ArrayList();
						globalMap.put("tenantIdList", tenantIdList);
					}

					tenantIdList.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantCode"));
				}
			
				globalMap.remove("accountGroupMap_loop");
			
			}
			logger.debug("############ tenantNameList ############"+StringUtils.convertToString(globalMap.get("tenantNameList")));
			
			// The display helper receives tenantNameList as listTenant and returns
			// tenantDisplayValue, which is stored as tenantDisplay.
			globalMap.putAll(baseGetTenantDisplayDisplayhelperserviceGetTenantDisplay(globalMap));

			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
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
	 * Saves the tenant rows of an account group and one detail row per account per matching
	 * service menu entry. It first creates a tenant row with a fresh UUID for each tenant code,
	 * then builds lookup maps for channel tenants, service menu entries and corporate accounts,
	 * and finally walks the flattened account list. Failures answer "N" without rollback here;
	 * both callers turn that into an exception.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = {Exception.class})
	public SaveAccountGroupTenantAndAccountDetailOutput saveAccountGroupTenantAndAccountDetail(SaveAccountGroupTenantAndAccountDetailInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveAccountGroupTenantAndAccountDetailOutput outputVO;
		Map globalMap;

		outputVO = new SaveAccountGroupTenantAndAccountDetailOutput();
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			String tenantCode;
			Map tenantIdMap;
			Map channelTenantMap;
			Map groupServiceMnuChTnMap;
			Map accountGroupDetailMap;
			Map groupSrvcMnuChTntMap;
			/**
			 * (R) If tenantIdList is not empty then save an Account Group Tenant for each tenant
			 */
			logger.debug("############ SAVE AG TENANT  ############");
			List tenantIdList = (List)globalMap.get("tenantIdList");
			if(tenantIdList != null && tenantIdList.size() > 0){
				for(int i=0; i < tenantIdList.size(); i++){
					// Each element must be a String tenant code; any other type fails the cast and
					// the whole call answers "N".
					tenantCode = (String)tenantIdList.get(i);
					tenantIdMap = new HashMap();
					tenantIdMap.put("tenantCode", tenantCode);
					globalMap.put("tenantIdMap_loop", tenantIdMap);
					// createdDate and idOfAccountGroupTenant are refreshed for every tenant before
					// the save helper receives globalMap, so each tenant row gets its own id.
					globalMap.put("createdDate", WMSUtils.getCurrentDate());
					globalMap.put("idOfAccountGroupTenant", WMSUtils.generateUUID());
					Map accounGroupTenantIdMap = (Map)globalMap.get("accounGroupTenantIdMap");
					if(accounGroupTenantIdMap == null){
						accounGroupTenantIdMap = new HashMap();
						globalMap.put("accounGroupTenantIdMap", accounGroupTenantIdMap);
					}
					// accounGroupTenantIdMap records tenant code to new tenant row id, e.g. T1 to
					// its UUID, so that detail rows can be linked to their tenant row below.
					accounGroupTenantIdMap.put(((Map)globalMap.get("tenantIdMap_loop")).get("tenantCode"), StringUtils.initObject(globalMap.get("idOfAccountGroupTenant")));
					logger.debug("############ DATA accounGroupTenantIdMap ############"+StringUtils.convertToString(globalMap.get("accounGroupTenantIdMap")));
					logger.debug("############ BEFORE SAVE ACCOUNT GROUP TENANT ############");
					/**
					 * (R) Save account group tenant
					 */
					baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(globalMap);

					logger.debug("#################### AFTER SAVE ACCOUNT GROUP TENANT ###############");

				}
				globalMap.remove("tenantIdMap_loop");
			}
			/**
			 * (R) Call method: getChannelTenantListByTenant
			 */
			globalMap.put("channelTenantList", baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(globalMap));

			logger.trace("############   GetChannelTenantListByTenant ############"+StringUtils.convertToString(globalMap.get("channelTenantList")));
			// channelTenantIdMap maps each fk_tenant to its idOfChannelTenant; a later row with
			// the same fk_tenant overwrites the earlier one.
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size() > 0){
				for(int i=0; i < channelTenantList.size(); i++){
					channelTenantMap = (Map)channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
					if(channelTenantIdList == null){
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}
					channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant"));
					Map channelTenantIdMap = (Map)globalMap.get("channelTenantIdMap");
					if(channelTenantIdMap == null){
						channelTenantIdMap = new HashMap();
						globalMap.put("channelTenantIdMap", channelTenantIdMap);
					}
					channelTenantIdMap.put(((Map)globalMap.get("channelTenantMap_loop")).get("fk_tenant"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant")));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			logger.debug("############ channeltenant ID MAP  ############"+StringUtils.convertToString(globalMap.get("channelTenantIdMap")));
			/**
			 * (R) Call method: getServiceMenuChannelTenant
			 */
			globalMap.put("serviceList", baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(globalMap));
			/**
			 * (R) Call method: splitList
			 * Groups serviceList by service into idByServiceList
			 */
			globalMap.put("groupSrvcMnuChTntList", ListUtils.splitList((List)globalMap.get("serviceList"),"service","idByServiceList"));
			logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############"+StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));
			// serviceMenuChannelMap maps each service to the list of its service menu channel
			// tenant rows, as grouped by splitList under idByServiceList.
			List groupSrvcMnuChTntList = (List)globalMap.get("groupSrvcMnuChTntList");
			if(groupSrvcMnuChTntList != null && groupSrvcMnuChTntList.size() > 0){
				for(int i=0; i < groupSrvcMnuChTntList.size(); i++){
					groupServiceMnuChTnMap = (Map)groupSrvcMnuChTntList.get(i);
					globalMap.put("groupServiceMnuChTnMap_loop", groupServiceMnuChTnMap);
					Map serviceMenuChannelMap = (Map)globalMap.get("serviceMenuChannelMap");
					if(serviceMenuChannelMap == null){
						serviceMenuChannelMap = new HashMap();
						globalMap.put("serviceMenuChannelMap", serviceMenuChannelMap);
					}
					serviceMenuChannelMap.put(((Map)globalMap.get("groupServiceMnuChTnMap_loop")).get("service"), (List)((Map)globalMap.get("groupServiceMnuChTnMap_loop")).get("idByServiceList"));
					logger.debug("############  groupServiceMenuChannelMap ############"+StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));
				}
				globalMap.remove("groupServiceMnuChTnMap_loop");
			}
			logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############"+StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

			logger.info("############ GROUPING BY SERVICE ############"+StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));

			/**
			 * (R) Call method: callGetAccountGroupDetailList
			 */
			globalMap.putAll(baseSaveAccountGroupTenantAndAccountDetailCallGetAccountGroupDetailList(globalMap));
			logger.debug("############  ACCOUNT GROUP DETAIL LIST############"+StringUtils.convertToString(globalMap.get("accountDetailList")));
			/**
			 * (R) Call method: callGetCorpAccountMap
			 */
			globalMap.putAll(baseSaveAccountGroupTenantAndAccountDetailCallGetCorpAccountMap(globalMap));
			logger.debug("#################### ACCOUNT GROUP MAP  ###############"+StringUtils.convertToString(globalMap.get("corpAccountMap")));

			// Detail rows come from flattening accountGroupList, and corpAccountMap maps their
			// account numbers to corporate account ids.
			List accountDetailList = (List)globalMap.get("accountDetailList");
			if(accountDetailList != null && accountDetailList.size() > 0){
				for(int i=0; i < accountDetailList.size(); i++){
					accountGroupDetailMap = (Map)accountDetailList.get(i);
					globalMap.put("accountGroupDetailMap_loop", accountGroupDetailMap);
					/**
					 * (R) Get accounGroupTenantIdMap
					 * Ambil data sesuai tenantCode di tabel accounGroupTenantIdMap
					 */
					Map accounGroupTenantIdMap = (Map)globalMap.get("accounGroupTenantIdMap");
					// idOfAccountGroupTenant is switched to the tenant row created above for this
					// detail's tenantCode.
					if(accounGroupTenantIdMap != null){
						globalMap.put("idOfAccountGroupTenant", StringUtils.initObject(accounGroupTenantIdMap.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("tenantCode"))));
					}
					logger.debug("############ fk_ACCOUNT_GROUP_TENANT############"+StringUtils.convertToString(globalMap.get("idOfAccountGroupTenant")));
					/**
					 * (R) Get FK_CORP_ACCOUNT
					 * Ambil data sesuai accountNo di tabel corpAccountMap
					 */
					Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
					// idOfCorpAccount links the detail to the corporate account with the detail's
					// account number.
					if(corpAccountMap != null){
						globalMap.put("idOfCorpAccount", StringUtils.initObject(corpAccountMap.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("accountNo"))));
					}
					logger.debug("#################### FK_CORP_ACCOUNT ###############"+StringUtils.convertToString(globalMap.get("idOfCorpAccount")));
					/**
					 * (R) Get ID_OF_CHANNEL_TENANT
					 * Ambil data sesuai tenantCode di tabel channelTenantIdMap
					 */
					Map channelTenantIdMap = (Map)globalMap.get("channelTenantIdMap");
					// idOfChannelTenant is the channel tenant registered for the detail's tenant
					// code.
					if(channelTenantIdMap != null){
						globalMap.put("idOfChannelTenant", StringUtils.initObject(channelTenantIdMap.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("tenantCode"))));
					}
					logger.debug("############  ID CHANNEL TENANT ############"+StringUtils.convertToString(globalMap.get("idOfChannelTenant")));
					/**
					 * (R) Get ID_BY_SERVICE
					 * Ambil data sesuai serviceCode di tabel serviceMenuChannelMap
					 */
					Map serviceMenuChannelMap = (Map)globalMap.get("serviceMenuChannelMap");
					// A service code without entries stores null under idByServiceList, so no
					// detail row is saved for that account.
					if(serviceMenuChannelMap != null){
						globalMap.put("idByServiceList", (List)serviceMenuChannelMap.get(((Map)globalMap.get("accountGroupDetailMap_loop")).get("serviceCode")));
					}
					logger.debug("############ idByServiceList BY SERVICE ID#######"+StringUtils.convertToString(globalMap.get("idByServiceList")));
					List idByServiceList = (List)globalMap.get("idByServiceList");
					// One detail row per service menu entry: an account whose service has three
					// entries yields three rows, each with its own UUID, saved while
					// groupSrvcMnuChTntMap_loop points at that entry.
					if(idByServiceList != null && idByServiceList.size() > 0){
						for(int j=0; j < idByServiceList.size(); j++){
							groupSrvcMnuChTntMap = (Map)idByServiceList.get(j);
							globalMap.put("groupSrvcMnuChTntMap_loop", groupSrvcMnuChTntMap);
							globalMap.put("idOfAccountGroupDetail", WMSUtils.generateUUID());
							logger.debug("############ fk_SERVICE_MENU_CHN_TNT ############"+StringUtils.convertToString(((Map)globalMap.get("groupSrvcMnuChTntMap_loop")).get("id")));
							/**
							 * (R) Save account group detail
							 */
							baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(globalMap);
						}
						globalMap.remove("groupSrvcMnuChTntMap_loop");
					}
				}
				globalMap.remove("accountGroupDetailMap_loop");
			}
			logger.debug("############ FINALLY SAVE TO TABLE############");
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

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Flattens the accounts of all groups into accountDetailList: each row of a group's
	 * accountList.data becomes a new map with the account, tenant and service fields plus the
	 * working map's createdBy.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetAccountGroupDetailListOutput getAccountGroupDetailList(GetAccountGroupDetailListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetAccountGroupDetailListOutput outputVO;
		Map globalMap;

		outputVO = new GetAccountGroupDetailListOutput();
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			Map accountGroupMap;
			Map accountMap;
			List accountDetailList;

			/**
			 * (R) Flatten the accounts of every account group into accountDetailList
			 */
			List accountGroupList = (List)globalMap.get("accountGroupList");
			if(accountGroupList != null && accountGroupList.size() > 0){
				for(int i=0; i < accountGroupList.size(); i++){
					accountGroupMap = (Map)accountGroupList.get(i);
					globalMap.put("accountGroupMap_loop", accountGroupMap);
					logger.debug("############ Loop Account group List to Get Data as ACCOUNT GROUP DETAIL############"+StringUtils.convertToString(((Map)globalMap.get("accountGroupMap_loop")).get("accountList")));
					// Rows live in the data list of each group's accountList wrapper, the shape
					// detailAccountGroup builds.
					Map accountList = (Map)((Map)globalMap.get("accountGroupMap_loop")).get("accountList");
					if(accountList != null){
						globalMap.put("data", (List)accountList.get("data"));
					}
					logger.debug("#################### DATA LIST FROM ACCOUNTLIST ###############"+StringUtils.convertToString(globalMap.get("data")));
					List data = (List)globalMap.get("data");
					if(data != null && data.size() > 0){
						for(int j=0; j < data.size(); j++){
							accountMap = (Map)data.get(j);
							globalMap.put("accountMap_loop", accountMap);
							Map accountDetailMap = (Map)globalMap.get("accountDetailMap");
							logger.debug("############ LOOPING DATA IN ACCOUNT GROUP DETAIL ############");
							// A fresh map per account copies only the listed fields, so other keys
							// on the input rows, such as the *Disable flags, are not passed on.
							accountDetailMap = new HashMap();
							globalMap.put("accountDetailMap", accountDetailMap);
							accountDetailMap.put("productTenantName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("productTenantName"))));
							accountDetailMap.put("serviceCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("serviceCode"))));
							accountDetailMap.put("serviceName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("serviceName"))));
							accountDetailMap.put("_id", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("_id"))));
							accountDetailMap.put("isDebit", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isDebit"))));
							accountDetailMap.put("accountAlias", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountAlias"))));
							accountDetailMap.put("isCredit", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isCredit"))));
							accountDetailMap.put("corpId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("corpId"))));
							accountDetailMap.put("accountType", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountType"))));
							accountDetailMap.put("tenant", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("tenant"))));
							accountDetailMap.put("isIquiry", BooleanUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("isIquiry"))));
							accountDetailMap.put("accountNo", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountNo"))));
							accountDetailMap.put("currency", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("currency"))));
							accountDetailMap.put("hostCifId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("hostCifId"))));
							accountDetailMap.put("accountTypeCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountTypeCode"))));
							accountDetailMap.put("accountDisplay", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountDisplay"))));
							accountDetailMap.put("tenantCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("tenantCode"))));
							accountDetailMap.put("accountName", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("accountName"))));
							accountDetailMap.put("currencyCode", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("currencyCode"))));
							accountDetailMap.put("corpAccountId", StringUtils.initObject((((Map)globalMap.get("accountMap_loop")).get("corpAccountId"))));
							// createdBy is the same for every row and comes from the working map,
							// not from the row.
							accountDetailMap.put("createdBy", StringUtils.initObject((globalMap.get("createdBy"))));
							accountDetailList = (List)globalMap.get("accountDetailList");
							if(accountDetailList == null){
								accountDetailList = new ArrayList();
								globalMap.put("accountDetailList", accountDetailList);
							}
							accountDetailList.add(globalMap.get("accountDetailMap"));
						}
						globalMap.remove("accountMap_loop");
					}
				}
				globalMap.remove("accountGroupMap_loop");
			}
			logger.debug("#################### OUTPUT FROM ACCOUNT DETAIL LIST ###############"+StringUtils.convertToString(globalMap.get("accountDetailList")));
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

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

    /**
     * desc: get account by corpId
     *
     * @param inputVO
     * @param inputMap
     * @return GetCorpAccountListOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetCorpAccountListOutput getCorpAccountList(GetCorpAccountListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetCorpAccountListOutput outputVO = new GetCorpAccountListOutput();

        //validate input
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

            logger.debug("############ fk_ACCOUNT_GROUP_TENANT############" + StringUtils.convertToString(globalMap.get("accountList")));

            logger.debug("############ CORP ID FOR GET CORP ACCOUNT############" + StringUtils.convertToString(globalMap.get("corpId")));

            // Account numbers are gathered from accountList in order; with an empty list
            // accountNoList stays unset when the corporate account query runs.
            List accountList = (List) globalMap.get("accountList");
            if (accountList != null && accountList.size() > 0) {
                for (int i = 0; i < accountList.size(); i++) {
                    Map accountMap = (Map) accountList.get(i);
                    globalMap.put("accountMap_loop", accountMap);

                    List accountNoList = (List) globalMap.get("accountNoList");
                    if (accountNoList == null) {
                        accountNoList = new ArrayList();
                        globalMap.put("accountNoList", accountNoList);
                    }

                    accountNoList.add(((Map) globalMap.get("accountMap_loop")).get("accountNo"));

                }

                globalMap.remove("accountMap_loop");
            }

            logger.debug("############  ACCOUNT NO LIST ############" + StringUtils.convertToString(globalMap.get("accountNoList")));

            globalMap.put("corpAccountList", baseGetCorpAccountListGetCorpAccount(globalMap));

            logger.debug("############ RETURN PCC CORP_ACCOUNT_GROUP ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));

            List corpAccountList = (List) globalMap.get("corpAccountList");
            if (corpAccountList != null && corpAccountList.size() > 0) {
                for (int i = 0; i < corpAccountList.size(); i++) {
                    Map outputtCorpAccountMap = (Map) corpAccountList.get(i);
                    globalMap.put("outputtCorpAccountMap_loop", outputtCorpAccountMap);

                    Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
                    if (corpAccountMap == null) {
                        corpAccountMap = new HashMap();
                        globalMap.put("corpAccountMap", corpAccountMap);
                    }

                    // corpAccountMap maps account number to idOfCorpAccount; for a repeated
                    // account number the later row's id is kept.
                    corpAccountMap.put(((Map) globalMap.get("outputtCorpAccountMap_loop")).get("accountNo"), StringUtils.initObject(((Map) globalMap.get("outputtCorpAccountMap_loop")).get("idOfCorpAccount")));

                }

                globalMap.remove("outputtCorpAccountMap_loop");
            }

            logger.debug("!!!!!!!!!!  OUTPUT CORP ACCOUNT !!!!!!!!!!!!!!" + StringUtils.convertToString(globalMap.get("corpAccountMap")));

                /*
                 ******** finish doing validate and generate output bean
                 */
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
     * desc : get account by service code and paging
     *
     * @param inputVO
     * @param inputMap
     * @return GetAccountListByServiceCodeOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAccountListByServiceCodeOutput getAccountListByServiceCode(GetAccountListByServiceCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAccountListByServiceCodeOutput outputVO = new GetAccountListByServiceCodeOutput();

        //validate input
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

            // Same paging and partial matching as getTransferAcccountList: empty filters become
            // "%%" and offset is page times limit.
            if (globalMap.get("accountNo") == null) {
                globalMap.put("accountNo", StringUtils.initObject(""));
            }

            if (globalMap.get("accountName") == null) {
                globalMap.put("accountName", StringUtils.initObject(""));
            }

            globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
            globalMap.put("accountNo", ((String) globalMap.get("accountNo")).concat("%"));

            globalMap.put("accountName", "%".concat(StringUtils.initObject(globalMap.get("accountName"))));
            globalMap.put("accountName", ((String) globalMap.get("accountName")).concat("%"));

            globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer) globalMap.get("limit")));

            globalMap.put("countMap", baseGetAccountListByServiceCodeGetAccountCount(globalMap));

            Map countMap = (Map) globalMap.get("countMap");
            if (countMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(countMap.get("count")));
            }

            globalMap.put("accountServiceList", baseGetAccountListByServiceCodeGetAccountServiceList(globalMap));

            // Rows are grouped by accountNo, accountName and currency only, so unlike the transfer
            // list the debit and credit flags do not split a group.
            globalMap.put("data", ListUtils.splitList((List) globalMap.get("accountServiceList"), "accountNo;accountName;currency", "serviceList"));
            // pages rounds up: with 45 records and limit 20, 45 / 20 is 2 and 45 % 20 is 5, so
            // pages becomes 3.
            globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer) globalMap.get("limit")));
            globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer) globalMap.get("limit")));

            if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
                globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);
            }

            Map pick01 = (Map) globalMap.get("pick01");
            pick01 = new HashMap();
            globalMap.put("pick01", pick01);

            pick01.put("data", (List) globalMap.get("data"));
            pick01.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
            pick01.put("page", IntegerUtils.initObject(globalMap.get("page")));

                /*
                 ******** finish doing validate and generate output bean
                 */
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
     * desc: edit account group and account tenant
     *
     * @param inputVO
     * @param inputMap
     * @return EditAccountGroupTenantOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditAccountGroupTenantOutput editAccountGroupTenant(EditAccountGroupTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        EditAccountGroupTenantOutput outputVO = new EditAccountGroupTenantOutput();

        //validate input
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

            // Each of the three tenant lists is made non-null at the start; the diff below
            // replaces them with its own results through putAll.
            List insertAGTenantList = (List) globalMap.get("insertAGTenantList");
            if (insertAGTenantList == null) {
                insertAGTenantList = new ArrayList();
            }
            globalMap.put("insertAGTenantList", insertAGTenantList);
            List deleteAGTenantList = (List) globalMap.get("deleteAGTenantList");
            if (deleteAGTenantList == null) {
                deleteAGTenantList = new ArrayList();
            }
            globalMap.put("deleteAGTenantList", deleteAGTenantList);
            List updateAGTenantList = (List) globalMap.get("updateAGTenantList");
            if (updateAGTenantList == null) {
                updateAGTenantList = new ArrayList();
            }
            globalMap.put("updateAGTenantList", updateAGTenantList);

            // Tenant codes and display are resolved twice: for the submitted groups under the
            // *Selected keys and for the stored groups under tenantIdList and tenantDisplay.
            globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplaySelected(globalMap));

            globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplay(globalMap));

            logger.debug("#### tenantDisplay ####" + StringUtils.convertToString(globalMap.get("tenantDisplay")));

            logger.debug("#### tenantDisplaySelected ####" + StringUtils.convertToString(globalMap.get("tenantDisplaySelected")));

            // The tenant diff compares accountGroupList with dataBaseAccountGroupList by tenant
            // code and returns the insert, delete and update lists plus the last updated and
            // deleted criteria; a list returned as null skips its step below.
            globalMap.putAll(baseEditAccountGroupTenantCallGetInsertDeleteUpdateListAccountGroupTenant(globalMap));

            if (globalMap.get("insertAGTenantList") != null) {
                logger.debug("#### process insert account group tenant ####");
                // Tenant codes are resolved from the submitted groups, then tenant and detail rows
                // are saved with updatedBy and updatedDate standing in as creator and creation
                // date.
                globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplayInsertList(globalMap));
                globalMap.putAll(baseEditAccountGroupTenantCallSaveAccountGroupTenantAndAccountDetail(globalMap));

                logger.debug("######## SUCESS ADD ACCOUNT GROUP TENANT ######" + StringUtils.convertToString(globalMap.get("isSuccessSaveDetail")));

            }

            // Removed tenants lose their detail rows and tenant rows through
            // deleteAccountGroupTenantAndDetail, which first refuses a group still used by user
            // groups.
            if (globalMap.get("deleteAGTenantList") != null) {
                globalMap.putAll(baseEditAccountGroupTenantCallDeleteAccountGroupTenantAndDetail(globalMap));
            }

            // Tenants present on both sides get their detail rows diffed and applied by
            // editAccountGroupDetail; this runs after the insert and delete steps.
            if (globalMap.get("updateAGTenantList") != null) {
                globalMap.putAll(baseEditAccountGroupTenantCallEditAccountGroupDetail(globalMap));

                logger.debug("#### UPDTAE ACCOUNT GROUP TENANT ####" + StringUtils.convertToString(globalMap.get("isSuccessUpdateTenant")));

            }

                /*
                 ******** finish doing validate and generate output bean
                 */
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
	 * Applies account-level changes for tenants kept in an edit. Both sides are flattened and
	 * diffed by tenant, service and account number; insertList rows are then saved, deleteList
	 * rows deleted and updateList rows updated, each linked to its tenant row, corporate account
	 * and service menu entries.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupDetailOutput editAccountGroupDetail(EditAccountGroupDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		EditAccountGroupDetailOutput outputVO = new EditAccountGroupDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// The selected side is the flattened updateAGTenantList, the stored side the flattened
			// dataBaseAccountGroupList.
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetSelectedDataOfAccountGroupList(globalMap));
			logger.debug("#### get selectedAccountDetailList ####" + StringUtils.convertToString(globalMap.get("selectedAccountDetailList")));
			
			
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetDBAccountGroupDetailList(globalMap));
			logger.debug("#### GET dataBaseAccountDetailList #########"  + StringUtils.convertToString(globalMap.get("dataBaseAccountDetailList")));
			
			
			// The diff yields insertList, updateList and deleteList; getTenantDisplay of
			// updateAGTenantList then sets tenantIdList for the insert step.
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetInsertDeleteUpdateListAccountGroupDetail(globalMap));
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetTenantDisplays(globalMap));
			logger.debug("#### tenant display Update Account Group####"  + StringUtils.convertToString(globalMap.get("tenantDisplay")));
			
			
			// accountGroupTenantIdMap maps each tenant code of the group to its stored tenant row
			// id, the link every detail change below needs.
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetAccountGroupTenantByAccountGroupCode(globalMap));
			List accountGroupTenantList = (List)globalMap.get("accountGroupTenantList");
		    if (accountGroupTenantList != null && accountGroupTenantList.size() > 0) {
		        for ( int i = 0 ; i < accountGroupTenantList.size() ; i ++ ) {
		        	Map accountGroupTenantMap = (Map)accountGroupTenantList.get(i);
		        	globalMap.put("accountGroupTenantMap_loop", accountGroupTenantMap);
		        	
		        	Map accountGroupTenantIdMap = (Map)globalMap.get("accountGroupTenantIdMap");
		            if (accountGroupTenantIdMap == null) {
		                accountGroupTenantIdMap = new HashMap();
		                globalMap.put("accountGroupTenantIdMap", accountGroupTenantIdMap);
		            } 
		            accountGroupTenantIdMap.put(((Map)globalMap.get("accountGroupTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId")));
		        } 
		        globalMap.remove("accountGroupTenantMap_loop");
		    } 
		    logger.debug("############# editAccountGroupDetail accountGroupTenantIdMap #########"  + StringUtils.convertToString(globalMap.get("accountGroupTenantIdMap")));
			
		    // Insert new Account Group detail
		    if (globalMap.get("insertList") != null) {
			    // Inserts go through saveAccountGroupDetail, which takes accountGroupTenantIdMap
			    // as given and creates no tenant rows.
			    globalMap.putAll(this.baseEditAccountGroupDetailCallSaveAccountGroupDetail(globalMap));
		    }
			    
			
		    // serviceMenuChannelMap maps a serviceCode to a list of rows carrying "id". The delete
		    // and update loops both read it, so it is built for every tenant of
		    // dataBaseAccountGroupList, the tenants the diff above walks.
		    globalMap.putAll(this.baseEditAccountGroupTenantCallGetTenantDisplay(globalMap));
		    globalMap.putAll(this.baseEditAccountGroupDetailCallGetServiceMenuChannelTenant(globalMap));
		    logger.debug("############# serviceMenuChannelMap #########"  + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));
		    
		    
		    if (globalMap.get("deleteList") != null) {

		        // Corporate account ids for the delete rows are looked up first and returned as
		        // corpAccountMap, keyed by account number.
		        globalMap.putAll(this.baseEditAccountGroupDetailCallGetCorpAccountIIdMapDelete(globalMap));
		        
		        List deleteList = (List)globalMap.get("deleteList");
		        if(null != deleteList && deleteList.size() > 0) {
			        for (int i = 0; i < deleteList.size() ; i++) {
			        	Map deleteMap = (Map)deleteList.get(i);
			        	globalMap.put("deleteMap_loop", deleteMap);

			            // Each delete row is given its tenant row id as fkAccountGroupTnt and,
			            // below, its corporate account id as fkCorpAccountNo, both stored on the
			            // row itself.
			            Map accountGroupTenantIdMap = (Map)globalMap.get("accountGroupTenantIdMap");
			            if (accountGroupTenantIdMap != null) {
			                ((Map)globalMap.get("deleteMap_loop")).put("fkAccountGroupTnt", StringUtils.initObject(accountGroupTenantIdMap.get(((Map)globalMap.get("deleteMap_loop")).get("tenantCode"))));
			            }

			            Map serviceMenuChannelMap = (Map)globalMap.get("serviceMenuChannelMap");
			            if (serviceMenuChannelMap != null) {
			                globalMap.put("idByServiceListMap", (List)serviceMenuChannelMap.get(((Map)globalMap.get("deleteMap_loop")).get("serviceCode")));
			            }
			            Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			            if (corpAccountMap != null) {
			                ((Map)globalMap.get("deleteMap_loop")).put("fkCorpAccountNo", StringUtils.initObject(corpAccountMap.get(((Map)globalMap.get("deleteMap_loop")).get("accountNo"))));
			            }
			            
			            // idByServiceList is rebuilt from the ids of the row's service entries, so
			            // entries with ids A and B give [A, B]; the delete helper then runs once
			            // per delete row.
			            List idByServiceListMap = (List)globalMap.get("idByServiceListMap");
			            if (idByServiceListMap != null && idByServiceListMap.size() > 0) {
			                globalMap.remove("idByServiceList");
			                for (int j = 0; j < idByServiceListMap.size() ; j++) {
			                	Map idByServiceMap = (Map)idByServiceListMap.get(j);
			                    globalMap.put("idByServiceMap_loop", idByServiceMap);
			                    
			                    List idByServiceList = (List)globalMap.get("idByServiceList");
			                    if (idByServiceList == null) {
			                        idByServiceList = new ArrayList();
			                        globalMap.put("idByServiceList", idByServiceList);
			                    } 
			                    idByServiceList.add(((Map)globalMap.get("idByServiceMap_loop")).get("id"));
			                } 
			                globalMap.remove("idByServiceMap_loop");
			            } 
			            logger.debug("############# idByServiceList for delete #########"  + StringUtils.convertToString(globalMap.get("idByServiceList")));
			            logger.debug("############# fkCorpAccountNo #########"  + StringUtils.convertToString(((Map)globalMap.get("deleteMap_loop")).get("fkCorpAccountNo")));
			            logger.debug("############# fkAccountGroupTnt Deleted #########"+ StringUtils.convertToString(((Map)globalMap.get("deleteMap_loop")).get("fkAccountGroupTnt")));
		           
			            this.baseEditAccountGroupDetailDeleteAccountGroupDetail(globalMap);
			            
			            logger.debug("#################### AFTER DELETE ACCOUNT GROUP DETAIL ###############");

			        } 
			        globalMap.remove("deleteMap_loop");
		        } 
		    } 

		    // Update current Account Group detail by related Service code
		    if (globalMap.get("updateList") != null) {
			    // Update rows get their own corporate account lookup, which replaces the
			    // corpAccountMap left by the delete step.
			    globalMap.putAll(this.baseEditAccountGroupDetailCallGetCorpAccountList(globalMap));
			    logger.debug("############# corpAccountMap update id corp Account #########"  + StringUtils.convertToString(globalMap.get("corpAccountMap")));
		    	        
			    List updateList = (List)globalMap.get("updateList");
			    if (updateList != null && updateList.size() > 0) {
			        for ( int i = 0; i < updateList.size() ; i++) {
			        	Map updateMap = (Map)updateList.get(i);
			        	globalMap.put("updateMap_loop", updateMap);
			            
			            // The update matches the row's own tenant link, looked up as the delete does.
			            Map accountGroupTenantIdMap = (Map)globalMap.get("accountGroupTenantIdMap");
			            if (accountGroupTenantIdMap != null) {
			                globalMap.put("fkAccountGroupTntUpdated", StringUtils.initObject(accountGroupTenantIdMap.get(((Map)globalMap.get("updateMap_loop")).get("tenantCode"))));
			            }
			            Map serviceMenuChannelMap = (Map)globalMap.get("serviceMenuChannelMap");
			            if (serviceMenuChannelMap != null) {
			                globalMap.put("idByServiceListMap", (List)serviceMenuChannelMap.get(((Map)globalMap.get("updateMap_loop")).get("serviceCode")));
			            } 
			            Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			            if (corpAccountMap != null) {
			                ((Map)globalMap.get("updateMap_loop")).put("fkCorpAccountNo", StringUtils.initObject(corpAccountMap.get(((Map)globalMap.get("updateMap_loop")).get("accountNo"))));
			            } 
			            
			            List idByServiceListMap = (List)globalMap.get("idByServiceListMap");
			            if (idByServiceListMap != null && idByServiceListMap.size() > 0) {
			                // A new id list per row holds the ids of the service's menu entries
			                // for the update query.
			                List idByServiceList = new ArrayList();
			                globalMap.put("idByServiceList", idByServiceList);
			                for (int j = 0; j < idByServiceListMap.size() ; j++) {
			                	Map idByServiceMap = (Map)idByServiceListMap.get(j);
			                    globalMap.put("idByServiceMap_loop", idByServiceMap);

			                    idByServiceList.add(((Map)globalMap.get("idByServiceMap_loop")).get("id"));
			                }
			                
			                globalMap.remove("idByServiceMap_loop");
			            } 
			            logger.debug("############# idByServiceList for Update #########"  + StringUtils.convertToString(globalMap.get("idByServiceListMap")));
			            
			            logger.debug("############# fkCorpAccountNo #########"  + StringUtils.convertToString(((Map)globalMap.get("updateMap_loop")).get("fkCorpAccountNo")));
			            
			            logger.debug("############# idByServiceList #########"  + StringUtils.convertToString(globalMap.get("idByServiceList")));
			            logger.debug("############# fkAccountGroupTntUpdated #########"+ StringUtils.convertToString(globalMap.get("fkAccountGroupTntUpdated")));
			            
			            // Each update helper call sets isSuccessUpdate "Y" and leaves isSuccess as
			            // it was.
			            this.baseEditAccountGroupDetailUpdateAccountGroupDetail(globalMap);
			            logger.debug("############# update Detail Success ?#########"+ StringUtils.convertToString(globalMap.get("isSuccessUpdate")));
			        } 
			        globalMap.remove("updateMap_loop");
			    } 
		    }
		    
		    copyMapToVO(globalMap, outputVO);
	        if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
	        	outputVO.setIsSuccess("Y");
	        	outputVO.setMessage((String)globalMap.get("message"));
	        }
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Removes the tenant rows listed in deleteAGTenantList together with their detail rows, after
	 * deleteAccountGroupConfirm has checked that no user group uses the account group.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteAccountGroupTenantAndDetailOutput deleteAccountGroupTenantAndDetail(DeleteAccountGroupTenantAndDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DeleteAccountGroupTenantAndDetailOutput outputVO = new DeleteAccountGroupTenantAndDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			
			copyVOToMap(inputVO, globalMap);
			logger.debug("#### Delete deleteAGTenantList  ####");
			// Collects the "criteria" of each tenant row to delete into accountGroupTenantIdList. An
			// empty or absent deleteAGTenantList leaves the key unset.
			List deleteAGTenantList = (List)globalMap.get("deleteAGTenantList");
			if (deleteAGTenantList != null && deleteAGTenantList.size() > 0) { 
				for(int i = 0; i < deleteAGTenantList.size() ; i++) {
					Map accountGroupTenantMap = (Map)deleteAGTenantList.get(i);
					globalMap.put("accountGroupTenantMap_loop", accountGroupTenantMap);
					
					List accountGroupTenantIdList = (List)globalMap.get("accountGroupTenantIdList");
					if (accountGroupTenantIdList == null) {
						accountGroupTenantIdList = new ArrayList();
						globalMap.put("accountGroupTenantIdList", accountGroupTenantIdList);
					} 
					accountGroupTenantIdList.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("criteria"));
				} 
				globalMap.remove("accountGroupTenantMap_loop");
			} 
			// The confirm check runs with accountGroupId; a group still in use throws here and
			// nothing is deleted.
			globalMap.putAll(this.baseDeleteAccountGroupTenantAndDetailCallDeleteAccountGroupConfirm(globalMap));
			// Detail rows are deleted before tenant rows; the helpers record the outcomes under
			// isSuccessDeleteAGDetail and isSuccessDeleteAGTenant.
			this.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(globalMap);
			logger.debug("############ After Delete account group Detail data ############"+ StringUtils.convertToString(globalMap.get("isSuccessDeleteAGDetail")));
			this.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(globalMap);
			logger.debug("############ After Delete account group tenant data ############"+ StringUtils.convertToString(globalMap.get("isSuccessDeleteAGTenant")));
			
			copyMapToVO(globalMap, outputVO);
	        if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
	        	outputVO.setIsSuccess("Y");
	        	outputVO.setMessage((String)globalMap.get("message"));
	        }
	        
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	/**
	 * Diffs selected detail rows against stored ones. A row's key is tenantCode, serviceCode and
	 * accountNo joined without a separator, so T1, S01 and 123 give "T1S01123". Selected rows
	 * whose key is stored go to updateList, the others to insertList; stored rows whose key was
	 * not selected go to deleteList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetInsertDeleteUpdateListAccountGroupDetailListOutput getInsertDeleteUpdateListAccountGroupDetailList(
			GetInsertDeleteUpdateListAccountGroupDetailListInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInsertDeleteUpdateListAccountGroupDetailListOutput outputVO = new GetInsertDeleteUpdateListAccountGroupDetailListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			List dbList;

			dbList = (List) globalMap.get("dbList");

			int cnt0 = 0;
			if (dbList != null && dbList.size() > 0) {
				for (cnt0 = 0; cnt0 < dbList.size(); cnt0++) {
					Map dbMap0Map = (Map) dbList.get(cnt0);
					globalMap.put("dbMap_loop", dbMap0Map);
					// The stored keys are collected in dbMap, each key mapped to itself, so a
					// lookup returns the key when it is present and null otherwise.
					globalMap.put("key", StringUtils.initObject(
							((Map) globalMap.get("dbMap_loop")).get("tenantCode"))
							.concat(StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("serviceCode"))));

					globalMap.put("key", ((String) globalMap.get("key"))
							.concat(StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("accountNo"))));
					logger.debug("######### DB KEY ######"
							+ StringUtils.convertToString(globalMap.get("key")));
					Map dbMap;
					dbMap = (Map) globalMap.get("dbMap");
					if (null == dbMap) {
						dbMap = new HashMap();
						globalMap.put("dbMap", dbMap);
					}

					dbMap.put(globalMap.get("key"),
							(StringUtils.initObject(globalMap.get("key"))));
				}
				globalMap.remove("dbMap_loop");
			}
			logger.debug("#### new corpAccountGroupDetailList ####"
					+ StringUtils.convertToString(globalMap.get("dbMap")));
			List selectedList;

			// Each selected row receives its key under keySource and the dbMap lookup result under
			// updateKeyMap.
			selectedList = (List) globalMap.get("selectedList");

			int cnt6 = 0;
			if (selectedList != null && selectedList.size() > 0) {
				for (cnt6 = 0; cnt6 < selectedList.size(); cnt6++) {
					Map selectedDataMap = (Map) selectedList.get(cnt6);
					globalMap.put("selectedDataMap_loop", selectedDataMap);
					((Map) globalMap.get("selectedDataMap_loop"))
							.put("keySource",
									StringUtils.initObject(((Map) globalMap
											.get("selectedDataMap_loop"))
											.get("tenantCode"))
											.concat(StringUtils
													.initObject(((Map) globalMap
															.get("selectedDataMap_loop"))
															.get("serviceCode"))));

					((Map) globalMap.get("selectedDataMap_loop"))
							.put("keySource",
									((String) ((Map) globalMap
											.get("selectedDataMap_loop"))
											.get("keySource"))
											.concat(StringUtils
													.initObject(((Map) globalMap
															.get("selectedDataMap_loop"))
															.get("accountNo"))));

					logger.debug("#### keySource ####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("keySource")));
					Map dbMap;
					dbMap = (Map) globalMap.get("dbMap");
					if (null != dbMap) {

						((Map) globalMap.get("selectedDataMap_loop"))
								.put("updateKeyMap",
										StringUtils.initObject(dbMap
												.get(((Map) globalMap
														.get("selectedDataMap_loop"))
														.get("keySource"))));
					}
					logger.debug("#### updateKeyMap ####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("updateKeyMap")));
					// selectedDataMap is the same object as selectedDataMap_loop, so this
					// reads the value written just above. If globalMap holds no dbMap,
					// updateKeyMap is not written here and the row's own value decides.
					if (selectedDataMap.get("updateKeyMap") == null) {
						List insertList;
						insertList = (List) globalMap.get("insertList");
						if (null == insertList) {
							insertList = new ArrayList();
							globalMap.put("insertList", insertList);
						}

						insertList.add(globalMap.get("selectedDataMap_loop"));

					} else {
						List updateList;
						updateList = (List) globalMap.get("updateList");
						if (null == updateList) {
							updateList = new ArrayList();
							globalMap.put("updateList", updateList);
						}

						updateList.add(globalMap.get("selectedDataMap_loop"));

					}
					// selectedMap records every selected key, the set the delete pass checks
					// stored rows against.
					Map selectedMap;
					selectedMap = (Map) globalMap.get("selectedMap");
					if (null == selectedMap) {
						selectedMap = new HashMap();
						globalMap.put("selectedMap", selectedMap);
					}

					selectedMap.put(((Map) globalMap.get("selectedDataMap_loop"))
							.get("keySource"),
							(StringUtils.initObject(((Map) globalMap
									.get("selectedDataMap_loop"))
									.get("keySource"))));
				}
				globalMap.remove("selectedDataMap_loop");
			}
			logger.debug("#### updateList ####"
					+ StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### insertList ####"
					+ StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### selectedMap ####"
					+ StringUtils.convertToString(globalMap.get("selectedMap")));
			List dbMap20;

			// Third pass: the stored rows are walked again, each given its own keySource.
			dbMap20 = (List) globalMap.get("dbList");

			int cnt20 = 0;
			if (dbMap20 != null && dbMap20.size() > 0) {
				for (cnt20 = 0; cnt20 < dbMap20.size(); cnt20++) {
					Map dbMap = (Map) dbMap20.get(cnt20);
					globalMap.put("dbMap_loop", dbMap);
					((Map) globalMap.get("dbMap_loop")).put(
							"keySource",
							StringUtils.initObject(((Map) globalMap
									.get("dbMap_loop")).get("tenantCode"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("dbMap_loop")).get("serviceCode"))));

					((Map) globalMap.get("dbMap_loop")).put("keySource",
							((String) ((Map) globalMap.get("dbMap_loop"))
									.get("keySource"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("dbMap_loop")).get("accountNo"))));
					logger.debug("#### DB LIST KEY SOURCE FOR DELETE LIST####"
							+ StringUtils.convertToString(((Map) globalMap
									.get("dbMap_loop")).get("keySource")));
					// updateKeySource is the selectedMap lookup; a stored row whose key was not
					// selected gets null there and goes to deleteList.
					Map selectedMap;
					selectedMap = (Map) globalMap.get("selectedMap");
					if (null != selectedMap) {

						((Map) globalMap.get("dbMap_loop")).put(
								"updateKeySource",
								StringUtils.initObject(selectedMap
										.get(((Map) globalMap.get("dbMap_loop"))
												.get("keySource"))));
					}
					logger.debug("#### KEY MAP DELETE ####"
							+ StringUtils.convertToString(globalMap
									.get("updateKeySource")));
					// dbMap is the same object as dbMap_loop, so this sees the
					// updateKeySource set above.
					if (dbMap.get("updateKeySource") == null) {
						List deleteList;
						deleteList = (List) globalMap.get("deleteList");
						if (null == deleteList) {
							deleteList = new ArrayList();
							globalMap.put("deleteList", deleteList);
						}

						deleteList.add(globalMap.get("dbMap_loop"));

					}
				}
				globalMap.remove("dbMap_loop");
			}

			logger.debug("#### Insert List DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("insertList")));

			logger.debug("#### update List  DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### delete List DETAIL ####"
					+ StringUtils.convertToString(globalMap.get("deleteList")));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Saves detail rows for tenants that already have tenant rows: the tenant link comes from the
	 * supplied accountGroupTenantIdMap, and one row is written per account per service menu entry
	 * of its service, as in saveAccountGroupTenantAndAccountDetail.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveAccountGroupDetailOutput saveAccountGroupDetail(
			SaveAccountGroupDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveAccountGroupDetailOutput outputVO = new SaveAccountGroupDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			// Channel tenants are loaded and indexed by fk_tenant in channelTenantIdMap.
			globalMap
					.put("channelTenantList",
							baseSaveAccountGroupDetailGetChannelTenantListByTenant(globalMap));
			logger.debug("############   channelTenantList insert account group ############"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantList")));
			List channelTenantList;

			channelTenantList = (List) globalMap.get("channelTenantList");

			int cnt2 = 0;
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (cnt2 = 0; cnt2 < channelTenantList.size(); cnt2++) {
					Map channelTenantMap = (Map) channelTenantList.get(cnt2);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					List channelTenantIdList;
					channelTenantIdList = (List) globalMap
							.get("channelTenantIdList");
					if (null == channelTenantIdList) {
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}

					channelTenantIdList.add(((Map) globalMap
							.get("channelTenantMap_loop")).get("idOfChannelTenant"));
					Map channelTenantIdMap;
					channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");
					if (null == channelTenantIdMap) {
						channelTenantIdMap = new HashMap();
						globalMap.put("channelTenantIdMap", channelTenantIdMap);
					}

					channelTenantIdMap.put(((Map) globalMap
							.get("channelTenantMap_loop")).get("fk_tenant"),
							(StringUtils.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("idOfChannelTenant"))));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			logger.debug("############ channeltenant ID MAP  ############"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantIdMap")));
			globalMap
					.put("serviceList",
							baseSaveAccountGroupDetailGetServiceMenuChannelTenant(globalMap));

			// Service menu rows are grouped by service; serviceMenuChannelMap then maps each
			// service to its entries.
			globalMap.put(
					"groupSrvcMnuChTntList",
					ListUtils.splitList(
							(List) globalMap.get("serviceList"), "service",
							"idByServiceList"));

			logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############"
					+ StringUtils.convertToString(globalMap
							.get("groupSrvcMnuChTntList")));
			List groupSrvcMnuChTntList;

			groupSrvcMnuChTntList = (List) globalMap
					.get("groupSrvcMnuChTntList");

			int cnt10 = 0;
			if (groupSrvcMnuChTntList != null
					&& groupSrvcMnuChTntList.size() > 0) {
				for (cnt10 = 0; cnt10 < groupSrvcMnuChTntList.size(); cnt10++) {
					Map groupServiceMnuChTnMap = (Map) groupSrvcMnuChTntList
							.get(cnt10);
					globalMap.put("groupServiceMnuChTnMap_loop",
							groupServiceMnuChTnMap);
					Map serviceMenuChannelMap;

					serviceMenuChannelMap = (Map) globalMap
							.get("serviceMenuChannelMap");
					if (null == serviceMenuChannelMap) {
						serviceMenuChannelMap = new HashMap();
						globalMap.put("serviceMenuChannelMap",
								serviceMenuChannelMap);
					}

					serviceMenuChannelMap.put(
							((Map) globalMap.get("groupServiceMnuChTnMap_loop"))
									.get("service"),
							(List) ((Map) globalMap
									.get("groupServiceMnuChTnMap_loop"))
									.get("idByServiceList"));

					logger.debug("############  groupServiceMenuChannelMap ############"
							+ StringUtils
									.convertToString(globalMap
											.get("serviceMenuChannelMap")));
				}
				globalMap.remove("groupServiceMnuChTnMap_loop");
			}
			logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############"
					+ StringUtils.convertToString(globalMap
							.get("serviceMenuChannelMap")));
			logger.info("############ GROUPING BY SERVICE ############"
					+ StringUtils.convertToString(globalMap
							.get("groupSrvcMnuChTntList")));
			// corpAccountMap maps each detail's account number to its corporate account id.
			globalMap.putAll(baseSaveAccountGroupDetailCallGetCorpAccountMap(globalMap));
			logger.debug("#################### ACCOUNT GROUP MAP  ###############"
					+ StringUtils.convertToString(globalMap.get("corpAccountMap")));
			logger.debug("############# accounGroupTenantIdMap #########"
					+ StringUtils.convertToString(globalMap
							.get("accountGroupTenantIdMap")));
			List accountDetailList;

			accountDetailList = (List) globalMap
					.get("accountDetailList");

			int cnt18 = 0;
			if (accountDetailList != null
					&& accountDetailList.size() > 0) {
				for (cnt18 = 0; cnt18 < accountDetailList.size(); cnt18++) {
					Map accountGroupDetailMap = (Map) accountDetailList
							.get(cnt18);
					globalMap.put("accountGroupDetailMap_loop",
							accountGroupDetailMap);
					Map accountGroupTenantIdMap;
					accountGroupTenantIdMap = (Map) globalMap
							.get("accountGroupTenantIdMap");
					// The tenant row id comes from the supplied map by the detail's tenantCode; no
					// tenant rows are created here.
					if (null != accountGroupTenantIdMap) {

						globalMap
								.put("idOfAccountGroupTenant",
										(StringUtils.initObject(accountGroupTenantIdMap
												.get(((Map) globalMap
														.get("accountGroupDetailMap_loop"))
														.get("tenantCode")))));
					}
					logger.debug("############ fk_ACCOUNT_GROUP_TENANT############"
							+ StringUtils.convertToString(globalMap
									.get("idOfAccountGroupTenant")));
					Map corpAccountMap;
					corpAccountMap = (Map) globalMap.get("corpAccountMap");
					if (null != corpAccountMap) {

						globalMap.put(
								"idOfCorpAccount",
								(StringUtils.initObject(corpAccountMap
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("accountNo")))));
					}

					logger.debug("#################### FK_CORP_ACCOUNT ###############"
							+ StringUtils.convertToString(globalMap
									.get("idOfCorpAccount")));
					Map channelTenantIdMap;
					channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");
					if (null != channelTenantIdMap) {

						globalMap.put(
								"idOfChannelTenant",
								(StringUtils.initObject(channelTenantIdMap
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("tenantCode")))));
					}

					logger.debug("############  ID CHANNEL TENANT ############"
							+ StringUtils.convertToString(globalMap
									.get("idOfChannelTenant")));
					Map serviceMenuChannelMap;
					serviceMenuChannelMap = (Map) globalMap
							.get("serviceMenuChannelMap");
					if (null != serviceMenuChannelMap) {

						globalMap.put(
								"idByServiceList",
								(List) serviceMenuChannelMap
										.get(((Map) globalMap
												.get("accountGroupDetailMap_loop"))
												.get("serviceCode")));
					}

					logger.debug("############ idByServiceList BY SERVICE ID#######"
							+ StringUtils.convertToString(globalMap
									.get("idByServiceList")));
					List idByServiceList;

					idByServiceList = (List) globalMap
							.get("idByServiceList");

					// Each service menu entry of the detail's service gives one saved row with a
					// new UUID; a service without entries saves nothing.
					int cnt27 = 0;
					if (idByServiceList != null
							&& idByServiceList.size() > 0) {
						for (cnt27 = 0; cnt27 < idByServiceList.size(); cnt27++) {
							Map groupSrvcMnuChTntMap = (Map) idByServiceList
									.get(cnt27);
							globalMap.put("groupSrvcMnuChTntMap_loop",
									groupSrvcMnuChTntMap);
							globalMap.put("idOfAccountGroupDetail",
									WMSUtils.generateUUID());
							logger.debug("############ fk_SERVICE_MENU_CHN_TNT ############"
									+ StringUtils
											.convertToString(((Map) globalMap
													.get("groupSrvcMnuChTntMap_loop"))
													.get("id")));
							baseSaveAccountGroupDetailSaveAccountGroupDetail(globalMap);
						}
						globalMap.remove("groupSrvcMnuChTntMap_loop");
					}
				}
				globalMap.remove("accountGroupDetailMap_loop");
			}
			logger.debug("############ FINALLY SAVE TO TABLE############");
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
   * Builds serviceMenuChannelMap, each service mapped to its service menu channel tenant rows, for
   * the input's tenants and channel; channelTenantIdList and channelTenantIdMap are built first
   * and are in the map when the service menu query runs.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetServiceMenuChannelTenantOutput getServiceMenuChannelTenant(GetServiceMenuChannelTenantInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetServiceMenuChannelTenantOutput outputVO = new GetServiceMenuChannelTenantOutput();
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
      globalMap.put("channelTenantList", baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(globalMap));

      logger.trace("############   GetChannelTenantListByTenant ############" + StringUtils.convertToString(globalMap.get("channelTenantList")));

      List channelTenantList = (List) globalMap.get("channelTenantList");
      if (channelTenantList != null && channelTenantList.size() > 0) {
        for (int i = 0; i < channelTenantList.size(); i++) {
          Map channelTenantMap = (Map) channelTenantList.get(i);

          globalMap.put("channelTenantMap_loop", channelTenantMap);

          List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
          if (channelTenantIdList == null) {
            channelTenantIdList = new ArrayList();
            globalMap.put("channelTenantIdList", channelTenantIdList);
          }
          channelTenantIdList.add(((Map) globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant"));

          Map channelTenantIdMap = (Map) globalMap.get("channelTenantIdMap");
          if (channelTenantIdMap == null) {
            channelTenantIdMap = new HashMap();
            globalMap.put("channelTenantIdMap", channelTenantIdMap);
          }
          channelTenantIdMap.put(((Map) globalMap.get("channelTenantMap_loop")).get("fk_tenant"), StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant")));

        }

        globalMap.remove("channelTenantMap_loop");
      }


      logger.debug("############ channeltenant ID MAP  ############" + StringUtils.convertToString(globalMap.get("channelTenantIdMap")));

      globalMap.put("serviceList", baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(globalMap));
      // splitList groups the service rows by service, and each group's rows become that service's
      // entry list, read by editAccountGroupDetail through each entry's id.
      globalMap.put("groupSrvcMnuChTntList", ListUtils.splitList((List) globalMap.get("serviceList"), "service", "idByServiceList"));

      logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############" + StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));

      List groupSrvcMnuChTntList = (List) globalMap.get("groupSrvcMnuChTntList");
      if (groupSrvcMnuChTntList != null && groupSrvcMnuChTntList.size() > 0) {
        for (int i = 0; i < groupSrvcMnuChTntList.size(); i++) {
          Map groupServiceMnuChTnMap = (Map) groupSrvcMnuChTntList.get(i);

          globalMap.put("groupServiceMnuChTnMap_loop", groupServiceMnuChTnMap);

          Map serviceMenuChannelMap = (Map) globalMap.get("serviceMenuChannelMap");
          if (serviceMenuChannelMap == null) {
            serviceMenuChannelMap = new HashMap();
            globalMap.put("serviceMenuChannelMap", serviceMenuChannelMap);
          }
          serviceMenuChannelMap.put(((Map) globalMap.get("groupServiceMnuChTnMap_loop")).get("service"), (List) ((Map) globalMap.get("groupServiceMnuChTnMap_loop")).get("idByServiceList"));

          logger.debug("############  groupServiceMenuChannelMap ############" + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

        }

        globalMap.remove("groupServiceMnuChTnMap_loop");
      }


      logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############" + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

      logger.info("############ GROUPING BY SERVICE ############" + StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));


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
   * Checks a submitted account group before saving: every account must exist as a corporate
   * account, and each account's tenant must be the tenant offering its service. The first failing
   * account stops the check with "N".
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ConfirmAccountGroupOutput confirmAccountGroup(ConfirmAccountGroupInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConfirmAccountGroupOutput outputVO = new ConfirmAccountGroupOutput();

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
      // The groups are flattened first, so every check below runs per account row.
      globalMap.putAll(baseConfirmAccountGroupCallGetAccountGroupDetailList(globalMap));
      logger.debug("#### AccountDetail ####" + StringUtils.convertToString(globalMap.get("accountDetailList")));

      List accountDetailList = (List) globalMap.get("accountDetailList");
      if (accountDetailList != null && accountDetailList.size() > 0) {
        for (int i = 0; i < accountDetailList.size(); i++) {
          Map accountGroupDetail = (Map) accountDetailList.get(i);

          // The stored map is the same object as accountGroupDetail, so values put on it are
          // later visible through accountGroupDetail.
          globalMap.put("accountGroupDetail_loop", accountGroupDetail);

          ((Map) globalMap.get("accountGroupDetail_loop")).put("corpAccount", baseConfirmAccountGroupGetCorpAccount(globalMap));


          logger.debug("####### . corpAccount ######" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("corpAccount")));

          // tenantCodeList is a fresh one-element list with the row's tenant, so the product
          // lookup is limited to that tenant.
          List tenantCodeList = (List) globalMap.get("tenantCodeList");
          tenantCodeList = new ArrayList();
          globalMap.put("tenantCodeList", tenantCodeList);
          tenantCodeList.add(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantCode"));
          ((Map) globalMap.get("accountGroupDetail_loop")).putAll(baseConfirmAccountGroupCallGetProductByTenant(globalMap));

          // getProductList returns its selectable table, and that table's data list holds the
          // products, read here as productList.
          Map productMap = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("productMap");
          if (productMap != null) {
            ((Map) globalMap.get("accountGroupDetail_loop")).put("productList", (List) productMap.get("data"));
          }

          logger.debug("#### productList ####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("productList")));
          List productList = (List) ((Map) globalMap.get("accountGroupDetail_loop")).get("productList");
          if (productList != null && productList.size() > 0) {
            for (int j = 0; j < productList.size(); j++) {
              Map productMap9Map = (Map) productList.get(j);

              globalMap.put("productMap_loop", productMap9Map);

              Map serviceMap = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap");
              if (serviceMap == null) {
                serviceMap = new HashMap();
                ((Map) globalMap.get("accountGroupDetail_loop")).put("serviceMap", serviceMap);
              }
              // serviceMap, stored on the row itself, maps each product's serviceCode to its
              // productTenantName.
              serviceMap.put(((Map) globalMap.get("productMap_loop")).get("serviceCode"), StringUtils.initObject(((Map) globalMap.get("productMap_loop")).get("productTenantName")));

            }

            globalMap.remove("productMap_loop");
          }

          logger.debug("################ Service Map##############" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap")));

          // The corporate account lookup must return data; an empty map answers "N" with
          // lang.invalid.account. This test runs only after the product lookup.
          if (((Map) accountGroupDetail.get("corpAccount")).isEmpty()) {
            throw new CommonException("lang.invalid.account");
          }
          Map serviceMap = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap");
          if (serviceMap != null) {
            ((Map) globalMap.get("accountGroupDetail_loop")).put("tenantOfService", StringUtils.initObject(serviceMap.get(((Map) globalMap.get("accountGroupDetail_loop")).get("serviceCode"))));
          }

          logger.debug("###### Tenant of Service  in local #####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantOfService")));
          logger.debug("###### TENANT  code #####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantCode")));
          logger.debug("###### ACCOUNT  no#####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("accountNo")));
          logger.debug("#### CORP id ###" + StringUtils.convertToString(globalMap.get("corpId")));
          // The row's tenantCode must equal the tenant of its service: a row with tenantCode T1
          // whose service's product tenant is T2 answers lang.tenant.doesnot.match.
          if (!StringUtils.equals(accountGroupDetail.get("tenantCode"), ((Map) globalMap.get("accountGroupDetail_loop")).get("tenantOfService"))) {
            throw new CommonException("lang.tenant.doesnot.match");
          }
          // serviceMap in globalMap is only ensured to exist as a map; the per-row serviceMap
          // lives on each detail row.
          Map serviceMap1770 = (Map) globalMap.get("serviceMap");
          if (serviceMap1770 == null) {
            serviceMap1770 = new HashMap();
          }
          globalMap.put("serviceMap", serviceMap1770);
          logger.debug("#### Tenant Access Correct ####");
        }

        globalMap.remove("accountGroupDetail_loop");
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
   * Loads the account groups for a report, with the code, name and tenant filters passed through
   * the same wildcard and tenant services as the search, without paging; the rows are returned as
   * result.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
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
      globalMap.putAll(baseConstructSearchReportAppendWildcardToAccountGroupCode(globalMap));
      globalMap.putAll(baseConstructSearchReportAppendWildcardToAccountGroupName(globalMap));
      globalMap.putAll(baseConstructSearchReportAppendWildCardToTenantList(globalMap));
      globalMap.put("result", baseConstructSearchReportGetAccountGroupList(globalMap));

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
   * Wraps one account group's code, name, group list and page texts into a single map and appends
   * it to result, creating the list if absent.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();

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

      Map resultMap = (Map) globalMap.get("resultMap");
      if (resultMap == null) {
        resultMap = new HashMap();
        globalMap.put("resultMap", resultMap);
      }
      resultMap.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
      resultMap.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
      resultMap.put("accountGroupList", (List) globalMap.get("accountGroupList"));
      resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
      resultMap.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
      resultMap.put("remark", StringUtils.initObject(globalMap.get("remark")));
      resultMap.put("message", StringUtils.initObject(globalMap.get("message")));

      List result = (List) globalMap.get("result");
      if (result == null) {
        result = new ArrayList();
        globalMap.put("result", result);
      }
      result.add(globalMap.get("resultMap"));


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
	 * constructMyCompanyProfileAccountGroupReport builds the account group report rows
	 * and fills the download headers and details.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileAccountGroupReportOutput constructMyCompanyProfileAccountGroupReport(ConstructMyCompanyProfileAccountGroupReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		ConstructMyCompanyProfileAccountGroupReportOutput outputVO = new ConstructMyCompanyProfileAccountGroupReportOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);
				
				// generatedDate and the user from userInfo are stamped onto every header of the
				// download sections below.
				globalMap.put("generatedDate",WMSUtils.getCurrentTimestamp());
							
			Map userInfo = (Map)globalMap.get("userInfo");
			if(userInfo!=null){
				globalMap.put("userId",StringUtils.initObject(userInfo.get("userId")));
				globalMap.put("userName",StringUtils.initObject(userInfo.get("userName")));
			}

		// The report rows come from constructSearchReport and are stored under result.
		globalMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallConstructSearchReport(globalMap));
		List newResult = (List)globalMap.get("newResult");				
		// newResult starts as a new empty list on every call and collects the detail lines of all
		// report rows.
		newResult = new ArrayList();
		globalMap.put("newResult",newResult);
		List resultList = (List) globalMap.get("result");
		if(resultList!=null && resultList.size()>0){			
			for(int i=0;i<resultList.size();i++){		
				Map resultMap = (Map) resultList.get(i);
				globalMap.put("resultMap_loop",resultMap);
				// detailAccountGroup runs for the row's accountGroupCode, and its outputMap is
				// added onto the row.
				resultMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallDetailAccountGroup(globalMap));
				// The row's group name, code and groups become the working values that
				// constructDetailResultReport reads next.
				Map outputMap = (Map) ((Map)globalMap.get("resultMap_loop")).get("outputMap");
				if(outputMap!=null){					
					globalMap.put("accountGroupName",StringUtils.initObject(outputMap.get("accountGroupName")));
					globalMap.put("accountGroupCode",StringUtils.initObject(outputMap.get("accountGroupCode")));
					globalMap.put("accountGroupList",(List) outputMap.get("accountGroupList"));
				}
					
					List accountGroupList = (List)globalMap.get("accountGroupList");
					// Each group's accountList.data rows are copied to the group's own data key,
					// one level up.
					if(accountGroupList!=null && accountGroupList.size()>0){
						for(int j=0;j<accountGroupList.size();j++){		
							Map agMap = (Map) accountGroupList.get(j);
							globalMap.put("agMap_loop",agMap);
							Map accountList = (Map) ((Map)globalMap.get("agMap_loop")).get("accountList");
							if(accountList!=null){
								((Map)globalMap.get("agMap_loop")).put("data",(List)accountList.get("data"));
							}						
						}
						globalMap.remove("agMap_loop");
					}

					// constructDetailResultReport's result is added to the row as accountDetail,
					// and each of its entries is then appended to newResult.
					resultMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallConstructDetailResultReport(globalMap));
					List accountDetailList = (List) ((Map)globalMap.get("resultMap_loop")).get("accountDetail");
					if(accountDetailList!=null && accountDetailList.size()>0){
						for(int k=0;k<accountDetailList.size();k++){
							Map adMap = (Map) accountDetailList.get(k);
							globalMap.put("adMap_loop",adMap);	
							newResult = (List)globalMap.get("newResult");
							if(newResult==null){
								newResult = new ArrayList();
								globalMap.put("newResult",newResult);
							}
							newResult.add(globalMap.get("adMap_loop"));
						}
						globalMap.remove("adMap_loop");
					}
					logger.info("=============="+"newResult"+"=============="+StringUtils.convertToString(globalMap.get("newResult")));
				}	
				globalMap.remove("resultMap_loop");
			}
			//==================================================== download function ====================================================
			
			List dataDownloadList = (List)globalMap.get("dataDownload");
			if(dataDownloadList!=null && dataDownloadList.size()>0){
				for(int i=0;i<dataDownloadList.size();i++){		
					Map dataDownloadMap = (Map) dataDownloadList.get(i);
					globalMap.put("dataDownloadMap_loop",dataDownloadMap);
					// Each download section gets the stamp on every header and the full newResult
					// list as detail; all sections share that same list object.
					List headerList = (List) ((Map)globalMap.get("dataDownloadMap_loop")).get("header");
					if(headerList!=null && headerList.size()>0){
						for(int j=0;j<headerList.size();j++){
							Map headerMap = (Map) headerList.get(j);
							globalMap.put("headerMap_loop",headerMap);									
							((Map)globalMap.get("headerMap_loop")).put("generatedDate", StringUtils.initObject(globalMap.get("generatedDate")));
							((Map)globalMap.get("headerMap_loop")).put("userId", StringUtils.initObject(globalMap.get("userId")));
							((Map)globalMap.get("headerMap_loop")).put("userName", StringUtils.initObject(globalMap.get("userName")));
						}
						globalMap.remove("headerMap_loop");
					}
					
					((Map)globalMap.get("dataDownloadMap_loop")).put("detail",(List) globalMap.get("newResult"));				
				}
				globalMap.remove("dataDownloadMap_loop");
			}	
			globalMap.put("dataDownload",(List)globalMap.get("dataDownload"));				
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service constructMyCompanyProfileAccountGroupReport

	/**
	 * getDataForConsolidationReport loads the account groups and splits them
	 * by group code and then by service.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDataForConsolidationReportOutput getDataForConsolidationReport(GetDataForConsolidationReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetDataForConsolidationReportOutput outputVO = new GetDataForConsolidationReportOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);
			
			logger.debug("----- Start get consolidation data -----");
			
			// The DAO rows are split twice: first by groupCode, each group's rows under
			// accountGroupList, then inside each group by service, stored under
			// groupAccountByServices with rows under groupAccountDetailList.
			List accountGroupList = baseGetDataForConsolidationReportGetAccountGroup(globalMap);			
			globalMap.put("accountGroupList",accountGroupList);
			globalMap.put("accountGroupListByGroupCode",ListUtils.splitList((List)globalMap.get("accountGroupList"),"groupCode","accountGroupList"));
			List groupAccountList = (List) globalMap.get("accountGroupListByGroupCode");
			if(groupAccountList!=null && groupAccountList.size()>0){
				for(int i=0;i<groupAccountList.size();i++){		
					Map groupAccountMapItem = (Map) groupAccountList.get(i);
					globalMap.put("groupAccountMapItem_loop",groupAccountMapItem);				
					// Each pass keeps the split by service in its own group code item.
					((Map)globalMap.get("groupAccountMapItem_loop")).put("groupAccountByServices",ListUtils.splitList((List)((Map)globalMap.get("groupAccountMapItem_loop")).get("accountGroupList"),"service","groupAccountDetailList"));
				}
				globalMap.remove("groupAccountMapItem_loop");
			}
							
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getDataForConsolidationReport

	/**
	 * getInsertDeleteUpdateListAccountGroupTenant compares the selected tenants with the
	 * stored ones and fills the insert, update and delete lists.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInsertDeleteUpdateListAccountGroupTenantOutput getInsertDeleteUpdateListAccountGroupTenant(GetInsertDeleteUpdateListAccountGroupTenantInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetInsertDeleteUpdateListAccountGroupTenantOutput outputVO = new GetInsertDeleteUpdateListAccountGroupTenantOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);

			// Tenant-level diff keyed by tenantCode alone: with stored T1, T2 and selected T2, T3,
			// T3 is inserted, T2 updated and T1 deleted.
			List dbList = (List) globalMap.get("dbList");
			if(dbList!=null && dbList.size()>0){
				for(int i=0;i<dbList.size();i++){		
					Map dbMap = (Map) dbList.get(i);
					globalMap.put("dbMap_loop",dbMap);
					Map corpAccountGroupDetailList = (Map) globalMap.get("dbMap");
					if(corpAccountGroupDetailList==null){
						corpAccountGroupDetailList = new HashMap();
						globalMap.put("dbMap", corpAccountGroupDetailList);
					}
					// dbMap maps each stored tenant code to itself, so a non-null lookup means the
					// tenant is stored.
					corpAccountGroupDetailList.put(((Map)globalMap.get("dbMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("dbMap_loop")).get("tenantCode")));
				}
				globalMap.remove("dbMap_loop");
			}
			logger.debug("#### new corpAccountGroupDetailList ####" + StringUtils.convertToString(globalMap.get("dbMap")));

			List selectedList = (List) globalMap.get("selectedList");
			if(selectedList!=null && selectedList.size()>0){
				for(int i=0;i<selectedList.size();i++){		
					Map selectedDataMap = (Map) selectedList.get(i);
					globalMap.put("selectedDataMap_loop",selectedDataMap);
					Map corpAccountGroupDetailList = (Map) globalMap.get("dbMap");				
					if(corpAccountGroupDetailList!=null){
						((Map)globalMap.get("selectedDataMap_loop")).put("updatedTenant", StringUtils.initObject(corpAccountGroupDetailList.get(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode"))));
					}
					logger.debug("#### KEY MAP will updated ####" + StringUtils.convertToString(((Map)globalMap.get("selectedDataMap_loop")).get("updatedTenant")));
					if(selectedDataMap.get("updatedTenant")==null) {
						List insertList = (List) globalMap.get("insertList");
						if(insertList==null){
							insertList = new ArrayList();
							globalMap.put("insertList", insertList);
						}
						insertList.add(globalMap.get("selectedDataMap_loop"));
					}else{
						List updateList = (List) globalMap.get("updateList");
						if(updateList==null){
							updateList = new ArrayList();
							globalMap.put("updateList", updateList);
						}
						updateList.add(globalMap.get("selectedDataMap_loop"));
						// fkAccountGroupTntUpdated is a single value, so after the loop it holds
						// the criteria of the last update row.
						globalMap.put("fkAccountGroupTntUpdated",StringUtils.initObject(((Map)globalMap.get("selectedDataMap_loop")).get("criteria")));
					}
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if(selectedMap==null){
						selectedMap = new HashMap();
						globalMap.put("selectedMap", selectedMap);
					}
					selectedMap.put(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode")));
				}							
				globalMap.remove("selectedDataMap_loop");
			}
			logger.debug("#### Selected Map ####" + StringUtils.convertToString(globalMap.get("selectedMap")));
			logger.debug("############# insertList ###########" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("############# updateList #########" + StringUtils.convertToString(globalMap.get("updateList")));

			List dbListForDelete = (List) globalMap.get("dbList");	
			if(dbListForDelete!=null && dbListForDelete.size()>0){
				for(int i=0;i<dbListForDelete.size();i++){		
					Map updatedTenantMap = (Map) dbListForDelete.get(i);
					globalMap.put("dbMap_loop",updatedTenantMap);
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if(selectedMap!=null){
						((Map)globalMap.get("dbMap_loop")).put("updatedTenant", StringUtils.initObject(selectedMap.get(((Map)globalMap.get("dbMap_loop")).get("tenantCode"))));
					}
					logger.debug("#### updatedTenantMap ####" + StringUtils.convertToString(((Map)globalMap.get("dbMap_loop")).get("updatedTenant")));
					if(updatedTenantMap.get("updatedTenant")==null) {
						List deleteList = (List) globalMap.get("deleteList");
						if(deleteList==null){
							deleteList = new ArrayList();
							globalMap.put("deleteList", deleteList);
						}
						deleteList.add(globalMap.get("dbMap_loop"));
						// fkAccountGroupTntDeleted likewise ends with the criteria of the last
						// deleted row.
						globalMap.put("fkAccountGroupTntDeleted",StringUtils.initObject(((Map)globalMap.get("dbMap_loop")).get("criteria")));
					}
				}
				globalMap.remove("dbMap_loop");
		}
			logger.debug("#### Insert List DETAIL ####" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### update List  DETAIL ####" + StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### delete List DETAIL ####" + StringUtils.convertToString(globalMap.get("deleteList")));
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getInsertDeleteUpdateListAccountGroupTenant

	/**
	 * getAccountGroupTenantIdMap maps each tenant code of aGTenantList to its
	 * fkAccountGroupTnt, skipping entries without one.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAccountGroupTenantIdMapOutput getAccountGroupTenantIdMap(GetAccountGroupTenantIdMapInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetAccountGroupTenantIdMapOutput outputVO = new GetAccountGroupTenantIdMapOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);

			// Only entries with a fkAccountGroupTnt enter accounGroupTenantIdMap, tenant code to
			// that id; a repeated tenant code keeps the later id.
			List aGTenantList = (List) globalMap.get("aGTenantList");
			if(aGTenantList!=null && aGTenantList.size()>0){
				for(int i=0;i<aGTenantList.size();i++){		
					Map aGTenantMap = (Map) aGTenantList.get(i);
					globalMap.put("aGTenantMap_loop",aGTenantMap);

					if(aGTenantMap.get("fkAccountGroupTnt")!=null) {
						Map accounGroupTenantIdMap = (Map) globalMap.get("accounGroupTenantIdMap");
						if(accounGroupTenantIdMap==null){
							accounGroupTenantIdMap = new HashMap();
							globalMap.put("accounGroupTenantIdMap", accounGroupTenantIdMap);
						}
						accounGroupTenantIdMap.put(((Map)globalMap.get("aGTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("aGTenantMap_loop")).get("fkAccountGroupTnt")));
					}
				}
				globalMap.remove("aGTenantMap_loop");
			}
			logger.debug("############# accounGroupTenantIdMap #########" + StringUtils.convertToString(globalMap.get("accounGroupTenantIdMap")));
								
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getAccountGroupTenantIdMap
	//Start Helper Service====================================

	/**
	 * Calls the account setup service to append data to the tenant list;
	 * throws when the call reports a failure.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetAccountGroupByCorpIdAppendDataToTenantList(Map globalMap) throws Exception {
		// The call counts as failed only when isSuccess is exactly "N", so a null status passes;
		// then structure and tenant are returned, and isSuccess and message are also written into
		// globalMap.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList",(List)globalMap.get("tenantIdList"));
		mapInput.put("tenant",(List)globalMap.get("tenant"));
		// The raw structure put here replaces the converted one; the _startTime_, _timeout_ and
		// ancestorList entries are forwarded unchanged.
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("pcccaaccountsetupservice","appendDataToTenantList",new Object[]{mapInput,mapInput});			
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){			
			result.put("structure",mapOutput.get("structure"));
			result.put("tenant",mapOutput.get("tenant"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			
			return result;
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Passes the whole working map to the DAO, so the tenant entry merged just before is part of
	 * the query input.
	 */
	@SuppressWarnings("unchecked")
	private List baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(Map globalMap) throws Exception {
		List result = new ArrayList();		
		
		result = appDao.baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(globalMap);
		
		return result;
	}

    /**
    *<p>Flow Name :  getAccountrGroupForDroplistByCorpId</p>
    */
    private Map baseGetAccountrGroupForDroplistByCorpIdCallGetAccountGroupByCorpId(Map globalMap) throws Exception {
        // Calls getAccountGroupByCorpId directly on this object with a bean holding structure,
        // corpId, tenantIdList and tenant, and with globalMap as its input map.
        Map result = new HashMap();
        GetAccountGroupByCorpIdInput inputVO = new GetAccountGroupByCorpIdInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantIdList(((List)globalMap.get("tenantIdList")));
        inputVO.setTenant(((List)globalMap.get("tenant")));

        GetAccountGroupByCorpIdOutput outputVO = this.getAccountGroupByCorpId(inputVO,globalMap);
        String status = outputVO.getIsSuccess();

        // A "N" answer becomes an exception for the caller's catch; otherwise structure and
        // accountGroupList are returned and status and message are copied into globalMap.
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {

        result.put("structure", outputVO.getStructure());
        result.put("accountGroupList", outputVO.getAccountGroupList());

        globalMap.put("isSuccess", outputVO.getIsSuccess());
        globalMap.put("message", outputVO.getMessage());
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceInitializePagination(Map globalMap) throws Exception {
         // Both numbers pass through IntegerUtils.initObject; the page helper returns currentPage,
         // pageSize and offsetPage, which the caller merges over its own.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));


        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("currentPage", mapOutput.get("currentPage"));
        result.put("pageSize", mapOutput.get("pageSize"));
        result.put("offsetPage", mapOutput.get("offsetPage"));
        return result;
        }
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildcardToAccountGroupCode(Map globalMap) throws Exception {
          // The group code goes to the account setup service as searchCriteria and comes back with
          // its wildcards as the new accountGroupCode.
          Map mapInput = new HashMap();
          Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("searchCriteria", StringUtils.initObject(globalMap.get("accountGroupCode")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendWildcardToSearchCriteria", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("accountGroupCode", mapOutput.get("searchCriteria"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildcardToAccountGroupName(Map globalMap) throws Exception {
         // Same service call as for the code, applied to accountGroupName.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("searchCriteria", StringUtils.initObject(globalMap.get("accountGroupName")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendWildcardToSearchCriteria", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("accountGroupName", mapOutput.get("searchCriteria"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildCardToTenantList(Map globalMap) throws Exception {
        // Sends tenantIdList and tenant to appendDataToTenantList and returns the rewritten
        // structure and tenant.
        Map mapInput = new HashMap();
        Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendDataToTenantList", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("tenant", mapOutput.get("tenant"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private List baseSearchAccountGroupListGetAccountGroupList(Map globalMap) throws Exception {
        // List query of the search page; it runs while currentPage holds the row offset.
        List result = new ArrayList();

        result = appDao.baseSearchAccountGroupListGetAccountGroupList(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private List baseSearchAccountGroupListGetTotalRecord(Map globalMap) throws Exception {
        // Count query; the caller takes the number of rows returned as totalRecord.
        List result = new ArrayList();

        result = appDao.baseSearchAccountGroupListGetTotalRecord(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
         // Sends totalRecord and pageSize and returns only totalPage; status and message in
         // globalMap are left as they were.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
        }
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
         // Packs accountGroupList with the paging numbers into the page helper's data table and
         // returns that as accountGroupMap.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List)globalMap.get("accountGroupList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("accountGroupMap", mapOutput.get("returnMap"));

        return result;
        }
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private Map baseDetailAccountGroupCallGetAccountGroupTenantByAccountGroupId(Map globalMap) throws Exception {
             // Calls getAccountGroupTenantByAccountGroupCode with code and corpId and returns its
             // tenant rows; unlike some helpers it writes no status into globalMap.
             Map result = new HashMap();
             GetAccountGroupTenantByAccountGroupCodeInput inputVO = new GetAccountGroupTenantByAccountGroupCodeInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

             GetAccountGroupTenantByAccountGroupCodeOutput outputVO = this.getAccountGroupTenantByAccountGroupCode(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("accountGroupTenantList", outputVO.getAccountGroupTenantList());
         }
        return result;
}

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetAccountsGroupDetails(Map globalMap) throws Exception {
             // Detail rows of the group, read with the working map.
             List result = new ArrayList();

             result = appDao.baseDetailAccountGroupGetAccountsGroupDetails(globalMap);
        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetTenantByName(Map globalMap) throws Exception {
        // Tenant rows for the collected names, called right after tenantNameList is filled.
        List result = new ArrayList();

        result = appDao.baseDetailAccountGroupGetTenantByName(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetOldAGTenantLIst(Map globalMap) throws Exception {
        // Stored tenant rows of the group, giving oldTenantCode and oldAGTenantId per row.
        List result = new ArrayList();

        result = appDao.baseDetailAccountGroupGetOldAGTenantLIst(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private Map baseDetailAccountGroupPcccaaccountsetupserviceGetAllAccountToGetOriginalValue(Map globalMap) throws Exception {
        // Asks the account setup service for the original account flags of the corporate and its
        // tenants and returns currentAccountMap, which the caller reads by account number.
        Map mapInput = new HashMap();
        Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "getAllAccountToGetOriginalValue", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("currentAccountMap", mapOutput.get("currentAccountMap"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  getAccountGroupTenantByAccountGroupCode</p>
    */
    private List baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(Map globalMap) throws Exception {
        // Besides returning the rows, sets isSuccess "Y" and an empty message, which become the
        // enclosing call's status.
        List result = new ArrayList();

        result = appDao.baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroupConfirm</p>
    */
    private List baseDeleteAccountGroupConfirmGetExistInUserGroup(Map globalMap) throws Exception {
        // Rows of user groups that still use the account group; the caller checks only their
        // number.
        List result = new ArrayList();

        result = appDao.baseDeleteAccountGroupConfirmGetExistInUserGroup(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private Map baseDeleteAccountGroupsExecuteWFGetaccountGroupList(Map globalMap) throws Exception {
        // Returns the group row as a map and sets isSuccess "Y" with an empty message; the caller
        // treats an empty map as not found.
        Map result = new HashMap();

        result = appDao.baseDeleteAccountGroupsExecuteWFGetaccountGroupList(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private List baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(Map globalMap) throws Exception {
         // Tenant rows of the group; the caller reads each row's id.
         List result = new ArrayList();

         result = appDao.baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(Map globalMap) throws Exception {
         // Deletes the group's detail rows and sets the message "Data has been deleted.".
         appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(globalMap);

         globalMap.put("isSuccess", "Y");
         globalMap.put("message", "Data has been deleted.");

         return ;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(Map globalMap) throws Exception {
        // Deletes the group's tenant rows; it runs after the detail rows are gone.
        appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");

        return ;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(Map globalMap) throws Exception {
         // Deletes the group row itself, the last of the three deletes.
         appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(globalMap);

         globalMap.put("isSuccess", "Y");
         globalMap.put("message", "Data has been deleted.");

         return ;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListAppendTennantIdList(Map globalMap) throws Exception {
         // Same appendDataToTenantList call the search uses, run here before the product queries.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendDataToTenantList", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("tenant", mapOutput.get("tenant"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListCallGetCorpAndPackageInfo(Map globalMap) throws Exception {
             // Calls getCorpAndPackageInfo with corpId, tenant and channel and returns
             // channelTenantIdList, corpPackageCode and corpIsSpecial.
             Map result = new HashMap();
             GetCorpAndPackageInfoInput inputVO = new GetCorpAndPackageInfoInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
             inputVO.setTenant(((List)globalMap.get("tenant")));
             inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));

             GetCorpAndPackageInfoOutput outputVO = this.getCorpAndPackageInfo(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

                result.put("structure", outputVO.getStructure());
                result.put("channelTenantIdList", outputVO.getChannelTenantIdList());
                result.put("corpPackageCode", outputVO.getCorpPackageCode());
                result.put("corpIsSpecial", outputVO.getCorpIsSpecial());

                globalMap.put("isSuccess", outputVO.getIsSuccess());
                globalMap.put("message", outputVO.getMessage());
         }

        return result;
}

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListGetCustomPackage(Map globalMap) throws Exception {
        // The corporate's custom package row; the caller reads its customPackageId.
        Map result = new HashMap();

        result = appDao.baseGetProductListGetCustomPackage(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private List baseGetProductListGetServiceFromCustomPackage(Map globalMap) throws Exception {
         // Services of the custom package, used for special corporates.
         List result = new ArrayList();

         result = appDao.baseGetProductListGetServiceFromCustomPackage(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private List baseGetProductListGetProductListServicePackage(Map globalMap) throws Exception {
        // Products of the standard service package, used when corpIsSpecial is not true.
        List result = new ArrayList();

        result = appDao.baseGetProductListGetProductListServicePackage(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  checkAccountGroupExist</p>
    */
    private Map baseCheckAccountGroupExistCallGetAccountGroupTenantByAccountGroupCode(Map globalMap) throws Exception {
             // Same tenant lookup the detail view uses, called by checkAccountGroupExist with the
             // upper-cased code.
             Map result = new HashMap();
             GetAccountGroupTenantByAccountGroupCodeInput inputVO = new GetAccountGroupTenantByAccountGroupCodeInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

             GetAccountGroupTenantByAccountGroupCodeOutput outputVO = this.getAccountGroupTenantByAccountGroupCode(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("accountGroupTenantList", outputVO.getAccountGroupTenantList());
         }
        return result;
    }

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private Map baseAddAccountGroupExecuteWFGetAccountGroupExist(Map globalMap) throws Exception {
        // Looks up a group with the submitted code; a non-empty map means it already exists.
        Map result = new HashMap();

        result = appDao.baseAddAccountGroupExecuteWFGetAccountGroupExist(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private Map baseAddAccountGroupExecuteWFCallGetTenantDisplay(Map globalMap) throws Exception {
             // Resolves the submitted groups into tenantIdList and tenantDisplay, the tenants
             // whose rows are created next.
             Map result = new HashMap();
             GetTenantDisplayInput inputVO = new GetTenantDisplayInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              inputVO.setAccountGroupList(((List)globalMap.get("accountGroupList")));

             GetTenantDisplayOutput outputVO = this.getTenantDisplay(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("tenantIdList", outputVO.getTenantIdList());
             result.put("tenantDisplay", outputVO.getTenantDisplay());

             globalMap.put("isSuccess", outputVO.getIsSuccess());
             globalMap.put("message", outputVO.getMessage());
         }

        return result;
}

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private void baseAddAccountGroupExecuteWFSaveAccountGroup(Map globalMap) throws Exception {
        // Inserts the group row and sets the message "Data has been saved.".
        appDao.baseAddAccountGroupExecuteWFSaveAccountGroup(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");

        return ;
    }

    /**
     * Hands the new group's id, creator, date, channel, corpId, tenant codes and groups to
     * saveAccountGroupTenantAndAccountDetail; createdDate is converted to a long by
     * DateUtils.convertToLong.
     */
    private Map baseAddAccountGroupExecuteWFCallSaveAccountGroupTenantAndAccountDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        SaveAccountGroupTenantAndAccountDetailInput inputVO = new SaveAccountGroupTenantAndAccountDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        inputVO.setIdOfAccountGroup(StringUtils.initObject(globalMap.get("idOfAccountGroup")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        SaveAccountGroupTenantAndAccountDetailOutput outputVO = saveAccountGroupTenantAndAccountDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Corporate package rows, one per channel tenant.
     */
    private List baseGetCorpAndPackageInfoGetCorpAndPackageCode(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetCorpAndPackageInfoGetCorpAndPackageCode(globalMap);
        return result;
    }
    /**
     * Count of matching transfer accounts, read from its count entry.
     */
    private Map baseGetTransferAcccountListGetAccountCount(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseGetTransferAcccountListGetAccountCount(globalMap);
        return result;
    }
    /**
     * Account and service rows for the transfer page, queried after offset is set.
     */
    private List baseGetTransferAcccountListGetAccountServiceList(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetTransferAcccountListGetAccountServiceList(globalMap);
        return result;
    }
    /**
     * The group row by id; the caller treats an empty map as not existing.
     */
    private Map baseEditAccountGroupExecuteWfGetAccountGroupById(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseEditAccountGroupExecuteWfGetAccountGroupById(globalMap);
        return result;
    }
    /**
     * Passes the submitted groups as accountGroupList and the stored ones as
     * dataBaseAccountGroupList to editAccountGroupTenant, with the edit's user, date, group id,
     * code, corpId and channel.
     */
    private Map baseEditAccountGroupExecuteWfCallEditAccountGroupTenant(Map globalMap) throws Exception { 
        Map result = new HashMap();
        EditAccountGroupTenantInput inputVO = new EditAccountGroupTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
        inputVO.setUpdatedDate(StringUtils.initObject(globalMap.get("updatedDate")));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        inputVO.setDataBaseAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
        EditAccountGroupTenantOutput outputVO = editAccountGroupTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The selected tenants' display, not the stored tenants', is returned as tenantDisplay.
        result.put("tenantDisplay",outputVO.getTenantDisplaySelected());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Updates the group row as the last step of the edit, with message "Data has been saved.".
     */
    private void baseEditAccountGroupExecuteWfUpdateAccountGroup(Map globalMap) throws Exception { 
        appDao.baseEditAccountGroupExecuteWfUpdateAccountGroup(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    /**
     * Sends the collected tenant names to the display helper service as listTenant.
     */
    private Map baseGetTenantDisplayDisplayhelperserviceGetTenantDisplay(Map globalMap) throws Exception { 
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("listTenant",(List)globalMap.get("tenantNameList"));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("displayhelperservice", "getTenantDisplay",new Object[]{mapInput,mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status))
        { 
        throw new CommonException((String)mapOutput.get("message"));
        }
        result.put("structure",mapOutput.get("structure"));
        result.put("tenantDisplay",mapOutput.get("tenantDisplayValue"));
        globalMap.put("isSuccess",mapOutput.get("isSuccess"));
        globalMap.put("message",mapOutput.get("message"));
        return result;
    }
    /**
     * Inserts one tenant row per call, with the id and date the caller's loop set.
     */
    private void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(Map globalMap) throws Exception { 
        appDao.baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    /**
     * Channel tenants for the tenants being saved; rows carry fk_tenant and idOfChannelTenant.
     */
    private List baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(globalMap);
        return result;
    }
    /**
     * Service menu channel tenant rows; each carries a service and an id.
     */
    private List baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(globalMap);
        return result;
    }
    /**
     * Flattens accountGroupList through getAccountGroupDetailList and returns accountDetailList.
     */
    private Map baseSaveAccountGroupTenantAndAccountDetailCallGetAccountGroupDetailList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("accountDetailList",outputVO.getAccountDetailList());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Looks up corporate account ids for the flattened accounts and returns corpAccountMap; status
     * and message in globalMap are left unchanged.
     */
    private Map baseSaveAccountGroupTenantAndAccountDetailCallGetCorpAccountMap(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetCorpAccountListInput inputVO = new GetCorpAccountListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountList((List)globalMap.get("accountDetailList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        GetCorpAccountListOutput outputVO = getCorpAccountList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("corpAccountMap",outputVO.getCorpAccountMap());
        return result;
    }
    /**
     * Inserts one detail row per call, linked through the id entries the caller's loop set.
     */
    private void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(Map globalMap) throws Exception { 
        appDao.baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    /**
     * Corporate account rows for the gathered account numbers, each with accountNo and
     * idOfCorpAccount.
     */
    private List baseGetCorpAccountListGetCorpAccount(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetCorpAccountListGetCorpAccount(globalMap);
        return result;
    }
    /**
     * Count query of the service-code account search.
     */
    private Map baseGetAccountListByServiceCodeGetAccountCount(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseGetAccountListByServiceCodeGetAccountCount(globalMap);
        return result;
    }
    /**
     * Account rows of the service-code search.
     */
    private List baseGetAccountListByServiceCodeGetAccountServiceList(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetAccountListByServiceCodeGetAccountServiceList(globalMap);
        return result;
    }
    /**
     * Resolves tenants for the submitted selection and returns them under the *Selected keys.
     * baseEditAccountGroupTenantCallGetTenantDisplay runs the same operation on the database list
     * under the plain keys, so the two results do not collide.
     */
    private Map baseEditAccountGroupTenantCallGetTenantDisplaySelected(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdListSelected",outputVO.getTenantIdList());
        result.put("tenantDisplaySelected",outputVO.getTenantDisplay());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * The stored side of the edit, dataBaseAccountGroupList, resolved to tenantIdList and
     * tenantDisplay.
     */
    private Map baseEditAccountGroupTenantCallGetTenantDisplay(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdList",outputVO.getTenantIdList());
        result.put("tenantDisplay",outputVO.getTenantDisplay());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * The tenant diff gets the submitted groups as selectedList and the stored groups as dbList;
     * its three lists come back renamed with the AGTenant prefix.
     */
    private Map baseEditAccountGroupTenantCallGetInsertDeleteUpdateListAccountGroupTenant(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetInsertDeleteUpdateListAccountGroupTenantInput inputVO = new GetInsertDeleteUpdateListAccountGroupTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSelectedList((List)globalMap.get("accountGroupList"));
        inputVO.setDbList((List)globalMap.get("dataBaseAccountGroupList"));
        GetInsertDeleteUpdateListAccountGroupTenantOutput outputVO = getInsertDeleteUpdateListAccountGroupTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("updateAGTenantList",outputVO.getUpdateList());
        result.put("deleteAGTenantList",outputVO.getDeleteList());
        result.put("insertAGTenantList",outputVO.getInsertList());
        // The last updated and deleted criteria are returned along with the lists.
        result.put("fkAccountGroupTntUpdated",outputVO.getFkAccountGroupTntUpdated());
        result.put("fkAccountGroupTntDeleted",outputVO.getFkAccountGroupTntDeleted());
        return result;
    }
    /**
     * Resolves the tenant codes of the submitted groups as tenantIdInsertList, the codes passed to
     * the tenant save.
     */
    private Map baseEditAccountGroupTenantCallGetTenantDisplayInsertList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdInsertList",outputVO.getTenantIdList());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Saves inserted tenants: updatedBy and updatedDate are passed as creator and date,
     * accountGroupId as the group id, and insertAGTenantList as the groups whose accounts become
     * detail rows.
     */
    private Map baseEditAccountGroupTenantCallSaveAccountGroupTenantAndAccountDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        SaveAccountGroupTenantAndAccountDetailInput inputVO = new SaveAccountGroupTenantAndAccountDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("updatedDate")));
        inputVO.setIdOfAccountGroup(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenantIdList((List)globalMap.get("tenantIdInsertList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setAccountGroupList((List)globalMap.get("insertAGTenantList"));
        SaveAccountGroupTenantAndAccountDetailOutput outputVO = saveAccountGroupTenantAndAccountDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The outcome is stored under isSuccessSaveDetail rather than isSuccess.
        globalMap.put("isSuccessSaveDetail",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Deletes the tenants in deleteAGTenantList for accountGroupId through
     * deleteAccountGroupTenantAndDetail.
     */
    private Map baseEditAccountGroupTenantCallDeleteAccountGroupTenantAndDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        DeleteAccountGroupTenantAndDetailInput inputVO = new DeleteAccountGroupTenantAndDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDeleteAGTenantList((List)globalMap.get("deleteAGTenantList"));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        DeleteAccountGroupTenantAndDetailOutput outputVO = deleteAccountGroupTenantAndDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Hands the kept tenants to editAccountGroupDetail with the stored groups, the working map's
     * createdBy and createdDate, channel, corpId, code and the last updated criteria.
     */
    private Map baseEditAccountGroupTenantCallEditAccountGroupDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        EditAccountGroupDetailInput inputVO = new EditAccountGroupDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDataBaseAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        inputVO.setUpdateAGTenantList((List)globalMap.get("updateAGTenantList"));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setFkAccountGroupTntUpdated(StringUtils.initObject(globalMap.get("fkAccountGroupTntUpdated")));
        inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
        EditAccountGroupDetailOutput outputVO = editAccountGroupDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The outcome is stored as isSuccessUpdateTenant.
        globalMap.put("isSuccessUpdateTenant",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Flattens updateAGTenantList into selectedAccountDetailList, the selected side of the detail
     * diff.
     */
    private Map baseEditAccountGroupDetailCallGetSelectedDataOfAccountGroupList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("updateAGTenantList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("selectedAccountDetailList",outputVO.getAccountDetailList());
        return result;
    }
    /**
     * Flattens dataBaseAccountGroupList into dataBaseAccountDetailList, the stored side.
     */
    private Map baseEditAccountGroupDetailCallGetDBAccountGroupDetailList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("dataBaseAccountDetailList",outputVO.getAccountDetailList());
        return result;
    }
    /**
     * Runs the detail diff and returns insertList, updateList and deleteList.
     */
    private Map baseEditAccountGroupDetailCallGetInsertDeleteUpdateListAccountGroupDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetInsertDeleteUpdateListAccountGroupDetailListInput inputVO = new GetInsertDeleteUpdateListAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSelectedList((List)globalMap.get("selectedAccountDetailList"));
        inputVO.setDbList((List)globalMap.get("dataBaseAccountDetailList"));
        GetInsertDeleteUpdateListAccountGroupDetailListOutput outputVO = getInsertDeleteUpdateListAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("insertList",outputVO.getInsertList());
        result.put("updateList",outputVO.getUpdateList());
        result.put("deleteList",outputVO.getDeleteList());
        return result;
    }

	/**
	 * Resolves updateAGTenantList to tenantIdList only; no display value is returned.
	 */
	private Map baseEditAccountGroupDetailCallGetTenantDisplays(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetTenantDisplayInput getTenantDisplayInput=new GetTenantDisplayInput();
		getTenantDisplayInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getTenantDisplayInput.setAccountGroupList((List)globalMap.get("updateAGTenantList"));
		GetTenantDisplayOutput getTenantDisplayOutput = getTenantDisplay(getTenantDisplayInput, globalMap);
		String isSuccess = getTenantDisplayOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("tenantIdList",getTenantDisplayOutput.getTenantIdList());
			
		} else {
			throw new CommonException(getTenantDisplayOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Tenant rows of the group by code and corpId, used to map tenant codes to tenant row ids.
	 */
	private Map baseEditAccountGroupDetailCallGetAccountGroupTenantByAccountGroupCode(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetAccountGroupTenantByAccountGroupCodeInput getAccountGroupTenantByAccountGroupCodeInput=new GetAccountGroupTenantByAccountGroupCodeInput();
		getAccountGroupTenantByAccountGroupCodeInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getAccountGroupTenantByAccountGroupCodeInput.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
		getAccountGroupTenantByAccountGroupCodeInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetAccountGroupTenantByAccountGroupCodeOutput getAccountGroupTenantByAccountGroupCodeOutput = getAccountGroupTenantByAccountGroupCode(getAccountGroupTenantByAccountGroupCodeInput, globalMap);
		String isSuccess = getAccountGroupTenantByAccountGroupCodeOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getAccountGroupTenantByAccountGroupCodeOutput.getStructure());
			returnMap.put("accountGroupTenantList", getAccountGroupTenantByAccountGroupCodeOutput.getAccountGroupTenantList());
		} else {
			throw new CommonException(getAccountGroupTenantByAccountGroupCodeOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Saves the insertList rows through saveAccountGroupDetail with accountGroupTenantIdMap,
	 * tenantIdList and the working map's creator, date, channel and corpId.
	 */
	private Map baseEditAccountGroupDetailCallSaveAccountGroupDetail(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		SaveAccountGroupDetailInput saveAccountGroupDetailInput=new SaveAccountGroupDetailInput();		
		saveAccountGroupDetailInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		saveAccountGroupDetailInput.setAccountDetailList((List)globalMap.get("insertList"));
		saveAccountGroupDetailInput.setAccountGroupTenantIdMap((Map)globalMap.get("accountGroupTenantIdMap"));
		saveAccountGroupDetailInput.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		saveAccountGroupDetailInput.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		saveAccountGroupDetailInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		saveAccountGroupDetailInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		saveAccountGroupDetailInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		SaveAccountGroupDetailOutput saveAccountGroupDetailOutput = saveAccountGroupDetail(saveAccountGroupDetailInput, globalMap);
		String isSuccess = saveAccountGroupDetailOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", saveAccountGroupDetailOutput.getStructure());
			globalMap.put("isSuccess",saveAccountGroupDetailOutput.getIsSuccess());
			globalMap.put("message",saveAccountGroupDetailOutput.getMessage());
		} else {
			throw new CommonException(saveAccountGroupDetailOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Builds serviceMenuChannelMap for the channel and tenantIdList through
	 * getServiceMenuChannelTenant.
	 */
	private Map baseEditAccountGroupDetailCallGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetServiceMenuChannelTenantInput getServiceMenuChannelTenantInput=new GetServiceMenuChannelTenantInput();
		getServiceMenuChannelTenantInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getServiceMenuChannelTenantInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		getServiceMenuChannelTenantInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetServiceMenuChannelTenantOutput getServiceMenuChannelTenantOutput = getServiceMenuChannelTenant(getServiceMenuChannelTenantInput, globalMap);
		String isSuccess = getServiceMenuChannelTenantOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("serviceMenuChannelMap", getServiceMenuChannelTenantOutput.getServiceMenuChannelMap());
		} else {
			throw new CommonException(getServiceMenuChannelTenantOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Corporate account ids for the rows of deleteList.
	 */
	private Map baseEditAccountGroupDetailCallGetCorpAccountIIdMapDelete(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("deleteList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Deletes detail rows for the current delete row, which the caller has given
	 * fkAccountGroupTnt, fkCorpAccountNo and idByServiceList.
	 */
	private void baseEditAccountGroupDetailDeleteAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseEditAccountGroupDetailDeleteAccountGroupDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Corporate account ids for the rows of updateList.
	 */
	private Map baseEditAccountGroupDetailCallGetCorpAccountList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("updateList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Updates detail rows for the current update row and reports under isSuccessUpdate.
	 */
	private void baseEditAccountGroupDetailUpdateAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseEditAccountGroupDetailUpdateAccountGroupDetail(globalMap);
		globalMap.put("isSuccessUpdate", "Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Runs deleteAccountGroupConfirm for accountGroupId; a group still used by user groups throws
	 * here.
	 */
	private Map baseDeleteAccountGroupTenantAndDetailCallDeleteAccountGroupConfirm(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		DeleteAccountGroupConfirmInput deleteAccountGroupConfirmInput=new DeleteAccountGroupConfirmInput();
		deleteAccountGroupConfirmInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		deleteAccountGroupConfirmInput.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
		DeleteAccountGroupConfirmOutput deleteAccountGroupConfirmOutput = deleteAccountGroupConfirm(deleteAccountGroupConfirmInput, globalMap);
		String isSuccess = deleteAccountGroupConfirmOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", deleteAccountGroupConfirmOutput.getStructure());
			globalMap.put("isSuccess",deleteAccountGroupConfirmOutput.getIsSuccess());
			globalMap.put("message",deleteAccountGroupConfirmOutput.getMessage());
		} else {
			throw new CommonException(deleteAccountGroupConfirmOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Deletes detail rows once accountGroupTenantIdList is filled and records
	 * isSuccessDeleteAGDetail.
	 */
	private void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(globalMap);
		globalMap.put("isSuccessDeleteAGDetail", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Deletes the tenant rows after their details and records isSuccessDeleteAGTenant.
	 */
	private void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(Map globalMap) throws Exception {
		appDao.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(globalMap);
		globalMap.put("isSuccessDeleteAGTenant", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Channel tenant rows for the detail save.
	 */
	private List baseSaveAccountGroupDetailGetChannelTenantListByTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseSaveAccountGroupDetailGetChannelTenantListByTenant(globalMap);
		return returnList;
	}

	/**
	 * Service menu rows for the detail save.
	 */
	private List baseSaveAccountGroupDetailGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseSaveAccountGroupDetailGetServiceMenuChannelTenant(globalMap);
		return returnList;
	}

	/**
	 * Corporate account ids for the detail rows in accountDetailList.
	 */
	private Map baseSaveAccountGroupDetailCallGetCorpAccountMap(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("accountDetailList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Inserts one detail row per call.
	 */
	private void baseSaveAccountGroupDetailSaveAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseSaveAccountGroupDetailSaveAccountGroupDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Channel tenant rows for getServiceMenuChannelTenant.
	 */
	private List baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(globalMap);
		return returnList;
	}

	/**
	 * Service menu rows for getServiceMenuChannelTenant.
	 */
	private List baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(globalMap);
		return returnList;
	}

	/**
	 * Flattens the submitted groups for confirmAccountGroup and returns accountDetailList.
	 */
	private Map baseConfirmAccountGroupCallGetAccountGroupDetailList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetAccountGroupDetailListInput getAccountGroupDetailListInput=new GetAccountGroupDetailListInput();
		getAccountGroupDetailListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getAccountGroupDetailListInput.setAccountGroupList((List)globalMap.get("accountGroupList"));
		GetAccountGroupDetailListOutput getAccountGroupDetailListOutput = getAccountGroupDetailList(getAccountGroupDetailListInput, globalMap);
		String isSuccess = getAccountGroupDetailListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getAccountGroupDetailListOutput.getStructure());
			returnMap.put("accountDetailList", getAccountGroupDetailListOutput.getAccountDetailList());
			globalMap.put("isSuccess",getAccountGroupDetailListOutput.getIsSuccess());
			globalMap.put("message",getAccountGroupDetailListOutput.getMessage());
		} else {
			throw new CommonException(getAccountGroupDetailListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Corporate account of the current detail row; an empty map fails the confirmation.
	 */
	private Map baseConfirmAccountGroupGetCorpAccount(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		returnMap = appDao.baseConfirmAccountGroupGetCorpAccount(globalMap);
		return returnMap;
	}

	/**
	 * Runs getProductList for one tenant, passing tenantCodeList as tenant, and returns its
	 * productList table as productMap.
	 */
	private Map baseConfirmAccountGroupCallGetProductByTenant(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetProductListInput getProductListInput=new GetProductListInput();
		getProductListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getProductListInput.setInputServiceType(StringUtils.initObject(globalMap.get("inputServiceType")));
		getProductListInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		getProductListInput.setTenant((List)globalMap.get("tenantCodeList"));
		getProductListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		getProductListInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		GetProductListOutput getProductListOutput = getProductList(getProductListInput, globalMap);
		String isSuccess = getProductListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("productMap", getProductListOutput.getProductList());
		} else {
			throw new CommonException(getProductListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Report variant of the code wildcard call, with the same service and keys the search uses.
	 */
	private Map baseConstructSearchReportAppendWildcardToAccountGroupCode(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("searchCriteria",StringUtils.initObject(globalMap.get("accountGroupCode")));
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendWildcardToSearchCriteria",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("accountGroupCode",outputAppendWildcard.get("searchCriteria"));
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	/**
	 * Report variant of the name wildcard call.
	 */
	private Map baseConstructSearchReportAppendWildcardToAccountGroupName(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("searchCriteria",StringUtils.initObject(globalMap.get("accountGroupName")));
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendWildcardToSearchCriteria",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("accountGroupName",outputAppendWildcard.get("searchCriteria"));
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	/**
	 * Report variant of the tenant call.
	 */
	private Map baseConstructSearchReportAppendWildCardToTenantList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("tenantIdList",(List)globalMap.get("tenantIdList"));
		inputAppendWildcard.put("tenant",(List)globalMap.get("tenant"));
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendDataToTenantList",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("tenant",outputAppendWildcard.get("tenant"));
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	/**
	 * Account group rows for the report, without paging.
	 */
	private List baseConstructSearchReportGetAccountGroupList(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseConstructSearchReportGetAccountGroupList(globalMap);
		return returnList;
	}

	/**
	 * Runs constructSearchReport with the tenants and corpId and returns its result rows.
	 */
	private Map baseConstructMyCompanyProfileAccountGroupReportCallConstructSearchReport(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		ConstructSearchReportInput constructSearchReportInput=new ConstructSearchReportInput();
		constructSearchReportInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		constructSearchReportInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		constructSearchReportInput.setTenant((List)globalMap.get("tenant"));
		constructSearchReportInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		ConstructSearchReportOutput constructSearchReportOutput = constructSearchReport(constructSearchReportInput, globalMap);
		String isSuccess = constructSearchReportOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("result", constructSearchReportOutput.getResult());
		} else {
			throw new CommonException(constructSearchReportOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Runs detailAccountGroup for the current report row's accountGroupCode and returns its
	 * outputMap.
	 */
	private Map baseConstructMyCompanyProfileAccountGroupReportCallDetailAccountGroup(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		DetailAccountGroupInput detailAccountGroupInput=new DetailAccountGroupInput();
		detailAccountGroupInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		detailAccountGroupInput.setAccountGroupCode(StringUtils.initObject(((Map)globalMap.get("resultMap_loop")).get("accountGroupCode")));
		detailAccountGroupInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		DetailAccountGroupOutput detailAccountGroupOutput = detailAccountGroup(detailAccountGroupInput, globalMap);
		String isSuccess = detailAccountGroupOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("outputMap", detailAccountGroupOutput.getOutputMap());
		} else {
			throw new CommonException(detailAccountGroupOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Runs constructDetailResultReport with the group values taken from the row's outputMap and
	 * returns its result as accountDetail.
	 */
	private Map baseConstructMyCompanyProfileAccountGroupReportCallConstructDetailResultReport(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		ConstructDetailResultReportInput constructDetailResultReportInput=new ConstructDetailResultReportInput();
		constructDetailResultReportInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		constructDetailResultReportInput.setAccountGroupList((List)globalMap.get("accountGroupList"));
		constructDetailResultReportInput.setAccountGroupName(StringUtils.initObject(globalMap.get("accountGroupName")));
		constructDetailResultReportInput.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
		ConstructDetailResultReportOutput constructDetailResultReportOutput = constructDetailResultReport(constructDetailResultReportInput, globalMap);
		String isSuccess = constructDetailResultReportOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("accountDetail", constructDetailResultReportOutput.getResult());
		} else {
			throw new CommonException(constructDetailResultReportOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Rows for the consolidation report, carrying the groupCode and service they are split by.
	 */
	private List baseGetDataForConsolidationReportGetAccountGroup(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetDataForConsolidationReportGetAccountGroup(globalMap);
		return returnList;
	}

	/**
	 * Copies every readable bean property into map under its property name, nulls included, so a
	 * null property overwrites a same-named entry left by validation; Introspector also reports
	 * getClass, so a "class" entry is added as well.
	 */
	private void copyVOToMap(Object voObject, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		Object[] argsObj = null;
		BeanInfo beanInfo = Introspector.getBeanInfo(voObject.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propDesc : propertyDescriptors) {
			Method method = propDesc.getReadMethod();
			if (method!=null) {
				map.put(propDesc.getName(), method.invoke(voObject, argsObj));
			}
		}
	}

	/**
	 * Writes every property that has a setter from the map entry of the same name, so a missing
	 * entry sets the property to null; a value of the wrong type makes Method.invoke throw, which
	 * the public method's catch reports as "N".
	 */
	private void copyMapToVO(Map map, Object voObject) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(voObject.getClass());

		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propDesc : propertyDescriptors) {
			Method method = propDesc.getWriteMethod();
			if (method != null) {
				// BigInteger values are narrowed with intValue(), so 37 stays 37 while values
				// beyond the int range wrap around.
				if (map.get(propDesc.getName()) != null && (map.get(propDesc.getName()) instanceof BigInteger)) {
					method.invoke(voObject, ((BigInteger) map.get(propDesc.getName())).intValue());
				} else {
					method.invoke(voObject, map.get(propDesc.getName()));
				}
			}
		}

	}

}
