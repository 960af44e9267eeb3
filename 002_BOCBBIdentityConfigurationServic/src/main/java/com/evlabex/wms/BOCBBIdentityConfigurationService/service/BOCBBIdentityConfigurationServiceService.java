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

public interface BOCBBIdentityConfigurationServiceService {

	/**
	* Gets the CBB configuration detail.
	*/
	GetDetailCBBConfigurationOutput getDetailCBBConfiguration(GetDetailCBBConfigurationInput anIn, Map ctx);
	/**
	* Updates the CBB configuration.
	*/
	UpdateCBBConfigurationOutput updateCBBConfiguration(UpdateCBBConfigurationInput anIn, Map ctx);
	/**
	* Puts a string into a map.
	*/
	PutStringToMapOutput putStringToMap(PutStringToMapInput anIn, Map ctx);
	/**
	* Gets the pending task detail.
	*/
	GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput anIn, Map ctx);
	/**
	* Builds the report result.
	*/
	CreateReportResultOutput createReportResult(CreateReportResultInput anIn, Map ctx);
	/**
	* Builds the report data of a pending task.
	*/
	CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput anIn, Map ctx);
	/**
	* Convert jsonStringParam into list.
	*/
	ConvertStringToListOutput convertStringToList(ConvertStringToListInput anIn, Map ctx);
	/**
	* Constructs report data for update configuration.
	*/
	ConstructUpdateReportDataOutput constructUpdateReportData(ConstructUpdateReportDataInput anIn, Map ctx);
	/**
	* Merges CCI data with icons for the report result.
	*/
	MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput anIn, Map ctx);
	/**
	* Gets the CBB configuration timeout value.
	*/
	GetCBBConfigurationTimeOutOutput getCBBConfigurationTimeOut(GetCBBConfigurationTimeOutInput anIn, Map ctx);
	
} // end interface
