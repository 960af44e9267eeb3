/*
 * Declares the service operations for host error mapping: twenty methods, each taking its own
 * Input value object and a Map, and returning a matching Output value object. None declares a
 * checked exception. The DAO methods do throw CommonException, so any failure here must come back
 * either as an unchecked exception or through the Output's fields. Output classes such as
 * ExecutePTAddHostErrorMappingOutput carry a String isSuccess and a message beside their data.
 * Input classes such as ExecutePTAddHostErrorMappingInput mark structure as Mandatory("BASE").
 */
package com.evlabex.wms.bohosterrormapping.service;

import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bohosterrormapping.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableInput;
import com.evlabex.wms.bohosterrormapping.vo.ConvertDataForDeleteTableOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateDeleteDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.bohosterrormapping.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportInput;
import com.evlabex.wms.bohosterrormapping.vo.CreateResultDataReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTAddHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTDeleteHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.ExecutePTEditHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bohosterrormapping.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingDetailOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostErrorMappingValueOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowInput;
import com.evlabex.wms.bohosterrormapping.vo.GetHostMessageToThrowOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageMapListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionInput;
import com.evlabex.wms.bohosterrormapping.vo.GetLanguageNameListFromSessionOutput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bohosterrormapping.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.PrepareAddNewHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingReportOutput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingInput;
import com.evlabex.wms.bohosterrormapping.vo.SearchHostErrorMappingWithoutPaggingOutput;

import java.util.Map;

public interface BohosterrormappingService {
   
    /**
     * Takes parentJSON and detailJSON Maps in its Input and answers only with structure, isSuccess
     * and message, so success must be read from isSuccess rather than from returned data.
     */
    public ExecutePTAddHostErrorMappingOutput executePTAddHostErrorMapping(ExecutePTAddHostErrorMappingInput paramExecutePTAddHostErrorMappingInput, Map paramMap);
    
    public SearchHostErrorMappingOutput searchHostErrorMapping(SearchHostErrorMappingInput paramSearchHostErrorMappingInput, Map paramMap);
    
    public PrepareAddNewHostErrorMappingOutput prepareAddNewHostErrorMapping(PrepareAddNewHostErrorMappingInput paramPrepareAddNewHostErrorMappingInput, Map paramMap);
    
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput paramGetDetailPendingTaskInput, Map paramMap);
    
    /**
     * The Input holds structure and searchCriteria, and the Output returns both together with
     * isSuccess and message, so callers read searchCriteria back from the Output.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput paramAppendWildcardToSearchCriteriaInput, Map paramMap);
    
    public GetHostErrorMappingDetailOutput getHostErrorMappingDetail(GetHostErrorMappingDetailInput paramGetHostErrorMappingDetailInput, Map paramMap);
    
    public ExecutePTEditHostErrorMappingOutput executePTEditHostErrorMapping(ExecutePTEditHostErrorMappingInput paramExecutePTEditHostErrorMappingInput, Map paramMap);
    
    /**
     * Its Input has the same three Mandatory fields as the add operation: structure plus the
     * parentJSON and detailJSON Maps.
     */
    public ExecutePTDeleteHostErrorMappingOutput executePTDeleteHostErrorMapping(ExecutePTDeleteHostErrorMappingInput paramExecutePTDeleteHostErrorMappingInput, Map paramMap);
    
    /**
     * Receives a Mandatory raw inputList and answers with one raw Map in data, so a list goes in
     * and a single keyed Map comes out.
     */
    public ConvertDataForDeleteTableOutput convertDataForDeleteTable(ConvertDataForDeleteTableInput paramConvertDataForDeleteTableInput, Map paramMap);
    
    /**
     * createResultDataReport and createDeleteDataReport take Inputs with the same six fields and
     * return Outputs with the same four, with results as a raw List; only the method chosen tells
     * them apart.
     */
    public CreateResultDataReportOutput createResultDataReport(CreateResultDataReportInput paramCreateResultDataReportInput, Map paramMap);
    
    public CreateDeleteDataReportOutput createDeleteDataReport(CreateDeleteDataReportInput paramCreateDeleteDataReportInput, Map paramMap);
    
    public GetLanguageMapFromSessionOutput getLanguageMapFromSession(GetLanguageMapFromSessionInput paramGetLanguageMapFromSessionInput, Map paramMap);
    
    public GetLanguageNameListFromSessionOutput getLanguageNameListFromSession(GetLanguageNameListFromSessionInput paramGetLanguageNameListFromSessionInput, Map paramMap);
    
    public SearchHostErrorMappingWithoutPaggingOutput searchHostErrorMappingWithoutPagging(SearchHostErrorMappingWithoutPaggingInput paramSearchHostErrorMappingWithoutPaggingInput, Map paramMap);
    
    public SearchHostErrorMappingReportOutput searchHostErrorMappingReport(SearchHostErrorMappingReportInput paramSearchHostErrorMappingReportInput, Map paramMap);
    
    /**
     * Its Input requires the pendingTask and newValue Maps but not oldValue, so an implementation
     * has to cope with a null old value; the rows come back in results.
     */
    public CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput paramCreatePendingTaskReportDataInput, Map paramMap);
    
    public GetHostErrorMappingValueOutput getHostErrorMappingValue(GetHostErrorMappingValueInput paramGetHostErrorMappingValueInput, Map paramMap);
    
    public GetLanguageMapListFromSessionOutput getLanguageMapListFromSession(GetLanguageMapListFromSessionInput paramGetLanguageMapListFromSessionInput, Map paramMap);
    
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput paramMergeCCIDataWithIconForReportResultInput, Map paramMap);
	/**
	 * Unlike every other method here, the second argument is named environment instead of
	 * paramMap; its type is the same raw Map.
	 */
	public GetHostMessageToThrowOutput getHostMessageToThrow(GetHostMessageToThrowInput getHostMessageToThrowInput, Map environment);
}
