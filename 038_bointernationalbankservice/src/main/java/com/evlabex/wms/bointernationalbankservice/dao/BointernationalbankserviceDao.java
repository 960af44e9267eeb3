/*
 * Declares the data-access contract behind the international bank service. Every operation takes
 * one untyped Map of parameters and returns a raw List of rows, a single Map, or nothing. Each one
 * declares CommonException, and none depends on another having been called first.
 */
package com.evlabex.wms.bointernationalbankservice.dao;

import com.evlabex.wms.exception.CommonException;

public interface BointernationalbankserviceDao {

    /**
     * Raw types are used throughout, so the element type of each returned List is not fixed here
     * and callers must cast each row themselves.
     */
    public java.util.List baseSearchInternationalBankGetInternationalList(java.util.Map input)
        throws CommonException;

    public java.util.List baseSearchInternationalBankGetAllInternationalList(java.util.Map input)
        throws CommonException;

    public java.util.List baseGetListNationalOrganisationDirectoryGetListNationalOrgDirectory(
        java.util.Map input)
        throws CommonException;

    /**
     * This lookup returns a single Map rather than a List, so it yields at most one record.
     */
    public java.util.Map baseGetDetailInternationalBankGetINTERNATIONAL(java.util.Map input)
        throws CommonException;

    /**
     * Save, update and delete return void, so CommonException is the only failure signal this
     * contract offers for writes.
     */
    public void baseSaveInternationalBankSaveINTERNATIONAL(java.util.Map input)
        throws CommonException;

    public void baseUpdateInternationalBankUpdateINTERNATIONAL(java.util.Map input)
        throws CommonException;

    public void baseDeleteSingleInternationalBankDeleteINTERNATIONAL(java.util.Map input)
        throws CommonException;

    public java.util.List baseGetListCountryForDroplistGetCOUNTRY(java.util.Map input)
        throws CommonException;

    public java.util.List baseCheckUniqueDataGetListInternationalBankBySwiftCode(
        java.util.Map input)
        throws CommonException;

    public java.util.List baseCheckUniqueDataGetInternationalBankByClearingCode(java.util.Map input)
        throws CommonException;

    public java.util.List baseCheckUniqueDataGetInternationalBankListByNationalOrgCode(
        java.util.Map input)
        throws CommonException;

    public java.util.List baseSearchInternationalBankWithoutPaggingGetInternationalList(
        java.util.Map input)
        throws CommonException;
}
