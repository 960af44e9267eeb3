/*
 * Declares the approval matrix service operations. Each method takes its own input value object
 * plus a raw Map context and returns a matching output value object. None declares a checked
 * exception, so an implementation that calls the DAO must handle CommonException inside the method
 * or wrap it in an unchecked one. Outputs such as ExecuteWFOutput report status through isSuccess
 * and message strings instead of by throwing.
 */
package com.evlabex.wms.boapprovalmatrixservice.service;

import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingOutput;

import java.util.Map;

public interface BoapprovalmatrixserviceService {
    SearchApprovalMatrixOutput searchApprovalMatrix(SearchApprovalMatrixInput input, Map context);

    /**
     * The result comes back in the output's searchCriteria field, next to the echoed structure.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
        AppendWildcardToSearchCriteriaInput input, Map context);

    GetDetailApprovalMatrixOutput getDetailApprovalMatrix(GetDetailApprovalMatrixInput input,
        Map context);

    /**
     * The input holds parentJSON and detailJSON maps, but the output carries only structure,
     * isSuccess and message, with no data.
     */
    ExecuteWFOutput executeWF(ExecuteWFInput input, Map context);

    GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map context);

    GetMenuListByUserIdOutput getMenuListByUserId(GetMenuListByUserIdInput input, Map context);

    /**
     * Takes a single sequenceObject Map and returns a sequenceList List together with
     * editReportData and reports.
     */
    ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput input,
        Map context);

    /**
     * Unlike the edit variant, the input already holds a sequenceList, and the result comes back
     * in detailReportData and reports.
     */
    ConstructDetailReportDataOutput constructDetailReportData(
        ConstructDetailReportDataInput input, Map context);

    SearchApprovalMatrixWithoutPaggingOutput searchApprovalMatrixWithoutPagging(
        SearchApprovalMatrixWithoutPaggingInput input, Map context);

    SearchApprovalMatrixReportOutput searchApprovalMatrixReport(
        SearchApprovalMatrixReportInput input, Map context);

    CreatePendingTaskReportOutput createPendingTaskReport(CreatePendingTaskReportInput input,
        Map context);
}
