/*
 * Carries a request made of a structure string and a raw list of data entries. Accessors store and
 * return the same references.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddEmptyMapToListInput {
    /**
     * Only the structure field has the framework's Mandatory annotation with value BASE; dataList
     * may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List: no element type is enforced, and the reference passed to the setter is kept
     * without a copy.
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
        return "AddEmptyMapToListInput{" +
                "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                '}';
    }
}
