/*
 * Holds two Strings, structure and pageIdDetail, and both are marked Mandatory BASE.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Stored exactly as given, and this class does not split or parse it.
     */
    @Mandatory(value = "BASE")
    private String pageIdDetail;

    public SplitMenuAndPageIdDetailInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setPageIdDetail(String param) {
        pageIdDetail = param;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    /**
     * Prints both fields quoted, for example pageIdDetail='null' when unset.
     */
    @Override
    public String toString() {
        return "SplitMenuAndPageIdDetailInput{" +
                "structure='" + structure + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                '}';
    }
}
