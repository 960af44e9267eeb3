/*
 * Asks for the divisions belonging to a set of tenants, given as a raw list of tenant ids plus the
 * structure value.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionByTenantInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Despite the singular name, this is a raw List with an unchecked element type; a null or
     * empty list is stored unchanged.
     */
    private List inputTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInputTenantId(List inputTenantId) {
        this.inputTenantId = inputTenantId;
    }

    public List getInputTenantId() {
        return this.inputTenantId;
    }

    public String toString() {
        return "GetDivisionByTenantInput{structure='" + this.structure + '\'' + ", inputTenantId='" + this.inputTenantId + '\'' + '}';
    }
}
