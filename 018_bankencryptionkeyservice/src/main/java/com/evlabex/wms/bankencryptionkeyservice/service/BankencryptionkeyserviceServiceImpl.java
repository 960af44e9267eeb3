/*
 * Serves the bank encryption key screens. Each public method validates the raw request map, merges
 * the input VO's bean properties into the resulting globalMap, reshapes or looks up entries in it,
 * and then writes the map back onto an output VO by matching property names. globalMap is the only
 * working state during a call: the private helpers read and add keys to it, and the DAO receives
 * the whole map as its parameter set. The key-saving workflow first reruns the detail lookup
 * through getDetailBankEncryption, then inserts when no current record comes back and updates
 * otherwise. Exceptions raised in each method's main step are caught and returned as isSuccess "N"
 * with the exception message.
 */
package com.evlabex.wms.bankencryptionkeyservice.service;

import com.evlabex.wms.bankencryptionkeyservice.dao.BankencryptionkeyserviceDao;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetBankEncryptionKeyOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDetailBankEncryptionPendingTaskOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadDetailBankEncryptionOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.GetDownloadPendingTaskDetailOutput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFInput;
import com.evlabex.wms.bankencryptionkeyservice.vo.UpdateBankEncryptionKeyExecuteWFOutput;
import com.evlabex.wms.exception.CommonException;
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

/**
 * Spring service bean whose public methods all follow the same pattern: validate, VO to map, work
 * on the map, map to VO, default isSuccess to "Y".
 */
@Service

public class BankencryptionkeyserviceServiceImpl extends BaseConfiguratorService implements BankencryptionkeyserviceService {

