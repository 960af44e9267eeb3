/*
 * Carries search filters: code, name, tenant, category, a list of channels and a map of extra
 * criteria, alongside the structure. The class only stores them; how blank or null filters are
 * treated depends on whoever reads them.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructSearchReportInput {
    /**
     * Only structure carries the framework's Mandatory annotation with value BASE; every filter
     * field can be left null.
     */
    @Mandatory("BASE")
    private String structure;
    private String code;
    private String name;
    private String tenant;
    private String instCategory;
    /**
     * Raw List of channels kept by reference; it may hold several entries or none, and this class
     * does not tell empty apart from null.
     */
    private List channel;
    /**
     * Raw Map for criteria beyond the named fields, with no fixed keys or value types; it is
     * stored without copying.
     */
    private Map additionalMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setInstCategory(String instCategory) {
        this.instCategory = instCategory;
    }

    public String getInstCategory() {
        return instCategory;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    @Override
    public String toString() {
        // Lists and maps print through their own toString inside quotes, e.g. channel='[A, B]' and
        // additionalMap='{}'.
        return "ConstructSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", tenant='" + tenant + '\'' +
                ", instCategory='" + instCategory + '\'' +
                ", channel='" + channel + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                '}';
    }
}
