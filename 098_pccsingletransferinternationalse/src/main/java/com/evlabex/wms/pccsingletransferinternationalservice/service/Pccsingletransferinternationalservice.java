/*
 * Adapts untyped map requests to typed calls on PccsingletransferinternationalserviceService and
 * turns the typed results back into maps. Every public method runs the same steps in the same
 * order. It copies the request map into its input VO by bean reflection, resolves the structure
 * from inputMap against the allowed and ancestor lists, and checks the VO for nulls. It then
 * requires a start time, checks the timeout, and calls the matching appService method only when
 * the resolved structure is BASE. inputMap is handed on to the service and is changed along the
 * way, receiving the resolved structure and Long time values. Any exception is logged and returned
 * as a map with isSuccess N and a message, which a per-call handlingMap can prefix with the
 * property name and value class being copied.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.DetailPendingTaskInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetInternationalBankListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetOrgDirListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTransactionByRefNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ReleaseInternationalOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.SaveDraftOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ValidateSubmitOutput;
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
 * Registered under the bean name pccsingletransferinternationalservice. It keeps no per-request
 * state in fields: each call builds its own VO, handlingMap and output map.
 */
@Service("pccsingletransferinternationalservice")
public class Pccsingletransferinternationalservice {

	/**
	 * Used only in the catch blocks, which log the full exception under the fixed text Error
	 * before building the failure map.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pccsingletransferinternationalservice.class);

	/**
	 * Field-injected by Spring. Each public method below delegates its real work to the same-named
	 * method here, passing the populated input VO and the already changed inputMap.
	 */
	@Autowired
	private PccsingletransferinternationalserviceService appService;
	
	/**
	 * Key in inputMap whose value must be a comma-separated String. It is split into the ancestor
	 * list for structure validation, so a missing entry throws a NullPointerException that the
	 * catch turns into an isSuccess N map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key for the request start time. Only this key is checked for null before conversion, and its
	 * value is then replaced in inputMap by the Long that DateUtils.convertToLong returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout. It is converted and written back like the start time, but it is not
	 * checked for null here, so how a missing timeout behaves depends on DateUtils and
	 * ValidationUtils.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key read for the requested structure and then overwritten with the resolved one, so
	 * appService always sees the resolved value, not the requested value.
	 */
	private static final String STRUCTURE = "structure"; 
	/**
	 * Becomes the message of the failure map when inputMap has no start time entry.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Becomes the message of the failure map when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Set to N only on the failure path. A successful result carries this key only if the output
	 * VO has a readable property with that name.
	 */
	private static final String IS_SUCCESS = "isSuccess"; 
	/**
	 * Holds e.getMessage() on failure, optionally prefixed with the varName and varClass entries
	 * from handlingMap.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Key under which both copy helpers record the property currently being copied, so that after
	 * a failure it names the last property touched.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * Key written only by copyMapToVO. It holds the runtime class name of the incoming value, or
	 * an empty string when the request map has no value for that property.
	 */
	private static final String VAR_CLASS = "varClass";

