package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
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
 * Spring bean named "pcccubulkuploadservice". Each public method takes raw maps, copies them into
 * a typed input VO, runs the same structure and timeout checks, and calls the matching appService
 * method. Every method returns a map and never throws.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {

private static final Logger  logger = LoggerFactory.getLogger(Pcccubulkuploadservice.class);

/**
 * Does the domain work for every method below. This class only converts maps to VOs and back and
 * turns exceptions into result maps.
 */
@Autowired 
private PcccubulkuploadserviceService appService;

/**
 * Validates an instruction date. Steps, in order: copy input into ValidateInstructionDateInput,
 * resolve the structure, check mandatory fields, check the timeout, then call appService and copy
 * its output back into a map. inputMap must hold ancestorList and _startTime_, and is modified in
 * place.
 */
public Map validateInstructionDate(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateInstructionDateInput inputVO = new ValidateInstructionDateInput(); 
// mtv is set to "N" before the copy and to "Y" after it. If copyMapToVO throws, the catch block
// sees "N" and prefixes the message with the varName and varClass taken from handlingMap.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
// The comma list becomes one entry per part. For example, "BASE,EXT" gives [BASE, EXT] and an
// empty string gives [""]. A missing ancestorList fails here and is turned into a failure result.
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
// The resolved structure, not the requested one, drives both the null check and the BASE branch.
// It must be computed before either of them.
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
// inputMap is changed in place, so the caller and appService both see the resolved structure
// rather than the requested one.
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
// Only _startTime_ is tested for null before conversion. _timeout_ goes straight to
// DateUtils.convertToLong.
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
// The converted Long values are written back into inputMap. validateTimeout and appService then
// read them as Long, whatever type the caller sent.
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
// A false result stops the call before appService runs, so no work starts once the time window has
// passed.
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
// Only the BASE structure reaches appService. Any other resolved structure returns an empty map,
// with no isSuccess key and no message.
if("BASE".equals(newStructure)){
ValidateInstructionDateOutput outputVO = appService.validateInstructionDate(inputVO, inputMap);
// Starting a fresh handlingMap drops the input-copy entries. A later failure is then reported
// through vtm only, against whatever the output copy left in the map.
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
// A new map is built here so that no partial output from the try block is returned alongside the
// failure.
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
// The flags decide whether the message names the variable being copied. "N" survives only when
// copyMapToVO or copyVOToMap threw before its flag was set back to "Y". A failure anywhere else
// keeps the bare exception message.
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using ValidateCurrencyInput and
 * appService.validateCurrency. inputMap is modified in place, and failures come back as isSuccess
 * "N".
 */
public Map validateCurrency(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateCurrencyInput inputVO = new ValidateCurrencyInput(); 
// mtv guards the input copy as in validateInstructionDate. A failure inside copyMapToVO is
// reported with varName and varClass.
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
ValidateCurrencyOutput outputVO = appService.validateCurrency(inputVO, inputMap);
handlingMap = new HashMap();
// vtm guards the output copy the same way mtv guards the input copy, as in
// validateInstructionDate.
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using ValidateMandatoryFieldInput and
 * appService.validateMandatoryField. The null check on the VO runs here too, before appService
 * sees it.
 */
public Map validateMandatoryField(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
ValidateMandatoryFieldOutput outputVO = appService.validateMandatoryField(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using ProcessFileAfterUploadInput and
 * appService.processFileAfterUpload. A structure other than BASE skips processing and returns an
 * empty map.
 */
public Map processFileAfterUpload(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
ProcessFileAfterUploadInput inputVO = new ProcessFileAfterUploadInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
ProcessFileAfterUploadOutput outputVO = appService.processFileAfterUpload(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using UpdateBucketStatusInput and
 * appService.updateBucketStatus. Nothing is updated if the structure or timeout check fails,
 * because both run first.
 */
public Map updateBucketStatus(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
UpdateBucketStatusInput inputVO = new UpdateBucketStatusInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
UpdateBucketStatusOutput outputVO = appService.updateBucketStatus(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using GetDetailBucketInput and
 * appService.getDetailBucket. The output map holds whatever copyVOToMap copied from
 * GetDetailBucketOutput.
 */
public Map getDetailBucket(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetDetailBucketInput inputVO = new GetDetailBucketInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
GetDetailBucketOutput outputVO = appService.getDetailBucket(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using GetListBucketDetailByFileUploadIdInput and
 * appService.getListBucketDetailByFileUploadId.
 */
public Map getListBucketDetailByFileUploadId(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetListBucketDetailByFileUploadIdInput inputVO = new GetListBucketDetailByFileUploadIdInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
GetListBucketDetailByFileUploadIdOutput outputVO = appService.getListBucketDetailByFileUploadId(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using GetDetailBucketDetailInput and
 * appService.getDetailBucketDetail.
 */
public Map getDetailBucketDetail(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
GetDetailBucketDetailInput inputVO = new GetDetailBucketDetailInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
GetDetailBucketDetailOutput outputVO = appService.getDetailBucketDetail(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

/**
 * Same steps as validateInstructionDate, using RepairBucketDetailInput and
 * appService.repairBucketDetail. The repair runs only after the structure, null and timeout checks
 * pass.
 */
public Map repairBucketDetail(Map input ,Map inputMap )  {
Map handlingMap = new HashMap();
try {
RepairBucketDetailInput inputVO = new RepairBucketDetailInput(); 
handlingMap.put("mtv", "N");copyMapToVO(input, inputVO, handlingMap);
handlingMap.put("mtv", "Y");
String structure = (String) inputMap.get("structure");
List allowedStructure = Arrays.asList("BASE");
List ancestorList = Stream.of(((String)inputMap.get("ancestorList")).split(","))
.map(String::valueOf)
.collect(Collectors.toList());
String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
// Validate mandatory fields
ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
inputMap.put("structure", newStructure);
//Timeout check
if(inputMap.get("_startTime_")==null){
throw new CommonException("Start time and timeout are mandatory");
}
Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
inputMap.put("_startTime_",startTime);
inputMap.put("_timeout_", timeOut);
boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
if(!isValidTime){
throw new CommonException("Timeout violation");
}
Map output = new HashMap();
if("BASE".equals(newStructure)){
RepairBucketDetailOutput outputVO = appService.repairBucketDetail(inputVO, inputMap);
handlingMap = new HashMap();
handlingMap.put("vtm","N");
copyVOToMap(outputVO, output, handlingMap);
handlingMap.put("vtm", "Y");
}


return output;
} catch (Exception e) {
logger.error("Error",e);
Map output = new HashMap();
output.put("isSuccess", "N");
output.put("message", e.getMessage());
if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
output.put("message", handlingMap.get("varName") + " - "  + handlingMap.get("varClass") + " -- " + e.getMessage());
 }
return output;
}
}

}
