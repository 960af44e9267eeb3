/*
 * Declares the four operations that Pccunlockhardtokenservice delegates to when the resolved
 * structure is BASE; each receives the input VO already filled from the caller's map and an
 * inputMap already holding the resolved structure and the start time and timeout as Longs, and
 * returns a VO whose getters are then copied into the reply map.
 */
package com.evlabex.wms.pccunlockhardtokenservice.service;

import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockCodeOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.GetUnlockHardTokenDataOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenInput;
import com.evlabex.wms.pccunlockhardtokenservice.vo.ValidateDataToUnlockTokenOutput;

import java.util.Map;

public interface PccunlockhardtokenserviceService {

    public GetUnlockHardTokenDataOutput getUnlockHardTokenData(GetUnlockHardTokenDataInput inputVO,Map inputMap);

    public GetUnlockCodeOutput getUnlockCode(GetUnlockCodeInput inputVO,Map inputMap);

    public ValidateDataToUnlockTokenOutput validateDataToUnlockToken(ValidateDataToUnlockTokenInput inputVO,Map inputMap);

    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO,Map inputMap);

}
