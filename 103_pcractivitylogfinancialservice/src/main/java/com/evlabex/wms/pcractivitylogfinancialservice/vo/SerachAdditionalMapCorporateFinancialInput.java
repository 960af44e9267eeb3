/*
 * Bundles a structure string, a raw Map and a raw List as the input for one call, with all three
 * fields tagged @Mandatory("BASE") and no check performed inside the class.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SerachAdditionalMapCorporateFinancialInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * A raw Map with no type parameters, so any keys and values compile. The setter keeps the
     * caller's reference, so later changes the caller makes to the map show up here too.
     */
    @Mandatory("BASE")
    private Map additionalMap;
    
    @Mandatory("BASE")
    private List fileFormatterListOriginal;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }
    
    public Map getAdditionalMap() {
        return this.additionalMap;
    }
    
    public void setFileFormatterListOriginal(List fileFormatterListOriginal) {
        this.fileFormatterListOriginal = fileFormatterListOriginal;
    }
    
    public List getFileFormatterListOriginal() {
        return this.fileFormatterListOriginal;
    }
    
    /**
     * The Map and List print through their own toString inside the quotes, so a large list
     * produces a long line.
     */
    public String toString() {
        return "SerachAdditionalMapCorporateFinancialInput{" + "structure='" + structure + '\'' + ", additionalMap='" + additionalMap + '\'' + ", fileFormatterListOriginal='" + fileFormatterListOriginal + '\'' + '}';
    }
}
