/*
 * Declares the service contract for maintaining bank users' authentication devices: searching
 * users, reading device detail, editing and deleting through the PT flow, logging token activity
 * and building report lists. Every operation has the same shape: it takes its own input value
 * object plus a raw Map named systemCredential and returns its own output value object. Several
 * outputs report their outcome as a String isSuccess and a message beside the payload. The
 * interface holds no state and declares no required call order.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.service;

import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ExecutePTEditBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetAuthenticationTypeByUserIdOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.GetDetailPTBankAuthenticationDeviceMaintenanceOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.LogTokenActivityHistoryOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserOutput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingInput;
import com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo.SearchBankUserWithoutPagingOutput;

import java.util.Map;

public interface BobankauthenticationdevicemaintenanceserviceService {

	public SearchBankUserOutput searchBankUser(SearchBankUserInput input, Map systemCredential);

	public ReformatSearchCriteriaOutput reformatSearchCriteria(ReformatSearchCriteriaInput input,
			Map systemCredential);

	/**
	 * The input carries userId and dateFormat, and neither is marked mandatory, so an
	 * implementation may receive either as null. The detail comes back as the untyped returnData
	 * map.
	 */
	public GetDetailBankAuthenticationDeviceMaintenanceOutput getDetailBankAuthenticationDeviceMaintenance(
			GetDetailBankAuthenticationDeviceMaintenanceInput input, Map systemCredential);

	public ExecutePTEditBankAuthenticationDeviceMaintenanceOutput executePTEditBankAuthenticationDeviceMaintenance(
			ExecutePTEditBankAuthenticationDeviceMaintenanceInput input, Map systemCredential);

	public GetDetailPTBankAuthenticationDeviceMaintenanceOutput getDetailPTBankAuthenticationDeviceMaintenance(
			GetDetailPTBankAuthenticationDeviceMaintenanceInput input, Map systemCredential);

	public ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput executePTDeleteBankAuthenticationDeviceMaintenance(
			ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput input, Map systemCredential);

	public LogTokenActivityHistoryOutput logTokenActivityHistory(LogTokenActivityHistoryInput input,
			Map systemCredential);

	public GetAuthenticationTypeByUserIdOutput getAuthenticationTypeByUserId(GetAuthenticationTypeByUserIdInput input,
			Map systemCredential);

	/**
	 * Receives old and new value maps with their type strings, plus headerData and
	 * actionUpdateName, and returns rows in an untyped returnList.
	 */
	public ConstructPTReportOutput constructPTReport(ConstructPTReportInput input, Map systemCredential);

	public SearchBankUserWithoutPagingOutput searchBankUserWithoutPaging(SearchBankUserWithoutPagingInput input,
			Map systemCredential);

	/**
	 * Builds its returnList from flat device fields such as userId, tokenType, serialNumber and
	 * retry.
	 */
	public ConstructResultReportOutput constructResultReport(ConstructResultReportInput input, Map systemCredential);

	/**
	 * Result rows come back in userList rather than returnList.
	 */
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map systemCredential);

}
