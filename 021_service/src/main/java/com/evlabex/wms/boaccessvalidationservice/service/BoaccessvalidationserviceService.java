/*
 * Declares the three checks that Boaccessvalidationservice calls once the structure is BASE and
 * the timing check passed. Each takes the filled input VO and the request context map and returns
 * an output VO, whose readable properties the caller copies into its result map.
 */
package com.evlabex.wms.boaccessvalidationservice.service;

import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeOutput;

import java.util.Map;

public interface BoaccessvalidationserviceService {
    public ValidateChannelCodeOutput validateChannelCode(ValidateChannelCodeInput inputVO,
                                                         Map inputMap);

    public ValidateChannelTenantOutput validateChannelTenant(ValidateChannelTenantInput inputVO,
                                                             Map inputMap);

    public ValidateTenantCodeOutput validateTenantCode(ValidateTenantCodeInput inputVO,
                                                       Map inputMap);

}
