package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteApproveRejectPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetMenuNameByMenuCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskByProcessInstanceIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskOutput;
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
 * Spring bean registered under the name "PCCCUPendingTaskService". Every public method runs the
 * same pipeline: copy the request map into an input VO, resolve the structure, check mandatory
 * fields, check the time budget, delegate to appService, then copy the output VO back into a map.
 * The eight methods differ only in VO types and the delegate call, so a change to one step belongs
 * in all of them.
 */
@Service("PCCCUPendingTaskService")
public class PCCCUPendingTaskService {
	
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);
	
	@Autowired
	private PCCCUPendingTaskServiceService appService;

	/**
	 * Keys of inputMap. STRUCTURE, START_TIME and TIME_OUT are overwritten in the caller's map
	 * before the delegate call.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String START_TIME = "_startTime_";
	private static final String TIME_OUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * These texts reach the caller as the message of the failure map, without the copy-step
	 * prefix, because they are thrown after "mtv" is "Y" and before "vtm" exists.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Keys of the failure map. The success path never sets isSuccess here, so "N" under this key
	 * is what marks an error.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";
	
	
    //------------------------------------ Entry point for Service methods --------------------------------------------------------//

    public Map savePendingTask(Map input, Map inputMap){

        // Saves a pending task through appService. Returns the output VO as a map, or a map with
        // isSuccess "N" and a message; no exception leaves this method. handlingMap records which
        // copy step is running. It is created before the try so the catch block can read it.
        Map handlingMap = new HashMap();

        try {
            SavePendingTaskInput inputVO = new SavePendingTaskInput();

            // Stays "N" if copyMapToVO throws. The catch block then prefixes the message with the
            // varName and varClass entries held in handlingMap. It is set to "Y" only after the
            // copy returns.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // ancestorList is a comma-separated String, e.g. "P1,P2" gives ["P1", "P2"]. A missing
            // key makes the split throw NullPointerException, and a non-String value throws
            // ClassCastException. The catch block turns both into a failure map.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            // The resolved structure drives the null check, the value stored back into inputMap
            // and the BASE branch below. It therefore has to be computed before any of them.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            // appService receives the resolved structure, not the requested one, and the caller's
            // map keeps it after return.
            inputMap.put(STRUCTURE, newStructure);
            // Only the start time is tested for presence. The timeout is converted without a null
            // check here.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // The values are stored back as Long so that validateTimeout and appService read
                // numbers. The caller's map keeps these converted values.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            // Any other resolved structure skips the delegate and returns an empty map with no
            // isSuccess entry.
            if("BASE".equals(newStructure)) {
                SavePendingTaskOutput outputVO = appService.savePendingTask(inputVO, inputMap);
                // The map is replaced only after appService returns. A delegate failure therefore
                // still sees "mtv" as "Y" and no "vtm", and gets the plain exception message. The
                // fresh map drops "mtv", so "vtm" alone marks the output copy step.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            // The prefix is added only when a copy step failed, giving "varName - varClass --
            // cause". Absent entries or a null exception message are rendered as "null" by string
            // concatenation.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to appService.getPendingTask. A
     * structure other than BASE yields an empty map.
     */
    public Map getPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskInput inputVO = new GetPendingTaskInput();

            // "N" until the copy returns, so the catch block knows to add the varName and varClass
            // prefix.
            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskOutput outputVO = appService.getPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.getPendingTaskList.
     */
    public Map getPendingTaskList(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskListInput inputVO = new GetPendingTaskListInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            // Requires ancestorList as a comma-separated String. Without it the call fails before
            // any validation.
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskListOutput outputVO = appService.getPendingTaskList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.executeApproveRejectPendingTask. Validation failures return before the delegate
     * is reached.
     */
    public Map executeApproveRejectPendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            ExecuteApproveRejectPendingTaskInput inputVO = new ExecuteApproveRejectPendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            // Without a start time this method always fails with START_TIMEOUT_VALIDATION and
            // never reaches the delegate.
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                ExecuteApproveRejectPendingTaskOutput outputVO = appService.executeApproveRejectPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.getPendingTaskByProcessInstanceId.
     */
    public Map getPendingTaskByProcessInstanceId(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetPendingTaskByProcessInstanceIdInput inputVO = new GetPendingTaskByProcessInstanceIdInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetPendingTaskByProcessInstanceIdOutput outputVO = appService.getPendingTaskByProcessInstanceId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.updatePendingTask.
     */
    public Map updatePendingTask(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            UpdatePendingTaskInput inputVO = new UpdatePendingTaskInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                // The caller's map is left holding Long start time and timeout values, even when
                // the call fails later.
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdatePendingTaskOutput outputVO = appService.updatePendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.getMenuNameByMenuCode.
     */
    public Map getMenuNameByMenuCode(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            GetMenuNameByMenuCodeInput inputVO = new GetMenuNameByMenuCodeInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetMenuNameByMenuCodeOutput outputVO = appService.getMenuNameByMenuCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

    /**
     * Same pipeline and failure map as savePendingTask, delegating to
     * appService.appendWildcardToSearchCriteria.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap){

        Map handlingMap = new HashMap();

        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

            handlingMap.put("mtv", "N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv", "Y");

            String structure = (String)inputMap.get(STRUCTURE);
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

            inputMap.put(STRUCTURE, newStructure);
            if(inputMap.get(START_TIME) != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
                Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
                inputMap.put(START_TIME, startTime);
                inputMap.put(TIME_OUT, timeOut);
                boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
                if(!isValidTime)
                    throw new CommonException(TIMEOUT_VIOLATION);
            }
            else
                throw  new CommonException(START_TIMEOUT_VALIDATION);

            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                // The "mtv" flag is dropped here, so only a failure inside copyVOToMap gets the
                // prefixed message.
                handlingMap = new HashMap();
                handlingMap.put("vtm", "N");
                copyVOToMap(outputVO, output, handlingMap);
                handlingMap.put("vtm", "Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
                output.put(MESSAGE, (handlingMap.get(VAR_NAME)) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            return output;
        }
    }

}
