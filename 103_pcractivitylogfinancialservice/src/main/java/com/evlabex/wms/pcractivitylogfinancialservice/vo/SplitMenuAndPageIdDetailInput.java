/*
 * Input carrying a structure string and a pageIdDetail string, both tagged @Mandatory("BASE"). The
 * setters store values as given, with no splitting or validation, so null or empty text is
 * accepted here.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput {
    
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private String pageIdDetail;
    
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
     * Both values are wrapped in single quotes, and a null shows as 'null'.
     */
    public String toString() {
        return "SplitMenuAndPageIdDetailInput{" + "structure='" + structure + '\'' + ", pageIdDetail='" + pageIdDetail + '\'' + '}';
    }
}
