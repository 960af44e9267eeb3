package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountListByServiceCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Each method validates inputMap, copies inputVO into a shared map, and runs the base steps
 * against that map. It then copies the map back into the output and sets isSuccess to "Y" or "N".
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

    /**
     * desc: get account by corpId
     *
     * @param inputVO
     * @param inputMap
     * @return GetCorpAccountListOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetCorpAccountListOutput getCorpAccountList(GetCorpAccountListInput inputVO, Map inputMap) {
        // The input is written at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetCorpAccountListOutput outputVO = new GetCorpAccountListOutput();

        //validate input
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A failed validation returns before the try block, so nothing is fetched or saved and the
        // validator's message is passed through.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // The input fields are copied over the map returned by validation, so an input field
            // replaces a validator key with the same name.
            copyVOToMap(inputVO, globalMap);

            logger.debug("############ fk_ACCOUNT_GROUP_TENANT############" + StringUtils.convertToString(globalMap.get("accountList")));

            logger.debug("############ CORP ID FOR GET CORP ACCOUNT############" + StringUtils.convertToString(globalMap.get("corpId")));

            List accountMap1 = (List) globalMap.get("accountList");
            if (accountMap1 != null && accountMap1.size() > 0) {
                for (int cnt1 = 0; cnt1 < accountMap1.size(); cnt1++) {
                    Map accountMap1Map = (Map) accountMap1.get(cnt1);
                    globalMap.put("accountMap_loop", accountMap1Map);

                    List accountNoList246 = (List) globalMap.get("accountNoList");
                    if (accountNoList246 == null) {
                        accountNoList246 = new ArrayList();
                        globalMap.put("accountNoList", accountNoList246);
                    }

                    // Values are appended as they are, so duplicates are kept and a row without
                    // accountNo adds a null. If accountNoList already came in through the input,
                    // the new values are added to it.
                    accountNoList246.add(((Map) globalMap.get("accountMap_loop")).get("accountNo"));

                }

                // The loop row is removed so that the last row does not stay in globalMap, which
                // is later copied into outputVO.
                globalMap.remove("accountMap_loop");
            }

            logger.debug("############  ACCOUNT NO LIST ############" + StringUtils.convertToString(globalMap.get("accountNoList")));

            globalMap.put("corpAccountList", baseGetCorpAccountListGetCorpAccount(globalMap));

            logger.debug("############ RETURN PCC CORP_ACCOUNT_GROUP ############" + StringUtils.convertToString(globalMap.get("corpAccountList")));

            List outputtCorpAccountMap7 = (List) globalMap.get("corpAccountList");
            if (outputtCorpAccountMap7 != null && outputtCorpAccountMap7.size() > 0) {
                for (int cnt7 = 0; cnt7 < outputtCorpAccountMap7.size(); cnt7++) {
                    Map outputtCorpAccountMap7Map = (Map) outputtCorpAccountMap7.get(cnt7);
                    globalMap.put("outputtCorpAccountMap_loop", outputtCorpAccountMap7Map);

                    Map corpAccountMap846 = (Map) globalMap.get("corpAccountMap");
                    if (corpAccountMap846 == null) {
                        corpAccountMap846 = new HashMap();
                        globalMap.put("corpAccountMap", corpAccountMap846);
                    }

                    // The map is keyed by accountNo. When two rows share an accountNo, the later
                    // row overwrites the earlier one's idOfCorpAccount.
                    corpAccountMap846.put(((Map) globalMap.get("outputtCorpAccountMap_loop")).get("accountNo"), StringUtils.initObject(((Map) globalMap.get("outputtCorpAccountMap_loop")).get("idOfCorpAccount")));

                }

                // The loop row is dropped before copyMapToVO for the same reason.
                globalMap.remove("outputtCorpAccountMap_loop");
            }

            logger.debug("!!!!!!!!!!  OUTPUT CORP ACCOUNT !!!!!!!!!!!!!!" + StringUtils.convertToString(globalMap.get("corpAccountMap")));

                /*
                 ******** finish doing validate and generate output bean
                 */
            copyMapToVO(globalMap, outputVO);

            // A status already set by copyMapToVO is kept. Only a null or empty status becomes
            // "Y".
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Every exception ends in isSuccess "N" with the exception's message, which may be
            // null.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * desc : get account by service code and paging
     *
     * @param inputVO
     * @param inputMap
     * @return GetAccountListByServiceCodeOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAccountListByServiceCodeOutput getAccountListByServiceCode(GetAccountListByServiceCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetAccountListByServiceCodeOutput outputVO = new GetAccountListByServiceCodeOutput();

        //validate input
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);

            // The fields are defaulted to "" first so the concatenation below always has a string
            // to wrap.
            if (globalMap.get("accountNo") == null) {
                globalMap.put("accountNo", StringUtils.initObject(""));
            }

            if (globalMap.get("accountName") == null) {
                globalMap.put("accountName", StringUtils.initObject(""));
            }

            // Both search fields are wrapped in "%" on each side, so "12" becomes "%12%" and a
            // blank field becomes "%%".
            globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
            globalMap.put("accountNo", ((String) globalMap.get("accountNo")).concat("%"));

            globalMap.put("accountName", "%".concat(StringUtils.initObject(globalMap.get("accountName"))));
            globalMap.put("accountName", ((String) globalMap.get("accountName")).concat("%"));

            // offset is the number of rows skipped before this page, so page 0 starts at the first
            // row. For example, page 2 with limit 10 gives offset 20. A null limit throws here,
            // and the catch turns that into isSuccess "N".
            globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer) globalMap.get("limit")));

            globalMap.put("countMap", baseGetAccountListByServiceCodeGetAccountCount(globalMap));

            Map countMap1047 = (Map) globalMap.get("countMap");
            if (countMap1047 != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(countMap1047.get("count")));
            }

            globalMap.put("accountServiceList", baseGetAccountListByServiceCodeGetAccountServiceList(globalMap));

            globalMap.put("data", ListUtils.splitList((List) globalMap.get("accountServiceList"), "accountNo;accountName;currency", "serviceList"));
            // pages is rounded up by adding one whenever a remainder is left. For example, 25
            // records with limit 10 give pages 2 and mod 5, so pages becomes 3. A limit of 0
            // throws ArithmeticException, which ends as isSuccess "N".
            globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer) globalMap.get("limit")));
            globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer) globalMap.get("limit")));

            if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
                globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);
            }

            Map pick011848 = (Map) globalMap.get("pick01");
            // pick01 is always replaced with a fresh map, so any value already under that key is
            // discarded.
            pick011848 = new HashMap();
            globalMap.put("pick01", pick011848);

            pick011848.put("data", (List) globalMap.get("data"));
            pick011848.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
            pick011848.put("page", IntegerUtils.initObject(globalMap.get("page")));

                /*
                 ******** finish doing validate and generate output bean
                 */
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * desc: edit account group and account tenant
     *
     * @param inputVO
     * @param inputMap
     * @return EditAccountGroupTenantOutput
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditAccountGroupTenantOutput editAccountGroupTenant(EditAccountGroupTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        EditAccountGroupTenantOutput outputVO = new EditAccountGroupTenantOutput();

        //validate input
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);

            // The three lists default to empty, so they are never null when the lookups below run.
            // The null checks further down only skip a step if a later putAll writes null back
            // under the key.
            List insertAGTenantList049 = (List) globalMap.get("insertAGTenantList");
            if (insertAGTenantList049 == null) {
                insertAGTenantList049 = new ArrayList();
            }
            globalMap.put("insertAGTenantList", insertAGTenantList049);
            List deleteAGTenantList149 = (List) globalMap.get("deleteAGTenantList");
            if (deleteAGTenantList149 == null) {
                deleteAGTenantList149 = new ArrayList();
            }
            globalMap.put("deleteAGTenantList", deleteAGTenantList149);
            List updateAGTenantList249 = (List) globalMap.get("updateAGTenantList");
            if (updateAGTenantList249 == null) {
                updateAGTenantList249 = new ArrayList();
            }
            globalMap.put("updateAGTenantList", updateAGTenantList249);

            // putAll merges each step's results into globalMap. A key returned by a later step
            // overwrites the same key from an earlier one.
            globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplaySelected(globalMap));

            globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplay(globalMap));

            logger.debug("#### tenantDisplay ####" + StringUtils.convertToString(globalMap.get("tenantDisplay")));

            logger.debug("#### tenantDisplaySelected ####" + StringUtils.convertToString(globalMap.get("tenantDisplaySelected")));

            // This step must follow the two display lookups, because it works from the
            // tenantDisplay and tenantDisplaySelected values they put into globalMap.
            globalMap.putAll(baseEditAccountGroupTenantCallGetInsertDeleteUpdateListAccountGroupTenant(globalMap));

            // Insert, delete and update run in this order, and each step reads the keys left in
            // globalMap by the steps before it.
            if (globalMap.get("insertAGTenantList") != null) {
                logger.debug("#### process insert account group tenant ####");
                globalMap.putAll(baseEditAccountGroupTenantCallGetTenantDisplayInsertList(globalMap));
                globalMap.putAll(baseEditAccountGroupTenantCallSaveAccountGroupTenantAndAccountDetail(globalMap));

                logger.debug("######## SUCESS ADD ACCOUNT GROUP TENANT ######" + StringUtils.convertToString(globalMap.get("isSuccessSaveDetail")));

            }

            if (globalMap.get("deleteAGTenantList") != null) {
                globalMap.putAll(baseEditAccountGroupTenantCallDeleteAccountGroupTenantAndDetail(globalMap));
            }

            if (globalMap.get("updateAGTenantList") != null) {
                globalMap.putAll(baseEditAccountGroupTenantCallEditAccountGroupDetail(globalMap));

                logger.debug("#### UPDTAE ACCOUNT GROUP TENANT ####" + StringUtils.convertToString(globalMap.get("isSuccessUpdateTenant")));

            }

                /*
                 ******** finish doing validate and generate output bean
                 */
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

}
