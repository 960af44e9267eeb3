/*
 * Holds the input of a mapping value lookup. structure, tenantCode and languageListString bear the
 * BASE mandatory marker, while hostErrorMappingCode does not, so a request may name no code. All
 * four fields are Strings held exactly as set.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetHostErrorMappingValueInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * The only unmarked field, so a null here must be handled by whatever reads the request.
     */
    private String hostErrorMappingCode;

    @Mandatory("BASE")
    private String tenantCode;

    @Mandatory("BASE")
    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHostErrorMappingCode(String hostErrorMappingCode) {
        this.hostErrorMappingCode = hostErrorMappingCode;
    }

    public String getHostErrorMappingCode() {
        return hostErrorMappingCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    @Override
    public String toString() {
        // With code E1 and tenant T set and the other fields null, this prints
        // GetHostErrorMappingValueInput{structure='null', hostErrorMappingCode='E1',
        // tenantCode='T', languageListString='null'}.
        return "GetHostErrorMappingValueInput{" +
                "structure='" + structure + '\'' +
                ", hostErrorMappingCode='" + hostErrorMappingCode + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
