/*
 * Input carrying a structure string and one pageIdDetail string, both marked @Mandatory with BASE.
 * The class only holds the text and performs no split of pageIdDetail itself.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput
{
	public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }

        
    /**
     * Prints both fields quoted, for example pageIdDetail='null' when it is unset.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("SplitMenuAndPageIdDetailInput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", pageIdDetail='").append(this.pageIdDetail).append('\'');
        result.append('}');
        return result.toString();
    }
    
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String pageIdDetail;
}
