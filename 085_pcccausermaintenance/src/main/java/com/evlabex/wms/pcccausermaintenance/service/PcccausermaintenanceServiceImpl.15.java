package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordInput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for PCC corporate user maintenance. Each method validates the input map, copies the
 * input VO into a shared map, runs its steps on that map, then copies the map back into the output
 * VO.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	/**
	 * Compares dbList with selectedList by each entry's "value". A selected entry whose keyMap
	 * stays null after the lookup goes to insertList; a db entry whose keyMap stays null goes to
	 * deleteList. The entries in both input lists are changed in place: each gets a "keyMap" key,
	 * and the result lists hold those same map objects.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetInsertDeleteUpdateListNoCriteriaOutput getInsertDeleteUpdateListNoCriteria(GetInsertDeleteUpdateListNoCriteriaInput inputVO, Map inputMap) {
		// The VO is logged at info level, but only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInsertDeleteUpdateListNoCriteriaOutput outputVO = new GetInsertDeleteUpdateListNoCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// On failed validation, returns at once with the validator's message, and the input VO is
		// never read.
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

			/*---  List DB  -----*/

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopDbList");
			List dbList = (List) globalMap.get("dbList");
			if (dbList != null && dbList.size() > 0) {
				for (int i = 0; i < dbList.size(); i++) {
					Map dbEntry = (Map) dbList.get(i);
					// The loop entry is also stored in globalMap under dbMap_loop, which the
					// following lines read back.
					globalMap.put("dbMap_loop", dbEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setDBMap");
					Map dbMap = (Map) globalMap.get("dbMap");
					if (dbMap == null) {
						dbMap = new HashMap();
						globalMap.put("dbMap", dbMap);
					}
					// Keyed by "value", so db entries with the same value collapse into one key,
					// and the last one wins.
					dbMap.put(((Map) globalMap.get("dbMap_loop")).get("value"), StringUtils.initObject(((Map) globalMap.get("dbMap_loop")).get("value")));

				}

				// The scratch loop key is removed before copyMapToVO runs.
				globalMap.remove("dbMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogDbMap");
			logger.debug("#### dbMap####" + StringUtils.convertToString(globalMap.get("dbMap")));

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopingSelectedData");
			List selectedList = (List) globalMap.get("selectedList");
			if (selectedList != null && selectedList.size() > 0) {
				for (int i = 0; i < selectedList.size(); i++) {
					Map selectedEntry = (Map) selectedList.get(i);
					globalMap.put("selectedDataMap_loop", selectedEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#getDBMap");
					Map dbMap = (Map) globalMap.get("dbMap");
					if (dbMap != null) {
						((Map) globalMap.get("selectedDataMap_loop")).put("keyMap", StringUtils.initObject(dbMap.get(((Map) globalMap.get("selectedDataMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogKeyMap");
					logger.debug("#### KEY MAP in selected LIst####" + StringUtils.convertToString(((Map) globalMap.get("selectedDataMap_loop")).get("keyMap")));

					/*---  Add new Map <<selected not find in DBMAP> --  */

					if (selectedEntry.get("keyMap") == null) {
						DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setInsertList");
						List insertList = (List) globalMap.get("insertList");
						if (insertList == null) {
							insertList = new ArrayList();
							globalMap.put("insertList", insertList);
						}
						insertList.add(globalMap.get("selectedDataMap_loop"));
					}

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setSelectedMap");
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if (selectedMap == null) {
						selectedMap = new HashMap();
						globalMap.put("selectedMap", selectedMap);
					}
					// selectedMap must be complete before the delete loop below, which looks up db
					// entries in it. If selectedList is null or empty, this map is not built here,
					// and db entries are not tagged in the delete loop.
					selectedMap.put(((Map) globalMap.get("selectedDataMap_loop")).get("value"),
							StringUtils.initObject(((Map) globalMap.get("selectedDataMap_loop")).get("keyMap")));

				}

				globalMap.remove("selectedDataMap_loop");
			}

			/*---  DB entries not found in the selected map go to the delete list  -----*/

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopingDBList");
			List dbListForDelete = (List) globalMap.get("dbList");
			if (dbListForDelete != null && dbListForDelete.size() > 0) {
				for (int i = 0; i < dbListForDelete.size(); i++) {
					Map dbEntry = (Map) dbListForDelete.get(i);
					globalMap.put("dbMap_loop", dbEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#getUpdatedMap");
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if (selectedMap != null) {
						((Map) globalMap.get("dbMap_loop")).put("keyMap", StringUtils.initObject(selectedMap.get(((Map) globalMap.get("dbMap_loop")).get("value"))));
					}

					// dbEntry is the same map as dbMap_loop, so this checks the keyMap tag set
					// just above.
					if (dbEntry.get("keyMap") == null) {
						DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setDeleteList");
						List deleteList = (List) globalMap.get("deleteList");
						if (deleteList == null) {
							deleteList = new ArrayList();
							globalMap.put("deleteList", deleteList);
						}
						deleteList.add(globalMap.get("dbMap_loop"));
					}

				}

				globalMap.remove("dbMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogResultLIst");
			logger.debug("#### Insert List DETAIL ####" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### delete List DETAIL ####" + StringUtils.convertToString(globalMap.get("deleteList")));

			copyMapToVO(globalMap, outputVO);
			// A success flag already set by the copied map is kept. Otherwise the call is reported
			// as "Y".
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
	 * SUPPORTS joins the caller's transaction if one exists. Otherwise the call runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserPickListByCorporateAndCorpAdminFalseOutput getUserPickListByCorporateAndCorpAdminFalse(GetUserPickListByCorporateAndCorpAdminFalseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserPickListByCorporateAndCorpAdminFalseOutput outputVO = new GetUserPickListByCorporateAndCorpAdminFalseOutput();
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

			DebuggerUtils.addDebuggerFlag("getUserPickListByCorporateAndCorpAdminFalse#GetPCCUserByCorpIdAndCorpAdminFlagFalse");
			// The pick list is stored under listUserPickList so copyMapToVO can carry it to the
			// output.
			globalMap.put("listUserPickList", baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(globalMap));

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
	 * Generates a new password, splits it across the delivery media in mediaDeliverCUList, and
	 * sends the email and phone parts separately.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SendPasswordAndGeneratePasswordOutput sendPasswordAndGeneratePassword(SendPasswordAndGeneratePasswordInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SendPasswordAndGeneratePasswordOutput outputVO = new SendPasswordAndGeneratePasswordOutput();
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

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#countMediaDeliverCAListSize");
			// A missing mediaDeliverCUList throws here. That exception ends up as an "N" result.
			globalMap.put("mediaDeliverCUListSize", ((List) ((List) globalMap.get("mediaDeliverCUList"))).size());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#addLanguageToList");
			List languageList = (List) globalMap.get("languageList");
			if (languageList == null) {
				languageList = new ArrayList();
				globalMap.put("languageList", languageList);
			}
			// Appends to any languageList already in the input. A null language is added as null.
			languageList.add(globalMap.get("language"));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#passwordgeneratorserviceGenerateNewPassword");
			globalMap.putAll(baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceGenerateNewPassword(globalMap));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#countPasswordLength");
			globalMap.put("passwordLength", StringUtils.initObject(globalMap.get("generatedPassword")).length());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#mediaDeliverDividePassLength");
			// An empty media list makes this divide by zero. The ArithmeticException is reported
			// as "N".
			globalMap.put("dividedPassword", IntegerUtils.initObject(globalMap.get("passwordLength")).intValue() / ((Integer) globalMap.get("mediaDeliverCUListSize")).intValue());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#modulusPassword");
			// With a password of length 10 and 3 media, dividedPassword is 3 and modulusPassword
			// is 1.
			globalMap.put("modulusPassword", IntegerUtils.initObject(globalMap.get("passwordLength")).intValue() % ((Integer) globalMap.get("mediaDeliverCUListSize")).intValue());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#passwordgeneratorserviceSubstringPassword");
			globalMap.putAll(baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceSubstringPassword(globalMap));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#getPswrdFromDataMap");
			Map substringPswrd = (Map) globalMap.get("substringPswrd");
			if (substringPswrd != null) {
				globalMap.put("emailPswrd", StringUtils.initObject(substringPswrd.get("lang.email")));
				globalMap.put("phonePswrd", StringUtils.initObject(substringPswrd.get("lang.phone")));
			}

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#concatCorpNameAndUserName");
			// displayValue becomes "corporateName - username", for example "Corp A - user1".
			globalMap.put("displayValue", StringUtils.initObject(globalMap.get("corporateName")).concat(" - "));
			globalMap.put("displayValue", ((String) globalMap.get("displayValue")).concat(StringUtils.initObject(globalMap.get("username"))));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#Log2");
			logger.debug("emailCenter ~~> " + StringUtils.convertToString(globalMap.get("emailCenter")));
			logger.debug("corporateName ~~> " + StringUtils.convertToString(globalMap.get("corporateName")));
			// Password parts are only logged as "****" or "null", so their values never reach the
			// log.
			logger.debug("emailPswrd ~~> " + (globalMap.get("emailPswrd") != null ? "****" : "null"));
			logger.debug("languageList ~~> " + StringUtils.convertToString(globalMap.get("languageList")));
			logger.debug("bankWebsite ~~> " + StringUtils.convertToString(globalMap.get("bankWebsite")));
			logger.debug("emailAddress ~~> " + StringUtils.convertToString(globalMap.get("emailAddress")));
			logger.debug("channelName ~~> " + StringUtils.convertToString(globalMap.get("channelName")));
			logger.debug("faxCenter ~~> " + StringUtils.convertToString(globalMap.get("faxCenter")));
			logger.debug("username ~~> " + StringUtils.convertToString(globalMap.get("username")));
			logger.debug("phoneCenter ~~> " + StringUtils.convertToString(globalMap.get("phoneCenter")));
			logger.debug("userUUID ~~> " + StringUtils.convertToString(globalMap.get("userUUID")));
			logger.debug("userId ==>" + StringUtils.convertToString(globalMap.get("userId")));
			logger.debug("phonePswrd ==>" + (globalMap.get("phonePswrd") != null ? "****" : "null"));
			logger.debug("emailPswrd ==>" + (globalMap.get("emailPswrd") != null ? "****" : "null"));
			logger.debug("mobilePhoneNo ==>" + StringUtils.convertToString(globalMap.get("mobilePhoneNo")));

			// SMS is sent only when a phone part exists, and always before the email.
			if (globalMap.get("phonePswrd") != null) {
				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#LogCallPhoneNotification");
				logger.debug("############# Call Phone Notification #########");

				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#callSMSNotification");
				// putAll merges the returned keys into globalMap. Keys such as isSuccess or
				// message from the later email call overwrite those from this one.
				globalMap.putAll(baseSendPasswordAndGeneratePasswordCallSMSNotification(globalMap));
			}

			if (globalMap.get("emailPswrd") != null) {
				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#sendEmail");
				globalMap.putAll(baseSendPasswordAndGeneratePasswordSendEmail(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#LogIntegration");
			logger.debug("isSuccess ~>~>" + StringUtils.convertToString(globalMap.get("isSuccess")));
			logger.debug("message  ~>~>" + StringUtils.convertToString(globalMap.get("message")));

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
