/*
 * Names one detail record by detailId together with a structure value; both carry
 * @Mandatory("BASE"), but nothing in this class checks them, so either setter accepts null.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteFromBOInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String detailId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    @Override
    public String toString() {
        return "ExecuteFromBOInput{" +
                "structure='" + structure + '\'' +
                ", detailId='" + detailId + '\'' +
                '}';
    }
}
