/*
 * Declares the five operations the facade delegates to once a request is validated; each takes the
 * filled input VO plus the shared inputMap and returns an output VO.
 */
package com.evlabex.wms.pccunderlyingservice.service;

import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagInput;
import com.evlabex.wms.pccunderlyingservice.vo.CheckUnderlyingFlagOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetCifNoOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingDocumentsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsInput;
import com.evlabex.wms.pccunderlyingservice.vo.GetUnderlyingInquiryDetailsOutput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentInput;
import com.evlabex.wms.pccunderlyingservice.vo.SaveUnderlyingDocumentOutput;

import java.util.Map;

/**
 * Implementations receive inputMap already holding the resolved structure and Long start time and
 * timeout. A null return makes the facade report an error map instead of a result.
 */
public interface PccunderlyingserviceService {

    public CheckUnderlyingFlagOutput checkUnderlyingFlag(CheckUnderlyingFlagInput inputVO,Map inputMap);

    public GetUnderlyingDocumentsOutput getUnderlyingDocuments(GetUnderlyingDocumentsInput inputVO,Map inputMap);

    public GetCifNoOutput getCifNo(GetCifNoInput inputVO,Map inputMap);

    public SaveUnderlyingDocumentOutput saveUnderlyingDocument(SaveUnderlyingDocumentInput inputVO,Map inputMap);

    public GetUnderlyingInquiryDetailsOutput getUnderlyingInquiryDetails(GetUnderlyingInquiryDetailsInput inputVO,Map inputMap);

}
