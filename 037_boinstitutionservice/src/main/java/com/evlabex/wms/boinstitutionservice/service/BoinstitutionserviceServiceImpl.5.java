package com.evlabex.wms.boinstitutionservice.service;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method follows the same pattern: validate inputMap, copy the input VO into globalMap, work
 * only on globalMap, then copy globalMap back into the output VO.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	/**
	 * This unpacks the pending task's parentJSON and detailJSON into flat keys. It then builds
	 * "data" for the output and, when an old institution exists, new and old value maps for a
	 * side-by-side view.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		// When validation returns isSuccess "N", the method returns before copyVOToMap runs, and
		// only isSuccess and message are filled.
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
			// Without parentJSON, these keys keep whatever copyVOToMap put there, so the output
			// can still carry values taken from the input VO.
			if (parentJson != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJson.get("createdBy")));
				// createdDate is stored as a long here and converted again when data is built.
				// Both steps read the same key.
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
				// oldInstitution and deleteList are kept as map and list objects, not strings, so
				// later steps can modify or iterate them.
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
				// The selection table is parsed only for amountType "SELECT". For any other type,
				// "amountTypeSelectionTable" keeps whatever value globalMap already held, which
				// may be none.
				globalMap.put("amountTypeSelectionTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("amountTypeSelectionTableJSON"))));
			}

			// build newValue and add the subheaders of newValue and oldInstitution
			if (globalMap.get("oldInstitution") != null && !((Map) globalMap.get("oldInstitution")).isEmpty()) {
				// This block runs only when oldInstitution is a non-empty map. It writes the
				// "subheader" entry into that same map, so the caller's oldInstitution map is
				// changed.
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

				// This returns the map filled just above, because it was stored under "newValue"
				// before the field copies.
				Map newValue2 = (Map) globalMap.get("newValue");
				if (newValue2 == null) {
					newValue2 = new HashMap();
					globalMap.put("newValue", newValue2);
				}
				// This stores the message key itself, not translated text. The old side gets
				// "lang.old.value" below.
				newValue2.put("subheader", StringUtils.initObject("lang.new.value"));

				Map oldValue2 = (Map) globalMap.get("oldInstitution");
				if (oldValue2 == null) {
					oldValue2 = new HashMap();
					globalMap.put("oldInstitution", oldValue2);
				}
				oldValue2.put("subheader", StringUtils.initObject("lang.old.value"));
			}

			// reconstruct data from existing value of new keys in globalMap
			Map dataMap = (Map) globalMap.get("data");
			// An existing "data" map is reused and its keys are overwritten, so entries not set
			// here stay in it.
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
			// This is null unless the oldInstitution block ran or globalMap already held
			// "newValue". oldValue is the same map as oldInstitution.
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
			
			// copyMapToVO may already have set isSuccess from globalMap. "Y" is filled in only
			// when it is still null or empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Every exception ends here and is not rethrown. The caller sees isSuccess "N" with
			// the exception message instead of an exception.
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
	 * This builds a display text for amountType. FIX and INPUT look up the option label from a
	 * droplist, and SELECT uses a fixed text.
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
					// This guarantees a non-null value to append below.
					globalMap.put("amountTypeOptionDisplay", StringUtils.initObject(""));
				}

				// logic: String concat with the existing string - srcKeyValue
				globalMap.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")).concat("Fix - "));
				// Example: amountType "FIX" with option display "Monthly" gives "Fix - Monthly". A
				// missing option display gives "Fix - ".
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
					globalMap.put("amountTypeOptionDisplay", StringUtils.initObject(""));
				}

				// logic: String concat with the existing string - srcKeyValue
				globalMap.put("amountTypeDisplay", StringUtils.initObject(globalMap.get("amountTypeDisplay")).concat("User Input - "));
				// Example: amountType "INPUT" with option display "Max" gives "User Input - Max".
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
	 * This deletes every institution in the pending task's deleteList, inside one REQUIRED
	 * transaction.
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
				// updatedBy for the deletes is taken from the parent's createdBy.
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			// deconstruct json values from detailJSON
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				// The list from detailJSON replaces any deleteList copied from the VO, but only
				// when detailJSON is present.
				globalMap.put("deleteList", (List) detailJson.get("deleteList"));
			}

			// loop over the list, exposing each entry as the temporary variable "deleteMap_loop"
			List deleteList = (List) globalMap.get("deleteList");
			// A null or empty deleteList deletes nothing and still ends with isSuccess "Y". An
			// exception on any entry stops the loop, so later entries are not processed.
			if (deleteList != null && deleteList.size() > 0) {
				for (int cnt = 0; cnt < deleteList.size(); cnt++) {
					Map deleteMap = (Map) deleteList.get(cnt);
					globalMap.put("deleteMap_loop", deleteMap);
					// Channel rows are deleted before the institution row for the same entry, and
					// both calls read that entry from "deleteMap_loop". Keep the put above these
					// calls and keep this order.
					baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(globalMap);
					baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(globalMap);
				}
				// This removes the loop key so it is not copied into the output. It runs only when
				// the loop ran and finished without an exception.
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
	 * With SUPPORTS, this joins a caller's transaction if there is one and otherwise runs without
	 * one. Its result replaces any existing "data".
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
 

}
