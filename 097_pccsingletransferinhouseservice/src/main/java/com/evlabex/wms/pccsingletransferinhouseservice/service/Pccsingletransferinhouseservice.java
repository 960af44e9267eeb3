package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitOutput;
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
 * Spring bean "pccsingletransferinhouseservice" that adapts untyped maps to appService's typed
 * VOs. Every public method takes the same two maps: input, whose keys are VO property names, and
 * inputMap, which holds the structure, ancestorList, start time and timeout. Each returns a map of
 * the output VO's properties, or an error map.
 */
@Service("pccsingletransferinhouseservice")
public class Pccsingletransferinhouseservice {
	
	
	private static final Logger logger = LoggerFactory.getLogger(Pccsingletransferinhouseservice.class);

	 
	/**
	 * All business work happens in appService; this class only converts, validates and routes.
	 * Each method passes the mutated inputMap along with the VO.
	 */
	@Autowired
	private PccsingletransferinhouseserviceService appService;		
	
	/**
	 * Key in inputMap for the comma-separated ancestor String that is split before structure
	 * validation.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Key in inputMap that must be present; its value is replaced by the converted Long.
	 */
	private static final String START_TIME = "_startTime_";
	
	/**
	 * Key in inputMap whose value is converted to Long and written back before validateTimeout.
	 */
	private static final String TIME_OUT = "_timeout_";	
	
	/**
	 * Key in inputMap, read before validation and overwritten with the resolved structure.
	 */
	private static final String STRUCTURE = "structure";
	
