package com.evlabex.wms.divisionservice.service;

import com.evlabex.wms.divisionservice.vo.AddDivisionInput;
import com.evlabex.wms.divisionservice.vo.AddDivisionOutput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportInput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultInput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionOutput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFInput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFOutput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteInput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionInput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapInput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListOutput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeInput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeOutput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportOutput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionInput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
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
 * This class is using for trigger app service and is used to convert service
 * layer input paramters into input VO Object and convert output VO object to
 * service layer output format
 **/
@Service("divisionservice")
public class Divisionservice {

	private static final Logger logger = LoggerFactory.getLogger(Divisionservice.class);

	/**
	 * Spring injects this by type. Every public method here delegates to it only when the
	 * structure resolves to "BASE".
	 */
	@Autowired
	private DivisionserviceService appService;
	
    /**
     * Constant for Ancestor List value from parameter
     */
    private static final String      ANCESTOR_LIST                 = "ancestorList"; 
    
    /**
     * This key and _timeout_ are read from inputMap. Their values are replaced in place with Longs
     * before the timeout check.
     */
    private static final String _START_TIME_ = "_startTime_";

    private static final String _TIME_OUT_ = "_timeout_";

    private static final String STRUCTURE = "structure";

    /**
     * Thrown only when _startTime_ is absent or null.
     */
    private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";

    private static final String TIMEOUT_VIOLATION = "Timeout violation";

    private static final String ERROR = "Error";

    /**
     * Written only on the failure path. Successful calls return the VO properties without this
     * key.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    /**
     * Must match the "varName" literal written by copyVOToMap and copyMapToVO.
     */
    private static final String VAR_NAME = "varName";

