/*
 * Adapts map-based user-maintenance requests to typed calls on PcccausermaintenanceService and
 * turns the typed results back into maps. Every public method runs one fixed sequence: bind the
 * input map into a new input VO by bean introspection, resolve the structure from inputMap,
 * null-check the VO, require and normalise start time and timeout, check the timeout, and only for
 * structure BASE call the same-named appService method and copy its output VO into a new map. A
 * per-call handlingMap tracks the copy phase and the last property touched so a failure can name
 * it. No Exception escapes; each becomes a map with isSuccess N and a message.
 */
package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginInput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListInput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordInput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListInput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryInput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryOutput;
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
 * Spring registers this class as a bean named pcccausermaintenance, so anything resolving it by
 * name must use that exact string.
 */
@Service("pcccausermaintenance")
public class Pcccausermaintenance {

	/**
	 * Every catch block logs the full stack trace here under the fixed text Error before reducing
	 * the failure to a two-entry map, so the log is the only place that keeps the exception type
	 * and trace.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Pcccausermaintenance.class);

	/**
	 * Field-injected by Spring; each public method hands it the bound input VO and the rewritten
	 * inputMap. Only the BASE branch touches it, so a missing bean would surface as a
	 * NullPointerException there, reported as a plain failure map without a property prefix.
	 */
	@Autowired
	private PcccausermaintenanceService appService;

	/**
	 * Key in inputMap holding a comma-separated string of ancestor structure names; it must be
	 * present and a String, or the cast or split throws before validateStructure is reached.
	 */
	private static final String ANCESTOR_LIST ="ancestorList";
	/**
	 * Key for the request start time; presence is mandatory, and each method replaces the stored
	 * value with the Long that DateUtils.convertToLong returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout; unlike the start time it is not null-checked in this class, but it is
	 * likewise replaced by its Long conversion before inputMap is handed to validateTimeout.
	 */
	private static final String TIME_OUT = "_timeout_";
	/**
	 * Key for the requested structure; once validateStructure resolves it, the resolved name is
	 * written back under this same key, so the service sees the resolved value rather than the one
	 * the caller sent.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Message of the CommonException thrown when the start time is absent; it reaches the caller
	 * unprefixed, because by then the mtv flag is already Y and no vtm flag exists.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	/**
	 * Message used when validateTimeout returns false; reported like the start-time error, as the
	 * bare message text with isSuccess N.
	 */
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Output key set to N on every failure; this class itself adds no success entry, so on the
	 * normal path such a key appears only if the output VO exposes a property of that name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Output key for the failure text, either e.getMessage() alone or prefixed with the property
	 * name and value class recorded by the copy helpers.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Must equal the literal varName that copyMapToVO and copyVOToMap write, since the catch
	 * blocks read the recorded property name back through this constant.
	 */
	private static final String VAR_NAME = "varName";
	/**
	 * Must equal the literal varClass written by copyMapToVO; copyVOToMap never writes it, so in
	 * output-copy failures this lookup returns null and the message shows null for the class.
	 */
	private static final String VAR_CLASS = "varClass";
	
	
	

