/*
 * Declares the operations of a corporate public key service: listing key records, building detail
 * data for a pending task, reading a pending task's prior key values, and updating keys. Each
 * operation takes a typed input object plus a raw map and returns a typed output object.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.service;

import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyOutput;

import java.util.Map;

public interface PcccorporatepublickeyserviceService {
    /**
     * The raw inputMap goes through validation first in the implementation, and an "N" isSuccess
     * from that step is returned to the caller without running the operation.
     */
    public GetCorporatePublicKeyDataOutput getCorporatePublicKeyData(GetCorporatePublicKeyDataInput inputVO,
            Map inputMap);

    public GetCorporatePublcKeyDetailPendingTaskOutput getCorporatePublcKeyDetailPendingTask(GetCorporatePublcKeyDetailPendingTaskInput inputVO,
            Map inputMap);

    public GetOldValueDetailPTOutput getOldValueDetailPT(GetOldValueDetailPTInput inputVO, Map inputMap);

    public UpdateCorporatePublicKeyOutput updateCorporatePublicKey(UpdateCorporatePublicKeyInput inputVO,
            Map inputMap);
}
