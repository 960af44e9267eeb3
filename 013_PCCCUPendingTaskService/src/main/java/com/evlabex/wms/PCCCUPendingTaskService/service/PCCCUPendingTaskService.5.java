package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckUniquePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CreateAllReportPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskParentAndDetailOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAdditionalMapDownloadPendingTaskListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetStatusAndMessageAfterNextProcessOutput;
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
 * Service entry points that validate an input map, convert it to a value
 * object, call the application service and convert the result back into a map.
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {

	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);

	/**
	 * Every entry point delegates its actual work to this application service. This class only
	 * converts maps, validates and shapes errors.
	 */
	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * Copies input into a SavePendingTaskParentAndDetailInput, then validates structure, nulls and
	 * timeout. It then calls appService.savePendingTaskParentAndDetail with the value object and
	 * the updated inputMap. inputMap carries the control keys structure, ancestorList, _startTime_
	 * and _timeout_. Any Exception is returned as isSuccess "N" with a message.
	 */
	public Map savePendingTaskParentAndDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SavePendingTaskParentAndDetailInput inputVO = new SavePendingTaskParentAndDetailInput();
			// The flag is set to "N" before the copy and to "Y" only after the copy returns. If
			// copyMapToVO throws, the catch block still sees "N" and adds varName and varClass
			// from handlingMap to the message.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			// "BASE" is the only structure listed as allowed here. validateStructure uses this
			// list and the ancestor list to decide newStructure.
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			// ancestorList is a comma-separated string, e.g. "A,B,C" becomes ["A", "B", "C"], and
			// String::valueOf leaves each element unchanged. If the key is absent, split is called
			// on null and throws, which ends in the catch block as a failure map.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Null validation takes the resolved structure, so it must run after validateStructure
			// and not on the raw value from inputMap.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The caller's inputMap is changed in place. The resolved structure here and the Long
			// start time and timeout below stay in it even if a later step fails. The application
			// service receives this same map with the updated values.
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// The converted values are written back before validateTimeout, which receives only
			// the map. This way it reads the Long values and not the raw ones.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			// For any resolved structure other than "BASE", the application service is not called.
			// The method then returns an empty map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				SavePendingTaskParentAndDetailOutput outputVO = appService.savePendingTaskParentAndDetail(inputVO,
						inputMap);
				// A fresh map drops the mtv "Y" and any varName or varClass left by the input
				// copy, so only the output copy's state can reach the error message.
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
			// The longer message is used only while a copy is in progress. mtv "N" means the
			// exception came from copying the input map into the value object, and vtm "N" means
			// it came from copying the result back. Failures between the two copies keep the plain
			// exception message.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.setStatusAndMessageAfterNextProcess. The notes on flags, inputMap changes and the
	 * failure map there apply here too.
	 */
	public Map setStatusAndMessageAfterNextProcess(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SetStatusAndMessageAfterNextProcessInput inputVO = new SetStatusAndMessageAfterNextProcessInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				SetStatusAndMessageAfterNextProcessOutput outputVO = appService
						.setStatusAndMessageAfterNextProcess(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.checkUniquePendingTask. The notes on flags, inputMap changes and the failure map
	 * there apply here too.
	 */
	public Map checkUniquePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniquePendingTaskInput inputVO = new CheckUniquePendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				CheckUniquePendingTaskOutput outputVO = appService.checkUniquePendingTask(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.setAdditionalMapDownloadPendingTaskListing. The notes on flags, inputMap changes
	 * and the failure map there apply here too.
	 */
	public Map setAdditionalMapDownloadPendingTaskListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SetAdditionalMapDownloadPendingTaskListingInput inputVO = new SetAdditionalMapDownloadPendingTaskListingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				SetAdditionalMapDownloadPendingTaskListingOutput outputVO = appService
						.setAdditionalMapDownloadPendingTaskListing(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.createAllReportPendingTask. The notes on flags, inputMap changes and the failure
	 * map there apply here too.
	 */
	public Map createAllReportPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateAllReportPendingTaskInput inputVO = new CreateAllReportPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				CreateAllReportPendingTaskOutput outputVO = appService.createAllReportPendingTask(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to appService.convertDataMapToList.
	 * The notes on flags, inputMap changes and the failure map there apply here too.
	 */
	public Map convertDataMapToList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConvertDataMapToListInput inputVO = new ConvertDataMapToListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				ConvertDataMapToListOutput outputVO = appService.convertDataMapToList(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.getIdfromMapLoopFlowDownloadListing. The notes on flags, inputMap changes and the
	 * failure map there apply here too.
	 */
	public Map getIdfromMapLoopFlowDownloadListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetIdfromMapLoopFlowDownloadListingInput inputVO = new GetIdfromMapLoopFlowDownloadListingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				GetIdfromMapLoopFlowDownloadListingOutput outputVO = appService
						.getIdfromMapLoopFlowDownloadListing(inputVO, inputMap);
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
	 * Same steps as savePendingTaskParentAndDetail, delegating to
	 * appService.newListForDownloadDetailPendingTaskList. The notes on flags, inputMap changes and
	 * the failure map there apply here too.
	 */
	public Map newListForDownloadDetailPendingTaskList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			NewListForDownloadDetailPendingTaskListInput inputVO = new NewListForDownloadDetailPendingTaskListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[] { "BASE" });
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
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
				NewListForDownloadDetailPendingTaskListOutput outputVO = appService
						.newListForDownloadDetailPendingTaskList(inputVO, inputMap);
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
