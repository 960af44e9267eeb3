/*
 * Spring service for standing-instruction configuration. Each public operation first validates the
 * request map and gets back a working map, called globalMap. It then copies the input bean's
 * readable properties into that map and runs DAO calls or in-memory lookups that store results
 * under named keys. Finally it copies keys back into the output bean by property name. Later steps
 * read keys written by earlier ones, such as detailJSON, standingInstructionMap and oldValue, so
 * the order of steps matters. Exceptions inside the main block are caught and reported as
 * isSuccess "N" with the exception message instead of being thrown to the caller.
 */
package com.evlabex.wms.pcccastandinginstruction.service;

import com.evlabex.wms.pcccastandinginstruction.dao.PcccastandinginstructionDao;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetDropListStandingInstructionOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetOldValueDetailPendingTaskOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataInput;
import com.evlabex.wms.pcccastandinginstruction.vo.GetStandingInstructionDataOutput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionInput;
import com.evlabex.wms.pcccastandinginstruction.vo.UpdateStandingInstructionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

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

@Service
public class PcccastandinginstructionServiceImpl extends BaseConfiguratorService implements PcccastandinginstructionService { 

    /**
     * Every database read and write goes through this DAO, and it always receives the whole
     * globalMap. Any key copied from the input bean or the request map is therefore visible to its
     * queries.
     */
    @Autowired
    private PcccastandinginstructionDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(PcccastandinginstructionServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	
	private static final String STRUCTURE = "structure";
    /**
     * These keys are how validation and the save helpers report status. copyMapToVO also writes
     * them into the output bean through setters of the same names.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetStandingInstructionDataOutput getStandingInstructionData(GetStandingInstructionDataInput inputVO,
            Map inputMap) {
        // The input is echoed only when debug is enabled, even though it is written at info level.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetStandingInstructionDataOutput outputVO = new GetStandingInstructionDataOutput();
        // A validation result of "N" returns at once with the validator's message, before any
        // input is copied or the DAO is touched.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // Input bean values overwrite same-named keys from the request map, including with
            // nulls.
            copyVOToMap(inputVO, globalMap);
            // The DAO result is stored under standingInstructionList and reaches the output only
            // if the output bean has a matching setter.
            globalMap.put("standingInstructionList", baseGetStandingInstructionDataGetStandingInstructionList(globalMap));
            copyMapToVO(globalMap, outputVO);
            // No step in this method sets isSuccess, so success defaults to "Y". The message is
            // whatever the map holds, which may be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetDropListStandingInstructionOutput getDropListStandingInstruction(GetDropListStandingInstructionInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDropListStandingInstructionOutput outputVO = new GetDropListStandingInstructionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // The drop list is built without a database call. The JSON string under
            // standingOnNonWorkingInstructionList, from the input bean or the request map, is
            // parsed into a list and returned as data.
            globalMap.put("data", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("standingOnNonWorkingInstructionList"))));
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    @Override
    public UpdateStandingInstructionOutput updateStandingInstruction(UpdateStandingInstructionInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        UpdateStandingInstructionOutput outputVO = new UpdateStandingInstructionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // set map
		Map detailJson = (Map)globalMap.get("detailJSON");
		if (detailJson != null) {
			globalMap.put("standingInstructionMap", ((Map)detailJson.get("standingInstructionMap")));
			}
		Map standingInstructionMap = (Map)globalMap.get("standingInstructionMap");
		if (standingInstructionMap != null) {
			// The record fields are flattened to top-level keys because the DAO write statements
			// read them from the map directly.
			globalMap.put("id", StringUtils.initObject(standingInstructionMap.get("id")));
			globalMap.put("standingInstruction", StringUtils.initObject(standingInstructionMap.get("standingInstruction")));
			globalMap.put("corpChannelTenantId", StringUtils.initObject(standingInstructionMap.get("corpChannelTenantId")));
			}
			logger.debug("id ==> " +StringUtils.convertToString(globalMap.get("id")));
			logger.debug("corpChannelTenantId ==> " +StringUtils.convertToString(globalMap.get("corpChannelTenantId")));
			logger.debug("standingInstruction ==> " +StringUtils.convertToString(globalMap.get("standingInstruction")));
				// A non-null id after initObject takes the update path, and anything else inserts
				// a new row. The insert gets a fresh UUID under standingUUID for the DAO to use.
				if (globalMap.get("id") != null) {
					logger.debug("-------------------------masukupdate-------------------------"+StringUtils.convertToString(globalMap.get("standingInstruction")));
					baseUpdateStandingInstructionUpdateStandingInstruction(globalMap);
				} 
				else if (globalMap.get("id") == null ) {
					globalMap.put("standingUUID", WMSUtils.generateUUID());
					logger.debug(">>>>>>>>>>>>>>>>>masukadd>>>>>>>>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("standingInstruction")));
					baseUpdateStandingInstructionSaveStandingInstruction(globalMap);
			
				}
            // Both save helpers put isSuccess "Y" and "Data has been saved." into the map, so the
            // default below does not replace that message.
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(GetDetailPendingTaskUpdateInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDetailPendingTaskUpdateOutput outputVO = new GetDetailPendingTaskUpdateOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // detailJSON carries both the proposed record (standingInstructionMap) and the
            // previous one (oldValue). Both are lifted to top-level keys before being paired.
            Map detailJson = (Map)globalMap.get("detailJSON");
		if (detailJson != null) {
			globalMap.put("standingInstructionMap", ((Map)detailJson.get("standingInstructionMap")));
			globalMap.put("oldValue", ((Map)detailJson.get("oldValue")));
			}
			
			// An existing data map is reused, not replaced, so keys already in it survive. Only
			// newValue and oldValue are written.
			Map data = (Map)globalMap.get("data");
			if(data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// If detailJSON was absent and no top-level entries existed, both values are stored as
			// null.
			data.put("newValue", ((Map)globalMap.get("standingInstructionMap")));
			data.put("oldValue", ((Map)globalMap.get("oldValue")));
         
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetOldValueDetailPendingTaskOutput getOldValueDetailPendingTask(GetOldValueDetailPendingTaskInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetOldValueDetailPendingTaskOutput outputVO = new GetOldValueDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            copyVOToMap(inputVO, globalMap);
            // The submitted record's id becomes stndInstructId, which the DAO uses to load the
            // stored version.
            Map standingInstructionMap = (Map)globalMap.get("standingInstructionMap");
			if (standingInstructionMap != null) {
				globalMap.put("stndInstructId", StringUtils.initObject(standingInstructionMap.get("id")));
				}
			// The stored record becomes oldValue and replaces any oldValue that came from the
			// input.
			globalMap.put("oldValue", baseGetOldValueDetailPendingTaskGetStandingInstructionMap(globalMap));
			
			Map oldValue = (Map)globalMap.get("oldValue");
			if (oldValue != null) {
				// The stored instruction code is what gets matched against the drop-list values
				// below.
				globalMap.put("standingInstruction", StringUtils.initObject(oldValue.get("standingInstruction")));
			}
			
			// The drop list comes from the same JSON field as getDropListStandingInstruction. For
			// example, with [{value:"A",text:"Alpha"}] and a stored code "A",
			// oldValue.standingInstructionDisplay becomes "Alpha". Because of the break, the first
			// match wins.
			globalMap.put("standingInstructionList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("standingOnNonWorkingInstructionList"))));
			List standingInstructionList = (List)globalMap.get("standingInstructionList");
			if (standingInstructionList != null && standingInstructionList.size() > 0) {
				for(int cnt=0; cnt<standingInstructionList.size(); cnt++) {
					Map standingInstructionItem = (Map)standingInstructionList.get(cnt);
					// The current item is parked in the map and read back from there. It is
					// removed after the loop so it never reaches the output bean.
					globalMap.put("standingInstructionMap_loop", standingInstructionItem);
					if (StringUtils.equals(standingInstructionItem.get("value"), globalMap.get("standingInstruction"))) {
						oldValue = (Map)globalMap.get("oldValue");
						if(oldValue == null) {
							oldValue = new HashMap();
							globalMap.put("oldValue", oldValue);
						}
						oldValue.put("standingInstructionDisplay", StringUtils.initObject(((Map)globalMap.get("standingInstructionMap_loop")).get("text")));
						logger.debug("oldValue ==> " +StringUtils.convertToString(((Map)globalMap.get("standingInstructionMap_loop")).get("oldValue")));
						break;
					}
				}
			
				globalMap.remove("standingInstructionMap_loop");
			}
			
			// The tenant fallback runs only when no stored record was found or it came back empty.
			// A successful display lookup above makes oldValue non-empty, so the fallback is then
			// skipped.
			if (globalMap.get("oldValue") == null || ((Map)globalMap.get("oldValue")).isEmpty()) {
				List channelTenantList = (List)globalMap.get("channelTenantList");
				if(channelTenantList != null && channelTenantList.size() > 0) {
					for(int cnt=0; cnt<channelTenantList.size(); cnt++) {
						Map channelTenantItem = (Map)channelTenantList.get(cnt);
						globalMap.put("channelTenantMap_loop", channelTenantItem);
						// When the tenantCode matches, the item's tenantName and the request's
						// corporateName are added to a newly created or existing oldValue. The
						// first match wins.
						if (StringUtils.equals(channelTenantItem.get("tenantCode"), globalMap.get("tenantCode"))) {
							oldValue = (Map)globalMap.get("oldValue");
							if(oldValue == null) {
								oldValue = new HashMap();
								globalMap.put("oldValue", oldValue);
							}
							oldValue.put("tenantName", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
							oldValue.put("corporateName", StringUtils.initObject(globalMap.get("corporateName")));
							logger.debug("oldValue ==> " +StringUtils.convertToString(globalMap.get("oldValue")));
							break;
						}
					}
					
					globalMap.remove("channelTenantMap_loop");
				}
			}
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    // -- Get Standing Instruction Data --

    private List baseGetStandingInstructionDataGetStandingInstructionList(Map globalMap) throws Exception {
       // The empty list is immediately replaced, so whatever the DAO returns, including null, is
       // passed through unchanged.
       List result = new ArrayList();
       result = appDao.baseGetStandingInstructionDataGetStandingInstructionList(globalMap);
       return result;
    }

    // -- Update Standing Instruction --

    private void baseUpdateStandingInstructionUpdateStandingInstruction(Map globalMap) throws Exception {
        // The success flag and message are written to the map, not the bean. copyMapToVO carries
        // them into the output afterwards.
        appDao.baseUpdateStandingInstructionUpdateStandingInstruction(globalMap);
		   globalMap.put(IS_SUCCESS, "Y");
       globalMap.put(MESSAGE, "Data has been saved.");
    }

    private void baseUpdateStandingInstructionSaveStandingInstruction(Map globalMap) throws Exception {
        appDao.baseUpdateStandingInstructionSaveStandingInstruction(globalMap);
		   globalMap.put(IS_SUCCESS, "Y");
       globalMap.put(MESSAGE, "Data has been saved.");
    }

    // -- Get Old Value Detail Pending Task --

    private Map baseGetOldValueDetailPendingTaskGetStandingInstructionMap(Map globalMap) throws Exception {
       // The new HashMap is discarded. A null from the DAO stays null, which the caller treats the
       // same as an empty oldValue.
       Map result = new HashMap();
       result = appDao.baseGetOldValueDetailPendingTaskGetStandingInstructionMap(globalMap);
       return result;
    }

    /**
     * Every readable bean property is copied under its property name. This includes "class",
     * because the Introspector reports getClass as a property.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
       BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
           Method reader = pd.getReadMethod();
           if (reader != null) {
               map.put(pd.getName(), reader.invoke(vo));
           }
       }
    }

    /**
     * Every writable property is set from the map, so a property with no matching key is set to
     * null. A BigInteger is narrowed with intValue, so 5 becomes 5, while values beyond 32 bits
     * wrap. A value whose type does not fit the setter makes invoke throw
     * IllegalArgumentException, which the calling method turns into isSuccess "N".
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
       BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
               // The BigInteger case exists for numeric results that arrive as BigInteger while
               // the bean setter expects an int-compatible type. All other values are passed to
               // the setter as they are.
               if (map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
