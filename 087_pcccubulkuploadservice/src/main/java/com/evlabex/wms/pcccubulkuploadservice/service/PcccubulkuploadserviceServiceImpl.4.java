package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccubulkuploadserviceServiceImpl
   extends com.evlabex.wms.service.BaseConfiguratorService
   implements PcccubulkuploadserviceService {

   private static final Logger logger =
      LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

   /**
    * This service method checks that the parameter value is present; if it is empty the result
    * is marked as failed and a mandatory-field message is added to the error list.
    * @param inputVO ValidateMandatoryFieldInput the mandatory field validation input
    * @param inputMap Map the service input map
    * @return ValidateMandatoryFieldOutput the validation result.
    */
   @Override
   @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
   public ValidateMandatoryFieldOutput
      validateMandatoryField(ValidateMandatoryFieldInput inputVO, Map inputMap)
      {

      if (logger.isDebugEnabled()) {
         logger.info(inputVO.toString());
         }
      ValidateMandatoryFieldOutput outputVO = new ValidateMandatoryFieldOutput();
      // wmsMap storage map for data shared between blocks
      Map wmsMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
      // A failed map check returns its own flag and message at once, so the input object is never
      // copied and the empty-value check is skipped.
      if ("N".equals(wmsMap.get("isSuccess"))) {
         outputVO.setIsSuccess((String)wmsMap.get("isSuccess"));
         outputVO.setMessage((String)wmsMap.get("message"));
         if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
         }
        return outputVO;
      }
        try {
            copyVOToMap(inputVO, wmsMap);
             // Action(setIsSuccessYes)
            DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessYes");
            // This defaults to "Y" first, so only an empty parameter value turns the result to
            // "N".
            wmsMap.put("isSuccess", StringUtils.initObject("Y"));
            // Empty Value(isEmptyForValue)
            if (StringUtils.emptyString(wmsMap.get("parameterValue"))) {
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#setIsSuccessNo");
                wmsMap.put("isSuccess", StringUtils.initObject("N"));
                // Concat message(concatMessage)
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#concatMessage");
                // The message is the parameter name, a space, then a language key, e.g. name
                // "amount" gives "amount {@lang.message.is.mandatory}".
                wmsMap.put("message", StringUtils.initObject(wmsMap.get("parameterName")).concat(" "));
                wmsMap.put("message", ((String)wmsMap.get("message")) + ("{@lang.message.is.mandatory}"));
                // Add To List(AddToList1)
                DebuggerUtils.addDebuggerFlag("validateMandatoryField#AddToList1");
                // The list is created only when absent and stored back, so errors already in the
                // map are kept and this one is appended.
                java.util.List errorList411 = (java.util.List)wmsMap.get("errorList");
                if (errorList411 == null) {
                    errorList411 = new java.util.ArrayList();
                    wmsMap.put("errorList", errorList411);
                    }
                errorList411.add(wmsMap.get("message"));
                }
            copyMapToVO(wmsMap, outputVO);
            // If the copy leaves the flag blank, success is assumed.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)wmsMap.get("message"));
                 }
            } catch (Exception e) {
            logger.error("Error", e);
            // Any exception becomes a failed result carrying the exception message instead of
            // propagating.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
            }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
            }
        return outputVO;
        }
   }
