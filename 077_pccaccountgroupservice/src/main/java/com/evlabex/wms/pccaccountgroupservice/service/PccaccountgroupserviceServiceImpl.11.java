package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.dao.PccaccountgroupserviceDao;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupByCorpIdOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAndPackageInfoOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps each read named keys from a shared globalMap, run one DAO
 * query or one remote call, and return that step's outputs in a new map or list. Several steps
 * also write isSuccess and message back into globalMap, so the last such step to run decides what
 * a caller finds there.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {
    @Autowired
    private PccaccountgroupserviceDao appDao;

    /**
    *<p>Flow Name :  getAccountrGroupForDroplistByCorpId</p>
    */
    private Map baseGetAccountrGroupForDroplistByCorpIdCallGetAccountGroupByCorpId(Map globalMap) throws Exception {
        // Builds the typed input from globalMap. tenantIdList and tenant are cast straight to
        // List, so a value of any other type fails with ClassCastException before the call is
        // made, while null passes the cast.
        Map result = new HashMap();
        GetAccountGroupByCorpIdInput inputVO = new GetAccountGroupByCorpIdInput();

        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantIdList(((List)globalMap.get("tenantIdList")));
        inputVO.setTenant(((List)globalMap.get("tenant")));

        GetAccountGroupByCorpIdOutput outputVO = this.getAccountGroupByCorpId(inputVO,globalMap);
        String status = outputVO.getIsSuccess();

        // Only the exact string "N" counts as failure. "Y", any other text and null all take the
        // success branch, and the same rule holds for every status check in this class.
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {

        result.put("structure", outputVO.getStructure());
        result.put("accountGroupList", outputVO.getAccountGroupList());

        // Status and message are copied into globalMap only on success. On failure the exception
        // leaves globalMap as it was.
        globalMap.put("isSuccess", outputVO.getIsSuccess());
        globalMap.put("message", outputVO.getMessage());
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceInitializePagination(Map globalMap) throws Exception {
         // Pagination setup step. Unlike the wildcard steps, it writes nothing to globalMap, so
         // isSuccess and message keep whatever an earlier step left there.
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));


        // This raw structure value replaces the initObject result put above, since a map holds one
        // value per key, so the remote call receives the raw value.
        mapInput.put("structure", globalMap.get("structure"));
        // _startTime_, _timeout_ and ancestorList are copied unchanged from globalMap into every
        // remote call in this class.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both elements of the argument array.
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("currentPage", mapOutput.get("currentPage"));
        result.put("pageSize", mapOutput.get("pageSize"));
        result.put("offsetPage", mapOutput.get("offsetPage"));
        return result;
        }
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildcardToAccountGroupCode(Map globalMap) throws Exception {
          Map mapInput = new HashMap();
          Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The code goes out under the shared key searchCriteria because the same remote method
        // also serves the name search. The answer is stored back under accountGroupCode below.
        mapInput.put("searchCriteria", StringUtils.initObject(globalMap.get("accountGroupCode")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendWildcardToSearchCriteria", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        // The returned map carries the remote call's searchCriteria under the caller's key
        // accountGroupCode, not the value that was sent.
        result.put("accountGroupCode", mapOutput.get("searchCriteria"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildcardToAccountGroupName(Map globalMap) throws Exception {
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // Same remote method as the code search. Here the result comes back under
        // accountGroupName.
        mapInput.put("searchCriteria", StringUtils.initObject(globalMap.get("accountGroupName")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendWildcardToSearchCriteria", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("accountGroupName", mapOutput.get("searchCriteria"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListAppendWildCardToTenantList(Map globalMap) throws Exception {
        Map mapInput = new HashMap();
        Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The getProductList flow makes the same remote call with the same keys. tenantIdList is
        // sent, but only structure and tenant are taken from the answer.
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendDataToTenantList", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("tenant", mapOutput.get("tenant"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private List baseSearchAccountGroupListGetAccountGroupList(Map globalMap) throws Exception {
        List result = new ArrayList();

        // The empty list created above is always replaced. The step returns exactly what the DAO
        // gives, with the whole globalMap as its argument.
        result = appDao.baseSearchAccountGroupListGetAccountGroupList(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private List baseSearchAccountGroupListGetTotalRecord(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseSearchAccountGroupListGetTotalRecord(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // totalRecord and pageSize go through IntegerUtils.initObject. The page count itself comes
        // from the remote pagehelperservice, not from this class.
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("totalPage", mapOutput.get("totalPage"));
        return result;
        }
    }

    /**
    *<p>Flow Name :  searchAccountGroupList</p>
    */
    private Map baseSearchAccountGroupListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The query rows stored under accountGroupList are sent as tableData. The cast accepts
        // null but fails on a value that is not a List.
        mapInput.put("tableData", (List)globalMap.get("accountGroupList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        // The remote returnMap is exposed as accountGroupMap. Nothing is written to globalMap
        // here, so status and message stay as an earlier step left them.
        result.put("accountGroupMap", mapOutput.get("returnMap"));

        return result;
        }
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private Map baseDetailAccountGroupCallGetAccountGroupTenantByAccountGroupId(Map globalMap) throws Exception {
             Map result = new HashMap();
             GetAccountGroupTenantByAccountGroupCodeInput inputVO = new GetAccountGroupTenantByAccountGroupCodeInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

             // Uses the same typed method as the checkAccountGroupExist step below. Neither step
             // copies isSuccess or message into globalMap.
             GetAccountGroupTenantByAccountGroupCodeOutput outputVO = this.getAccountGroupTenantByAccountGroupCode(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("accountGroupTenantList", outputVO.getAccountGroupTenantList());
         }
        return result;
}

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetAccountsGroupDetails(Map globalMap) throws Exception {
             List result = new ArrayList();

             result = appDao.baseDetailAccountGroupGetAccountsGroupDetails(globalMap);
        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetTenantByName(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseDetailAccountGroupGetTenantByName(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private List baseDetailAccountGroupGetOldAGTenantLIst(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseDetailAccountGroupGetOldAGTenantLIst(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  detailAccountGroup</p>
    */
    private Map baseDetailAccountGroupPcccaaccountsetupserviceGetAllAccountToGetOriginalValue(Map globalMap) throws Exception {
        Map mapInput = new HashMap();
        Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "getAllAccountToGetOriginalValue", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("currentAccountMap", mapOutput.get("currentAccountMap"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  getAccountGroupTenantByAccountGroupCode</p>
    */
    private List baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(Map globalMap) throws Exception {
        List result = new ArrayList();

        // isSuccess "Y" and an empty message are set once the DAO returns, without looking at the
        // result, so an empty list still reports success. If the DAO throws, globalMap stays
        // unchanged.
        result = appDao.baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroupConfirm</p>
    */
    private List baseDeleteAccountGroupConfirmGetExistInUserGroup(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseDeleteAccountGroupConfirmGetExistInUserGroup(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private Map baseDeleteAccountGroupsExecuteWFGetaccountGroupList(Map globalMap) throws Exception {
        Map result = new HashMap();

        // The new HashMap is always replaced by the DAO result, which is returned as is.
        result = appDao.baseDeleteAccountGroupsExecuteWFGetaccountGroupList(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");

        return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private List baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(Map globalMap) throws Exception {
         List result = new ArrayList();

         result = appDao.baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(Map globalMap) throws Exception {
         // Success and "Data has been deleted." are written only after the DAO call returns
         // without an exception. The DAO call returns nothing, so no row count is checked here.
         appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(globalMap);

         globalMap.put("isSuccess", "Y");
         globalMap.put("message", "Data has been deleted.");

         return ;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(Map globalMap) throws Exception {
        // Same rule as the detail delete. Success is reported only once the DAO call returns, and
        // the message text is identical.
        appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");

        return ;
    }

    /**
    *<p>Flow Name :  deleteAccountGroups</p>
    */
    private void baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(Map globalMap) throws Exception {
         // Same rule as the other delete steps. Whichever delete step runs last leaves its
         // isSuccess and message in globalMap.
         appDao.baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(globalMap);

         globalMap.put("isSuccess", "Y");
         globalMap.put("message", "Data has been deleted.");

         return ;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListAppendTennantIdList(Map globalMap) throws Exception {
         Map mapInput = new HashMap();
         Map result = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantIdList", ((List)globalMap.get("tenantIdList")));
        mapInput.put("tenant", ((List)globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // Same remote call, keys and outputs as the tenant-list step in searchAccountGroupList.
        Map mapOutput = (Map) callService("pcccaaccountsetupservice", "appendDataToTenantList", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");

        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
        result.put("structure", mapOutput.get("structure"));
        result.put("tenant", mapOutput.get("tenant"));
        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
        globalMap.put("message", mapOutput.get("message"));
    }

        return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListCallGetCorpAndPackageInfo(Map globalMap) throws Exception {
             Map result = new HashMap();
             GetCorpAndPackageInfoInput inputVO = new GetCorpAndPackageInfoInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
             inputVO.setTenant(((List)globalMap.get("tenant")));
             // Unlike the other typed calls, this one also sends channel. Four output fields go
             // into the result, and status and message go into globalMap.
             inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));

             GetCorpAndPackageInfoOutput outputVO = this.getCorpAndPackageInfo(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

                result.put("structure", outputVO.getStructure());
                result.put("channelTenantIdList", outputVO.getChannelTenantIdList());
                result.put("corpPackageCode", outputVO.getCorpPackageCode());
                result.put("corpIsSpecial", outputVO.getCorpIsSpecial());

                globalMap.put("isSuccess", outputVO.getIsSuccess());
                globalMap.put("message", outputVO.getMessage());
         }

        return result;
}

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private Map baseGetProductListGetCustomPackage(Map globalMap) throws Exception {
        Map result = new HashMap();

        // The DAO result replaces the empty map and is returned unchanged.
        result = appDao.baseGetProductListGetCustomPackage(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private List baseGetProductListGetServiceFromCustomPackage(Map globalMap) throws Exception {
         List result = new ArrayList();

         result = appDao.baseGetProductListGetServiceFromCustomPackage(globalMap);

         return result;
    }

    /**
    *<p>Flow Name :  getProductList</p>
    */
    private List baseGetProductListGetProductListServicePackage(Map globalMap) throws Exception {
        List result = new ArrayList();

        result = appDao.baseGetProductListGetProductListServicePackage(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  checkAccountGroupExist</p>
    */
    private Map baseCheckAccountGroupExistCallGetAccountGroupTenantByAccountGroupCode(Map globalMap) throws Exception {
             Map result = new HashMap();
             GetAccountGroupTenantByAccountGroupCodeInput inputVO = new GetAccountGroupTenantByAccountGroupCodeInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
             inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

             GetAccountGroupTenantByAccountGroupCodeOutput outputVO = this.getAccountGroupTenantByAccountGroupCode(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("accountGroupTenantList", outputVO.getAccountGroupTenantList());
         }
        return result;
    }

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private Map baseAddAccountGroupExecuteWFGetAccountGroupExist(Map globalMap) throws Exception {
        Map result = new HashMap();

        // The DAO result replaces the empty map. Whatever the DAO returns is passed up as is, and
        // globalMap status is not touched.
        result = appDao.baseAddAccountGroupExecuteWFGetAccountGroupExist(globalMap);

        return result;
    }

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private Map baseAddAccountGroupExecuteWFCallGetTenantDisplay(Map globalMap) throws Exception {
             Map result = new HashMap();
             GetTenantDisplayInput inputVO = new GetTenantDisplayInput();

             inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
              // Only structure and accountGroupList are sent. The list is cast to List, so a value
              // of another type fails before the call.
              inputVO.setAccountGroupList(((List)globalMap.get("accountGroupList")));

             GetTenantDisplayOutput outputVO = this.getTenantDisplay(inputVO,globalMap);
             String status = outputVO.getIsSuccess();

             if ("N".equals(status)) {
                 throw new CommonException(outputVO.getMessage());
             } else {

             result.put("structure", outputVO.getStructure());
             result.put("tenantIdList", outputVO.getTenantIdList());
             result.put("tenantDisplay", outputVO.getTenantDisplay());

             globalMap.put("isSuccess", outputVO.getIsSuccess());
             globalMap.put("message", outputVO.getMessage());
         }

        return result;
}

    /**
    *<p>Flow Name :  addAccountGroup</p>
    */
    private void baseAddAccountGroupExecuteWFSaveAccountGroup(Map globalMap) throws Exception {
        // isSuccess "Y" and "Data has been saved." are written only after the DAO call returns
        // without an exception.
        appDao.baseAddAccountGroupExecuteWFSaveAccountGroup(globalMap);

        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");

        return ;
    }

}
