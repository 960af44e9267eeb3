/*
 * Holds structure, tagged @Mandatory("BASE"), and an untagged isSuccess text in a mutable bean.
 * The setters assign directly, and toString prints both fields.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagHardTokenInput{

    @Mandatory("BASE")
    private String structure;
    /**
     * Untagged and a String, so it may be null or any text.
     */
    private String isSuccess;

    public SetAuthenticationFlagHardTokenInput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    @Override
    public String toString(){
        // With structure "S" and isSuccess unset, this returns
        // SetAuthenticationFlagHardTokenInput{structure='S', isSuccess='null'}.
        return "SetAuthenticationFlagHardTokenInput{" + 
            "structure='" + structure + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            "}";
    }

}
