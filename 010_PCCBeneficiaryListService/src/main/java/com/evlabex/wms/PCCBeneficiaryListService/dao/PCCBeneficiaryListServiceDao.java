/*
 * Declares the data calls for the beneficiary-list feature as one method per query or write step,
 * grouped by a shared name prefix such as baseGetSearchBeneficiaryList, baseSaveBeneficiaryList or
 * baseUpdateBeneficiaryList. Every method takes a raw Map of parameters and returns a raw Map, a
 * raw List, or nothing, and every one declares CommonException. Because the types are
 * unparameterized, the compiler checks neither the keys an implementation reads nor the element
 * types it returns, so callers and implementations have to agree on them by convention.
 */
package com.evlabex.wms.PCCBeneficiaryListService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PCCBeneficiaryListServiceDao {

    /**
     * The search group mixes Map returns, such as this one and the COUNT-named methods, with List
     * returns, and a caller reading a List result gets raw elements it must cast one by one.
     */
    Map baseGetSearchBeneficiaryListGetPCCUser(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetPCCUSERGROUP(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCUSERGROUPCOMPANY(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT0(Map input) throws CommonException;

    /**
     * The COUNT-named lookups return a Map rather than a number, so any count has to be read out
     * of the map under whatever key the implementation puts it.
     */
    Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT0(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT1(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENT3(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNT2PCCBENEPARENTNOACCOUNT(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT1(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT2(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARYPARENT2(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT3(Map input) throws CommonException;

    List baseGetSearchBeneficiaryListGetPCCBENEFICIARY(Map input) throws CommonException;

    Map baseGetSearchBeneficiaryListGetCOUNTBENEPARENTNOACCOUNT(Map input) throws CommonException;

    /**
     * In the detail group only the parent lookup returns a Map; the three that follow return
     * Lists, one per detail kind named in the method.
     */
    Map baseDetailBeneficiaryListGetPCCBENEFICIARYPARENT(Map input) throws CommonException;

    List baseDetailBeneficiaryListGetPCCBENEINHOUSE(Map input) throws CommonException;

    List baseDetailBeneficiaryListGetPCCBENEDOMESTIC(Map input) throws CommonException;

    List baseDetailBeneficiaryListGetPCCINTERNATIONAL(Map input) throws CommonException;

    /**
     * The save group has one Map-returning lookup followed by four void writes, and a void write
     * can report failure only by throwing, since it has no return value to check.
     */
    Map baseSaveBeneficiaryListGetBENEPARENT(Map input) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEPARENT(Map input) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEINHOUSE(Map input) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEDOMESTIC(Map input) throws CommonException;

    void baseSaveBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException;

    /**
     * The update group declares a Delete and a Save for each of the three detail kinds plus a
     * final parent update, and nothing in the interface enforces the order in which they are
     * called.
     */
    Map baseUpdateBeneficiaryListGetBENEPARENT(Map input) throws CommonException;

    void baseUpdateBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEINHOUSE(Map input) throws CommonException;

    void baseUpdateBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEDOMESTIC(Map input) throws CommonException;

    void baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException;

    void baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(Map input) throws CommonException;

    void baseUpdateBeneficiaryListUpdateBENEPARENT(Map input) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException;

    void baseDeleteBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException;

    /**
     * The DeleteMulti methods mirror the single delete group above one for one, covering the same
     * three detail kinds and the parent, and differ only in prefix.
     */
    void baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(Map input) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(Map input) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(Map input) throws CommonException;

    void baseDeleteMultiBeneficiaryListDeleteBENEPARENT(Map input) throws CommonException;

    Map basePreparePendingTaskGetServiceMenuChTenant(Map input) throws CommonException;

    Map basePreparePendingTaskGetSERVICE(Map input) throws CommonException;

    Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map input) throws CommonException;

    List baseGetDomesticBankDroplistGetDOMESTIC(Map input) throws CommonException;

    List baseGetInternationalBankDroplistGetINTERNATIONAL(Map input) throws CommonException;

    List baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(Map input) throws CommonException;

    List baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(Map input) throws CommonException;

    /**
     * The two report groups, ConstructSearchReport here and ConstructSearchReportCU below, declare
     * the same pair of List lookups under different prefixes.
     */
    List baseConstructSearchReportGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException;

    List baseConstructSearchReportGetPCCBENEFICIARY(Map input) throws CommonException;

    /**
     * Alias validation comes in two forms: this pair under baseValidateAliasName and, at the end
     * of the interface, four Map lookups under baseValidateAliasNameAndBankType, one for the
     * parent and one per detail kind.
     */
    Map baseValidateAliasNameGetPCCBENEPARENT1(Map input) throws CommonException;

    Map baseValidateAliasNameGetPCCBENEPARENT(Map input) throws CommonException;

    List baseConstructSearchReportCUGetPCCBENEPARENTWITHACCOUNT(Map input) throws CommonException;

    List baseConstructSearchReportCUGetPCCBENEFICIARY(Map input) throws CommonException;

    /**
     * Both access-check lookups take the same parameter type and return raw Lists, leaving it to
     * the implementation which keys each one reads from the map.
     */
    List baseCheckAccessProductByUserGroupIdAndChannelTenantGetPCCUSERGROUPCHTENANT(Map input) throws CommonException;

    List baseCheckAccessProductByUserGroupIdAndChannelTenantGetUserGroupAccessProduct(Map input) throws CommonException;

    List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetUserGroupIdWihtMenuBene(Map input)
            throws CommonException;

    List baseGetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeGetPCCUSERGROUPDETAIL(Map input)
            throws CommonException;

    Map baseGetScopeUserGroupGetPCCUSERGROUP(Map input) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCBENEPARENT(Map input) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCBENEINHOUSE(Map input) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCDOMESTIC(Map input) throws CommonException;

    Map baseValidateAliasNameAndBankTypeGetPCCINTERNATIONAL(Map input) throws CommonException;
}
