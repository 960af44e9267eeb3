/*
 * Implements a Spring service that reads, updates and builds reports on an identity configuration
 * record, with each operation working on one shared map called globalMap instead of on typed
 * fields. Each public method validates the incoming map and copies its input bean's properties
 * into that map by reflection. It then reads and writes map keys, copies keys back into its output
 * bean by name, and reports the result through isSuccess and message strings rather than by
 * throwing. Private helpers call several of the public methods with globalMap as the nested call's
 * input map, and turn a nested "N" status into a CommonException. The injected DAO is reached in
 * four places: two configuration reads, one update and one idle-timeout read.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.service;

import com.evlabex.wms.BOCBBIdentityConfigurationService.dao.BOCBBIdentityConfigurationServiceDao;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method below follows the same envelope. It logs the input bean, runs validation that
 * can end the call early with the validator's own status and message, and does the map work inside
 * a try. A catch turns any exception into isSuccess "N" with the exception's message. Callers
 * therefore read failures from the output bean instead of catching them, and a helper that needs a
 * real exception has to throw one itself after checking the status.
 */
@Service
public class BOCBBIdentityConfigurationServiceServiceImpl extends BaseConfiguratorService implements BOCBBIdentityConfigurationServiceService {

    
    /**
     * The DAO is handed the whole globalMap on every call, so any key placed in the map before a
     * DAO call, whether copied from the input bean or flattened from JSON, is visible to it as a
     * possible parameter.
     */
    @Autowired
     private BOCBBIdentityConfigurationServiceDao appDao;

    /**
     * Each log statement is guarded by isDebugEnabled but written at info level, so the input and
     * output beans reach the log only when debug is enabled for this class, and then at info.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOCBBIdentityConfigurationServiceServiceImpl.class);
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Status key shared by the validator's map, globalMap and the output beans. "N" means failure.
     * When the output still holds no status after the map is copied back, "Y" is filled in, so a
     * status placed in globalMap earlier wins over that default.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    /**
     * Fixed text logged with each caught exception. The stack trace and message come from the
     * exception itself.
     */
    private static final String ERROR = "Error";


