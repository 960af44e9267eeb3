/*
 * Each public method takes a request map and a call-context map, copies the request into a typed
 * input object by reflection, and resolves the structure name from the context's structure and
 * ancestorList. When that name is BASE it passes the object to the same-named method of the
 * injected PcccausergroupserviceService and flattens the typed result back into a map. Every
 * public method runs the same steps in the same order: copy the input, resolve the structure,
 * null-check the input object, convert the start time and timeout to Long, check the timeout, then
 * dispatch. The context map belongs to the caller and is rewritten in place with the resolved
 * structure and the Long times before the delegate receives it. Any Exception raised along the way
 * is logged and returned as a map with isSuccess N and a message. A per-call handlingMap lets that
 * message name the property being copied when the failure happened inside a copy step.
 */
package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedOutput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingInput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingOutput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Input;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Output;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupOutput;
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
 * Registered as a Spring bean under the name pcccausergroupservice. Apart from constants it holds
 * only the injected delegate, and every per-request map is created inside the call, so calls share
 * no mutable state of this class's own.
 */
@Service("pcccausergroupservice")
public class Pcccausergroupservice {

	/**
	 * Shared by all calls. Each caught Exception is logged here at error level with its stack
	 * trace under the fixed text Error, and this log is the only place the full cause is kept,
	 * since the returned map carries just the message.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccausergroupservice.class);

	/**
	 * Filled by Spring field injection, and every BASE branch calls the same-named method on it
	 * with the filled input VO and the rewritten inputMap. If the class is built with new outside
	 * Spring, this stays null and each BASE call ends as a failure map caused by a
	 * NullPointerException.
	 */
	@Autowired
	private PcccausergroupserviceService appService;

	/**
	 * Key in inputMap whose value must be a String of names separated by commas. It is cast and
	 * split on every call, so a call without it always fails.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	/**
	 * Key of the call's start time. It must be present, and its value is replaced in inputMap by
	 * the Long that DateUtils.convertToLong returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key of the call's timeout. Its value is replaced in inputMap by the converted Long but,
	 * unlike the start time, is not tested for null first.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key holding the requested structure name. It is read before validation and then overwritten
	 * with the name that validateStructure returns.
	 */
	private static final String STRUCTURE = "structure";
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Key written only in the catch blocks, always with the string N, not a Boolean. A successful
	 * result carries this key only if the output VO happens to have a property of that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * handlingMap keys. varName is updated before each property is read or written, so after a
	 * failed copy it names the last property attempted. varClass is written only by copyMapToVO,
	 * with the class name of the incoming value or an empty string for null.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Reference walk-through of the flow that every public method repeats, here feeding an
	 * AppendWildcardToSearchCriteriaInput to appService.appendWildcardToSearchCriteria. Returns
	 * the output VO's properties as a map, an empty map when the structure does not resolve to
	 * BASE, or a map with isSuccess N and a message on any Exception.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		// Local to this call. It carries the progress flags mtv and vtm plus the name of the
		// property being copied, which the catch block reads to build a more specific message.
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

			// mtv is set to N before the map-to-VO copy and flipped to Y only if every setter
			// succeeds. A flag still at N in the catch means the failure came from the copy, so
			// varName and varClass then point at the offending property.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// structure may be absent. It is passed unchanged to validateStructure, and that
			// call's result, not this raw value, decides the branch below.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The comma-separated String becomes a List, so for example A,B gives [A, B]. split
			// drops trailing empty pieces and keeps spaces, so A, B, gives [A,  B] with a leading
			// space on the second entry. map(String::valueOf) leaves each String unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// Only BASE is passed as an allowed structure. The returned name is what gets stored
			// back and tested before dispatch.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// The null check runs on the VO already filled from input and receives the resolved
			// structure. It therefore happens before any time check and before the delegate is
			// called.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// The caller's inputMap is overwritten here, so both the delegate and the caller
			// afterwards see the resolved name rather than the one passed in.
			inputMap.put(STRUCTURE, newStructure);			
			// A missing start time stops the call before any conversion. The result is isSuccess N
			// with the start-time-and-timeout message.
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // Both times are converted and written back under the same keys before validateTimeout
            // reads inputMap, so that check always receives the Long values. Swapping these steps
            // would hand it the raw ones.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            // A false result is turned into a CommonException so it takes the same catch path as
            // every other failure. It comes back as isSuccess N with the message Timeout
            // violation.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			// output starts empty. If the resolved structure is not BASE nothing is added, and the
			// caller gets an empty map with no isSuccess key at all.
			Map output = new HashMap();

