/*
 * Requests the detail of a single division, identified by a division code string, alongside the
 * structure value. Both fields start as null because no constructor is declared.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailDivisionInput {
    @Mandatory("BASE")
    private String structure;
    private String divisionCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return this.divisionCode;
    }

    public String toString() {
        return "GetDetailDivisionInput{structure='" + this.structure + '\'' + ", divisionCode='" + this.divisionCode + '\'' + '}';
    }
}
