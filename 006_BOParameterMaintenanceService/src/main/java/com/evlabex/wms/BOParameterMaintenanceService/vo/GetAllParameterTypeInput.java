/*
 * Holds one structure string in a framework value object, with a plain getter and setter and a
 * toString that prints the field in quotes for log output.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllParameterTypeInput {
    /**
     * The framework's Mandatory annotation with value BASE is attached to this field; its checks
     * live outside this class.
     */
    @Mandatory(value = "BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetAllParameterTypeInput{" + "structure='" + structure + "'"
+"}";
    }

}
