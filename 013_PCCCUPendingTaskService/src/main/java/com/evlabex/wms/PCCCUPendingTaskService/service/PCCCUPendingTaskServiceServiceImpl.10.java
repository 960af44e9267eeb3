package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ExecuteExpirePendingtaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAllPendingTaskExpiredDataOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTotalCountExpiredPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ResetStatusTokenUserPCCOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SaveCustomerHistoryActiveandInactiveTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetAuthenticationFlagHardTokenOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SetConditionFlowHelperOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterStatusUserApproveOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateCounterToAuthDevicebyUserIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method follows the same shape: validate the map, copy the VO into it, run the base steps,
 * copy the map back, and report success or failure through isSuccess and message.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends
		BaseConfiguratorService implements PCCCUPendingTaskServiceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllPendingTaskExpiredDataOutput getAllPendingTaskExpiredData(
			GetAllPendingTaskExpiredDataInput inputVO, Map inputMap) {

		// This input is logged at info level, but only when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllPendingTaskExpiredDataOutput outputVO = new GetAllPendingTaskExpiredDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns at once with its own message, and no base step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Both a missing input and the literal text "null" fall back to the current date. Any
			// other text must match dd-MM-yyyy, or the parse failure ends in the catch block.
			if (globalMap.get("input") != null
					&& !StringUtils.equals(globalMap.get("input"), "null")) {
				globalMap.put("inputDate", StringUtils.convertToDate(
						StringUtils.initObject(globalMap.get("input")),
						"dd-MM-yyyy"));
			} else {
				globalMap.put("inputDate", WMSUtils.getCurrentDate());
			}
			// Start and end are both derived from the same inputDate, so the query window covers
			// that single calendar day.
			globalMap.put("inputDateEnd",
					DateUtils.setEod(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("inputDateStart",
					DateUtils.clearTime(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("pendingTaskData",
					baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(globalMap));
			copyMapToVO(globalMap, outputVO);

			// "Y" is filled in only when the base steps left isSuccess blank. A value they set is
			// kept as is.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterToAuthDevicebyUserIdOutput updateCounterToAuthDevicebyUserId(
			UpdateCounterToAuthDevicebyUserIdInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateCounterToAuthDevicebyUserIdOutput outputVO = new UpdateCounterToAuthDevicebyUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			globalMap.put("authDevice",
					baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap));

			Map authDeviceMap = (Map) globalMap.get("authDevice");
			if (authDeviceMap != null) {
				globalMap.put("counter",
						IntegerUtils.initObject(authDeviceMap.get("counter")));
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			if (globalMap.get("counter") == null) {
				globalMap.put("counter", IntegerUtils.initObject(0));
			}

			// A true flag resets the counter and a false flag adds one, starting from 0 when no
			// device row or counter was found. Any other flag value leaves the stored counter
			// unchanged. For example, 2 followed by a failure gives 3.
			if (BooleanUtils.equals(globalMap.get("authenticateFlag"),
					Boolean.valueOf(true))) {
				logger.debug("Success==================");
				globalMap.put("counter", IntegerUtils.initObject(0));
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			if (BooleanUtils.equals(globalMap.get("authenticateFlag"),
					Boolean.valueOf(false))) {
				logger.debug("Error==============");
				globalMap.put(
						"counter",
						IntegerUtils.initObject(globalMap.get("counter"))
								.intValue() + 1);
			}
			logger.debug("counter"
					+ StringUtils.convertToString(globalMap.get("counter")));

			// The new counter is written before the block check, so the stored value matches the
			// one tested below.
			globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(globalMap));

			// The block call runs only when the counter equals exactly 3. A user already at 3 who
			// fails again moves to 4 and this call is not made a second time. A success resets the
			// counter to 0 first, so it never reaches this check at 3.
			if (IntegerUtils.equals(globalMap.get("counter"),
					Integer.valueOf(3))) {
				logger.debug("Locked=============");
				globalMap.putAll(baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(globalMap));
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveCustomerHistoryActiveandInactiveTokenOutput saveCustomerHistoryActiveandInactiveToken(
			SaveCustomerHistoryActiveandInactiveTokenInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SaveCustomerHistoryActiveandInactiveTokenOutput outputVO = new SaveCustomerHistoryActiveandInactiveTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// A fresh id and timestamp are set on every call, so repeated calls never share an id.
			globalMap.put("id", WMSUtils.generateUUID());
			globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
			baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetStatusTokenUserPCCOutput resetStatusTokenUserPCC(
			ResetStatusTokenUserPCCInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ResetStatusTokenUserPCCOutput outputVO = new ResetStatusTokenUserPCCOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetConditionFlowHelperOutput setConditionFlowHelper(
			SetConditionFlowHelperInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SetConditionFlowHelperOutput outputVO = new SetConditionFlowHelperOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Any value that does not compare equal to true takes the else branch.
			if (BooleanUtils.equals(globalMap.get("inputBolean"),
					Boolean.valueOf(true))) {
				globalMap.put("value",
						StringUtils.initObject(globalMap.get("valueTrue")));
			} else {
				globalMap.put("value",
						StringUtils.initObject(globalMap.get("valueFalse")));

				// The false branch always ends in this exception. The caller gets isSuccess "N"
				// with this message key, and "value" never reaches the output because copyMapToVO
				// is skipped.
				throw new CommonException("lang.invalid.response.code");
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateCounterStatusUserApproveOutput updateCounterStatusUserApprove(
			UpdateCounterStatusUserApproveInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateCounterStatusUserApproveOutput outputVO = new UpdateCounterStatusUserApproveOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTotalCountExpiredPendingTaskOutput getTotalCountExpiredPendingTask(
			GetTotalCountExpiredPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetTotalCountExpiredPendingTaskOutput outputVO = new GetTotalCountExpiredPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			if (globalMap.get("input") != null
					&& !StringUtils.equals(globalMap.get("input"), "null")) {
				globalMap.put("inputDate", StringUtils.convertToDate(
						StringUtils.initObject(globalMap.get("input")),
						"dd-MM-yyyy"));
			} else {
				globalMap.put("inputDate", WMSUtils.getCurrentDate());
			}
			globalMap.put("inputDateEnd",
					DateUtils.setEod(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("inputDateStart",
					DateUtils.clearTime(DateUtils.convertToLong(globalMap
							.get("inputDate"))));
			globalMap.put("countData",
					baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(globalMap));

			Map countDataMap = (Map) globalMap.get("countData");
			// If no count row comes back, "count" stays unset and the output count is left as
			// copyMapToVO finds it.
			if (countDataMap != null) {
				globalMap.put("count",
						IntegerUtils.initObject(countDataMap.get("count")));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetAuthenticationFlagHardTokenOutput setAuthenticationFlagHardToken(
			SetAuthenticationFlagHardTokenInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SetAuthenticationFlagHardTokenOutput outputVO = new SetAuthenticationFlagHardTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Only "Y" gives a true flag. Any other value, including a missing one, gives false.
			// The value read is whatever the map holds after copyVOToMap, which may replace the
			// validation result.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				globalMap.put("authenticateFlag",
						BooleanUtils.initObject("true"));
			} else {
				globalMap.put("authenticateFlag",
						BooleanUtils.initObject("false"));
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteExpirePendingtaskOutput executeExpirePendingtask(
			ExecuteExpirePendingtaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ExecuteExpirePendingtaskOutput outputVO = new ExecuteExpirePendingtaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			Map params = (Map) globalMap.get("params");
			// A params map is created when absent so that the workflow call below always receives
			// one. An existing map is reused, so these entries overwrite any keys of the same
			// name.
			if (params == null) {
				params = new HashMap();
				globalMap.put("params", params);
			}
			params.put("actionWfStatusCode", StringUtils
					.initObject(globalMap.get("actionWfStatusCode")));
			// taskSkip is always forced to false for expiry.
			params.put("taskSkip", BooleanUtils.initObject("false"));
			globalMap.putAll(baseExecuteExpirePendingtaskWFEngineLibraryServiceNextProcess(globalMap));
			// The pending task is updated only when the workflow step returned a status code.
			// Otherwise the method still reports success without an update.
			if (globalMap.get("wfStatusCode") != null) {
				globalMap.putAll(baseExecuteExpirePendingtaskCallUpdatePendingTaskById(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
