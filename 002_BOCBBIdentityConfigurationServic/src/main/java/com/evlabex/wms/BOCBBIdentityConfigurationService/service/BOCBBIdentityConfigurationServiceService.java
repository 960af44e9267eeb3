/*
 * Declares ten service operations over the identity configuration, from reading and updating it to
 * building report data and turning strings into maps and lists. Each operation takes a typed input
 * object plus a raw Map and returns its own output type. The output types shown hold structure,
 * isSuccess and message as Strings beside a raw list of results. The interface holds no state and
 * fixes no call order, so any ordering or sharing between calls is left to implementations.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.service;

import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailCBBConfigurationOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.PutStringToMapOutput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationInput;
import com.evlabex.wms.BOCBBIdentityConfigurationService.vo.UpdateCBBConfigurationOutput;

import java.util.Map;

/**
 * The second parameter of every method is a raw Map, so the compiler checks neither its keys nor
 * its value types; callers and implementations must agree on the entries it holds, and a value of
 * the wrong type only fails where it is cast. Each method has its own input and output classes, so
 * adding a field to one operation's input leaves the others untouched.
 */
public interface BOCBBIdentityConfigurationServiceService {

	/**
	* Gets the CBB configuration detail.
	*/
	GetDetailCBBConfigurationOutput getDetailCBBConfiguration(GetDetailCBBConfigurationInput inputVO, Map inputMap);
	/**
	* Updates the CBB configuration.
	*/
	UpdateCBBConfigurationOutput updateCBBConfiguration(UpdateCBBConfigurationInput inputVO, Map inputMap);
	/**
	* Puts a string into a map.
	*/
	PutStringToMapOutput putStringToMap(PutStringToMapInput inputVO, Map inputMap);
	/**
	* Gets the pending task detail.
	*/
	GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap);
	/**
	* Builds the report result.
	*/
	CreateReportResultOutput createReportResult(CreateReportResultInput inputVO, Map inputMap);
	/**
	* Builds the report data of a pending task.
	*/
	CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput inputVO, Map inputMap);
	/**
	* Convert jsonStringParam into list.
	*/
	ConvertStringToListOutput convertStringToList(ConvertStringToListInput inputVO, Map inputMap);
	/**
	* Constructs report data for update configuration.
	*/
	ConstructUpdateReportDataOutput constructUpdateReportData(ConstructUpdateReportDataInput inputVO, Map inputMap);
	/**
	* Merges CCI data with icons for the report result.
	*/
	MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap);
	/**
	* Gets the CBB configuration timeout value.
	*/
	GetCBBConfigurationTimeOutOutput getCBBConfigurationTimeOut(GetCBBConfigurationTimeOutInput inputVO, Map inputMap);
	
} // end interface
