/*
 * Implements approval matrix search, reports, drop-down lists, the add page, and the saving,
 * editing and deleting of matrices from pending task payloads. Each public method validates its
 * input map and copies the input VO's properties into the resulting globalMap. It then works on
 * string keys in that map, copies matching keys back into the output VO by reflection, and catches
 * exceptions into an "N" result with the exception's message. Private helpers each wrap one DAO
 * call, one callService call or a direct call to a public method here, passing globalMap along.
 * Each loop's current row is published under a "_loop" key for helpers and queries, then removed.
 */
package com.evlabex.wms.pcccaapprovalmatrix.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaapprovalmatrix.dao.PcccaapprovalmatrixDao;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixCorporateAccountDroplistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixDetailOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchApprovalMatrixDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConvertToApprovalMatrixSchemaDataOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SetTenantAndUserGroupDataToListOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.DeleteApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.UpdateApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixOldDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetUserGroupAndUserDataByInputFromUIOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixDataForUpdateOutput;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.AddApprovalMatrixExecuteWFOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetChannelTenantListForSubmitAddPendingTaskOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.RenderAddPageOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckDataInputExistOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateApprovalMatrixUniquePTMapForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.GetApprovalMatrixUserGroupDropListDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SaveApprovalMatrixForAddOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CreateIdentifierKeyForPendingTaskOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.CheckCorporateReleaserFlagOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.ConstructEditReportOutput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataInput;
import com.evlabex.wms.pcccaapprovalmatrix.vo.SearchDownloadApprovalMatrixDataOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring bean whose collaborators are the DAO below and, through the inherited callService, other
 * services named by string: pagehelperservice, pcccausergroupservice and pcccausermaintenance.
 * Public methods also call each other directly, handing their own globalMap in as the callee's
 * inputMap, so a nested call and its caller work from the same set of keys.
 */
