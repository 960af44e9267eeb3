/*
 * Declares the fifteen operations of the account setup service. Each takes a request object from
 * the vo package plus a raw trxDataMap, and returns its own output object. Every output type shown
 * carries isSuccess and message strings next to its data. None of these methods declares a checked
 * exception, whereas each DAO method declares CommonException.
 */
package com.evlabex.wms.pcccaaccountsetupservice.service;

import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendDataToTenantListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.EditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.ExecuteWFAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAccountListAccountGroupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetAllAccountToGetOriginalValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorpAccountDropListByTenantCodeListOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetCorporateAccountByCorpAccountIdOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.GetDetailPendingtaskOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.OldValueNewValueOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.PagingEditAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SearchAccountSetupOutput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitInput;
import com.evlabex.wms.pcccaaccountsetupservice.vo.SetDefaultMaxDebitLimitOutput;

import java.util.Map;

public interface PcccaaccountsetupserviceService {
    public SearchAccountSetupOutput searchAccountSetup(SearchAccountSetupInput input, Map trxDataMap);
    /**
     * The output has its own searchCriteria field beside isSuccess and message, so the result is
     * read from the returned object.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map trxDataMap);
    /**
     * Takes tenantIdList and tenant lists and returns a tenant list in the output; both lists are
     * raw, so this contract fixes no element type.
     */
    public AppendDataToTenantListOutput appendDataToTenantList(AppendDataToTenantListInput input, Map trxDataMap);
    /**
     * Takes a corpAccountMap with tenant, sysParamCode and channel, and returns a corpAccountMap
     * of the same raw Map type.
     */
    public EditAccountSetupOutput editAccountSetup(EditAccountSetupInput input, Map trxDataMap);
    public PagingEditAccountSetupOutput pagingEditAccountSetup(PagingEditAccountSetupInput input, Map trxDataMap);
    public GetDetailPendingtaskOutput getDetailPendingtask(GetDetailPendingtaskInput input, Map trxDataMap);
    /**
     * Its request marks structure, parentJSON and detailJSON all mandatory. Its output carries
     * only structure, isSuccess and message, with no data.
     */
    public ExecuteWFAccountSetupOutput executeWFAccountSetup(ExecuteWFAccountSetupInput input, Map trxDataMap);
    public GetCorporateAccountByCorpAccountIdOutput getCorporateAccountByCorpAccountId(GetCorporateAccountByCorpAccountIdInput input, Map trxDataMap);
    /**
     * Takes account number, name, corp id and the tenant lists and returns corpAccountList;
     * createSearchReport takes the same criteria plus sysParamCode and channel.
     */
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map trxDataMap);
    public OldValueNewValueOutput oldValueNewValue(OldValueNewValueInput input, Map trxDataMap);
    public GetCorpAccountDropListByTenantCodeListOutput getCorpAccountDropListByTenantCodeList(GetCorpAccountDropListByTenantCodeListInput input, Map trxDataMap);
    /**
     * Its request adds paging: currentPage and pageSize are boxed Integers marked mandatory
     * alongside structure.
     */
    public GetAccountListAccountGroupOutput getAccountListAccountGroup(GetAccountListAccountGroupInput input, Map trxDataMap);
    public CreateSearchReportOutput createSearchReport(CreateSearchReportInput input, Map trxDataMap);
    public SetDefaultMaxDebitLimitOutput setDefaultMaxDebitLimit(SetDefaultMaxDebitLimitInput input, Map trxDataMap);
    public GetAllAccountToGetOriginalValueOutput getAllAccountToGetOriginalValue(GetAllAccountToGetOriginalValueInput input, Map trxDataMap);
}
