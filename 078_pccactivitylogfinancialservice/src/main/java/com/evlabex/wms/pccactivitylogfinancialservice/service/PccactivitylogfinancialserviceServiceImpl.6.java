package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Builds the transaction status download rows from the activity collection, flattening each row
 * into combined account and amount fields.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {
   
    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);
    
    /**
     * Spring SUPPORTS joins a caller's transaction if there is one and otherwise runs without one.
     * Exceptions inside the try block are caught and never leave this method, so rollbackFor only
     * sees ones thrown outside it, such as from validation or logging.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map inputMap) {
        
        // The input is written at info level, but only when debug is enabled.
        if(logger.isDebugEnabled())
            logger.info(inputVO.toString());
        
        TransactionStatusSearchDownloadOutput outputVO = new TransactionStatusSearchDownloadOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // On a validation failure the input VO is never copied into the map. Only the validator's
        // status and message are returned.
        if ("N".equals(globalMap.get("isSuccess"))) {

            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            
            return outputVO;
        }
        

        try {    
            copyVOToMap(inputVO, globalMap);

            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#getActivityColl");
            Map activityCollResult = (Map) globalMap.get("activityCollMap");

            // actvColl is only overwritten when activityCollMap is present. Otherwise whatever
            // copyVOToMap put under actvColl is used.
            if (activityCollResult != null) {
                globalMap.put("actvColl", (List) activityCollResult.get("data"));
            }

            //SET RESULT
            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setResult");
            List results = (List) globalMap.get("results");

            // results is always replaced with a new empty list, so a null or empty actvColl yields
            // an empty result list, not a leftover one.
            results = new ArrayList();
            globalMap.put("results", results);

            DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#AcitvityCollLoop");
            Map field;
            List actvColl = (List) globalMap.get("actvColl");

            if (actvColl != null && actvColl.size() > 0) {
                for (int index = 0; index < actvColl.size(); index++) {
                    field = (Map) actvColl.get(index);
                    // The loop entry is the same map object as the row in actvColl, not a copy.
                    // Every put through activityCollMap_loop below changes the source row itself.
                    globalMap.put("activityCollMap_loop", field);

                    //SET ACTIVITY COLLMAP LOOP
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setActivityCollMapLoop");
                    globalMap.put("activityCollMapTemp", (Map) globalMap.get("activityCollMap_loop"));

                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#getCreditAccount");
                    // This is still the same row map, so tmp1 to tmp5 copy the row's own credit
                    // and amount fields back into it.
                    Map creditAccount = (Map) globalMap.get("activityCollMapTemp");

                    // If actvColl holds a null element, this block is skipped and the field.get
                    // call below throws. The catch then returns isSuccess "N".
                    if (creditAccount != null) {
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp1", StringUtils.initObject(creditAccount.get("creditAccountNo")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp2", StringUtils.initObject(creditAccount.get("creditAccountName")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp3", StringUtils.initObject(creditAccount.get("creditAccountCurrency")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp4", StringUtils.initObject(creditAccount.get("trxCurr")));
                        ((Map) globalMap.get("activityCollMap_loop")).put("tmp5", StringUtils.initObject(creditAccount.get("trxAmount")));
                    }

                    //START DEFAULT VALUE
                    if (field.get("tmp1") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountNo");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountNo", StringUtils.initObject(""));
                    }

                    if (field.get("tmp2") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountName");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountName", StringUtils.initObject(""));
                    }

                    if (field.get("tmp3") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccountCurrency");
                        ((Map) globalMap.get("activityCollMap_loop")).put("creditAccountCurrency", StringUtils.initObject(""));
                    }

                    if (field.get("tmp4") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxCurr");
                        ((Map) globalMap.get("activityCollMap_loop")).put("trxCurr", StringUtils.initObject(""));
                    }

                    if (field.get("tmp5") == null) {
                        //SET FIELD VALUE
                        DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxAmount");
                        ((Map) globalMap.get("activityCollMap_loop")).put("trxAmount", StringUtils.initObject(""));
                    }

                    //END DEFAULT VALUE
                    //LOG
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#Log");
                    // This logs the whole activityCollMap, not the current row, once per iteration
                    // at trace level.
                    logger.trace("==============activityCollMap=================" + StringUtils.convertToString(globalMap.get("activityCollMap")));

                    //DECLARE ACTIVITY COLL NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#createActivityCollNew");
                    Map voField = (Map) globalMap.get("activityCollMapNew");
                    voField = new HashMap();
                    globalMap.put("activityCollMapNew", voField);

                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setSourceAccNumNameCurr");
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountNo")).concat("/"));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountName"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat("("));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("debitAccountCurrency"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(")"));
                    // The same "number/name(currency)" layout is used for the credit side.
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setCreditAccNumNameCurr");
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountNo")).concat("/"));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountName"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat("("));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccountCurrency"))));
                    ((Map) globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(")"));
                    // Builds currency, a space, then amount. For example, "USD" and "100.00" give
                    // "USD 100.00".
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTrxCurrAmount");
                    ((Map) globalMap.get("activityCollMap_loop")).put("trxCurrAmount", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxCurr")).concat(" "));
                    ((Map) globalMap.get("activityCollMap_loop")).put("trxCurrAmount", ((String) ((Map) globalMap.get("activityCollMap_loop")).get("trxCurrAmount")).concat(StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxAmount"))));
                    //SET ACTIVITY COLL NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setActivityCollNew");

                    // This reads back the map created for this row, so every result entry is a
                    // distinct map.
                    voField = (Map) globalMap.get("activityCollMapNew");

                    if (voField == null) {
                        voField = new HashMap();
                        globalMap.put("activityCollMapNew", voField);
                    }

                    voField.put("systemReferenceNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("systemReferenceNo")));
                    voField.put("menuName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("menuName")));
                    voField.put("serviceName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("serviceName")));
                    voField.put("successFlag", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("successFlag")));
                    voField.put("customerReferenceNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("customerReferenceNo")));
                    voField.put("beneficiaryBankName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("beneficiaryBankName")));
                    voField.put("versionNo", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("versionNo")));
                    voField.put("fileUploadName", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("fileUploadName")));
                    voField.put("sourceAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")));
                    voField.put("trxCurrAmount", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("trxCurrAmount")));
                    voField.put("creditAccNumNameCurr", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")));
                    voField.put("billingId", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("billingId")));
                    voField.put("institutionCode", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("institutionCode")));
                    voField.put("instructionDate", StringUtils.initObject(((Map) globalMap.get("activityCollMap_loop")).get("instructionDate")));
                    //SET TITLE
            
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#setTitle");

                    // additionalMap entries are merged into every output row through
                    // MapUtils.putAll. The returned map becomes the row stored in results.
                    globalMap.put("activityCollMapNew", (Map) MapUtils.putAll((Map) globalMap.get("activityCollMapNew"), ((Map) globalMap.get("additionalMap"))));

                    //LOG NEW
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#LogNew");
                    logger.trace("==============activityCollMapNew============" + StringUtils.convertToString(globalMap.get("activityCollMapNew")));

                    //ADD ACTIVITY COLL
                    DebuggerUtils.addDebuggerFlag("transactionStatusSearchDownload#addActivityColl");
                    List resultList = (List) globalMap.get("results");

                    if (resultList == null) {
                        resultList = new ArrayList();
                        globalMap.put("results", resultList);
                    }

                    // Rows are appended in the same order as actvColl.
                    resultList.add(globalMap.get("activityCollMapNew"));
                }

                // Only the loop key is removed. activityCollMapTemp and activityCollMapNew still
                // hold the last row when the map is copied to the output.
                globalMap.remove("activityCollMap_loop");
            }
            
            //COPY MAP TO VO
            copyMapToVO(globalMap, outputVO);

            // "Y" is set only when copyMapToVO left isSuccess null or empty. A status copied from
            // the map is kept as is.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            
        } catch (Exception e) {
            // Any exception in the try block turns into isSuccess "N" with the exception message,
            // which may be null.
            logger.error("Error", e);
            
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        
        return outputVO;
    }
    
}
