/*
 * Carries a request made of a structure identifier and an untyped data list, and only stores and
 * returns the two values.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertListToDataTableMapInput {
    /**
     * Marked mandatory for the BASE group, but this class does not enforce it, so the setter
     * accepts null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List with an unchecked element type, stored by reference. It has no mandatory mark, so
     * it may be null.
     */
    private List dataList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
    }

    @Override
    public String toString() {
        return "ConvertListToDataTableMapInput{" +
                "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                '}';
    }
}
