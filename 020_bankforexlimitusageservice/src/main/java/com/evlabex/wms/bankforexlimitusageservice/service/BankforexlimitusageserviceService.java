/*
 * Declares the seven operations that Bankforexlimitusageservice delegates to, each taking a typed
 * input VO and the caller's inputMap as dataMap and returning an output VO.
 */
package com.evlabex.wms.bankforexlimitusageservice.service;

import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.BankForexLimitUsageSearchOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.CoverUsageOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetBnkFrxLimitUsagePTDetailOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetCoverUsageDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.GetResetDataOutput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageInput;
import com.evlabex.wms.bankforexlimitusageservice.vo.ResetUsageOutput;

import java.util.Map;

/**
 * By the time any method here runs, dataMap holds the resolved "structure" and Long "_startTime_"
 * and "_timeout_" values, and the input VO has passed validateForNulls.
 */
public interface BankforexlimitusageserviceService {
	/**
	 * The returned VO is read through its getters into the response; returning null makes the
	 * caller's copy fail on getClass, so the client gets isSuccess "N" rather than an empty
	 * result.
	 */
	public BankForexLimitUsageSearchOutput bankForexLimitUsageSearch(
			BankForexLimitUsageSearchInput inputVO, Map dataMap);

	public ResetUsageOutput resetUsage(
			ResetUsageInput inputVO, Map dataMap);

	public CoverUsageOutput coverUsage(
			CoverUsageInput inputVO, Map dataMap);

	public GetBnkFrxLimitUsagePTDetailOutput getBnkFrxLimitUsagePTDetail(
			GetBnkFrxLimitUsagePTDetailInput inputVO, Map dataMap);

	public GetCoverUsageDataOutput getCoverUsageData(
			GetCoverUsageDataInput inputVO, Map dataMap);

	public GetCoverEditEntryDataOutput getCoverEditEntryData(
			GetCoverEditEntryDataInput inputVO, Map dataMap);

	public GetResetDataOutput getResetData(
			GetResetDataInput inputVO, Map dataMap);

}
