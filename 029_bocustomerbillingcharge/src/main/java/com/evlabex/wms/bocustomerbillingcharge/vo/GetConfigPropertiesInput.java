/*
 * Request bean with a single structure field, tagged Mandatory in the BASE group, plus an empty
 * constructor, accessors and a toString.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Only structure is read; the property keys asked for are fixed by the service.
 */
@VO
public class GetConfigPropertiesInput {
    @Mandatory("BASE")
    private String structure;
    public GetConfigPropertiesInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public String toString() {
        // Prints structure in quotes, so an unset value appears as structure='null'.
        return "GetConfigPropertiesInput{structure='" + this.structure + "\'" + '}';
    }
}
