package com.evlabex.wms.pccutransactioninquiryservice.service;

import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.AddAccountMapOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.ConcatFilePathAndFileNameOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadConsolidatedPDFOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementConsolidatedOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.DownloadListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.GetListMonthAccountStatementOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SaveHostDataToDataBaseOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SetDownloadPropertiesForZipOutput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateInput;
import com.evlabex.wms.pccutransactioninquiryservice.vo.SplitDateToHostDateAndDbDateOutput;

import java.util.Map;

public interface PccutransactioninquiryserviceService {

    public GetListMonthAccountStatementOutput getListMonthAccountStatement(GetListMonthAccountStatementInput part1,Map paraBatch);

    public GetListAccountStatementOutput getListAccountStatement(GetListAccountStatementInput part1,Map paraBatch);

    public SplitDateToHostDateAndDbDateOutput splitDateToHostDateAndDbDate(SplitDateToHostDateAndDbDateInput part1,Map paraBatch);

    public SaveHostDataToDataBaseOutput saveHostDataToDataBase(SaveHostDataToDataBaseInput part1,Map paraBatch);

    public ConcatFilePathAndFileNameOutput concatFilePathAndFileName(ConcatFilePathAndFileNameInput part1,Map paraBatch);

    public DownloadListAccountStatementOutput downloadListAccountStatement(DownloadListAccountStatementInput part1,Map paraBatch);

    public AddAccountMapOutput addAccountMap(AddAccountMapInput part1,Map paraBatch);

    public SetDownloadPropertiesForZipOutput setDownloadPropertiesForZip(SetDownloadPropertiesForZipInput part1,Map paraBatch);

    public DownloadListAccountStatementConsolidatedOutput downloadListAccountStatementConsolidated(DownloadListAccountStatementConsolidatedInput part1,Map paraBatch);

    public DownloadConsolidatedPDFOutput downloadConsolidatedPDF(DownloadConsolidatedPDFInput part1,Map paraBatch);

}
