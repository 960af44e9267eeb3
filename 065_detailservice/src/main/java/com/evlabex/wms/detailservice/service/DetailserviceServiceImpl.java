/*
 * Serves three read operations on a stored detail record: the record itself, a row count, and a
 * page of records. All three run the same pipeline. A request map is validated, then the input
 * bean's properties are copied into one shared mutable map (globalMap) that every later step reads
 * and writes. The key "detail.model." plus the request type is sent to a remote configurator
 * service, whose answer names the table to query, and the DAO then runs with that map. Finally the
 * map's entries are copied onto the output bean by property name, and any exception becomes
 * isSuccess "N" with the exception message.
 */
package com.evlabex.wms.detailservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.detailservice.dao.DetailserviceDao;
import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean whose public methods join an existing transaction if one is open and otherwise run
 * without one (SUPPORTS).
 */
@Service
public class DetailserviceServiceImpl extends BaseConfiguratorService implements DetailserviceService {

    //~ Static fields
    private static final Logger logger = LoggerFactory.getLogger(DetailserviceServiceImpl.class);

    /**
     * Keys read from globalMap and forwarded under the same names as request headers on the remote
     * configurator call.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";

    private static final String STRUCTURE = "structure";

    /**
     * Status flag shared by the request map, the remote response and the output beans, where "N"
     * marks failure.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    private static final String ERROR = "Error";
    //~ Instance fields

    @Autowired
    private DetailserviceDao appDao;

    //~ Methods

    // Main Methods

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailByDetailIdOutput getDetailByDetailId(GetDetailByDetailIdInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailByDetailIdOutput outputVO = new GetDetailByDetailIdOutput();

        // The validated map becomes globalMap. An "N" flag here returns at once, before any bean
        // copying, remote call or query.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }


        try {
            // Bean properties overwrite any same-named keys already in the validated map, so the
            // input bean wins on conflicts.
            copyVOToMap(inputVO, globalMap);
 		  // Builds the configurator lookup key: for type "order" it is "detail.model.order". The
 		  // same key later picks this request's table name out of the configurator answer.
 		  globalMap.put("detailModelKey", "detail.model.".concat(StringUtils.initObject(globalMap.get("type"))));
            List keys = (List) globalMap.get("keys");
            // A caller may already supply keys. The model key is appended to that list rather than
            // replacing it, so every listed key goes to the configurator in one request.
            if (keys == null) {
                keys = new ArrayList() ;
                globalMap.put("keys", keys);
            }
 		  keys.add(globalMap.get("detailModelKey"));
            // The remote helper returns tableNameMap and also writes isSuccess and message
            // straight into globalMap. A failure reply throws instead and lands in the catch
            // block.
            globalMap.putAll(baseGetDetailByDetailIdConfiguratorServiceGetDetailTableNameByKeys(globalMap));
            Map tableNameMap = (Map) globalMap.get("tableNameMap");
            // With no tableNameMap, detailTable is never put into globalMap before the DAO runs.
            if (tableNameMap != null) {
 			  globalMap.put("detailTable", StringUtils.initObject(tableNameMap.get(globalMap.get("detailModelKey"))));
            }
            // dataDetailJSON holds the row map returned by the DAO. Its "data" entry is a JSON
            // string that is parsed into detailJSON for the output bean.
            globalMap.put("dataDetailJSON", baseGetDetailByDetailIdGetDetail(globalMap));
            Map dataDetailJSON = (Map) globalMap.get("dataDetailJSON");
            if(dataDetailJSON!=null) {
 			  globalMap.put("data", StringUtils.initObject(dataDetailJSON.get("data")));
            }
            	
			globalMap.put("detailJSON", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));

            // Only keys whose names match writable output properties reach the caller. Working
            // keys such as keys or tableNameMap are dropped unless the bean declares them.
            copyMapToVO(globalMap, outputVO);

            // isSuccess may already hold the configurator's flag, copied in through globalMap. "Y"
            // is filled in only when nothing set it, together with whatever message globalMap
            // holds.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Failures from reflection, the remote call, the DAO or JSON parsing all end here. The
            // bean keeps any fields set before the failure and is returned with "N".
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
          }

        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailSizeByDetailIdOutput getDetailSizeByDetailId(GetDetailSizeByDetailIdInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailSizeByDetailIdOutput outputVO = new GetDetailSizeByDetailIdOutput();

        // Same validation and early return as the single-detail lookup.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }


        try {
            copyVOToMap(inputVO, globalMap);
 		  // Same key building and configurator lookup as the single-detail path, so the count runs
 		  // against the table resolved for the same type.
 		  globalMap.put("detailModelKey", "detail.model.".concat(StringUtils.initObject(globalMap.get("type"))));
            List keys = (List) globalMap.get("keys");
            if (keys == null) {
                keys = new ArrayList() ;
                globalMap.put("keys", keys);
            }
 		  keys.add(globalMap.get("detailModelKey"));
            globalMap.putAll(baseGetDetailSizeByDetailIdConfiguratorServiceGetDetailTableNameByKeys(globalMap));
            Map tableNameMap = (Map) globalMap.get("tableNameMap");
            if (tableNameMap != null) {
 			  globalMap.put("detailTable", StringUtils.initObject(tableNameMap.get(globalMap.get("detailModelKey"))));
            }
            globalMap.put("dataDetailJSON", baseGetDetailSizeByDetailIdGetDetailSize(globalMap));
            Map dataDetailJSON = (Map) globalMap.get("dataDetailJSON");
            if(dataDetailJSON!=null) {
 			  // The DAO row's "size" entry is normalised to an integer. copyMapToVO later narrows
 			  // any BigInteger value to int as well.
 			  globalMap.put("size", IntegerUtils.initObject(dataDetailJSON.get("size")));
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

        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailListByDetailIdOutput getDetailListByDetailId(GetDetailListByDetailIdInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailListByDetailIdOutput outputVO = new GetDetailListByDetailIdOutput();

        // Same validation and early return as the other two lookups.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }


        try {
            copyVOToMap(inputVO, globalMap);
 		  globalMap.put("detailModelKey", "detail.model.".concat(StringUtils.initObject(globalMap.get("type"))));
            List keys = (List) globalMap.get("keys");
            if (keys == null) {
                keys = new ArrayList() ;
                globalMap.put("keys", keys);
            }
 		  keys.add(globalMap.get("detailModelKey"));
            globalMap.putAll(baseGetDetailListByDetailIdConfiguratorServiceGetDetailTableNameByKeys(globalMap));
            Map tableNameMap = (Map) globalMap.get("tableNameMap");
            if (tableNameMap != null) {
 			  globalMap.put("detailTable", StringUtils.initObject(tableNameMap.get(globalMap.get("detailModelKey"))));
            }
            // Turns the page number into a row offset before the query: page 2 with pageSize 20
            // gives 40. pageSize must be an Integer in globalMap, since the cast and unboxing
            // throw otherwise and the request is reported as "N".
            globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
            globalMap.put("dataDetailList", baseGetDetailListByDetailIdGetDetail(globalMap));
            List detailJSONList = (List) globalMap.get("detailJSONList");
 		  // A fresh list is stored before the query result is examined, so an empty or null result
 		  // still yields an empty detailJSONList.
 		  detailJSONList = new ArrayList() ;
 		  globalMap.put("detailJSONList", detailJSONList);
            List dataDetailList = (List) globalMap.get("dataDetailList");
            if (dataDetailList != null && dataDetailList.size() > 0) {
                // For each row, the JSON string in its "data" entry is parsed and kept on that row
                // as detailJSON. The parsed map is also appended to detailJSONList, so the list
                // keeps the DAO's row order. The row maps in dataDetailList are modified in place.
                for (int index = 0; index < dataDetailList.size(); index++) {
                    Map dataDetailMap = (Map) dataDetailList.get(index);
                    globalMap.put("dataDetailMap_loop", dataDetailMap);
                    {
                        ((Map) globalMap.get("dataDetailMap_loop")).put("detailJSON", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("dataDetailMap_loop")).get("data"))));
                    }
                    List jsonList = (List) globalMap.get("detailJSONList");
                    if (jsonList == null) {
                        jsonList = new ArrayList() ;
                        globalMap.put("detailJSONList", jsonList);
                    }
 				  jsonList.add(((Map) globalMap.get("dataDetailMap_loop")).get("detailJSON"));
                }
                // Drops the per-row scratch entry so it does not stay in globalMap after the loop.
                // This happens only when at least one row came back.
                globalMap.remove("dataDetailMap_loop");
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

        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    //~ Private Methods

    private Map  baseGetDetailByDetailIdConfiguratorServiceGetDetailTableNameByKeys(Map globalMap) throws Exception {
        // Asks the remote configuratorService operation getDetailTableNameByKeys to resolve the
        // collected keys, posting keys and structure as the body. If the reply's isSuccess is
        // anything but "N", including a missing flag, its attributeMap becomes tableNameMap and
        // its flag and message are copied into globalMap. An "N" reply throws CommonException
        // carrying the remote message.
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getDetailTableNameByKeys", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns absent values into the text "null", so all three headers are sent
        // on every call.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        // The header map goes through the base service's checksum before it is attached to the
        // request.
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response;
        response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        // Only an explicit "N" counts as failure, so a reply without a flag still passes through.
        if(!"N".equals(status)){
            result.put("tableNameMap", mapOutput.get("attributeMap"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    private Map baseGetDetailByDetailIdGetDetail(Map globalMap) throws Exception {
        // Delegates straight to the DAO, which receives the whole globalMap, including detailTable
        // and the copied input properties.
        Map result = new HashMap();
        result = appDao.baseGetDetailByDetailIdGetDetail(globalMap);
        return result;
    }

    private Map  baseGetDetailSizeByDetailIdConfiguratorServiceGetDetailTableNameByKeys(Map globalMap) throws Exception {
        // Same configurator call as the single-detail helper, used by the size lookup.
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getDetailTableNameByKeys", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response;
        response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        if(!"N".equals(status)){
            result.put("tableNameMap", mapOutput.get("attributeMap"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    private Map baseGetDetailSizeByDetailIdGetDetailSize(Map globalMap) throws Exception {
        // Returns the DAO's row map for the count, and the caller reads its "size" entry.
        Map result = new HashMap();
        result = appDao.baseGetDetailSizeByDetailIdGetDetailSize(globalMap);
        return result;
    }

    private Map  baseGetDetailListByDetailIdConfiguratorServiceGetDetailTableNameByKeys(Map globalMap) throws Exception {
        // Same configurator call again, used by the paged list lookup.
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getDetailTableNameByKeys", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response;
        response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        if(!"N".equals(status)){
            result.put("tableNameMap", mapOutput.get("attributeMap"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    private List baseGetDetailListByDetailIdGetDetail(Map globalMap) throws Exception {
        // The DAO receives globalMap after currentPage has already been replaced by the row
        // offset.
        List result = new ArrayList();
        result = appDao.baseGetDetailListByDetailIdGetDetail(globalMap);
        return result;
    }

    @SuppressWarnings("unchecked")
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // JavaBeans introspection copies every property that has a getter, including "class" from
        // getClass, using property names as map keys.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed with intValue so they can be passed to int or
                // Integer setters. For example, 42 becomes 42, while values beyond the int range
                // keep only their low 32 bits.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
