package com.evlabex.wms.pccpaymentlistservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * <p>Dao in charge to run SQL Scripts </p>
 * 
 */
@SuppressWarnings("unchecked")
public interface PccpaymentlistserviceDao {
  
  /**
   * GetSearchPaymentList=>GetPCCPAYMENTLIST
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListOutput.pccpaymentlist)
   * @throws CommonException
   */
  List baseGetSearchPaymentListGetPCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * GetSearchPaymentList=>GetCOUNTPCCPAYMENTLIST
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListOutput.paging.countData)
   * @throws CommonException
   */
  Map baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * DetailPaymentList=>GetPCCPayment
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListOutput.pccpayment)
   * @throws CommonException
   */
  Map baseDetailPaymentListGetPCCPayment(Map params) throws CommonException;
      
  /**
   * SavePaymentList=>GetPCCPAYMENT
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListOutput.pccPayment)
   * @throws CommonException
   */
  Map baseSavePaymentListGetPCCPAYMENT(Map params) throws CommonException;
      
  /**
   * SavePaymentList=>SavePCCPaymentList
   * 
   * @param params
   * @throws CommonException
   */
  void baseSavePaymentListSavePCCPaymentList(Map params) throws CommonException;
      
  /**
   * UpdatePaymentList=>GetPCCPAYMENT
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListOutput.PCCPAYMENT)
   * @throws CommonException
   */
  Map baseUpdatePaymentListGetPCCPAYMENT(Map params) throws CommonException;
      
  /**
   * UpdatePaymentList=>UpdatePCCPaymentList
   * 
   * @param params
   * @throws CommonException
   */
  void baseUpdatePaymentListUpdatePCCPaymentList(Map params) throws CommonException;
      
  /**
   * DeletePaymentList=>DeletePCC
   * 
   * @param params
   * @throws CommonException
   */
  void baseDeletePaymentListDeletePCC(Map params) throws CommonException;
      
  /**
   * DeleteMultiPaymentList=>DeletePCCPAYMENTLIST
   * 
   * @param params
   * @throws CommonException
   */
  void baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * GetConvertedCreateUpdateDisplay=>GetPCCUSERCREATED
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput.result)
   * @throws CommonException
   */
  Map baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(Map params) throws CommonException;
      
  /**
   * GetConvertedCreateUpdateDisplay=>GetPCCUSERUPDATED
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput.result)
   * @throws CommonException
   */
  Map baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(Map params) throws CommonException;
      
  /**
   * GetSearchPaymentListCorpUser=>GetPCCPAYMENTLIST
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput.pccpaymentlist)
   * @throws CommonException
   */
  List baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * GetSearchPaymentListCorpUser=>GetCOUNTPCCPAYMENTLIST
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput.paging.countData)
   * @throws CommonException
   */
  Map baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(Map params) throws CommonException;
    
  /**
   * PreparePendingTask=>GetServiceMenuChTenant
   * 
   * @param params
   * @return Map
   * @throws CommonException
   */
  public Map basePreparePendingTaskGetServiceMenuChTenant (Map params) throws CommonException;
    
  /**
   * PreparePendingTask=>GetSERVICE
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput.result)
   * @throws CommonException
   */
  Map basePreparePendingTaskGetSERVICE(Map params) throws CommonException;
      
  /**
   * PreparePendingTask=>GetCorpUserGroupChTenantId
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput.corpUserGroup)
   * @throws CommonException
   */
  Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map params) throws CommonException;
  
  /**
   * GetBillingInfoListByInstitutionCode=>GetINSTITUTION
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeOutput.result)
   * @throws CommonException
   */
  Map baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(Map params) throws CommonException;
  
  /**
   * loadPaymentLIstFromPayment=>getCountPaymentList
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput.paging.countData)
   * @throws CommonException
   */
  Map baseLoadPaymentLIstFromPaymentGetCountPaymentList(Map params) throws CommonException;
  
  /**
   * loadPaymentLIstFromPayment=>getPCCPAYMENTLIST
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput.pccpaymentlist)
   * @throws CommonException
   */
  List baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(Map params) throws CommonException;
      
  
  /**
   * MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution=>GetINSTITUTION
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput.result)
   * @throws CommonException
   */
  Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(Map params) throws CommonException;
  
  /**
   * MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode=>GetINSTITUTION
   * 
   * @param params
   * @return Map
   * @throws CommonException
   */
  Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(Map params) throws CommonException;
      
  /**
   * ValidatePaymentListName=>GetPCCPAYMENTLIST
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput.pccPayment)
   * @throws CommonException
   */
  Map baseValidatePaymentListNameGetPCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * ValidatePaymentListName=>GetPCCPAYMENTWITHOUTID
   * 
   * @param params
   * @return Map (com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput.pccPayment)
   * @throws CommonException
   */
  Map baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(Map params) throws CommonException;
      
  /**
   * ValidateUniqueBillingValue=>GetPCCPAYMENTWITHID0
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput.pccpayment)
   * @throws CommonException
   */
  List baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(Map params) throws CommonException;
      
  /**
   * ValidateUniqueBillingValue=>GetPCCPAYMENTWITHOUTID
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput.pccpayment)
   * @throws CommonException
   */
  List baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(Map params) throws CommonException;
    
  /**
   * ConstructSearchReport=>GetPCCPAYMENTLIST
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportOutput.reportList)
   * @throws CommonException
   */
  List baseConstructSearchReportGetPCCPAYMENTLIST(Map params) throws CommonException;
      
  /**
   * ConstructSearchReportCU=>GetPCCPAYMENTLIST
   * 
   * @param params
   * @return List (com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUOutput.reportList)
   * @throws CommonException
   */
  List baseConstructSearchReportCUGetPCCPAYMENTLIST(Map params) throws CommonException;

    
}
