/*
 * Serves authorized limit schemes: paged and unpaged search, a detail view with one limit tab per
 * tenant, add, update and delete of a scheme and its tenant rows, dropdown options, and report and
 * pending-task payloads. Each public method validates the incoming map, copies its input VO's
 * properties into the returned working map, runs steps that read and write that map, and copies
 * the map back into its output VO by property name, reporting any exception as isSuccess "N".
 * Private helpers pass the working map to the DAO, call another public method here, or call a
 * remote service, throwing CommonException on an "N" result.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.service;

import com.evlabex.wms.caauthorizedlimitschemeservice.dao.CaauthorizedlimitschemeserviceDao;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service bean whose only instance state is the injected DAO and a static logger.
 * Everything a call computes lives in the map returned by validateServiceImpl for that call, keyed
 * by plain strings. Those keys must match the output VO's property names exactly, because
 * copyMapToVO carries values out by name and silently drops any key no setter matches.
 */
@Service
public class  CaauthorizedlimitschemeserviceServiceImpl extends BaseConfiguratorService implements CaauthorizedlimitschemeserviceService {

	// auto-wired the dao
	@Autowired private CaauthorizedlimitschemeserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(CaauthorizedlimitschemeserviceServiceImpl.class);
	/**
	 * START_TIME and TIMEOUT name entries that are copied from the working map into every
	 * callService request, together with structure and ancestorList, so a remote call receives the
	 * same timing and call-chain data as the call that made it.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess holds the outcome flag. Every check on a nested result in this class treats any
	 * value except "N", including null or an empty string, as success and goes on.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text for error log lines; the exception itself is passed to the logger so the stack
	 * trace is kept.
	 */
	private static final String ERROR = "Error";
	
