package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccupayrollserviceServiceImpl  extends BaseConfiguratorService  implements PcccupayrollserviceService {
	
	 private static final Logger        logger    = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

	 @Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	 @Override
	 public ValidateMandatoryFieldOutput validateMandatoryField(ValidateMandatoryFieldInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ValidateMandatoryFieldOutput outputVO = new ValidateMandatoryFieldOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed map validation returns at once with its own status and message, so the input
		// object is never copied into the map.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		try {

			this.copyVOToMap(inputVO, globalMap);

			//DATA PROCESS
			DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessYes");
			// Success is set first and only replaced with "N" when the parameter value is empty.
			globalMap.put("isSuccess", StringUtils.initObject("Y"));
			
			// an empty parameter value fails validation and records a mandatory-field message
			if(StringUtils.emptyString(globalMap.get("parameterValue"))){
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessNo");
				globalMap.put("isSuccess", StringUtils.initObject("N"));
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#concatMessage");
				// For a parameterName of "amount" the message becomes "amount
				// {@lang.message.is.mandatory}".
				globalMap.put("message",StringUtils.initObject(globalMap.get("parameterName")).concat(" "));
				globalMap.put("message",((String) globalMap.get("message")).concat("{@lang.message.is.mandatory}"));
				DebuggerUtils.addDebuggerFlag("validateMandatoryField#AddToList1");
				// The error list is created once and stored back in the map, so later failures
				// append to the same list.
				List errorList = (List) globalMap.get("errorList");
				if (errorList == null) {
					errorList = new ArrayList();
					globalMap.put("errorList", errorList);
				}
				errorList.add(globalMap.get("message"));
			}

			this.copyMapToVO(globalMap, outputVO);

			// If the copy left no status, success is reported with whatever message the map holds.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			} 
		} catch (Exception e) {
			logger.error("Error", e);

			// Any exception is reported as a failed result instead of being thrown to the caller.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
}
