package com.evlabex.wms.pccsingletransferinternationalservice.service;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every operation here follows one pattern. It validates inputMap into a shared map and copies the
 * input VO into that map. It then runs the named steps on the map and copies the map into the
 * output VO. Each step first records a debugger flag named method#step.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
        // The input is logged only when debug logging is enabled.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A failed validation returns the validator's isSuccess and message before the input VO is
        // copied, so none of the steps run.
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 setAccountNo
            if(globalMap.get("accountNo") == null){
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setAccountNo");
                globalMap.put("accountNo", StringUtils.initObject(""));
            }
            // addDebuggerFlag 2 setAliasName
            if(globalMap.get("aliasName") == null){
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setAliasName");
                globalMap.put("aliasName", StringUtils.initObject(""));
            }
            // addDebuggerFlag 3 appendWildcardAccountNo
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#appendWildcardAccountNo");
            // This must run after the null defaults above so there is always a string to wrap.
            // Across these two lines "abc" becomes "%abc%", and a missing value becomes "%%".
            globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
            globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
            // addDebuggerFlag 4 appendWildcardAliasName
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#appendWildcardAliasName");
            globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
            globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
            // addDebuggerFlag 5 getOffset
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getOffset");
            // The row offset is page times limit, so page 0 starts at offset 0 and page 2 with
            // limit 10 starts at 20. Limit must be present as an Integer, because a missing limit
            // fails on unboxing and ends in the catch.
            globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")).intValue() * ((Integer)globalMap.get("limit")).intValue());
            // addDebuggerFlag 6 getScopeFromUserGroup
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getScopeFromUserGroup");
            globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
            // addDebuggerFlag 7 setScope
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setScope");
            Map scopeMap = (Map)globalMap.get("scopeMap");
            if(scopeMap != null){
                globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
            }
            // Only the exact scope "User Group" takes the user-group queries. Any other value, or
            // no scope at all, falls to the corporate queries. Both branches fill countMap and
            // accountList.
            if(StringUtils.equals(globalMap.get("scope"), "User Group")){
                // addDebuggerFlag 8 GetBenefUserGroupCount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#GetBenefUserGroupCount");
                globalMap.put("countMap", baseGetBeneficiaryListGetBenefUserGroupCount(globalMap));
                // addDebuggerFlag 9 GetBenefUserGroupAccount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#GetBenefUserGroupAccount");
                globalMap.put("accountList", baseGetBeneficiaryListGetBenefUserGroupAccount(globalMap));
            }else{
                // addDebuggerFlag 10 getBenefCorpCount
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getBenefCorpCount");
                globalMap.put("countMap", baseGetBeneficiaryListGetBenefCorpCount(globalMap));
                // addDebuggerFlag 11 getBeneficiaryByCorporate
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getBeneficiaryByCorporate");
                globalMap.put("accountList", baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap));
            }
            // addDebuggerFlag 12 callFormatBeneDataForUIData
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#callFormatBeneDataForUIData");
            // putAll merges the formatter's keys into the shared map. The newAccountList read for
            // pick01 below is taken from the map after this step.
            globalMap.putAll(baseGetBeneficiaryListCallFormatBeneDataForUIData(globalMap));
            // addDebuggerFlag 13 setCount
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#setCount");
            Map countMap = (Map)globalMap.get("countMap");
            if(countMap != null){
                // totalRecord comes from idCount in the count result. Without a countMap, any
                // earlier totalRecord in the map is left as it was.
                globalMap.put("totalRecord", IntegerUtils.initObject(countMap.get("idCount")));
            }
            // addDebuggerFlag 14 getNbPages
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getNbPages");
            // Integer division counts the full pages, and the remainder check below adds one for a
            // partial page. Example: 25 records with limit 10 give 2 here and a mod of 5, so 3
            // pages. 0 records give 0 pages. A limit of 0 throws ArithmeticException, which the
            // catch turns into isSuccess "N".
            globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() / ((Integer)globalMap.get("limit")).intValue());
            // addDebuggerFlag 15 getModulus
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#getModulus");
            globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")).intValue() % ((Integer)globalMap.get("limit")).intValue());
            // a partial last page counts as one more page
            if(IntegerUtils.notEquals(globalMap.get("mod"), 0)){
                // addDebuggerFlag 16 addOne
                DebuggerUtils.addDebuggerFlag("getBeneficiaryList#addOne");
                globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")).intValue() + 1);
            }
            
            // addDebuggerFlag 17 createPick01
            DebuggerUtils.addDebuggerFlag("getBeneficiaryList#createPick01");
            // Any pick01 already in the map is discarded. A fresh map is built from
            // newAccountList, pages and page.
            Map pick01Map = (Map)globalMap.get("pick01");
            pick01Map = new HashMap();
            globalMap.put("pick01", pick01Map);
            pick01Map.put("data", (List)globalMap.get("newAccountList"));
            pick01Map.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
            pick01Map.put("page", IntegerUtils.initObject(globalMap.get("page")));
            
            copyMapToVO(globalMap,outputVO);
            
            // copyMapToVO may already have set isSuccess from the map. "Y" and the map's message
            // are filled in only when isSuccess is still null or empty.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            // Any failure in the steps ends here. The method returns normally with isSuccess "N"
            // and the exception's message instead of throwing.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 getSourceAccountNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getSourceAccountNo");
            // Select fields arrive as maps, and only their "value" is kept under the matching
            // ...Value key. When a field is absent, its ...Value key is not set.
            Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
            if(sourceAccountNoMap != null){
                globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
            }
            // addDebuggerFlag 2 getBeneficiaryAccountNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getBeneficiaryAccountNo");
            Map beneficiaryAccountNoMap = (Map)globalMap.get("beneficiaryAccountNo");
            if(beneficiaryAccountNoMap != null){
                globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNoMap.get("value")));
            }
            // addDebuggerFlag 3 getInstructionAt
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInstructionAt");
            Map instructionAtMap = (Map)globalMap.get("instructionAt");
            if(instructionAtMap != null){
                globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
            }
            // addDebuggerFlag 4 getInternationalBank
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInternationalBank");
            Map internationalBankMap = (Map)globalMap.get("internationalBank");
            if(internationalBankMap != null){
                // The bank id comes from "value" and the display name from "text".
                globalMap.put("internationalBankId", StringUtils.initObject(internationalBankMap.get("value")));
                globalMap.put("internationalBankName", StringUtils.initObject(internationalBankMap.get("text")));
            }
            // addDebuggerFlag 5 generateRefNo
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
            // A new transaction number is generated on every call, including repeated calls for
            // the same input.
            globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
            // addDebuggerFlag 6 GetServiceName
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceName");
            globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
            // addDebuggerFlag 7 getServiceName
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getServiceName");
            Map serviceMap = (Map)globalMap.get("serviceMap");
            if(serviceMap != null){
                globalMap.put("serviceName", StringUtils.initObject(serviceMap.get("name")));
            }
            // addDebuggerFlag 8 GetServiceMenuChTenant
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceMenuChTenant");
            globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
            // addDebuggerFlag 9 getServiceMenuChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getServiceMenuChTenantId");
            Map resultMap = (Map)globalMap.get("resultMap");
            if(resultMap != null){
                globalMap.put("serviceMenuChTenantId", StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
            }
            // addDebuggerFlag 10 GetCorpUserGroupChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetCorpUserGroupChTenantId");
            // This reuses the resultMap key and replaces the service-menu result.
            // serviceMenuChTenantId must be read from it before this line.
            globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
            // addDebuggerFlag 11 getCorpUserGroupChTenantId
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getCorpUserGroupChTenantId");
            resultMap = (Map)globalMap.get("resultMap");
            if(resultMap != null){
                globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(resultMap.get("corpUserGroupChTenantId")));
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        CalculateChargesOutput outputVO = new CalculateChargesOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 initiateTotalCharge
            DebuggerUtils.addDebuggerFlag("calculateCharges#initiateTotalCharge");
            // Both totals start at zero, so a missing or empty chargeList yields 0 for each.
            globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
            globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
            
            // addDebuggerFlag 2 loopingChargeList
            DebuggerUtils.addDebuggerFlag("calculateCharges#loopingChargeList");
            List chargeList = (List)globalMap.get("chargeList");
            if(chargeList != null && chargeList.size() > 0){
                for(int i = 0; i < chargeList.size(); i++){
                    Map chargeMap = (Map)chargeList.get(i);
                    // Each element is exposed under chargeMap_loop for the two sums below.
                    // Elements must be Maps, or the cast fails and the call returns "N".
                    globalMap.put("chargeMap_loop", chargeMap);
                    // addDebuggerFlag 3 addDebitCharges
                    DebuggerUtils.addDebuggerFlag("calculateCharges#addDebitCharges");
                    // This adds each charge's debitEquivalentAmount, so charges of 5.00 and 2.50
                    // give 7.50. The credit total below sums creditEquivalentAmount the same way.
                    globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
                    // addDebuggerFlag 4 addCreditCharges
                    DebuggerUtils.addDebuggerFlag("calculateCharges#addCreditCharges");
                    globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
                }
                // The entry is removed after the loop so the last charge is not left in the map
                // handed to copyMapToVO.
                globalMap.remove("chargeMap_loop");
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 getInstructionAt
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getInstructionAt");
            Map instructionAtMap = (Map)globalMap.get("instructionAt");
            if(instructionAtMap != null){
                globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
            }
            // addDebuggerFlag 2 getSourceAccountNo
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getSourceAccountNo");
            Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
            if(sourceAccountNoMap != null){
                globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
            }
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

    @Override
    @Transactional(propagation=Propagation.REQUIRED , rollbackFor={Exception.class})
    public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }

        GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
        // validate map
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);
                        // addDebuggerFlag 1 Log
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
            // This line is written at debug level only.
            logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
            // addDebuggerFlag 2 getConfigProperties
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
            // Order matters here. Each step's result is merged into the shared map with putAll, so
            // later steps see the earlier keys. A later key with the same name replaces an earlier
            // one.
            globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
            // addDebuggerFlag 3 getAllExchangeRate
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
            globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
            // addDebuggerFlag 4 getChargesList
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
            globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
            // addDebuggerFlag 5 callCalculateCharges
            DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateCharges");
            globalMap.putAll(baseGetAndCalculateChargesCallCalculateCharges(globalMap));
            
            copyMapToVO(globalMap,outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message")); 
            }
        } catch(Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return(outputVO);
    }

}
