/*
 * Defines the service-layer contract that the map-based Customeruserregistrationservice calls once
 * input has been copied into a VO and validated.
 */
package com.evlabex.wms.customeruserregistrationservice.service;

import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyOutput;

import java.util.Map;

public interface CustomeruserregistrationserviceService {
    /**
     * Receives inputMap after the caller has rewritten its structure, start time and timeout
     * entries.
     */
    SaveCustomerUserRegistrationOutput saveCustomerUserRegistration(SaveCustomerUserRegistrationInput inputVO, Map inputMap);

    /**
     * Called only for structure BASE, like the other two operations.
     */
    UpdateCustomerUserRegistrationOutput updateCustomerUserRegistration(UpdateCustomerUserRegistrationInput inputVO, Map inputMap);

    UpdateLastStatusOnlyOutput updateLastStatusOnly(UpdateLastStatusOnlyInput inputVO, Map inputMap);

}
