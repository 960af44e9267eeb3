/*
 * Exposes twelve map-based operations. Each one turns an untyped request map into a typed input
 * object, checks the request's structure and timing keys, passes the object to the injected
 * BoadviceeditorserviceService, and turns the typed result back into a map. Every call uses two
 * maps: input carries the business fields, and inputMap carries the control keys for structure,
 * ancestor list, start time and timeout. inputMap is rewritten in place before it goes to the
 * service. Both conversions use bean introspection in the two private copy helpers, which record
 * the property being copied in a per-call handling map. Any Exception thrown in a public method is
 * caught, logged and returned as a map with isSuccess set to N and a message.
 */
package com.evlabex.wms.boadviceeditorservice.service;

import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListOutput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorOutput;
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
 * Registered as a Spring bean under an explicit name. It holds no per-request state, because each
 * call builds its own handling and output maps.
 */
@Service("boadviceeditorservice")
public class Boadviceeditorservice {

	private static final Logger logger = LoggerFactory.getLogger(Boadviceeditorservice.class);

	/**
	 * The collaborator that does the real work. It is called only when the resolved structure is
	 * BASE, and it receives the inputMap as rewritten here, with Long timing values and the
	 * resolved structure.
	 */
	@Autowired
	private BoadviceeditorserviceService appService;

