/*
 * Carries the inputs for preparing a pending task: a structure string, an untyped institutionCode
 * map and three string identifiers, each in a private field with a plain setter and getter. No
 * field is checked or defaulted inside the class, and toString lists all five in declaration
 * order.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PreparePendingTaskInput {

    /**
     * Marked with the framework's Mandatory annotation with value BASE. The class itself never
     * checks it, so an unset value stays null here.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map, so its entries are untyped, and the setter keeps the caller's instance rather than
     * a copy.
     */
    private Map institutionCode;
    private String channelTenantId;
    private String serviceCode;
    private String menuCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstitutionCode(Map institutionCode) {
        this.institutionCode = institutionCode;
    }

    public Map getInstitutionCode() {
        return this.institutionCode;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public String toString() {
        return "PreparePendingTaskInput{structure='" + this.structure + '\'' + ", institutionCode='" + this.institutionCode + '\'' + ", channelTenantId='" + this.channelTenantId + '\'' + ", serviceCode='" + this.serviceCode + '\'' + ", menuCode='" + this.menuCode + '\'' + '}';
    }
}
