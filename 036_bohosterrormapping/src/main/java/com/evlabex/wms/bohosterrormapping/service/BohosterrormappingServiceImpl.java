/*
 * Writes approved pending tasks for host error mappings to the database and serves the searches,
 * detail reads, report rows and session language lists of those screens. Every public method works
 * through one working map: the input's bean properties are merged into it, and each DAO call and
 * helper reads and writes keys there. The output VO's properties are filled from that same map at
 * the end, so a step affects the result only by the keys it leaves behind. Private helpers build
 * search criteria, filter rows by description, reshape rows and do the bean copying. The only
 * remote call fetches a user's timezone for the detail read. The three execute methods run in a
 * required transaction, while the others join a transaction only when one is already active.
 */
package com.evlabex.wms.bohosterrormapping.service;

import com.evlabex.wms.bohosterrormapping.dao.BohosterrormappingDao;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableInput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
 * Business steps of the host error mapping screens, behind Bohosterrormapping. Each method
 * validates the input map, copies the input VO into a working map, runs its steps on that map and
 * copies the map back into the output VO. Failures come back as isSuccess "N" with the message.
 * A mapping (tbl_BASE_BO_HOST_ERROR_MAPPING_V_1_0, keyed by CODE) has one tenant row per tenant,
 * holding the error type, the roll back and special error flags and LANGUAGE_JSON, the JSON map
 * from language code to the message shown for that host error.
 */
@Service
public class BohosterrormappingServiceImpl extends BaseConfiguratorService implements BohosterrormappingService {

	private static final Logger logger = LoggerFactory.getLogger(BohosterrormappingServiceImpl.class);

	/**
	 * Map keys read and written by every method: isSuccess holds "Y" or "N" and message holds the
	 * text that goes with it. ERROR is only the log text used when an exception is caught.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Every DAO call is handed the whole working map, so the keys a method puts into it beforehand
	 * are the inputs of that call.
	 */
	@Autowired
	private BohosterrormappingDao appDao;

