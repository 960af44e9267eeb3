/*
 * Defines the service operations as pairs of a typed input VO and a matching output VO, and each
 * call also takes a raw Map named custom. The output VOs shown carry isSuccess and message as
 * Strings next to their payload. No method here declares a checked exception, so callers read the
 * outcome from those fields.
 */
package com.evlabex.wms.currencycotservice.service;

import java.util.Map;

public interface CurrencycotserviceService {
	 com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTOutput searchCurrencyCOT(com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailOutput currencyCOTDetail(com.evlabex.wms.currencycotservice.vo.CurrencyCOTDetailInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTOutput updateCurencyCOT(com.evlabex.wms.currencycotservice.vo.UpdateCurencyCOTInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTOutput deleteCurrencyCOT(com.evlabex.wms.currencycotservice.vo.DeleteCurrencyCOTInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTOutput addCurrencyCOT(com.evlabex.wms.currencycotservice.vo.AddCurrencyCOTInput input,Map custom);
	 /**
	  * ExecuteWFInput supplies two Maps, parentJSON and detailJSON, and ExecuteWFOutput returns
	  * only status fields.
	  */
	 com.evlabex.wms.currencycotservice.vo.ExecuteWFOutput executeWF(com.evlabex.wms.currencycotservice.vo.ExecuteWFInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskOutput getCurrencyCOTDetailPendingTask(com.evlabex.wms.currencycotservice.vo.GetCurrencyCOTDetailPendingTaskInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListOutput getChannelTenantIdList(com.evlabex.wms.currencycotservice.vo.GetChannelTenantIdListInput input,Map custom);
	 /**
	  * Takes a single tenantCODE String and answers with tenantCodeList, a List, which is the same
	  * shape AddCurrencyCOTInput holds in its tenantCODE.
	  */
	 com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeOutput convertTenantCode(com.evlabex.wms.currencycotservice.vo.ConvertTenantCodeInput input,Map custom);
	 /**
	  * The output holds a currenIDCOT String, the field that AddCurrencyCOTInput,
	  * DeleteCurrencyCOTInput and CurrencyCOTDetailInput also carry.
	  */
	 com.evlabex.wms.currencycotservice.vo.GenerateIDOutput generateID(com.evlabex.wms.currencycotservice.vo.GenerateIDInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.GetDetailfromMapOutput getDetailfromMap(com.evlabex.wms.currencycotservice.vo.GetDetailfromMapInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDOutput getTenantCodefromCurrrencyCOTID(com.evlabex.wms.currencycotservice.vo.GetTenantCodefromCurrrencyCOTIDInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListOutput getCurrencyDropList2ByChannelTenantIdList(com.evlabex.wms.currencycotservice.vo.GetCurrencyDropList2ByChannelTenantIdListInput input,Map custom);
	 com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportOutput searchCurrencyCOTReport(com.evlabex.wms.currencycotservice.vo.SearchCurrencyCOTReportInput input,Map custom);
}
