package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CheckTotalTransactionWithTotalDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailFromDataMapOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketGroupingWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PreparePendingTaskOutput;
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
 * These are Map-based entry points, registered as bean "pcccubulkuploadservice". Each method runs
 * the same steps: copy the input map into a VO, check structure, nulls and timeout, call
 * PcccubulkuploadserviceService, then copy the result VO into a map.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice  {

    private static final Logger logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);

    @Autowired
    private PcccubulkuploadserviceService appService;

    /**
     * Maps input into GenerateDetailIdInput, validates it against inputMap, and returns the mapped
     * GenerateDetailIdOutput. On any failure it returns isSuccess "N" with a message.
     */
    public Map generateDetailId(Map input, Map inputMap) {
		// The map is declared outside the try so the catch block can still read the flags and
		// variable details.
		Map handlingMap = new HashMap();
        try {
            GenerateDetailIdInput inputVO = new GenerateDetailIdInput();
			// This flag is set before the copy and switched to "Y" only after the copy returns. A
			// throw inside copyMapToVO therefore reaches the catch block as an input-mapping
			// error.
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			// A missing ancestorList makes the cast and split throw, and the catch block turns
			// that into an "N" result. An empty string gives a one-element list holding "".
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			// Only "BASE" is allowed. The name returned here, not the requested one, drives the
			// null check and the branch below.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			// The resolved structure replaces the caller's value in inputMap, so appService sees
			// it rather than the requested one.
			inputMap.put("structure",newStructure);
			// Only the start time is tested for null here; _timeout_ goes to convertToLong as it
			// is.
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// validateTimeout and appService both receive inputMap, so the converted Long values
			// are written back before the check. The caller's map is changed as well.
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// A false result becomes a CommonException, which the catch block below returns as
			// isSuccess "N" with "Timeout violation".
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			// For any other resolved structure, the method returns an empty map with no isSuccess
			// entry.
			if("BASE".equals(newStructure))
			{
	            GenerateDetailIdOutput outputVO = appService.generateDetailId(inputVO, inputMap);
				// A fresh map drops the "mtv" entry and anything the input copy left behind. From
				// here on, only the vtm flag decides whether the catch block adds variable
				// details.
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            // The success path adds nothing itself; the result holds only what copyVOToMap put
            // there from the output VO.
            return output;
        } catch (Exception e) {
            // The stack trace is logged here, because the returned map keeps only the message
            // text.
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			// The variable details are added only when a copy step was in progress. mtv stays "N"
			// if copyMapToVO threw, and vtm stays "N" if copyVOToMap threw. Failures in validation
			// or in appService leave mtv at "Y" with no vtm entry, so the message is just
			// e.getMessage().
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            // This method never puts varName or varClass itself. Whatever the copy helpers
	            // left there is shown, and a missing key prints as "null".
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using PrepareConfirmInput and PrepareConfirmOutput with
     * appService.prepareConfirm.
     */
    public Map prepareConfirm(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            PrepareConfirmInput inputVO = new PrepareConfirmInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            PrepareConfirmOutput outputVO = appService.prepareConfirm(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using GetBucketDetailGroupingInput and
     * GetBucketDetailGroupingOutput with appService.getBucketDetailGrouping.
     */
    public Map getBucketDetailGrouping(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetBucketDetailGroupingInput inputVO = new GetBucketDetailGroupingInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            GetBucketDetailGroupingOutput outputVO = appService.getBucketDetailGrouping(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using GetTotalRecordAndPageSizeGroupingInput and
     * GetTotalRecordAndPageSizeGroupingOutput with appService.getTotalRecordAndPageSizeGrouping.
     */
    public Map getTotalRecordAndPageSizeGrouping(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetTotalRecordAndPageSizeGroupingInput inputVO = new GetTotalRecordAndPageSizeGroupingInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            GetTotalRecordAndPageSizeGroupingOutput outputVO = appService.getTotalRecordAndPageSizeGrouping(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using GetListBucketGroupingWithPagingInput and
     * GetListBucketGroupingWithPagingOutput with appService.getListBucketGroupingWithPaging.
     */
    public Map getListBucketGroupingWithPaging(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetListBucketGroupingWithPagingInput inputVO = new GetListBucketGroupingWithPagingInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            GetListBucketGroupingWithPagingOutput outputVO = appService.getListBucketGroupingWithPaging(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using GetBucketDetailFromDataMapInput and
     * GetBucketDetailFromDataMapOutput with appService.getBucketDetailFromDataMap.
     */
    public Map getBucketDetailFromDataMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            GetBucketDetailFromDataMapInput inputVO = new GetBucketDetailFromDataMapInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            GetBucketDetailFromDataMapOutput outputVO = appService.getBucketDetailFromDataMap(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using CheckTotalTransactionWithTotalDetailInput and
     * CheckTotalTransactionWithTotalDetailOutput with
     * appService.checkTotalTransactionWithTotalDetail.
     */
    public Map checkTotalTransactionWithTotalDetail(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            CheckTotalTransactionWithTotalDetailInput inputVO = new CheckTotalTransactionWithTotalDetailInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            CheckTotalTransactionWithTotalDetailOutput outputVO = appService.checkTotalTransactionWithTotalDetail(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

    /**
     * Same flow as generateDetailId, using PreparePendingTaskInput and PreparePendingTaskOutput
     * with appService.preparePendingTask.
     */
    public Map preparePendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
        try {
            PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			handlingMap.put("mtv","N");
            copyMapToVO(input,inputVO,handlingMap);
            handlingMap.put("mtv","Y");
//Validation part...
			String structure = (String)inputMap.get("structure");
			List allowedStructure = Arrays.asList(new String[]{"BASE"});
			List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO,newStructure);
			inputMap.put("structure",newStructure);
			if(null==inputMap.get("_startTime_")){
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_",startTime);
			inputMap.put("_timeout_",timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException("Timeout violation");
			}
//Field mapping layout...
            Map output = new HashMap();
			if("BASE".equals(newStructure))
			{
	            PreparePendingTaskOutput outputVO = appService.preparePendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm","N");
	            copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
			}
            return output;
        } catch (Exception e) {
            logger.error("Error", e);
			Map output = new HashMap();
            output.put("isSuccess", "N");
            output.put("message", e.getMessage());
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
			{
	            output.put("message", handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
            return output;
        }
    }

}