	/**
	 * Saves the host error mapping of an approved add task: one mapping row for detailJSON code and one tenant row per entry of detailJSON hostErrorMappingTenantList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTAddHostErrorMappingOutput executePTAddHostErrorMapping(ExecutePTAddHostErrorMappingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecutePTAddHostErrorMappingOutput outputVO = new ExecutePTAddHostErrorMappingOutput();
		// validateServiceImpl returns the working map. An isSuccess of "N" in it stops the method
		// before anything is read or written, and that isSuccess and message pass straight into
		// the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copies every bean property of the input over the validated map, nulls included, so
			// an unset input property replaces any value under the same key with null.
			copyVOToMap(inputVO, globalMap);
			// createdBy comes from the task's parentJSON. When parentJSON is absent, the key keeps
			// whatever the input copy put there, if anything.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// code and the tenant list are lifted out of detailJSON to top-level keys. Without
			// detailJSON neither key is set, and the mapping save below still runs.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("hostErrorMappingTenantList", (List) detailJSON.get("hostErrorMappingTenantList"));
			}
			// One timestamp is taken before any write, so the mapping row and every tenant row of
			// this task carry the same currentDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// The mapping row is saved before any of its tenant rows.
			appDao.baseExecutePTAddHostErrorMappingSaveHostErrorMapping(globalMap);
			// An absent or empty list saves the mapping row alone. Example: two tenant rows give
			// one mapping save and two tenant saves, each with a newly generated id.
			List hostErrorMappingTenantList = (List) globalMap.get("hostErrorMappingTenantList");
			if (hostErrorMappingTenantList != null && hostErrorMappingTenantList.size() > 0) {
				for (int i = 0; i < hostErrorMappingTenantList.size(); i++) {
					Map hostErrorMappingTenantMap = (Map) hostErrorMappingTenantList.get(i);
					// Fills errorTypeString and reformattedLanguageMapString in the row map
					// itself, before the save reads the row.
					reformatTenantRow(hostErrorMappingTenantMap);
					// The current row is passed to the DAO under hostErrorMappingTenantMap_loop.
					// id is replaced on every pass, so no two tenant rows share one.
					globalMap.put("hostErrorMappingTenantMap_loop", hostErrorMappingTenantMap);
					globalMap.put("id", WMSUtils.generateUUID());
					appDao.baseExecutePTAddHostErrorMappingSaveHostErrorMappingTenant(globalMap);
				}
				// Clears the row key after the loop; id keeps the last value generated.
				globalMap.remove("hostErrorMappingTenantMap_loop");
			}
			// Set in the map before copyMapToVO, so the output already carries "Y" and this
			// message, and the fallback below is not taken.
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
			copyMapToVO(globalMap, outputVO);
			// Fallback found in every method: an output left without isSuccess is marked "Y" and
			// given the map's message, which may be null.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// The exception is swallowed and a normal output is returned, so no exception reaches
			// the transaction boundary. Marking the transaction rollback-only here undoes the
			// mapping and tenant rows already written; without it they would commit. The output
			// then carries "N" and the exception's message.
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
	 * Lists the tenant rows of the mappings whose code matches searchCode, for the tenants of tenantIdList (all tenants of the list when none given), each with its description in defaultLanguage.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchHostErrorMappingOutput searchHostErrorMapping(SearchHostErrorMappingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchHostErrorMappingOutput outputVO = new SearchHostErrorMappingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The tenant query runs first, seeing the map as the input left it. searchRows then
			// adds searchCodeCriteria and narrows tenantIdList to the tenant codes that query
			// returned, and the mapping query below reads both keys.
			searchRows(globalMap, appDao.baseSearchHostErrorMappingGetTenant(globalMap));
			// filterRows adds each row's description in defaultLanguage and applies
			// searchDescription in memory, after the query has run.
			globalMap.put("returnData", filterRows(globalMap,
					appDao.baseSearchHostErrorMappingGetHostErrorMappingTenant(globalMap)));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives the tenant drop list and the language list an add screen starts from.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareAddNewHostErrorMappingOutput prepareAddNewHostErrorMapping(PrepareAddNewHostErrorMappingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareAddNewHostErrorMappingOutput outputVO = new PrepareAddNewHostErrorMappingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map returnData = new HashMap();
			// Tenant rows become key/text/value items, with key and value both set to the tenant
			// code.
			returnData.put("tenantList", toDropList(appDao.basePrepareAddNewHostErrorMappingGetTENANT(globalMap)));
			// languageList is parsed from the session's languageListString JSON as given, not read
			// from the database.
			returnData.put("languageList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languageListString"))));
			globalMap.put("returnData", returnData);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Builds the pending task detail from detailJSON: the new values and, for an edit, the old ones.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// A data map already present in the working map is added to rather than replaced; a
			// new one is created only when none exists.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("actionUpdateName", StringUtils.initObject(globalMap.get("actionUpdateName")));
			if (detailJSON != null) {
				data.put("code", StringUtils.initObject(detailJSON.get("code")));
				// oldValue is whatever detailJSON holds under that key, and it is null when
				// detailJSON has none.
				data.put("oldValue", (Map) detailJSON.get("oldValue"));
				// newValue is the whole detailJSON, so it also contains oldValue and
				// hostErrorMappingTenantList nested inside it.
				data.put("newValue", detailJSON);
				data.put("hostErrorMappingTenantList", (List) detailJSON.get("hostErrorMappingTenantList"));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Wraps searchCriteria in "%" wildcards; a missing criterion becomes "%".
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Only a null criterion becomes "%". An empty string takes the else branch and becomes
			// "%%".
			if (globalMap.get("searchCriteria") == null) {
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			} else {
				// Trims before wrapping, e.g. "  E100 " becomes "%E100%".
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria")).trim()).concat("%"));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Reads the tenant rows of one mapping (hostErrorMappingId) of the tenants of tenantIdList, with the tenant name, the messages by language and the dates in dateFormat in the timezone of userId.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetHostErrorMappingDetailOutput getHostErrorMappingDetail(GetHostErrorMappingDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetHostErrorMappingDetailOutput outputVO = new GetHostErrorMappingDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Tenant rows are indexed from code to name; a code that appears twice keeps the last
			// name read.
			List tenantList = appDao.baseGetHostErrorMappingDetailGetTenant(globalMap);
			Map tenantNameMap = new HashMap();
			for (int i = 0; i < tenantList.size(); i++) {
				tenantNameMap.put(((Map) tenantList.get(i)).get("code"), ((Map) tenantList.get(i)).get("name"));
			}
			// Reads every tenant row of the mapping; the loop below keeps only some of them.
			List rows = appDao.baseGetHostErrorMappingDetailGetHostErrorMappingByHostErrorMappingCode(globalMap);
			// Fetches the user's timezone from another service and merges it into the map,
			// overwriting any timezone key. This must happen before the loop, which formats both
			// dates with it and with the input's dateFormat. A failed call throws, and the whole
			// read returns "N".
			globalMap.putAll(baseGetHostErrorMappingDetailBocachedataserviceGetTimezoneByUserId(globalMap));
			List returnDataList = new ArrayList();
			for (int i = 0; i < rows.size(); i++) {
				Map row = (Map) rows.get(i);
				// Rows whose tenantId is not among the tenants read above are left out. Example:
				// tenants {T1} with rows for T1 and T2 return only the T1 row, which gains
				// tenantName, a languageMap parsed from languageJson and both dates as text.
				if (tenantNameMap.containsKey(row.get("tenantId"))) {
					row.put("tenantName", tenantNameMap.get(row.get("tenantId")));
					row.put("languageMap", StringUtils.convertJsonToMap(StringUtils.initObject(row.get("languageJson"))));
					row.put("createdDate", DateUtils.convertToString(row.get("createdDate"), globalMap.get("dateFormat"), globalMap.get("timezone")));
					row.put("updateDate", DateUtils.convertToString(row.get("updateDate"), globalMap.get("dateFormat"), globalMap.get("timezone")));
					returnDataList.add(row);
				}
			}
			globalMap.put("returnDataList", returnDataList);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Writes an approved edit: each entry of detailJSON hostErrorMappingTenantList updates the tenant row that already exists for its tenant, or is inserted when none does.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTEditHostErrorMappingOutput executePTEditHostErrorMapping(ExecutePTEditHostErrorMappingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecutePTEditHostErrorMappingOutput outputVO = new ExecutePTEditHostErrorMappingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("hostErrorMappingTenantList", (List) detailJSON.get("hostErrorMappingTenantList"));
			}
			// Taken once, so every update and insert of this task uses the same currentDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// With an absent or empty list nothing is written, yet the output still carries "Y"
			// and the saved message.
			List hostErrorMappingList = (List) globalMap.get("hostErrorMappingTenantList");
			if (hostErrorMappingList != null && hostErrorMappingList.size() > 0) {
				for (int i = 0; i < hostErrorMappingList.size(); i++) {
					Map hostErrorMappingMap = (Map) hostErrorMappingList.get(i);
					reformatTenantRow(hostErrorMappingMap);
					globalMap.put("hostErrorMappingMap_loop", hostErrorMappingMap);
					// Looks up this tenant's row through the row key set just above; a null or
					// empty result counts as missing.
					Map existing = appDao.baseExecutePTEditHostErrorMappingGetExistingHostErrorMapping(globalMap);
					if (existing != null && !existing.isEmpty()) {
						appDao.baseExecutePTEditHostErrorMappingUpdateHostErrorMappingTenant(globalMap);
					} else {
						// An inserted row's new id goes into the row map under uuid, not into the
						// working map as in the add method. Example: rows for T1 (present) and T2
						// (absent) give one update and one insert. Tenant rows not in the list are
						// left as they are.
						hostErrorMappingMap.put("uuid", WMSUtils.generateUUID());
						appDao.baseExecutePTEditHostErrorMappingSaveHostErrorMappingTenant(globalMap);
					}
				}
				// Removes the row key so that it does not outlive the loop.
				globalMap.remove("hostErrorMappingMap_loop");
			}
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been saved.");
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			// As in the add method, the caught exception never reaches the transaction boundary.
			// Marking the transaction rollback-only undoes the updates and inserts already made
			// for earlier rows.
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
	 * Writes an approved delete: removes the tenant rows of detailJSON code and marks the mapping deleted.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecutePTDeleteHostErrorMappingOutput executePTDeleteHostErrorMapping(ExecutePTDeleteHostErrorMappingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecutePTDeleteHostErrorMappingOutput outputVO = new ExecutePTDeleteHostErrorMappingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// code is taken from detailJSON when present; otherwise it keeps any earlier value in
			// the map.
			if (detailJSON != null) {
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
			}
			// The tenant rows are deleted first and the mapping statement runs second, both keyed
			// by the same code.
			appDao.baseExecutePTDeleteHostErrorMappingDeleteHostErrorMappingTenant(globalMap);
			appDao.baseExecutePTDeleteHostErrorMappingSoftDeleteHostErrorMapping(globalMap);
			globalMap.put(IS_SUCCESS, "Y");
			globalMap.put(MESSAGE, "Data has been deleted.");
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives, for the mapping codes of inputList (strings or maps holding code), the names of their tenants joined by ", " in data, keyed by code.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertDataForDeleteTableOutput convertDataForDeleteTable(ConvertDataForDeleteTableInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertDataForDeleteTableOutput outputVO = new ConvertDataForDeleteTableOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// A missing inputList fails on size() inside the try, so the output is "N" with no
			// data.
			List inputList = (List) globalMap.get("inputList");
			List codeList = new ArrayList();
			// Items may be plain codes or maps holding code, e.g. ["E01", {code: "E02"}] gives
			// codeList [E01, E02].
			for (int i = 0; i < inputList.size(); i++) {
				Object item = inputList.get(i);
				codeList.add(item instanceof Map ? StringUtils.initObject(((Map) item).get("code")) : StringUtils.initObject(item));
			}
			globalMap.put("codeList", codeList);
			Map data = new HashMap();
			// The name query is skipped for an empty codeList, and data stays an empty map.
			if (!codeList.isEmpty()) {
				List rows = appDao.baseConvertDataForDeleteTableGetHostErrorMappingTenantNameList(globalMap);
				for (int i = 0; i < rows.size(); i++) {
					// Keyed by code; when the query returns the same code twice, the later row
					// wins.
					data.put(((Map) rows.get(i)).get("code"), ((Map) rows.get(i)).get("tenantNameDisplay"));
				}
			}
			globalMap.put("data", data);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Puts the result screen values (code, tableData, remark, iconMessage, pageTitle) into one report row of results.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateResultDataReportOutput createResultDataReport(CreateResultDataReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateResultDataReportOutput outputVO = new CreateResultDataReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Always exactly one report row. tableData is the input's list itself rather than a
			// copy.
			List results = new ArrayList();
			Map report = new HashMap();
			report.put("code", StringUtils.initObject(globalMap.get("code")));
			report.put("tableData", (List) globalMap.get("tableData"));
			report.put("remark", StringUtils.initObject(globalMap.get("remark")));
			report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			report.put("pageTitle", StringUtils.initObject(globalMap.get("pageTitle")));
			results.add(report);
			globalMap.put("results", results);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Puts the delete result values (code, tableData, remark, iconMessage, pageTitle) into one report row of results.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateDeleteDataReportOutput createDeleteDataReport(CreateDeleteDataReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateDeleteDataReportOutput outputVO = new CreateDeleteDataReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Built the same way as in createResultDataReport: one row from the same five keys.
			List results = new ArrayList();
			Map report = new HashMap();
			report.put("code", StringUtils.initObject(globalMap.get("code")));
			report.put("tableData", (List) globalMap.get("tableData"));
			report.put("remark", StringUtils.initObject(globalMap.get("remark")));
			report.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			report.put("pageTitle", StringUtils.initObject(globalMap.get("pageTitle")));
			results.add(report);
			globalMap.put("results", results);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Turns languageListString (the JSON list of the session languages, each with code and name) into a map from code to name.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLanguageMapFromSessionOutput getLanguageMapFromSession(GetLanguageMapFromSessionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLanguageMapFromSessionOutput outputVO = new GetLanguageMapFromSessionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List languageList = StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languageListString")));
			Map returnMap = new HashMap();
			// The null check sits in the loop condition, so a null list from the conversion gives
			// an empty map. Example: [{code: en, name: English}] gives {en=English}, and a
			// repeated code keeps the last name.
			for (int i = 0; languageList != null && i < languageList.size(); i++) {
				Map language = (Map) languageList.get(i);
				returnMap.put(language.get("code"), language.get("name"));
			}
			globalMap.put("returnMap", returnMap);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives the names of the session languages of languageListString, in their order.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLanguageNameListFromSessionOutput getLanguageNameListFromSession(GetLanguageNameListFromSessionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLanguageNameListFromSessionOutput outputVO = new GetLanguageNameListFromSessionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List languageList = StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languageListString")));
			List returnList = new ArrayList();
			// Keeps the order of the JSON list; a null list gives an empty one.
			for (int i = 0; languageList != null && i < languageList.size(); i++) {
				returnList.add(((Map) languageList.get(i)).get("name"));
			}
			globalMap.put("returnList", returnList);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Same rows as searchHostErrorMapping, read by the report.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchHostErrorMappingWithoutPaggingOutput searchHostErrorMappingWithoutPagging(SearchHostErrorMappingWithoutPaggingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchHostErrorMappingWithoutPaggingOutput outputVO = new SearchHostErrorMappingWithoutPaggingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Same criteria steps as searchHostErrorMapping, but both queries are the
			// WithoutPagging ones, which the report method below also uses.
			searchRows(globalMap, appDao.baseSearchHostErrorMappingWithoutPaggingGetTenant(globalMap));
			globalMap.put("returnData", filterRows(globalMap,
					appDao.baseSearchHostErrorMappingWithoutPaggingGetHostErrorMappingTenant(globalMap)));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives the rows of the search for the report; a csv report (fileFormatterId holding "csv") also carries the column titles in each row.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchHostErrorMappingReportOutput searchHostErrorMappingReport(SearchHostErrorMappingReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchHostErrorMappingReportOutput outputVO = new SearchHostErrorMappingReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Same criteria and queries as searchHostErrorMappingWithoutPagging; the filtered rows
			// go into results instead of returnData.
			searchRows(globalMap, appDao.baseSearchHostErrorMappingWithoutPaggingGetTenant(globalMap));
			List rows = filterRows(globalMap,
					appDao.baseSearchHostErrorMappingWithoutPaggingGetHostErrorMappingTenant(globalMap));
			// contains is case sensitive, so fileFormatterId "report_csv" adds the titles and
			// "CSV" does not. The three titles are the input's titleCode, titleTenantName and
			// titleDesc, copied into every row.
			if (StringUtils.initObject(globalMap.get("fileFormatterId")).contains("csv")) {
				for (int i = 0; i < rows.size(); i++) {
					((Map) rows.get(i)).put("titleCode", StringUtils.initObject(globalMap.get("titleCode")));
					((Map) rows.get(i)).put("titleTenantName", StringUtils.initObject(globalMap.get("titleTenantName")));
					((Map) rows.get(i)).put("titleDesc", StringUtils.initObject(globalMap.get("titleDesc")));
				}
			}
			globalMap.put("results", rows);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Puts the old value (when there is one) and the new value of a pending task into its details, tagged lang.old.value and lang.new.value, and returns the task in results.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreatePendingTaskReportDataOutput outputVO = new CreatePendingTaskReportDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// pendingTask must be present: a null one fails at put below and the output is "N".
			Map pendingTask = (Map) globalMap.get("pendingTask");
			List details = new ArrayList();
			// The input maps are tagged in place with valueType. When oldValue is present it comes
			// first in details, followed by newValue.
			Map oldValue = (Map) globalMap.get("oldValue");
			if (oldValue != null) {
				oldValue.put("valueType", "lang.old.value");
				details.add(oldValue);
			}
			// newValue is required; a missing one fails at put inside the try and returns "N".
			Map newValue = (Map) globalMap.get("newValue");
			newValue.put("valueType", "lang.new.value");
			details.add(newValue);
			pendingTask.put("details", details);
			List results = new ArrayList();
			results.add(pendingTask);
			globalMap.put("results", results);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives, in returnMap, the messages by language that tenantCode has for the host error hostErrorMappingCode; an unknown code gives an empty map.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetHostErrorMappingValueOutput getHostErrorMappingValue(GetHostErrorMappingValueInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetHostErrorMappingValueOutput outputVO = new GetHostErrorMappingValueOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// A null DAO result fails at get inside the try and returns "N" instead of an empty
			// map.
			Map languageJSON = appDao.baseGetHostErrorMappingValueGetLanguageJSON(globalMap);
			Map returnMap = StringUtils.convertJsonToMap(StringUtils.initObject(languageJSON.get("languageJson")));
			// A null conversion result is replaced by an empty map, so a successful call always
			// returns a map.
			globalMap.put("returnMap", returnMap == null ? new HashMap() : returnMap);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives the session languages of languageListString as a list of key/text/value maps for a drop list.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLanguageMapListFromSessionOutput getLanguageMapListFromSession(GetLanguageMapListFromSessionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLanguageMapListFromSessionOutput outputVO = new GetLanguageMapListFromSessionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List languageList = StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languageListString")));
			List returnList = new ArrayList();
			for (int i = 0; languageList != null && i < languageList.size(); i++) {
				Map language = (Map) languageList.get(i);
				Map item = new HashMap();
				// key and value are both the language code and text is its name, the same shape
				// toDropList gives tenants.
				item.put("key", language.get("code"));
				item.put("text", language.get("name"));
				item.put("value", language.get("code"));
				returnList.add(item);
			}
			globalMap.put("returnList", returnList);
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Adds the enabled and disabled check box icons to every row of results.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List results = (List) globalMap.get("results");
			// A missing results list is skipped; otherwise every row gets the same two icon values
			// from the input.
			for (int i = 0; results != null && i < results.size(); i++) {
				((Map) results.get(i)).put("iconCheckBoxEnable", StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
				((Map) results.get(i)).put("iconCheckBoxDisable", StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Looks up the mapped message of hostMessage for tenantCode in the language locale; the message is hostMessage itself when no mapping has one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetHostMessageToThrowOutput getHostMessageToThrow(GetHostMessageToThrowInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetHostMessageToThrowOutput outputVO = new GetHostMessageToThrowOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The host message text itself serves as the lookup code, so the same DAO read as
			// getHostErrorMappingValue finds the mapping whose code equals that text.
			globalMap.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
			// A null DAO result fails at get and returns "N" rather than falling back to
			// hostMessage.
			Map languageJSON = appDao.baseGetHostErrorMappingValueGetLanguageJSON(globalMap);
			Map languageMap = StringUtils.convertJsonToMap(StringUtils.initObject(languageJSON.get("languageJson")));
			// The language map is indexed by the input's locale.
			Object mapped = languageMap == null ? null : languageMap.get(globalMap.get("locale"));
			// Example: locale en with languageJson {"en":"Stock not found"} gives that text, while
			// locale fr, absent from the map, gives hostMessage unchanged.
			globalMap.put(MESSAGE, mapped != null ? StringUtils.initObject(mapped) : StringUtils.initObject(globalMap.get("hostMessage")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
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
	 * Gives the timezone of userId, in which the detail shows its dates.
	 */
	private Map baseGetHostErrorMappingDetailBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Request to getTimezoneByUserId of bocachedataservice, posted with the caller's structure
		// and userId as the body.
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// The call headers pass on the caller's _startTime_, ancestorList and _timeout_ as text,
		// and String.valueOf turns a missing value into "null". The inherited checksum step
		// receives these headers before they are set on the request.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// A reply of "N" becomes a CommonException with the reply's message, which the calling
		// method's catch turns into its own "N" output.
		if ("N".equals(mapOutput.get(IS_SUCCESS))) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		// Only timezone is taken from the reply, and it is null when the reply has none.
		result.put("timezone", mapOutput.get("timezone"));
		return result;
	}

	/**
	 * Makes the search criteria of the search methods: searchCodeCriteria from searchCode, and
	 * tenantIdList from the tenants found when it was given, so that only known tenants are read.
	 */
	private void searchRows(Map globalMap, List tenantList) {
		// Example: searchCode " E1 " gives "%E1%", and no searchCode gives "%".
		if (globalMap.get("searchCode") == null) {
			globalMap.put("searchCodeCriteria", "%");
		} else {
			globalMap.put("searchCodeCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCode")).trim()).concat("%"));
		}
		List tenantIdList = new ArrayList();
		// The list is rebuilt from the codes of the tenant rows passed in, in their order.
		for (int i = 0; i < tenantList.size(); i++) {
			tenantIdList.add(((Map) tenantList.get(i)).get("code"));
		}
		// When the tenant query found nothing, tenantIdList is left as the input gave it rather
		// than replaced with an empty list.
		if (!tenantIdList.isEmpty()) {
			globalMap.put("tenantIdList", tenantIdList);
		}
	}

	/**
	 * Adds to each row the description in defaultLanguage read from its LANGUAGE_JSON, and keeps
	 * only the rows whose description contains searchDescription (ignoring case) when given.
	 */
	private List filterRows(Map globalMap, List rows) {
		// defaultLanguage selects which entry of each row's language JSON becomes its description.
		String defaultLanguage = StringUtils.initObject(globalMap.get("defaultLanguage"));
		String searchDescription = StringUtils.initObject(globalMap.get("searchDescription"));
		List result = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			Map row = (Map) rows.get(i);
			// A row whose languageJson converts to null gets a null description.
			Map languageMap = StringUtils.convertJsonToMap(StringUtils.initObject(row.get("languageJson")));
			String description = languageMap == null ? null : StringUtils.initObject(languageMap.get(defaultLanguage));
			// description is written on every row, including the rows dropped below, because these
			// are the DAO's own row maps.
			row.put("description", description);
			// searchDescription is trimmed and lowercased only for this comparison. Example: "
			// Time " keeps a row described "Timeout occurred" and drops one with a null
			// description; a null or blank searchDescription keeps every row.
			if (searchDescription == null || searchDescription.trim().isEmpty()
					|| (description != null && description.toLowerCase().contains(searchDescription.trim().toLowerCase()))) {
				result.add(row);
			}
		}
		return result;
	}

	/**
	 * Turns code/name rows into key/text/value maps for a drop list.
	 */
	private List toDropList(List rows) {
		List result = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			Map row = (Map) rows.get(i);
			Map item = new HashMap();
			// key and value both take the code and text takes the name; rows keep their order.
			item.put("key", row.get("code"));
			item.put("text", row.get("name"));
			item.put("value", row.get("code"));
			result.add(item);
		}
		return result;
	}

	/**
	 * Gives a tenant row of a task the text forms the DAO writes: errorTypeString from errorType
	 * (a key/text/value map or a plain value) and reformattedLanguageMapString from languageMap.
	 */
	private void reformatTenantRow(Map row) {
		// Fills only the values a row lacks, so a row already carrying errorTypeString keeps it.
		// Example: errorType {key: B, text: Business, value: B} gives errorTypeString "B", while a
		// plain errorType is used as it is.
		if (row.get("errorTypeString") == null) {
			Object errorType = row.get("errorType");
			row.put("errorTypeString", errorType instanceof Map ? StringUtils.initObject(((Map) errorType).get("value"))
					: StringUtils.initObject(errorType));
		}
		// An existing reformattedLanguageMapString is kept, and a row with no languageMap is left
		// without one.
		if (row.get("reformattedLanguageMapString") == null && row.get("languageMap") != null) {
			row.put("reformattedLanguageMapString", MapUtils.convertToStringJSON(row.get("languageMap")));
		}
	}

	// Copy property from VO to Map
	// Using Java Bean API
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Bean introspection includes getClass, so the map also gets a class entry holding the
		// VO's class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Null values are put as well, replacing any value the map held under that name.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	// Copy property from Map to VO
	// Using Java Bean API
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// A BigInteger value is narrowed with intValue before the setter is called.
				// intValue keeps only the low 32 bits, so a value above 2147483647 comes out
				// changed.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					// A property whose name is not in the map is set to null.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
