/*
 * Carries two request values, structure and userId, both annotated @Mandatory in the BASE group,
 * for loading a draft.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadDraftInput {

   @Mandatory("BASE")
   private String structure;
   @Mandatory("BASE")
   private String userId;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setUserId(String userId){
    this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    @Override
    public String toString() {
        // Both fields print quoted; for example, LoadDraftInput{structure='x', userId='u1'}.
        return "LoadDraftInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
