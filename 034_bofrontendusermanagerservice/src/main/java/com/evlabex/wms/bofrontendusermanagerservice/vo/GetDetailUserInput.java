/*
 * Holds the user-detail request: a structure string flagged @Mandatory under BASE and an optional
 * id string. id carries no Mandatory flag, so it may be null.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailUserInput {

    @Mandatory("BASE")
    private String structure;
    private String id;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getId() {
        return this.id;
    }

    /**
     * For example, structure "S" with id "9" prints as GetDetailUserInput{structure='S', id='9'}.
     */
    @Override
    public String toString() {
        return "GetDetailUserInput{" +
                "structure='" + structure + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
