/*
 * Runs the server side of a single international transfer: preparing and validating the form,
 * pricing charges and currency equivalents, saving and loading drafts, storing released
 * instructions, and executing them through a host integration call. Each public operation
 * validates its incoming map, copies its input bean into a working globalMap, and runs private
 * steps that read keys from that map and return small maps merged back into it. It then copies the
 * map onto the output bean by property name. Remote steps turn an N reply into CommonException,
 * which is reported as an N output. Operations call one another directly, so key names are the
 * contract between steps.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.service;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.util.ArrayList;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataOutput;
import java.math.BigDecimal;

/**
 * Service implementation for pending-task detail, transaction execution,
 * draft saving and draft loading. Each operation delegates its steps to
 * helper methods of this class.
 */
@Service
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	// Every database read and write in this class goes through this DAO. Each DAO-backed helper
	// hands it the whole globalMap as its parameter object, so any key the SQL needs must already
	// be in globalMap when the helper runs.
	@Autowired
	private PccsingletransferinternationalserviceDao appDao;

	// Input and output beans are written through this logger at info level, but only inside
	// isDebugEnabled checks. Request and response bodies therefore appear only when this class
	// logs at debug level, even though the lines themselves are info.
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";

	private static final String STRUCTURE = "structure";

	// These names are the status pair that validateServiceImpl returns and that every step writes
	// back. isSuccess carries Y or N and message carries the text for the caller; ERROR is only
	// the log text used when an exception is caught.
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";


	// Builds the detail view of a pending international transfer. It lifts tenant, corporate and
	// amount fields out of detailJSON and its nested singleTransferInternationalPT map, prices the
	// charges, and converts the amount into debit and credit equivalents. It then adds the debit
	// equivalent to the debit charges and writes all results back into detailJSON, which is
	// returned as data. Charges are priced with a usage count of 0, unlike
	// calculateChargesAndUpdateForex, which forwards the stored trxUsage.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DetailPendingTaskInternationalOutput detailPendingTaskInternational(DetailPendingTaskInternationalInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		DetailPendingTaskInternationalOutput outputVO = new DetailPendingTaskInternationalOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// validateServiceImpl produces the working map for this call. An N status in it ends the
		// call at once with that status and message, before the input bean is read or any step
		// runs.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			// Each DebuggerUtils flag names the step that follows in the form operation#step. The
			// flags here match the step comments, which makes it easier to tell which block a flag
			// refers to.
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getParamsFromDetailJSON");
			// detailJSON reaches globalMap through copyVOToMap from the input bean. When it is
			// absent, this block sets none of its keys, and the later steps read whatever the
			// validated map already held under corpId, tenantCode and the other names.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				// The stored detail keeps the tenant under tenant, but the charge and currency
				// steps read tenantCode, so the value is renamed on the way in.
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				// The transfer map is placed in globalMap so that the next block reads it from one
				// place. That place holds either the copy taken from detailJSON here or a map that
				// was already present under the same key.
				globalMap.put("singleTransferInternationalPT", (Map) detailJSON.get("singleTransferInternationalPT"));
			}
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getParamsFromMapPT");
			// Only the fields that charge pricing and currency conversion need are taken from the
			// transfer map. The beneficiary, bank and instruction fields stay nested and are not
			// read by this operation.
			Map singleTransferInternationalPT = (Map) globalMap.get("singleTransferInternationalPT");
			if (singleTransferInternationalPT != null) {
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInternationalPT.get("trxCurrency")));
				// trxAmount passes through BigDecimalUtils because it later goes into the
				// BigDecimal-typed trxAmount of the charge request and into the equivalent
				// calculation.
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("trxAmount")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInternationalPT.get("serviceCode")));
				// Despite its name, exchangeRate holds a rate type, not a number. Both the charge
				// list request and the equivalent request send it on under the key rateType.
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInternationalPT.get("exchangeRate")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountCurrency")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAccountCurrency")));
				// sourceAccountIsDebit is stored in its StringUtils form here. It is converted
				// again with BooleanUtils when the charge and equivalent requests are built.
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountIsDebit")));
			}
			/** == Call Get Charges == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#callGetAndCalculateCharges");
			// This merges attributeMap, exchangeRateMap, localCurrency, chargeList,
			// totalDebitCharge and totalCreditCharge into globalMap. The equivalent step below
			// forwards attributeMap, exchangeRateMap and localCurrency from this merge, so the two
			// steps cannot swap places.
			globalMap.putAll(baseDetailPendingTaskInternationalCallGetAndCalculateCharges(globalMap));
			/** == Calculate Amount Equivalent == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#calculateAmountEquivalent");
			// This adds debitEquivalent and creditEquivalent maps. For this view the credit
			// currency is beneficiaryAccountCurrency, whereas the forex update flow converts into
			// remitterCurrency.
			globalMap.putAll(baseDetailPendingTaskInternationalCalculateAmountEquivalent(globalMap));
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#getDebitEquivalentAmount");
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			// Only equivalentAmount is taken from the debit map here. The rates inside it are used
			// by executeTransaction and the forex flow, not by the detail view.
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			}
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#calculateTotalDebitAmount");
			// The total debit is the debit-side equivalent of the principal plus the summed debit
			// charges. For example, an equivalent of 1000.00 with charges of 10.00 and 5.00 gives
			// a totalDebitAmount of 1015.00.
			globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
			/** == Set Data to detailJSON == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#setParamsToDetailJSON");
			detailJSON = (Map) globalMap.get("detailJSON");
			// Without an incoming detailJSON, a fresh map is created and stored here so that the
			// five result keys below have a home and data is not null.
			if (detailJSON == null) {
				detailJSON = new HashMap();
				globalMap.put("detailJSON", detailJSON);
			}
			// The results are added to the map held under detailJSON in globalMap. The returned
			// data is therefore the stored detail with debitEquivalent, creditEquivalent,
			// chargeList, totalDebitCharge and totalDebitAmount added or replaced.
			detailJSON.put("debitEquivalent", (Map) globalMap.get("debitEquivalent"));
			detailJSON.put("creditEquivalent", (Map) globalMap.get("creditEquivalent"));
			detailJSON.put("chargeList", (List) globalMap.get("chargeList"));
			detailJSON.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJSON.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			/** == Send Output == */
			DebuggerUtils.addDebuggerFlag("detailPendingTaskInternational#setDetailJSON");
			// The data key exists only so that copyMapToVO, which matches on property names, fills
			// the output's data property with the enriched detail.
			globalMap.put("data", (Map) globalMap.get("detailJSON"));
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO has already set isSuccess from globalMap. The Y default applies only
			// when no step left a non-empty status there, and in that case the message also comes
			// from globalMap.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Every failure inside the steps ends here, including a CommonException raised from an
			// N reply, a ClassCastException from an unexpected map value, or a reflection error in
			// the copy helpers. The method returns N with the exception message rather than
			// throwing.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	// Executes one international transfer. It flattens the source account details, optionally
	// saves the beneficiary, unpacks the debit and credit equivalents, calls the host transfer,
	// and labels the result with a status code and a language key. A host failure does not fail
	// the call: it shows up as isHostSuccess N and EXECUTED_WITH_FAILURE, while isSuccess keeps
	// what earlier steps left. Callers must therefore read isHostSuccess, as executeBatch does, to
	// learn the transfer result.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("executeTransaction#getSourceAccountParams");
			// sourceAccountDetail is an account-detail map of the shape
			// calculateChargesAndUpdateForex obtains from the portfolio service. Its field names
			// differ from ours; for example, accountBranchCode becomes sourceAccountBranch.
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
			if (sourceAccountDetail != null) {
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}
			/** == Check Alias Name Exist == */
			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT") && BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)) {
				// The beneficiary is considered for saving only when the service code equals
				// PC_PR_INT and the save flag is true. Other codes, or a false or missing flag,
				// skip both the lookup and the save.
				DebuggerUtils.addDebuggerFlag("executeTransaction#checkAliasNameExist");
				globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
				// An empty lookup result means no matching beneficiary is stored, and only then is
				// one saved. A non-empty result leaves the stored list as it is, and the transfer
				// continues in both cases.
				if (((Map) globalMap.get("existBene")).isEmpty()) {
					/** == Save Beneficiary ==  */
					DebuggerUtils.addDebuggerFlag("executeTransaction#callSaveBeneficiary");
					// The save reply contributes only structure to globalMap. Its real effects are
					// the remote save and the isSuccess and message it writes, which become this
					// call's status unless a later step overwrites them.
					globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
				}
			}
			// get debitEquivalent data
			DebuggerUtils.addDebuggerFlag("executeTransaction#getDebitEquivalent");
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) {
				// The host request reads these flattened keys, not the nested maps.
				// debitExchangeRate and creditExchangeRate both come from the debit-side map,
				// which carries the rate of each account.
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
			}
			// get creditEquivalent data
			DebuggerUtils.addDebuggerFlag("executeTransaction#getCreditEquivalent");
			Map creditEquivalent = (Map) globalMap.get("creditEquivalent");
			if (creditEquivalent != null) {
				// The credit side contributes only its equivalentAmount. Its rates are not read,
				// because both rates were already taken from the debit map.
				globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			}
			/** == Execute Transfer ==  */
			DebuggerUtils.addDebuggerFlag("executeTransaction#executeTransfer");
			// The transfer step catches every exception itself and writes isHostSuccess and
			// hostMessage straight into globalMap, returning an empty map. This putAll therefore
			// adds nothing, and the call continues to the status branch whatever happened at the
			// host.
			globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));
			// if execution host is failed
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "N")) {
				// Marks the failed-host branch in the trace. The log line that follows prints only
				// a fixed marker, not the host message.
				DebuggerUtils.addDebuggerFlag("executeTransaction#LogHostError");
				logger.debug("==========hostError=========");
				DebuggerUtils.addDebuggerFlag("executeTransaction#getHostErrorMappingValue");
				// The failed host call's hostMessage is sent as the code for the error-mapping
				// lookup. If that lookup itself replies N, the resulting exception reaches the
				// catch and the whole call is reported as N.
				globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));
				DebuggerUtils.addDebuggerFlag("executeTransaction#convertToHostMap");
				// The mapped returnMap replaces the raw host text in hostMessage as a JSON string,
				// so after a failure the output carries the mapped message rather than the
				// exception text.
				globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));
				/** == Set Failed Transaction Status == */
				DebuggerUtils.addDebuggerFlag("executeTransaction#setFailedTrxStatus");
				// The code is stored for the transaction and the name is a language key for
				// display. Only these two values differ between the failure and success branches.
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
			} else {
				/** == Set Success Transaction Status == */
				DebuggerUtils.addDebuggerFlag("executeTransaction#setSuccessTrxStatus");
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
			}
			DebuggerUtils.addDebuggerFlag("executeTransaction#LogResult");
			// Logs the isSuccess and message that will reach the output. After a host failure
			// these usually still show the earlier step's success, which is why isHostSuccess is
			// the field to check.
			logger.debug(">>>>>>>>>>>>>> Execute Result:" + StringUtils.convertToString(globalMap.get("isSuccess")));
			logger.debug(">>>>>>>>>>>>>> Execute Message:" + StringUtils.convertToString(globalMap.get("message")));
			// copy global map to output vo
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// A failure before or after the host call, such as the beneficiary save or the error
			// mapping replying N, lands here. The call then returns N even if the host transfer
			// itself was already attempted.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	// Saves the current form as a draft. It deletes the previous draft through the DAO, stamps a
	// new uuid and creation date, resolves the corporate account id, and then inserts. The delete
	// runs before the uuid is generated, so it can only match rows by keys that came with the
	// request, never the row about to be inserted.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveDraftOutput saveDraft(SaveDraftInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		SaveDraftOutput outputVO = new SaveDraftOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			/** == Delete Old Draft == */
			DebuggerUtils.addDebuggerFlag("saveDraft#DeleteOldDraft");
			// The delete sets isSuccess Y and a deleted message. The insert below overwrites both
			// with the saved message, so only the final pair reaches the output.
			baseSaveDraftDeleteOldDraft(globalMap);
			/** == Generate UUID == */
			DebuggerUtils.addDebuggerFlag("saveDraft#generateUUID");
			// A fresh uuid is generated on every save, so saving the same form twice produces two
			// different ids.
			globalMap.put("uuid", WMSUtils.generateUUID());
			/** == Get Current Date == */
			DebuggerUtils.addDebuggerFlag("saveDraft#generateCurrentDate");
			// createdDate comes from WMSUtils.getCurrentDate here, whereas releaseInternational
			// stamps the same key with getCurrentTimestamp.
			globalMap.put("createdDate", WMSUtils.getCurrentDate());
			/** == Get Corp Account Id == */
			DebuggerUtils.addDebuggerFlag("saveDraft#GetCorpAccountId");
			// The DAO returns the corporate account row. Only its id is carried forward, as
			// corpAccountId, for the insert that follows.
			globalMap.put("corpAccountMap", baseSaveDraftGetCorpAccountId(globalMap));
			DebuggerUtils.addDebuggerFlag("saveDraft#setCorpAccountId");
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			if (corpAccountMap != null) {
				globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id")));
			}
			/** == Save Draft == */
			DebuggerUtils.addDebuggerFlag("saveDraft#SaveDraft");
			// This writes isSuccess Y and the message Data has been saved. into globalMap.
			// copyMapToVO passes them to the output, so the Y default below does not come into
			// play on success.
			baseSaveDraftSaveDraft(globalMap);
			// copy global map to output vo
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
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}


	// Loads a saved draft and adds the source account number to it. The draft row gives
	// corpAccountId, the corporate account lookup turns that id into accountNo, and the number is
	// written into the draft map as sourceAccountNo. A missing draft still yields a draftDetail
	// map holding only sourceAccountNo.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public LoadDraftOutput loadDraft(LoadDraftInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		// prepare response object
		LoadDraftOutput outputVO = new LoadDraftOutput();
		// validate
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		// execute service
		try {
			// copy input vo to global map
			copyVOToMap(inputVO, globalMap);
			/** == Get Draft == */
			DebuggerUtils.addDebuggerFlag("loadDraft#GetDraft");
			// The draft helper sets isSuccess Y with an empty message, so a successful load
			// returns an empty message rather than a text.
			globalMap.put("draftDetail", baseLoadDraftGetDraft(globalMap));
			/** == Get Corp Account Id == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getCorpAccountId");
			// corpAccountId is taken from the draft row because the corporate account lookup below
			// reads that key from globalMap.
			Map draftDetail = (Map) globalMap.get("draftDetail");
			if (draftDetail != null) {
				globalMap.put("corpAccountId", StringUtils.initObject(draftDetail.get("corpAccountId")));
			}
			/** == Get Corp Account == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getCorpAccount");
			// The lookup depends on corpAccountId from the step above. With no draft, the key
			// keeps whatever the request carried under corpAccountId.
			globalMap.put("corpAccountMap", baseLoadDraftGetCorpAccount(globalMap));
			/** == Get Account No == */
			DebuggerUtils.addDebuggerFlag("loadDraft#getAccountNo");
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			if (corpAccountMap != null) {
				// accountNo from the corporate account row is renamed sourceAccountNo, the name
				// the form uses for the debit account.
				globalMap.put("sourceAccountNo", StringUtils.initObject(corpAccountMap.get("accountNo")));
			}
			/** == Set Account No to Output == */
			DebuggerUtils.addDebuggerFlag("loadDraft#setAccountNo");
			draftDetail = (Map) globalMap.get("draftDetail");
			// Without a stored draft, a fresh map is created so the account number still has
			// somewhere to go and the output's draftDetail is not null.
			if (draftDetail == null) {
				draftDetail = new HashMap();
				globalMap.put("draftDetail", draftDetail);
			}
			// The account number is placed inside the draft map itself, so the caller finds it
			// next to the other draft fields instead of as a separate output value.
			draftDetail.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
			// copy global map to output vo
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
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	// Gets the tenant's local currency from the cache data service with a POST whose body carries
	// structure and tenantCode. The reply's currencyCode is returned as localCurrency, the name
	// the limit check in validateExecute reads.
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// A MetaTopic names the target service and operation; the two numbers are passed as given
		// for this style of call.
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		// The body values are sent raw here, without StringUtils conversion, unlike the
		// callService helpers that build their inputs through initObject.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		// Only a POST call carries a body. The GET-based configuration lookups in this class build
		// a header but no request body.
		param.setRequestBody(mapInput);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		// String.valueOf turns an absent value into the text null, so the header is still sent,
		// with null as its content, instead of being left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		// The header map passes through checksum, inherited from BaseConfiguratorService, before
		// it is attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		// Only the response body is used. HTTP status and response headers are not inspected, so a
		// failure is recognised solely by isSuccess N inside the body.
		Map mapOutput = response.getBody();	

		// The status is read with a cast, so the remote side must return isSuccess as a string.
		String status = (String) mapOutput.get("isSuccess");
			
		// Any status other than N counts as success here, including a missing one. In that case
		// the null status is written into globalMap, where later Y checks see it.
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrency", mapOutput.get("currencyCode"));
		
			// The reply's status and message become the current status pair in globalMap,
			// replacing the pair from the previous step.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// An N reply is turned into CommonException with the remote message. The message is
			// then what the caller of validateExecute sees.
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Loads every exchange rate from the exchange-rate service and returns it as exchangeRateMap.
	// The transaction-limit check forwards that map, with the rate type, to convert the amount.
	// The request carries structure and the three tracing values.
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		// structure is put twice. The later put with the raw value replaces this StringUtils form,
		// so the request carries structure exactly as it is stored in globalMap.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		// These three values are forwarded on every remote call so that the downstream service
		// sees the same start time, timeout and ancestor list as this request.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{ mapInput, mapInput });

		// The reply is read as a plain map. A success status writes exchangeRateMap into the
		// result and the status pair into globalMap; N throws.
		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			// exchangeRateMap is handed on by reference. The limit check below forwards the same
			// object rather than a converted copy.
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Checks the amount against the corporate transaction limit for this service and menu. It
	// forwards attributeMap, localCurrency and exchangeRateMap from the three preceding steps, so
	// it must run after them. On success it returns trxUsage, which validateExecute passes to its
	// output.
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// Field names are translated for the remote contract. corpId goes out as corporateId,
		// channelTenantId as channelTenantUser, and exchangeRate as rateType.
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		// The configuration properties map from the config step is sent as configPropertiesMap. It
		// is passed as a map object, not converted to a string.
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		
		// trxAmount is converted through BigDecimalUtils so that the limit service receives the
		// amount in the same numeric form as the charge requests.
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			// trxUsage is the only business value returned. validateExecute merges it into
			// globalMap, and copyMapToVO copies it to any trxUsage property of the output.
			result.put("trxUsage", mapOutput.get("trxUsage"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Deletes the draft row through the DAO, then sets the status pair to Y and a fixed deleted
	// message, which becomes the deleteDraft output. A DAO exception propagates to deleteDraft's
	// catch.
	private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {
		
		appDao.baseDeleteDraftDeletePCC(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	
	// Runs prepareParameters on the detail and parent JSON and copies its flattened results into
	// the returned map one key at a time. Only the keys listed here reach releaseInternational's
	// globalMap, so a newly prepared field must be added both to the output bean and to this list
	// before release can use it.
	private Map baseReleaseInternationalCallPrepareParameters(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		PrepareParametersInput inputVO = new PrepareParametersInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		
		// This is a call on this, so it does not pass through the Spring proxy and runs inside the
		// caller's transaction. It receives globalMap as its input map.
		PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
			
		// prepareParameters reports failure only through its output status, never by throwing, so
		// this check is the only point where a failed preparation stops the release.
		if(!"N".equals(status)) {
				
			result.put("structure", outputVO.getStructure());
		
			result.put("remark", outputVO.getRemark());
		
			result.put("serviceCode", outputVO.getServiceCode());
		
			result.put("identicalStatus", outputVO.getIdenticalStatus());
		
			result.put("smsNotif", outputVO.getSmsNotif());
		
			result.put("udDocumentCategory", outputVO.getUdDocumentCategory());
		
			result.put("udDocumentUpload", outputVO.getUdDocumentUpload());
		
			result.put("menuCode", outputVO.getMenuCode());
		
			result.put("createdBy", outputVO.getCreatedBy());
		
			result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
		
			result.put("trxAmount", outputVO.getTrxAmount());
		
			result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
		
			result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
		
			result.put("emailNotif", outputVO.getEmailNotif());
		
			result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
		
			result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
		
			result.put("udLimitAmount", outputVO.getUdLimitAmount());
		
			result.put("udLimitCurrency", outputVO.getUdLimitCurrency());
		
			result.put("instructionMode", outputVO.getInstructionMode());
		
			result.put("udTradingProduct", outputVO.getUdTradingProduct());
		
			result.put("udSubjectName", outputVO.getUdSubjectName());
		
			result.put("udDocumentNo", outputVO.getUdDocumentNo());
		
			result.put("udExpiryDate", outputVO.getUdExpiryDate());
		
			result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
		
			result.put("udRemarks", outputVO.getUdRemarks());
		
			result.put("paymentDetail", outputVO.getPaymentDetail());
		
			result.put("trxCurrency", outputVO.getTrxCurrency());
		
			result.put("treasuryReferenceNo", outputVO.getTreasuryReferenceNo());
		
			result.put("insRecurringStartDate", outputVO.getInsRecurringStartDate());
		
			result.put("corpId", outputVO.getCorpId());
		
			result.put("exchangeRate", outputVO.getExchangeRate());
		
			result.put("paymentDetailType", outputVO.getPaymentDetailType());
		
			result.put("lhbuDocumentTypeDescription", outputVO.getLhbuDocumentTypeDescription());
		
			result.put("insExpiredDate", outputVO.getInsExpiredDate());
		
			result.put("beneficiarySaveToFlag", outputVO.getBeneficiarySaveToFlag());
		
			result.put("beneficiaryAccountNoValue", outputVO.getBeneficiaryAccountNoValue());
		
			result.put("trxPurposeValue", outputVO.getTrxPurposeValue());
		
			result.put("trxRelationshipValue", outputVO.getTrxRelationshipValue());
		
			result.put("lhbuPurposeCodeValue", outputVO.getLhbuPurposeCodeValue());
		
			result.put("lhbuDocumentTypeValue", outputVO.getLhbuDocumentTypeValue());
		
			result.put("beneficiaryCategoryValue", outputVO.getBeneficiaryCategoryValue());
		
			result.put("instructionAtValue", outputVO.getInstructionAtValue());
		
			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
		
			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
		
			result.put("sourceAccountNoValue", outputVO.getSourceAccountNoValue());
		
			result.put("instructionDate", outputVO.getInstructionDate());
		
			result.put("udRequired", outputVO.getUdRequired());
		
			result.put("channel", outputVO.getChannel());
		
			result.put("tenant", outputVO.getTenant());
		
			result.put("detailId", outputVO.getDetailId());
		
			result.put("udIssuedDate", outputVO.getUdIssuedDate());
		
			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
		
			// systemReferenceNo, detailId and systemDocumentNo were taken from parentJSON when one
			// was supplied, which lets a release reuse the identifiers of the parent record.
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
		
			result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
		
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
		
			result.put("udFileName", outputVO.getUdFileName());
		
			result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
		
			result.put("udSubjectCountryValue", outputVO.getUdSubjectCountryValue());
		
			result.put("channelTenantId", outputVO.getChannelTenantId());
		
			result.put("currentDate", outputVO.getCurrentDate());
		
			result.put("corpName", outputVO.getCorpName());
		
			result.put("userName", outputVO.getUserName());
		
			result.put("menuName", outputVO.getMenuName());
		
			result.put("channelTenantList", outputVO.getChannelTenantList());
		
			result.put("transactionType", outputVO.getTransactionType());
		
			result.put("userGroupId", outputVO.getUserGroupId());
		
			result.put("accountGroupId", outputVO.getAccountGroupId());
		
			result.put("userGroupChTenantId", outputVO.getUserGroupChTenantId());
		
			result.put("sourceAccountName", outputVO.getSourceAccountName());
		
			result.put("serviceName", outputVO.getServiceName());
		
			// The bank id and name are the value and text of the internationalBank choice.
			// chipsUID, swiftCode and nationalOrgCode, which prepareParameters also derives, are
			// not in this list.
			result.put("internationalBankId", outputVO.getInternationalBankId());
		
			result.put("internationalBankName", outputVO.getInternationalBankName());
		
			result.put("intermediaryBankId", outputVO.getIntermediaryBankId());
		
			result.put("intermediaryBankName", outputVO.getIntermediaryBankName());
		
			result.put("nationalOrgDirCode", outputVO.getNationalOrgDirCode());
		
			result.put("remitterCurrency", outputVO.getRemitterCurrency());
		
			// internationalBankCountry is the flattened country value. prepareParameters kept the
			// choice map itself under internationalBankCountryMap.
			result.put("internationalBankCountry", outputVO.getInternationalBankCountry());
		
		} else {
			// The output message of prepareParameters, such as a cast or reflection error text,
			// becomes the message of the release failure.
			throw new CommonException(outputVO.getMessage());
			
		}
		
		return result;
		
	}
	
	
	
	// Asks the instruction-mode service to compute a date from the mode, the chosen date and hour,
	// the recurring schedule, the non-working-day rule, the service and the currency. The reply's
	// resultDate is returned and releaseInternational logs it.
	private Map baseReleaseInternationalCallGenerateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		
		// Dates go out as longs produced by DateUtils.convertToLong, and the recurring interval as
		// an integer.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		// The choice values are sent in the flattened forms that prepareParameters extracted from
		// the value entries: instructionAtValue, insRecurringTypeValue, insRecurringIntervalValue
		// and insNonWorkingDayValue.
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		
		// tenantCode is filled from tenant, the key prepareParameters sets from detailJSON, not
		// from a tenantCode key.
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Reads the corporate account row through the DAO. releaseInternational takes only its id, as
	// corpAccountId, for the save that follows.
	private Map baseReleaseInternationalGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseReleaseInternationalGetCorpAccount(globalMap);
		
		return result;
	}
	
	
	// Inserts the released international row from globalMap. Every key the DAO statement needs,
	// such as uuid, createdDate, corpAccountId, postingRefNo and isProcess, must be set
	// beforehand.
	private void baseReleaseInternationalSaveInternational(Map globalMap) throws Exception {
		
		appDao.baseReleaseInternationalSaveInternational(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	
	// Registers the uploaded underlying document with the form-drop service, sending the file
	// content and name with the transfer's identifiers and amount. The reply's uuid is returned,
	// and releaseInternational merges it over the uuid it generated earlier.
	private Map baseReleaseInternationalSaveFormDrop(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		
		mapInput.put("customerReferenceNo", StringUtils.initObject(globalMap.get("customerReferenceNo")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		
		mapInput.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
		
		// The flattened account number sourceAccountNoValue is sent as sourceAccountNo, because in
		// globalMap sourceAccountNo still holds the choice map.
		mapInput.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		// formDropType is the fixed language key lang.underlying, the only document type this
		// helper registers.
		mapInput.put("formDropType", StringUtils.initObject("lang.underlying"));
		
		// The uploaded document content udDocumentUpload and its name udFileName are forwarded as
		// fileContent and fileName.
		mapInput.put("fileContent", StringUtils.initObject(globalMap.get("udDocumentUpload")));
		
		// instructionDate is the prepared date from the detail, not the resultDate computed by the
		// instruction-date step.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		mapInput.put("fileName", StringUtils.initObject(globalMap.get("udFileName")));
		
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("boformdropservice", "saveFormDrop", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			// uuid is the identifier assigned by the form-drop service. Merging it into globalMap
			// replaces the release uuid for the rest of the call.
			result.put("uuid", mapOutput.get("uuid"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Checks the instruction date against service hours for the user group, service and menu, with
	// product and currency holidays included. holidayThrowExceptionFlag is true here and in
	// validateSubmit, but false in validateRelease.
	private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// userGroupChTenantId is sent as corpUserGroupChTenantId, the name the validation service
		// uses for the group of the current user.
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		// The three flags are built from the text true through BooleanUtils rather than passed as
		// boolean literals.
		mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		// instructionDate must already hold the adjusted date. validateConfirm sets it just before
		// this call, either to now or to the chosen date with the chosen time.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	// Loads the configuration properties for the current structure with a GET. The reply's
	// attributeMap is what the later checks forward as configPropertiesMap.
	private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// The structure value is appended to the path after getConfigProperties/. String
		// concatenation turns a null structure into the path segment null.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "",1,-1);
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		// A GET has no body, so the tracing values travel only in the checksummed header, never in
		// a request map.
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		Map mapOutput = response.getBody();	

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			// configStructure and attributeMap are both merged into globalMap. Only attributeMap
			// is read by the currency and limit checks.
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	// Same local-currency lookup as the execute-stage helper. tenantCode is sent raw and the reply
	// key currencyCode is renamed localCurrency before merging.
	private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		Map mapOutput = response.getBody();	

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrency", mapOutput.get("currencyCode"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}

	// Checks the creation time against the currency cut-off. It sends currentDate as
	// trxCreatedTime with the tenant, the transaction, local and source account currencies, and
	// the configuration properties, so it needs localCurrency and attributeMap from the two
	// preceding steps. Only structure comes back; the check acts through its status or the
	// exception.
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			// currentDate is the timestamp validateConfirm stamped at its start, converted to a
			// long, so the check judges the moment of confirmation rather than the chosen
			// instruction date.
			mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Asks the beneficiary-list service to validate aliasName for this corporate with bankType
	// lang.international.bank. It runs only when the beneficiary is to be saved, and it reads the
	// alias from aliasName, not from beneficiaryAliasName.
	private Map baseValidateConfirmCallValidateAliasName(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("bankType",StringUtils.initObject("lang.international.bank"));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("PCCBeneficiaryListService", "validateAliasNameAndBankType",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Checks that the source account can be debited for this tenant, menu and account group.
	// accountGroupId goes out as accountGroup and sourceAccountNo as accountNo; only a status and
	// structure come back.
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Reloads all exchange rates for the confirm checks. The debit-limit and transaction-limit
	// requests that follow forward the resulting exchangeRateMap.
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				result.put("exchangeRateMap",mapOutput.get("exchangeRateMap"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Checks the amount against the debit limit of the source account. It sends the transaction,
	// local and account currencies with the rate type and the rate map for conversion, plus corpId
	// and channelTenantId as channelTenantUser.
	private Map baseValidateConfirmValidateAccountDebitLimit(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));
			// The account's own currency is sent as accountCurrencyCode, while the corporate limit
			// checks name the same value sourceAccountCurrencyCode.
			mapInput.put("accountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateAccountDebitLimit",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Same request as the execute-stage corporate limit check. Its trxUsage reply is merged into
	// validateConfirm's globalMap and can reach the output by name.
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("channelTenantUser",StringUtils.initObject(globalMap.get("channelTenantId")));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
			mapInput.put("exchangeRateMap",(Map)globalMap.get("exchangeRateMap"));
			mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
			mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				result.put("trxUsage",mapOutput.get("trxUsage"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Service-hour check for the release stage with holidayThrowExceptionFlag false. The same
	// request in validateConfirm and validateSubmit sets it to true; the remaining inputs are the
	// same.
	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corpUserGroupChTenantId",StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			// This false flag is the only input that differs from the confirm-stage request.
			mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("false"));
			mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Alias validation for the release stage. The request is the same as the confirm-stage one,
	// sending aliasName, corpId and the international bank type.
	private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("aliasName",StringUtils.initObject(globalMap.get("aliasName")));
			mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId")));
			mapInput.put("bankType",StringUtils.initObject("lang.international.bank"));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("PCCBeneficiaryListService", "validateAliasNameAndBankType",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Debit account validation for the release stage. It is the last check release performs; no
	// currency, cut-off or limit checks follow it.
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("accountGroup",StringUtils.initObject(globalMap.get("accountGroupId")));
			mapInput.put("accountNo",StringUtils.initObject(globalMap.get("sourceAccountNo")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Returns the international bank rows from the DAO. The list created first is replaced by the
	// DAO result, so the caller receives exactly what the query returned.
	private List baseGetInternationalBankListGetINTERNATIONAL(Map globalMap) throws Exception {

		List result = new ArrayList();
			result =appDao.baseGetInternationalBankListGetINTERNATIONAL(globalMap);

			return result;
	}
	// Returns the national organisation directory rows from the DAO, as filtered by whatever keys
	// the request put in globalMap.
	private List baseGetOrgDirListGetNATIONAL(Map globalMap) throws Exception {

		List result = new ArrayList();
			result =appDao.baseGetOrgDirListGetNATIONAL(globalMap);

			return result;
	}
	// Service-hour check for the submit stage with holiday exceptions enabled. instructionDate
	// must already be set by one of validateSubmit's three branches before this runs.
	private Map baseValidateSubmitValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("corpUserGroupChTenantId",StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			mapInput.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
			mapInput.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
			mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Loads configuration properties for the submit checks with the same GET as the confirm stage.
	// It returns attributeMap and configStructure.
	private Map baseValidateSubmitGetConfigProperties(Map globalMap) throws Exception {

		Map result = new HashMap();


			// The path segment after getConfigProperties/ is the current structure value, for
			// example getConfigProperties/abc for the structure abc.
			MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+ globalMap.get("structure")+"", 1 , -1);
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

			Map headerInput = new HashMap();
			headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));


			ResponseEntity<Map> response = callService(metaTopic, param);

			Map mapOutput = response.getBody();

			String status = (String)mapOutput.get("isSuccess");

            if (!"N".equals(status)){
            	result.put("configStructure",mapOutput.get("configStructure"));
				result.put("attributeMap",mapOutput.get("attributeMap"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
	// Local-currency lookup for submit. The reply's currencyCode becomes localCurrency, which the
	// cut-off and all three limit checks forward.
	private Map baseValidateSubmitGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();

			MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1 , -1);
			Map mapInput = new HashMap();
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("tenantCode",globalMap.get("tenantCode"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			 param.setRequestBody(mapInput);

			 Map headerInput = new HashMap();
				headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
				param.setRequestHeaderMapping(checksum(headerInput));


			 ResponseEntity<Map> response = callService(metaTopic, param);

			 Map mapOutput = response.getBody();

			 String status = (String)mapOutput.get("isSuccess");

			 if (!"N".equals(status)){
            	result.put("structure",mapOutput.get("structure"));
				 result.put("localCurrency",mapOutput.get("currencyCode"));
				 globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				 globalMap.put("message",mapOutput.get("message"));
				 return result;
			 }else{
				throw new CommonException((String)mapOutput.get("message"));
			 }
	}
	// Currency cut-off check for submit, judged against the currentDate stamped at the start of
	// validateSubmit.
	private Map baseValidateSubmitValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();

			Map mapInput = new HashMap();
			mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("trxCreatedTime",DateUtils.convertToLong(globalMap.get("currentDate")));
			mapInput.put("tenantCode",StringUtils.initObject(globalMap.get("tenantCode")));
			mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrency")));
			mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
			mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
			mapInput.put("sourceAccountCurrency",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));

			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
	    	mapInput.put("_timeout_",globalMap.get("_timeout_"));
	    	mapInput.put("ancestorList",globalMap.get("ancestorList"));
			Map mapOutput = (Map)callService("pcccuvalidationservice", "validateCurrencyCutOfftime",new Object[]{mapInput,mapInput});
 			String status = (String)mapOutput.get("isSuccess");
			if (!"N".equals(status)){
				result.put("structure",mapOutput.get("structure"));
				globalMap.put("isSuccess",mapOutput.get("isSuccess"));
				globalMap.put("message",mapOutput.get("message"));
				return result;
			}else{
				throw new CommonException((String)mapOutput.get("message"));
			}

	}
  
  // Alias validation for submit. It is called only when beneficiarySaveToFlag is true, so
  // submitting without saving the beneficiary never checks the alias.
  private Map baseValidateSubmitCallValidateAliasName(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
    mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("bankType", StringUtils.initObject("lang.international.bank"));
    
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Debit account validation for submit. The exchange-rate load and the three limit checks run
  // only after it leaves isSuccess Y.
  private Map baseValidateSubmitValidateDebitAccount(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
    mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Loads exchange rates for the submit limit checks. The same exchangeRateMap object is forwarded
  // to the debit-limit, maker-limit and combined-limit requests.
  private Map baseValidateSubmitGetAllExchangeRate(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Debit-limit check for submit. Its request is the same as the confirm-stage one, with the
  // amount converted between transaction, local and account currencies.
  private Map baseValidateSubmitValidateAccountDebitLimit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Checks the amount against the limit of the maker, identified by userId, tenant and
  // channelTenantId. It uses the same currency conversion inputs as the other limit checks, but
  // unlike them it sends no corporate id, service or menu.
  private Map baseValidateSubmitValidateMakerLimit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
    // userId comes from the request values copied into globalMap, so the check applies to whoever
    // submitted the transfer.
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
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
    mapOutput = (Map) callService("pcccuvalidationservice", "validateMakerLimit", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Sends the corporate limit request plus corpUserGroupChTenantId, taken from
  // userGroupChTenantId. Unlike the corporate-only check, it returns no trxUsage to the caller.
  private Map baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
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
    // This is the only field that distinguishes this request from the corporate-only limit
    // request.
    mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
    mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateAndUserGroupTrxLimitUsage", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Returns the transaction rows for a reference number from the DAO and sets the status to Y with
  // an empty message, so a successful read carries an empty message.
  private List baseGetTransactionByRefNoGetTrxList(Map globalMap) throws Exception {
    
    List result = new ArrayList();
    
    result = appDao.baseGetTransactionByRefNoGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  // Returns the pending transactions that qualify for termination according to the DAO query, with
  // the same Y status and empty message.
  private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception {
    
    List result = new ArrayList();
    
    result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  // Returns a single transaction map from the DAO. The caller wraps it in a one-element list.
  private Map baseGetTrxByReferenceNoGetTrxList(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    
    result = appDao.baseGetTrxByReferenceNoGetTrxList(globalMap);
    
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "");
    return result;
  }
  
  // Reads the source account's details from the account-portfolio service for this corporate, user
  // and account number, asking for dates in the pattern yyyy-MM-dd HH:mm:ss. The reply's
  // accountDetail is returned as sourceAccountDetail, whose name, currency, type and branch code
  // the caller then flattens.
  private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
    mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
    // sourceAccountNo must be the plain account number here, since it goes out as accountNo after
    // string conversion.
    mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Prices the charges for the forex flow through getAndCalculateCharges. It passes trxUsage from
  // globalMap as the usage count, where the detail-view version passes 0. It returns the
  // configuration, rates, local currency, charge list and both charge totals.
  private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
    GetAndCalculateChargesOutput outputVO;
    
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
    inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
    inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
    inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
    inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
    inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    // sourceAccountCurrency must already be the account's own currency.
    // calculateChargesAndUpdateForex overwrites it from the account detail just before this call.
    inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
    inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
    inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
    inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
    
    outputVO = getAndCalculateCharges(inputVO, globalMap);
    
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("structure", outputVO.getStructure());
      result.put("attributeMap", outputVO.getAttributeMap());
      result.put("exchangeRateMap", outputVO.getExchangeRateMap());
      result.put("localCurrency", outputVO.getLocalCurrency());
      result.put("chargeList", outputVO.getChargeList());
      result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
      result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
      globalMap.put("isSuccess", outputVO.getIsSuccess());
      globalMap.put("message", outputVO.getMessage());
    }
    else {
      throw new CommonException(outputVO.getMessage());
    }
    
    return result;
  }
  
  // Sends the current charge's bankForexLimitMap to the limit service's
  // updateAndValidateForexLimitData. It reads the charge from chargeMap_loop, so it is only valid
  // inside calculateChargesAndUpdateForex's loop, where that key holds the current element.
  private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    // The charge map is read back from globalMap rather than passed as a parameter, which is why
    // the loop must store chargeMap_loop before calling this helper.
    mapInput.put("bankForexLimitMap", (Map)
                                     ((Map) globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Computes the debit and credit equivalents of the transfer amount for the forex flow. Here
  // creditCurrencyCode is remitterCurrency, while the detail-view version uses
  // beneficiaryAccountCurrency.
  private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
    mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
    mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
    mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
    mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
    // isDebit tells the helper service which side the amount is quoted on. It comes from
    // sourceAccountIsDebit after BooleanUtils conversion.
    mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
    mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
    mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("remitterCurrency")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      // Each equivalent map carries equivalentAmount and the account rates. The debit map may also
      // carry the bankForexLimitMap used by the debit-side limit update.
      result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
      result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Sends the debit-side bankForexLimitMap, taken from the debit equivalent, to the same limit
  // service operation the per-charge updates use.
  private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(Map globalMap) throws Exception {
    
    Map result = new HashMap();
    Map mapInput = new HashMap();
    Map mapOutput;
    
    mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
    mapInput.put("bankForexLimitMap", (Map) globalMap.get("bankForexLimitMapDebit"));
    mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
    
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});
    
    String status = (String) mapOutput.get("isSuccess");
    if (!"N".equals(status)) {
      result.put("structure", mapOutput.get("structure"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }
    else {
      throw new CommonException((String) mapOutput.get("message"));
    }
    
    return result;
  }
  
  // Copies every readable bean property of vo into map under its property name, overwriting keys
  // already there. Introspection also reports getClass as a property, so the map gains a class
  // entry holding the bean's Class. A null property value is put as null, replacing anything the
  // validated map held under that name.
  private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
  for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
    Method reader = pd.getReadMethod();
    if (reader != null) {
        // The getter's return value is stored as it is, so a map or list property shares its
        // object with the bean.
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }
  
  // Sets every writable property of vo from the map entry of the same name. A key absent from the
  // map yields null, so the property is cleared rather than left at its default. A null or wrongly
  // typed value for a setter makes Method.invoke throw IllegalArgumentException, which the calling
  // operation reports as N.
  private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
          // intValue keeps only the low 32 bits, so 4294967297 (2^32 + 1) is set as 1 and
          // 2147483648 as -2147483648. Every other type, such as Long, passes unchanged and must
          // match the setter's parameter type.
          if (map.get(pd.getName()) == null || !(map.get(pd.getName()) instanceof BigInteger)) {
            writer.invoke(vo, map.get(pd.getName()));
          }
          else {
            // BigInteger values are narrowed to int before being set
            writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
          }
      }
    }
  }

    // Lists saved beneficiaries one page at a time. The search terms become contains-patterns and
    // the offset is page times limit. The user group's scope picks between user-group and
    // corporate queries, formatBeneDataForUIData reshapes the rows, and the count gives the page
    // total. The result is returned as pick01 holding data, pages and page.
    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 setAccountNo
            if(globalMap.get("accountNo") == null){
                // A missing account filter becomes the empty string so that the wrapping below has
                // text to wrap. An empty term ends up as %%.
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setAccountNo");
                globalMap.put("accountNo", StringUtils.initObject(""));
            }
            // addDebuggerFlag 2 setAliasName
            if(globalMap.get("aliasName") == null){
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setAliasName");
                // The alias filter gets the same treatment, so a request with neither filter
                // searches with %% for both.
                globalMap.put("aliasName", StringUtils.initObject(""));
            }
            // addDebuggerFlag 3 appendWildcardAccountNo
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#appendWildcardAccountNo");
            // The term is wrapped in % on both sides in two steps: abc becomes %abc and then
            // %abc%.
            globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
            globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
            // addDebuggerFlag 4 appendWildcardAliasName
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#appendWildcardAliasName");
            globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
            globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
            // addDebuggerFlag 5 getOffset
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getOffset");
            // With the offset as page times limit, page counts from zero: page 0 with limit 10
            // gives offset 0 and page 2 gives 20. limit is cast to Integer, so it must be present
            // and of that type.
            globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")).intValue() * ((Integer)globalMap.get("limit")).intValue());
            // addDebuggerFlag 6 getScopeFromUserGroup
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getScopeFromUserGroup");
            // The scope row comes from the DAO for the current user group. Only its scope field is
            // read below.
            globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
            // addDebuggerFlag 7 setScope
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setScope");
            Map scopeMap = (Map)globalMap.get("scopeMap");
            if(scopeMap != null){
                globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
            }
            // Only the exact scope text User Group selects the user-group queries. Any other or
            // missing scope falls back to the corporate-wide count and list.
            if(StringUtils.equals(globalMap.get("scope"), "User Group")){
                // addDebuggerFlag 8 GetBenefUserGroupCount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#GetBenefUserGroupCount");
                // Both branches store the count under countMap and the rows under accountList, so
                // the steps after the branch do not need to know which branch ran.
                globalMap.put("countMap", baseGetBeneficiaryListGetBenefUserGroupCount(globalMap));
                // addDebuggerFlag 9 GetBenefUserGroupAccount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#GetBenefUserGroupAccount");
                globalMap.put("accountList", baseGetBeneficiaryListGetBenefUserGroupAccount(globalMap));
            }else{
                // addDebuggerFlag 10 getBenefCorpCount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getBenefCorpCount");
                globalMap.put("countMap", baseGetBeneficiaryListGetBenefCorpCount(globalMap));
                // addDebuggerFlag 11 getBeneficiaryByCorporate
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getBeneficiaryByCorporate");
                globalMap.put("accountList", baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap));
            }
            // addDebuggerFlag 12 callFormatBeneDataForUIData
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#callFormatBeneDataForUIData");
            // The formatter reads accountList and returns newAccountList, the reshaped rows that
            // pick01 carries as data.
            globalMap.putAll(baseGetBeneficiaryListCallFormatBeneDataForUIData(globalMap));
            // addDebuggerFlag 13 setCount
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setCount");
            Map countMap = (Map)globalMap.get("countMap");
            if(countMap != null){
                // The count column is idCount. It is converted with IntegerUtils so that the
                // division below works on an int.
                globalMap.put("totalRecord", IntegerUtils.initObject(countMap.get("idCount")));
            }
            // addDebuggerFlag 14 getNbPages
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getNbPages");
            // Integer division gives the full pages: 25 records with limit 10 give 2, remainder 5,
            // and so 3 pages in the end; 20 records give exactly 2. A zero limit throws
            // ArithmeticException, which is reported as N.
            globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() / ((Integer)globalMap.get("limit")).intValue());
            // addDebuggerFlag 15 getModulus
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getModulus");
            globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() % ((Integer)globalMap.get("limit")).intValue());
            // a partial last page counts as one more page
            if(IntegerUtils.notEquals(globalMap.get("mod"), 0)){
                // addDebuggerFlag 16 addOne
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#addOne");
                globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")).intValue() + 1);
            }
            
            // addDebuggerFlag 17 createPick01
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#createPick01");
            // Any existing pick01 value is discarded: a fresh map is always created and stored,
            // holding the formatted rows, the page count and the requested page.
            Map pick01Map = (Map)globalMap.get("pick01");
            pick01Map = new HashMap();
            globalMap.put("pick01", pick01Map);
            pick01Map.put("data", (List)globalMap.get("newAccountList"));
            pick01Map.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
            pick01Map.put("page", IntegerUtils.initObject(globalMap.get("page")));
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    // Prepares a transfer for the pending-task flow. It flattens the dropdown choices to their
    // values and the bank to its value and text, and generates a new system reference number. It
    // then looks up, through the DAO, the service name, the service-menu channel-tenant id and the
    // corporate user-group channel-tenant id.
    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 getSourceAccountNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getSourceAccountNo");
            // sourceAccountNo is a choice map here. Its value is stored as sourceAccountNoValue
            // and the map itself is left in place for the output.
            Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
            if(sourceAccountNoMap != null){
                globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
            }
            // addDebuggerFlag 2 getBeneficiaryAccountNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getBeneficiaryAccountNo");
            Map beneficiaryAccountNoMap = (Map)globalMap.get("beneficiaryAccountNo");
            if(beneficiaryAccountNoMap != null){
                globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNoMap.get("value")));
            }
            // addDebuggerFlag 3 getInstructionAt
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInstructionAt");
            Map instructionAtMap = (Map)globalMap.get("instructionAt");
            if(instructionAtMap != null){
                globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
            }
            // addDebuggerFlag 4 getInternationalBank
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInternationalBank");
            Map internationalBankMap = (Map)globalMap.get("internationalBank");
            if(internationalBankMap != null){
                // The bank choice's value becomes the id and its text the display name. Both are
                // kept because the host request and the saved beneficiary need different ones.
                globalMap.put("internationalBankId", StringUtils.initObject(internationalBankMap.get("value")));
                globalMap.put("internationalBankName", StringUtils.initObject(internationalBankMap.get("text")));
            }
            // addDebuggerFlag 5 generateRefNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
            // A new systemReferenceNo is generated on every call, so preparing the same task twice
            // yields two different numbers.
            globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
            // addDebuggerFlag 6 GetServiceName
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceName");
            // The service row is looked up with keys already in globalMap, and only its name field
            // is used.
            globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
            // addDebuggerFlag 7 getServiceName
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getServiceName");
            Map serviceMap = (Map)globalMap.get("serviceMap");
            if(serviceMap != null){
                globalMap.put("serviceName", StringUtils.initObject(serviceMap.get("name")));
            }
            // addDebuggerFlag 8 GetServiceMenuChTenant
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceMenuChTenant");
            // resultMap is reused for both lookups, so the service-menu id must be extracted
            // before the second lookup overwrites the key.
            globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
            // addDebuggerFlag 9 getServiceMenuChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getServiceMenuChTenantId");
            Map resultMap = (Map)globalMap.get("resultMap");
            if(resultMap != null){
                globalMap.put("serviceMenuChTenantId", StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
            }
            // addDebuggerFlag 10 GetCorpUserGroupChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetCorpUserGroupChTenantId");
            // The second lookup replaces resultMap. Its corpUserGroupChTenantId is read in the
            // next block.
            globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
            // addDebuggerFlag 11 getCorpUserGroupChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getCorpUserGroupChTenantId");
            resultMap = (Map)globalMap.get("resultMap");
            if(resultMap != null){
                globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(resultMap.get("corpUserGroupChTenantId")));
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    // Sums the debit and credit equivalents of every charge in chargeList into totalDebitCharge
    // and totalCreditCharge, starting from zero. With an empty or missing list both totals stay
    // zero. getAndCalculateCharges calls it after fetching the charge list.
    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        CalculateChargesOutput outputVO = new CalculateChargesOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 initiateTotalCharge
            DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
            // Both totals are reset at the start so that totals left in the map from an earlier
            // step are not carried over.
            globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
            globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
            
            // addDebuggerFlag 2 loopingChargeList
            DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
            List chargeList = (List)globalMap.get("chargeList");
            if(chargeList != null && chargeList.size() > 0){
                for(int i = 0; i < chargeList.size(); i++){
                    Map chargeMap = (Map)chargeList.get(i);
                    // The current charge is kept under chargeMap_loop so that the step expressions
                    // can read it by key. It is removed after the loop so that no later step sees
                    // a stale charge.
                    globalMap.put("chargeMap_loop", chargeMap);
                    // addDebuggerFlag 3 addDebitCharges
                    DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
                    // For example, charges with debitEquivalentAmount 10.50 and 4.50 give a
                    // totalDebitCharge of 15.00. Each amount passes through BigDecimalUtils before
                    // it is added.
                    globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
                    // addDebuggerFlag 4 addCreditCharges
                    DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
                    // Credit amounts are summed separately, so a charge can add to one side, the
                    // other side or both.
                    globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
                }
                globalMap.remove("chargeMap_loop");
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    // Flattens the instructionAt and sourceAccountNo choice maps to their values for the confirm
    // screen. Every other input value reaches the output unchanged through the two copy helpers.
    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 getInstructionAt
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getInstructionAt");
            Map instructionAtMap = (Map)globalMap.get("instructionAt");
            if(instructionAtMap != null){
                globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
            }
            // addDebuggerFlag 2 getSourceAccountNo
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getSourceAccountNo");
            Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
            if(sourceAccountNoMap != null){
                globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    // Prices a transfer's charges in four dependent steps: the configuration properties, all
    // exchange rates, the corporate charge list for this service and menu (which needs both), and
    // the debit and credit totals over that list. The pending-task detail and the forex flow call
    // it directly and pass the transfer fields on the input bean.
    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 Log
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
            // Logs the debit flag that drives how the charge list is quoted. It is the one input
            // logged, because it decides which currency side the charges are computed on.
            logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
            // addDebuggerFlag 2 getConfigProperties
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
            // attributeMap from this step is forwarded to the charge list request as
            // configPropertiesMap.
            globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
            // addDebuggerFlag 3 getAllExchangeRate
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
            // exchangeRateMap from this step lets the charge service convert charge amounts
            // between currencies.
            globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
            // addDebuggerFlag 4 getChargesList
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
            // Besides chargeList, the reply supplies localCurrency, which the calling flows later
            // pass to the equivalent calculation.
            globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
            // addDebuggerFlag 5 callCalculateCharges
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateCharges");
            // Adds the two totals over the charge list just fetched. It needs chargeList in
            // globalMap, so it must come last.
            globalMap.putAll(baseGetAndCalculateChargesCallCalculateCharges(globalMap));
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }
	
	// Flattens a stored transfer detail into individual keys. It reads the header fields of
	// detailJSON, then the transfer fields of its singleTransferInternationalPT map, then
	// identifiers from parentJSON, then the value of each choice map under a key ending in Value.
	// The email and SMS notification strings are split on semicolons. Release and back-office
	// execution both depend on these key names.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		PrepareParametersOutput outputVO = new PrepareParametersOutput();

		Map globalMap;
		
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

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
			
			/* GET PARAMS FROM INPUT : DETAIL JSON */
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromDetailJSON");
			// When detailJSON is absent, none of the header keys are set and later blocks read
			// what the validated map already held.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				// currentDate is stored as a long through DateUtils.convertToLong, like the other
				// date fields of the detail.
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				globalMap.put("channelTenantList", (List)detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				// The transfer map is taken from detailJSON so that the next block reads the
				// detail's own transfer fields.
				globalMap.put("singleTransferInternationalPT", (Map)detailJSON.get("singleTransferInternationalPT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));
				
			}			
						
			/* GET PARAMS FROM INPUT : PT */
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromMapPT");
			Map singleTransferInternationalPT = (Map)globalMap.get("singleTransferInternationalPT");
			if(singleTransferInternationalPT != null){
				
				globalMap.put("remark", StringUtils.initObject(singleTransferInternationalPT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInternationalPT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferInternationalPT.get("identicalStatus")));
				// Choice fields such as trxRelationship are stored as maps first. The blocks after
				// parentJSON reduce each one to its value.
				globalMap.put("trxRelationship", (Map)singleTransferInternationalPT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferInternationalPT.get("smsNotif")));
				globalMap.put("udDocumentCategory", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentCategory")));
				globalMap.put("beneficiaryAccountNo", (Map)singleTransferInternationalPT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map)singleTransferInternationalPT.get("trxPurpose"));
				globalMap.put("udDocumentUpload", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentUpload")));
				// sourceAccountNo holds the choice map at this point. Its plain number is derived
				// later as sourceAccountNoValue.
				globalMap.put("sourceAccountNo", (Map)singleTransferInternationalPT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map)singleTransferInternationalPT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map)singleTransferInternationalPT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map)singleTransferInternationalPT.get("instructionAt"));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map)singleTransferInternationalPT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferInternationalPT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryResidentStatus")));
				globalMap.put("udLimitAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("udLimitAmount")));
				globalMap.put("udLimitCurrency", StringUtils.initObject(singleTransferInternationalPT.get("udLimitCurrency")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferInternationalPT.get("instructionMode")));
				globalMap.put("udTradingProduct", StringUtils.initObject(singleTransferInternationalPT.get("udTradingProduct")));
				globalMap.put("udSubjectCountry", (Map)singleTransferInternationalPT.get("udSubjectCountry"));
				globalMap.put("udSubjectName", StringUtils.initObject(singleTransferInternationalPT.get("udSubjectName")));
				globalMap.put("beneficiaryCategory", (Map)singleTransferInternationalPT.get("beneficiaryCategory"));
				// The two booleans beneficiarySaveToFlag and udRequired are normalised with
				// BooleanUtils because later branches compare them with true.
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferInternationalPT.get("beneficiarySaveToFlag")));
				globalMap.put("udDocumentNo", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentNo")));
				globalMap.put("lhbuDocumentType", (Map)singleTransferInternationalPT.get("lhbuDocumentType"));
				globalMap.put("udIssuedDate", DateUtils.convertToLong(singleTransferInternationalPT.get("udIssuedDate")));
				globalMap.put("udExpiryDate", DateUtils.convertToLong(singleTransferInternationalPT.get("udExpiryDate")));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferInternationalPT.get("customerReferenceNo")));
				globalMap.put("udRemarks", StringUtils.initObject(singleTransferInternationalPT.get("udRemarks")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferInternationalPT.get("paymentDetail")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferInternationalPT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInternationalPT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map)singleTransferInternationalPT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferInternationalPT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInternationalPT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferInternationalPT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferInternationalPT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferInternationalPT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountCurrency")));
				globalMap.put("udFileName", StringUtils.initObject(singleTransferInternationalPT.get("udFileName")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferInternationalPT.get("sourceAccountIsDebit")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountName")));
				globalMap.put("intermediaryBank", (Map)singleTransferInternationalPT.get("intermediaryBank"));
				globalMap.put("internationalBank", (Map)singleTransferInternationalPT.get("internationalBank"));
				globalMap.put("remitterCurrency", StringUtils.initObject(singleTransferInternationalPT.get("remitterCurrency")));
				globalMap.put("nationalOrgDir", (Map)singleTransferInternationalPT.get("nationalOrgDir"));
				// The bank country choice is stored under internationalBankCountryMap, so that the
				// flattened value can take the plain key internationalBankCountry later without
				// overwriting the map before it is read.
				globalMap.put("internationalBankCountryMap", (Map)singleTransferInternationalPT.get("internationalBankCountry"));
				
			}
			
			/* GET PARAMS FROM PARENT JSON */
			
			if(globalMap.get("parentJSON") != null){
				// This block runs after the detail blocks, so the values from parentJSON win for
				// detailId, systemReferenceNo and systemDocumentNo.
				DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromParentJSON");
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if(parentJSON != null){

					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
					
				}	
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getSourceAccountNo");
			// Each choice map of the form value and text is reduced to its value under a key
			// ending in Value. An absent choice leaves that key unset.
			Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
			if(sourceAccountNoMap != null){
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getBeneficiaryAccountNo");
			Map beneficiaryAccountNoMap = (Map)globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNoMap != null){
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNoMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getTrxPurpose");
			Map trxPurposeMap = (Map)globalMap.get("trxPurpose");
			if(trxPurposeMap != null){
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurposeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getTrxRelationship");
			Map trxRelationshipMap = (Map)globalMap.get("trxRelationship");
			if(trxRelationshipMap != null){
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationshipMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getLhbuPurposeCode");
			Map lhbuPurposeCodeMap = (Map)globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCodeMap != null){
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCodeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getLhbuDocumentType");
			Map lhbuDocumentTypeMap = (Map)globalMap.get("lhbuDocumentType");
			if(lhbuDocumentTypeMap != null){
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentTypeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getBeneficiaryCategory");
			Map beneficiaryCategoryMap = (Map)globalMap.get("beneficiaryCategory");
			if(beneficiaryCategoryMap != null){
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategoryMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInstructionAt");
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if(instructionAtMap != null){
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsNonWorkingDay");
			Map insNonWorkingDayMap = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDayMap != null){
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDayMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsRecurringType");
			Map insRecurringTypeMap = (Map)globalMap.get("insRecurringType");
			if(insRecurringTypeMap != null){
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringTypeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsRecurringInterval");
			Map insRecurringIntervalMap = (Map)globalMap.get("insRecurringInterval");
			if(insRecurringIntervalMap != null){
				// The recurring interval becomes an Integer because the instruction-date and
				// recurring-date services receive it as interval.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringIntervalMap.get("value")));
			}
						
			DebuggerUtils.addDebuggerFlag("prepareParameters#getUdSubjectCountry");
			Map udSubjectCountryMap = (Map)globalMap.get("udSubjectCountry");
			if(udSubjectCountryMap != null){
				globalMap.put("udSubjectCountryValue", StringUtils.initObject(udSubjectCountryMap.get("value")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getInternationalBank");
			Map internationalBankMap = (Map)globalMap.get("internationalBank");
			if(internationalBankMap != null){
				globalMap.put("internationalBankId", StringUtils.initObject(internationalBankMap.get("value")));
				globalMap.put("internationalBankName", StringUtils.initObject(internationalBankMap.get("text")));
				// Besides value and text, the bank choice carries chipsUID, nationalOrgCode,
				// swiftCode and nationalOrgDirectoryCode, which the host transfer request reads
				// under its own names.
				globalMap.put("chipsUID", StringUtils.initObject(internationalBankMap.get("chipsUID")));
				globalMap.put("nationalOrgCode", StringUtils.initObject(internationalBankMap.get("nationalOrgCode")));
				globalMap.put("swiftCode", StringUtils.initObject(internationalBankMap.get("swiftCode")));
				globalMap.put("nationalOrgDirectoryCode", StringUtils.initObject(internationalBankMap.get("nationalOrgDirectoryCode")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getIntermediaryBank");
			Map intermediaryBankMap = (Map)globalMap.get("intermediaryBank");
			if(intermediaryBankMap != null){
				globalMap.put("intermediaryBankId", StringUtils.initObject(intermediaryBankMap.get("value")));
				globalMap.put("intermediaryBankName", StringUtils.initObject(intermediaryBankMap.get("text")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getNationalOrgDir");
			Map nationalOrgDirMap = (Map)globalMap.get("nationalOrgDir");
			if(nationalOrgDirMap != null){
				// The national organisation directory choice is read by code, not by value, unlike
				// the other choices.
				globalMap.put("nationalOrgDirCode", StringUtils.initObject(nationalOrgDirMap.get("code")));
			}	

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInternationalBankCountry");
			Map internationalBankCountryMap = (Map)globalMap.get("internationalBankCountryMap");
			if(internationalBankCountryMap != null){
				globalMap.put("internationalBankCountry", StringUtils.initObject(internationalBankCountryMap.get("value")));
			}			
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#splitEmailNotif");
			// Notification targets arrive as one string separated by semicolons. Two entries
			// joined by ; become a two-element emailNotifList.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#splitSmsNotif");
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			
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

	// Counts pending transactions inside a time window. With an input time, the window runs from
	// midnight of that day to midnight of the next; without one, it runs from midnight today up to
	// now. The DAO count comes back as idCount and is returned as totalRecord.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput getAllPendingTotalRecordInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(getAllPendingTotalRecordInput.toString());

		// Serviceのアウトパット引数になる構造体
		GetAllPendingTotalRecordOutput getAllPendingTotalRecordOutput = new GetAllPendingTotalRecordOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			getAllPendingTotalRecordOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			getAllPendingTotalRecordOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(getAllPendingTotalRecordOutput.toString());

			return getAllPendingTotalRecordOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(getAllPendingTotalRecordInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#Log");
			logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));

			// The literal text NULL, in any letter case, is treated like an absent input.
			if (globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL" )) {

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
				// The input is parsed as a date and time with the pattern yyyy-MM-dd hh:mm.
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), 
						"yyyy-MM-dd hh:mm"));

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
				// clearTime drops the time of day, so an afternoon input gives that day's midnight
				// as startDate.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
				// addDays then sets endDate exactly one day after startDate, so the window covers
				// the whole day of the input.
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1)); // plus 1 days

			} else {
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
				// Without an input, the window ends now and starts at midnight of today, so later
				// transactions of the current day are not counted.
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}

DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTrxCount");
			// The DAO reads startDate and endDate from globalMap. The two branches above must
			// leave both set as longs.
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCount(globalMap));
		
DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
			Map dataMap = (Map) globalMap.get("dataMap");
			if (dataMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, getAllPendingTotalRecordOutput);
		
			if (getAllPendingTotalRecordOutput.getIsSuccess() == null || "".equals(getAllPendingTotalRecordOutput.getIsSuccess())) {
				getAllPendingTotalRecordOutput.setIsSuccess("Y");
				getAllPendingTotalRecordOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			getAllPendingTotalRecordOutput.setIsSuccess("N");
			getAllPendingTotalRecordOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(getAllPendingTotalRecordOutput.toString());

		return getAllPendingTotalRecordOutput;
	}

	// Lists one page of pending transactions. loopCurrentPage arrives as a page number and is
	// replaced by the row offset before the DAO query.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput getAllPendingTrxInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(getAllPendingTrxInput.toString());

		// Serviceのアウトパット引数になる構造体
		GetAllPendingTrxOutput getAllPendingTrxOutput = new GetAllPendingTrxOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			getAllPendingTrxOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			getAllPendingTrxOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(getAllPendingTrxOutput.toString());

			return getAllPendingTrxOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(getAllPendingTrxInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("getAllPendingTrx#getCurrentPage");
			// Page 3 with pageSize 50 becomes offset 150. pageSize is cast to Integer, so it must
			// be present and of that type.
			globalMap.put("loopCurrentPage", (IntegerUtils.initObject(globalMap.get("loopCurrentPage"))*
					((Integer) globalMap.get("pageSize"))));

DebuggerUtils.addDebuggerFlag("getAllPendingTrx#GetTrxList");
			globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));
		
			// copy Map To VO
			copyMapToVO(globalMap, getAllPendingTrxOutput);
		
			if (getAllPendingTrxOutput.getIsSuccess() == null || "".equals(getAllPendingTrxOutput.getIsSuccess())) {
				getAllPendingTrxOutput.setIsSuccess("Y");
				getAllPendingTrxOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			getAllPendingTrxOutput.setIsSuccess("N");
			getAllPendingTrxOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(getAllPendingTrxOutput.toString());

		return getAllPendingTrxOutput;
	}

	// Executes a scheduled transfer from the batch. It records the underlying document when
	// required, resolves the local currency, and executes the transfer. For a recurring
	// instruction that succeeded at the host, it also computes the next run date and updates the
	// stored row with a new posting reference.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteBatchOutput executeBatch(ExecuteBatchInput executeBatchInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeBatchInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteBatchOutput executeBatchOutput = new ExecuteBatchOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeBatchOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeBatchOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeBatchOutput.toString());

			return executeBatchOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeBatchInput, globalMap);
		
			// The underlying document is recorded before the transfer, so a failure there stops
			// the batch item before any host call.
			if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteUnderlying");
				globalMap.putAll(baseExecuteBatchCallExecuteUnderlying(globalMap));
			}

DebuggerUtils.addDebuggerFlag("executeBatch#getLocalCurrency");
			// The lookup sends tenant as tenantCode, because batch input carries the tenant under
			// tenant.
			globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));

DebuggerUtils.addDebuggerFlag("executeBatch#callExecuteTransaction");
			// This merges the execution results, including isHostSuccess, which decides the
			// recurring branch below.
			globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
		
			// Both conditions must hold: host success Y and instructionMode lang.recurring. A
			// failed host call or a one-time instruction leaves the stored schedule unchanged.
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y") && 
					StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
				
DebuggerUtils.addDebuggerFlag("executeBatch#callGenerateNextRecurringDate");
				// nextRecurringDate is computed from instructionTime, the recurring type and the
				// interval.
				globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
				
DebuggerUtils.addDebuggerFlag("executeBatch#callGetValidRecurringDate");
				// The candidate date is checked against the recurring start and end dates, the
				// non-working-day rule and the currency, and the accepted date comes back as
				// resultDate.
				globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
				
				// When no resultDate comes back, the stored row is not updated and no new posting
				// reference is generated.
				if (globalMap.get("resultDate") != null) {
DebuggerUtils.addDebuggerFlag("executeBatch#generatePostingRefNo");
					// A new posting reference is generated for the next occurrence and saved by
					// the update, so each run of a recurring instruction posts under its own
					// reference.
					globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
					
DebuggerUtils.addDebuggerFlag("executeBatch#UpdateInhouse");
					baseExecuteBatchUpdateInhouse(globalMap);
				}
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, executeBatchOutput);
		
			if (executeBatchOutput.getIsSuccess() == null || "".equals(executeBatchOutput.getIsSuccess())) {
				executeBatchOutput.setIsSuccess("Y");
				executeBatchOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeBatchOutput.setIsSuccess("N");
			executeBatchOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeBatchOutput.toString());

		return executeBatchOutput;
	}

	// Executes a transfer triggered from the back office by detail id. It loads the stored detail
	// and flattens it with prepareParameters. Only for an immediate instruction whose
	// instructionAt value is Release does it record the underlying document if required, read the
	// in-house row for its posting reference, execute the transfer and serialise the charge list
	// as JSON. Other instructions only get the prepared fields copied to the output.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteFromBOOutput executeFromBO(ExecuteFromBOInput executeFromBOInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeFromBOInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteFromBOOutput executeFromBOOutput = new ExecuteFromBOOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeFromBOOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeFromBOOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeFromBOOutput.toString());

			return executeFromBOOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeFromBOInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("executeFromBO#detailserviceGetDetailByDetailId");
			// The detail service, queried by type and detailId, returns detailJSON, which the next
			// step reads.
			globalMap.putAll(baseExecuteFromBODetailserviceGetDetailByDetailId(globalMap));

DebuggerUtils.addDebuggerFlag("executeFromBO#callPrepareParameters");
			globalMap.putAll(baseExecuteFromBOCallPrepareParameters(globalMap));
		
			// instructionAtValue is the flattened choice value from prepareParameters, so the
			// comparison is with its stored value Release, not a display text.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && 
					StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
				
				if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
DebuggerUtils.addDebuggerFlag("executeFromBO#callExecuteUnderlying");
					globalMap.putAll(baseExecuteFromBOCallExecuteUnderlying(globalMap));
				}

DebuggerUtils.addDebuggerFlag("executeFromBO#GetInhouse");
				// The in-house row supplies the postingRefNo stored when the instruction was
				// released. The host call reuses it as refNo.
				globalMap.put("inhouseMap", baseExecuteFromBOGetInhouse(globalMap));
				
DebuggerUtils.addDebuggerFlag("executeFromBO#getPostingRefNo");
				Map inhouseMap = (Map) globalMap.get("inhouseMap");
				if (inhouseMap != null) {
					globalMap.put("postingRefNo", StringUtils.initObject(inhouseMap.get("postingRefNo")));
				}
				
DebuggerUtils.addDebuggerFlag("executeFromBO#callExecuteTransaction");
				globalMap.putAll(baseExecuteFromBOCallExecuteTransaction(globalMap));
			
DebuggerUtils.addDebuggerFlag("executeFromBO#convertChargeJSON");
				// The charge list is serialised to JSON for the output. Only this branch sets
				// chargeListJSON.
				globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List) globalMap.get("chargeList")));
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, executeFromBOOutput);
		
			if (executeFromBOOutput.getIsSuccess() == null || "".equals(executeFromBOOutput.getIsSuccess())) {
				executeFromBOOutput.setIsSuccess("Y");
				executeFromBOOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeFromBOOutput.setIsSuccess("N");
			executeFromBOOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeFromBOOutput.toString());

		return executeFromBOOutput;
	}

	// Records the underlying document once. It asks the underlying service for the document number
	// and saves a new document only when the inquiry returns no existing number.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteUnderlyingOutput executeUnderlying(ExecuteUnderlyingInput executeUnderlyingInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(executeUnderlyingInput.toString());

		// Serviceのアウトパット引数になる構造体
		ExecuteUnderlyingOutput executeUnderlyingOutput = new ExecuteUnderlyingOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			executeUnderlyingOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			executeUnderlyingOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(executeUnderlyingOutput.toString());

			return executeUnderlyingOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(executeUnderlyingInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("executeUnderlying#callGetUnderlyingInquiryDetails");
			// Only oldDocumentNo from the inquiry reply is kept. The country, name, limit and
			// remarks it also returns are not merged.
			globalMap.put("oldDocumentNo", baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(globalMap).get("oldDocumentNo"));
		
			// A null or empty old number means the document is new. Any other value only produces
			// a log line, and the stored document stays as it was.
			if (globalMap.get("oldDocumentNo") != null && !StringUtils.emptyString(globalMap.get("oldDocumentNo"))) {
DebuggerUtils.addDebuggerFlag("executeUnderlying#Log");
				logger.debug(">>>> Document No already exists");
			}
			else {
DebuggerUtils.addDebuggerFlag("executeUnderlying#callSaveUnderlyingDocument");
				globalMap.putAll(baseExecuteUnderlyingCallSaveUnderlyingDocument(globalMap));
			}

			// copy Map To VO
			copyMapToVO(globalMap, executeUnderlyingOutput);
		
			if (executeUnderlyingOutput.getIsSuccess() == null || "".equals(executeUnderlyingOutput.getIsSuccess())) {
				executeUnderlyingOutput.setIsSuccess("Y");
				executeUnderlyingOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			executeUnderlyingOutput.setIsSuccess("N");
			executeUnderlyingOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(executeUnderlyingOutput.toString());

		return executeUnderlyingOutput;
	}

	// Updates the stored international row through the DAO with REQUIRES_NEW propagation. When
	// called through the Spring proxy it suspends any caller transaction and commits on its own,
	// so the update stays even if the caller's transaction later rolls back.
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput updateIsProcessInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(updateIsProcessInput.toString());

		// Serviceのアウトパット引数になる構造体
		UpdateIsProcessOutput updateIsProcessOutput = new UpdateIsProcessOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			updateIsProcessOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			updateIsProcessOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(updateIsProcessOutput.toString());

			return updateIsProcessOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(updateIsProcessInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdateInternational");
			baseUpdateIsProcessUpdateInternational(globalMap);
		
			// copy Map To VO
			copyMapToVO(globalMap, updateIsProcessOutput);
		
			if (updateIsProcessOutput.getIsSuccess() == null || "".equals(updateIsProcessOutput.getIsSuccess())) {
				updateIsProcessOutput.setIsSuccess("Y");
				updateIsProcessOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			updateIsProcessOutput.setIsSuccess("N");
			updateIsProcessOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(updateIsProcessOutput.toString());

		return updateIsProcessOutput;
	}

	// Checks a transfer before execution. It validates the debit account first; when that leaves
	// isSuccess Y, it loads configuration, local currency and exchange rates and checks the
	// corporate transaction limit, whose trxUsage reply reaches the output.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput validateExecuteInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(validateExecuteInput.toString());

		// Serviceのアウトパット引数になる構造体
		ValidateExecuteOutput validateExecuteOutput = new ValidateExecuteOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			validateExecuteOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			validateExecuteOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(validateExecuteOutput.toString());

			return validateExecuteOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(validateExecuteInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("validateExecute#validateDebitAccount");
			globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
		
			// The helpers throw on N, so this test only filters out a status that is neither N nor
			// Y, such as a missing one. Such a status skips the remaining checks and is passed on
			// to the output.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				
DebuggerUtils.addDebuggerFlag("validateExecute#getConfigProperties");
				globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#getLocalCurrency");
				globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#getAllExchangeRate");
				globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
				
DebuggerUtils.addDebuggerFlag("validateExecute#validateCorporateTrxLimitUsage");
				// This runs last because it forwards attributeMap, localCurrency and
				// exchangeRateMap from the three steps above.
				globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap));
				
			}
		
			// copy Map To VO
			copyMapToVO(globalMap, validateExecuteOutput);
		
			if (validateExecuteOutput.getIsSuccess() == null || "".equals(validateExecuteOutput.getIsSuccess())) {
				validateExecuteOutput.setIsSuccess("Y");
				validateExecuteOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			validateExecuteOutput.setIsSuccess("N");
			validateExecuteOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(validateExecuteOutput.toString());

		return validateExecuteOutput;
	}

	// Deletes a draft through the DAO. On success the output message is the fixed deleted text the
	// helper writes.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteDraftOutput deleteDraft(DeleteDraftInput deleteDraftInput, Map globalProperties)  {
		if (logger.isDebugEnabled())
			logger.info(deleteDraftInput.toString());

		// Serviceのアウトパット引数になる構造体
		DeleteDraftOutput deleteDraftOutput = new DeleteDraftOutput();

		// Webサービス開始のバリデーション
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(globalProperties);

		if ("N".equals(globalMap.get("isSuccess"))) {
			deleteDraftOutput.setIsSuccess((String) globalMap.get("isSuccess"));
			deleteDraftOutput.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled())
				logger.info(deleteDraftOutput.toString());

			return deleteDraftOutput;
		}
		
 		try {
			// copy VO To Map
			copyVOToMap(deleteDraftInput, globalMap);
		
DebuggerUtils.addDebuggerFlag("deleteDraft#DeletePCC");
			baseDeleteDraftDeletePCC(globalMap);
		
			// copy Map To VO
			copyMapToVO(globalMap, deleteDraftOutput);
		
			if (deleteDraftOutput.getIsSuccess() == null || "".equals(deleteDraftOutput.getIsSuccess())) {
				deleteDraftOutput.setIsSuccess("Y");
				deleteDraftOutput.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			deleteDraftOutput.setIsSuccess("N");
			deleteDraftOutput.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(deleteDraftOutput.toString());

		return deleteDraftOutput;
	}

	// Stores a prepared transfer as a released instruction. It flattens the detail, stamps uuid
	// and createdDate, computes the instruction date, and resolves the corporate account id. It
	// then generates the posting reference, decides isProcess, saves the row and, when an
	// underlying document is required, registers it with the form-drop service. Unlike most
	// operations here it returns through a single exit at the end.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleaseInternationalOutput releaseInternational(ReleaseInternationalInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ReleaseInternationalOutput outputVO = new ReleaseInternationalOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				/**
				call baseReleaseInternationalCallPrepareParameters
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#callPrepareParameters");
				// All prepared fields, such as instructionMode, instructionAtValue and udRequired,
				// come from this merge. Every later decision in this method reads them.
				globalMap.putAll(baseReleaseInternationalCallPrepareParameters(globalMap));
				DebuggerUtils.addDebuggerFlag("releaseInternational#generateUUID");
				globalMap.put("uuid",WMSUtils.generateUUID());
				DebuggerUtils.addDebuggerFlag("releaseInternational#generateCurrentDate");
				// createdDate here is a timestamp, while saveDraft stamps its createdDate with
				// getCurrentDate.
				globalMap.put("createdDate",WMSUtils.getCurrentTimestamp());
				/**
				call baseReleaseInternationalCallGenerateInstructionDate
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#callGenerateInstructionDate");
				// resultDate is only logged in this method. Whatever the DAO saves reads it from
				// globalMap under that key.
				globalMap.putAll(baseReleaseInternationalCallGenerateInstructionDate(globalMap));
				/**
				call log
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#LogResultDate");
				logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));
				/**
				call baseReleaseInternationalGetCorpAccount
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#GetCorpAccount");
				globalMap.put("corpAccountMap",baseReleaseInternationalGetCorpAccount(globalMap));
				DebuggerUtils.addDebuggerFlag("releaseInternational#getCorpAccountId");
				Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
				if (corpAccountMap!=null){
					globalMap.put("corpAccountId",StringUtils.initObject(corpAccountMap.get("id")));
				}
				DebuggerUtils.addDebuggerFlag("releaseInternational#generatePostingRefNo");
				// The posting reference is generated here and stored with the row. Back-office
				// execution reads it back from the in-house row rather than generating one.
				globalMap.put("postingRefNo",WMSUtils.generateTransactionNo());
				// isProcess is Y only for an immediate instruction to be released now
				// (instructionAtValue Release) and N for scheduled or recurring ones. The saved
				// row carries this flag.
				if (StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"),"Release")){
					DebuggerUtils.addDebuggerFlag("releaseInternational#setIsProcessY");
					globalMap.put("isProcess",StringUtils.initObject("Y"));
				}
				else {
					DebuggerUtils.addDebuggerFlag("releaseInternational#setIsProcessN");
					globalMap.put("isProcess",StringUtils.initObject("N"));
				}
				
				/**
				call baseReleaseInternationalSaveInternational
				*/
				DebuggerUtils.addDebuggerFlag("releaseInternational#SaveInternational");
				baseReleaseInternationalSaveInternational(globalMap);
				// udRequired is compared with Boolean true, so a missing or false flag skips the
				// form drop.
				if (BooleanUtils.equals(globalMap.get("udRequired"),Boolean.valueOf(true))){
					/**
					call baseReleaseInternationalSaveFormDrop
					*/
					DebuggerUtils.addDebuggerFlag("releaseInternational#saveFormDrop");
					// Its uuid reply replaces the uuid generated above in globalMap, so the output
					// carries the form-drop uuid when a document was registered.
					globalMap.putAll(baseReleaseInternationalSaveFormDrop(globalMap));
				}

				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	// Validates a transfer at the confirm stage. It stamps the current time, settles the
	// instruction date, and checks service hours. When that passes, it loads configuration and
	// local currency, checks the currency cut-off, the alias when saving, and the debit account,
	// and then checks the debit and corporate limits using fresh exchange rates.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				DebuggerUtils.addDebuggerFlag("validateConfirm#generateCurrentDate");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				// This skip applies only to an immediate release at the Confirm stage whose
				// immediateType differs from the caller-supplied immediateTypeCreateConstant. When
				// the two match, the service-hour check runs even for an immediate release.
				if (StringUtils.equals(globalMap.get("transactionStage"),"Confirm") && StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release") && !StringUtils.equals(globalMap.get("immediateType"),globalMap.get("immediateTypeCreateConstant"))){
					DebuggerUtils.addDebuggerFlag("validateConfirm#setValidServiceHour");
					// Setting Y here lets the checks below run without the service-hour check.
					globalMap.put("isSuccess",StringUtils.initObject("Y"));
				}
				else {
					if (StringUtils.equals(globalMap.get("instructionAt"),"Release")){
						DebuggerUtils.addDebuggerFlag("validateConfirm#setFromCurrentDate");
						// Release means now, so the instruction date becomes the current
						// timestamp.
						globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						DebuggerUtils.addDebuggerFlag("validateConfirm#setInstructionHour");
						// Otherwise instructionAt holds a time, which is appended to the chosen
						// instructionDate. Here instructionAt is a plain string, not the choice
						// map that prepareParameters handles.
						globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));
					}
					
					/**
					call baseValidateConfirmValidateServiceHourData
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateServiceHourData");
					globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
				}
				
				// Every later check is nested behind an isSuccess Y test. A status that is neither
				// N nor Y left by a helper stops the chain quietly rather than throwing.
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
					/**
					call baseValidateConfirmGetConfigProperties
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#getConfigProperties");
					globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
					/**
					call baseValidateConfirmGetLocalCurrency
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#getLocalCurrency");
					globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
					/**
					call baseValidateConfirmValidateCurrencyCutOfftime
					*/
					DebuggerUtils.addDebuggerFlag("validateConfirm#validateCurrencyCutOfftime");
					// The cut-off check reads localCurrency and attributeMap, so it must follow
					// the two lookups above.
					globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));
					if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
						// The alias is validated only when the beneficiary will be saved.
						// Otherwise an alias that is already used does not block the confirm.
						if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),Boolean.valueOf(true))){
							/**
							call baseValidateConfirmCallValidateAliasName
							*/
							DebuggerUtils.addDebuggerFlag("validateConfirm#callValidateAliasName");
							globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
						}
						if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
							/**
							call baseValidateConfirmValidateDebitAccount
							*/
							DebuggerUtils.addDebuggerFlag("validateConfirm#validateDebitAccount");
							globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
							if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
								/**
								call baseValidateConfirmGetAllExchangeRate
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#getAllExchangeRate");
								// Rates are loaded just before the two limit checks, the only
								// steps that read exchangeRateMap.
								globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
								/**
								call baseValidateConfirmValidateAccountDebitLimit
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateAccountDebitLimit");
								globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
								/**
								call baseValidateConfirmValidateCorporateTrxLimitUsage
								*/
								DebuggerUtils.addDebuggerFlag("validateConfirm#validateCorporateTrxLimitUsage");
								// Its trxUsage reply is merged into globalMap and reaches the
								// output by name.
								globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
							}
						}
					}
				}
				
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	// Validates a transfer at the release stage with fewer checks than confirm: it settles the
	// instruction date, checks service hours with holiday exceptions off, then checks the alias
	// when saving and the debit account. No cut-off or limit checks are made here.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				// There is no immediateType comparison here, unlike validateConfirm, so any
				// immediate release at the Confirm stage skips the service-hour check.
				if (StringUtils.equals(globalMap.get("transactionStage"),"Confirm") && StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")){
					DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
					globalMap.put("isSuccess",StringUtils.initObject("Y"));
				}
				else {
					if (StringUtils.equals(globalMap.get("instructionAt"),"Release")){
						DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
						// A Release instruction takes the current timestamp as its instruction
						// date, as in validateConfirm.
						globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
					}
					else {
						DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
						// Here instructionAt is a clock time in HH:mm form, such as 14:30, appended
						// to the current date. validateConfirm appends it to the supplied
						// instructionDate instead.
						globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("currentDate")), (String) globalMap.get("instructionAt")));
					}
					
					/**
					call baseValidateReleaseValidateServiceHourData
					*/
					DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
					// With holidayThrowExceptionFlag false, the service-hour helper can return
					// without throwing for a holiday. What it reports then depends on the
					// validation service.
					globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
				}
				
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
					if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),Boolean.valueOf(true))){
						/**
						call baseValidateReleaseCallValidateAliasName
						*/
						DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
						globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
					}
					// The debit account check runs only while the status is still Y after the
					// optional alias check.
					if (StringUtils.equals(globalMap.get("isSuccess"),"Y")){
						/**
						call baseValidateReleaseValidateDebitAccount
						*/
						DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
						globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
					}
				}
				
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	// Returns the international bank list from the DAO, filtered by the national organisation
	// directory when one is given.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInternationalBankListOutput getInternationalBankList(GetInternationalBankListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInternationalBankListOutput outputVO = new GetInternationalBankListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO,globalMap);
				if (globalMap.get("nationalOrgDirectory") == null){
					// When no directory is given it defaults to the single character %, so the DAO
					// always receives a non-null value under this key.
					DebuggerUtils.addDebuggerFlag("getInternationalBankList#setPercentToNationalOrgDIrect");
					globalMap.put("nationalOrgDirectory",StringUtils.initObject("%"));
				}
				/**
				call baseGetInternationalBankListGetINTERNATIONAL
				*/
				DebuggerUtils.addDebuggerFlag("getInternationalBankList#GetINTERNATIONAL");
				// The rows are returned under bankList. copyMapToVO hands them to the output's
				// bankList property.
				globalMap.put("bankList",baseGetInternationalBankListGetINTERNATIONAL(globalMap));
				copyMapToVO(globalMap,outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

	// Returns the national organisation directory list from the DAO under orgDirList, with no
	// processing between the query and the output.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetOrgDirListOutput getOrgDirList(GetOrgDirListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetOrgDirListOutput outputVO = new GetOrgDirListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		} else {
			try {
				copyVOToMap(inputVO, globalMap);
				/**
				call baseGetOrgDirListGetNATIONAL
				*/
				DebuggerUtils.addDebuggerFlag("getOrgDirList#GetNATIONAL");
				globalMap.put("orgDirList",baseGetOrgDirListGetNATIONAL(globalMap));
				copyMapToVO(globalMap, outputVO);
				if (outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
			} catch (Exception e) {
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
			}
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		}
		return outputVO;
	}

    // Validates a transfer at the submit stage, with the widest set of checks. It settles the
    // instruction date, checks service hours, loads configuration and local currency, and checks
    // the cut-off, the alias when saving and the debit account. It then checks the debit, maker
    // and combined corporate and user-group limits using fresh exchange rates.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidateSubmitOutput validateSubmit(ValidateSubmitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ValidateSubmitOutput outputVO = new ValidateSubmitOutput();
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
            DebuggerUtils.addDebuggerFlag("validateSubmit#generateCurrentDate");
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm")
                    && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
                    && StringUtils.equals(globalMap.get("instructionAt"), "Release")
                    && !StringUtils.equals(globalMap.get("immediateType"), globalMap.get("immediateTypeCreateConstant"))) {
                // The skip conditions match validateConfirm: an immediate release at the Confirm
                // stage with an immediateType other than the supplied constant.
                DebuggerUtils.addDebuggerFlag("validateSubmit#setValidServiceHour");
                globalMap.put("isSuccess", StringUtils.initObject("Y"));
            } else {
                if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
                    DebuggerUtils.addDebuggerFlag("validateSubmit#setFromCurrentDate");
                    // Release takes the current timestamp as the instruction date.
                    globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
                } else if (globalMap.get("instructionDate") != null) {
                    // When a date was chosen, instructionAt is appended to it as the time.
                    DebuggerUtils.addDebuggerFlag("validateSubmit#setInstructionHour");
                    globalMap.put("instructionDate",
                            DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),
                                    (String) globalMap.get("instructionAt")));
                } else {
                    // This third case exists only in validateSubmit. With no date at all, the time
                    // text in instructionAt is parsed on its own with the caller-supplied
                    // hourFormat.
                    DebuggerUtils.addDebuggerFlag("validateSubmit#convertToTimeStamp");
                    globalMap.put("instructionDate",
                            StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),
                                    (String) globalMap.get("hourFormat")));
                }
                DebuggerUtils.addDebuggerFlag("validateSubmit#validateServiceHourData");
                // Service hours are checked against whichever instruction date the three branches
                // produced.
                globalMap.putAll(baseValidateSubmitValidateServiceHourData(globalMap));
            }
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                DebuggerUtils.addDebuggerFlag("validateSubmit#getConfigProperties");
                // Configuration, local currency and the cut-off check follow the same order as in
                // validateConfirm, because each step reads the previous step's keys.
                globalMap.putAll(baseValidateSubmitGetConfigProperties(globalMap));
                DebuggerUtils.addDebuggerFlag("validateSubmit#getLocalCurrency");
                globalMap.putAll(baseValidateSubmitGetLocalCurrency(globalMap));
                DebuggerUtils.addDebuggerFlag("validateSubmit#validateCurrencyCutOfftime");
                globalMap.putAll(baseValidateSubmitValidateCurrencyCutOfftime(globalMap));
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.valueOf(true))) {
                        DebuggerUtils.addDebuggerFlag("validateSubmit#callValidateAliasName");
                        globalMap.putAll(baseValidateSubmitCallValidateAliasName(globalMap));
                    }
                    if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                        DebuggerUtils.addDebuggerFlag("validateSubmit#validateDebitAccount");
                        globalMap.putAll(baseValidateSubmitValidateDebitAccount(globalMap));
                        if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                            DebuggerUtils.addDebuggerFlag("validateSubmit#getAllExchangeRate");
                            // Rates are loaded once and shared by the three limit checks below.
                            globalMap.putAll(baseValidateSubmitGetAllExchangeRate(globalMap));
                            DebuggerUtils.addDebuggerFlag("validateSubmit#validateAccountDebitLimit");
                            globalMap.putAll(baseValidateSubmitValidateAccountDebitLimit(globalMap));
                            DebuggerUtils.addDebuggerFlag("validateSubmit#validateMakerLimit");
                            // The maker's personal limit is checked between the account limit and
                            // the combined corporate and user-group limit. A failure at any of the
                            // three throws, and the later ones are skipped.
                            globalMap.putAll(baseValidateSubmitValidateMakerLimit(globalMap));
                            DebuggerUtils.addDebuggerFlag("validateSubmit#pcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage");
                            globalMap.putAll(baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(
                                    globalMap));
                        }
                    }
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

    // Reads transactions by reference number. SUPPORTS propagation joins a caller's transaction
    // when one exists and otherwise runs without one.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTransactionByRefNoOutput getTransactionByRefNo(GetTransactionByRefNoInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetTransactionByRefNoOutput outputVO = new GetTransactionByRefNoOutput();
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
            DebuggerUtils.addDebuggerFlag("getTransactionByRefNo#GetTrxList");
            globalMap.put("transactionList", baseGetTransactionByRefNoGetTrxList(globalMap));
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

    // Lists pending transactions that the DAO query selects for termination and returns them as
    // transactionList.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();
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
            DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#GetTrxList");
            globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));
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

    // Reads a single transaction map by reference number and returns it wrapped in a one-element
    // transactionList, so callers get the same shape as from the list queries.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();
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
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#GetTrxList");
            globalMap.put("listMap", baseGetTrxByReferenceNoGetTrxList(globalMap));
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#SetTransactionList");
            List transactionList = (List) globalMap.get("transactionList");
            // A new list is always created, so any transactionList from the input is replaced. A
            // null DAO result yields a list holding one null element.
            transactionList = new ArrayList();
            globalMap.put("transactionList", transactionList);
            transactionList.add(globalMap.get("listMap"));
            DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#Log");
            // Both log lines are written only at debug level, showing the map and its wrapping
            // list.
            logger.debug("-----INTERNATIONAL MAP-----" + StringUtils.convertToString(globalMap.get("listMap")));
            logger.debug(
                    "-----INTERNATIONAL LIST-----" + StringUtils.convertToString(globalMap.get("transactionList")));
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

    // Prices charges and updates forex limits for a transfer. It reads the source account details,
    // prices the charges with the stored usage count, updates the forex limit of each charge that
    // carries one, and builds chargeInfos for the host. It then computes the equivalents in the
    // remitter currency and updates the debit-side forex limit. Finally it outputs the charge list
    // as JSON with forexUpdateFlag true.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput inputVO,
                                                                               Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CalculateChargesAndUpdateForexOutput outputVO = new CalculateChargesAndUpdateForexOutput();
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
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getSourceAccountDetail");
            // The account detail comes first, because the currency taken from it below overrides
            // any sourceAccountCurrency in the request before charges are priced.
            globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getSourceAccountParams");
            Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
            if (sourceAccountDetail != null) {
                globalMap.put("sourceAccountName",
                        StringUtils.initObject(sourceAccountDetail.get("accountName")));
                globalMap.put("sourceAccountCurrency",
                        StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
                globalMap.put("sourceAccountType",
                        StringUtils.initObject(sourceAccountDetail.get("accountType")));
                globalMap.put("sourceAccountBranch",
                        StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#callGetAndCalculateCharges");
            // This merges chargeList with both totals, attributeMap, exchangeRateMap and
            // localCurrency. The loop and the equivalent step read them.
            globalMap.putAll(baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#initiateChargeInfos");
            // An existing chargeInfos list from the input is kept, and the new entries are
            // appended after its elements.
            List chargeInfos = (List) globalMap.get("chargeInfos");
            if (chargeInfos == null) {
                chargeInfos = new ArrayList();
            }
            globalMap.put("chargeInfos", chargeInfos);
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#loopingChargeList");
            List chargeList = (List) globalMap.get("chargeList");
            if (chargeList != null && chargeList.size() > 0) {
                for (int index = 0; index < chargeList.size(); index++) {
                    Map chargeMap = (Map) chargeList.get(index);
                    globalMap.put("chargeMap_loop", chargeMap);
                    // Only charges carrying a non-empty bankForexLimitMap update the forex limit.
                    // The reply, holding structure, is merged into the charge map itself, so it
                    // also appears in chargeListJSON.
                    if (chargeMap.get("bankForexLimitMap") != null
                            && !((Map) chargeMap.get("bankForexLimitMap")).isEmpty()) {
                        DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#updateForexLimitForCharge");
                        chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
                    }
                    DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#createNewMap");
                    Map chargeDetail = (Map) globalMap.get("chargeDetail");
                    // A new map is made for each charge, so the entries in chargeInfos do not
                    // share one map object.
                    chargeDetail = new HashMap();
                    globalMap.put("chargeDetail", chargeDetail);
                    chargeDetail.put("chargeTypeCode", StringUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
                    // The names are translated for the host: debitEquivalentAmount becomes
                    // chargeDebitEquivalentAmount, and debitAccountRate becomes chargeDebitExRate.
                    chargeDetail.put("chargeDebitEquivalentAmount",
                            BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
                    chargeDetail.put("chargeCreditEquivalentAmount",
                            BigDecimalUtils
                                    .initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
                    chargeDetail.put("chargeDebitExRate", BigDecimalUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
                    chargeDetail.put("chargeCreditExRate", BigDecimalUtils
                            .initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
                    // chargeTo is copied as given, telling the host which side bears this charge.
                    chargeDetail.put("chargeTo",
                            StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
                    DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#addToChargeInfos");
                    List chargeInfosInLoop = (List) globalMap.get("chargeInfos");
                    if (chargeInfosInLoop == null) {
                        chargeInfosInLoop = new ArrayList();
                        globalMap.put("chargeInfos", chargeInfosInLoop);
                    }
                    // The detail is added to the list in globalMap, which the host request later
                    // sends as chargesInfo.
                    chargeInfosInLoop.add(globalMap.get("chargeDetail"));
                }
                globalMap.remove("chargeMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#calculateAmountEquivalent");
            // The equivalents convert into remitterCurrency and need attributeMap, exchangeRateMap
            // and localCurrency from the charge step.
            globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#getDebitEquivalent");
            Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
            if (debitEquivalent != null) {
                globalMap.put("debitEquivalentAmount",
                        BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
                globalMap.put("debitExchangeRate",
                        BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
                globalMap.put("creditExchangeRate",
                        BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
                // The debit-side forex limit map is kept under its own key so that the next step
                // can send it without reading the nested debitEquivalent.
                globalMap.put("bankForexLimitMapDebit",
                        (Map) debitEquivalent.get("bankForexLimitMap"));
            }
            // The debit update runs only when bankForexLimitMapDebit is present and non-empty.
            // When debitEquivalent was absent or had no bankForexLimitMap, the update is skipped.
            if (globalMap.get("bankForexLimitMapDebit") != null
                    && !((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty()) {
                DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#updateForexLimitForDebit");
                globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
            }
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#convertChargeJSON");
            // The charge list, now including any forex reply merged into each charge, is
            // serialised for the output.
            globalMap.put("chargeListJSON",
                    MapUtils.convertToStringJSON((List) globalMap.get("chargeList")));
            DebuggerUtils.addDebuggerFlag("calculateChargesAndUpdateForex#setForexUpdateFlag");
            // This flag is set only after every forex update above has succeeded. A failure jumps
            // to the catch before copyMapToVO, so the output never receives it from this line.
            globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));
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
	 * Execute script for formatBeneDataForUIData
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public FormatBeneDataForUIDataOutput formatBeneDataForUIData(FormatBeneDataForUIDataInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		FormatBeneDataForUIDataOutput outputVO = new FormatBeneDataForUIDataOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#loopAccountList");
			// Reshapes each beneficiary row into the structure the form uses. The bank and the
			// beneficiary type become text-and-value maps, and the rest of the account, address,
			// residence and notification fields are copied by name. The result is newAccountList.
			List accountList = (List) globalMap.get("accountList");
			if (accountList != null && accountList.size() > 0) {
				for (int i=0; i<accountList.size(); i++) {
					Map accountMap = (Map) accountList.get(i);

					// The current row is kept under accountMap_loop so that the field copies below
					// read it by key. It is removed after the loop.
					globalMap.put("accountMap_loop", accountMap);

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createBankMap");
					Map bankData = (Map) globalMap.get("bankData");
					// The bank becomes a choice map with bankName as text and bankCode as value,
					// built fresh for each row so that rows do not share it.
					bankData = new HashMap();
					globalMap.put("bankData", bankData);

					bankData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankName")));
					bankData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankCode")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createBeneTypeMap");
					Map beneTypeData = (Map) globalMap.get("beneTypeData");
					// The beneficiary type is reshaped the same way, from beneTypeName and
					// beneTypeCode.
					beneTypeData = new HashMap();
					globalMap.put("beneTypeData", beneTypeData);

					beneTypeData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeName")));
					beneTypeData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeCode")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createNewMap");
					Map newDataMap = (Map) globalMap.get("newDataMap");
					// One new map per row holds the reshaped fields, so the returned list does not
					// alias the DAO rows.
					newDataMap = new HashMap();
					globalMap.put("newDataMap", newDataMap);

					newDataMap.put("accountNo", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));
					newDataMap.put("smsNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("smsNotif")));
					newDataMap.put("aliasName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("aliasName")));
					newDataMap.put("emailNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("emailNotif")));
					newDataMap.put("accountName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountName")));
					newDataMap.put("beneficiaryBank", (Map) globalMap.get("bankData"));
					newDataMap.put("beneficiaryType", (Map) globalMap.get("beneTypeData"));
					newDataMap.put("address1", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address1")));
					newDataMap.put("address2", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address2")));
					newDataMap.put("address3", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address3")));
					newDataMap.put("residentCountry", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentCountry")));
					newDataMap.put("residentStatus", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentStatus")));
					newDataMap.put("natOrgDir", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("natOrgDir")));
					newDataMap.put("intermediaryBank", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("intermediaryBank")));
					newDataMap.put("beneficiaryBankCountry", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneficiaryBankCountry")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#addToList");
					// newAccountList is created on first use. If the input map already held one,
					// rows are appended to it. With an empty or missing accountList nothing is
					// created here.
					List newAccountList = (List) globalMap.get("newAccountList");
					if (newAccountList == null) {
						newAccountList = new ArrayList();
						globalMap.put("newAccountList", newAccountList);
					}

					newAccountList.add(globalMap.get("newDataMap"));
				}
				// The loop key is removed once all rows are done, leaving only the result list.
				globalMap.remove("accountMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	/**
	 * Execute script for baseDetailPendingTaskInternationalCallGetAndCalculateCharges	
	 */
	private Map baseDetailPendingTaskInternationalCallGetAndCalculateCharges(Map globalMap) throws Exception {
		// Builds the charge request for the detail view from the keys
		// detailPendingTaskInternational extracted, then runs getAndCalculateCharges as a direct
		// call on this object.
		Map result = new HashMap();

		//Calling operation getAndCalculateCharges
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		// The usage count is fixed at 0 for the detail view, so charges are priced as if no
		// earlier usage existed.
		inputVO.setTrxUsage(0);

		GetAndCalculateChargesOutput outputVO =  getAndCalculateCharges(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// On success the seven pricing results are returned and the output status pair is written
		// into globalMap. An N output throws CommonException with its message.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Execute script for  baseDetailPendingTaskInternationalCalculateAmountEquivalent
	 */
	private Map baseDetailPendingTaskInternationalCalculateAmountEquivalent(Map globalMap) throws Exception {
		// Computes the debit and credit equivalents for the detail view using the configuration,
		// rates and local currency from the charge step.
		Map result = new HashMap();

		//Calling operation calculateAmountEquivalent
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// For this view the credit currency is the beneficiary account's currency.
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseExecuteTransactionCheckAliasNameExist 	
	 */
	private Map baseExecuteTransactionCheckAliasNameExist(Map globalMap) throws Exception {
		// Looks up an existing beneficiary through the DAO. An empty map tells executeTransaction
		// to save a new one.
		Map result = new HashMap();

		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);

		return result;
	}

	/**
	 * Execute script for  baseExecuteTransactionCallSaveBeneficiary
	 */
	private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {
		// Saves the transfer's beneficiary to the corporate's list through the beneficiary-list
		// service with bankType lang.international.bank. It forwards the account, residence, bank,
		// directory and notification details with the alias, user group and creator.
		Map result = new HashMap();

		//Calling operation saveBenefeciaryListFromSingleTransferMenu
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("bankType", StringUtils.initObject("lang.international.bank"));
		// The beneficiary currency is the remitter currency of the transfer.
		mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("remitterCurrency")));
		mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		mapInput.put("organizationDirectory", StringUtils.initObject(globalMap.get("nationalOrgDirCode")));
		mapInput.put("intermediaryBank", StringUtils.initObject(globalMap.get("intermediaryBankId")));
		mapInput.put("internationalBankCode", StringUtils.initObject(globalMap.get("internationalBankId")));
		mapInput.put("beneficiaryBankCountry", StringUtils.initObject(globalMap.get("internationalBankCountry")));
		mapInput.put("internationalBankName", StringUtils.initObject(globalMap.get("internationalBankName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		// The alias is taken from beneficiaryAliasName, while the validation helpers read
		// aliasName.
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
		// createdBy is the current userId, which batch and back-office runs fill from the maker
		// stored on the detail.
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
		mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseExecuteTransactionExecuteTransfer     */
	private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {
		// Calls the host integration endpoint api/doInternationalTransfer with a POST. The outcome
		// is recorded in globalMap as isHostSuccess and hostMessage instead of being returned.
		Map result = new HashMap();

		// Everything is caught below, including the CommonException raised for an N reply, so the
		// host outcome is only recorded and never propagated.
		try{
			//Calling operation doInternationalTransfer
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doInternationalTransfer", 1, -1);

			Map mapInput = new HashMap();

			// The request names follow the host contract: for example, beneficiaryResidentStatus
			// goes as lldBenResidentFlag, and trxRelationshipValue as lldTransactorRelationShip.
			mapInput.put("lldBenResidentFlag", globalMap.get("beneficiaryResidentStatus"));
			mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
			mapInput.put("debitChargeAccountName", globalMap.get("sourceAccountName"));
			// refNo carries the posting reference and trxRefNo the system reference number, so the
			// host receives both identifiers.
			mapInput.put("refNo", globalMap.get("postingRefNo"));
			mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
			mapInput.put("destinationBankSwiftCode", globalMap.get("swiftCode"));
			mapInput.put("lldIdenticalStatus", globalMap.get("identicalStatus"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("servicingBranchCode", globalMap.get("servicingBranchCode"));
			mapInput.put("lldTransactorRelationShip", globalMap.get("trxRelationshipValue"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("customerRefNo", globalMap.get("customerReferenceNo"));
			mapInput.put("lldPurposeTransaction", globalMap.get("trxPurposeValue"));
			mapInput.put("benAddress1", globalMap.get("beneficiaryAddress1"));
			mapInput.put("benAddress2", globalMap.get("beneficiaryAddress2"));
			mapInput.put("benAddress3", globalMap.get("beneficiaryAddress3"));
			mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
			mapInput.put("benAccountNo", globalMap.get("beneficiaryAccountNoValue"));
			mapInput.put("lldBenCategory", globalMap.get("beneficiaryCategoryValue"));
			mapInput.put("lhbuPurposeCode", globalMap.get("lhbuPurposeCodeValue"));
			mapInput.put("lhbuDocumentType", globalMap.get("lhbuDocumentTypeValue"));
			mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
			// chargesInfo is the per-charge list that calculateChargesAndUpdateForex built, with
			// equivalents, rates and charge sides.
			mapInput.put("chargesInfo", globalMap.get("chargeInfos"));
			mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
			// Values are sent raw, without StringUtils or BigDecimalUtils conversion, so they
			// travel in whatever form globalMap holds them.
			mapInput.put("trxAmount", globalMap.get("trxAmount"));
			mapInput.put("debitAccountBranch", globalMap.get("debitAccountBranchCode"));
			mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
			mapInput.put("destinationBankCountry", globalMap.get("internationalBankCountry"));
			mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
			mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
			mapInput.put("debitAccountNo", globalMap.get("sourceAccountNoValue"));
			mapInput.put("destinationNationalOrgDir", globalMap.get("nationalOrgDirCode"));
			mapInput.put("benAccountName", globalMap.get("beneficiaryAccountName"));
			mapInput.put("destinationBankChipsUID", globalMap.get("chipsUID"));
			mapInput.put("destinationNationalOrgCode", globalMap.get("nationalOrgCode"));
			mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
			mapInput.put("lhbuDocumentTypeDescription", globalMap.get("lhbuDocumentTypeDescription"));
			mapInput.put("destinationBankIntermediary", globalMap.get("intermediaryBankId"));
			mapInput.put("remarks", globalMap.get("remark"));

			ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);

			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = response.getBody();
			String status = (String) mapOutput.get("isSuccess");
			// A reply of N is turned into an exception only so that the catch below records it the
			// same way as a transport failure.
			if ("N".equals(status)) {
				throw new CommonException((String)mapOutput.get("message"));
			} else {
				// isHostSuccess copies the reply's status, which may be Y or any other non-N
				// value.
				globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
				globalMap.put("hostMessage", mapOutput.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a timeout or a missing body, is recorded as isHostSuccess N
			// with the exception message as hostMessage.
			globalMap.put("isHostSuccess", "N");
			globalMap.put("hostMessage", e.getMessage());
		}

		return result;
	}

	/**
	 * Execute script for  baseExecuteTransactionGetHostErrorMappingValue
	 */
	private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {
		// Looks up the display value for a host error through the host-error-mapping service.
		// Unlike the other remote helpers, it writes no status pair back into globalMap.
		Map result = new HashMap();

		//Calling operation getHostErrorMappingValue
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		// The host message itself is the mapping code, so the lookup only works when the host
		// replies with a code the mapping knows.
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		// languageListString selects the languages of the returned mapping; it comes from the
		// request as given.
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// returnMap is the mapped result that executeTransaction converts to JSON into
			// hostMessage.
			result.put("returnMap", mapOutput.get("returnMap"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseSaveDraftDeleteOldDraft 	
	 */
	private void baseSaveDraftDeleteOldDraft(Map globalMap) throws Exception {
		// Deletes the old draft through the DAO before a new one is inserted, leaving the status
		// pair at Y with the deleted message.
		appDao.baseSaveDraftDeleteOldDraft(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Execute script for  baseSaveDraftGetCorpAccountId
	 */
	private Map baseSaveDraftGetCorpAccountId(Map globalMap) throws Exception {
		// Reads the corporate account row for the draft through the DAO. saveDraft uses only its
		// id.
		Map result = new HashMap();

		result = appDao.baseSaveDraftGetCorpAccountId(globalMap);
		return result;
	}

	/**
	 * Execute script for  baseSaveDraftSaveDraft 	
	 */
	private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {
		// Inserts the draft row. uuid, createdDate and corpAccountId must already be in globalMap.
		appDao.baseSaveDraftSaveDraft(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Execute script for  baseLoadDraftGetDraft
	 */
	private Map baseLoadDraftGetDraft(Map globalMap) throws Exception {
		// Reads the stored draft row through the DAO and sets the status to Y with an empty
		// message.
		Map result = new HashMap();

		result = appDao.baseLoadDraftGetDraft(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Execute script for  baseLoadDraftGetCorpAccount
	 */
	private Map baseLoadDraftGetCorpAccount(Map globalMap) throws Exception {
		// Reads the corporate account row for the draft's corpAccountId, which supplies accountNo.
		Map result = new HashMap();

		result = appDao.baseLoadDraftGetCorpAccount(globalMap);
		return result;
	}
	
	// Reads the beneficiary scope of the current user group through the DAO. The caller compares
	// its scope field with User Group.
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Counts the beneficiaries visible to the user group. The count is read as idCount for the
	// page total.
	private Map baseGetBeneficiaryListGetBenefUserGroupCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetBenefUserGroupCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Reads one page of the user group's beneficiaries using the wildcard filters and the offset
	// set earlier.
	private List baseGetBeneficiaryListGetBenefUserGroupAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetBenefUserGroupAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Counts all of the corporate's beneficiaries for the corporate-wide scope.
	private Map baseGetBeneficiaryListGetBenefCorpCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetBenefCorpCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Reads one page of the corporate's beneficiaries with the same filters and offset.
	private List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Runs the row formatter as a direct call and returns its newAccountList. It throws before
	// building the result when the formatter reports N.
	private Map baseGetBeneficiaryListCallFormatBeneDataForUIData(Map globalMap) throws Exception{
		Map result = new HashMap();
		FormatBeneDataForUIDataInput inputVO = new FormatBeneDataForUIDataInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountList((List)globalMap.get("accountList"));
		FormatBeneDataForUIDataOutput outputVO = formatBeneDataForUIData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("newAccountList", outputVO.getNewAccountList());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	// Reads the service row by the keys in globalMap. The caller uses only its name.
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceName(globalMap);
		return result;
    }
	
	// Reads the service-menu channel-tenant row, whose serviceMenuChTenantId is read next.
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		return result;
    }
	
	// Reads the corporate user-group channel-tenant row, whose corpUserGroupChTenantId is read
	// next.
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		return result;
    }
	
	// Loads configuration properties for charge pricing with a GET on the structure path. Unlike
	// the validation versions, it returns only attributeMap.
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		// The check is made before any result is built, so an N reply leaves globalMap untouched
		// by this step.
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("attributeMap", mapOutput.get("attributeMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	// Loads all exchange rates for charge pricing. The charge list request forwards the map.
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("exchangerateservice","getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	// Fetches the corporate's charges for this service and menu with a POST. Values are sent raw:
	// trxUsage goes as currentTransactionUsageCount and sourceAccountIsDebit as isDebit. The
	// reply's chargeReturnList becomes chargeList and localCurrencyCode becomes localCurrency.
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		// The charge service receives the configuration and rates loaded by the two preceding
		// steps, so the order in getAndCalculateCharges is required.
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrency", mapOutput.get("localCurrencyCode"));
		result.put("chargeList", mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	// Runs calculateCharges on the fetched list as a direct call and returns the two totals. An N
	// output throws with its message.
	private Map baseGetAndCalculateChargesCallCalculateCharges(Map globalMap) throws Exception{
		Map result = new HashMap();
		CalculateChargesInput inputVO = new CalculateChargesInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargeList((List)globalMap.get("chargeList"));
		CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	// Counts pending transactions in the window set by getAllPendingTotalRecord; the count is read
	// as idCount.
	private Map baseGetAllPendingTotalRecordGetTrxCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAllPendingTotalRecordGetTrxCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Reads one page of pending transactions, with loopCurrentPage already converted to a row
	// offset.
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	// Records the underlying document for a batch run. It translates the prepared fields to
	// ExecuteUnderlyingInput names: udDocumentNo becomes documentNo, udSubjectCountryValue
	// country, udDocumentUpload filecontent, udSubjectName name, udLimitAmount limit, and
	// sourceAccountNoValue accountNo.
	private Map baseExecuteBatchCallExecuteUnderlying(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		// executeUnderlying reports failure only through its output status, so this check is what
		// stops the batch item.
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	// Local-currency lookup for the batch, sending tenant as tenantCode. The result is merged as
	// localCurrency.
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenant"));
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrency", mapOutput.get("currencyCode"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	// Builds a full ExecuteTransactionInput from the batch values and runs executeTransaction
	// directly. It returns the equivalents, rates, status code and name, host message and
	// isHostSuccess.
	private Map baseExecuteBatchCallExecuteTransaction(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteTransactionInput inputVO = new ExecuteTransactionInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		
		inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap.get("beneficiarySaveToFlag")));
		inputVO.setSourceAccountDetail((Map)globalMap.get("sourceAccountDetail"));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setDebitEquivalent((Map)globalMap.get("debitEquivalent"));
		inputVO.setCreditEquivalent((Map)globalMap.get("creditEquivalent"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		// tenantCode is filled from tenant, and userId from createdBy, the maker recorded on the
		// stored instruction.
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		inputVO.setNationalOrgDirCode(StringUtils.initObject(globalMap.get("nationalOrgDirCode")));
		inputVO.setIntermediaryBankId(StringUtils.initObject(globalMap.get("intermediaryBankId")));
		inputVO.setInternationalBankId(StringUtils.initObject(globalMap.get("internationalBankId")));
		inputVO.setInternationalBankName(StringUtils.initObject(globalMap.get("internationalBankName")));
		inputVO.setInternationalBankCountry(StringUtils.initObject(globalMap.get("internationalBankCountry")));
		inputVO.setEmailNotif(StringUtils.initObject(globalMap.get("emailNotif")));
		inputVO.setSmsNotif(StringUtils.initObject(globalMap.get("smsNotif")));
		inputVO.setRemitterCurrency(StringUtils.initObject(globalMap.get("remitterCurrency")));
		// The posting reference stored with the instruction is passed so that the host call reuses
		// it as refNo.
		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
		inputVO.setSwiftCode(StringUtils.initObject(globalMap.get("swiftCode")));
		inputVO.setIdenticalStatus(StringUtils.initObject(globalMap.get("identicalStatus")));
		inputVO.setServicingBranchCode(StringUtils.initObject(globalMap.get("servicingBranchCode")));
		inputVO.setTrxRelationshipValue(StringUtils.initObject(globalMap.get("trxRelationshipValue")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setTrxPurposeValue(StringUtils.initObject(globalMap.get("trxPurposeValue")));
		inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap.get("beneficiaryAddress1")));
		inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap.get("beneficiaryAddress2")));
		inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap.get("beneficiaryAddress3")));
		inputVO.setBeneficiaryAccountNoValue(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryCategoryValue(StringUtils.initObject(globalMap.get("beneficiaryCategoryValue")));
		inputVO.setLhbuPurposeCodeValue(StringUtils.initObject(globalMap.get("lhbuPurposeCodeValue")));
		inputVO.setLhbuDocumentTypeValue(StringUtils.initObject(globalMap.get("lhbuDocumentTypeValue")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setChargeInfos((List)globalMap.get("chargeInfos"));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setSourceAccountNoValue(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		inputVO.setChipsUID(StringUtils.initObject(globalMap.get("chipsUID")));
		inputVO.setNationalOrgCode(StringUtils.initObject(globalMap.get("nationalOrgCode")));
		inputVO.setLhbuDocumentTypeDescription(StringUtils.initObject(globalMap.get("lhbuDocumentTypeDescription")));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
		inputVO.setDebitAccountBranchCode(StringUtils.initObject(globalMap.get("debitAccountBranchCode")));
		// The call reports N only for failures outside the host call. A host failure comes back as
		// isHostSuccess N with isSuccess from earlier steps.
		ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
		result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
		result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
		result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
		result.put("trxStatusCode", outputVO.getTrxStatusCode());
		result.put("trxStatusName", outputVO.getTrxStatusName());
		result.put("hostMessage", outputVO.getHostMessage());
		// isHostSuccess is returned so that executeBatch can decide whether to schedule the next
		// occurrence.
		result.put("isHostSuccess", outputVO.getIsHostSuccess());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	// Computes the next occurrence from instructionTime, the recurring type and the interval. The
	// reply's instructionDate is renamed nextRecurringDate so that it does not overwrite the
	// instruction's own date.
	private Map baseExecuteBatchCallGenerateNextRecurringDate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionTime")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pccinstructionmodeservice","generateNextRecurringDate", new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("nextRecurringDate", mapOutput.get("instructionDate"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }

	// Checks the candidate nextRecurringDate against the recurring start and end dates, the
	// non-working-day rule, the service and the currency. The reply's resultDate may be absent,
	// and executeBatch then skips the update.
	private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("nextRecurringDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice", "getValidRecurringDate", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	// Updates the in-house row for the next occurrence, using resultDate and newPostingRefNo from
	// globalMap, and sets the status to Y with the saved message.
	private void baseExecuteBatchUpdateInhouse(Map globalMap) throws Exception {
		appDao.baseExecuteBatchUpdateInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		return;
	}

	// Loads a stored detail by type and detailId from the detail service and returns its
	// detailJSON.
	private Map baseExecuteFromBODetailserviceGetDetailByDetailId(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("detailJSON", mapOutput.get("detailJSON"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	// Runs prepareParameters for back-office execution. It returns a shorter list of prepared keys
	// than the release version; fields not listed keep whatever executeFromBO's globalMap already
	// held.
	private Map baseExecuteFromBOCallPrepareParameters(Map globalMap) throws Exception {
		Map result = new HashMap();
		PrepareParametersInput inputVO = new PrepareParametersInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		PrepareParametersOutput outputVO = prepareParameters(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("remark", outputVO.getRemark());
			result.put("serviceCode", outputVO.getServiceCode());
			result.put("identicalStatus", outputVO.getIdenticalStatus());
			result.put("smsNotif", outputVO.getSmsNotif());
			result.put("udDocumentCategory", outputVO.getUdDocumentCategory());
			result.put("udDocumentUpload", outputVO.getUdDocumentUpload());
			result.put("menuCode", outputVO.getMenuCode());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
			result.put("trxAmount", outputVO.getTrxAmount());
			result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
			result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
			result.put("emailNotif", outputVO.getEmailNotif());
			result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
			result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
			result.put("udLimitAmount", outputVO.getUdLimitAmount());
			result.put("udLimitCurrency", outputVO.getUdLimitCurrency());
			result.put("instructionMode", outputVO.getInstructionMode());
			result.put("udTradingProduct", outputVO.getUdTradingProduct());
			result.put("udSubjectName", outputVO.getUdSubjectName());
			result.put("udDocumentNo", outputVO.getUdDocumentNo());
			result.put("udExpiryDate", outputVO.getUdExpiryDate());
			result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
			result.put("udRemarks", outputVO.getUdRemarks());
			result.put("paymentDetail", outputVO.getPaymentDetail());
			result.put("trxCurrency", outputVO.getTrxCurrency());
			result.put("treasuryReferenceNo", outputVO.getTreasuryReferenceNo());
			result.put("insRecurringStartDate", outputVO.getInsRecurringStartDate());
			result.put("corpId", outputVO.getCorpId());
			result.put("exchangeRate", outputVO.getExchangeRate());
			result.put("paymentDetailType", outputVO.getPaymentDetailType());
			result.put("lhbuDocumentTypeDescription", outputVO.getLhbuDocumentTypeDescription());
			result.put("insExpiredDate", outputVO.getInsExpiredDate());
			result.put("beneficiarySaveToFlag", outputVO.getBeneficiarySaveToFlag());
			result.put("beneficiaryAccountNoValue", outputVO.getBeneficiaryAccountNoValue());
			result.put("trxPurposeValue", outputVO.getTrxPurposeValue());
			result.put("trxRelationshipValue", outputVO.getTrxRelationshipValue());
			result.put("lhbuPurposeCodeValue", outputVO.getLhbuPurposeCodeValue());
			result.put("lhbuDocumentTypeValue", outputVO.getLhbuDocumentTypeValue());
			result.put("beneficiaryCategoryValue", outputVO.getBeneficiaryCategoryValue());
			result.put("instructionAtValue", outputVO.getInstructionAtValue());
			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
			result.put("sourceAccountNoValue", outputVO.getSourceAccountNoValue());
			result.put("instructionDate", outputVO.getInstructionDate());
			result.put("udRequired", outputVO.getUdRequired());
			result.put("channel", outputVO.getChannel());
			result.put("tenant", outputVO.getTenant());
			result.put("udIssuedDate", outputVO.getUdIssuedDate());
			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
			result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
			result.put("udFileName", outputVO.getUdFileName());
			result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
			result.put("udSubjectCountryValue", outputVO.getUdSubjectCountryValue());
			result.put("channelTenantId", outputVO.getChannelTenantId());
			result.put("currentDate", outputVO.getCurrentDate());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("menuName", outputVO.getMenuName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("transactionType", outputVO.getTransactionType());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("remitterCurrency", outputVO.getRemitterCurrency());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	// Records the underlying document for a back-office run with the same field translation as the
	// batch version. An N output throws with its message.
	private Map baseExecuteFromBOCallExecuteUnderlying(Map globalMap) throws Exception {
		Map result = new HashMap();
		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	// Reads the in-house row of the released instruction through the DAO. executeFromBO takes its
	// postingRefNo.
	private Map baseExecuteFromBOGetInhouse(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseExecuteFromBOGetInhouse(globalMap);
		return result;
	}

	// Runs executeTransaction for a back-office run with a smaller set of input fields than the
	// batch version. Fields not set here can reach executeTransaction only through the globalMap
	// passed as its input map.
	private Map baseExecuteFromBOCallExecuteTransaction(Map globalMap) throws Exception {
		Map result = new HashMap();
		ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap.get("beneficiarySaveToFlag")));
		inputVO.setSourceAccountDetail((Map) globalMap.get("sourceAccountDetail"));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
		inputVO.setCreditEquivalent((Map) globalMap.get("creditEquivalent"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		inputVO.setNationalOrgDirCode(StringUtils.initObject(globalMap.get("nationalOrgDirCode")));
		inputVO.setIntermediaryBankId(StringUtils.initObject(globalMap.get("intermediaryBankId")));
		inputVO.setInternationalBankId(StringUtils.initObject(globalMap.get("internationalBankId")));
		inputVO.setInternationalBankName(StringUtils.initObject(globalMap.get("internationalBankName")));
		inputVO.setInternationalBankCountry(StringUtils.initObject(globalMap.get("internationalBankCountry")));
		inputVO.setEmailNotif(StringUtils.initObject(globalMap.get("emailNotif")));
		inputVO.setSmsNotif(StringUtils.initObject(globalMap.get("smsNotif")));
		inputVO.setRemitterCurrency(StringUtils.initObject(globalMap.get("remitterCurrency")));
		// Only the equivalents and rates are returned. The host status fields of the output are
		// not merged into executeFromBO's globalMap.
		ExecuteTransactionOutput outputVO = executeTransaction(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
			result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
			result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
			result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	// Asks the underlying service for a document by documentNo, channel and tenant. The reply's
	// documentNo is returned as oldDocumentNo, together with its country, name, limit and remarks.
	private Map baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccunderlyingservice", "getUnderlyingInquiryDetails", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("oldDocumentNo", mapOutput.get("documentNo"));
			result.put("country", mapOutput.get("country"));
			result.put("name", mapOutput.get("name"));
			if (mapOutput.get("limit") != null){
				// The limit goes through String.valueOf before BigDecimal, so a double 0.1 becomes
				// exactly 0.1 rather than the long binary expansion new BigDecimal(0.1) would
				// give.
				result.put("limit", new BigDecimal(String.valueOf(mapOutput.get("limit"))));
			}
			else{
				// An absent limit is stored as an explicit null entry.
				result.put("limit", null);
			}
			result.put("remarks", mapOutput.get("remarks"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	// Saves a new underlying document. It reads documentNo, country, filecontent, name, limit,
	// remarks and accountNo, the property names of ExecuteUnderlyingInput that copyVOToMap placed
	// in globalMap.
	private Map baseExecuteUnderlyingCallSaveUnderlyingDocument(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		mapInput.put("country", StringUtils.initObject(globalMap.get("country")));
		mapInput.put("filecontent", StringUtils.initObject(globalMap.get("filecontent")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("limit", BigDecimalUtils.initObject(globalMap.get("limit")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("remarks", StringUtils.initObject(globalMap.get("remarks")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccunderlyingservice", "saveUnderlyingDocument", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	// Updates the stored international row through the DAO and sets the status to Y with the saved
	// message, inside the new transaction of updateIsProcess.
	private void baseUpdateIsProcessUpdateInternational(Map globalMap) throws Exception {
		appDao.baseUpdateIsProcessUpdateInternational(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		return;
	}

	// Checks the debit account before execution, sending tenantCode, menuCode, accountGroupId as
	// accountGroup and sourceAccountNo as accountNo. The other execute-stage checks run only if it
	// leaves isSuccess Y.
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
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
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	// Loads configuration properties for the execute-stage checks with a GET on
	// getConfigProperties followed by the structure. It returns configStructure and attributeMap,
	// the latter feeding the corporate limit check.
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"",1,-1);
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}


}
