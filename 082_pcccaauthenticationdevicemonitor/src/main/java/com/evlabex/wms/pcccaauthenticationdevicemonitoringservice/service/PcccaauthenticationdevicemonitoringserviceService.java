/*
 * Declares twelve service operations. Each takes a typed input value object plus a raw Map of
 * extra parameters and returns a matching output value object. None declares a throws clause,
 * unlike the data-access interface. The output types shown here carry isSuccess and message
 * strings next to their data, so the outcome travels back in the returned object.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.service;

import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserOutput;

import java.util.Map;

public interface PcccaauthenticationdevicemonitoringserviceService
{
  /**
   * The input carries a mandatory structure and an optional searchCriteria string; the input class
   * itself does not change the text.
   */
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput vo, Map params);

  /**
   * Sits beside the detail lookup below. The detail lookup takes an id and returns one tokenDetail
   * map.
   */
  public GetAuthenticationDeviceMonitoringOutput getAuthenticationDeviceMonitoring(GetAuthenticationDeviceMonitoringInput vo, Map params);

  /**
   * The input supplies id, dateFormat and userIdSession, all optional strings. The output returns
   * one tokenDetail Map rather than a list.
   */
  public GetAuthenticationDeviceDetailOutput getAuthenticationDeviceDetail(GetAuthenticationDeviceDetailInput vo, Map params);

  /**
   * The output returns both a data map and a tokenDetailOld map, so one response can hold two
   * views of a token at once.
   */
  public AddAuthenticationDeviceMonitoringDetailPTOutput addAuthenticationDeviceMonitoringDetailPT(AddAuthenticationDeviceMonitoringDetailPTInput vo, Map params);

  /**
   * All three input fields, structure, parentJSON and detailJSON, are marked mandatory under BASE.
   * The output holds only structure, isSuccess and message, with no data map.
   */
  public ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput activateDeactivateAuthenticationDeviceMonitoringExecuteWF(ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput vo, Map params);

  public GetChannelAuthenticationDeviceListOutput getChannelAuthenticationDeviceList(GetChannelAuthenticationDeviceListInput vo, Map params);

  /**
   * Its input and output types differ from those of the all-users variant below.
   */
  public GetUserAuthDeviceMaintenanceDetailOutput getUserAuthDeviceMaintenanceDetail(GetUserAuthDeviceMaintenanceDetailInput vo, Map params);

  /**
   * Pairs with a void data-access method, so whatever it reports comes back through the output
   * object.
   */
  public LogCustomerTokenHistoryOutput logCustomerTokenHistory(LogCustomerTokenHistoryInput vo, Map params);

  /**
   * The input filters by corpName, userId, customerId, tenantCodeList, authDevStatus and
   * tokenType, and supplies a dateFormat string. The output returns rows as a raw results List.
   */
  public ConstructMyCompanyProfileDownloadReportOutput constructMyCompanyProfileDownloadReport(ConstructMyCompanyProfileDownloadReportInput vo, Map params);

  public UniqueTokenTypeAndSerialNoForUserOutput uniqueTokenTypeAndSerialNoForUser(UniqueTokenTypeAndSerialNoForUserInput vo, Map params);

  /**
   * The input holds user, customer, channel, tenant, token type and status filters plus
   * userIdSession. Rows come back in the output's detailValue List.
   */
  public GetAllUserAuthDeviceMonitoringDetailOutput getAllUserAuthDeviceMonitoringDetail(GetAllUserAuthDeviceMonitoringDetailInput vo, Map params);

  /**
   * Takes the same value-object-plus-Map form as every other operation here.
   */
  public MergeCCIDataWithIconForReportDetailOutput mergeCCIDataWithIconForReportDetail(MergeCCIDataWithIconForReportDetailInput vo, Map params);

}
