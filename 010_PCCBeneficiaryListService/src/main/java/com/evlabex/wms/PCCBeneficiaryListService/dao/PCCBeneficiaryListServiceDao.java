package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Data access for the beneficiary list. Every parameter is a raw Map and every result is a raw Map
 * or List, so the compiler checks no key names or value types. Callers and implementations must
 * agree on them by convention.
 */
public interface PCCBeneficiaryListServiceDao {

    /**
     * Map-returning lookups give back a single record and List-returning ones give back many. This
     * interface does not say whether an empty result comes back as null or as an empty collection.
     */
    Map baseGetSearchBeneficiaryListGetPCCUser(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetPCCUSERGROUP(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map arg) throws CommonException;

    /**
     * The count lookups return a Map rather than a number. Callers read the count out by key and
     * convert its type themselves.
     */
    Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map arg) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map arg) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map arg) throws CommonException;

    Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map arg) throws CommonException;

    List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map arg) throws CommonException;

    List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map arg) throws CommonException;

    List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map arg) throws CommonException;

    Map baseSaveBeneficiaryListGetBENEPARENT(Map arg) throws CommonException;

    /**
     * Write methods return void, so no affected-row count reaches the caller. A failure is
     * reported through CommonException.
     */
    void baseSaveBeneficiaryListSaveBENEPARENT(Map arg) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEINHOUSE(Map arg) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map arg) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map arg) throws CommonException;

    Map baseUpdateBeneficiaryListGetBENEPARENT(Map arg) throws CommonException;

    /**
     * There is no single replace method for child rows. An update that changes them makes a
     * separate delete call and a separate save call for each child table.
     */
    void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map arg) throws CommonException;

    void baseUpdateBeneficiaryListUpdateBENEPARENT(Map arg) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map arg) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map arg) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map arg) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEPARENT(Map arg) throws CommonException;

    /**
     * The multi-delete methods mirror the single-delete ones table for table. They take their
     * selection through the same untyped Map argument, so key names must match the implementation
     * by hand.
     */
    void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map arg) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map arg) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map arg) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map arg) throws CommonException;

    Map basePreparePendingTaskGetServiceMenuChTenant(Map arg) throws CommonException;

    Map basePreparePendingTaskGetSERVICE(Map arg) throws CommonException;

    Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map arg) throws CommonException;

    List baseGetDomesticBankDroplistGetDOMESTIC(Map arg) throws CommonException;

    List baseGetInternationalBankDroplistGetINTERNATIONAL(Map arg) throws CommonException;

    List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map arg) throws CommonException;

    List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map arg) throws CommonException;

    List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map arg) throws CommonException;

    List baseConstructSearchReportGetPCCBENEFICIARY(Map arg) throws CommonException;

    Map baseValidateAliasNameGetPCCBENEPARENT1(Map arg) throws CommonException;

    Map baseValidateAliasNameGetPCCBENEPARENT(Map arg) throws CommonException;

    List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map arg) throws CommonException;

    List baseConstructSearchReportCUGetPCCBENEFICIARY(Map arg) throws CommonException;

    List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map arg) throws CommonException;

    List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map arg) throws CommonException;

    List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(Map arg)
            throws CommonException;

    List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(Map arg)
            throws CommonException;

    Map baseGetScopeUserGroupGetPCCUSERGROUP(Map arg) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map arg) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map arg) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map arg) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map arg) throws CommonException;
}
