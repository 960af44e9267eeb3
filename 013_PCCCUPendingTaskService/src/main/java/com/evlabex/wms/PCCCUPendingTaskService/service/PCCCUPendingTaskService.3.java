package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput;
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
 * Spring bean registered as "PCCCUPendingTaskService". Every public method runs the same pipeline
 * in the same order. It copies the input map into the operation's input VO, then resolves the
 * structure against "BASE", the only allowed value. Next it checks required fields and normalises
 * and checks the timeout. Last, it calls the matching appService method and copies its output VO
 * back into a map. No method lets an exception escape; any failure comes back as a map with
 * isSuccess "N" and a message.
 */
@Service("PCCCUPendingTaskService") 
public class PCCCUPendingTaskService 
{
    private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskService.class);
    
    @Autowired   private PCCCUPendingTaskServiceService appService;

    
    /**
     * input holds the operation's fields. inputMap carries the call context (structure,
     * ancestorList, _startTime_, _timeout_) and is changed in place, so appService and the caller
     * see the resolved structure and the Long timing values.
     */
    public Map  checkApprovalLimit(Map input, Map inputMap)
    {
        // Declared outside the try so the catch block can read the flags and variable details left
        // in it when a copy fails.
        Map handlingMap = new HashMap();

        try
        {

            CheckApprovalLimitInput inputVO = new CheckApprovalLimitInput();
            // "N" marks the map-to-VO copy as in progress. It becomes "Y" only if copyMapToVO
            // returns, so an exception thrown by the copy leaves "N" for the catch block to
            // detect.
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            // ancestorList must be in inputMap as a comma-separated String. If it is missing,
            // split throws NullPointerException, which the catch turns into an isSuccess "N"
            // reply. An empty string yields a one-element list holding "". map(String::valueOf)
            // returns each element unchanged.
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            // From here on, the resolved structure drives both the null check and the BASE
            // dispatch, not the value the caller sent.
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            // Must run after validateStructure, because which fields count as required depends on
            // the resolved structure.
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            // Replaces the caller's structure with the resolved one before appService receives
            // inputMap.
            inputMap.put("structure", newStructure);
            // Only _startTime_ is tested for null; _timeout_ is passed to convertToLong as it is.
            // Both keys are overwritten with their Long values before validateTimeout reads
            // inputMap, so the check sees the converted form.
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            // A false result is turned into an exception so it takes the same error-reply path as
            // every other failure. It also stops appService from being called.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            // Any other resolved structure skips appService and returns the empty map from above,
            // which has no isSuccess key.
            if("BASE".equals(newStructure)) 
            {
                CheckApprovalLimitOutput outputVO =  appService.checkApprovalLimit(inputVO, inputMap);
                // A fresh map drops the "mtv" flag and any entries left from the input copy. After
                // this point only "vtm" and what the output copy leaves here can shape the catch
                // block's message.
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                // The success reply holds only what copyVOToMap writes. This method adds no
                // isSuccess key of its own.
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            // The message gets the varName and varClass prefix only when a copy failed partway. If
            // either entry is absent, string concatenation prints "null" in its place.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using ValidateApprovalLimitInput and
     * Output with appService.validateApprovalLimit.
     */
    public Map  validateApprovalLimit(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            ValidateApprovalLimitInput inputVO = new ValidateApprovalLimitInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                ValidateApprovalLimitOutput outputVO =  appService.validateApprovalLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using CheckMakerLimitInput and
     * Output with appService.checkMakerLimit.
     */
    public Map  checkMakerLimit(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            CheckMakerLimitInput inputVO = new CheckMakerLimitInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                CheckMakerLimitOutput outputVO =  appService.checkMakerLimit(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using GetCurrencyMatrixCodeInput and
     * Output with appService.getCurrencyMatrixCode.
     */
    public Map  getCurrencyMatrixCode(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GetCurrencyMatrixCodeInput inputVO = new GetCurrencyMatrixCodeInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                GetCurrencyMatrixCodeOutput outputVO =  appService.getCurrencyMatrixCode(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using SavePendingTaskDetailOnlyInput
     * and Output with appService.savePendingTaskDetailOnly.
     */
    public Map  savePendingTaskDetailOnly(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            SavePendingTaskDetailOnlyInput inputVO = new SavePendingTaskDetailOnlyInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                SavePendingTaskDetailOnlyOutput outputVO =  appService.savePendingTaskDetailOnly(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using GenerateUUIDInput and Output
     * with appService.generateUUID.
     */
    public Map  generateUUID(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GenerateUUIDInput inputVO = new GenerateUUIDInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                GenerateUUIDOutput outputVO =  appService.generateUUID(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using GetDataMenuBillingIdInput and
     * Output with appService.getDataMenuBillingId.
     */
    public Map  getDataMenuBillingId(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            GetDataMenuBillingIdInput inputVO = new GetDataMenuBillingIdInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                GetDataMenuBillingIdOutput outputVO =  appService.getDataMenuBillingId(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using SplitMenuAndPageIdDetailInput
     * and Output with appService.splitMenuAndPageIdDetail.
     */
    public Map  splitMenuAndPageIdDetail(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                SplitMenuAndPageIdDetailOutput outputVO =  appService.splitMenuAndPageIdDetail(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

    
    /**
     * Same pipeline and error handling as checkApprovalLimit, using NextApprovalListInput and
     * Output with appService.nextApprovalList.
     */
    public Map  nextApprovalList(Map input, Map inputMap)
    {
        Map handlingMap = new HashMap();

        try
        {

            NextApprovalListInput inputVO = new NextApprovalListInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
            String structure = (String)inputMap.get("structure");
            List<String> allowedStructure = Arrays.asList("BASE");
            List<String> ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map (String::valueOf).collect(Collectors.toList());
            String newStructure = ValidationUtils.getInstance().validateStructure(structure,allowedStructure,ancestorList);
            ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
            inputMap.put("structure", newStructure);
            if(inputMap.get("_startTime_") != null) {
                Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
                Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
                inputMap.put("_startTime_", startTime);
                inputMap.put("_timeout_", timeOut);
            }
            else{
                throw new CommonException("Start time and timeout are mandatory");
            }

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime) {
                throw new CommonException("Timeout violation");
            }

            Map output = new HashMap();

            if("BASE".equals(newStructure)) 
            {
                NextApprovalListOutput outputVO =  appService.nextApprovalList(inputVO, inputMap);
                handlingMap = new HashMap();
                handlingMap.put("vtm","N");
                copyVOToMap(outputVO, output,handlingMap);
                handlingMap.put("vtm","Y");
            }
            return output;
        }catch(Exception e){
            logger.error("Error", e);
            Map output = new HashMap();
            output.put("isSuccess","N");
            output.put("message",e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            {
                output.put("message",handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
            }
            return output;
        }
    }

}
