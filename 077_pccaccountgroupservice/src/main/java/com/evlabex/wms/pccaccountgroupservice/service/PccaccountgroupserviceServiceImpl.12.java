package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.dao.PccaccountgroupserviceDao;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupTenantAndAccountDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service implementation with private helpers that build the input for, call, and read
 * the output of the account group tenant and account group detail operations, plus the
 * DAO-backed lookups they use.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService
{
    @Autowired
    private PccaccountgroupserviceDao appDao;

    private Map baseAddAccountGroupExecuteWFCallSaveAccountGroupTenantAndAccountDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        SaveAccountGroupTenantAndAccountDetailInput inputVO = new SaveAccountGroupTenantAndAccountDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        inputVO.setIdOfAccountGroup(StringUtils.initObject(globalMap.get("idOfAccountGroup")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        // Raw cast: a non-List value fails with ClassCastException here, while a missing key
        // passes null on to the save.
        inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        SaveAccountGroupTenantAndAccountDetailOutput outputVO = saveAccountGroupTenantAndAccountDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Only the exact string "N" counts as failure; a null or any other status passes through
        // and is copied into globalMap below. The exception carries the operation's own message.
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // Status and message go back into globalMap so the caller sees the last step's outcome.
        // The saved structure is returned in the result map instead.
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * DAO lookups get the whole globalMap as parameters and return the DAO's result as is. The
     * initial empty collection is always replaced.
     */
    private List baseGetCorpAndPackageInfoGetCorpAndPackageCode(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetCorpAndPackageInfoGetCorpAndPackageCode(globalMap);
        return result;
    }
    private Map baseGetTransferAcccountListGetAccountCount(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseGetTransferAcccountListGetAccountCount(globalMap);
        return result;
    }
    private List baseGetTransferAcccountListGetAccountServiceList(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetTransferAcccountListGetAccountServiceList(globalMap);
        return result;
    }
    private Map baseEditAccountGroupExecuteWfGetAccountGroupById(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseEditAccountGroupExecuteWfGetAccountGroupById(globalMap);
        return result;
    }
    /**
     * Sends both the submitted accountGroupList and dataBaseAccountGroupList, so the edit can diff
     * the new selection against the stored one.
     */
    private Map baseEditAccountGroupExecuteWfCallEditAccountGroupTenant(Map globalMap) throws Exception { 
        Map result = new HashMap();
        EditAccountGroupTenantInput inputVO = new EditAccountGroupTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
        // The edit input takes updatedDate through StringUtils.initObject. The save paths convert
        // their dates with DateUtils.convertToLong instead.
        inputVO.setUpdatedDate(StringUtils.initObject(globalMap.get("updatedDate")));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        inputVO.setDataBaseAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
        EditAccountGroupTenantOutput outputVO = editAccountGroupTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The display text returned here is the edit output's selected tenant display, not the
        // full one.
        result.put("tenantDisplay",outputVO.getTenantDisplaySelected());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * isSuccess is set to "Y" only after the DAO call returns. If the update throws, the flags in
     * globalMap keep their earlier values.
     */
    private void baseEditAccountGroupExecuteWfUpdateAccountGroup(Map globalMap) throws Exception { 
        appDao.baseEditAccountGroupExecuteWfUpdateAccountGroup(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    /**
     * Calls displayhelperservice by name and renames keys both ways. tenantNameList is sent as
     * listTenant, and tenantDisplayValue comes back as tenantDisplay.
     */
    private Map baseGetTenantDisplayDisplayhelperserviceGetTenantDisplay(Map globalMap) throws Exception { 
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("listTenant",(List)globalMap.get("tenantNameList"));
        // This put replaces the structure value stored two lines above, so the raw globalMap value
        // is what gets sent.
        mapInput.put("structure",globalMap.get("structure"));
        // The caller's _startTime_, _timeout_ and ancestorList are forwarded unchanged to the
        // called service.
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map)callService("displayhelperservice", "getTenantDisplay",new Object[]{mapInput,mapInput});
        // The remote status is read straight from the returned map. If the map is null, this line
        // throws a NullPointerException before the "N" check.
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status))
        { 
        throw new CommonException((String)mapOutput.get("message"));
        }
        result.put("structure",mapOutput.get("structure"));
        result.put("tenantDisplay",mapOutput.get("tenantDisplayValue"));
        globalMap.put("isSuccess",mapOutput.get("isSuccess"));
        globalMap.put("message",mapOutput.get("message"));
        return result;
    }
    /**
     * Same contract as the update above: the "Y" flag and message are written only when the insert
     * returns without an exception.
     */
    private void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(Map globalMap) throws Exception { 
        appDao.baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupTenant(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    private List baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseSaveAccountGroupTenantAndAccountDetailGetChannelTenantListByTenant(globalMap);
        return result;
    }
    private List baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseSaveAccountGroupTenantAndAccountDetailGetServiceMenuChannelTenant(globalMap);
        return result;
    }
    private Map baseSaveAccountGroupTenantAndAccountDetailCallGetAccountGroupDetailList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("accountDetailList",outputVO.getAccountDetailList());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Passes accountDetailList from the detail list lookup as the account list to match against
     * corpId. Only the structure and corpAccountMap are returned; the status stays out of
     * globalMap.
     */
    private Map baseSaveAccountGroupTenantAndAccountDetailCallGetCorpAccountMap(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetCorpAccountListInput inputVO = new GetCorpAccountListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountList((List)globalMap.get("accountDetailList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        GetCorpAccountListOutput outputVO = getCorpAccountList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("corpAccountMap",outputVO.getCorpAccountMap());
        return result;
    }
    /**
     * The detail rows are written from whatever globalMap holds. The "Y" flag follows only a DAO
     * call that returns normally.
     */
    private void baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(Map globalMap) throws Exception { 
        appDao.baseSaveAccountGroupTenantAndAccountDetailSaveAccountGroupDetail(globalMap);
        globalMap.put("isSuccess","Y");
        globalMap.put("message","Data has been saved.");
    }
    private List baseGetCorpAccountListGetCorpAccount(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetCorpAccountListGetCorpAccount(globalMap);
        return result;
    }
    private Map baseGetAccountListByServiceCodeGetAccountCount(Map globalMap) throws Exception { 
        Map result = new HashMap();
        result = appDao.baseGetAccountListByServiceCodeGetAccountCount(globalMap);
        return result;
    }
    private List baseGetAccountListByServiceCodeGetAccountServiceList(Map globalMap) throws Exception { 
        List result = new ArrayList();
        result = appDao.baseGetAccountListByServiceCodeGetAccountServiceList(globalMap);
        return result;
    }
    /**
     * Resolves tenants for the submitted selection and returns them under the *Selected keys. Line
     * 223 runs the same operation on the database list under the plain keys, so the two results do
     * not collide.
     */
    private Map baseEditAccountGroupTenantCallGetTenantDisplaySelected(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdListSelected",outputVO.getTenantIdList());
        result.put("tenantDisplaySelected",outputVO.getTenantDisplay());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    private Map baseEditAccountGroupTenantCallGetTenantDisplay(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdList",outputVO.getTenantIdList());
        result.put("tenantDisplay",outputVO.getTenantDisplay());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * Compares the submitted accountGroupList against dataBaseAccountGroupList. The keys returned
     * here are the names the later edit steps read: insertAGTenantList for the save,
     * deleteAGTenantList for the delete, and updateAGTenantList and fkAccountGroupTntUpdated for
     * the detail edit.
     */
    private Map baseEditAccountGroupTenantCallGetInsertDeleteUpdateListAccountGroupTenant(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetInsertDeleteUpdateListAccountGroupTenantInput inputVO = new GetInsertDeleteUpdateListAccountGroupTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSelectedList((List)globalMap.get("accountGroupList"));
        inputVO.setDbList((List)globalMap.get("dataBaseAccountGroupList"));
        GetInsertDeleteUpdateListAccountGroupTenantOutput outputVO = getInsertDeleteUpdateListAccountGroupTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        // This call leaves isSuccess and message in globalMap unchanged, so they still hold the
        // previous step's values.
        result.put("structure",outputVO.getStructure());
        result.put("updateAGTenantList",outputVO.getUpdateList());
        result.put("deleteAGTenantList",outputVO.getDeleteList());
        result.put("insertAGTenantList",outputVO.getInsertList());
        result.put("fkAccountGroupTntUpdated",outputVO.getFkAccountGroupTntUpdated());
        result.put("fkAccountGroupTntDeleted",outputVO.getFkAccountGroupTntDeleted());
        return result;
    }
    /**
     * The tenant ids found here are returned as tenantIdInsertList. That is the key the edit save
     * step reads as its tenant list.
     */
    private Map baseEditAccountGroupTenantCallGetTenantDisplayInsertList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetTenantDisplayInput inputVO = new GetTenantDisplayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("accountGroupList"));
        GetTenantDisplayOutput outputVO = getTenantDisplay(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("tenantIdInsertList",outputVO.getTenantIdList());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    private Map baseEditAccountGroupTenantCallSaveAccountGroupTenantAndAccountDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        SaveAccountGroupTenantAndAccountDetailInput inputVO = new SaveAccountGroupTenantAndAccountDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The edit flow reuses the create-style save. updatedBy and updatedDate fill the created
        // fields, and the id comes from accountGroupId rather than idOfAccountGroup.
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("updatedBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("updatedDate")));
        inputVO.setIdOfAccountGroup(StringUtils.initObject(globalMap.get("accountGroupId")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        // Only the tenants and account groups from the insert side of the tenant diff are saved
        // here. Existing rows go through the delete and update calls instead.
        inputVO.setTenantIdList((List)globalMap.get("tenantIdInsertList"));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setAccountGroupList((List)globalMap.get("insertAGTenantList"));
        SaveAccountGroupTenantAndAccountDetailOutput outputVO = saveAccountGroupTenantAndAccountDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The status goes under isSuccessSaveDetail, so any earlier isSuccess stays in globalMap.
        // The message is still overwritten.
        globalMap.put("isSuccessSaveDetail",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    private Map baseEditAccountGroupTenantCallDeleteAccountGroupTenantAndDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        DeleteAccountGroupTenantAndDetailInput inputVO = new DeleteAccountGroupTenantAndDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDeleteAGTenantList((List)globalMap.get("deleteAGTenantList"));
        inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
        DeleteAccountGroupTenantAndDetailOutput outputVO = deleteAccountGroupTenantAndDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        globalMap.put("isSuccess",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * The detail edit takes createdBy and createdDate from globalMap, while the edit save step
     * above uses updatedBy and updatedDate.
     */
    private Map baseEditAccountGroupTenantCallEditAccountGroupDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        EditAccountGroupDetailInput inputVO = new EditAccountGroupDetailInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDataBaseAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        inputVO.setUpdateAGTenantList((List)globalMap.get("updateAGTenantList"));
        inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setFkAccountGroupTntUpdated(StringUtils.initObject(globalMap.get("fkAccountGroupTntUpdated")));
        inputVO.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
        EditAccountGroupDetailOutput outputVO = editAccountGroupDetail(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        // The status is kept under isSuccessUpdateTenant, apart from isSuccess. As with the save
        // step, message is overwritten.
        globalMap.put("isSuccessUpdateTenant",outputVO.getIsSuccess());
        globalMap.put("message",outputVO.getMessage());
        return result;
    }
    /**
     * The selected side of the detail diff is built from the tenant rows marked for update, not
     * from the full submitted list.
     */
    private Map baseEditAccountGroupDetailCallGetSelectedDataOfAccountGroupList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("updateAGTenantList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("selectedAccountDetailList",outputVO.getAccountDetailList());
        return result;
    }
    /**
     * The database side of the detail diff uses every stored account group row. Rows absent from
     * the update list can therefore show up as deletions in the diff.
     */
    private Map baseEditAccountGroupDetailCallGetDBAccountGroupDetailList(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetAccountGroupDetailListInput inputVO = new GetAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAccountGroupList((List)globalMap.get("dataBaseAccountGroupList"));
        GetAccountGroupDetailListOutput outputVO = getAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("dataBaseAccountDetailList",outputVO.getAccountDetailList());
        return result;
    }
    /**
     * Reads the two lists returned by the previous two steps. Neither of those steps wrote a
     * status into globalMap, so this diff is the next place a failure would surface.
     */
    private Map baseEditAccountGroupDetailCallGetInsertDeleteUpdateListAccountGroupDetail(Map globalMap) throws Exception { 
        Map result = new HashMap();
        GetInsertDeleteUpdateListAccountGroupDetailListInput inputVO = new GetInsertDeleteUpdateListAccountGroupDetailListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSelectedList((List)globalMap.get("selectedAccountDetailList"));
        inputVO.setDbList((List)globalMap.get("dataBaseAccountDetailList"));
        GetInsertDeleteUpdateListAccountGroupDetailListOutput outputVO = getInsertDeleteUpdateListAccountGroupDetailList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status))
        { 
        throw new CommonException(outputVO.getMessage());
        }
        result.put("structure",outputVO.getStructure());
        result.put("insertList",outputVO.getInsertList());
        result.put("updateList",outputVO.getUpdateList());
        result.put("deleteList",outputVO.getDeleteList());
        return result;
    }
}
