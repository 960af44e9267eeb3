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

/**
 * Every public method follows one pattern: validate inputMap, copy the input VO into the resulting
 * map, run named steps that read and write that shared map, then copy the map into the output VO.
 * Failures are reported through isSuccess "N" and a message rather than thrown.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	@Autowired
	private BoinstitutionserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";

	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	private static final String IS_SUCCESS = "isSuccess";

	private static final String MESSAGE = "message";

	private static final String ERROR = "Error";

	/**
	 * SUPPORTS joins a caller's transaction if one exists, otherwise runs without one. Exceptions
	 * are caught inside, so they never propagate to trigger rollbackFor.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDroplistActiveInActiveOutput getDroplistActiveInActive(GetDroplistActiveInActiveInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDroplistActiveInActiveOutput outputVO = new GetDroplistActiveInActiveOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On a validation failure, the validator's isSuccess and message are returned as-is, and
		// no step runs.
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

			// A fresh map is needed for each option; reusing the previous one would make both
			// dataList entries the same object, holding only the last values.
			newMap = new HashMap();

			globalMap.put("newMap", newMap);

			newMap.put("code", BooleanUtils.initObject("true"));
			newMap.put("text", StringUtils.initObject("ACTIVE"));
			newMap.put("value", BooleanUtils.initObject("true"));

			List dataList = (List) globalMap.get("dataList");

			// If the map already holds a dataList, the options are appended after its existing
			// entries.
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

			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already have set isSuccess from a step's output; only a null or
			// empty value is defaulted to "Y".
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

			// Builds a LIKE pattern: "abc" becomes "%abc%", and a missing value becomes "%", which
			// matches everything.
			if (globalMap.get("searchCriteria") == null) {

				globalMap.put("searchCriteria", StringUtils.initObject("%"));

			} else {

				globalMap.put("searchCriteria",
						"%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));

			}

			// Logged at info on every call, regardless of the debug setting.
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

			// Pagination is initialised first, and the append-data steps then run in order on the
			// same map, each seeing the previous results.
			globalMap.putAll(baseGetSearchInstitutionPagehelperserviceInitializePagination(globalMap));

			globalMap.putAll(baseGetSearchInstitutionCallAppendDataCode(globalMap));

			globalMap.putAll(baseGetSearchInstitutionCallAppendDataName(globalMap));

			globalMap.putAll(baseGetSearchInstitutionCallAppendDataTenant(globalMap));

			// A null or empty category is replaced by "%" so that it matches every category.
			if (globalMap.get("instCategory") == null
					|| StringUtils.emptyString(globalMap.get("instCategory"))) {

				globalMap.put("instCategory", StringUtils.initObject("%"));

			}

			// channelSize defaults to 0 so the check below is defined when no channel list was
			// given.
			globalMap.put("channelSize", IntegerUtils.initObject(0));

			if (globalMap.get("channel") != null) {

				// channel must be a List; any other type throws and the call returns "N".
				globalMap.put("channelSize", ((java.util.List) globalMap.get("channel")).size());

			}

			// The channel-filtered queries run only for a present, non-empty channel list; an
			// empty list falls back to the unfiltered queries.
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

			Map dataCountMap = (Map) globalMap.get("dataCount");

			// totalRecord is taken from the count row's idCount; if the count query returns no
			// row, totalRecord is left unset.
			if (dataCountMap != null) {

				globalMap.put("totalRecord", IntegerUtils.initObject(dataCountMap.get("idCount")));

			}

			// Must follow the count lookup, because total pages are derived from the map after
			// totalRecord is set.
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

			globalMap.put("institution", baseGetDetailInstitutionGetINSTITUTION(globalMap));

			globalMap.put("channelList", baseGetDetailInstitutionGetINSTITUTIONCHANNEL(globalMap));

			List channelList = (List) globalMap.get("channelList");

			// Collects the "channel" value of each channel row into globalMap's channel list,
			// appending to any list already present from the input.
			if (channelList != null && channelList.size() > 0) {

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

				// The loop variable is removed so it is not copied into the output VO.
				globalMap.remove("channelMap_loop");

			}

			Map institution = (Map) globalMap.get("institution");

			// Copies institution fields to top-level keys. The amountType branch below reads
			// amountType and amountTypeDesc from here, so with no institution these stay unset,
			// and the final else branch runs.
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

			globalMap.putAll(baseGetDetailInstitutionCallGetChargesArrayTabs(globalMap));

			globalMap.putAll(baseGetDetailInstitutionCallGetBillingInfoTabs(globalMap));

			institution = (Map) globalMap.get("institution");

			// The institution map is created when the lookup returned none, so charges and billing
			// tabs can still be attached, and the response then carries an institution map.
			if (institution == null) {
				institution = new HashMap();
				globalMap.put("institution", institution);
			}

			institution.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));

			institution.put("charges", (List) globalMap.get("chargeList"));

			globalMap.putAll(baseGetDetailInstitutionCallGetDroplistInquiryType(globalMap));

			globalMap.putAll(
					baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplist(globalMap));

			// These defaults ensure every flag has a value; the branch below sets exactly one of
			// the three flags to true.
			globalMap.put("amountTypeDisplay", StringUtils.initObject(""));

			globalMap.put("amountTypeFix", BooleanUtils.initObject("false"));

			globalMap.put("amountTypeSelection", BooleanUtils.initObject("false"));

			globalMap.put("amountTypeInput", BooleanUtils.initObject("false"));

			// Three cases: "FIX", "SELECT", and anything else (including null), which is treated
			// as user input.
			if (StringUtils.equals(globalMap.get("amountType"), "FIX")) {

				globalMap.putAll(baseGetDetailInstitutionCallGetDroplistAmountTypeFix(globalMap));

				globalMap.putAll(
						baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistAmountTypeFix(
								globalMap));

				// A missing option is set to an empty string so the concatenation below yields
				// "Fix - " rather than failing.
				if (globalMap.get("amountTypeDescOption") == null) {

					globalMap.put("amountTypeDescOption", StringUtils.initObject(""));

				}

				globalMap.put("amountTypeFix", BooleanUtils.initObject("true"));

				globalMap.put("amountTypeFixOption",
						StringUtils.initObject(globalMap.get("amountTypeDesc")));

				// Starts from the current amountTypeDisplay, which is the empty default unless a
				// step above replaced it. For example, option "Monthly" gives "Fix - Monthly".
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

				globalMap.put("amountTypeDisplay", StringUtils.initObject("User Selection"));

				// For SELECT, amountTypeDesc is parsed as JSON into a map; a parse failure returns
				// "N".
				globalMap.put("amountTypeSelectionTable", StringUtils
						.convertJsonToMap(StringUtils.initObject(globalMap.get("amountTypeDesc"))));

				globalMap.put("amountTypeSelection", BooleanUtils.initObject("true"));

			} else {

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

				// Same construction as FIX. For example, option "Any" gives "User Input - Any".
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

			globalMap.putAll(baseGetDetailInstitutionCallGetDroplistInstitutonType(globalMap));

			globalMap.putAll(
					baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistTypeDisplay(
							globalMap));

			// The institution is fetched again and created if missing, because it is needed to
			// attach the display fields below.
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

			// A null jsonString yields an empty list, replacing any dataList already in the map.
			// Otherwise the string is parsed, and invalid JSON returns "N".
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

}
