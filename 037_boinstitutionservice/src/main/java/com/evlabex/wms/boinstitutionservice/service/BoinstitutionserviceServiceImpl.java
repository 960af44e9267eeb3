/*
 * Serves an institution maintenance module: each public method validates its request map, copies
 * the input VO's bean properties into a working map, reshapes data there, and copies matching keys
 * onto a new output VO. Database access goes through the injected DAO, while paging and droplist
 * text lookups go through callService. Several methods call sibling methods through private base
 * helpers, which build the sibling's VO and lift chosen output fields back into the caller's map.
 * Failures never propagate: each public method returns isSuccess N with the exception message, and
 * the helpers turn a sibling's N into a CommonException for that catch.
 */
package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.dao.BoinstitutionserviceDao;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataInput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListInput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListInput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantInput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantOutput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayInput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayOutput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListInput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingOutput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportInput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayOutput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdInput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean. callService, used by the private helpers, is not declared in this class and
 * so is inherited from BaseConfiguratorService. Every public method follows the same frame:
 * validate, copy the VO into the map, work on the map, copy the map onto the output VO, and
 * default the status to Y.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	/**
	 * Runs every query and write in this class. Each DAO call receives the whole working map,
	 * which is why the loops below put the current entry under a key ending in _loop right before
	 * such a call.
	 */
	@Autowired
	private BoinstitutionserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";

	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	/**
	 * Key of the status flag. Callers in this class treat only the value N as failure; any other
	 * value, or no value at all, counts as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";

	private static final String MESSAGE = "message";

	private static final String ERROR = "Error";

	/**
	 * Returns a two-entry droplist in dataList: ACTIVE with code and value true, then INACTIVE
	 * with false. Code and value go through BooleanUtils and text through StringUtils, so the keys
	 * hold the converted values rather than the literal strings.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDroplistActiveInActiveOutput getDroplistActiveInActive(GetDroplistActiveInActiveInput inputVO,
			Map inputMap) {
		// The VO is written at info level but only inside a debug check, so it appears only when
		// debug is enabled for this logger. The same pattern brackets every public method on entry
		// and exit.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDroplistActiveInActiveOutput outputVO = new GetDroplistActiveInActiveOutput();
		// validateServiceImpl turns the request map into the working map. When it reports
		// isSuccess N, the method returns at once with that status and message, and the input VO
		// is never copied in.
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
			// Every readable bean property of the input VO is written into the working map,
			// overwriting keys of the same name that the validation step produced. Introspection
			// also reports getClass, so a key named class is added as well.
			copyVOToMap(inputVO, globalMap);

			Map newMap = (Map) globalMap.get("newMap");

			// A new map is made for each entry so the two list elements are separate objects.
			// Reusing the previous newMap would make both list entries the same map, holding only
			// the values written last.
			newMap = new HashMap();

			globalMap.put("newMap", newMap);

			newMap.put("code", BooleanUtils.initObject("true"));
			newMap.put("text", StringUtils.initObject("ACTIVE"));
			newMap.put("value", BooleanUtils.initObject("true"));

			// Entries are appended to whatever list the working map already holds under dataList
			// after the input copy. A new list is created only when none is there.
			List dataList = (List) globalMap.get("dataList");

			if (dataList == null) {
				dataList = new java.util.ArrayList();
				globalMap.put("dataList", dataList);
			}

			dataList.add(globalMap.get("newMap"));

			newMap = (Map) globalMap.get("newMap");

			newMap = new HashMap();

			globalMap.put("newMap", newMap);

			newMap.put("code", BooleanUtils.initObject("false"));
			newMap.put("value", BooleanUtils.initObject("false"));
			newMap.put("text", StringUtils.initObject("INACTIVE"));

			dataList = (List) globalMap.get("dataList");

			if (dataList == null) {
				dataList = new java.util.ArrayList();
				globalMap.put("dataList", dataList);
			}

			dataList.add(globalMap.get("newMap"));

			// copyMapToVO calls every setter of the output VO with the map value of the same name,
			// null included, so output properties that no step produced end up null.
			copyMapToVO(globalMap, outputVO);

			// A null or empty status after the copy means no step set one, so the call is marked Y
			// and carries whatever message the map holds.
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
	 * Fixed droplist of institution types, PAYMENT then PURCHASE, with code, text and value equal.
	 * getDetailInstitution resolves the stored type against this list to get typeDisplay, so a
	 * type missing here has no entry to be found there.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDroplistInstitutonTypeOutput getDroplistInstitutonType(GetDroplistInstitutonTypeInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDroplistInstitutonTypeOutput outputVO = new GetDroplistInstitutonTypeOutput();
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

			Map newMap = (Map) globalMap.get("newMap");

			newMap = new HashMap();

			globalMap.put("newMap", newMap);

			newMap.put("code", StringUtils.initObject("PAYMENT"));
			newMap.put("text", StringUtils.initObject("PAYMENT"));
			newMap.put("value", StringUtils.initObject("PAYMENT"));

			List dataList = (List) globalMap.get("dataList");

			if (dataList == null) {
				dataList = new java.util.ArrayList();
				globalMap.put("dataList", dataList);
			}

			dataList.add(globalMap.get("newMap"));

			newMap = (Map) globalMap.get("newMap");

			newMap = new HashMap();

			globalMap.put("newMap", newMap);

			newMap.put("code", StringUtils.initObject("PURCHASE"));
			newMap.put("value", StringUtils.initObject("PURCHASE"));
			newMap.put("text", StringUtils.initObject("PURCHASE"));

			dataList = (List) globalMap.get("dataList");

			if (dataList == null) {
				dataList = new java.util.ArrayList();
				globalMap.put("dataList", dataList);
			}

			dataList.add(globalMap.get("newMap"));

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
	 * Turns searchCriteria into a pattern with percent signs for the search queries: a null
	 * criterion becomes % alone, and ABC becomes %ABC%. getSearchInstitution runs it once each for
	 * code, name and tenant.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendDataOutput appendData(AppendDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendDataOutput outputVO = new AppendDataOutput();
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

			// Only a null criterion takes this branch. Any other value, an empty one included,
			// goes to the wrapping branch below.
			if (globalMap.get("searchCriteria") == null) {

				globalMap.put("searchCriteria", StringUtils.initObject("%"));

			} else {

				globalMap.put("searchCriteria",
						"%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));

			}

			// This line is logged at info on every call, outside the debug check used elsewhere.
			logger.info("searchCriteria" + StringUtils.convertToString(globalMap.get("searchCriteria")));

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
	 * Paged institution search. Pagination is set up first, and code, name and tenant are wrapped
	 * into patterns. instCategory defaults to %, then either the channel-filtered or the
	 * unfiltered query pair runs. The count row's idCount becomes totalRecord, and the page helper
	 * service computes totalPage and wraps searchResult into returnMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetSearchInstitutionOutput getSearchInstitution(GetSearchInstitutionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetSearchInstitutionOutput outputVO = new GetSearchInstitutionOutput();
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

			// initializePagination runs first so currentPage, pageSize and offsetPage are already
			// in the working map when the search queries receive it.
			globalMap.putAll(baseGetSearchInstitutionPagehelperserviceInitializePagination(globalMap));

			// Each appendData call replaces the plain value in the map. After these three steps,
			// code, name and tenant hold patterns such as %ABC%, or % when the input was null.
			globalMap.putAll(baseGetSearchInstitutionCallAppendDataCode(globalMap));

			globalMap.putAll(baseGetSearchInstitutionCallAppendDataName(globalMap));

			globalMap.putAll(baseGetSearchInstitutionCallAppendDataTenant(globalMap));

			// A null or empty category becomes %, the same wildcard appendData uses for a missing
			// criterion, so every search runs with a category pattern.
			if (globalMap.get("instCategory") == null
					|| StringUtils.emptyString(globalMap.get("instCategory"))) {

				globalMap.put("instCategory", StringUtils.initObject("%"));

			}

			// channelSize starts at 0 and is replaced by the list size only when channel is
			// present. channel must be a List, or the cast throws and the call returns N.
			globalMap.put("channelSize", IntegerUtils.initObject(0));

			if (globalMap.get("channel") != null) {

				globalMap.put("channelSize", ((java.util.List) globalMap.get("channel")).size());

			}

			// A null or empty channel list both select the unfiltered query and count, so an empty
			// selection behaves like no channel filter rather than matching nothing.
			if (globalMap.get("channel") != null
					&& !IntegerUtils.equals(globalMap.get("channelSize"), Integer.valueOf(0))) {

				globalMap.put("searchResult",
						baseGetSearchInstitutionGetINSTITUTIONWithChannel1(globalMap));

				globalMap.put("dataCount",
						baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(globalMap));

			} else {

				globalMap.put("searchResult",
						baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(globalMap));

				globalMap.put("dataCount",
						baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(globalMap));

			}

			// The count query returns one row as a map, and its idCount becomes totalRecord. When
			// that row is missing, totalRecord stays whatever the map already held.
			Map dataCountMap = (Map) globalMap.get("dataCount");

			if (dataCountMap != null) {

				globalMap.put("totalRecord", IntegerUtils.initObject(dataCountMap.get("idCount")));

			}

			// calculateTotalPage needs totalRecord and pageSize, so it must follow the count step.
			// convertToDataTable then needs searchResult, totalRecord, pageSize, totalPage and
			// currentPage from all the earlier steps.
			globalMap.putAll(baseGetSearchInstitutionPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(
					baseGetSearchInstitutionPagehelperserviceConvertToDataTable(globalMap));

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
	 * Detail view of one institution. It loads the row and its channel rows, then expands the
	 * stored charges and billing-tab JSON through getChargesArrayTabs and getBillingInfoTabs. It
	 * resolves display texts for inquiry type, amount type and institution type from the droplists
	 * of this class and the commonutility lookup. Everything is then written onto the institution
	 * map that goes out.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailInstitutionOutput getDetailInstitution(GetDetailInstitutionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailInstitutionOutput outputVO = new GetDetailInstitutionOutput();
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

			// Besides loading the row, this helper sets isSuccess Y and an empty message in the
			// working map, which copyMapToVO later passes to the output.
			globalMap.put("institution", baseGetDetailInstitutionGetINSTITUTION(globalMap));

			globalMap.put("channelList", baseGetDetailInstitutionGetINSTITUTIONCHANNEL(globalMap));

			List channelList = (List) globalMap.get("channelList");

			if (channelList != null && channelList.size() > 0) {

				// Each channel row adds its channel column to the channel list, appended to any
				// list already under channel and created on first use. channelMap_loop is removed
				// after the loop.
				for (int index = 0; index < channelList.size(); index++) {

					Map channelMap = (Map) channelList.get(index);

					globalMap.put("channelMap_loop", channelMap);

					List channel = (List) globalMap.get("channel");

					if (channel == null) {
						channel = new java.util.ArrayList();
						globalMap.put("channel", channel);
					}

					channel.add(((Map) globalMap.get("channelMap_loop")).get("channel"));

				}

				globalMap.remove("channelMap_loop");

			}

			Map institution = (Map) globalMap.get("institution");

			// Values stored on the row are lifted to top-level keys because the helpers below read
			// chargesJSON, billingInfoTabsJSON, billAmountInquiry, amountTypeDesc, amountType and
			// type from the working map, not from the row.
			if (institution != null) {

				globalMap.put("chargesJSON", StringUtils.initObject(institution.get("chargesJSON")));

				globalMap.put("billingInfoTabsJSON",
						StringUtils.initObject(institution.get("billingInfoTabsJSON")));

				globalMap.put("billAmountInquiry",
						StringUtils.initObject(institution.get("billAmountInquiry")));

				globalMap.put("billAmountCcy", StringUtils.initObject(institution.get("billAmountCcy")));

				globalMap.put("amountTypeDesc", StringUtils.initObject(institution.get("amountTypeDesc")));

				globalMap.put("amountType", StringUtils.initObject(institution.get("amountType")));

				globalMap.put("type", StringUtils.initObject(institution.get("type")));

			}

			// The parsed charges come back under chargeList and the language tabs under
			// billingInfoTabs, and both are attached to the institution map just below. The tabs
			// call also reads languages and defaultLanguage from the working map.
			globalMap.putAll(baseGetDetailInstitutionCallGetChargesArrayTabs(globalMap));

			globalMap.putAll(baseGetDetailInstitutionCallGetBillingInfoTabs(globalMap));

			institution = (Map) globalMap.get("institution");

			// When the row query gave no map, an empty institution map is created so the
			// attachments below still have a target.
			if (institution == null) {
				institution = new HashMap();
				globalMap.put("institution", institution);
			}

			institution.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));

			institution.put("charges", (List) globalMap.get("chargeList"));

			// The inquiry droplist is fetched into inquiryTypeList. The commonutility lookup then
			// turns billAmountInquiry, for example HOST or NA, into billAmountInquiryDisplay. The
			// two steps must run in this order because the lookup reads that list.
			globalMap.putAll(baseGetDetailInstitutionCallGetDroplistInquiryType(globalMap));

			globalMap.putAll(
					baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplist(globalMap));

			// The three flags start false and the display starts empty. Exactly one branch below
			// sets its own flag to true: FIX, SELECT, or the user-input branch for everything
			// else.
			globalMap.put("amountTypeDisplay", StringUtils.initObject(""));

			globalMap.put("amountTypeFix", BooleanUtils.initObject("false"));

			globalMap.put("amountTypeSelection", BooleanUtils.initObject("false"));

			globalMap.put("amountTypeInput", BooleanUtils.initObject("false"));

			// FIX looks amountTypeDesc up in the fixed-amount droplist. With FULL_AMT_ALL_BILL and
			// a lookup that returns that entry's text, amountTypeDisplay becomes Fix - Full Amount
			// All Bills. A null lookup result is replaced by an empty string, which gives Fix -
			// with nothing after it.
			if (StringUtils.equals(globalMap.get("amountType"), "FIX")) {

				globalMap.putAll(baseGetDetailInstitutionCallGetDroplistAmountTypeFix(globalMap));

				globalMap.putAll(
						baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistAmountTypeFix(
								globalMap));

				if (globalMap.get("amountTypeDescOption") == null) {

					globalMap.put("amountTypeDescOption", StringUtils.initObject(""));

				}

				globalMap.put("amountTypeFix", BooleanUtils.initObject("true"));

				globalMap.put("amountTypeFixOption",
						StringUtils.initObject(globalMap.get("amountTypeDesc")));

				globalMap.put("amountTypeDisplay",
						StringUtils.initObject(globalMap.get("amountTypeDisplay")).concat("Fix"));

				globalMap.put("amountTypeDisplay",
						(((String) globalMap.get("amountTypeDisplay"))
								.concat(" - ")));

				globalMap.put("amountTypeDisplay",
						(((String) globalMap.get("amountTypeDisplay"))
								.concat(StringUtils
										.initObject(globalMap.get("amountTypeDescOption")))));

			} else if (StringUtils.equals(globalMap.get("amountType"), "SELECT")) {

				// For SELECT, amountTypeDesc holds JSON that is parsed into the selection-table
				// map. No droplist lookup runs and no suffix is added to the display.
				globalMap.put("amountTypeDisplay", StringUtils.initObject("User Selection"));

				globalMap.put("amountTypeSelectionTable", StringUtils
						.convertJsonToMap(StringUtils.initObject(globalMap.get("amountTypeDesc"))));

				globalMap.put("amountTypeSelection", BooleanUtils.initObject("true"));

			} else {

				// Every other amountType, null included, is treated as user input. With
				// amountTypeDesc PARTIAL and a lookup that returns Partial Payment, the display
				// becomes User Input - Partial Payment.
				globalMap.putAll(baseGetDetailInstitutionCallGetDroplistAmountTypeUserInput(
						globalMap));

				globalMap.putAll(
						baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistUserInput(
								globalMap));

				if (globalMap.get("amountTypeDescOption") == null) {

					globalMap.put("amountTypeDescOption", StringUtils.initObject(""));

				}

				globalMap.put("amountTypeInput", BooleanUtils.initObject("true"));

				globalMap.put("amountTypeInputOption",
						StringUtils.initObject(globalMap.get("amountTypeDesc")));

				globalMap.put("amountTypeDisplay",
						StringUtils.initObject(globalMap.get("amountTypeDisplay"))
								.concat("User Input"));

				globalMap.put("amountTypeDisplay",
						(((String) globalMap.get("amountTypeDisplay"))
								.concat(" - ")));

				globalMap.put("amountTypeDisplay",
						(((String) globalMap.get("amountTypeDisplay"))
								.concat(StringUtils
										.initObject(globalMap.get("amountTypeDescOption")))));

			}

			// The type droplist and its lookup turn the type lifted from the row, for example
			// PAYMENT, into typeDisplay.
			globalMap.putAll(baseGetDetailInstitutionCallGetDroplistInstitutonType(globalMap));

			globalMap.putAll(
					baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistTypeDisplay(
							globalMap));

			// institution is fetched again, and recreated if absent, so the display values and
			// flags below land on the map that copyMapToVO passes out under institution.
			institution = (Map) globalMap.get("institution");

			if (institution == null) {
				institution = new HashMap();
				globalMap.put("institution", institution);
			}

			institution.put("amountTypeDisplay",
					StringUtils.initObject(globalMap.get("amountTypeDisplay")));

			institution.put("billAmountInquiryDisplay",
					StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));

			institution.put("typeDisplay", StringUtils.initObject(globalMap.get("typeDisplay")));

			// channel is the list built from the channel rows above. It is null only when there
			// were no rows and no list came in with the input.
			institution.put("channel", (java.util.List) globalMap.get("channel"));

			institution.put("amountTypeInput",
					BooleanUtils.initObject(globalMap.get("amountTypeInput")));

			institution.put("amountTypeSelection",
					BooleanUtils.initObject(globalMap.get("amountTypeSelection")));

			institution.put("amountTypeFix",
					BooleanUtils.initObject(globalMap.get("amountTypeFix")));

			institution.put("amountTypeFixOption",
					StringUtils.initObject(globalMap.get("amountTypeFixOption")));

			institution.put("amountTypeInputOption",
					StringUtils.initObject(globalMap.get("amountTypeInputOption")));

			institution.put("amountTypeSelectionTable",
					(Map) globalMap.get("amountTypeSelectionTable"));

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
	 * Parses jsonString as a JSON array into dataList. A null string gives an empty list; a parse
	 * failure that throws ends in the catch with isSuccess N.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ParseJSONToListOutput parseJSONToList(ParseJSONToListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ParseJSONToListOutput outputVO = new ParseJSONToListOutput();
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

			if (globalMap.get("jsonString") == null) {

				List dataList = (List) globalMap.get("dataList");

				dataList = new java.util.ArrayList();

				globalMap.put("dataList", dataList);

			} else {

				globalMap.put("dataList", StringUtils
						.convertJsonToList(StringUtils.initObject(globalMap.get("jsonString"))));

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
   * Creates an institution and its channel rows in one transaction. Fields come from detailJSON
   * and the creator from parentJSON.createdBy. A lookup rejects an existing match with
   * lang.message.code.already.exist; otherwise the institution row is inserted, then one channel
   * row per code in channelJSON, each with a fresh UUID.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public SaveInstitutionOutput saveInstitution(SaveInstitutionInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SaveInstitutionOutput outputVO = new SaveInstitutionOutput();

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
      // parentJSON and detailJSON are expected as maps in the input. Either may be absent, in
      // which case its fields are simply not set in the working map.
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
        globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
        globalMap
            .put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
        globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
        globalMap.put("category", StringUtils.initObject(detailJSON.get("category")));
        globalMap.put("type", StringUtils.initObject(detailJSON.get("type")));
        globalMap.put("sortOrder", IntegerUtils.initObject(detailJSON.get("sortOrder")));
        globalMap.put("billAmountInquiry", StringUtils
            .initObject(detailJSON.get("billAmountInquiry")));
        globalMap.put("billAmountCcy", StringUtils.initObject(detailJSON.get("billAmountCcy")));
        globalMap.put("amountType", StringUtils.initObject(detailJSON.get("amountType")));
        globalMap.put("amountTypeTmp", StringUtils.initObject(detailJSON.get("amountTypeTmp")));
        globalMap
            .put("amountTypeSelectionTableJSON",
                StringUtils.initObject(detailJSON.get("amountTypeSelectionTableJSON")));
        globalMap.put("chargesJSON", StringUtils.initObject(detailJSON.get("chargesJSON")));
        globalMap.put("billingInfoTabsJSON",
            StringUtils.initObject(detailJSON.get("billingInfoTabsJSON")));
        globalMap.put("channelJSON", StringUtils.initObject(detailJSON.get("channelJSON")));
        globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
        globalMap
            .put("defaultLanguage", StringUtils.initObject(detailJSON.get("defaultLanguage")));
        globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
        globalMap.put("amountTypeDesc", StringUtils.initObject(detailJSON.get("amountTypeDesc")));
      }
      // The lookup result is used as a map. An empty one means no clash and the insert proceeds; a
      // non-empty one aborts before anything is written.
      globalMap.put("institution", baseSaveInstitutionGetINSTITUTION(globalMap));
      if (!((Map) globalMap.get("institution")).isEmpty()) {
        throw new CommonException("lang.message.code.already.exist");
      }
      globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
      // The amountTypeDesc saved depends on the type: SELECT saves the selection-table JSON, and
      // every other type, null included, saves amountTypeTmp. Either way this replaces the
      // amountTypeDesc read from detailJSON above.
      if (!StringUtils.equals(globalMap.get("amountType"), "SELECT")) {
        globalMap.put("amountTypeDesc", StringUtils.initObject(globalMap.get("amountTypeTmp")));
      } else {
        globalMap.put("amountTypeDesc",
            StringUtils.initObject(globalMap.get("amountTypeSelectionTableJSON")));
      }
      // The institution row is inserted before its channel rows. The insert helper also sets
      // isSuccess Y and the saved message that the output carries on success.
      baseSaveInstitutionSaveINSTITUTION(globalMap);
      // channelJSON must be a JSON array of strings. Each element is cast to String, so an array
      // of objects throws, and the whole save is rolled back through the catch.
      globalMap
          .put("channel", StringUtils.convertJsonToList(
              StringUtils.initObject(globalMap.get("channelJSON"))
          ));
      List channelList = (List) globalMap.get("channel");
      if (channelList != null && channelList.size() > 0) {
        for (int i = 0; i < channelList.size(); i++) {
          String channelCode = (String) channelList.get(i);
          Map channelMap = new HashMap();
          channelMap.put("channelCode", channelCode);
          // The current channel code and a new UUID are exposed under loopMap_loop for the channel
          // insert, which receives the whole working map. The key is removed after the loop.
          globalMap.put("loopMap_loop", channelMap);
          ((Map) globalMap.get("loopMap_loop")).put("id", WMSUtils.generateUUID());
          baseSaveInstitutionSaveINSTITUTIONCHANNEL(globalMap);
        }
        globalMap.remove("loopMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      // The exception is caught rather than rethrown, so rollbackFor never fires. Marking the
      // transaction rollback-only is what makes it roll back, undoing an institution row already
      // inserted when a later channel insert fails.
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
   * Updates an institution and rebuilds its channel rows in one transaction. The updater comes
   * from parentJSON.createdBy and the fields from detailJSON. A lookup must find the institution,
   * or lang.message.data.not.found is thrown. Then the data update, the delete statement and one
   * channel insert per code in channelJSON run in that order.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdateInstitutionOutput updateInstitution(UpdateInstitutionInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateInstitutionOutput outputVO = new UpdateInstitutionOutput();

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
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
        globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
        globalMap
            .put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
        globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
        globalMap.put("category", StringUtils.initObject(detailJSON.get("category")));
        globalMap.put("type", StringUtils.initObject(detailJSON.get("type")));
        globalMap.put("sortOrder", IntegerUtils.initObject(detailJSON.get("sortOrder")));
        globalMap.put("billAmountInquiry", StringUtils
            .initObject(detailJSON.get("billAmountInquiry")));
        globalMap.put("billAmountCcy", StringUtils.initObject(detailJSON.get("billAmountCcy")));
        globalMap.put("amountType", StringUtils.initObject(detailJSON.get("amountType")));
        // amountFix is converted with BigDecimalUtils and amountCustom is kept as text. Unlike
        // saveInstitution, amountTypeDesc is passed on exactly as read from detailJSON, with no
        // SELECT branch.
        globalMap.put("amountFix", BigDecimalUtils.initObject(detailJSON.get("amountFix")));
        globalMap.put("amountCustom", StringUtils.initObject(detailJSON.get("amountCustom")));
        globalMap.put("chargesJSON", StringUtils.initObject(detailJSON.get("chargesJSON")));
        globalMap.put("billingInfoTabsJSON",
            StringUtils.initObject(detailJSON.get("billingInfoTabsJSON")));
        globalMap
            .put("amountTypeSelectionTableJSON",
                StringUtils.initObject(detailJSON.get("amountTypeSelectionTableJSON")));
        globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
        globalMap.put("channelJSON", StringUtils.initObject(detailJSON.get("channelJSON")));
        globalMap.put("amountTypeDesc", StringUtils.initObject(detailJSON.get("amountTypeDesc")));
      }
      globalMap.put("institution", baseUpdateInstitutionGetINSTITUTION(globalMap));
      // An empty lookup map means the institution to update does not exist, so nothing is written
      // and the caller gets that message with isSuccess N.
      if (((Map) globalMap.get("institution")).isEmpty()) {
        throw new CommonException("lang.message.data.not.found");
      }
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
      // The row update comes first, then the delete, then the channel inserts. Because the delete
      // runs before the inserts, whatever it removes cannot include the rows inserted below.
      baseUpdateInstitutionUpdateINSTITUTIONDATA(globalMap);
      baseUpdateInstitutionDeleteINSTITUTION(globalMap);
      globalMap
          .put("channel", StringUtils.convertJsonToList(
              StringUtils.initObject(globalMap.get("channelJSON"))
          ));
      // Channel codes are handled as in saveInstitution: each string gets a UUID under
      // loopMap_loop and one insert, and the loop key is removed afterwards.
      List channelList = (List) globalMap.get("channel");
      if (channelList != null && channelList.size() > 0) {
        for (int i = 0; i < channelList.size(); i++) {
          String channelCode = (String) channelList.get(i);
          Map channelMap = new HashMap();
          channelMap.put("channelCode", channelCode);
          globalMap.put("loopMap_loop", channelMap);
          ((Map) globalMap.get("loopMap_loop")).put("id", WMSUtils.generateUUID());
          baseUpdateInstitutionSaveINSTITUTIONCHANNEL(globalMap);
        }
        globalMap.remove("loopMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      // As in saveInstitution, the caught exception would not trigger rollback on its own. The
      // transaction is marked rollback-only here to undo the update and any channel rows already
      // written.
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
   * Deletes one institution identified by detailJSON.code, recording parentJSON.createdBy as
   * updatedBy. The channel delete runs before the institution delete. Both helpers set isSuccess Y
   * and the deleted message, which become the result.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public DeleteSingleInstitutionOutput deleteSingleInstitution(DeleteSingleInstitutionInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    DeleteSingleInstitutionOutput outputVO = new DeleteSingleInstitutionOutput();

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
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
      }
      baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(globalMap);
      baseDeleteSingleInstitutionDeleteINSTITUTION(globalMap);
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
   * Fixed inquiry-type droplist: HOST, shown as Inquiry from Host, then NA, shown as Not
   * Available. getDetailInstitution resolves billAmountInquiry against this list.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistInquiryTypeOutput getDroplistInquiryType(GetDroplistInquiryTypeInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistInquiryTypeOutput outputVO = new GetDroplistInquiryTypeOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("HOST"));
      newMap.put("text", StringUtils.initObject("Inquiry from Host"));
      newMap.put("value", StringUtils.initObject("HOST"));
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("NA"));
      newMap.put("value", StringUtils.initObject("NA"));
      newMap.put("text", StringUtils.initObject("Not Available"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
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
   * Fixed options for the FIX amount type: FULL_AMT_ALL_BILL and FULL_AMT_PER_BILL with their
   * texts. getDetailInstitution and showTextDroplistAmountType both resolve a stored option code
   * against this list.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistAmountTypeFixOutput getDroplistAmountTypeFix(GetDroplistAmountTypeFixInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistAmountTypeFixOutput outputVO = new GetDroplistAmountTypeFixOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("FULL_AMT_ALL_BILL"));
      newMap.put("text", StringUtils.initObject("Full Amount All Bills"));
      newMap.put("value", StringUtils.initObject("FULL_AMT_ALL_BILL"));
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("FULL_AMT_PER_BILL"));
      newMap.put("value", StringUtils.initObject("FULL_AMT_PER_BILL"));
      newMap.put("text", StringUtils.initObject("Full Amount Per Bill"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));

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
   * Options for the user-input amount type: PARTIAL, shown as Partial Payment, and ANY, shown as
   * Any Payment. The detail view and showTextDroplistAmountType use this list for the same display
   * lookups as the FIX list.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistAmountTypeUserInputOutput getDroplistAmountTypeUserInput(
      GetDroplistAmountTypeUserInputInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistAmountTypeUserInputOutput outputVO = new GetDroplistAmountTypeUserInputOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("PARTIAL"));
      newMap.put("text", StringUtils.initObject("Partial Payment"));
      newMap.put("value", StringUtils.initObject("PARTIAL"));
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("ANY"));
      newMap.put("value", StringUtils.initObject("ANY"));
      newMap.put("text", StringUtils.initObject("Any Payment"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));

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

	/*----------------------------------------------------*/
	/*  Method declaration		                          */
	/*----------------------------------------------------*/
	/**
	 * Use to convert a list to data table map
	 * @param inputVO
	 * @param inputMap
	 * @return ConvertListToDataTableMapOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertListToDataTableMapOutput convertListToDataTableMap(ConvertListToDataTableMapInput inputVO,
	        Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		ConvertListToDataTableMapOutput outputVO = new ConvertListToDataTableMapOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-assign-3
			globalMap.put("sizeList", ((List) globalMap.get("dataList")).size());
			// end-assign-3
		
			// start-mappingData-4
			Map dataMap = (Map) globalMap.get("dataMap");
			// dataMap is rebuilt on every call with a fixed pageSize of 10 and currentPage 0.
			// totalPage is set to the item count, so a list of 23 items gives totalPage 23 with
			// all 23 items in data. dataList must be present, because a null list makes the size
			// step throw and the call return N.
			dataMap = new HashMap<String, Object>();
			globalMap.put("dataMap", dataMap);
			dataMap.put("pageSize", IntegerUtils.initObject(10));
			dataMap.put("currentPage", IntegerUtils.initObject(0));
			dataMap.put("totalPage", IntegerUtils.initObject(globalMap.get("sizeList")));
			dataMap.put("data", (List) globalMap.get("dataList"));
			// end-mappingData-4
		
			// start-copyMapToVO-2
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-2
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
	 * Function to filter a map list channelTenantList into newly array of map list channelTenantList
	 * @param inputVO
	 * @param inputMap
	 * @return GetFilteredChannelTenantByChannelListAndTenantOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetFilteredChannelTenantByChannelListAndTenantOutput getFilteredChannelTenantByChannelListAndTenant(
	        GetFilteredChannelTenantByChannelListAndTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetFilteredChannelTenantByChannelListAndTenantOutput outputVO = new GetFilteredChannelTenantByChannelListAndTenantOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-initObject-2
			if (globalMap.get("channelList") == null) {
				// A missing channelList becomes an empty list. contains then fails for every
				// entry, so no entry is kept.
				List channelList = (List) globalMap.get("channelList");
				channelList = new ArrayList();
				globalMap.put("channelList", channelList);
			}
			// end-initObject-2
		
			// start-initObject-3
			if (globalMap.get("tenant") == null) {
				// A missing tenant becomes an empty string before it is copied onto each entry for
				// the comparison.
				globalMap.put("tenant", StringUtils.initObject(""));
			}
			// end-initObject-3
		
			// start-loop-4
			List channelTenantList = (List) globalMap.get("channelTenantList");
			// Each entry is changed in place: tempChannelList and tempTenant are written into it
			// and stay there, also on the entries that are returned.
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					// start-assign-5
					((Map) globalMap.get("channelTenantMap_loop")).put("tempChannelList",
							(List) globalMap.get("channelList"));
					// end-assign-5
				
					// start-assign-6
					((Map) globalMap.get("channelTenantMap_loop")).put("tempTenant",
							StringUtils.initObject(globalMap.get("tenant")));
					// end-assign-6
	
					// start-if-7
					if (((List) channelTenantMap.get("tempChannelList")).contains(
						((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))
							&& StringUtils.equals(channelTenantMap.get("tempTenant"),
								((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))) {
			
						// start-listPush-9
						List newChannelTenantList = (List) globalMap.get("newChannelTenantList");
						// An entry is kept when its channelCode is in channelList and its
						// tenantCode equals tenant. With channelList [A, B] and tenant T1, entries
						// (A, T1), (C, T1) and (B, T2) leave only (A, T1). The result list is
						// created on the first match, so with no match the output gets null.
						if (newChannelTenantList == null) {
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}
						newChannelTenantList.add(globalMap.get("channelTenantMap_loop"));
						// end-listPush-9
					}
					// end-if-7
				}
				//remove key of loop in globalMap
				globalMap.remove("channelTenantMap_loop");
			}
			// end-loop-4
		
			// start-copyMapToVO-10
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-10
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
	 * Function to convert a map list to an array of id's
	 * @param inputVO
	 * @param inputMap
	 * @return GetArrayChannelTenantIdFromChannelTenantListOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetArrayChannelTenantIdFromChannelTenantListOutput getArrayChannelTenantIdFromChannelTenantList(
	        GetArrayChannelTenantIdFromChannelTenantListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetArrayChannelTenantIdFromChannelTenantListOutput outputVO = new GetArrayChannelTenantIdFromChannelTenantListOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-loop-2
			List dataList = (List) globalMap.get("dataList");
			// Collects the channelTenantId of each map in dataList into valueList, keeping order
			// and any nulls. With an empty or missing dataList, valueList is never created and the
			// copy to the output passes null.
			if (dataList != null && dataList.size() > 0) {
				for (int i = 0; i < dataList.size(); i++) {
					Map dataItem = (Map) dataList.get(i);
					globalMap.put("loopMap_loop", dataItem);
			
					// start-listPush-3
					List valueList = (List) globalMap.get("valueList");
					if (valueList == null) {
						valueList = new ArrayList();
						globalMap.put("valueList", valueList);
					}
					valueList.add(((Map) globalMap.get("loopMap_loop")).get("channelTenantId"));
					// end-listPush-3
				}
				//remove key of loop in globalMap
				globalMap.remove("loopMap_loop");
			}
			// end-loop-2
		
			// start-copyMapToVO-4
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-4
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
	 * Use to get list of institution billing tabs
	 * @param inputVO
	 * @param inputMap
	 * @return GetBillingInfoTabsOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBillingInfoTabsOutput getBillingInfoTabs(GetBillingInfoTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetBillingInfoTabsOutput outputVO = new GetBillingInfoTabsOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("billingInfoJSON") != null) {
		
				// start-assign-3
				globalMap.put("billingInfoTabs", StringUtils
						.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoJSON"))));
				// end-assign-3
			}
			// end-if-2
		
			// start-initObject-4
			if (globalMap.get("billingInfoTabs") == null) {
				// billingInfoJSON, when present, was parsed into the tab list just above. Without
				// it, and without tabs from the input, an empty list is used so the matching below
				// simply finds nothing.
				List billingInfoTabs = (List) globalMap.get("billingInfoTabs");
				if (billingInfoTabs == null) {
					billingInfoTabs = new ArrayList();
				}
				globalMap.put("billingInfoTabs", billingInfoTabs);
			}
			// end-initObject-4
		
			// start-loop-5
			List languageList = (List) globalMap.get("languages");
			// One output entry is produced per language, in language order, and the language map
			// itself is changed and returned. key is set from code; title is set from text, or to
			// Default when key equals defaultLanguage ignoring case. With defaultLanguage en, the
			// en language gets title Default and the others keep their text.
			if (languageList != null && languageList.size() > 0) {
				for (int i = 0; i < languageList.size(); i++) {
					Map languageMap = (Map) languageList.get(i);
					globalMap.put("languageMap_loop", languageMap);
					// start-assign-6
					((Map) globalMap.get("languageMap_loop")).put("key",
							StringUtils.initObject(((Map) globalMap.get("languageMap_loop")).get("code")));
					// end-assign-6
	
					// start-assign-7
					((Map) globalMap.get("languageMap_loop")).put("title",
							StringUtils.initObject(((Map) globalMap.get("languageMap_loop")).get("text")));
					// end-assign-7
				
					// start-if-8
					if (StringUtils.equalsIgnoreCase(languageMap.get("key"), globalMap.get("defaultLanguage"))) {
	
						// start-assign-9
						((Map) globalMap.get("languageMap_loop")).put("title", StringUtils.initObject("Default"));
						// end-assign-9
					}
					// end-if-8
	
					// start-assign-10
					((Map) globalMap.get("languageMap_loop")).put("isFound", BooleanUtils.initObject("false"));
					// end-assign-10
					// start-loop-11
					List billingInfoTabList = (List) globalMap.get("billingInfoTabs");
					// The first tab whose key equals the language key, ignoring case, supplies its
					// billingInfoTable and sets isFound true. The break means later tabs with the
					// same key are never looked at.
					if (billingInfoTabList != null && billingInfoTabList.size() > 0) {
						for (int j = 0; j < billingInfoTabList.size(); j++) {
							Map billingInfoTabMap = (Map) billingInfoTabList.get(j);
							globalMap.put("billingInfoMap_loop", billingInfoTabMap);
							// start-if-12
							if (StringUtils.equalsIgnoreCase(billingInfoTabMap.get("key"),
									((Map) globalMap.get("languageMap_loop")).get("key"))) {
			
								// start-assign-13
								((Map) globalMap.get("languageMap_loop")).put("billingInfoTable",
										(Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable"));
								// end-assign-13
								// start-assign-14
								((Map) globalMap.get("languageMap_loop")).put("isFound",
										BooleanUtils.initObject("true"));
								// end-assign-14
								// start-break-15
								break;
								// end-break-15
							}
							// end-if-12
						}
						//remove key of loop in globalMap
						globalMap.remove("billingInfoMap_loop");
					}
					// end-loop-11
	
					// start-if-16
					if (BooleanUtils.equals(languageMap.get("isFound"), Boolean.valueOf(false))) {
	
						// start-initObject-17
						List newList = (List) globalMap.get("newList");
						// A language with no matching tab gets a table whose data is an empty
						// list. newList and billingInfoTable stay in the working map across
						// iterations, so every unmatched language receives the same table map and
						// the same list object.
						if (newList == null) {
							newList = new ArrayList();
						}
						globalMap.put("newList", newList);
						// end-initObject-17
	
						// start-initObject-18
						Map billingInfoTable = (Map) globalMap.get("billingInfoTable");
						if (billingInfoTable == null) {
							billingInfoTable = new HashMap<String, Object>();
							globalMap.put("billingInfoTable", billingInfoTable);
						}
						globalMap.put("billingInfoTable", billingInfoTable);
						// end-initObject-18
	
						// start-mappingData-19
						((Map) globalMap.get("billingInfoTable")).put("data", (List) globalMap.get("newList"));
						// end-mappingData-19
	
						// start-assign-20
						((Map) globalMap.get("languageMap_loop")).put("billingInfoTable",
								(Map) globalMap.get("billingInfoTable"));
						// end-assign-20
					}
					// end-if-16
	
					// start-listPush-21
					List returnList = (List) globalMap.get("returnList");
					// returnList is created on first use and holds the changed language maps.
					// getDetailInstitution and getBillingInfoTabsByCode read this list as the tabs
					// to show.
					if (returnList == null) {
						returnList = new ArrayList();
						globalMap.put("returnList", returnList);
					}
					returnList.add(globalMap.get("languageMap_loop"));
					// end-listPush-21
				}
				//remove key of loop in globalMap
				globalMap.remove("languageMap_loop");
			}
			// end-loop-5
		
			// start-callSubProcess-22
			globalMap.putAll(baseGetBillingInfoTabsCallReplaceIdBillingInfoTabs(globalMap));
			// end-callSubProcess-22
		
		
			// start-copyMapToVO-23
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-23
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
	 * Use to perform string split to array of string operation
	 * @param inputVO
	 * @param inputMap
	 * @return SplitStringToArrayOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitStringToArrayOutput splitStringToArray(SplitStringToArrayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		SplitStringToArrayOutput outputVO = new SplitStringToArrayOutput();
		/* Set inputVO/inputMap to globalMap */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// inputString is converted by StringUtils.convertToList and returned as returnList. How
		// the string is split is decided entirely by that utility.
		try {
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-assign-2
			globalMap.put("returnList",
					StringUtils.convertToList(StringUtils.initObject(globalMap.get("inputString"))));
			// end-assign-2
		
			// start-copyMapToVO-3
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-3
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
	 * Use to get getBillingInfoTabsByCode
	 * @param inputVO
	 * @param inputMap
	 * @return GetBillingInfoTabsByCodeOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBillingInfoTabsByCodeOutput getBillingInfoTabsByCode(GetBillingInfoTabsByCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetBillingInfoTabsByCodeOutput outputVO = new GetBillingInfoTabsByCodeOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("code") != null) {
		
				// start-callQuery-3
				globalMap.put("institution", baseGetBillingInfoTabsByCodeGetINSTITUTION(globalMap));
				// end-callQuery-3
		
				// start-if-4
				if (globalMap.get("institution") != null) {
		
					// start-mappingData-5
					Map institution = (Map) globalMap.get("institution");
					// With a code, the institution row is looked up and its billingInfoJSON is
					// used. Without a code, or with no row, billingInfoJSON stays whatever the
					// working map already held. getBillingInfoTabs then parses it, or falls back
					// to an empty tab list.
					if (institution != null) {
						globalMap.put("billingInfoJSON", StringUtils.initObject(institution.get("billingInfoJSON")));
					}
					// end-mappingData-5
				}
				// end-if-4
			}
			// end-if-2
		
			// start-callSubProcess-6
			globalMap.putAll(baseGetBillingInfoTabsByCodeCallGetBillingInfoTabs(globalMap));
			// end-callSubProcess-6
		
		
			// start-copyMapToVO-7
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-7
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
	 * Use to get getChargesArrayTabsByCode
	 * @param inputVO
	 * @param inputMap
	 * @return GetChargesArrayTabsByCodeOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChargesArrayTabsByCodeOutput getChargesArrayTabsByCode(GetChargesArrayTabsByCodeInput inputVO,
	        Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetChargesArrayTabsByCodeOutput outputVO = new GetChargesArrayTabsByCodeOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("code") != null) {
		
				// start-callQuery-3
				globalMap.put("institution", baseGetChargesArrayTabsByCodeGetINSTITUTION(globalMap));
				// end-callQuery-3
		
				// start-if-4
				if (globalMap.get("institution") != null) {
		
					// start-mappingData-5
					Map institution = (Map) globalMap.get("institution");
					// Same shape as getBillingInfoTabsByCode: with a code, the row's chargesJSON
					// is used, and getChargesArrayTabs then parses whatever chargesJSON the map
					// holds into chargeList.
					if (institution != null) {
						globalMap.put("chargesJSON", StringUtils.initObject(institution.get("chargesJSON")));
					}
					// end-mappingData-5
				}
				// end-if-4
			}
			// end-if-2
		
			// start-callSubProcess-6
			globalMap.putAll(baseGetChargesArrayTabsByCodeCallGetChargesArrayTabs(globalMap));
			// end-callSubProcess-6
		
		
			// start-copyMapToVO-7
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-7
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
	 * Use to get charges tabs
	 * @param inputVO
	 * @param inputMap
	 * @return GetChargesArrayTabsOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChargesArrayTabsOutput getChargesArrayTabs(GetChargesArrayTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetChargesArrayTabsOutput outputVO = new GetChargesArrayTabsOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-initObject-2
			List chargeList = (List) globalMap.get("chargeList");
			// chargeList defaults to an empty list, so the output list is not null even when
			// nothing is parsed.
			if (chargeList == null) {
				chargeList = new ArrayList();
			}
			// The default is stored before the check below, which parses only a non-empty
			// chargesJSON other than the literal text null. For a stored null text, the caller
			// therefore receives the empty list instead of a parse attempt.
			globalMap.put("chargeList", chargeList);
			// end-initObject-2
		
			// start-if-3
			if ((globalMap.get("chargesJSON") != null && !StringUtils.emptyString(globalMap.get("chargesJSON")))
					&& !(StringUtils.equals(globalMap.get("chargesJSON"), "null"))) {
		
				// start-assign-4
				globalMap.put("chargeList",
						StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("chargesJSON"))));
				// end-assign-4
			}
			// end-if-3
		
			// start-copyMapToVO-5
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-5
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
	 * Appends one new map to dataList. When dataListSize is 0 the map carries isDisabled true;
	 * otherwise it is empty. addBillingInfoTable applies the same disabled rule to the blank row
	 * it adds.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public AddEmptyMapToListOutput addEmptyMapToList(AddEmptyMapToListInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddEmptyMapToListOutput outputVO = new AddEmptyMapToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		//Apply logic

		try {
			copyVOToMap(inputVO, globalMap);

			//START LOGIC HERE
			//Map ${emptyMap}.isDisabled=${dataListSize} == 0 ? "true" : undefined
if(IntegerUtils.equals(globalMap.get("dataListSize"), 0)){
Map emptyMap = (Map) globalMap.get("emptyMap");
emptyMap = new HashMap();
globalMap.put("emptyMap", emptyMap);
emptyMap.put("isDisabled", BooleanUtils.initObject("true"));
} else {
Map emptyMap = (Map) globalMap.get("emptyMap");
emptyMap = new HashMap();
globalMap.put("emptyMap", emptyMap);
}


			//END LOGIC HERE

			{
				// The list under dataList is extended in place, or created when absent, and the
				// map added is the one just stored under emptyMap.
				List dataList = (List) globalMap.get("dataList");
				if (dataList == null) {
					dataList = new ArrayList();
					globalMap.put("dataList", dataList);
				}
				dataList.add(globalMap.get("emptyMap"));
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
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
	 * Returns institutions for a category under data. Only when a language is supplied are the
	 * rows reshaped. amt_type_desc JSON becomes option entries with text, value and id;
	 * billing_info JSON selects the row's billingInfoTable; and raw JSON and paging keys are
	 * dropped.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetDroplistInstitutionByInstitutionCategoryOutput getDroplistInstitutionByInstitutionCategory(GetDroplistInstitutionByInstitutionCategoryInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDroplistInstitutionByInstitutionCategoryOutput outputVO = new GetDroplistInstitutionByInstitutionCategoryOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		//Apply logic

		try {
			copyVOToMap(inputVO, globalMap);


			//BEGIN GET INSTITUTION WITH CATEGORY
			globalMap.put("data", baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(globalMap));
			// The language value is only tested for null. The matching below derives the language
			// from each billing entry instead of using this value.
			if (globalMap.get("language") != null) {
				List institutionList = (List) globalMap.get("data");
				if (institutionList != null && institutionList.size() > 0) {
					for (int institutionMap_loop_index = 0; institutionMap_loop_index < institutionList.size(); institutionMap_loop_index++) {
						Map institutionMap = (Map) institutionList.get(institutionMap_loop_index);
						globalMap.put("institutionMap_loop", institutionMap);

						// amt_type_desc is parsed into a map whose data list holds the options.
						// Each option gains text from nominal, value from code and id from _id,
						// kept beside its original keys.
						if(institutionMap.get("amt_type_desc") != null){

		//Convert ${institutionMap_loop.amtTypeDesc}=${institutionMap_loop.amt_type_desc} == null ? undefined : JSON.parse(${institutionMap_loop.amt_type_desc})
((Map) globalMap.get("institutionMap_loop")).put("amtTypeDesc", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("institutionMap_loop")).get("amt_type_desc"))));

		//set ${amtTypeDescData} = ${institutionMap_loop.amtTypeDesc} == null ? undefined : ${institutionMap_loop.amtTypeDesc.data}
Map amtTypeDescMap = (Map) ((Map) globalMap.get("institutionMap_loop")).get("amtTypeDesc");
if(amtTypeDescMap != null){
((Map) globalMap.get("institutionMap_loop")).put("amtTypeDescData", (List) amtTypeDescMap.get("data"));
}

						//Loop amtTypeDescList
						List amtTypeDescList = (List) ((Map) globalMap.get("institutionMap_loop")).get("amtTypeDescData");
						if (amtTypeDescList != null && amtTypeDescList.size() > 0) {
							for (int amtTypeDescMap_loop_index = 0; amtTypeDescMap_loop_index < amtTypeDescList.size(); amtTypeDescMap_loop_index++) {
								Map amtTypeDescMap_loop = (Map) amtTypeDescList.get(amtTypeDescMap_loop_index);
								globalMap.put("amtTypeDescMap_loop", amtTypeDescMap_loop);
								((Map) globalMap.get("amtTypeDescMap_loop")).put("text", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("nominal")));
								((Map) globalMap.get("amtTypeDescMap_loop")).put("value", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("code")));
								((Map) globalMap.get("amtTypeDescMap_loop")).put("id", StringUtils.initObject(((Map) globalMap.get("amtTypeDescMap_loop")).get("_id")));
							}
							globalMap.remove("amtTypeDescMap_loop");
						}
}
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("institutionMap_loop")).get("billing_info"))));
						
						//Loop billingInfoList
						List billingInfoList = (List) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoList");
						// billing_info is parsed for every row, whether or not amt_type_desc was
						// present. Each entry maps language en to English and any other language
						// to Indonesia. An entry whose key equals that name sets the row's
						// billingInfoTable, and with several matches the last one wins. For
						// example, language id with key Indonesia matches, while language en with
						// key Indonesia does not.
						if (billingInfoList != null && billingInfoList.size() > 0) {
							for (int billingInfoMap_loop_index = 0; billingInfoMap_loop_index < billingInfoList.size(); billingInfoMap_loop_index++) {
								Map billingInfoMap_loop = (Map) billingInfoList.get(billingInfoMap_loop_index);
								globalMap.put("billingInfoMap_loop", billingInfoMap_loop);
								// set ${lang} = ${billingInfoMap_loop.language} == "en" ? "English" : "Indonesia"
if(StringUtils.equals(((Map) globalMap.get("billingInfoMap_loop")).get("language"), "en")){
globalMap.put("lang", StringUtils.initObject("English"));
} else {
globalMap.put("lang", StringUtils.initObject("Indonesia"));
}
								// set ${institutionMap_loop.billingInfoTable} = ${billingInfoMap_loop.key} == ${lang} ? ${billingInfoMap_loop.billingInfoTable} : undefined
if(StringUtils.equals(((Map) globalMap.get("billingInfoMap_loop")).get("key"), globalMap.get("lang"))){
((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", (Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable"));
}
							}
							globalMap.remove("billingInfoMap_loop");
						}

						// The raw billing_info text and the parsed list are dropped from the row,
						// and pageSize, pages, totalRecord and page are dropped from its
						// billingInfoTable. Each removal goes through MapUtils.remove, and its
						// result is stored back.
						globalMap.put("institutionMap_loop", MapUtils.remove((Map) globalMap.get("institutionMap_loop") , "billing_info"));
						globalMap.put("institutionMap_loop", MapUtils.remove((Map) globalMap.get("institutionMap_loop") , "billingInfoList"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "pageSize"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "pages"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "totalRecord"));
						((Map) globalMap.get("institutionMap_loop")).put("billingInfoTable", MapUtils.remove((Map) ((Map) globalMap.get("institutionMap_loop")).get("billingInfoTable") , "page"));

					}
					globalMap.remove("institutionMap_loop");
				}
			}
			//END GET INSTITUTION WITH CATEGORY



			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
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
	 * Builds the view data of a pending task. parentJSON gives the task header and detailJSON the
	 * institution fields, and JSON strings are parsed into lists. When detailJSON carries a
	 * non-empty oldInstitution, a newValue map with the same fields is built and both maps get a
	 * subheader key. Everything is then gathered into one data map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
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
			// copy values from VO to Map
			copyVOToMap(inputVO, globalMap);

			// deconstruct json values from parentJSON
			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJson.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJson.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJson.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJson.get("actionTypeName")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJson.get("actionTypeCode")));
				globalMap.put("actionBy", StringUtils.initObject(parentJson.get("actionBy")));
				globalMap.put("actionDate", StringUtils.initObject(parentJson.get("actionDate")));
				globalMap.put("successFlag", StringUtils.initObject(parentJson.get("successFlag")));
				globalMap.put("reason", StringUtils.initObject(parentJson.get("reason")));
			}

			// deconstruct json values from detailJSON
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("code", StringUtils.initObject(detailJson.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJson.get("name")));
				globalMap.put("channelJSON", StringUtils.initObject(detailJson.get("channelJSON")));
				globalMap.put("tenant", StringUtils.initObject(detailJson.get("tenant")));
				globalMap.put("category", StringUtils.initObject(detailJson.get("category")));
				globalMap.put("type", StringUtils.initObject(detailJson.get("type")));
				globalMap.put("sortOrder", IntegerUtils.initObject(detailJson.get("sortOrder")));
				globalMap.put("billAmountInquiry", StringUtils.initObject(detailJson.get("billAmountInquiry")));
				globalMap.put("billAmountCcy", StringUtils.initObject(detailJson.get("billAmountCcy")));
				globalMap.put("amountType", StringUtils.initObject(detailJson.get("amountType")));
				globalMap.put("amountTypeTmp", StringUtils.initObject(detailJson.get("amountTypeTmp")));
				globalMap.put("amountTypeSelectionTableJSON", StringUtils.initObject(detailJson.get("amountTypeSelectionTableJSON")));
				globalMap.put("chargesJSON", StringUtils.initObject(detailJson.get("chargesJSON")));
				globalMap.put("billingInfoTabsJSON", StringUtils.initObject(detailJson.get("billingInfoTabsJSON")));
				globalMap.put("defaultLanguage", StringUtils.initObject(detailJson.get("defaultLanguage")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJson.get("languagesJSON")));
				globalMap.put("channelDisplay", StringUtils.initObject(detailJson.get("channelDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
				globalMap.put("oldInstitution", (Map) detailJson.get("oldInstitution"));
				globalMap.put("categoryName", StringUtils.initObject(detailJson.get("categoryName")));
				globalMap.put("typeDisplay", StringUtils.initObject(detailJson.get("typeDisplay")));
				globalMap.put("billAmountInquiryDisplay", StringUtils.initObject(detailJson.get("billAmountInquiryDisplay")));
				globalMap.put("amountTypeDisplay", StringUtils.initObject(detailJson.get("amountTypeDisplay")));
				globalMap.put("deleteList", (List) detailJson.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJson.get("state")));
				globalMap.put("billAmountCcyDisplay", StringUtils.initObject(detailJson.get("billAmountCcyDisplay")));
			}

			// convert from json string to list of jsonobject
			globalMap.put("channel", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("channelJSON"))));

			// convert from json string to list of jsonobject
			globalMap.put("charges", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("chargesJSON"))));

			// convert from json string to list of jsonobject
			globalMap.put("billingInfoTabs", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoTabsJSON"))));

			// convert from json string to list of jsonobject
			globalMap.put("languages", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languagesJSON"))));

			// convert from json string to a jsonobject
			if (StringUtils.equals(globalMap.get("amountType"), "SELECT")) {
				// Only the SELECT type parses a selection table. For other types,
				// amountTypeSelectionTable is not set here and stays whatever the map already
				// held.
				globalMap.put("amountTypeSelectionTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("amountTypeSelectionTableJSON"))));
			}

			// build newValue and add the subheaders of newValue and oldInstitution
			if (globalMap.get("oldInstitution") != null && !((Map) globalMap.get("oldInstitution")).isEmpty()) {
				// newValue is created only when absent and takes the new field values gathered
				// above, including the parsed channel, charges, tab and language lists.
				Map newValue = (Map) globalMap.get("newValue");
				if (newValue == null) {
					newValue = new HashMap();
					globalMap.put("newValue", newValue);
				}
				newValue.put("code", StringUtils.initObject(globalMap.get("code")));
				newValue.put("name", StringUtils.initObject(globalMap.get("name")));
				newValue.put("channel", (List) globalMap.get("channel"));
				newValue.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
				newValue.put("category", StringUtils.initObject(globalMap.get("category")));
				newValue.put("type", StringUtils.initObject(globalMap.get("type")));
				newValue.put("sortOrder", IntegerUtils.initObject(globalMap.get("sortOrder")));
				newValue.put("billAmountInquiry", StringUtils.initObject(globalMap.get("billAmountInquiry")));
				newValue.put("billAmountCcy", StringUtils.initObject(globalMap.get("billAmountCcy")));
				newValue.put("amountType", StringUtils.initObject(globalMap.get("amountType")));
				newValue.put("amountTypeTmp", StringUtils.initObject(globalMap.get("amountTypeTmp")));
				newValue.put("amountTypeSelectionTable", (Map) globalMap.get("amountTypeSelectionTable"));
				newValue.put("charges", (List) globalMap.get("charges"));
				newValue.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));
				newValue.put("defaultLanguage", StringUtils.initObject(globalMap.get("defaultLanguage")));
				newValue.put("languages", (List) globalMap.get("languages"));
				newValue.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
				newValue.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
				newValue.put("categoryName", StringUtils.initObject(globalMap.get("categoryName")));
				newValue.put("typeDisplay", StringUtils.initObject(globalMap.get("typeDisplay")));
				newValue.put("billAmountInquiryDisplay", StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
				newValue.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")));
				newValue.put("billAmountCcyDisplay", StringUtils.initObject(globalMap.get("billAmountCcyDisplay")));

				// newValue2 is the same map as newValue, since that map was stored just above. The
				// subheader keys lang.new.value and lang.old.value are written into newValue and
				// into the oldInstitution map taken from detailJSON.
				Map newValue2 = (Map) globalMap.get("newValue");
				if (newValue2 == null) {
					newValue2 = new HashMap();
					globalMap.put("newValue", newValue2);
				}
				newValue2.put("subheader", StringUtils.initObject("lang.new.value"));

				Map oldInstitution = (Map) globalMap.get("oldInstitution");
				if (oldInstitution == null) {
					oldInstitution = new HashMap();
					globalMap.put("oldInstitution", oldInstitution);
				}
				oldInstitution.put("subheader", StringUtils.initObject("lang.old.value"));
			}

			// reconstruct data from existing value of new keys in globalMap
			Map dataMap = (Map) globalMap.get("data");
			// data is filled on every call, also when there is no oldInstitution. In that case
			// newValue is only what the map already held under that key, and oldValue is null or
			// the empty map from detailJSON.
			if (dataMap == null) {
				dataMap = new HashMap();
				globalMap.put("data", dataMap);
			}
			dataMap.put("code", StringUtils.initObject(globalMap.get("code")));
			dataMap.put("name", StringUtils.initObject(globalMap.get("name")));
			dataMap.put("channel", (List) globalMap.get("channel"));
			dataMap.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
			dataMap.put("category", StringUtils.initObject(globalMap.get("category")));
			dataMap.put("type", StringUtils.initObject(globalMap.get("type")));
			dataMap.put("sortOrder", IntegerUtils.initObject(globalMap.get("sortOrder")));
			dataMap.put("billAmountInquiry", StringUtils.initObject(globalMap.get("billAmountInquiry")));
			dataMap.put("billAmountCcy", StringUtils.initObject(globalMap.get("billAmountCcy")));
			dataMap.put("amountType", StringUtils.initObject(globalMap.get("amountType")));
			dataMap.put("amountTypeTmp", StringUtils.initObject(globalMap.get("amountTypeTmp")));
			dataMap.put("amountTypeSelectionTable", (Map) globalMap.get("amountTypeSelectionTable"));
			dataMap.put("charges", (List) globalMap.get("charges"));
			dataMap.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));
			dataMap.put("defaultLanguage", StringUtils.initObject(globalMap.get("defaultLanguage")));
			dataMap.put("languages", (List) globalMap.get("languages"));
			dataMap.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
			dataMap.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			dataMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			dataMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			dataMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			dataMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			dataMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			dataMap.put("newValue", (Map) globalMap.get("newValue"));
			dataMap.put("oldValue", (Map) globalMap.get("oldInstitution"));
			dataMap.put("categoryName", StringUtils.initObject(globalMap.get("categoryName")));
			dataMap.put("typeDisplay", StringUtils.initObject(globalMap.get("typeDisplay")));
			dataMap.put("billAmountInquiryDisplay", StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
			dataMap.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")));
			dataMap.put("deleteList", (List) globalMap.get("deleteList"));
			dataMap.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
			dataMap.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			dataMap.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			dataMap.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			dataMap.put("reason", StringUtils.initObject(globalMap.get("reason")));
			dataMap.put("state", StringUtils.initObject(globalMap.get("state")));
			dataMap.put("billAmountCcyDisplay", StringUtils.initObject(globalMap.get("billAmountCcyDisplay")));

			// copy values from Map to VO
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
	 * Builds amountTypeDisplay from amountType and a chosen option code. FIX looks
	 * amountTypeFixOption up in the fixed droplist and gives Fix - followed by its text. SELECT
	 * gives User Selection. INPUT looks amountTypeInputOption up in the user-input droplist and
	 * gives User Input - followed by its text. Any other value leaves the empty string.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ShowTextDroplistAmountTypeOutput showTextDroplistAmountType(ShowTextDroplistAmountTypeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ShowTextDroplistAmountTypeOutput outputVO = new ShowTextDroplistAmountTypeOutput();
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
			// copy values from VO to Map
			copyVOToMap(inputVO, globalMap);

			// set value for srcKey/destKey
			globalMap.put("amountTypeDisplay", StringUtils.initObject(""));

			// logic: will find the display value from droplist with specific key value
			if (StringUtils.equals(globalMap.get("amountType"), "FIX")) {

				// call service to get list data from droplist
				globalMap.putAll(baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeFix(globalMap));

				// find display value of a code from a droplist data
				globalMap.putAll(baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist(globalMap));

				// set value for srcKey/destKey
				if (globalMap.get("amountTypeOptionDisplay") == null) {
					// A lookup with no result leaves Fix - with nothing after it. With
					// amountTypeFixOption FULL_AMT_PER_BILL and a lookup returning Full Amount Per
					// Bill, the display is Fix - Full Amount Per Bill.
					globalMap.put("amountTypeOptionDisplay", StringUtils.initObject(""));
				}

				// logic: String concat with the existing string - srcKeyValue
				globalMap.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")).concat("Fix - "));
				globalMap.put("amountTypeDisplay", ((String) globalMap.get("amountTypeDisplay")).concat(StringUtils.initObject(globalMap.get("amountTypeOptionDisplay"))));
			} else if (StringUtils.equals(globalMap.get("amountType"), "SELECT")) {

				// logic: display string
				globalMap.put("amountTypeDisplay", StringUtils.initObject("User Selection"));
			} else if (StringUtils.equals(globalMap.get("amountType"), "INPUT")) {

				// call service to get list data from droplist
				globalMap.putAll(baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeUserInput(globalMap));

				// find display value of a code from a droplist data
				globalMap.putAll(baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist2(globalMap));

				// set value for srcKey/destKey
				if (globalMap.get("amountTypeOptionDisplay") == null) {
					// The same defaulting applies here. With amountTypeInputOption ANY and a
					// lookup returning Any Payment, the display is User Input - Any Payment.
					globalMap.put("amountTypeOptionDisplay", StringUtils.initObject(""));
				}

				// logic: String concat with the existing string - srcKeyValue
				globalMap.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")).concat("User Input - "));
				globalMap.put("amountTypeDisplay", ((String) globalMap.get("amountTypeDisplay")).concat(StringUtils.initObject(globalMap.get("amountTypeOptionDisplay"))));
			}

			// copy values from Map to VO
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
	 * Deletes every institution listed in detailJSON.deleteList, recording parentJSON.createdBy as
	 * updatedBy. Each entry is exposed as deleteMap_loop for the DAO calls, and for each entry the
	 * channel delete runs before the institution delete. The last institution delete leaves
	 * isSuccess Y and the deleted message in the map; an empty list deletes nothing and ends with
	 * status Y.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiInstitutionOutput deleteMultiInstitution(DeleteMultiInstitutionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DeleteMultiInstitutionOutput outputVO = new DeleteMultiInstitutionOutput();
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
			// copy values from VO to Map
			copyVOToMap(inputVO, globalMap);

			// deconstruct json values from parentJSON
			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			// deconstruct json values from detailJSON
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("deleteList", (List) detailJson.get("deleteList"));
			}

			// loop over the list, exposing each entry as the temporary variable "deleteMap_loop"
			List deleteList = (List) globalMap.get("deleteList");
			if (deleteList != null && deleteList.size() > 0) {
				for (int cnt = 0; cnt < deleteList.size(); cnt++) {
					Map deleteMap = (Map) deleteList.get(cnt);
					globalMap.put("deleteMap_loop", deleteMap);
					baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(globalMap);
					baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(globalMap);
				}
				globalMap.remove("deleteMap_loop");
			}

			// copy values from Map to VO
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
	 * Returns every institution the DAO yields for the working map under data, with no reshaping.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDroplistInstitutionOutput getDroplistInstitution(GetDroplistInstitutionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDroplistInstitutionOutput outputVO = new GetDroplistInstitutionOutput();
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
			// copy values from VO to Map
			copyVOToMap(inputVO, globalMap);

			// call service
			globalMap.put("data", baseGetDroplistInstitutionGetAllInstitution(globalMap));

			// copy values from Map to VO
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
	 * Adds a blank row to each billing tab and renumbers row codes. For a tab with a table,
	 * existing rows get code key-index and a new row key-size is appended. A tab without a table
	 * gets a new table holding one disabled row, key-0. The changed tabs are returned in order
	 * under newBillingInfoTabs.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public AddBillingInfoTableOutput addBillingInfoTable(AddBillingInfoTableInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AddBillingInfoTableOutput outputVO = new AddBillingInfoTableOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			List newBillingInfoTabs = new ArrayList();
			globalMap.put("newBillingInfoTabs",newBillingInfoTabs);
			List billingInfoTabs = (List)globalMap.get("billingInfoTabs");
			if (billingInfoTabs != null && billingInfoTabs.size() > 0){
				for (int i=0;i < billingInfoTabs.size();i++){
					Map billingInfoMap = (Map)billingInfoTabs.get(i);
					globalMap.put("billingInfoMap_loop",billingInfoMap);
					// loopKey is the tab's key and becomes the prefix of every row code in this
					// tab.
					globalMap.put("loopKey",StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key")));
					if(billingInfoMap.get("billingInfoTable") != null){
						Map tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
						if(tmpMap != null){
							globalMap.put("dataList",(List)tmpMap.get("data"));
						}
						List tmpDataList = new ArrayList();
						globalMap.put("tmpDataList",tmpDataList);
						// tmpIndex counts rows from 0. With key en and two rows, the rows get
						// codes en-0 and en-1, overwriting earlier codes in the row maps
						// themselves.
						globalMap.put("tmpIndex",IntegerUtils.initObject(0));
						List dataList = (List)globalMap.get("dataList");
						if (dataList != null && dataList.size() > 0){
							for (int j=0;j < dataList.size();j++){
								Map dataMap = (Map)dataList.get(j);
								globalMap.put("dataMap_loop",dataMap);
								globalMap.put("tmpNewId","".concat(StringUtils.initObject(globalMap.get("loopKey"))));
								globalMap.put("tmpNewId",((String)globalMap.get("tmpNewId")).concat("-"));
								globalMap.put("tmpNewId",((String)globalMap.get("tmpNewId")).concat(StringUtils.initObject(globalMap.get("tmpIndex"))));
								((Map) globalMap.get("dataMap_loop")).put("code", StringUtils.initObject(globalMap.get("tmpNewId")));
								List tmpList = (List)globalMap.get("tmpDataList");
								if (tmpList == null){
									tmpList = new ArrayList();
									globalMap.put("tmpDataList",tmpList);
								}
								tmpList.add(globalMap.get("dataMap_loop"));
								globalMap.put("tmpIndex",IntegerUtils.initObject(globalMap.get("tmpIndex")).intValue() + 1);
							}
							globalMap.remove("dataMap_loop");
						}
						globalMap.put("dataList",(List)globalMap.get("tmpDataList"));
						globalMap.put("newId",StringUtils.initObject(""));
						// dataListSize is the number of existing rows. It is also stored on the
						// tab, where it stays in the output, and it is the number used in the new
						// row's code and _id. For key en with two rows, the new row has code en-2
						// and _id 2.
						globalMap.put("dataListSize",((List) globalMap.get("dataList")).size());
						((Map) globalMap.get("billingInfoMap_loop")).put("dataListSize", IntegerUtils.initObject(globalMap.get("dataListSize")));
						globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
						globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
						globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("dataListSize"))));
						Map newMap = new HashMap();
						globalMap.put("newMap",newMap);
						newMap.put("code", StringUtils.initObject(globalMap.get("newId")));
						newMap.put("_id", StringUtils.initObject(globalMap.get("dataListSize")));
						newMap.put("displayName", StringUtils.initObject(""));
						newMap.put("format", StringUtils.initObject(""));
						newMap.put("disclaimer", StringUtils.initObject(""));
						newMap.put("optional", BooleanUtils.initObject("false"));
						// A tab that had no rows gets its new row disabled, the same rule as
						// addEmptyMapToList. A tab with rows gets an enabled blank row.
						if (IntegerUtils.equals(billingInfoMap.get("dataListSize"),Integer.valueOf(0))){
							Map tmpAnotherMap = (Map)globalMap.get("newMap");
							if (tmpAnotherMap == null){
								tmpAnotherMap = new HashMap();
								globalMap.put("newMap",tmpAnotherMap);
							}
							tmpAnotherMap.put("isDisabled", BooleanUtils.initObject("true"));
						}
						List tmpList = (List)globalMap.get("dataList");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("dataList",tmpList);
						}
						tmpList.add(globalMap.get("newMap"));
						// The row list, with the blank row last, replaces data in the tab's
						// existing table map.
						tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
						if (tmpMap == null){
							tmpMap = new HashMap();
							((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable",tmpMap);
						}
						tmpMap.put("data", (List)globalMap.get("dataList"));
					} else {
						// A tab without a table always ends with exactly one row, code key-0 and
						// _id 0, disabled because no other row exists.
						List dataList = new ArrayList();
						globalMap.put("dataList",dataList);
						globalMap.put("newId",StringUtils.initObject(""));
						globalMap.put("dataListSize",((List) globalMap.get("dataList")).size());
						globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
						globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
						globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("dataListSize"))));
						Map newMap = new HashMap();
						globalMap.put("newMap",newMap);
						newMap.put("code", StringUtils.initObject(globalMap.get("newId")));
						newMap.put("_id", StringUtils.initObject(globalMap.get("dataListSize")));
						newMap.put("displayName", StringUtils.initObject(""));
						newMap.put("format", StringUtils.initObject(""));
						newMap.put("disclaimer", StringUtils.initObject(""));
						newMap.put("optional", BooleanUtils.initObject("false"));
						newMap.put("isDisabled", BooleanUtils.initObject("true"));
						List tmpList = (List)globalMap.get("dataList");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("dataList",tmpList);
						}
						tmpList.add(globalMap.get("newMap"));
						Map newBillingInfoTable = new HashMap();
						globalMap.put("newBillingInfoTable",newBillingInfoTable);
						newBillingInfoTable.put("data", (List)globalMap.get("dataList"));
						((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable", (Map)globalMap.get("newBillingInfoTable"));
					}
				
					// Every tab is added to the result, changed or not, and the result holds the
					// same tab maps as the billingInfoTabs list.
					List tmpList = (List)globalMap.get("newBillingInfoTabs");
					if (tmpList == null){
						tmpList = new ArrayList();
						globalMap.put("newBillingInfoTabs",tmpList);
					}
					tmpList.add(globalMap.get("billingInfoMap_loop"));
				}
				globalMap.remove("billingInfoMap_loop");
			}
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/**
	 * Removes the selected rows from every billing tab. listId holds the _id values of rows to
	 * remove and must be non-empty, or lang.please.select.one.data comes back as an N result. Kept
	 * rows get new codes key-0, key-1 and so on, and selections are cleared.
	 * replaceIdBillingInfoTabs then renumbers the _id values before the tabs are returned under
	 * newBillingInfoTabs.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public RemoveBillingInfoTableOutput removeBillingInfoTable(RemoveBillingInfoTableInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RemoveBillingInfoTableOutput outputVO = new RemoveBillingInfoTableOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			if(globalMap.get("listId") != null && ((List)globalMap.get("listId")).size() != 0){
				List emptyList = new ArrayList();
				globalMap.put("emptyList",emptyList);
				List newBillingInfoTabs = new ArrayList();
				globalMap.put("newBillingInfoTabs",newBillingInfoTabs);
				List billingInfoTabs = (List)globalMap.get("billingInfoTabs");
				if (billingInfoTabs != null && billingInfoTabs.size() > 0){
					for (int i=0;i < billingInfoTabs.size();i++){
						Map billingInfoMap = (Map)billingInfoTabs.get(i);
						globalMap.put("billingInfoMap_loop",billingInfoMap);
						if(billingInfoMap.get("billingInfoTable") != null){
							Map tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
							if(tmpMap != null){
								globalMap.put("dataList",(List)tmpMap.get("data"));
							}
							List newDataList = new ArrayList();
							globalMap.put("newDataList",newDataList);
							globalMap.put("counter",IntegerUtils.initObject(0));
							List dataList = (List)globalMap.get("dataList");
							if (dataList != null && dataList.size() > 0){
								for (int j=0;j < dataList.size();j++){
									Map loopDataMap = (Map)dataList.get(j);
									// listId is written onto each row and checked with contains,
									// which compares with equals. An _id stored as text therefore
									// does not match the same number given as an integer.
									// Afterwards the row's listId is replaced by the shared empty
									// list, so every row keeps a listId key.
									globalMap.put("loopDataMap_loop",loopDataMap);
									((Map) globalMap.get("loopDataMap_loop")).put("listId", (List)globalMap.get("listId"));
									if(!((List)loopDataMap.get("listId")).contains(((Map)globalMap.get("loopDataMap_loop")).get("_id"))){
										// Kept rows are numbered by counter, not by their old
										// position. For rows with _id 0, 1 and 2 under key en,
										// removing the middle one leaves rows coded en-0 and en-1,
										// and the later renumbering gives them _id 0 and 1.
										globalMap.put("newId",StringUtils.initObject(""));
										globalMap.put("newId",StringUtils.initObject(globalMap.get("newId")).concat(StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("key"))));
										globalMap.put("newId",((String)globalMap.get("newId")).concat("-"));
										globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("counter"))));
										((Map) globalMap.get("loopDataMap_loop")).put("code", StringUtils.initObject(globalMap.get("newId")));
										List tmpList = (List)globalMap.get("newDataList");
										if (tmpList == null){
											tmpList = new ArrayList();
											globalMap.put("newDataList",tmpList);
										}
										tmpList.add(globalMap.get("loopDataMap_loop"));
										globalMap.put("counter",IntegerUtils.initObject(globalMap.get("counter")).intValue() + 1);
									}
									((Map) globalMap.get("loopDataMap_loop")).put("listId", (List)globalMap.get("emptyList"));
								}
								globalMap.remove("loopDataMap_loop");
							}
							tmpMap = (Map)((Map)globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
							if (tmpMap == null){
								tmpMap = new HashMap();
								((Map) globalMap.get("billingInfoMap_loop")).put("billingInfoTable",tmpMap);
							}
							// The tab's table gets the kept rows as data. selection and
							// selectionData both point to the same empty list, which is shared by
							// every tab.
							tmpMap.put("data", (List)globalMap.get("newDataList"));
							tmpMap.put("selection", (List)globalMap.get("emptyList"));
							tmpMap.put("selectionData", (List)globalMap.get("emptyList"));
						}
					
						// Tabs without a table pass through unchanged but are still included in
						// the result.
						List tmpList = (List)globalMap.get("newBillingInfoTabs");
						if (tmpList == null){
							tmpList = new ArrayList();
							globalMap.put("newBillingInfoTabs",tmpList);
						}
						tmpList.add(globalMap.get("billingInfoMap_loop"));
					}
					globalMap.remove("billingInfoMap_loop");
				}
				// The renumbering is applied to newBillingInfoTabs, and its result replaces that
				// key before the copy to the output.
				globalMap.putAll(baseRemoveBillingInfoTableCallReplaceIdBillingInfoTabs(globalMap));
				copyMapToVO(globalMap,outputVO);
			} else {
				throw new CommonException("lang.please.select.one.data");
			}
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/**
	 * Takes an id such as en-3 and returns newId as a hyphen followed by the piece
	 * ListUtils.getObject gives for index 1 of the split. If the split yields en and 3 and index 1
	 * picks the second piece, newId is -3.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public RemoveLangCodeIdOutput removeLangCodeId(RemoveLangCodeIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		RemoveLangCodeIdOutput outputVO = new RemoveLangCodeIdOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			globalMap.put("arrayId",StringUtils.split(StringUtils.initObject(globalMap.get("id")),"-"));
			globalMap.put("tmpId",ListUtils.getObject((List)globalMap.get("arrayId"),1));
			globalMap.put("newId","".concat("-"));
			globalMap.put("newId",((String)globalMap.get("newId")).concat(StringUtils.initObject(globalMap.get("tmpId"))));
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/**
	 * Returns the DAO result for the working map under data, unchanged.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@Override
	public GetInstitutionDroplistByCategoryTypeAndChannelOutput getInstitutionDroplistByCategoryTypeAndChannel(GetInstitutionDroplistByCategoryTypeAndChannelInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetInstitutionDroplistByCategoryTypeAndChannelOutput outputVO = new GetInstitutionDroplistByCategoryTypeAndChannelOutput();
		// VALIDATE REQUEST
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO,globalMap);
			globalMap.put("data",baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(globalMap));
			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){ outputVO.setIsSuccess("Y"); outputVO.setMessage((String)globalMap.get("message")); }
		}  catch (Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/**
	 * Builds one report record for an institution. Each billing tab in billingInfoTable becomes a
	 * title with a dataList of rows reduced to optional, disclaimer, displayName and format. The
	 * record then gathers the display fields, charges, the reduced tabs and audit fields into
	 * tempResult, which is appended to result.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructDetailReportOutput constructDetailReport(ConstructDetailReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructDetailReportOutput outputVO = new ConstructDetailReportOutput();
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
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			//List <billingInfoTableResult>
			List billingInfoTableResult = (List)globalMap.get("billingInfoTableResult");
			// billingInfoTableResult starts as a new list on every call, so tabs from an earlier
			// use of the same working map are not carried over.
			billingInfoTableResult = new ArrayList();
			// put the billingInfoTableResult to map
			globalMap.put("billingInfoTableResult",billingInfoTableResult);
		
		List billingInfoList = (List)globalMap.get("billingInfoTable");
		if(billingInfoList!=null && billingInfoList.size()>0){
			for(int billingInfoIndex=0 ; billingInfoIndex<billingInfoList.size();billingInfoIndex++){
				Map billingInfoMap=(Map)billingInfoList.get(billingInfoIndex);
				globalMap.put("bilInfoMap_loop",billingInfoMap);
		
				//billingInfoContent: Map
				Map billingInfoContent = (Map)globalMap.get("billingInfoContent");
				// billingInfoContent and dataList are replaced with new objects for each tab, so
				// each tab's entry owns its own row list.
				billingInfoContent = new HashMap();
				// put the billingInfoContent to map
				globalMap.put("billingInfoContent",billingInfoContent);
		
				//List <dataList>
				List dataList = (List)globalMap.get("dataList");
				dataList = new ArrayList();
				// put the dataList to map
				globalMap.put("dataList",dataList);
		
				// isFound, the tab's table and its title are lifted to top-level keys. Only title
				// and the table's data feed the output; isFound is logged.
				globalMap.put("isFound",BooleanUtils.initObject(((Map)globalMap.get("bilInfoMap_loop")).get("isFound")));
		
				globalMap.put("billInfoTable",(Map)((Map)globalMap.get("bilInfoMap_loop")).get("billingInfoTable"));
				globalMap.put("title",StringUtils.initObject(((Map)globalMap.get("bilInfoMap_loop")).get("title")));
		
				// These info lines, and the ones below, print each tab's values on every call,
				// outside any debug check.
				logger.info("=============="+"isFound"+"=============="+StringUtils.convertToString(globalMap.get("isFound")));
				logger.info("=============="+"billInfoTable"+"=============="+StringUtils.convertToString(globalMap.get("billInfoTable")));
				logger.info("=============="+"title"+"=============="+StringUtils.convertToString(globalMap.get("title")));
		
				Map billInfoTable = (Map)globalMap.get("billInfoTable");
				
				if(billInfoTable!=null){
					globalMap.put("data",(List)billInfoTable.get("data"));
				}
				logger.info("=============="+"data"+"=============="+StringUtils.convertToString(globalMap.get("data")));
		
				List insideDataList = (List)globalMap.get("data");
				if(insideDataList!=null&&insideDataList.size()>0){
					for(int insideDataIndex=0 ; insideDataIndex<insideDataList.size();insideDataIndex++){
						Map insideDataMap=(Map)insideDataList.get(insideDataIndex);
						globalMap.put("insideData_loop",insideDataMap);
		
						globalMap.put("disclaimer",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("disclaimer")));
						globalMap.put("displayName",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("displayName")));
						globalMap.put("format",StringUtils.initObject(((Map)globalMap.get("insideData_loop")).get("format")));
						globalMap.put("optional",BooleanUtils.initObject(((Map)globalMap.get("insideData_loop")).get("optional")));
		
						//tempMap: Map
						Map tempMap = (Map)globalMap.get("tempMap");
						// A fresh tempMap for each row keeps every reduced row a separate object
						// in dataList.
						tempMap = new HashMap();
						// put the tempMap to map
						globalMap.put("tempMap",tempMap);
		
						logger.info("=============="+"disclaimer"+"=============="+StringUtils.convertToString(globalMap.get("disclaimer")));
						logger.info("=============="+"format"+"=============="+StringUtils.convertToString(globalMap.get("format")));
						logger.info("=============="+"displayName"+"=============="+StringUtils.convertToString(globalMap.get("displayName")));
		tempMap=(Map)globalMap.get("tempMap");
		if(tempMap==null){
		tempMap=new HashMap();
		globalMap.put("tempMap",tempMap);
		}
							tempMap.put("optional",BooleanUtils.initObject(globalMap.get("optional")));
		tempMap.put("disclaimer",StringUtils.initObject(globalMap.get("disclaimer")));
		tempMap.put("displayName",StringUtils.initObject(globalMap.get("displayName")));
		tempMap.put("format",StringUtils.initObject(globalMap.get("format")));
					
					 logger.info("=============="+"tempMap"+"=============="+StringUtils.convertToString(globalMap.get("tempMap")));
		dataList=(List)globalMap.get("dataList");
		if(dataList==null){
		dataList=new ArrayList();
		globalMap.put("dataList",dataList);
		}
							dataList.add(globalMap.get("tempMap"));
		
					 logger.info("=============="+"dataList"+"=============="+StringUtils.convertToString(globalMap.get("dataList")));
		
					}
					globalMap.remove("insideData_loop");
				}
		
		billingInfoContent=(Map)globalMap.get("billingInfoContent");
		if(billingInfoContent==null){
		billingInfoContent=new HashMap();
		globalMap.put("billingInfoContent",billingInfoContent);
		}
							billingInfoContent.put("title",StringUtils.initObject(globalMap.get("title")));
		billingInfoContent.put("dataList",(List)globalMap.get("dataList"));
					
					 logger.info("=============="+"billingInfoContent"+"=============="+StringUtils.convertToString(globalMap.get("billingInfoContent")));
		billingInfoTableResult=(List)globalMap.get("billingInfoTableResult");
		if(billingInfoTableResult==null){
		billingInfoTableResult=new ArrayList();
		globalMap.put("billingInfoTableResult",billingInfoTableResult);
		}
							billingInfoTableResult.add(globalMap.get("billingInfoContent"));
		
					 logger.info("=============="+"billingInfoTableResult"+"=============="+StringUtils.convertToString(globalMap.get("billingInfoTableResult")));
		
			}
		globalMap.remove("bilInfoMap_loop");
		}
}
{
// A sortOrderString, when given, replaces sortOrder, so the record shows that text form.
if(globalMap.get("sortOrderString")!=null){
globalMap.put("sortOrder",StringUtils.initObject(globalMap.get("sortOrderString")));
}
}
{
		// tempResult is reused if the working map already holds one, and result grows by one entry
		// per call. The report helpers read result as the list of records.
		Map tempResult=(Map)globalMap.get("tempResult");
		if(tempResult==null){
		tempResult=new HashMap();
		globalMap.put("tempResult",tempResult);
		}
							tempResult.put("code",StringUtils.initObject(globalMap.get("code")));
		tempResult.put("name",StringUtils.initObject(globalMap.get("name")));
		tempResult.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay")));
		tempResult.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
		tempResult.put("categoryName",StringUtils.initObject(globalMap.get("categoryName")));
		tempResult.put("typeDisplay",StringUtils.initObject(globalMap.get("typeDisplay")));
		tempResult.put("sortOrder",StringUtils.initObject(globalMap.get("sortOrder")));
		tempResult.put("billAmountInquiryDisplay",StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		tempResult.put("billAmountCcy",StringUtils.initObject(globalMap.get("billAmountCcy")));
		tempResult.put("amountTypeDisplay",StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		tempResult.put("charges", (List)globalMap.get("charges"));
		tempResult.put("billingInfoTable",(List)globalMap.get("billingInfoTableResult"));
		// amountTypeSelectionTable must be a List or absent here. A Map under that key makes the
		// cast throw and the call return N.
		tempResult.put("amountTypeSelectionTable", (List)globalMap.get("amountTypeSelectionTable"));
		tempResult.put("updatedBy",StringUtils.initObject(globalMap.get("updatedBy")));
		tempResult.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		tempResult.put("createdDateDisplay",StringUtils.initObject(globalMap.get("createdDateDisplay")));
		tempResult.put("updatedDateDisplay",StringUtils.initObject(globalMap.get("updatedDateDisplay")));
		tempResult.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
		tempResult.put("pageType",StringUtils.initObject(globalMap.get("pageType")));
		tempResult.put("message",StringUtils.initObject(globalMap.get("message")));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("tempResult"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Runs getSearchInstitution with the code, name, tenant, instCategory and channel in the
	 * working map. It then stamps title1 to title5 from additionalMap onto every row of
	 * searchResult, so each row carries the report headings.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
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
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			// The helper returns structure and searchResult from the search and also writes the
			// inner status and message into this working map.
			Map baseConstructSearchReportCallGetSearchInstitutionMap = baseConstructSearchReportCallGetSearchInstitution(globalMap);
			globalMap.putAll(baseConstructSearchReportCallGetSearchInstitutionMap);
							
							Map additionalMap = (Map)globalMap.get("additionalMap");
					//Map代表的结构转换成属性
		if(additionalMap!=null){
			globalMap.put("title1",StringUtils.initObject(additionalMap.get("title1")));
			globalMap.put("title2",StringUtils.initObject(additionalMap.get("title2")));
			globalMap.put("title3",StringUtils.initObject(additionalMap.get("title3")));
			globalMap.put("title4",StringUtils.initObject(additionalMap.get("title4")));
			globalMap.put("title5",StringUtils.initObject(additionalMap.get("title5")));
			
									}
							
		}
{
//searchResult:mapping from data 
List searchResult = (List)globalMap.get("searchResult");
// Rows are changed in place. When additionalMap is absent, the titles are whatever the working map
// held under title1 to title5.
if(searchResult!=null && searchResult.size()>0){
for(int searchResultIndex=0 ; searchResultIndex<searchResult.size();searchResultIndex++){
	Map searchResultMap=(Map)searchResult.get(searchResultIndex);
	globalMap.put("tempData_loop",searchResultMap);
	
	((Map)globalMap.get("tempData_loop")).put("title1",StringUtils.initObject(globalMap.get("title1")));
	((Map)globalMap.get("tempData_loop")).put("title2",StringUtils.initObject(globalMap.get("title2")));
	((Map)globalMap.get("tempData_loop")).put("title3",StringUtils.initObject(globalMap.get("title3")));
	((Map)globalMap.get("tempData_loop")).put("title4",StringUtils.initObject(globalMap.get("title4")));
	((Map)globalMap.get("tempData_loop")).put("title5",StringUtils.initObject(globalMap.get("title5")));
	
}
globalMap.remove("tempData_loop");
}
}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Wraps iconMessage and inputTable into one resultMap and appends it to result, with no other
	 * processing. A resultMap already in the working map is reused.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructDeleteListingReportOutput constructDeleteListingReport(ConstructDeleteListingReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructDeleteListingReportOutput outputVO = new ConstructDeleteListingReportOutput();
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
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
		Map resultMap=(Map)globalMap.get("resultMap");
		if(resultMap==null){
		resultMap=new HashMap();
		globalMap.put("resultMap",resultMap);
		}
							resultMap.put("iconMessage",StringUtils.initObject(globalMap.get("iconMessage")));
		resultMap.put("inputTable", (List)globalMap.get("inputTable"));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("resultMap"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds the pending-task change report. The oldValue fields are flattened into the working
	 * map and turned into report records by constructDetailReport, each tagged lang.old.value with
	 * the action name. When newValue exists, its fields go through the same step and are tagged
	 * lang.new.value. The combined list goes into resultMap with the task header fields.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructPTDetailReportOutput constructPTDetailReport(ConstructPTDetailReportInput inputVO , Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructPTDetailReportOutput outputVO = new ConstructPTDetailReportOutput();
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
			//1.copy inputVO to Map; 
			copyVOToMap(inputVO,globalMap);
{
			// The flattened keys are the ones the report helper reads. billingInfoTabs from
			// oldValue is stored as billingInfoTable, the name the helper passes on.
			Map oldValue = (Map)globalMap.get("oldValue");
			
			
					//Map代表的结构转换成属性
		if(oldValue!=null){
			globalMap.put("code",StringUtils.initObject(oldValue.get("code")));
			globalMap.put("name",StringUtils.initObject(oldValue.get("name")));
			globalMap.put("channelDisplay",StringUtils.initObject(oldValue.get("channelDisplay")));
			globalMap.put("tenantDisplay",StringUtils.initObject(oldValue.get("tenantDisplay")));
			globalMap.put("categoryName",StringUtils.initObject(oldValue.get("categoryName")));
			globalMap.put("typeDisplay",StringUtils.initObject(oldValue.get("typeDisplay")));
			globalMap.put("billAmountInquiry",StringUtils.initObject(oldValue.get("billAmountInquiry")));
			globalMap.put("billAmountCcy",StringUtils.initObject(oldValue.get("billAmountCcy")));
			globalMap.put("amountTypeDisplay",StringUtils.initObject(oldValue.get("amountTypeDisplay")));
			//Map里的list转换成属性
			globalMap.put("billingInfoTable",(List)oldValue.get("billingInfoTabs"));			
			//Map里的list转换成属性
			globalMap.put("amountTypeSelectionTable",(List)oldValue.get("amountTypeSelectionTable"));			
			//Map里的list转换成属性
			globalMap.put("charges",(List)oldValue.get("charges"));			
			globalMap.put("sortOrder",IntegerUtils.initObject(oldValue.get("sortOrder")));
			
		}
		
		}
{
			// The helper returns the report records built from the old fields under oldValues.
			Map baseConstructPTDetailReportConstructOldValueMap = baseConstructPTDetailReportConstructOldValue(globalMap);
			globalMap.putAll(baseConstructPTDetailReportConstructOldValueMap);
					//List代表的结构转换成属性
		List oldValueList = (List)globalMap.get("oldValues");		
		if(oldValueList!=null && oldValueList.size()>0){
			for(int oldValueIndex=0 ; oldValueIndex<oldValueList.size();oldValueIndex++){
				Map oldValueMap=(Map)oldValueList.get(oldValueIndex);
				globalMap.put("oldMap_loop",oldValueMap);
			((Map)globalMap.get("oldMap_loop")).put("valueType",StringUtils.initObject("lang.old.value"));
			((Map)globalMap.get("oldMap_loop")).put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		}
		globalMap.remove("oldMap_loop");
		}
		
		// newValue is read here as a Map. The helper further down replaces it in the working map
		// with the List of new records, so this map must be read first.
		if(globalMap.get("newValue")!=null){
			
						Map newValue = (Map)globalMap.get("newValue");
					//Map代表的结构转换成属性
		if(newValue!=null){
			// Every flattened key is set again from newValue, so the new records are built from
			// newValue's fields rather than from the old ones.
			globalMap.put("code",StringUtils.initObject(newValue.get("code")));
			globalMap.put("name",StringUtils.initObject(newValue.get("name")));
			globalMap.put("channelDisplay",StringUtils.initObject(newValue.get("channelDisplay")));
			globalMap.put("tenantDisplay",StringUtils.initObject(newValue.get("tenantDisplay")));
			globalMap.put("categoryName",StringUtils.initObject(newValue.get("categoryName")));
			globalMap.put("typeDisplay",StringUtils.initObject(newValue.get("typeDisplay")));
			globalMap.put("billAmountInquiry",StringUtils.initObject(newValue.get("billAmountInquiry")));
			globalMap.put("billAmountCcy",StringUtils.initObject(newValue.get("billAmountCcy")));
			globalMap.put("amountTypeDisplay",StringUtils.initObject(newValue.get("amountTypeDisplay")));
			globalMap.put("sortOrder",IntegerUtils.initObject(newValue.get("sortOrder")));
			//Map里的list转换成属性
			globalMap.put("billingInfoTable",(List)newValue.get("billingInfoTabs"));			
			//Map里的list转换成属性
			globalMap.put("charges",(List)newValue.get("charges"));			
			//Map里的list转换成属性
			globalMap.put("amountTypeSelectionTable",(List)newValue.get("amountTypeSelectionTable"));			
			}
			
			Map baseConstructPTDetailReportConstructNewValueMap = baseConstructPTDetailReportConstructNewValue(globalMap);
			globalMap.putAll(baseConstructPTDetailReportConstructNewValueMap);
					//List代表的结构转换成属性
		List newValueList = (List)globalMap.get("newValue");		
		if(newValueList!=null && newValueList.size()>0){
			for(int newValueIndex=0 ; newValueIndex<newValueList.size();newValueIndex++){
				Map newValueMap=(Map)newValueList.get(newValueIndex);
				globalMap.put("newMap_loop",newValueMap);
			((Map)globalMap.get("newMap_loop")).put("valueType",StringUtils.initObject("lang.new.value"));
			
		}
		globalMap.remove("newMap_loop");
		}
		
			// ListUtils.addAll combines the old and new record lists, and the result replaces
			// oldValues, which resultMap reports.
			globalMap.put("oldValues",ListUtils.addAll((List)globalMap.get("oldValues"),(List)globalMap.get("newValue")));
					
		}
		}
{
		Map resultMap=(Map)globalMap.get("resultMap");
		if(resultMap==null){
		resultMap=new HashMap();
		globalMap.put("resultMap",resultMap);
		}
							resultMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
		resultMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		resultMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
		// createdDate is converted with LongUtils. resultMap is reused if present, and result
		// gains one entry per call.
		resultMap.put("createdDate",LongUtils.initObject(globalMap.get("createdDate")));
		resultMap.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		resultMap.put("oldValues", (List)globalMap.get("oldValues"));
		resultMap.put("reason",StringUtils.initObject(globalMap.get("reason")));
		List result=(List)globalMap.get("result");
		if(result==null){
		result=new ArrayList();
		globalMap.put("result",result);
		}
							result.add(globalMap.get("resultMap"));
		
		}

			//4.copy Map to outputVO; 
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}	
	/**
	 * Flattens a detail data map back into the field names a pending task uses. type is read as
	 * instType, and amountTypeTmp is copied from amountTypeDisplay. amountTypeSelectionTableJSON
	 * and amountTypeDesc are both taken from amountTypeDesc, and billingInfoTabs is serialized
	 * into billingInfoTabsJSON.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDetailDataToDetailPTOutput convertDetailDataToDetailPT(ConvertDetailDataToDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertDetailDataToDetailPTOutput outputVO = new ConvertDetailDataToDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**convert detail data to detailPT**/
			{
				Map data = (Map)globalMap.get("data");
				if (data != null) {
					globalMap.put("code", StringUtils.initObject(data.get("code")));
					globalMap.put("name", StringUtils.initObject(data.get("name")));
					globalMap.put("channel", (List)(data.get("channel")));
					globalMap.put("tenant", StringUtils.initObject(data.get("tenant")));
					globalMap.put("category", StringUtils.initObject(data.get("category")));
					globalMap.put("instType", StringUtils.initObject(data.get("instType")));
					globalMap.put("sortOrder", StringUtils.initObject(data.get("sortOrder")));
					globalMap.put("billAmountInquiry", StringUtils.initObject(data.get("billAmountInquiry")));
					globalMap.put("billAmountCcy", StringUtils.initObject(data.get("billAmountCcy")));
					globalMap.put("amountType", StringUtils.initObject(data.get("amountType")));
					globalMap.put("amountTypeDisplay", StringUtils.initObject(data.get("amountTypeDisplay")));
					globalMap.put("amountTypeTmp", StringUtils.initObject(data.get("amountTypeDisplay")));
					globalMap.put("amountTypeSelectionTableJSON", StringUtils.initObject(data.get("amountTypeDesc")));
					globalMap.put("amountTypeDesc", StringUtils.initObject(data.get("amountTypeDesc")));
					globalMap.put("chargesJSON", StringUtils.initObject(data.get("chargesJSON")));
					globalMap.put("billingInfoTabs", (List)(data.get("billingInfoTabs")));
					globalMap.put("languagesJSON", StringUtils.initObject(data.get("languagesJSON")));
					globalMap.put("categoryName", StringUtils.initObject(data.get("categoryName")));
					globalMap.put("typeDisplay", StringUtils.initObject(data.get("typeDisplay")));
					globalMap.put("billAmountInquiryDisplay", StringUtils.initObject(data.get("billAmountInquiryDisplay")));
					globalMap.put("billAmountCcyDisplay", StringUtils.initObject(data.get("billAmountCcyDisplay")));
					globalMap.put("channelDisplay", StringUtils.initObject(data.get("channelDisplay")));
					globalMap.put("tenantDisplay", StringUtils.initObject(data.get("tenantDisplay")));
				}
				// The serialization runs even when data is absent, in which case
				// billingInfoTabsJSON is built from whatever billingInfoTabs the map already held.
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List) globalMap.get("billingInfoTabs")));
			}
			/**end - convert detail data to detailPT**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	 * Activity-log version of constructPTDetailReport. It builds the old and new records the same
	 * way, but resultMap reports activityDate, activityBy and success instead of createdDate and
	 * createdBy.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DetailActLogReportOutput detailActLogReport(DetailActLogReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailActLogReportOutput outputVO = new DetailActLogReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
				copyVOToMap(inputVO, globalMap); 
			{{
			/**detail activity log report : Old Value**/
			{
				Map oldValue = (Map)globalMap.get("oldValue");
				if (oldValue != null) {
					globalMap.put("code", StringUtils.initObject(oldValue.get("code")));
					globalMap.put("name", StringUtils.initObject(oldValue.get("name")));
					globalMap.put("channelDisplay", StringUtils.initObject(oldValue.get("channelDisplay")));
					globalMap.put("tenantDisplay", StringUtils.initObject(oldValue.get("tenantDisplay")));
					globalMap.put("categoryName", StringUtils.initObject(oldValue.get("categoryName")));
					globalMap.put("typeDisplay", StringUtils.initObject(oldValue.get("typeDisplay")));
					globalMap.put("billAmountInquiry", StringUtils.initObject(oldValue.get("billAmountInquiry")));
					globalMap.put("billAmountCcy", StringUtils.initObject(oldValue.get("billAmountCcy")));
					globalMap.put("amountTypeDisplay", StringUtils.initObject(oldValue.get("amountTypeDisplay")));
					globalMap.put("billingInfoTable", (List)(oldValue.get("billingInfoTabs")));
					globalMap.put("amountTypeSelectionTable", (List)(oldValue.get("amountTypeSelectionTable")));
					globalMap.put("charges", (List)(oldValue.get("charges")));
					globalMap.put("sortOrder", IntegerUtils.initObject(oldValue.get("sortOrder")));
				}
			}
			/**end - detail activity log report : Old Value**/;
			}}
			{
			// The helper returns the report records built from the flattened old fields under
			// oldValues.
			Map oldValues = baseDetailActLogReportConstructOldValue(globalMap); 
			globalMap.putAll(oldValues);
			}
			{
				List oldValues = (List)globalMap.get("oldValues");
				if (oldValues != null && oldValues.size() > 0) {
					for (int i = 0; i < oldValues.size(); i++) {
						Map oldMap = (Map) oldValues.get(i);
						globalMap.put("oldMap_loop", oldMap);
						{{
						/**add oldmap activity log**/
						{
							((Map)globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));
							((Map)globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
						}
						/**end - add oldmap activity log**/;
						}}
					}
					globalMap.remove("oldMap_loop");
				}
			}
			{
				if (globalMap.get("newValue") != null) {
					{{
					/**detail activity log report :  New Value**/
					{
						Map newValue = (Map)globalMap.get("newValue");
						if (newValue != null) {
							globalMap.put("code", StringUtils.initObject(newValue.get("code")));
							globalMap.put("name", StringUtils.initObject(newValue.get("name")));
							globalMap.put("channelDisplay", StringUtils.initObject(newValue.get("channelDisplay")));
							globalMap.put("tenantDisplay", StringUtils.initObject(newValue.get("tenantDisplay")));
							globalMap.put("categoryName", StringUtils.initObject(newValue.get("categoryName")));
							globalMap.put("typeDisplay", StringUtils.initObject(newValue.get("typeDisplay")));
							globalMap.put("billAmountInquiry", StringUtils.initObject(newValue.get("billAmountInquiry")));
							globalMap.put("billAmountCcy", StringUtils.initObject(newValue.get("billAmountCcy")));
							globalMap.put("amountTypeDisplay", StringUtils.initObject(newValue.get("amountTypeDisplay")));
							globalMap.put("sortOrder", IntegerUtils.initObject(newValue.get("sortOrder")));
							globalMap.put("billingInfoTable", (List)(newValue.get("billingInfoTabs")));
							globalMap.put("charges", (List)(newValue.get("charges")));
							globalMap.put("amountTypeSelectionTable", (List)(newValue.get("amountTypeSelectionTable")));
						}
					}
					/**end - detail activity log report :  New Value**/;
					}}
					{
					Map newValue = baseDetailActLogReportConstructNewValue(globalMap); 
					globalMap.putAll(newValue);
					}
					{
						// This reads "newValue" as a List. It relies on the putAll above
						// replacing the Map read earlier; if that map is still there, the cast
						// throws and the catch reports "N".
						List newValues = (List)globalMap.get("newValue");
						if (newValues != null && newValues.size() > 0) {
							for (int i = 0; i < newValues.size(); i++) {
								Map newMap = (Map) newValues.get(i);
								globalMap.put("newMap_loop", newMap);
								{{
								/**add newmap activity log**/
								{
									((Map)globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
								}
								/**end - add newmap activity log**/;
								}}
							}
							globalMap.remove("newMap_loop");
						}
					}
					{{
					/**add newmap to oldmap activity log**/
					{
						{
							globalMap.put("oldValues", ListUtils.addAll((List)globalMap.get("oldValues"), (List)globalMap.get("newValue")));
						}
					}
					/**end - add newmap to oldmap activity log**/;
					}}
				}
			}
			{{
			/**build result**/
			{
				Map resultMap = (Map)globalMap.get("resultMap");
				if(resultMap == null) {
					resultMap = new HashMap();
					globalMap.put("resultMap", resultMap);
				}
				resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				resultMap.put("activityDate", StringUtils.initObject(globalMap.get("activityDate")));
				resultMap.put("activityBy", StringUtils.initObject(globalMap.get("activityBy")));
				resultMap.put("oldValues", (List) globalMap.get("oldValues"));
				resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));
				resultMap.put("success", StringUtils.initObject(globalMap.get("success")));
				List result = (List)globalMap.get("result");
				if(result == null) {
					result = new ArrayList();
					globalMap.put("result", result);
				}
				result.add(globalMap.get("resultMap"));
			}
			/**end - build result**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	 * Removes one charge by position. compValue.key holds a dotted key whose second part is the
	 * position. Charges other than that one are copied to newCharges, and the survivors get a
	 * counter renumbered from 0.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteChargeBillingOutput deleteChargeBilling(DeleteChargeBillingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteChargeBillingOutput outputVO = new DeleteChargeBillingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**key.key**/
			{
				Map compValue = (Map)globalMap.get("compValue");
				if (compValue != null) {
					globalMap.put("selectedKey", StringUtils.initObject(compValue.get("key")));
				}
			}
			/**end - key.key**/;
			}}
			{
				// With selectedKey charges.1, if the split on the dot gives charges and 1 and
				// index 1 picks the second piece, stringIndex is 1 and index becomes 1.
				globalMap.put("key", StringUtils.split(StringUtils.initObject(globalMap.get("selectedKey")), "[.]"));
				globalMap.put("stringIndex", ListUtils.getObject((List) globalMap.get("key"), 1));
				globalMap.put("index", IntegerUtils.initObject(globalMap.get("stringIndex")));
				globalMap.put("counter", IntegerUtils.initObject(0));
				{
					List newCharges = (List) globalMap.get("newCharges");
					if (newCharges == null) {
						newCharges = new ArrayList();
					}
					globalMap.put("newCharges", newCharges);
				}
				{
					// Each charge is tagged with its position in counter before the test. With
					// three charges and index 1, the charges at positions 0 and 2 are kept. The
					// charge maps are changed in place and shared with newCharges.
					List charges = (List) globalMap.get("charges");
					if (charges != null && charges.size() > 0) {
						for (int j = 0; j < charges.size(); j++) {
							Map loopCharge = (Map) charges.get(j);
							globalMap.put("loopCharge_loop", loopCharge);
							((Map)globalMap.get("loopCharge_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
							if (IntegerUtils.notEquals(loopCharge.get("counter"), globalMap.get("index"))) {
								{
									List newCharges = (List) globalMap.get("newCharges");
									if (newCharges == null) {
										newCharges = new ArrayList();
										globalMap.put("newCharges", newCharges);
									}
									newCharges.add(globalMap.get("loopCharge_loop"));
								}
							}
							{{
							/**to integer**/
							{
								globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
							}
							/**end - to integer**/;
							}}
						}
						globalMap.remove("loopCharge_loop");
					}
				}
				// The counter restarts at 0, so the kept charges are renumbered 0, 1, and so on.
				// In the example, the former position 2 becomes 1.
				globalMap.put("counter", IntegerUtils.initObject(0));
				{
					List newCharges = (List) globalMap.get("newCharges");
					if (newCharges != null && newCharges.size() > 0) {
						for (int i = 0; i < newCharges.size(); i++) {
							Map loopCharge = (Map) newCharges.get(i);
							globalMap.put("loopCharge_loop", loopCharge);
							{
								((Map)globalMap.get("loopCharge_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
							}
							globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
						}
						globalMap.remove("loopCharge_loop");
					}
				}
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	 * Renumbers the _id of every row in every tab from 0 within each tab, in row order, and
	 * returns the same tab list under newBillingInfoTabs. Rows are changed in place, so rows coded
	 * en-0 and en-2 get _id 0 and 1 whatever their earlier values.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReplaceIdBillingInfoTabsOutput replaceIdBillingInfoTabs(ReplaceIdBillingInfoTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ReplaceIdBillingInfoTabsOutput outputVO = new ReplaceIdBillingInfoTabsOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**start replace _id in billingInfo**/
			{
				List billingInfoTabs = (List) globalMap.get("billingInfoTabs");
				if (billingInfoTabs != null && billingInfoTabs.size() > 0) {
					for (int j = 0; j < billingInfoTabs.size(); j++) {
						Map loopTab = (Map) billingInfoTabs.get(j);
						globalMap.put("loopTab_loop", loopTab);
						{{
						/**get datalist**/
						{
							// dataList is replaced only when the tab has a table. For a tab
							// without one, dataList keeps the rows it held before; after the first
							// tab these are the previous tab's rows, numbered again with the same
							// values.
							Map billingInfoTable = (Map)(((Map)globalMap.get("loopTab_loop")).get("billingInfoTable"));
							if (billingInfoTable != null) {
								globalMap.put("dataList", (List)(billingInfoTable.get("data")));
							}
						}
						/**end - get datalist**/;
						}}
						globalMap.put("counter", IntegerUtils.initObject(0));
						{
							List dataList = (List) globalMap.get("dataList");
							if (dataList != null && dataList.size() > 0) {
								for (int k = 0; k < dataList.size(); k++) {
									Map loopData = (Map) dataList.get(k);
									globalMap.put("loopData_loop", loopData);
									{{
									/**set id to datalist**/
									{
										((Map)globalMap.get("loopData_loop")).put("_id", StringUtils.initObject(globalMap.get("counter")));
									}
									/**end - set id to datalist**/;
									}}
									globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
								}
								globalMap.remove("loopData_loop");
							}
						}
					}
					globalMap.remove("loopTab_loop");
				}
			}
			globalMap.put("newBillingInfoTabs", (List) globalMap.get("billingInfoTabs"));
			/**end replace _id in billingInfo**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	 * Builds display as the code, a spaced hyphen and the name from the DAO row. Code ABC with
	 * name Alpha gives ABC - Alpha; with no row or an empty row the name is empty, giving ABC - .
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInstitutionNameDisplayOutput getInstitutionNameDisplay(GetInstitutionNameDisplayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInstitutionNameDisplayOutput outputVO = new GetInstitutionNameDisplayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**get institution name**/
			{
				globalMap.put("data", baseGetInstitutionNameDisplayGetINSTITUTION(globalMap)); 
				globalMap.put("name", StringUtils.initObject(""));
				// data must be a map, and an empty map is treated like a missing row, leaving name
				// empty.
				if (globalMap.get("data") != null && !(((Map)globalMap.get("data")).isEmpty()) ) {
					Map data = (Map)globalMap.get("data");
					if (data != null) {
						globalMap.put("name", StringUtils.initObject(data.get("name")));
					}
				}
				globalMap.put("display", "");
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(globalMap.get("code"))));
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(" - ")));
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(globalMap.get("name"))));
			}
			/**end - get institution name**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	 * Turns the DAO's currency rows into droplist entries whose key, text and value all equal the
	 * row's value column. Each row gets a fresh map, in row order; with no rows, currencyDropList
	 * stays absent and the output gets null.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetCurrencyDropListByChannelTenantIdOutput getCurrencyDropListByChannelTenantId(GetCurrencyDropListByChannelTenantIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCurrencyDropListByChannelTenantIdOutput outputVO = new GetCurrencyDropListByChannelTenantIdOutput();
		
		//validate service
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
// Base Get CURRENCY
			globalMap.put("currencyList", baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(globalMap));

// For Each CURRENCY
			List currencyList = (List)globalMap.get("currencyList");
			if (currencyList != null && currencyList.size() > 0) {
				for (int i=0; i<currencyList.size(); i++) {
					Map currencyMap = (Map) currencyList.get(i);
					globalMap.put("currencyMap_loop", currencyMap);
// Initialize Object
					Map currencyDropListMap = (Map)globalMap.get("currencyDropListMap");
					currencyDropListMap = new HashMap();
					globalMap.put("currencyDropListMap", currencyDropListMap);
					currencyDropListMap.put("key", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					currencyDropListMap.put("text", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					currencyDropListMap.put("value", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					List currencyDropList = (List)globalMap.get("currencyDropList");
					if (currencyDropList == null) {
						currencyDropList = new ArrayList();
						globalMap.put("currencyDropList", currencyDropList);
					}
					currencyDropList.add(globalMap.get("currencyDropListMap"));
				}
				globalMap.remove("currencyMap_loop");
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
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceInitializePagination(Map globalMap) throws Exception {
	    // Calls initializePagination on the page helper service with structure, currentPage and
	    // pageSize. It returns currentPage, pageSize and offsetPage for the caller to merge into
	    // its working map, and passes the same map as both callService arguments.
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
                        // The raw structure value replaces the converted one put above.
                        // _startTime_, _timeout_ and ancestorList forward the request context to
                        // the called service.
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice","initializePagination", new Object[] { mapInput , mapInput});
		// Only an explicit N counts as failure, so a missing status is accepted. N becomes a
		// CommonException with the service's message, which the caller's catch reports as its own
		// N.
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {

            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataCode(Map globalMap) throws Exception {
		// Wraps code through appendData and returns it under code. appendData runs as a direct
		// call on this instance with the working map as its request map, so it does not pass
		// through the Spring proxy and its own transactional settings do not apply.
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("code", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataName(Map globalMap) throws Exception {
		// Same as the code helper but for name: the wildcard pattern comes back under name and
		// replaces the plain value once merged.
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("name", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataTenant(Map globalMap) throws Exception {
		// Same again for tenant, so all three search criteria are patterns before the queries run.
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenant")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("tenant", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Base Get INSTITUTION
    private List baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(Map globalMap) throws Exception {
	    // Returns the DAO rows for the search without a channel filter. The initial empty list is
	    // replaced by the DAO result.
	    List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(globalMap);
        return result;
	}

// Base Get COUNT INSTITUTION
    private Map baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(Map globalMap) throws Exception {
	    // Returns the single count row for the unfiltered search. The caller reads idCount from it
	    // as totalRecord.
	    Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(globalMap);
        return result;
	}

// Base Get INSTITUTION
    private List baseGetSearchInstitutionGetINSTITUTIONWithChannel1(Map globalMap) throws Exception {
	    // Returns the DAO rows for the channel-filtered search, selected when the channel list is
	    // not empty.
	    List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionGetINSTITUTIONWithChannel1(globalMap);
        return result;
	}

// Base Get COUNT INSTITUTION
    private Map baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(Map globalMap) throws Exception {
	    // Returns the count row for the channel-filtered search, read the same way through
	    // idCount.
	    Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(globalMap);
        return result;
	}

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
	    // Calls calculateTotalPage with totalRecord and pageSize and returns totalPage. An N
	    // status throws CommonException with the service's message.
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage", new Object[] { mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {

            result.put("totalPage", mapOutput.get("totalPage"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
	    // Calls convertToDataTable with the page rows and paging numbers, and returns the
	    // service's returnMap for the search output.
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List)globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable", new Object[] { mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {

            result.put("returnMap", mapOutput.get("returnMap"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Base Get INSTITUTION
    private Map baseGetDetailInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    // Loads the institution row and marks the working map as successful with an empty message.
	    // That status reaches the output unless a later step overwrites it.
	    Map result = new HashMap();
        result = appDao.baseGetDetailInstitutionGetINSTITUTION(globalMap);
        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "");
        return result;
	}

// Base Get INSTITUTION
    private List baseGetDetailInstitutionGetINSTITUTIONCHANNEL(Map globalMap) throws Exception {
	    // Loads the channel rows of the institution. Each row's channel column feeds the channel
	    // list in the detail view.
	    List result = new ArrayList();
        result = appDao.baseGetDetailInstitutionGetINSTITUTIONCHANNEL(globalMap);
        return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetChargesArrayTabs(Map globalMap) throws Exception {
		// Parses chargesJSON through getChargesArrayTabs and returns only chargeList, which the
		// detail view attaches as charges.
		Map result = new HashMap();

		GetChargesArrayTabsInput inputVO = new GetChargesArrayTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargesJSON(StringUtils.initObject(globalMap.get("chargesJSON")));
				
		GetChargesArrayTabsOutput outputVO = getChargesArrayTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("chargeList", outputVO.getChargeList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetBillingInfoTabs(Map globalMap) throws Exception {
		// Passes languages, defaultLanguage and the stored billingInfoTabsJSON, as
		// billingInfoJSON, to getBillingInfoTabs. It returns the resulting returnList under
		// billingInfoTabs, replacing the raw tabs in the caller's map.
		Map result = new HashMap();

		GetBillingInfoTabsInput inputVO = new GetBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setLanguages((List)globalMap.get("languages"));
        inputVO.setDefaultLanguage(StringUtils.initObject(globalMap.get("defaultLanguage")));
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoTabsJSON")));
				
		GetBillingInfoTabsOutput outputVO = getBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("billingInfoTabs", outputVO.getReturnList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistInquiryType(Map globalMap) throws Exception {
		// Fetches the inquiry droplist into inquiryTypeList for the display lookup that follows.
		Map result = new HashMap();

		GetDroplistInquiryTypeInput inputVO = new GetDroplistInquiryTypeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistInquiryTypeOutput outputVO = getDroplistInquiryType(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("inquiryTypeList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplist(Map globalMap) throws Exception {
        // Asks commonutility.getDiplayAttributeFromDroplist for the entry of inquiryTypeList that
        // matches billAmountInquiry, and returns its selectedText as billAmountInquiryDisplay. It
        // must run after the inquiry droplist helper, whose list it reads.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("inquiryTypeList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("billAmountInquiry")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("billAmountInquiryDisplay",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistAmountTypeFix(Map globalMap) throws Exception {
		// Fetches the FIX options into amountTypeFixList for the lookup that follows.
		Map result = new HashMap();

		GetDroplistAmountTypeFixInput inputVO = new GetDroplistAmountTypeFixInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistAmountTypeFixOutput outputVO = getDroplistAmountTypeFix(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("amountTypeFixList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistAmountTypeFix(Map globalMap) throws Exception {
        // Looks amountTypeDesc up in amountTypeFixList and returns the text as
        // amountTypeDescOption. The caller replaces a null result with an empty string.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("amountTypeFixList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeDesc")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("amountTypeDescOption",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }



// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistAmountTypeUserInput(Map globalMap) throws Exception {
		// Fetches the user-input options into amountTypeInputList for the lookup that follows.
		Map result = new HashMap();

		GetDroplistAmountTypeUserInputInput inputVO = new GetDroplistAmountTypeUserInputInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistAmountTypeUserInputOutput outputVO = getDroplistAmountTypeUserInput(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("amountTypeInputList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistUserInput(Map globalMap) throws Exception {
        // Looks amountTypeDesc up in amountTypeInputList and returns the text under the same
        // amountTypeDescOption key the FIX branch uses.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("amountTypeInputList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeDesc")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("amountTypeDescOption",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistInstitutonType(Map globalMap) throws Exception {
		// Fetches the institution type droplist into institutionTypeList.
		Map result = new HashMap();

		GetDroplistInstitutonTypeInput inputVO = new GetDroplistInstitutonTypeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistInstitutonTypeOutput outputVO = getDroplistInstitutonType(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("institutionTypeList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistTypeDisplay(Map globalMap) throws Exception {
        // Looks the type up in institutionTypeList and returns its text as typeDisplay.
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("institutionTypeList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("typeDisplay",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Base Get INSTITUTION
    private Map baseSaveInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    // Looks up an existing institution for the save. The caller treats a non-empty map as a
	    // clash.
	    Map result = new HashMap();
        result = appDao.baseSaveInstitutionGetINSTITUTION(globalMap);
        return result;
	}

// Base Save INSTITUTION
    private void baseSaveInstitutionSaveINSTITUTION(Map globalMap) throws Exception {
        // Inserts the institution row and sets isSuccess Y with the saved message, which is what
        // saveInstitution returns on success.
        appDao.baseSaveInstitutionSaveINSTITUTION(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}

// Base Save INSTITUTION CHANNEL
    private void baseSaveInstitutionSaveINSTITUTIONCHANNEL(Map globalMap) throws Exception {
        // Inserts one channel row for the entry under loopMap_loop and sets the same status and
        // message again on each call.
        appDao.baseSaveInstitutionSaveINSTITUTIONCHANNEL(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}

// Base Get INSTITUTION
    private Map baseUpdateInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    // Looks up the institution for the update. An empty map stops the update before anything
	    // is written.
	    Map result = new HashMap();
        result = appDao.baseUpdateInstitutionGetINSTITUTION(globalMap);
        return result;
	}

// Base Update INSTITUTION
    private void baseUpdateInstitutionUpdateINSTITUTIONDATA(Map globalMap) throws Exception {
        // Runs the data update and sets the saved status and message, which the delete and channel
        // insert helpers leave unchanged.
        appDao.baseUpdateInstitutionUpdateINSTITUTIONDATA(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Unlike the update helper, this delete and the channel insert below leave the status and
	 * message untouched.
	 */
	private void baseUpdateInstitutionDeleteINSTITUTION(Map globalMap) throws Exception {
		appDao.baseUpdateInstitutionDeleteINSTITUTION(globalMap);
	}
	
	private void baseUpdateInstitutionSaveINSTITUTIONCHANNEL(Map globalMap) throws Exception {
		appDao.baseUpdateInstitutionSaveINSTITUTIONCHANNEL(globalMap);
	}
	
	/**
	 * Deletes using the code in the working map and sets the deleted status and message. The
	 * institution delete that follows sets the same values.
	 */
	private void baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(Map globalMap) throws Exception {
		appDao.baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Deletes the institution row after its channel rows and sets the final deleted status and
	 * message.
	 */
	private void baseDeleteSingleInstitutionDeleteINSTITUTION(Map globalMap) throws Exception {
		appDao.baseDeleteSingleInstitutionDeleteINSTITUTION(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Sends the parsed tabs to replaceIdBillingInfoTabs and returns the renumbered list under
	 * billingInfoTabs.
	 */
	private Map baseGetBillingInfoTabsCallReplaceIdBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReplaceIdBillingInfoTabsInput inputVO = new ReplaceIdBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabs((List)globalMap.get("billingInfoTabs"));
		ReplaceIdBillingInfoTabsOutput outputVO = replaceIdBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("billingInfoTabs", outputVO.getNewBillingInfoTabs());
			
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Loads the row whose billingInfoJSON feeds the tab build.
	 */
	private Map baseGetBillingInfoTabsByCodeGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBillingInfoTabsByCodeGetINSTITUTION(globalMap);
		return result;
	}
	
	/**
	 * Unlike the detail helper, this one returns both structure and returnList and copies the
	 * inner status and message into the working map.
	 */
	private Map baseGetBillingInfoTabsByCodeCallGetBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetBillingInfoTabsInput inputVO = new GetBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setLanguages((List)globalMap.get("languages"));
		inputVO.setDefaultLanguage(StringUtils.initObject(globalMap.get("defaultLanguage")));
		inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoJSON")));
		GetBillingInfoTabsOutput outputVO = getBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("returnList", outputVO.getReturnList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Loads the row whose chargesJSON feeds the charge parse.
	 */
	private Map baseGetChargesArrayTabsByCodeGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetChargesArrayTabsByCodeGetINSTITUTION(globalMap);
		return result;
	}
	
	/**
	 * Returns structure and chargeList from getChargesArrayTabs and copies the inner status and
	 * message into the working map.
	 */
	private Map baseGetChargesArrayTabsByCodeCallGetChargesArrayTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetChargesArrayTabsInput inputVO = new GetChargesArrayTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargesJSON(StringUtils.initObject(globalMap.get("chargesJSON")));
		GetChargesArrayTabsOutput outputVO = getChargesArrayTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeList", outputVO.getChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Loads the institution rows for the category droplist that the caller reshapes.
	 */
	private List baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(globalMap);
		return result;
	}

	/**
	 * Fetches the FIX options as amountTypeFixOptionList, a different key from the detail view's
	 * amountTypeFixList.
	 */
	private Map baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeFix(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDroplistAmountTypeFixInput inputVO = new GetDroplistAmountTypeFixInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		GetDroplistAmountTypeFixOutput outputVO = getDroplistAmountTypeFix(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("amountTypeFixOptionList", outputVO.getDataList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Resolves amountTypeFixOption, not amountTypeDesc, against the FIX list and returns the text
	 * as amountTypeOptionDisplay.
	 */
	private Map baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataList", (List)globalMap.get("amountTypeFixOptionList"));
		mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeFixOption")));
		mapInput.put ("structure", globalMap.get("structure"));
		mapInput.put ("_startTime_", globalMap.get("_startTime_"));
		mapInput.put ("_timeout_", globalMap.get("_timeout_"));
		mapInput.put ("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get ("isSuccess");
		if(!"N".equals(status)) {
			result.put("amountTypeOptionDisplay", mapOutput.get("selectedText"));
		}
		else {
			throw new CommonException((String)mapOutput.get ("message"));
		}
		
		return result;
	}

	/**
	 * Fetches the user-input options as amountTypeInputOptionList for the INPUT branch.
	 */
	private Map baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeUserInput(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDroplistAmountTypeUserInputInput inputVO = new GetDroplistAmountTypeUserInputInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		GetDroplistAmountTypeUserInputOutput outputVO = getDroplistAmountTypeUserInput(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("amountTypeInputOptionList", outputVO.getDataList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Resolves amountTypeInputOption against that list and returns the text under the same
	 * amountTypeOptionDisplay key.
	 */
	private Map baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist2(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataList", (List)globalMap.get("amountTypeInputOptionList"));
		mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeInputOption")));
		mapInput.put ("structure", globalMap.get("structure"));
		mapInput.put ("_startTime_", globalMap.get("_startTime_"));
		mapInput.put ("_timeout_", globalMap.get("_timeout_"));
		mapInput.put ("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get ("isSuccess");
		if(!"N".equals(status)) {
			result.put("amountTypeOptionDisplay", mapOutput.get("selectedText"));
		}
		else {
			throw new CommonException((String)mapOutput.get ("message"));
		}
		
		return result;
	}
	
	/**
	 * Deletes the channel rows for the entry in deleteMap_loop without touching status or message.
	 */
	private void baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(Map globalMap) throws Exception {
		appDao.baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(globalMap);
	}
	
	/**
	 * Deletes the institution for the current entry and sets the deleted status and message.
	 */
	private void baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(Map globalMap) throws Exception {
		appDao.baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}


	/**
	 * Returns the full institution list from the DAO for the droplist.
	 */
	private List baseGetDroplistInstitutionGetAllInstitution(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDroplistInstitutionGetAllInstitution(globalMap);
		return result;
	}
	
	/**
	 * Renumbers newBillingInfoTabs and returns the result under the same key, so
	 * removeBillingInfoTable outputs the renumbered tabs.
	 */
	private Map baseRemoveBillingInfoTableCallReplaceIdBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReplaceIdBillingInfoTabsInput inputVO = new ReplaceIdBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabs((List)globalMap.get("newBillingInfoTabs"));
		ReplaceIdBillingInfoTabsOutput outputVO = replaceIdBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Returns the DAO rows for the droplist, passing the whole working map as parameters.
	 */
	private List baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(globalMap);
		return result;
	}
	
	/**
	 * Builds the search input from the working map and returns structure and searchResult, the raw
	 * page rows rather than the data table. The inner status and message are copied into the
	 * working map.
	 */
	private Map baseConstructSearchReportCallGetSearchInstitution(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetSearchInstitutionInput inputVO = new GetSearchInstitutionInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setInstCategory(StringUtils.initObject(globalMap.get("instCategory")));
		inputVO.setChannel((List)globalMap.get("channel"));
		GetSearchInstitutionOutput outputVO = getSearchInstitution(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("searchResult", outputVO.getSearchResult());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Feeds the flattened old fields to constructDetailReport and returns its result list under
	 * oldValues.
	 */
	private Map baseConstructPTDetailReportConstructOldValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("oldValues", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Same input as the old-value helper, but the result list comes back under newValue. Once
	 * merged, it replaces the newValue map in the caller's working map.
	 */
	private Map baseConstructPTDetailReportConstructNewValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("newValue", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Identical to the old-value report helper above; detailActLogReport uses it.
	 */
	private Map baseDetailActLogReportConstructOldValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("oldValues", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Identical to the new-value report helper above; detailActLogReport uses it, and it also
	 * replaces the newValue map with a list.
	 */
	private Map baseDetailActLogReportConstructNewValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("newValue", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Loads the row whose name is shown. The caller treats an empty map as no name.
	 */
	private Map baseGetInstitutionNameDisplayGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetInstitutionNameDisplayGetINSTITUTION(globalMap);
		return result;
	}

	
	/**
	 * Loads the currency rows; the caller uses only their value column.
	 */
	private List baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(globalMap);
		return result;
	}
	
	/**
	 * Copies every readable bean property into the map under its property name, null values
	 * included, so each one overwrites any existing key of that name. Introspection also reports
	 * getClass, so the key class receives the VO's class. Properties without a getter are skipped.
	 */
	private void copyVOToMap(Object object, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo bInfo = Introspector.getBeanInfo(object.getClass());
		for(PropertyDescriptor p : bInfo.getPropertyDescriptors()){
            Method method = p.getReadMethod();
            if(method != null)
                map.put(p.getName(), method.invoke(object));
        }
	}

	/**
	 * Calls every setter of the VO with the map value for the property name, so properties with no
	 * value in the map are set to null. A value of the wrong type makes invoke throw, which the
	 * calling method reports as N.
	 */
	private void copyMapToVO(Map map, Object object) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo bInfo = Introspector.getBeanInfo(object.getClass());
		for(PropertyDescriptor p : bInfo.getPropertyDescriptors()){
            Method method = p.getWriteMethod();
            if(method != null){
            	// BigInteger values are handed to the setter as int
            	if(map.get(p.getName()) != null && map.get(p.getName()) instanceof BigInteger){
            		// intValue keeps only the low 32 bits, so a BigInteger outside the int range
            		// arrives changed. The setter must accept an int or Integer for this call to
            		// succeed.
            		method.invoke(object, ((BigInteger)map.get(p.getName())).intValue());
            	}
            	else{
            		method.invoke(object, map.get(p.getName()));
            	}
            }
        }
	}
}
