/*
 * Declares the business-rule service operations: saving, searching with and without paging, detail
 * lookups, deletion, channel-tenant lookups, drop-list data and two workflow execution steps.
 * Every method takes a typed input object plus an untyped additionalInfo Map and returns a
 * matching output object. The output objects report the result through isSuccess and message
 * strings, and no method here declares a throws clause.
 */
package com.evlabex.wms.businessruleservice.service;

import com.evlabex.wms.businessruleservice.vo.AppendRuleNameInput;
import com.evlabex.wms.businessruleservice.vo.AppendRuleNameOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchOutput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingInput;
import com.evlabex.wms.businessruleservice.vo.BusinessRuleSearchWithoutPaggingOutput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.DeleteBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveInput;
import com.evlabex.wms.businessruleservice.vo.ExecuteWfForSaveOutput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageInput;
import com.evlabex.wms.businessruleservice.vo.GetBusinessRuleDropListForPackageOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdByChannelCodeAndTenantListCodeOutput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdInput;
import com.evlabex.wms.businessruleservice.vo.GetChannelTenantIdOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailActivityBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailBusinessRuleOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskDeleteOutput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveInput;
import com.evlabex.wms.businessruleservice.vo.GetDetailPendingTaskSaveOutput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleInput;
import com.evlabex.wms.businessruleservice.vo.SaveBusinessRuleOutput;

import java.util.Map;

public interface BusinessruleserviceService {
    SaveBusinessRuleOutput saveBusinessRule(
        SaveBusinessRuleInput inputVo, Map additionalInfo);

    AppendRuleNameOutput appendRuleName(
        AppendRuleNameInput inputVo, Map additionalInfo);

    /**
     * Paged search: the input adds pageSize and currentPage to the rule filters, and the result
     * comes back as a Map in searchResult.
     */
    BusinessRuleSearchOutput businessRuleSearch(
        BusinessRuleSearchInput inputVo, Map additionalInfo);

    GetDetailBusinessRuleOutput getDetailBusinessRule(
        GetDetailBusinessRuleInput inputVo, Map additionalInfo);

    DeleteBusinessRuleOutput deleteBusinessRule(
        DeleteBusinessRuleInput inputVo, Map additionalInfo);

    GetDetailPendingTaskSaveOutput getDetailPendingTaskSave(
        GetDetailPendingTaskSaveInput inputVo, Map additionalInfo);

    GetChannelTenantIdOutput getChannelTenantId(
        GetChannelTenantIdInput inputVo, Map additionalInfo);

    GetDetailPendingTaskDeleteOutput getDetailPendingTaskDelete(
        GetDetailPendingTaskDeleteInput inputVo, Map additionalInfo);

    ExecuteWfForDeleteOutput executeWfForDelete(
        ExecuteWfForDeleteInput inputVo, Map additionalInfo);

    /**
     * Takes one channel code and a raw List of tenant codes, and returns the matches as a raw List
     * in channelTenantList.
     */
    GetChannelTenantIdByChannelCodeAndTenantListCodeOutput getChannelTenantIdByChannelCodeAndTenantListCode(
        GetChannelTenantIdByChannelCodeAndTenantListCodeInput inputVo,
        Map additionalInfo);

    /**
     * Has the same input shape as executeWfForDelete: structure, parentJSON and detailJSON.
     */
    ExecuteWfForSaveOutput executeWfForSave(
        ExecuteWfForSaveInput inputVo, Map additionalInfo);

    GetDetailActivityBusinessRuleOutput getDetailActivityBusinessRule(
        GetDetailActivityBusinessRuleInput inputVo, Map additionalInfo);

    /**
     * Uses the same filters as businessRuleSearch but without the paging fields; matches come back
     * as a List in searchList instead of a Map.
     */
    BusinessRuleSearchWithoutPaggingOutput businessRuleSearchWithoutPagging(
        BusinessRuleSearchWithoutPaggingInput inputVo, Map additionalInfo);

    /**
     * channelCode and tenantCode are optional in the input; entries come back as a raw List in
     * data.
     */
    GetBusinessRuleDropListForPackageOutput getBusinessRuleDropListForPackage(
        GetBusinessRuleDropListForPackageInput inputVo, Map additionalInfo);
}
