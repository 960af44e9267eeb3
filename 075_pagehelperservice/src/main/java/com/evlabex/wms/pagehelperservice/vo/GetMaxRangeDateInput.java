/*
 * Input value object holding a raw list named listMaxDateRange and the required structure string;
 * the class passes both through untouched.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetMaxRangeDateInput {

    /**
     * No element type is declared, so the list can hold any objects; it is kept by reference, not
     * copied.
     */
    private List listMaxDateRange;
    @Mandatory("BASE")
    private String structure;

    public void setListMaxDateRange(List listMaxDateRange) {
        this.listMaxDateRange = listMaxDateRange;
    }

    public List getListMaxDateRange() {
        return listMaxDateRange;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetMaxRangeDateInput{" + "listMaxDateRange='" + listMaxDateRange + '\'' + ", structure='" + structure + '\'' + '}';
    }

}
