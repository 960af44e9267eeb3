/*
 * Declares fourteen operations over bucket configuration data, covering search, menu and tenant
 * lists, edit data and checks, edit reports, identifier keys and a workflow step. Every method
 * takes one input value object plus a raw Map and answers with a matching output value object, so
 * all operations share the same call shape. Several of these objects share list fields of the same
 * name and raw type. For example, bucketConfigurationList appears on
 * GetBucketConfigurationByMenuOutput, GetEditDataInput and ConstructEditReportDataInput, and
 * bucketConfigurationReturnList links GetBucketConfigurationListByIDsOutput to
 * CreateIdentifierKeyInput. The list returned by one call can therefore be handed on as input to
 * another.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.service;

import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateCheckUniquePTMapForEditOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.CreateIdentifierKeyOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucConfigEditDetailPTOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuAndCorporateOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationByMenuOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetBucketConfigurationListByIDsOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetEditDataOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuDropDownListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetMenuListByTenantChanelAndTypeOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetPendingTaskDetailOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.GetTenantNameFromChannelTenantListOutput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationInput;
import com.evlabex.wms.PCCCABucketConfigurationService.vo.SearchBucketConfigurationOutput;

import java.util.Map;

/**
 * Holds only abstract methods, so an implementation must supply all fourteen. The raw Map
 * parameter is untyped, so its keys and value types are not checked here and are agreed between
 * the implementation and its callers.
 */
public interface PCCCABucketConfigurationServiceService
{
     /**
      * The Map argument travels beside the input VO on every call; because both Map and the VO
      * list fields are raw types, their entries get no compile-time type checking.
      */
     SearchBucketConfigurationOutput searchBucketConfiguration(SearchBucketConfigurationInput inputVO, Map inputMap);
      GetMenuDropDownListOutput getMenuDropDownList(GetMenuDropDownListInput inputVO, Map inputMap);
      GetTenantNameFromChannelTenantListOutput getTenantNameFromChannelTenantList(GetTenantNameFromChannelTenantListInput inputVO, Map inputMap);
      GetEditDataOutput getEditData(GetEditDataInput inputVO, Map inputMap);
      /**
       * Takes an ExecuteWFInput whose parentJSON and detailJSON are Maps, and reports back only
       * through the isSuccess and message strings of ExecuteWFOutput, which has no other result
       * field.
       */
      ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap);
       /**
        * Its output carries bucketConfigurationReturnList, the same field name
        * CreateIdentifierKeyInput reads, so this result can be passed straight into
        * createIdentifierKey.
        */
       GetBucketConfigurationListByIDsOutput getBucketConfigurationListByIDs(GetBucketConfigurationListByIDsInput inputVO, Map inputMap);
       GetPendingTaskDetailOutput getPendingTaskDetail(GetPendingTaskDetailInput inputVO, Map inputMap);
       GetMenuListByTenantChanelAndTypeOutput getMenuListByTenantChanelAndType(GetMenuListByTenantChanelAndTypeInput inputVO, Map inputMap);
     /**
      * Its output's bucketConfigurationList matches the same-named field on GetEditDataInput and
      * ConstructEditReportDataInput, so the list can be handed on to getEditData or
      * constructEditReportData.
      */
     GetBucketConfigurationByMenuOutput getBucketConfigurationByMenu(GetBucketConfigurationByMenuInput inputVO, Map inputMap);
      ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap);
      GetBucConfigEditDetailPTOutput getBucConfigEditDetailPT(GetBucConfigEditDetailPTInput inputVO, Map inputMap);
       CreateCheckUniquePTMapForEditOutput createCheckUniquePTMapForEdit(CreateCheckUniquePTMapForEditInput inputVO, Map inputMap);
       /**
        * Answers with a single String, menuListReturn, even though its input holds a List.
        */
       CreateIdentifierKeyOutput createIdentifierKey(CreateIdentifierKeyInput inputVO, Map inputMap);
      /**
       * Unlike getBucketConfigurationByMenu, its input names one corporateId and one
       * channelTenantId, and its output holds one configValue String instead of a list.
       */
      GetBucketConfigurationByMenuAndCorporateOutput getBucketConfigurationByMenuAndCorporate(GetBucketConfigurationByMenuAndCorporateInput inputVO, Map inputMap);
}
