/*
 * Declares the service operations for user and token maintenance. Every method takes its own Input
 * value object plus a raw Map named transactionState, and returns the matching Output object, so
 * one transactionState map can be handed from call to call while each operation keeps its own
 * typed contract. No method declares a checked exception, so an implementation must catch or
 * convert the checked CommonException that every DAO method declares. Many methods share a name
 * stem with DAO methods, which take and return raw Map or List values instead of value objects;
 * getSearch, for example, pairs with baseGetSearchGetUserSearch and baseGetSearchGetTotalRow. Any
 * method added here must be implemented by every implementing class.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.service;

import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFOutput;

import java.util.Map;

/**
 * Service
 * 
 */
public interface BouserauthdevicemaintenanceService {

    /**
     * Search with wildcard while user is doing input in Name text box
     */
    public AppendSearchOutput appendSearch( AppendSearchInput in,
            Map transactionState );

    /**
     * (Stored procedure) Update status user
     */
    public UpdateStatusUserOutput updateStatusUser( UpdateStatusUserInput in,
            Map transactionState );

    /**
     * (Stored procedure) Update IS_DELETE column in user detail. wms_user_details.
     */
    public DeleteUserDetailOutput deleteUserDetail( DeleteUserDetailInput in,
            Map transactionState );

    /**
     * (Stored procedure) Update status assign device at hard token.
     */
    public AddHardTokenOutput addHardToken( AddHardTokenInput in,
            Map transactionState );

    /**
     * Search with wildcard while user is doing input in Name text box
     */
    public GetSearchOutput getSearch( GetSearchInput in, Map transactionState );

    /**
     * Search with wildcard while user is doing input in Name text box
     */
    public AppendWildcardOutput appendWildcard( AppendWildcardInput in,
            Map transactionState );

    /**
     * (Stored procedure) Filter user
     */
    public GetUserAuthDeviceMaintenanceDetailOutput getUserAuthDeviceMaintenanceDetail(
            GetUserAuthDeviceMaintenanceDetailInput in, Map transactionState );

    /**
     * No DAO method carries this name stem. The same holds for appendSearch, appendWildcard,
     * executeWF, getDetailPendingTaskUpdate, constructResultReport, constructPTReport,
     * prepareUnlockHardToken and getListOfLanguage, so none of these maps onto a same-named DAO
     * call. It has its own Input and Output pair, separate from the one used by
     * getDetailPendingTaskUpdate, so the two signatures can change independently.
     */
    public GetDetailPendingTaskOutput getDetailPendingTask(
            GetDetailPendingTaskInput in, Map transactionState );

    /**
     * Call Execute WF
     */
    public ExecuteWFOutput executeWF( ExecuteWFInput in, Map transactionState );

    /**
     * (Dynamic SQL) Get data user
     */
    public GetDataUserOutput getDataUser( GetDataUserInput in,
            Map transactionState );

    /**
     * (Stored procedure) Save hard token infomation
     */
    public AddTokenExecuteWFOutput addTokenExecuteWF(
            AddTokenExecuteWFInput in, Map transactionState );

    /**
     * (Stored procedure) Update status token
     */
    public UpdateStatusTokenOutput updateStatusToken(
            UpdateStatusTokenInput in, Map transactionState );

    /**
     * Update status token to deleted
     */
    public DeleteMultipleTokenOutput deleteMultipleToken(
            DeleteMultipleTokenInput in, Map transactionState );

    /**
     * Uses GetDetailPendingTaskUpdateInput and GetDetailPendingTaskUpdateOutput, which are
     * distinct from the types of getDetailPendingTask, so a caller cannot pass one method's input
     * to the other. Like every method here, it receives transactionState as a raw Map, so the
     * compiler checks neither the keys it reads or writes nor their value types.
     */
    public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(
            GetDetailPendingTaskUpdateInput in, Map transactionState );

    /**
     * Update token info
     */
    public UpdateTokenExecuteWFOutput updateTokenExecuteWF(
            UpdateTokenExecuteWFInput in, Map transactionState );

    /**
     * Search with wildcard while user is doing input in Name or email text box
     */
    public GetSearchWithoutPagingOutput getSearchWithoutPaging(
            GetSearchWithoutPagingInput in, Map transactionState );

    /**
     * (Dynamic SQL) get serial number
     */
    public CheckExistsTokenOutput checkExistsToken( CheckExistsTokenInput in,
            Map transactionState );

    /**
     * (Stored procedure) log action of customer token
     */
    public LogCustomerTokenHistoryOutput logCustomerTokenHistory(
            LogCustomerTokenHistoryInput in, Map transactionState );

    /**
     * Get token detail by serial number or by user id or by email address or by mobile phone
     */
    public GetTokenDetailAsMapOutput getTokenDetailAsMap(
            GetTokenDetailAsMapInput in, Map transactionState );

    /**
     * First of three report builders, together with constructUserAuthDeviceMaintenanceDetailReport
     * and constructPTReport. Only the middle one has DAO methods by name: a filtered user list
     * plus hard token and soft token counts. That set repeats the DAO calls named for
     * getUserAuthDeviceMaintenanceDetail, except for its total record count. The DAO therefore
     * offers the detail report no separate row total.
     */
    public ConstructResultReportOutput constructResultReport(
            ConstructResultReportInput in, Map transactionState );

    /**
     * (Stored procedure) Filter user
     */
    public ConstructUserAuthDeviceMaintenanceDetailReportOutput constructUserAuthDeviceMaintenanceDetailReport(
            ConstructUserAuthDeviceMaintenanceDetailReportInput in,
            Map transactionState );

    /**
     * Like constructResultReport, it has no DAO method with the same stem. Its input and output
     * types differ from those of the other two report methods, so report callers cannot share one
     * input object across them.
     */
    public ConstructPTReportOutput constructPTReport(
            ConstructPTReportInput in, Map transactionState );

    /**
     * (Stored procedure) Save soft token infomation
     */
    public SaveSoftTokenOutput saveSoftToken( SaveSoftTokenInput in,
            Map transactionState );

    /**
     * (Stored procedure) Save soft token infomation
     */
    public AddTokenExecuteWFBakOutput addTokenExecuteWFBak(
            AddTokenExecuteWFBakInput in, Map transactionState );

    /**
     * (Stored procedure) Get PIN and UserID
     */
    public RegisterHardTokenToGatewayOutput registerHardTokenToGateway(
            RegisterHardTokenToGatewayInput in, Map transactionState );

    /**
     * (Stored procedure) Delete from gateway database
     */
    public UnRegisterHardTokenToGatewayOutput unRegisterHardTokenToGateway(
            UnRegisterHardTokenToGatewayInput in, Map transactionState );

    /**
     * Sits beside registerHardTokenToGateway and unRegisterHardTokenToGateway, whose DAO
     * counterparts each return a Map. It has no DAO counterpart of its own name. In this layer its
     * whole contract is the signature from PrepareUnlockHardTokenInput to
     * PrepareUnlockHardTokenOutput.
     */
    public PrepareUnlockHardTokenOutput prepareUnlockHardToken(
            PrepareUnlockHardTokenInput in, Map transactionState );

    /**
     * (Dynamic SQL) Get list of language and language code
     */
    public GetListOfLanguageOutput getListOfLanguage(
            GetListOfLanguageInput in, Map transactionState );

}