	/**
	 * Returns one page of schemes. Approval level and alias become wildcard criteria, tenant
	 * criteria come from the selected tenants or the caller's tenant ids, the DAO returns the page
	 * rows and a total count, and pagehelperservice turns them into a page count and a data-table
	 * map. Read-only, so it runs with SUPPORTS and only joins a transaction that already exists.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public SearchAuthorizedLimitSchemeOutput searchAuthorizedLimitScheme(SearchAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		// The VO is logged at info level but only when debug logging is enabled, so at plain info
		// level neither toString nor the log line runs.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchAuthorizedLimitSchemeOutput outputVO = new SearchAuthorizedLimitSchemeOutput();
		// validateServiceImpl builds the working map from the incoming map. When it reports
		// isSuccess "N", the call returns at once with that flag and message, before any VO copy,
		// DAO access or remote call.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			// Copies every readable property of inputVO into the working map under its property
			// name, overwriting keys of the same name, so a null field on the VO replaces any
			// value the incoming map held under that name.
			copyVOToMap(inputVO, globalMap);

			logger.debug("=======>tenantCode" + StringUtils.convertToString (globalMap.get("tenantCode")));
			logger.debug("=======>tenantSearchList" + StringUtils.convertToString (globalMap.get("tenantSearchList")));
			logger.debug("=======>corpId" + StringUtils.convertToString (globalMap.get("corpId")));
			// Both criteria are the raw text wrapped in percent signs through appendWildcard:
			// approvalLevel "L2" becomes "%L2%", and an empty value becomes "%%", which in an SQL
			// LIKE matches any text. They are stored as approvalLevelSearchCriteria and
			// approvalLevelAliasSearchCriteria for the DAO.
			globalMap.putAll( baseSearchAuthorizedLimitSchemeReformatApprovalLevelSearch(globalMap));
			globalMap.putAll( baseSearchAuthorizedLimitSchemeReformatApprovalLevelAlias(globalMap));
			// A tenant selection takes priority. Each tenantSearchList entry is published as
			// tenantSearchMap_loop and its "value" is appended to tenantListSearchCriteria, which
			// is created only when the key is absent. Example: entries {value: T1} and {value: T2}
			// add T1 then T2 after anything already under that key.
			if(globalMap.get("tenantSearchList") != null){
				List tenantSearchList = (List) globalMap.get("tenantSearchList");
				if(tenantSearchList != null && tenantSearchList.size()>0){
					for( int i = 0 ; i<tenantSearchList.size() ; i++){
						Map tenantSearchMap = (Map) tenantSearchList.get(i);
						globalMap.put("tenantSearchMap_loop", tenantSearchMap);
						List tenantListSearchCriteria = (List) globalMap.get("tenantListSearchCriteria");
						if(tenantListSearchCriteria == null) {
							tenantListSearchCriteria = new ArrayList();
							globalMap.put("tenantListSearchCriteria", tenantListSearchCriteria);
						}
						tenantListSearchCriteria.add(((Map) globalMap.get("tenantSearchMap_loop")).get("value"));
					}
					globalMap.remove("tenantSearchMap_loop");
				}
			}
			// With no selection the caller's tenantIdList is used as the criteria list itself. A
			// non-null but empty tenantSearchList takes neither branch, so
			// tenantListSearchCriteria stays as the incoming map had it, possibly unset.
			if(globalMap.get("tenantSearchList") == null){
				globalMap.put("tenantListSearchCriteria", (List) globalMap.get("tenantIdList"));
			}

			// Turns the page number into a row offset before the queries run: page 2 with pageSize
			// 10 stores 20 under currentPage. pageSize must already be an Integer in the map; a
			// missing or differently typed value makes the cast or unboxing throw, and the call
			// returns "N". From here on currentPage holds the offset, and that offset is what
			// convertToDataTable later receives.
			globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize"))));
			globalMap.put("authorizedLimitSchemeList", baseSearchAuthorizedLimitSchemeGetAuthorizedLimitScheme(globalMap));
			// The count query returns a map; its "size" entry becomes the total record count that
			// both paging calls read. When the DAO returns null, size keeps whatever the working
			// map already held.
			globalMap.put("authorizedLimitSchemeSize", baseSearchAuthorizedLimitSchemeGetAuthorizedLimitSchemeSize(globalMap));
			Map authorizedLimitSchemeSize = (Map) globalMap.get("authorizedLimitSchemeSize");
			if( authorizedLimitSchemeSize != null ){

				globalMap.put("size", IntegerUtils.initObject(authorizedLimitSchemeSize.get("size")));

			}

			// Order matters: calculateTotalPage must put totalPage into the map before
			// convertToDataTable reads it, and both read the size and pageSize set above. Each
			// helper throws when its remote call answers "N".
			globalMap.putAll( baseSearchAuthorizedLimitSchemePagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll( baseSearchAuthorizedLimitSchemePagehelperserviceConvertToDataTable(globalMap));

			// Values go back by property name, so the output VO receives returnMap, totalPage and
			// the other keys only where it declares matching setters; keys without a setter are
			// dropped.
			copyMapToVO(globalMap, outputVO);
			// A step that already set isSuccess, such as the validator or a DAO helper, keeps its
			// flag and message; otherwise the call is marked "Y" with whatever message the map
			// holds, which may be null.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			}

		
		} catch (Exception e) {
			// Any failure, including a CommonException thrown by a helper for a nested "N" result,
			// becomes isSuccess "N" with the exception's message. Nothing is rethrown, so callers
			// must inspect the flag.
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
	 * Wraps inputString in percent signs and returns it as outputString, for the search helpers to
	 * use as LIKE criteria. A null inputString is first replaced through StringUtils.initObject so
	 * the concatenation still gets a value when no text was sent. Example: "Manager" gives
	 * "%Manager%".
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public AppendWildcardOutput appendWildcard(AppendWildcardInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardOutput outputVO = new AppendWildcardOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {

			copyVOToMap(inputVO, globalMap);

			if(globalMap.get("inputString") == null){
				globalMap.put("inputString", StringUtils.initObject( "" ));
			}
			globalMap.put("outputString", "%".concat(StringUtils.initObject( globalMap.get("inputString"))).concat("%"));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Loads one scheme through the DAO (callers set id and tenantIdList on the input VO) and
	 * returns its approval level as a dropdown option, its alias and id, and
	 * authorizedLimitSchemeList: one tab map per tenant, in the order the tenant query returns
	 * tenants. Tenants without a stored limit row still get a tab holding only title and
	 * tenantCode, so a form can show blank limits for them.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetDetailAuthLmtSchemeOutput getDetailAuthLmtScheme(GetDetailAuthLmtSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailAuthLmtSchemeOutput outputVO = new GetDetailAuthLmtSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// A null scheme map skips these copies, leaving approvalLevelCode, approvalLevelAlias
			// and authorizedLimitSchemeId as the working map already had them.
			globalMap.put("authorizedLimitScheme", baseGetDetailAuthLmtSchemeGetAuthorizedLimitScheme(globalMap));
			Map authorizedLimitScheme = (Map) globalMap.get("authorizedLimitScheme");
			if(authorizedLimitScheme != null){

				globalMap.put("approvalLevelCode", StringUtils.initObject(authorizedLimitScheme.get("approvalLevelCode")));
				globalMap.put("approvalLevelAlias", StringUtils.initObject(authorizedLimitScheme.get("approvalLevelAlias")));
				globalMap.put("authorizedLimitSchemeId", StringUtils.initObject(authorizedLimitScheme.get("authorizedLimitSchemeId")));
			}
			// The approval level is returned as a dropdown option whose key, text and value are
			// all the level code: code "L3" gives {key: L3, text: L3, value: L3}. An approvalLevel
			// map already in the working map is reused and its three entries overwritten.
			Map approvalLevel = (Map) globalMap.get("approvalLevel");
			if( approvalLevel == null ){

				approvalLevel = new HashMap();
				globalMap.put("approvalLevel", approvalLevel);
			}

			approvalLevel.put("key", StringUtils.initObject(globalMap.get("approvalLevelCode")));
			approvalLevel.put("text", StringUtils.initObject(globalMap.get("approvalLevelCode")));
			approvalLevel.put("value", StringUtils.initObject(globalMap.get("approvalLevelCode")));


			// Two queries feed the join below: the stored limit rows of this scheme and the list
			// of tenants. The nested loop matches them in memory on row tenantCode equal to tenant
			// code, so the work grows as tenants times rows.
			globalMap.put("authorizedLimitSchemeTenantList", baseGetDetailAuthLmtSchemeGetAuthorizedLimitSchemeTenant(globalMap));
			globalMap.put("tenantList", baseGetDetailAuthLmtSchemeGetTenant(globalMap));
			List tenantList = (List) globalMap.get("tenantList");
			if(tenantList != null && tenantList.size()>0){
				for( int i = 0 ; i<tenantList.size() ; i++){
					Map tenantIdMap = (Map) tenantList.get(i);
					globalMap.put("tenantIdMap_loop", tenantIdMap);
					List authorizedLimitSchemeTenantList = (List) globalMap.get("authorizedLimitSchemeTenantList");
					if(authorizedLimitSchemeTenantList != null && authorizedLimitSchemeTenantList.size()>0){
						for( int j = 0 ; j<authorizedLimitSchemeTenantList.size() ; j++){
							Map authorizedLimitSchemeTenantMap = (Map) authorizedLimitSchemeTenantList.get(j);
							globalMap.put("authorizedLimitSchemeTenantMap_loop", authorizedLimitSchemeTenantMap);

							// A match builds a fresh currency option from the row, with
							// limitCurrencyId as key and value and limitCurrencyName as text, and
							// a fresh tab for the tenant. Each match replaces the tenant's tab, so
							// if two rows share a tenant code the last one in row order wins.
							if(StringUtils.equals((authorizedLimitSchemeTenantMap).get("tenantCode"),((Map) globalMap.get("tenantIdMap_loop")).get("code"))){
								Map limitCurrencyMap = (Map) ((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyMap");
								limitCurrencyMap = new HashMap();
								((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).put("limitCurrencyMap", limitCurrencyMap);

								limitCurrencyMap.put("key", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyId")));
								limitCurrencyMap.put("text", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyName")));
								limitCurrencyMap.put("value", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyId")
                                ));


								Map authorizedLimitSchemeTenantArrayTab = (Map) ((Map) globalMap.get("tenantIdMap_loop")).get("authorizedLimitSchemeTenantArrayTab");
								authorizedLimitSchemeTenantArrayTab = new HashMap();
								((Map) globalMap.get("tenantIdMap_loop")).put("authorizedLimitSchemeTenantArrayTab", authorizedLimitSchemeTenantArrayTab);

								// Limit amounts pass through BigDecimalUtils.initObject. The tab's
								// authorizedLimitSchemeTenantId is read from the row's
								// approvalLimitSchemeTenantId key, its title is the tenant name,
								// and limitCurrencyText carries the currency id rather than the
								// currency name.
								authorizedLimitSchemeTenantArrayTab.put("singleApprovalLimit", BigDecimalUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("singleApprovalLimit")));
								authorizedLimitSchemeTenantArrayTab.put("intraGroupApprovalLimit", BigDecimalUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("intraGroupApprovalLimit")));
								authorizedLimitSchemeTenantArrayTab.put("authorizedLimitSchemeId", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("authorizedLimitSchemeId")));
								authorizedLimitSchemeTenantArrayTab.put("makerLimit", BigDecimalUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("makerLimit")));
								authorizedLimitSchemeTenantArrayTab.put("authorizedLimitSchemeTenantId", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("approvalLimitSchemeTenantId")));
								authorizedLimitSchemeTenantArrayTab.put("crossGroupApprovalLimit", BigDecimalUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("crossGroupApprovalLimit")));
								authorizedLimitSchemeTenantArrayTab.put("title", StringUtils.initObject(((Map) globalMap.get("tenantIdMap_loop")).get("name")));
								authorizedLimitSchemeTenantArrayTab.put("limitCurrency", (Map) ((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyMap"));
								authorizedLimitSchemeTenantArrayTab.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("tenantCode")));
								authorizedLimitSchemeTenantArrayTab.put("limitCurrencyText", StringUtils.initObject(((Map) globalMap.get("authorizedLimitSchemeTenantMap_loop")).get("limitCurrencyId")));

							}
						}
						// Only the inner row key is removed here; the tenant key stays set until
						// the outer loop finishes, since the lines below still read it.
						globalMap.remove("authorizedLimitSchemeTenantMap_loop");
					}

					// tenantIdMap and tenantIdMap_loop are the same object, so this tests whether
					// the inner loop found a matching limit row for this tenant; if not, a tab
					// with only the tenant name and code is built.
					if(tenantIdMap.get("authorizedLimitSchemeTenantArrayTab") == null){
						Map authorizedLimitSchemeTenantArrayTab = (Map) ((Map) globalMap.get("tenantIdMap_loop")).get("authorizedLimitSchemeTenantArrayTab");
						if( authorizedLimitSchemeTenantArrayTab == null ){

							authorizedLimitSchemeTenantArrayTab = new HashMap();
							((Map) globalMap.get("tenantIdMap_loop")).put("authorizedLimitSchemeTenantArrayTab", authorizedLimitSchemeTenantArrayTab);
						}

						authorizedLimitSchemeTenantArrayTab.put("title", StringUtils.initObject(((Map) globalMap.get("tenantIdMap_loop")).get("name")));
						authorizedLimitSchemeTenantArrayTab.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("tenantIdMap_loop")).get("code")));
					}
					List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
					if(authorizedLimitSchemeList == null) {
						authorizedLimitSchemeList = new ArrayList();
						globalMap.put("authorizedLimitSchemeList", authorizedLimitSchemeList);
					}
					// Tabs are appended to any list already under authorizedLimitSchemeList in the
					// working map, after that list's own entries; the list is created only when
					// the key is absent.
					authorizedLimitSchemeList.add(((Map) globalMap.get("tenantIdMap_loop")).get("authorizedLimitSchemeTenantArrayTab"));
				}
				globalMap.remove("tenantIdMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Updates a scheme from an approval payload: parentJSON supplies createdBy and detailJSON the
	 * scheme fields and its per-tenant rows. The scheme row is updated first, then each tenant row
	 * gets its currency channel tenant id resolved and is either inserted with a fresh UUID or
	 * updated in place. REQUIRED propagation puts the scheme row and all tenant rows in one
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public UpdateAuthorizedLimitSchemeOutput updateAuthorizedLimitScheme(UpdateAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateAuthorizedLimitSchemeOutput outputVO = new UpdateAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// Unpacks the nested payloads into flat keys that later steps and the DAO read. When
			// detailJSON is absent, its keys keep whatever the VO copy or the incoming map left in
			// the working map.
			Map parentJSON=(Map) globalMap.get("parentJSON");
			if(parentJSON!=null){  globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));   }
			Map detailJSON=(Map) globalMap.get("detailJSON");
			if(detailJSON!=null){  globalMap.put("approvalLevel", (Map) detailJSON.get("approvalLevel"));   globalMap.put("approvalLevelAlias", StringUtils.initObject(detailJSON.get("approvalLevelAlias")));   globalMap.put("authorizedLimitSchemeList", (List) detailJSON.get("authorizedLimitSchemeList"));   globalMap.put("authorizedLimitSchemeId", StringUtils.initObject(detailJSON.get("authorizedLimitSchemeId")));   globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));   globalMap.put("channelType", StringUtils.initObject(detailJSON.get("channelType")));   globalMap.put("channelTenantList", (List) detailJSON.get("channelTenantList"));   }
			// The stored approval level is the selected option's value: {key: L2, text: L2, value:
			// L2} gives approvalLevelString "L2". Without an approvalLevel option the key keeps
			// its earlier value.
			Map approvalLevel = (Map) globalMap.get("approvalLevel");
			if( approvalLevel != null ){

				globalMap.put("approvalLevelString", StringUtils.initObject(approvalLevel.get("value")));
			}

			// tenantDisplay is the comma-joined tenant names of channelTenantList, for example
			// "Alpha,Beta", built by getTenantNameDisplayFromChannelTenantList before the scheme
			// row is written.
			globalMap.putAll( baseUpdateAuthorizedLimitSchemeCallGetTenantDisplayFromChannelTenantList(globalMap));
			// The timestamp is taken once, so the scheme update and every tenant insert or update
			// in this call read the same value from the working map.
			globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());



			// ***********Update Auth Lmt START*****************
			baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitScheme(globalMap);

			// Each row is published as authorizedLimitSchemeMap_loop because the currency helper
			// and the DAO calls receive the working map, not the row; the key is removed after the
			// loop.
			List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
			if(authorizedLimitSchemeList != null && authorizedLimitSchemeList.size()>0){
				for( int i = 0 ; i<authorizedLimitSchemeList.size() ; i++){
					Map authorizedLimitSchemeMap = (Map) authorizedLimitSchemeList.get(i);
					globalMap.put("authorizedLimitSchemeMap_loop", authorizedLimitSchemeMap);
					// The row's currency arrives as a dropdown option; its value becomes
					// limitCurrencyCode for the currency channel tenant lookup. A row without
					// limitCurrency keeps any limitCurrencyCode it already carried.
					Map limitCurrency = (Map) ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("limitCurrency");
					if( limitCurrency != null ){

						((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("limitCurrencyCode", StringUtils.initObject(limitCurrency.get("value")));
					}

					// Merges currencyChannelTenantId into the row, then stores the existing-row
					// lookup on it. That lookup must return a map, even an empty one: a null makes
					// the isEmpty test below throw, and the whole update rolls back.
					authorizedLimitSchemeMap.putAll( baseUpdateAuthorizedLimitSchemeCallGetCurrencyChannelTenantId(globalMap));
					authorizedLimitSchemeMap.put("existingAuthorizedLimitScheme", baseUpdateAuthorizedLimitSchemeGetAuthorizedLimitSchemeTenant(globalMap));

					// no existing tenant row: insert a new one, otherwise update it
					if(((Map) authorizedLimitSchemeMap.get("existingAuthorizedLimitScheme")).isEmpty()){
						((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("authorizedLimitSchemeTenantId", WMSUtils.generateUUID());

						// Insert branch: the UUID set just above becomes the new tenant row's id.
						// The stored existing-row map is not refreshed after the insert, so the
						// test below stays false and the new row is not also updated.
						baseUpdateAuthorizedLimitSchemeSaveNewAuthorizedLimitSchemeTenant(globalMap);

					}

					// Update branch for a tenant row that already exists; no new id is generated,
					// so the row keeps the authorizedLimitSchemeTenantId it arrived with.
					if(!((Map) authorizedLimitSchemeMap.get("existingAuthorizedLimitScheme")).isEmpty()){

						baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitSchemeTenant(globalMap);
					}
				}
				globalMap.remove("authorizedLimitSchemeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			}

		
		} catch (Exception e) {
			logger.error(ERROR, e);
			// The catch swallows the exception, so rollbackFor never sees it; marking the current
			// transaction rollback-only is what undoes the scheme and tenant writes already made.
			// currentTransactionStatus needs an active transaction, which REQUIRED provides when
			// the call comes through the Spring proxy.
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
	 * Turns approvalLevelListString into dropdown options whose key, text and value are the same
	 * level string. The split into a list is done by StringUtils.convertToList; each element must
	 * be a String, otherwise the cast throws and the call returns "N".
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetApprovalLevelListDropListOutput getApprovalLevelListDropList(GetApprovalLevelListDropListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalLevelListDropListOutput outputVO = new GetApprovalLevelListDropListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			globalMap.put("approvalLevelList", StringUtils.convertToList (StringUtils.initObject( globalMap.get("approvalLevelListString"))));
			List approvalLevelList = (List) globalMap.get("approvalLevelList");
			if(approvalLevelList != null && approvalLevelList.size()>0){
				for( int i = 0 ; i<approvalLevelList.size() ; i++){
					String approvalLevelString = (String) approvalLevelList.get(i);
					// Each element gets a new map, so every option in data is its own object.
					// Example: elements "L1" and "L2" append {key: L1, text: L1, value: L1} and
					// {key: L2, text: L2, value: L2} to data, after any entries data already held.
					Map approvalLevelMap = new HashMap();
					approvalLevelMap.put( "approvalLevelString" , approvalLevelString );
					globalMap.put("approvalLevelMap_loop", approvalLevelMap);
					Map approvalListDropdownMap = (Map) ((Map) globalMap.get("approvalLevelMap_loop")).get("approvalListDropdownMap");
					if( approvalListDropdownMap == null ){
						approvalListDropdownMap = new HashMap();
						((Map) globalMap.get("approvalLevelMap_loop")).put("approvalListDropdownMap", approvalListDropdownMap);
					}

					approvalListDropdownMap.put("key" , StringUtils.initObject(((Map) globalMap.get("approvalLevelMap_loop")).get("approvalLevelString")));
					approvalListDropdownMap.put("text" , StringUtils.initObject(((Map) globalMap.get("approvalLevelMap_loop")).get("approvalLevelString")));
					approvalListDropdownMap.put("value" , StringUtils.initObject(((Map) globalMap.get("approvalLevelMap_loop")).get("approvalLevelString")));

					List data = (List) globalMap.get("data");
					if(data == null) {
						data = new ArrayList();
						globalMap.put("data", data);
					}
					data.add(((Map) globalMap.get("approvalLevelMap_loop")).get("approvalListDropdownMap"));
				}
				globalMap.remove("approvalLevelMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Repackages the detail view into one returnData map holding the tenant tabs, approval level
	 * option, alias and scheme id, for callers that want a single nested object. It reads id and
	 * tenantIdList from the working map.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetDetailAuthLmtSchemeMapOutput getDetailAuthLmtSchemeMap(GetDetailAuthLmtSchemeMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailAuthLmtSchemeMapOutput outputVO = new GetDetailAuthLmtSchemeMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {

			copyVOToMap(inputVO, globalMap);

			// Loads the detail through getDetailAuthLmtScheme and merges structure, alias, tabs,
			// scheme id and approval level into the working map; an "N" result there throws, so
			// this call also ends with "N".
			globalMap.putAll( baseGetDetailAuthLmtSchemeMapCallGetDetailAuthLmtScheme(globalMap));

			// An existing returnData map is reused and its four entries overwritten; otherwise a
			// new one is created and stored.
			Map returnData = (Map) globalMap.get("returnData");
			if( returnData == null ){

				returnData = new HashMap();
				globalMap.put("returnData", returnData);
			}

			returnData.put("authorizedLimitSchemeList", (List) globalMap.get("authorizedLimitSchemeList"));
			returnData.put("approvalLevel", (Map) globalMap.get("approvalLevel"));
			returnData.put("approvalLevelAlias", StringUtils.initObject(globalMap.get("approvalLevelAlias")));
			returnData.put("authorizedLimitSchemeId", StringUtils.initObject(globalMap.get("authorizedLimitSchemeId")));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Creates a scheme and one tenant row per entry in detailJSON's authorizedLimitSchemeList. The
	 * scheme id and every tenant row id are new UUIDs, and the scheme row is saved before the
	 * loop, so authorizedLimitSchemeId is already in the working map when each tenant insert runs.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public AddAuthorizedLimitSchemeOutput addAuthorizedLimitScheme(AddAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddAuthorizedLimitSchemeOutput outputVO = new AddAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			Map parentJSON=(Map) globalMap.get("parentJSON");
			if(parentJSON!=null){  globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));   }
			Map detailJSON=(Map) globalMap.get("detailJSON");
			// Unlike update, detailJSON's authorizedLimitSchemeId is not copied here; the id is
			// generated below and replaces any id the VO or incoming map put in the working map.
			if(detailJSON!=null){  globalMap.put("approvalLevel", (Map) detailJSON.get("approvalLevel"));   globalMap.put("approvalLevelAlias", StringUtils.initObject(detailJSON.get("approvalLevelAlias")));   globalMap.put("authorizedLimitSchemeList", (List) detailJSON.get("authorizedLimitSchemeList"));   globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));   globalMap.put("channelTenantList", (List) detailJSON.get("channelTenantList"));   globalMap.put("channelType", StringUtils.initObject(detailJSON.get("channelType")));   }
			Map approvalLevel = (Map) globalMap.get("approvalLevel");
			if( approvalLevel != null ){

				// The stored approval level is the selected option's value, as in update.
				globalMap.put("approvalLevelString", StringUtils.initObject(approvalLevel.get("value")));
			}

			globalMap.putAll( baseAddAuthorizedLimitSchemeCallGetTenantDisplayFromChannelTenantList(globalMap));
			globalMap.put("authorizedLimitSchemeId", WMSUtils.generateUUID());
			globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());

			baseAddAuthorizedLimitSchemeSaveAuthorizedLimitScheme(globalMap);

			List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
			if(authorizedLimitSchemeList != null && authorizedLimitSchemeList.size()>0){
				for( int i = 0 ; i<authorizedLimitSchemeList.size() ; i++){
					Map authorizedLimitSchemeMap = (Map) authorizedLimitSchemeList.get(i);
					// Each row gets its own new UUID before the currency lookup and insert,
					// replacing any tenant row id the payload row carried.
					globalMap.put("authorizedLimitSchemeMap_loop", authorizedLimitSchemeMap);
					((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("authorizedLimitSchemeTenantId", WMSUtils.generateUUID());

					Map limitCurrency = (Map) ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("limitCurrency");
					if( limitCurrency != null ){

						((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("limitCurrencyCode", StringUtils.initObject(limitCurrency.get("value")));
					}

					// Same currency lookup as update: limitCurrencyCode from the row's option,
					// tenantCode from the row, channelType and channelTenantList from the payload.
					// A lookup reporting "N" throws and rolls back the scheme row saved above.
					authorizedLimitSchemeMap.putAll( baseAddAuthorizedLimitSchemeCallGetCurrencyChannelTenantId(globalMap));
					baseAddAuthorizedLimitSchemeSaveAuthorizedLimitSchemeTenant(globalMap);
				}
				globalMap.remove("authorizedLimitSchemeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			}

		
		} catch (Exception e) {
			logger.error(ERROR, e);
			// As in update, the caught exception never reaches the transaction interceptor, so
			// without this the scheme row and any tenant rows inserted before the failure would
			// commit.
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
	 * Builds a blank form for a new scheme: one tab per tenant returned by the DAO, holding only
	 * title (the tenant name) and tenantCode. Example: tenant {code: T1, name: Alpha} gives tab
	 * {title: Alpha, tenantCode: T1}.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public PrepareAddNewAuthorizedLimitSchemeOutput prepareAddNewAuthorizedLimitScheme(PrepareAddNewAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareAddNewAuthorizedLimitSchemeOutput outputVO = new PrepareAddNewAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			globalMap.put("tenantList", basePrepareAddNewAuthorizedLimitSchemeGetTENANT(globalMap));
			List tenantList = (List) globalMap.get("tenantList");
			if(tenantList != null && tenantList.size()>0){
				for( int i = 0 ; i<tenantList.size() ; i++){
					Map tenantMap = (Map) tenantList.get(i);
					globalMap.put("tenantMap_loop", tenantMap);
					// A new tab map is always created, stored on the tenant row and then appended
					// to authorizedLimitSchemeList, so no two tenants share a tab.
					Map authorizedLimitSchemeTenantArrayTab = (Map) ((Map) globalMap.get("tenantMap_loop")).get("authorizedLimitSchemeTenantArrayTab");
					authorizedLimitSchemeTenantArrayTab = new HashMap();
					((Map) globalMap.get("tenantMap_loop")).put("authorizedLimitSchemeTenantArrayTab", authorizedLimitSchemeTenantArrayTab);

					authorizedLimitSchemeTenantArrayTab.put("title" , StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("name")));
					authorizedLimitSchemeTenantArrayTab.put("tenantCode" , StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("code")));

					List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
					if(authorizedLimitSchemeList == null) {
						authorizedLimitSchemeList = new ArrayList();
						globalMap.put("authorizedLimitSchemeList", authorizedLimitSchemeList);
					}
					authorizedLimitSchemeList.add(((Map) globalMap.get("tenantMap_loop")).get("authorizedLimitSchemeTenantArrayTab"));
				}
				globalMap.remove("tenantMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Joins the tenantName of each channelTenantList entry with commas. Example: names Alpha and
	 * Beta build "Alpha,Beta," of 11 characters; the stored length drops to 10 and substring(0,
	 * 10) gives "Alpha,Beta".
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetTenantNameDisplayFromChannelTenantListOutput getTenantNameDisplayFromChannelTenantList(GetTenantNameDisplayFromChannelTenantListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantNameDisplayFromChannelTenantListOutput outputVO = new GetTenantNameDisplayFromChannelTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// Reset at the start so text already under outputString in the working map is not
			// carried into the result.
			globalMap.put("outputString", StringUtils.initObject( ""));
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size()>0){
				for( int i = 0 ; i<channelTenantList.size() ; i++){
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					globalMap.put("outputString", StringUtils.initObject( globalMap.get("outputString")).concat(StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName"))));
					// Every name, the last one included, is followed by a comma; the step after
					// the loop removes exactly that final comma.
					globalMap.put("outputString", ((String) globalMap.get("outputString")).concat(","));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			// strip the trailing comma
			globalMap.put("outputStringLength", StringUtils.initObject( globalMap.get("outputString")).length());
			if(IntegerUtils.gt((globalMap.get("outputStringLength")), 0)){
				// Removes one character only, so an n-character string ending in a comma becomes n
				// - 1 characters; a name that itself contains a comma is kept whole.
				globalMap.put("outputStringLength", IntegerUtils.initObject( globalMap.get("outputStringLength")) - 1);
				globalMap.put("outputString", StringUtils.initObject( globalMap.get("outputString")).substring(0,((Integer) globalMap.get("outputStringLength"))));

			}else{
				globalMap.put("outputString", StringUtils.initObject( globalMap.get("asdf")));

			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Deletes a scheme once pcccaapprovalmatrix confirms that no approval matrix uses it. The
	 * check runs before either delete, so a refusal throws before any row is touched. Tenant rows
	 * are deleted before the scheme row, and both deletes share one transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public DeleteAuthorizedLimitSchemeOutput deleteAuthorizedLimitScheme(DeleteAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteAuthorizedLimitSchemeOutput outputVO = new DeleteAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			Map parentJSON=(Map) globalMap.get("parentJSON");
			if(parentJSON!=null){  globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));   }
			Map detailJSON=(Map) globalMap.get("detailJSON");
			// Only the scheme id and remark are read from detailJSON; createdBy comes from
			// parentJSON.
			if(detailJSON!=null){  globalMap.put("authorizedLimitSchemeId", StringUtils.initObject(detailJSON.get("authorizedLimitSchemeId")));   globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));   }

			// On success the remote isSuccess and message are written into the working map; the
			// delete helpers then overwrite them with "Y" and "Data has been deleted.", which
			// copyMapToVO carries to the output.
			globalMap.putAll( baseDeleteAuthorizedLimitSchemePcccaapprovalmatrixCheckApprovalMatrixNotUseAuthorizedLimitScheme(globalMap));
			globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());
			baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitSchemeTenant(globalMap);
			baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitScheme(globalMap);

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			}

		
		} catch (Exception e) {
			logger.error(ERROR, e);
			// Marks the transaction rollback-only because the exception is caught here; otherwise
			// the tenant rows deleted before a failing scheme delete would stay deleted.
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
	 * Shapes a pending approval task for display. When actionTypeName, taken from data, equals
	 * actionUpdateName, data gets oldValue and the whole detailJSON as newValue; for any other
	 * action, data gets the scheme fields flattened out of detailJSON.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// The same data map that supplies actionTypeName is reused below as the result
			// container, so its other entries stay in the output beside the added ones.
			Map data=(Map) globalMap.get("data");
			if(data!=null){  globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));   }
			Map detailJSON=(Map) globalMap.get("detailJSON");
			if(detailJSON!=null){  globalMap.put("approvalLevel", (Map) detailJSON.get("approvalLevel"));   globalMap.put("approvalLevelAlias", StringUtils.initObject(detailJSON.get("approvalLevelAlias")));   globalMap.put("authorizedLimitSchemeList", (List) detailJSON.get("authorizedLimitSchemeList"));   globalMap.put("authorizedLimitSchemeId", StringUtils.initObject(detailJSON.get("authorizedLimitSchemeId")));   globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));   globalMap.put("oldValue", (Map) detailJSON.get("oldValue"));   globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));   globalMap.put("tenantIdList", (List) detailJSON.get("tenantIdList"));   globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));   }
			// actionUpdateName is not set anywhere in this method, so it must come from the input
			// VO or the incoming map.
			if(StringUtils.equals((globalMap.get("actionUpdateName")),globalMap.get("actionTypeName"))){
				Map resultData = (Map) globalMap.get("data");
				if( resultData == null ){

					resultData = new HashMap();
					globalMap.put("data", resultData);
				}

				resultData.put("oldValue", (Map) globalMap.get("oldValue"));
				// newValue is the detailJSON map itself, so it includes every key of that payload,
				// not only the fields copied out above.
				resultData.put("newValue", (Map) globalMap.get("detailJSON"));
			}else{
				Map resultData = (Map) globalMap.get("data");
				if( resultData == null ){

					resultData = new HashMap();
					globalMap.put("data", resultData);
				}

				// These keys mirror detailJSON's fields; when detailJSON was absent they hold
				// whatever the working map already had under those names.
				resultData.put("approvalLevel", (Map) globalMap.get("approvalLevel"));
				resultData.put("approvalLevelAlias", StringUtils.initObject(globalMap.get("approvalLevelAlias")));
				resultData.put("authorizedLimitSchemeList", (List) globalMap.get("authorizedLimitSchemeList"));
				resultData.put("authorizedLimitSchemeId", StringUtils.initObject(globalMap.get("authorizedLimitSchemeId")));
				resultData.put("remark", StringUtils.initObject(globalMap.get("remark")));
				resultData.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
				resultData.put("tenantIdList", (List) globalMap.get("tenantIdList"));
				resultData.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Maps each channel tenant to an option with tenantCode as key and value and tenantName as
	 * text: {tenantCode: T1, tenantName: Alpha} gives {key: T1, text: Alpha, value: T1}.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetTenantDropdownListOutput getTenantDropdownList(GetTenantDropdownListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantDropdownListOutput outputVO = new GetTenantDropdownListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size()>0){
				for( int i = 0 ; i<channelTenantList.size() ; i++){
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map returnDataMap = (Map) globalMap.get("returnDataMap");
					// A new map each iteration matters because data holds references; reusing one
					// map would leave every option showing the last tenant.
					returnDataMap = new HashMap();
					globalMap.put("returnDataMap", returnDataMap);

					returnDataMap.put("key" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
					returnDataMap.put("text" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")));
					returnDataMap.put("value" , StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode")));

					List data = (List) globalMap.get("data");
					if(data == null) {
						data = new ArrayList();
						globalMap.put("data", data);
					}
					data.add(globalMap.get("returnDataMap"));
				}
				globalMap.remove("channelTenantMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Finds the currency channel tenant id for one tenant, channel type and currency. It first
	 * picks the channel tenant whose tenantCode and channelTypeCode match the inputs, stores its
	 * channelTenantId, then passes the working map, which also holds currencyCode from the VO, to
	 * the DAO.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetCurrencyChannelTenantIdOutput getCurrencyChannelTenantId(GetCurrencyChannelTenantIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCurrencyChannelTenantIdOutput outputVO = new GetCurrencyChannelTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size()>0){
				for( int i = 0 ; i<channelTenantList.size() ; i++){
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);

					// Both fields must match. Later matches overwrite channelTenantMap, so the
					// last match in list order is used. Example: entries (T1, A), (T1, B), (T2, A)
					// with tenantCode T1 and channelType B select the second.
					if(StringUtils.equals((channelTenantMap).get("tenantCode"),globalMap.get("tenantCode"))&&StringUtils.equals((channelTenantMap).get("channelTypeCode"),globalMap.get("channelType"))){

						globalMap.put("channelTenantMap", (Map) globalMap.get("channelTenantMap_loop"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			// With no match, channelTenantMap and channelTenantId keep whatever the working map
			// held, possibly nothing, and the DAO lookup still runs.
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if( channelTenantMap != null ){

				globalMap.put("channelTenantId", StringUtils.initObject(channelTenantMap.get("channelTenantId")));
			}

			// The lookup helper also sets isSuccess "Y" with an empty message, so a successful
			// call reports an empty message. A null result leaves currencyChannelTenantId as the
			// working map had it.
			globalMap.put("currencyChannelTenant", baseGetCurrencyChannelTenantIdGetCurrencyChannelTenantMap(globalMap));
			Map currencyChannelTenant = (Map) globalMap.get("currencyChannelTenant");
			if( currencyChannelTenant != null ){

				globalMap.put("currencyChannelTenantId", StringUtils.initObject(currencyChannelTenant.get("id")));
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Returns approval levels as options whose value is the level's id and whose text joins code
	 * and alias: appr_lvl_cd "L1" and appr_lvl_alias "Manager" give "L1 - Manager".
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetApprovalLevelListOutput getApprovalLevelList(GetApprovalLevelListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalLevelListOutput outputVO = new GetApprovalLevelListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			globalMap.put("approvalList", baseGetApprovalLevelListGetApprovalLevel(globalMap));
			List approvalList = (List) globalMap.get("approvalList");
			if(approvalList != null && approvalList.size()>0){
				for( int i = 0 ; i<approvalList.size() ; i++){
					Map approvalMap = (Map) approvalList.get(i);
					// The composed text is written back onto the DAO row first, then copied into a
					// new option map so each entry in data is a separate object.
					globalMap.put("approvalMap_loop", approvalMap);
					((Map) globalMap.get("approvalMap_loop")).put("text", StringUtils.initObject(((Map) globalMap.get("approvalMap_loop")).get("appr_lvl_cd")).concat(" - "));
					((Map) globalMap.get("approvalMap_loop")).put("text", ((String) ((Map) globalMap.get("approvalMap_loop")).get("text")).concat(StringUtils.initObject(((Map) globalMap.get("approvalMap_loop")).get("appr_lvl_alias"))));

					Map droplistMap = (Map) globalMap.get("droplistMap");
					droplistMap = new HashMap();
					globalMap.put("droplistMap", droplistMap);

					droplistMap.put("value" , StringUtils.initObject(((Map) globalMap.get("approvalMap_loop")).get("id")));
					droplistMap.put("text" , StringUtils.initObject(((Map) globalMap.get("approvalMap_loop")).get("text")));

					List data = (List) globalMap.get("data");
					if(data == null) {
						data = new ArrayList();
						globalMap.put("data", data);
					}
					data.add(globalMap.get("droplistMap"));
				}
				globalMap.remove("approvalMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Builds the same criteria as the paged search, but one DAO query returns every matching
	 * scheme and no count or paging step runs. constructSearchReport calls it through a new input
	 * VO.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public SearchAuthorizedLimitSchemeWithoutPagingOutput searchAuthorizedLimitSchemeWithoutPaging(SearchAuthorizedLimitSchemeWithoutPagingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchAuthorizedLimitSchemeWithoutPagingOutput outputVO = new SearchAuthorizedLimitSchemeWithoutPagingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// approvalLevel and approvalLevelAlias are wrapped as "%text%" through appendWildcard,
			// exactly as in the paged search.
			globalMap.putAll( baseSearchAuthorizedLimitSchemeWithoutPagingReformatApprovalLevelSearch(globalMap));
			globalMap.putAll( baseSearchAuthorizedLimitSchemeWithoutPagingReformatApprovalLevelAlias(globalMap));
			if(globalMap.get("tenantSearchList") != null){
				List tenantSearchList = (List) globalMap.get("tenantSearchList");
				if(tenantSearchList != null && tenantSearchList.size()>0){
					for( int i = 0 ; i<tenantSearchList.size() ; i++){
						Map tenantSearchMap = (Map) tenantSearchList.get(i);
						globalMap.put("tenantSearchMap_loop", tenantSearchMap);
						List tenantListSearchCriteria = (List) globalMap.get("tenantListSearchCriteria");
						if(tenantListSearchCriteria == null) {
							tenantListSearchCriteria = new ArrayList();
							globalMap.put("tenantListSearchCriteria", tenantListSearchCriteria);
						}
						tenantListSearchCriteria.add(((Map) globalMap.get("tenantSearchMap_loop")).get("value"));
					}
					globalMap.remove("tenantSearchMap_loop");
				}
			}
			// Same fallback as the paged search: only a null tenantSearchList uses tenantIdList,
			// and an empty list leaves the criteria as they were.
			if(globalMap.get("tenantSearchList") == null){
				globalMap.put("tenantListSearchCriteria", (List) globalMap.get("tenantIdList"));
			}

			// All matches load at once; the list size is bounded only by the criteria.
			globalMap.put("authorizedLimitSchemeList", baseSearchAuthorizedLimitSchemeWithoutPagingGetAuthorizedLimitScheme(globalMap));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Runs the unpaged search with the report's filters, then copies title1 to title4 from the
	 * working map onto every result row, so each row carries the report headings.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// Only structure and authorizedLimitSchemeList come back from the nested search; its
			// isSuccess and message are not merged.
			globalMap.putAll( baseConstructSearchReportCallSearchAuthorizedLimitSchemeWithoutPaging(globalMap));
			List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
			if(authorizedLimitSchemeList != null && authorizedLimitSchemeList.size()>0){
				for( int i = 0 ; i<authorizedLimitSchemeList.size() ; i++){
					Map authorizedLimitSchemeMap = (Map) authorizedLimitSchemeList.get(i);
					globalMap.put("authorizedLimitSchemeMap_loop", authorizedLimitSchemeMap);
					((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("authorizedLimitSchemeMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				}
				globalMap.remove("authorizedLimitSchemeMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Adds iconMessage to the map held in the inputMap property and returns it as the single new
	 * entry of returnList. When that property is absent, a new map holding only iconMessage is
	 * used.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public ConstructResultReportOutput constructResultReport(ConstructResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructResultReportOutput outputVO = new ConstructResultReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			Map globalInputMap = (Map) globalMap.get("inputMap");
			if( globalInputMap == null ){

				globalInputMap = new HashMap();
				globalMap.put("inputMap", globalInputMap);
			}

			globalInputMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

			List returnList = (List) globalMap.get("returnList");
			if(returnList == null) {
				returnList = new ArrayList();
				globalMap.put("returnList", returnList);
			}
			// Appended, so a returnList already in the working map keeps its entries and gains
			// this map at the end.
			returnList.add(globalMap.get("inputMap"));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Builds one report entry for a pending task: header fields come from headerData, and
	 * valueList holds either the old and new value maps for an update action or the single
	 * inputMap otherwise. The entry is appended to returnList.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public ConstructPTReportOutput constructPTReport(ConstructPTReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructPTReportOutput outputVO = new ConstructPTReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			Map headerData=(Map) globalMap.get("headerData");
			if(headerData!=null){  globalMap.put("actionTypeName", StringUtils.initObject(headerData.get("actionTypeName")));   globalMap.put("menuName", StringUtils.initObject(headerData.get("menuName")));   globalMap.put("displayValue", StringUtils.initObject(headerData.get("displayValue")));   globalMap.put("createdDate", StringUtils.initObject(headerData.get("createdDate")));   globalMap.put("userIdDisplay", StringUtils.initObject(headerData.get("userIdDisplay")));   }
			// For an update, oldValue and newValue are tagged with oldValueType and newValueType
			// and appended to valueList old first; both appends go to the same list under the
			// valueList key.
			if(StringUtils.equals((globalMap.get("actionTypeName")),globalMap.get("actionUpdateName"))){
				Map oldValue = (Map) globalMap.get("oldValue");
				if( oldValue == null ){

					oldValue = new HashMap();
					globalMap.put("oldValue", oldValue);
				}

				oldValue.put("valueType", StringUtils.initObject(globalMap.get("oldValueType")));
				Map newValue = (Map) globalMap.get("newValue");
				if( newValue == null ){

					newValue = new HashMap();
					globalMap.put("newValue", newValue);
				}

				newValue.put("valueType", StringUtils.initObject(globalMap.get("newValueType")));
				List valueList = (List) globalMap.get("valueList");
				if(valueList == null) {
					valueList = new ArrayList();
					globalMap.put("valueList", valueList);
				}
				valueList.add(globalMap.get("oldValue"));
				List valueListForNewValue = (List) globalMap.get("valueList");
				if(valueListForNewValue == null) {
					valueListForNewValue = new ArrayList();
					globalMap.put("valueList", valueListForNewValue);
				}
				valueListForNewValue.add(globalMap.get("newValue"));
			}else{
				List valueList = (List) globalMap.get("valueList");
				if(valueList == null) {
					valueList = new ArrayList();
					globalMap.put("valueList", valueList);
				}
				// Other actions show one value map, the inputMap property, which is appended even
				// when null.
				valueList.add(globalMap.get("inputMap"));
			}
			Map returnMap = (Map) globalMap.get("returnMap");
			if( returnMap == null ){

				returnMap = new HashMap();
				globalMap.put("returnMap", returnMap);
			}

			// returnMap gathers valueList and the header fields so the report gets one row object;
			// an existing returnMap is reused.
			returnMap.put("valueList", (List) globalMap.get("valueList"));
			returnMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			returnMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			returnMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			returnMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			returnMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userIdDisplay")));

			List returnList = (List) globalMap.get("returnList");
			if(returnList == null) {
				returnList = new ArrayList();
				globalMap.put("returnList", returnList);
			}
			returnList.add(globalMap.get("returnMap"));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Returns the DAO's scheme option rows unchanged under data.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetApprovalLevelDropListForApprovalMatrixOutput getApprovalLevelDropListForApprovalMatrix(GetApprovalLevelDropListForApprovalMatrixInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalLevelDropListForApprovalMatrixOutput outputVO = new GetApprovalLevelDropListForApprovalMatrixOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			globalMap.put("data", baseGetApprovalLevelDropListForApprovalMatrixGetAuthorizedLimitSchemeData(globalMap));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Loads every scheme for the caller's tenants, then loads each scheme's per-tenant tabs
	 * through getDetailAuthLmtScheme and stores them on the row as authorizedLimitDetailList. Each
	 * scheme costs three more DAO queries: the scheme, its limit rows and the tenants.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor={Exception.class})
	public SearchAllAuthorizedLimitSchemeOutput searchAllAuthorizedLimitScheme(SearchAllAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchAllAuthorizedLimitSchemeOutput outputVO = new SearchAllAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// Only the null case is handled here; a supplied tenantSearchList is not turned into
			// criteria by this method.
			if(globalMap.get("tenantSearchList") == null){
				globalMap.put("tenantListSearchCriteria", (List) globalMap.get("tenantIdList"));
			}

			globalMap.put("authorizedLimitSchemeList", baseSearchAllAuthorizedLimitSchemeGetAllAuth(globalMap));
			List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
			if(authorizedLimitSchemeList != null && authorizedLimitSchemeList.size()>0){
				for( int i = 0 ; i<authorizedLimitSchemeList.size() ; i++){
					Map authMap = (Map) authorizedLimitSchemeList.get(i);
					globalMap.put("authMap_loop", authMap);
					// The current row is published as authMap_loop so the helper can read its id;
					// the merged result adds structure and authorizedLimitDetailList to the row.
					authMap.putAll( baseSearchAllAuthorizedLimitSchemeCallGetDetailAuthLmtScheme(globalMap));
				}
				globalMap.remove("authMap_loop");
			}
			logger.debug("==========>authorizedLimitSchemeList after query" + StringUtils.convertToString (globalMap.get("authorizedLimitSchemeList")));
			logger.debug("============>authorizedLimitSchemeList" + StringUtils.convertToString (globalMap.get("authorizedLimitSchemeList")));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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
	 * Builds download data for a company profile report: every scheme with its per-tenant detail
	 * becomes the detail of each sheet in dataDownload, and each sheet's header rows are stamped
	 * with the generation time and the requesting user.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public CreateReportMyCompanyProfileOutput createReportMyCompanyProfile(CreateReportMyCompanyProfileInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateReportMyCompanyProfileOutput outputVO = new CreateReportMyCompanyProfileOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess( (String) globalMap.get(IS_SUCCESS) );
			outputVO.setMessage( (String) globalMap.get(MESSAGE) );
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {


			copyVOToMap(inputVO, globalMap);

			// Taken once, so every header row gets the same generatedDate, converted to a long by
			// DateUtils.convertToLong when it is stamped.
			globalMap.put("generatedDate", WMSUtils.getCurrentTimestamp());

			Map userInfo=(Map) globalMap.get("userInfo");
			if(userInfo!=null){  globalMap.put("userId", StringUtils.initObject(userInfo.get("userId")));   globalMap.put("userName", StringUtils.initObject(userInfo.get("userName")));   }
			// Falls back to the session tenant list when none was sent; this list is also the
			// tenant filter for each detail lookup below.
			if(globalMap.get("tenantList") == null){
				globalMap.put("tenantList", (List) globalMap.get("tenantListSession"));
			}

			globalMap.put("authorizedLimitSchemeList", baseCreateReportMyCompanyProfileGetALS(globalMap));
			List authorizedLimitSchemeList = (List) globalMap.get("authorizedLimitSchemeList");
			if(authorizedLimitSchemeList != null && authorizedLimitSchemeList.size()>0){
				for( int i = 0 ; i<authorizedLimitSchemeList.size() ; i++){
					Map authorizedLimitSchemeMap = (Map) authorizedLimitSchemeList.get(i);
					globalMap.put("authorizedLimitSchemeMap_loop", authorizedLimitSchemeMap);
					// The detail lookup uses the row's authLimitSchemeId key, not id, and merges
					// authorizedLimitSchemeDetailList into the row.
					authorizedLimitSchemeMap.putAll( baseCreateReportMyCompanyProfileGetALSDetail(globalMap));
				}
				globalMap.remove("authorizedLimitSchemeMap_loop");
			}

			logger.debug("authorizedLimitSchemeList >>>" + StringUtils.convertToString(globalMap.get("authorizedLimitSchemeList")));

			List dataDownloadList = (List) globalMap.get("dataDownload");
			if(dataDownloadList != null && dataDownloadList.size()>0){
				for( int i = 0 ; i<dataDownloadList.size() ; i++){
					Map dataDownloadMap = (Map) dataDownloadList.get(i);
					// Each sheet's detail is set to the same list object, so all sheets share the
					// scheme rows rather than holding copies; a change to one sheet's detail shows
					// in every sheet.
					globalMap.put("dataDownloadMap_loop", dataDownloadMap);
					List headerList = (List) ((Map) globalMap.get("dataDownloadMap_loop")).get("header");
					if(headerList != null && headerList.size()>0){
						for( int j = 0 ; j<headerList.size() ; j++){
							Map headerMap = (Map) headerList.get(j);
							globalMap.put("headerMap_loop", headerMap);
							((Map) globalMap.get("headerMap_loop")).put("generatedDate", DateUtils.convertToLong(globalMap.get("generatedDate")));
							((Map) globalMap.get("headerMap_loop")).put("userId", StringUtils.initObject(globalMap.get("userId")));
							((Map) globalMap.get("headerMap_loop")).put("userName", StringUtils.initObject(globalMap.get("userName")));
						}
						globalMap.remove("headerMap_loop");
					}
					((Map) globalMap.get("dataDownloadMap_loop")).put("detail", (List) globalMap.get("authorizedLimitSchemeList"));
				}
				globalMap.remove("dataDownloadMap_loop");
			}
			globalMap.put("dataDownload", (List) globalMap.get("dataDownload"));

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE) );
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



// private method

	private Map baseSearchAuthorizedLimitSchemeReformatApprovalLevelSearch(Map globalMap)
			throws Exception{
		// Calls appendWildcard with approvalLevel and returns its output under
		// approvalLevelSearchCriteria; an "N" result throws CommonException with its message,
		// which the outer catch reports.
		Map result = new HashMap();
		AppendWildcardInput inputVO = new AppendWildcardInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setInputString(StringUtils.initObject( globalMap.get("approvalLevel")));
		AppendWildcardOutput outputVO = this.appendWildcard(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "approvalLevelSearchCriteria", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemeReformatApprovalLevelAlias(Map globalMap)
			throws Exception{
		// Same as the level helper but for approvalLevelAlias, returning
		// approvalLevelAliasSearchCriteria.
		Map result = new HashMap();
		AppendWildcardInput inputVO = new AppendWildcardInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setInputString(StringUtils.initObject( globalMap.get("approvalLevelAlias")));
		AppendWildcardOutput outputVO = this.appendWildcard(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "approvalLevelAliasSearchCriteria", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseSearchAuthorizedLimitSchemeGetAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// The DAO receives the whole working map, including tenantListSearchCriteria, both
		// wildcard criteria and the row offset under currentPage.
		List result = new ArrayList();
		result  	=  appDao.baseSearchAuthorizedLimitSchemeGetAuthorizedLimitScheme(globalMap);
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemeGetAuthorizedLimitSchemeSize(Map globalMap)
			throws Exception{
		// Returns the count row whose size entry the caller reads; the same criteria as the page
		// query are in the map it receives.
		Map result = new HashMap();
		result  	=  appDao.baseSearchAuthorizedLimitSchemeGetAuthorizedLimitSchemeSize(globalMap);
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemePagehelperserviceCalculateTotalPage(Map globalMap)
			throws Exception{
		// Asks pagehelperservice for totalPage from totalRecord (the size key) and pageSize. The
		// same map is passed as both call arguments, with structure, START_TIME, TIMEOUT and
		// ancestorList forwarded from the working map.
		Map result 		= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("size")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put(STRUCTURE, globalMap.get("structure"));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput=(Map)callService("pagehelperservice","calculateTotalPage",new Object[] {mapInput,mapInput}); 
		String status = (String) mapOutput.get(IS_SUCCESS) ;
		if (!"N".equals(status)) {
			result.put( "totalPage", mapOutput.get("totalPage"));
		}
		else {
			throw new CommonException( (String) mapOutput.get(MESSAGE) );
		}
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemePagehelperserviceConvertToDataTable(Map globalMap)
			throws Exception{
		// Sends the page rows and paging figures to pagehelperservice and returns its returnMap;
		// currentPage here already holds the row offset set in searchAuthorizedLimitScheme.
		Map result 		= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData",(List) globalMap.get("authorizedLimitSchemeList"));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("size")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put(STRUCTURE, globalMap.get("structure"));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput=(Map)callService("pagehelperservice","convertToDataTable",new Object[] {mapInput,mapInput}); 
		String status = (String) mapOutput.get(IS_SUCCESS) ;
		if (!"N".equals(status)) {
			result.put( "returnMap", mapOutput.get("returnMap"));
		}
		else {
			throw new CommonException( (String) mapOutput.get(MESSAGE) );
		}
		return result;
	}
	private Map baseGetDetailAuthLmtSchemeGetAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// Returns the scheme header row; getDetailAuthLmtScheme tolerates a null result by
		// skipping the field copies.
		Map result = new HashMap();
		result  	=  appDao.baseGetDetailAuthLmtSchemeGetAuthorizedLimitScheme(globalMap);
		return result;
	}
	private List baseGetDetailAuthLmtSchemeGetAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns the stored limit rows of the scheme, matched to tenants by tenantCode in the
		// caller.
		result  	=  appDao.baseGetDetailAuthLmtSchemeGetAuthorizedLimitSchemeTenant(globalMap);
		return result;
	}
	private List baseGetDetailAuthLmtSchemeGetTenant(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns the tenants whose code and name fill each tab's tenantCode and title.
		result  	=  appDao.baseGetDetailAuthLmtSchemeGetTenant(globalMap);
		return result;
	}
	private Map baseUpdateAuthorizedLimitSchemeCallGetTenantDisplayFromChannelTenantList(Map globalMap)
			throws Exception{
		// Returns tenantDisplay from getTenantNameDisplayFromChannelTenantList, passing globalMap
		// as the nested call's incoming map; an "N" result throws and the update rolls back.
		Map result = new HashMap();
		GetTenantNameDisplayFromChannelTenantListInput inputVO = new GetTenantNameDisplayFromChannelTenantListInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		GetTenantNameDisplayFromChannelTenantListOutput outputVO = this.getTenantNameDisplayFromChannelTenantList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "tenantDisplay", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// Writes the scheme row from the working map and then records "Y" and "Data has been
		// saved." there, which become the output flag and message unless a later step overwrites
		// them.
		appDao.baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitScheme(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	private Map baseUpdateAuthorizedLimitSchemeCallGetCurrencyChannelTenantId(Map globalMap)
			throws Exception{
		// Resolves currencyChannelTenantId for the current row: tenantCode and limitCurrencyCode
		// from authorizedLimitSchemeMap_loop, channelType and channelTenantList from the payload.
		// It must run inside the row loop, since it reads that key without a null check.
		Map result = new HashMap();
		GetCurrencyChannelTenantIdInput inputVO = new GetCurrencyChannelTenantIdInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setTenantCode(StringUtils.initObject( ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("tenantCode")));
		inputVO.setChannelType(StringUtils.initObject( globalMap.get("channelType")));
		inputVO.setCurrencyCode(StringUtils.initObject( ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("limitCurrencyCode")));
		GetCurrencyChannelTenantIdOutput outputVO = this.getCurrencyChannelTenantId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "currencyChannelTenantId", outputVO.getCurrencyChannelTenantId());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseUpdateAuthorizedLimitSchemeGetAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		// Returns the existing tenant row for the current loop row; the caller's isEmpty test
		// needs a non-null map.
		Map result = new HashMap();
		result  	=  appDao.baseUpdateAuthorizedLimitSchemeGetAuthorizedLimitSchemeTenant(globalMap);
		return result;
	}
	private void baseUpdateAuthorizedLimitSchemeSaveNewAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		// Inserts the tenant row using the new authorizedLimitSchemeTenantId on the loop row, then
		// sets the saved message.
		appDao.baseUpdateAuthorizedLimitSchemeSaveNewAuthorizedLimitSchemeTenant(globalMap);

		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");

	}
	private void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		// Updates the existing tenant row, then sets the saved message.
		appDao.baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitSchemeTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	private Map baseGetDetailAuthLmtSchemeMapCallGetDetailAuthLmtScheme(Map globalMap)
			throws Exception{
		// Loads the detail for the id in the working map and returns the fields
		// getDetailAuthLmtSchemeMap repackages; it also copies the nested call's isSuccess and
		// message into the working map.
		Map result = new HashMap();
		GetDetailAuthLmtSchemeInput inputVO = new GetDetailAuthLmtSchemeInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject( globalMap.get("id")));
		inputVO.setTenantIdList((List) globalMap.get("tenantIdList"));
		GetDetailAuthLmtSchemeOutput outputVO = this.getDetailAuthLmtScheme(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "structure", outputVO.getStructure());
			result.put( "approvalLevelAlias", outputVO.getApprovalLevelAlias());
			result.put( "authorizedLimitSchemeList", outputVO.getAuthorizedLimitSchemeList());
			result.put( "authorizedLimitSchemeId", outputVO.getAuthorizedLimitSchemeId());
			result.put( "approvalLevel", outputVO.getApprovalLevel());
			
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseAddAuthorizedLimitSchemeCallGetTenantDisplayFromChannelTenantList(Map globalMap)
			throws Exception{
		// Same as the update helper: returns tenantDisplay built from channelTenantList, throwing
		// on an "N" result.
		Map result = new HashMap();
		GetTenantNameDisplayFromChannelTenantListInput inputVO = new GetTenantNameDisplayFromChannelTenantListInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		GetTenantNameDisplayFromChannelTenantListOutput outputVO = this.getTenantNameDisplayFromChannelTenantList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "tenantDisplay", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// Inserts the scheme row with the UUID and timestamp already in the working map, then sets
		// the saved message.
		appDao.baseAddAuthorizedLimitSchemeSaveAuthorizedLimitScheme(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	private Map baseAddAuthorizedLimitSchemeCallGetCurrencyChannelTenantId(Map globalMap)
			throws Exception{
		// Same lookup as the update helper, reading tenantCode and limitCurrencyCode from the
		// current loop row.
		Map result = new HashMap();
		GetCurrencyChannelTenantIdInput inputVO = new GetCurrencyChannelTenantIdInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setTenantCode(StringUtils.initObject( ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("tenantCode")));
		inputVO.setChannelType(StringUtils.initObject( globalMap.get("channelType")));
		inputVO.setCurrencyCode(StringUtils.initObject( ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("limitCurrencyCode")));
		GetCurrencyChannelTenantIdOutput outputVO = this.getCurrencyChannelTenantId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "currencyChannelTenantId", outputVO.getCurrencyChannelTenantId());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		// Inserts one tenant row for the current loop row, then sets the saved message.
		appDao.baseAddAuthorizedLimitSchemeSaveAuthorizedLimitSchemeTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	private List basePrepareAddNewAuthorizedLimitSchemeGetTENANT(Map globalMap)
			throws Exception{
		// Returns the tenants for the blank form; a null result simply yields no tabs.
		List result = new ArrayList();
		result  	=  appDao.basePrepareAddNewAuthorizedLimitSchemeGetTENANT(globalMap);
		return result;
	}
	private Map baseDeleteAuthorizedLimitSchemePcccaapprovalmatrixCheckApprovalMatrixNotUseAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// Asks pcccaapprovalmatrix whether the scheme id is unused by every approval matrix. An
		// "N" answer throws with the remote message, stopping the delete before any row is
		// removed; otherwise the remote isSuccess and message are copied into the working map.
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("authorizedLimitSchemeId",StringUtils.initObject(globalMap.get("authorizedLimitSchemeId")));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput=(Map)callService("pcccaapprovalmatrix","checkApprovalMatrixNotUseAuthorizedLimitScheme",new Object[] {mapInput,mapInput}); 
		String status = (String) mapOutput.get(IS_SUCCESS) ;
		if (!"N".equals(status)) {
			result.put( STRUCTURE, mapOutput.get(STRUCTURE));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}
		else {
			throw new CommonException( (String) mapOutput.get(MESSAGE) );
		}
		return result;
	}
	private void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitSchemeTenant(Map globalMap)
			throws Exception{
		// Deletes the tenant rows of the scheme; both delete helpers set the same "Data has been
		// deleted." message.
		appDao.baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitSchemeTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	private void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		// Deletes the scheme row, which runs only after its tenant rows are gone.
		appDao.baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitScheme(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	private Map baseGetCurrencyChannelTenantIdGetCurrencyChannelTenantMap(Map globalMap)
			throws Exception{
		// Unlike the other DAO wrappers, this one also sets isSuccess "Y" and an empty message in
		// the working map.
		Map result = new HashMap();
		result  	=  appDao.baseGetCurrencyChannelTenantIdGetCurrencyChannelTenantMap(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");
		return result;
	}
	private List baseGetApprovalLevelListGetApprovalLevel(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns raw approval level rows whose appr_lvl_cd, appr_lvl_alias and id keys the caller
		// reads.
		result  	=  appDao.baseGetApprovalLevelListGetApprovalLevel(globalMap);
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemeWithoutPagingReformatApprovalLevelSearch(Map globalMap)
			throws Exception{
		// Same as the paged search's level helper, used by the unpaged search.
		Map result = new HashMap();
		AppendWildcardInput inputVO = new AppendWildcardInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setInputString(StringUtils.initObject( globalMap.get("approvalLevel")));
		AppendWildcardOutput outputVO = this.appendWildcard(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "approvalLevelSearchCriteria", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseSearchAuthorizedLimitSchemeWithoutPagingReformatApprovalLevelAlias(Map globalMap)
			throws Exception{
		// Same as the paged search's alias helper, used by the unpaged search.
		Map result = new HashMap();
		AppendWildcardInput inputVO = new AppendWildcardInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setInputString(StringUtils.initObject( globalMap.get("approvalLevelAlias")));
		AppendWildcardOutput outputVO = this.appendWildcard(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "approvalLevelAliasSearchCriteria", outputVO.getOutputString());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseSearchAuthorizedLimitSchemeWithoutPagingGetAuthorizedLimitScheme(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns every matching scheme; no offset or page size is involved.
		result  	=  appDao.baseSearchAuthorizedLimitSchemeWithoutPagingGetAuthorizedLimitScheme(globalMap);
		return result;
	}
	private Map baseConstructSearchReportCallSearchAuthorizedLimitSchemeWithoutPaging(Map globalMap)
			throws Exception{
		// Rebuilds the unpaged search input from the report's filters: both tenant lists, approval
		// level and alias as raw text (wrapped later), tenantCode and corpId.
		Map result = new HashMap();
		SearchAuthorizedLimitSchemeWithoutPagingInput inputVO = new SearchAuthorizedLimitSchemeWithoutPagingInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setTenantIdList((List) globalMap.get("tenantIdList"));
		inputVO.setTenantSearchList((List) globalMap.get("tenantSearchList"));
		inputVO.setApprovalLevel(StringUtils.initObject( globalMap.get("approvalLevel")));
		inputVO.setApprovalLevelAlias(StringUtils.initObject( globalMap.get("approvalLevelAlias")));
		inputVO.setTenantCode(StringUtils.initObject( globalMap.get("tenantCode")));
		inputVO.setCorpId(StringUtils.initObject( globalMap.get("corpId")));
		SearchAuthorizedLimitSchemeWithoutPagingOutput outputVO = this.searchAuthorizedLimitSchemeWithoutPaging(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "structure", outputVO.getStructure());
			result.put( "authorizedLimitSchemeList", outputVO.getAuthorizedLimitSchemeList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseGetApprovalLevelDropListForApprovalMatrixGetAuthorizedLimitSchemeData(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns the rows that getApprovalLevelDropListForApprovalMatrix passes out unchanged.
		result  	=  appDao.baseGetApprovalLevelDropListForApprovalMatrixGetAuthorizedLimitSchemeData(globalMap);
		return result;
	}
	private List baseSearchAllAuthorizedLimitSchemeGetAllAuth(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns the schemes matching tenantListSearchCriteria; each row needs an id for the
		// detail step.
		result  	=  appDao.baseSearchAllAuthorizedLimitSchemeGetAllAuth(globalMap);
		return result;
	}
	private Map baseSearchAllAuthorizedLimitSchemeCallGetDetailAuthLmtScheme(Map globalMap)
			throws Exception{
		// Loads the per-tenant tabs of the scheme whose id is on authMap_loop, filtered by
		// tenantIdList, and returns them as authorizedLimitDetailList; the nested flag and message
		// are copied into the working map.
		Map result = new HashMap();
		GetDetailAuthLmtSchemeInput inputVO = new GetDetailAuthLmtSchemeInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject( ((Map) globalMap.get("authMap_loop")).get("id")));
		inputVO.setTenantIdList((List) globalMap.get("tenantIdList"));
		GetDetailAuthLmtSchemeOutput outputVO = this.getDetailAuthLmtScheme(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "structure", outputVO.getStructure());
			result.put( "authorizedLimitDetailList", outputVO.getAuthorizedLimitSchemeList());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseCreateReportMyCompanyProfileGetALS(Map globalMap)
			throws Exception{
		List result = new ArrayList();
		// Returns the report's schemes; each row needs authLimitSchemeId for the detail step.
		result  	=  appDao.baseCreateReportMyCompanyProfileGetALS(globalMap);
		return result;
	}
	private Map baseCreateReportMyCompanyProfileGetALSDetail(Map globalMap)
			throws Exception{
		// Uses the row's authLimitSchemeId and the report's tenantList as the tenant filter, and
		// returns the tabs as authorizedLimitSchemeDetailList.
		Map result = new HashMap();
		GetDetailAuthLmtSchemeInput inputVO = new GetDetailAuthLmtSchemeInput();
		inputVO.setStructure(StringUtils.initObject( globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject( ((Map) globalMap.get("authorizedLimitSchemeMap_loop")).get("authLimitSchemeId")));
		inputVO.setTenantIdList((List) globalMap.get("tenantList"));
		GetDetailAuthLmtSchemeOutput outputVO = this.getDetailAuthLmtScheme(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put( "authorizedLimitSchemeDetailList", outputVO.getAuthorizedLimitSchemeList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Puts each readable bean property into the map under its property name. java.beans also
	 * reports the getClass() reader as property "class", so the map gains a "class" entry holding
	 * the VO's class. Null property values are stored too, replacing existing keys.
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
	 * Sets each writable property from the map key of the same name. A missing key passes null to
	 * the setter and clears the property; a setter taking a primitive then fails with
	 * IllegalArgumentException, and the call reports "N".
	 */
	private void copyMapToVO(Map map, Object vo)  throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed to int for the VO setters
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// intValue keeps only the low 32 bits: 4294967301, which is 2^32 + 5, becomes
					// 5.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
