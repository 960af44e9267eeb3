/*
 * Implements the three condition checks on a shared working map. Each method gets a global map
 * from ValidationUtils.validateServiceImpl and returns early with its isSuccess and message if
 * that reports N. Otherwise it copies the input VO's properties into the map, writes the result
 * flags, and copies matching entries back onto a new output VO. Results travel through bean
 * setters by name, so only map keys that match output properties reach the caller. Exceptions in
 * the copy-and-check stage are caught and returned as isSuccess N with the exception message.
 */
package com.evlabex.wms.conditionutilsservice.service;

import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckErrorHostAndServiceOutput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringInput;
import com.evlabex.wms.conditionutilsservice.vo.CheckNotEmptyStringOutput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseInput;
import com.evlabex.wms.conditionutilsservice.vo.ImmediateAndReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation class for ConditionutilsserviceService
 *
 **/
@Service
public class ConditionutilsserviceServiceImpl extends BaseConfiguratorService implements ConditionutilsserviceService{

	private static final Logger logger = LoggerFactory.getLogger(ConditionutilsserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ImmediateAndReleaseOutput immediateAndRelease(ImmediateAndReleaseInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) { 
			logger.info(inputVO.toString()); 
		} 

		ImmediateAndReleaseOutput outputVO = new ImmediateAndReleaseOutput();
		// The global map is the working state for the rest of the call. Input VO properties are
		// added to it and overwrite any existing keys with the same names.
		Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) { 
				logger.info(outputVO.toString()); 
			} 
			return outputVO; 
		}

		try { 

			copyVOToMap(inputVO, globalMap);

			// isValid is true only when instructionMode is lang.immediate and instructionAt is
			// Release at the same time; any other pair gives false.
			if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
				globalMap.put("isValid",BooleanUtils.initObject("true") );

			}else {
				globalMap.put("isValid",BooleanUtils.initObject("false") );


			}

			// The copy back can set isSuccess from the global map. If it leaves isSuccess null or
			// empty, the call counts as a success and the message is taken from the global map.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) { 
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) { 
			logger.info(outputVO.toString()); 
		} 

		return outputVO; 
	} 
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckErrorHostAndServiceOutput checkErrorHostAndService(CheckErrorHostAndServiceInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) { 
			logger.info(inputVO.toString()); 
		} 

		CheckErrorHostAndServiceOutput outputVO = new CheckErrorHostAndServiceOutput();
		Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) { 
				logger.info(outputVO.toString()); 
			} 
			return outputVO; 
		}

		try { 

			copyVOToMap(inputVO, globalMap);

			// Both flags start as valid, and the check below can only downgrade them.
			globalMap.put("isValid",BooleanUtils.initObject("true") );
			globalMap.put("isValidStr",StringUtils.initObject("Y") );

			// The flags are downgraded only when the two success values differ and one of them is
			// N. For example, isSuccess Y with isHostSuccess N gives isValid false and isValidStr
			// N.
			if(!StringUtils.equals(globalMap.get(IS_SUCCESS),globalMap.get("isHostSuccess")) && (StringUtils.equals(globalMap.get(IS_SUCCESS),"N")
					|| StringUtils.equals(globalMap.get("isHostSuccess"),"N"))) {
				globalMap.put("isValid",BooleanUtils.initObject("false") );
				globalMap.put("isValidStr",StringUtils.initObject("N") );

			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) { 
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) { 
			logger.info(outputVO.toString()); 
		} 

		return outputVO; 
	} 
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckNotEmptyStringOutput checkNotEmptyString(CheckNotEmptyStringInput inputVO, Map inputMap) { 	
		if (logger.isDebugEnabled()) { 
			logger.info(inputVO.toString()); 
		} 

		CheckNotEmptyStringOutput outputVO = new CheckNotEmptyStringOutput();
		Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) { 
				logger.info(outputVO.toString()); 
			} 
			return outputVO; 
		}

		try { 

			copyVOToMap(inputVO, globalMap);

			// isValid starts as false and becomes true only for a non-null input value that
			// StringUtils.emptyString does not report as empty.
			globalMap.put("isValid",BooleanUtils.initObject("false") );

			if(!(globalMap.get("input")==null) && !StringUtils.emptyString(globalMap.get("input")))   {

				globalMap.put("isValid", BooleanUtils.initObject("true"));

			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) { 
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) { 
			logger.info(outputVO.toString()); 
		} 

		return outputVO; 
	} 

	/**
	 * Puts every readable property into map by name, including the class property that
	 * Introspector reports. The checks above then read these entries back from the map.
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
	 * Sets each writable property from the map key with the same name, ignoring keys that have no
	 * matching setter. A BigInteger value is passed to the setter through intValue().
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException { 
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) { 
			Method writer = pd.getWriteMethod(); 

			if (writer != null) { 
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue()); 
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			} 
		} 
	} 

}
