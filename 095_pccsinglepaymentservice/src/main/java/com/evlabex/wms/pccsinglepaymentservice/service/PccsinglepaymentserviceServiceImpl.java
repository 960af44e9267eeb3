package com.evlabex.wms.pccsinglepaymentservice.service;

import com.evlabex.wms.pccsinglepaymentservice.dao.PccsinglepaymentserviceDao;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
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

/**
 * Spring service for the single-payment flows. Each method works on one untyped globalMap:
 * validated input, then the input VO's fields, then each helper's result merged on top. Later keys
 * replace earlier ones.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends
		BaseConfiguratorService implements PccsinglepaymentserviceService {

	@Autowired
	private PccsinglepaymentserviceDao appDao;

	private static final Logger logger = LoggerFactory
			.getLogger(PccsinglepaymentserviceServiceImpl.class);

	private final static String START_TIME = "_startTime_";
	private final static String TIMEOUT = "_timeout_";
	private final static String STRUCTURE = "structure";
	private final static String IS_SUCCESS = "isSuccess";
	private final static String MESSAGE = "message";
	private final static String ERROR = "Error";

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public InquiryFromHostOutput inquiryFromHost(InquiryFromHostInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		InquiryFromHostOutput outputVO = new InquiryFromHostOutput();
		// Validation runs before anything else. An "N" result returns the validator's message
		// without calling the host.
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

		// Any exception below is caught and returned as isSuccess "N" with the exception message,
		// so it never leaves this transactional method.
		try {
			copyVOToMap(inputVO, globalMap);

			// API : IntegrationApi
			DebuggerUtils.addDebuggerFlag("inquiryFromHost#IntegrationApi");
			Map<String,Object> mapIntegrationApi = this
					.baseInquiryFromHostIntegrationApi(globalMap);
			// putAll lets the host result replace any key of the same name from the input,
			// including isSuccess and message.
			globalMap.putAll(mapIntegrationApi);
			// If For Host Success
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y")) {
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#LogSuccess");
				logger.debug("==========hostSuccess=========");

				// For Loop billInfos
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#loopBillInfos");
				// A missing or empty billInfos list skips this block, leaving listHeader and
				// detailTable unset.
				List billingInfos = (List) globalMap.get("billInfos");
				if (billingInfos != null && billingInfos.size() > 0) {
					for (int i = 0; i < billingInfos.size(); i++) {
						Map billingInfo = (Map) billingInfos.get(i);
						// The current entry is kept in globalMap under billingInfoMap_loop, and
						// the steps below read it back from there.
						globalMap.put("billingInfoMap_loop", billingInfo);
						// Entries whose visible flag equals false are left out of both listHeader
						// and detailTable.
						if (BooleanUtils.equals(billingInfo.get("visible"),
								false)) {
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#continue looping");
							continue;
						}
						DebuggerUtils
								.addDebuggerFlag("inquiryFromHost#listHeader");
						List listHeader = (List) globalMap.get("listHeader");
						if (listHeader == null) {
							listHeader = new ArrayList<Object>();
							globalMap.put("listHeader", listHeader);
						}
						// The header is built in billInfos order. A visible entry gets its label
						// here even when its type matches none of the branches below, so
						// listHeader can hold labels with no detailTable value.
						listHeader.add(((Map) globalMap
								.get("billingInfoMap_loop")).get("label"));

						// If String
						if (StringUtils.equalsIgnoreCase(
								billingInfo.get("type"), "string")) {
							// Menambahkan data di detailTable
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#setDetailTableStr");
							Map detailTable = (Map) globalMap
									.get("detailTable");
							if (detailTable == null) {
								detailTable = new HashMap();
								globalMap.put("detailTable", detailTable);
							}
							// detailTable is a HashMap keyed by label. Two entries with the same
							// label leave only the last value, while listHeader still lists the
							// label twice.
							detailTable.put(
									((Map) globalMap.get("billingInfoMap_loop"))
											.get("label"),
									StringUtils
											.initObject(((Map) globalMap
													.get("billingInfoMap_loop"))
													.get("value")));

						} // If List
						else if (StringUtils.equalsIgnoreCase(
								billingInfo.get("type"), "list")) {
							// Menambahkan data di detailTable
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#setDetailTableList");
							Map detailTable = (Map) globalMap
									.get("detailTable");
							if (detailTable == null) {
								detailTable = new HashMap();
								globalMap.put("detailTable", detailTable);
							}
							detailTable.put(
									((Map) globalMap.get("billingInfoMap_loop"))
											.get("label"),
									(List) ((Map) globalMap
											.get("billingInfoMap_loop"))
											.get("value"));

						} // If BigDecimal
						else if (StringUtils.equalsIgnoreCase(
								billingInfo.get("type"), "bigDecimal")) {
							// Menambahkan data di detailTable
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#setDetailTableBigDecimal");
							Map detailTable = (Map) globalMap
									.get("detailTable");
							if (detailTable == null) {
								detailTable = new HashMap();
								globalMap.put("detailTable", detailTable);
							}
							detailTable.put(
									((Map) globalMap.get("billingInfoMap_loop"))
											.get("label"),
									BigDecimalUtils
											.initObject(((Map) globalMap
													.get("billingInfoMap_loop"))
													.get("value")));

						}
					}
					// Clears the loop variable so the last entry is not carried into copyMapToVO.
					globalMap.remove("billingInfoMap_loop");
				}

				// set droplistDenomination
				// Get Denominations
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#Log");
				logger.debug("==========denominations=========> "
						+ StringUtils.convertToString(globalMap
								.get("denominations")));

				// Looping DenominationMap
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#loopDenominations");
				// Each denomination map is changed in place. The same objects stay in the
				// denominations list, so the output sees the new keys without a put back.
				List denominations = (List) globalMap.get("denominations");
				if (denominations != null && denominations.size() > 0) {
					for (int i = 0; i < denominations.size(); i++) {
						Map denomination = (Map) denominations.get(i);
						globalMap.put("denominationMap_loop", denomination);

						// Set DroplistDenominationMap
						DebuggerUtils
								.addDebuggerFlag("inquiryFromHost#setDroplistDenomination");
						((Map) globalMap.get("denominationMap_loop"))
								.put("text", BigDecimalUtils
										.initObject(((Map) globalMap
												.get("denominationMap_loop"))
												.get("denomination")));

						((Map) globalMap.get("denominationMap_loop"))
								.put("value", BigDecimalUtils
										.initObject(((Map) globalMap
												.get("denominationMap_loop"))
												.get("denomination")));

						DebuggerUtils
								.addDebuggerFlag("inquiryFromHost#LogdenominationsMap");
						logger.debug("==========denominationsMap=========> "
								+ StringUtils.convertToString(globalMap
										.get("denominationMap")));

					}
					// Clears the loop variable so it is not copied to the output.
					globalMap.remove("denominationMap_loop");
				}
			} else {
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#LogHostError");
				logger.debug("==========hostError=========");
				// getHostErrorMappingValue
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#getHostErrorMappingValue");
				// The error mapping's result is merged before returnMap is read, so any returnMap
				// it supplies is the one turned into JSON.
				Map<String,Object> mapGetHostErrorMappingValue = this
						.baseInquiryFromHostGetHostErrorMappingValue(globalMap);
				globalMap.putAll(mapGetHostErrorMappingValue);

				// setMapHostMessage
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#convertToHostMap");
				globalMap.put("hostMessage", MapUtils
						.convertToStringJSON((Map) globalMap.get("returnMap")));

				// setValueSuccessAndMessage
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#setValueSuccessAndMessage");
				// The response status copies isHostSuccess as it stands, so the host's own failure
				// code reaches the caller. The message is the JSON text of returnMap.
				globalMap.put(
						IS_SUCCESS,
						StringUtils.initObject(globalMap.get("isHostSuccess")));
				globalMap.put(MESSAGE,
						StringUtils
								.initObject(globalMap.get("hostMessage")));

			}

			// generate outputVO
			copyMapToVO(globalMap, outputVO);
			// Neither branch sets a success status of its own. A blank status after copying
			// becomes "Y", and the message is whatever MESSAGE holds.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// Only the exception message is returned to the caller. The stack trace goes to the
			// log.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailPendingTaskOutput detailPendingTask(
			DetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DetailPendingTaskOutput outputVO = new DetailPendingTaskOutput();
		// Same validation gate as inquiryFromHost: a failed check returns before the input VO is
		// read.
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

			DebuggerUtils.addDebuggerFlag("detailPendingTask#Logger");
			logger.debug("parentJSON=======>"
					+ StringUtils.convertToString(globalMap.get("parentJSON")));
			logger.debug("detailJSON========>"
					+ StringUtils.convertToString(globalMap.get("detailJSON")));
			logger.debug("executionOption=====>"
					+ StringUtils.convertToString(globalMap
							.get("executionOption")));

			// getDetailJSON
			DebuggerUtils.addDebuggerFlag("detailPendingTask#getDetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// With detailJSON present, its executionOption replaces the one from the input, even
			// when detailJSON has none.
			if (detailJSON != null) {
				globalMap.put("singlePaymentPT",
						(Map) detailJSON.get("singlePaymentPT"));
				globalMap.put("executionOption",
						(Map) detailJSON.get("executionOption"));
			}

			// getSinglePaymentPT
			DebuggerUtils.addDebuggerFlag("detailPendingTask#getSinglePaymentPT");
			// Flattens the pending task into top-level keys. Some keys are renamed: instiCat
			// becomes institutionCategory and institutionCode becomes institution. Dates go to
			// long values and amounts to BigDecimal.
			Map singlePaymentPT = (Map) globalMap.get("singlePaymentPT");
			if (singlePaymentPT != null) {
				globalMap.put("instructionMode", StringUtils.initObject(
						singlePaymentPT.get("instructionMode")));
				globalMap.put("srcAccountNo", StringUtils.initObject(
						singlePaymentPT.get("srcAccountNo")));
				globalMap.put("institutionCategory",
						(Map) singlePaymentPT.get("instiCat"));
				globalMap.put("smsNotif", StringUtils.initObject(
						singlePaymentPT.get("smsNotif")));
				globalMap.put("remark", StringUtils.initObject(
						singlePaymentPT.get("remark")));
				globalMap.put("paymentDetail",
						(List) singlePaymentPT.get("paymentDetail"));
				globalMap.put("createdBy", StringUtils.initObject(
						singlePaymentPT.get("createdBy")));
				globalMap.put("instructionTime", StringUtils.initObject(
						singlePaymentPT.get("instructionTime")));
				globalMap.put("eqAmount", BigDecimalUtils.initObject(
						singlePaymentPT.get("eqAmount")));
				globalMap.put("payListName", StringUtils.initObject(
						singlePaymentPT.get("payListName")));
				globalMap.put("trxCurrency", StringUtils.initObject(
						singlePaymentPT.get("trxCurrency")));
				globalMap.put("inqAmount", BigDecimalUtils.initObject(
						singlePaymentPT.get("inqAmount")));
				globalMap.put("insRecurIntv",
						(Map) singlePaymentPT.get("insRecurIntv"));
				globalMap.put("institution",
						(Map) singlePaymentPT.get("institutionCode"));
				globalMap.put("instructionAt",
						(Map) singlePaymentPT.get("instructionAt"));
				globalMap.put("insRecurType", StringUtils.initObject(
						singlePaymentPT.get("insRecurType")));
				globalMap.put("treasuryRefNo", StringUtils.initObject(
						singlePaymentPT.get("treasuryRefNo")));
				globalMap.put("insNonWorkingDay",
						(Map) singlePaymentPT.get("insNonWorkingDay"));
				globalMap.put("recurEndDate", DateUtils.convertToLong(
						singlePaymentPT.get("recurEndDate")));
				globalMap.put("recurStartDate", DateUtils.convertToLong(
						singlePaymentPT.get("recurStartDate")));
				globalMap.put("saveToPayeeFlag", StringUtils.initObject(
						singlePaymentPT.get("saveToPayeeFlag")));
				globalMap.put("emailNotif", StringUtils.initObject(
						singlePaymentPT.get("emailNotif")));
				globalMap.put("totalAmount", BigDecimalUtils.initObject(
						singlePaymentPT.get("totalAmount")));
				globalMap.put("billingInfo",
						(List) singlePaymentPT.get("billingInfo"));
				globalMap.put("billingInfoHost",
						(List) singlePaymentPT.get("billingInfoHost"));
				globalMap.put("exchangeRateType", StringUtils.initObject(
						singlePaymentPT.get("exchangeRateType")));
				globalMap.put("srcAccountCurrency", StringUtils.initObject(
						singlePaymentPT.get("srcAccountCurrency")));
				globalMap.put("corporateId", StringUtils.initObject(
						singlePaymentPT.get("corporateId")));
				globalMap.put("channelTenantUser", StringUtils.initObject(
						singlePaymentPT.get("channelTenantUser")));
				globalMap.put("tenantCode", StringUtils.initObject(
						singlePaymentPT.get("tenantCode")));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(
						singlePaymentPT.get("trxAmount")));
				globalMap.put("instructionDate", DateUtils.convertToLong(
						singlePaymentPT.get("instructionDate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(
						singlePaymentPT.get("paymentDetailType")));
				globalMap.put("expiredOn", DateUtils.convertToLong(
						singlePaymentPT.get("expiredOn")));
				globalMap.put("srcAccountName", StringUtils.initObject(
						singlePaymentPT.get("srcAccountName")));
				globalMap.put("notifFlag", StringUtils.initObject(
						singlePaymentPT.get("notifFlag")));
				globalMap.put("recurringTypeOn",
						(Map) singlePaymentPT.get("recurringTypeOn"));
			}

			// getInstitutionCode
			DebuggerUtils
					.addDebuggerFlag("detailPendingTask#getInstitutionCode");
			// institutionCd is taken from institution.value here, before the calls below, which
			// receive globalMap.
			Map institution = (Map) globalMap.get("institution");
			if (institution != null) {
				globalMap.put("institutionCd",
						StringUtils.initObject(institution.get("value")));
			}

			// API :getLocalCurrencyByTenantCode
			DebuggerUtils
					.addDebuggerFlag("detailPendingTask#getLocalCurrencyByTenantCode");
			// Runs before the charges call. Its merged result is in globalMap when the charges are
			// computed.
			Map<String,Object> mapGetLocalCurrencyByTenantCode = this
					.baseDetailPendingTaskGetLocalCurrencyByTenantCode(globalMap);
			globalMap.putAll(mapGetLocalCurrencyByTenantCode);

			// API CallGetAllChargesAndTotal
			DebuggerUtils
					.addDebuggerFlag("detailPendingTask#callGetAllChargesAndTotal");
			// Any key this call returns (for example totalAmount or trxAmount) replaces the value
			// taken from the pending task above.
			Map<String,Object> mapCallGetAllChargesAndTotal = this
					.baseDetailPendingTaskCallGetAllChargesAndTotal(globalMap);
			globalMap.putAll(mapCallGetAllChargesAndTotal);

			// Log
			DebuggerUtils.addDebuggerFlag("detailPendingTask#Log");
			logger.debug("##############chargeList#############"
					+ StringUtils
							.convertToString(globalMap.get("chargeList")));
			logger.debug("##############totalCharge#############"
					+ StringUtils
							.convertToString(globalMap.get("totalCharge")));
			logger.debug("##############totalAmount#############"
					+ StringUtils
							.convertToString(globalMap.get("totalAmount")));
			logger.debug("############trxAmount############"
					+ StringUtils
							.convertToString(globalMap.get("trxAmount")));

			// setDataDetailPT
			DebuggerUtils.addDebuggerFlag("detailPendingTask#setDataDetailPT");
			// An existing data map from the input is reused and added to, not replaced.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// Rebuilds the detail view from the flattened keys, normalising each value again by
			// type. Charge fields (chargeList, totalCharge, the equivalent amounts) come from the
			// charges call. institutionCd and some other top-level keys are not copied.
			data.put("chargeList", (List) globalMap.get("chargeList"));
			data.put("totalCharge", BigDecimalUtils
					.initObject(globalMap.get("totalCharge")));
			data.put("totalAmount", BigDecimalUtils
					.initObject(globalMap.get("totalAmount")));
			data.put("equivalentAmount", (Map) globalMap.get("equivalentAmount"));
			data.put("equivalentTrxAmount", BigDecimalUtils
					.initObject(globalMap.get("equivalentTrxAmount")));
			data.put("instructionMode", StringUtils
					.initObject(globalMap.get("instructionMode")));
			data.put("srcAccountNo", StringUtils
					.initObject(globalMap.get("srcAccountNo")));
			data.put("institutionCategory",
					(Map) globalMap.get("institutionCategory"));
			data.put("smsNotif", StringUtils.initObject(
					globalMap.get("smsNotif")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			data.put("paymentDetail", (List) globalMap.get("paymentDetail"));
			data.put("createdBy", StringUtils
					.initObject(globalMap.get("createdBy")));
			data.put("instructionTime", StringUtils
					.initObject(globalMap.get("instructionTime")));
			data.put("eqAmount", BigDecimalUtils
					.initObject(globalMap.get("eqAmount")));
			data.put("payListName", StringUtils
					.initObject(globalMap.get("payListName")));
			data.put("trxCurrency", StringUtils
					.initObject(globalMap.get("trxCurrency")));
			data.put("inqAmount", BigDecimalUtils
					.initObject(globalMap.get("inqAmount")));
			data.put("insRecurIntv", (Map) globalMap.get("insRecurIntv"));
			data.put("institution", (Map) globalMap.get("institution"));
			data.put("instructionAt", (Map) globalMap.get("instructionAt"));
			data.put("insRecurType", StringUtils
					.initObject(globalMap.get("insRecurType")));
			data.put("treasuryRefNo", StringUtils
					.initObject(globalMap.get("treasuryRefNo")));
			data.put("insNonWorkingDay", (Map) globalMap.get("insNonWorkingDay"));
			data.put("recurEndDate", DateUtils
					.convertToLong(globalMap.get("recurEndDate")));
			data.put("recurStartDate", DateUtils
					.convertToLong(globalMap.get("recurStartDate")));
			data.put("saveToPayeeFlag", StringUtils
					.initObject(globalMap.get("saveToPayeeFlag")));
			data.put("emailNotif", StringUtils
					.initObject(globalMap.get("emailNotif")));
			data.put("billingInfo", (List) globalMap.get("billingInfo"));
			data.put("exchangeRateType", StringUtils
					.initObject(globalMap.get("exchangeRateType")));
			data.put("srcAccountCurrency", StringUtils
					.initObject(globalMap.get("srcAccountCurrency")));
			data.put("instructionDate", DateUtils
					.convertToLong(globalMap.get("instructionDate")));
			data.put("expiredOn", DateUtils
					.convertToLong(globalMap.get("expiredOn")));
			data.put("paymentDetailType", StringUtils
					.initObject(globalMap.get("paymentDetailType")));
			data.put("srcAccountName", StringUtils
					.initObject(globalMap.get("srcAccountName")));
			data.put("notifFlag", StringUtils
					.initObject(globalMap.get("notifFlag")));
			data.put("executionOption", (Map) globalMap.get("executionOption"));
			data.put("recurringTypeOn", (Map) globalMap.get("recurringTypeOn"));
			data.put("billingInfoHost", (List) globalMap.get("billingInfoHost"));
			data.put("trxAmount", BigDecimalUtils
					.initObject(globalMap.get("trxAmount")));

			// generate outputVO
			copyMapToVO(globalMap, outputVO);
			// Same default as inquiryFromHost: a blank status after copying becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage((String) e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
