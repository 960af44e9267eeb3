/*
 * Request bean with two Strings, structure and pageIdDetail, both marked @Mandatory("BASE"); it
 * only stores them.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput {
    @Mandatory(value = "BASE")
    private String structure;

    
    /**
     * Kept exactly as set; any splitting of the value happens outside this class.
     */
    @Mandatory(value = "BASE")
    private String pageIdDetail;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return structure;
    }


    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }


    public String getPageIdDetail() {
        return pageIdDetail;
    }


    /**
     * Quotes both values, so a missing pageIdDetail prints as pageIdDetail='null'.
     */
    @Override
    public String toString() {
        return "SplitMenuAndPageIdDetailInput{" +
                "structure='" + structure + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                '}';
    }
}