	/**
	 * Runs the shared pipeline for the search operation and returns either the readable properties
	 * of SearchUserMaintenanceOutput as map entries or a failure map; the method does not throw
	 * for any Exception, so callers must inspect the returned map.
	 */
	public Map searchUserMaintenance(Map input, Map inputMap) {
		// Declared outside the try so the catch block can still read the phase flags and the last
		// property name recorded while copying.
		Map handlingMap = new HashMap();
		try {
			SearchUserMaintenanceInput inputVO = new SearchUserMaintenanceInput();
			// mtv is N before binding and becomes Y only after copyMapToVO returns, so an
			// exception seen with mtv still N means the input map could not be bound to the VO.
			handlingMap.put("mtv", "N");
			// Binds each writable VO property to the input entry of the same name; a missing key
			// passes null, so a primitive setter with no matching key makes Method.invoke throw
			// IllegalArgumentException, caught with mtv at N.
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			// Read through a cast, so a non-String structure value fails with ClassCastException
			// and is reported as a plain message.
			String structure = (String) inputMap.get(STRUCTURE);
			// BASE is the only structure accepted here, and it is also the one value that later
			// triggers the service call.
			List allowedStructure = Arrays.asList("BASE");
			// Splits the ancestor string on commas: "BASE,X" gives [BASE, X], and a trailing comma
			// adds no empty element because String.split drops trailing empty strings;
			// map(String::valueOf) leaves each element unchanged.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			// validateStructure receives the requested structure, the allowed list and the
			// ancestors, and returns the structure to use; whatever it throws ends in the catch
			// with an unprefixed message.
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			// The null check runs after binding and against the resolved structure, so the VO it
			// inspects already holds every copied input value.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Writes the resolved structure into the caller's own map, so both appService and the
			// caller see it after this point, even if a later step fails.
			inputMap.put(STRUCTURE, newStructure);

			// Only the start time must be present; a missing one stops the call before any
			// conversion or service work.
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			// Both values are converted first and stored afterwards, so later readers of inputMap,
			// appService included, receive Long values whatever form the caller sent.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			// validateTimeout gets the map with the normalised values; a false result aborts
			// before the service is called.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			// Starts empty; if the resolved structure is anything but BASE, this empty map is the
			// result, with no data and no isSuccess entry.
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SearchUserMaintenanceOutput outputVO = appService.searchUserMaintenance(inputVO, inputMap);
				// A fresh handlingMap replaces the binding-phase one, so from here only the vtm
				// flag and the output property name are tracked and the mtv flag is gone.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				// Copies every readable property of the output VO into output, including the class
				// entry that Introspector reports for getClass.
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Logs before the failure map is built, so the trace survives even though the returned
			// map keeps only text.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			// The prefix is added only while a copy helper is running: mtv N during input binding,
			// vtm N during output copying. Failures in structure or null validation, the time
			// checks or the service call leave neither flag at N and return the bare exception
			// text.
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				// Example: if binding property p from a java.lang.String value fails, the message
				// is p - java.lang.String -- followed by the exception text; during output copying
				// varClass is absent, giving p - null -- text.
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Binds AppendWildcardToSearchCriteriaInput and, for structure BASE, returns the properties of
	 * the output of appService.appendWildcardToSearchCriteria as map entries; steps and failure
	 * handling match searchUserMaintenance.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			// An ancestorList of just BASE yields the one-element list [BASE]; an empty string
			// yields a list holding one empty string, since String.split on an input with no
			// separator returns that input as the only element.
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Delegates to appService.getDetailUserMaintenance through the shared pipeline. Input keys
	 * with no matching writable property on GetDetailUserMaintenanceInput are ignored, because
	 * binding walks the VO's properties rather than the map's keys.
	 */
	public Map getDetailUserMaintenance(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailUserMaintenanceInput inputVO = new GetDetailUserMaintenanceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			// By this point the caller's inputMap already holds the resolved structure, so a
			// missing start time leaves that change in place when the failure map is returned.
			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailUserMaintenanceOutput outputVO = appService.getDetailUserMaintenance(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Delegates to appService.checkAvaibleUser with a bound CheckAvaibleUserInput. With an empty
	 * input map every writable property is set to null, so whether the call proceeds depends on
	 * validateForNulls and on whether any setter takes a primitive.
	 */
	public Map checkAvaibleUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckAvaibleUserInput inputVO = new CheckAvaibleUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			// Both conversions run before either value is stored, so if converting the timeout
			// throws, inputMap still holds the caller's original start time.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckAvaibleUserOutput outputVO = appService.checkAvaibleUser(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Same pipeline around appService.getListUserForDroplist. A BigInteger input of 42 reaches an
	 * int setter as 42 and a Long setter as 42L; other Number types are passed unchanged and are
	 * accepted only if they unbox and widen to the setter's parameter type.
	 */
	public Map getListUserForDroplist(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetListUserForDroplistInput inputVO = new GetListUserForDroplistInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			// Only BASE reaches appService here; any other resolved structure returns the empty
			// output map, which carries neither data nor isSuccess.
			if ("BASE".equals(newStructure)) {
				GetListUserForDroplistOutput outputVO = appService.getListUserForDroplist(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getAuthencticationLimitSchemeTenantId. If the service returns null,
	 * copyVOToMap throws on vo.getClass() while vtm is N, and since the fresh handlingMap holds no
	 * property name yet, the message begins null - null --.
	 */
	public Map getAuthencticationLimitSchemeTenantId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetAuthencticationLimitSchemeTenantIdInput inputVO = new GetAuthencticationLimitSchemeTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service receives inputMap after the rewrite, so it reads the resolved
				// structure and the Long start time and timeout rather than the raw request
				// values.
				GetAuthencticationLimitSchemeTenantIdOutput outputVO = appService.getAuthencticationLimitSchemeTenantId(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.droplistStillLogin. A failure inside the service surfaces as a failure map
	 * whose message is the exception text alone, because the service runs after mtv is Y and
	 * before vtm is set.
	 */
	public Map droplistStillLogin(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DroplistStillLoginInput inputVO = new DroplistStillLoginInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DroplistStillLoginOutput outputVO = appService.droplistStillLogin(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			// Only Exception subclasses are caught, so an Error thrown anywhere in the pipeline
			// propagates to the caller instead of becoming a failure map.
			logger.error(ERROR, e);
			Map output = new HashMap();
			output.put(IS_SUCCESS, "N");
			output.put(MESSAGE, e.getMessage());
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Calls appService.getUserGroupListByCorpId. BigInteger values in input reach the VO as int,
	 * and values outside the int range throw ArithmeticException.
	 */
	public Map getUserGroupListByCorpId(Map input, Map inputMap) {
		// Local to each call, so concurrent requests never share phase flags or property names; it
		// is replaced with a new map before the output copy.
		Map handlingMap = new HashMap();
		try {
			GetUserGroupListByCorpIdInput inputVO = new GetUserGroupListByCorpIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The result goes through copyVOToMap like every other operation, so the output
				// map's keys are exactly the readable property names of
				// GetUserGroupListByCorpIdOutput plus class.
				GetUserGroupListByCorpIdOutput outputVO = appService.getUserGroupListByCorpId(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getUserRole. The failure message uses e.getMessage(), which is null for
	 * exceptions created without text; the message entry is then null, or the word null after the
	 * prefix.
	 */
	public Map getUserRole(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserRoleInput inputVO = new GetUserRoleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			// Any non-null start time passes the presence check; turning it into a Long is left to
			// DateUtils.convertToLong, and whatever that throws is reported unprefixed.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetUserRoleOutput outputVO = appService.getUserRole(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.addUserMaintenenceDetailPT. The null check on
	 * AddUserMaintenenceDetailPTInput runs before the time checks, so a request failing both
	 * reports whatever validateForNulls raises rather than the start-time message.
	 */
	public Map addUserMaintenenceDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AddUserMaintenenceDetailPTInput inputVO = new AddUserMaintenenceDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// The service is called only after structure validation, the null check and the
				// timeout check have all passed, so any failure before this line means no service
				// call was made.
				AddUserMaintenenceDetailPTOutput outputVO = appService.addUserMaintenenceDetailPT(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.lockUser. A failure map holds exactly isSuccess and message; the only hint
	 * about which step failed is the property prefix added during copying.
	 */
	public Map lockUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LockUserInput inputVO = new LockUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			// validateTimeout sees inputMap after both Long values are stored, so it never
			// receives the caller's original forms.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				LockUserOutput outputVO = appService.lockUser(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.unlockUser. During binding varName is recorded before each setter call, so
	 * a failure names the property being set; for example a Long setter given the String 7 fails
	 * with that property name and varClass java.lang.String.
	 */
	public Map unlockUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UnlockUserInput inputVO = new UnlockUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				UnlockUserOutput outputVO = appService.unlockUser(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.releaseUserList. The ancestorList cast runs before validateStructure, so a
	 * non-String ancestorList entry fails with ClassCastException and an unprefixed message.
	 */
	public Map releaseUserList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ReleaseUserListInput inputVO = new ReleaseUserListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Reached only after all checks pass; the VO given to the service is the one bound
				// and null-checked above, not a copy.
				ReleaseUserListOutput outputVO = appService.releaseUserList(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.resetUser. The caller's inputMap keeps the Long start time and timeout
	 * written here even when the timeout check then fails, because both values are stored before
	 * validateTimeout runs.
	 */
	public Map resetUser(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ResetUserInput inputVO = new ResetUserInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ResetUserOutput outputVO = appService.resetUser(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.setauthenticationTypeList. The output map is a new HashMap per call and
	 * nothing is cached in this class, so repeated identical requests each go to the service.
	 */
	public Map setauthenticationTypeList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SetauthenticationTypeListInput inputVO = new SetauthenticationTypeListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SetauthenticationTypeListOutput outputVO = appService.setauthenticationTypeList(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getTenantOfUserGroup. The output copy records varName before each getter
	 * call, so if a getter of GetTenantOfUserGroupOutput throws, the message holds that property
	 * name, then null for the class, then the exception text.
	 */
	public Map getTenantOfUserGroup(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTenantOfUserGroupInput inputVO = new GetTenantOfUserGroupInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTenantOfUserGroupOutput outputVO = appService.getTenantOfUserGroup(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getChannelAuthenticationDeviceList. Output keys come from bean property
	 * names, so a getter named getFooList would surface in the result as fooList.
	 */
	public Map getChannelAuthenticationDeviceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetChannelAuthenticationDeviceListInput inputVO = new GetChannelAuthenticationDeviceListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				// Structure is BASE here by construction, since the enclosing check compares the
				// resolved value with the literal and ignores every other structure.
				GetChannelAuthenticationDeviceListOutput outputVO = appService.getChannelAuthenticationDeviceList(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getTokenSerialNo. The allowed list holds only BASE, as in every operation
	 * here, so a structure resolved to anything else never reaches appService.
	 */
	public Map getTokenSerialNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetTokenSerialNoInput inputVO = new GetTokenSerialNoInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetTokenSerialNoOutput outputVO = appService.getTokenSerialNo(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.addUserMaintenanceExecuteWF. If copying the output fails after the service
	 * call returned, this class only reports the error; it takes no step to reverse what the
	 * completed call did.
	 */
	public Map addUserMaintenanceExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AddUserMaintenanceExecuteWFInput inputVO = new AddUserMaintenanceExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				AddUserMaintenanceExecuteWFOutput outputVO = appService.addUserMaintenanceExecuteWF(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.prepareEditUserMaintenance. Input values are handed to setters without
	 * conversion, except BigInteger, which is narrowed; a Map or List in the input reaches the VO
	 * as that same object.
	 */
	public Map prepareEditUserMaintenance(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareEditUserMaintenanceInput inputVO = new PrepareEditUserMaintenanceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareEditUserMaintenanceOutput outputVO = appService.prepareEditUserMaintenance(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.savePCCUserChannelTenant. The structure written back into inputMap is
	 * whatever validateStructure returned, so a caller that reuses the same inputMap starts its
	 * next call from the resolved value.
	 */
	public Map savePCCUserChannelTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SavePCCUserChannelTenantInput inputVO = new SavePCCUserChannelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SavePCCUserChannelTenantOutput outputVO = appService.savePCCUserChannelTenant(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.deleteUserMaintenanceExecuteWF. The start time is checked by key lookup
	 * only; a present but unparsable value passes that check and any failure comes from
	 * DateUtils.convertToLong, reported unprefixed.
	 */
	public Map deleteUserMaintenanceExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteUserMaintenanceExecuteWFInput inputVO = new DeleteUserMaintenanceExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteUserMaintenanceExecuteWFOutput outputVO = appService.deleteUserMaintenanceExecuteWF(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.editUserMaintenanceExecuteWF. The catch block builds a new map, so entries
	 * already copied from the output VO before a getter failed are discarded and only the failure
	 * pair is returned.
	 */
	public Map editUserMaintenanceExecuteWF(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditUserMaintenanceExecuteWFInput inputVO = new EditUserMaintenanceExecuteWFInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				EditUserMaintenanceExecuteWFOutput outputVO = appService.editUserMaintenanceExecuteWF(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.deleteUserMaintenanceDetailPT. The mtv flag is Y throughout validation, so
	 * an error from validateStructure or validateForNulls carries no property prefix even though
	 * it concerns the VO.
	 */
	public Map deleteUserMaintenanceDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteUserMaintenanceDetailPTInput inputVO = new DeleteUserMaintenanceDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteUserMaintenanceDetailPTOutput outputVO = appService.deleteUserMaintenanceDetailPT(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.editUserMaintenanceDetailPT. The binding-phase handlingMap is discarded
	 * before output copying, so an output-copy failure names an output property, never the last
	 * input property.
	 */
	public Map editUserMaintenanceDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditUserMaintenanceDetailPTInput inputVO = new EditUserMaintenanceDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				EditUserMaintenanceDetailPTOutput outputVO = appService.editUserMaintenanceDetailPT(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.unAssignToken. A BigInteger of 3000000000 bound to a long setter becomes
	 * 3000000000L, while the same value bound to any other setter type goes through intValueExact
	 * and fails with ArithmeticException.
	 */
	public Map unAssignToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			UnAssignTokenInput inputVO = new UnAssignTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				UnAssignTokenOutput outputVO = appService.unAssignToken(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getDetailUserChanelTenant. Whenever the service returns an object, the
	 * result gains a class entry holding the output VO's Class, because Introspector reports
	 * getClass as a readable property.
	 */
	public Map getDetailUserChanelTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailUserChanelTenantInput inputVO = new GetDetailUserChanelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailUserChanelTenantOutput outputVO = appService.getDetailUserChanelTenant(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getDataFromdetailUserMap. Input keys are matched to VO properties by exact
	 * bean property name, so a key differing only in case is ignored and that property receives
	 * null.
	 */
	public Map getDataFromdetailUserMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDataFromdetailUserMapInput inputVO = new GetDataFromdetailUserMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDataFromdetailUserMapOutput outputVO = appService.getDataFromdetailUserMap(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkUniqueData. The answer is whatever the getters of
	 * CheckUniqueDataOutput return, copied into the map; this class adds no success flag on the
	 * normal path.
	 */
	public Map checkUniqueData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniqueDataInput inputVO = new CheckUniqueDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkMaximumUserCount. When validateTimeout returns false the method throws
	 * a CommonException itself, so the caller receives the message Timeout violation with
	 * isSuccess N.
	 */
	public Map checkMaximumUserCount(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckMaximumUserCountInput inputVO = new CheckMaximumUserCountInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckMaximumUserCountOutput outputVO = appService.checkMaximumUserCount(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getUserDropListByUserGroupIdListAndTenantList. A list-valued input entry is
	 * passed by reference to its setter; Method.invoke converts nothing inside it, so its elements
	 * reach the service exactly as sent.
	 */
	public Map getUserDropListByUserGroupIdListAndTenantList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserDropListByUserGroupIdListAndTenantListInput inputVO = new GetUserDropListByUserGroupIdListAndTenantListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetUserDropListByUserGroupIdListAndTenantListOutput outputVO = appService.getUserDropListByUserGroupIdListAndTenantList(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.lockUnlockResetUserDetailPT. If copyMapToVO fails, no later step runs, so
	 * the caller's inputMap keeps its original structure and time values.
	 */
	public Map lockUnlockResetUserDetailPT(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			LockUnlockResetUserDetailPTInput inputVO = new LockUnlockResetUserDetailPTInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				LockUnlockResetUserDetailPTOutput outputVO = appService.lockUnlockResetUserDetailPT(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.prepareOldValueNewValueLockUnlockReset. The returned map exposes only
	 * message text, so the exception type and trace are available only in the log line written by
	 * the catch block.
	 */
	public Map prepareOldValueNewValueLockUnlockReset(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareOldValueNewValueLockUnlockResetInput inputVO = new PrepareOldValueNewValueLockUnlockResetInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareOldValueNewValueLockUnlockResetOutput outputVO = appService.prepareOldValueNewValueLockUnlockReset(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.saveUserRegistrationReport. Ancestor names are not trimmed: the string
	 * "BASE, X" splits into "BASE" and " X", keeping the leading space on the second name.
	 */
	public Map saveUserRegistrationReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveUserRegistrationReportInput inputVO = new SaveUserRegistrationReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveUserRegistrationReportOutput outputVO = appService.saveUserRegistrationReport(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.prepareOldValueNewValueUserMaintenanceDeleteEdit. The timeout key may be
	 * absent as far as this class is concerned; only the start time is required, and how a null
	 * timeout is treated is decided by DateUtils.convertToLong and validateTimeout.
	 */
	public Map prepareOldValueNewValueUserMaintenanceDeleteEdit(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			PrepareOldValueNewValueUserMaintenanceDeleteEditInput inputVO = new PrepareOldValueNewValueUserMaintenanceDeleteEditInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				PrepareOldValueNewValueUserMaintenanceDeleteEditOutput outputVO = appService.prepareOldValueNewValueUserMaintenanceDeleteEdit(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getDetailUserMap. If structure resolution or the null check throws, the
	 * caller's inputMap is unchanged, because the structure is written back only after both
	 * return.
	 */
	public Map getDetailUserMap(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDetailUserMapInput inputVO = new GetDetailUserMapInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDetailUserMapOutput outputVO = appService.getDetailUserMap(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.createSearchReport. A binding failure for a property whose input value is
	 * null shows an empty class part, for example p -  -- text, because varClass is stored as the
	 * empty string for null values.
	 */
	public Map createSearchReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateSearchReportInput inputVO = new CreateSearchReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CreateSearchReportOutput outputVO = appService.createSearchReport(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.createDetailResultReport. Introspection runs on each call in both
	 * directions, and the properties copied are those CreateDetailResultReportInput and Output
	 * expose through setters and getters, not their fields.
	 */
	public Map createDetailResultReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CreateDetailResultReportInput inputVO = new CreateDetailResultReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CreateDetailResultReportOutput outputVO = appService.createDetailResultReport(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.validateAuthenticationTypeMandatory. Its outcome reaches the caller only as
	 * output VO properties or, if the service throws, as isSuccess N with the bare exception
	 * message.
	 */
	public Map validateAuthenticationTypeMandatory(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ValidateAuthenticationTypeMandatoryInput inputVO = new ValidateAuthenticationTypeMandatoryInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ValidateAuthenticationTypeMandatoryOutput outputVO = appService.validateAuthenticationTypeMandatory(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getInsertDeleteUpdateListNoCriteria. The request still needs inputMap's
	 * ancestorList string and start time; without them it fails before the service is reached.
	 */
	public Map getInsertDeleteUpdateListNoCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetInsertDeleteUpdateListNoCriteriaInput inputVO = new GetInsertDeleteUpdateListNoCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetInsertDeleteUpdateListNoCriteriaOutput outputVO = appService.getInsertDeleteUpdateListNoCriteria(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getUserPickListByCorporateAndCorpAdminFalse. The VO is bound only from the
	 * input map; values carried in inputMap reach the service only through the inputMap argument,
	 * never through the VO.
	 */
	public Map getUserPickListByCorporateAndCorpAdminFalse(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserPickListByCorporateAndCorpAdminFalseInput inputVO = new GetUserPickListByCorporateAndCorpAdminFalseInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetUserPickListByCorporateAndCorpAdminFalseOutput outputVO = appService.getUserPickListByCorporateAndCorpAdminFalse(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.sendPasswordAndGeneratePassword. Every readable property of
	 * SendPasswordAndGeneratePasswordOutput is returned to the caller; nothing is filtered here,
	 * so the caller's view is decided entirely by that VO's getters.
	 */
	public Map sendPasswordAndGeneratePassword(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SendPasswordAndGeneratePasswordInput inputVO = new SendPasswordAndGeneratePasswordInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SendPasswordAndGeneratePasswordOutput outputVO = appService.sendPasswordAndGeneratePassword(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.editCheckAuthenticationDeviceChange. A check result arrives as ordinary
	 * output properties and this method does not interpret it, so a negative outcome still returns
	 * a map without isSuccess N unless the service throws.
	 */
	public Map editCheckAuthenticationDeviceChange(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditCheckAuthenticationDeviceChangeInput inputVO = new EditCheckAuthenticationDeviceChangeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				EditCheckAuthenticationDeviceChangeOutput outputVO = appService.editCheckAuthenticationDeviceChange(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.editAuthenticationDeviceDiffRole. A Boolean input binds to a boolean or
	 * Boolean setter through unboxing; a String such as true does not, and fails during binding
	 * with IllegalArgumentException.
	 */
	public Map editAuthenticationDeviceDiffRole(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditAuthenticationDeviceDiffRoleInput inputVO = new EditAuthenticationDeviceDiffRoleInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				EditAuthenticationDeviceDiffRoleOutput outputVO = appService.editAuthenticationDeviceDiffRole(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getUserPickListByCorporateAndCorpAdminTrue. An Integer input bound to a
	 * long setter is accepted because Method.invoke unboxes and widens it, while the same Integer
	 * bound to a Long setter is rejected with IllegalArgumentException.
	 */
	public Map getUserPickListByCorporateAndCorpAdminTrue(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserPickListByCorporateAndCorpAdminTrueInput inputVO = new GetUserPickListByCorporateAndCorpAdminTrueInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetUserPickListByCorporateAndCorpAdminTrueOutput outputVO = appService.getUserPickListByCorporateAndCorpAdminTrue(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.confirmAuthenticatioDeviceUserMaintenance. The allowed-structure list is
	 * built fresh on each call with Arrays.asList, a fixed-size list, so an attempt by
	 * validateStructure to add to it would throw UnsupportedOperationException.
	 */
	public Map confirmAuthenticatioDeviceUserMaintenance(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConfirmAuthenticatioDeviceUserMaintenanceInput inputVO = new ConfirmAuthenticatioDeviceUserMaintenanceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConfirmAuthenticatioDeviceUserMaintenanceOutput outputVO = appService.confirmAuthenticatioDeviceUserMaintenance(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getUserPickListByCorpIdAndCorpAdminFlag. If validateStructure resolves the
	 * request to a structure other than BASE, the method returns an empty map without calling the
	 * service, while the caller's inputMap keeps the new structure and Long times.
	 */
	public Map getUserPickListByCorpIdAndCorpAdminFlag(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetUserPickListByCorpIdAndCorpAdminFlagInput inputVO = new GetUserPickListByCorpIdAndCorpAdminFlagInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetUserPickListByCorpIdAndCorpAdminFlagOutput outputVO = appService.getUserPickListByCorpIdAndCorpAdminFlag(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.getOldTenant. The property named in a binding failure is the one whose
	 * setter was being invoked, since varName is overwritten for each writable property in turn
	 * and no later property runs after the failure.
	 */
	public Map getOldTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetOldTenantInput inputVO = new GetOldTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetOldTenantOutput outputVO = appService.getOldTenant(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkUniquePhoneNo. Values other than BigInteger are not converted to the
	 * setter's type, so a number sent for a String property fails binding, and the message names
	 * the property and the number's class, e.g. java.lang.Integer.
	 */
	public Map checkUniquePhoneNo(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniquePhoneNoInput inputVO = new CheckUniquePhoneNoInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckUniquePhoneNoOutput outputVO = appService.checkUniquePhoneNo(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.saveUserChannelTenantByByChannelTenantId. validateTimeout runs before
	 * delegation, so a request it rejects never reaches the service; the same holds for a missing
	 * start time.
	 */
	public Map saveUserChannelTenantByByChannelTenantId(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveUserChannelTenantByByChannelTenantIdInput inputVO = new SaveUserChannelTenantByByChannelTenantIdInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveUserChannelTenantByByChannelTenantIdOutput outputVO = appService.saveUserChannelTenantByByChannelTenantId(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.deleteUserGroupChannelTenant. On success the map holds one entry per
	 * readable output property plus class; on failure exactly isSuccess and message; for a
	 * resolved structure other than BASE, no entries at all.
	 */
	public Map deleteUserGroupChannelTenant(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteUserGroupChannelTenantInput inputVO = new DeleteUserGroupChannelTenantInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteUserGroupChannelTenantOutput outputVO = appService.deleteUserGroupChannelTenant(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkOldRoleHaveAuthentication. The output VO is read through its bean
	 * getters only; a public field without a getter is not copied into the result map.
	 */
	public Map checkOldRoleHaveAuthentication(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckOldRoleHaveAuthenticationInput inputVO = new CheckOldRoleHaveAuthenticationInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckOldRoleHaveAuthenticationOutput outputVO = appService.checkOldRoleHaveAuthentication(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.editAuthenticationSameRoleMaker. The inputMap given to the service is the
	 * caller's own object, so anything the service stores in it is visible to the caller after
	 * return.
	 */
	public Map editAuthenticationSameRoleMaker(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			EditAuthenticationSameRoleMakerInput inputVO = new EditAuthenticationSameRoleMakerInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				EditAuthenticationSameRoleMakerOutput outputVO = appService.editAuthenticationSameRoleMaker(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.assignToken. Two prefixed forms can occur: input binding gives property -
	 * value class -- text, output copying gives property - null -- text; every other failure
	 * returns the text alone.
	 */
	public Map assignToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			AssignTokenInput inputVO = new AssignTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				AssignTokenOutput outputVO = appService.assignToken(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.confirmUniqueAuthenticatioDeviceUserMaintenance. The catch block also
	 * handles the CommonException this method throws itself, so the start-time and timeout
	 * messages reach the caller in the same isSuccess N map as service errors.
	 */
	public Map confirmUniqueAuthenticatioDeviceUserMaintenance(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput inputVO = new ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput outputVO = appService.confirmUniqueAuthenticatioDeviceUserMaintenance(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Wraps appService.checkUniquePendingtaskUserAndToken. Each public method carries its own copy
	 * of the bind, resolve, null-check, time-check, delegate and copy-back steps, so a change to
	 * that order or to the error format must be made in every method.
	 */
	public Map checkUniquePendingtaskUserAndToken(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			CheckUniquePendingtaskUserAndTokenInput inputVO = new CheckUniquePendingtaskUserAndTokenInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
					.map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance()
					.validateStructure(structure, allowedStructure, ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

			if(inputMap.get(START_TIME) == null) {
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}

			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);

			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime) {
				throw new CommonException(TIMEOUT_VIOLATION);
			}


			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				CheckUniquePendingtaskUserAndTokenOutput outputVO = appService.checkUniquePendingtaskUserAndToken(inputVO, inputMap);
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
			if (("N".equals(handlingMap.get("vtm"))) || ("N".equals(handlingMap.get("mtv")))) {
				output.put(MESSAGE, (handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage()));
			}
			return output;
		}
	}

	/**
	 * Copies each readable bean property of vo into map under its property name, recording the
	 * name in handlingMap before each getter call so a failing getter can be named. Properties
	 * without a getter are skipped, the class property from getClass is included, and existing
	 * entries with the same names are overwritten. A null vo throws NullPointerException before
	 * any entry is written.
	 */
	private void copyVOToMap(Object vo,Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// getBeanInfo is called without a stop class, so properties inherited from superclasses
		// are included, which is why the class entry appears.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Only varName is recorded here, not varClass, so output-copy failures print null
				// for the class.
				handlingMap.put("varName", pd.getName());
				// A getter's exception arrives wrapped in InvocationTargetException and stops the
				// loop, leaving the remaining properties unread.
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Binds input entries to vo by walking its writable bean properties and calling each setter
	 * with the value stored under the property's name; keys without a matching setter are ignored
	 * and setters without a key receive null. Before each setter it records the property name and
	 * the value's class, or the empty string for null, in handlingMap so the caller can name the
	 * property that failed.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put("varName", pd.getName());
				// Recorded before the invoke, so after a failure varClass describes the value that
				// could not be bound; an Integer sent to a String setter leaves java.lang.Integer
				// here.
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");

				// Only BigInteger values and its subclasses take this branch; Long, Integer and
				// other Number types skip it and go to the plain invoke below.
				if((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
					// A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
					// A value outside the target range throws ArithmeticException instead of being
					// truncated.
					Class<?> paramType = writer.getParameterTypes()[0];
					// Example: BigInteger 12 bound to a long or Long setter is passed as 12L.
					if (paramType == Long.class || paramType == long.class) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
					} else {
						// intValueExact accepts -2147483648 through 2147483647; 2147483648 throws
						// ArithmeticException, which the calling method reports with the property
						// prefix because mtv is still N.
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
					}
				} else {
					// Passed unchanged, so Method.invoke applies only unboxing and widening: an
					// Integer fits an int or long setter but not a Long one, and null for a
					// primitive setter throws IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
