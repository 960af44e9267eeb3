/*
 * Declares the operations the beneficiary-list feature offers its callers: search, detail, save,
 * update and delete of beneficiary lists, pending-task handling, bank and directory droplists,
 * activity-log data, report construction, and alias and access checks. Every method takes a typed
 * input object plus a raw Map named session and returns a matching typed output object. None
 * declares a throws clause, so no checked exception can leave these methods; any checked exception
 * raised inside an implementation must be caught or wrapped there. The raw session Map carries no
 * key types, so which entries a method reads is settled only by its implementation.
 */
package com.evlabex.wms.PCCBeneficiaryListService.service;

import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.CheckAccessProductByUserGroupIdAndChannelTenantOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructPTDetailReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConstructSearchReportOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteFromListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DetailBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetScopeUserGroupOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetSearchBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.RemoveResidentCountryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBenefeciaryListFromSingleTransferMenuOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.SaveBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameAndBankTypeOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.ValidateAliasNameOutput;

import java.util.Map;

public interface PCCBeneficiaryListServiceService {

    /**
     * Search, detail, save, update, delete and multi-delete form the basic life-cycle set, and the
     * DAO interface declares methods whose names carry each of these operation names after the
     * base prefix.
     */
    GetSearchBeneficiaryListOutput getSearchBeneficiaryList(GetSearchBeneficiaryListInput input, Map session);

    DetailBeneficiaryListOutput detailBeneficiaryList(DetailBeneficiaryListInput input, Map session);

    SaveBeneficiaryListOutput saveBeneficiaryList(SaveBeneficiaryListInput input, Map session);

    UpdateBeneficiaryListOutput updateBeneficiaryList(UpdateBeneficiaryListInput input, Map session);

    DeleteBeneficiaryListOutput deleteBeneficiaryList(DeleteBeneficiaryListInput input, Map session);

    /**
     * Multi-delete has its own input and output types, separate from the single delete above, so
     * the two can carry different fields.
     */
    DeleteMultiBeneficiaryListOutput deleteMultiBeneficiaryList(DeleteMultiBeneficiaryListInput input, Map session);

    /**
     * Of the three pending-task methods, only preparePendingTask shares its name with DAO methods,
     * the three basePreparePendingTask lookups, each of which returns a Map.
     */
    GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map session);

    GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(GetConvertedCreateUpdateDisplayInput input, Map session);

    PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput input, Map session);

    /**
     * The three bank droplists and the directory lookup each match a DAO method of the same name
     * that returns a raw List.
     */
    GetDomesticBankDroplistOutput getDomesticBankDroplist(GetDomesticBankDroplistInput input, Map session);

    GetInternationalBankDroplistOutput getInternationalBankDroplist(GetInternationalBankDroplistInput input, Map session);

    GetInternationalBankByCountryDroplistOutput getInternationalBankByCountryDroplist(GetInternationalBankByCountryDroplistInput input, Map session);

    GetNationalOrganizationDirectoryOutput getNationalOrganizationDirectory(GetNationalOrganizationDirectoryInput input, Map session);

    GetAccountDetailOutput getAccountDetail(GetAccountDetailInput input, Map session);

    AddToListAccountOutput addToListAccount(AddToListAccountInput input, Map session);

    DeleteFromListAccountOutput deleteFromListAccount(DeleteFromListAccountInput input, Map session);

    RemoveResidentCountryOutput removeResidentCountry(RemoveResidentCountryInput input, Map session);

    /**
     * There are two search-report builders, constructSearchReport and constructSearchReportCU, and
     * their DAO counterparts declare the same pair of List lookups, one pair under each prefix.
     */
    ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map session);

    /**
     * The detail-report method and the PT and CU report methods below each take their own input
     * class, so a field added to one input is not seen by the others.
     */
    ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput input, Map session);

    /**
     * The activity-log operations are split into header data and detail, each with its own input
     * and output type, so each call is made separately.
     */
    GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput input, Map session);

    GetDetailActivityLogOutput getDetailActivityLog(GetDetailActivityLogInput input, Map session);

    ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput input, Map session);

    /**
     * validateAliasName and validateAliasNameAndBankType are separate checks; the latter's DAO
     * lookups cover the parent record and each of the three detail kinds, while the former's cover
     * two parent lookups only.
     */
    ValidateAliasNameOutput validateAliasName(ValidateAliasNameInput input, Map session);

    ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput input, Map session);

    /**
     * The access check and the user-group droplist further down each match two DAO List lookups
     * declared under the same prefix.
     */
    CheckAccessProductByUserGroupIdAndChannelTenantOutput checkAccessProductByUserGroupIdAndChannelTenant(CheckAccessProductByUserGroupIdAndChannelTenantInput input,
            Map session);

    ConstructPTDetailReportCUOutput constructPTDetailReportCU(ConstructPTDetailReportCUInput input, Map session);

    GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput getUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCode(
            GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput input, Map session);

    /**
     * getScopeUserGroup matches a single DAO lookup, baseGetScopeUserGroupGetPCCUSERGROUP, which
     * returns a raw Map.
     */
    GetScopeUserGroupOutput getScopeUserGroup(GetScopeUserGroupInput input, Map session);
    
    ValidateAliasNameAndBankTypeOutput validateAliasNameAndBankType(ValidateAliasNameAndBankTypeInput input, Map session);
    
    MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput input,
            Map session);

    /**
     * saveBenefeciaryListFromSingleTransferMenu is a save entry point separate from
     * saveBeneficiaryList, with its own input type, so the two can accept different fields.
     */
    SaveBenefeciaryListFromSingleTransferMenuOutput saveBenefeciaryListFromSingleTransferMenu(SaveBenefeciaryListFromSingleTransferMenuInput input,
            Map session);
}
