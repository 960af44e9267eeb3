/*
 * Provides five underlying-document operations: a flag check, a document list, an account-based
 * cifNo lookup, a save and an inquiry. Each runs the same pipeline over one untyped working map. A
 * public method validates the incoming map, copies the input object's bean properties into it,
 * then runs its step helpers in a fixed order. Each helper returns entries that are merged into
 * the map, and also writes isSuccess and message into it directly, so later steps read what
 * earlier ones produced, such as cifNo. The map is finally copied onto the output object by setter
 * name, and any step reporting "N" becomes a CommonException that the public method turns into an
 * "N" result.
 */
package com.evlabex.wms.pccunderlyingservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagInput;
import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentInput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Remote topic calls, named service calls and header checksums all go through the callService and
 * checksum methods inherited from BaseConfiguratorService.
 */
@Service
public class PccunderlyingserviceServiceImpl extends BaseConfiguratorService implements PccunderlyingserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccunderlyingserviceServiceImpl.class);

    /**
     * Map keys shared by the public methods, the step helpers and the outgoing requests.
     * START_TIME, TIMEOUT and ancestorList are read from the validated map and forwarded with
     * every downstream call.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public CheckUnderlyingFlagOutput checkUnderlyingFlag(CheckUnderlyingFlagInput inputVO, Map inputMap) {
        // Input and output objects are written out only when debug logging is enabled, although at
        // info level.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckUnderlyingFlagOutput outputVO = new CheckUnderlyingFlagOutput();
        // validateServiceImpl yields the working map. When it reports isSuccess "N", the method
        // returns that status and message at once, before any property copying or remote call.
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
            // Input properties are copied after validation, so an input property with the same
            // name as a validated entry replaces it.
            copyVOToMap(inputVO, globalMap);

            globalMap.putAll(baseCheckUnderlyingFlagCallGetCifNo(globalMap));
            globalMap.putAll(baseCheckUnderlyingFlagCallCheckUnderlying(globalMap));

            copyMapToVO(globalMap, outputVO);

            // Steps leave isSuccess in the map, so the output usually already carries the last
            // step's status. "Y" is filled in only when that value is null or empty, for example a
            // remote reply without isSuccess.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
    public GetUnderlyingDocumentsOutput getUnderlyingDocuments(GetUnderlyingDocumentsInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Same validate, copy, step and copy-back pipeline as checkUnderlyingFlag, with a document
        // retrieval step after the cifNo lookup.
        GetUnderlyingDocumentsOutput outputVO = new GetUnderlyingDocumentsOutput();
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

            globalMap.putAll(baseGetUnderlyingDocumentsCallGetCifNo(globalMap));
            globalMap.putAll(baseGetUnderlyingDocumentsGetUnderlyingDocuments(globalMap));
            // The step stores the remote list under documentNoList, and it is converted here into
            // droplist form under documents. Keeping the raw list under a separate key stops it
            // from landing directly on the output's documents property.
            globalMap.put("documents", ListUtils.convertToDroplist((List) globalMap.get("documentNoList")));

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

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetCifNoOutput getCifNo(GetCifNoInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetCifNoOutput outputVO = new GetCifNoOutput();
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

            globalMap.putAll(baseGetCifNoGetAccountModel(globalMap));

            // cifNo is taken from the account model's hostCIFId and normalised by
            // StringUtils.initObject. When the reply has no accountModel, cifNo is not set here,
            // and the output gets whatever the map already held under that key, or null.
            Map accountModel = (Map) globalMap.get("accountModel");
            if (accountModel != null) {
                globalMap.put("cifNo", StringUtils.initObject(accountModel.get("hostCIFId")));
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

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveUnderlyingDocumentOutput saveUnderlyingDocument(SaveUnderlyingDocumentInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // The save step returns an empty map. Besides cifNo and structure from the lookup, the
        // output therefore only reflects the save reply's isSuccess and message.
        SaveUnderlyingDocumentOutput outputVO = new SaveUnderlyingDocumentOutput();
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

            globalMap.putAll(baseSaveUnderlyingDocumentCallGetCifNo(globalMap));
            globalMap.putAll(baseSaveUnderlyingDocumentSaveNewUnderlying(globalMap));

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

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetUnderlyingInquiryDetailsOutput getUnderlyingInquiryDetails(GetUnderlyingInquiryDetailsInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Needs no cifNo lookup, because the inquiry request is keyed by documentNo. The document
        // fields returned by the step become the output's properties.
        GetUnderlyingInquiryDetailsOutput outputVO = new GetUnderlyingInquiryDetailsOutput();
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

            globalMap.putAll(baseGetUnderlyingInquiryDetailsGetDocumentDetails(globalMap));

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

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Builds a GetCifNoInput from the map's structure and accountNo, then runs the public
     * getCifNo. Because getCifNo catches its own errors, a failure arrives as an "N" status. It is
     * rethrown here as a CommonException so the calling operation stops before its remote step.
     */
    private Map baseCheckUnderlyingFlagCallGetCifNo(Map globalMap) throws Exception {
        Map result = new HashMap();

        GetCifNoInput inputVO = new GetCifNoInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("accountNo")));
        GetCifNoOutput outputVO = getCifNo(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        }

        result.put(STRUCTURE, outputVO.getStructure());
        result.put("cifNo", outputVO.getCifNo());

        // Written straight into the shared map as well as returned in result. The operation's
        // final status therefore reflects this step until a later step overwrites it.
        globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
        globalMap.put(MESSAGE, outputVO.getMessage());

        return result;
    }

    /**
     * Posts amount, cifNo, accountNo, channel, currencyCode and tenant to api/doCheckUnderlying,
     * and returns only the reply's required value.
     */
    private Map baseCheckUnderlyingFlagCallCheckUnderlying(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("Integration", "api/doCheckUnderlying", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("amount", globalMap.get("amount"));
        mapInput.put("cifNo", globalMap.get("cifNo"));
        mapInput.put("accountNo", globalMap.get("accountNo"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("currencyCode", globalMap.get("currencyCode"));
        mapInput.put("tenant", globalMap.get("tenant"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // String.valueOf turns a missing entry into the text "null" rather than dropping the
        // header. The header map passes through the inherited checksum before it is attached to
        // the request.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));

        // The reply body is read as a Map. Its isSuccess and message keys follow the same
        // convention as the local outputs.
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        // Only an exact "N" counts as failure. A missing or other status lets the step continue,
        // and it is copied into the map unchanged.
        String status = (String) mapOutput.get(IS_SUCCESS);
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }

        result.put("required", mapOutput.get("required"));

        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

        return result;
    }

    /**
     * Same lookup as baseCheckUnderlyingFlagCallGetCifNo, here feeding cifNo to the document
     * retrieval request.
     */
    private Map baseGetUnderlyingDocumentsCallGetCifNo(Map globalMap) throws Exception {
        Map result = new HashMap();

        GetCifNoInput inputVO = new GetCifNoInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("accountNo")));
        GetCifNoOutput outputVO = getCifNo(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        }

        result.put(STRUCTURE, outputVO.getStructure());
        result.put("cifNo", outputVO.getCifNo());

        globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
        globalMap.put(MESSAGE, outputVO.getMessage());

        return result;
    }

    /**
     * Posts cifNo, accountNo, channel and tenant to api/doRetrieveUnderlyingDocuments. The reply's
     * documents list is returned under documentNoList, leaving its conversion to
     * getUnderlyingDocuments.
     */
    private Map baseGetUnderlyingDocumentsGetUnderlyingDocuments(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("Integration", "api/doRetrieveUnderlyingDocuments", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("cifNo", globalMap.get("cifNo"));
        mapInput.put("accountNo", globalMap.get("accountNo"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("tenant", globalMap.get("tenant"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get(IS_SUCCESS);
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }

        result.put("documentNoList", mapOutput.get("documents"));

        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

        return result;
    }

    /**
     * Fetches the account record through the named service method getAccountbyAccountNo, passing
     * the same map as both arguments. It returns structure and accountModel, from which getCifNo
     * reads hostCIFId.
     */
    private Map baseGetCifNoGetAccountModel(Map globalMap) throws Exception {
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        // Unlike the topic calls, the timing and ancestor entries go into this argument map as
        // their original objects, not as strings.
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("boaccountmaintenanceservice", "getAccountbyAccountNo", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get(IS_SUCCESS);
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }

        // The returned structure replaces the map's structure entry when merged, and getCifNo then
        // copies it onto its output.
        result.put(STRUCTURE, mapOutput.get(STRUCTURE));
        result.put("accountModel", mapOutput.get("accountModel"));

        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

        return result;
    }

    /**
     * Third copy of the cifNo lookup, needed because the save request carries cifNo.
     */
    private Map baseSaveUnderlyingDocumentCallGetCifNo(Map globalMap) throws Exception {
        Map result = new HashMap();

        GetCifNoInput inputVO = new GetCifNoInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("accountNo")));
        GetCifNoOutput outputVO = getCifNo(inputVO, globalMap);

        String status = outputVO.getIsSuccess();

        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        }

        result.put(STRUCTURE, outputVO.getStructure());
        result.put("cifNo", outputVO.getCifNo());

        globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
        globalMap.put(MESSAGE, outputVO.getMessage());

        return result;
    }

    /**
     * Posts the document fields, including filecontent, limit and remarks, to
     * api/doSaveUnderlying. The returned map stays empty, so only the reply's status and message
     * are kept.
     */
    private Map baseSaveUnderlyingDocumentSaveNewUnderlying(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("Integration", "api/doSaveUnderlying", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("documentNo", globalMap.get("documentNo"));
        mapInput.put("country", globalMap.get("country"));
        mapInput.put("cifNo", globalMap.get("cifNo"));
        mapInput.put("filecontent", globalMap.get("filecontent"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("name", globalMap.get("name"));
        mapInput.put("limit", globalMap.get("limit"));
        mapInput.put("tenant", globalMap.get("tenant"));
        mapInput.put("remarks", globalMap.get("remarks"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get(IS_SUCCESS);
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }

        // These two entries are the only trace the save leaves in the working map.
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

        return result;
    }

    /**
     * Posts documentNo, channel and tenant to api/doUnderlyingInquiry, and returns the document's
     * number, country, name, limit and remarks.
     */
    private Map baseGetUnderlyingInquiryDetailsGetDocumentDetails(Map globalMap) throws Exception {
        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("Integration", "api/doUnderlyingInquiry", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("documentNo", globalMap.get("documentNo"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("tenant", globalMap.get("tenant"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get(IS_SUCCESS);
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }

        result.put("documentNo", mapOutput.get("documentNo"));
        result.put("country", mapOutput.get("country"));
        result.put("name", mapOutput.get("name"));
        // limit is rebuilt from its text so that any numeric reply type becomes a BigDecimal. An
        // Integer 100 gives 100, and a Double 1500.5 gives "1500.5" and thus 1500.5. Non-numeric
        // text throws NumberFormatException, which the public method reports as "N".
        if (mapOutput.get("limit") != null) {
            result.put("limit", new BigDecimal(String.valueOf(mapOutput.get("limit"))));
        } else {
            // An explicit null replaces any limit that the input properties put in the map, so a
            // missing reply value clears the limit on the output.
            result.put("limit", null);
        }
        result.put("remarks", mapOutput.get("remarks"));

        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

        return result;
    }


    /**
     * Puts every readable bean property into the map under its property name, overwriting existing
     * keys. Introspector includes the class property from getClass, so a class entry is added as
     * well. A getter that throws surfaces as InvocationTargetException.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        Method reader = null;

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Calls every setter of the target with the map value for its property name. A property absent
     * from the map receives null, which clears its value. A wrong-typed value, or null for a
     * primitive setter, makes invoke throw IllegalArgumentException, which the public methods
     * report as "N".
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        Method writer = null;

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed to int before being passed to the setter
                if ((map.get(pd.getName()) != null) && (map.get(pd.getName()) instanceof BigInteger)) {
                    // intValue keeps only the low 32 bits: 2147483648 becomes -2147483648, and
                    // 4294967301 becomes 5.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
