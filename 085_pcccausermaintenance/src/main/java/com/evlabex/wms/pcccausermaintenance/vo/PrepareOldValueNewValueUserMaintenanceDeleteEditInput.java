/*
 * Request holder with a single structure string, marked with the Mandatory annotation and the BASE
 * value, stored and returned unchanged.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareOldValueNewValueUserMaintenanceDeleteEditInput {
    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * With structure unset, the text is
     * PrepareOldValueNewValueUserMaintenanceDeleteEditInput{structure='null'}.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("PrepareOldValueNewValueUserMaintenanceDeleteEditInput{");
        sb.append("structure='" + structure + '\'');
        sb.append('}');

        return sb.toString();
    }
}