    /**
     * Receives globalMap itself on every query, so whatever keys the service has put there by that
     * point are visible to the SQL layer.
     */
    @Autowired
    private BankencryptionkeyserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BankencryptionkeyserviceServiceImpl.class);
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Status keys shared with ValidationUtils and the output VOs: isSuccess carries "Y" or "N",
     * and message carries the text that goes with it.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    /**
     * Looks up the current key record for the request and decides whether the screen shows a
     * create action or an update action. The workflow method also calls it internally to learn
     * whether a record already exists.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public GetDetailBankEncryptionOutput getDetailBankEncryption(GetDetailBankEncryptionInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        GetDetailBankEncryptionOutput outputVO = new GetDetailBankEncryptionOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A validation failure returns at once with the validator's own status and message, so no
        // DAO call is made.
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // The try block catches everything from here on; callers then see a failure only through
        // isSuccess and message.
        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            //getDetailBEK
            globalMap.put("listSingleBEK", baseGetDetailBankEncryptionGetDetailBEK(globalMap));
            logger.debug("listSingleBEK=>" + StringUtils.convertToString(globalMap.get("listSingleBEK")));

            // Defaults to the update action labels and replaces them below only when the lookup
            // found nothing.
            globalMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeUpdateName")));
            globalMap.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeUpdateCode")));

            // An empty result switches to the create labels. For example, an empty listSingleBEK
            // copies actionTypeCreateName and actionTypeCreateCode into actionTypeName and
            // actionTypeCode. A null result throws NullPointerException here, which the catch
            // turns into "N".
            if(((Map)globalMap.get("listSingleBEK")).isEmpty()) {
                logger.debug("empty");
                globalMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeCreateName")));
                globalMap.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCreateCode")));
            }

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            // The lookup helper has already put "Y" into globalMap, so this default only takes
            // effect when the output VO received no isSuccess value from the map.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // The stack trace is logged, but only the exception message reaches the caller.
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
     * Saves the key material submitted by a workflow step. It flattens parentJSON and detailJSON
     * into top-level keys, stamps updated_date, reruns the detail lookup, and then inserts or
     * updates depending on whether a record exists.
     */
    @SuppressWarnings({"unchecked"})
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public UpdateBankEncryptionKeyExecuteWFOutput updateBankEncryptionKeyExecuteWF(UpdateBankEncryptionKeyExecuteWFInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        UpdateBankEncryptionKeyExecuteWFOutput outputVO = new UpdateBankEncryptionKeyExecuteWFOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Only createdBy is taken from parentJSON; when parentJSON is absent, createdBy keeps
            // whatever value the VO copy left under that key.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if(parentJSON != null){
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            Map detailJSON = (Map) globalMap.get("detailJSON");
            // The seven key-material fields are lifted to the top level under the exact names the
            // DAO statements read. Without detailJSON, these keys keep any values the VO copy put
            // there.
            if(detailJSON != null){
                globalMap.put("passphrase", StringUtils.initObject(detailJSON.get("passphrase")));
                globalMap.put("pgp_private_key", StringUtils.initObject(detailJSON.get("pgp_private_key")));
                globalMap.put("pgp_public_key", StringUtils.initObject(detailJSON.get("pgp_public_key")));
                globalMap.put("pgp_public_key_file", StringUtils.initObject(detailJSON.get("pgp_public_key_file")));
                globalMap.put("gp_private_key_file", StringUtils.initObject(detailJSON.get("gp_private_key_file")));
                globalMap.put("passphrase_file", StringUtils.initObject(detailJSON.get("passphrase_file")));
                globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
            }
            // Set before the lookup and the branch, so the insert path and the update path both
            // see the same timestamp.
            globalMap.put("updated_date", WMSUtils.getCurrentTimestamp());

            logger.debug("createdBy=>"+StringUtils.convertToString(globalMap.get("createdBy")));
            logger.debug("pgp_public_key=>"+StringUtils.convertToString(globalMap.get("pgp_public_key")));
            logger.debug("pgp_public_key_file=>"+StringUtils.convertToString(globalMap.get("pgp_public_key_file")));
            logger.debug("id=>"+StringUtils.convertToString(globalMap.get("id")));
            logger.debug("updated_date=>"+StringUtils.convertToString(globalMap.get("updated_date")));

            logger.debug("debugv => "+StringUtils.convertToString(globalMap.get("id")));

            // Merges in the listSingleBEK from a nested getDetailBankEncryption run on this same
            // map. If that run reports "N", a CommonException is thrown here and the outer catch
            // returns its message.
            globalMap.putAll(baseUpdateBankEncryptionKeyExecuteWFCallGetDetailBankEncryption(globalMap));

            // An empty lookup result means there is no current record, so the key is inserted; any
            // entries mean the existing record is updated. A null listSingleBEK throws here and
            // the call returns "N".
            if(((Map)globalMap.get("listSingleBEK")).isEmpty()) {
                baseUpdateBankEncryptionKeyExecuteWFSaveBANK(globalMap);
            } else {
                baseUpdateBankEncryptionKeyExecuteWFUpdateBANK(globalMap);
            }

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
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
     * Builds the pending-task detail view by nesting the request's detailJSON inside a data map.
     * There is no DAO call, and SUPPORTS propagation means it joins a caller's transaction only if
     * one exists.
     */
    @SuppressWarnings({"unchecked"})
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetDetailBankEncryptionPendingTaskOutput getDetailBankEncryptionPendingTask(GetDetailBankEncryptionPendingTaskInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        GetDetailBankEncryptionPendingTaskOutput outputVO = new GetDetailBankEncryptionPendingTaskOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // Reuses a data map that the input already carried, or creates one, so detailJSON is
            // added next to its existing entries.
            Map data = (Map) globalMap.get("data");
            if(data == null){
                data = new HashMap();
                globalMap.put("data", data);
            }

            // Places the same map reference that is stored under detailJSON; no copy is made here.
            data.put("detailJSON", (Map) globalMap.get("detailJSON"));

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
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
     * Packs the three PGP values and the icon header into one bankEncyption map and appends it to
     * listResultDownload, which is the shape the download view reads.
     */
    @SuppressWarnings({"unchecked"})
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public GetDownloadDetailBankEncryptionOutput getDownloadDetailBankEncryption(GetDownloadDetailBankEncryptionInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        GetDownloadDetailBankEncryptionOutput outputVO = new GetDownloadDetailBankEncryptionOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // A bankEncyption map supplied in the input is updated in place instead of replaced,
            // so any extra entries it holds also reach the download list.
            Map bankEncyption = (Map) globalMap.get("bankEncyption");
            if(bankEncyption == null){
                bankEncyption = new HashMap();
                globalMap.put("bankEncyption", bankEncyption);
            }

            bankEncyption.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
            bankEncyption.put("pgpPublicKey", StringUtils.initObject(globalMap.get("pgpPublicKey")));
            bankEncyption.put("pgpPrivateKey", StringUtils.initObject(globalMap.get("pgpPrivateKey")));
            bankEncyption.put("passPhrase", StringUtils.initObject(globalMap.get("passPhrase")));

            // Each call appends exactly one entry. For example, an input that already carried two
            // entries in listResultDownload comes back with three.
            List listResultDownload = (List) globalMap.get("listResultDownload");
            if(listResultDownload == null){
                listResultDownload = new ArrayList();
                globalMap.put("listResultDownload", listResultDownload);
            }
            // Appends the map that is stored under bankEncyption, which is the same object that
            // was filled in above.
            listResultDownload.add(globalMap.get("bankEncyption"));

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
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
     * Formats a single pending-task detail row: the old/new comparison goes into oldNewList, the
     * display fields go into tempResult, and tempResult is appended to result.
     */
    @SuppressWarnings({"unchecked"})
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetDownloadPendingTaskDetailOutput getDownloadPendingTaskDetail(GetDownloadPendingTaskDetailInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        GetDownloadPendingTaskDetailOutput outputVO = new GetDownloadPendingTaskDetailOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            List oldNewList = (List) globalMap.get("oldNewList");
            if(oldNewList == null){
                oldNewList = new ArrayList();
                globalMap.put("oldNewList", oldNewList);
            }
            // oldNewMap is appended even when it is null, which leaves a null element in the list.
            oldNewList.add(globalMap.get("oldNewMap"));

            Map tempResult = (Map) globalMap.get("tempResult");
            if(tempResult == null){
                tempResult = new HashMap();
                globalMap.put("tempResult", tempResult);
            }

            tempResult.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
            tempResult.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
            tempResult.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
            tempResult.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            tempResult.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            // Stores a reference to the list that was just extended, so the row and the top-level
            // oldNewList share one list.
            tempResult.put("oldNewList", (List) globalMap.get("oldNewList"));
            tempResult.put("reason", StringUtils.initObject(globalMap.get("reason")));

            List result = (List) globalMap.get("result");
            if(result == null){
                result = new ArrayList();
                globalMap.put("result", result);
            }
            // As with oldNewList, rows already present in an input result list stay in place and
            // this row is added after them.
            result.add(globalMap.get("tempResult"));

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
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
     * Fetches the stored PGP public key, private key and passphrase through the DAO and exposes
     * them as top-level keys for the output VO.
     */
    @SuppressWarnings({"unchecked"})
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public GetBankEncryptionKeyOutput getBankEncryptionKey(GetBankEncryptionKeyInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        //1. define outputVO
        GetBankEncryptionKeyOutput outputVO = new GetBankEncryptionKeyOutput();

        //2. validate
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            //3. map VO to globalMap
            copyVOToMap(inputVO, globalMap);

            // The DAO result is stored first and then read back, so the check below also covers a
            // null return from the DAO.
            globalMap.put("detailBankEncryptionKey", baseGetBankEncryptionKeyGetBankEncryptionKey(globalMap));

            Map detailBankEncryptionKey = (Map) globalMap.get("detailBankEncryptionKey");
            // When no record is found, publicKeyPGP, privateKeyPGP and passphrasePGP are not
            // overwritten and keep whatever the VO copy put there.
            if(detailBankEncryptionKey != null){
                globalMap.put("publicKeyPGP", StringUtils.initObject(detailBankEncryptionKey.get("publicKeyPGP")));
                globalMap.put("privateKeyPGP", StringUtils.initObject(detailBankEncryptionKey.get("privateKeyPGP")));
                globalMap.put("passphrasePGP", StringUtils.initObject(detailBankEncryptionKey.get("passphrasePGP")));
            }

            //4.map globalMap to VO
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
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
     * Returns the DAO's detail map unchanged; a null from the DAO is passed through. It also marks
     * globalMap as successful with an empty message, and that status later flows into the output
     * VO.
     */
    private Map baseGetDetailBankEncryptionGetDetailBEK(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetDetailBankEncryptionGetDetailBEK(globalMap);

        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "");
        return result;
    }

    /**
     * Runs getDetailBankEncryption for the current structure and returns its listSingleBEK.
     * @param inputMap
     * @return
     * @throws Exception
     */
    private Map baseUpdateBankEncryptionKeyExecuteWFCallGetDetailBankEncryption(Map inputMap)
            throws Exception {
        Map result = new HashMap();
        GetDetailBankEncryptionInput inputVO = new GetDetailBankEncryptionInput();

        inputVO.setStructure(StringUtils.initObject(inputMap.get(STRUCTURE)));

        // inputMap goes in as the request map, so the nested call validates and works on the
        // workflow's own map instead of a fresh one.
        GetDetailBankEncryptionOutput outputVO = getDetailBankEncryption(inputVO, inputMap);

        String status = outputVO.getIsSuccess();
        // Any status other than "N", including null, is treated as success.
        if (!"N".equals(status)) {
            result.put("listSingleBEK", outputVO.getListSingleBEK());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Inserts a new key record from the flattened keys. Unlike the update helper, it does not set
     * isSuccess or message.
     */
    private void baseUpdateBankEncryptionKeyExecuteWFSaveBANK(Map inputMap)
            throws Exception {
        appDao.baseUpdateBankEncryptionKeyExecuteWFSaveBANK(inputMap);
    }

    private void baseUpdateBankEncryptionKeyExecuteWFUpdateBANK(Map inputMap)
            throws Exception {
        // After the update, the status is set to "Y" with a saved message, and copyMapToVO later
        // carries both to the output VO.
        appDao.baseUpdateBankEncryptionKeyExecuteWFUpdateBANK(inputMap);

        inputMap.put(IS_SUCCESS, "Y");
        inputMap.put(MESSAGE, "Data has been saved.");
    }

    /**
     * The placeholder HashMap is replaced, so a null from the DAO is returned as null, and the
     * caller checks for it.
     */
    private Map baseGetBankEncryptionKeyGetBankEncryptionKey(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetBankEncryptionKeyGetBankEncryptionKey(globalMap);
        return result;
    }

    /**
     * Puts every readable bean property into the map under its property name. That includes the
     * "class" property from getClass, and null values are stored too. A property whose name
     * matches an existing key, such as a validated field, overwrites that key.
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
     * Writes a value into every writable property of the VO. A property with no matching key
     * receives null, so existing values are cleared, and a null passed to a primitive setter
     * throws IllegalArgumentException.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // DAO numeric results that arrive as BigInteger are narrowed with intValue. For
                // example, BigInteger 42 becomes int 42, while values outside the int range keep
                // only their low 32 bits. The target setter must accept int or Integer, or invoke
                // throws IllegalArgumentException.
                if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger){
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                }else{
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
