/*
 * Declares the data-access operations for divisions as one interface of nineteen methods. Each
 * method takes a single raw Map of parameters and declares CommonException. Reads come back as an
 * untyped List or, in two cases, a Map. Writes return void, so a caller learns that a write failed
 * only through the exception. Callers build the parameter Map themselves, and the keys each method
 * reads are set by its implementation, not by this interface.
 */
package com.evlabex.wms.divisionservice.dao;

import com.evlabex.wms.exception.CommonException;

public interface DivisionserviceDao {
    /**
     * One of only two methods that return a Map rather than a List; the other is
     * baseGetDetailDivisionGetDIVISION.
     */
    public java.util.Map baseSearchDivisionGetTotalRecord(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseSearchDivisionGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseGetDivisionByTenantGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseGetDivisionDropListGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseGetDivisionDropListByTenantIdUserGetDIVISION(java.util.Map parameterMap) throws CommonException;

    /**
     * Returns nothing, so the changed data can only be seen through a separate read such as
     * baseUpdateDivisionGetDIVISION.
     */
    public void baseUpdateDivisionUpdateDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseUpdateDivisionGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public void baseUpdateDivisionSaveDivTenant(java.util.Map parameterMap) throws CommonException;

    public void baseUpdateDivisionDeleteDIivisionTenant(java.util.Map parameterMap) throws CommonException;

    public void baseDeleteDivisionDeleteDivisionTenant(java.util.Map parameterMap) throws CommonException;

    public void baseDeleteDivisionDeleteDivision(java.util.Map parameterMap) throws CommonException;

    public void baseDeleteDivisionMultiUpdateDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseGetTenantCodefromDivisionCodeGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.Map baseGetDetailDivisionGetDIVISION(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseGetDetailDivisionGettenantcode(java.util.Map parameterMap) throws CommonException;

    public void baseAddDivisionSaveDIVISION(java.util.Map parameterMap) throws CommonException;

    public void baseAddDivisionSaveDivisionTenant(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseSearchDivisionReportGetACCOUNT(java.util.Map parameterMap) throws CommonException;

    public java.util.List baseSearchDivisionDownloadReportCSVGetACCOUNT(java.util.Map parameterMap) throws CommonException;

}