    /**
     * Loads the configuration record, turns its regMediaDelivery JSON text into a list, then adds
     * seven dropdown entries to the configuration map through putStringToMap, one call per field.
     * SUPPORTS propagation joins a caller's transaction when there is one and otherwise runs
     * without one, which is enough for this read.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailCBBConfigurationOutput getDetailCBBConfiguration(GetDetailCBBConfigurationInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetDetailCBBConfigurationOutput outputVO = new GetDetailCBBConfigurationOutput();
        // validateServiceImpl supplies the working map. When it reports "N", the method returns at
        // once with only that status and message, and no property of the input bean is read or
        // copied.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            // copyVOToMap writes every readable property of the input bean into globalMap under
            // its property name. A key the validated map already held under the same name is
            // overwritten, so later lookups such as structure see the bean's value.
            copyVOToMap(inputVO, globalMap);
                    globalMap.put("configuration", baseGetDetailCBBConfigurationGetCBBIdentityConfigDetail(globalMap));
                
                 // The raw regMediaDelivery value is lifted out of the configuration before that
                 // same configuration entry is replaced further down with a list. Doing this read
                 // after the replacement would pick up the list instead of the text.
                 Map configuration = (Map) globalMap.get("configuration");
                 if(configuration != null){                 
                 globalMap.put("regMediaDelivery", StringUtils.initObject(configuration.get("regMediaDelivery")));
                }     
             
                    // convertJsonToList parses the lifted text into regMediaDeliveryList. When the
                    // DAO returned no configuration, regMediaDelivery was not set in this method,
                    // so the parse receives initObject's result for whatever globalMap held under
                    // that key.
                    globalMap.put("regMediaDeliveryList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("regMediaDelivery"))));
                 configuration = (Map) globalMap.get("configuration");
                 // A missing configuration is replaced by an empty map that is stored back in
                 // globalMap. From here on the dropdown steps always have a map to write into, and
                 // the output carries a configuration even when no record was found.
                 if(configuration == null){
                 configuration = new HashMap();
                 globalMap.put("configuration",configuration);
                 }           
             
                 // The same list object is stored under both regMediaDeliveryDropdown and
                 // regMediaDelivery, so a change made through one key shows through the other.
                 configuration.put("regMediaDeliveryDropdown", (List)globalMap.get("regMediaDeliveryList"));    
             
            
                 configuration.put("regMediaDelivery", (List)globalMap.get("regMediaDeliveryList"));
             
            
            // Each wrapper runs putStringToMap on the current configuration and returns a map
            // holding only a configuration entry, which putAll writes back into globalMap. The
            // seven calls run in sequence, and each one starts from the configuration the previous
            // call returned. If any call fails, its CommonException ends the method in the catch
            // below, and the dropdowns after it are not added.
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForVerificationTimeLimitType(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForUserCredentialType(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForInactivePeriodType(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForIdleTime(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForPasswordExpAction(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForEmailDeliveryAttribute(globalMap));
        
            globalMap.putAll(baseGetDetailCBBConfigurationCallPutStringToMapForSmsDeliveryAttribute(globalMap));
        
            copyMapToVO(globalMap, outputVO);
            // The "Y" default applies only when copyMapToVO left the status null or empty. A
            // status that was already in globalMap, together with its message, passes through
            // unchanged.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // This catch handles any exception, including a CommonException thrown by a wrapper
            // when a nested call returned "N". The nested call's message therefore becomes this
            // method's message. Properties already set on outputVO before the failure are not
            // cleared.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Flattens the edited record from detailJSON into typed globalMap entries and writes it
     * through the DAO. REQUIRED propagation starts a transaction when the caller has none, so the
     * DAO update always runs inside one.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateCBBConfigurationOutput updateCBBConfiguration(UpdateCBBConfigurationInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        UpdateCBBConfigurationOutput outputVO = new UpdateCBBConfigurationOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            
                 // The editor is taken from parentJSON's createdBy and stored as updatedBy. With
                 // no parentJSON, updatedBy keeps whatever the input bean or validated map put
                 // under that key, or stays absent.
                 Map parentJSON = (Map) globalMap.get("parentJSON");
                 if(parentJSON != null){                 
                 globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
                }     
                 // Each field is coerced by its kind before the DAO sees it: counts, lengths and
                 // day numbers through IntegerUtils, on/off flags through BooleanUtils, and codes
                 // and texts through StringUtils. A key missing from detailJSON is still written,
                 // with the coercer's result for null. With no detailJSON, none of these keys is
                 // set at all.
                 Map  detailJSON = (Map) globalMap.get("detailJSON");
                 if(detailJSON != null){                 
                 globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
                globalMap.put("regMediaDelivery", StringUtils.initObject(detailJSON.get("regMediaDelivery")));
                // verificationTimeLimit is coerced to an integer here. getDetailPendingTask and
                // the pending-task flattening carry it as a string, so code that reads this key
                // must allow for either form depending on the path.
                globalMap.put("verificationTimeLimit", IntegerUtils.initObject(detailJSON.get("verificationTimeLimit")));
                globalMap.put("verificationTimeLimitType", StringUtils.initObject(detailJSON.get("verificationTimeLimitType")));
                globalMap.put("changePassRegistration", BooleanUtils.initObject(detailJSON.get("changePassRegistration")));
                globalMap.put("userCredentialType", StringUtils.initObject(detailJSON.get("userCredentialType")));
                globalMap.put("emailDeliveryAttribute", StringUtils.initObject(detailJSON.get("emailDeliveryAttribute")));
                globalMap.put("smsDeliveryAttribute", StringUtils.initObject(detailJSON.get("smsDeliveryAttribute")));
                globalMap.put("maxRetry", IntegerUtils.initObject(detailJSON.get("maxRetry")));
                globalMap.put("idleTime", IntegerUtils.initObject(detailJSON.get("idleTime")));
                globalMap.put("idleTimeType", StringUtils.initObject(detailJSON.get("idleTimeType")));
                globalMap.put("inactivePeriod", IntegerUtils.initObject(detailJSON.get("inactivePeriod")));
                globalMap.put("inactivePeriodType", StringUtils.initObject(detailJSON.get("inactivePeriodType")));
                globalMap.put("loginNotification", BooleanUtils.initObject(detailJSON.get("loginNotification")));
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(detailJSON.get("enableLDAPConfig")));
                globalMap.put("authType", StringUtils.initObject(detailJSON.get("authType")));
                globalMap.put("minPassLength", IntegerUtils.initObject(detailJSON.get("minPassLength")));
                globalMap.put("maxPassLength", IntegerUtils.initObject(detailJSON.get("maxPassLength")));
                globalMap.put("alphaNumericPassword", BooleanUtils.initObject(detailJSON.get("alphaNumericPassword")));
                globalMap.put("upperCasePassword", IntegerUtils.initObject(detailJSON.get("upperCasePassword")));
                globalMap.put("lowerCasePassword", IntegerUtils.initObject(detailJSON.get("lowerCasePassword")));
                globalMap.put("numericPassword", IntegerUtils.initObject(detailJSON.get("numericPassword")));
                globalMap.put("specialCharPassword", IntegerUtils.initObject(detailJSON.get("specialCharPassword")));
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(detailJSON.get("passwordValidityDay")));
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(detailJSON.get("passwordExpAlertDay")));
                globalMap.put("passExpAction", StringUtils.initObject(detailJSON.get("passExpAction")));
                globalMap.put("maxHistoryPassword", IntegerUtils.initObject(detailJSON.get("maxHistoryPassword")));
                }     
             
            // The update wrapper sets isSuccess "Y" and a saved message in globalMap. copyMapToVO
            // carries both to the output, so the default branch below finds a status already
            // present and keeps that message.
            baseUpdateCBBConfigurationUpdateCBBIdentityModel(globalMap);
        
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Adds a dropdown-style entry for one field of a caller-supplied map. Worked example: object
     * {idleTimeType: "lang.minutes"}, key "idleTimeType" and newKey "idleTimeTypeDropdown" leave
     * object also holding idleTimeTypeDropdown, which maps to {value, text, key}, each set to the
     * initObject form of "lang.minutes". The updated object is returned through the output's
     * object property.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public PutStringToMapOutput putStringToMap(PutStringToMapInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        PutStringToMapOutput outputVO = new PutStringToMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            
                 // keyValue is read only when object exists. Otherwise keyValue keeps any earlier
                 // value under that key in globalMap or stays absent, and the entry below is built
                 // from that.
                 Map object = (Map) globalMap.get("object");
                 if(object != null){                 
                 globalMap.put("keyValue", StringUtils.initObject(object.get(globalMap.get("key"))));
                }     
             
                 // The entry map comes from globalMap's "map" key when one is present, and is
                 // otherwise a new HashMap stored there. The map placed into object is therefore
                 // the same one globalMap refers to under "map".
                 Map map = (Map) globalMap.get("map");
                 if(map == null){
                 map = new HashMap();
                 globalMap.put("map",map);
                 }           
             
                 // value, text and key all hold the same string, so the dropdown entry shows one
                 // identical label and value.
                 map.put("value", StringUtils.initObject(globalMap.get("keyValue")));
             
            
                 map.put("text", StringUtils.initObject(globalMap.get("keyValue")));
             
            
                 map.put("key", StringUtils.initObject(globalMap.get("keyValue")));
             
            
                 // object is looked up again and created empty if missing. An absent object
                 // therefore yields a new map that holds only the new entry.
                 object = (Map) globalMap.get("object");
                 if(object == null){
                 object = new HashMap();
                 globalMap.put("object",object);
                 }           
             
                 // newKey is used as given. If it equals key, the original field is replaced by
                 // the entry map. If it is null, the entry goes under a null key, which a HashMap
                 // accepts.
                 object.put(globalMap.get("newKey"), (Map) globalMap.get("map"));
             
            
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Builds a data map that describes a pending change. It holds the flattened fields of
     * detailJSON, plus oldValue pointing at the oldCBBDetail map nested in detailJSON and newValue
     * pointing at detailJSON itself.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            
                 // Unlike the update path, verificationTimeLimit is kept as a string here, and
                 // oldCBBDetail is copied as a map without coercion. With no detailJSON, every
                 // lookup below reads only what the input bean or validated map held under those
                 // names.
                 Map detailJSON = (Map) globalMap.get("detailJSON");
                 if(detailJSON != null){                 
                 globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
                globalMap.put("regMediaDelivery", StringUtils.initObject(detailJSON.get("regMediaDelivery")));
                globalMap.put("verificationTimeLimit", StringUtils.initObject(detailJSON.get("verificationTimeLimit")));
                globalMap.put("verificationTimeLimitType", StringUtils.initObject(detailJSON.get("verificationTimeLimitType")));
                globalMap.put("changePassRegistration", BooleanUtils.initObject(detailJSON.get("changePassRegistration")));
                globalMap.put("userCredentialType", StringUtils.initObject(detailJSON.get("userCredentialType")));
                globalMap.put("emailDeliveryAttribute", StringUtils.initObject(detailJSON.get("emailDeliveryAttribute")));
                globalMap.put("smsDeliveryAttribute", StringUtils.initObject(detailJSON.get("smsDeliveryAttribute")));
                globalMap.put("maxRetry", IntegerUtils.initObject(detailJSON.get("maxRetry")));
                globalMap.put("idleTime", IntegerUtils.initObject(detailJSON.get("idleTime")));
                globalMap.put("idleTimeType", StringUtils.initObject(detailJSON.get("idleTimeType")));
                globalMap.put("inactivePeriod", IntegerUtils.initObject(detailJSON.get("inactivePeriod")));
                globalMap.put("inactivePeriodType", StringUtils.initObject(detailJSON.get("inactivePeriodType")));
                globalMap.put("loginNotification", BooleanUtils.initObject(detailJSON.get("loginNotification")));
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(detailJSON.get("enableLDAPConfig")));
                globalMap.put("authType", StringUtils.initObject(detailJSON.get("authType")));
                globalMap.put("minPassLength", IntegerUtils.initObject(detailJSON.get("minPassLength")));
                globalMap.put("maxPassLength", IntegerUtils.initObject(detailJSON.get("maxPassLength")));
                globalMap.put("alphaNumericPassword", BooleanUtils.initObject(detailJSON.get("alphaNumericPassword")));
                globalMap.put("upperCasePassword", IntegerUtils.initObject(detailJSON.get("upperCasePassword")));
                globalMap.put("lowerCasePassword", IntegerUtils.initObject(detailJSON.get("lowerCasePassword")));
                globalMap.put("numericPassword", IntegerUtils.initObject(detailJSON.get("numericPassword")));
                globalMap.put("specialCharPassword", IntegerUtils.initObject(detailJSON.get("specialCharPassword")));
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(detailJSON.get("passwordValidityDay")));
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(detailJSON.get("passwordExpAlertDay")));
                globalMap.put("passExpAction", StringUtils.initObject(detailJSON.get("passExpAction")));
                globalMap.put("maxHistoryPassword", IntegerUtils.initObject(detailJSON.get("maxHistoryPassword")));
                globalMap.put("oldCBBDetail", (Map) detailJSON.get("oldCBBDetail"));
                }     
             
                 // data is reused when globalMap already holds one, and is otherwise created.
                 // Every field is coerced a second time on the way in, with the same coercer as in
                 // the flattening above, so the types in data match it.
                 Map data = (Map) globalMap.get("data");
                 if(data == null){
                 data = new HashMap();
                 globalMap.put("data",data);
                 }           
             
                 data.put("regMediaDelivery", StringUtils.initObject(globalMap.get("regMediaDelivery")));
             
            
                 data.put("verificationTimeLimit", StringUtils.initObject(globalMap.get("verificationTimeLimit")));
             
            
                 data.put("verificationTimeLimitType", StringUtils.initObject(globalMap.get("verificationTimeLimitType")));
             
            
                 data.put("changePassRegistration", BooleanUtils.initObject(globalMap.get("changePassRegistration")));
             
            
                 data.put("userCredentialType", StringUtils.initObject(globalMap.get("userCredentialType")));
             
            
                 data.put("emailDeliveryAttribute", StringUtils.initObject(globalMap.get("emailDeliveryAttribute")));
             
            
                 data.put("smsDeliveryAttribute", StringUtils.initObject(globalMap.get("smsDeliveryAttribute")));
             
            
                 data.put("maxRetry", IntegerUtils.initObject(globalMap.get("maxRetry")));
             
            
                 data.put("idleTime", IntegerUtils.initObject(globalMap.get("idleTime")));
             
            
                 data.put("idleTimeType", StringUtils.initObject(globalMap.get("idleTimeType")));
             
            
                 data.put("inactivePeriod", IntegerUtils.initObject(globalMap.get("inactivePeriod")));
             
            
                 data.put("inactivePeriodType", StringUtils.initObject(globalMap.get("inactivePeriodType")));
             
            
                 data.put("loginNotification", BooleanUtils.initObject(globalMap.get("loginNotification")));
             
            
                 data.put("enableLDAPConfig", BooleanUtils.initObject(globalMap.get("enableLDAPConfig")));
             
            
                 data.put("authType", StringUtils.initObject(globalMap.get("authType")));
             
            
                 data.put("minPassLength", IntegerUtils.initObject(globalMap.get("minPassLength")));
             
            
                 data.put("maxPassLength", IntegerUtils.initObject(globalMap.get("maxPassLength")));
             
            
                 data.put("alphaNumericPassword", BooleanUtils.initObject(globalMap.get("alphaNumericPassword")));
             
            
                 data.put("upperCasePassword", IntegerUtils.initObject(globalMap.get("upperCasePassword")));
             
            
                 data.put("lowerCasePassword", IntegerUtils.initObject(globalMap.get("lowerCasePassword")));
             
            
                 data.put("numericPassword", IntegerUtils.initObject(globalMap.get("numericPassword")));
             
            
                 data.put("specialCharPassword", IntegerUtils.initObject(globalMap.get("specialCharPassword")));
             
            
                 data.put("passwordValidityDay", IntegerUtils.initObject(globalMap.get("passwordValidityDay")));
             
            
                 data.put("passwordExpAlertDay", IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
             
            
                 data.put("passExpAction", StringUtils.initObject(globalMap.get("passExpAction")));
             
            
                 data.put("maxHistoryPassword", IntegerUtils.initObject(globalMap.get("maxHistoryPassword")));
             
            
                 data.put("id", StringUtils.initObject(globalMap.get("id")));
             
            
                 data.put("oldValue", (Map) globalMap.get("oldCBBDetail"));
             
            
                 // newValue is the detailJSON map itself, so it still contains the nested
                 // oldCBBDetail next to the new fields.
                 data.put("newValue", (Map) globalMap.get("detailJSON"));
             
            
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Reads the configuration through a second DAO query and appends it to resultReports. The
     * flattened copies below reach the output only through output properties of the same names.
     * The report entry itself is the configuration map exactly as the DAO returned it.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateReportResultOutput createReportResult(CreateReportResultInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        CreateReportResultOutput outputVO = new CreateReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
                    globalMap.put("configuration", baseCreateReportResultGetCBBIdentityConfigDetail(globalMap));
                
                 Map configuration = (Map) globalMap.get("configuration");
                 if(configuration != null){                 
                 globalMap.put("regMediaDelivery", StringUtils.initObject(configuration.get("regMediaDelivery")));
                globalMap.put("verificationTimeLimit", StringUtils.initObject(configuration.get("verificationTimeLimit")));
                globalMap.put("verificationTimeLimitType", StringUtils.initObject(configuration.get("verificationTimeLimitType")));
                // The flags changePassRegistration, loginNotification, enableLDAPConfig and
                // alphaNumericPassword go through StringUtils here, not BooleanUtils. The debug
                // lines below print exactly those four values, so their text form can be checked
                // in the log.
                globalMap.put("changePassRegistration", StringUtils.initObject(configuration.get("changePassRegistration")));
                globalMap.put("userCredentialType", StringUtils.initObject(configuration.get("userCredentialType")));
                globalMap.put("emailDeliveryAttribute", StringUtils.initObject(configuration.get("emailDeliveryAttribute")));
                globalMap.put("smsDeliveryAttribute", StringUtils.initObject(configuration.get("smsDeliveryAttribute")));
                globalMap.put("maxRetry", IntegerUtils.initObject(configuration.get("maxRetry")));
                globalMap.put("idleTime", IntegerUtils.initObject(configuration.get("idleTime")));
                globalMap.put("idleTimeType", StringUtils.initObject(configuration.get("idleTimeType")));
                globalMap.put("inactivePeriod", IntegerUtils.initObject(configuration.get("inactivePeriod")));
                globalMap.put("inactivePeriodType", StringUtils.initObject(configuration.get("inactivePeriodType")));
                globalMap.put("loginNotification", StringUtils.initObject(configuration.get("loginNotification")));
                globalMap.put("enableLDAPConfig", StringUtils.initObject(configuration.get("enableLDAPConfig")));
                globalMap.put("authType", StringUtils.initObject(configuration.get("authType")));
                globalMap.put("minPassLength", IntegerUtils.initObject(configuration.get("minPassLength")));
                globalMap.put("maxPassLength", IntegerUtils.initObject(configuration.get("maxPassLength")));
                globalMap.put("alphaNumericPassword", StringUtils.initObject(configuration.get("alphaNumericPassword")));
                globalMap.put("upperCasePassword", IntegerUtils.initObject(configuration.get("upperCasePassword")));
                globalMap.put("lowerCasePassword", IntegerUtils.initObject(configuration.get("lowerCasePassword")));
                globalMap.put("numericPassword", IntegerUtils.initObject(configuration.get("numericPassword")));
                globalMap.put("specialCharPassword", IntegerUtils.initObject(configuration.get("specialCharPassword")));
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(configuration.get("passwordValidityDay")));
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(configuration.get("passwordExpAlertDay")));
                globalMap.put("passExpAction", StringUtils.initObject(configuration.get("passExpAction")));
                globalMap.put("maxHistoryPassword", IntegerUtils.initObject(configuration.get("maxHistoryPassword")));
                }     
             
            
                 logger.debug("==== changePassRegistration : "+StringUtils.convertToString(globalMap.get("changePassRegistration")));
                 logger.debug("====== loginNotification :" + StringUtils.convertToString(globalMap.get("loginNotification")));
                 logger.debug("===== enableLDAPConfig : "+StringUtils.convertToString(globalMap.get("enableLDAPConfig")));
                logger.debug("===== alphaNumericPassword : "+StringUtils.convertToString(globalMap.get("alphaNumericPassword")));
                    // resultReports is reused if globalMap already has one, so entries already in
                    // it stay and the configuration is appended after them. A null configuration
                    // is appended as a null entry.
                    List resultReports = (List) globalMap.get("resultReports");
                 if (resultReports == null){
                  resultReports = new ArrayList();
                  globalMap.put("resultReports" ,resultReports);
                 }
                resultReports.add(globalMap.get("configuration"));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Builds a pending-task report that lists the old configuration's rows, tagged lang.old.value,
     * followed by the new configuration's rows, tagged lang.new.value. Each side is flattened into
     * globalMap, its media JSON is parsed by convertStringToList, and its rows are built by
     * constructUpdateReportData. Both nested calls are handed globalMap itself, and their failures
     * come back as CommonException.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        CreatePendingTaskReportDataOutput outputVO = new CreatePendingTaskReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            
                 // the lists are always started empty, whatever the input held
                 List oldValues = (List) globalMap.get("oldValues");
                  oldValues = new ArrayList();
                  globalMap.put("oldValues" ,oldValues);
            
                 // The old side runs completely, including building its report rows, before the
                 // new side writes the same flattened keys. Both sides use the same globalMap
                 // names such as id and maxRetry, so this order is what keeps each side's rows
                 // built from its own values.
                 if (globalMap.get("oldValue") != null){
                 Map oldValue = (Map) globalMap.get("oldValue");
                 if(oldValue != null){                 
                 globalMap.put("id", StringUtils.initObject(oldValue.get("id")));
                globalMap.put("regMediaDelivery", StringUtils.initObject(oldValue.get("regMediaDelivery")));
                globalMap.put("verificationTimeLimit", StringUtils.initObject(oldValue.get("verificationTimeLimit")));
                globalMap.put("verificationTimeLimitType", StringUtils.initObject(oldValue.get("verificationTimeLimitType")));
                globalMap.put("changePassRegistration", BooleanUtils.initObject(oldValue.get("changePassRegistration")));
                globalMap.put("userCredentialType", StringUtils.initObject(oldValue.get("userCredentialType")));
                globalMap.put("emailDeliveryAttribute", StringUtils.initObject(oldValue.get("emailDeliveryAttribute")));
                globalMap.put("smsDeliveryAttribute", StringUtils.initObject(oldValue.get("smsDeliveryAttribute")));
                globalMap.put("maxRetry", IntegerUtils.initObject(oldValue.get("maxRetry")));
                globalMap.put("idleTime", IntegerUtils.initObject(oldValue.get("idleTime")));
                globalMap.put("idleTimeType", StringUtils.initObject(oldValue.get("idleTimeType")));
                globalMap.put("inactivePeriod", IntegerUtils.initObject(oldValue.get("inactivePeriod")));
                globalMap.put("inactivePeriodType", StringUtils.initObject(oldValue.get("inactivePeriodType")));
                globalMap.put("loginNotification", BooleanUtils.initObject(oldValue.get("loginNotification")));
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(oldValue.get("enableLDAPConfig")));
                globalMap.put("authType", StringUtils.initObject(oldValue.get("authType")));
                globalMap.put("minPassLength", IntegerUtils.initObject(oldValue.get("minPassLength")));
                globalMap.put("maxPassLength", IntegerUtils.initObject(oldValue.get("maxPassLength")));
                globalMap.put("alphaNumericPassword", BooleanUtils.initObject(oldValue.get("alphaNumericPassword")));
                globalMap.put("upperCasePassword", IntegerUtils.initObject(oldValue.get("upperCasePassword")));
                globalMap.put("lowerCasePassword", IntegerUtils.initObject(oldValue.get("lowerCasePassword")));
                globalMap.put("numericPassword", IntegerUtils.initObject(oldValue.get("numericPassword")));
                globalMap.put("specialCharPassword", IntegerUtils.initObject(oldValue.get("specialCharPassword")));
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(oldValue.get("passwordValidityDay")));
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(oldValue.get("passwordExpAlertDay")));
                globalMap.put("passExpAction", StringUtils.initObject(oldValue.get("passExpAction")));
                globalMap.put("maxHistoryPassword", IntegerUtils.initObject(oldValue.get("maxHistoryPassword")));
                // oldCBBDetail is set only from oldValue. The new side does not reset it, so its
                // report row carries the oldCBBDetail taken here, or whatever globalMap held if
                // oldValue was absent.
                globalMap.put("oldCBBDetail", (Map) oldValue.get("oldCBBDetail"));
                }     
             
                    // Parses the old side's regMediaDelivery into resultMediaList, which the
                    // report builder then passes on as the regMediaDelivery list. A parse that
                    // reports "N" becomes a CommonException, and the method then ends in its
                    // catch.
                    globalMap.putAll(baseCreatePendingTaskReportDataCallConvertStringMediaToList(globalMap));
                
                 // oldValues is cleared again just before the rows are built. The putAll that
                 // follows replaces it with the reports list that constructUpdateReportData
                 // returned, together with that call's structure.
                 oldValues = (List) globalMap.get("oldValues");
                  oldValues = new ArrayList();
                  globalMap.put("oldValues" ,oldValues);
                    globalMap.putAll(baseCreatePendingTaskReportDataCallConstructUpdateReportDataOld(globalMap));
                 List oldValueList = (List) globalMap.get("oldValues");
                    // Each row is placed under value_loop and fetched back before typeValue is set
                    // on it, so the tag lands on the row object inside the list itself. value_loop
                    // is removed only after a non-empty loop, which keeps it out of the copied
                    // output.
                    if(oldValueList != null && oldValueList.size() > 0){
                     for (int i = 0; i < oldValueList.size(); i++){
                      Map  oldValueMap = (Map) oldValueList.get(i);
                      globalMap.put("value_loop", oldValueMap);
                      ((Map) globalMap.get(("value_loop"))).put("typeValue", StringUtils.initObject("lang.old.value"));
               }
                   globalMap.remove("value_loop");
             }
                 }     
             
                 // The new side repeats the old side's steps, filling newValues in place of
                 // oldValues. loginNotification is taken through StringUtils on this side, and the
                 // report builder then coerces it again with BooleanUtils when it fills its input
                 // bean.
                 if (globalMap.get("newValue") != null){
                 Map newValue = (Map) globalMap.get("newValue");
                 if(newValue != null){                 
                 globalMap.put("id", StringUtils.initObject(newValue.get("id")));
                globalMap.put("regMediaDelivery", StringUtils.initObject(newValue.get("regMediaDelivery")));
                globalMap.put("verificationTimeLimit", StringUtils.initObject(newValue.get("verificationTimeLimit")));
                globalMap.put("verificationTimeLimitType", StringUtils.initObject(newValue.get("verificationTimeLimitType")));
                globalMap.put("changePassRegistration", BooleanUtils.initObject(newValue.get("changePassRegistration")));
                globalMap.put("userCredentialType", StringUtils.initObject(newValue.get("userCredentialType")));
                globalMap.put("emailDeliveryAttribute", StringUtils.initObject(newValue.get("emailDeliveryAttribute")));
                globalMap.put("smsDeliveryAttribute", StringUtils.initObject(newValue.get("smsDeliveryAttribute")));
                globalMap.put("maxRetry", IntegerUtils.initObject(newValue.get("maxRetry")));
                globalMap.put("idleTime", IntegerUtils.initObject(newValue.get("idleTime")));
                globalMap.put("idleTimeType", StringUtils.initObject(newValue.get("idleTimeType")));
                globalMap.put("inactivePeriod", IntegerUtils.initObject(newValue.get("inactivePeriod")));
                globalMap.put("inactivePeriodType", StringUtils.initObject(newValue.get("inactivePeriodType")));
                globalMap.put("loginNotification", StringUtils.initObject(newValue.get("loginNotification")));
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(newValue.get("enableLDAPConfig")));
                globalMap.put("authType", StringUtils.initObject(newValue.get("authType")));
                globalMap.put("minPassLength", IntegerUtils.initObject(newValue.get("minPassLength")));
                globalMap.put("maxPassLength", IntegerUtils.initObject(newValue.get("maxPassLength")));
                globalMap.put("alphaNumericPassword", BooleanUtils.initObject(newValue.get("alphaNumericPassword")));
                globalMap.put("upperCasePassword", IntegerUtils.initObject(newValue.get("upperCasePassword")));
                globalMap.put("lowerCasePassword", IntegerUtils.initObject(newValue.get("lowerCasePassword")));
                globalMap.put("numericPassword", IntegerUtils.initObject(newValue.get("numericPassword")));
                globalMap.put("specialCharPassword", IntegerUtils.initObject(newValue.get("specialCharPassword")));
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(newValue.get("passwordValidityDay")));
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(newValue.get("passwordExpAlertDay")));
                globalMap.put("passExpAction", StringUtils.initObject(newValue.get("passExpAction")));
                globalMap.put("maxHistoryPassword", IntegerUtils.initObject(newValue.get("maxHistoryPassword")));
                }     
             
                    globalMap.putAll(baseCreatePendingTaskReportDataCallConvertStringMediaToListNew(globalMap));
                
                 List newValues = (List) globalMap.get("newValues");
                  newValues = new ArrayList();
                  globalMap.put("newValues" ,newValues);
                    globalMap.putAll(baseCreatePendingTaskReportDataCallConstructUpdateReportDataNew(globalMap));
                 List newValueList = (List) globalMap.get("newValues");
                    if(newValueList != null && newValueList.size() > 0){
                     for (int i = 0; i < newValueList.size(); i++){
                      Map  newValueMap = (Map) newValueList.get(i);
                      globalMap.put("value_loop", newValueMap);
                      ((Map) globalMap.get(("value_loop"))).put("typeValue", StringUtils.initObject("lang.new.value"));
               }
                   globalMap.remove("value_loop");
             }
                    // ListUtils.addAll joins the two lists, and the result replaces oldValues,
                    // with old rows first and new rows after them. The join sits inside the new
                    // branch. With only an old side, oldValues holds just the old rows, and with
                    // neither side it remains the empty list created at the start.
                    globalMap.put("oldValues", ListUtils.addAll((List) globalMap.get("oldValues"),  (List)globalMap.get("newValues")));
                 
                 }     
             
                 // The pendingTask map is reused when present, and its oldValues entry is pointed
                 // at the combined list. pendingTask itself is then appended to results, which
                 // also keeps any earlier entries.
                 Map pendingTask = (Map) globalMap.get("pendingTask");
                 if (pendingTask == null){
                  pendingTask = new HashMap();
                  globalMap.put("pendingTask" ,pendingTask);
                 }
                pendingTask.put("oldValues", (List)globalMap.get("oldValues"));
            
                 List results = (List) globalMap.get("results");
                 if (results == null){
                  results = new ArrayList();
                  globalMap.put("results" ,results);
                 }
                results.add(globalMap.get("pendingTask"));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Parses jsonStringParam with StringUtils.convertJsonToList into resultList. A parse that
     * throws is reported as "N" with the exception's message, and the calling wrapper then raises
     * that message as a CommonException.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertStringToListOutput convertStringToList(ConvertStringToListInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        ConvertStringToListOutput outputVO = new ConvertStringToListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
                
                    globalMap.put("resultList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("jsonStringParam"))));
                
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Builds one report row, editReportData, from the flattened fields in globalMap and four icon
     * strings, and appends it to reports. REQUIRED propagation joins the caller's transaction or
     * starts a new one.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConstructUpdateReportDataOutput constructUpdateReportData(ConstructUpdateReportDataInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        ConstructUpdateReportDataOutput outputVO = new ConstructUpdateReportDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
                    
                    // The four icon values are normalised through StringUtils.initObject in
                    // globalMap first, and again when they are copied into the row, so the row and
                    // the map hold the same form.
                    globalMap.put("iconSwitchEnable", StringUtils.initObject(globalMap.get("iconSwitchEnable")));
                
                    
                    globalMap.put("iconSwitchDisable", StringUtils.initObject(globalMap.get("iconSwitchDisable")));
                
                    
                    globalMap.put("iconCheckBoxEnable", StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                
                    
                    globalMap.put("iconCheckBoxDisable", StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                
            
                 // editReportData is reused if globalMap already holds one. Each put below
                 // overwrites that map's fields, and the row appended at the end is the same map
                 // object globalMap refers to.
                 Map editReportData = (Map) globalMap.get("editReportData");
                 if (editReportData == null){
                  editReportData = new HashMap();
                  globalMap.put("editReportData" ,editReportData);
                 }
                editReportData.put("id", StringUtils.initObject(globalMap.get("id")));
            
                
                // regMediaDelivery is stored as a list here. The report wrappers set the input
                // bean's regMediaDelivery to the parsed resultMediaList, and copyVOToMap placed
                // that list under this key.
                editReportData.put("regMediaDelivery", (List)globalMap.get("regMediaDelivery"));
            
            
                editReportData.put("verificationTimeLimit", StringUtils.initObject(globalMap.get("verificationTimeLimit")));
            
            
                editReportData.put("verificationTimeLimitType", StringUtils.initObject(globalMap.get("verificationTimeLimitType")));
            
            
                editReportData.put("changePassRegistration", BooleanUtils.initObject(globalMap.get("changePassRegistration")));
            
            
                editReportData.put("userCredentialType", StringUtils.initObject(globalMap.get("userCredentialType")));
            
            
                editReportData.put("emailDeliveryAttribute", StringUtils.initObject(globalMap.get("emailDeliveryAttribute")));
            
            
                editReportData.put("smsDeliveryAttribute", StringUtils.initObject(globalMap.get("smsDeliveryAttribute")));
            
            
                editReportData.put("maxRetry", IntegerUtils.initObject(globalMap.get("maxRetry")));
            
            
                editReportData.put("idleTime", IntegerUtils.initObject(globalMap.get("idleTime")));
            
            
                editReportData.put("idleTimeType", StringUtils.initObject(globalMap.get("idleTimeType")));
            
            
                editReportData.put("inactivePeriod", IntegerUtils.initObject(globalMap.get("inactivePeriod")));
            
            
                editReportData.put("inactivePeriodType", StringUtils.initObject(globalMap.get("inactivePeriodType")));
            
            
                editReportData.put("loginNotification", BooleanUtils.initObject(globalMap.get("loginNotification")));
            
            
                editReportData.put("enableLDAPConfig", BooleanUtils.initObject(globalMap.get("enableLDAPConfig")));
            
            
                editReportData.put("authType", StringUtils.initObject(globalMap.get("authType")));
            
            
                editReportData.put("minPassLength", IntegerUtils.initObject(globalMap.get("minPassLength")));
            
            
                editReportData.put("maxPassLength", IntegerUtils.initObject(globalMap.get("maxPassLength")));
            
            
                editReportData.put("alphaNumericPassword", BooleanUtils.initObject(globalMap.get("alphaNumericPassword")));
            
            
                editReportData.put("upperCasePassword", IntegerUtils.initObject(globalMap.get("upperCasePassword")));
            
            
                editReportData.put("lowerCasePassword", IntegerUtils.initObject(globalMap.get("lowerCasePassword")));
            
            
                editReportData.put("numericPassword", IntegerUtils.initObject(globalMap.get("numericPassword")));
            
            
                editReportData.put("specialCharPassword", IntegerUtils.initObject(globalMap.get("specialCharPassword")));
            
            
                editReportData.put("passwordValidityDay", IntegerUtils.initObject(globalMap.get("passwordValidityDay")));
            
            
                editReportData.put("passwordExpAlertDay", IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
            
            
                editReportData.put("passExpAction", StringUtils.initObject(globalMap.get("passExpAction")));
            
            
                editReportData.put("maxHistoryPassword", IntegerUtils.initObject(globalMap.get("maxHistoryPassword")));
            
            
                // oldCBBDetail and registerMediaDeliveryConvert are copied without coercion. The
                // report wrappers never set either one on the input bean, so the row takes
                // whatever globalMap holds under those names when this runs.
                editReportData.put("oldCBBDetail", (Map) globalMap.get("oldCBBDetail"));
            
            
                editReportData.put("iconSwitchEnable", StringUtils.initObject(globalMap.get("iconSwitchEnable")));
            
            
                editReportData.put("iconSwitchDisable", StringUtils.initObject(globalMap.get("iconSwitchDisable")));
            
            
                editReportData.put("iconCheckBoxEnable", StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
            
            
                editReportData.put("iconCheckBoxDisable", StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
            
            
                editReportData.put("registerMediaDeliveryConvert", (List)globalMap.get("registerMediaDeliveryConvert"));
            
                
                 // reports is reused when present, so rows already in it stay and this row is
                 // appended after them. The calling wrapper reads the whole list back through
                 // getReports.
                 List reports = (List) globalMap.get("reports");
                 if (reports == null){
                  reports = new ArrayList();
                  globalMap.put("reports" ,reports);
                 }
                reports.add(globalMap.get("editReportData"));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Walks fileFormatterMap, a list of maps, and within each entry its detailData list, stamping
     * the four icon strings onto every detail row in place. Worked example: two formatters with
     * three and zero detail rows give three stamped rows, and the second formatter is skipped
     * because its list is empty.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
                    
                 List fileFormatterMap = (List) globalMap.get("fileFormatterMap");
                 // A null or empty list skips its loop. Entries are cast to Map, so an entry of
                 // another type throws ClassCastException, and a null formatter entry fails when
                 // detailData is read. Either failure makes the method return "N".
                 if(fileFormatterMap != null && fileFormatterMap.size() > 0){
                  for (int i = 0; i < fileFormatterMap.size(); i++){
                   Map  fileFormatter = (Map) fileFormatterMap.get(i);
                   // The current formatter is placed under a loop key and read back, as the detail
                   // rows are below, so each change lands on the list's own map objects. Both loop
                   // keys are removed after their loops, which keeps them out of the copied
                   // output.
                   globalMap.put("fileFormatterMap_loop", fileFormatter);
                          
                          List detailDataList = (List) ((Map) globalMap.get(("fileFormatterMap_loop"))).get("detailData");
                    if(detailDataList != null && detailDataList.size() > 0){
                     for (int j = 0; j < detailDataList.size(); j++){
                      Map  detailDataMap = (Map) detailDataList.get(j);
                      globalMap.put("detailDataMap_loop", detailDataMap);
                             
                    
                    ((Map) globalMap.get(("detailDataMap_loop"))).put("iconSwitchEnable", StringUtils.initObject(globalMap.get("iconSwitchEnable")));
                
                    
                    ((Map) globalMap.get(("detailDataMap_loop"))).put("iconSwitchDisable", StringUtils.initObject(globalMap.get("iconSwitchDisable")));
                
                    
                    ((Map) globalMap.get(("detailDataMap_loop"))).put("iconCheckBoxEnable", StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                
                    
                    ((Map) globalMap.get(("detailDataMap_loop"))).put("iconCheckBoxDisable", StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                
                   }
                   globalMap.remove("detailDataMap_loop");
             }
                   }
                   globalMap.remove("fileFormatterMap_loop");
             }
                 globalMap.put("fileFormatterMap", (List)globalMap.get("fileFormatterMap"));
             
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    
    
    /**
     * Reads the idle timeout and its unit through the DAO and derives maxInterval from them.
     * Worked example: idleTimeout 15 with lang.minutes gives 900, 90 with lang.seconds gives 90,
     * and 2 with any other unit or none takes the last branch and gives 7200.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetCBBConfigurationTimeOutOutput getCBBConfigurationTimeOut(GetCBBConfigurationTimeOutInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetCBBConfigurationTimeOutOutput outputVO = new GetCBBConfigurationTimeOutOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
                    globalMap.put("configData", baseGetCBBConfigurationTimeOutGetBOConfigIdleTimeout(globalMap));
                
                 Map configData = (Map) globalMap.get("configData");
                 // The two values are read only when the DAO returns a map. Otherwise idleTimeout
                 // and idleTimeoutType come from the input bean or the validated map, if present
                 // at all.
                 if(configData != null){                 
                 globalMap.put("idleTimeout", IntegerUtils.initObject(configData.get("idleTimeout")));
                globalMap.put("idleTimeoutType", StringUtils.initObject(configData.get("idleTimeoutType")));
                }     
             
                 // maxInterval is the idle timeout in seconds
                 if(StringUtils.equals(globalMap.get("idleTimeoutType"), "lang.seconds")){
                
                   globalMap.put("maxInterval", IntegerUtils.initObject(globalMap.get("idleTimeout")));
                 }else if(StringUtils.equals(globalMap.get("idleTimeoutType"), "lang.minutes")){
                 
                   globalMap.put("maxInterval", IntegerUtils.initObject(globalMap.get("idleTimeout")) * 60);
                 }else{
                
                   // Any idleTimeoutType other than the two named units, including a missing one,
                   // takes this branch and is multiplied by 3600.
                   globalMap.put("maxInterval", IntegerUtils.initObject(globalMap.get("idleTimeout")) * 3600);
                 }
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }    

    
    /**
     * Returns the DAO's map as the configuration. getDetailCBBConfiguration checks the result for
     * null and puts an empty map in its place.
     */
    private Map baseGetDetailCBBConfigurationGetCBBIdentityConfigDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetDetailCBBConfigurationGetCBBIdentityConfigDetail(globalMap);
        return result;
    }
    
    
    /**
     * Wraps putStringToMap for the verificationTimeLimitType field, with newKey
     * verificationTimeLimitTypeDropDown. That key ends in a capital D, unlike the other six
     * suffixes, so code that reads this dropdown from the configuration must use that exact
     * spelling.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForVerificationTimeLimitType(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("verificationTimeLimitType");
                
                inputVO.setNewKey("verificationTimeLimitTypeDropDown");
                
        // putStringToMap is handed the caller's globalMap as its input map, so its validation runs
        // on that map. Only the output bean's object is taken back from the call.
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Any status other than "N", including null, counts as success. The returned map holds
        // only configuration, which the caller merges back with putAll.
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Same pattern for userCredentialType, with newKey userCredentialTypeDropdown. A failure
     * message from putStringToMap becomes the CommonException message that the outer catch
     * reports.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForUserCredentialType(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("userCredentialType");
                
                inputVO.setNewKey("userCredentialTypeDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Same pattern for inactivePeriodType, with newKey inactivePeriodTypeDropdown.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForInactivePeriodType(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("inactivePeriodType");
                
                inputVO.setNewKey("inactivePeriodTypeDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * The field handled by this wrapper is idleTimeType, with newKey idleTimeTypeDropdown.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForIdleTime(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("idleTimeType");
                
                inputVO.setNewKey("idleTimeTypeDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * The field handled by this wrapper is passExpAction, with newKey passExpActionDropdown.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForPasswordExpAction(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("passExpAction");
                
                inputVO.setNewKey("passExpActionDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Same pattern for emailDeliveryAttribute, with newKey emailDeliveryAttributeDropdown.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForEmailDeliveryAttribute(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("emailDeliveryAttribute");
                
                inputVO.setNewKey("emailDeliveryAttributeDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Same pattern for smsDeliveryAttribute, with newKey smsDeliveryAttributeDropdown. This is the
     * last of the seven dropdown calls in getDetailCBBConfiguration.
     */
    private Map baseGetDetailCBBConfigurationCallPutStringToMapForSmsDeliveryAttribute(Map globalMap) throws Exception {
        Map result = new HashMap();
        PutStringToMapInput inputVO = new PutStringToMapInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setObject((Map) globalMap.get("configuration"));
                
                inputVO.setKey("smsDeliveryAttribute");
                
                inputVO.setNewKey("smsDeliveryAttributeDropdown");
                
        PutStringToMapOutput outputVO = putStringToMap(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("configuration", outputVO.getObject());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Runs the DAO update and then marks globalMap as saved. The status and message are set only
     * after the DAO call returns, so an exception leaves them unset and the outer catch reports
     * "N".
     */
    private void baseUpdateCBBConfigurationUpdateCBBIdentityModel(Map globalMap) throws Exception {
        appDao.baseUpdateCBBConfigurationUpdateCBBIdentityModel(globalMap);
        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "Data has been saved.");
    }
    
    
    /**
     * Returns the report query's map as it is. A null return leaves the flattened keys unset and
     * causes a null report entry to be appended.
     */
    private Map baseCreateReportResultGetCBBIdentityConfigDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseCreateReportResultGetCBBIdentityConfigDetail(globalMap);
        return result;
    }
    
    
    /**
     * Feeds regMediaDelivery, as currently flattened in globalMap, to convertStringToList. Because
     * it reads that shared key, it must run after the matching side's fields are flattened and
     * before the other side overwrites them.
     */
    private Map baseCreatePendingTaskReportDataCallConvertStringMediaToList(Map globalMap) throws Exception {
        Map result = new HashMap();
        ConvertStringToListInput inputVO = new ConvertStringToListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("regMediaDelivery")));
                
        ConvertStringToListOutput outputVO = convertStringToList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("resultMediaList", outputVO.getResultList());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Copies the flattened old-side fields from globalMap into a ConstructUpdateReportDataInput,
     * coercing each by its kind, and returns the resulting reports list under oldValues together
     * with structure. regMediaDelivery is taken from resultMediaList, so the media parse must run
     * before this wrapper.
     */
    private Map baseCreatePendingTaskReportDataCallConstructUpdateReportDataOld(Map globalMap) throws Exception {
        Map result = new HashMap();
        ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setIconSwitchEnable(StringUtils.initObject(globalMap.get("iconSwitchEnable")));
                
                inputVO.setIconSwitchDisable(StringUtils.initObject(globalMap.get("iconSwitchDisable")));
                
                inputVO.setIconCheckBoxEnable(StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                
                inputVO.setIconCheckBoxDisable(StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                
                inputVO.setId(StringUtils.initObject(globalMap.get("id")));
                
                inputVO.setVerificationTimeLimit(StringUtils.initObject(globalMap.get("verificationTimeLimit")));
                
                inputVO.setVerificationTimeLimitType(StringUtils.initObject(globalMap.get("verificationTimeLimitType")));
                
                inputVO.setChangePassRegistration(BooleanUtils.initObject(globalMap.get("changePassRegistration")));
                
                inputVO.setUserCredentialType(StringUtils.initObject(globalMap.get("userCredentialType")));
                
                inputVO.setEmailDeliveryAttribute(StringUtils.initObject(globalMap.get("emailDeliveryAttribute")));
                
                inputVO.setSmsDeliveryAttribute(StringUtils.initObject(globalMap.get("smsDeliveryAttribute")));
                
                inputVO.setMaxRetry(IntegerUtils.initObject(globalMap.get("maxRetry")));
                
                inputVO.setIdleTime(IntegerUtils.initObject(globalMap.get("idleTime")));
                
                inputVO.setIdleTimeType(StringUtils.initObject(globalMap.get("idleTimeType")));
                
                inputVO.setInactivePeriod(IntegerUtils.initObject(globalMap.get("inactivePeriod")));
                
                inputVO.setInactivePeriodType(StringUtils.initObject(globalMap.get("inactivePeriodType")));
                
                inputVO.setLoginNotification(BooleanUtils.initObject(globalMap.get("loginNotification")));
                
                inputVO.setEnableLDAPConfig(BooleanUtils.initObject(globalMap.get("enableLDAPConfig")));
                
                inputVO.setAuthType(StringUtils.initObject(globalMap.get("authType")));
                
                inputVO.setMinPassLength(IntegerUtils.initObject(globalMap.get("minPassLength")));
                
                inputVO.setMaxPassLength(IntegerUtils.initObject(globalMap.get("maxPassLength")));
                
                inputVO.setAlphaNumericPassword(BooleanUtils.initObject(globalMap.get("alphaNumericPassword")));
                
                inputVO.setUpperCasePassword(IntegerUtils.initObject(globalMap.get("upperCasePassword")));
                
                inputVO.setLowerCasePassword(IntegerUtils.initObject(globalMap.get("lowerCasePassword")));
                
                inputVO.setNumericPassword(IntegerUtils.initObject(globalMap.get("numericPassword")));
                
                inputVO.setSpecialCharPassword(IntegerUtils.initObject(globalMap.get("specialCharPassword")));
                
                inputVO.setPasswordExpAlertDay(IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
                
                inputVO.setPassExpAction(StringUtils.initObject(globalMap.get("passExpAction")));
                
                inputVO.setMaxHistoryPassword(IntegerUtils.initObject(globalMap.get("maxHistoryPassword")));
                
                inputVO.setPasswordValidityDay(IntegerUtils.initObject(globalMap.get("passwordValidityDay")));
                
                inputVO.setRegMediaDelivery((List)globalMap.get("resultMediaList"));
                
        ConstructUpdateReportDataOutput outputVO = constructUpdateReportData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                // structure from the nested output is merged into globalMap by the caller's
                // putAll, so later wrappers that read structure pass this value on.
                result.put("structure", outputVO.getStructure());
                result.put("oldValues", outputVO.getReports());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Same steps as the old-side parse. It runs after the new side's fields have overwritten
     * regMediaDelivery in globalMap, so it parses the new value.
     */
    private Map baseCreatePendingTaskReportDataCallConvertStringMediaToListNew(Map globalMap) throws Exception {
        Map result = new HashMap();
        ConvertStringToListInput inputVO = new ConvertStringToListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("regMediaDelivery")));
                
        ConvertStringToListOutput outputVO = convertStringToList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("resultMediaList", outputVO.getResultList());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * New-side counterpart of the old-side report builder. It reads the fields flattened from
     * newValue and returns the reports list under newValues instead of oldValues.
     */
    private Map baseCreatePendingTaskReportDataCallConstructUpdateReportDataNew(Map globalMap) throws Exception {
        Map result = new HashMap();
        ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                
                inputVO.setIconSwitchEnable(StringUtils.initObject(globalMap.get("iconSwitchEnable")));
                
                inputVO.setIconSwitchDisable(StringUtils.initObject(globalMap.get("iconSwitchDisable")));
                
                inputVO.setIconCheckBoxEnable(StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                
                inputVO.setIconCheckBoxDisable(StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                
                inputVO.setId(StringUtils.initObject(globalMap.get("id")));
                
                inputVO.setVerificationTimeLimit(StringUtils.initObject(globalMap.get("verificationTimeLimit")));
                
                inputVO.setVerificationTimeLimitType(StringUtils.initObject(globalMap.get("verificationTimeLimitType")));
                
                inputVO.setChangePassRegistration(BooleanUtils.initObject(globalMap.get("changePassRegistration")));
                
                inputVO.setUserCredentialType(StringUtils.initObject(globalMap.get("userCredentialType")));
                
                inputVO.setEmailDeliveryAttribute(StringUtils.initObject(globalMap.get("emailDeliveryAttribute")));
                
                inputVO.setSmsDeliveryAttribute(StringUtils.initObject(globalMap.get("smsDeliveryAttribute")));
                
                inputVO.setMaxRetry(IntegerUtils.initObject(globalMap.get("maxRetry")));
                
                inputVO.setIdleTime(IntegerUtils.initObject(globalMap.get("idleTime")));
                
                inputVO.setIdleTimeType(StringUtils.initObject(globalMap.get("idleTimeType")));
                
                inputVO.setInactivePeriod(IntegerUtils.initObject(globalMap.get("inactivePeriod")));
                
                inputVO.setInactivePeriodType(StringUtils.initObject(globalMap.get("inactivePeriodType")));
                
                inputVO.setLoginNotification(BooleanUtils.initObject(globalMap.get("loginNotification")));
                
                inputVO.setEnableLDAPConfig(BooleanUtils.initObject(globalMap.get("enableLDAPConfig")));
                
                inputVO.setAuthType(StringUtils.initObject(globalMap.get("authType")));
                
                inputVO.setMinPassLength(IntegerUtils.initObject(globalMap.get("minPassLength")));
                
                inputVO.setMaxPassLength(IntegerUtils.initObject(globalMap.get("maxPassLength")));
                
                inputVO.setAlphaNumericPassword(BooleanUtils.initObject(globalMap.get("alphaNumericPassword")));
                
                inputVO.setUpperCasePassword(IntegerUtils.initObject(globalMap.get("upperCasePassword")));
                
                inputVO.setLowerCasePassword(IntegerUtils.initObject(globalMap.get("lowerCasePassword")));
                
                inputVO.setNumericPassword(IntegerUtils.initObject(globalMap.get("numericPassword")));
                
                inputVO.setSpecialCharPassword(IntegerUtils.initObject(globalMap.get("specialCharPassword")));
                
                inputVO.setPasswordExpAlertDay(IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
                
                inputVO.setPassExpAction(StringUtils.initObject(globalMap.get("passExpAction")));
                
                inputVO.setMaxHistoryPassword(IntegerUtils.initObject(globalMap.get("maxHistoryPassword")));
                
                inputVO.setPasswordValidityDay(IntegerUtils.initObject(globalMap.get("passwordValidityDay")));
                
                inputVO.setRegMediaDelivery((List)globalMap.get("resultMediaList"));
                
        ConstructUpdateReportDataOutput outputVO = constructUpdateReportData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
                result.put("structure", outputVO.getStructure());
                result.put("newValues", outputVO.getReports());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }
    
    
    /**
     * Returns the DAO's idle-timeout map as it is. A null return makes the caller skip reading
     * idleTimeout and idleTimeoutType from it.
     */
    private Map baseGetCBBConfigurationTimeOutGetBOConfigIdleTimeout(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetCBBConfigurationTimeOutGetBOConfigIdleTimeout(globalMap);
        return result;
    }
    
    /**
     * Uses bean introspection, so each property that has a getter is copied, including the class
     * property that comes from Object, which puts the bean's Class under the key "class". A null
     * bean fails on getClass. Values are stored as the getters return them, and existing keys of
     * the same name are overwritten.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException  {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    /**
     * Sets each property that has a setter from the map key of the same name, so a property with
     * no key is passed null. A primitive setter given null, or any setter given a value of the
     * wrong type, makes Method.invoke throw IllegalArgumentException, which the calling method's
     * catch reports as "N".
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed to int before being set
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
                    // intValue keeps only the low 32 bits. A BigInteger of 4294967301 (2^32 + 5)
                    // becomes 5, and 2147483648 becomes -2147483648.
                    writer.invoke(vo,((BigInteger)map.get(pd.getName())).intValue());
                }else{
                    writer.invoke(vo,map.get(pd.getName()));
                }
            }
        }

    }
    
    
}