@Service
public class PcccaapprovalmatrixServiceImpl extends BaseConfiguratorService implements
		PcccaapprovalmatrixService {
	/**
	 * All database reads and writes go through this DAO. Every DAO method takes the whole
	 * globalMap as its parameter object, so any key a query needs, including the current row
	 * published under a "_loop" key, must be in the map before the call.
	 */
	@Autowired
	private PcccaapprovalmatrixDao appDao;

	private final static Logger logger = LoggerFactory
			.getLogger(PcccaapprovalmatrixServiceImpl.class);

	private static final String START_TIME = "_startTime_";

	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	/**
	 * Key names for the shared map. The first four public methods use IS_SUCCESS, MESSAGE and
	 * ERROR. Later methods and every helper spell the same keys as string literals, so renaming a
	 * key means changing both forms.
	 */
	private static final String IS_SUCCESS = "isSuccess";

	private static final String MESSAGE = "message";

	private static final String ERROR = "Error";

	/**
	 * Returns one page of approval matrices, limited to the session's tenants when a session list
	 * exists, plus the paging figures and a data table built by pagehelperservice. The two DAO
	 * queries see currentPage as a row offset. It is turned back into a page number before the
	 * paging helpers run.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchApprovalMatrixDataOutput searchApprovalMatrixData(
			SearchApprovalMatrixDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchApprovalMatrixDataOutput outputVO = new SearchApprovalMatrixDataOutput();
		// validateServiceImpl turns the raw inputMap into the working map. When that map reports
		// isSuccess "N", the method returns the failure at once, before any input is copied or any
		// query runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Every readable property of the input VO is written into globalMap, including
			// properties whose value is null. An input property therefore replaces any same-named
			// key that validation put there.
			copyVOToMap(inputVO, globalMap);
			// Without a tenant filter in the request, the session's tenant list is used.
			// A requested tenant list is kept within the session's tenant list.
			if (globalMap.get("tenantIdList") == null) {
				globalMap.put("tenantIdList", (List) globalMap.get("tenantIdListSession"));
			} else if (globalMap.get("tenantIdListSession") != null) {
				globalMap.put("tenantIdList", retainSessionTenants((List) globalMap.get("tenantIdList"), (List) globalMap.get("tenantIdListSession")));
			}
			// currentPage arrives as a zero-based page number and is multiplied by pageSize for
			// the queries: page 2 with pageSize 10 becomes offset 20, and is set back to 2
			// afterwards. A missing pageSize fails the unboxing with a NullPointerException, which
			// the catch reports as "N".
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * ((Integer) globalMap.get("pageSize")));
			globalMap.put("approvalMatrixList", baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap));
			globalMap.put("totalRecordMap", baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(globalMap));
			// Restores the page number so the data table helper and the output see the page that
			// was asked for, not the offset used by the queries.
			globalMap.put("currentPage", currentPage);
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			// The count query answers with a map holding totalRecord. When it returns none,
			// totalRecord keeps whatever value the input carried, and the page helper works from
			// that.
			if (totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			List approvalMatrixList = (List) globalMap.get("approvalMatrixList");
			// Rows are edited in place. approvalMatrixMap_loop refers to the same map object as
			// the list entry, so the "lang.any" label key written for a null service, account,
			// maker group or menu name ends up in approvalMatrixList itself.
			if (approvalMatrixList != null && approvalMatrixList.size() > 0) {
				for (int i = 0; i < approvalMatrixList.size(); i ++) {
					Map approvalMatrixMap = (Map) approvalMatrixList.get(i);
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap);
					if (approvalMatrixMap.get("serviceName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("accountDisplay") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("makerUserGroupName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));
					}
					if (approvalMatrixMap.get("menuName") == null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));
					}
				}
				// Drops the loop variable so it reaches neither the page helpers nor copyMapToVO.
				globalMap.remove("approvalMatrixMap_loop");
			}
			// calculateTotalPage must run first because it adds totalPage, which the data table
			// conversion reads next. Both helpers throw CommonException when the called service
			// answers "N", and the catch below turns that into the result.
			globalMap.putAll(baseSearchApprovalMatrixDataPagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchApprovalMatrixDataPagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
			// Helpers usually leave isSuccess and message in globalMap, and copyMapToVO carries
			// them over. "Y" is only a default for when no step set a status.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Any exception, whether a CommonException raised by a helper or a cast or reflection
			// failure, becomes an "N" result carrying the exception's message. Nothing is rethrown
			// to the caller.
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
	 * Answers "N" with the message key lang.auth.limit.scheme.in.use when the DAO counts more than
	 * zero approval matrices matching the input. A zero count gives "Y". Runs in a REQUIRED
	 * transaction although it only reads.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput checkApprovalMatrixNotUseAuthorizedLimitScheme(
			CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput outputVO = new CheckApprovalMatrixNotUseAuthorizedLimitSchemeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			// The DAO answers with a map whose count is lifted to the top-level count key. Without
			// a DAO row, count keeps any input value, and the test below decides on that value.
			globalMap.put("matchingApprovalMatrixCount", baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(globalMap));
			Map matchingApprovalMatrixCount = (Map) globalMap.get("matchingApprovalMatrixCount");
			if (matchingApprovalMatrixCount != null) {
				globalMap.put("count", IntegerUtils.initObject(matchingApprovalMatrixCount.get("count")));
			}
			// Throwing here skips copyMapToVO entirely. The catch puts the message key into the
			// "N" result, so the caller receives the key rather than a count.
			if (IntegerUtils.gt(globalMap.get("count"), 0)) {
				throw new CommonException("lang.auth.limit.scheme.in.use");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Builds the corporate account drop-down list: an "any" option whose text and value are both
	 * anyConstant, merged with the account rows from the DAO into the data list.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetApprovalMatrixCorporateAccountDroplistOutput getApprovalMatrixCorporateAccountDroplist(
			GetApprovalMatrixCorporateAccountDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalMatrixCorporateAccountDroplistOutput outputVO = new GetApprovalMatrixCorporateAccountDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			globalMap.put("queryData", baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(globalMap));
			// An anyMap or data entry already in globalMap is reused. Its text and value are
			// overwritten, and the any option is appended after any entries an input data list
			// already held.
			Map anyMap = (Map) globalMap.get("anyMap");
			if (anyMap == null) {
				anyMap = new HashMap();
				globalMap.put("anyMap", anyMap);
			}
			anyMap.put("text", StringUtils.initObject(globalMap.get("anyConstant")));
			anyMap.put("value", StringUtils.initObject(globalMap.get("anyConstant")));
			List data = (List) globalMap.get("data");
			if (data == null) {
				data = new ArrayList();
				globalMap.put("data", data);
			}
			data.add(globalMap.get("anyMap"));
			// ListUtils.addAll combines the list holding the any option with the DAO rows, and the
			// combined list replaces data for the output.
			globalMap.put("data", ListUtils.addAll((List) globalMap.get("data"), (List) globalMap.get("queryData")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Loads one approval matrix by service menu, maker user group and corporate account. It
	 * returns the header fields plus the levels, regrouped by convertToApprovalMatrixSchemaData
	 * into a one-page table. Missing names fall back to anyConstant, and the corporate releaser
	 * flag is read last. constructMyCompanyProfileReport calls it once per report row.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetApprovalMatrixDetailOutput getApprovalMatrixDetail(
			GetApprovalMatrixDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetApprovalMatrixDetailOutput outputVO = new GetApprovalMatrixDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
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
			// The DAO queries receive the whole globalMap. For each id that is missing, a marker
			// key (anyService, anyUserGroup or anyCorpAccount) is set for them to test.
			if (globalMap.get("serviceMenuId") == null) {
				globalMap.put("anyService", StringUtils.initObject("tempData"));
			}
			if (globalMap.get("userGroupMakerId") == null) {
				globalMap.put("anyUserGroup", StringUtils.initObject("tempData"));
			}
			if (globalMap.get("corpAccountId") == null) {
				globalMap.put("anyCorpAccount", StringUtils.initObject("tempData"));
			}
			// The detail, schema and corporate account reads must finish before the conversion
			// below, which takes approvalMatrixList as its input.
			globalMap.put("approvalMatrixDetail", baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(globalMap));
			globalMap.put("approvalMatrixList", baseGetApprovalMatrixDetailGetApprovalMatrixSchema(globalMap));
			globalMap.put("corpData", baseGetApprovalMatrixDetailGetCorpAccount(globalMap));
			// Regroups the flat schema rows into newApprovalMatrixList, whose entries carry target
			// tenant, user group and user lists. A failed conversion throws CommonException, and
			// the whole detail call returns "N".
			globalMap.putAll(baseGetApprovalMatrixDetailCallConvertToApprovalMatrixSchemaData(globalMap));
			Map newApprovalMatrixMap = (Map) globalMap.get("newApprovalMatrixMap");
			if (newApprovalMatrixMap == null) {
				newApprovalMatrixMap = new HashMap();
				globalMap.put("newApprovalMatrixMap", newApprovalMatrixMap);
			}
			// Wraps the grouped entries in a single-page table shape. pageSize and totalRecord are
			// fixed at 1000 and pages at 1, whatever the list length.
			newApprovalMatrixMap.put("data", (List) globalMap.get("newApprovalMatrixList"));
			newApprovalMatrixMap.put("pageSize", IntegerUtils.initObject(1000));
			newApprovalMatrixMap.put("page", IntegerUtils.initObject(0));
			newApprovalMatrixMap.put("pages", IntegerUtils.initObject(1));
			newApprovalMatrixMap.put("totalRecord", IntegerUtils.initObject(1000));
			Map approvalMatrixDetail = (Map) globalMap.get("approvalMatrixDetail");
			// Copies the header fields from the detail row to top-level keys. When the DAO
			// returned no detail, these keys keep their input values or stay absent.
			if (approvalMatrixDetail != null) {
				globalMap.put("serviceName", StringUtils.initObject(approvalMatrixDetail.get("serviceName")));
				globalMap.put("currencyName", StringUtils.initObject(approvalMatrixDetail.get("currencyName")));
				globalMap.put("accountDisplay", StringUtils.initObject(approvalMatrixDetail.get("accountDisplay")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(approvalMatrixDetail.get("isReleaseReq")));
				globalMap.put("menuName", StringUtils.initObject(approvalMatrixDetail.get("menuName")));
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(approvalMatrixDetail.get("approvalMatrixMasterId")));
				globalMap.put("currencyId", StringUtils.initObject(approvalMatrixDetail.get("currencyId")));
				globalMap.put("tenantName", StringUtils.initObject(approvalMatrixDetail.get("tenantName")));
				globalMap.put("serviceType", StringUtils.initObject(approvalMatrixDetail.get("serviceType")));
			}
			// currencyMap is the drop-down selection pair, built from currencyName as text and
			// currencyId as value.
			Map currencyMap = (Map) globalMap.get("currencyMap");
			if (currencyMap == null) {
				currencyMap = new HashMap();
				globalMap.put("currencyMap", currencyMap);
			}
			currencyMap.put("text", StringUtils.initObject(globalMap.get("currencyName")));
			currencyMap.put("value", StringUtils.initObject(globalMap.get("currencyId")));
			Map corpData = (Map) globalMap.get("corpData");
			if (corpData != null) {
				globalMap.put("isReleaser", BooleanUtils.initObject(corpData.get("isReleaser")));
			}
			// isNonFin is set only when serviceType matches nonFinConstant. Otherwise it keeps its
			// input value or stays absent.
			if (StringUtils.equals(globalMap.get("serviceType"), globalMap.get("nonFinConstant"))) {
				globalMap.put("isNonFin", BooleanUtils.initObject("true"));
			}
			// These defaults run after the header copy, so only names the detail row lacked take
			// the anyConstant label. userGroupMakerName is never copied from the detail, so it
			// keeps an input value or takes the label.
			if (globalMap.get("serviceName") == null) {
				globalMap.put("serviceName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if (globalMap.get("menuName") == null) {
				globalMap.put("menuName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if (globalMap.get("accountDisplay") == null) {
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if (globalMap.get("userGroupMakerName") == null) {
				globalMap.put("userGroupMakerName", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			// Re-reads the detail map, creating one if the DAO returned none. The defaulted names
			// are written into it so the returned approvalMatrixDetail shows them too.
			approvalMatrixDetail = (Map) globalMap.get("approvalMatrixDetail");
			if (approvalMatrixDetail == null) {
				approvalMatrixDetail = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetail);
			}
			approvalMatrixDetail.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			approvalMatrixDetail.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
			approvalMatrixDetail.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			// The releaser lookup reads corpId from globalMap and adds releaserFlag and structure.
			globalMap.putAll(baseGetApprovalMatrixDetailCallCheckCorporateReleaserFlag(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Groups flat schema rows, each carrying at most one target tenant, user group and user, into
	 * entries with target lists. The running state lives in globalMap: counter numbers the rows,
	 * tempSequenceId holds the sequence id being compared, tempMap is the entry under
	 * construction, and the new* and added* lists hold its targets. An entry is appended to
	 * newApprovalMatrixList when a row with a different sequenceId arrives, and again after the
	 * last row.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConvertToApprovalMatrixSchemaDataOutput convertToApprovalMatrixSchemaData(ConvertToApprovalMatrixSchemaDataInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ConvertToApprovalMatrixSchemaDataOutput outputVO = new ConvertToApprovalMatrixSchemaDataOutput();
		
		// Reached from the detail and old data flows, which pass their own globalMap in as
		// inputMap.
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
			
			//[Start] Initialize Output Global Map Fields
			globalMap.put("approvalMatrixListSize", (Integer) ((List) globalMap.get("approvalMatrixList")).size());
			// counter starts at 0 and is raised before each row, so rows are numbered from 1 and
			// the last row's number equals approvalMatrixListSize. The size is taken before the
			// null check below, so a null approvalMatrixList ends in the catch as "N".
			globalMap.put("counter", IntegerUtils.initObject(0));
			//[End]
			
			
			List approvalMatrixList = (List) globalMap.get("approvalMatrixList");
			
			// Example with sequenceIds A, A, B. Row 1 starts entry A, then matches A and adds
			// nothing new. Row 2 matches and adds its targets not yet listed. Row 3 differs, so
			// entry A is appended and entry B started. Row 3 is also the last row, so entry B is
			// appended too, giving two entries.
			if (approvalMatrixList != null && approvalMatrixList.size() > 0) {
				
				// Each row map is published as approvalMatrixMap_loop. The helpers read the row
				// from that key, and the lists they return are merged into the row before being
				// lifted into globalMap.
				for (int i = 0; i < approvalMatrixList.size(); i++) {
					Map approvalMatrixMap = (Map) approvalMatrixList.get(i);
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap);
					
					//[Start] Initialize Input Loop Map Fields
					globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
					((Map) globalMap.get("approvalMatrixMap_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
					((Map) globalMap.get("approvalMatrixMap_loop")).put("tempSequenceId", StringUtils.initObject(globalMap.get("tempSequenceId")));
					//[End]
					
					
					if (approvalMatrixMap.get("tempSequenceId") == null) {
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("approvalLvl", new HashMap<>());
						((Map) globalMap.get("approvalLvl")).put("text", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlName")));
						((Map) globalMap.get("approvalLvl")).put("value", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlId")));
						//[End]
						
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToList(globalMap));
						// The lists the helper returned for this row are lifted into globalMap,
						// where the next helper call and the flush steps read them.
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempMap", new HashMap<>());
						((Map) globalMap.get("tempMap")).put("rangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						((Map) globalMap.get("tempMap")).put("schemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						((Map) globalMap.get("tempMap")).put("isSeq", BooleanUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("isSeq")));
						((Map) globalMap.get("tempMap")).put("noOfApproval", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfApproval")));
						((Map) globalMap.get("tempMap")).put("noOfUser", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfUser")));
						((Map) globalMap.get("tempMap")).put("approvalLvl", (Map) globalMap.get("approvalLvl"));
						((Map) globalMap.get("tempMap")).put("tenantOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantOption")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantCode", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantCode")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantName", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantName")));
						((Map) globalMap.get("tempMap")).put("sequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						((Map) globalMap.get("tempMap")).put("sequenceIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceIndex")));
						((Map) globalMap.get("tempMap")).put("userGroupOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupOption")));
						//[End]
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempSequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						//[End]
						
					}
					
					
					// On a match, the callee's duplicate-checking branch adds only those of the
					// row's targets not already in the added* lists. A tenant repeated across rows
					// therefore appears once in the entry.
					if (StringUtils.equals(approvalMatrixMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqEquals(globalMap));
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						
					} else {
						
						//[Start] CallSetFieldV2 Object
						if ((Map) globalMap.get("tempMap") == null) {
							// A tempMap is created only if none exists; normally the entry begun
							// earlier is here. It receives the accumulated target lists and is
							// appended before this row's data replaces the running lists.
							globalMap.put("tempMap", new HashMap<>());
						}
						
						((Map) globalMap.get("tempMap")).put("targetTenantList", (List) globalMap.get("newTargetTenantList"));
						((Map) globalMap.get("tempMap")).put("targetUserGroupList", (List) globalMap.get("newTargetUserGroupList"));
						((Map) globalMap.get("tempMap")).put("targetUserList", (List) globalMap.get("newTargetUserList"));
						//[End]
						
						
						//[Start] CallSetFieldNewV2 Object
						if ((List) globalMap.get("newApprovalMatrixList") == null) {
							// newApprovalMatrixList is created on its first append. Entries keep
							// the order in which they are closed, which follows the input row
							// order.
							globalMap.put("newApprovalMatrixList", new ArrayList<>());
						}
						
						((List) globalMap.get("newApprovalMatrixList")).add(globalMap.get("tempMap"));
						//[End]
						
						
						approvalMatrixMap.putAll(baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqNotEquals(globalMap));
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("approvalLvl", new HashMap<>());
						((Map) globalMap.get("approvalLvl")).put("text", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlName")));
						((Map) globalMap.get("approvalLvl")).put("value", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvlId")));
						//[End]
						
						
						globalMap.put("newTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetTenantList"));
						// After the callee's reset branch, the row holds lists containing only its
						// own targets. These become the running lists for the entry whose tempMap
						// is built next from this row's fields.
						globalMap.put("newTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserGroupList"));
						globalMap.put("addedTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserList"));
						globalMap.put("newTargetUserList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("newTargetUserList"));
						globalMap.put("addedTargetUserGroupList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetUserGroupList"));
						globalMap.put("addedTargetTenantList", (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("addedTargetTenantList"));
						
						
						//[Start] CallSetFieldV2 Object
						globalMap.put("tempMap", new HashMap<>());
						((Map) globalMap.get("tempMap")).put("rangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						((Map) globalMap.get("tempMap")).put("schemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						((Map) globalMap.get("tempMap")).put("isSeq", BooleanUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("isSeq")));
						((Map) globalMap.get("tempMap")).put("noOfApproval", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfApproval")));
						((Map) globalMap.get("tempMap")).put("noOfUser", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("noOfUser")));
						((Map) globalMap.get("tempMap")).put("approvalLvl", (Map) globalMap.get("approvalLvl"));
						((Map) globalMap.get("tempMap")).put("tenantOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantOption")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantCode", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantCode")));
						((Map) globalMap.get("tempMap")).put("approvalMatrixTenantName", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixTenantName")));
						((Map) globalMap.get("tempMap")).put("sequenceId", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
						((Map) globalMap.get("tempMap")).put("sequenceIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("sequenceIndex")));
						((Map) globalMap.get("tempMap")).put("userGroupOption", StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupOption")));
						//[End]
						
					}
					
					
					// The last row always flushes, whichever branch it took, so the final entry is
					// not lost. If that row had just closed an entry in the else branch, the entry
					// it started is the one appended here.
					if (IntegerUtils.equals(approvalMatrixMap.get("counter"), globalMap.get("approvalMatrixListSize"))) {
						
						//[Start] CallSetFieldV2 Object
						if ((Map) globalMap.get("tempMap") == null) {
							globalMap.put("tempMap", new HashMap<>());
						}
						
						((Map) globalMap.get("tempMap")).put("targetTenantList", (List) globalMap.get("newTargetTenantList"));
						((Map) globalMap.get("tempMap")).put("targetUserGroupList", (List) globalMap.get("newTargetUserGroupList"));
						((Map) globalMap.get("tempMap")).put("targetUserList", (List) globalMap.get("newTargetUserList"));
						//[End]
						
						
						//[Start] CallSetFieldNewV2 Object
						if ((List) globalMap.get("newApprovalMatrixList") == null) {
							globalMap.put("newApprovalMatrixList", new ArrayList<>());
						}
						
						((List) globalMap.get("newApprovalMatrixList")).add(globalMap.get("tempMap"));
						//[End]
						
					}
					
				}
				
				// Only the loop key is removed. tempMap, tempSequenceId, counter and the running
				// lists stay in globalMap after the loop.
				globalMap.remove("approvalMatrixMap_loop");
			}
			
			// Output fields such as newApprovalMatrixList are picked up from globalMap by name
			// through copyMapToVO.
			copyMapToVO(globalMap, outputVO);
			
			// Set isSuccess to 'Y' if none of the services modify it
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
	 * Updates the running target lists for one schema row. Each present target adds a {text,
	 * value} option to its new* list and its raw id to the matching added* list. The added* list
	 * is what later rows test for duplicates.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	
	@SuppressWarnings("rawtypes")
	public SetTenantAndUserGroupDataToListOutput setTenantAndUserGroupDataToList(SetTenantAndUserGroupDataToListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SetTenantAndUserGroupDataToListOutput outputVO = new SetTenantAndUserGroupDataToListOutput();

		// 1、核实数据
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

			// The cases are tested in order, and the first one that applies ends the block with
			// break. The third test is reached only when the two ids differ, so it always passes.
			do {
				// tempSequenceId为空时，直接追加数据
				if (globalMap.get("tempSequenceId") == null) {
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null) {
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						if (newTargetTenantMap == null) {
							newTargetTenantMap = new HashMap();
							globalMap.put("newTargetTenantMap", newTargetTenantMap);
						}
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						// The option list is created on first use and otherwise extended, so the
						// entry's options grow row by row while the sequence is unchanged.
						List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
						if (newTargetTenantList == null) {
							newTargetTenantList = new ArrayList();
							globalMap.put("newTargetTenantList", newTargetTenantList);						}
						newTargetTenantList.add(globalMap.get("newTargetTenantMap"));
						// addedTargetTenantList keeps plain tenant codes, so later rows can test
						// membership with contains() instead of comparing option maps.
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						if (addedTargetTenantList == null) {
							addedTargetTenantList = new ArrayList();
							globalMap.put("addedTargetTenantList", addedTargetTenantList);
						}
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null) {
						// User group options use the channel-tenant id as value and the group name
						// as text. A row without targetUserGroupChannelTenantId adds no user
						// group.
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						if (newTargetUserGroupMap == null) {
							newTargetUserGroupMap = new HashMap();
							globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						}
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
						if (newTargetUserGroupList == null) {
							newTargetUserGroupList = new ArrayList();
							globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
						}
						newTargetUserGroupList.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						if (addedTargetUserGroupList == null) {
							addedTargetUserGroupList = new ArrayList();
							globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						}
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null) {
						// User options pair userName with userChannelTenatnId. A row without that
						// id adds no user.
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						if (newTargetUserMap == null) {
							newTargetUserMap = new HashMap();
							globalMap.put("newTargetUserMap", newTargetUserMap);
						}
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList = (List) globalMap.get("newTargetUserList");
						if (newTargetUserList == null) {
							newTargetUserList = new ArrayList();
							globalMap.put("newTargetUserList", newTargetUserList);
						}
						newTargetUserList.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						if (addedTargetUserList == null) {
							addedTargetUserList = new ArrayList();
							globalMap.put("addedTargetUserList", addedTargetUserList);
						}
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
				// sequenceId等于tempSequenceId时，只追加尚未添加的数据
				if (StringUtils.equals(globalMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null
						&& !((List) globalMap.get("addedTargetTenantList")).contains(globalMap.get("targetTenantCode"))) {
						// The contains() tests above expect the added* lists to exist, and a null
						// list raises NullPointerException, which ends the call as "N". Example:
						// with addedTargetTenantList [T1], a row for T1 adds nothing, while a row
						// for T2 adds option T2 and records T2.
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						if (newTargetTenantMap == null) {
							newTargetTenantMap = new HashMap();
							globalMap.put("newTargetTenantMap", newTargetTenantMap);
						}
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
						if (newTargetTenantList == null) {
							newTargetTenantList = new ArrayList();
							globalMap.put("newTargetTenantList", newTargetTenantList);
						}
						newTargetTenantList.add(globalMap.get("newTargetTenantMap"));
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						if (addedTargetTenantList == null) {
							addedTargetTenantList = new ArrayList();
							globalMap.put("addedTargetTenantList", addedTargetTenantList);
						}
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null
						&& !((List) globalMap.get("addedTargetUserGroupList"))
							.contains(globalMap.get("targetUserGroupChannelTenantId"))) {
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						if (newTargetUserGroupMap == null) {
							newTargetUserGroupMap = new HashMap();
							globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						}
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
						if (newTargetUserGroupList == null) {
							newTargetUserGroupList = new ArrayList();
							globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
						}
						newTargetUserGroupList.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						if (addedTargetUserGroupList == null) {
							addedTargetUserGroupList = new ArrayList();
							globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						}
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null
						&& !((List) globalMap.get("addedTargetUserList")).contains(globalMap.get("userChannelTenatnId"))) {
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						if (newTargetUserMap == null) {
							newTargetUserMap = new HashMap();
							globalMap.put("newTargetUserMap", newTargetUserMap);
						}
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList = (List) globalMap.get("newTargetUserList");
						if (newTargetUserList == null) {
							newTargetUserList = new ArrayList();
							globalMap.put("newTargetUserList", newTargetUserList);
						}
						newTargetUserList.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						if (addedTargetUserList == null) {
							addedTargetUserList = new ArrayList();
							globalMap.put("addedTargetUserList", addedTargetUserList);
						}
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
				// sequenceId不等于tempSequenceId时，数据重新填充
				if (!StringUtils.equals(globalMap.get("sequenceId"), globalMap.get("tempSequenceId"))) {
					// A new sequence starts from empty option lists even for targets this row
					// lacks, so a new entry never inherits the previous sequence's options.
					List newTargetTenantList = (List) globalMap.get("newTargetTenantList");
					newTargetTenantList = new ArrayList();
					globalMap.put("newTargetTenantList", newTargetTenantList);
					List newTargetUserGroupList = (List) globalMap.get("newTargetUserGroupList");
					newTargetUserGroupList = new ArrayList();
					globalMap.put("newTargetUserGroupList", newTargetUserGroupList);
					List newTargetUserList = (List) globalMap.get("newTargetUserList");
					newTargetUserList = new ArrayList();
					globalMap.put("newTargetUserList", newTargetUserList);
					// 组合目标租户新数据DropDownList
					if (globalMap.get("targetTenantCode") != null) {
						// Fresh maps and lists are created here instead of reusing globalMap's, so
						// lists already attached to the previous sequence's tempMap are left
						// unchanged.
						Map newTargetTenantMap = (Map) globalMap.get("newTargetTenantMap");
						newTargetTenantMap = new HashMap();
						globalMap.put("newTargetTenantMap", newTargetTenantMap);
						newTargetTenantMap.put("text",
								StringUtils.initObject(globalMap.get("targetTenantName")));
						newTargetTenantMap.put("value",
								StringUtils.initObject(globalMap.get("targetTenantCode")));
						// The tenant option list is replaced once more by an empty list and then
						// receives this row's option, so it ends with exactly one entry.
						List newTargetTenantList1 = (List) globalMap.get("newTargetTenantList");
						newTargetTenantList1 = new ArrayList();
						globalMap.put("newTargetTenantList", newTargetTenantList1);
						newTargetTenantList1.add(globalMap.get("newTargetTenantMap"));
						List addedTargetTenantList = (List) globalMap.get("addedTargetTenantList");
						// The added* list restarts with this row's code, so the duplicate check
						// for the new sequence only knows that sequence's own targets.
						addedTargetTenantList = new ArrayList();
						globalMap.put("addedTargetTenantList", addedTargetTenantList);
						addedTargetTenantList.add(globalMap.get("targetTenantCode"));
					}
					// 组合目标用户组新DropDownList
					if (globalMap.get("targetUserGroupChannelTenantId") != null) {
						Map newTargetUserGroupMap = (Map) globalMap.get("newTargetUserGroupMap");
						newTargetUserGroupMap = new HashMap();
						globalMap.put("newTargetUserGroupMap", newTargetUserGroupMap);
						newTargetUserGroupMap.put("text",
								StringUtils.initObject(globalMap.get("targetUserGroupName")));
						newTargetUserGroupMap.put("value",
								StringUtils.initObject(globalMap.get("targetUserGroupChannelTenantId")));
						List newTargetUserGroupList1 = (List) globalMap.get("newTargetUserGroupList");
						newTargetUserGroupList1 = new ArrayList();
						globalMap.put("newTargetUserGroupList", newTargetUserGroupList1);
						newTargetUserGroupList1.add(globalMap.get("newTargetUserGroupMap"));
						List addedTargetUserGroupList = (List) globalMap.get("addedTargetUserGroupList");
						addedTargetUserGroupList = new ArrayList();
						globalMap.put("addedTargetUserGroupList", addedTargetUserGroupList);
						addedTargetUserGroupList.add(globalMap.get("targetUserGroupChannelTenantId"));
					}
					// 组合目标用户新DropDownList
					if (globalMap.get("userChannelTenatnId") != null) {
						Map newTargetUserMap = (Map) globalMap.get("newTargetUserMap");
						newTargetUserMap = new HashMap();
						globalMap.put("newTargetUserMap", newTargetUserMap);
						newTargetUserMap.put("text", StringUtils.initObject(globalMap.get("userName")));
						newTargetUserMap.put("value",
								StringUtils.initObject(globalMap.get("userChannelTenatnId")));
						List newTargetUserList1 = (List) globalMap.get("newTargetUserList");
						newTargetUserList1 = new ArrayList();
						globalMap.put("newTargetUserList", newTargetUserList1);
						newTargetUserList1.add(globalMap.get("newTargetUserMap"));
						List addedTargetUserList = (List) globalMap.get("addedTargetUserList");
						addedTargetUserList = new ArrayList();
						globalMap.put("addedTargetUserList", addedTargetUserList);
						addedTargetUserList.add(globalMap.get("userChannelTenatnId"));
					}
					break;
				}
			} while (false);
			// The running lists leave through the output VO, and the calling helpers then merge
			// them into the current row.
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
	 * Picks from channelTenantList the entries whose channelCode and tenantCode both equal the
	 * input values, and collects them in newChannelTenantList. With no match, newChannelTenantList
	 * keeps any input value or stays absent.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	
	@SuppressWarnings("rawtypes")
	public GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput getChannelTenantListForSubmitDeleteAndEditPendingTask(GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput outputVO = new GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput();

		// 1、核实数据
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

			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantListMap_loop", channelTenantMap);
					if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))
						&& StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCode"))) {
						// 组合租户新数据DropDownList
						List newChannelTenantList = (List) globalMap.get("newChannelTenantList");
						if (newChannelTenantList == null) {
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}
						// The matching entry itself is added, not a copy, so later changes to it
						// also show in channelTenantList.
						newChannelTenantList.add(globalMap.get("channelTenantListMap_loop"));
					}
				}
				globalMap.remove("channelTenantListMap_loop");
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
	 * Unpacks a pending task's detailJSON and shapes data for the task view in one of three forms.
	 * Old and new values are used when approvalMatrixDetailOld is present, the frontData list when
	 * that is present, and the flat header fields otherwise. isNonFin is added in every case.
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			// Header fields are lifted from detailJSON to top-level keys. approvalMatrixList is a
			// table map here, not a row list, and is passed on unchanged.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("currencyName", StringUtils.initObject(detailJSON.get("currencyName")));
				globalMap.put("accountDisplay", StringUtils.initObject(detailJSON.get("accountDisplay")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(detailJSON.get("isReleaseReq")));
				globalMap.put("menuNameAppr", StringUtils.initObject(detailJSON.get("menuNameAppr")));
				globalMap.put("approvalMatrixList", (Map)detailJSON.get("approvalMatrixList"));
				globalMap.put("approvalMatrixDetailOld", (Map)detailJSON.get("approvalMatrixDetailOld"));
				globalMap.put("currencyMap", (Map)detailJSON.get("currencyMap"));
				globalMap.put("frontData", (List)detailJSON.get("frontData"));
				globalMap.put("isNonFin", BooleanUtils.initObject(detailJSON.get("isNonFin")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
			}
			// When a currencyMap is present, its text replaces the currencyName copied from
			// detailJSON.
			Map currencyMap = (Map)globalMap.get("currencyMap");
			if(currencyMap != null) {
				globalMap.put("currencyName", StringUtils.initObject(currencyMap.get("text")));
			}
			// An existing data map in globalMap is reused, so keys the input already put there
			// stay beside the ones added here.
			Map data = (Map)globalMap.get("data");
			if(data == null) {
				data = new HashMap();
				globalMap.put("data",data);
			}
			data.put("isNonFin", BooleanUtils.initObject(globalMap.get("isNonFin")));
			// approvalMatrixDetailOld takes precedence over frontData. A payload carrying both
			// gets the old and new value form.
			if(globalMap.get("approvalMatrixDetailOld") == null) {
				if(globalMap.get("frontData") != null) {
					data = (Map)globalMap.get("data");
					if(data == null) {
						data = new HashMap();
						globalMap.put("data",data);
					}
					data.put("frontData", (List)globalMap.get("frontData"));
				} else {
					data = (Map)globalMap.get("data");
					if(data == null) {
						data = new HashMap();
						globalMap.put("data",data);
					}
					data.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
					data.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
					data.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
					data.put("isReleaseReq", BooleanUtils.initObject(globalMap.get("isReleaseReq")));
					data.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
					data.put("approvalMatrixList", (Map)globalMap.get("approvalMatrixList"));
					data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
					data.put("remark", StringUtils.initObject(globalMap.get("remark")));
				}
			} else {
				// newValue gathers the current fields for comparison with oldValue. Unlike the
				// flat form, it carries no remark.
				Map newValue = (Map)globalMap.get("newValue");
				if(newValue == null) {
					newValue = new HashMap();
					globalMap.put("newValue",newValue);
				}
				newValue.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				newValue.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
				newValue.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
				newValue.put("isReleaseReq", BooleanUtils.initObject(globalMap.get("isReleaseReq")));
				newValue.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
				newValue.put("approvalMatrixList", (Map)globalMap.get("approvalMatrixList"));
				newValue.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
				data = (Map)globalMap.get("data");
				if(data == null) {
					data = new HashMap();
					globalMap.put("data",data);
				}
				data.put("oldValue", (Map)globalMap.get("approvalMatrixDetailOld"));
				data.put("newValue", (Map)globalMap.get("newValue"));
			}
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Deletes the approval matrix whose approvalMatrixMasterId is in detailJSON. It runs with
	 * SUPPORTS and, unlike the update and add methods, does not mark the transaction rollback-only
	 * when it fails.
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DeleteApprovalMatrixExecuteWFOutput deleteApprovalMatrixExecuteWF(DeleteApprovalMatrixExecuteWFInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		DeleteApprovalMatrixExecuteWFOutput outputVO = new DeleteApprovalMatrixExecuteWFOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			// Without detailJSON, approvalMatrixMasterId keeps whatever value the input supplied.
			if(detailJSON != null) {
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(detailJSON.get("approvalMatrixMasterId")));
			}
			// On success the helper stores "Y" and "Data has been deleted." in globalMap, and
			// copyMapToVO carries both to the output.
			baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(globalMap);
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Records one edited or deleted matrix in approvalMatrixCheckUniquePT, under the key
	 * tenantCode|serviceMenuId with the value corpAccountId|userGroupMakerId. Missing ids are
	 * first replaced by anyConstant. For example, tenant T1, menu M1, no account and group G1 give
	 * key T1|M1 and value anyConstant|G1.
	 */
	@Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput createApprovalMatrixCheckUniquePTMapForEditAndDelete(CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput outputVO = new CreateApprovalMatrixCheckUniquePTMapForEditAndDeleteOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			if(globalMap.get("serviceMenuId") == null) {
				globalMap.put("serviceMenuId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if(globalMap.get("corpAccountId") == null) {
				globalMap.put("corpAccountId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			if(globalMap.get("userGroupMakerId") == null) {
				globalMap.put("userGroupMakerId", StringUtils.initObject(globalMap.get("anyConstant")));
			}
			globalMap.put("concatedKey", StringUtils.initObject(globalMap.get("tenantCode")).concat("|"));
			globalMap.put("concatedKey", ((String) globalMap.get("concatedKey")).concat(StringUtils.initObject(globalMap.get("serviceMenuId"))));
			globalMap.put("concatedValue", StringUtils.initObject(globalMap.get("corpAccountId")).concat("|"));
			globalMap.put("concatedValue", ((String) globalMap.get("concatedValue")).concat(StringUtils.initObject(globalMap.get("userGroupMakerId"))));
			// An approvalMatrixCheckUniquePT supplied by the input is extended, so callers can
			// gather entries over several calls. An equal key replaces the earlier value.
			Map approvalMatrixCheckUniquePT = (Map)globalMap.get("approvalMatrixCheckUniquePT");
			if(approvalMatrixCheckUniquePT == null) {
				approvalMatrixCheckUniquePT = new HashMap();
				globalMap.put("approvalMatrixCheckUniquePT",approvalMatrixCheckUniquePT);
			}
			approvalMatrixCheckUniquePT.put(globalMap.get("concatedKey"), StringUtils.initObject(globalMap.get("concatedValue")));
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Applies an approved edit. It takes the matrix from detailJSON, runs the DAO delete step,
	 * then writes the new rows through saveApprovalMatrixDataForUpdate within the same REQUIRED
	 * transaction. updatedBy is taken from parentJSON's createdBy.
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateApprovalMatrixExecuteWFOutput updateApprovalMatrixExecuteWF(UpdateApprovalMatrixExecuteWFInput inputVO,Map inputMap) {
		if( logger.isDebugEnabled() ) {
			logger.info(inputVO.toString());
		}
		UpdateApprovalMatrixExecuteWFOutput outputVO = new UpdateApprovalMatrixExecuteWFOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl( inputMap );
		if( "N".equals( globalMap.get( "isSuccess" ) ) ) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if( logger.isDebugEnabled() ) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(detailJSON.get("approvalMatrixMasterId")));
				globalMap.put("userGroupMakerId", StringUtils.initObject(detailJSON.get("userGroupMakerId")));
				globalMap.put("corpAccountId", StringUtils.initObject(detailJSON.get("corpAccountId")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
				globalMap.put("isReleaseReq", BooleanUtils.initObject(detailJSON.get("isReleaseReq")));
				globalMap.put("serviceMenuId", StringUtils.initObject(detailJSON.get("serviceMenuId")));
				// detailJSON's approvalMatrixList is a table map. Its data rows become
				// approvalMatrixList for the save step.
				globalMap.put("approvalMatrixMap", (Map)detailJSON.get("approvalMatrixList"));
				globalMap.put("currencyMap", (Map)detailJSON.get("currencyMap"));
				globalMap.put("isNonFin", BooleanUtils.initObject(detailJSON.get("isNonFin")));
			}
			Map approvalMatrixMap = (Map)globalMap.get("approvalMatrixMap");
			if(approvalMatrixMap != null) {
				globalMap.put("approvalMatrixList", (List)approvalMatrixMap.get("data"));
			}
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// The delete must run before the save. Both share this transaction, so a failed save
			// also undoes the delete once rollback-only is set below.
			baseUpdateApprovalMatrixExecuteWFDeletePCC(globalMap);
			// currencyId is taken from the submitted currency selection's value, and only the save
			// step reads it.
			Map currencyMap = (Map)globalMap.get("currencyMap");
			if(currencyMap != null) {
				globalMap.put("currencyId", StringUtils.initObject(currencyMap.get("value")));
			}
			globalMap.putAll(baseUpdateApprovalMatrixExecuteWFCallSaveApprovalMatrixData(globalMap));
			copyMapToVO(globalMap,outputVO);
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			// The exception is caught rather than propagated, so rollbackFor never applies.
			// Marking the transaction rollback-only is what undoes the delete and any rows already
			// saved.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());			
		}
		if( logger.isDebugEnabled() ) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Rewrites a matrix. It updates the master row, then walks approvalMatrixList in order: a sub
	 * row when rangeLimit changes, a schema row when schemaIndex changes, a sequence row for every
	 * row, and one row per target tenant, user group and user. The master keeps
	 * approvalMatrixMasterId as uuidMaster, and every other row gets a fresh UUID. Only changes
	 * from the previous row are detected, so equal rangeLimit values must be adjacent to share one
	 * sub row.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveApprovalMatrixDataForUpdateOutput saveApprovalMatrixDataForUpdate(SaveApprovalMatrixDataForUpdateInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		SaveApprovalMatrixDataForUpdateOutput outputVo = new SaveApprovalMatrixDataForUpdateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			copyVOToMap(inputVo, globalMap);
			// createdDate is taken once, so every row written in this call sees the same timestamp
			// through globalMap.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			// ----- if : nonFinConstant equals serviceType Start -----
			if(StringUtils.equals(globalMap.get("serviceType"),globalMap.get("nonFinConstant"))){
				// ----- exec : updateApprovalMatrixMasterForEditNonFin (start)(Sync)
				baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(globalMap);
				// ----- exec : updateApprovalMatrixMasterForEditNonFin (end)

			} else {
				// ----- exec : updateApprovalMatrixMasterForEdit (start)(Sync)
				baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(globalMap);
				// ----- exec : updateApprovalMatrixMasterForEdit (end)

			}
			// ----- if : nonFinConstant equals serviceType End -----


			// ----- assign : uuidMaster Start -----
			globalMap.put("uuidMaster", StringUtils.initObject(globalMap.get("approvalMatrixMasterId")));
			// ----- assign : uuidMaster End -----


			// ----- assign : tempRangeLimit Start -----
			globalMap.put("tempRangeLimit", BigDecimalUtils.initObject("0"));
			// ----- assign : tempRangeLimit End -----


			// ----- assign : tempSchemaIndex Start -----
			globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
			// ----- assign : tempSchemaIndex End -----


			// ----- assign : tempSequenceIndex Start -----
			globalMap.put("tempSequenceIndex", IntegerUtils.initObject(0));
			// ----- assign : tempSequenceIndex End -----


			// ----- assign : saveFlag Start -----
			globalMap.put("saveFlag", BooleanUtils.initObject("true"));
			// ----- assign : saveFlag End -----


			// ----- for : approvalMatrixList Start -----
			List approvlMatrixListList = (List)globalMap.get("approvalMatrixList");
			// Example with rangeLimit 100, 100, 500 and schemaIndex 1, 2, 1, isNonFin false. Row 1
			// differs from the starting 0, so sub 1 and schema 1 are written. Row 2 keeps the sub
			// and writes schema 2. Row 3 changes rangeLimit, which resets tempSchemaIndex to 0, so
			// sub 2 and a new schema 1 are written. Every row also writes its sequence row.
			if(approvlMatrixListList != null && approvlMatrixListList.size() > 0){
				// saveFlag starts true, and the first range change turns it off on globalMap and
				// on the row. A row keeps true only if its rangeLimit matches the starting 0, and
				// then the non-financial sub insert runs for it. With isNonFin true that insert
				// runs on every row, each time with a new uuidSub.
				for (int i = 0; i < approvlMatrixListList.size(); i++) {
					Map approvlMatrixListMap = (Map)approvlMatrixListList.get(i);
					// The row is published because the DAO inserts read the current row from
					// globalMap. uuidSub and uuidSchema stay in globalMap between rows, so each
					// sequence insert sees the latest of each.
					globalMap.put("approvalMatrixMap_loop", approvlMatrixListMap);
					// ----- assign : approvalMatrixMap_loop.isNonFin Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("isNonFin", BooleanUtils.initObject(globalMap.get("isNonFin")));
					// ----- assign : approvalMatrixMap_loop.isNonFin End -----


					// ----- assign : approvalMatrixMap_loop.saveFlag Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("saveFlag", BooleanUtils.initObject(globalMap.get("saveFlag")));
					// ----- assign : approvalMatrixMap_loop.saveFlag End -----


					// ----- if : ( approvalMatrixMap_loop.rangeLimit  not equals  tempRangeLimit ) Start -----
					if(!BigDecimalUtils.equals(approvlMatrixListMap.get("rangeLimit"),globalMap.get("tempRangeLimit"))){	
						// ----- assign : tempRangeLimit Start -----
						globalMap.put("tempRangeLimit", BigDecimalUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						// ----- assign : tempRangeLimit End -----


						// ----- assign : uuidSub Start -----
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						// ----- assign : uuidSub End -----


						// ----- exec : saveApprovalMatrixSub (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(globalMap);
						// ----- exec : saveApprovalMatrixSub (end)

						// ----- assign : saveFlag Start -----
						globalMap.put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : saveFlag End -----


						// ----- assign : approvalMatrixMap_loop.saveFlag Start -----
						((Map)globalMap.get("approvalMatrixMap_loop")).put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : approvalMatrixMap_loop.saveFlag End -----


						// ----- assign : tempSchemaIndex Start -----
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
						// ----- assign : tempSchemaIndex End -----


					}		
					// ----- if : ( approvalMatrixMap_loop.rangeLimit  not equals  tempRangeLimit ) End -----


					// ----- if : ( approvalMatrixMap_loop.isNonFin  equals  true ) || approvalMatrixMap_loop.saveFlag  equals  true ) Start -----
					if(BooleanUtils.equals(approvlMatrixListMap.get("isNonFin"),true) || BooleanUtils.equals(approvlMatrixListMap.get("saveFlag"),true)){	
						// ----- assign : uuidSub Start -----
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						// ----- assign : uuidSub End -----


						// ----- exec : saveApprovalMatrixSubNonFin (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(globalMap);
						// ----- exec : saveApprovalMatrixSubNonFin (end)

						// ----- assign : saveFlag Start -----
						globalMap.put("saveFlag", BooleanUtils.initObject("false"));
						// ----- assign : saveFlag End -----


					}		
					// ----- if : ( approvalMatrixMap_loop.isNonFin  equals  true ) || approvalMatrixMap_loop.saveFlag  equals  true ) End -----


					// ----- if : ( approvalMatrixMap_loop.schemaIndex  not equals  tempSchemaIndex ) Start -----
					if(IntegerUtils.notEquals(approvlMatrixListMap.get("schemaIndex"),globalMap.get("tempSchemaIndex"))){	
						// ----- assign : tempSchemaIndex Start -----
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						// ----- assign : tempSchemaIndex End -----


						// ----- assign : uuidSchema Start -----
						globalMap.put("uuidSchema", WMSUtils.generateUUID());
						// ----- assign : uuidSchema End -----


						// ----- exec : saveApprovalMatrixSchema (start)(Sync)
						baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(globalMap);
						// ----- exec : saveApprovalMatrixSchema (end)

					}		
					// ----- if : ( approvalMatrixMap_loop.schemaIndex  not equals  tempSchemaIndex ) End -----


					// ----- assign : approvalMatrixMap_loop.uuidSeq Start -----
					((Map)globalMap.get("approvalMatrixMap_loop")).put("uuidSeq", WMSUtils.generateUUID());
					// ----- assign : approvalMatrixMap_loop.uuidSeq End -----


					// ----- if : approvalMatrixMap_loop.approvalLvl  is not  empty Start -----
					if(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalLvl") != null){															
						// ----- assign : approvalMatrixMap_loop.approvalLvlId Start -----
						((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalLvlId", StringUtils.initObject(((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalLvl")).get("value")));
						// ----- assign : approvalMatrixMap_loop.approvalLvlId End -----


					}
					// ----- if : approvalMatrixMap_loop.approvalLvl  is not  empty End -----


					// ----- exec : saveApprovalMatrixSequence (start)(Sync)
					baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(globalMap);
					// ----- exec : saveApprovalMatrixSequence (end)

					// ----- for : targetTenantList Start -----
					List targetTenantListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantList");
					// Each target map receives its own UUID and is published under a "_loop" key
					// for its insert. An empty or missing targetTenantList writes no tenant rows.
					if(targetTenantListList != null && targetTenantListList.size() > 0){
						for (int j = 0; j < targetTenantListList.size(); j++) {
							Map targetTenantListMap = (Map)targetTenantListList.get(j);
							globalMap.put("targetTenantMap_loop", targetTenantListMap);
							// ----- assign : targetTenantMap_loop.uuidTenant Start -----
							((Map)globalMap.get("targetTenantMap_loop")).put("uuidTenant", WMSUtils.generateUUID());
							// ----- assign : targetTenantMap_loop.uuidTenant End -----


							// ----- exec : saveApprovalMatrixTenant (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(globalMap);
							// ----- exec : saveApprovalMatrixTenant (end)

						}
						// The target loop key is removed after the list, so no stale target map is
						// left in globalMap for later inserts.
						globalMap.remove("targetTenantMap_loop");
					}
					// ----- for : targetTenantList End -----


					// ----- for : targetUserGroupList Start -----
					List targetUserGroupListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupList");
					// User group rows are written after the tenant rows of the same sequence, each
					// with a new uuidUserGroup on its map.
					if(targetUserGroupListList != null && targetUserGroupListList.size() > 0){
						for (int k = 0; k < targetUserGroupListList.size(); k++) {
							Map targetUserGroupListMap = (Map)targetUserGroupListList.get(k);
							globalMap.put("targetUserGroupMap_loop", targetUserGroupListMap);
							// ----- assign : targetUserGroupMap_loop.uuidUserGroup Start -----
							((Map)globalMap.get("targetUserGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
							// ----- assign : targetUserGroupMap_loop.uuidUserGroup End -----


							// ----- exec : saveApprovalMatrixUserGroup (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(globalMap);
							// ----- exec : saveApprovalMatrixUserGroup (end)

						}
						globalMap.remove("targetUserGroupMap_loop");
					}
					// ----- for : targetUserGroupList End -----


					// ----- for : targetUserList Start -----
					List targetUserListList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserList");
					// User rows come last for each sequence, each with a new uuidUser on its map
					// before the insert.
					if(targetUserListList != null && targetUserListList.size() > 0){
						for (int l = 0; l < targetUserListList.size(); l++) {
							Map targetUserListMap = (Map)targetUserListList.get(l);
							globalMap.put("targetUserMap_loop", targetUserListMap);
							// ----- assign : targetUserMap_loop.uuidUser Start -----
							((Map)globalMap.get("targetUserMap_loop")).put("uuidUser", WMSUtils.generateUUID());
							// ----- assign : targetUserMap_loop.uuidUser End -----


							// ----- exec : saveApprovalMatrixUser (start)(Sync)
							baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(globalMap);
							// ----- exec : saveApprovalMatrixUser (end)

						}
						globalMap.remove("targetUserMap_loop");
					}
					// ----- for : targetUserList End -----


				}
				// All rows are written. Their maps now carry the generated UUIDs and flags, since
				// they were edited in place.
				globalMap.remove("approvalMatrixMap_loop");
			}
			// ----- for : approvalMatrixList End -----


			copyMapToVO(globalMap, outputVo);
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a cast failure on a malformed row, is reported as "N" with
			// the exception's message, which may be null. It is not rethrown; the rows saved so far
			// are rolled back with the transaction.
			logger.error("Error", e);
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

	/**
	 * For each combinedList entry, fetches the user group drop list for that entry's tenant
	 * inputs. When the entry names user groups, it also fetches their users. tempUserGroupList and
	 * tempUserList each gain exactly one element per entry, so both stay index-aligned with
	 * combinedList.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUserGroupAndUserDataByInputFromUIOutput getUserGroupAndUserDataByInputFromUI(GetUserGroupAndUserDataByInputFromUIInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		GetUserGroupAndUserDataByInputFromUIOutput outputVo = new GetUserGroupAndUserDataByInputFromUIOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			copyVOToMap(inputVo, globalMap);

			// ----- assign : emptyList Start -----
			List emptyListList = (List)globalMap.get("emptyList");
			// emptyList is always a new list. It is the placeholder added to tempUserList for
			// entries without user groups, and that one object is shared by all such entries.
			emptyListList = new ArrayList();
			globalMap.put("emptyList", emptyListList);
			// ----- assign : emptyList End -----


			// ----- for : combinedList Start -----
			List combinedListList = (List)globalMap.get("combinedList");
			if(combinedListList != null && combinedListList.size() > 0){
				for (int m = 0; m < combinedListList.size(); m++) {
					Map combinedListMap = (Map)combinedListList.get(m);
					// Both helpers read the entry from combinedMap_loop, and their results are
					// merged into the entry itself.
					globalMap.put("combinedMap_loop", combinedListMap);
					// ----- exec : userGroupListData (start)(Sync)
					combinedListMap.putAll(baseGetUserGroupAndUserDataByInputFromUIPcccausergroupserviceGetUserGroupDropListForApprovalMatrix(globalMap));
					// ----- exec : userGroupListData (end)


					// ----- assign : tempUserGroupList Start -----
					List tempUserGroupListList = (List)globalMap.get("tempUserGroupList");
					// A tempUserGroupList already in globalMap is appended to rather than
					// replaced.
					if(tempUserGroupListList == null){	
						tempUserGroupListList = new ArrayList();
						globalMap.put("tempUserGroupList", tempUserGroupListList);
					}
					tempUserGroupListList.add(((Map)globalMap.get("combinedMap_loop")).get("userGroupListData"));
					// ----- assign : tempUserGroupList End -----


					// ----- if : ( combinedMap_loop.userGroupList  is not  empty ) && combinedMap_loop.userGroupList.length  is not  equals  0 ) Start -----
					if(combinedListMap.get("userGroupList") != null && ((List)combinedListMap.get("userGroupList")).size() != 0){															
						// ----- exec : userDataList (start)(Sync)
						combinedListMap.putAll(baseGetUserGroupAndUserDataByInputFromUIPcccausermaintenanceGetUserDropListByUserGroupIdListAndTenantList(globalMap));
						// ----- exec : userDataList (end)


						// ----- assign : tempUserList Start -----
						List tempUserListList = (List)globalMap.get("tempUserList");
						// The user lookup just above reads channelTenantIdListSearch and
						// channelTenantIdListExclude, which the user group lookup had merged into
						// the entry. The two calls must therefore stay in this order.
						if(tempUserListList == null){	
							tempUserListList = new ArrayList();
							globalMap.put("tempUserList", tempUserListList);
						}
						tempUserListList.add(((Map)globalMap.get("combinedMap_loop")).get("userDataList"));
						// ----- assign : tempUserList End -----


					}			
					else{
						// ----- assign : tempUserList Start -----
						List tempUserListList = (List)globalMap.get("tempUserList");
						// An entry without user groups adds the shared empty list, keeping
						// tempUserList aligned with tempUserGroupList.
						if(tempUserListList == null){	
							tempUserListList = new ArrayList();
							globalMap.put("tempUserList", tempUserListList);
						}
						tempUserListList.add(globalMap.get("emptyList"));
						// ----- assign : tempUserList End -----


					}
					// ----- if : ( combinedMap_loop.userGroupList  is not  empty ) && combinedMap_loop.userGroupList.length  is not  equals  0 ) End -----


				}
				globalMap.remove("combinedMap_loop");
			}
			// ----- for : combinedList End -----


			copyMapToVO(globalMap, outputVo);
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

	/**
	 * Loads a saved matrix like getApprovalMatrixDetail, but nests the grouped levels inside
	 * approvalMatrixDetail under approvalMatrixList and uses menuNameAppr instead of menuName. It
	 * reads no corporate account or releaser data.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetApprovalMatrixOldDataOutput getApprovalMatrixOldData(GetApprovalMatrixOldDataInput inputVo, Map uiLayerMap){
		if (logger.isDebugEnabled()) logger.info(inputVo.toString());
		GetApprovalMatrixOldDataOutput outputVo = new GetApprovalMatrixOldDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(uiLayerMap);
		if ("N".equals(globalMap.get("isSuccess"))){	
			outputVo.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVo.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVo.toString());
			return outputVo;
		}
		try {
			copyVOToMap(inputVo, globalMap);

			// ----- if : serviceMenuId  is  empty Start -----
			if(globalMap.get("serviceMenuId") == null){			
				// ----- assign : anyService Start -----
				globalMap.put("anyService", StringUtils.initObject("tempData"));
				// ----- assign : anyService End -----


			}
			// ----- if : serviceMenuId  is  empty End -----


			// ----- if : userGroupMakerId  is  empty Start -----
			if(globalMap.get("userGroupMakerId") == null){			
				// ----- assign : anyUserGroup Start -----
				globalMap.put("anyUserGroup", StringUtils.initObject("tempData"));
				// ----- assign : anyUserGroup End -----


			}
			// ----- if : userGroupMakerId  is  empty End -----


			// ----- if : corpAccountId  is  empty Start -----
			if(globalMap.get("corpAccountId") == null){			
				// ----- assign : anyCorpAccount Start -----
				globalMap.put("anyCorpAccount", StringUtils.initObject("tempData"));
				// ----- assign : anyCorpAccount End -----


			}
			// ----- if : corpAccountId  is  empty End -----


			// ----- exec : getApprovalMatrixDetailData (start)(Sync)
			globalMap.put("approvalMatrixDetail", baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(globalMap));
			// ----- exec : getApprovalMatrixDetailData (end)


			// ----- exec : getApprovalMatrixSchema (start)(Sync)
			globalMap.put("approvalMatrixList", baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(globalMap));
			// ----- exec : getApprovalMatrixSchema (end)


			// ----- exec : callConvertToApprovalMatrixSchemaData (start)(Sync)
			globalMap.putAll(baseGetApprovalMatrixOldDataCallConvertToApprovalMatrixSchemaData(globalMap));
			// ----- exec : callConvertToApprovalMatrixSchemaData (end)


			// ----- assign : newApprovalMatrixMap.data Start -----
			Map newApprovalMatrixMapMap = (Map)globalMap.get("newApprovalMatrixMap");
			// The grouped levels are wrapped in the same fixed single-page table shape as in the
			// detail method: pageSize and totalRecord 1000, page 0, one page.
			if(newApprovalMatrixMapMap == null){	
				newApprovalMatrixMapMap = new HashMap();
				globalMap.put("newApprovalMatrixMap", newApprovalMatrixMapMap);
			}
			newApprovalMatrixMapMap.put("data", (List)globalMap.get("newApprovalMatrixList"));
			// ----- assign : newApprovalMatrixMap.data End -----


			// ----- assign : newApprovalMatrixMap.pageSize Start -----
			newApprovalMatrixMapMap.put("pageSize", IntegerUtils.initObject(1000));
			// ----- assign : newApprovalMatrixMap.pageSize End -----


			// ----- assign : newApprovalMatrixMap.page Start -----
			newApprovalMatrixMapMap.put("page", IntegerUtils.initObject(0));
			// ----- assign : newApprovalMatrixMap.page End -----


			// ----- assign : newApprovalMatrixMap.pages Start -----
			newApprovalMatrixMapMap.put("pages", IntegerUtils.initObject(1));
			// ----- assign : newApprovalMatrixMap.pages End -----


			// ----- assign : newApprovalMatrixMap.totalRecord Start -----
			newApprovalMatrixMapMap.put("totalRecord", IntegerUtils.initObject(1000));
			// ----- assign : newApprovalMatrixMap.totalRecord End -----


			// ----- if : approvalMatrixDetail  is not  empty Start -----
			if(globalMap.get("approvalMatrixDetail") != null){															
				// ----- assign : approvalMatrixMasterId Start -----
				globalMap.put("approvalMatrixMasterId", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("approvalMatrixMasterId")));
				// ----- assign : approvalMatrixMasterId End -----


			}
			// ----- if : approvalMatrixDetail  is not  empty End -----


			// ----- assign : approvalMatrixDetail.approvalMatrixList Start -----
			Map approvalMatrixDetailMap = (Map)globalMap.get("approvalMatrixDetail");
			// The detail map is created here if the DAO returned none, so the not-empty test that
			// follows always passes and the header copy always runs.
			if(approvalMatrixDetailMap == null){	
				approvalMatrixDetailMap = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap);
			}
			approvalMatrixDetailMap.put("approvalMatrixList", (Map)globalMap.get("newApprovalMatrixMap"));
			// ----- assign : approvalMatrixDetail.approvalMatrixList End -----


			// ----- if : approvalMatrixDetail  is not  empty Start -----
			if(globalMap.get("approvalMatrixDetail") != null){															
				// ----- assign : serviceName Start -----
				globalMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("serviceName")));
				// ----- assign : serviceName End -----


				// ----- assign : accountDisplay Start -----
				globalMap.put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("accountDisplay")));
				// ----- assign : accountDisplay End -----


				// ----- assign : menuNameAppr Start -----
				globalMap.put("menuNameAppr", StringUtils.initObject(((Map)globalMap.get("approvalMatrixDetail")).get("menuNameAppr")));
				// ----- assign : menuNameAppr End -----


			}
			// ----- if : approvalMatrixDetail  is not  empty End -----


			// ----- if : serviceName  is  empty Start -----
			if(globalMap.get("serviceName") == null){			
				// ----- assign : serviceName Start -----
				globalMap.put("serviceName", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : serviceName End -----


			}
			// ----- if : serviceName  is  empty End -----


			// ----- if : menuNameAppr  is  empty Start -----
			if(globalMap.get("menuNameAppr") == null){			
				// ----- assign : menuNameAppr Start -----
				globalMap.put("menuNameAppr", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : menuNameAppr End -----


			}
			// ----- if : menuNameAppr  is  empty End -----


			// ----- if : accountDisplay  is  empty Start -----
			if(globalMap.get("accountDisplay") == null){			
				// ----- assign : accountDisplay Start -----
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : accountDisplay End -----


			}
			// ----- if : accountDisplay  is  empty End -----


			// ----- if : userGroupMakerName  is  empty Start -----
			if(globalMap.get("userGroupMakerName") == null){			
				// ----- assign : userGroupMakerName Start -----
				globalMap.put("userGroupMakerName", StringUtils.initObject(globalMap.get("anyConstant")));
				// ----- assign : userGroupMakerName End -----


			}
			// ----- if : userGroupMakerName  is  empty End -----


			// ----- assign : approvalMatrixDetail.serviceName Start -----
			Map approvalMatrixDetailMap2 = (Map)globalMap.get("approvalMatrixDetail");
			// The three write-backs put the defaulted names into the detail map, so the returned
			// approvalMatrixDetail carries the anyConstant labels too.
			if(approvalMatrixDetailMap2 == null){	
				approvalMatrixDetailMap2 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap2);
			}
			approvalMatrixDetailMap2.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			// ----- assign : approvalMatrixDetail.serviceName End -----


			// ----- assign : approvalMatrixDetail.accountDisplay Start -----
			Map approvalMatrixDetailMap3 = (Map)globalMap.get("approvalMatrixDetail");
			if(approvalMatrixDetailMap3 == null){	
				approvalMatrixDetailMap3 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap3);
			}
			approvalMatrixDetailMap3.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
			// ----- assign : approvalMatrixDetail.accountDisplay End -----


			// ----- assign : approvalMatrixDetail.menuNameAppr Start -----
			Map approvalMatrixDetailMap4 = (Map)globalMap.get("approvalMatrixDetail");
			if(approvalMatrixDetailMap4 == null){	
				approvalMatrixDetailMap4 = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailMap4);
			}
			approvalMatrixDetailMap4.put("menuNameAppr", StringUtils.initObject(globalMap.get("menuNameAppr")));
			// ----- assign : approvalMatrixDetail.menuNameAppr End -----


			copyMapToVO(globalMap, outputVo);
			if (outputVo.getIsSuccess() == null || "".equals(outputVo.getIsSuccess())) {
				outputVo.setIsSuccess("Y");
				outputVo.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVo.setIsSuccess("N");
			outputVo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVo.toString());
		return outputVo;
	}

/****************************** START: renderAddPage ******************************/

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public RenderAddPageOutput renderAddPage(RenderAddPageInput inputVO, Map inputMap){

		// Builds the add page model. newFrontData receives one tab per tenant, each with its
		// services, a default approval matrix row and an empty approval matrix table. Services
		// come from the standard or the custom query, depending on the corporate's isSpecial flag,
		// and each starts with "any" account and maker user group selections.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RenderAddPageOutput outputVO = new RenderAddPageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try{

			copyVOToMap(inputVO, globalMap);
			
			//START:service method - getCorporateData
			globalMap.put("corporateData", baseRenderAddPageGetCorporateData(globalMap));

			
			/**** 
			 *  START: LOOP corporateData
			 *  Begin For Loop inputMap_LoopList:corporateData, inputVariable:corporateDataMap_loop
			 * 
			 */
			List corporateDataList = (List)globalMap.get("corporateData");
			// Every corporate row adds its packageChannelTenant to packageChannelTenantIdList.
			// isSpecial and isReleaser are overwritten on each row, so the last row's flags decide
			// the service query and the release requirement.
			if (corporateDataList != null && corporateDataList.size() > 0){
				for (int c = 0; c < corporateDataList.size(); c++){

					Map corporateDataMap = (Map)corporateDataList.get(c);
					globalMap.put("corporateDataMap_loop", corporateDataMap);
					List packageChannelTenantIdList = (List)globalMap.get("packageChannelTenantIdList");

					if(packageChannelTenantIdList==null){
						packageChannelTenantIdList = new ArrayList();
						globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList);
					}

					packageChannelTenantIdList.add(((Map)globalMap.get("corporateDataMap_loop")).get("packageChannelTenant"));

					globalMap.put("isSpecial",BooleanUtils.initObject(((Map)globalMap.get("corporateDataMap_loop")).get("isSpecial")));
					globalMap.put("isReleaser",BooleanUtils.initObject(((Map)globalMap.get("corporateDataMap_loop")).get("isReleaser")));

				}

				// The standard service query runs when isSpecial equals false. The custom query
				// runs otherwise.
				globalMap.remove("corporateDataMap_loop");
				
			}
			/**** END: LOOP corporateData */
			

			if (BooleanUtils.equals(globalMap.get("isSpecial"), false)){
			
				//START:service method - getCorporateService
				globalMap.put("serviceData", baseRenderAddPageGetCorporateService(globalMap));

			}else{

				//START:service method - getCorporateServiceCustom
				globalMap.put("serviceData", baseRenderAddPageGetCorporateServiceCustom(globalMap));

			}
			
			//START:listUtils method - split
			globalMap.put("frontData", ListUtils.splitList((List)globalMap.get("serviceData"), "tenantName", "serviceList"));

			
			/**** 
			 *  START: LOOP frontData
			 *  Begin For Loop inputMap_LoopList:frontData, inputVariable:frontDataMap_loop
			 * 
			 */
			List frontDataList = (List)globalMap.get("frontData");
			// frontData comes from ListUtils.splitList keyed by tenantName, with a serviceList per
			// entry. Each entry becomes one tab.
			if (frontDataList != null && frontDataList.size() > 0){
				for (int k = 0; k < frontDataList.size(); k++){

					Map frontDataMap = (Map)frontDataList.get(k);
					globalMap.put("frontDataMap_loop", frontDataMap);
					
					/**** 
					 *  START: LOOP serviceList
					 *  Begin For Loop inputMap_LoopList:serviceList, inputVariable:serviceMap_loop
					 * 
					 */
					List frontDataListServiceList = (List)((Map)globalMap.get("frontDataMap_loop")).get("serviceList");
					// Each service takes the corporate's isReleaser, an any account and an any
					// maker user group, and gets isReleaseReq true only when isReleaser is true.
					// The tab's tenantCode is rewritten per service, so it ends as the last
					// service's tenantCode.
					if (frontDataListServiceList != null && frontDataListServiceList.size() > 0){
						for (int h = 0; h < frontDataListServiceList.size(); h++){

							Map serviceMap = (Map)frontDataListServiceList.get(h);
							globalMap.put("serviceMap_loop", serviceMap);
							((Map)globalMap.get("serviceMap_loop")).put("isReleaser",BooleanUtils.initObject(globalMap.get("isReleaser")));
							((Map)globalMap.get("frontDataMap_loop")).put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceMap_loop")).get("tenantCode")));

							Map accountMap = (Map)((Map)globalMap.get("serviceMap_loop")).get("accountMap");
							if (accountMap == null){
								accountMap = new HashMap();
								((Map)globalMap.get("serviceMap_loop")).put("accountMap", accountMap);
							}

							accountMap.put("text",StringUtils.initObject(globalMap.get("anyConstant")));
							accountMap.put("value",StringUtils.initObject(globalMap.get("anyConstant")));

							Map makerUserGroupMap = (Map)((Map)globalMap.get("serviceMap_loop")).get("makerUserGroupMap");
							if (makerUserGroupMap == null){
								makerUserGroupMap = new HashMap();
								((Map)globalMap.get("serviceMap_loop")).put("makerUserGroupMap", makerUserGroupMap);
							}

							makerUserGroupMap.put("text",StringUtils.initObject(globalMap.get("anyConstant")));
							makerUserGroupMap.put("value",StringUtils.initObject(globalMap.get("anyConstant")));
							
							//START:ifCondition
							if (BooleanUtils.equals(serviceMap.get("isReleaser"), true)){

								((Map)globalMap.get("serviceMap_loop")).put("isReleaseReq",BooleanUtils.initObject("true"));

							}
							//START:ifCondition
							else{

								((Map)globalMap.get("serviceMap_loop")).put("isReleaseReq",BooleanUtils.initObject("false"));
								
							}

						}

						globalMap.remove("serviceMap_loop");
						
					}					
					/**** END: LOOP serviceList */
					
					Map tblApprovalMatrix = (Map)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrix");
					// The default first row: rangeLimit 1, schema and sequence index 1,
					// sequential, one approval from one user, with the lang.any.tenant and
					// lang.any.group options.
					if (tblApprovalMatrix == null){
						tblApprovalMatrix = new HashMap();
						((Map)globalMap.get("frontDataMap_loop")).put("tblApprovalMatrix", tblApprovalMatrix);
					}

					tblApprovalMatrix.put("rangeLimit",BigDecimalUtils.initObject("1"));
					tblApprovalMatrix.put("schemaIndex",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("isSeq",BooleanUtils.initObject("true"));
					tblApprovalMatrix.put("noOfApproval",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("sequenceIndex",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("noOfUser",IntegerUtils.initObject(1));
					tblApprovalMatrix.put("tenantOption",StringUtils.initObject("lang.any.tenant"));
					tblApprovalMatrix.put("userGroupOption",StringUtils.initObject("lang.any.group"));

					List tblApprovalMatrixList = (List)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrixList");
					// tblApprovalMatrixList is replaced, not reused, so each tab holds just the
					// default row.
					tblApprovalMatrixList = new ArrayList();
					((Map)globalMap.get("frontDataMap_loop")).put("tblApprovalMatrixList", tblApprovalMatrixList);

					tblApprovalMatrixList.add(((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrix"));

					// newServiceList, newTblApprovalMatrix, emptyList, newApprovalMatrixList and
					// arrayTabData are created fresh for every tab. Reusing them would make every
					// tab in newFrontData share, and overwrite, the same maps.
					Map newServiceList = (Map)globalMap.get("newServiceList");
					newServiceList = new HashMap();
					globalMap.put("newServiceList", newServiceList);

					newServiceList.put("pages",IntegerUtils.initObject(1));
					newServiceList.put("page",IntegerUtils.initObject(0));
					newServiceList.put("pageSize",IntegerUtils.initObject(1000));
					newServiceList.put("totalRecord",IntegerUtils.initObject(1000));
					newServiceList.put("data",(List)((Map)globalMap.get("frontDataMap_loop")).get("serviceList"));

					Map newTblApprovalMatrix = (Map)globalMap.get("newTblApprovalMatrix");
					newTblApprovalMatrix = new HashMap();
					globalMap.put("newTblApprovalMatrix", newTblApprovalMatrix);

					newTblApprovalMatrix.put("pages",IntegerUtils.initObject(1));
					newTblApprovalMatrix.put("page",IntegerUtils.initObject(0));
					newTblApprovalMatrix.put("pageSize",IntegerUtils.initObject(1000));
					newTblApprovalMatrix.put("totalRecord",IntegerUtils.initObject(1000));
					newTblApprovalMatrix.put("data",(List)((Map)globalMap.get("frontDataMap_loop")).get("tblApprovalMatrixList"));

					List emptyList = (List)globalMap.get("emptyList");
					emptyList = new ArrayList();
					globalMap.put("emptyList", emptyList);

					// newApprovalMatrixList is a table map here, not a list, with an empty data
					// list. addApprovalMatrixExecuteWF later reads data from each tab's
					// approvalMatrixList map.
					Map newApprovalMatrixList = (Map)globalMap.get("newApprovalMatrixList");
					newApprovalMatrixList = new HashMap();
					globalMap.put("newApprovalMatrixList", newApprovalMatrixList);

					newApprovalMatrixList.put("pages",IntegerUtils.initObject(1));
					newApprovalMatrixList.put("page",IntegerUtils.initObject(0));
					newApprovalMatrixList.put("pageSize",IntegerUtils.initObject(1000));
					newApprovalMatrixList.put("totalRecord",IntegerUtils.initObject(1000));
					newApprovalMatrixList.put("data",(List)globalMap.get("emptyList"));

					Map arrayTabData = (Map)globalMap.get("arrayTabData");
					arrayTabData = new HashMap();
					globalMap.put("arrayTabData", arrayTabData);

					// A tab carries the tenant code and name plus three table maps, each fixed at
					// one page with pageSize and totalRecord 1000.
					arrayTabData.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantCode")));
					arrayTabData.put("tenantName",StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName")));
					arrayTabData.put("tblApprovalMatrix",(Map)globalMap.get("newTblApprovalMatrix"));
					arrayTabData.put("serviceList",(Map)globalMap.get("newServiceList"));
					arrayTabData.put("approvalMatrixList",(Map)globalMap.get("newApprovalMatrixList"));

					List newFrontData = (List)globalMap.get("newFrontData");
					if (newFrontData == null){
						newFrontData = new ArrayList();
						globalMap.put("newFrontData", newFrontData);
					}

					// newFrontData collects the tabs in tenant order. A list supplied by the input
					// would receive the tabs after its own entries.
					newFrontData.add(globalMap.get("arrayTabData"));

				}

				globalMap.remove("frontDataMap_loop");
				
			}
			/**** END: LOOP frontData */
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;

	}

/****************************** END: renderAddPage ******************************/

/****************************** START: addApprovalMatrixExecuteWF ******************************/

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddApprovalMatrixExecuteWFOutput addApprovalMatrixExecuteWF(AddApprovalMatrixExecuteWFInput inputVO, Map inputMap){

		// Applies an approved add from a pending task. For every tenant tab in detailJSON's
		// frontData, and every service on that tab, it saves a new approval matrix through
		// saveApprovalMatrixForAdd, all in one REQUIRED transaction. createdBy comes from
		// parentJSON and corporateId from detailJSON.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddApprovalMatrixExecuteWFOutput outputVO = new AddApprovalMatrixExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try{

			copyVOToMap(inputVO, globalMap);
			
			Map parentJSON = (Map)globalMap.get("parentJSON");

			if(parentJSON!=null){
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map)globalMap.get("detailJSON");

			if(detailJSON!=null){
				globalMap.put("frontData", (List)detailJSON.get("frontData"));
				globalMap.put("corporateId",StringUtils.initObject(detailJSON.get("corporateId")));
			}

			
			/**** 
			 *  START: LOOP frontData
			 *  Begin For Loop inputMap_LoopList:frontData, inputVariable:frontDataMap_loop
			 * 
			 */
			List frontDataList = (List)globalMap.get("frontData");
			if (frontDataList != null && frontDataList.size() > 0){
				for (int l = 0; l < frontDataList.size(); l++){

					Map frontDataMap = (Map)frontDataList.get(l);
					globalMap.put("frontDataMap_loop", frontDataMap);

					// The tab's table maps are unwrapped: approvalMatrixList.data becomes
					// approvalMatrixDataList, serviceList.data becomes serviceDataList, and the
					// currency selection's value becomes currencyId.
					Map approvalMatrixList = (Map)((Map)globalMap.get("frontDataMap_loop")).get("approvalMatrixList");
					if (approvalMatrixList != null){
						((Map)globalMap.get("frontDataMap_loop")).put("approvalMatrixDataList",(List)approvalMatrixList.get("data"));
					}

					Map serviceList = (Map)((Map)globalMap.get("frontDataMap_loop")).get("serviceList");
					if (serviceList!=null){
						((Map)globalMap.get("frontDataMap_loop")).put("serviceDataList",(List)serviceList.get("data"));
					}

					Map currencyMap = (Map)((Map)globalMap.get("frontDataMap_loop")).get("currencyMap");
					if (currencyMap!=null){
						((Map)globalMap.get("frontDataMap_loop")).put("currencyId",StringUtils.initObject(currencyMap.get("value")));
					}

					
					/**** 
					 *  START: LOOP serviceDataList
					 *  Begin For Loop inputMap_LoopList:serviceDataList, inputVariable:serviceDataMap_loop
					 * 
					 */
					List frontDataListSerDtLs = (List)((Map)globalMap.get("frontDataMap_loop")).get("serviceDataList");
					// Every service on a tab is saved with the same approvalMatrixDataList, so
					// each gets its own master row but the same levels.
					if (frontDataListSerDtLs != null && frontDataListSerDtLs.size() > 0){
						for (int m = 0; m < frontDataListSerDtLs.size(); m++){

							Map serviceDataMap = (Map)frontDataListSerDtLs.get(m);
							globalMap.put("serviceDataMap_loop", serviceDataMap);

							// The account and maker group choices are read from their option maps.
							// Only a value other than anyConstant is passed on as
							// corpAccountIdData or userGroupMakerIdData, so for an "any" choice
							// this loop sets neither key.
							Map accountMap = (Map)((Map)globalMap.get("serviceDataMap_loop")).get("accountMap");
							if (accountMap!=null){
								((Map)globalMap.get("serviceDataMap_loop")).put("accountId",StringUtils.initObject(accountMap.get("value")));
							}

							Map makerUserGroupMap = (Map)((Map)globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(makerUserGroupMap!=null){
								((Map)globalMap.get("serviceDataMap_loop")).put("makerUserGroupId",StringUtils.initObject(makerUserGroupMap.get("value")));
							}
																					
							
							//START:ifCondition
							if (!StringUtils.equals(serviceDataMap.get("accountId"), globalMap.get("anyConstant"))){

								((Map)globalMap.get("serviceDataMap_loop")).put("corpAccountIdData",StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("accountId")));

							}
							//START:ifCondition
							if (!StringUtils.equals(serviceDataMap.get("makerUserGroupId"), globalMap.get("anyConstant"))){

								((Map)globalMap.get("serviceDataMap_loop")).put("userGroupMakerIdData",StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("makerUserGroupId")));

							}

						
							//START:callService - saveApprovalMatrixForAdd

							serviceDataMap.putAll(baseAddApprovalMatrixExecuteWFCallSaveApprovalMatrixForAdd(globalMap));						

						}

						globalMap.remove("serviceDataMap_loop");
						
					}
					/**** END: LOOP serviceDataList */	
					
				}

				globalMap.remove("frontDataMap_loop");
				
			}
			/**** END: LOOP frontData */
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			// A failure anywhere rolls back the saves of all tabs, since the nested REQUIRED saves
			// run in this transaction.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

/****************************** END: addApprovalMatrixExecuteWF ******************************/

/****************************** START: getChannelTenantListForSubmitAddPendingTask ******************************/

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantListForSubmitAddPendingTaskOutput getChannelTenantListForSubmitAddPendingTask(GetChannelTenantListForSubmitAddPendingTaskInput inputVO, Map inputMap){

		// Keeps the channelTenantList entries whose channelCode equals the input and whose
		// tenantCode is in the input tenantCodeList, collecting them in newChannelTenantList.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetChannelTenantListForSubmitAddPendingTaskOutput outputVO = new GetChannelTenantListForSubmitAddPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try{

			copyVOToMap(inputVO, globalMap);
			
			/**** 
			 *  START: LOOP channelTenantList
			 *  Begin For Loop inputMap_LoopList:channelTenantList, inputVariable:channelTenantMap_loop
			 * 
			 */
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0){
				for (int b = 0; b < channelTenantList.size(); b++){

					// The input tenantCodeList is first stored into each entry, so every entry,
					// kept or not, gains a tenantCodeList key. The list test runs only when the
					// channel matches, and a null tenantCodeList then raises NullPointerException
					// and gives "N".
					Map channelTenantMap = (Map)channelTenantList.get(b);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					((Map)globalMap.get("channelTenantMap_loop")).put("tenantCodeList",(List)globalMap.get("tenantCodeList"));
					
					//START:ifCondition
					if ((StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode")))&&(((List)channelTenantMap.get("tenantCodeList")).contains(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")))){

						List newChannelTenantList = (List)globalMap.get("newChannelTenantList");
						if (newChannelTenantList == null){
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}

						newChannelTenantList.add(globalMap.get("channelTenantMap_loop"));

					}

				}

				globalMap.remove("channelTenantMap_loop");
				
			}
			/**** END: LOOP channelTenantList */
			
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		}
		catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/*
	Builds the unique map of the input data per tenant:
"tenantCode|serviceMenuId" is mapped to "accountId|userGroupId".
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public CreateApprovalMatrixUniquePTMapForAddOutput createApprovalMatrixUniquePTMapForAdd(CreateApprovalMatrixUniquePTMapForAddInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		CreateApprovalMatrixUniquePTMapForAddOutput outputVO = new CreateApprovalMatrixUniquePTMapForAddOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// Each tab's serviceList table is unwrapped to serviceDataList, and each service
			// yields one entry. For example, tenant T1, menu M1, account A1 and group G1 give
			// T1|M1 mapped to A1|G1. A later service with the same key replaces the earlier value.
			List frontDataList_loop = (List) globalMap.get("frontData");
			if(null != frontDataList_loop && frontDataList_loop.size() > 0) {
				for(int i=0;i<frontDataList_loop.size();i++) {
					Map frontDataMap_loop = (Map) frontDataList_loop.get(i);
					globalMap.put("frontDataMap_loop", frontDataMap_loop);


					Map serviceListMap = (Map) ((Map) globalMap.get("frontDataMap_loop")).get("serviceList");
					if(null != serviceListMap){
						((Map) globalMap.get("frontDataMap_loop")).put("serviceDataList", (List) serviceListMap.get("data"));
					}

					
					List serviceDataList_loop = (List) ((Map) globalMap.get("frontDataMap_loop")).get("serviceDataList");
					if(null != serviceDataList_loop && serviceDataList_loop.size() > 0) {
						for(int j=0;j<serviceDataList_loop.size();j++) {
							Map serviceDataMap_loop = (Map) serviceDataList_loop.get(j);
							globalMap.put("serviceDataMap_loop", serviceDataMap_loop);



							Map accountMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("accountMap");
							if(null != accountMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("accountId", StringUtils.initObject(accountMap.get("value")));
							}

							Map makerUserGroupMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(null != makerUserGroupMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupId", StringUtils.initObject(makerUserGroupMap.get("value")));
							}

							((Map) globalMap.get("serviceDataMap_loop")).put("concatKey", StringUtils.initObject(((Map) globalMap.get("frontDataMap_loop")).get("tenantCode")).concat("|"));
							((Map) globalMap.get("serviceDataMap_loop")).put("concatKey", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatKey")).concat(StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId"))));

							// Non-financial services leave the account and user group out of the
							// value. It is a fixed string, the same for every such service, so
							// only their key tells them apart.
							if(!StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("accountId")).concat("|"));
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")).concat(StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("userGroupId"))));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", "anyConstant".concat("|"));
								((Map) globalMap.get("serviceDataMap_loop")).put("concatValue", ((String) ((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")).concat("anyConstant"));
							}


							Map uniquePtMap = (Map) globalMap.get("uniquePtMap");
							if(null == uniquePtMap) {
								uniquePtMap = new HashMap();
								globalMap.put("uniquePtMap", uniquePtMap);
							}
							uniquePtMap.put(((Map) globalMap.get("serviceDataMap_loop")).get("concatKey"), StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("concatValue")));
						}
						globalMap.remove("serviceDataMap_loop");
					}
				}
				globalMap.remove("frontDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 
	/*
	For checking data input from main maker checker 
per user group per account number.
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public CheckDataInputExistOutput checkDataInputExist(CheckDataInputExistInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		CheckDataInputExistOutput outputVO = new CheckDataInputExistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// For every service of every tab, the ids are turned into query flags and the DAO
			// looks for an existing approval matrix. The first match ends the whole check with the
			// message key lang.approval.matrix.exist.
			List frontDataList_loop = (List) globalMap.get("frontData");
			if(null != frontDataList_loop && frontDataList_loop.size() > 0) {
				for(int i=0;i<frontDataList_loop.size();i++) {
					Map frontDataMap_loop = (Map) frontDataList_loop.get(i);
					globalMap.put("frontDataMap_loop", frontDataMap_loop);


					Map serviceListMap = (Map) ((Map) globalMap.get("frontDataMap_loop")).get("serviceList");
					if(null != serviceListMap){
						((Map) globalMap.get("frontDataMap_loop")).put("serviceDataList", (List) serviceListMap.get("data"));
					}
				

					
					List serviceDataList_loop = (List) ((Map) globalMap.get("frontDataMap_loop")).get("serviceDataList");
					if(null != serviceDataList_loop && serviceDataList_loop.size() > 0) {
						for(int j=0;j<serviceDataList_loop.size();j++) {
							Map serviceDataMap_loop = (Map) serviceDataList_loop.get(j);
							globalMap.put("serviceDataMap_loop", serviceDataMap_loop);

							// The flags are written onto the service row, not into globalMap, and
							// the DAO reads them through serviceDataMap_loop. Each id gets either
							// an any marker or an *Query value, and non-financial services always
							// take the user group and account markers.
							Map makerUserGroupMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("makerUserGroupMap");
							if(null != makerUserGroupMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupMakerId", StringUtils.initObject(makerUserGroupMap.get("value")));
							}

							Map accountMap = (Map) ((Map) globalMap.get("serviceDataMap_loop")).get("accountMap");
							if(null != accountMap){
								((Map) globalMap.get("serviceDataMap_loop")).put("corpAccountId", StringUtils.initObject(accountMap.get("value")));
							}

							// Service Type Any
							if(StringUtils.equals(serviceDataMap_loop.get("serviceMenuId"), globalMap.get("anyConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyService", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("serviceMenuIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId")));
							}

							// userGroup not any and servicetype not non fin
							if(StringUtils.equals(serviceDataMap_loop.get("userGroupMakerId"), globalMap.get("anyConstant")) ||StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyUserGroup", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("userGroupMakerIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("userGroupMakerId")));
							}

							// corp account not any and servicetype not non fin
							if(StringUtils.equals(serviceDataMap_loop.get("corpAccountId"), globalMap.get("anyConstant")) ||StringUtils.equals(serviceDataMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
								((Map) globalMap.get("serviceDataMap_loop")).put("anyCorpAccount", StringUtils.initObject("tempData"));
							} else {
								((Map) globalMap.get("serviceDataMap_loop")).put("corpAccountIdQuery", StringUtils.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("corpAccountId")));
							}

							// check approval matrix data
							serviceDataMap_loop.put("approvalMatrixDetail",baseCheckDataInputExistGetApprovalMatrixDetailData(globalMap));

							// An empty map means no matrix exists for this service. A null DAO
							// result fails isEmpty with NullPointerException and also ends as "N",
							// with that exception's message.
							if(!((Map) serviceDataMap_loop.get("approvalMatrixDetail")).isEmpty()) {

								throw new CommonException("lang.approval.matrix.exist");
							}
						}
						globalMap.remove("serviceDataMap_loop");
					}
				}
				globalMap.remove("frontDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	} 
	/*
	Builds the user group drop-down list: an "any" entry
followed by the queried user groups.
	*/
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetApprovalMatrixUserGroupDropListDataOutput getApprovalMatrixUserGroupDropListData(GetApprovalMatrixUserGroupDropListDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		GetApprovalMatrixUserGroupDropListDataOutput outputVO = new GetApprovalMatrixUserGroupDropListDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// The helper returns the called service's data as queryData, along with structure, and
			// leaves the service's isSuccess and message in globalMap.
			globalMap.putAll(baseGetApprovalMatrixUserGroupDropListDataPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenant(globalMap));

			Map anyMap = (Map) globalMap.get("anyMap");
			if(anyMap == null){
				anyMap = new HashMap();
				globalMap.put("anyMap", anyMap);
			}
			anyMap.put("text", StringUtils.initObject(globalMap.get("anyConstant")));
			anyMap.put("value", StringUtils.initObject(globalMap.get("anyConstant")));

			List dataList = (List) globalMap.get("data");
			if(dataList == null){
				dataList = new ArrayList();
				globalMap.put("data", dataList);
			}
			// The anyConstant option goes into data before the queried groups are merged in.
			dataList.add(globalMap.get("anyMap"));
			globalMap.put("data", ListUtils.addAll((List) globalMap.get("data"), (List) globalMap.get("queryData")));


			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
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
	 * Inserts a complete new matrix: a master row with a fresh uuidMaster, then for each row of
	 * approvalMatrixList a sub row when rangeLimit changes, a schema row when schemaIndex changes,
	 * a sequence row, and one row per target tenant, user group and user. A serviceType equal to
	 * nonFinConstant selects the NonFin master and sub inserts.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public SaveApprovalMatrixForAddOutput saveApprovalMatrixForAdd(SaveApprovalMatrixForAddInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());		
		}
		SaveApprovalMatrixForAddOutput outputVO = new SaveApprovalMatrixForAddOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}		
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			
			// createdDate and uuidMaster are set once, and every row inserted in this call sees
			// them through globalMap.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("uuidMaster", WMSUtils.generateUUID());

			if(StringUtils.equals(globalMap.get("serviceType"), globalMap.get("nonFinConstant"))) {
				baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(globalMap);
			} else {
				baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(globalMap);
			}


			// Both change detectors start at 0. Example with rows (rangeLimit 100, schema 1),
			// (100, 2), (200, 1): sub and schema, then schema, then sub and schema again. The
			// range change resets tempSchemaIndex to 0, so schema 1 is written anew under the new
			// sub.
			globalMap.put("tempRangeLimit", BigDecimalUtils.initObject("0"));
			globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
			globalMap.put("tempSequenceIndex", IntegerUtils.initObject(0));
			
			List approvalMatrixList_loop = (List) globalMap.get("approvalMatrixList");
			if(null != approvalMatrixList_loop && approvalMatrixList_loop.size() > 0) {
				for(int k=0;k<approvalMatrixList_loop.size();k++) {
					Map approvalMatrixMap_loop = (Map) approvalMatrixList_loop.get(k);
					globalMap.put("approvalMatrixMap_loop", approvalMatrixMap_loop);

					((Map) globalMap.get("approvalMatrixMap_loop")).put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

					// The row's serviceType, copied from globalMap just before, picks the sub
					// insert, so all rows of one call use the same variant.
					if(!BigDecimalUtils.equals(approvalMatrixMap_loop.get("rangeLimit"), globalMap.get("tempRangeLimit"))) {
						globalMap.put("tempRangeLimit", BigDecimalUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("rangeLimit")));
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(0));
						globalMap.put("uuidSub", WMSUtils.generateUUID());
						if(StringUtils.equals(approvalMatrixMap_loop.get("serviceType"), globalMap.get("nonFinConstant"))) {
							baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(globalMap);
						} else {
							baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(globalMap);
						}
					}

					if(IntegerUtils.notEquals(approvalMatrixMap_loop.get("schemaIndex"), globalMap.get("tempSchemaIndex"))) {
						globalMap.put("tempSchemaIndex", IntegerUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("schemaIndex")));
						globalMap.put("uuidSchema", WMSUtils.generateUUID());
						baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(globalMap);
					}

					((Map) globalMap.get("approvalMatrixMap_loop")).put("uuidSeq", WMSUtils.generateUUID());

					// approvalLvlId is taken from the selected level option. Without approvalLvl,
					// the row keeps its own approvalLvlId, if any.
					Map approvalLvlMap = (Map) ((Map) globalMap.get("approvalMatrixMap_loop")).get("approvalLvl");
					if(null != approvalLvlMap){
						((Map) globalMap.get("approvalMatrixMap_loop")).put("approvalLvlId", StringUtils.initObject(approvalLvlMap.get("value")));
					}
					// The sequence insert runs after uuidSub and uuidSchema are set, so it sees
					// the latest of each.
					baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(globalMap);
					
					// Each target map gets a new UUID before its insert, and is published under a
					// "_loop" key for the DAO.
					List targetTenantList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetTenantList");
					if(null != targetTenantList_loop && targetTenantList_loop.size() > 0) {
						for(int l=0;l<targetTenantList_loop.size();l++) {
							Map targetTenantMap_loop = (Map) targetTenantList_loop.get(l);
							globalMap.put("targetTenantMap_loop", targetTenantMap_loop);

							((Map) globalMap.get("targetTenantMap_loop")).put("uuidTenant", WMSUtils.generateUUID());
							baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(globalMap);
						}
						globalMap.remove("targetTenantMap_loop");
					}

					List targetUserGroupList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupList");
					if(null != targetUserGroupList_loop && targetUserGroupList_loop.size() > 0) {
						for(int m=0;m<targetUserGroupList_loop.size();m++) {
							Map targetUserGroupMap_loop = (Map) targetUserGroupList_loop.get(m);
							globalMap.put("targetUserGroupMap_loop", targetUserGroupMap_loop);

							((Map) globalMap.get("targetUserGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
							baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(globalMap);
						}
						globalMap.remove("targetUserGroupMap_loop");
					}

					List targetUserList_loop = (List) ((Map) globalMap.get("approvalMatrixMap_loop")).get("targetUserList");
					if(null != targetUserList_loop && targetUserList_loop.size() > 0) {
						for(int n=0;n<targetUserList_loop.size();n++) {
							Map targetUserMap_loop = (Map) targetUserList_loop.get(n);
							globalMap.put("targetUserMap_loop", targetUserMap_loop);

							((Map) globalMap.get("targetUserMap_loop")).put("uuidUser", WMSUtils.generateUUID());
							baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(globalMap);
						}
						globalMap.remove("targetUserMap_loop");
					}
				}
				globalMap.remove("approvalMatrixMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				//Assume OK
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));		
			}
		} catch(Exception e) {
			logger.error("Error", e);
			// Rollback-only is set because the exception is not rethrown. The calling helper sees
			// "N" and throws in turn, so the outer add also fails.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());				
		} 
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}		
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateIdentifierKeyForPendingTaskOutput createIdentifierKeyForPendingTask(
			CreateIdentifierKeyForPendingTaskInput inputVO, Map inputMap) {
		// Builds identifierKey, the text naming a pending task. With frontData it joins the tenant
		// names with " - ". Without it, it joins serviceName, menuNameAppr and accountDisplay with
		// " - ", leaving out parts equal to anyConstant.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateIdentifierKeyForPendingTaskOutput outputVO = new CreateIdentifierKeyForPendingTaskOutput();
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
			
			if (globalMap.get("frontData")!=null) {
				List<Map> frontDataList=(List<Map>)globalMap.get("frontData");
				if (frontDataList!=null&&frontDataList.size()>0) {
					for(int i=0;i<frontDataList.size();i++){
					globalMap.put("frontDataMap_loop", frontDataList.get(i));
					
					globalMap.put("identifierLocal", StringUtils.initObject(globalMap.get("identifierKey")));
					// The branch tests identifierLocal, the key built so far. When it is empty,
					// the key becomes that row's tenantName. Otherwise " - " and the tenantName
					// are appended, e.g. "T1" then "T1 - T2".
					if (globalMap.get("identifierLocal")==null) {
						globalMap.put("identifierKey", StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName")));
					}
					else {
						// Hint : String Concat
						globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
						globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantName"))));
					}
					}
					globalMap.remove("frontDataMap_loop");
				}
			}
			else {
				// Example: service S, menu M and account A give "S - M - A". When serviceName is
				// anyConstant, menuNameAppr is left out as well, and an account is appended to
				// whatever key the input supplied.
				if (!StringUtils.equals(globalMap.get("serviceName"),globalMap.get("anyConstant"))) {
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("serviceName")));
					// Hint : String Concat
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
					globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(globalMap.get("menuNameAppr"))));
				}
				if (!StringUtils.equals(globalMap.get("accountDisplay"),globalMap.get("anyConstant"))) {
					// Hint : String Concat
					globalMap.put("identifierKey", StringUtils.initObject(globalMap.get("identifierKey")).concat(" - "));
					globalMap.put("identifierKey", ((String)globalMap.get("identifierKey")).concat(StringUtils.initObject(globalMap.get("accountDisplay"))));
				}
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(
			ConstructMyCompanyProfileReportInput inputVO, Map inputMap) {
		// Builds the company profile report rows: the approval matrices of the permitted tenants,
		// each enriched with its detail from getApprovalMatrixDetail and with comma-joined texts
		// for the target user groups, users and tenants of every level.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructMyCompanyProfileReportOutput outputVO = new ConstructMyCompanyProfileReportOutput();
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
			// The session tenant list stands in only when the input has none; a requested tenant
			// list is kept within it. It must be set before the query below, which reads globalMap.
			if (globalMap.get("tenantIdList") == null) {
				globalMap.put("tenantIdList", (List<Map>) globalMap.get("tenantIdListSession"));
			} else if (globalMap.get("tenantIdListSession") != null) {
				globalMap.put("tenantIdList", retainSessionTenants((List) globalMap.get("tenantIdList"), (List) globalMap.get("tenantIdListSession")));
			}

			globalMap.put("approvalMatrixList", baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(globalMap));
			// Only a null query result takes the placeholder path below. An empty list is returned
			// as it is, without the notEmpty false entry.
			if (globalMap.get("approvalMatrixList")!=null) {
				List<Map> approvalMatrixList=(List<Map>)globalMap.get("approvalMatrixList");
				if (approvalMatrixList!=null&&approvalMatrixList.size()>0) {
					for(int i=0;i<approvalMatrixList.size();i++){
					globalMap.put("approvalMatrixMap_loop", approvalMatrixList.get(i));
					
					// Missing fields default to the "any" label
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("serviceName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("accountDisplay")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("makerUserGroupName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));
					}
					if (((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")==null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));
					}
					((Map)globalMap.get("approvalMatrixMap_loop")).put("notEmpty", BooleanUtils.initObject("true"));
					
					((Map)globalMap.get("approvalMatrixMap_loop")).putAll(baseConstructMyCompanyProfileReportCallGetApprovalMatrixDetail(globalMap));
					// The detail's values overwrite the lang.any defaults set above whenever a
					// detail map came back, and getApprovalMatrixDetail fills its own missing
					// names from anyConstant. isReleaseReq is stored as a string here.
					if (((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))!=null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("serviceName"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("currencyName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("currencyName"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("accountDisplay"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("isReleaseReq", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("isReleaseReq"))));
						((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject((((Map)(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixDetail"))).get("menuName"))));
					}
					
					// approvalMatrixMapList is the detail's single-page table, and its data rows
					// are the grouped levels walked below.
					if (((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixMapList"))!=null) {
						((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalMatrixListData", (List<Map>)((Map)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixMapList")).get("data"));
					}

					List<Map> approvalMatrixListData=(List<Map>)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixListData");
					if (approvalMatrixListData!=null&&approvalMatrixListData.size()>0) {
						for(int j=0;j<approvalMatrixListData.size();j++){
						globalMap.put("amlMap_loop", approvalMatrixListData.get(j));
						if (((Map)((Map)globalMap.get("amlMap_loop")).get("approvalLvl"))!=null) {
							((Map)globalMap.get("amlMap_loop")).put("approvalLvlText", StringUtils.initObject((((Map)(((Map)globalMap.get("amlMap_loop")).get("approvalLvl"))).get("text"))));
						}
						// tempString is reset to an empty string before each of the three lists,
						// so each text holds only its own list.
						globalMap.put("tempString", StringUtils.initObject(""));

						// Join the target user group texts with ", "
						List<Map> targetUserGroupList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetUserGroupList");
						if (targetUserGroupList!=null&&targetUserGroupList.size()>0) {
							// Joining works from a snapshot. Each target map gets tempTUG, the
							// text so far. An empty snapshot starts the text with this target;
							// otherwise ", " and the target's text are appended. Example: A, B, C
							// give "A, B, C". The snapshot keys stay on the target maps.
							for(int k=0;k<targetUserGroupList.size();k++){
							globalMap.put("tugMap_loop", targetUserGroupList.get(k));
							((Map)globalMap.get("tugMap_loop")).put("tempTUG", StringUtils.initObject(globalMap.get("tempString")));
							if (StringUtils.emptyString(((Map)globalMap.get("tugMap_loop")).get("tempTUG"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("tugMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("tugMap_loop")).get("tempTUG"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("tugMap_loop")).get("text"))));
								}
							}
							
							}
							globalMap.remove("tugMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetUserGroupText", StringUtils.initObject(globalMap.get("tempString")));
						globalMap.put("tempString", StringUtils.initObject(""));

						List<Map> targetUserList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetUserList");
						// Users and tenants are joined the same way, with tempTU and tempTT as
						// their snapshots.
						if (targetUserList!=null&&targetUserList.size()>0) {
							for(int k=0;k<targetUserList.size();k++){
							globalMap.put("tuMap_loop", targetUserList.get(k));
							((Map)globalMap.get("tuMap_loop")).put("tempTU", StringUtils.initObject(globalMap.get("tempString")));
							if (StringUtils.emptyString(((Map)globalMap.get("tuMap_loop")).get("tempTU"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("tuMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("tuMap_loop")).get("tempTU"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("tuMap_loop")).get("text"))));
								}
							}
							
							}
							globalMap.remove("tuMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetUserListText", StringUtils.initObject(globalMap.get("tempString")));
						globalMap.put("tempString", StringUtils.initObject(""));

						List<Map> targetTenantList=(List<Map>)((Map)globalMap.get("amlMap_loop")).get("targetTenantList");
						if (targetTenantList!=null&&targetTenantList.size()>0) {
							for(int k=0;k<targetTenantList.size();k++){
							globalMap.put("ttMap_loop", targetTenantList.get(k));
							((Map)globalMap.get("ttMap_loop")).put("tempTT", StringUtils.initObject(globalMap.get("tempString")));
							if (StringUtils.emptyString(((Map)globalMap.get("ttMap_loop")).get("tempTT"))) {
								globalMap.put("tempString", StringUtils.initObject(((Map)globalMap.get("ttMap_loop")).get("text")));
							}
							else {
								if (!StringUtils.emptyString(((Map)globalMap.get("ttMap_loop")).get("tempTT"))) {
									globalMap.put("tempString", StringUtils.initObject(globalMap.get("tempString")).concat(", "));
									globalMap.put("tempString", ((String)globalMap.get("tempString")).concat(StringUtils.initObject(((Map)globalMap.get("ttMap_loop")).get("text"))));
								}
							}
							
							}
							globalMap.remove("ttMap_loop");
						}
						((Map)globalMap.get("amlMap_loop")).put("targetTenantListText", StringUtils.initObject(globalMap.get("tempString")));
						}
						globalMap.remove("amlMap_loop");
					}
					}
					globalMap.remove("approvalMatrixMap_loop");
				}
			}
			else {
				// No data: report a single empty entry
				if (((Map)globalMap.get("approvalMatrixMap"))==null) {
					
					globalMap.put("approvalMatrixMap", new HashMap());
				}
				((Map)globalMap.get("approvalMatrixMap")).put("notEmpty", BooleanUtils.initObject("false"));
				
				if (((List<Map>)globalMap.get("approvalMatrixList"))==null) {
					
					globalMap.put("approvalMatrixList", new ArrayList<Map>());
				}
				((List<Map>)globalMap.get("approvalMatrixList")).add((Map)globalMap.get("approvalMatrixMap"));
				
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		// Flattens the approval matrices into report rows. Each row takes five display fields, the
		// five titles from additionalMap, and then all of additionalMap's entries.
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
			if (((List<Map>)globalMap.get("reports"))==null) {
					
				globalMap.put("reports", new ArrayList<Map>());
			}
				
			// Without additionalMap, the titles keep their input values, if any.
			if (((Map)globalMap.get("additionalMap"))!=null) {
				globalMap.put("title1", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title1")));
				globalMap.put("title2", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title2")));
				globalMap.put("title3", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title3")));
				globalMap.put("title4", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title4")));
				globalMap.put("title5", StringUtils.initObject((((Map)globalMap.get("additionalMap"))).get("title5")));
			}
				
			List<Map> approvalMatrixList=(List<Map>)globalMap.get("approvalMatrixList");
			if (approvalMatrixList!=null&&approvalMatrixList.size()>0) {
				for(int i=0;i<approvalMatrixList.size();i++){
				globalMap.put("approvalMatrixMap_loop", approvalMatrixList.get(i));
					
				// A fresh report row for every approval matrix entry
				globalMap.put("approvalMatrixNew", new HashMap());
				((Map)globalMap.get("approvalMatrixNew")).put("serviceName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("serviceName")));
				((Map)globalMap.get("approvalMatrixNew")).put("menuName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")));
				((Map)globalMap.get("approvalMatrixNew")).put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("accountDisplay")));
				((Map)globalMap.get("approvalMatrixNew")).put("makerUserGroupName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("makerUserGroupName")));
				((Map)globalMap.get("approvalMatrixNew")).put("tenantName", StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("tenantName")));
				((Map)globalMap.get("approvalMatrixNew")).put("title1", StringUtils.initObject(globalMap.get("title1")));
				((Map)globalMap.get("approvalMatrixNew")).put("title2", StringUtils.initObject(globalMap.get("title2")));
				((Map)globalMap.get("approvalMatrixNew")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				((Map)globalMap.get("approvalMatrixNew")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				((Map)globalMap.get("approvalMatrixNew")).put("title5", StringUtils.initObject(globalMap.get("title5")));
				// MapUtils.putAll merges additionalMap into the row, and the result replaces it,
				// so extra keys in additionalMap reach every row.
				globalMap.put("approvalMatrixNew",MapUtils.putAll((Map)globalMap.get("approvalMatrixNew"), (Map)globalMap.get("additionalMap")));
				
				if (((List<Map>)globalMap.get("reports"))==null) {
					
					globalMap.put("reports", new ArrayList<Map>());
				}
				((List<Map>)globalMap.get("reports")).add((Map)globalMap.get("approvalMatrixNew"));
					
				}
				globalMap.remove("approvalMatrixMap_loop");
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
     * Init Add Report Data
     *
     * @param ConstructAddReportDataInput
     * @return ConstructAddReportDataOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public ConstructAddReportDataOutput constructAddReportData(ConstructAddReportDataInput inputVO, Map inputMap) {
        // Appends one result entry carrying iconMessage to reports. The entry is the resultMap
        // from globalMap, created if absent, and an input reports list is extended.
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		ConstructAddReportDataOutput outputVO = new ConstructAddReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            // When isResult contains Y, iconMessage is stored again through
            // StringUtils.initObject. Otherwise it is used as received.
            if(StringUtils.contains(globalMap.get("isResult") ,"Y"))
                globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

            Map paramMap = (Map) globalMap.get("resultMap");
            if(paramMap==null) {
                paramMap = new HashMap();
                globalMap.put("resultMap",paramMap);
            }

            paramMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            List paramMapList = (List) globalMap.get("reports");
            if(paramMapList==null) {
                paramMapList = new ArrayList();
                globalMap.put("reports",paramMapList);
            }

            paramMapList.add(globalMap.get("resultMap"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
     * Search Approval Matrix Data
     *
     * @param SearchDownloadApprovalMatrixDataInput
     * @return SearchDownloadApprovalMatrixDataOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchDownloadApprovalMatrixDataOutput searchDownloadApprovalMatrixData(SearchDownloadApprovalMatrixDataInput inputVO, Map inputMap) {
        // Runs the search queries without the page helpers, and returns the rows under
        // approvalMatrixList and also under approvalMatrix.
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		SearchDownloadApprovalMatrixDataOutput outputVO = new SearchDownloadApprovalMatrixDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            //Fall back to the tenant list from the session; requested tenants are kept within it
            List sessionTenantIdList = (List) globalMap.get("tenantIdListSession");
            if (globalMap.get("tenantIdList") == null)
                globalMap.put("tenantIdList", sessionTenantIdList);
            else if (sessionTenantIdList != null)
                globalMap.put("tenantIdList", retainSessionTenants((List) globalMap.get("tenantIdList"), sessionTenantIdList));

            //Turn the page number into a row offset
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
            //get approval matrix data
            globalMap.put("approvalMatrixList", baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap));
            //Total records
            globalMap.put("totalRecordMap", baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(globalMap));
            // currentPage is not turned back into a page number here, so it stays the row offset
            // for the rest of the call.
            Map mapParam = (Map)globalMap.get("totalRecordMap");
            if (mapParam != null)
                globalMap.put("totalRecord", IntegerUtils.initObject(mapParam.get("totalRecord")));

            //Default missing display fields to "lang.any"
		    List paramList = (List) globalMap.get("approvalMatrixList");
		    if ((paramList != null) && (paramList.size() > 0)) {
		        for (int i = 0; i < paramList.size(); i++) {
		            Map map = (Map)paramList.get(i);
                    globalMap.put("approvalMatrixMap_loop", map);

                    if( map.get("serviceName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("serviceName", StringUtils.initObject("lang.any"));

                    if( map.get("accountDisplay")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("accountDisplay", StringUtils.initObject("lang.any"));

                    if( map.get("makerUserGroupName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("makerUserGroupName", StringUtils.initObject("lang.any"));

                    if( map.get("menuName")==null)
                        ((Map)globalMap.get("approvalMatrixMap_loop")).put("menuName", StringUtils.initObject("lang.any"));

                    // Logs each row's menuName at info level, whatever the debug setting.
                    logger.info("map=" + StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("menuName")));
                }

                globalMap.remove("approvalMatrixMap_loop");
            }

            // The same list object is exposed under both keys.
            globalMap.put("approvalMatrix", (List) globalMap.get("approvalMatrixList"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
     * Check Corporate Releaser Flag
     *
     * @param CheckCorporateReleaserFlagInput
     * @return CheckCorporateReleaserFlagOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public CheckCorporateReleaserFlagOutput checkCorporateReleaserFlag(CheckCorporateReleaserFlagInput inputVO, Map inputMap) {
        // Reads the corporate's releaser data and lifts its releaserFlag. getApprovalMatrixDetail
        // calls it with corpId set.
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		CheckCorporateReleaserFlagOutput outputVO = new CheckCorporateReleaserFlagOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);
            //Get Releaser Data
            globalMap.put("releaserData", baseCheckCorporateReleaserFlagGetReleaserData(globalMap));
            Map mapParam = (Map)globalMap.get("releaserData");
            // With no releaser row, releaserFlag keeps any input value or stays absent.
            if (mapParam != null)
                globalMap.put("releaserFlag", BooleanUtils.initObject(mapParam.get("releaserFlag")));

            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
     * Init Edit Report Data
     *
     * @param ConstructEditReportInput
     * @return ConstructEditReportOutput
     */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public ConstructEditReportOutput constructEditReport(ConstructEditReportInput inputVO, Map inputMap) {
        // Like constructAddReportData, but it always uses iconMessage as received, and it appends
        // the entry to result instead of reports.
        if (logger.isDebugEnabled())
                logger.info(inputVO.toString());

		ConstructEditReportOutput outputVO = new ConstructEditReportOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
		    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		    outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());

            return outputVO;

        }

		try {
            //Gets the parameters passed by the controller, converts them to a map, and adds them to globalMap
            copyVOToMap(inputVO, globalMap);

            Map paramMap = (Map) globalMap.get("resultMap");
            if(paramMap==null) {
                paramMap = new HashMap();
                globalMap.put("resultMap",paramMap);
            }

            paramMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            List paramList = (List) globalMap.get("result");
            if(paramList==null) {
                paramList = new ArrayList();
                globalMap.put("result",paramList);
            }

            paramList.add(globalMap.get("resultMap"));
            //Put output data from globalMap into the output data type
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
     * Keep only the requested tenants that are part of the session tenant list
     *
     * @param requestedList
     * @param sessionList
     * @return List
     */
	private List retainSessionTenants(List requestedList, List sessionList) {
		// Matching compares string forms, so ids of different types can match. The requested order
		// and any duplicates are kept. Example: requested [T1, T9, T2] with session [T2, T1] gives
		// [T1, T2]. When nothing matches, the result is an empty list, not null, so the callers'
		// session fallback does not apply to it.
		List result = new ArrayList();
		for (Object requested : requestedList) {
			String requestedId = StringUtils.convertToString(requested);
			for (Object allowed : sessionList) {
				if (requestedId != null && requestedId.equals(StringUtils.convertToString(allowed))) {
					result.add(requested);
					break;
				}
			}
		}
		return result;
	}

    /**
     * Get Approval Matrix Data
     *
     * @param globalMap
     * @return List 
     * @throws Exception
     */
	private List baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
		// The placeholder list is replaced by the DAO result, so a null from the DAO reaches the
		// caller as null. The other DAO wrappers below work the same way.
		List list = new ArrayList();
		list = appDao.baseSearchApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap);

		return list;
	}

    /**
     * Get Total Records
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(Map globalMap) throws Exception {
		// Returns the DAO count row, from which the caller reads totalRecord.
		Map map = new HashMap();
		map = appDao.baseSearchApprovalMatrixDataGetApprovalMatrixDataCount(globalMap);

		return map;
	}

    /**
     * Calculate Total Page
     *
     * @param globalMap
     * @return Map Include [structure,totalPage]
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		// Called through callService, with the same map as both arguments. structure is put twice,
		// and the second, raw value wins. _startTime_, _timeout_ and ancestorList are forwarded
		// unchanged from globalMap.
		Map map = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// Any status other than "N", null included, counts as success. The called service's
		// isSuccess and message are copied into globalMap, where they later reach the output VO.
		if(!"N".equals(status)) {
			map.put("structure", mapOutput.get("structure"));
			map.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return map;
	}

    /**
     * convert to Datatable
     *
     * @param globalMap
     * @return Map Include [structure,approvalMatrixMap]
     * @throws Exception
     */
	private Map baseSearchApprovalMatrixDataPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		// Same call pattern as the total page helper. The service's returnMap comes back as
		// approvalMatrixMap, the data table.
		Map map = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("approvalMatrixList"));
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
		if(!"N".equals(status)) {
			map.put("structure", mapOutput.get("structure"));
			map.put("approvalMatrixMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return map;
	}

    /**
     * Get Matching Approval Matrix
     *
     * @param globalMap
     * @return Map 
     * @throws Exception
     */
	private Map baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(Map globalMap) throws Exception {
		// Returns the DAO row holding count, the number of approval matrices that match the input.
		Map map = new HashMap();
		map = appDao.baseCheckApprovalMatrixNotUseAuthorizedLimitSchemeGetMatchingApprovalMatrix(globalMap);

		return map;
	}

    /**
     * Get Corporate Account Data
     *
     * @param globalMap
     * @return List 
     * @throws Exception
     */
	private List baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(Map globalMap) throws Exception {
		// Returns the account rows for the drop-down list, which the caller merges after the any
		// option.
		List list = new ArrayList();
		list = appDao.baseGetApprovalMatrixCorporateAccountDroplistGetCorporateAccountData(globalMap);

		return list;
	}

    /**
     * Get Approval Matrix Detail Data
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(Map globalMap) throws Exception {
		// Returns the header row the detail flow copies from, or the DAO's answer when nothing
		// matches.
		Map map = new HashMap();
		map = appDao.baseGetApprovalMatrixDetailGetApprovalMatrixDetailData(globalMap);

		return map;
	}

    /**
     * Get Approval Matrix Schema
     *
     * @param globalMap
     * @return List
     * @throws Exception
     */
	private List baseGetApprovalMatrixDetailGetApprovalMatrixSchema(Map globalMap) throws Exception {
		// Returns the flat schema rows that convertToApprovalMatrixSchemaData regroups.
		List list = new ArrayList();
		list = appDao.baseGetApprovalMatrixDetailGetApprovalMatrixSchema(globalMap);

		return list;
	}

    /**
     * Get Corporate Account
     *
     * @param globalMap
     * @return Map
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailGetCorpAccount(Map globalMap) throws Exception {
		// Returns the corporate row whose isReleaser the detail flow lifts.
		Map map = new HashMap();
		map = appDao.baseGetApprovalMatrixDetailGetCorpAccount(globalMap);

		return map;
	}

    /**
     * Call ConvertToApprovalMatrixSchemaData
     *
     * @param globalMap
     * @return Map Include [structure,newApprovalMatrixList]
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailCallConvertToApprovalMatrixSchemaData(Map globalMap) throws Exception {
		// Calls convertToApprovalMatrixSchemaData directly, with globalMap as its inputMap. An "N"
		// result becomes a CommonException, so the caller's catch reports it.
		Map map = new HashMap();
		ConvertToApprovalMatrixSchemaDataInput inputVO = new ConvertToApprovalMatrixSchemaDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List) globalMap.get("approvalMatrixList"));
		ConvertToApprovalMatrixSchemaDataOutput outputVO = convertToApprovalMatrixSchemaData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("newApprovalMatrixList", outputVO.getNewApprovalMatrixList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return map;
	}

    /**
     * Call CheckCorporateReleaserFlag
     *
     * @param globalMap
     * @return Map Include [structure,releaserFlag]
     * @throws Exception
     */
	private Map baseGetApprovalMatrixDetailCallCheckCorporateReleaserFlag(Map globalMap) throws Exception {
		// Only corpId and structure are passed on. The flag comes back as releaserFlag.
		Map map = new HashMap();
		CheckCorporateReleaserFlagInput inputVO = new CheckCorporateReleaserFlagInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		CheckCorporateReleaserFlagOutput outputVO = checkCorporateReleaserFlag(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("releaserFlag", outputVO.getReleaserFlag());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return map;
	}

    /**
     * Call SetTenantAndUserGroupDataToList
     *
     * @param globalMap
     * @return Map Include [structure,newTargetTenantList,newTargetUserGroupList,...]
     * @throws Exception
     */
	private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToList(Map globalMap) throws Exception {
		// Passes the current row's targets together with the running new* and added* lists from
		// globalMap. Unlike most helpers, it does not copy isSuccess or message into globalMap. It
		// returns the updated lists for merging into the row.
		Map map = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List) globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List) globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List) globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List) globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List) globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List) globalMap.get("addedTargetUserList"));
		SetTenantAndUserGroupDataToListOutput outputVO = setTenantAndUserGroupDataToList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			map.put("structure", outputVO.getStructure());
			map.put("newTargetTenantList", outputVO.getNewTargetTenantList());
			map.put("newTargetUserGroupList", outputVO.getNewTargetUserGroupList());
			map.put("addedTargetUserGroupList", outputVO.getAddedTargetUserGroupList());
			map.put("addedTargetTenantList", outputVO.getAddedTargetTenantList());
			map.put("newTargetUserList", outputVO.getNewTargetUserList());
			map.put("addedTargetUserList", outputVO.getAddedTargetUserList());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return map;
	}

    /**
     * Same inputs as the helper above. It is used when the row's sequenceId matches
     * tempSequenceId, so the callee takes its duplicate-checking branch.
     */
    private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqEquals(Map globalMap)throws Exception{
		Map result = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List)globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List)globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List)globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List)globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List)globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List)globalMap.get("addedTargetUserList"));
		SetTenantAndUserGroupDataToListOutput outputVO = setTenantAndUserGroupDataToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newTargetTenantList",outputVO.getNewTargetTenantList());
			result.put("newTargetUserGroupList",outputVO.getNewTargetUserGroupList());
			result.put("addedTargetUserGroupList",outputVO.getAddedTargetUserGroupList());
			result.put("addedTargetTenantList",outputVO.getAddedTargetTenantList());
			result.put("newTargetUserList",outputVO.getNewTargetUserList());
			result.put("addedTargetUserList",outputVO.getAddedTargetUserList());

		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Same inputs again. It is used when the sequenceIds differ, so the callee rebuilds the lists
     * from this row alone.
     */
    private Map baseConvertToApprovalMatrixSchemaDataCallSetTenantAndUserGroupDataToListSeqNotEquals(Map globalMap)throws Exception{
		Map result = new HashMap();
		SetTenantAndUserGroupDataToListInput inputVO = new SetTenantAndUserGroupDataToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTempSequenceId(StringUtils.initObject(globalMap.get("tempSequenceId")));
		inputVO.setSequenceId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("sequenceId")));
		inputVO.setTargetTenantName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantName")));
		inputVO.setTargetTenantCode(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetTenantCode")));
		inputVO.setTargetUserGroupName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupName")));
		inputVO.setNewTargetTenantList((List)globalMap.get("newTargetTenantList"));
		inputVO.setNewTargetUserGroupList((List)globalMap.get("newTargetUserGroupList"));
		inputVO.setTargetUserGroupChannelTenantId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("targetUserGroupChannelTenantId")));
		inputVO.setNewTargetUserList((List)globalMap.get("newTargetUserList"));
		inputVO.setUserChannelTenatnId(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userChannelTenatnId")));
		inputVO.setUserName(StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("userName")));
		inputVO.setAddedTargetTenantList((List)globalMap.get("addedTargetTenantList"));
		inputVO.setAddedTargetUserGroupList((List)globalMap.get("addedTargetUserGroupList"));
		inputVO.setAddedTargetUserList((List)globalMap.get("addedTargetUserList"));
		SetTenantAndUserGroupDataToListOutput outputVO = setTenantAndUserGroupDataToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newTargetTenantList",outputVO.getNewTargetTenantList());
			result.put("newTargetUserGroupList",outputVO.getNewTargetUserGroupList());
			result.put("addedTargetUserGroupList",outputVO.getAddedTargetUserGroupList());
			result.put("addedTargetTenantList",outputVO.getAddedTargetTenantList());
			result.put("newTargetUserList",outputVO.getNewTargetUserList());
			result.put("addedTargetUserList",outputVO.getAddedTargetUserList());

		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * The fixed message "Data has been deleted." becomes the delete method's output message.
     */
    private void baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(Map globalMap)throws Exception{
		appDao.baseDeleteApprovalMatrixExecuteWFDeleteApprovalMatrixData(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been deleted.");
	}

    /**
     * In the update flow, this status and message are replaced when the save step copies its own
     * into globalMap.
     */
    private void baseUpdateApprovalMatrixExecuteWFDeletePCC(Map globalMap)throws Exception{
		appDao.baseUpdateApprovalMatrixExecuteWFDeletePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

    /**
     * The callee's isSuccess and message replace the delete step's values in globalMap. An "N"
     * becomes a CommonException for the update's catch.
     */
    private Map baseUpdateApprovalMatrixExecuteWFCallSaveApprovalMatrixData(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveApprovalMatrixDataForUpdateInput inputVO = new SaveApprovalMatrixDataForUpdateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List)globalMap.get("approvalMatrixList"));
		inputVO.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));
		inputVO.setIsReleaseReq(BooleanUtils.initObject(globalMap.get("isReleaseReq")));
		inputVO.setCurrencyId(StringUtils.initObject(globalMap.get("currencyId")));
		inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
		inputVO.setApprovalMatrixMasterId(StringUtils.initObject(globalMap.get("approvalMatrixMasterId")));
		inputVO.setIsNonFin(BooleanUtils.initObject(globalMap.get("isNonFin")));
		SaveApprovalMatrixDataForUpdateOutput outputVO = saveApprovalMatrixDataForUpdate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Like every insert and update helper here, the "Y" status is recorded only after the DAO call
     * returns. A DAO exception skips it and reaches the caller's catch.
     */
    private void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEditNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    private void baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateUpdateApprovalMatrixMasterForEdit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called when rangeLimit changes, after uuidSub is set.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSub(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called for non-financial rows and for rows still carrying saveFlag true, each time after a
     * new uuidSub is set.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSubNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called when schemaIndex changes, after uuidSchema is set.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSchema(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called once per row, after uuidSeq and approvalLvlId are on the row.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixSequence(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called once per target tenant, with targetTenantMap_loop published.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixTenant(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called once per target user group, with targetUserGroupMap_loop published.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUserGroup(globalMap);
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
	}

    /**
     * Called once per target user, with targetUserMap_loop published.
     */
    private void baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(Map globalMap)throws Exception{
		appDao.baseSaveApprovalMatrixDataForUpdateSaveApprovalMatrixUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

    /**
     * Reads the tenant inputs of the current combinedList entry. The service's
     * channelTenantIdExclude comes back renamed to channelTenantIdListExclude, and both id lists
     * are later read from the entry by the user lookup.
     */
    private Map baseGetUserGroupAndUserDataByInputFromUIPcccausergroupserviceGetUserGroupDropListForApprovalMatrix(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput =  new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput",StringUtils.initObject(((Map)globalMap.get("combinedMap_loop")).get("tenantCodeInput")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeExclude",StringUtils.initObject(((Map)globalMap.get("combinedMap_loop")).get("tenantCodeExclude")));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		mapInput.put("tenantCodeList",(List)((Map)globalMap.get("combinedMap_loop")).get("tenantCodeList"));
		mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccausergroupservice", "getUserGroupDropListForApprovalMatrix",  new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("userGroupListData",mapOutput.get("data"));
			result.put("channelTenantIdListExclude",mapOutput.get("channelTenantIdExclude"));
			result.put("channelTenantIdListSearch",mapOutput.get("channelTenantIdListSearch"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

    /**
     * Reads userGroupList and the two channel-tenant id lists from the current combinedList entry.
     * The users come back as userDataList.
     */
    private Map baseGetUserGroupAndUserDataByInputFromUIPcccausermaintenanceGetUserDropListByUserGroupIdListAndTenantList(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput =  new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("userGroupList",(List)((Map)globalMap.get("combinedMap_loop")).get("userGroupList"));
		mapInput.put("channelTenantIdListSearch",(List)((Map)globalMap.get("combinedMap_loop")).get("channelTenantIdListSearch"));
		mapInput.put("channelTenantIdListExclude",(List)((Map)globalMap.get("combinedMap_loop")).get("channelTenantIdListExclude"));
		mapInput.put("structure", globalMap.get("structure"));
	mapInput.put("_startTime_", globalMap.get("_startTime_"));
	mapInput.put("_timeout_", globalMap.get("_timeout_"));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccausermaintenance", "getUserDropListByUserGroupIdListAndTenantList",  new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("userDataList",mapOutput.get("data"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

    /**
     * Returns the saved header row that getApprovalMatrixOldData nests its levels into.
     */
    private Map baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(Map globalMap)throws Exception{
		Map result = new HashMap();
			result = appDao.baseGetApprovalMatrixOldDataGetApprovalMatrixDetailData(globalMap);
		return result;
	}

    /**
     * Returns the flat schema rows for the old data flow.
     */
    private List baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseGetApprovalMatrixOldDataGetApprovalMatrixSchema(globalMap);
		return result;
	}

    /**
     * Same conversion call as in the detail flow, with globalMap as the callee's inputMap.
     */
    private Map baseGetApprovalMatrixOldDataCallConvertToApprovalMatrixSchemaData(Map globalMap)throws Exception{
		Map result = new HashMap();
		ConvertToApprovalMatrixSchemaDataInput inputVO = new ConvertToApprovalMatrixSchemaDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List)globalMap.get("approvalMatrixList"));
		ConvertToApprovalMatrixSchemaDataOutput outputVO = convertToApprovalMatrixSchemaData(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("newApprovalMatrixList",outputVO.getNewApprovalMatrixList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Returns the corporate rows, each read for packageChannelTenant, isSpecial and isReleaser.
     */
    private List baseRenderAddPageGetCorporateData(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateData(globalMap);
		return result;
	}

    /**
     * Service rows used when isSpecial equals false.
     */
    private List baseRenderAddPageGetCorporateService(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateService(globalMap);
		return result;
	}

    /**
     * Service rows used in every other case.
     */
    private List baseRenderAddPageGetCorporateServiceCustom(Map globalMap)throws Exception{
		List result = new ArrayList();
			result = appDao.baseRenderAddPageGetCorporateServiceCustom(globalMap);
		return result;
	}

    /**
     * Builds the save input from the current tab and service. The tab supplies tenantCode,
     * currencyId and the level rows. The service supplies its type, menu, release requirement, and
     * the account and maker group ids that were not any.
     */
    private Map baseAddApprovalMatrixExecuteWFCallSaveApprovalMatrixForAdd(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveApprovalMatrixForAddInput inputVO = new SaveApprovalMatrixForAddInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApprovalMatrixList((List)((Map)globalMap.get("frontDataMap_loop")).get("approvalMatrixDataList"));
		inputVO.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));
		inputVO.setServiceType(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("serviceType")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setServiceMenuId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("serviceMenuId")));
		inputVO.setIsReleaseReq(BooleanUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("isReleaseReq")));
		inputVO.setTenantCode(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("tenantCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setCorpAccountId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("corpAccountIdData")));
		inputVO.setUserGroupMakerId(StringUtils.initObject(((Map)globalMap.get("serviceDataMap_loop")).get("userGroupMakerIdData")));
		inputVO.setCurrencyId(StringUtils.initObject(((Map)globalMap.get("frontDataMap_loop")).get("currencyId")));
		SaveApprovalMatrixForAddOutput outputVO = saveApprovalMatrixForAdd(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

    /**
     * Returns the DAO's match for the current service row's flags. The caller treats a non-empty
     * map as a clash.
     */
    private Map baseCheckDataInputExistGetApprovalMatrixDetailData(Map globalMap)throws Exception{
		Map result = new HashMap();
			result = appDao.baseCheckDataInputExistGetApprovalMatrixDetailData(globalMap);
		return result;
	}

    /******* Service Def (START) *******/

    /**
     * Service implementation method for getApprovalMatrixUserGroupDropListData.
     * Calls pcccausergroupservice and returns its structure and drop list data.
     */
    private Map baseGetApprovalMatrixUserGroupDropListDataPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenant(Map globalMap) throws Exception {
        // Reads tenantCodeInput from globalMap itself, not from a loop row. The service's data is
        // returned as queryData only after the status check passes.
        Map returnMap = new HashMap();

        //PcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput
        Map mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput = null;
        Map mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput = null;
        {
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput = new HashMap();
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("structure", globalMap.get("structure"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("_startTime_", globalMap.get("_startTime_"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("_timeout_", globalMap.get("_timeout_"));
            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput.put("ancestorList", globalMap.get("ancestorList"));

            mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput = (Map) callService("pcccausergroupservice", "getUserGroupDropListBySpecificOrExcludeTenant", new Object[]{mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput, mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantInput});

        }
        String success = (String) mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("isSuccess");
        if (!"N".equals(success)) {
            returnMap.put("structure", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("structure"));

        } else {

            throw new CommonException((String) mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("message"));

        }
        returnMap.put("queryData", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("data"));
        globalMap.put("isSuccess", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("isSuccess"));
        globalMap.put("message", mapPcccausergroupserviceGetUserGroupDropListBySpecificOrExcludeTenantOutput.get("message"));
        return returnMap;
    }

    /**
     * Saves the non-financial approval matrix master record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(Map globalMap) throws Exception {
        // The status is recorded only after the insert returns. Chosen when serviceType equals
        // nonFinConstant.
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixMasterNonFin(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix master record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixMaster(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the non-financial approval matrix sub record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(Map globalMap) throws Exception {
        // Used for sub rows when the row's serviceType equals nonFinConstant, after uuidSub is
        // set.
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSubNonFin(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix sub record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSub(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix schema record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(Map globalMap) throws Exception {
        // Runs after uuidSchema is set, whenever schemaIndex changes.
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSchema(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix sequence record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(Map globalMap) throws Exception {
        // Runs once per row, after uuidSeq and approvalLvlId are on the row.
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixSequence(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix tenant record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixTenant(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix user group record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixUserGroup(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Saves the approval matrix user record.
     */
    private void baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(Map globalMap) throws Exception {
        appDao.baseSaveApprovalMatrixForAddSaveApprovalMatrixUser(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");//$NON-NLS-1$


    }


    /**
     * Reads the approval matrix data for the company profile report.
     */
    private List baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
        // Reads the rows for the report, filtered by the tenantIdList prepared by the caller.
        List returnMap = new ArrayList();
        returnMap = appDao.baseConstructMyCompanyProfileReportGetApprovalMatrixDataCustom(globalMap);


        return returnMap;
    }


    /**
     * Builds the approval matrix detail of the current loop entry for the company profile report.
     */
    private Map baseConstructMyCompanyProfileReportCallGetApprovalMatrixDetail(Map globalMap) throws Exception {
        // Calls getApprovalMatrixDetail with the current report row's ids, passing corporateId as
        // corpId and globalMap as inputMap. It returns the detail, its grouped levels as
        // approvalMatrixMapList, and isNonFin.
        Map returnMap = new HashMap();

        //GetApprovalMatrixDetailInput
        GetApprovalMatrixDetailInput inputVoGetApprovalMatrixDetail = null;
        GetApprovalMatrixDetailOutput outputVoGetApprovalMatrixDetail = null;
        {
            inputVoGetApprovalMatrixDetail = new GetApprovalMatrixDetailInput();
            inputVoGetApprovalMatrixDetail.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVoGetApprovalMatrixDetail.setCorpAccountId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("corpAccountId")));
            inputVoGetApprovalMatrixDetail.setUserGroupMakerId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("userGroupMakerId")));
            inputVoGetApprovalMatrixDetail.setServiceMenuId(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("serviceMenuId")));
            inputVoGetApprovalMatrixDetail.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
            inputVoGetApprovalMatrixDetail.setTenantCode(StringUtils.initObject(((Map) globalMap.get("approvalMatrixMap_loop")).get("tenantCode")));
            inputVoGetApprovalMatrixDetail.setNonFinConstant(StringUtils.initObject(globalMap.get("nonFinConstant")));

            outputVoGetApprovalMatrixDetail = getApprovalMatrixDetail(inputVoGetApprovalMatrixDetail, globalMap);
        }
        String success = outputVoGetApprovalMatrixDetail.getIsSuccess();
        if (!"N".equals(success)) {
            returnMap.put("approvalMatrixDetail", outputVoGetApprovalMatrixDetail.getApprovalMatrixDetail());

            returnMap.put("approvalMatrixMapList", outputVoGetApprovalMatrixDetail.getNewApprovalMatrixMap());

            returnMap.put("isNonFin", outputVoGetApprovalMatrixDetail.getIsNonFin());

        } else {

            throw new CommonException(outputVoGetApprovalMatrixDetail.getMessage());

        }


        return returnMap;
    }


    /**
     * Reads the approval matrix data for the search and download.
     */
    private List baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(Map globalMap) throws Exception {
        // Reads one page of rows; currentPage holds the row offset at this point.
        List returnMap = new ArrayList();
        returnMap = appDao.baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCustom(globalMap);


        return returnMap;
    }


    /**
     * Counts the approval matrix data for the search and download.
     */
    private Map baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(Map globalMap) throws Exception {
        // Returns the count row holding totalRecord.
        Map returnMap = new HashMap();
        returnMap = appDao.baseSearchDownloadApprovalMatrixDataGetApprovalMatrixDataCount(globalMap);


        return returnMap;
    }


    /**
     * Reads the releaser data of the corporate.
     */
    private Map baseCheckCorporateReleaserFlagGetReleaserData(Map globalMap) throws Exception {
        // Returns the row from which releaserFlag is lifted.
        Map returnMap = new HashMap();
        returnMap = appDao.baseCheckCorporateReleaserFlagGetReleaserData(globalMap);


        return returnMap;
    }

    /******* Service Def (END) ********/

    /******* Service Impl (START)  ********/

    /**
     * <p>Description:this copy vo into map</p>
     *
     * @param vo
     * @param map
     */
    @SuppressWarnings("unchecked")
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspector also reports the read-only class property, so the map gains a class entry.
        // Every property is written even when its value is null, replacing any same-named key.
        BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
        // Loop for all the bean property discriptor in the vo class
        for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            // If the Reader method is not null, put its value into the map
            Method method = propertyDescriptor.getReadMethod();
            if (method != null) {
                map.put(propertyDescriptor.getName(), method.invoke(vo));
            }
        }
    }

    /**
     * <p>Description:this copy map into vo</p>
     *
     * @param map
     * @param vo
     */
    @SuppressWarnings("unchecked")
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Every setter is invoked, so an absent key sets the property to null. A null for a
        // primitive parameter, or a value of the wrong type, makes invoke throw
        // IllegalArgumentException, which the calling method's catch reports as "N".
        BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
        // Loop for all the bean property discriptor in the vo class
        for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            // If the Writer method is not null, write data to vo
            Method method = propertyDescriptor.getWriteMethod();
            if (method != null) {

                // BigInteger values are written to the vo as int
                if (map.get(propertyDescriptor.getName()) != null && map.get(propertyDescriptor.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so BigInteger 2147483648 becomes
                    // -2147483648.
                    method.invoke(vo, ((BigInteger) map.get(propertyDescriptor.getName())).intValue());
                } else {
                    method.invoke(vo, map.get(propertyDescriptor.getName()));
                }
            }
        }
    }

}
