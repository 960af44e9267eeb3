/*
 * Defines the business operations over international bank records: searching with and without
 * paging, reading details, writing and deleting records, checking codes for uniqueness, filling
 * drop-lists and building download reports. Each method pairs its own input VO with a Map header
 * and returns a matching output VO. No method declares a checked exception. The output VOs shown
 * carry isSuccess and message fields, so outcomes travel inside the returned object rather than as
 * thrown errors.
 */
package com.evlabex.wms.bointernationalbankservice.service;

import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryOutput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingOutput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankOutput;

import java.util.Map;

/**
 * The header Map is untyped and passed with every call, so its keys are agreed between caller and
 * implementation rather than fixed by this interface.
 */
public interface BointernationalbankserviceService {

    /**
     * The output VO repeats structure and searchCriteria from the input and adds isSuccess and
     * message, so the resulting criteria come back in a new object and not on the input.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
        AppendWildcardToSearchCriteriaInput inputVO,
        Map header);

    public SearchInternationalBankOutput searchInternationalBank(SearchInternationalBankInput inputVO,
        Map header);

    public GetListNationalOrganisationDirectoryOutput getListNationalOrganisationDirectory(
        GetListNationalOrganisationDirectoryInput inputVO,
        Map header);

    public GetDetailInternationalBankOutput getDetailInternationalBank(
        GetDetailInternationalBankInput inputVO, Map header);

    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,
        Map header);

    public SaveInternationalBankOutput saveInternationalBank(SaveInternationalBankInput inputVO,
        Map header);

    public UpdateInternationalBankOutput updateInternationalBank(UpdateInternationalBankInput inputVO,
        Map header);

    public DeleteSingleInternationalBankOutput deleteSingleInternationalBank(
        DeleteSingleInternationalBankInput inputVO,
        Map header);

    public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(
        GetDetailPendingTaskUpdateInput inputVO,
        Map header);

    /**
     * The input names the record by internationalBankId together with userId and dateFormat. The
     * output returns that record's columns as flat fields, with isSuccess and message for the
     * outcome.
     */
    public GetDeleteDetailInternationalBankOutput getDeleteDetailInternationalBank(
        GetDeleteDetailInternationalBankInput inputVO,
        Map header);

    public GetListCountryForDroplistOutput getListCountryForDroplist(
        GetListCountryForDroplistInput inputVO,
        Map header);

    /**
     * Any of the four codes on the input may be null. The answer holds only isSuccess and message,
     * so a caller learns whether a clash exists but not which record causes it.
     */
    public CheckUniqueDataOutput checkUniqueData(CheckUniqueDataInput inputVO, Map header);

    public SearchInternationalBankWithoutPaggingOutput searchInternationalBankWithoutPagging(
        SearchInternationalBankWithoutPaggingInput inputVO,
        Map header);

    /**
     * Takes one record's display fields plus pageTitle and iconMessage. Returns two Maps and a
     * List whose contents are not typed by this interface.
     */
    public CreateDownloadReportResultOutput createDownloadReportResult(
        CreateDownloadReportResultInput inputVO,
        Map header);

    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(
        MergeCCIDataWithIconForReportResultInput inputVO,
        Map header);
}
