/*
 * Declares the eighteen operations of the news and information service. Each takes its own Input
 * value object plus a raw Map of service information and returns a matching Output object. No
 * method declares a checked exception, unlike the DAO, so outcomes are reported through the Output
 * objects; the Output classes shown here all carry isSuccess and message strings. Ten operations
 * have same-named DAO methods prefixed base, which leads a maintainer to their storage steps,
 * while the remaining eight have no method named after them in BonewsandinformationserviceDao.
 */
package com.evlabex.wms.bonewsandinformationservice.service;

import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogInput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingInput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingOutput;

import java.util.Map;

public interface BonewsandinformationserviceService {
    /**
     * Backed by four DAO steps with the suffixes ByTenant, ByTenantAndActiveDateRange, Count and a
     * plain list. getNewsAndInformationBasedOnFilterBak declares a parallel signature with its own
     * Input and Output types and a DAO group with identical step names.
     */
    public GetNewsAndInformationBasedOnFilterOutput getNewsAndInformationBasedOnFilter( GetNewsAndInformationBasedOnFilterInput _structure,
                                                                                       Map _serviceInfo );

    public GetNewsAndInformationTypeOutput getNewsAndInformationType( GetNewsAndInformationTypeInput _structure,
                                                                      Map _serviceInfo );

    public GetNewsAndInformationTenantDetailOutput getNewsAndInformationTenantDetail( GetNewsAndInformationTenantDetailInput _structure,
                                                                                      Map _serviceInfo );

    /**
     * The Input carries structure, detailJSON, data, two action type names, userIdSession and
     * dateFormat. The Output returns structure, a data Map, isSuccess and message. The DAO
     * declares no method named after this operation.
     */
    public AddNewsAndInfoDetailPTOutput addNewsAndInfoDetailPT( AddNewsAndInfoDetailPTInput _structure,
                                                                Map _serviceInfo );

    /**
     * Its DAO group is the largest, with eight steps, six of which return void.
     */
    public ExecutePTUpsertNewsAndInformationOutput executePTUpsertNewsAndInformation( ExecutePTUpsertNewsAndInformationInput _structure,
                                                                                      Map _serviceInfo );

    /**
     * Maps to two DAO steps whose names end in GetDBDuplicate and GetDBDuplicateNaiTenant, both
     * returning a single Map.
     */
    public GenerateUniquePTIdOutput generateUniquePTId( GenerateUniquePTIdInput _structure,
                                                        Map _serviceInfo );

    /**
     * Its Input adds parentJSON beside detailJSON, and its Output holds only structure, isSuccess
     * and message with no data payload. The DAO side has two void steps.
     */
    public ExecutePTDeleteNewsAndInformationOutput executePTDeleteNewsAndInformation( ExecutePTDeleteNewsAndInformationInput _structure,
                                                                                      Map _serviceInfo );

    /**
     * Takes an Input whose seven fields and Mandatory marks match AddNewsAndInfoDetailPTInput one
     * for one. It returns the same four-field shape as the add operation, and its DAO side is a
     * single Map-returning step.
     */
    public DeleteNewsAndInfoDetailPTOutput deleteNewsAndInfoDetailPT( DeleteNewsAndInfoDetailPTInput _structure,
                                                                      Map _serviceInfo );

    public GenerateCodeOutput generateCode( GenerateCodeInput _structure,
                                            Map _serviceInfo );

    public NewsAndInfoDetailActivityLogOutput newsAndInfoDetailActivityLog( NewsAndInfoDetailActivityLogInput _structure,
                                                                            Map _serviceInfo );

    public SearchNewsAndInformationWithoutPaggingOutput searchNewsAndInformationWithoutPagging( SearchNewsAndInformationWithoutPaggingInput _structure,
                                                                                                Map _serviceInfo );

    /**
     * The Input supplies a details List and a dataReport Map; the Output returns a results List
     * alongside the status fields.
     */
    public CreateResultReportOutput createResultReport( CreateResultReportInput _structure,
                                                        Map _serviceInfo );

    /**
     * Takes one editReportData Map instead of a details List and returns a reports List. Both
     * report operations share the iconHeader and isResult inputs.
     */
    public CreateResultGlobalAndAddOutput createResultGlobalAndAdd( CreateResultGlobalAndAddInput _structure,
                                                                    Map _serviceInfo );

    public GetNewsAndInfoByIdOutput getNewsAndInfoById( GetNewsAndInfoByIdInput _structure,
                                                        Map _serviceInfo );

    public GetDetailPTOutput getDetailPT( GetDetailPTInput _structure,
                                          Map _serviceInfo );

    public GetNewsAndInfoTenantOutput getNewsAndInfoTenant( GetNewsAndInfoTenantInput _structure,
                                                            Map _serviceInfo );

    public GetStatusOutput getStatus( GetStatusInput _structure,
                                      Map _serviceInfo );

    public GetNewsAndInformationBasedOnFilterBakOutput getNewsAndInformationBasedOnFilterBak( GetNewsAndInformationBasedOnFilterBakInput _structure,
                                                                                              Map _serviceInfo );

}
