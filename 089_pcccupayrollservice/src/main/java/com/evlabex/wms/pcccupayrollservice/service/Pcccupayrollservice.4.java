package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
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
 * Spring bean registered as "pcccupayrollservice". Every public method runs the same steps: copy
 * the request map into an input VO, resolve the structure, check the time limit, call appService,
 * then copy the result VO back into a map. No method throws to its caller; every failure comes
 * back as a map with isSuccess "N".
 */
@Service("pcccupayrollservice")
public class Pcccupayrollservice {

	private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);

	/**
	 * All business work is delegated here; this class only validates input and converts between
	 * maps and VOs.
	 */
	@Autowired
	private PcccupayrollserviceService appService;

	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map calculateCharges(Map input, Map inputMap) {
		// handlingMap holds the "mtv" and "vtm" progress flags and the "varName" and "varClass"
		// entries that the catch block reads. It is declared outside the try so the catch can
		// still see it.
		Map handlingMap = new HashMap<>();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();

			// "N" marks the input copy as in progress. It turns to "Y" only if copyMapToVO
			// returns, so an exception inside the copy leaves "N" and the catch adds field details
			// to the message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// A missing "ancestorList" makes the cast yield null and split throw, which ends in
			// the catch as a failure map. For example, "A,B" gives [A, B], and a value without
			// commas gives a one-element list.
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			// From here on, the null check, inputMap and the dispatch below all use this result,
			// not the structure that was requested.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			// This runs after the copy, so it checks the values taken from input against the
			// resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so appService sees the resolved structure. This changes the caller's
			// inputMap.
			inputMap.put("structure", newStructure);

			// A missing start time fails here with this message before any conversion is tried.
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// The converted Long values replace the originals because validateTimeout reads them
			// from inputMap. Running the check before this step would validate the unconverted
			// values.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			// A false result aborts the call before appService is reached.
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			// Stays empty unless the resolved structure is "BASE". For any other structure the
			// caller gets an empty map with no isSuccess entry.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// An exception thrown by the service reaches the catch with only its plain
				// message, because "mtv" is "Y" by now and "vtm" is not set yet.
				CalculateChargesOutput outputVO = appService.calculateCharges(inputVO, inputMap);
				// A fresh map drops the entries left by the input copy, so only what the output
				// copy writes can appear in an error message.
				handlingMap = new HashMap<>();


				// Same progress flag as "mtv", used for the copy from the result VO into output.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			// Catches every exception, CommonException included, and turns it into a result map.
			// The stack trace appears only in the log.
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The field prefix is added only when a copy step was interrupted. For example,
			// varName "amount", varClass "java.math.BigDecimal" and message "bad value" give
			// "amount - java.math.BigDecimal -- bad value". An entry the copy did not set prints
			// as "null".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map validateTransaction(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using ValidateTransactionInput
		// and appService.validateTransaction.
		Map handlingMap = new HashMap<>();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Like the other methods, this overwrites "structure" in the caller's inputMap with
			// the resolved value.
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateTransactionOutput outputVO = appService.validateTransaction(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getTotalRecordAndPageSizeGrouping(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GetTotalRecordAndPageSizeGroupingInput and the matching appService method.
		Map handlingMap = new HashMap<>();
		try {
			GetTotalRecordAndPageSizeGroupingInput inputVO = new GetTotalRecordAndPageSizeGroupingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTotalRecordAndPageSizeGroupingOutput outputVO = appService.getTotalRecordAndPageSizeGrouping(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getListBucketGroupingWithPaging(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GetListBucketGroupingWithPagingInput and the matching appService method.
		Map handlingMap = new HashMap<>();
		try {
			GetListBucketGroupingWithPagingInput inputVO = new GetListBucketGroupingWithPagingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetListBucketGroupingWithPagingOutput outputVO = appService.getListBucketGroupingWithPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getTotalRecordAndPageSizeGroupingDetail(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GetTotalRecordAndPageSizeGroupingDetailInput and the matching appService method.
		Map handlingMap = new HashMap<>();
		try {
			GetTotalRecordAndPageSizeGroupingDetailInput inputVO = new GetTotalRecordAndPageSizeGroupingDetailInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = appService.getTotalRecordAndPageSizeGroupingDetail(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getBucketGroupingDetailWithPaging(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GetBucketGroupingDetailWithPagingInput and the matching appService method.
		Map handlingMap = new HashMap<>();
		try {
			GetBucketGroupingDetailWithPagingInput inputVO = new GetBucketGroupingDetailWithPagingInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetBucketGroupingDetailWithPagingOutput outputVO = appService.getBucketGroupingDetailWithPaging(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map getDetailPendingTask(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GetDetailPendingTaskInput and appService.getDetailPendingTask.
		Map handlingMap = new HashMap<>();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map generateDocumentNumber(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// GenerateDocumentNumberInput and appService.generateDocumentNumber.
		Map handlingMap = new HashMap<>();
		try {
			GenerateDocumentNumberInput inputVO = new GenerateDocumentNumberInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GenerateDocumentNumberOutput outputVO = appService.generateDocumentNumber(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
	/**
	 * @param input  Input VO for the transaction
	 * @param inputMap  Holds any other values needed to process the request structure, json, etc
	 * @return : Output of the transaction
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public Map constructFileDownload(Map input, Map inputMap) {
		// Same steps, flags and error handling as calculateCharges, using
		// ConstructFileDownloadInput and appService.constructFileDownload.
		Map handlingMap = new HashMap<>();
		try {
			ConstructFileDownloadInput inputVO = new ConstructFileDownloadInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) (inputMap.get("ancestorList"))).split(",")).map(String::valueOf)
					.collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);

			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));

			// Put back as Long before validateTimeout reads them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);

			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConstructFileDownloadOutput outputVO = appService.constructFileDownload(inputVO, inputMap);
				handlingMap = new HashMap<>();


				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;

		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- "
						+ e.getMessage());

			}
			return output;
		}
	}
}
