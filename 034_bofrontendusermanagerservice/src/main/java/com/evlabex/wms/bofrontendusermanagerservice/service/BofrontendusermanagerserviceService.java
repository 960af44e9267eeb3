/*
 * Declares the user manager operations offered to callers. Each method takes its own Input value
 * object plus a raw header Map and returns a matching Output value object. Every Input class in
 * the vo package carries a structure string flagged @Mandatory("BASE"). Every Output class there
 * carries isSuccess and message strings. Unlike the DAO interface, no method here declares a
 * checked exception, so callers cannot be forced to handle CommonException.
 */
package com.evlabex.wms.bofrontendusermanagerservice.service;

import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationOutput;

import java.util.Map;

/**
 * headerMap is raw and untyped on every method, so the contract checks neither which keys it
 * carries nor their types.
 */
public interface BofrontendusermanagerserviceService {

    SearchUserByCriteriaOutput searchUserByCriteria(SearchUserByCriteriaInput searchUserByCriteriaInput,
                                                    Map headerMap);

    /**
     * ChangeUserStatusInput requires structure, parentJSON and detailJSON under the BASE group.
     * The Output returns a status string alongside isSuccess and message.
     */
    ChangeUserStatusOutput changeUserStatus(ChangeUserStatusInput changeUserStatusInput, Map headerMap);

    /**
     * ExecuteResetPasswordInput flags structure, id and status as mandatory. Its language, channel
     * and contact fields are optional plain strings.
     */
    ExecuteResetPasswordOutput executeResetPassword(ExecuteResetPasswordInput executeResetPasswordInput,
                                                    Map headerMap);

    /**
     * This call and the end-wildcard variant below use the same field shape. Structure and
     * searchCriteria go in; searchCriteria, isSuccess and message come out.
     */
    AppendValueUserManagerOutput appendValueUserManager(AppendValueUserManagerInput appendValueUserManagerInput,
                                                        Map headerMap);

    AppendValueUserManagerEndWildCardOutput appendValueUserManagerEndWildCard(AppendValueUserManagerEndWildCardInput appendValueUserManagerEndWildCardInput,
                                                                              Map headerMap);

    /**
     * GetUserManagerDetailPendingTaskInput requires structure, detailJSON and data. parentJSON is
     * optional here, whereas ChangeUserStatusInput flags it mandatory.
     */
    GetUserManagerDetailPendingTaskOutput getUserManagerDetailPendingTask(GetUserManagerDetailPendingTaskInput getUserManagerDetailPendingTaskInput,
                                                                          Map headerMap);

    /**
     * The input carries a code and a raw channelTenantIdList, and the output hands back a raw
     * serviceList. The element types of both lists are unchecked.
     */
    GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput getDetailPackageMenuTrxInput,
                                                          Map headerMap);

    /**
     * userId carries no Mandatory flag in GetTenantUserInput, so a request may arrive with it
     * null. The result comes back as userTenantList.
     */
    GetTenantUserOutput getTenantUser(GetTenantUserInput getTenantUserInput, Map headerMap);

    /**
     * id is likewise unflagged in GetDetailUserInput. The output returns the record as the Map
     * field oldValue.
     */
    GetDetailUserOutput getDetailUser(GetDetailUserInput getDetailUserInput, Map headerMap);

    /**
     * Both maps on CreateSearchReportInput are optional. The output returns a raw List named
     * results.
     */
    CreateSearchReportOutput createSearchReport(CreateSearchReportInput createSearchReportInput,
                                                Map headerMap);

    ReleaseUserLoginOutput releaseUserLogin(ReleaseUserLoginInput releaseUserLoginInput, Map headerMap);

    PrepareDataForSendNotificationOutput prepareDataForSendNotification(PrepareDataForSendNotificationInput prepareDataForSendNotificationInput,
                                                                        Map headerMap);

    SendNotificationOutput sendNotification(SendNotificationInput sendNotificationInput, Map headerMap);
}
