/*
 * Declares twelve operations for domestic bank records. Each takes its own input value object plus
 * an untyped Map named services, and returns a matching output value object. Unlike the DAO
 * methods, none declares a checked exception, so an implementation that calls the DAO must deal
 * with CommonException itself. Several output objects, such as DeleteSingleDomesticBankOutput,
 * carry isSuccess and message strings, and callers read the outcome from those.
 */
package com.evlabex.wms.bodomesticbankservice.service;

import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodomesticbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateDetailViewDataReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultInput;
import com.evlabex.wms.bodomesticbankservice.vo.CreateReportResultOutput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.DeleteSingleDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDeleteDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bodomesticbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SaveDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankDownloadReportOutput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.SearchDomesticBankOutput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankInput;
import com.evlabex.wms.bodomesticbankservice.vo.UpdateDomesticBankOutput;

import java.util.Map;

public interface BodomesticbankserviceService {
	/**
	 * The input needs only structure, so searchCriteria may be null. The output carries a
	 * searchCriteria string back next to isSuccess and message.
	 */
	AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputValueObject, Map services);
	SearchDomesticBankOutput searchDomesticBank(SearchDomesticBankInput inputValueObject, Map services);
	GetDetailDomesticBankOutput getDetailDomesticBank(GetDetailDomesticBankInput inputValueObject, Map services);
	GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputValueObject, Map services);
	SaveDomesticBankOutput saveDomesticBank(SaveDomesticBankInput inputValueObject, Map services);
	UpdateDomesticBankOutput updateDomesticBank(UpdateDomesticBankInput inputValueObject, Map services);
	/**
	 * Takes two mandatory Maps, parentJSON and detailJSON, whose keys the value object does not
	 * fix. The output holds no record data, only structure, isSuccess and message.
	 */
	DeleteSingleDomesticBankOutput deleteSingleDomesticBank(DeleteSingleDomesticBankInput inputValueObject, Map services);
	/**
	 * Its input needs the same four mandatory fields as getDetailDomesticBank. The output spreads
	 * the record into typed fields, with llg, rtgs, online and isActive as Boolean objects that
	 * may be null.
	 */
	GetDeleteDetailDomesticBankOutput getDeleteDetailDomesticBank(GetDeleteDetailDomesticBankInput inputValueObject, Map services);
	GetListCountryForDroplistOutput getListCountryForDroplist(GetListCountryForDroplistInput inputValueObject, Map services);
	SearchDomesticBankDownloadReportOutput searchDomesticBankDownloadReport(SearchDomesticBankDownloadReportInput inputValueObject, Map services);
	/**
	 * The input is a flat set of display strings, Boolean flags and a createdUpdateMap, with only
	 * structure mandatory. The output returns a dataReport Map and a resultReports List.
	 */
	CreateReportResultOutput createReportResult(CreateReportResultInput inputValueObject, Map services);
	/**
	 * Takes one mandatory detailReport Map and returns a results List.
	 */
	CreateDetailViewDataReportOutput createDetailViewDataReport(CreateDetailViewDataReportInput inputValueObject, Map services);
}
