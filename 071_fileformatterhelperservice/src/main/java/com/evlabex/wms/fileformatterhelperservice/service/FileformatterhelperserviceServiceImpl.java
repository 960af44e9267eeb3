/*
 * Implements the lookup. Once validateServiceImpl accepts the context map, the input VO's
 * properties are merged into the map it returns, the first entry of fileFormatterList supplies
 * fileFormatterId from its "value", and the output VO is filled from that map by property name.
 * The map therefore serves as the shared workspace between input, lookup and output. Rejections
 * and exceptions come back inside the output VO with isSuccess "N"; nothing is thrown to the
 * caller.
 */
package com.evlabex.wms.fileformatterhelperservice.service;

import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListInput;
import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FileformatterhelperserviceServiceImpl extends BaseConfiguratorService implements FileformatterhelperserviceService {

	private static final Logger logger = LoggerFactory.getLogger(FileformatterhelperserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";

	private static final String ERROR = "Error";
	
    @Override
    @Transactional(propagation = Propagation.SUPPORTS , rollbackFor={Exception.class})
    public GetFileFormatterIdFromListOutput getFileFormatterIdFromList(GetFileFormatterIdFromListInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetFileFormatterIdFromListOutput outputVO = new GetFileFormatterIdFromListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A rejecting validation short-circuits with its own flag and message, leaving
        // fileFormatterId null.
        if("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
    				List fileFormatterList = (List) globalMap.get("fileFormatterList");
    				// Only the first element is used: for [{value: "A"}, {value: "B"}],
    				// fileFormatterId is built from "A". A null or empty list leaves the key unset
    				// by this step. An element that is not a Map throws ClassCastException, which
    				// is reported as isSuccess "N".
    				if(fileFormatterList != null && fileFormatterList.size() > 0) {
    					int firstIndex = 0;
    					if(firstIndex<fileFormatterList.size()){
    						Map fileFormatterMap = (Map) fileFormatterList.get(firstIndex);
    						globalMap.put("fileFormatterMap_loop", fileFormatterMap);
    						globalMap.put("fileFormatterId",StringUtils.initObject(((Map) globalMap.get("fileFormatterMap_loop")).get("value")));
    					}
    					globalMap.remove("fileFormatterMap_loop");
    				}

    				
            copyMapToVO(globalMap, outputVO);
            // Defaults to "Y" only when the workspace carried no isSuccess, so a value already in
            // globalMap passes through unchanged.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Also puts a "class" entry, taken from the getClass read method, into the map.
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
     * Unlike Fileformatterhelperservice.copyMapToVO, which uses intValueExact, this passes
     * BigInteger values through intValue, which keeps only the low 32 bits of a value outside the
     * int range.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
