/*
 * Names the division to delete by its code, alongside the mandatory structure value. divisionCode
 * has no Mandatory annotation, so nothing in this class stops it from being null.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDivisionInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * A single String, so one instance names exactly one division.
     */
    private String divisionCode;

    public DeleteDivisionInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    @Override
    public String toString() {
        return "DeleteDivisionInput{" +
                "structure='" + structure + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                '}';
    }
}
