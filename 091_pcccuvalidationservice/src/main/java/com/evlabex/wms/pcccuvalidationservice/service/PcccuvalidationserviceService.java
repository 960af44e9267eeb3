/*
 * Defines the service contract for validation and pending-amount calculations: fourteen
 * operations, each taking a typed Input value object plus a raw Map context and returning a typed
 * Output object. None declares a checked exception; the three calculate outputs in this package
 * carry a String isSuccess and a message field instead. The context map is untyped, so its keys
 * are an agreement between caller and implementation that the compiler does not check.
 */
package com.evlabex.wms.pcccuvalidationservice.service;

import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskInput;
import com.evlabex.wms.pcccuvalidationservice.vo.CalculateTrxAmountStillInPendingTaskOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAccountDebitLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateAuthDeviceOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateAndUserGroupTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateTrxLimitUsageOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCorporateUserGroupLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateCurrencyCutOfftimeOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateDebitAccountOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMakerLimitOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateMenuAccessMapOutput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataInput;
import com.evlabex.wms.pcccuvalidationservice.vo.ValidateServiceHourDataOutput;

import java.util.Map;

/**
 * Every implementing class must supply all fourteen methods, so adding one here breaks each
 * implementation until it is added there too.
 */
public interface PcccuvalidationserviceService {

    public ValidateDebitAccountOutput validateDebitAccount(ValidateDebitAccountInput input, Map context);
    public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput input, Map context);
    public ValidateMakerLimitOutput validateMakerLimit(ValidateMakerLimitInput input, Map context);
    public ValidateCorporateAndUserGroupTrxLimitUsageOutput validateCorporateAndUserGroupTrxLimitUsage(ValidateCorporateAndUserGroupTrxLimitUsageInput input, Map context);
    public ValidateServiceHourDataOutput validateServiceHourData(ValidateServiceHourDataInput input, Map context);
    public ValidateCorporateUserGroupLimitOutput validateCorporateUserGroupLimit(ValidateCorporateUserGroupLimitInput input, Map context);
    public ValidateCorporateTrxLimitUsageOutput validateCorporateTrxLimitUsage(ValidateCorporateTrxLimitUsageInput input, Map context);
    public ValidateCurrencyCutOfftimeOutput validateCurrencyCutOfftime(ValidateCurrencyCutOfftimeInput input, Map context);
    public ValidateAccountDebitLimitOutput validateAccountDebitLimit(ValidateAccountDebitLimitInput input, Map context);
    /**
     * Combined calculation: its input carries both the user-group and the corporate limit currency
     * codes, and its output carries both pending amounts plus the corporate usage row count.
     */
    public CalculateTrxAmountStillInPendingTaskOutput calculateTrxAmountStillInPendingTask(CalculateTrxAmountStillInPendingTaskInput input, Map context);
    public ValidateAuthDeviceOutput validateAuthDevice (ValidateAuthDeviceInput input, Map context);

    /**
     * Corporate-only variant: the input drops userGroupLimitCurrencyCode, and the output keeps the
     * corporate amount and corporateTrxUsageSize but has no user-group amount.
     */
    public CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput calculateTrxAmountStillInPendingTaskForCorporateLimitOnly (CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyInput input, Map context);
    /**
     * User-group-only variant: the input drops corporateLimitCurrencyCode, and the output carries
     * only the user-group amount, with no usage count.
     */
    public CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput calculateTrxAmountStillInPendingTaskForUserGroupOnly (CalculateTrxAmountStillInPendingTaskForUserGroupOnlyInput input, Map context);
    /**
     * Like the rest, its result type is fixed by this signature, so changing the Output class
     * affects every implementation and caller.
     */
    public ValidateMenuAccessMapOutput validateMenuAccessMap (ValidateMenuAccessMapInput input, Map context);

}
