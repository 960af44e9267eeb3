/*
 * Serves reads and one write for transaction authentication rules, plus three methods that only
 * reshape input into report rows. Every public method follows the same path: validate the raw
 * inputMap and stop early on "N", copy the input VO into the working map, do its work, copy the
 * map back into the output VO, and default isSuccess to "Y" when nothing set it. Only
 * executeUpdateDetailTransactionAuthenticationRules writes; it marks its transaction rollback-only
 * on any exception because that exception is caught, not rethrown. reformatValue builds the rows
 * used by both pending-task report methods.
 */
package com.evlabex.wms.botransactionauthenticationrules.service;

import com.evlabex.wms.botransactionauthenticationrules.dao.BotransactionauthenticationrulesDao;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service for the transaction authentication rules. Every public method reports its outcome through
 * isSuccess ("Y" or "N") and message on the output VO instead of throwing. Each method works on one loose
 * Map, globalMap, which receives the input VO's properties by reflection; the output VO is then filled from it.
 */
@Service
public class BotransactionauthenticationrulesServiceImpl extends BaseConfiguratorService implements
    BotransactionauthenticationrulesService
{
    /**
     * Every DAO call receives the whole globalMap as its parameter map. The keys put into it
     * before a call are what that query sees.
     */
    @Autowired
    private BotransactionauthenticationrulesDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BotransactionauthenticationrulesServiceImpl.class);

    /**
     * The key under which validation and copyMapToVO carry the success flag. A value of "N" from
     * validation ends a method before any work is done.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    /**
     * The fixed text logged with every caught exception; the exception itself carries the detail.
     */
    private static final String ERROR = "Error";

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one, which
     * fits this lookup that only reads.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailTransactionAuthenticationRulesOutput getDetailTransactionAuthenticationRules(GetDetailTransactionAuthenticationRulesInput inputVO, Map inputMap)
    {
        // The input is written at info level, but only when debug is enabled, so it appears only
        // with debug logging on.
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailTransactionAuthenticationRulesOutput outputVO = new GetDetailTransactionAuthenticationRulesOutput();

        // Validation runs on the raw inputMap before the VO is used. The map it returns becomes
        // the working globalMap for the rest of the call.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // On "N" the validation's own message is returned, and no DAO call is made.
        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            // Every readable VO property goes into globalMap, null values included. This
            // overwrites any key of the same name that validation left.
            copyVOToMap(inputVO, globalMap);
            // The table holds one rule; its authentication types are read by the rule's code.
            Map returnData = appDao.baseGetDetailTransactionAuthenticationRulesGetDetailTrxAuthenticationRules(globalMap);
            // The code is put back into globalMap from the row just read, before the type query
            // runs. If that query returns no row, this get throws and the catch reports "N".
            globalMap.put("code", StringUtils.initObject(returnData.get("code")));
            // The type list is nested into the rule row, so the caller receives one returnData
            // object.
            returnData.put("authenticationTypeList", appDao.baseGetDetailTransactionAuthenticationRulesGetTrxAuthenticationRulesType(globalMap));
            globalMap.put("returnData", returnData);
            // Every writable output property is set from globalMap by name. A property whose key
            // is absent becomes null, and a BigInteger value is narrowed to int first.
            copyMapToVO(globalMap, outputVO);

            // copyMapToVO may already have filled isSuccess if globalMap holds that key; only a
            // null or empty flag is defaulted to "Y".
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            // A failure is logged and turned into "N" with the exception text, which may be null.
            // Nothing is rethrown.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    /**
     * REQUIRED starts or joins a transaction, so the rule update, the type delete and the type
     * inserts commit or roll back together.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteUpdateDetailTransactionAuthenticationRulesOutput executeUpdateDetailTransactionAuthenticationRules(ExecuteUpdateDetailTransactionAuthenticationRulesInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        ExecuteUpdateDetailTransactionAuthenticationRulesOutput outputVO = new ExecuteUpdateDetailTransactionAuthenticationRulesOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // parentJSON and detailJSON must both be present as maps. If either is missing, the
            // next get throws and the whole update rolls back.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // Only createdBy comes from parentJSON; all rule fields come from detailJSON.
            globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
            globalMap.put("otpTimeTypeCode", StringUtils.initObject(detailJSON.get("otpTimeTypeCode")));
            globalMap.put("otpMediaDeliveryCode", StringUtils.initObject(detailJSON.get("otpMediaDeliveryCode")));
            // The three OTP numbers pass through IntegerUtils.initObject before being stored.
            globalMap.put("otpLength", IntegerUtils.initObject(detailJSON.get("otpLength")));
            globalMap.put("otpTimeLimit", IntegerUtils.initObject(detailJSON.get("otpTimeLimit")));
            globalMap.put("otpResendNumbers", IntegerUtils.initObject(detailJSON.get("otpResendNumbers")));
            // The timestamp is taken once per call, so every DAO call in this method is given the
            // same currentDate value.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // The rule row is updated first and its types are replaced afterwards, all inside the
            // same transaction.
            appDao.baseExecuteUpdateDetailTransactionAuthenticationRulesUpdateTransactionAuthenticationRules(globalMap);
            // The selected types replace the stored set: delete all, then save each one.
            appDao.baseExecuteUpdateDetailTransactionAuthenticationRulesDeleteExistingAuthenticationRulesType(globalMap);
            List authenticationTypeList = (List) detailJSON.get("authenticationTypeList");
            // When the list is null, the delete above still stands, so the rule ends with no
            // types; an empty list gives the same result.
            if (authenticationTypeList != null)
            {
                for (int i = 0; i < authenticationTypeList.size(); i++)
                {
                    // Each element must be a Map, or the cast throws and the update rolls back.
                    // The current element reaches the DAO under this loop key.
                    globalMap.put("authenticationTypeMap_loop", (Map) authenticationTypeList.get(i));
                    // A fresh UUID is drawn for each inserted type row; drawing it once outside
                    // the loop would give every row the same id.
                    globalMap.put("uuid", WMSUtils.generateUUID());
                    appDao.baseExecuteUpdateDetailTransactionAuthenticationRulesSaveTrxAuthRulesType(globalMap);
                }
                // Removing the loop key keeps the last element out of globalMap before copyMapToVO
                // runs.
                globalMap.remove("authenticationTypeMap_loop");
            }
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            // Because the exception is caught and not rethrown, rollbackFor never takes effect.
            // Marking the transaction rollback-only is what undoes the update and delete that
            // already ran.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    /**
     * Builds the pending-task view from detailJSON alone, with no DAO call.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // detailJSON is required; without it the first get below throws and the method returns
            // "N".
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // An incoming data map is reused and its keys overwritten. Only when it is absent is a
            // new map made and stored in globalMap. It is stored before being filled, so the
            // entries added below reach copyMapToVO through the same reference.
            Map data = (Map) globalMap.get("data");
            if (data == null)
            {
                data = new HashMap();
                globalMap.put("data", data);
            }
            data.put("code", StringUtils.initObject(detailJSON.get("code")));
            data.put("otpTimeTypeCode", StringUtils.initObject(detailJSON.get("otpTimeTypeCode")));
            data.put("otpMediaDeliveryCode", StringUtils.initObject(detailJSON.get("otpMediaDeliveryCode")));
            data.put("otpLength", IntegerUtils.initObject(detailJSON.get("otpLength")));
            data.put("otpTimeLimit", IntegerUtils.initObject(detailJSON.get("otpTimeLimit")));
            data.put("otpResendNumbers", IntegerUtils.initObject(detailJSON.get("otpResendNumbers")));
            // The type list is passed by reference, neither copied nor converted.
            data.put("authenticationTypeList", (List) detailJSON.get("authenticationTypeList"));
            data.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            // oldValue is the snapshot nested inside detailJSON; newValue is detailJSON itself.
            data.put("oldValue", (Map) detailJSON.get("oldValue"));
            // detailJSON itself contains oldValue, so newValue also carries the old snapshot
            // nested inside it.
            data.put("newValue", detailJSON);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetActiveTrxAuthRulesDropListOutput getActiveTrxAuthRulesDropList(GetActiveTrxAuthRulesDropListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetActiveTrxAuthRulesDropListOutput outputVO = new GetActiveTrxAuthRulesDropListOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The whole query result is stored under dataList, and copyMapToVO passes it out
            // unchanged.
            globalMap.put("dataList", appDao.baseGetActiveTrxAuthRulesDropListGetAllData(globalMap));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateSubmitResultDownloadableReportOutput createSubmitResultDownloadableReport(CreateSubmitResultDownloadableReportInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        CreateSubmitResultDownloadableReportOutput outputVO = new CreateSubmitResultDownloadableReportOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // One report row: the submitted data with the result icon.
            Map reportRow = new HashMap();
            // Copying downloadData into a new map leaves the caller's map unchanged. With no
            // downloadData, the row holds only iconMessage.
            if (globalMap.get("downloadData") != null)
            {
                reportRow.putAll((Map) globalMap.get("downloadData"));
            }
            // iconMessage is added after the copy, so it replaces any iconMessage key that
            // downloadData carried.
            reportRow.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            // The list always holds exactly one row, whatever the input.
            List reports = new ArrayList();
            reports.add(reportRow);
            globalMap.put("reports", reports);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreatePTResultDownloadableReportOutput createPTResultDownloadableReport(CreatePTResultDownloadableReportInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        CreatePTResultDownloadableReportOutput outputVO = new CreatePTResultDownloadableReportOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The old value row comes before the new value row; each carries the header data.
            List returnList = new ArrayList();
            // reformatValue gives zero or one row for each value, so returnList holds 0 to 2 rows.
            // For example, with oldValue null and newValue set, the single row is the new one,
            // labelled with newValueType.
            returnList.addAll(reformatValue((Map) globalMap.get("oldValue"), (String) globalMap.get("oldValueType"), (Map) globalMap.get("headerData")));
            returnList.addAll(reformatValue((Map) globalMap.get("newValue"), (String) globalMap.get("newValueType"), (Map) globalMap.get("headerData")));
            globalMap.put("returnList", returnList);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ReformatPTValueForDownloadReportOutput reformatPTValueForDownloadReport(ReformatPTValueForDownloadReportInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        ReformatPTValueForDownloadReportOutput outputVO = new ReformatPTValueForDownloadReportOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // This reads the "inputMap" key of globalMap, filled from the input VO or from
            // validation, not the method's inputMap parameter. Passing null as headerData means no
            // header fields are merged into the row.
            globalMap.put("returnList", reformatValue((Map) globalMap.get("inputMap"), (String) globalMap.get("valueType"), null));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    /**
     * One report row of a pending-task value: the value's fields, the header data, the value type label, and the
     * selected authentication types joined as text. A missing value gives no row.
     */
    private List reformatValue(Map value, String valueType, Map headerData)
    {
        // A null value returns this empty list, so callers can addAll without a check.
        List returnList = new ArrayList();
        if (value == null)
        {
            return returnList;
        }
        // The row is a shallow copy, so adding keys leaves the caller's value map unchanged.
        Map row = new HashMap(value);
        if (headerData != null)
        {
            // Header keys are merged after the value's own fields and replace any with the same
            // name. valueType is set afterwards and wins over both.
            row.putAll(headerData);
        }
        row.put("valueType", valueType);
        // The list is read from the original value rather than the merged row, so a header key
        // with this name has no effect here.
        List authenticationTypeList = (List) value.get("authenticationTypeList");
        if (authenticationTypeList != null)
        {
            StringBuilder authenticationType = new StringBuilder();
            for (int i = 0; i < authenticationTypeList.size(); i++)
            {
                // Example: entries whose value fields are "A" and "B" give "A, B". An empty list
                // gives an empty string, and a null list leaves no authenticationType key. Each
                // entry must be a Map, or the cast throws.
                if (i > 0)
                {
                    authenticationType.append(", ");
                }
                authenticationType.append(StringUtils.initObject(((Map) authenticationTypeList.get(i)).get("value")));
            }
            row.put("authenticationType", authenticationType.toString());
        }
        returnList.add(row);
        return returnList;
    }

    /**
     * Reads every bean getter on the VO by reflection. A getter that throws surfaces as
     * InvocationTargetException in the calling method's catch.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        // The bean info includes the class property inherited from getClass, so the map also
        // receives a "class" entry.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method reader = pd.getReadMethod();
            if (reader != null)
            {
                // Null property values are put as well, so they overwrite whatever that key held
                // before.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * The mirror of copyVOToMap; it runs after each method's work, so the output picks up the keys
     * that method put into globalMap.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        // Every property that has a setter is written, so one whose name is missing from the map
        // is set to null.
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method writer = pd.getWriteMethod();
            if (writer != null)
            {
                // A BigInteger is passed as an int through intValue, which keeps only the low 32
                // bits when the value lies outside int range. Any other value must match the
                // setter's parameter type, or invoke throws IllegalArgumentException and the
                // calling method reports "N".
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                }
                else
                {
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