	/**
	 * Message used only when _startTime_ is missing; it ends up as the error map's message.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	
	/**
	 * Keys of the error map. isSuccess is always "N" there.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Keys of handlingMap that record the property currently being copied and its value's class,
	 * used to build the error message.
	 */
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";	
		
	
	/**
	 * Shared flow for every public method: copy input into the input VO, resolve and null-check
	 * the structure, check the timeout, call appService for "BASE", then copy the output VO back
	 * into a new map. inputMap carries the control keys and is changed in place: structure,
	 * _startTime_ and _timeout_ are overwritten. The method never returns null, and any Exception
	 * becomes an isSuccess "N" map.
	 */
	public Map detailPendingTaskInhouse(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		// One try covers reflection, validation and the service call, so callers always get a map
		// back. handlingMap decides whether the message names a property.
		try{			
			// identify instance of corresp VO.
			DetailPendingTaskInhouseInput inputVO = new DetailPendingTaskInhouseInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			// "mtv" stays "N" until this returns. A value the setter cannot take, or a throwing
			// setter, is then reported with the property name and the value's class.
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			// Only the "BASE" branch below calls appService. Any other resolved structure leaves
			// the returned map empty, with no isSuccess or message key.
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			// ancestorList must be a comma-separated String in inputMap. A missing key throws
			// NullPointerException and a non-String throws ClassCastException; both reach the
			// catch block with no property prefix because "mtv" is already "Y". Example: "A,B"
			// gives [A, B], and "A,B," also gives [A, B] because split drops trailing empties.
			// Nothing is trimmed, so "A, B" yields " B" with a leading space.
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			// From here on the resolved value drives everything: the null checks, the value
			// written back under "structure", and the dispatch below. The raw structure from
			// inputMap is not used again.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				// Only the start time is checked for presence here. With "mtv" already "Y", the
				// caller gets isSuccess "N" and exactly this text.
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			// The converted Longs replace the raw entries in the caller's inputMap, because
			// validateTimeout reads them from the map, not from these locals.
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				// Thrown before appService runs, so a failed timeout check leaves the service
				// untouched.
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				DetailPendingTaskInhouseOutput outputVO = this.appService.detailPendingTaskInhouse(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				// handlingMap was just replaced, so the input phase's "mtv" and VAR_CLASS cannot
				// leak into this message. If appService itself throws, the old map is still in
				// place with "mtv" = "Y", and the error carries only the plain exception message.
				handlingMap.put("vtm", "N");
				// Only reached for "BASE". A null outputVO throws NullPointerException at
				// getClass() while "vtm" is "N" and VAR_NAME is unset, so the message begins "null
				// - null -- ".
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			// Only Exception subclasses are turned into an error map. An Error such as
			// StackOverflowError still propagates to the caller.
			logger.error(ERROR,e);
			Map output = new HashMap();
			// isSuccess is written only on failure. A successful map has no isSuccess key unless
			// the output VO has a property with that name.
			output.put(IS_SUCCESS,"N");
			// e.getMessage() can be null, for example for an InvocationTargetException, so MESSAGE
			// may hold null.
			output.put(MESSAGE,e.getMessage());
			
			// "N" means the failure happened inside a copy. Only then is the property name added.
			// Input and output phases use separate handlingMap instances, so "mtv" is absent
			// during the output copy and "vtm" is absent during the input copy.
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			// Format is "<VAR_NAME> - <VAR_CLASS> -- <exception message>", for example "<property>
			// - java.lang.String -- <message>". During the output copy VAR_CLASS is never set and
			// prints as "null".
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ExecuteTransactionInput/Output and
	 * appService.executeTransaction. inputMap must hold a String ancestorList and a start time,
	 * and its structure, start time and timeout are overwritten before the service call.
	 */
	public Map executeTransaction(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ExecuteTransactionOutput outputVO = this.appService.executeTransaction(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				// A failure while reading ExecuteTransactionOutput is reported as "<property> -
				// null -- <message>", since this fresh handlingMap has no VAR_CLASS.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using SaveDraftInput/Output and appService.saveDraft.
	 * Every writable SaveDraftInput property is set from input, and absent keys become null.
	 */
	public Map saveDraft(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			SaveDraftInput inputVO = new SaveDraftInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				SaveDraftOutput outputVO = this.appService.saveDraft(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using LoadDraftInput/Output and appService.loadDraft.
	 * The result map holds every readable LoadDraftOutput property plus "class".
	 */
	public Map loadDraft(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			LoadDraftInput inputVO = new LoadDraftInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				LoadDraftOutput outputVO = this.appService.loadDraft(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetBeneficiaryListInput/Output and
	 * appService.getBeneficiaryList. A structure resolving to anything but "BASE" returns an empty
	 * map.
	 */
	public Map getBeneficiaryList(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetBeneficiaryListInput inputVO = new GetBeneficiaryListInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetBeneficiaryListOutput outputVO = this.appService.getBeneficiaryList(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using PreparePendingTaskInput/Output and
	 * appService.preparePendingTask. A BigInteger in input is narrowed to int before reaching the
	 * VO.
	 */
	public Map preparePendingTask(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			PreparePendingTaskInput inputVO = new PreparePendingTaskInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				PreparePendingTaskOutput outputVO = this.appService.preparePendingTask(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using CalculateChargesInput/Output and
	 * appService.calculateCharges. Input values reach the VO unconverted except BigInteger, so
	 * each value's type must match its setter.
	 */
	public Map calculateCharges(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			CalculateChargesInput inputVO = new CalculateChargesInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				CalculateChargesOutput outputVO = this.appService.calculateCharges(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using PrepareConfirmInput/Output and
	 * appService.prepareConfirm. Errors are returned as a map, never thrown.
	 */
	public Map prepareConfirm(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			PrepareConfirmInput inputVO = new PrepareConfirmInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				PrepareConfirmOutput outputVO = this.appService.prepareConfirm(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetAndCalculateChargesInput/Output and
	 * appService.getAndCalculateCharges. The timeout check runs before the service call, not after
	 * it.
	 */
	public Map getAndCalculateCharges(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetAndCalculateChargesOutput outputVO = this.appService.getAndCalculateCharges(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using PrepareParametersInput/Output and
	 * appService.prepareParameters. inputMap is handed to the service already carrying the
	 * resolved structure and Long times.
	 */
	public Map prepareParameters(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			PrepareParametersInput inputVO = new PrepareParametersInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				PrepareParametersOutput outputVO = this.appService.prepareParameters(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetServiceAccessListInput/Output and
	 * appService.getServiceAccessList. A missing ancestorList fails before any service call.
	 */
	public Map getServiceAccessList(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetServiceAccessListInput inputVO = new GetServiceAccessListInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetServiceAccessListOutput outputVO = this.appService.getServiceAccessList(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetAllPendingTotalRecordInput/Output and
	 * appService.getAllPendingTotalRecord. Success maps carry no isSuccess key of their own.
	 */
	public Map getAllPendingTotalRecord(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetAllPendingTotalRecordInput inputVO = new GetAllPendingTotalRecordInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetAllPendingTotalRecordOutput outputVO = this.appService.getAllPendingTotalRecord(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetAllPendingTrxInput/Output and
	 * appService.getAllPendingTrx. The output map's "class" entry comes from the Introspector, not
	 * from the VO.
	 */
	public Map getAllPendingTrx(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetAllPendingTrxInput inputVO = new GetAllPendingTrxInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetAllPendingTrxOutput outputVO = this.appService.getAllPendingTrx(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ExecuteBatchInput/Output and
	 * appService.executeBatch. If the service throws, the message carries no property prefix.
	 */
	public Map executeBatch(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ExecuteBatchInput inputVO = new ExecuteBatchInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ExecuteBatchOutput outputVO = this.appService.executeBatch(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ExecuteFromBOInput/Output and
	 * appService.executeFromBO. inputMap is modified in place, so the caller sees the resolved
	 * structure afterwards.
	 */
	public Map executeFromBO(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ExecuteFromBOInput inputVO = new ExecuteFromBOInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ExecuteFromBOOutput outputVO = this.appService.executeFromBO(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ExecuteUnderlyingInput/Output and
	 * appService.executeUnderlying. A missing start time ends the call with
	 * START_TIMEOUT_VALIDATION as the message.
	 */
	public Map executeUnderlying(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ExecuteUnderlyingOutput outputVO = this.appService.executeUnderlying(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using UpdateIsProcessInput/Output and
	 * appService.updateIsProcess. A false validateTimeout result skips the service call entirely.
	 */
	public Map updateIsProcess(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				UpdateIsProcessOutput outputVO = this.appService.updateIsProcess(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ValidateExecuteInput/Output and
	 * appService.validateExecute. Any isSuccess in a successful result comes from the output VO
	 * itself.
	 */
	public Map validateExecute(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ValidateExecuteInput inputVO = new ValidateExecuteInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ValidateExecuteOutput outputVO = this.appService.validateExecute(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using DeleteDraftInput/Output and
	 * appService.deleteDraft. Every writable property is assigned, even for keys the caller left
	 * out.
	 */
	public Map deleteDraft(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			DeleteDraftInput inputVO = new DeleteDraftInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				DeleteDraftOutput outputVO = this.appService.deleteDraft(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ReleaseInhouseInput/Output and
	 * appService.releaseInhouse. Only Exception is caught; an Error propagates to the caller.
	 */
	public Map releaseInhouse(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ReleaseInhouseInput inputVO = new ReleaseInhouseInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ReleaseInhouseOutput outputVO = this.appService.releaseInhouse(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ValidateConfirmInput/Output and
	 * appService.validateConfirm. A type mismatch while copying input names the property and the
	 * value's class.
	 */
	public Map validateConfirm(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ValidateConfirmInput inputVO = new ValidateConfirmInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ValidateConfirmOutput outputVO = this.appService.validateConfirm(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ValidateReleaseInput/Output and
	 * appService.validateRelease. Only "BASE" is allowed, and only "BASE" is dispatched.
	 */
	public Map validateRelease(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ValidateReleaseInput inputVO = new ValidateReleaseInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ValidateReleaseOutput outputVO = this.appService.validateRelease(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using MergeCCIDataWithIconForReportResultInput/Output
	 * and appService.mergeCCIDataWithIconForReportResult. Output values are put into the map as
	 * the getters return them.
	 */
	public Map mergeCCIDataWithIconForReportResult(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			MergeCCIDataWithIconForReportResultInput inputVO = new MergeCCIDataWithIconForReportResultInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				MergeCCIDataWithIconForReportResultOutput outputVO = this.appService.mergeCCIDataWithIconForReportResult(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using DetailPendingTaskInhouseListInput/Output and
	 * appService.detailPendingTaskInhouseList. A null output VO gives a message starting "null -
	 * null -- ".
	 */
	public Map detailPendingTaskInhouseList(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			DetailPendingTaskInhouseListInput inputVO = new DetailPendingTaskInhouseListInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				DetailPendingTaskInhouseListOutput outputVO = this.appService.detailPendingTaskInhouseList(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using ValidateSubmitInput/Output and
	 * appService.validateSubmit. Structure and null validation both run before the timeout check.
	 */
	public Map validateSubmit(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			ValidateSubmitInput inputVO = new ValidateSubmitInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				ValidateSubmitOutput outputVO = this.appService.validateSubmit(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using SendAdditionalNotificationInput/Output and
	 * appService.sendAdditionalNotification. Failures before the service call return an error map
	 * without calling it.
	 */
	public Map sendAdditionalNotification(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			SendAdditionalNotificationInput inputVO = new SendAdditionalNotificationInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				SendAdditionalNotificationOutput outputVO = this.appService.sendAdditionalNotification(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetAllPendingTrxToBeTerminatedInput/Output and
	 * appService.getAllPendingTrxToBeTerminated. Extra keys in input that match no property are
	 * ignored.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetAllPendingTrxToBeTerminatedOutput outputVO = this.appService.getAllPendingTrxToBeTerminated(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using GetTrxByReferenceNoInput/Output and
	 * appService.getTrxByReferenceNo. A BigInteger beyond the setter's range ends the call with an
	 * error naming the property.
	 */
	public Map getTrxByReferenceNo(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				GetTrxByReferenceNoOutput outputVO = this.appService.getTrxByReferenceNo(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using CalculateChargesAndUpdateForexInput/Output and
	 * appService.calculateChargesAndUpdateForex. If the output copy fails after the service
	 * returned, the caller still gets isSuccess "N".
	 */
	public Map calculateChargesAndUpdateForex(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			CalculateChargesAndUpdateForexInput inputVO = new CalculateChargesAndUpdateForexInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				CalculateChargesAndUpdateForexOutput outputVO = this.appService.calculateChargesAndUpdateForex(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	/**
	 * Same flow as detailPendingTaskInhouse, using RevertForexLimitUpdateInput/Output and
	 * appService.revertForexLimitUpdate. The caller's inputMap keeps the converted Long start time
	 * and timeout afterwards.
	 */
	public Map revertForexLimitUpdate(Map input,Map inputMap){
		// create a map for validation holding purposes.
		Map handlingMap = new HashMap();
		
		try{			
			// identify instance of corresp VO.
			RevertForexLimitUpdateInput inputVO = new RevertForexLimitUpdateInput();
			
			// copy input map to vo.
			handlingMap.put("mtv", "N");			
			copyMapToVO(input, inputVO, handlingMap);
			
			// update handling map
			handlingMap.put("mtv", "Y");

			// restrict service depending the structure.
			String structure = (String) inputMap.get(STRUCTURE);
			List<String> allowedStructure = Arrays.asList(
					"BASE"
			);
			
			List<String> ancestorList = Stream.of(((String) inputMap.get(ANCESTOR_LIST)).split(","))
		            .map(String::valueOf)
		            .collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure, ancestorList);		
			
			// perform null check validation
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);

			// set the newStructure.
			inputMap.put(STRUCTURE, newStructure);
			
			//start timeout checks
			if(inputMap.get(START_TIME)==null){	
				throw new CommonException(START_TIMEOUT_VALIDATION);
			}
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if(!isValidTime){
				throw new CommonException(TIMEOUT_VIOLATION);
			}
			
			// create a new holding map to put output variables
			Map output = new HashMap();
			
			// define comparison for each structure and corresp service.
			if("BASE".equals(newStructure)){				
				// identify instance of corresp VO.
				RevertForexLimitUpdateOutput outputVO = this.appService.revertForexLimitUpdate(inputVO, inputMap);
				
				// copy output vo to map.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO,output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// return output 
			return output;			
			
		}catch(Exception e){
			logger.error(ERROR,e);
			Map output = new HashMap();
			output.put(IS_SUCCESS,"N");
			output.put(MESSAGE,e.getMessage());
			
			if("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))){
			output.put(MESSAGE,handlingMap.get(VAR_NAME)+" - "+handlingMap.get(VAR_CLASS)+" -- "+e.getMessage());
			}
			return output;
		}
	}
	
	
	/**
	 * Copies every readable bean property of vo into map under its property name. The values are
	 * stored as the getters return them. A null vo fails at getClass() before any VAR_NAME is
	 * recorded.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// The Introspector also reports "class" from getClass(), so every output map carries a
		// "class" entry holding the VO's Class object next to the real properties.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		    Method reader = pd.getReadMethod();
		    if (reader != null){		    	
		    	// Only VAR_NAME is tracked here, and the caller starts this phase with a fresh
		    	// handlingMap. An output-side failure therefore reads "<property> - null --
		    	// <message>". A throwing getter makes that "<property> - null -- null", because
		    	// InvocationTargetException carries no message of its own.
		    	handlingMap.put(VAR_NAME, pd.getName());		    	
		    	// Keys are property names, so two VOs with a property of the same name put it
		    	// under the same key. A getter returning null still creates the key with a null
		    	// value.
		    	map.put(pd.getName(), reader.invoke(vo));
		    }
		}
	}
	
	/**
	 * Copies input map entries into the bean properties of vo, matching keys to property names
	 * exactly (case-sensitive). handlingMap is updated as it goes so a failure can be traced to
	 * one property. A setter that throws surfaces as InvocationTargetException, whose getMessage()
	 * is null, giving a message like "<property> - <class> -- null".
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap) throws InvocationTargetException, IllegalAccessException, IntrospectionException {    
	    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	    // Every writable property is written, whether or not the map has its key. Descriptor order
	    // comes from the Introspector, so the order in which setters run should not be relied on.
	    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	        // Only writable properties are filled. Keys in the map that match no setter are
	        // ignored, and read-only properties such as "class" are skipped.
	        Method writer = pd.getWriteMethod();
	        if (writer != null) {
	        	// Set before each invoke, so after a failure VAR_NAME holds the property being
	        	// written, not the last one that succeeded.
	        	handlingMap.put(VAR_NAME, pd.getName());
	        	// Recorded before the write so the catch block can name the runtime class of the
	        	// failing value. It is empty when the key is absent or maps to null, so the
	        	// message then has nothing between " - " and " -- ".
	        	handlingMap.put(VAR_CLASS, (map.get(pd.getName())!=null ) ? map.get(pd.getName()).getClass().getName() : "");	            
	            // A BigInteger is narrowed to long for a Long or long setter and to int otherwise.
	            // A value outside the target range throws ArithmeticException instead of being
	            // truncated.
	            if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
	            	Class<?> paramType = writer.getParameterTypes()[0];
	            	if (paramType == Long.class || paramType == long.class) {
	            		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
	            	} else {
	            		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
	            	}
	            }else {
		        	// Every other value goes to the setter unconverted. A Long for an int
		        	// property, or a String for a numeric one, fails with
		        	// IllegalArgumentException. An absent key passes null, which replaces whatever
		        	// the VO constructor set and fails outright for a primitive parameter.
		        	writer.invoke(vo, map.get(pd.getName()));
	            }
	        }
	    }
	}

}