	/**
	 * Binds the request to DetailPendingTaskInternationalInput and returns the properties of the
	 * DetailPendingTaskInternationalOutput from appService, or a failure map. The other public
	 * methods repeat these steps with their own VO pair.
	 */
	public Map detailPendingTaskInternational(Map input, Map inputMap) {
		// Created before the try so the catch can read which copy phase was running and which
		// property it had reached.
		Map handlingMap = new HashMap();
		try {
			// A new VO for every call, so concurrent requests never share input state.
			DetailPendingTaskInternationalInput inputVO = new DetailPendingTaskInternationalInput();
			// The mtv flag stays N for the whole request-to-VO copy. If any setter or conversion
			// throws, the catch sees N and prefixes the message with the property name and value
			// class.
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			// Reached only when every property copied. From here on, failures in validation,
			// timing or the service are reported with the bare exception message.
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure offered to validateStructure, so it is also the only
			// outcome that leads to a service call.
			List allowedStructure = Arrays.asList("BASE");
			// Splits on commas without trimming. For example, "BASE,CORE" gives [BASE, CORE] and
			// "" gives a one-element list holding an empty string. String::valueOf leaves each
			// element unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The resolution rules live in ValidationUtils. Only the returned value matters below:
			// it is passed to the null check, stored back into inputMap and compared with BASE.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			// Must follow both the copy and the resolution, because it inspects the populated VO
			// against the resolved structure. A failure here is reported without a property
			// prefix.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written before the time checks, so inputMap already holds the resolved structure
			// even if the timeout check then throws.
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is mandatory at this point. A missing key fails the request with
			// the start-time message before any conversion happens.
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				// Both values are converted up front and stored back, so validateTimeout and the
				// service read Long values whatever type the caller supplied.
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// Receives the whole inputMap and reads the converted start time and timeout from
				// it. A false result aborts before the service is called.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			// Stays empty when the resolved structure is not BASE. The caller then gets an empty
			// map with no isSuccess key rather than a failure map.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DetailPendingTaskInternationalOutput outputVO = appService.detailPendingTaskInternational(inputVO, inputMap);
				// Replaced with a fresh map, so varClass from the input copy does not carry over.
				// A failure while copying output is reported as, for example, "status - null -- "
				// followed by the exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Every readable property of the output VO becomes a map entry keyed by its
				// property name, including class, which comes from getClass.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			// On success the map carries only the output VO's properties. isSuccess is added here
			// only on the failure path.
			return output;
		} catch (Exception e) {
			// Catches Exception, so checked reflection exceptions, CommonException and runtime
			// exceptions all end in a failure map. Errors still propagate to the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only while a copy is running. For example, a String value for a
			// Long setter during the input copy leaves mtv at N, giving "amount - java.lang.String
			// -- " followed by the exception message. A failure inside appService sees mtv Y and
			// no vtm, so the message stays bare.
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps as detailPendingTaskInternational, binding the request to ExecuteTransactionInput
	 * and mapping the ExecuteTransactionOutput returned by appService.executeTransaction.
	 */
	public Map executeTransaction(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// String.split drops trailing empty strings, so "BASE,CORE," yields two ancestors, not
			// three. A lone comma yields an empty list.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called only after the copy, structure, null and timeout checks all pass. At this
				// point inputMap holds the resolved structure and Long time values.
				ExecuteTransactionOutput outputVO = appService.executeTransaction(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to SaveDraftInput and mapping the SaveDraftOutput returned
	 * by appService.saveDraft.
	 */
	public Map saveDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveDraftInput inputVO = new SaveDraftInput();
			handlingMap.put("mtv","N");
			// Map keys must equal the bean property names that Introspector derives from the
			// accessors, such as amount for setAmount. A key spelled Amount is ignored, and the
			// setter receives null instead.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Receives the same inputMap instance the caller passed, already carrying the
				// resolved structure and converted times.
				SaveDraftOutput outputVO = appService.saveDraft(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to LoadDraftInput and mapping the LoadDraftOutput returned
	 * by appService.loadDraft.
	 */
	public Map loadDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LoadDraftInput inputVO = new LoadDraftInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Spaces are kept as part of each element. For example, "BASE, CORE" yields "BASE" and
			// " CORE", with the leading space left for validateStructure to compare.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only for the BASE structure. Any exception thrown inside is caught below
				// and reported with the bare message, since mtv is Y and vtm is not yet set.
				LoadDraftOutput outputVO = appService.loadDraft(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetBeneficiaryListInput and mapping the
	 * GetBeneficiaryListOutput returned by appService.getBeneficiaryList.
	 */
	public Map getBeneficiaryList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetBeneficiaryListInput inputVO = new GetBeneficiaryListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			// The cast requires a String or null. Any other value type throws ClassCastException,
			// which the catch turns into an isSuccess N map.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Its result's readable properties are what the caller receives. Entries in the
				// request map that have no matching setter never reach this call.
				GetBeneficiaryListOutput outputVO = appService.getBeneficiaryList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to PreparePendingTaskInput and mapping the
	 * PreparePendingTaskOutput returned by appService.preparePendingTask.
	 */
	public Map preparePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			handlingMap.put("mtv","N");
			// A request key that is absent still reaches its setter as null. For a primitive
			// setter, reflection rejects the null with IllegalArgumentException, reported as "name
			// -  -- " because varClass is the empty string.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Runs with the VO exactly as copied. No defaults are filled in between the copy
				// and this call beyond whatever validateForNulls does.
				PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to CalculateChargesInput and mapping the
	 * CalculateChargesOutput returned by appService.calculateCharges.
	 */
	public Map calculateCharges(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			handlingMap.put("mtv","N");
			// Numeric values held as BigInteger are narrowed here. For example, 9999999999 fits a
			// Long setter but throws ArithmeticException for an int setter, since it exceeds
			// 2147483647, and is reported with varClass java.math.BigInteger.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Receives the narrowed numeric values, never the BigInteger instances from the
				// request map.
				CalculateChargesOutput outputVO = appService.calculateCharges(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to PrepareConfirmInput and mapping the PrepareConfirmOutput
	 * returned by appService.prepareConfirm.
	 */
	public Map prepareConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareConfirmInput inputVO = new PrepareConfirmInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// An absent start time gives the failure map the message "Start time and timeout are
			// mandatory", with no property prefix, because mtv is already Y.
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Not called at all when the start time is missing or validateTimeout fails, so
				// neither case has any effect in the service.
				PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetAndCalculateChargesInput and mapping the
	 * GetAndCalculateChargesOutput returned by appService.getAndCalculateCharges.
	 */
	public Map getAndCalculateCharges(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// When validateTimeout returns false, the caller receives isSuccess N with the
				// message "Timeout violation". inputMap still keeps the converted Long values
				// written just above.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Runs after the timeout check has passed. How long the call itself takes is not
				// measured here.
				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to PrepareParametersInput and mapping the
	 * PrepareParametersOutput returned by appService.prepareParameters.
	 */
	public Map prepareParameters(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareParametersInput inputVO = new PrepareParametersInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// Whatever structure comes back decides the outcome. Any value other than BASE leads
			// past the null and time checks to an empty result map without a service call.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only reached when the resolved structure equals BASE exactly. The comparison is
				// case-sensitive, so a resolved "base" would skip this call.
				PrepareParametersOutput outputVO = appService.prepareParameters(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetAllPendingTotalRecordInput and mapping the
	 * GetAllPendingTotalRecordOutput returned by appService.getAllPendingTotalRecord.
	 */
	public Map getAllPendingTotalRecord(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// If this returns null, copyVOToMap fails on getClass before any property is
				// named. The fresh handlingMap then has vtm N and neither name nor class, so the
				// message starts "null - null -- ".
				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetAllPendingTrxInput and mapping the
	 * GetAllPendingTrxOutput returned by appService.getAllPendingTrx.
	 */
	public Map getAllPendingTrx(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// These writes change the caller's own inputMap. If the same map is reused, the
				// next call finds a Long start time and the previously resolved structure already
				// in place.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Gets the request VO and the shared inputMap, and its result is copied property
				// by property into a new output map owned by the caller.
				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ExecuteBatchInput and mapping the ExecuteBatchOutput
	 * returned by appService.executeBatch.
	 */
	public Map executeBatch(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteBatchInput inputVO = new ExecuteBatchInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				// The converted start time replaces the caller's original value under the same
				// key, so the original representation is no longer available in inputMap after
				// this line.
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// A single call per request. Any iteration over batch items happens inside
				// appService, not in this adapter.
				ExecuteBatchOutput outputVO = appService.executeBatch(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ExecuteFromBOInput and mapping the ExecuteFromBOOutput
	 * returned by appService.executeFromBO.
	 */
	public Map executeFromBO(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteFromBOInput inputVO = new ExecuteFromBOInput();
			handlingMap.put("mtv","N");
			// For each property, varClass records the incoming value's class, or "" when the key
			// is absent. For example, an absent key for a primitive setter is reported as "name -
			// -- " followed by the exception message.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Its output is copied only after the service returns normally. An exception from
				// the service leaves the output map unused, and a failure map is built instead.
				ExecuteFromBOOutput outputVO = appService.executeFromBO(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ExecuteUnderlyingInput and mapping the
	 * ExecuteUnderlyingOutput returned by appService.executeUnderlying.
	 */
	public Map executeUnderlying(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception thrown here is logged and converted, so callers of
				// executeUnderlying receive a map rather than an exception unless an Error is
				// thrown.
				ExecuteUnderlyingOutput outputVO = appService.executeUnderlying(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			// The full stack trace goes only to the log. The returned map carries just the message
			// text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to UpdateIsProcessInput and mapping the
	 * UpdateIsProcessOutput returned by appService.updateIsProcess.
	 */
	public Map updateIsProcess(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			// After this flag flips, a validation or service failure can no longer be tied to a
			// property. Such messages reach the caller unprefixed.
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called with the VO after the null validation, so properties that
				// validateForNulls rejects never reach the service.
				UpdateIsProcessOutput outputVO = appService.updateIsProcess(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ValidateExecuteInput and mapping the
	 * ValidateExecuteOutput returned by appService.validateExecute.
	 */
	public Map validateExecute(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			// Throws from ValidationUtils surface as failure maps carrying ValidationUtils' own
			// message, unprefixed, because the copy has finished and mtv is Y.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Its result is copied even when it reports a negative outcome. Only thrown
				// exceptions produce the isSuccess N map here.
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to DeleteDraftInput and mapping the DeleteDraftOutput
	 * returned by appService.deleteDraft.
	 */
	public Map deleteDraft(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteDraftInput inputVO = new DeleteDraftInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Its result is copied next under a new handlingMap, so the input-copy state
				// cannot mislabel an output-copy failure.
				DeleteDraftOutput outputVO = appService.deleteDraft(inputVO, inputMap);
				// The fresh map holds no varClass, so a getter that throws during the output copy
				// is reported as "property - null -- " followed by the exception message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ReleaseInternationalInput and mapping the
	 * ReleaseInternationalOutput returned by appService.releaseInternational.
	 */
	public Map releaseInternational(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ReleaseInternationalInput inputVO = new ReleaseInternationalInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only after the copy, structure, null and timeout checks have all passed
				// for this request.
				ReleaseInternationalOutput outputVO = appService.releaseInternational(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			// An exception without a message stores null under message. HashMap accepts the null
			// value, so the key is still present.
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ValidateConfirmInput and mapping the
	 * ValidateConfirmOutput returned by appService.validateConfirm.
	 */
	public Map validateConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateConfirmInput inputVO = new ValidateConfirmInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				// Runs after the null check, so a request that has both missing fields and an
				// expired timeout reports the validateForNulls failure first.
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Not called when the structure resolves to anything other than BASE. In that case
				// the caller receives an empty map.
				ValidateConfirmOutput outputVO = appService.validateConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ValidateReleaseInput and mapping the
	 * ValidateReleaseOutput returned by appService.validateRelease.
	 */
	public Map validateRelease(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateReleaseInput inputVO = new ValidateReleaseInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is stored before the start time is checked, so inputMap is
			// already changed even when the request then fails for a missing start time.
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Receives the populated ValidateReleaseInput and the shared inputMap. Its
				// output's readable properties become the success map.
				ValidateReleaseOutput outputVO = appService.validateRelease(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetInternationalBankListInput and mapping the
	 * GetInternationalBankListOutput returned by appService.getInternationalBankList.
	 */
	public Map getInternationalBankList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetInternationalBankListInput inputVO = new GetInternationalBankListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Whatever the getters of its result return is placed in the map as is. Nested
				// objects or lists are not converted into maps.
				GetInternationalBankListOutput outputVO = appService.getInternationalBankList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			// The success map also contains a class entry holding the output VO's Class object,
			// because getClass counts as a readable property.
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetOrgDirListInput and mapping the GetOrgDirListOutput
	 * returned by appService.getOrgDirList.
	 */
	public Map getOrgDirList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			// Created per call and filled only from this request's map. Nothing from earlier calls
			// can leak into it.
			GetOrgDirListInput inputVO = new GetOrgDirListInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service sees inputMap with STRUCTURE set to BASE, since this branch runs
				// only for that value.
				GetOrgDirListOutput outputVO = appService.getOrgDirList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to ValidateSubmitInput and mapping the ValidateSubmitOutput
	 * returned by appService.validateSubmit.
	 */
	public Map validateSubmit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateSubmitInput inputVO = new ValidateSubmitInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			// Read from inputMap, not from the request map, so the structure never has to appear
			// among the VO's properties.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Only thrown exceptions are turned into isSuccess N here. Any verdict the result
				// carries is passed through as ordinary map entries.
				ValidateSubmitOutput outputVO = appService.validateSubmit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetTransactionByRefNoInput and mapping the
	 * GetTransactionByRefNoOutput returned by appService.getTransactionByRefNo.
	 */
	public Map getTransactionByRefNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTransactionByRefNoInput inputVO = new GetTransactionByRefNoInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Runs after structure resolution and the timeout check. Failures here are
				// reported with the bare exception message.
				GetTransactionByRefNoOutput outputVO = appService.getTransactionByRefNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Each output property is recorded under varName before its getter runs, so a
				// throwing getter is named in the message.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetAllPendingTrxToBeTerminatedInput and mapping the
	 * GetAllPendingTrxToBeTerminatedOutput returned by appService.getAllPendingTrxToBeTerminated.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				// A false result stops the request before the service runs, so nothing is fetched
				// once the timeout check fails.
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The VO passed here has already passed validateForNulls under the resolved
				// structure.
				GetAllPendingTrxToBeTerminatedOutput outputVO = appService.getAllPendingTrxToBeTerminated(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to GetTrxByReferenceNoInput and mapping the
	 * GetTrxByReferenceNoOutput returned by appService.getTrxByReferenceNo.
	 */
	public Map getTrxByReferenceNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The ancestor list is rebuilt from the String on every call. Nothing is cached
			// between requests.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Called with the same inputMap instance the caller supplied, which now carries
				// the resolved structure and Long times.
				GetTrxByReferenceNoOutput outputVO = appService.getTrxByReferenceNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}



	/**
	 * Same steps, binding the request to CalculateChargesAndUpdateForexInput and mapping the
	 * CalculateChargesAndUpdateForexOutput returned by appService.calculateChargesAndUpdateForex.
	 */
	public Map calculateChargesAndUpdateForex(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CalculateChargesAndUpdateForexInput inputVO = new CalculateChargesAndUpdateForexInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only after every check passes. If it throws partway, this adapter does
				// not undo anything and simply returns the failure map.
				CalculateChargesAndUpdateForexOutput outputVO = appService.calculateChargesAndUpdateForex(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}


    /**
     * Same steps, binding the request to FormatBeneDataForUIDataInput and mapping the
     * FormatBeneDataForUIDataOutput returned by appService.formatBeneDataForUIData.
     */
    public Map formatBeneDataForUIData(Map input, Map inputMap) {
    	Map handlingMap = new HashMap();
		try {
			FormatBeneDataForUIDataInput inputVO = new FormatBeneDataForUIDataInput();
			handlingMap.put("mtv","N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,	ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME) == null){
				throw new CommonException(START_TIMEOUT_VALIDATION);
			} else{
				Long startTime =  DateUtils.convertToLong(inputMap.get(START_TIME));
				Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
				inputMap.put(START_TIME, startTime);
				inputMap.put(TIME_OUT, timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(!isValidTime){
					throw new CommonException(TIMEOUT_VIOLATION);
				}
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The formatted result's readable properties become the caller's map. Getter
				// values are copied in as they are.
				FormatBeneDataForUIDataOutput outputVO = appService.formatBeneDataForUIData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm","Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Applies only while mtv or vtm is N, meaning during one of the two reflective copies.
			// Every other failure keeps the plain exception message.
			if ("N".equals(handlingMap.get("vtm")) ||  "N".equals(handlingMap.get("mtv")))
				output.put(MESSAGE, handlingMap.get(VAR_NAME)+" - "+ handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			return output;
		}
	}

	
	/*
	 * Copies every readable bean property into the map; handlingMap keeps the
	 * name of the property being copied for error reporting.
	 */
	private void copyVOToMap(Object bean, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Properties come from getter and setter pairs found by Introspector, including those
		// inherited up to Object. That is why class appears among them.
		BeanInfo info = Introspector.getBeanInfo(bean.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			// Write-only properties have no read method and are left out of the result map.
			if (reader != null) {
				// Recorded before the getter runs, so a getter that throws is reported under its
				// own property name.
				handlingMap.put(VAR_NAME,pd.getName());
				// A getter that throws surfaces as InvocationTargetException and reaches the
				// caller's catch. Property names are unique per bean, so no entry overwrites
				// another.
				map.put(pd.getName(), reader.invoke(bean));
			}
		}
	}

	/*
	 * Sets every writable bean property from the map, narrowing BigInteger values exactly
	 * to long or int; handlingMap keeps the property name and value class for error reporting.
	 */
	private void copyMapToVO(Map map, Object bean, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

		// Introspected from the VO's runtime class, so every setter that class declares or
		// inherits is filled from the map.
		BeanInfo info = Introspector.getBeanInfo(bean.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Read-only properties such as class have no write method and are skipped, so a class
			// key in the request map has no effect.
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Recorded before the setter runs, so any failure in conversion or invocation
				// names this property.
				handlingMap.put(VAR_NAME,pd.getName());
				// Taken from the raw map value before narrowing. For example, a BigInteger bound
				// for an int setter is reported as java.math.BigInteger.
				handlingMap.put(VAR_CLASS,(map.get(pd.getName()) != null) ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
				// A value outside the target range throws ArithmeticException instead of being
				// truncated. All other values are passed through unchanged and must match the
				// setter's parameter type.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// Setters found by Introspector take one parameter, so index 0 is the only
					// type that needs checking.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Every setter type other than Long and long gets an Integer from
					// intValueExact. A BigInteger meant for a String or BigDecimal property
					// therefore reaches invoke as an Integer and is rejected with
					// IllegalArgumentException.
					if (paramType == Long.class || paramType == long.class)
						writer.invoke(bean, ((BigInteger)(map.get(pd.getName()))).longValueExact());
					else
						writer.invoke(bean, ((BigInteger)(map.get(pd.getName()))).intValueExact());
				} else
				writer.invoke(bean, map.get(pd.getName()));
			}
		}
	}
}
