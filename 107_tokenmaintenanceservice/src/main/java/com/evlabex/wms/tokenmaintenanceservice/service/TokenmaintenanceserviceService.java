/*
 * Declares the five typed operations the Tokenmaintenanceservice facade delegates to, each taking
 * a populated input VO plus the request's inputMap.
 */
package com.evlabex.wms.tokenmaintenanceservice.service;

import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryOutput;

import java.util.Map;

public interface TokenmaintenanceserviceService {

	/**
	 * Called by the facade only when the resolved structure is BASE, with inputMap already holding
	 * that structure and Long _startTime_ and _timeout_ values; the returned VO's readable
	 * properties become the response map.
	 */
	SaveTokenHistoryOutput saveTokenHistory(final SaveTokenHistoryInput input, final Map inputMap);
	/**
	 * Same calling contract as saveTokenHistory, as for the three operations below.
	 */
	CallGatewayServiceAssignTokenOutput callGatewayServiceAssignToken(final CallGatewayServiceAssignTokenInput input, final Map inputMap);
	CallGatewayServiceUnAssignTokenOutput callGatewayServiceUnAssignToken(final CallGatewayServiceUnAssignTokenInput input, final Map inputMap);
	CallGatewayServiceUnReserveTokenOutput callGatewayServiceUnReserveToken(final CallGatewayServiceUnReserveTokenInput input, final Map inputMap);
	CallGatewayServiceReserveTokenOutput callGatewayServiceReserveToken(final CallGatewayServiceReserveTokenInput input, final Map inputMap);

}
