/*
 * Carries a raw languages list with a structure string tagged @Mandatory("BASE"), stored and
 * returned with no checks.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * @description This is VO class for GetTenantDisplayFromLanguagesInput.
 * 
 *
 */
@VO
public class GetTenantDisplayFromLanguagesInput {
    
    @Mandatory("BASE")
    private String structure;
    
    private List languages;
    
    //
    // setter & getter
    // ------------------
    
    public GetTenantDisplayFromLanguagesInput() {
    }
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    public void setLanguages(List languages) {
        this.languages = languages;
    }
    
    public List getLanguages() {
        return languages;
    }
    
    @Override
    public String toString() { 
        // An empty ArrayList prints as languages='[]', and an unset one as languages='null'.
        return "GetTenantDisplayFromLanguagesInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", languages=" + "'" + languages + "'" +
                '}';
    }
}
