/*
 * Wraps the request for a pending task's old values: a structure string and the tenant-grouped
 * bank forex limit list, both marked mandatory under the BASE group and passed through plain
 * accessors.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOldValuePendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with unchecked element type, held by reference rather than copied.
     */
    @Mandatory("BASE")
    private List bankForexLimitListByTenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setBankForexLimitListByTenant(List bankForexLimitListByTenant) {
        this.bankForexLimitListByTenant = bankForexLimitListByTenant;
    }


    public List getBankForexLimitListByTenant() {
        return this.bankForexLimitListByTenant;
    }

    @Override
    public String toString() {
        // Each list element is printed through the list's own toString, so a long list gives long
        // output.
        return "GetOldValuePendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", bankForexLimitListByTenant='" + bankForexLimitListByTenant + '\'' +
                '}';
    }
}
