/*
 * Declares the service contract for corporate and user-group transaction limits and for bank forex
 * limits. Each of the seven operations takes one input value object plus a raw params Map and
 * returns an output value object. The input types shown carry the request data, with required
 * fields annotated @Mandatory("BASE"). The output types shown carry only structure, a String
 * isSuccess and a message, so success comes back as text rather than as a boolean. The interface
 * fixes no call order; implementations decide it.
 */
package com.evlabex.wms.pccculimitservice.service;

import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingInput;
import com.evlabex.wms.pccculimitservice.vo.AddTrxUsageDataToTempTableForLimitCheckingOutput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ResetDailyCorporateAndUserGroupLimitOutput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.ReverseForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueInput;
import com.evlabex.wms.pccculimitservice.vo.RevertBackCorporateAndUserGroupLimitValueOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateAndValidateForexLimitDataOutput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueInput;
import com.evlabex.wms.pccculimitservice.vo.UpdateTempTrxUsageExecuteFlagToTrueOutput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput;
import com.evlabex.wms.pccculimitservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput;

import java.util.Map;

/**
 * Every method's params argument is a raw Map, so its keys and values arrive as Object and the
 * compiler checks none of their types.
 */
public interface PccculimitserviceService {
	public ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitOutput validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimit( ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput validateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput ,Map params );

	public RevertBackCorporateAndUserGroupLimitValueOutput revertBackCorporateAndUserGroupLimitValue( RevertBackCorporateAndUserGroupLimitValueInput revertBackCorporateAndUserGroupLimitValueInput ,Map params );

	public AddTrxUsageDataToTempTableForLimitCheckingOutput addTrxUsageDataToTempTableForLimitChecking( AddTrxUsageDataToTempTableForLimitCheckingInput addTrxUsageDataToTempTableForLimitCheckingInput ,Map params );

	public UpdateTempTrxUsageExecuteFlagToTrueOutput updateTempTrxUsageExecuteFlagToTrue( UpdateTempTrxUsageExecuteFlagToTrueInput updateTempTrxUsageExecuteFlagToTrueInput ,Map params );

	public ResetDailyCorporateAndUserGroupLimitOutput resetDailyCorporateAndUserGroupLimit( ResetDailyCorporateAndUserGroupLimitInput resetDailyCorporateAndUserGroupLimitInput ,Map params );

	public UpdateAndValidateForexLimitDataOutput updateAndValidateForexLimitData( UpdateAndValidateForexLimitDataInput updateAndValidateForexLimitDataInput ,Map params );

	/**
	 * Takes the same three fields as updateAndValidateForexLimitData, but the two input classes
	 * are separate types, so a caller must build the one that matches the method.
	 */
	public ReverseForexLimitDataOutput reverseForexLimitData( ReverseForexLimitDataInput reverseForexLimitDataInput ,Map params );
}
