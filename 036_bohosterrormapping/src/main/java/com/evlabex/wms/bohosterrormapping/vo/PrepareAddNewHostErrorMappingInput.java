/*
 * Holds the input of PrepareAddNewHostErrorMapping. structure and languageListString carry the
 * BASE mandatory marker, while tenantIdList is unmarked and may be null. The class validates
 * nothing itself.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareAddNewHostErrorMappingInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * A raw List stored by reference; an empty list and null are distinct states, and both pass
     * through.
     */
    private List tenantIdList;

    @Mandatory("BASE")
    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    @Override
    public String toString() {
        // An ArrayList of tenants 1 and 2 prints as tenantIdList='[1, 2]'.
        return "PrepareAddNewHostErrorMappingInput{" +
                "structure='" + structure + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
