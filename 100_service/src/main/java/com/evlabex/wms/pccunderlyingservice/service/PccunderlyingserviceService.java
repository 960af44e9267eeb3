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

public interface PccunderlyingserviceService {

    public CheckUnderlyingFlagOutput checkUnderlyingFlag(CheckUnderlyingFlagInput part1,Map paraBatch);

    public GetUnderlyingDocumentsOutput getUnderlyingDocuments(GetUnderlyingDocumentsInput part1,Map paraBatch);

    public GetCifNoOutput getCifNo(GetCifNoInput part1,Map paraBatch);

    public SaveUnderlyingDocumentOutput saveUnderlyingDocument(SaveUnderlyingDocumentInput part1,Map paraBatch);

    public GetUnderlyingInquiryDetailsOutput getUnderlyingInquiryDetails(GetUnderlyingInquiryDetailsInput part1,Map paraBatch);

}
