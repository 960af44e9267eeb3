package com.evlabex.wms.pccsingletransferinhouseservice.service;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Every public method follows the same flow. It validates the incoming map, copies the input VO
 * into the resulting globalMap, and runs named steps that read and write that shared map. It then
 * copies the map onto the output VO. Callers get the status in isSuccess and message rather than
 * as thrown exceptions.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);

	/**
	 * Business logic inside method mergeCCIDataWithIconForReportResult.
	 *
	 * Sets the mobilePhone value on every detail row of every file formatter entry.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(
			MergeCCIDataWithIconForReportResultInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();

		// When validation reports "N", the method returns that status and message without copying
		// the input or running any step.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Input fields become map keys here, and they override entries of the same name
			// already in globalMap. The steps below read their inputs from these keys.
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "loopFileFormatterMap";
			logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
			List fileFormatterMap0 = (List)globalMap.get("fileFormatterMap");
			if(fileFormatterMap0 != null && fileFormatterMap0.size() > 0) {
				for(int cnt0 = 0; cnt0 < fileFormatterMap0.size(); cnt0++) {
					Map fileFormatterMap0Map = (Map)fileFormatterMap0.get(cnt0);
					globalMap.put("fileFormatterMap_loop", fileFormatterMap0Map);

					activityName = "loopDetailData3";
					logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
					// An entry without detailData3, or with an empty list, is skipped. An entry
					// that is not a Map throws ClassCastException, which the catch below turns
					// into isSuccess "N".
					List detailDataMap1 = (List)((Map)(Object)globalMap.get("fileFormatterMap_loop")).get("detailData3");
					if(detailDataMap1 != null && detailDataMap1.size() > 0) {
						for(int cnt1 = 0; cnt1 < detailDataMap1.size(); cnt1++) {
							Map detailDataMap1Map = (Map)detailDataMap1.get(cnt1);
							globalMap.put("detailDataMap_loop", detailDataMap1Map);

							// Every detail row in every entry receives the same top-level
							// mobilePhone value. The rows are the same map objects held in
							// fileFormatterMap, so the change shows up in that list without a
							// separate write.
							activityName = "setMobileIcon";
							logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
							((Map)(Object)globalMap.get("detailDataMap_loop")).put("mobilePhone", StringUtils.initObject(globalMap.get("mobilePhone")));
						}
						// Loop-only keys are removed so they do not remain in globalMap when it is
						// copied onto the output.
						globalMap.remove("detailDataMap_loop");
					}
				}
				globalMap.remove("fileFormatterMap_loop");
			}


			activityName = "setFileFormatterMapList";
			logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));

			globalMap.put("fileFormatterMap", (List)globalMap.get("fileFormatterMap"));

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception is caught and not rethrown. The caller receives "N" with the exception
			// message, and no partial output from copyMapToVO is kept beyond what was set before
			// the failure.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method detailPendingTaskInhouseList.
	 *
	 * Retrieves the pending task detail and adds it to dataList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public DetailPendingTaskInhouseListOutput detailPendingTaskInhouseList(
			DetailPendingTaskInhouseListInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		DetailPendingTaskInhouseListOutput outputVO = new DetailPendingTaskInhouseListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "callDetailPendingTaskInhouse";
			logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouseList", activityName, System.currentTimeMillis()));

			// putAll overwrites existing keys, including isSuccess and message, with whatever the
			// detail call returns.
			globalMap.putAll(baseDetailPendingTaskInhouseListCallDetailPendingTaskInhouse(globalMap));

			activityName = "ConvertMapToList";
			logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouseList", activityName, System.currentTimeMillis()));

			List dataList141 = (List)globalMap.get("dataList");
			if (dataList141 == null) {
				dataList141 = new ArrayList();
				globalMap.put("dataList", dataList141);
			}
			// This appends to any dataList already present from the input, so a supplied list
			// grows by one entry per call. The value of data is added even when it is null.
			dataList141.add(globalMap.get("data"));

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method validateSubmit.
	 *
	 * Validates a transaction before submission: service hour, currency cut off time,
	 * alias name, debit account, account debit limit, maker limit and corporate and
	 * user group transaction limit usage.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ValidateSubmitOutput validateSubmit(ValidateSubmitInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		ValidateSubmitOutput outputVO = new ValidateSubmitOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "generateCurrentDate";
			logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

			// currentDate must be set before the branch below, because a Release instruction takes
			// its instructionDate from it.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			// An immediate release at the Confirm stage skips the service hour check and is
			// treated as passed. Every other combination builds instructionDate first and then
			// runs the service hour validation.
			if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && 
			 StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&
			 StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
				activityName = "setValidServiceHour";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			} else {
				if(StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					activityName = "setFromCurrentDate";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					// A Release instruction is validated against the current time.
					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				} else if(globalMap.get("instructionDate") != null) {
					activityName = "setInstructionHour";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					// When a date was supplied, the time given in instructionAt is appended to it.
					globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String)globalMap.get("instructionAt")));
				} else {
					activityName = "convertToTimeStamp";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					// With no date, instructionAt is parsed on its own using hourFormat.
					globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), (String)globalMap.get("hourFormat")));
				}

				activityName = "validateServiceHourData";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				// The merged result sets isSuccess, which decides whether the remaining
				// validations run.
				globalMap.putAll(baseValidateSubmitValidateServiceHourData(globalMap));
			}

			// Each later step runs only while isSuccess is "Y". The chain stops at the first step
			// whose merged result leaves any other value, and that value and its message reach the
			// output.
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				activityName = "getConfigProperties";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				// Configuration and local currency are merged before the currency cut-off check,
				// so both are in globalMap when it runs.
				globalMap.putAll(baseValidateSubmitGetConfigProperties(globalMap));

				activityName = "getLocalCurrency";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				globalMap.putAll(baseValidateSubmitGetLocalCurrency(globalMap));

				activityName = "validateCurrencyCutOfftime";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				globalMap.putAll(baseValidateSubmitValidateCurrencyCutOfftime(globalMap));

				if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					// Alias name validation runs only when beneficiarySaveToFlag equals
					// Boolean.TRUE. Any other value, including null, skips it.
					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.TRUE)) {
						activityName = "callValidateAliasName";
						logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

						globalMap.putAll(baseValidateSubmitCallValidateAliasName(globalMap));
					}

					if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						activityName = "validateDebitAccount";
						logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

						globalMap.putAll(baseValidateSubmitValidateDebitAccount(globalMap));

						if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							activityName = "getAllExchangeRate";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							// The exchange rates are merged before the limit checks so they are in
							// globalMap when those checks run. The three limit steps after this
							// run one after another with no isSuccess check between them, so a
							// later step's merged isSuccess and message replace an earlier one's.
							globalMap.putAll(baseValidateSubmitGetAllExchangeRate(globalMap));

							activityName = "validateAccountDebitLimit";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							globalMap.putAll(baseValidateSubmitValidateAccountDebitLimit(globalMap));

							activityName = "validateMakerLimit";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							globalMap.putAll(baseValidateSubmitValidateMakerLimit(globalMap));

							activityName = "pcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							globalMap.putAll(baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(globalMap));
						}
					}
				}
			}

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method sendAdditionalNotification.
	 *
	 * This method is used to send additional notification through email and/or SMS
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SendAdditionalNotificationOutput sendAdditionalNotification(
			SendAdditionalNotificationInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		SendAdditionalNotificationOutput outputVO = new SendAdditionalNotificationOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "getLocaleData";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// The first entry of languageList is the locale used to build every configuration key
			// below.
			globalMap.put("locale", ListUtils.getObject((List)globalMap.get("languageList"), 0));


			activityName = "concatLocaleWithMenuName";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// Each key has the form locale + "." + name. For example, locale "en" and menuName
			// "transfer" give "en.transfer".
			globalMap.put("menuNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("menuNameConfig", ((String)globalMap.get("menuNameConfig")).concat(StringUtils.initObject(globalMap.get("menuName"))));


			activityName = "concatLocaleWithServiceName";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			globalMap.put("serviceNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("serviceNameConfig", ((String)globalMap.get("serviceNameConfig")).concat(StringUtils.initObject(globalMap.get("serviceName"))));


			activityName = "concatLocaleWithInstructionMode";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			globalMap.put("instructionModeConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("instructionModeConfig", ((String)globalMap.get("instructionModeConfig")).concat(StringUtils.initObject(globalMap.get("instructionMode"))));


			activityName = "getLanguageDataFromConfig";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			Map configPropertiesMap441 = (Map)globalMap.get("configPropertiesMap");
			// Without configPropertiesMap, the three *Email values are never set and keep whatever
			// the input supplied.
			if(configPropertiesMap441 != null) {
				globalMap.put("menuNameEmail", StringUtils.initObject(configPropertiesMap441.get(globalMap.get("menuNameConfig"))));
				globalMap.put("serviceNameEmail", StringUtils.initObject(configPropertiesMap441.get(globalMap.get("serviceNameConfig"))));
				globalMap.put("instructionModeEmail", StringUtils.initObject(configPropertiesMap441.get(globalMap.get("instructionModeConfig"))));
			}


			activityName = "loopEmailNotifList";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			List emailMap5 = (List)globalMap.get("emailNotifList");
			if(emailMap5 != null && emailMap5.size() > 0) {
				for(int cnt5 = 0; cnt5 < emailMap5.size(); cnt5++) {
					// Each entry must be a String, or the cast throws and the whole call returns
					// "N".
					String emailMap5Obj = (String)emailMap5.get(cnt5);
					// A fresh map is created for each recipient and exposed as emailMap_loop, so
					// the send step reads only the current address.
					Map emailMap5Map = new HashMap();emailMap5Map.put("emailNotif", emailMap5Obj);
					globalMap.put("emailMap_loop", emailMap5Map);

					activityName = "sendAdditionalNotif";
					logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
					// The send result is merged into the per-recipient map, not into globalMap. A
					// failed send therefore does not change the isSuccess or message returned to
					// the caller.
					emailMap5Map.putAll(baseSendAdditionalNotificationSendAdditionalNotif(globalMap));
				}
				globalMap.remove("emailMap_loop");
			}


			activityName = "loopSmsNotifList";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			List smsMap8 = (List)globalMap.get("smsNotifList");
			if(smsMap8 != null && smsMap8.size() > 0) {
				for(int cnt8 = 0; cnt8 < smsMap8.size(); cnt8++) {
					// SMS entries follow the same rule: each must be a String, and each gets its
					// own map under smsMap_loop.
					String smsMap8Obj = (String)smsMap8.get(cnt8);
					Map smsMap8Map = new HashMap();smsMap8Map.put("smsValue", smsMap8Obj);
					globalMap.put("smsMap_loop", smsMap8Map);

					activityName = "sendAddtionalNotifSms";
					logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
					// As with email, the SMS result goes into the per-entry map only and does not
					// affect the returned status.
					smsMap8Map.putAll(baseSendAdditionalNotificationSendAddtionalNotifSms(globalMap));
				}
				globalMap.remove("smsMap_loop");
			}


			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method getAllPendingTrxToBeTerminated.
	 *
	 * Retrieves all pending transactions that are to be terminated.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(
			GetAllPendingTrxToBeTerminatedInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "GetTrxList";
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrxToBeTerminated", activityName, System.currentTimeMillis()));

			// Any transactionList from the input is replaced by the retrieved list.
			globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));


			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

}
