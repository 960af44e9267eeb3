package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.exception.CommonException;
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
 * Service methods that validate incoming maps, call the application service,
 * and map the results back into output maps.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice {
	private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);
	@Autowired
	private BoservicepackageserviceService appService;

	/**
	 * Every public method here follows this flow. It copies input into the VO, resolves the
	 * structure, checks for nulls and requires a start time and timeout. It calls appService only
	 * for BASE. No exception leaves the method: any failure comes back as a map with isSuccess "N"
	 * and a message.
	 */
	public Map savePackageLimitData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			// Only input is copied into the VO. inputMap supplies structure, ancestorList and the
			// timing entries, and the caller sees the changes made to it here.
			SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
			// The "mtv" flag stays "N" only if copyMapToVO throws. The catch block uses this to
			// tell a mapping failure from a later one and adds the varName and varClass entries to
			// the message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			// BASE is the only structure this method serves.
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList throws NullPointerException here, and the catch turns it into
			// an isSuccess "N" result. An empty string still gives a one-element list holding "".
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// validateForNulls takes the resolved structure, so this call has to come before it.
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The resolved structure is written back so that appService sees it in inputMap rather
			// than the requested one.
			inputMap.put("structure", newStructure);
			// Only _startTime_ is checked for null. _timeout_ goes to convertToLong as found.
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				// Both values are stored back as Long before validateTimeout, which reads them
				// from inputMap rather than from these locals.
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			// Any other resolved structure returns an empty map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				SavePackageLimitDataOutput outputVO = appService.savePackageLimitData(inputVO, inputMap);
				// A fresh map drops the "mtv" flag and any varName or varClass left from the input
				// copy. After this point the catch reports only output-mapping details.
				handlingMap = new HashMap();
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
			// A failure after the input copy and before the output copy leaves neither flag at
			// "N", so only the exception message is reported. e.getMessage() may be null, and the
			// combined message then contains the text "null".
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.saveServiceHour for BASE.
	 */
	public Map saveServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveServiceHourInput inputVO = new SaveServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so appService.saveServiceHour reads the resolved structure from
			// inputMap.
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveServiceHourOutput outputVO = appService.saveServiceHour(inputVO, inputMap);
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPackageChargeTrxSchedule for BASE.
	 */
	public Map getDetailPackageChargeTrxSchedule(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// A missing _startTime_ fails the request even though nothing is saved here.
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxScheduleOutput outputVO =
						appService.getDetailPackageChargeTrxSchedule(inputVO, inputMap);
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPackageChargeTrxFin for BASE.
	 */
	public Map getDetailPackageChargeTrxFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			// Any structure other than BASE yields an empty map rather than an error.
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxFinOutput outputVO = appService.getDetailPackageChargeTrxFin(inputVO, inputMap);
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPackageChargeTrxNonFin for BASE.
	 */
	public Map getDetailPackageChargeTrxNonFin(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageChargeTrxNonFinOutput outputVO =
						appService.getDetailPackageChargeTrxNonFin(inputVO, inputMap);
				// Replacing the map means a failure in copyVOToMap shows only output-side varName
				// and varClass.
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPackageLimit for BASE.
	 */
	public Map getDetailPackageLimit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// The same null and empty rules for ancestorList apply as in savePackageLimitData.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageLimitOutput outputVO = appService.getDetailPackageLimit(inputVO, inputMap);
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPackageServiceHour for BASE.
	 */
	public Map getDetailPackageServiceHour(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				// The Long values replace the originals in inputMap before validateTimeout reads
				// them.
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPackageServiceHourOutput outputVO =
						appService.getDetailPackageServiceHour(inputVO, inputMap);
				handlingMap = new HashMap();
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as savePackageLimitData, delegating to
	 * appService.getDetailPendingTask for BASE.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList"))
							.split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") != null) {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if (!isValidTime) {
					throw new CommonException("Timeout violation");
				}
			} else {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO =
						appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Exceptions are logged and converted here, so callers must check isSuccess rather
			// than catch anything.
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}
}
