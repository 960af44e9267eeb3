/*
 * Holds the input for setting an authentication flag for a hard token: a structure string marked
 * @Mandatory("BASE") and an optional isSuccess string, each with plain accessors and a toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagHardTokenInput {




    @Mandatory("BASE")
    private String structure;

    /**
     * Held as text, not as a Boolean, and has no annotation, so it may be null or any string.
     */
    private String isSuccess;

    public void setStructure(String structure){
        this.structure =structure;
    }



    /**
     * Get the structure value
     *
     * @return String
     */
    public String getStructure(){
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess =isSuccess;
    }



    /**
     * Get the isSuccess value
     *
     * @return String
     */
    public String getIsSuccess(){
        return this.isSuccess;
    }








    @Override
    public String toString(){
        // Prints both fields quoted, so an unset isSuccess appears as 'null'.
        return "SetAuthenticationFlagHardTokenInput{" +
                "structure='" + structure+ '\'' +
                ", isSuccess='" + isSuccess+ '\'' +
                '}';
    }




}
