/*
 * Holds the inputs for SplitMenuAndPageIdDetail, a structure name and a pageIdDetail String, both
 * flagged Mandatory under BASE and reached through plain accessors.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput {
    // Parameter WMS
    @Mandatory("BASE")
    private String structure;

    // Parameter Input
    @Mandatory("BASE")
    private String pageIdDetail;

    public SplitMenuAndPageIdDetailInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * The value is stored exactly as passed, and this class does not split or check it; its output
     * counterpart has fields named menuIdDetail and pageIdDetail.
     */
    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }


    @Override
    public String toString()
    {
      return "SplitMenuAndPageIdDetailInput{" +
              "structure='" + structure + '\'' +
              ", pageIdDetail='" + pageIdDetail + '\'' +
              '}';
    }
}
