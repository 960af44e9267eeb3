/*
 * Holds the request values for a cross actor id lookup as plain strings; structure and createdBy
 * carry the framework's Mandatory marker for the BASE group, and crossActorId carries none.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetLastCrossActorIdInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String createdBy;

    private String crossActorId;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }

    public String getCreatedBy(){
        return this.createdBy;
    }

    public void setCrossActorId(String crossActorId){
        this.crossActorId = crossActorId;
    }

    public String getCrossActorId(){
        return this.crossActorId;
    }

    /**
     * Each value is wrapped in single quotes even when null, so an unset crossActorId prints as
     * crossActorId='null'.
     */
    public String toString() {
        return "GetLastCrossActorIdInput{" + 
	"structure='" + structure + "'" +
	", createdBy='" + createdBy + "'" +
  	", crossActorId='" + crossActorId + "'" +
  	"}";
    }
}
