package com.evlabex.wms.pccpaymentlistservice.service;

import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput;

import java.util.Map;

/**
 * Service facade for payment lists. Every operation takes one typed input, a raw map describing
 * the logged-in user, and returns one typed output. No method declares a checked exception, so an
 * implementation cannot let the CommonException thrown by the DAO methods escape. It must handle
 * it, convert it into the output, or rethrow it unchecked. Because userInfo is a raw map, the
 * compiler does not check its keys or value types, so callers and implementations must agree on
 * them by convention. Renaming an operation here should be matched in the DAO. The DAO names its
 * queries as "Operation=>Query", and baseOperationQuery method names pair each query with the
 * service operation it serves.
 */
@SuppressWarnings("unchecked")
public interface PccpaymentlistserviceService
{
  /**
   * Searching the PaymentList's data based on some search parameters.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetSearchPaymentListOutput getSearchPaymentList(GetSearchPaymentListInput params, java.util.Map userInfo);

  /**
   * Retrieving DetailPaymentList's Data
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  DetailPaymentListOutput detailPaymentList(DetailPaymentListInput params, java.util.Map userInfo);

  /**
   * Saving PaymentList's data from form
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  SavePaymentListOutput savePaymentList(SavePaymentListInput params, java.util.Map userInfo);

  /**
   * Updating PaymentList's data from form
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  UpdatePaymentListOutput updatePaymentList(UpdatePaymentListInput params, java.util.Map userInfo);

  /**
   * Deleting PaymentList's data from form
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  DeletePaymentListOutput deletePaymentList(DeletePaymentListInput params, java.util.Map userInfo);

  /**
   * Deleting multiple PaymentList's data from search page
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  DeleteMultiPaymentListOutput deleteMultiPaymentList(DeleteMultiPaymentListInput params, java.util.Map userInfo);

  /**
   * Get PaymentList Detail data from selected Pending data based on its module Id
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput params, java.util.Map userInfo);

  /**
   * Get Created By and Updated By name and date
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(GetConvertedCreateUpdateDisplayInput params, java.util.Map userInfo);

  /**
   * Searching the PaymentList's data for corp user based on some search parameters.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetSearchPaymentListCorpUserOutput getSearchPaymentListCorpUser(GetSearchPaymentListCorpUserInput params, java.util.Map userInfo);

  /**
   * Preparing pending task by combining payment list's data and others information
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput params, java.util.Map userInfo);

  /**
   * Converting billing info json to billing info tabs
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetBillingInfoListByBillingInfoJSONAndLangCodeOutput getBillingInfoListByBillingInfoJSONAndLangCode(GetBillingInfoListByBillingInfoJSONAndLangCodeInput params, java.util.Map userInfo);

  /**
   * Getting BillingInfoList's Data by Institution Code.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetBillingInfoListByInstitutionCodeOutput getBillingInfoListByInstitutionCode(GetBillingInfoListByInstitutionCodeInput params, java.util.Map userInfo);

  /**
   * Merge Billing Info List Value to Institution List
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  MergeBillingInfoListValueToBillingInfoTabsOutput mergeBillingInfoListValueToBillingInfoTabs(MergeBillingInfoListValueToBillingInfoTabsInput params, java.util.Map userInfo);

  /**
   * Merge Billing Info List Value of Institution for the form.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput params, java.util.Map userInfo);

  /**
   * Merge Billing Info List Value of Institution for the form.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput mergeBillingInfoListInstitutionWithBillingInfoListPayment(MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput params, java.util.Map userInfo);

  /**
   * Load list of existing payment List from payment table
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  LoadPaymentLIstFromPaymentOutput loadPaymentLIstFromPayment(LoadPaymentLIstFromPaymentInput params, java.util.Map userInfo);

  /**
   * Merges the institution's billing info tabs into the payment's tabs, selected by institution,
   * as a variant of mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment. Its DAO
   * counterpart,
   * baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION, is
   * documented to return the map behind this output's result field. A change to that query's
   * columns therefore changes what this output carries.
   */
  MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution(MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput params, java.util.Map userInfo);

  /**
   * Same merge as the by-institution variant, but also selected by language code. Its DAO
   * counterpart,
   * baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION,
   * returns a plain map with no declared output field. The shape of the result has to be read from
   * that query rather than from this output type.
   */
  MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode(MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput params, java.util.Map userInfo);

  /**
   * Getting PaymentList's Detail data for pending task and activity log
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput params, java.util.Map userInfo);

  /**
   * Checking whether a payment list's name available or not in Save or Update action
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ValidatePaymentListNameOutput validatePaymentListName(ValidatePaymentListNameInput params, java.util.Map userInfo);

  /**
   * Validating unique billing's value and payment list pair
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ValidateUniqueBillingValueOutput validateUniqueBillingValue(ValidateUniqueBillingValueInput params, java.util.Map userInfo);

  /**
   * Constructing PaymentListService's Search Result Report
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput params, java.util.Map userInfo);

  /**
   * Constructing PaymentListService's Detail Result Report
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput params, java.util.Map userInfo);

  /**
   * Constructing PaymentListService's Search Result Report for Corp User
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput params, java.util.Map userInfo);

  /**
   * Retrieving detail activity log data.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetDetailActivityLogOutput getDetailActivityLog(GetDetailActivityLogInput params, java.util.Map userInfo);

  /**
   * Get Activity Log Header Data (pair).
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput params, java.util.Map userInfo);

  /**
   * Get Billing Info List Value from Institution.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetBillingIDValueOutput getBillingIDValue(GetBillingIDValueInput params, java.util.Map userInfo);

  /**
   * Append a string based on payment list concatenation format.
   *
   * @param params request paramater.
   * @param userInfo Map containing information about logged in user.
   */
  GetConcatValueFromBillingInfoTabsOutput getConcatValueFromBillingInfoTabs(GetConcatValueFromBillingInfoTabsInput params, java.util.Map userInfo);
}
