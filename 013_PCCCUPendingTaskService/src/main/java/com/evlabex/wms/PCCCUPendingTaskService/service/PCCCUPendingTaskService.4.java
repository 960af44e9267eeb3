package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddKeyToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetApprovalUserOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDetailPendingTaskByDetailIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetEquivalentAmountLimitAllCurrencyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsUserAllowedToApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareParamForGetApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.PrepareResultForNextApprovalListOutput;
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
 * Service entry points that validate a request map, call the application service, and convert
 * the result back into a map, with error handling for each.
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {

	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);

	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * Copies input into a GetLastCrossActorIdInput and checks the structure and timeout carried in
	 * inputMap. For the "BASE" structure it calls appService and copies the result into the
	 * returned map. inputMap must hold "structure", "ancestorList" and "_startTime_", and its
	 * structure and time entries are overwritten.
	 */
	public Map getLastCrossActorId(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetLastCrossActorIdInput inputVO = new GetLastCrossActorIdInput();
			handlingMap.put("mtv", "N");
			// "mtv" is set to "N" before the copy and to "Y" only after it returns. The catch
			// block uses that flag to tell whether the failure happened while copying input into
			// the VO.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// ancestorList must be a non-null String in inputMap. A null value or one of another
			// type throws inside the try and ends as an isSuccess "N" reply. As an example, "A,B,"
			// yields [A, B] because split drops trailing empty strings, and "" yields a single
			// empty element.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The structure returned by validateStructure, not the raw one, is what gets written
			// back into inputMap and what decides the branch below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// This runs after the copy so that the VO fields are already filled when they are
			// checked against the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// Only the start time is checked for null here, even though the message names both
			// values.
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// The converted Long values are written back into inputMap before validateTimeout
			// runs. That call and appService both receive this map, so the caller's map is changed
			// in place.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			// Any resolved structure other than "BASE" skips the call and returns an empty map
			// with no isSuccess entry.
			if("BASE".equals(newStructure)){

				GetLastCrossActorIdOutput outputVO = appService.getLastCrossActorId(inputVO, inputMap);

				// handlingMap is replaced rather than reused, which drops the "mtv" flag. From
				// here on only "vtm" can trigger the prefixed error message.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// A success reply holds only what copyVOToMap wrote. This method adds no isSuccess
			// entry on this path.
			return output;
		}  catch (Exception e) {
			// Every exception is caught here, including failed casts and nulls, so callers always
			// get a map back and never an exception.
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// On failure the message gets a prefix from the "varName" and "varClass" entries of
			// handlingMap only while a copy step's flag is still "N". An exception thrown inside
			// copyMapToVO leaves "mtv" at "N", and one inside copyVOToMap leaves "vtm" at "N".
			// Errors from validation or from appService find "mtv" at "Y" or no flag at all, so
			// they keep the plain message.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.prepareParamForGetApprovalList.
	 */
	public Map prepareParamForGetApprovalList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			PrepareParamForGetApprovalListInput inputVO = new PrepareParamForGetApprovalListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				PrepareParamForGetApprovalListOutput outputVO = appService.prepareParamForGetApprovalList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling appService.getApprovalUser.
	 */
	public Map getApprovalUser(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetApprovalUserInput inputVO = new GetApprovalUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				GetApprovalUserOutput outputVO = appService.getApprovalUser(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.prepareResultForNextApprovalList.
	 */
	public Map prepareResultForNextApprovalList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			PrepareResultForNextApprovalListInput inputVO = new PrepareResultForNextApprovalListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				PrepareResultForNextApprovalListOutput outputVO = appService.prepareResultForNextApprovalList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.getEquivalentAmountLimitAllCurrency.
	 */
	public Map getEquivalentAmountLimitAllCurrency(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetEquivalentAmountLimitAllCurrencyInput inputVO = new GetEquivalentAmountLimitAllCurrencyInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				GetEquivalentAmountLimitAllCurrencyOutput outputVO = appService.getEquivalentAmountLimitAllCurrency(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.isUserAllowedToApprove.
	 */
	public Map isUserAllowedToApprove(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			IsUserAllowedToApproveInput inputVO = new IsUserAllowedToApproveInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				IsUserAllowedToApproveOutput outputVO = appService.isUserAllowedToApprove(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling appService.addKeyToList.
	 */
	public Map addKeyToList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			AddKeyToListInput inputVO = new AddKeyToListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				AddKeyToListOutput outputVO = appService.addKeyToList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.getChannelTenantIdList.
	 */
	public Map getChannelTenantIdList(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenantIdListInput inputVO = new GetChannelTenantIdListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				GetChannelTenantIdListOutput outputVO = appService.getChannelTenantIdList(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
	/**
	 * Same flow and error handling as getLastCrossActorId, calling
	 * appService.getDetailPendingTaskByDetailId.
	 */
	public Map getDetailPendingTaskByDetailId(Map input, Map inputMap)  {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskByDetailIdInput inputVO = new GetDetailPendingTaskByDetailIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if(inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if("BASE".equals(newStructure)){

				GetDetailPendingTaskByDetailIdOutput outputVO = appService.getDetailPendingTaskByDetailId(inputVO, inputMap);

				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		}  catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message", handlingMap.get("varName")+" - "+handlingMap.get("varClass")+" -- "+ e.getMessage());
			}
			return output;
		}
	}
}
