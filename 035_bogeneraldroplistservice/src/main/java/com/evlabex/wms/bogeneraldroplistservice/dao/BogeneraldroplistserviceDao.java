/*
 * Declares the data-access contract behind the droplist service: twelve lookups, each taking an
 * untyped Map of query parameters and returning an untyped List of rows, and each declaring
 * CommonException as its only checked failure. The interface holds no state and sets no call
 * order. Implementations decide which map keys they read, so callers must put their values under
 * the keys the implementation expects.
 */
package com.evlabex.wms.bogeneraldroplistservice.dao;

import java.util.List;
import java.util.Map;

public interface BogeneraldroplistserviceDao {

    /**
     * Raw List and Map mean the compiler checks nothing, so callers cast every row and value they
     * read.
     */
    public List

    baseGetListCountryForPicklistGetCOUNTRY(

            Map baseGetListCountryForPicklistGetCOUNTRYInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    /**
     * There are two country lookups for the droplist: this one with a plain parameter map, and the
     * next one, whose name points at a channel tenant id list. The choice between them is made
     * outside this interface.
     */
    public List

    baseGetListCountryForDroplistGetCOUNTRY(

            Map baseGetListCountryForDroplistGetCOUNTRYInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdList(

            Map baseGetListCountryForDroplistGetCOUNTRYByChannelTenantIdListInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListStateByCountryForDroplistGetSTATE(

            Map baseGetListStateByCountryForDroplistGetSTATEInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListCityByStateForDroplistGetCITY(

            Map baseGetListCityByStateForDroplistGetCITYInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListSubStateByCityForDroplistGetSUBSTATE(

            Map baseGetListSubStateByCityForDroplistGetSUBSTATEInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListCurrencybyTenantCodeGetCURRENCY(

            Map baseGetListCurrencybyTenantCodeGetCURRENCYInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetServiceListbyTenantCodeGetSERVICE(

            Map baseGetServiceListbyTenantCodeGetSERVICEInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetMenuListByUserChannelTenantGetMenuList(

            Map baseGetMenuListByUserChannelTenantGetMenuListInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetListOrganisationDirectoryGetORGANIZATION(

            Map baseGetListOrganisationDirectoryGetORGANIZATIONInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    public List

    baseGetBeneficiaryTypeDroplistGetBENEFICIARY(

            Map baseGetBeneficiaryTypeDroplistGetBENEFICIARYInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

    /**
     * Organization directory appears twice, here and in the ORGANISATION lookup above, and both
     * have the same Map-in, List-out shape.
     */
    public List

    baseGetOrganizationDirectoryDroplistGetORGANIZATION(

            Map baseGetOrganizationDirectoryDroplistGetORGANIZATIONInputMap)

            throws

            com.evlabex.wms.exception.CommonException;

}
