/*
 * Carries the criteria for a currency report search: the same tenant, currency and tenant session
 * lists as SearchCurrencyCOTInput plus a raw additional map, but without paging, format or user id
 * fields. It stores and returns the values unchanged.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchCurrencyCOTReportInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * All three lists are raw and kept by reference, so a caller changing its list after setting
     * it changes what this object returns.
     */
    private List searchListTen;
    private List searchListCur;
    private List tenantSession;
    /**
     * Free-form raw Map; this class defines and requires no keys.
     */
    private Map additionalMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchListTen(List searchListTen) {
        this.searchListTen = searchListTen;
    }

    public List getSearchListTen() {
        return searchListTen;
    }

    public void setSearchListCur(List searchListCur) {
        this.searchListCur = searchListCur;
    }

    public List getSearchListCur() {
        return searchListCur;
    }

    public void setTenantSession(List tenantSession) {
        this.tenantSession = tenantSession;
    }

    public List getTenantSession() {
        return tenantSession;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public String toString() {
        return "SearchCurrencyCOTReportInput{" + "structure='" + structure + "', searchListTen='"
                + searchListTen + "', searchListCur='" + searchListCur + "', tenantSession='" + tenantSession + "'," +
                " additionalMap='" + additionalMap + "'}";
    }

}
