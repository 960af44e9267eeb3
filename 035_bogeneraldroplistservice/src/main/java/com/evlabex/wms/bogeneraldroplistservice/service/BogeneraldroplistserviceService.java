/*
 * Defines the business-level operations of the droplist service: each of the twelve methods takes
 * a typed Input value object plus a Map and returns a typed Output value object. No method
 * declares a checked exception, so an implementation must handle any checked exception, such as
 * one from a DAO call, inside the method. The Output objects shown here carry isSuccess and
 * message strings that can hold the outcome. The interface keeps no state and sets no call order.
 */
package com.evlabex.wms.bogeneraldroplistservice.service;

public interface BogeneraldroplistserviceService {


    /**
     * Every method gets the Map next to the Input object, and the signature does not fix which of
     * the two an implementation reads a given value from.
     */
    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistOutput

    getListCountryForPicklist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForPicklistInput getListCountryForPicklistInput,

            java.util.Map getListCountryForPicklistInputMap);


    /**
     * The country droplist Input carries both a tenant code and a channel tenant id list, and the
     * DAO offers a plain variant and a ByChannelTenantIdList variant for this lookup.
     */
    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistOutput

    getListCountryForDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListCountryForDroplistInput getListCountryForDroplistInput,

            java.util.Map getListCountryForDroplistInputMap);


    /**
     * The state, city and sub-state operations each put the parent value (country, state or city)
     * in their Input and return the child rows under stateList, cityList or substateList.
     */
    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistOutput

    getListStateByCountryForDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListStateByCountryForDroplistInput getListStateByCountryForDroplistInput,

            java.util.Map getListStateByCountryForDroplistInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistOutput

    getListCityByStateForDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListCityByStateForDroplistInput getListCityByStateForDroplistInput,

            java.util.Map getListCityByStateForDroplistInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistOutput

    getListSubStateByCityForDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListSubStateByCityForDroplistInput getListSubStateByCityForDroplistInput,

            java.util.Map getListSubStateByCityForDroplistInputMap);


    /**
     * appendWildcardToSearchCriteria is the only operation here with no same-named DAO lookup, and
     * its Input holds a structure string and a search criteria string.
     */
    public com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaOutput

    appendWildcardToSearchCriteria(

            com.evlabex.wms.bogeneraldroplistservice.vo.AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput,

            java.util.Map appendWildcardToSearchCriteriaInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeOutput

    getListCurrencybyTenantCode(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListCurrencybyTenantCodeInput getListCurrencybyTenantCodeInput,

            java.util.Map getListCurrencybyTenantCodeInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeOutput

    getServiceListbyTenantCode(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetServiceListbyTenantCodeInput getServiceListbyTenantCodeInput,

            java.util.Map getServiceListbyTenantCodeInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantOutput

    getMenuListByUserChannelTenant(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetMenuListByUserChannelTenantInput getMenuListByUserChannelTenantInput,

            java.util.Map getMenuListByUserChannelTenantInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryOutput

    getListOrganisationDirectory(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetListOrganisationDirectoryInput getListOrganisationDirectoryInput,

            java.util.Map getListOrganisationDirectoryInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistOutput

    getBeneficiaryTypeDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetBeneficiaryTypeDroplistInput getBeneficiaryTypeDroplistInput,

            java.util.Map getBeneficiaryTypeDroplistInputMap);


    public com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistOutput

    getOrganizationDirectoryDroplist(

            com.evlabex.wms.bogeneraldroplistservice.vo.GetOrganizationDirectoryDroplistInput getOrganizationDirectoryDroplistInput,

            java.util.Map getOrganizationDirectoryDroplistInputMap);


}
