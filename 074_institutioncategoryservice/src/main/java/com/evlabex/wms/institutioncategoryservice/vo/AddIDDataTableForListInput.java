/*
 * Carries an operation's input as a mutable bean of a structure string, a raw list and a key
 * string, each set and read through plain accessors. Only structure bears @Mandatory("BASE"). The
 * other two fields may stay null, and toString then prints them as the text null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddIDDataTableForListInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so any element type is accepted. The setter keeps the caller's reference, so later
     * edits to that list show through the getter.
     */
    private List   dataList;
    private String key;

    //==============================================================
    // Methods
    //==============================================================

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

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "AddIDDataTableForListInput{" +
                "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
