/*
 * Defines the bank forex limit service operations, each as one request and response pair: a typed
 * input object and a parentJSON Map go in, and a typed output object comes out. The shown output
 * objects carry string isSuccess and message fields beside their payload. No method declares a
 * checked exception, so an implementation cannot let CommonException from the data-access layer
 * escape as it is; it must report failure through those fields or an unchecked exception. Fields
 * marked @Mandatory("BASE") on the inputs are the ones a caller must fill.
 */
package com.evlabex.wms.bankforexlimitservice.service;

import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchInput;
import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFInput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyInput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportOutput;

import java.util.Map;

public interface BankforexlimitserviceService
{
      public BankForexLimitSearchOutput bankForexLimitSearch( BankForexLimitSearchInput dto, Map parentJSON );
      public CreateBankForexLimitMapByTenantOutput createBankForexLimitMapByTenant( CreateBankForexLimitMapByTenantInput dto, Map parentJSON );
      public GetEditDataOutput getEditData( GetEditDataInput dto, Map parentJSON );
      /**
       * ExecuteWFInput holds its own mandatory parentJSON field alongside detailJSON, so request
       * context can arrive both inside the input and as this second argument.
       */
      public ExecuteWFOutput executeWF( ExecuteWFInput dto, Map parentJSON );
      /**
       * The input's data Map and detailJSON are both mandatory, and the output hands a Map back in
       * its own data field.
       */
      public GetBankForexLimitDetailPendingTaskOutput getBankForexLimitDetailPendingTask( GetBankForexLimitDetailPendingTaskInput dto, Map parentJSON );
      public GetChannelTenantMapOutput getChannelTenantMap( GetChannelTenantMapInput dto, Map parentJSON );
      public GetOldValuePendingTaskOutput getOldValuePendingTask( GetOldValuePendingTaskInput dto, Map parentJSON );
      public GetCoverEditEntryDataOutput getCoverEditEntryData( GetCoverEditEntryDataInput dto, Map parentJSON );
      /**
       * Only structure is mandatory among its inputs. The output adds iconMessage, editReportData,
       * a reports List and forexLimitServiceName to the usual isSuccess and message.
       */
      public ConstructEditReportDataOutput constructEditReportData( ConstructEditReportDataInput dto, Map parentJSON );
      public CreateReportPendingTaskOutput createReportPendingTask( CreateReportPendingTaskInput dto, Map parentJSON );
      public SearchForexLimitReportOutput searchForexLimitReport( SearchForexLimitReportInput dto, Map parentJSON );
      public SearchForexLimitReportFixOutput searchForexLimitReportFix( SearchForexLimitReportFixInput dto, Map parentJSON );
      public SearchForexLimitReportCSVOutput searchForexLimitReportCSV( SearchForexLimitReportCSVInput dto, Map parentJSON );
      public QueryGetBankForexLimitByChanneAndCurrencyOutput queryGetBankForexLimitByChanneAndCurrency( QueryGetBankForexLimitByChanneAndCurrencyInput dto, Map parentJSON );
}
