/*
 * Exposes customer-maintenance operations as map-in, map-out calls. Each public method copies the
 * request map onto its input value object by reflection, checks the structure and time entries in
 * the context map, and forwards to the injected service. It then copies the returned value object
 * into a fresh map. The context map is shared with the service and changed in place, since its
 * structure, start-time and timeout entries are replaced before the call. A per-call handling map
 * records which copy stage and property was in progress, so any caught exception becomes a failure
 * map with isSuccess N, whose message names the property when a copy failed.
 */
package com.evlabex.wms.bocustomermaintenance.service;

import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceOutput;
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
 * Spring registers this class as a bean under the name given here, and callers that resolve beans
 * by that name reach these public methods through it.
 */
@Service("bocustomermaintenance")
public class Bocustomermaintenance {
	/**
	 * Used only inside the catch blocks, where every caught failure is logged at error level with
	 * the constant text and the full stack trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Bocustomermaintenance.class);
	/**
	 * Field-injected by Spring. Every public method forwards to the method of the same name on
	 * this service, passing the filled input VO and the already altered context map, and reads
	 * back a typed output VO.
	 */
	@Autowired
	private BocustomermaintenanceService appService;
	/**
	 * Context-map key whose value must be a comma-separated String. A missing entry makes split
	 * throw NullPointerException, and a non-String value fails the cast, so either ends as a
	 * failure map.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Context-map key for the start time. A null value is rejected before conversion, and a
	 * present one is replaced by the Long that DateUtils.convertToLong returns.
	 */
	private static final String START_TIME="_startTime_";
	/**
	 * Context-map key for the timeout. Unlike the start time, it is not null-checked here, so its
	 * handling when absent is left to DateUtils.convertToLong and validateTimeout.
	 */
	private static final String TIME_OUT="_timeout_";
	/**
	 * Context-map key holding the requested structure. It is read as a String and then overwritten
	 * with whatever validateStructure returns.
	 */
	private static final String STRUCTURE="structure";
	/**
	 * Message for the CommonException thrown when the start-time entry is null.
	 */
	private static final String START_TIMEOUT_VALIDATION="Start time and timeout are mandatory";
	/**
	 * Message for the CommonException thrown when validateTimeout returns false.
	 */
	private static final String TIMEOUT_VIOLATION="Timeout violation";
	/**
	 * Fixed text passed to the logger with each caught exception; the exception itself supplies
	 * the detail.
	 */
	private static final String ERROR="Error";
	/**
	 * Key set to "N" only in failure maps. Success maps carry it only if the output VO happens to
	 * have a readable property with this name.
	 */
	private static final String IS_SUCCESS="isSuccess";
	/**
	 * Failure-map key for the exception message, which is prefixed with property name and value
	 * class when a copy stage was marked unfinished.
	 */
	private static final String MESSAGE="message";
	/**
	 * Handling-map key for the bean property most recently touched by copyMapToVO or copyVOToMap,
	 * updated before each read or write.
	 */
	private static final String VAR_NAME="varName";
	/**
	 * Handling-map key for the runtime class name of the value about to be written. Only
	 * copyMapToVO sets it, so output-stage failures report it as null.
	 */
	private static final String VAR_CLASS="varClass";
	
