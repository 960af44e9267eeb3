package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Spring bean registered under the name "pcccupayrollservice". Every public method follows one
 * pattern: copy the request map into an input VO, resolve and check the structure, check the time
 * budget, call appService only for the BASE structure, then copy the result VO into a fresh map.
 * No method lets an exception escape. Any failure comes back as a map with isSuccess "N" and a
 * message.
 */
@Service(value="pcccupayrollservice")
public class Pcccupayrollservice {
	private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

	@Autowired
	private PcccupayrollserviceService appService;


		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getBucketGroupingDetailNoPaging(Map input, Map inputMap) {
		// Created per call and read by the catch block to tell which copy step failed. This method
		// changes inputMap in place, so the caller sees the resolved structure and the Long time
		// values afterwards.
		Map handlingMap = new HashMap();
		try {

			GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput();
			// The flag stays "N" only if copyMapToVO throws. The catch then prefixes the message
			// with the varName and varClass entries of handlingMap.
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// A missing ancestorList throws NullPointerException, which the catch turns into an
			// error map. For example, "A,B" gives ["A", "B"] and an empty string gives a
			// one-element list holding "". map(String::valueOf) leaves each element unchanged.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The structure is resolved first because validateForNulls runs against the resolved
			// value, not the requested one.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			// Written back so appService receives the resolved structure rather than the requested
			// one.
			inputMap.put("structure", newStructure);

			// Only _startTime_ is checked for null here; _timeout_ goes to convertToLong as it is.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// Both values are stored back as Long before validateTimeout, which reads them from
			// inputMap, not from these locals.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			// For any other resolved structure appService is not called, and an empty map is
			// returned with neither isSuccess nor message.
			if("BASE".equals(newStructure)){
				GetBucketGroupingDetailNoPagingOutput outputVO = appService.getBucketGroupingDetailNoPaging(inputVO, inputMap);
				// A new map drops the mtv entry and anything the input copy left behind, so the
				// catch prefix reflects only what is put into handlingMap from here on.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			// isSuccess is set here only on the failure path. A successful output holds just what
			// copyVOToMap put into it.
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Failures in validation, the timeout check or appService leave mtv at "Y" and vtm
			// absent, so only the exception message is returned. A null message stays null here,
			// but becomes the text "null" inside the prefixed form.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map validateExecute(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on ValidateExecuteInput and
		// appService.validateExecute.
		Map handlingMap = new HashMap();
		try {

			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// Resolved before the null check for the same reason as in the other methods.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Reached only after the structure, null and timeout checks have all passed.
				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map validateTransactionConfirm(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on ValidateTransactionConfirmInput
		// and appService.validateTransactionConfirm.
		Map handlingMap = new HashMap();
		try {

			ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// Must stay ahead of validateTimeout, which reads these keys from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				ValidateTransactionConfirmOutput outputVO = appService.validateTransactionConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getDetailTransactionPTNoPaging(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on
		// GetDetailTransactionPTNoPagingInput and appService.getDetailTransactionPTNoPaging.
		Map handlingMap = new HashMap();
		try {

			GetDetailTransactionPTNoPagingInput inputVO = new GetDetailTransactionPTNoPagingInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			// Any resolved structure other than BASE returns an empty map.
			if("BASE".equals(newStructure)){
				GetDetailTransactionPTNoPagingOutput outputVO = appService.getDetailTransactionPTNoPaging(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getFileFormatterFileTransaction(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on
		// GetFileFormatterFileTransactionInput and appService.getFileFormatterFileTransaction.
		Map handlingMap = new HashMap();
		try {

			GetFileFormatterFileTransactionInput inputVO = new GetFileFormatterFileTransactionInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetFileFormatterFileTransactionOutput outputVO = appService.getFileFormatterFileTransaction(inputVO, inputMap);
				// Replaced so a stale mtv entry cannot affect the message built in the catch.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map calculateChargesExecute(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on CalculateChargesExecuteInput and
		// appService.calculateChargesExecute.
		Map handlingMap = new HashMap();
		try {

			CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				// Any exception from the charge calculation is caught below and reported with
				// isSuccess "N".
				CalculateChargesExecuteOutput outputVO = appService.calculateChargesExecute(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAndCalculateCharges(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on GetAndCalculateChargesInput and
		// appService.getAndCalculateCharges.
		Map handlingMap = new HashMap();
		try {

			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			// A missing ancestorList ends in the catch block before any time check runs.
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAllPendingTotalRecord(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on GetAllPendingTotalRecordInput and
		// appService.getAllPendingTotalRecord.
		Map handlingMap = new HashMap();
		try {

			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			// From here on, the caller's inputMap holds the resolved structure, even if a later
			// step fails.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

		/**
	 * 
	 * @param Map input 
	 * @param Map inputMap 
	 *		- String structure 
	 *		- String ancestorList 
	 *      - Long _startTime_
	 *      - Long _timeout_
	 * @return Map output :
	 *      - String message	 
	 **/
	public Map getAllPendingTrx(Map input, Map inputMap) {
		// Same flow as getBucketGroupingDetailNoPaging, built on GetAllPendingTrxInput and
		// appService.getAllPendingTrx.
		Map handlingMap = new HashMap();
		try {

			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			//check validation
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] {"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);			
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut  = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if("BASE".equals(newStructure)){
				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
				
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// The prefix is added only when a copy step was in progress. Its flag is then "N"
				// and has not yet been reset to "Y".
				output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	
}
