package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPTNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetFileFormatterFileTransactionOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionConfirmOutput;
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
 * Spring bean named "pcccubulkuploadservice" that exposes each operation as Map in, Map out. Every
 * public method runs the same steps: copy the input into its VO, resolve the structure, check for
 * nulls, convert and check start time and timeout, call appService only for "BASE", then copy the
 * result back. No Exception escapes a method; a failure comes back as a map with isSuccess "N" and
 * a message.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {

	private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);

	/**
	 * Does the work for each "BASE" call. This class only moves values between maps and VOs around
	 * that call.
	 */
	@Autowired
	private PcccubulkuploadserviceService appService;


	/**
	 * Handle the
	 * validateExecute service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map validateExecute(Map input , Map inputMap){	
		// handlingMap carries progress flags from the try into the catch. "mtv" stays "N" only if
		// copyMapToVO throws, and "vtm" stays "N" only if copyVOToMap throws. In either case the
		// catch prefixes the message with the "varName" and "varClass" entries of this map, giving
		// for example "a - b -- msg". Otherwise the message is the exception's message alone.
		Map handlingMap = new HashMap<>();
		try {
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// inputMap must hold "ancestorList" as a String. If it is absent, the null dereference
			// is caught and reported as isSuccess "N". String.split drops trailing empty entries,
			// so "BASE,X," gives [BASE, X], while an empty string gives a one-element list holding
			// "".
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// Runs with the resolved structure, not the requested one, so the null check matches
			// the branch taken below.
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// inputMap is changed in place. The caller and appService see the resolved structure
			// here, and the Long forms of _startTime_ and _timeout_ written below.
			inputMap.put("structure", newStructure);

			// Only _startTime_ is tested here. A missing _timeout_ goes straight to convertToLong.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// validateTimeout reads both values from inputMap, so the converted values must be
			// written back before that call.
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Any resolved structure other than "BASE" skips appService and returns an empty map
			// with no isSuccess key.
			if ("BASE".equals(newStructure)) {


				ValidateExecuteOutput outputVO = appService.validateExecute(inputVO , inputMap);

				// A fresh map drops the "mtv" flag, so an exception thrown by appService itself is
				// reported with its own message only.
				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			// Only Exception is caught here, so an Error still reaches the caller.
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * validateTransactionConfirm service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map validateTransactionConfirm(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute: the flags in this map decide whether the
		// failing copy step is named in the message.
		Map handlingMap = new HashMap<>();
		try {
			ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			// Must follow the write-back above, since the check reads the Long values from
			// inputMap.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				ValidateTransactionConfirmOutput outputVO = appService.validateTransactionConfirm(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getDetailTransactionPTNoPaging service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getDetailTransactionPTNoPaging(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailTransactionPTNoPagingInput inputVO = new GetDetailTransactionPTNoPagingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				GetDetailTransactionPTNoPagingOutput outputVO = appService.getDetailTransactionPTNoPaging(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAndCalculateCharges service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAndCalculateCharges(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				GetAndCalculateChargesOutput outputVO = appService.getAndCalculateCharges(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * calculateChargesExecute service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map calculateChargesExecute(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				CalculateChargesExecuteOutput outputVO = appService.calculateChargesExecute(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getFileFormatterFileTransaction service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getFileFormatterFileTransaction(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			GetFileFormatterFileTransactionInput inputVO = new GetFileFormatterFileTransactionInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				GetFileFormatterFileTransactionOutput outputVO = appService.getFileFormatterFileTransaction(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAllPendingTotalRecord service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAllPendingTotalRecord(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				GetAllPendingTotalRecordOutput outputVO = appService.getAllPendingTotalRecord(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * getAllPendingTrx service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map getAllPendingTrx(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				GetAllPendingTrxOutput outputVO = appService.getAllPendingTrx(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}


	/**
	 * Handle the
	 * updateIsProcess service 
	 * 
	 * @param input
	 * @param inputMap
	 * @return output
	 */
	public Map updateIsProcess(Map input , Map inputMap){	
		// Same flow and error rules as validateExecute.
		Map handlingMap = new HashMap<>();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");


			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// Fails into the catch when "ancestorList" is missing from inputMap.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}

			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if (!isValidTime)
				throw new CommonException("Timeout violation");

			Map output = new HashMap<>();
			// Non-"BASE" structures return an empty map without isSuccess.
			if ("BASE".equals(newStructure)) {


				UpdateIsProcessOutput outputVO = appService.updateIsProcess(inputVO , inputMap);

				handlingMap= new HashMap<>();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}
		catch (Exception e) {
			logger.error("Error", e);

			Map output = new HashMap<>();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());

			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")) )
			{
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+e.getMessage());
			}
			return output;
		}
	}



}
