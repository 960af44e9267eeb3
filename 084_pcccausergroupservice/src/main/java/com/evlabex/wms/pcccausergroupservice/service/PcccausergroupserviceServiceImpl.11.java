package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

    /**
     * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetServiceMenuAccountMapByUserGroupChTenantIdOutput getServiceMenuAccountMapByUserGroupChTenantId(final GetServiceMenuAccountMapByUserGroupChTenantIdInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final GetServiceMenuAccountMapByUserGroupChTenantIdOutput outputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdOutput();
        // When validation reports "N", its message is returned and no query runs.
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

            globalMap.put("serviceMenuAccountList", baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(globalMap));

            // groupMap ends up shaped as userGroupChTenantId -> serviceMenuCode ->
            // corporateAccountNo -> {accountGroupDetailId, isDebit, isCredit, isInquiry}. For
            // example, two TrxFinancial rows for group G1, codes "PAY" and "01", and accounts 111
            // and 222 give {G1: {PAY01: {111: {...}, 222: {...}}}}.
            globalMap.put("groupMap", new HashMap());

            List serviceMenuAccountList = (List) globalMap.get("serviceMenuAccountList");
            if (
                (null != serviceMenuAccountList) && serviceMenuAccountList.size() > 0
            ) {
                for (int i=0; i < serviceMenuAccountList.size(); i++) {
                    Map serviceMenuAccount = (Map) serviceMenuAccountList.get(i);
                    // detailMap_loop is the current row itself, so every put through it below
                    // writes into the row map held in serviceMenuAccountList.
                    globalMap.put("detailMap_loop", serviceMenuAccount);

                    // Rows with a null or empty serviceCode or menuCode are skipped and add
                    // nothing to groupMap. The menu key is serviceCode followed directly by
                    // menuCode with no separator, so "PAY" and "01" give "PAY01".
                    if (
                        (null != serviceMenuAccount.get("serviceCode") && !StringUtils.emptyString(serviceMenuAccount.get("serviceCode"))) &&
                        (null != serviceMenuAccount.get("menuCode") && !StringUtils.emptyString(serviceMenuAccount.get("menuCode")))
                    ) {
                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("menuCode"))));
                        ((Map) globalMap.get("detailMap_loop")).put("groupMap", (Map) globalMap.get("groupMap"));
                        // True only when an earlier row already registered this
                        // userGroupChTenantId. The first row for a group takes the outer else
                        // branch and creates that group's service-menu map.
                        if ((serviceMenuAccount.get("groupMap") != null) && ((Map) (Map) serviceMenuAccount.get("groupMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"))) {
                            Map userGroupServiceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
                            if (null != userGroupServiceMenuMap) {
                                ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", (Map) userGroupServiceMenuMap.get(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId")));
                            }

                            // Only a TrxFinancial menu already stored for this group extends its
                            // existing account map. Every other case starts a new account map
                            // holding just this row's account.
                            if ((serviceMenuAccount.get("serviceMenuMap") != null) && ((Map) (Map) serviceMenuAccount.get("serviceMenuMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")) && (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial"))) {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null != serviceMenuMap) {
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", (Map) serviceMenuMap.get(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")));
                                }

                                Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                                if (null == detailAccountMap) {
                                    detailAccountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                                }

                                detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                                detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                                detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                                detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                                Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                                if (null == accountMap) {
                                    accountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                                }

                                // A later row with the same corporateAccountNo under the same
                                // group and menu replaces the earlier account entry.
                                accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
                            } else {
                                // The group is already known, but the menu is new or not
                                // TrxFinancial, so the account map built here belongs to this row
                                // only.
                                Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                                if (null == detailAccountMap) {
                                    detailAccountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                                }

                                detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                                detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                                detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                                detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                                Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                                if (null == accountMap) {
                                    accountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                                }

                                accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));

                                if (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial")) {
                                    Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                    if (null == serviceMenuMap) {
                                        serviceMenuMap = new HashMap();
                                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                    }

                                    // serviceMenuMap is the group's stored map taken above, so
                                    // this put adds the menu to the accumulated result.
                                    serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
                                } else {
                                    Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                    if (null == serviceMenuMap) {
                                        serviceMenuMap = new HashMap();
                                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                    }

                                    // Non-financial menus keep no accounts. The value stored is
                                    // whatever globalMap holds under "empty".
                                    serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) globalMap.get("empty"));
                                }
                            }
                        } else {
                            Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                            if (null == detailAccountMap) {
                                detailAccountMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                            }

                            detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                            detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                            detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                            detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                            Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                            if (null == accountMap) {
                                accountMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                            }

                            accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
                            if (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial")) {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null == serviceMenuMap) {
                                    serviceMenuMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                }

                                serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
                            } else {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null == serviceMenuMap) {
                                    serviceMenuMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                }

                                // Same rule as for a known group: a non-financial menu gets the
                                // value under "empty" instead of its account map.
                                serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) globalMap.get("empty"));
                            }

                            Map userGroupMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap"); 
                            if (null == userGroupMap) {
                                userGroupMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("groupMap", userGroupMap);
                            }

                            // Registers the group in the shared groupMap, which lets a later row
                            // for the same group take the branch above.
                            userGroupMap.put(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"), (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"));
                        } 


                        // Stores the merge result back as the running groupMap before the next
                        // row.
                        globalMap.put("groupMap", MapUtils.putAll((Map) (Map) globalMap.get("groupMap"), (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap")));
                        
                    }

                }
                // Drops the loop pointer so the last row is not left in globalMap when it is
                // copied to the output.
                globalMap.remove("detailMap_loop");
            }



            copyMapToVO(globalMap, outputVO);
            // Defaults to success only when copyMapToVO left isSuccess empty, so a status set by a
            // base query is kept.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
            // Any failure ends as isSuccess "N" with the exception's message, including a cast or
            // null error in the row handling.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckUserGroupInUsedOutput checkUserGroupInUsed(final CheckUserGroupInUsedInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final CheckUserGroupInUsedOutput outputVO = new CheckUserGroupInUsedOutput();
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

            globalMap.put("userGroupListChannelTenant", baseCheckUserGroupInUsedGetListUserGroupChannelTenant(globalMap));

            List userGroupListChannelTenant = (List) globalMap.get("userGroupListChannelTenant");
            if (
                (null != userGroupListChannelTenant) && userGroupListChannelTenant.size() > 0
            ) {
                for (int i=0; i < userGroupListChannelTenant.size(); i++) {
                    Map userGroupChannelTenant = (Map) userGroupListChannelTenant.get(i);
                    // The base queries below take the current user group from this key.
                    globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenant);

                    // A group counts as in use if any user, approval-matrix master or
                    // approval-matrix entry references it.
                    userGroupChannelTenant.put("userList", baseCheckUserGroupInUsedGetUserByChannelTenant(globalMap));
                    // A null list from the query throws here and is reported as "N" by the catch.
                    if (((List) userGroupChannelTenant.get("userList")).size() != 0) {
                        // The first hit stops the whole scan. The catch turns it into isSuccess
                        // "N" with this exception's message.
                        throw new CommonException("lang.user.group.still.used");
                    }

                    userGroupChannelTenant.put("approvalMatrixMasterUGList", baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(globalMap));
                    if (((List) userGroupChannelTenant.get("approvalMatrixMasterUGList")).size() != 0) {
                        throw new CommonException("lang.user.group.still.used");
                    }

                    userGroupChannelTenant.put("approvalMatrixUGList", baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(globalMap));
                    if (((List) userGroupChannelTenant.get("approvalMatrixUGList")).size() != 0) {
                        throw new CommonException("lang.user.group.still.used");
                    }

                }
                // Reached only when no group is in use. An empty or null group list also ends in
                // "Y".
                globalMap.remove("userGroupChannelTenantMap_loop");
            }



            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserGroupDropListForApprovalMatrixOutput getUserGroupDropListForApprovalMatrix(final GetUserGroupDropListForApprovalMatrixInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final GetUserGroupDropListForApprovalMatrixOutput outputVO = new GetUserGroupDropListForApprovalMatrixOutput();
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

            // The entries returned by each lookup are merged into globalMap and overwrite keys of
            // the same name.
            if(!StringUtils.emptyString(globalMap.get("tenantCodeExclude"))){
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeExclude(globalMap));
                }
            // A single tenantCodeInput takes precedence over tenantCodeList.
            if(!StringUtils.emptyString(globalMap.get("tenantCodeInput"))){
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeInput(globalMap));
                }else if(((List) globalMap.get("tenantCodeList")).size() != 0){
                // Reached only when tenantCodeInput is empty. tenantCodeList must then be
                // non-null, or the size call throws and the result is "N".
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeList(globalMap));
                }
            // With neither a tenant code nor a tenant list, the search falls back to
            // channelTenantIdList as it stands in globalMap.
            if(StringUtils.emptyString(globalMap.get("tenantCodeInput")) && ((List) globalMap.get("tenantCodeList")).size() == 0){
                globalMap.put("channelTenantIdListSearch", ((List) globalMap.get("channelTenantIdList")));
                }

            // Runs last so it sees every key set by the tenant steps above.
            globalMap.put("data", baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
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
