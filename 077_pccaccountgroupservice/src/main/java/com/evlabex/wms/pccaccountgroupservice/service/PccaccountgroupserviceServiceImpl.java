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

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	private static final String IS_SUCCESS = "isSuccess";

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

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountGroupByCorpIdOutput outputVO = new GetAccountGroupByCorpIdOutput();

		// Do the validation and input context done through the filter.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// When the filter's validation fails, the input VO is never copied or queried, and the
		// answer is always "N" with the validation message.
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

			// Each step's result is merged into globalMap, overwriting equal keys. The tenant list
			// must be added before the query below reads globalMap.
			globalMap.putAll(baseGetAccountGroupByCorpIdAppendDataToTenantList(globalMap));
			globalMap.put("accountGroupList",
					baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(globalMap));

			// Copy from globalMap to outputVO.
			copyMapToVO(globalMap, outputVO);

			// Set default value.
			if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
				// "Y" is the default only when no earlier step left a status, so a status set
				// along the way is kept.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception is caught and not rethrown, so rollbackFor never sees it. Any failure
			// becomes "N" with the exception's message.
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

			// Reuses the account group lookup; the loop below reads the "accountGroupList" that it
			// merges in.
			globalMap.putAll(baseGetAccountrGroupForDroplistByCorpIdCallGetAccountGroupByCorpId(globalMap));

			// Build value/text droplist entries from the account groups.
			List accountGroupList = (List) globalMap.get("accountGroupList");
			if (null != accountGroupList && accountGroupList.size() > 0) {
				for (int i = 0; i < accountGroupList.size(); i++) {
					Map accountGroupMap = (Map) accountGroupList.get(i);
					globalMap.put("accountGroup_loop", accountGroupMap);
					Map accountGroupNewMap = (Map)globalMap.get("accountGroupNew");
					// The value read above is discarded. A fresh map is needed on every pass;
					// reusing one would leave every list entry pointing at the last group.
					accountGroupNewMap =new HashMap();
					globalMap.put("accountGroupNew", accountGroupNewMap);
			accountGroupNewMap.put("value",StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("accountGroupId")));
			accountGroupNewMap.put("text",StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("accountGroupName")));


					List accountGroupListNew = (List) globalMap.get("accountGroupListNew");
					// The output list is created only when the first group is met, so with no
					// groups the key is never set here.
					if (null == accountGroupListNew) {
						accountGroupListNew = new ArrayList();
						globalMap.put("accountGroupListNew", accountGroupListNew);
					}
					accountGroupListNew.add(globalMap.get("accountGroupNew"));
				}
				// Drops the per-row scratch key so it is not copied into the output.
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

		try {
			// Copy from inputVO to globalMap.
			copyVOToMap(inputVO, globalMap);

			// Call generate pagination Method.
			globalMap.putAll(baseSearchAccountGroupListPagehelperserviceInitializePagination(globalMap));

			// The wildcard steps must run before the list query and the count, which both read the
			// patterns from globalMap.
			globalMap.putAll(baseSearchAccountGroupListAppendWildcardToAccountGroupCode(globalMap));

			globalMap.putAll(baseSearchAccountGroupListAppendWildcardToAccountGroupName(globalMap));

			globalMap.putAll(baseSearchAccountGroupListAppendWildCardToTenantList(globalMap));
			logger.debug("############ after append data ############");
			// Replaces the page number with a row offset (page times page size, e.g. page 2 of
			// size 10 gives 20, and page 0 gives 0), so the query, the count and the later paging
			// steps all read the offset. It must run after pagination is initialised, because a
			// pageSize that is missing or not an Integer throws and the call answers "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() *
			(Integer) globalMap.get("pageSize"));

			globalMap.put("accountGroupList", baseSearchAccountGroupListGetAccountGroupList(globalMap));
			logger.debug("############ After get data ############" +
					StringUtils.convertToString(globalMap.get("accountGroupList")));

			globalMap.put("totalRecordList", baseSearchAccountGroupListGetTotalRecord(globalMap));
			// The total is the size of the list returned by the count step, so an empty list gives
			// 0 and a null list throws into the catch.
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
			logger.debug("############ total Record ############" +
					StringUtils.convertToString(globalMap.get("totalRecord")));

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

}
