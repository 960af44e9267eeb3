/*
 * Declares the data-access calls behind the news and information service. Each takes one untyped
 * Map of query parameters, returns a List, a Map or nothing, and may throw CommonException. Every
 * method name is base, then the name of an operation in BonewsandinformationserviceService, then a
 * step name, so the steps of one operation sit together. Because the parameter and result types
 * are raw, key names and element types form a contract between caller and implementation that the
 * compiler does not check.
 */
package com.evlabex.wms.bonewsandinformationservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BonewsandinformationserviceDao {
    public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenantAndActiveDateRange( Map _queryParams )
        throws CommonException;

    /**
     * Unlike its three List-returning neighbours, the Count step yields a single Map. The four Bak
     * methods below repeat the same four step names and return types exactly.
     */
    public Map baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoCount( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationTypeGetDBNewsAndInformationType( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationTenantDetailGetBO( Map _queryParams )
        throws CommonException;

    /**
     * Eight steps make up the upsert operation: this one returns a Map,
     * GetDBNewsAndInformationTenant returns a List, and the other six return void. The void steps
     * show their effect only through later reads or a thrown CommonException.
     */
    public Map baseExecutePTUpsertNewsAndInformationGetDBNAI( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInformation( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationUpdateDBNewsAndInfoTenant2( Map _queryParams )
        throws CommonException;

    public List baseExecutePTUpsertNewsAndInformationGetDBNewsAndInformationTenant( Map _queryParams )
        throws CommonException;

    public void baseExecutePTUpsertNewsAndInformationUpdateDBTenantList( Map _queryParams )
        throws CommonException;

    /**
     * Both GenerateUniquePTId steps return a single Map rather than a List.
     */
    public Map baseGenerateUniquePTIdGetDBDuplicate( Map _queryParams )
        throws CommonException;

    public Map baseGenerateUniquePTIdGetDBDuplicateNaiTenant( Map _queryParams )
        throws CommonException;

    public void baseExecutePTDeleteNewsAndInformationDeleteDBTenant( Map _queryParams )
        throws CommonException;

    public void baseExecutePTDeleteNewsAndInformationDeleteBO( Map _queryParams )
        throws CommonException;

    public Map baseDeleteNewsAndInfoDetailPTGetDB( Map _queryParams )
        throws CommonException;

    public Map baseGetNewsAndInfoByIdGetBO( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInfoTenantGetBO( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenant( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenantAndActiveDateRange( Map _queryParams )
        throws CommonException;

    public Map baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoCount( Map _queryParams )
        throws CommonException;

    public List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo( Map _queryParams )
        throws CommonException;

}
