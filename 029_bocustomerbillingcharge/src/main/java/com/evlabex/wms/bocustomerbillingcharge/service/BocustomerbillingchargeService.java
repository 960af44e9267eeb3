/*
 * Declares the service operations for customer billing charges. Each one takes its own input value
 * object plus a raw Map context and returns a matching output value object. Unlike the DAO, none
 * of these methods declares a checked exception, so CommonException cannot surface through these
 * signatures. The output objects shown carry string isSuccess and message fields to report the
 * outcome. The interface fixes no call order, and the context map is untyped, so its keys are an
 * agreement between implementation and caller.
 */
package com.evlabex.wms.bocustomerbillingcharge.service;

import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.AppendSearchOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.CheckDateandMonthBusinessCalendarOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ConvertandconcatOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.ExecuteWFOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetConfigPropertiesOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailPendingTaskCustomerBillingChargeOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetDetailTransactionalFinancialOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetSearchValueOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.GetValueDropdownAccountNoOutput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueInput;
import com.evlabex.wms.bocustomerbillingcharge.vo.UpdateValueOutput;

import java.util.Map;

public interface BocustomerbillingchargeService {
    AppendSearchOutput appendSearch(AppendSearchInput input, Map context);

    GetSearchValueOutput getSearchValue(GetSearchValueInput input, Map context);

    GetDetailOutput getDetail(GetDetailInput input, Map context);

    /**
     * The signature is wrapped only for width. Like every other method here, it takes exactly one
     * input object and the context map.
     */
    GetDetailTransactionalFinancialOutput getDetailTransactionalFinancial(GetDetailTransactionalFinancialInput input,
            Map context);

    UpdateValueOutput updateValue(UpdateValueInput input, Map context);

    GetValueDropdownAccountNoOutput getValueDropdownAccountNo(GetValueDropdownAccountNoInput input, Map context);

    GetDetailPendingTaskCustomerBillingChargeOutput getDetailPendingTaskCustomerBillingCharge(
            GetDetailPendingTaskCustomerBillingChargeInput input, Map context);

    /**
     * ExecuteWFInput carries both a detailJSON map and a parentJSON map, so this operation
     * receives a record and its parent as untyped maps.
     */
    ExecuteWFOutput executeWF(ExecuteWFInput input, Map context);

    /**
     * The input carries a single channel code but a list of tenant codes. The output returns two
     * lists, channelTenantIdList and idList.
     */
    GetChannelTenantIdListOutput getChannelTenantIdList(GetChannelTenantIdListInput input, Map context);

    GetConfigPropertiesOutput getConfigProperties(GetConfigPropertiesInput input, Map context);

    /**
     * ConvertandconcatOutput returns chargedate as a Long, so the converted result comes back as a
     * number rather than text.
     */
    ConvertandconcatOutput convertandconcat(ConvertandconcatInput input, Map context);

    /**
     * The input holds a raw List of charge entries. The output adds a Boolean setError flag beside
     * the string isSuccess status, so a caller reads the two separately.
     */
    CheckDateandMonthBusinessCalendarOutput checkDateandMonthBusinessCalendar(CheckDateandMonthBusinessCalendarInput input,
            Map context);
}
