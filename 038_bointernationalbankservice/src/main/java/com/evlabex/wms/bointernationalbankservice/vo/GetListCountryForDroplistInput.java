/*
 * Input for fetching a country list for a drop-list: a structure string marked @Mandatory with the
 * BASE value, and an optional tenantCode that has no such marker.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListCountryForDroplistInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Unmarked, so it may be left null; toString then prints tenantCode='null'.
     */
    private String tenantCode;

    public GetListCountryForDroplistInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String toString() {
        return "GetListCountryForDroplistInput{" + "structure='" + structure +"'" + ", tenantCode='" + tenantCode + "'}";
    }
}
