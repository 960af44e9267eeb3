/*
 * Declares the six channel and tenant operations as a plain interface with no implementation. Each
 * method takes one request object from the vo package and a raw Map named prop. Each returns the
 * output type whose name matches the method. Every output shown carries structure, isSuccess and
 * message beside its result. No method declares a checked exception, so failures shown here can
 * only reach callers as unchecked exceptions or through the output fields.
 */
package com.evlabex.wms.channeltenanthelperservice.service;

import java.util.Map;

public interface ChanneltenanthelperserviceService {

    /**
     * prop is a raw Map, so the compiler checks neither its key nor its value types; the same
     * holds for every method below.
     */
    public com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListInput input, Map prop);

    public com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputOutput getChannelTenantFromChannelListAndTenantInput(com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputInput input, Map prop);

    public com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput getChannelTenantIdByChannelCodeInputAndTenantCodeInput(com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput input, Map prop);

    public com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListOutput getTenantNameListFromTenantCodeInputList(com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListInput input, Map prop);

    public com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseOutput getAllChannelAndTenantDataFromDataBase(com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseInput input, Map prop);

    public com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput getChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCode(com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput input, Map prop);
}
