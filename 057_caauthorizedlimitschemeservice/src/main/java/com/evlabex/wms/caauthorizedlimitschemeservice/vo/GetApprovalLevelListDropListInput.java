/*
 * Holds the request for a drop list built from approval levels that arrive as one string,
 * alongside the structure string.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelListDropListInput {

    @Mandatory("BASE")
    private String structure;




    @Mandatory("BASE")
    private String approvalLevelListString;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setApprovalLevelListString(String approvalLevelListString){
        this.approvalLevelListString=approvalLevelListString;
    }

    public String getApprovalLevelListString(){
        return this.approvalLevelListString;
    }




    public String toString() {
    return "GetApprovalLevelListDropListInput{" +
            "structure='" + structure + "'"+
            ", approvalLevelListString='" + approvalLevelListString + "'"+
            '}';

    }




}
