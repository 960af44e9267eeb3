/*
 * Declares ten operations, each pairing its own Input VO and a raw Map with its own Output VO, the
 * same contract shape as the unlock-token service interface, so every operation is typed by its
 * dedicated VO pair while shared side data travels in the Map.
 */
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

/**
 * An implementation must supply all ten methods; the untyped Map parameter carries whatever side
 * data the caller supplies, with keys and values unchecked at compile time.
 */
public interface PccutransactioninquiryserviceService {

    /**
     * As with every method here, the input VO type belongs to this one operation, so each call
     * site must build the matching Input class.
     */
    public GetListMonthAccountStatementOutput getListMonthAccountStatement(GetListMonthAccountStatementInput inputVO,Map inputMap);

    public GetListAccountStatementOutput getListAccountStatement(GetListAccountStatementInput inputVO,Map inputMap);

    public SplitDateToHostDateAndDbDateOutput splitDateToHostDateAndDbDate(SplitDateToHostDateAndDbDateInput inputVO,Map inputMap);

    public SaveHostDataToDataBaseOutput saveHostDataToDataBase(SaveHostDataToDataBaseInput inputVO,Map inputMap);

    public ConcatFilePathAndFileNameOutput concatFilePathAndFileName(ConcatFilePathAndFileNameInput inputVO,Map inputMap);

    public DownloadListAccountStatementOutput downloadListAccountStatement(DownloadListAccountStatementInput inputVO,Map inputMap);

    /**
     * Takes an AddAccountMapInput carrying listContent, accountMap, menuName, filename, ext,
     * content and isSuccess, and returns an AddAccountMapOutput that reports isSuccess and message
     * alongside listContent, accountMap and filename.
     */
    public AddAccountMapOutput addAccountMap(AddAccountMapInput inputVO,Map inputMap);

    public SetDownloadPropertiesForZipOutput setDownloadPropertiesForZip(SetDownloadPropertiesForZipInput inputVO,Map inputMap);

    /**
     * Has its own Input/Output pair, separate from downloadListAccountStatement, so the two take
     * and return different VO types.
     */
    public DownloadListAccountStatementConsolidatedOutput downloadListAccountStatementConsolidated(DownloadListAccountStatementConsolidatedInput inputVO,Map inputMap);

    public DownloadConsolidatedPDFOutput downloadConsolidatedPDF(DownloadConsolidatedPDFInput inputVO,Map inputMap);

}