    /**
     * Must match the "varClass" literal written by copyMapToVO. copyVOToMap never sets it.
     */
    private static final String VAR_CLASS = "varClass";

	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map searchDivision(Map input,Map inputMap) {
		// handlingMap records which copy phase is running ("mtv" for map to VO, "vtm" for VO to
		// map) and the property being processed. It is declared before the try so the catch block
		// can read it after a failure.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		SearchDivisionInput inputVO = new SearchDivisionInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        // Runs while "mtv" is "N", so an exception from this copy is reported with the property
        // name and input value class.
        copyMapToVO(input, inputVO, handlingMap);
        // Switching to "Y" once the copy succeeds keeps the property prefix off later failures.
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        // "BASE" is the only structure this method accepts.
        List allowedStructure = Arrays.asList("BASE");
        // ancestorList must be present in inputMap as a String. If it is absent, the cast yields
        // null, split throws NullPointerException, and the caller gets the failure map. Example
        // split: "BASE,EXT" gives [BASE, EXT]. An empty string gives a one-element list holding
        // "". map(String::valueOf) leaves the strings unchanged.
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        // The value returned here, not the raw request value, drives the null check on the VO and
        // the choice to call the application service.
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        // The resolved structure replaces the request value under the same key as STRUCTURE.
        // inputMap is the caller's map, so the caller sees the change too.
        inputMap.put("structure", StructureField);
        
        // Only the start time is checked for presence here. The timeout value goes to
        // convertToLong as it is.
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        // The raw values are replaced in inputMap with Longs because validateTimeout and the
        // application service read them from this map. The caller's map is modified.
        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		// If the structure does not resolve to "BASE", this map is returned empty. It then carries
		// no isSuccess entry and no message.
		Map output=new HashMap();
		
		// Only the "BASE" structure reaches the application service.
		if("BASE".equals(StructureField)){
		// Call application service 
		SearchDivisionOutput outputVO = appService.searchDivision(inputVO,inputMap);
		
		// The new map drops the "mtv" entry and the earlier varName and varClass. During the
		// output copy only varName is written, so a failure there produces a message like
		// "<property> - null -- <exception message>".
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		// On success the map holds only the output VO's properties plus "class". isSuccess is
		// never added on this path, so only failures carry it.
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            // Every exception in the method ends here, including the CommonException thrown above.
            // It is logged with its stack trace and turned into a failure map, never rethrown.
            logger.error(ERROR, e);
            Map output = new HashMap();
            // isSuccess is set to "N" only on failure.
            output.put(IS_SUCCESS, "N");
            // getMessage() may be null, for example for some NullPointerExceptions. In that case
            // the message entry is null, or "null" once the prefix is added.
            output.put(MESSAGE, e.getMessage());
            // The property prefix is added only when a copy phase was left at "N", meaning it
            // threw partway through. An input copy failure reads like "<property> -
            // java.lang.String -- <exception message>". Failures in validation or in the
            // application service keep the bare exception message.
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map appendWildcardToSearchCriteria(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.appendWildcardToSearchCriteria. The output map holds that VO's properties, or
		// is empty for other structures.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDivisionByTenant(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.getDivisionByTenant.
		// Failures return isSuccess "N" with the message rules described there.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDivisionByTenantInput inputVO = new GetDivisionByTenantInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDivisionByTenantOutput outputVO = appService.getDivisionByTenant(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDivisionDropList(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.getDivisionDropList.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDivisionDropListInput inputVO = new GetDivisionDropListInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDivisionDropListOutput outputVO = appService.getDivisionDropList(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDivisionDropListByTenantIdUser(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.getDivisionDropListByTenantIdUser.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDivisionDropListByTenantIdUserInput inputVO = new GetDivisionDropListByTenantIdUserInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDivisionDropListByTenantIdUserOutput outputVO = appService.getDivisionDropListByTenantIdUser(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map updateDivision(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.updateDivision.
		// Validation and timeout failures happen before that call.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		UpdateDivisionInput inputVO = new UpdateDivisionInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		UpdateDivisionOutput outputVO = appService.updateDivision(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDivisionDetailPendingTask(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.getDivisionDetailPendingTask.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDivisionDetailPendingTaskInput inputVO = new GetDivisionDetailPendingTaskInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDivisionDetailPendingTaskOutput outputVO = appService.getDivisionDetailPendingTask(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map executeWF(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.executeWF.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		ExecuteWFInput inputVO = new ExecuteWFInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		ExecuteWFOutput outputVO = appService.executeWF(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map deleteDivision(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.deleteDivision.
		// Validation and timeout failures happen before that call.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		DeleteDivisionInput inputVO = new DeleteDivisionInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		DeleteDivisionOutput outputVO = appService.deleteDivision(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getChannelTenantListForDelete(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.getChannelTenantListForDelete.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetChannelTenantListForDeleteInput inputVO = new GetChannelTenantListForDeleteInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetChannelTenantListForDeleteOutput outputVO = appService.getChannelTenantListForDelete(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map deleteDivisionMulti(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.deleteDivisionMulti.
		// A BigInteger input is narrowed to int by copyMapToVO.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		DeleteDivisionMultiInput inputVO = new DeleteDivisionMultiInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		DeleteDivisionMultiOutput outputVO = appService.deleteDivisionMulti(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getTenantCodefromDivisionCode(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.getTenantCodefromDivisionCode.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetTenantCodefromDivisionCodeInput inputVO = new GetTenantCodefromDivisionCodeInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetTenantCodefromDivisionCodeOutput outputVO = appService.getTenantCodefromDivisionCode(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDetailfromMap(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.getDetailfromMap.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDetailfromMapInput inputVO = new GetDetailfromMapInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDetailfromMapOutput outputVO = appService.getDetailfromMap(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map getDetailDivision(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.getDetailDivision.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		GetDetailDivisionInput inputVO = new GetDetailDivisionInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		GetDetailDivisionOutput outputVO = appService.getDetailDivision(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map addDivision(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.addDivision.
		// Validation and timeout failures happen before that call.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		AddDivisionInput inputVO = new AddDivisionInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		AddDivisionOutput outputVO = appService.addDivision(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map searchDivisionReport(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.searchDivisionReport.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		SearchDivisionReportInput inputVO = new SearchDivisionReportInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		SearchDivisionReportOutput outputVO = appService.searchDivisionReport(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map createReportResult(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to appService.createReportResult.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		CreateReportResultInput inputVO = new CreateReportResultInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		CreateReportResultOutput outputVO = appService.createReportResult(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map constructResultReport(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.constructResultReport.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		ConstructResultReportInput inputVO = new ConstructResultReportInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		ConstructResultReportOutput outputVO = appService.constructResultReport(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map searchDivisionDownloadReportCSV(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.searchDivisionDownloadReportCSV.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		SearchDivisionDownloadReportCSVInput inputVO = new SearchDivisionDownloadReportCSVInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		SearchDivisionDownloadReportCSVOutput outputVO = appService.searchDivisionDownloadReportCSV(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map createPendingTaskReportData(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.createPendingTaskReportData.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		CreatePendingTaskReportDataInput inputVO = new CreatePendingTaskReportDataInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		// As in every method here, a non-BASE structure skips the service call and returns an
		// empty map.
		if("BASE".equals(StructureField)){
		// Call application service 
		CreatePendingTaskReportDataOutput outputVO = appService.createPendingTaskReportData(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * This method is used to convert service layer input paramters into input VO
	 * Object and convert output VO object to service layer output format
	 * 
	 * @return Service output map
	 **/
	public Map mergeCCIDataWithIconForReportResult(Map input,Map inputMap) {
		// Same flow as searchDivision. For "BASE" it delegates to
		// appService.mergeCCIDataWithIconForReportResult.
		Map<String, String> handlingMap = new HashMap<String, String>();
		try {
		MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
		
		//Copy all values from Maps to VO field
		handlingMap.put("mtv", "N");
        copyMapToVO(input, inputVO, handlingMap);
        handlingMap.put("mtv", "Y");

        //Validate STRUCTURE field
        String structure = (String) inputMap.get(STRUCTURE);
        List allowedStructure = Arrays.asList("BASE");
        List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
        String StructureField = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
            
        //Validate mandatory fields from VO fields
        ValidationUtils.getInstance().validateForNulls(inputVO, StructureField);
        inputMap.put("structure", StructureField);
        
        if (inputMap.get(_START_TIME_) == null) {
            throw new CommonException(START_TIMEOUT_VALIDATION);
        }

        Long startTime = DateUtils.convertToLong(inputMap.get(_START_TIME_));
        Long timeOut = DateUtils.convertToLong(inputMap.get(_TIME_OUT_));

        inputMap.put(_START_TIME_, startTime);
        inputMap.put(_TIME_OUT_, timeOut);

		//Validate Timeout Time
        boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
        if (!isValidTime) {
            throw new CommonException(TIMEOUT_VIOLATION);
        }
        
		Map output=new HashMap();
		
		if("BASE".equals(StructureField)){
		// Call application service 
		MergeCCIDataWithIconForReportResultOutput outputVO = appService.mergeCCIDataWithIconForReportResult(inputVO,inputMap);
		
		handlingMap = new HashMap<String, String>();//initialize for handling variable
		
		handlingMap.put("vtm", "N");
		copyVOToMap(outputVO,output,handlingMap);
		handlingMap.put("vtm", "Y");
		}
		//Return back output Map
        return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
                output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
            }
        
            return output;
        }
	}
	
	/**
	 * Copies every property that has a getter into the map, keyed by bean property name
	 * (getTenantCode gives "tenantCode"). Null values are stored as null entries. Introspection
	 * also reports the "class" property from Object.getClass, so the map always gets a "class"
	 * entry holding the VO's Class.
	 */
	private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        // A null VO fails here with NullPointerException before any varName is recorded. The
        // caller then builds a message starting "null - null -- ".
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
            // The literal key must stay equal to VAR_NAME, because the catch blocks read it
            // through that constant.
            handlingMap.put("varName", pd.getName());
            map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Every property that has a setter gets set, including those whose key is missing from the
     * map; those are set to null. A setter with a primitive parameter rejects null with
     * IllegalArgumentException. Map keys that match no writable property are ignored. The
     * read-only "class" property has no setter and is skipped.
     */
    private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
            	// The literal keys must stay equal to VAR_NAME and VAR_CLASS, because the catch
            	// blocks read them through those constants.
            	handlingMap.put("varName", pd.getName());
            	// The runtime class of the incoming value is recorded before invoke so the
            	// caller's catch block can report it. A missing or null value is recorded as "".
            	handlingMap.put("varClass", (map.get(pd.getName())!=null)?map.get(pd.getName()).getClass().getName():"");
            	
                // A BigInteger is narrowed with intValueExact(), which throws ArithmeticException
                // for a value outside the int range, such as 4294967301 (2^32 + 5) or 2147483648,
                // instead of keeping its low 32 bits. The setter then receives an Integer, so a
                // property declared as BigInteger fails on invoke instead of getting the original
                // value.
                if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
                	writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
                }else{
                	// Values other than BigInteger are passed on without conversion, so the map
                	// value must already suit the setter's parameter type. Otherwise invoke throws
                	// IllegalArgumentException. The caller then reports it with the varName and
                	// varClass recorded just above.
                	writer.invoke(vo, map.get(pd.getName()));
                }
               
            }
        }
    }
}
