/*
 * Declares the six operations that the map-based wrapper delegates to, each taking a typed input
 * bean and the request's inputMap and returning a typed output bean. The readable properties of
 * that bean become the response map. When one of these methods is called, inputMap already holds
 * the resolved structure and the Long start time and timeout.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.service;

import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceOutput;

import java.util.Map;

public interface PccencryptionmaintenanceserviceService { 

  GetEncryptionMaintenanceDataOutput getEncryptionMaintenanceData(
      GetEncryptionMaintenanceDataInput input, Map inputMap);

  /**
   * Called only for the BASE structure after validation; a null return makes the wrapper's result
   * copy throw, so the caller gets an error map.
   */
  UpdateEncryptionMaintenanceOutput updateEncryptionMaintenance(
      UpdateEncryptionMaintenanceInput input, Map inputMap);

  GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map inputMap);

  GetEditDataOutput getEditData(GetEditDataInput input, Map inputMap);

  GetOldValueDetailPTOutput getOldValueDetailPT(GetOldValueDetailPTInput input, Map inputMap);

  GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(
      GetChannelTenantListByTenantCodeInput input, Map inputMap);

}
