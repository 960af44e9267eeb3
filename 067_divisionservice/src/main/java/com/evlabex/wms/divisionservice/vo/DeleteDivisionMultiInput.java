/*
 * Holds the input for deleting several divisions at once: a structure string, a creator name and a
 * list of codes. All are plain fields, read and written through accessors, and they start as null
 * because no constructor sets them.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteDivisionMultiInput {
    @Mandatory("BASE")
    private String structure;
    private String createdBy;
    /**
     * Raw List, so no element type is enforced, and the setter keeps the caller's list reference
     * rather than a copy.
     */
    private List codeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCodeList(List codeList) {
        this.codeList = codeList;
    }

    public List getCodeList() {
        return this.codeList;
    }

    public String toString() {
        return "DeleteDivisionMultiInput{structure='" + this.structure + '\'' + ", createdBy='" + this.createdBy + '\'' + ", codeList='" + this.codeList + '\'' + '}';
    }
}
