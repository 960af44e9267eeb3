/*
 * Exposes account-maintenance operations as calls that take a map and return a map, each one
 * wrapping a typed method of an injected application service. Every public method copies the
 * caller's field map into its own input VO by JavaBeans reflection. It then resolves the requested
 * structure against an allow-list that holds only BASE, checks mandatory fields and the start-time
 * and timeout pair carried in a second control map, and, only for BASE, passes the VO and control
 * map to the service method of the same name. The service's output VO is copied back into a fresh
 * map, again by reflection. Any exception is caught and returned as a map with isSuccess N and a
 * message, prefixed with the property name and value class when the failure happened inside a
 * reflective copy.
 */
package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name boaccountmaintenanceservice. Instances keep no per-request state:
 * each call builds its own handling, input and output objects, and the only fields are the logger,
 * the injected service and constants.
 */
@Service("boaccountmaintenanceservice")
public class Boaccountmaintenanceservice {
	/**
	 * Used only inside the catch blocks. The exception is passed as the last argument, so SLF4J
	 * records its stack trace under the fixed ERROR text.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Boaccountmaintenanceservice.class);

	/**
	 * Field-injected target of every BASE dispatch. Each public method calls the method of the
	 * same name here with its typed input VO and the control map it has just validated and
	 * rewritten.
	 */
	@Autowired
	private BoaccountmaintenanceserviceService appService;
	/**
	 * Control-map key whose value must be a comma-separated String. Each method casts and splits
	 * it without a null check, so a missing entry makes the split throw and the call return an
	 * error map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Control-map key for the request start time. Its presence alone decides whether the timeout
	 * check runs or START_TIMEOUT_VALIDATION is thrown, and its value is replaced in the map by
	 * the Long from DateUtils.convertToLong.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Control-map key for the timeout, converted to Long together with the start time. Only the
	 * start-time entry is tested for null before both conversions run.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Control-map key holding the requested structure on entry and the resolved structure after
	 * validation.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when the control map has no start time. It reaches the
	 * caller unprefixed, because no copy flag is N at that point.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	/**
	 * Fixed log text; the exception logged with it carries the detail.
	 */
	private static final String ERROR = "Error";
	/**
	 * Key set to N on every error map. The success path never writes it here, so it appears on
	 * success only if the output VO has a readable property with that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys the reflective copies write into the per-call handling map so the catch block can name
	 * the property being copied. VAR_CLASS is written only by copyMapToVO, never by copyVOToMap.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Converts the field map into AppendWildcardToSearchCriteriaInput, validates it together with
	 * the control map, and returns the service's output as a map. Every public method below
	 * repeats this exact sequence and differs only in its VO types and the service method it
	 * calls.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		// Records which copy is in progress, mtv for map to VO and vtm for VO to map, plus the
		// last property touched. The catch block reads it to build a more specific message.
		Map handlingMap = new HashMap<>();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			// Set to N before the copy and to Y only after it returns, so an N seen in the catch
			// means the exception came from copyMapToVO.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// The structure the caller asked for. If the entry is absent, the cast yields null and
			// null is what validateStructure receives.
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure this class can dispatch, so it is the sole allowed entry.
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Splits on commas: A,B,C becomes [A, B, C], and the trailing empty piece of A,B, is
			// dropped by String.split. map(String::valueOf) leaves each String as it is.
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The resolved structure, not the requested one, drives the rest of the method and is
			// written back into the control map.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the copy so it sees the populated VO, and with the resolved structure so
			// the checks chosen are those for that structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Mutates the caller's control map, so both the service and the caller see the
			// resolved structure from here on.
			inputMap.put(STRUCTURE, newStructure);
			// The start time is mandatory. When it is absent, the else branch throws before any
			// service call and the result is {isSuccess=N, message=Start time and timeout are
			// mandatory}.
			if(inputMap.get(START_TIME) != null)
			{
			// Both values are stored back as Long because validateTimeout receives only the
			// control map and reads them from there.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result throws Timeout violation here, so the service is never called for
			// that request.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Stays empty when the resolved structure is not BASE. The empty map is then returned
			// as is, without an isSuccess entry, even though the control map has already been
			// rewritten.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,
						inputMap);
				// A fresh handling map drops the mtv=Y and VAR_CLASS entries left by the input
				// copy. An output-copy failure is therefore reported as the property name followed
				// by null as its class.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			// getMessage may return null; the message entry then holds null, which HashMap
			// accepts.
			output.put(MESSAGE, e.getMessage());
			// Only a failure inside a copy leaves a flag at N. After the input copy mtv is Y and
			// vtm is absent, so validation and service errors keep the plain message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// Example: a BigInteger too large for an int arriving for a property named count
				// gives count - java.math.BigInteger -- followed by the ArithmeticException
				// message.
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Maps the fields into GetAccountMaintenanceListInput and, for BASE, returns the properties of
	 * GetAccountMaintenanceListOutput as map entries. The control map must carry ancestorList and
	 * a start time, or an error map comes back instead.
	 */
	public Map getAccountMaintenanceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceListInput inputVO = new GetAccountMaintenanceListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			// With no ancestorList entry, the cast yields null and split throws. The catch then
			// returns isSuccess N with no property prefix, since mtv is already Y by this point.
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// The time check runs after structure and null validation, so a request that is both
			// incomplete and expired reports whichever of those checks fails first.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceListOutput outputVO = appService.getAccountMaintenanceList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logging happens before the error map is built, so every failure is recorded even
			// though the caller only ever sees a returned map.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as the methods above, using GetAccountMaintenanceDetailListInput and
	 * GetAccountMaintenanceDetailListOutput. The caller's field map is only read, while the
	 * control map leaves this call with its structure and time entries rewritten.
	 */
	public Map getAccountMaintenanceDetailList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceDetailListInput inputVO = new GetAccountMaintenanceDetailListInput();
			handlingMap.put("mtv", "N");
			// Input keys must match JavaBeans property names exactly: setter setAccountNo is fed
			// from key accountNo. Keys that have no matching setter are ignored.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Receives the control map after it has been rewritten, so the service sees the
				// resolved structure and Long time values rather than the raw ones.
				GetAccountMaintenanceDetailListOutput outputVO = appService.getAccountMaintenanceDetailList(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds SynchronizeAccountInput from the field map and dispatches it to the service's
	 * synchronizeAccount. The result is either the output VO's properties or an error map, never
	 * null.
	 */
	public Map synchronizeAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SynchronizeAccountInput inputVO = new SynchronizeAccountInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs before the start-time check, so if it rejects the VO, that rejection is
			// reported instead of a missing start time.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Sits inside the try, so an exception thrown partway through the service call
				// becomes an error map here. Nothing the service already did before throwing is
				// undone by this method.
				SynchronizeAccountOutput outputVO = appService.synchronizeAccount(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds DeleteAccountByAccountNoInput and calls the service's delete only after the
	 * structure, null and timeout checks have all passed; any failed check returns before the
	 * service runs.
	 */
	public Map deleteAccountByAccountNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DeleteAccountByAccountNoInput inputVO = new DeleteAccountByAccountNoInput();
			handlingMap.put("mtv", "N");
			// For a setter that takes a primitive, a missing key passes null to Method.invoke,
			// which throws IllegalArgumentException. mtv is still N then, so the message names
			// that property with nothing after the first dash.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DeleteAccountByAccountNoOutput outputVO = appService.deleteAccountByAccountNo(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// If the service returns null, vo.getClass() throws inside the copy with vtm
				// already N and no property recorded, giving a message that starts null - null --.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Fills GetAccountMaintenanceDetailSingleInput and returns the single-detail output VO as a
	 * flat map of its properties. Nested objects or lists in the output go into the map as the
	 * objects themselves, not expanded.
	 */
	public Map getAccountMaintenanceDetailSingle(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceDetailSingleInput inputVO = new GetAccountMaintenanceDetailSingleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the timeout branch, so even a request rejected for time leaves
			// the resolved structure in the caller's control map.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceDetailSingleOutput outputVO = appService.getAccountMaintenanceDetailSingle(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Every readable property of the output VO becomes an entry, including class from
				// Object.getClass, so the map also holds the VO's Class object under key class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Sends an update built in UpdateCorporateAccountInput to the service. The reflective copy
	 * calls every setter, so for object-typed properties an absent key sets null rather than
	 * leaving any default from the VO's initialisers.
	 */
	public Map updateCorporateAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			UpdateCorporateAccountInput inputVO = new UpdateCorporateAccountInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// A missing structure is passed to validateStructure as null; only a resolved value
			// equal to BASE leads on to the update call.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			// The comparison starts from the constant, so a null resolved structure simply fails
			// the test and produces an empty map instead of throwing.
			if ("BASE".equals(newStructure)) {
				UpdateCorporateAccountOutput outputVO = appService.updateCorporateAccount(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies the fields into GetAccountbyAccountNoInput and, once the checks pass, returns the
	 * account data from GetAccountbyAccountNoOutput as map entries keyed by property name.
	 */
	public Map getAccountbyAccountNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountbyAccountNoInput inputVO = new GetAccountbyAccountNoInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start-time entry is tested here. The timeout entry is handed to
			// convertToLong whatever it holds, and anything that conversion throws is caught
			// below.
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The service gets the typed VO, not the caller's map, so it only sees values that
				// have a setter on GetAccountbyAccountNoInput.
				GetAccountbyAccountNoOutput outputVO = appService.getAccountbyAccountNo(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the corporate account listing through GetCorporateAccountListingInput and
	 * GetCorporateAccountListingOutput. A returned map with no isSuccess entry means the call
	 * completed or the structure did not resolve to BASE.
	 */
	public Map getCorporateAccountListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCorporateAccountListingInput inputVO = new GetCorporateAccountListingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetCorporateAccountListingOutput outputVO = appService.getCorporateAccountListing(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Output keys follow Introspector naming: a getter getTotalCount yields
				// totalCount, and a boolean isActive getter yields active.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Passes ConvertDataFromHostToMapTableInput to the matching service method and flattens its
	 * ConvertDataFromHostToMapTableOutput into the returned map. No conversion happens here beyond
	 * the reflective copies.
	 */
	public Map convertDataFromHostToMapTable(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConvertDataFromHostToMapTableInput inputVO = new ConvertDataFromHostToMapTableInput();
			handlingMap.put("mtv", "N");
			// When getBeanInfo itself fails before any property is visited, mtv is N but no name
			// is recorded yet, so the message reads null - null -- followed by the cause.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Only reached for BASE. The mtv flag is Y by now and vtm is not yet set, so a
				// service failure reaches the caller with its plain message.
				ConvertDataFromHostToMapTableOutput outputVO = appService.convertDataFromHostToMapTable(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Feeds DoCreateAccountTypeCompleteMapInput to the service's doCreateAccountTypeCompleteMap
	 * and returns the resulting VO's properties as map entries.
	 */
	public Map doCreateAccountTypeCompleteMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DoCreateAccountTypeCompleteMapInput inputVO = new DoCreateAccountTypeCompleteMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Receives the VO, not the raw map, so the null checks apply to values after copying,
			// including BigInteger values already narrowed to Long or Integer.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DoCreateAccountTypeCompleteMapOutput outputVO = appService.doCreateAccountTypeCompleteMap(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow for product types: DoCreateProductTypeCompleteMapInput goes to the service and
	 * DoCreateProductTypeCompleteMapOutput comes back flattened into a new map.
	 */
	public Map doCreateProductTypeCompleteMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DoCreateProductTypeCompleteMapInput inputVO = new DoCreateProductTypeCompleteMapInput();
			handlingMap.put("mtv", "N");
			// If a setter fails partway through, the partially filled VO is discarded with the
			// rest of the try block; the service never sees it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DoCreateProductTypeCompleteMapOutput outputVO = appService.doCreateProductTypeCompleteMap(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Overwrites nothing in the caller's maps: output is a new HashMap built for this
				// call.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow for tenants, using DoCreateTenantCompleteMapInput and
	 * DoCreateTenantCompleteMapOutput with the service's doCreateTenantCompleteMap.
	 */
	public Map doCreateTenantCompleteMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DoCreateTenantCompleteMapInput inputVO = new DoCreateTenantCompleteMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The ValidationUtils instance is fetched through getInstance on every use; this class
			// holds no reference to it.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DoCreateTenantCompleteMapOutput outputVO = appService.doCreateTenantCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				// Set after a successful copy, though nothing reads it before the method returns;
				// it only completes the flag pattern.
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the add workflow by passing AccountMaintenanceAddExecuteWFInput to the service. The
	 * workflow starts only when the structure is BASE, the VO passes its null checks and the
	 * timeout check succeeds.
	 */
	public Map accountMaintenanceAddExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AccountMaintenanceAddExecuteWFInput inputVO = new AccountMaintenanceAddExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The same control map object is then passed to the service, so any entries the
			// service adds or changes are also visible to the caller afterwards.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				// Produces {isSuccess=N, message=Timeout violation}; neither copy flag is N here,
				// so there is no property prefix.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AccountMaintenanceAddExecuteWFOutput outputVO = appService.accountMaintenanceAddExecuteWF(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Fetches the drop-list accounts for a corporate through
	 * GetAccountListByCorpIdForDroplistInput. The output list, if the VO exposes one, is placed in
	 * the map as the list object itself.
	 */
	public Map getAccountListByCorpIdForDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountListByCorpIdForDroplistInput inputVO = new GetAccountListByCorpIdForDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// After this line handlingMap still holds the name and class of the last property
			// copied, but with mtv at Y the catch ignores them.
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Any service failure is caught below; the catch does not distinguish service
				// errors from validation errors, both giving the plain exception message.
				GetAccountListByCorpIdForDroplistOutput outputVO = appService.getAccountListByCorpIdForDroplist(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Looks up accounts for a list of account numbers via GetAccountListByAccountNoListInput and
	 * returns GetAccountListByAccountNoListOutput as map entries.
	 */
	public Map getAccountListByAccountNoList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountListByAccountNoListInput inputVO = new GetAccountListByAccountNoListInput();
			handlingMap.put("mtv", "N");
			// A list value in the field map is passed to its setter as is. A value of another
			// type, such as a comma-joined String for a List property, makes Method.invoke throw
			// an argument type mismatch reported with that property's name and class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Null property values from the output VO are kept as null entries; HashMap accepts
			// them, so a key can be present with no value.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountListByAccountNoListOutput outputVO = appService.getAccountListByAccountNoList(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Saves a corporate account through SaveCorporateAccountInput. The save reaches the service
	 * only after every check has passed, and any failure becomes an error map rather than an
	 * exception.
	 */
	public Map saveCorporateAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SaveCorporateAccountInput inputVO = new SaveCorporateAccountInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written before the time check, so a control map sent back after a failed save
			// already carries the resolved structure.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				SaveCorporateAccountOutput outputVO = appService.saveCorporateAccount(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Every failure, including rejected input, is logged at error level with its stack
			// trace.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Saves a single account through SaveAccountInput and returns the properties of
	 * SaveAccountOutput; the same control-map rules apply as for the corporate save above.
	 */
	public Map saveAccount(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SaveAccountInput inputVO = new SaveAccountInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The check is for null only. A present but unparseable start time goes to
			// DateUtils.convertToLong, and anything it throws becomes an error map.
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Called with the Long-converted times still in the control map, so the service
				// can read them without converting again.
				SaveAccountOutput outputVO = appService.saveAccount(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads pending-task detail for an add request via GetAccountMaintenanceAddDetailPTInput and
	 * returns GetAccountMaintenanceAddDetailPTOutput as map entries.
	 */
	public Map getAccountMaintenanceAddDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceAddDetailPTInput inputVO = new GetAccountMaintenanceAddDetailPTInput();
			handlingMap.put("mtv", "N");
			// BigInteger values, such as numbers from a decoder that produces them, are narrowed
			// here before the setter is called; VAR_CLASS still records java.math.BigInteger as
			// the incoming type.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			// Created before the structure test so the method always has a map to return, empty
			// when the resolved structure is not BASE.
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceAddDetailPTOutput outputVO = appService.getAccountMaintenanceAddDetailPT(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the edit workflow with AccountMaintenanceEditExecuteWFInput, following the same order
	 * as the add workflow: copy, structure, null check, timeout, then dispatch.
	 */
	public Map accountMaintenanceEditExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AccountMaintenanceEditExecuteWFInput inputVO = new AccountMaintenanceEditExecuteWFInput();
			handlingMap.put("mtv", "N");
			// Setters run in the order Introspector reports the properties; each one overwrites
			// VAR_NAME, so after a failure only the failing property's name remains.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AccountMaintenanceEditExecuteWFOutput outputVO = appService.accountMaintenanceEditExecuteWF(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// The error map returned here has exactly two entries, isSuccess and message; no
			// partial output from the service is included.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads pending-task detail for an edit via GetAccountMaintenanceEditDetailPTInput, returning
	 * the output VO flattened into a map.
	 */
	public Map getAccountMaintenanceEditDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceEditDetailPTInput inputVO = new GetAccountMaintenanceEditDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Replaces the structure value the caller sent; a caller that reuses the control map
			// for another call passes the resolved value the next time.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceEditDetailPTOutput outputVO = appService.getAccountMaintenanceEditDetailPT(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// A getter that throws arrives wrapped in InvocationTargetException. VAR_NAME then
				// holds that property's name, because it is recorded before the getter is invoked.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the multi-delete workflow with AccountMaintenanceDeleteMultiExecuteWFInput. Like the
	 * other workflow calls, it is reached only after structure, null and timeout checks succeed.
	 */
	public Map accountMaintenanceDeleteMultiExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AccountMaintenanceDeleteMultiExecuteWFInput inputVO = new AccountMaintenanceDeleteMultiExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// The allowed list is rebuilt on each call and holds only BASE, so adding another
			// structure would mean changing this list and the BASE test further down.
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Whether the deletions are applied together or one by one is decided inside the
				// service; this method only returns its output or the error caught below.
				AccountMaintenanceDeleteMultiExecuteWFOutput outputVO = appService
						.accountMaintenanceDeleteMultiExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Runs the single-delete workflow with AccountMaintenanceDeleteSingleExecuteWFInput and
	 * returns the properties of its output VO.
	 */
	public Map accountMaintenanceDeleteSingleExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			AccountMaintenanceDeleteSingleExecuteWFInput inputVO = new AccountMaintenanceDeleteSingleExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only presence is tested; a start time of any type, including a value convertToLong
			// cannot handle, enters this branch.
			if(inputMap.get(START_TIME) != null) 
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				AccountMaintenanceDeleteSingleExecuteWFOutput outputVO = appService
						.accountMaintenanceDeleteSingleExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Failures here never propagate as exceptions, so a caller that ignores isSuccess will
			// treat the error map as a normal result.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads pending-task detail for a single delete via
	 * GetAccountMaintenanceDeleteSingleDetailPTInput and returns
	 * GetAccountMaintenanceDeleteSingleDetailPTOutput as map entries.
	 */
	public Map getAccountMaintenanceDeleteSingleDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceDeleteSingleDetailPTInput inputVO = new GetAccountMaintenanceDeleteSingleDetailPTInput();
			handlingMap.put("mtv", "N");
			// A null value in the field map for an object-typed property sets that property to
			// null, and VAR_CLASS records nothing for it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The control map passed here is the caller's own object, not a copy.
				GetAccountMaintenanceDeleteSingleDetailPTOutput outputVO = appService
						.getAccountMaintenanceDeleteSingleDetailPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow for currencies, using DoCreateCurrencyCompleteMapInput and
	 * DoCreateCurrencyCompleteMapOutput.
	 */
	public Map doCreateCurrencyCompleteMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DoCreateCurrencyCompleteMapInput inputVO = new DoCreateCurrencyCompleteMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Any value validateStructure returns is stored, including null; the BASE test further
			// down then decides whether anything is dispatched.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DoCreateCurrencyCompleteMapOutput outputVO = appService.doCreateCurrencyCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				// Marks the output copy as complete; a later exception could not occur in this
				// try, because the method returns next.
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Looks up corporate accounts for a list of account numbers via
	 * GetCorporateAccountListByAccountNoListInput and returns the output VO's properties.
	 */
	public Map getCorporateAccountListByAccountNoList(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCorporateAccountListByAccountNoListInput inputVO = new GetCorporateAccountListByAccountNoListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Fields the VO declares but the caller did not send are already null by now, because
			// the copy invoked their setters with null.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The output VO is read immediately after this call, so any exception from the
				// service skips the output copy entirely.
				GetCorporateAccountListByAccountNoListOutput outputVO = appService
						.getCorporateAccountListByAccountNoList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds a result report from CreateResultReportInput through the service and returns the
	 * report properties as map entries.
	 */
	public Map createResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateResultReportInput inputVO = new CreateResultReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The rewrite happens whether or not the resolved structure turns out to be BASE.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Reached only when the time check passed a moment earlier; the service's own
				// running time is not checked again here.
				CreateResultReportOutput outputVO = appService.createResultReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Returns the detail of a result report, going from DetailResultReportInput to
	 * DetailResultReportOutput.
	 */
	public Map detailResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			DetailResultReportInput inputVO = new DetailResultReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null checks are driven by the resolved structure, so the same VO can be checked
			// differently if validateStructure resolves to a different structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				DetailResultReportOutput outputVO = appService.detailResultReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			// The failure status is the String N, not a Boolean, matching the other Y and N flags
			// used in this class.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds a detail pending-task report from CreateDetailPendingTaskReportInput and returns
	 * CreateDetailPendingTaskReportOutput as map entries.
	 */
	public Map createDetailPendingTaskReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateDetailPendingTaskReportInput inputVO = new CreateDetailPendingTaskReportInput();
			handlingMap.put("mtv", "N");
			// An IntrospectionException from getBeanInfo, an IllegalAccessException from a
			// non-public setter, or an InvocationTargetException from a setter all leave mtv at N
			// and get the property prefix.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CreateDetailPendingTaskReportOutput outputVO = appService.createDetailPendingTaskReport(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Keys collide only if two properties share a name, which JavaBeans rules out, so
				// each property fills its own entry.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds the delete pending-task report from CreateDeletePTReportInput and returns the output
	 * VO's properties.
	 */
	public Map createDeletePTReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateDeletePTReportInput inputVO = new CreateDeletePTReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Placed before the time conversion, so the control map holds the resolved structure
			// even when the conversion throws.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Only this single service call is made per request; no other service method is
				// consulted for this report.
				CreateDeletePTReportOutput outputVO = appService.createDeletePTReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds the edit pending-task report from CreateEditPTreportInput and returns
	 * CreateEditPTreportOutput as map entries.
	 */
	public Map createEditPTreport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateEditPTreportInput inputVO = new CreateEditPTreportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// Converted in the same step as the start time; its value is not compared with the
			// start time in this class, only inside validateTimeout.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				CreateEditPTreportOutput outputVO = appService.createEditPTreport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logged with the exception object, so the full stack trace is kept even when
			// getMessage is null.
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads pending-task detail for an account synchronization through
	 * GetAccountMaintenanceSynchronizeAccountDetailPTInput and returns the matching output VO
	 * flattened into a map.
	 */
	public Map getAccountMaintenanceSynchronizeAccountDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceSynchronizeAccountDetailPTInput inputVO = new GetAccountMaintenanceSynchronizeAccountDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Each piece of the ancestor string is kept exactly as written, including case, so
			// BASE and base are different entries when validateStructure compares them.
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceSynchronizeAccountDetailPTOutput outputVO = appService
						.getAccountMaintenanceSynchronizeAccountDetailPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// The map keys come from the runtime class of the returned VO, so a subclass
				// returned by the service would add its extra properties as entries.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Asks the service for the total record count of a synchronization run, via
	 * SynchronizeAccountGetAccountTotalRecordInput, and returns the output VO's properties.
	 */
	public Map synchronizeAccountGetAccountTotalRecord(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SynchronizeAccountGetAccountTotalRecordInput inputVO = new SynchronizeAccountGetAccountTotalRecordInput();
			handlingMap.put("mtv", "N");
			// Numeric inputs arriving as BigInteger are narrowed exactly: 42 becomes 42L for a
			// long setter, and a value above 2147483647 aimed at an int setter throws instead.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				SynchronizeAccountGetAccountTotalRecordOutput outputVO = appService
						.synchronizeAccountGetAccountTotalRecord(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Numeric output properties, such as a total, are placed in the map with whatever
				// boxed type the getter returns; no conversion happens on the way out.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Fetches the accounts of a corporate for synchronization through
	 * SynchronizeAccountGetAccountByCorpIDInput and returns the output VO as map entries.
	 */
	public Map synchronizeAccountGetAccountByCorpID(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			SynchronizeAccountGetAccountByCorpIDInput inputVO = new SynchronizeAccountGetAccountByCorpIDInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The service call below reads the structure from the control map as written here, not
			// from the caller's original value.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				SynchronizeAccountGetAccountByCorpIDOutput outputVO = appService
						.synchronizeAccountGetAccountByCorpID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// A copy failure inside this method yields, for example, accountList - null --
			// followed by the message when the output getter throws, since the output copy records
			// no class.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Fetches one corporate's details by its ID through GetCorporateDetailByCorpIDInput and
	 * returns GetCorporateDetailByCorpIDOutput as map entries.
	 */
	public Map getCorporateDetailByCorpID(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetCorporateDetailByCorpIDInput inputVO = new GetCorporateDetailByCorpIDInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure stays in the control map after the call returns, whatever the
			// outcome.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The output VO is not kept after this method; only the map built from its getters
				// leaves the call.
				GetCorporateDetailByCorpIDOutput outputVO = appService.getCorporateDetailByCorpID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Lists the channels available to a corporate via GetAvailableChannelForCorporateInput and
	 * returns the output VO's properties as map entries.
	 */
	public Map getAvailableChannelForCorporate(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAvailableChannelForCorporateInput inputVO = new GetAvailableChannelForCorporateInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Validation results other than the resolved structure are not stored; a rejection
			// surfaces only as an exception caught below.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAvailableChannelForCorporateOutput outputVO = appService.getAvailableChannelForCorporate(inputVO,
						inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			// A new map is built for the error rather than reusing output from the try block, so
			// no partial results leak into it.
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds an activity-log report through ConstructActvLogReportInput and returns
	 * ConstructActvLogReportOutput flattened into a map.
	 */
	public Map constructActvLogReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ConstructActvLogReportInput inputVO = new ConstructActvLogReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so that the service, which receives the same control map, reads the
			// resolved structure too.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// The service receives the typed VO and the control map; the original field map is
				// never passed on.
				ConstructActvLogReportOutput outputVO = appService.constructActvLogReport(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Builds the channel and tenant list for a corporate ahead of a pending-task submission, via
	 * CreateChannelTenantListByCorpIDForSubmitPTInput, and returns the output VO's properties.
	 */
	public Map createChannelTenantListByCorpIDForSubmitPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			CreateChannelTenantListByCorpIDForSubmitPTInput inputVO = new CreateChannelTenantListByCorpIDForSubmitPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From here on the requested structure is lost from the control map, since only the
			// resolved value is kept.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				// Called only when every earlier step succeeded; the list comes straight from the
				// service without further filtering here.
				CreateChannelTenantListByCorpIDForSubmitPTOutput outputVO = appService
						.createChannelTenantListByCorpIDForSubmitPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Validates a list of account numbers through ValidateListAccountNoInput; the verdict is
	 * whatever ValidateListAccountNoOutput exposes, copied property by property into the map.
	 */
	public Map validateListAccountNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			ValidateListAccountNoInput inputVO = new ValidateListAccountNoInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The rewrite makes the control map reflect the resolved structure even though this
			// call only validates.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				ValidateListAccountNoOutput outputVO = appService.validateListAccountNo(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// A failure in this validation call is reported through the same isSuccess and message
			// pair as any other failure, so callers cannot tell the two apart by shape.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Prepares the data for a synchronization activity log through
	 * PrepareDataForSynchronizeAccountActivityLogInput and returns the prepared output as map
	 * entries.
	 */
	public Map prepareDataForSynchronizeAccountActivityLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			PrepareDataForSynchronizeAccountActivityLogInput inputVO = new PrepareDataForSynchronizeAccountActivityLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Subsequent calls in a chain that share this control map start from the resolved
			// structure written here.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				PrepareDataForSynchronizeAccountActivityLogOutput outputVO = appService
						.prepareDataForSynchronizeAccountActivityLog(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only when the failure occurred during a reflective copy;
			// service-side errors in this preparation keep their own wording.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Loads the detail activity log of a synchronization through
	 * GetAccountMaintenanceSynchronizeDetailActvLogInput and returns the output VO flattened into
	 * a map.
	 */
	public Map getAccountMaintenanceSynchronizeDetailActvLog(Map input, Map inputMap) {
		Map handlingMap = new HashMap<>();
		try {
			GetAccountMaintenanceSynchronizeDetailActvLogInput inputVO = new GetAccountMaintenanceSynchronizeDetailActvLogInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(new String[] { "BASE" });
			List<String> ancestorList = Stream
					.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Final structure write-back in this class; like all the others, it happens before the
			// timeout check.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) != null)
			{
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			}
			else
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Map output = new HashMap<>();
			if ("BASE".equals(newStructure)) {
				GetAccountMaintenanceSynchronizeDetailActvLogOutput outputVO = appService
						.getAccountMaintenanceSynchronizeDetailActvLog(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm", "N");
				// Runs in a fresh handling map, so a failure here cannot be confused with the
				// earlier input copy.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap<>();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE,
						handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
		}
	}

	// Copy get property from Bean by reflection
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Reads every property that has a getter on the VO's runtime class, including class
		// inherited from Object, and puts each value into the map under its property name.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Properties are visited in the order Introspector reports them; since keys are distinct,
		// the order affects only which name is left in VAR_NAME after a failure.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no getter and are skipped.
			if (reader != null) {
				// Recorded before the getter runs, so a getter that throws leaves its own name for
				// the catch block. VAR_CLASS is not set by this method.
				handlingMap.put(VAR_NAME, pd.getName());
				// A null return is stored as a null entry, and an existing key in the target map
				// is overwritten.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	// Copy set property to Bean by reflection
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Calls every setter on the VO's runtime class, feeding each from the map entry with the
		// property's name. Map entries without a setter are ignored, and setters without an entry
		// receive null.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			// Read-only properties, such as class, have no setter and are never looked up in the
			// map.
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Records the raw incoming type, for example java.lang.String, or nothing when the
				// value is null, so a failing setter can be reported with the type that caused it.
				handlingMap.put(VAR_CLASS,
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof java.math.BigInteger) {
					// Bean setters take exactly one argument, so the first parameter type is the
					// target type.
					Class<?> paramType = writer.getParameterTypes()[0];
					// BigInteger 42 is passed to a long or Long setter as 42L, boxed to Long for
					// the reflective call.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// Every other parameter type receives an Integer, so 3000000000 fails here
						// because it exceeds 2147483647, while 100 arrives as 100.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Other values, nulls included, are passed as they are. Method.invoke unboxes
					// wrappers for primitive setters and throws IllegalArgumentException for a
					// mismatched type or for null aimed at a primitive.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
