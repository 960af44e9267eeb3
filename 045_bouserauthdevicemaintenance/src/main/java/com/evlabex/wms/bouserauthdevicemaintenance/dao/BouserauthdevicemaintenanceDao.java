package com.evlabex.wms.bouserauthdevicemaintenance.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * DAO
 * 
 */
public interface BouserauthdevicemaintenanceDao {

    /**
     * (Stored procedure) Update status user
     */
    void baseUpdateStatusUserUpdatePCC(
            Map bouserauthdevicemaintenanceUpdateStatusUserInput)
            throws CommonException;

    /**
     * (Stored procedure) Update IS_DELETE column in user detail. wms_user_details.
     */
    void baseDeleteUserDetailUpdateIsDeleteUserDetail(
            Map bouserauthdevicemaintenanceDeleteUserDetailInput)
            throws CommonException;

    /**
     * (Stored procedure) Update status assign device at hard token.
     */
    void baseAddHardTokenSavePCC(
            Map bouserauthdevicemaintenanceAddHardTokenInput)
            throws CommonException;

    /**
     * Search with wildcard while user is doing input in Name text box
     */
    List baseGetSearchGetUserSearch(
            Map bouserauthdevicemaintenanceGetSearchInput)
            throws CommonException;

    /**
     * Get number of record from search with wildcard while user is doing input in Name text box
     */
    Map baseGetSearchGetTotalRow(
            Map bouserauthdevicemaintenanceGetSearchInput)
            throws CommonException;

    /**
     * (Stored procedure) Filter user
     */
    List baseGetUserAuthDeviceMaintenanceDetailGetPCC(
            Map bouserauthdevicemaintenanceGetUserAuthDeviceMaintenanceDetailInput)
            throws CommonException;

    /**
     * Return number of record of user
     */
    Map baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord(
            Map bouserauthdevicemaintenanceGetUserAuthDeviceMaintenanceDetailInput)
            throws CommonException;

    /**
     * (Stored procedure) Return number of hard token.
     */
    Map baseGetUserAuthDeviceMaintenanceDetailCountForHardToken(
            Map bouserauthdevicemaintenanceGetUserAuthDeviceMaintenanceDetailInput)
            throws CommonException;

    /**
     * (Stored procedure) Return number of soft token.
     */
    Map baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken(
            Map bouserauthdevicemaintenanceGetUserAuthDeviceMaintenanceDetailInput)
            throws CommonException;

    /**
     * (Dynamic SQL) Get data user
     */
    Map baseGetDataUserGetUserData(
            Map bouserauthdevicemaintenanceGetDataUserInput)
            throws CommonException;

    /**
     * (Stored procedure) Save hard token infomation
     */
    void baseAddTokenExecuteWFSaveHardToken(
            Map bouserauthdevicemaintenanceAddTokenExecuteWFInput)
            throws CommonException;

    /**
     * (Stored procedure) Update status token
     */
    void baseUpdateStatusTokenUpdatePCC(
            Map bouserauthdevicemaintenanceUpdateStatusTokenInput)
            throws CommonException;

    /**
     * Update status token to deleted
     */
    void baseDeleteMultipleTokenUpdateStatusTokenToDeleted(
            Map bouserauthdevicemaintenanceDeleteMultipleTokenInput)
            throws CommonException;

    /**
     * (Stored procedure) Update token info
     */
    void baseUpdateTokenExecuteWFDeletePCC(
            Map bouserauthdevicemaintenanceUpdateTokenExecuteWFInput)
            throws CommonException;

    /**
     * Search with wildcard while user is doing input in Name text box
     */
    List baseGetSearchWithoutPagingGetUserSearch(
            Map bouserauthdevicemaintenanceGetSearchWithoutPagingInput)
            throws CommonException;

    /**
     * (Dynamic SQL) get serial number
     */
    Map baseCheckExistsTokenGetPCC(
            Map bouserauthdevicemaintenanceCheckExistsTokenInput)
            throws CommonException;

    /**
     * (Stored procedure) log action of customer token
     */
    void baseLogCustomerTokenHistorySaveCustomerTokenHistory(
            Map bouserauthdevicemaintenanceLogCustomerTokenHistoryInput)
            throws CommonException;

    /**
     * Get token detail by serial number or by user id or by email address or by mobile phone
     */
    Map baseGetTokenDetailAsMapGetTokenDetail(
            Map bouserauthdevicemaintenanceGetTokenDetailAsMapInput)
            throws CommonException;

    /**
     * (Stored procedure) Filter user
     */
    List baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC(
            Map bouserauthdevicemaintenanceConstructUserAuthDeviceMaintenanceDetailReportInput)
            throws CommonException;

    /**
     * (Stored procedure) Return number of hard token.
     */
    Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken(
            Map bouserauthdevicemaintenanceConstructUserAuthDeviceMaintenanceDetailReportInput)
            throws CommonException;

    /**
     * (Stored procedure) Return number of soft token.
     */
    Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken(
            Map bouserauthdevicemaintenanceConstructUserAuthDeviceMaintenanceDetailReportInput)
            throws CommonException;

    /**
     * (Stored procedure) Save soft token infomation
     */
    void baseSaveSoftTokenSavePCC(
            Map bouserauthdevicemaintenanceSaveSoftTokenInput)
            throws CommonException;

    /**
     * (Stored procedure) Save soft token infomation
     */
    void baseAddTokenExecuteWFBakSaveSoftToken(
            Map bouserauthdevicemaintenanceAddTokenExecuteWFBakInput)
            throws CommonException;

    /**
     * (Stored procedure) Save hard token infomation
     */
    void baseAddTokenExecuteWFBakSaveHardToken(
            Map bouserauthdevicemaintenanceAddTokenExecuteWFBakInput)
            throws CommonException;

    /**
     * (Stored procedure) Get PIN and UserID
     */
    Map baseRegisterHardTokenToGatewayGetPCC(
            Map bouserauthdevicemaintenanceRegisterHardTokenToGatewayInput)
            throws CommonException;

    /**
     * (Stored procedure) Delete from gateway database
     */
    Map baseUnRegisterHardTokenToGatewayGetPCC(
            Map bouserauthdevicemaintenanceUnRegisterHardTokenToGatewayInput)
            throws CommonException;

}
