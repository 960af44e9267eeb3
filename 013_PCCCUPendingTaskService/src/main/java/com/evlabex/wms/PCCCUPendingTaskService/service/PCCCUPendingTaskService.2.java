package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PreparePagingSearchPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareSystemCriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareUICriteriaPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareValueForSearchDisplayOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskToInProgressOutput;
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
 * Entry points for the pending-task operations. Every public method runs the same flow: copy the
 * raw input map into its input VO, resolve the structure, check the start time and timeout, call
 * the matching appService method, then copy its output VO into a new map. No exception leaves
 * these methods; any failure is returned as a map with isSuccess "N" and a message.
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {

	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);

	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * inputMap must carry structure, ancestorList and _startTime_. It is changed in place, so
	 * afterwards the caller sees the resolved structure and the start time and timeout as Long
	 * values.
	 */
	public Map prepareUICriteriaPendingTask(Map input, Map inputMap) {

		PrepareUICriteriaPendingTaskInput inputVO = null;
		PrepareUICriteriaPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareUICriteriaPendingTaskInput();
			
			// "N" marks the copy into the VO as in progress and turns "Y" only if copyMapToVO
			// returns. An exception thrown inside it leaves "N", and the catch block then prefixes
			// the message with varName and varClass from handlingMap.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			// BASE is the only structure this service handles; validateStructure picks the
			// structure to use from the requested one, this list and the ancestors.
			List<String> allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList makes this line throw a NullPointerException, which the catch
			// turns into an error map. An empty string yields a list holding one empty string, and
			// split drops trailing empty entries, so "A,B," gives [A, B].
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			// Null checks run against the resolved structure, not the requested one. They run
			// before the write-back below, so if they throw, inputMap keeps the original
			// structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			// Only the start time is tested for null here; the timeout goes to convertToLong as
			// given.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				// The converted values are stored back so validateTimeout reads them from inputMap
				// as Long values.
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			// For any structure other than BASE, appService is not called and an empty map is
			// returned, with no isSuccess key.
			if("BASE".equals(newStructure)) {
			outputVO = appService.prepareUICriteriaPendingTask(inputVO, inputMap);
			// A fresh map drops the "mtv" entry. From here on the varName prefix is added only
			// while "vtm" is still "N", that is, when the exception comes from copyVOToMap.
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
			// getMessage may return null, and then the message entry is null. Errors thrown
			// between the two copy steps, such as a timeout violation, keep this unprefixed
			// message.
			output.put("message", e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// Map.get returns null for an absent varName or varClass, so the prefix then reads
				// "null".
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.prepareSystemCriteriaPendingTask. inputMap is changed in the same way, and a
	 * non-BASE structure returns an empty map.
	 */
	public Map prepareSystemCriteriaPendingTask(Map input, Map inputMap) {

		PrepareSystemCriteriaPendingTaskInput inputVO = null;
		PrepareSystemCriteriaPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareSystemCriteriaPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.prepareSystemCriteriaPendingTask(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.prepareValueForSearchDisplay. inputMap is changed in the same way, and a non-BASE
	 * structure returns an empty map.
	 */
	public Map prepareValueForSearchDisplay(Map input, Map inputMap) {

		PrepareValueForSearchDisplayInput inputVO = null;
		PrepareValueForSearchDisplayOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PrepareValueForSearchDisplayInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.prepareValueForSearchDisplay(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.preparePagingSearchPendingTask. inputMap is changed in the same way, and a
	 * non-BASE structure returns an empty map.
	 */
	public Map preparePagingSearchPendingTask(Map input, Map inputMap) {

		PreparePagingSearchPendingTaskInput inputVO = null;
		PreparePagingSearchPendingTaskOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  PreparePagingSearchPendingTaskInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.preparePagingSearchPendingTask(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.updatePendingTaskToInProgress. Validation and the timeout check both run before
	 * the call, so a request that fails them never reaches the update.
	 */
	public Map updatePendingTaskToInProgress(Map input, Map inputMap) {

		UpdatePendingTaskToInProgressInput inputVO = null;
		UpdatePendingTaskToInProgressOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskToInProgressInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.updatePendingTaskToInProgress(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.updatePendingTaskRollback. Validation and the timeout check both run before the
	 * call, so a request that fails them never reaches the rollback.
	 */
	public Map updatePendingTaskRollback(Map input, Map inputMap) {

		UpdatePendingTaskRollbackInput inputVO = null;
		UpdatePendingTaskRollbackOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskRollbackInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.updatePendingTaskRollback(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.updatePendingTaskById. Validation and the timeout check both run before the call,
	 * so a request that fails them never reaches the update.
	 */
	public Map updatePendingTaskById(Map input, Map inputMap) {

		UpdatePendingTaskByIdInput inputVO = null;
		UpdatePendingTaskByIdOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  UpdatePendingTaskByIdInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.updatePendingTaskById(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as prepareUICriteriaPendingTask, delegating to
	 * appService.checkAuthorizedLimit. A failure anywhere, including inside the delegate, comes
	 * back as an isSuccess "N" map rather than an exception.
	 */
	public Map checkAuthorizedLimit(Map input, Map inputMap) {

		CheckAuthorizedLimitInput inputVO = null;
		CheckAuthorizedLimitOutput outputVO = null;
		
		Map handlingMap = new HashMap();
		try{
			inputVO = new  CheckAuthorizedLimitInput();
			
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			
			
			String structure = (String) inputMap.get("structure");
			List<String> allowedStructure = Arrays.asList("BASE");
			List<String> ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			} else {
				Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
				Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
				inputMap.put("_startTime_", startTime);
				inputMap.put("_timeout_", timeOut);
				boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
				if(isValidTime == false) {
					throw new CommonException("Timeout violation");
				}
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)) {
			outputVO = appService.checkAuthorizedLimit(inputVO, inputMap);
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
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- " +  (String) e.getMessage());
			}
			return output;
		}
	}

}
