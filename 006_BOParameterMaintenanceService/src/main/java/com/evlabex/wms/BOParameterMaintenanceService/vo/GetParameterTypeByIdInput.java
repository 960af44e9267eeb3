/*
 * Input naming a parameter type by id together with a structure string. Both fields carry the
 * Mandatory annotation with value BASE.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetParameterTypeByIdInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String parameterTypeId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The id is stored as given, with no trimming or format check, and is held as a String rather
     * than a number.
     */
    public void setParameterTypeId(String parameterTypeId) {
        this.parameterTypeId = parameterTypeId;
    }

    public String getParameterTypeId() {
        return parameterTypeId;
    }

    public String toString() {
        return "GetParameterTypeByIdInput{" + "structure='" + structure + "'"
+", parameterTypeId='" + parameterTypeId + "'"
+"}";
    }

}
