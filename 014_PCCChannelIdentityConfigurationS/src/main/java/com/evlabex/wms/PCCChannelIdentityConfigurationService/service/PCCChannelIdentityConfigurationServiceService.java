/*
 * Declares the operations of the channel identity configuration service. Each one is a method that
 * takes its own input value object plus an untyped Map and returns its own output value object.
 * The thirteen methods cover getting detail for, searching and editing channel identity
 * configurations, executeWF, getting pending task detail, building and merging report data, helper
 * conversions on strings, and a timeout lookup. The input and output types come from the vo
 * package, so a new operation needs a matching Input and Output pair there. The interface itself
 * holds no state and fixes no order of calls.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.service;

import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationOutput;

import java.util.Map;

/**
 * All thirteen methods have the same shape: build the Input, pass the Map, then read data and
 * status from the Output. The Map parameter is raw, so the compiler checks neither its keys nor
 * its value types, and callers and implementations must agree on its contents.
 */
public interface PCCChannelIdentityConfigurationServiceService {
    public GetDetailChannelIdentityConfigurationOutput getDetailChannelIdentityConfiguration(GetDetailChannelIdentityConfigurationInput input, Map map);
    public ExecuteEditChannelIdentityConfigurationOutput executeEditChannelIdentityConfiguration(ExecuteEditChannelIdentityConfigurationInput input, Map map);
    public SearchChannelIdentityConfigurationOutput searchChannelIdentityConfiguration(SearchChannelIdentityConfigurationInput input, Map map);
    public ExecuteWFOutput executeWF(ExecuteWFInput input, Map map);
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map map);
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map map);
    public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput input, Map map);
    /**
     * Its input holds only the required structure and a jsonStringParam string. Its output returns
     * a raw resultList together with isSuccess and message, both of which are strings.
     */
    public ConvertStringToListOutput convertStringToList(ConvertStringToListInput input, Map map);
    public CreateDownloadResultSubmitReportOutput createDownloadResultSubmitReport(CreateDownloadResultSubmitReportInput input, Map map);
    /**
     * Requires a pendingTask map and also accepts optional oldValue and newValue maps plus four
     * icon strings. Results come back as a raw List, with isSuccess and message given as strings.
     */
    public CreateDownloadDetailPTReportOutput createDownloadDetailPTReport(CreateDownloadDetailPTReportInput input, Map map);
    /**
     * Takes the full set of channel identity settings, the fkChannel and channelName strings and
     * four icon strings. It returns a raw reports list with string status fields.
     */
    public ConstructUpdateReportDataOutput constructUpdateReportData(ConstructUpdateReportDataInput input, Map map);
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput input, Map map);
    
    public GetCBBConfigurationTimeOutOutput getCBBConfigurationTimeOut(GetCBBConfigurationTimeOutInput input, Map map);
}
