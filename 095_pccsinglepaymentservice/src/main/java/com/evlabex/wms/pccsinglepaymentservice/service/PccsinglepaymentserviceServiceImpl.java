/*
 * Runs the single-payment workflow as a Spring service: bill inquiry at the host, charge and total
 * calculation, drafts, pending-task preparation, confirm and release validation, payment
 * execution, batch execution, pending-list queries and extra notifications. Each public method
 * checks the raw request map with ValidationUtils, copies the input VO's bean properties into the
 * map it gets back, then runs its steps in a set order, each step reading and writing flat keys in
 * that one shared globalMap. Steps are private helpers that call other services through the
 * inherited callService, read or write through appDao, or re-enter another public method of this
 * class with a VO built from the map. A helper throws CommonException when a called service
 * answers isSuccess N; every public method catches all exceptions and returns isSuccess N with the
 * message, and otherwise copies globalMap onto its output VO by property name.
 */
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
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingPaymentTotalRecordOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ReleasePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetListOfLanguageOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetPendingPaymentByReferenceNoOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.UpdateIsProcessOutput;
import java.math.BigDecimal;

/**
 * callService and checksum, used by every remote helper below, are inherited from
 * BaseConfiguratorService. All state for one request lives in the globalMap local to the running
 * public method, so the class holds only the injected DAO, the logger and a few key constants.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends
		BaseConfiguratorService implements PccsinglepaymentserviceService {

	/**
	 * Data-access object for drafts, pending lists, saved transactions and payment lists. Every
	 * DAO helper hands it the whole globalMap, so the persistence side sees whatever keys the
	 * earlier steps of the same method left there; most DAO helpers then overwrite isSuccess and
	 * message with literal texts.
	 */
	@Autowired
	private PccsinglepaymentserviceDao appDao;

	/**
	 * Every public method dumps its input and output VO through toString at info level, but only
	 * inside an isDebugEnabled check, so those dumps appear only while debug logging is on for
	 * this class.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(PccsinglepaymentserviceServiceImpl.class);

	/**
	 * Map key names and texts used by the first public methods; the later methods spell the same
	 * keys as string literals, so renaming a value here does not change them.
	 */
	private final static String START_TIME = "_startTime_";
	private final static String TIMEOUT = "_timeout_";
	private final static String STRUCTURE = "structure";
	private final static String IS_SUCCESS = "isSuccess";
	private final static String MESSAGE = "message";
	/**
	 * Text logged together with the stack trace when inquiryFromHost or detailPendingTask catches
	 * an exception.
	 */
	private final static String ERROR = "Error";

	/**
	 * Asks the host about a bill and reshapes the answer for display. On host success it builds
	 * listHeader (labels of the visible bill entries) and detailTable (label to typed value) and
	 * fills text and value on each denomination; on host failure it maps the host message to
	 * configured error texts and answers isSuccess N with that mapping as JSON.
	 * executeSinglePayment reaches this through baseExecuteSinglePaymentInquiryFromHost, which
	 * reads totalBillAmount and denominations from the result.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public InquiryFromHostOutput inquiryFromHost(InquiryFromHostInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		InquiryFromHostOutput outputVO = new InquiryFromHostOutput();
		// ValidationUtils checks the raw request map and returns the map this method works on from
		// here on; N under isSuccess means the request was rejected, and the method returns before
		// copying the VO or calling anything.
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
			// Writes every readable property of the input VO into globalMap under its bean name,
			// null values included, so input fields replace same-named keys that came with the
			// request map.
			copyVOToMap(inputVO, globalMap);

			// API : IntegrationApi
			DebuggerUtils.addDebuggerFlag("inquiryFromHost#IntegrationApi");
			// The integration helper never lets a host problem out as an exception: it catches it
			// and leaves isHostSuccess N and hostMessage in globalMap, so the host-failure branch
			// below, not the catch at the end of this method, handles an unreachable or rejecting
			// host.
			Map<String,Object> mapIntegrationApi = this
					.baseInquiryFromHostIntegrationApi(globalMap);
			// Merges totalBillAmount, minimumPayment, denominations and billInfos from the host
			// answer. After a host failure the helper's result is empty or only partly filled, so
			// earlier values under the keys it did not reach remain in globalMap.
			globalMap.putAll(mapIntegrationApi);
			// If For Host Success
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y")) {
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#LogSuccess");
				logger.debug("==========hostSuccess=========");

				// For Loop billInfos
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#loopBillInfos");
				// billInfos is the host's list of bill entries, each a map read for label, value,
				// type and visible; a missing or empty list leaves listHeader and detailTable
				// unset.
				List billingInfos = (List) globalMap.get("billInfos");
				if (billingInfos != null && billingInfos.size() > 0) {
					for (int i = 0; i < billingInfos.size(); i++) {
						Map billingInfo = (Map) billingInfos.get(i);
						// The current entry is also exposed as billingInfoMap_loop and the puts
						// below read it back from there; the key is removed after the loop so the
						// last entry does not linger in globalMap for the output copy.
						globalMap.put("billingInfoMap_loop", billingInfo);
						// Entries whose visible flag compares equal to false through BooleanUtils
						// are skipped entirely: they add neither a header label nor a detail row.
						if (BooleanUtils.equals(billingInfo.get("visible"),
								false)) {
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#continue looping");
							continue;
						}
						DebuggerUtils
								.addDebuggerFlag("inquiryFromHost#listHeader");
						// listHeader is created on first use and gets one label per visible entry
						// in host order, duplicates included, even when the entry's type matches
						// none of the three handled types below.
						List listHeader = (List) globalMap.get("listHeader");
						if (listHeader == null) {
							listHeader = new ArrayList<Object>();
							globalMap.put("listHeader", listHeader);
						}
						listHeader.add(((Map) globalMap
								.get("billingInfoMap_loop")).get("label"));

						// If String
						if (StringUtils.equalsIgnoreCase(
								billingInfo.get("type"), "string")) {
							// Menambahkan data di detailTable
							DebuggerUtils
									.addDebuggerFlag("inquiryFromHost#setDetailTableStr");
							// string type: detailTable maps the label to the value as text. The
							// type test ignores case, so String or STRING match as well.
							// detailTable is a HashMap keyed by label, so a label that occurs
							// twice keeps only its last value while listHeader shows it twice.
							Map detailTable = (Map) globalMap
									.get("detailTable");
							if (detailTable == null) {
								detailTable = new HashMap();
								globalMap.put("detailTable", detailTable);
							}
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
							// list type: the host's own list object is stored without conversion;
							// a value that is not a List fails the cast, and the
							// ClassCastException ends the whole call in the catch below with
							// isSuccess N.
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
							// bigDecimal type: the value passes through
							// BigDecimalUtils.initObject, so amounts in detailTable are BigDecimal
							// objects rather than text, unlike the string branch.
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
					// Drops the loop key so the last bill entry is not left in globalMap; it
					// exists only when the list had at least one entry.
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
				// Each denomination map is changed in place: text and value both become its
				// denomination field converted by BigDecimalUtils.initObject. executeSinglePayment
				// later compares each value with trxAmount when the institution's amount type is
				// SELECT, so that comparison depends on this step having filled value.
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
					globalMap.remove("denominationMap_loop");
				}
			} else {
				// Host-failure branch, taken whenever isHostSuccess is not Y, including the N left
				// by an exception caught in the integration helper.
				DebuggerUtils.addDebuggerFlag("inquiryFromHost#LogHostError");
				logger.debug("==========hostError=========");
				// getHostErrorMappingValue
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#getHostErrorMappingValue");
				// Sends the raw hostMessage as hostErrorMappingCode and receives returnMap. This
				// lookup throws CommonException on its own N answer, which ends the call through
				// the catch with the lookup's message instead of the host's.
				Map<String,Object> mapGetHostErrorMappingValue = this
						.baseInquiryFromHostGetHostErrorMappingValue(globalMap);
				globalMap.putAll(mapGetHostErrorMappingValue);

				// setMapHostMessage
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#convertToHostMap");
				// hostMessage is replaced by the JSON text of returnMap, so the message handed
				// back to the caller is the mapped error set rather than the host's raw text.
				globalMap.put("hostMessage", MapUtils
						.convertToStringJSON((Map) globalMap.get("returnMap")));

				// setValueSuccessAndMessage
				DebuggerUtils
						.addDebuggerFlag("inquiryFromHost#setValueSuccessAndMessage");
				// isSuccess takes the host flag, which on this branch is not Y, so the default to
				// Y after the copy does not apply; baseExecuteSinglePaymentInquiryFromHost then
				// throws with this JSON message as its text.
				globalMap.put(
						IS_SUCCESS,
						StringUtils.initObject(globalMap.get("isHostSuccess")));
				globalMap.put(MESSAGE,
						StringUtils
								.initObject(globalMap.get("hostMessage")));

			}

			// generate outputVO
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO has already set isSuccess and message on the output if it has those
			// properties; only when isSuccess is still null or empty is the call treated as
			// successful, with message taken from globalMap. Every public method ends this way.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		} catch (Exception e) {
			// Any exception from the steps ends here, including CommonException from a helper,
			// ClassCastException from a cast of a map value and reflection errors from the VO
			// copies; the error is logged and the caller gets isSuccess N with the exception's
			// message, which can be null.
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
	 * Rebuilds the display data of a pending task from its stored detailJSON: unpacks
	 * detailJSON.singlePaymentPT into flat keys, looks up the local currency, recalculates charges
	 * and totals through getAllChargesAndTotal, and gathers everything into one data map for the
	 * output VO.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailPendingTaskOutput detailPendingTask(
			DetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DetailPendingTaskOutput outputVO = new DetailPendingTaskOutput();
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
			// Besides the VO's own properties, the charge recalculation below reads serviceCode,
			// menuCode, structure, exchangeRateMap, exchangeRateType and attributeMap from this
			// merged map, so they must come with the request.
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
			// detailJSON carries the stored task; when it is absent, singlePaymentPT and
			// executionOption keep whatever the request gave, and the data map is built from
			// request values alone.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("singlePaymentPT",
						(Map) detailJSON.get("singlePaymentPT"));
				globalMap.put("executionOption",
						(Map) detailJSON.get("executionOption"));
			}

			// getSinglePaymentPT
			DebuggerUtils.addDebuggerFlag("detailPendingTask#getSinglePaymentPT");
			// Copies each stored field of singlePaymentPT into globalMap, passing scalars through
			// the String, BigDecimal and Date helpers and maps and lists through unchanged; a null
			// singlePaymentPT skips the whole block.
			Map singlePaymentPT = (Map) globalMap.get("singlePaymentPT");
			if (singlePaymentPT != null) {
				globalMap.put("instructionMode", StringUtils.initObject(
						singlePaymentPT.get("instructionMode")));
				globalMap.put("srcAccountNo", StringUtils.initObject(
						singlePaymentPT.get("srcAccountNo")));
				// Two fields change name on the way: instiCat becomes institutionCategory and
				// institutionCode becomes institution, and the data map below uses the new names.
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
				// Stored dates pass through DateUtils.convertToLong here and again when the data
				// map is filled.
				globalMap.put("recurEndDate", DateUtils.convertToLong(
						singlePaymentPT.get("recurEndDate")));
				globalMap.put("recurStartDate", DateUtils.convertToLong(
						singlePaymentPT.get("recurStartDate")));
				globalMap.put("saveToPayeeFlag", StringUtils.initObject(
						singlePaymentPT.get("saveToPayeeFlag")));
				globalMap.put("emailNotif", StringUtils.initObject(
						singlePaymentPT.get("emailNotif")));
				// This stored totalAmount is replaced by the recalculated total when the charge
				// result is merged below, so the data map shows the fresh figure, not the stored
				// one.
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
			// institution is the stored institutionCode map; its value entry becomes
			// institutionCd, which the charge helper passes as the VO's code and
			// getAllChargesAndTotal sends to boinstitutionservice for the institution's charges.
			Map institution = (Map) globalMap.get("institution");
			if (institution != null) {
				globalMap.put("institutionCd",
						StringUtils.initObject(institution.get("value")));
			}

			// API :getLocalCurrencyByTenantCode
			DebuggerUtils
					.addDebuggerFlag("detailPendingTask#getLocalCurrencyByTenantCode");
			// The local currency is looked up by the tenantCode unpacked above and stored as
			// localCurrencyCode, the key the charge call reads next; the helper throws on N, so a
			// failed lookup ends the call with isSuccess N.
			Map<String,Object> mapGetLocalCurrencyByTenantCode = this
					.baseDetailPendingTaskGetLocalCurrencyByTenantCode(globalMap);
			globalMap.putAll(mapGetLocalCurrencyByTenantCode);

			// API CallGetAllChargesAndTotal
			DebuggerUtils
					.addDebuggerFlag("detailPendingTask#callGetAllChargesAndTotal");
			// Recomputes charges from the unpacked trxAmount, trxCurrency and srcAccountCurrency;
			// the merge brings back chargeList, totalCharge, totalAmount and localCurrencyCode.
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
			// data reuses a map already under that key if the request brought one, so its other
			// entries stay alongside the fields added here.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// Each field is read back from globalMap after all merges; scalars pass through the
			// conversion helpers a second time, while maps and lists are put as the same objects
			// globalMap holds.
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
	 * Fetches the tenant's local currency with the REST-style call: the body carries structure and
	 * tenantCode, and the reply's currencyCode is returned as localCurrency, the key that the
	 * cut-off and limit checks later in validateConfirm read.
	 */
	private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		// POST with Map as request and response type; mapInput is the request body.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		// Header values pass through String.valueOf, so an absent _startTime_, ancestorList or
		// _timeout_ is sent as the four-letter text null rather than left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// checksum is applied to the header map before it is attached. Every REST-style helper
		// forwards these same three headers, carrying the caller's start time, timeout and
		// ancestor chain to the called service.
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		// getBody yields the reply map; a reply without a body makes the status read below throw
		// NullPointerException, which the public method's catch reports as isSuccess N.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// structure and localCurrency go into the result before the status test, but the throw
		// discards the result, so nothing from a failed reply reaches globalMap.
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrency", mapOutput.get("currencyCode"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		// On success isSuccess and message are written straight into globalMap, not into the
		// result, so the caller's next isSuccess Y test sees this service's answer.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Asks pcccuvalidationservice whether the transaction currency passes its cut-off check at
	 * currentDate. It sends attributeMap as configPropertiesMap, the localCurrency found earlier
	 * and sourceAccountCurrency, so in validateConfirm the configuration and local-currency steps
	 * run before it.
	 */
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// currentDate is the timestamp validateConfirm takes at its start, passed through
		// DateUtils.convertToLong.
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) (globalMap.get("attributeMap")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// This second put replaces the structure value set above with the raw one from globalMap,
		// so the raw value is what is sent; every map-style helper in this class follows the same
		// pattern.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The map-style callService takes the service name, the operation name and an argument
		// array, with mapInput filling both slots, and its reply is cast to Map.
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Checks the payment list name with pccpaymentlistservice, sending corpId and paymentListName
	 * from globalMap; validateConfirm calls it only when saveToPayeeFlag compares equal to true.
	 */
	private Map baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("paymentListName")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Validates the source account for the menu and account group, reading the account number from
	 * sourceAccountNo and the group from accountGroupId, not from the srcAccountNo key the
	 * execution steps use.
	 */
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	/**
	 * Loads every exchange rate into exchangeRateMap; the limit check that follows in
	 * validateConfirm sends this map, so it must run first.
	 */
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Checks the transaction against the corporate limit and usage, with the rate type taken from
	 * exchangeRate and amounts converted through exchangeRateMap. configPropertiesMap,
	 * localCurrency and exchangeRateMap come from the earlier configuration, currency and rate
	 * steps of validateConfirm; trxUsage from the reply is returned for the caller's map.
	 */
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		result.put("trxUsage", mapOutput.get("trxUsage"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	/**
	 * Service-hour check for the release path. Its request matches the confirm variant in every
	 * field except holidayThrowExceptionFlag, sent as false here and true there; it reads the
	 * instructionDate that validateRelease built from the current date.
	 */
	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Same request as the confirm-side payment list check, built from corpId and paymentListName;
	 * validateRelease calls it only when saveToPayeeFlag compares equal to true.
	 */
	private Map baseValidateReleaseValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("paymentListName")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Same debit-account request as the confirm side, reading sourceAccountNo and accountGroupId;
	 * validateRelease runs it only while isSuccess is still exactly Y after the service-hour and
	 * list-name steps.
	 */
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Hands the whole map to the DAO; unlike most DAO helpers it leaves isSuccess and message
	 * untouched, so updateIsProcess reports whatever those keys already held, or the default Y.
	 */
	private void baseUpdateIsProcessUpdatePCC(Map globalMap) throws Exception {

		appDao.baseUpdateIsProcessUpdatePCC(globalMap);
	}

	/**
	 * Returns the DAO's list and marks isSuccess Y with an empty message; a DAO exception instead
	 * propagates to the catch of getAllPendingTrxToBeTerminated.
	 */
	private List baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Sends one email notification through the Integration topic's prioritized-notification
	 * operation for the address in emailMap_loop. The body mixes values already in globalMap
	 * (user, names, amounts, reference numbers, languageList, totalCharge) with the per-iteration
	 * address, so it is usable only inside the email loop of sendAdditionalNotification.
	 */
	private Map baseSendAdditionalNotificationIntegrationApi(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doPrioritizedNotification_2", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("makerUserName", globalMap.get("userName"));
		mapInput.put("creditAccountName", globalMap.get("institutionCodeText"));
		mapInput.put("channel", globalMap.get("channel"));
		// systemReferenceNo fills both transactionNo and documentNo, and channel fills both
		// channel and channelName.
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("instructionDate", globalMap.get("instructionDate"));
		mapInput.put("instructionMode", globalMap.get("instructionMode"));
		mapInput.put("menuName", globalMap.get("menuName"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("documentNo", globalMap.get("systemReferenceNo"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));
		mapInput.put("additionalRemarks", globalMap.get("paymentDetails"));
		mapInput.put("amount", globalMap.get("trxAmount"));

		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		// Reads the address set by the current email-loop iteration; without emailMap_loop in the
		// map the cast yields null and this line throws NullPointerException.
		mapInput.put("emailTo", ((Map) globalMap.get("emailMap_loop")).get("emailNotif"));
		mapInput.put("serviceName", globalMap.get("serviceName"));
		mapInput.put("feeAmount", globalMap.get("totalCharge"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("debitAccountNo", globalMap.get("srcAccountNo"));
		mapInput.put("channelName", globalMap.get("channel"));
		mapInput.put("debitAccountName", globalMap.get("srcAccountName"));
		mapInput.put("activityType", globalMap.get("activityType"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("remarks", globalMap.get("remark"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		// On success the empty result map is returned; the only outputs are isSuccess and message
		// in globalMap, which the next send overwrites.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Sends one SMS notification for the number in smsMap_loop, using locale (the first entry of
	 * languageList, set by sendAdditionalNotification) as the language; like the email helper it
	 * throws CommonException on an N answer, which stops the sends that remain.
	 */
	private Map baseSendAdditionalNotificationSendAddtionalNotifSms(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doExecutedTrxNotification_SMS", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("mobilePhoneNo", ((Map) globalMap.get("smsMap_loop")).get("smsValue"));
		mapInput.put("makerUserId", globalMap.get("userName"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("accountNo", globalMap.get("srcAccountNo"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("channelName", globalMap.get("channel"));
		mapInput.put("language", globalMap.get("locale"));
		mapInput.put("serviceName", globalMap.get("serviceName"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * DAO lookup by reference number; the list is returned and isSuccess Y with an empty message
	 * is set, while a DAO exception propagates to getPendingPaymentByReferenceNo's catch.
	 */
	private List baseGetPendingPaymentByReferenceNoGetSinglePaymentList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetPendingPaymentByReferenceNoGetSinglePaymentList(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Copies each bean property that has a getter from vo into map under the property name, using
	 * java.beans introspection. Introspector also reports getClass as the read-only property
	 * class, so map receives a class entry holding the VO's Class object. Null property values are
	 * put as null, replacing any earlier value under that key.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
			Method getter = propertyDescriptor.getReadMethod();
			if (null != getter) {
				map.put(propertyDescriptor.getName(), getter.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable property of vo from the map entry of the same name, so every writable
	 * property is assigned, to null when the key is missing. A value whose type does not fit the
	 * setter, or null for a primitive parameter, makes Method.invoke throw
	 * IllegalArgumentException, which the public methods' catch reports as isSuccess N.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
			Method setter = propertyDescriptor.getWriteMethod();
			if (null != setter) {
				// BigInteger values are narrowed to int before being set
				if (map.get(propertyDescriptor.getName()) != null && map.get(propertyDescriptor.getName()) instanceof BigInteger) {
					// Example: BigInteger 5 becomes int 5, but intValue keeps only the low 32
					// bits, so 4294967297 becomes 1. The setter must take an int or Integer for
					// the invoke to succeed.
					setter.invoke(vo, ((BigInteger) map.get(propertyDescriptor.getName())).intValue());
				} else {
					setter.invoke(vo, map.get(propertyDescriptor.getName()));
				}
			}
		}
	}

	/**
	 * Workflow entry for an approved single payment: unpacks the stored task through
	 * prepareDataExecute, stamps uuid, currentDate and postingRefNo, computes the instruction
	 * date, saves the transaction, executes it at once only for immediate mode released on
	 * approval, and optionally saves the payee to a payment list.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ExecuteWFSinglePaymentOutput executeWFSinglePayment(ExecuteWFSinglePaymentInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ExecuteWFSinglePaymentOutput outputVO = new ExecuteWFSinglePaymentOutput();
		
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
			copyVOToMap(inputVO, globalMap);	
			
			// call single payment service prepare data execute
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callPrepareDataExecute");
			// prepareDataExecute runs with this globalMap as its input map and the helper copies
			// its flattened fields back; it throws when that call answers N, so a detailJSON it
			// cannot unpack stops the workflow before anything is saved.
			globalMap.putAll(baseExecuteWFSinglePaymentCallPrepareDataExecute(globalMap));

			// generate UUID
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateUUID");
			// uuid, currentDate and postingRefNo are generated before the save, and the immediate
			// execution below passes the same postingRefNo on as the payment's reference.
			globalMap.put("uuid", WMSUtils.generateUUID());
			
			// generate current date
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateCurrentDate");
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			
			// generate posting ref no
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generatePostingRefNo");
			globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
			
			// call generate instruction date
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callGenerateInstructionDate");
			// Computes the effective date from instructionMode, instructionAtValue, the recurrence
			// values and the non-working-day rule; resultDate is merged into globalMap ahead of
			// the save.
			globalMap.putAll(baseExecuteWFSinglePaymentCallGenerateInstructionDate(globalMap));

			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#LogResultDate");
			logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));
			
			// save single payment transaction
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#saveSinglePayment");
			// The save runs before any execution; its success message stays in globalMap unless a
			// later step replaces it.
			baseExecuteWFSinglePaymentSaveSinglePayment(globalMap);

			// check if instruction mode is immediate and instruction at value is 'Release'
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
				
				// call execute single payment
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callExecuteSinglePayment");
				// Runs executeSinglePayment with a VO built from this map and merges back only
				// structure, debitAccountRate, isHostSuccess and hostMessage. An N answer is
				// rethrown, so a failed execution makes this call report N; a host rejection alone
				// does not set isSuccess in executeSinglePayment, so here it shows only as
				// isHostSuccess N.
				globalMap.putAll(baseExecuteWFSinglePaymentCallExecuteSinglePayment(globalMap));
			}

			// Here saveToPayeeFlag is a Y/N text matched ignoring case; validateConfirm and
			// validateRelease test the same key with BooleanUtils against true.
			if (StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"), "Y")) {

				// validate payment list name
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#validatePaymentListName");
				// The name check throws on N, so a rejected list name ends the workflow with
				// isSuccess N after the transaction save and any immediate execution have already
				// run.
				globalMap.putAll(baseExecuteWFSinglePaymentValidatePaymentListName(globalMap));
				
				// generate UUID for payment list
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateUUIDPayList");
				// The payment list gets its own uuidPaymentList so the transaction's uuid stays as
				// it was.
				globalMap.put("uuidPaymentList", WMSUtils.generateUUID());

				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#Log");
				logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));
				
				// convert billing info to json
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#convertBillingInfoToJSON");
				// billingInfo is turned into JSON text under billingInfoJSON before the
				// payment-list save that follows reads the map.
				globalMap.put("billingInfoJSON", MapUtils
						.convertToStringJSON((List) globalMap.get("billingInfo")));
				
				// save payment list
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#SavePaymentList");
				baseExecuteWFSinglePaymentSavePaymentList(globalMap);

			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
	
		}catch (Exception e) {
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
	 * Builds the full charge list and totals for one transaction: institution charges for the
	 * code, package charges for the service and menu, the equivalent of the transaction amount,
	 * the equivalent of each institution charge, then totalCharge as the sum of each charge's
	 * equivalentAmount and totalAmount as totalCharge plus the transaction equivalent.
	 * detailPendingTask and executeSinglePayment reach it through helpers that build the input VO
	 * from their own maps.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAllChargesAndTotalOutput getAllChargesAndTotal(GetAllChargesAndTotalInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetAllChargesAndTotalOutput outputVO = new GetAllChargesAndTotalOutput();
		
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

			copyVOToMap(inputVO, globalMap);
			
			// get charge institution
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargeInstitution");
			// Institution charges come from boinstitutionservice by the VO's code and are stored
			// as chargeInstitutionList; the reply's chargeList key is renamed so it does not clash
			// with the combined chargeList built later.
			globalMap.putAll(baseGetAllChargesAndTotalGetChargeInstitution(globalMap));
			
			// call get charge package
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargePackage");
			// Package charges arrive as chargePackageList together with localCurrencyCode from the
			// package service, which replaces the value the caller passed in and is what both
			// equivalent calculations below send.
			globalMap.putAll(baseGetAllChargesAndTotalGetChargePackage(globalMap));
		
			// check if trx amount currency is equal to src account currency
			if (StringUtils.equals(globalMap.get("srcAccountCurrency"), globalMap.get("trxCurrency"))) {
				// set display flag equivalent amount to 'N'
				DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setDisplayFlagEqAmount");
				// eqAmountFlag is set to N only when the two currencies are equal; otherwise the
				// key keeps whatever the input held.
				globalMap.put("eqAmountFlag", StringUtils.initObject("N"));
			}
			
			// calculate equivalent trans amount
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateEquivalentTrxAmount");
			// The reply's equivalent map is stored under equivalentAmount; its own
			// equivalentAmount entry becomes equivalentTrxAmount just below, the figure added to
			// totalCharge at the end.
			globalMap.putAll(baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(globalMap));
			
			// set equivalent amount to global variable
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setToGlobalEquivalentAmount");
			Map equivalentAmountMap = (Map) globalMap.get("equivalentAmount");
			if(equivalentAmountMap != null){
				globalMap.put("equivalentTrxAmount", BigDecimalUtils
						.initObject(equivalentAmountMap.get("equivalentAmount")));
			}

			// check if charge institution list is existed
			if ((globalMap.get("chargeInstitutionList") != null)
					&& (((List) globalMap.get("chargeInstitutionList")).size() != 0)) {
				
				// looping charge institution
				DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#loopingChargeInstitutionList");
				List chargeInstitutionList = (List) globalMap.get("chargeInstitutionList");
				if(null !=chargeInstitutionList && chargeInstitutionList.size() > 0){
					for(int i=0; i < chargeInstitutionList.size(); i++) {
						Map chargeInstitutionMap = (Map) chargeInstitutionList.get(i);
						// The current entry is exposed under "chargeInstitution_loop" so the
						// whole-map calculation below can see it. Writes through that key change
						// the same map object held in chargeInstitutionList, so the list entries
						// are updated in place.
						globalMap.put("chargeInstitution_loop", chargeInstitutionMap);
						
						// chargeValue, chargeName and chargeCurrencyCode copy the service's
						// charge, chargeDesc and chargeCcy into the names that the equivalent
						// calculation and the total loop read.
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValue");
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeValue", BigDecimalUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("charge")));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeName", StringUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("chargeDesc")));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeCurrencyCode", StringUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("chargeCcy")));
						
						// calculate equivalent charge institution
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateChInstitutionEquivalent");
						// The conversion helper reads chargeInstitution_loop from globalMap, so
						// the loop key must be set before this call; its equivalentInstitution
						// result is merged straight into the current list entry.
						chargeInstitutionMap.putAll(baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(globalMap));	
						
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#LogChargeInstitution");
						logger.debug("##############equivalentInstitution#############" + StringUtils.convertToString(((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")));

						// set value to global variable from object
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getEquivalentAmount");
						// The entry's equivalentAmount becomes the converted charge, the figure
						// the total loop adds; creditAccountRate and debitAccountRate come from
						// the same reply. Example: a charge of 10 in another currency converted to
						// 150 leaves chargeValue 10 and equivalentAmount 150.
						Map equivalentInstitutionMap = (Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution");
						if(equivalentInstitutionMap != null){
							((Map) globalMap.get("chargeInstitution_loop")).put("equivalentAmount", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("equivalentAmount")));
							((Map) globalMap.get("chargeInstitution_loop")).put("creditAccountRate", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("creditAccountRate")));
							((Map) globalMap.get("chargeInstitution_loop")).put("debitAccountRate", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("debitAccountRate")));
						}
						
						// set equivalent data
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargeEquivalentData");
						// debitEquivalentAmount repeats that converted amount. After it, every
						// institution entry is tagged with chargeTypeCode INST001, chargeTo OUR
						// and a zero creditEquivalentAmount; package entries get no values for
						// these keys here.
						Map equivalentInstitutionDebitMap = (Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution");
						if(equivalentInstitutionDebitMap != null){
							((Map) globalMap.get("chargeInstitution_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(
								equivalentInstitutionDebitMap.get("equivalentAmount")));
						}
							
						// set default value
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setChargeData");
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeTypeCode", StringUtils.initObject("INST001"));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeTo", StringUtils.initObject("OUR"));
						((Map) globalMap.get("chargeInstitution_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject("0"));
						
					}
					
					// Dropped after the loop; the list entries keep every key written through it,
					// since the key pointed at those same maps.
					globalMap.remove("chargeInstitution_loop");
				}
			}
			
			// call combine charge list
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#combineCharge");
			// Package charges come first and institution charges after, combined through
			// ListUtils.addAll into chargeList, the list executeSinglePayment later sends to the
			// host as chargesInfo.
			globalMap.put("chargeList", ListUtils.addAll((List) globalMap.get("chargePackageList"),
					(List) globalMap.get("chargeInstitutionList")));
			
			// set default values
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setvalue");
			// Both totals restart at zero here, so totalCharge and totalAmount passed in by the
			// caller are discarded.
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));
			
			// loop all charges
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#loopChargeList");
			// Every charge, package or institution, gets chargeCreditExRate, chargeDebitExRate and
			// the two equivalent-amount copies under the names the host payment receives.
			List chargeList = (List) globalMap.get("chargeList");
			if(null !=chargeList && chargeList.size() > 0){
				for(int i=0; i < chargeList.size(); i++) {
					Map chargeMap = (Map) chargeList.get(i);
					globalMap.put("chargesMap_loop", chargeMap);
					
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValueCharges");
					((Map) globalMap.get("chargesMap_loop")).put("chargeCreditExRate",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditAccountRate")));
					
					((Map) globalMap.get("chargesMap_loop")).put("chargeDebitExRate",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitAccountRate")));
					
					((Map) globalMap.get("chargesMap_loop")).put("chargeDebitEquivalentAmount",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitEquivalentAmount")));
									
					((Map) globalMap.get("chargesMap_loop")).put("chargeCreditEquivalentAmount",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditEquivalentAmount")));
					
					
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#Log");
					logger.debug("##############chargesMap_loop#############" + StringUtils.convertToString(globalMap.get("chargesMap_loop")));
					// check if charge currency is equal to src account currency
					if (StringUtils.equals(chargeMap.get("chargeCurrencyCode"),
							globalMap.get("srcAccountCurrency"))) {
						// isHidden Y is set only on charges whose currency equals the source
						// account currency; other charges get no isHidden key.
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValueHideChargeEq");
						((Map) globalMap.get("chargesMap_loop"))
								.put("isHidden", StringUtils.initObject("Y")); // set hidden flag equivalent amount
					}
					
					// calculate charges amount to global variable - total
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateTotalCharges");
					// Running sum of each charge's equivalentAmount; package entries bring theirs
					// from the package service. Example: a package charge of 5 and an institution
					// charge of 2.50 give totalCharge 7.50.
					globalMap.put("totalCharge", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("equivalentAmount")).
							add(BigDecimalUtils.initObject(globalMap.get("totalCharge"))));	
				}

				globalMap.remove("chargesMap_loop");
			}
			
			// calculate total amount
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateTotalAmount");
			// totalAmount is totalCharge plus equivalentTrxAmount. Example: totalCharge 7.50 and
			// an equivalent transaction amount of 100 give 107.50, the figure executeSinglePayment
			// checks against the available balance.
			globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalCharge"))
					.add(BigDecimalUtils.initObject(globalMap.get("equivalentTrxAmount"))));
			
	    	copyMapToVO(globalMap, outputVO);	    	
	    	
	    	if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
	    		outputVO.setIsSuccess("Y");	
	    		outputVO.setMessage((String)globalMap.get("message"));
			}
	    	
		}catch (Exception e) {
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
	 * Returns the stored draft under draftDetail; the DAO lookup is the only step, and it marks
	 * isSuccess Y with an empty message.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public LoadSinglePaymentDraftOutput loadSinglePaymentDraft(LoadSinglePaymentDraftInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		LoadSinglePaymentDraftOutput outputVO = new LoadSinglePaymentDraftOutput();
		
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
			copyVOToMap(inputVO, globalMap);

			// get draft single payment
			DebuggerUtils.addDebuggerFlag("loadSinglePaymentDraft#GetDraft");
			globalMap.put("draftDetail", baseLoadSinglePaymentDraftGetDraft(globalMap));

			//map global to output copy,if not can't get any data
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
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
	 * Replaces the stored draft: deletes the old one, then inserts a new record with a fresh uuid
	 * and createdDate and with billingInfo and paymentDetail turned into JSON text.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveSinglePaymentDraftOutput saveSinglePaymentDraft(SaveSinglePaymentDraftInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		SaveSinglePaymentDraftOutput outputVO = new SaveSinglePaymentDraftOutput();
		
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
		
			copyVOToMap(inputVO, globalMap);

			// delete old draft
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#DeleteOldDraft");
			// The delete runs before the insert and sets the message Data has been deleted., which
			// the insert helper then replaces with Data has been saved.
			baseSaveSinglePaymentDraftDeleteOldDraft(globalMap);
			
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
				
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#generateCreatedDate");
			globalMap.put("createdDate", WMSUtils.getCurrentDate());
			
			// convert billing info to json
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#convertBillingInfoToJSON");
			// Lists are prepared as JSON text under billingInfoJSON and paymentDetailJSON;
			// loadSinglePaymentDraft returns whatever the DAO reads back, without parsing it.
			globalMap.put("billingInfoJSON", MapUtils
					.convertToStringJSON((List) globalMap.get("billingInfo")));

			// convert payment detail to json
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#convertPaymentDetailToJSON");
			globalMap.put("paymentDetailJSON", MapUtils
					.convertToStringJSON((List) globalMap.get("paymentDetail")));
			
			// save draft single payment
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#SaveSinglePaymentDraft");
			baseSaveSinglePaymentDraftSaveSinglePaymentDraft(globalMap);

			//map global to output copy,if not can't get any data
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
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
     * Executes one bill payment: gathers local currency, configuration, exchange rates and
     * charges, reads the account balance and type, optionally saves the payee list, collects bill
     * keys, checks the balance against totalAmount, re-inquires the host for the current bill,
     * decides whether the amount may be paid, then pays through the host and sets trxStatusCode. A
     * host rejection of the payment is recorded as EXECUTE_FAILED, not as an N answer.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public ExecuteSinglePaymentOutput executeSinglePayment(ExecuteSinglePaymentInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ExecuteSinglePaymentOutput outputVO = new ExecuteSinglePaymentOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#Log");
            logger.debug("##############submitTrx############# v1");

            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getLocalCurrencyByTenantCode");
            // Order matters: the localCurrencyCode, attributeMap and exchangeRateMap from these
            // three calls are what the charge calculation reads.
            Map localCurrencyByTenantCodeResult = baseExecuteSinglePaymentGetLocalCurrencyByTenantCode(globalMap);
            globalMap.putAll(localCurrencyByTenantCodeResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getConfigProperties");
            Map configPropertiesResult = baseExecuteSinglePaymentGetConfigProperties(globalMap);
            globalMap.putAll(configPropertiesResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAllExchangeRate");
            Map allExchangeRateResult = baseExecuteSinglePaymentGetAllExchangeRate(globalMap);
            globalMap.putAll(allExchangeRateResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#callGetAllChargesAndTotal");
            // Brings back chargeList, totalCharge, totalAmount, equivalentAmount and
            // localCurrencyCode; this totalAmount replaces the one passed in and is what the
            // balance check and the payment's debitEquivalentAmount use.
            Map allChargesAndTotalResult = baseExecuteSinglePaymentCallGetAllChargesAndTotal(globalMap);
            globalMap.putAll(allChargesAndTotalResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getEquivalentAmount");
            Map equivalentAmountMap = (Map) globalMap.get("equivalentAmount");
            // debitAccountRate comes from the transaction-amount conversion and is sent with the
            // payment as debitExRate.
            if (null != equivalentAmountMap) {
                globalMap.put("debitAccountRate",BigDecimalUtils.initObject(equivalentAmountMap.get("debitAccountRate")));
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountBalance");
            // availableBalance is rebuilt from its text form, so a reply of 1500.25 becomes
            // BigDecimal 1500.25; a missing balance is stored as null.
            Map accountBalanceResult = baseExecuteSinglePaymentGetAccountBalance(globalMap);
            globalMap.putAll(accountBalanceResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountDetail");
            Map accountDetailResult = baseExecuteSinglePaymentGetAccountDetail(globalMap);
            globalMap.putAll(accountDetailResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountType");
            // accountType from the portfolio service's accountDetail is sent with the payment as
            // debitAccountType; without accountDetail the key keeps its earlier value.
            Map accountDetailMap = (Map) globalMap.get("accountDetail");
            if (null != accountDetailMap) {
                globalMap.put("accountType",StringUtils.initObject(accountDetailMap.get("accountType")));
            }
            // The payee list save comes before the balance, host and amount checks in this
            // sequence.
            if(StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"),"Y")){
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#validatePaymentListName");
                Map paymentListNameResult = baseExecuteSinglePaymentValidatePaymentListName(globalMap);
                globalMap.putAll(paymentListNameResult);
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#generateUUIDPayList");
                globalMap.put("uuidPaymentList",WMSUtils.generateUUID());
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#Log1");
                logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#convertBillingInfoToJSON");
                globalMap.put("billingInfoJSON",MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#SavePaymentList");
                baseExecuteSinglePaymentSavePaymentList(globalMap);
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#loopBillingInfo");
            // Only the last billingInfo entry that has a billingInfoTable decides
            // billingInfoTableData, because each match overwrites the key.
            List billingInfoList = (List) globalMap.get("billingInfo");
            if (null != billingInfoList && billingInfoList.size() > 0) {
                for (int i= 0; i< billingInfoList.size(); i++) {
                    Map billingInfoItem = (Map) billingInfoList.get(i);
                    globalMap.put("billingInfoMap_loop",billingInfoItem);
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#getBillingInfoTable");
                    Map billingInfoTableMap = (Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
                    if (null != billingInfoTableMap) {
                        globalMap.put("billingInfoTableData",(List) billingInfoTableMap.get("data"));
                    }
                }
                globalMap.remove("billingInfoMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#loopBillingInfoTableData");
            List billingInfoTableDataList = (List) globalMap.get("billingInfoTableData");
            // Collects the non-null value of each row of that table into billingKeysInfo,
            // appending to any list already under that key; the list goes to the host payment as
            // billKeysInfo.
            if (null != billingInfoTableDataList && billingInfoTableDataList.size() > 0) {
                for (int i= 0; i< billingInfoTableDataList.size(); i++) {
                    Map billingInfoTableDataItem = (Map) billingInfoTableDataList.get(i);
                    globalMap.put("billingInfoTableDataMap_loop",billingInfoTableDataItem);
                    if (null != ((Map) globalMap.get("billingInfoTableDataMap_loop")).get("value")) {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#setBillingKeysInfo");
                        List billingKeysInfoList = (List) globalMap.get("billingKeysInfo");
                        if (null == billingKeysInfoList) {
                            billingKeysInfoList = new ArrayList();
                            globalMap.put("billingKeysInfo",billingKeysInfoList);
                        }
                        billingKeysInfoList.add(((Map) globalMap.get("billingInfoTableDataMap_loop")).get("value"));
                    }
                }
                globalMap.remove("billingInfoTableDataMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogBiilInfo");
            logger.debug("billingKeysInfo==========> " + StringUtils.convertToString(globalMap.get("billingKeysInfo")));
            logger.debug("billingInfoTableData==========>" + StringUtils.convertToString(globalMap.get("billingInfoTableData")));

            /**
             * Check if the available balance is sufficient to execute the total amount
             */
            if (BigDecimalUtils.lt(globalMap.get("availableBalance"), globalMap.get("totalAmount"))) {
                // Example: availableBalance 100 against totalAmount 107.50 makes
                // BigDecimalUtils.lt hold, and the call stops with lang.insufficient.balance
                // before any host inquiry or payment.
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#throwInsufficientBalance");
                throw new CommonException("lang.insufficient.balance");
            }

            DebuggerUtils.addDebuggerFlag("executeSinglePayment#InquiryFromHost");
            // Re-inquires the host with amount type D; the bill total comes back as
            // totalBillAmountExecute and the denominations with value entries filled. A host
            // failure there is an N answer, so this helper throws and no payment is attempted.
            Map inquiryFromHostResult = baseExecuteSinglePaymentInquiryFromHost(globalMap);
            globalMap.putAll(inquiryFromHostResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogAmount");
            logger.debug("trxAmount=====>  " + StringUtils.convertToString(globalMap.get("trxAmount")));
            logger.debug("totalBillAmountExecute===========> " + StringUtils.convertToString(globalMap.get("totalBillAmountExecute")));
            logger.debug("denominations=" + StringUtils.convertToString(globalMap.get("denominations")));
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute");
            // isExecute starts true and is cleared below when the amount does not fit the
            // institution's amount type.
            globalMap.put("isExecute",BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogInstitutionAmtTypeSelect");
            logger.debug("institutionAmtType=" + StringUtils.convertToString(globalMap.get("institutionAmtType")));
            // SELECT institutions accept only a listed denomination: isExecute becomes true again
            // only if some denomination value equals trxAmount. Example: values 50 and 100 with
            // trxAmount 100 allow the payment; trxAmount 75 does not.
            if(StringUtils.equals(globalMap.get("institutionAmtType"), "SELECT")) {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogifInstitutionAmtTypeSelect");
                logger.debug("ifInstitutionAmtTypeSelect");
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute1");
                globalMap.put("isExecute",BooleanUtils.initObject("false"));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#denominationsLoop");
                List denominationList = (List) globalMap.get("denominations");
                if (null != denominationList && denominationList.size() > 0) {
                    for (int i= 0; i< denominationList.size(); i++) {
                        Map denomination = (Map) denominationList.get(i);
                        globalMap.put("denominationLoopVar_loop",denomination);
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#addtrxAmount");
                        ((Map) globalMap.get("denominationLoopVar_loop")).put("trxAmount",StringUtils.initObject(globalMap.get("trxAmount")));
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogdenominationLoopVar2");
                        logger.debug("denominationLoopVar1=" + StringUtils.convertToString(((Map) globalMap.get("denominationLoopVar_loop")).get("value")));
                        logger.debug("denominationLoopVar2=" + StringUtils.convertToString(((Map) globalMap.get("denominationLoopVar_loop")).get("trxAmount")));
                        if(BigDecimalUtils.equals(denomination.get("value"), globalMap.get("trxAmount"))) {
                            DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute2");
                            globalMap.put("isExecute",BooleanUtils.initObject("true"));
                        }
                    }
                    globalMap.remove("denominationLoopVar_loop");
                }
            } else {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogelseinstitutionAmtTypeNotSelect");
                logger.debug("elseinstitutionAmtTypeNotSelect");
                // Other institutions compare the host's fresh bill total with trxAmount. If they
                // differ, execution option lang.replace pays the bill total instead, and any other
                // option leaves isExecute false. Example: bill 120, trxAmount 100 and lang.replace
                // set trxAmount to 120.
                if (!BigDecimalUtils.equals(globalMap.get("totalBillAmountExecute"), globalMap.get("trxAmount"))) {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#checkAmountDifferent");
                    logger.debug("########==================isAmountDifferent===================########");
                    if((StringUtils.equals(globalMap.get("executionOptionValue"), "lang.replace"))) {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#replaceTrxAmount");
                        globalMap.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("totalBillAmountExecute")));
                    } else {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecuteFalse");
                        globalMap.put("isExecute",BooleanUtils.initObject("false"));
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogReject");
                        logger.debug("####################==============Reject Trx======================############");
                    }
                }
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogisExecute");
            logger.debug("isExecute=" + StringUtils.convertToString(globalMap.get("isExecute")));
            // When isExecute is false nothing is sent and no trxStatusCode is set, yet the method
            // still returns normally.
            if (BooleanUtils.equals(globalMap.get("isExecute"),Boolean.valueOf(true))) {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogcheckisExecute");
                logger.debug("checkisExecute");
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#callBPPayment");
                // The payment helper catches its own failures and leaves isHostSuccess N with
                // hostMessage, so a host rejection is handled by the branch below rather than by
                // the catch.
                Map bpPaymentUuidTransactionResult = baseExecuteSinglePaymentCallBPPayment(globalMap);
                globalMap.putAll(bpPaymentUuidTransactionResult);
                if((StringUtils.equals(globalMap.get("isHostSuccess"), "N"))) {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#getHostErrorMappingValue");
                    // The raw host message is looked up as an error-mapping code, and the mapped
                    // set is stored as JSON in hostMessage before the status becomes
                    // EXECUTE_FAILED.
                    Map hostErrorMessageResult = baseExecuteSinglePaymentGetHostErrorMappingValue(globalMap);
                    globalMap.putAll(hostErrorMessageResult);
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#convertToHostMap");
                    globalMap.put("hostMessage",MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#setFailedTrxStatus");
                    globalMap.put("trxStatusCode",StringUtils.initObject("EXECUTE_FAILED"));
                    globalMap.put("trxStatusName",StringUtils.initObject("lang.executed.with.failure"));
                } else {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#setSuccessTrxStatus");
                    // Any host flag other than N, including a missing one, counts as success here.
                    globalMap.put("trxStatusCode",StringUtils.initObject("EXECUTE_SUCCESSFULLY"));
                    globalMap.put("trxStatusName",StringUtils.initObject("lang.executed.successfully"));
                }
            }
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Prepares a new pending task for approval: looks up the service-menu channel tenant and the
     * service through the DAO, generates refNo and submitedDate, and builds institutionDisplay
     * from the chosen institution.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceMenuChTenant");
            Map serviceMenuChTenantResult = basePreparePendingTaskGetServiceMenuChTenant(globalMap);
            // The lookup row is kept whole under resultMap, and its serviceMenuChTenantId is
            // lifted to a top-level key.
            globalMap.put("resultMap",serviceMenuChTenantResult);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#setServiceMenuChTenantId");
            Map serviceMenuChTenantMap = (Map) globalMap.get("resultMap");
            if (null != serviceMenuChTenantMap) {
                globalMap.put("serviceMenuChTenantId",StringUtils.initObject(serviceMenuChTenantMap.get("serviceMenuChTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetSERVICE");
            // The service row supplies serviceName and serviceCode from its name and code entries.
            Map serviceResult = basePreparePendingTaskGetSERVICE(globalMap);
            globalMap.put("serviceMap",serviceResult);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getService");
            Map serviceMap = (Map) globalMap.get("serviceMap");
            if (null != serviceMap) {
                globalMap.put("serviceName",StringUtils.initObject(serviceMap.get("name")));
                globalMap.put("serviceCode",StringUtils.initObject(serviceMap.get("code")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
            // refNo comes from the same generator as postingRefNo in the execution paths;
            // submitedDate comes from getCurrentTimestamp, while the execution paths take
            // currentDate from getCurrentDate.
            globalMap.put("refNo",WMSUtils.generateTransactionNo());
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateSubmitDate");
            globalMap.put("submitedDate",WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInstitutionCodeAndName");
            Map institutionCodeMap = (Map) globalMap.get("institutionCode");
            if (null != institutionCodeMap) {
                globalMap.put("institutionCodeValue",StringUtils.initObject(institutionCodeMap.get("value")));
                globalMap.put("institutionCodeText",StringUtils.initObject(institutionCodeMap.get("text")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#setInstitutionDisplay");
            // Example: value A1 and text Water give A1 - Water.
            globalMap.put("institutionDisplay",StringUtils.initObject(globalMap.get("institutionCodeValue")).concat(" - "));
            globalMap.put("institutionDisplay",((String) globalMap.get("institutionDisplay")).concat(StringUtils.initObject(globalMap.get("institutionCodeText"))));
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Deletes a draft through the DAO, whose helper sets the message Data has been deleted. that
     * reaches the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public DeleteDraftOutput deleteDraft(DeleteDraftInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteDraftOutput outputVO = new DeleteDraftOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("deleteDraft#DeletePCC");
            baseDeleteDraftDeletePCC(globalMap);
            //Service Response
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Only lifts instructionAt.value into instructionAtValue, the string that the workflow and
     * release paths compare with Release.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        PrepareConfirmOutput outputVO = new PrepareConfirmOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getInstructionAt");
            Map instructionAtMap = (Map) globalMap.get("instructionAt");
            if (null != instructionAtMap) {
                globalMap.put("instructionAtValue",StringUtils.initObject(instructionAtMap.get("value")));
            }
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

	/**
	 * Flattens a stored pending task: parentJSON gives reference numbers, detailJSON gives the
	 * user, menu and date context, and detailJSON.singlePaymentPT the payment fields. It then
	 * turns charges, payment details and billing info into JSON text, lifts value and text out of
	 * the droplist maps, builds institutionCdNm and splits the notification lists.
	 * executeWFSinglePayment, executeBatch and releasePayment call it first through their helpers.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public PrepareDataExecuteOutput prepareDataExecute(PrepareDataExecuteInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareDataExecuteOutput outputVO = new PrepareDataExecuteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			// parentJSON is used only when present and non-empty; an empty one leaves
			// systemReferenceNo, systemDocumentNo and detailId as the request gave them.
			if(globalMap.get("parentJSON")!=null && !((Map)globalMap.get("parentJSON")).isEmpty()) {
				DebuggerUtils.addDebuggerFlag("prepareDataExecute#getParentJSON");
				Map parentJSONMap = (Map)globalMap.get("parentJSON");
				if(parentJSONMap!=null) {
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSONMap.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSONMap.get("systemDocumentNo")));
					globalMap.put("detailId", StringUtils.initObject(parentJSONMap.get("detailId")));

				}
			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getDetailJSON");
			Map detailJSONMap = (Map)globalMap.get("detailJSON");
			// detailJSON supplies the context recorded at submission (user, group, corp, channel
			// and service names, and dates as long values); without it those keys keep request
			// values.
			if(detailJSONMap!=null) {
				globalMap.put("singlePaymentPT", (Map)detailJSONMap.get("singlePaymentPT"));
				globalMap.put("executionOption", (Map)detailJSONMap.get("executionOption"));
				globalMap.put("submitedDate", DateUtils.convertToLong(detailJSONMap.get("submitedDate")));
				globalMap.put("menuName", StringUtils.initObject(detailJSONMap.get("menuName")));
				globalMap.put("userId", StringUtils.initObject(detailJSONMap.get("userId")));
				globalMap.put("corpName", StringUtils.initObject(detailJSONMap.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSONMap.get("userName")));
				globalMap.put("channelTenantList", (List)detailJSONMap.get("channelTenantList"));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSONMap.get("userGroupId")));
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSONMap.get("currentDate")));
				globalMap.put("appType", StringUtils.initObject(detailJSONMap.get("appType")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSONMap.get("userGroupChTenantId")));
				globalMap.put("channelName", StringUtils.initObject(detailJSONMap.get("channelName")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSONMap.get("serviceName")));
				globalMap.put("institutionCodeText", StringUtils.initObject(detailJSONMap.get("institutionCodeText")));

			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getSinglePaymentPT");
			Map singlePaymentPTMap = (Map)globalMap.get("singlePaymentPT");
			// singlePaymentPT fields are flattened under their own names, with amounts passed
			// through BigDecimalUtils and dates through DateUtils.
			if(singlePaymentPTMap!=null) {
				globalMap.put("instructionMode", StringUtils.initObject(singlePaymentPTMap.get("instructionMode")));
				globalMap.put("charges", (List)singlePaymentPTMap.get("charges"));
				globalMap.put("srcAccountNo", StringUtils.initObject(singlePaymentPTMap.get("srcAccountNo")));
				globalMap.put("instiCat", (Map)singlePaymentPTMap.get("instiCat"));
				globalMap.put("instructionDate", DateUtils.convertToLong(singlePaymentPTMap.get("instructionDate")));
				globalMap.put("smsNotif", StringUtils.initObject(singlePaymentPTMap.get("smsNotif")));
				globalMap.put("remark", StringUtils.initObject(singlePaymentPTMap.get("remark")));
				globalMap.put("paymentDetail", (List)singlePaymentPTMap.get("paymentDetail"));
				globalMap.put("createdBy", StringUtils.initObject(singlePaymentPTMap.get("createdBy")));
				globalMap.put("instructionTime", StringUtils.initObject(singlePaymentPTMap.get("instructionTime")));
				globalMap.put("eqAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("eqAmount")));
				globalMap.put("payListName", StringUtils.initObject(singlePaymentPTMap.get("payListName")));
				globalMap.put("trxCurrency", StringUtils.initObject(singlePaymentPTMap.get("trxCurrency")));
				globalMap.put("inqAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("inqAmount")));
				globalMap.put("insRecurIntv", (Map)singlePaymentPTMap.get("insRecurIntv"));
				globalMap.put("institutionCode", (Map)singlePaymentPTMap.get("institutionCode"));
				globalMap.put("instructionAt", (Map)singlePaymentPTMap.get("instructionAt"));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("trxAmount")));
				globalMap.put("insRecurType", StringUtils.initObject(singlePaymentPTMap.get("insRecurType")));
				globalMap.put("treasuryRefNo", StringUtils.initObject(singlePaymentPTMap.get("treasuryRefNo")));
				globalMap.put("insNonWorkingDay", (Map)singlePaymentPTMap.get("insNonWorkingDay"));
				globalMap.put("recurEndDate", DateUtils.convertToLong(singlePaymentPTMap.get("recurEndDate")));
				globalMap.put("recurStartDate", DateUtils.convertToLong(singlePaymentPTMap.get("recurStartDate")));
				globalMap.put("saveToPayeeFlag", StringUtils.initObject(singlePaymentPTMap.get("saveToPayeeFlag")));
				globalMap.put("emailNotif", StringUtils.initObject(singlePaymentPTMap.get("emailNotif")));
				globalMap.put("totalAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("totalAmount")));
				globalMap.put("billingInfo", (List)singlePaymentPTMap.get("billingInfo"));
				globalMap.put("exchangeRateType", StringUtils.initObject(singlePaymentPTMap.get("exchangeRateType")));
				globalMap.put("billingInfoHost", (List)singlePaymentPTMap.get("billingInfoHost"));
				globalMap.put("channel", StringUtils.initObject(singlePaymentPTMap.get("channel")));
				globalMap.put("srcAccountCurrency", StringUtils.initObject(singlePaymentPTMap.get("srcAccountCurrency")));
				globalMap.put("corporateId", StringUtils.initObject(singlePaymentPTMap.get("corporateId")));
				globalMap.put("channelTenantUser", StringUtils.initObject(singlePaymentPTMap.get("channelTenantUser")));
				globalMap.put("tenantCode", StringUtils.initObject(singlePaymentPTMap.get("tenantCode")));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singlePaymentPTMap.get("trxAmount")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singlePaymentPTMap.get("instructionDate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singlePaymentPTMap.get("paymentDetailType")));
				globalMap.put("expiredOn", DateUtils.convertToLong(singlePaymentPTMap.get("expiredOn")));
				globalMap.put("srcAccountName", StringUtils.initObject(singlePaymentPTMap.get("srcAccountName")));
				globalMap.put("notifFlag", StringUtils.initObject(singlePaymentPTMap.get("notifFlag")));
				globalMap.put("recurringTypeOn", (Map)singlePaymentPTMap.get("recurringTypeOn"));
				// accountGroupId, billingId, selectedBills and totalCharge are read here but not
				// in detailPendingTask; selectedBills is later sent with the host payment.
				globalMap.put("accountGroupId", StringUtils.initObject(singlePaymentPTMap.get("accountGroupId")));
				globalMap.put("billingId", StringUtils.initObject(singlePaymentPTMap.get("billingId")));
				globalMap.put("selectedBills", (List)singlePaymentPTMap.get("selectedBills"));
				globalMap.put("totalCharge", BigDecimalUtils.initObject(singlePaymentPTMap.get("totalCharge")));

			}
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#Log");
			logger.debug("==========parentJSON========>"+StringUtils.convertToString(globalMap.get("parentJSON")));


			logger.debug("detailJSON"+StringUtils.convertToString(globalMap.get("detailJSON")));


			logger.debug("========singlePaymentPT======>"+StringUtils.convertToString(globalMap.get("singlePaymentPT")));


			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertChargesToJSON");
			// chargeList, paymentDetailList and billingInfoList hold JSON text, while the original
			// lists stay under charges, paymentDetail and billingInfo.
			globalMap.put("chargeList", MapUtils.convertToStringJSON((List)globalMap.get("charges")));
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertPaymentDetailToJSON");
			globalMap.put("paymentDetailList", MapUtils.convertToStringJSON((List)globalMap.get("paymentDetail")));
			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#convertBillingInfoToJSON");
			globalMap.put("billingInfoList", MapUtils.convertToStringJSON((List)globalMap.get("billingInfo")));

			
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#LogCheck");

			
			logger.debug("======institutionCode==========>"+StringUtils.convertToString(globalMap.get("institutionCode")));


			logger.debug("======instiCat==========>"+StringUtils.convertToString(globalMap.get("instiCat")));


			logger.debug("======executionOption==========>"+StringUtils.convertToString(globalMap.get("executionOption")));

		
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstructionAt");
			
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if(instructionAtMap!=null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsNonWorkingDay");
			
			Map insNonWorkingDayMap = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDayMap!=null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDayMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsRecurringType");
			
			Map recurringTypeOnMap = (Map)globalMap.get("recurringTypeOn");
			if(recurringTypeOnMap!=null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(recurringTypeOnMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInsRecurringInterval");
			
			Map insRecurIntvMap = (Map)globalMap.get("insRecurIntv");
			if(insRecurIntvMap!=null) {
				// The recurrence interval is the only droplist value passed through IntegerUtils;
				// generateInstructionDate later receives it as interval.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurIntvMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstitutionCategoryCodeAndName");
			
			Map instiCatMap = (Map)globalMap.get("instiCat");
			if(instiCatMap!=null) {
				globalMap.put("institutionCategoryCode", StringUtils.initObject(instiCatMap.get("value")));
				globalMap.put("institutionCategoryName", StringUtils.initObject(instiCatMap.get("text")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getInstitutionCodeAndName");
			
			Map institutionCodeMap = (Map)globalMap.get("institutionCode");
			if(institutionCodeMap!=null) {
				globalMap.put("institutionCd", StringUtils.initObject(institutionCodeMap.get("value")));
				globalMap.put("institutionNm", StringUtils.initObject(institutionCodeMap.get("text")));
				// amt_type becomes institutionAmtType, which executeSinglePayment tests for SELECT
				// to choose the denomination rule.
				globalMap.put("institutionAmtType", StringUtils.initObject(institutionCodeMap.get("amt_type")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#getExecutionOption");
			
			Map executionOptionMap = (Map)globalMap.get("executionOption");
			if(executionOptionMap!=null) {
				globalMap.put("executionOptionValue", StringUtils.initObject(executionOptionMap.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#concatInstitutionCdAndNm");
			
			// builds "<code> - <name>"
			globalMap.put("institutionCdNm", StringUtils.initObject(globalMap.get("institutionCd")).concat(" "));
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat("-"));
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat(" "));
			globalMap.put("institutionCdNm", ((String)globalMap.get("institutionCdNm")).concat(StringUtils.initObject(globalMap.get("institutionNm"))));
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#splitEmailList");
			
			// Example: emailNotif first;second splits into two entries, one email each in
			// sendAdditionalNotification; smsNotif is split on the same separator.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));
			DebuggerUtils.addDebuggerFlag("prepareDataExecute#spliSMSList");
			
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * Lists pending single payments through the DAO into transactionList; the DAO receives the
	 * whole merged map as its parameters.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public GetAllPendingPaymentOutput getAllPendingPayment(GetAllPendingPaymentInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAllPendingPaymentOutput outputVO = new GetAllPendingPaymentOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			
			DebuggerUtils.addDebuggerFlag("getAllPendingPayment#getSinglePaymentList");
			globalMap.put("transactionList", this.baseGetAllPendingPaymentGetSinglePaymentList(globalMap));
			
			copyMapToVO(globalMap,outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * Executes one stored payment in a batch run: billing info arrives as JSON text and is parsed
	 * to lists, the task is unpacked through prepareDataExecute, and the payment runs through
	 * executeSinglePayment. Unlike the workflow path, no uuid, posting reference or instruction
	 * date is generated and nothing is saved here.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public ExecuteBatchOutput executeBatch(ExecuteBatchInput inputVO,Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteBatchOutput outputVO = new ExecuteBatchOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			
			DebuggerUtils.addDebuggerFlag("executeBatch#Log");

			
			logger.debug("dataMap=================> "+StringUtils.convertToString(globalMap.get("dataMap")));



			DebuggerUtils.addDebuggerFlag("executeBatch#convertBillingInfo");
			
			// billingInfo and billingInfoHost are read as strings and parsed with
			// StringUtils.convertJsonToList into billingInfoList and billingInfoHostList.
			globalMap.put("billingInfoList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfo"))));
			DebuggerUtils.addDebuggerFlag("executeBatch#convertBillingInfoHost");
			
			globalMap.put("billingInfoHostList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoHost"))));
			DebuggerUtils.addDebuggerFlag("executeBatch#callPrepareDataExecute");
			
			// The preparation result is merged before execution, so its fields replace same-named
			// keys from the batch input; executeSinglePayment receives billingInfoList and
			// billingInfoHostList as they stand after this merge.
			globalMap.putAll(this.baseExecuteBatchCallPrepareDataExecute(globalMap));
			DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteSinglePayment");
			
			// An N answer from executeSinglePayment is rethrown by the helper, so a failed item
			// reports N with that message; a host rejection is recorded in trxStatusCode there and
			// does not by itself make this call report N.
			globalMap.putAll(this.baseExecuteBatchCallExecuteSinglePayment(globalMap));
			
			copyMapToVO(globalMap,outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	 * Counts pending single payments for a time window. With an input string, both currentDate and
	 * endDate come from it; without one, or with the text NULL in any letter case, currentDate is
	 * today and endDate is now. startDate is currentDate passed through DateUtils.clearTime.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingPaymentTotalRecordOutput getAllPendingPaymentTotalRecord(GetAllPendingPaymentTotalRecordInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetAllPendingPaymentTotalRecordOutput outputVO = new GetAllPendingPaymentTotalRecordOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=CM_Log】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#Log");
				logger.debug("2==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

				// 【ID=convertInputToDate】 ：函式 - Convert "String" to "Date"
				if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#convertInputToDate");
					// Parsed with the pattern yyyy-MM-dd HH, so only the date and hour of the
					// input are read; the same parse fills endDate below.
					globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd HH"));
				}
				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前日期
				else {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#generateCurrentDate");
					globalMap.put("currentDate", WMSUtils.getCurrentDate());
				}
				// 【ID=setStartDate】 ：函式 - Convert "Long" to "Long"
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setStartDate");
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

				// 【ID=setEndDate】 ：判斷式
				if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
					// 【ID=setEndDateFromInput】 ：函式 - Convert "String" to "Date"
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setEndDateFromInput");
					globalMap.put("endDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd HH"));
				}
				// 【ID=setEndDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				else {
					DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#setEndDate");
					globalMap.put("endDate", WMSUtils.getCurrentTimestamp());
				}

				// 【ID=LogStartEndDate】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#LogStartEndDate");
				logger.debug("startDate= " + StringUtils.convertToString(globalMap.get("startDate")));
				logger.debug("endDate= " + StringUtils.convertToString(globalMap.get("endDate")));

				// 【ID=getTotalSinglePaymentList】 ：區塊元件 - 即時檔個人 O.B - 取得待審核的總筆數
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#getTotalSinglePaymentList");
				// The DAO returns one row map; its idCount becomes totalRecord through
				// IntegerUtils.initObject, and a null row leaves totalRecord unset.
				globalMap.put("dataMap", baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(globalMap));

				// 【ID=getTotalValue】 ：判斷式
				DebuggerUtils.addDebuggerFlag("getAllPendingPaymentTotalRecord#getTotalValue");
				Map dataMap = (Map) globalMap.get("dataMap");

				if (dataMap != null) {
					// 【ID=dataMapToResult】 ：函式 - 物件取值: dataMap.idCount>>totalRecord
					globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
				}
					

				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Stores an approved payment for later processing instead of executing it: unpacks the task,
	 * stamps uuid, currentDate and postingRefNo, computes the instruction date, then saves with
	 * isProcess Y for immediate release-on-approval payments and N for all others.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleasePaymentOutput releasePayment(ReleasePaymentInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReleasePaymentOutput outputVO = new ReleasePaymentOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=callPrepareDataExecute】 ：API - 即時檔 ETL 交易主流程(建立API資料)
				DebuggerUtils.addDebuggerFlag("releasePayment#callPrepareDataExecute");
				Map baseCallPreparePrepareDataExecuteOutputVO = baseReleasePaymentCallPrepareDataExecute(globalMap);
				globalMap.putAll(baseCallPreparePrepareDataExecuteOutputVO);


				// 【ID=generateUUID】 ：函式 - Global - 產生 UUID
				DebuggerUtils.addDebuggerFlag("releasePayment#generateUUID");
				globalMap.put("uuid", WMSUtils.generateUUID());


				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前日期
				DebuggerUtils.addDebuggerFlag("releasePayment#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentDate());


				// 【ID=generatePostingRefNo】 ：函式 - Global - Generate reference No
				DebuggerUtils.addDebuggerFlag("releasePayment#generatePostingRefNo");
				globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

				// 【ID=callGenerateInstructionDate】 ：副程式 - Generate instruction date
				DebuggerUtils.addDebuggerFlag("releasePayment#callGenerateInstructionDate");
				Map baseCallGenerateResultDate = baseReleasePaymentCallGenerateInstructionDate(globalMap);
				globalMap.putAll(baseCallGenerateResultDate);
				// 【ID=LogResultDate】 ：CM_Log
				DebuggerUtils.addDebuggerFlag("releasePayment#LogResultDate");
				logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));


				// 【ID=setIsProcessCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
					// 【ID=setIsProcessY】 ：函式 - Global - Parse data type
					DebuggerUtils.addDebuggerFlag("releasePayment#setIsProcessY");
					// isProcess is the only thing that differs between the two cases; the same
					// save runs either way, and updateIsProcess can change the flag later.
					globalMap.put("isProcess", StringUtils.initObject("Y"));
				}
				// 【ID=setIsProcessN】 ：函式 - Global - Parse data type
				else {
					DebuggerUtils.addDebuggerFlag("releasePayment#setIsProcessN");
					globalMap.put("isProcess", StringUtils.initObject("N"));
				}


				// 【ID=saveSinglePayment】 ：區塊元件 - 即時檔個人 O.B - 即時檔資料即時寫入
				DebuggerUtils.addDebuggerFlag("releasePayment#saveSinglePayment");
				baseReleasePaymentSaveSinglePayment(globalMap);

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Checks a payment before execution: the debit account first, then, only if that left
	 * isSuccess exactly Y, configuration, local currency, exchange rates and the corporate limit,
	 * each step feeding the next through globalMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=validateDebitAccount】 ：區塊元件 - 企業網銀機構後台即時檔 O.B - 檢核轉出帳號
				DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
				// The debit-account helper throws on N, so past this point isSuccess holds that
				// service's non-N reply, and the chain below runs only when the reply is exactly
				// Y.
				Map baseValidateOutPutVO = baseValidateExecuteValidateDebitAccount(globalMap);
				globalMap.putAll(baseValidateOutPutVO);


				// 【ID=ClearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					// 【ID=getConfigProperties】 ：區塊元件 - 即時檔個人 O.B - Get properties
					DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
					Map baseGetConfigPropertiesOutPutVO = baseValidateExecuteGetConfigProperties(globalMap);
					globalMap.putAll(baseGetConfigPropertiesOutPutVO);


					// 【ID=getLocalCurrency】 ：區塊元件 - 即時檔個人 O.B - Get Local currency
					DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
					Map baseGetLocalCurrencyOutPutVO = baseValidateExecuteGetLocalCurrency(globalMap);
					globalMap.putAll(baseGetLocalCurrencyOutPutVO);


					// 【ID=getAllExchangeRate】 ：區塊元件 - 即時檔個人 O.B - Get exchange rate
					DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
					Map baseGetExchangeRateOutPutVO = baseValidateExecuteGetAllExchangeRate(globalMap);
					globalMap.putAll(baseGetExchangeRateOutPutVO);


					// 【ID=validateCorporateTrxLimitUsage】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易限額與額度
					DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage");
					Map baseValidateCorpTrxLimitOutPutVO = baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap);
					globalMap.putAll(baseValidateCorpTrxLimitOutPutVO);

				}

				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Writes the request's mobilePhone onto every detail row of every formatter entry for the
	 * report; propagation SUPPORTS joins a transaction when one exists and otherwise runs without
	 * one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=loopFileFormatterMap】 ：For Loop - "fileFormatterMap" 內
				DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#loopFileFormatterMap");
				List fileFormatterList = (List) globalMap.get("fileFormatterMap");
				
				if (fileFormatterList != null && fileFormatterList.size() > 0) {
					for (int fileFormatterListIndex = 0; fileFormatterListIndex < fileFormatterList.size(); fileFormatterListIndex++) {
						Map fileFormatterMap = (Map) fileFormatterList.get(fileFormatterListIndex);
						globalMap.put("fileFormatterMap_loop", fileFormatterMap);
						
						// 【ID=loopDetailData3】 ：For Loop - "detailData3" 內
						DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#loopDetailData3");
						// Each formatter entry's detailData3 list is changed in place, so the list
						// under fileFormatterMap already carries the new mobilePhone values when
						// it is copied to the output.
						List detailDataList = (List) ((Map) globalMap.get("fileFormatterMap_loop")).get("detailData3");
						
						if (detailDataList != null && detailDataList.size() > 0) {
							for (int detailDataListIndex = 0; detailDataListIndex < detailDataList.size(); detailDataListIndex++) {
								Map detailDataMap = (Map) detailDataList.get(detailDataListIndex);
								globalMap.put("detailDataMap_loop", detailDataMap);
								
								// 【ID=setMobileIcon】 ：函式 - 物件取值: mobilePhone>>detailDataMap_loop.mobilePhone
								DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#setMobileIcon");
								((Map) globalMap.get("detailDataMap_loop")).put("mobilePhone", StringUtils.initObject(globalMap.get("mobilePhone")));
								
								
							}
							globalMap.remove("detailDataMap_loop");
						}
						
					}
					globalMap.remove("fileFormatterMap_loop");
				}

				// 【ID=setFileFormatterMapList】 ：函式 - Copy "List"
				DebuggerUtils.addDebuggerFlag("mergeCCIDataWithIconForReportResult#setFileFormatterMapList");
				// Puts the same list object back under its own key; the edits were already made in
				// place.
				globalMap.put("fileFormatterMap", (List) globalMap.get("fileFormatterMap"));


				


				

				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Validates a payment at confirm time in this order: service hours (skipped for an immediate
	 * release-on-approval confirm), configuration, local currency, currency cut-off, payment list
	 * name when saving the payee, debit account, exchange rates and corporate limit. Each later
	 * group runs only while isSuccess is exactly Y, and every helper throws on N, so the first
	 * rejection ends the chain with isSuccess N.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				DebuggerUtils.addDebuggerFlag("validateConfirm#generateCurrentDate");
				// currentDate is one timestamp reused for the instruction date and for the cut-off
				// check.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				//if transaction stage is confirm and instruction mode is immediate and release at: validate success
				// 【ID=setValidServiceHour】 ：函式 - Global - Parse data type
				if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					DebuggerUtils.addDebuggerFlag("validateConfirm#setValidServiceHour");
					// Setting Y directly means an immediate release-on-approval confirm skips only
					// the service-hour check; every check below still runs.
					globalMap.put("isSuccess", StringUtils.initObject("Y"));
				}
				else {

					// 【ID=KeepInstructionDate】 ：判斷式
					if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
						// 【ID=setFromCurrentDate】 ：函式 - Convert "Timestamp" to "Long"
						DebuggerUtils.addDebuggerFlag("validateConfirm#setFromCurrentDate");
						// Here instructionAt is a plain string: Release takes the current
						// timestamp as instructionDate, while any other value is an hour that
						// DateUtils.appendTime adds to the requested instructionDate.
						globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						// 【ID=setInstructionHour】 ：函式 - 自訂函式: appendTime
						DebuggerUtils.addDebuggerFlag("validateConfirm#setInstructionHour");
						globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String)globalMap.get("instructionAt")));
					}
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateServiceHourData");
					// The confirm-side service-hour check sends holidayThrowExceptionFlag true,
					// unlike the release variant.
					Map baseValidateServiceHourOutPutVO = baseValidateConfirmValidateServiceHourData(globalMap);
					globalMap.putAll(baseValidateServiceHourOutPutVO);


				}

				// 【ID=clearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y") ) {

					// 【ID=getConfigProperties】 ：區塊元件 - 個人網銀機構後台 O.B - Get properties
					DebuggerUtils.addDebuggerFlag("validateConfirm#getConfigProperties");
					Map baseGetConfigPropertiesOutPutVO = baseValidateConfirmGetConfigProperties(globalMap);
					globalMap.putAll(baseGetConfigPropertiesOutPutVO);


					// 【ID=getLocalCurrency】 ：區塊元件 - 個人網銀機構後台 O.B - Get Local currency
					DebuggerUtils.addDebuggerFlag("validateConfirm#getLocalCurrency");
					Map baseGetLocalCurrencyOutPutVO = baseValidateConfirmGetLocalCurrency(globalMap);
					globalMap.putAll(baseGetLocalCurrencyOutPutVO);


					// 【ID=validateCurrencyCutOfftime】 ：區塊元件 - 即時檔個人 O.B - 檢核各幣別 Cut Off time
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateCurrencyCutOfftime");
					Map baseValidateCutOffTimeOutPutVO = baseValidateConfirmValidateCurrencyCutOfftime(globalMap);
					globalMap.putAll(baseValidateCutOffTimeOutPutVO);

					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

						// 【ID=saveToPayeeFlagCondition】 ：判斷式
						if (BooleanUtils.equals(globalMap.get("saveToPayeeFlag"), true)) {
							// 【ID=pccpaymentlistserviceValidatePaymentListName】 ：API - 即時檔約定轉入帳號 Service - 立即轉帳檢核付款名稱(檢核轉入帳號與預設付款名稱)
							DebuggerUtils.addDebuggerFlag("validateConfirm#pccpaymentlistserviceValidatePaymentListName");
							// Runs only when saveToPayeeFlag compares equal to true through
							// BooleanUtils; the name checked is paymentListName for corpId.
							Map basePccpaymentlistserviceValidatePaymentListNameOutputVO = baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(globalMap);
							globalMap.putAll(basePccpaymentlistserviceValidatePaymentListNameOutputVO);

						}
						// 【ID=ClearResultCondition】 ：判斷式
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

							// 【ID=validateDebitAccount】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易與預約時的轉出帳號
							DebuggerUtils.addDebuggerFlag("validateConfirm#validateDebitAccount");
							// Checks sourceAccountNo in accountGroupId for the menu; its Y answer
							// gates the exchange-rate load and the limit check.
							Map baseValidateAccountOutPutVO = baseValidateConfirmValidateDebitAccount(globalMap);
							globalMap.putAll(baseValidateAccountOutPutVO);


							// 【ID=ClearResultCondition】 ：判斷式
							if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
								// 【ID=getAllExchangeRate】 ：區塊元件 - 個人網銀機構後台 O.B - Get exchange rate
								DebuggerUtils.addDebuggerFlag("validateConfirm#getAllExchangeRate");
								Map baseGetExchangeRateOutPutVO = baseValidateConfirmGetAllExchangeRate(globalMap);
								globalMap.putAll(baseGetExchangeRateOutPutVO);


								// 【ID=validateCorporateTrxLimitUsage】 ：區塊元件 - 個人網銀機構後台 O.B - 檢核交易限額與額度
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateCorporateTrxLimitUsage");
								// Uses the exchangeRateMap just loaded and the rate type from
								// exchangeRate; trxUsage from the reply is merged into globalMap
								// and reaches the output if the VO has that property.
								Map baseValidateCorpTrxLimitOutPutVO = baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap);
								globalMap.putAll(baseValidateCorpTrxLimitOutPutVO);

							}
						}
					}

				}


				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Validates at release time with the same opening gate as validateConfirm but a shorter chain:
	 * service hours, payment list name when saving the payee, and debit account; no configuration,
	 * currency, cut-off, rate or limit checks run here.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if(!"N".equals(globalMap.get("isSuccess"))) {
			try {
				copyVOToMap(inputVO, globalMap);

				// 【ID=generateCurrentDate】 ：函式 - Global - 取得當前時間 (Timestamp)
				DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				//if transaction stage is confirm and instruction mode is immediate and release at:success
				// 【ID=setValidServiceHour】 ：函式 - Global - Parse data type
				if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&  StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
					globalMap.put("isSuccess", StringUtils.initObject("Y"));
				} else {
					if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
						// If instructionAt is 'Release', use current date as the initial instruction date
						DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
						globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
					} else {
						DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
						// instructionAt is an HH:mm time, appended to the current date
						globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("currentDate")),
								(String) globalMap.get("instructionAt")));
					}
					// In both branches the instruction date reaching this check is built from
					// currentDate, and the holiday flag sent is false rather than the true used by
					// validateConfirm.
					DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
					Map baseValidateServiceHourOutPutVO = baseValidateReleaseValidateServiceHourData(globalMap);
					globalMap.putAll(baseValidateServiceHourOutPutVO);

				}


				// 【ID=clearResultCondition】 ：判斷式
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y") ) {
					// 【ID=saveToPayeeFlagCondition】 ：判斷式
					if (BooleanUtils.equals(globalMap.get("saveToPayeeFlag"), true)) {
						// 【ID=validatePaymentListName】 ：區塊元件 - 即時檔個人 O.B - 立即轉帳檢核付款名稱(檢核轉入帳號與預設付款名稱)
						DebuggerUtils.addDebuggerFlag("validateRelease#validatePaymentListName");
						Map basePccpaymentlistserviceValidatePaymentListNameOutputVO = baseValidateReleaseValidatePaymentListName(globalMap);
						globalMap.putAll(basePccpaymentlistserviceValidatePaymentListNameOutputVO);

					}

					// 【ID=clearResultCondition】 ：判斷式
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

						//validate Account
						// 【ID=validateDebitAccount】 ：區塊元件 - 即時檔個人 O.B - 檢核交易與預約時的轉出帳號
						DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
						Map baseValidateAccountOutPutVO = baseValidateReleaseValidateDebitAccount(globalMap);
						globalMap.putAll(baseValidateAccountOutPutVO);


					}
				}


				copyMapToVO(globalMap, outputVO);
				//if target service not specified status code, set default status code "Y"
				if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())) {
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}
			catch(Exception e) {
				logger.error("Error", e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
		}
		else {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to get list of language.
	 * To get the list of language
	 * @param	inputVO Input value object
	 * @return	GetListOfLanguageOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetListOfLanguageOutput outputVO = new GetListOfLanguageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListOfLanguage#addDefaultLanguageToList");

			//globalMap#designer "Adds the default language into the list of language" -start

			List languageList  = (List) globalMap.get("languageList");
			if (languageList == null) {
				languageList = new ArrayList();
				globalMap.put("languageList",languageList);
			}
			// defaultLanguage is appended last even when null or already in the list, so the list
			// can hold it twice.
			languageList.add(globalMap.get("defaultLanguage"));

			//globalMap#designer "Adds the default language into the list of language" -end

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to update isProcess.
	 * @param	inputVO Input value object
	 * @return	UpdateIsProcessOutput
	 */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	@Override
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
		// REQUIRES_NEW, when entered through the Spring proxy, runs this update in its own
		// transaction and suspends the caller's, so the flag change commits independently of it.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdatePCC");

			baseUpdateIsProcessUpdatePCC(globalMap);

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to get all pending transaction to be terminated.
	 * To get the list of pending transaction to be terminated
	 * @param	inputVO Input value object
	 * @return	GetAllPendingTrxToBeTerminatedOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#getSinglePaymentList");

			globalMap.put("transactionList",baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(globalMap));

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to send additional notification.
	 * To send additional notification
	 * @param	inputVO Input value object
	 * @return	SendAdditionalNotificationOutput
	 */
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public SendAdditionalNotificationOutput sendAdditionalNotification(SendAdditionalNotificationInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SendAdditionalNotificationOutput outputVO = new SendAdditionalNotificationOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#getLocaleData");
			// locale is the first entry of languageList, fetched through ListUtils.getObject; it
			// prefixes the lookup keys below and is sent as the SMS language.
			globalMap.put("locale",ListUtils.getObject((List)globalMap.get("languageList"), 0));

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithMenuName");

			//globalMap#designer "Concate string locale with menu name" -start

			globalMap.put("menuNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("menuNameConfig", ((String)globalMap.get("menuNameConfig")).concat(StringUtils.initObject(globalMap.get("menuName"))));

			//globalMap#designer "Concate string locale with menu name" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithServiceName");

			//globalMap#designer "Concate string locale with service name" -start

			globalMap.put("serviceNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("serviceNameConfig", ((String)globalMap.get("serviceNameConfig")).concat(StringUtils.initObject(globalMap.get("serviceName"))));

			//globalMap#designer "Concate string locale with service name" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#concatLocaleWithInstructionMode");

			//globalMap#designer "Concate string locale with instruction mode" -start

			globalMap.put("instructionModeConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));globalMap.put("instructionModeConfig", ((String)globalMap.get("instructionModeConfig")).concat(StringUtils.initObject(globalMap.get("instructionMode"))));

			//globalMap#designer "Concate string locale with instruction mode" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#getLanguageDataFromConfig");

			//globalMap#designer "Get language data from configPropertiesMap" -start

			Map configPropertiesMap =  (Map)globalMap.get("configPropertiesMap");
			if (configPropertiesMap != null)
			{
				// Keys are the locale, a dot and the name; example: locale en with menuName PAY
				// gives en.PAY, whose value in configPropertiesMap becomes menuNameEmail. Without
				// configPropertiesMap the three Email keys stay unset.
				globalMap.put("menuNameEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("menuNameConfig"))));
				globalMap.put("serviceNameEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("serviceNameConfig"))));
				globalMap.put("instructionModeEmail",StringUtils.initObject(configPropertiesMap.get(globalMap.get("instructionModeConfig"))));
			}

			//globalMap#designer "Get language data from configPropertiesMap" -end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#loopEmailNotifList");

			//Loop list of emailNotifList - start

			List emailNotifList = (List)globalMap.get("emailNotifList");
			if(emailNotifList!=null && emailNotifList.size() > 0)
			{
				for(int i=0;i<emailNotifList.size(); i++) {
					// Each address gets a fresh map under emailMap_loop, which the email helper
					// reads; its empty result is merged back into that map, and a thrown
					// CommonException stops the loop, leaving the later addresses and the whole
					// SMS loop unsent.
					String emailNotif = (String)emailNotifList.get(i);
					Map emailMap = new HashMap();
					emailMap.put("emailNotif",emailNotif);
					globalMap.put("emailMap_loop",emailMap);
					DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#IntegrationApi");

					emailMap.putAll(baseSendAdditionalNotificationIntegrationApi(globalMap));

				}
				globalMap.remove("emailMap_loop");
			}

			//Loop list of emailNotifList - end

			DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#loopSmsNotifList");

			//Loop list of smsNotifList - start

			List smsNotifList = (List)globalMap.get("smsNotifList");
			if(smsNotifList!=null && smsNotifList.size() > 0)
			{
				for(int j=0;j<smsNotifList.size(); j++) {
					// Same pattern for SMS numbers through smsMap_loop; an entry that is not a
					// String fails the cast and ends the call with isSuccess N.
					String	smsValue = (String)smsNotifList.get(j);
					Map smsMap = new HashMap();
					smsMap.put("smsValue",smsValue);
					globalMap.put("smsMap_loop",smsMap);
					DebuggerUtils.addDebuggerFlag("sendAdditionalNotification#sendAddtionalNotifSms");

					smsMap.putAll(baseSendAdditionalNotificationSendAddtionalNotifSms(globalMap));

				}
				globalMap.remove("smsMap_loop");
			}

			//Loop list of smsNotifList - end

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
	 * Service to get pending payment by reference no.
	 * @param	inputVO Input value object
	 * @return	GetPendingPaymentByReferenceNoOutput
	 */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetPendingPaymentByReferenceNoOutput getPendingPaymentByReferenceNo(GetPendingPaymentByReferenceNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetPendingPaymentByReferenceNoOutput outputVO = new GetPendingPaymentByReferenceNoOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getPendingPaymentByReferenceNo#getSinglePaymentList");

			globalMap.put("transactionList",baseGetPendingPaymentByReferenceNoGetSinglePaymentList(globalMap));

			copyMapToVO(globalMap,outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
    /**
     * Calls the Integration topic's bill-inquiry operation with amountType, billingInfo as
     * billKeysInfo, serviceCode, instCode as institutionCode, channel and tenant. Unlike the other
     * remote helpers it never lets an exception out: every failure, an N reply included, is caught
     * and recorded as isHostSuccess N with hostMessage for inquiryFromHost to branch on.
     */
    private Map baseInquiryFromHostIntegrationApi(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	try
        {
            MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPInquiry", 1, -1);
            Map mapInput = new HashMap();
			mapInput.put("amountType", globalMap.get("amountType"));
			mapInput.put("billKeysInfo", globalMap.get("billingInfo"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("institutionCode", globalMap.get("instCode"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("tenant", globalMap.get("tenant"));

            ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            param.setRequestHeaderMapping(checksum(headerInput));
            ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = response.getBody();
			String status = (String)mapOutput.get("isSuccess");
			if ("N".equals(status))
			{
			    // This throw is caught a few lines below, so its message becomes hostMessage.
			    throw new CommonException((String)mapOutput.get("message"));
			}
			if (mapOutput.get("totalBillAmount") != null)
			{
			    // Amounts are rebuilt from their text form, so a numeric reply of 250.75 becomes
			    // BigDecimal 250.75; a text that is not a number throws NumberFormatException,
			    // which is caught and marks the host call as failed.
			    result.put("totalBillAmount",new BigDecimal(String.valueOf(mapOutput.get("totalBillAmount"))));
			}
			else
			{
				// The explicit null keeps the key present, so the merge in inquiryFromHost
				// replaces any earlier totalBillAmount.
				result.put("totalBillAmount",null);
			}
			if (mapOutput.get("minimumPayment") != null)
			{
			    result.put("minimumPayment",new BigDecimal(String.valueOf(mapOutput.get("minimumPayment"))));
			}
			else
			{
				result.put("minimumPayment",null);
			}
			result.put("denominations",mapOutput.get("denominations"));
			result.put("billInfos",mapOutput.get("billInfos"));
			// isHostSuccess and hostMessage go straight into globalMap, not into the result.
			globalMap.put("isHostSuccess",mapOutput.get("isSuccess"));
			globalMap.put("hostMessage",mapOutput.get("message"));
        }
		catch (Exception e)
		{
			globalMap.put("isHostSuccess","N");
			globalMap.put("hostMessage",e.getMessage());
		}
        return result;
    }
    /**
     * Looks up configured texts for a host error code (the raw hostMessage) in the languages of
     * languageListString for the tenant key; returnMap holds the mapping. Unlike most helpers it
     * leaves isSuccess and message alone.
     */
    private Map baseInquiryFromHostGetHostErrorMappingValue(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	Map mapInput = new HashMap();
	    mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
	    mapInput.put("hostErrorMappingCode",StringUtils.initObject(globalMap.get("hostMessage")));
	    mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenant")));
	    mapInput.put("languageListString",StringUtils.initObject(globalMap.get("languageListString")));
	    mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput  = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput,mapInput});
        String status = (String)mapOutput.get("isSuccess");
		if ("N".equals(status))
		{
		    throw new CommonException((String)mapOutput.get("message"));
		}
	    result.put("structure",mapOutput.get("structure"));
	    result.put("returnMap",mapOutput.get("returnMap"));
		return result;
    }
    /**
     * Same lookup as the other local-currency helpers, but the answer is returned as
     * localCurrencyCode, the key the charge call in detailPendingTask reads.
     */
    private Map baseDetailPendingTaskGetLocalCurrencyByTenantCode(Map globalMap) throws Exception{
    	Map result = new HashMap();
	    MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        Map mapInput = new HashMap();
	    mapInput.put("structure",globalMap.get("structure"));
	    mapInput.put("tenantCode",globalMap.get("tenantCode"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String)mapOutput.get("isSuccess");
		if ("N".equals(status))
		{
		    throw new CommonException((String)mapOutput.get("message"));
		}
	    result.put("structure",mapOutput.get("structure"));
	    result.put("localCurrencyCode",mapOutput.get("currencyCode"));
	    globalMap.put("isSuccess",mapOutput.get("isSuccess"));
	    globalMap.put("message",mapOutput.get("message"));
		return result;
    }
    /**
     * Builds a GetAllChargesAndTotalInput from flat keys and calls getAllChargesAndTotal
     * in-process with this globalMap as its input map. currentTransactionUsageCount is set to 0
     * here, while the execution path passes the map's value; the package-charge call receives it.
     */
    private Map baseDetailPendingTaskCallGetAllChargesAndTotal(Map globalMap) throws Exception{
    	Map result = new HashMap();
    	GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setExchangeRateMap((Map)globalMap.get("exchangeRateMap"));
		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
		inputVO.setAttributeMap((Map)globalMap.get("attributeMap"));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		inputVO.setCurrentTransactionUsageCount(0);

		// A nested N answer is rethrown so detailPendingTask reports it; on success only
		// structure, chargeList, the two totals and localCurrencyCode are taken back.
		GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if ("N".equals(status)) {
		    throw new CommonException(outputVO.getMessage());
		}

	    result.put("structure",outputVO.getStructure());
	    result.put("chargeList",outputVO.getChargeList());
	    result.put("totalCharge",outputVO.getTotalCharge());
	    result.put("totalAmount",outputVO.getTotalAmount());
	    result.put("localCurrencyCode",outputVO.getLocalCurrencyCode());
	    globalMap.put("isSuccess",outputVO.getIsSuccess());
	    globalMap.put("message",outputVO.getMessage());

		return result;
    }

	/**
	 * Feeds detailJSON and parentJSON to prepareDataExecute and copies its flattened fields back
	 * for the workflow. Of the three such helpers this one carries systemReferenceNo,
	 * systemDocumentNo and detailId back but not currentDate or appType, and
	 * executeWFSinglePayment generates its own currentDate right after.
	 */
	private Map baseExecuteWFSinglePaymentCallPrepareDataExecute(Map globalMap) throws Exception {
		Map result = new HashMap();

		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));

		PrepareDataExecuteOutput outputVO = this.prepareDataExecute(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		// Anything other than N counts as success; an N answer is rethrown with the nested
		// message.
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("instructionDate", outputVO.getInstructionDate());
			result.put("singlePaymentPT", outputVO.getSinglePaymentPT());
			result.put("instructionMode", outputVO.getInstructionMode());
			result.put("srcAccountNo", outputVO.getSrcAccountNo());
			result.put("smsNotif", outputVO.getSmsNotif());
			result.put("remark", outputVO.getRemark());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("instructionTime", outputVO.getInstructionTime());
			result.put("eqAmount", outputVO.getEqAmount());
			result.put("payListName", outputVO.getPayListName());
			result.put("trxCurrency", outputVO.getTrxCurrency());
			result.put("inqAmount", outputVO.getInqAmount());
			result.put("insRecurIntv", outputVO.getInsRecurIntv());
			result.put("trxAmount", outputVO.getTrxAmount());
			result.put("insRecurType", outputVO.getInsRecurType());
			result.put("treasuryRefNo", outputVO.getTreasuryRefNo());
			result.put("recurEndDate", outputVO.getRecurEndDate());
			result.put("recurStartDate", outputVO.getRecurStartDate());
			result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());
			result.put("emailNotif", outputVO.getEmailNotif());
			result.put("totalAmount", outputVO.getTotalAmount());
			result.put("chargeList", outputVO.getChargeList());
			result.put("paymentDetailList", outputVO.getPaymentDetailList());
			result.put("billingInfoList", outputVO.getBillingInfoList());
			result.put("billingInfo", outputVO.getBillingInfo());
			result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());
			result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());
			result.put("institutionCd", outputVO.getInstitutionCd());
			result.put("institutionNm", outputVO.getInstitutionNm());
			result.put("executionOptionValue", outputVO.getExecutionOptionValue());
			result.put("executionOption", outputVO.getExecutionOption());
			result.put("submitedDate", outputVO.getSubmitedDate());
			result.put("exchangeRateType", outputVO.getExchangeRateType());
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
			result.put("instructionAtValue", outputVO.getInstructionAtValue());
			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
			result.put("billingInfoHost", outputVO.getBillingInfoHost());
			result.put("channel", outputVO.getChannel());
			result.put("detailId", outputVO.getDetailId());
			result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("channelTenantUser", outputVO.getChannelTenantUser());
			result.put("tenantCode", outputVO.getTenantCode());
			result.put("paymentDetailType", outputVO.getPaymentDetailType());
			result.put("srcAccountName", outputVO.getSrcAccountName());
			result.put("notifFlag", outputVO.getNotifFlag());
			result.put("recurringTypeOn", outputVO.getRecurringTypeOn());
			result.put("menuName", outputVO.getMenuName());
			result.put("userId", outputVO.getUserId());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("expiredOn", outputVO.getExpiredOn());
			result.put("userGroupId", outputVO.getUserGroupId());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return result;
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * Sends mode, date, instruction hour, recurrence values, currency, non-working-day rule and
	 * tenant to pccinstructionmodeservice and returns resultDate; it reads the Value keys
	 * prepareDataExecute lifted out of the droplist maps, so it must run after that step.
	 */
	private Map baseExecuteWFSinglePaymentCallGenerateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput  = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));


mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	/**
	 * Inserts the transaction from the whole map, then sets a literal success message; a DAO
	 * exception propagates to the workflow's catch.
	 */
	private void baseExecuteWFSinglePaymentSaveSinglePayment(Map globalMap) throws Exception {

		appDao.baseExecuteWFSinglePaymentSaveSinglePayment(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Builds the execution input from the workflow map: createdBy becomes userId, institutionCd
	 * the institution and billInfoHost the host bill list. Only structure, debitAccountRate,
	 * isHostSuccess and hostMessage are taken back.
	 */
	private Map baseExecuteWFSinglePaymentCallExecuteSinglePayment(Map globalMap) throws Exception {
		Map result = new HashMap();

		ExecuteSinglePaymentInput inputVO = new ExecuteSinglePaymentInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfo((List)globalMap.get("billingInfo"));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setInstitutionCd(StringUtils.initObject(globalMap.get("institutionCd")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		inputVO.setSrcAccountNo(StringUtils.initObject(globalMap.get("srcAccountNo")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTotalAmount(BigDecimalUtils.initObject(globalMap.get("totalAmount")));
		inputVO.setSrcAccountName(StringUtils.initObject(globalMap.get("srcAccountName")));
		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
		inputVO.setBillInfoHost((List)globalMap.get("billInfoHost"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));

		ExecuteSinglePaymentOutput outputVO = this.executeSinglePayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("debitAccountRate", outputVO.getDebitAccountRate());
			result.put("isHostSuccess", outputVO.getIsHostSuccess());
			result.put("hostMessage", outputVO.getHostMessage());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return result;
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * Checks payListName for corporateId, the names prepareDataExecute produces, whereas the
	 * confirm-side check reads paymentListName and corpId.
	 */
	private Map baseExecuteWFSinglePaymentValidatePaymentListName(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("payListName")));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("pccpaymentlistservice", "validatePaymentListName", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	/**
	 * Inserts the payment-list record after executeWFSinglePayment has put uuidPaymentList and
	 * billingInfoJSON in the map, then sets a literal success message.
	 */
	private void baseExecuteWFSinglePaymentSavePaymentList(Map globalMap) throws Exception {

appDao.baseExecuteWFSinglePaymentSavePaymentList(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Requests the institution's charge tabs by code from boinstitutionservice; the reply's
	 * chargeList is returned as chargeInstitutionList.
	 */
	private Map baseGetAllChargesAndTotalGetChargeInstitution(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("code", StringUtils.initObject(globalMap.get("code")));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("boinstitutionservice", "getChargesArrayTabsByCode", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("chargeInstitutionList", mapOutput.get("chargeList"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
 
	/**
	 * Asks the package data service for corporate charges by service and menu, sending isDebit
	 * true, the rate type and map, attributeMap as configPropertiesMap and
	 * currentTransactionUsageCount; values go raw, without the conversion helpers, with the same
	 * three tracing headers as the other REST-style calls.
	 */
	private Map baseGetAllChargesAndTotalGetChargePackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantUser"));
		mapInput.put("corporateId", globalMap.get("corporateId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRateType"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("srcAccountCurrency"));
		mapInput.put("isDebit", true);
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("currentTransactionUsageCount")); 
		
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		
		Map headerInput  = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();


		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode")); 
			result.put("chargePackageList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	/**
	 * Gets the equivalent of trxAmount from helperutilsservice given the transaction, account and
	 * local currencies, rate type and rate map; it returns only the equivalent map and leaves
	 * isSuccess and message in globalMap unchanged.
	 */
	private Map baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("equivalentAmount", mapOutput.get("equivalent"));

			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	/**
	 * Same conversion as for the transaction amount, but for the current institution charge: its
	 * chargeCurrencyCode and chargeValue are read from chargeInstitution_loop, which the caller's
	 * loop must have set.
	 */
	private Map baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("chargeInstitution_loop")).get("chargeCurrencyCode")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeInstitution_loop")).get("chargeValue")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("equivalentInstitution", mapOutput.get("equivalent"));

			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	/**
	 * The DAO result replaces the empty map created first, so a null from the DAO is stored as
	 * draftDetail null.
	 */
	private Map baseLoadSinglePaymentDraftGetDraft(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseLoadSinglePaymentDraftGetDraft(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private void baseSaveSinglePaymentDraftDeleteOldDraft(Map globalMap) throws Exception {

appDao.baseSaveSinglePaymentDraftDeleteOldDraft(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseSaveSinglePaymentDraftSaveSinglePaymentDraft(Map globalMap) throws Exception {

appDao.baseSaveSinglePaymentDraftSaveSinglePaymentDraft(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Execution-side local currency lookup; the result key localCurrencyCode matches what the
	 * charge call reads.
	 */
	private Map baseExecuteSinglePaymentGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		Map headerInput  = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("currencyCode"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

    /**
     * Loads configuration properties by GET with structure in the path; the returned attributeMap
     * is what the charge and limit steps send as configPropertiesMap. Example: structure S1
     * requests getConfigProperties/S1, and an absent structure yields getConfigProperties/null.
     */
    private Map baseExecuteSinglePaymentGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Loads all exchange rates; only structure and the tracing keys are sent.
     */
    private Map baseExecuteSinglePaymentGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Execution variant of the charge call: passes currentTransactionUsageCount from the map and,
     * unlike the pending-task variant, takes equivalentAmount back, which executeSinglePayment
     * reads for debitAccountRate.
     */
    private Map baseExecuteSinglePaymentCallGetAllChargesAndTotal(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
        inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setExchangeRateMap((Map) globalMap.get("exchangeRateMap"));
        inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
        inputVO.setAttributeMap((Map) globalMap.get("attributeMap"));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
        inputVO.setCurrentTransactionUsageCount(IntegerUtils.initObject(globalMap.get("currentTransactionUsageCount")));
        GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("chargeList", outputVO.getChargeList());
            result.put("totalCharge", outputVO.getTotalCharge());
            result.put("totalAmount", outputVO.getTotalAmount());
            result.put("equivalentAmount", outputVO.getEquivalentAmount());
            result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }

    /**
     * Inquires the source account through the Integration topic with accountNo, channel and
     * tenant; only availableBalance is returned.
     */
    private Map baseExecuteSinglePaymentGetAccountBalance(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiryDetailForCASA", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("accountNo", globalMap.get("srcAccountNo"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("tenant", globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            if (mapOutput.get("availableBalance") != null) {
                result.put("availableBalance", new BigDecimal(String.valueOf(mapOutput.get("availableBalance"))));
            } else {
                result.put("availableBalance", null);
            }
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Reads account details with dateFormat dd-MMM-yyyy for corporateId, userId and srcAccountNo;
     * executeSinglePayment takes accountType from the returned accountDetail.
     */
    private Map baseExecuteSinglePaymentGetAccountDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("srcAccountNo")));
        mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("accountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    private Map baseExecuteSinglePaymentValidatePaymentListName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("name", StringUtils.initObject(globalMap.get("payListName")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    private void baseExecuteSinglePaymentSavePaymentList(Map globalMap) throws Exception {
        appDao.baseExecuteSinglePaymentSavePaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Runs inquiryFromHost in-process with amount type D and the execution map as its input map; a
     * host failure there is an N answer, rethrown here with the mapped error JSON as message.
     */
    private Map baseExecuteSinglePaymentInquiryFromHost(Map globalMap) throws Exception {
        Map result = new HashMap();
        InquiryFromHostInput inputVO = new InquiryFromHostInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAmountType("D");
        inputVO.setBillingInfo((List) globalMap.get("billingInfo"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenant(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setInstCode(StringUtils.initObject(globalMap.get("institutionCd")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
        InquiryFromHostOutput outputVO = inquiryFromHost(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("totalBillAmountExecute", outputVO.getTotalBillAmount());
            result.put("denominations", outputVO.getDenominations());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }

    /**
     * Sends the payment to the Integration topic's bill-payment operation with amount type D,
     * chargeList as chargesInfo, billingKeysInfo, trxAmount after any replacement, totalAmount as
     * debitEquivalentAmount and postingRefNo as refNo. Every failure, an N reply included, is
     * caught and recorded as isHostSuccess N, which executeSinglePayment turns into
     * EXECUTE_FAILED.
     */
    private Map baseExecuteSinglePaymentCallBPPayment(Map globalMap) throws Exception {
        Map result = new HashMap();
        try {
            MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPPayment", 1, -1);

            Map mapInput = new HashMap();
            mapInput.put("amountType", "D");
            mapInput.put("chargesInfo", globalMap.get("chargeList"));
            mapInput.put("billKeysInfo", globalMap.get("billingKeysInfo"));
            mapInput.put("debitCurrencyCode", globalMap.get("srcAccountCurrency"));
            mapInput.put("trxAmount", globalMap.get("trxAmount"));
            mapInput.put("refNo", globalMap.get("postingRefNo"));
            mapInput.put("debitAccountType", globalMap.get("accountType"));
            mapInput.put("selectedBills", globalMap.get("selectedBills"));
            mapInput.put("serviceCode", globalMap.get("serviceCode"));
            mapInput.put("channel", globalMap.get("channel"));
            mapInput.put("billInfos", globalMap.get("billInfoHost"));
            mapInput.put("debitExRate", globalMap.get("debitAccountRate"));
            mapInput.put("debitEquivalentAmount", globalMap.get("totalAmount"));
            mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
            mapInput.put("debitAccountNo", globalMap.get("srcAccountNo"));
            mapInput.put("institutionCode", globalMap.get("institutionCd"));
            mapInput.put("debitAccountName", globalMap.get("srcAccountName"));
            mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
            mapInput.put("tenant", globalMap.get("tenantCode"));
            mapInput.put("remarks", globalMap.get("remark"));

            ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
            param.setRequestBody(mapInput);
            Map headerInput = new HashMap();
            headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
            headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
            headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            param.setRequestHeaderMapping(checksum(headerInput));
            ResponseEntity<Map> response = callService(metaTopic, param);
            Map mapOutput = response.getBody();

            String status = (String) mapOutput.get("isSuccess");
            if ("N".equals(status)) {
                throw new CommonException((String) mapOutput.get("message"));
            } else {
                // Only billInfos from the reply is returned; the outcome is recorded through
                // isHostSuccess and hostMessage.
                result.put("billInfos", mapOutput.get("billInfos"));
                globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
                globalMap.put("hostMessage", mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isHostSuccess", "N");
            globalMap.put("hostMessage", e.getMessage());
        }

        return result;
    }

    /**
     * Execution-side error mapping; it reads the tenant from tenantCode, where the inquiry variant
     * reads tenant.
     */
    private Map baseExecuteSinglePaymentGetHostErrorMappingValue(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("returnMap", mapOutput.get("returnMap"));
        }
        return result;
    }

    /**
     * Returns the DAO row as it comes and sets no status keys.
     */
    private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
        return result;
    }

    /**
     * Unlike the menu lookup above, this one marks isSuccess Y with an empty message.
     */
    private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {
        appDao.baseDeleteDraftDeletePCC(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    private List baseGetAllPendingPaymentGetSinglePaymentList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllPendingPaymentGetSinglePaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Batch variant of the preparation call: carries back currentDate, appType and insRecurIntv,
     * but not systemReferenceNo, systemDocumentNo or detailId, so those keep the values already in
     * globalMap.
     */
    private Map baseExecuteBatchCallPrepareDataExecute(Map globalMap) throws Exception {
        Map result = new HashMap();
        PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
        inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
        PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("instructionDate", outputVO.getInstructionDate());
            result.put("singlePaymentPT", outputVO.getSinglePaymentPT());
            result.put("instructionMode", outputVO.getInstructionMode());
            result.put("srcAccountNo", outputVO.getSrcAccountNo());
            result.put("smsNotif", outputVO.getSmsNotif());
            result.put("remark", outputVO.getRemark());
            result.put("createdBy", outputVO.getCreatedBy());
            result.put("instructionTime", outputVO.getInstructionTime());
            result.put("eqAmount", outputVO.getEqAmount());
            result.put("payListName", outputVO.getPayListName());
            result.put("trxCurrency", outputVO.getTrxCurrency());
            result.put("inqAmount", outputVO.getInqAmount());
            result.put("trxAmount", outputVO.getTrxAmount());
            result.put("insRecurType", outputVO.getInsRecurType());
            result.put("treasuryRefNo", outputVO.getTreasuryRefNo());
            result.put("recurEndDate", outputVO.getRecurEndDate());
            result.put("recurStartDate", outputVO.getRecurStartDate());
            result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());
            result.put("emailNotif", outputVO.getEmailNotif());
            result.put("totalAmount", outputVO.getTotalAmount());
            result.put("chargeList", outputVO.getChargeList());
            result.put("paymentDetailList", outputVO.getPaymentDetailList());
            result.put("billingInfoList", outputVO.getBillingInfoList());
            result.put("billingInfo", outputVO.getBillingInfo());
            result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());
            result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());
            result.put("institutionCd", outputVO.getInstitutionCd());
            result.put("institutionNm", outputVO.getInstitutionNm());
            result.put("executionOptionValue", outputVO.getExecutionOptionValue());
            result.put("executionOption", outputVO.getExecutionOption());
            result.put("submitedDate", outputVO.getSubmitedDate());
            result.put("exchangeRateType", outputVO.getExchangeRateType());
            result.put("instructionAtValue", outputVO.getInstructionAtValue());
            result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
            result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
            result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
            result.put("billingInfoHost", outputVO.getBillingInfoHost());
            result.put("channel", outputVO.getChannel());
            result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());
            result.put("corporateId", outputVO.getCorporateId());
            result.put("channelTenantUser", outputVO.getChannelTenantUser());
            result.put("tenantCode", outputVO.getTenantCode());
            result.put("paymentDetailType", outputVO.getPaymentDetailType());
            result.put("srcAccountName", outputVO.getSrcAccountName());
            result.put("notifFlag", outputVO.getNotifFlag());
            result.put("recurringTypeOn", outputVO.getRecurringTypeOn());
            result.put("menuName", outputVO.getMenuName());
            result.put("userId", outputVO.getUserId());
            result.put("corpName", outputVO.getCorpName());
            result.put("userName", outputVO.getUserName());
            result.put("channelTenantList", outputVO.getChannelTenantList());
            result.put("expiredOn", outputVO.getExpiredOn());
            result.put("userGroupId", outputVO.getUserGroupId());
            result.put("currentDate", outputVO.getCurrentDate());
            result.put("insRecurIntv", outputVO.getInsRecurIntv());
            result.put("appType", outputVO.getAppType());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }
	
	/**
	 * Batch execution input: billing info comes from billingInfoList and host bills from
	 * billingInfoHostList; only structure is taken back.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseExecuteBatchCallExecuteSinglePayment(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		ExecuteSinglePaymentInput inputVO = new ExecuteSinglePaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfo((List) globalMap.get("billingInfoList"));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setInstitutionCd(StringUtils.initObject(globalMap.get("institutionCd")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		inputVO.setSrcAccountNo(StringUtils.initObject(globalMap.get("srcAccountNo")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTotalAmount(BigDecimalUtils.initObject(globalMap.get("totalAmount")));
		inputVO.setSrcAccountName(StringUtils.initObject(globalMap.get("srcAccountName")));
		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
		inputVO.setBillInfoHost((List) globalMap.get("billingInfoHostList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
		ExecuteSinglePaymentOutput outputVO = executeSinglePayment(inputVO, globalMap); 
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure()); 
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Returns one count row; getAllPendingPaymentTotalRecord reads its idCount.
	 */
	private Map baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		result = appDao.baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	
	/**
	 * Release variant: carries back systemReferenceNo, systemDocumentNo, detailId, insRecurIntv
	 * and appType, but not currentDate, which releasePayment generates right after.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseReleasePaymentCallPrepareDataExecute(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap); 
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure()); 
			result.put("instructionDate", outputVO.getInstructionDate()); 
			result.put("singlePaymentPT", outputVO.getSinglePaymentPT()); 
			result.put("instructionMode", outputVO.getInstructionMode()); 
			result.put("srcAccountNo", outputVO.getSrcAccountNo()); 
			result.put("smsNotif", outputVO.getSmsNotif()); 
			result.put("remark", outputVO.getRemark()); 
			result.put("createdBy", outputVO.getCreatedBy()); 
			result.put("instructionTime", outputVO.getInstructionTime()); 
			result.put("eqAmount", outputVO.getEqAmount()); 
			result.put("payListName", outputVO.getPayListName()); 
			result.put("trxCurrency", outputVO.getTrxCurrency()); 
			result.put("inqAmount", outputVO.getInqAmount()); 
			result.put("trxAmount", outputVO.getTrxAmount()); 
			result.put("insRecurType", outputVO.getInsRecurType()); 
			result.put("treasuryRefNo", outputVO.getTreasuryRefNo()); 
			result.put("recurEndDate", outputVO.getRecurEndDate()); 
			result.put("recurStartDate", outputVO.getRecurStartDate()); 			
			result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag()); 
			result.put("emailNotif", outputVO.getEmailNotif()); 
			result.put("totalAmount", outputVO.getTotalAmount()); 			
			result.put("chargeList", outputVO.getChargeList()); 
			result.put("paymentDetailList", outputVO.getPaymentDetailList()); 
			result.put("billingInfoList", outputVO.getBillingInfoList());
			result.put("billingInfo", outputVO.getBillingInfo()); 
			result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());
			result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());
			result.put("institutionCd", outputVO.getInstitutionCd()); 
			result.put("institutionNm", outputVO.getInstitutionNm()); 			
			result.put("executionOptionValue", outputVO.getExecutionOptionValue()); 
			result.put("executionOption", outputVO.getExecutionOption()); 
			result.put("submitedDate", outputVO.getSubmitedDate()); 
			result.put("exchangeRateType", outputVO.getExchangeRateType());
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
			result.put("instructionAtValue", outputVO.getInstructionAtValue());
			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
			result.put("billingInfoHost", outputVO.getBillingInfoHost());
			result.put("channel", outputVO.getChannel());
			result.put("detailId", outputVO.getDetailId());
			result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("channelTenantUser", outputVO.getChannelTenantUser());
			result.put("tenantCode", outputVO.getTenantCode());
			result.put("paymentDetailType", outputVO.getPaymentDetailType());
			result.put("srcAccountName", outputVO.getSrcAccountName());
			result.put("notifFlag", outputVO.getNotifFlag());
			result.put("recurringTypeOn", outputVO.getRecurringTypeOn());
			result.put("menuName", outputVO.getMenuName());
			result.put("userId", outputVO.getUserId());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("expiredOn", outputVO.getExpiredOn());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("insRecurIntv", outputVO.getInsRecurIntv());
			result.put("appType", outputVO.getAppType());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Same instruction-date request as the workflow variant; resultDate is merged into the map for
	 * the release save.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseReleasePaymentCallGenerateInstructionDate(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice","generateInstructionDate",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("resultDate", mapOutput.get("resultDate")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Inserts the released transaction with isProcess already in the map, then sets a literal
	 * success message.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void baseReleasePaymentSaveSinglePayment(Map globalMap) throws Exception{ 
		appDao.baseReleasePaymentSaveSinglePayment(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Execute-side debit-account check; like the confirm side it reads sourceAccountNo and
	 * accountGroupId.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo",  StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Returns configStructure as well as attributeMap, unlike the execution-side configuration
	 * helper.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception{ 
		Map result= new HashMap();

		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.GET);	
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("configStructure", mapOutput.get("configStructure")); 
			result.put("attributeMap", mapOutput.get("attributeMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);				
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("localCurrency", mapOutput.get("currencyCode")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Same limit request as the confirm side, built from the corpId, channelTenantId,
	 * localCurrency, exchangeRate and sourceAccountCurrency keys.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateCorporateTrxLimitUsage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("trxUsage", mapOutput.get("trxUsage")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Confirm-side service-hour check, sending holidayThrowExceptionFlag true along with the
	 * product and currency holiday flags.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Confirm-side configuration load; same request as the execute-side one, returning
	 * configStructure and attributeMap.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception{ 
		Map result= new HashMap();

		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.GET);	
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("configStructure", mapOutput.get("configStructure")); 
			result.put("attributeMap", mapOutput.get("attributeMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

}