    /**
     * Serves the channel list through appService.getListChannel. The steps shared by every public
     * method here run in this order: copy request to VO, resolve the structure, check that VO for
     * nulls, store the structure, convert and check the time window, call the service for BASE
     * only, and copy the result back. Any Exception along the way returns a failure map instead of
     * propagating.
     */
    public Map getListChannel(Map input, Map inputMap) {
    	// Declared outside the try so the catch block can read the stage flags and the last
    	// recorded property and class.
    	Map handlingMap = new HashMap<>();
        try {
            GetListChannelInput inputVO = new GetListChannelInput();
            // Marks the input copy as unfinished. If copyMapToVO throws, mtv stays "N" and the
            // catch prefixes the message with the property name and value class it recorded.
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            // From here on, failures report only the exception's own message, because mtv is "Y"
            // and no vtm flag exists yet.
            handlingMap.put("mtv","Y");
			// The cast throws ClassCastException for a non-String value, while a missing entry
			// passes null on to validateStructure.
			String structure = (String) inputMap.get(STRUCTURE);
			// The only structure any method in this class accepts. Every other value returned by
			// validateStructure skips the service call.
			List allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor string on commas. "BASE,ROOT," gives ["BASE", "ROOT"], because
			// String.split drops trailing empty elements, and map(String::valueOf) leaves each
			// String unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			// The returned value, not the requested one, decides the branch below and is what gets
			// stored back into the context map.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Runs after the full copy, so it checks the VO's values as written from the request,
			// using the resolved structure rather than the original.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back before the start-time check, so a request that fails on time still
			// leaves the caller's context map holding the resolved structure.
			inputMap.put(STRUCTURE, newStructure);
			// Only presence is checked here. A start time that is present but cannot be converted
			// fails inside convertToLong instead.
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The Long values replace the originals in the shared map, so validateTimeout and the
			// service both read the converted values, and so does the caller afterwards.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			// A false result throws before the service is reached, so no service work happens for
			// a request outside its window.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            // Fresh result map. When the resolved structure is not BASE it is returned empty, with
            // no isSuccess key, rather than as a failure map.
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                // If the service throws, handlingMap is still the input-stage map with mtv "Y" and
                // no vtm, so the failure message is the service exception's text alone.
                GetListChannelOutput outputVO = appService.getListChannel(inputVO, inputMap);
				// Replaced rather than reused, so the input stage's VAR_CLASS cannot leak into
				// output errors. Since copyVOToMap never sets VAR_CLASS, an output failure reads
				// "status - null -- msg" for a failing property named status.
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            // The base message is e.getMessage(), which can be null, for example for an exception
            // constructed without one.
            output.put(MESSAGE, e.getMessage());
            // Prefixes only while a copy stage is unfinished. With name customerId and class
            // java.lang.String recorded, the message becomes "customerId - java.lang.String -- "
            // plus the exception text.
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Forwards to appService.getChannelTenantListByMultiChannelTenantInputForSubmitPT after the
     * same copy, structure and time checks as the other methods. The caller's context map is
     * changed in place, not copied, so a caller that reuses it for a second call passes in the
     * resolved structure and the Long start time and timeout written here.
     */
    public Map getChannelTenantListByMultiChannelTenantInputForSubmitPT(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput inputVO = new GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splitting uses bare commas with no trimming, so an ancestor string "BASE, EXT"
			// yields "BASE" and " EXT", keeping the leading space on the second element.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput outputVO = appService.getChannelTenantListByMultiChannelTenantInputForSubmitPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Bridges to appService.getCustomerMaintenanceAddDetailPT. Every writable property of the
     * input VO is assigned, even when the request map lacks its key, in which case the setter
     * receives null. A default set by the VO itself is therefore replaced unless the request
     * carries that key, while request keys naming no writable property are ignored.
     */
    public Map getCustomerMaintenanceAddDetailPT(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetCustomerMaintenanceAddDetailPTInput inputVO = new GetCustomerMaintenanceAddDetailPTInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Reaching this check means the copy and the structure and null validations already
			// passed, so a missing start time always gives a failure message without a property
			// prefix.
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetCustomerMaintenanceAddDetailPTOutput outputVO = appService.getCustomerMaintenanceAddDetailPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Hands the copied CustomerAddExecuteWFInput to appService.customerAddExecuteWF. When the
     * service throws, no output properties are returned at all, only isSuccess "N" and the service
     * exception's message, because the output stage never began.
     */
    public Map customerAddExecuteWF(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            CustomerAddExecuteWFInput inputVO = new CustomerAddExecuteWFInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                // Runs only after every check above passed. A later failure in copying the result
                // changes only the map returned here, not whatever the service has already done.
                CustomerAddExecuteWFOutput outputVO = appService.customerAddExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Returns the properties of GetCustomerMaintenanceByPackageIdOutput. If the service returns
     * null, copyVOToMap throws NullPointerException on vo.getClass() before recording a property.
     * The new handling map then has vtm "N" but neither name nor class, and the message reads
     * "null - null -- " followed by the exception text.
     */
    public Map getCustomerMaintenanceByPackageId(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetCustomerMaintenanceByPackageIdInput inputVO = new GetCustomerMaintenanceByPackageIdInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetCustomerMaintenanceByPackageIdOutput outputVO = appService.getCustomerMaintenanceByPackageId(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Returns the city list from appService.getListCityByStateForDroplist. On success the map also
     * holds a "class" entry whose value is the output VO's Class object, because bean
     * introspection reports getClass() as a readable property and copyVOToMap copies every
     * readable property.
     */
    public Map getListCityByStateForDroplist(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetListCityByStateForDroplistInput inputVO = new GetListCityByStateForDroplistInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetListCityByStateForDroplistOutput outputVO = appService.getListCityByStateForDroplist(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Delegates to appService.appendWildcardToSearchCriteria. A BigInteger request value within
     * int range, such as 25 for an Integer-typed property, reaches the setter as the int 25
     * through the narrowing branch in copyMapToVO.
     */
    public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Fetches the country list through appService.getListCountryByStateForDroplist. A structure
     * entry that is not a String, such as an Integer, fails the cast with ClassCastException. The
     * input copy has already finished by then, so the failure map carries no property prefix.
     */
    public Map getListCountryByStateForDroplist(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetListCountryByStateForDroplistInput inputVO = new GetListCountryByStateForDroplistInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A context map without the ancestor entry fails here with NullPointerException from
			// split, after the VO is filled but before the structure is written back.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetListCountryByStateForDroplistOutput outputVO = appService.getListCountryByStateForDroplist(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Returns states through appService.getListStateByCityForDroplist. If validateStructure
     * resolves to anything but BASE, for example "EXT", the service is skipped and the caller gets
     * an empty map. That map has no isSuccess entry, so it is not shaped like a failure.
     */
    public Map getListStateByCityForDroplist(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetListStateByCityForDroplistInput inputVO = new GetListStateByCityForDroplistInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetListStateByCityForDroplistOutput outputVO = appService.getListStateByCityForDroplist(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Runs the customer search through appService.searchCustomerMaintenance. When validateTimeout
     * returns false, the search is never run, yet the context map already holds the resolved
     * structure and the Long start time and timeout, because those writes come before the check.
     */
    public Map searchCustomerMaintenance(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            SearchCustomerMaintenanceInput inputVO = new SearchCustomerMaintenanceInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			// The CommonException thrown here is caught by this method's own catch block, so the
			// caller sees a failure map rather than an exception.
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                SearchCustomerMaintenanceOutput outputVO = appService.searchCustomerMaintenance(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Obtains a new identifier from appService.generateCustomerMaintenanceID. Each call builds its
     * own handling, input and output maps, and the only instance fields are the injected service
     * and the static logger. Concurrent calls into this class therefore share no per-call flags or
     * results here.
     */
    public Map generateCustomerMaintenanceID(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GenerateCustomerMaintenanceIDInput inputVO = new GenerateCustomerMaintenanceIDInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                // The identifier reaches the caller only as a property of the output VO, copied
                // under that property's name by copyVOToMap.
                GenerateCustomerMaintenanceIDOutput outputVO = appService.generateCustomerMaintenanceID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Saves the service package through appService.saveServicePackageByChannelTenant. A setter
     * that throws while the request is copied surfaces as InvocationTargetException. Because mtv
     * is still "N", the message is prefixed with that property's name and the class of the value
     * being set.
     */
    public Map saveServicePackageByChannelTenant(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            SaveServicePackageByChannelTenantInput inputVO = new SaveServicePackageByChannelTenantInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                SaveServicePackageByChannelTenantOutput outputVO = appService.saveServicePackageByChannelTenant(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Looks up channel-tenant identifiers through
     * appService.getChannelTenantIDListByTenantAndChannel. The whole body sits in one try, so a
     * failure at any step, from copying to the result copy, yields the same failure-map shape and
     * differs only in whether the message carries a property prefix.
     */
    public Map getChannelTenantIDListByTenantAndChannel(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetChannelTenantIDListByTenantAndChannelInput inputVO = new GetChannelTenantIDListByTenantAndChannelInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                // The context map passed here already holds Long start and timeout values, not the
                // caller's original representations.
                GetChannelTenantIDListByTenantAndChannelOutput outputVO = appService.getChannelTenantIDListByTenantAndChannel(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Lists matching customers through appService.searchCustomerMaintenanceList. An output
     * property whose getter returns null still gets its key in the result, with a null value,
     * because HashMap accepts null values. The key is therefore present even when the value is
     * null.
     */
    public Map searchCustomerMaintenanceList(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            SearchCustomerMaintenanceListInput inputVO = new SearchCustomerMaintenanceListInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                SearchCustomerMaintenanceListOutput outputVO = appService.searchCustomerMaintenanceList(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Loads one customer's detail through appService.getCustomerDetailByCustomerID. If a getter on
     * the output VO throws, copyVOToMap has already recorded that property's name. The message is
     * then "<property> - null -- " plus the wrapping exception's message, since no value class is
     * recorded on the output side.
     */
    public Map getCustomerDetailByCustomerID(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetCustomerDetailByCustomerIDInput inputVO = new GetCustomerDetailByCustomerIDInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetCustomerDetailByCustomerIDOutput outputVO = appService.getCustomerDetailByCustomerID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Saves the channel-tenant customer through appService.saveChannelTenantCustomer. Structure
     * and null validation run only after the whole request is copied, so a copy failure on any
     * property stops the call before any structure is checked or stored.
     */
    public Map saveChannelTenantCustomer(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            SaveChannelTenantCustomerInput inputVO = new SaveChannelTenantCustomerInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			// Receives the resolved structure, so the null checks applied depend on what
			// validateStructure returned, not on what the caller asked for.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                SaveChannelTenantCustomerOutput outputVO = appService.saveChannelTenantCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Deletes through appService.deleteRecordCustomer. A request missing its start time still
     * changes the caller's context map, because the resolved structure is stored before that check
     * throws. Only the time entries stay unconverted.
     */
    public Map deleteRecordCustomer(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DeleteRecordCustomerInput inputVO = new DeleteRecordCustomerInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// Failing here leaves the start-time and timeout entries unchanged from the caller's
			// values.
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DeleteRecordCustomerOutput outputVO = appService.deleteRecordCustomer(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Reads customer detail through appService.getDetailCustomerbyCustomerID. An ancestor string
     * of only commas, such as ",", splits to no elements at all, so validateStructure receives an
     * empty ancestor list.
     */
    public Map getDetailCustomerbyCustomerID(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetDetailCustomerbyCustomerIDInput inputVO = new GetDetailCustomerbyCustomerIDInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetDetailCustomerbyCustomerIDOutput outputVO = appService.getDetailCustomerbyCustomerID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Runs the delete workflow through appService.deleteCustomerExecuteWF. If copying the result
     * fails partway, the partly filled output map is dropped with the try scope. The caller
     * receives only the new failure map, with none of the properties copied before the failure.
     */
    public Map deleteCustomerExecuteWF(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DeleteCustomerExecuteWFInput inputVO = new DeleteCustomerExecuteWFInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            // Local to the try, so it cannot be reached from the catch block below.
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DeleteCustomerExecuteWFOutput outputVO = appService.deleteCustomerExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Fetches edit detail through appService.getCustomerDataEditDetailPT. The request map is only
     * read, by copyMapToVO, and never written, so the caller's request stays as sent. The context
     * map is the only argument this class changes.
     */
    public Map getCustomerDataEditDetailPT(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetCustomerDataEditDetailPTInput inputVO = new GetCustomerDataEditDetailPTInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetCustomerDataEditDetailPTOutput outputVO = appService.getCustomerDataEditDetailPT(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Runs the edit-status workflow through appService.customerDataEditStatusExecuteWF. Validation
     * failures such as a missing start time or a timeout violation are logged at error level with
     * a stack trace, exactly like service exceptions, because all of them pass through the same
     * catch.
     */
    public Map customerDataEditStatusExecuteWF(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            CustomerDataEditStatusExecuteWFInput inputVO = new CustomerDataEditStatusExecuteWFInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                CustomerDataEditStatusExecuteWFOutput outputVO = appService.customerDataEditStatusExecuteWF(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            // Logged before the failure map is built, so the log holds the stack trace, which the
            // returned message does not include.
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Creates the city map through appService.doCreateCityCompleteMap. A request key named "class"
     * is never applied, because that introspected property has a reader but no writer, and
     * copyMapToVO skips properties without a writer.
     */
    public Map doCreateCityCompleteMap(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DoCreateCityCompleteMapInput inputVO = new DoCreateCityCompleteMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DoCreateCityCompleteMapOutput outputVO = appService.doCreateCityCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Creates the state map through appService.doCreateStateCompleteMap. When an input copy fails
     * on a property whose key is absent, the recorded class is the empty string, so the message
     * reads "stateId -  -- " with two spaces before the dashes, followed by the exception text.
     */
    public Map doCreateStateCompleteMap(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DoCreateStateCompleteMapInput inputVO = new DoCreateStateCompleteMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DoCreateStateCompleteMapOutput outputVO = appService.doCreateStateCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Creates the country map through appService.doCreateCountryCompleteMap. If the caught
     * exception has no message, the failure map stores null under message, or "... -- null" when
     * the property prefix is added, because string concatenation renders null as "null".
     */
    public Map doCreateCountryCompleteMap(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DoCreateCountryCompleteMapInput inputVO = new DoCreateCountryCompleteMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DoCreateCountryCompleteMapOutput outputVO = appService.doCreateCountryCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Creates the branch map through appService.doCreateBranchCompleteMap. The split ancestor list
     * is used only for resolving the structure and is not stored, so the context map keeps its
     * original comma-separated ancestor string.
     */
    public Map doCreateBranchCompleteMap(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            DoCreateBranchCompleteMapInput inputVO = new DoCreateBranchCompleteMapInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                DoCreateBranchCompleteMapOutput outputVO = appService.doCreateBranchCompleteMap(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Converts host data through appService.convertDataFromHostToCustomerDataTable. The timeout
     * entry is converted and stored without a null check here, so whether an absent timeout fails
     * is decided by DateUtils.convertToLong or validateTimeout.
     */
    public Map convertDataFromHostToCustomerDataTable(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            ConvertDataFromHostToCustomerDataTableInput inputVO = new ConvertDataFromHostToCustomerDataTableInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			// Both converted values are written back together, after both conversions, so a
			// failure in either conversion leaves both entries as the caller supplied them.
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                ConvertDataFromHostToCustomerDataTableOutput outputVO = appService.convertDataFromHostToCustomerDataTable(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Supplies branch defaults through appService.getDefaultDataForBranch. If introspection of the
     * input VO class itself fails, before any property is recorded, mtv is still "N" but name and
     * class are unset. The message then begins "null - null -- ".
     */
    public Map getDefaultDataForBranch(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetDefaultDataForBranchInput inputVO = new GetDefaultDataForBranchInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetDefaultDataForBranchOutput outputVO = appService.getDefaultDataForBranch(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Converts host card data through appService.convertCardDataFromHostToCustomerDataTable. A
     * failure in validateForNulls leaves the context map untouched, because the structure
     * write-back and the time conversions all come after that call.
     */
    public Map convertCardDataFromHostToCustomerDataTable(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            ConvertCardDataFromHostToCustomerDataTableInput inputVO = new ConvertCardDataFromHostToCustomerDataTableInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                ConvertCardDataFromHostToCustomerDataTableOutput outputVO = appService.convertCardDataFromHostToCustomerDataTable(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }

    /**
     * Looks up branch services through appService.getBranchServiceByCustomerID. The service
     * receives the caller's own context map object. Any entries it adds or changes remain visible
     * to the caller after return, even when the output copy then fails and a failure map is
     * returned.
     */
    public Map getBranchServiceByCustomerID(Map input, Map inputMap) {
    	Map handlingMap = new HashMap<>();
        try {
            GetBranchServiceByCustomerIDInput inputVO = new GetBranchServiceByCustomerIDInput();
            handlingMap.put("mtv","N");
            copyMapToVO(input, inputVO, handlingMap);
            handlingMap.put("mtv","Y");
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf).collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if(inputMap.get(START_TIME)==null)
				throw new CommonException(START_TIMEOUT_VALIDATION);
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) 
				throw new CommonException(TIMEOUT_VIOLATION);
            Map output = new HashMap<>();
            if ("BASE".equals(newStructure)) {
                GetBranchServiceByCustomerIDOutput outputVO = appService.getBranchServiceByCustomerID(inputVO, inputMap);
				handlingMap = new HashMap<>();
				handlingMap.put("vtm","N");
				copyVOToMap(outputVO, output,handlingMap);
				handlingMap.put("vtm","Y");
            }
            return output;
        } catch (Exception e) {
            logger.error(ERROR, e);
            Map output = new HashMap<>();
            output.put(IS_SUCCESS, "N");
            output.put(MESSAGE, e.getMessage());
            if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv")))
            	output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
            return output;
        }
    }
    
    /**
     * Walks every readable bean property of vo's runtime class and stores its value under the
     * property name, so getCityList gives key cityList and a boolean isActive gives key active.
     * VAR_NAME is updated before each read, so after a throw it names the property being read.
     * Same-named entries already in the target map are overwritten.
     */
    private void copyVOToMap(Object vo, Map map,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// A null vo throws NullPointerException here, before any property is recorded.
		// Introspection of any non-null class includes the getClass reader, which adds a "class"
		// entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put(VAR_NAME,pd.getName());
                // An exception thrown by the getter arrives wrapped in InvocationTargetException,
                // and the calling method's catch turns it into a failure map.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }
    
    /**
     * Assigns each writable property of vo from the map entry with the same name, so setCustomerId
     * reads key customerId. Name and value class are recorded before each write, so a failure can
     * be traced to one property. Map entries that match no writable property are never read.
     */
    private void copyMapToVO(Map map, Object vo,Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put(VAR_NAME,pd.getName());
				// Records the runtime class name of the value, or "" when the key is absent or
				// mapped to null, and this text appears between the dashes of a prefixed failure
				// message.
				handlingMap.put(VAR_CLASS,map.get(pd.getName())!=null?map.get(pd.getName()).getClass().getName():"");
				// A BigInteger is narrowed with intValueExact(), which throws ArithmeticException
				// for a value outside the int range, such as 4294967301 (2^32 + 5) or 2147483648,
				// instead of keeping its low 32 bits. That branch only works when the setter takes
				// int or Integer. Every other value is passed unchanged. A Long or String given to
				// an int setter, or null given to a primitive setter, makes invoke throw
				// IllegalArgumentException; the catch then reports it with the name and class
				// recorded just above.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger )
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValueExact());
				else
					writer.invoke(vo, map.get(pd.getName()));
            }
        }
    }
}
