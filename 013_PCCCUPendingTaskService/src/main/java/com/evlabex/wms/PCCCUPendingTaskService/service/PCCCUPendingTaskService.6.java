package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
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

// Service operations that convert incoming maps into value objects, validate the request,
// delegate to the application service, and convert the result back into a map.
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {

	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);

	/**
	 * Receives the VO and the updated inputMap from each method below.
	 */
	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * Every method in this class follows the same steps. Copy the input into the VO, resolve the
	 * structure, null-check the VO for that structure, convert start time and timeout in inputMap,
	 * check the timeout, then call appService. Every exception is caught and returned as a map
	 * with "isSuccess" = "N", so nothing is thrown to the caller. inputMap is changed in place and
	 * passed on to appService.
	 */
	public Map countListDownloadPendingTaskList(Map input, Map inputMap) {

		// handlingMap records which copy is running: "mtv" for map-to-VO and "vtm" for VO-to-map.
		// If an exception arrives while a flag still reads "N", that copy did not finish, and the
		// catch block adds handlingMap's "varName" and "varClass" to the message.
		Map handlingMap = new HashMap();
		try {
			CountListDownloadPendingTaskListInput inputVO = new CountListDownloadPendingTaskListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			// A missing or non-String "ancestorList" throws here, and the catch block turns that
			// into an error map. For example, "A,B" gives [A, B], and an empty string gives a
			// one-element list holding "".
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			// Structure is resolved before the null check because validateForNulls checks the VO
			// against the resolved structure. Keep this order.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			// Only the start time is tested for presence here. Without it the request fails before
			// any conversion or timeout check.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// The Long values must be written back before validateTimeout, which reads them from
			// inputMap. They also stay there for appService and for the caller that owns the map.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			// Any resolved structure other than "BASE" returns an empty map with no "isSuccess"
			// entry, not an error.
			if ("BASE".equals(newStructure)) {
				CountListDownloadPendingTaskListOutput outputVO = appService.countListDownloadPendingTaskList(inputVO,
						inputMap);
				// A fresh map drops the "mtv" flag and any entries left by the input copy. A later
				// failure message therefore names only what the output copy recorded.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			// Logged with the stack trace, because the returned map carries only the message text.
			logger.error("Error", e);

			Map output = new HashMap();
			// e.getMessage() can be null, and that null is then stored as the message.
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// Only an unfinished copy gets the prefix. If "varName" or "varClass" was never put,
			// string concatenation prints "null" in its place, as in "null - null -- msg".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.addValueLoopDownloadListPendingTask.
	 */
	public Map addValueLoopDownloadListPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			AddValueLoopDownloadListPendingTaskInput inputVO = new AddValueLoopDownloadListPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// The caller's structure is replaced by the resolved one, which appService then reads
			// from inputMap.
			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				AddValueLoopDownloadListPendingTaskOutput outputVO = appService
						.addValueLoopDownloadListPendingTask(inputVO, inputMap);
				// Reset for the same reason as in countListDownloadPendingTaskList: an output-copy
				// failure reports only its own entries.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}

			return output;
		} catch (Exception e) {
			logger.error("Error", e);

			// Failures come back as data with "isSuccess" = "N", never as an exception.
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.checkLastLoopListDownloadPendingTask.
	 */
	public Map checkLastLoopListDownloadPendingTask(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckLastLoopListDownloadPendingTaskInput inputVO = new CheckLastLoopListDownloadPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				CheckLastLoopListDownloadPendingTaskOutput outputVO = appService
						.checkLastLoopListDownloadPendingTask(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.isActionWFStatusCodeApproved.
	 */
	public Map isActionWFStatusCodeApproved(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			IsActionWFStatusCodeApprovedInput inputVO = new IsActionWFStatusCodeApprovedInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				IsActionWFStatusCodeApprovedOutput outputVO = appService.isActionWFStatusCodeApproved(inputVO,
						inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.getTokenType.
	 */
	public Map getTokenType(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetTokenTypeInput inputVO = new GetTokenTypeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetTokenTypeOutput outputVO = appService.getTokenType(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.getAuthTokenChalenge.
	 */
	public Map getAuthTokenChalenge(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAuthTokenChalengeInput inputVO = new GetAuthTokenChalengeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetAuthTokenChalengeOutput outputVO = appService.getAuthTokenChalenge(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.updateStatusBlockedUserAuth.
	 */
	public Map updateStatusBlockedUserAuth(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateStatusBlockedUserAuthInput inputVO = new UpdateStatusBlockedUserAuthInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				UpdateStatusBlockedUserAuthOutput outputVO = appService.updateStatusBlockedUserAuth(inputVO, inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Same steps and error handling as countListDownloadPendingTaskList. Delegates to
	 * appService.updateCounterToAuthDevicebyUserId.
	 */
	public Map updateCounterToAuthDevicebyUserId(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateCounterToAuthDevicebyUserIdInput inputVO = new UpdateCounterToAuthDevicebyUserIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(","))
					.map(String::valueOf).collect(Collectors.toList());

			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			inputMap.put("structure", newStructure);

			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				UpdateCounterToAuthDevicebyUserIdOutput outputVO = appService.updateCounterToAuthDevicebyUserId(inputVO,
						inputMap);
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
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}

			return output;
		}
	}

}