			// This literal must agree with the allowed list given to validateStructure above. A
			// structure accepted there but not tested here yields the empty map.
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO,
						inputMap);
				// A fresh handlingMap replaces the one used for the input copy, so mtv and the
				// input-side varName and varClass are gone. From here on, a failure can be
				// attributed only to the output copy.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// copyVOToMap adds one entry per readable property of the output VO, including
				// class from Object.getClass. A success map therefore also carries the VO's Class
				// object under the key class.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Only Exception is caught, so an Error such as OutOfMemoryError still propagates to
			// the caller.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			// The message is prefixed only while a copy step is unfinished. Example: a String ten
			// sent for an Integer setter pageSize leaves mtv at N, varName pageSize and varClass
			// java.lang.String, giving pageSize - java.lang.String -- followed by the reflection
			// error text. After a failed output copy, varClass was never set in the fresh map, so
			// that slot prints null.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Runs the shared flow around appService.searchUserGroup. The caller's inputMap comes back
	 * altered, holding the resolved structure and Long times, even when the call fails after the
	 * timeout step.
	 */
	public Map searchUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			// copyMapToVO calls every writable setter with the value for that property's name, so
			// any default left by the constructor is overwritten with null when the input map
			// lacks the key. A primitive setter given null makes invoke throw
			// IllegalArgumentException.
			SearchUserGroupInput inputVO = new SearchUserGroupInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList makes the cast yield null and split throw
			// NullPointerException, while a non-String value throws ClassCastException. Both land
			// in the catch with mtv already Y, so the message is the bare exception text.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			// validateForNulls runs before this test, so any exception it throws is reported ahead
			// of a missing start time.
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The same inputMap object is passed on after its structure and time entries were
				// rewritten, so the delegate receives the resolved structure and the Long times.
				SearchUserGroupOutput outputVO = appService.searchUserGroup(inputVO, inputMap);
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

			// An exception from appService.searchUserGroup itself arrives with mtv at Y and no vtm
			// key yet, so its message is returned without a property prefix.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getDetailUserGroup in the shared flow. Extra keys in the request map are
	 * accepted and ignored, because only the VO's own writable property names are looked up.
	 */
	public Map getDetailUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// structure is cast to String. Any other type throws ClassCastException here, before
			// validateStructure is reached, and the message carries no property name.
			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            // After these puts, the caller's inputMap holds Long objects under both keys even if
            // it held Strings before. This matters if the same map is reused for another call.
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailUserGroupOutput outputVO = appService.getDetailUserGroup(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// If the delegate returns null, copyVOToMap fails on getClass with vtm at N and
				// varName not yet set, so the message starts with null - null --.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getDetailPendingTask. Each call builds its own input VO, handlingMap and
	 * output map, so concurrent calls interfere only through an inputMap they share.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();

			handlingMap.put("mtv", "N");
			// A setter that itself throws is wrapped by reflection in InvocationTargetException,
			// whose own message is normally null. The returned message then ends in -- null even
			// though varName names the property, and the real cause appears only in the logged
			// stack trace.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			// Any exception from convertToLong is caught with mtv at Y and no vtm key, so the
			// message is the converter's own text with no property prefix.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);            
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error(ERROR, e);
			Map output = new HashMap();
			// Failure is signalled by the string N. Callers must compare strings, and must also
			// handle a success map that has no isSuccess key.
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.saveUserGroup. Like every public method here it never throws an Exception
	 * to its caller, so a failed save is visible only as isSuccess N in the returned map.
	 */
	public Map saveUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveUserGroupInput inputVO = new SaveUserGroupInput();

			handlingMap.put("mtv", "N");
			// If input is null, the first writable property visited fails on map.get after varName
			// is set but before varClass is. The message then reads that property name followed by
			// null for the class.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			// Only a request that passes the timeout check reaches saveUserGroup. A timeout
			// violation returns before the delegate is called.
			if ("BASE".equals(newStructure)) {
				SaveUserGroupOutput outputVO = appService.saveUserGroup(inputVO, inputMap);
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

			// e.getMessage() may be null. The map then holds a null message, or, when this prefix
			// applies, the text null after the separator.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.deleteSingleUserGroup. Returns the output VO's properties keyed by property
	 * name, each value being the object its getter returned, with no copy made here.
	 */
	public Map deleteSingleUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteSingleUserGroupInput inputVO = new DeleteSingleUserGroupInput();

			handlingMap.put("mtv", "N");
			// The body is copied before any context check, so a malformed body is reported with
			// its property name even when the context map is also incomplete.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            // validateTimeout receives the whole inputMap, not the two locals, so it reads the
            // entries rewritten just above.
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				DeleteSingleUserGroupOutput outputVO = appService.deleteSingleUserGroup(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getParentAndDetailJSON. Whatever its output VO holds is put into the map,
	 * getter by getter, with no serialization or conversion in this class.
	 */
	public Map getParentAndDetailJSON(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			// The allowed list is rebuilt on every call as a fixed-size list of one entry. It and
			// the BASE literal below must change together, or a newly accepted structure returns
			// an empty map.
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetParentAndDetailJSONOutput outputVO = appService.getParentAndDetailJSON(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				// The prefix uses varName and varClass from whichever handlingMap is current. That
				// is the input copy's map until the delegate returns, and the fresh output map
				// after.
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getDeleteDetailUserGroup. The content comes from the delegate, and this
	 * wrapper only converts the request map to a GetDeleteDetailUserGroupInput and the result back
	 * to a map.
	 */
	public Map getDeleteDetailUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDeleteDetailUserGroupInput inputVO = new GetDeleteDetailUserGroupInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// A single name with no comma gives a one-element list, for example BASE gives [BASE].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);			
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The steps after the delegate call run only if it returns normally. A thrown
				// exception skips the output copy entirely, leaving the input-side handlingMap in
				// place.
				GetDeleteDetailUserGroupOutput outputVO = appService.getDeleteDetailUserGroup(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getCorporateIdAndName in the shared flow.
	 */
	public Map getCorporateIdAndName(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetCorporateIdAndNameInput inputVO = new GetCorporateIdAndNameInput();

			handlingMap.put("mtv", "N");
			// A Long or Double value reaches its setter unconverted. For an Integer property,
			// invoke throws IllegalArgumentException, and the message names that property together
			// with java.lang.Long or java.lang.Double.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// This rewrite happens before the time checks. A call that fails those checks still
			// leaves the resolved structure in the caller's inputMap.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				GetCorporateIdAndNameOutput outputVO = appService.getCorporateIdAndName(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getListAllMenu. With an empty input map every writable property is set to
	 * null, which succeeds only if none of the VO's setters take a primitive.
	 */
	public Map getListAllMenu(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListAllMenuInput inputVO = new GetListAllMenuInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Stored before the start-time test, so a call rejected for a missing start time still
			// leaves the resolved structure behind.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Reached only with BASE. The returned GetListAllMenuOutput is flattened by its
				// getters, so a list-typed property appears in the map as that same list object.
				GetListAllMenuOutput outputVO = appService.getListAllMenu(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getMenuListByChannelTenant in the shared flow.
	 */
	public Map getMenuListByChannelTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetMenuListByChannelTenantInput inputVO = new GetMenuListByChannelTenantInput();

			handlingMap.put("mtv", "N");
			// A VO with no writable properties makes this copy a no-op that cannot fail. The flag
			// then flips to Y with nothing copied.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From here on, the caller's structure entry no longer holds what was sent.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The delegate sees the context map only after it has passed the start-time and
				// timeout checks.
				GetMenuListByChannelTenantOutput outputVO = appService.getMenuListByChannelTenant(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupDropListBySpecificOrExcludeTenant. Apart from the VO types and
	 * the delegate method it calls, it matches its sibling ending in 2 step for step.
	 */
	public Map getUserGroupDropListBySpecificOrExcludeTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupDropListBySpecificOrExcludeTenantInput inputVO = new GetUserGroupDropListBySpecificOrExcludeTenantInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// Reached only when every setter succeeded. Later failures therefore no longer carry
			// the input-side property name, although varName and varClass still sit in
			// handlingMap.
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The test is on presence only. Any non-null value, of any type, is handed to
			// convertToLong.
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The delegate receives the filled VO together with inputMap, which already
				// carries the resolved structure and Long times.
				GetUserGroupDropListBySpecificOrExcludeTenantOutput outputVO = appService
						.getUserGroupDropListBySpecificOrExcludeTenant(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupLimitByMenuAndService in the shared flow.
	 */
	public Map getUserGroupLimitByMenuAndService(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupLimitByMenuAndServiceInput inputVO = new GetUserGroupLimitByMenuAndServiceInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			// If copyMapToVO throws, this line is skipped and mtv stays N. That is the signal the
			// catch block uses to add the property prefix.
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A timeout rejection is reported as the text Timeout violation with no property
            // prefix, because both copy flags are past N here.
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Any exception from this call, including one raised by validation inside the
				// delegate, reaches the caller as isSuccess N plus the exception's message.
				GetUserGroupLimitByMenuAndServiceOutput outputVO = appService.getUserGroupLimitByMenuAndService(inputVO,
						inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.checkUniqueData. The answer is whatever properties CheckUniqueDataOutput
	 * exposes through getters, returned under their property names.
	 */
	public Map checkUniqueData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniqueDataInput inputVO = new CheckUniqueDataInput();

			handlingMap.put("mtv", "N");
			// Each input value is set by exact property name, so key case matters. For example, a
			// key userId would not fill a property named userID.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// inputMap is not copied before this put, so a caller that keeps the map sees its
			// structure replaced.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Skipped when the structure does not resolve to BASE. The caller then gets an
				// empty map, which carries no uniqueness result at all.
				CheckUniqueDataOutput outputVO = appService.checkUniqueData(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getServiceNameListByUserGroupChTenantIdAndMenuCode in the shared flow.
	 */
	public Map getServiceNameListByUserGroupChTenantIdAndMenuCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput inputVO = new GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Each piece is kept exactly as split. No trimming or deduplication happens, so A,A
			// gives [A, A].
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
			// The converted values live only in inputMap. The locals exist just to write them
			// back.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The VO handed over is the one filled from input and already passed through
				// validateForNulls.
				GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput outputVO = appService
						.getServiceNameListByUserGroupChTenantIdAndMenuCode(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.editUserGroup. Like saveUserGroup, it reports failure only through the
	 * returned map.
	 */
	public Map editUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditUserGroupInput inputVO = new EditUserGroupInput();

			handlingMap.put("mtv", "N");
			// The whole request body goes into an EditUserGroupInput in one pass. The first setter
			// that throws stops the copy, so later properties are left unset.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The start-time test comes after structure validation. A bad ancestorList therefore
			// fails first, even when the start time is also missing.
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The edit is delegated only after input copy, structure resolution, null check
				// and timeout check have all passed, in that order.
				EditUserGroupOutput outputVO = appService.editUserGroup(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.deleteExistingChildUserGroup in the shared flow.
	 */
	public Map deleteExistingChildUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteExistingChildUserGroupInput inputVO = new DeleteExistingChildUserGroupInput();

			handlingMap.put("mtv", "N");
			// A BigInteger request value is narrowed according to the rule in copyMapToVO. Its
			// class name, java.math.BigInteger, is still what varClass records if the narrowing
			// fails.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Only the BASE branch calls the delegate. Any other resolved name returns an
				// empty map without performing the delete.
				DeleteExistingChildUserGroupOutput outputVO = appService.deleteExistingChildUserGroup(inputVO, inputMap);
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

			// A message prefixed here has the form name - class -- text. An empty varClass,
			// recorded for a null value, gives name -  -- text.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupIdByUserId. The result map holds the output VO's properties,
	 * one entry per getter, plus class.
	 */
	public Map getUserGroupIdByUserId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupIdByUserIdInput inputVO = new GetUserGroupIdByUserIdInput();

			handlingMap.put("mtv", "N");
			// An input map holding a key with a null value is treated the same as one missing that
			// key. The setter receives null either way.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Whatever type the delegate returns for the id property is placed in the map
				// unchanged, with no conversion to String or number here.
				GetUserGroupIdByUserIdOutput outputVO = appService.getUserGroupIdByUserId(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getServiceMenuAccountMapByCorpIdAndChTenantIdList in the shared flow.
	 */
	public Map getServiceMenuAccountMapByCorpIdAndChTenantIdList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput inputVO = new GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// Splitting happens on every call. A context map without ancestorList can never reach
			// the delegate, whatever its structure value.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The output VO returned here is read only through its getters. Properties that
				// have only a setter never appear in the result map.
				GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput outputVO = appService
						.getServiceMenuAccountMapByCorpIdAndChTenantIdList(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.downloadTransactionAmountUsageListing. Any file content or listing it
	 * returns is passed through as the getter's value object, untouched by this class.
	 */
	public Map downloadTransactionAmountUsageListing(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DownloadTransactionAmountUsageListingInput inputVO = new DownloadTransactionAmountUsageListingInput();

			handlingMap.put("mtv", "N");
			// Failure here is attributed to the input side, with the prefix naming the property
			// and the class of the value that could not be set.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The download runs only after all checks pass. A rejected call returns its
				// failure map without calling the delegate.
				DownloadTransactionAmountUsageListingOutput outputVO = appService
						.downloadTransactionAmountUsageListing(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getListLimitByChannel in the shared flow.
	 */
	public Map getListLimitByChannel(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListLimitByChannelInput inputVO = new GetListLimitByChannelInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Given the resolved structure rather than the raw one, so the null rules applied
			// follow the name that validateStructure chose.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The caller's inputMap reaches the delegate as the same object, so any change the
				// delegate makes to it is also visible to the caller.
				GetListLimitByChannelOutput outputVO = appService.getListLimitByChannel(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getListDefaultMenuService in the shared flow.
	 */
	public Map getListDefaultMenuService(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListDefaultMenuServiceInput inputVO = new GetListDefaultMenuServiceInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Runs after the input copy completes, so it checks the values actually stored in the
			// VO, including nulls written for absent keys.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Returns normally or throws. A normal return always leads to the output copy,
				// with vtm set to N during it.
				GetListDefaultMenuServiceOutput outputVO = appService.getListDefaultMenuService(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getServiceMenuAccountMapByUserGroupChTenantId. Apart from the VO types and
	 * the delegate method it calls, it matches its Backup-suffixed sibling step for step.
	 */
	public Map getServiceMenuAccountMapByUserGroupChTenantId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceMenuAccountMapByUserGroupChTenantIdInput inputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// A null check that throws stops the call before inputMap is touched. The caller's
			// structure and time entries then stay as sent.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The same handlingMap is not reused for the output copy. It is replaced right
				// after this call returns.
				GetServiceMenuAccountMapByUserGroupChTenantIdOutput outputVO = appService
						.getServiceMenuAccountMapByUserGroupChTenantId(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.checkUserGroupInUsed. Its answer is read from the output VO's getters, and
	 * this wrapper adds no flag of its own on success.
	 */
	public Map checkUserGroupInUsed(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUserGroupInUsedInput inputVO = new CheckUserGroupInUsedInput();

			handlingMap.put("mtv", "N");
			// The copy fills the VO from input only. Nothing from inputMap is copied into it.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// A structure other than BASE skips the check and returns an empty map. Callers
				// must not read a missing answer as a result of the check.
				CheckUserGroupInUsedOutput outputVO = appService.checkUserGroupInUsed(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupDropListForApprovalMatrix in the shared flow.
	 */
	public Map getUserGroupDropListForApprovalMatrix(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupDropListForApprovalMatrixInput inputVO = new GetUserGroupDropListForApprovalMatrixInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// The list keeps the order of the names in the String, so A,B and B,A give different
			// lists to validateStructure.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// Called with the same two arguments every delegate call uses: the filled input VO
				// and the rewritten context map.
				GetUserGroupDropListForApprovalMatrixOutput outputVO = appService
						.getUserGroupDropListForApprovalMatrix(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getDataUserGroupReport in the shared flow.
	 */
	public Map getDataUserGroupReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDataUserGroupReportInput inputVO = new GetDataUserGroupReportInput();

			handlingMap.put("mtv", "N");
			// A value of the right type is set as the same object. A list or map passed in input
			// is therefore shared between the request map and the VO.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The report output's getters decide every key in the result map apart from class.
				// Renaming a getter renames the key callers see.
				GetDataUserGroupReportOutput outputVO = appService.getDataUserGroupReport(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getServiceCodeListByUserGroupChTenantIdAndMenuCode in the shared flow.
	 */
	public Map getServiceCodeListByUserGroupChTenantIdAndMenuCode(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput inputVO = new GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            // The Long returned by convertToLong is boxed and may be null. Whether validateTimeout
            // accepts a null is up to that method.
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The delegate's output type differs from the service-name sibling's, but it is
				// flattened the same way.
				GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput outputVO = appService
						.getServiceCodeListByUserGroupChTenantIdAndMenuCode(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.constructMyCompanyProfileReport in the shared flow.
	 */
	public Map constructMyCompanyProfileReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConstructMyCompanyProfileReportInput inputVO = new ConstructMyCompanyProfileReportInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written before the start-time test. This ordering holds in every public method.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The report is built only on the BASE branch, and whatever object the output VO
				// holds is returned as is under its property name.
				ConstructMyCompanyProfileReportOutput outputVO = appService.constructMyCompanyProfileReport(inputVO,
						inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupScopeUserGroupDropListByExcludeMenu in the shared flow.
	 */
	public Map getUserGroupScopeUserGroupDropListByExcludeMenu(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupScopeUserGroupDropListByExcludeMenuInput inputVO = new GetUserGroupScopeUserGroupDropListByExcludeMenuInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			// The same start-time rule applies as in every sibling. A null start time returns the
			// mandatory-fields message even when the timeout is present.
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// An exception thrown during the delegate call leaves handlingMap at its
				// input-side state, with mtv at Y, so no prefix is added.
				GetUserGroupScopeUserGroupDropListByExcludeMenuOutput outputVO = appService
						.getUserGroupScopeUserGroupDropListByExcludeMenu(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getServiceMenuAccountMapByUserGroupChTenantIdBackup. Its flow is identical
	 * to the version without the suffix, differing only in the VO types and the delegate method it
	 * calls.
	 */
	public Map getServiceMenuAccountMapByUserGroupChTenantIdBackup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput inputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Receives a GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput, so the null
			// rules are those of this VO type under the resolved structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);            
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The output map is created inside this call and handed to the caller, who owns it
				// from then on.
				GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput outputVO = appService
						.getServiceMenuAccountMapByUserGroupChTenantIdBackup(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Wraps appService.getUserGroupDropListBySpecificOrExcludeTenant2, the last of the public
	 * methods built on the shared flow.
	 */
	public Map getUserGroupDropListBySpecificOrExcludeTenant2(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserGroupDropListBySpecificOrExcludeTenant2Input inputVO = new GetUserGroupDropListBySpecificOrExcludeTenant2Input();

			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// From this point on, the resolved structure has replaced the requested one in
			// inputMap for the rest of the call and for the caller.
			inputMap.put(STRUCTURE, newStructure);
			if( inputMap.get(START_TIME) == null) {
                throw new CommonException(START_TIMEOUT_VALIDATION);
            }
            Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
            Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
            inputMap.put(START_TIME, startTime);
            inputMap.put(TIME_OUT, timeOut);
            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if (!isValidTime) {
                throw new CommonException(TIMEOUT_VIOLATION);
            }

			Map output = new HashMap();

			if ("BASE".equals(newStructure)) {
				// The delegate is reached last, after every check, and only its return value
				// reaches the output map.
				GetUserGroupDropListBySpecificOrExcludeTenant2Output outputVO = appService
						.getUserGroupDropListBySpecificOrExcludeTenant2(inputVO, inputMap);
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

			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- "
						+ e.getMessage());
			}

			return output;
		}
	}

	/**
	 * Flattens any bean into map by calling each readable property's getter and storing the result
	 * under the property name. It throws the reflection exceptions unchanged, so the caller's
	 * catch turns them into the failure map with the property recorded in handlingMap.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// getBeanInfo without a stop class includes inherited properties and the class property
		// from Object.getClass. A null vo fails here with NullPointerException.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Properties that have only a setter return null here and are skipped, so they never
			// reach the map.
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Recorded before the getter runs. If invoke throws, varName names the property
				// whose getter failed.
				handlingMap.put(VAR_NAME, pd.getName());

				// An existing key in map is overwritten. Every caller passes a new empty map, so
				// each key is written once per call.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Fills vo from map by calling every writable property's setter with the value stored under
	 * that property's name. Map keys that match no property are ignored, and the first failing
	 * setter aborts the copy.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// The class property has no setter, so it is never written, even if map holds a class key.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Read-only properties return null here and are skipped, so values for them in map are
			// ignored.
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Both entries are written before the value is converted or set. After a failure,
				// the catch can report the property name and the incoming value's class, or an
				// empty string when the value is null.
				handlingMap.put(VAR_NAME, pd.getName());
				handlingMap.put(VAR_CLASS,
						map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is turned into an int with intValueExact before the setter is invoked,
				// so a value outside the int range throws ArithmeticException and the matching setter
				// must accept int or Integer. No other numeric type is converted.
				if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
				} else {
					// All other values, including null for absent keys, go to the setter as is.
					// Method.invoke throws IllegalArgumentException for a null primitive or a
					// value of the wrong type, and wraps an exception thrown by the setter in
					// InvocationTargetException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
