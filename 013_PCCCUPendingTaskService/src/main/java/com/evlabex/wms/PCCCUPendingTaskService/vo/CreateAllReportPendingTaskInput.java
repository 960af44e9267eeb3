/*
 * Carries a structure string, which alone has the @Mandatory("BASE") annotation, and a raw list
 * named dataInHouse, with plain accessors and a toString showing both.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateAllReportPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Untyped List held by reference; the getter returns the caller's own list object, not a copy.
     */
    private List dataInHouse;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDataInHouse(List dataInHouse) {
        this.dataInHouse = dataInHouse;
    }

    public List getDataInHouse() {
        return this.dataInHouse;
    }

    public String toString() {
        return "CreateAllReportPendingTaskInput{structure='" + structure + "', dataInHouse='" + dataInHouse + "'}";
    }


}