	/**
	 * Key whose value must be a String of comma-separated entries. Every method splits it into the
	 * ancestor list passed to structure validation.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * The start time and timeout keys are read as raw objects and then overwritten in inputMap
	 * with the Long values from DateUtils.convertToLong.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key that is both read and overwritten: the requested structure goes in, and the structure
	 * returned by validateStructure is stored back under the same key.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * These messages travel inside CommonException, so they end up as the message entry of the
	 * error map.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the error map built in every catch block. A successful call does not add them, so a
	 * success map holds only the output object's readable properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys in the handling map that name the property being copied and the class of its incoming
	 * value. The catch block uses them to prefix the error message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Search operation. The order here is shared by every public method: copy input into the VO,
	 * validate structure and nulls, require and convert the timing keys, check the timeout, and
	 * only for BASE call the service and copy its result out.
	 */
	public Map searchAdviceEditor(Map input, Map inputMap) {

		// Created before the try block so the catch block can read the markers and the last
		// property name recorded by the copy helpers.
		Map handlingMap = new HashMap();
		try{

			SearchAdviceEditorInput inputVO = new SearchAdviceEditorInput();
			// Set to N before copying and to Y after. A failure inside copyMapToVO leaves N, so
			// the message gets the property prefix; a failure in any later validation step finds Y
			// and gets no prefix.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestor list key throws NullPointerException, and a non-String value
			// throws ClassCastException; both end in the error map. For example, "A,B" becomes the
			// list [A, B].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The returned structure, not the requested one, is stored back into inputMap and
			// decides whether the service is called.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Null checking runs on the VO after it has been filled and uses the resolved
			// structure, so it must follow both copyMapToVO and validateStructure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Only the start time is required here. The timeout value is converted without a null
			// check of its own.
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// Writing the Long values back matters: validateTimeout receives inputMap rather than
			// the locals, and the service later sees the converted values too.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			// Starts empty, so a resolved structure other than BASE returns an empty map with no
			// isSuccess entry instead of an error.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchAdviceEditorOutput outputVO = appService.searchAdviceEditor(inputVO, inputMap);
				// A fresh handling map drops the mtv marker and the input-side property names, so
				// a failure while copying the result reports the output property name. copyVOToMap
				// never sets varClass, so in that case the message shows null in its place.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			// Logs the full stack trace before the exception is reduced to its message text for
			// the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// Example: if the setter for a property named qty fails on a java.lang.String value,
			// the message becomes "qty - java.lang.String -- " followed by the exception's own
			// message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Wildcard operation with the same steps as search. If the service call itself throws, the
	 * handling map still holds mtv as Y and has no vtm entry, so the caller gets only the
	 * exception's message with no property prefix.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Listing download operation. Each method repeats the validation steps inline rather than
	 * sharing a helper, so a change to that order has to be made in all twelve to keep them
	 * consistent.
	 */
	public Map downloadAdviceEditorListing(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			DownloadAdviceEditorListingInput inputVO = new DownloadAdviceEditorListingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure in the allowed list. The ancestor list is passed to
			// validateStructure alongside it.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DownloadAdviceEditorListingOutput outputVO = appService.downloadAdviceEditorListing(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Prepare-add operation. copyMapToVO calls every setter, so any writable property missing from
	 * input is set to null before validateForNulls inspects the VO.
	 */
	public Map prepareAddAdviceEditor(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			PrepareAddAdviceEditorInput inputVO = new PrepareAddAdviceEditorInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareAddAdviceEditorOutput outputVO = appService.prepareAddAdviceEditor(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Language list operation. Even when input carries no business fields, inputMap must still
	 * hold the ancestor list and start time, or the call returns the error map.
	 */
	public Map getLanguageList(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			GetLanguageListInput inputVO = new GetLanguageListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetLanguageListOutput outputVO = appService.getLanguageList(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Detail lookup. The returned map also carries a class entry holding the output VO's Class
	 * object, because Introspector reports getClass as a readable property.
	 */
	public Map getDetailAdviceEditor(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			GetDetailAdviceEditorInput inputVO = new GetDetailAdviceEditorInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailAdviceEditorOutput outputVO = appService.getDetailAdviceEditor(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Delete operation. The service is called only after the timeout check passes, so a request
	 * that fails validateTimeout never reaches the delete.
	 */
	public Map deleteAdviceEditor(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			DeleteAdviceEditorInput inputVO = new DeleteAdviceEditorInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteAdviceEditorOutput outputVO = appService.deleteAdviceEditor(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Pending-task detail. The caller's inputMap is changed in place (structure, start time,
	 * timeout), so a caller that reuses it sees the converted values afterwards, even when the
	 * call fails after those writes.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Data download. Each output property is put into the map exactly as its getter returns it,
	 * with no conversion, so lists or nested objects from the service pass through as they are.
	 */
	public Map downloadAdviceEditorData(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			DownloadAdviceEditorDataInput inputVO = new DownloadAdviceEditorDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DownloadAdviceEditorDataOutput outputVO = appService.downloadAdviceEditorData(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Save operation. A value whose type does not match its setter makes Method.invoke throw
	 * IllegalArgumentException, which is reported with the field name and the offered value's
	 * class, for example a Long given to a String setter.
	 */
	public Map saveAdviceEditor(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			SaveAdviceEditorInput inputVO = new SaveAdviceEditorInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveAdviceEditorOutput outputVO = appService.saveAdviceEditor(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Channel and tenant lookup for a pending task. Like the others, it relies on inputMap
	 * carrying structure, ancestor list, start time and timeout, separately from the task fields
	 * in input.
	 */
	public Map getChannelTenantInputForPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetChannelTenantInputForPendingTaskOutput outputVO = appService.getChannelTenantInputForPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Update operation. Across the twelve flows, only the input and output VO types and the
	 * service method called differ.
	 */
	public Map updateAdviceEditor(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try{

			UpdateAdviceEditorInput inputVO = new UpdateAdviceEditorInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if (inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				UpdateAdviceEditorOutput outputVO = appService.updateAdviceEditor(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
		}
			return output;
		} catch(Exception e){

			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
			}
			return output;
	}

	}

	/**
	 * Copies each readable bean property of vo into map under the property name, overwriting an
	 * existing key with the same name. Introspector includes the class property from getClass, so
	 * the map always gains a class entry. Reflection failures leave as the declared checked
	 * exceptions, and a getter's own exception arrives wrapped in InvocationTargetException.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter is invoked, so the handling map still names this
				// property if the getter throws.
				handlingMap.put(VAR_NAME, pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets each writable bean property of vo from the value under the same name in map. Properties
	 * without a setter, such as class, are skipped, and map keys that match no property are
	 * ignored. A missing key passes null, which Method.invoke rejects with
	 * IllegalArgumentException when the setter takes a primitive.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME, pd.getName());
				// Holds the class name of the incoming value, or an empty string when the value is
				// null, so the error prefix shows which type was offered to the failing setter.
				handlingMap.put(VAR_CLASS, map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// BigInteger values are converted with intValueExact(), so the setter must accept an
				// int. A value outside the int range throws ArithmeticException instead of being
				// truncated.
				if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// Any other value, including null, is passed as it is. It must fit the
					// setter's parameter type; Method.invoke unboxes wrapper values for primitive
					// parameters.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
