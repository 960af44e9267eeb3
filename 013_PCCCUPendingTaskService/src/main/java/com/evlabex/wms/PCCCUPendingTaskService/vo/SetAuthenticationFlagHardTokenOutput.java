/*
 * Carries the output of setting an authentication flag for a hard token: a structure string, a
 * Boolean authenticateFlag, and the text fields isSuccess and message. None of the fields is
 * annotated, and the accessors simply store and return values.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagHardTokenOutput {




    private String structure;

    /**
     * A boxed Boolean, so it can be TRUE, FALSE or null when never set. A caller that unboxes it
     * directly gets a NullPointerException in the null case.
     */
    private Boolean authenticateFlag;

    private String isSuccess;

    private String message;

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

    /**
     * Stores the flag as given. Nothing here ties it to isSuccess, so the two can disagree, for
     * example with the flag FALSE while isSuccess holds some other text.
     */
    public void setAuthenticateFlag(Boolean authenticateFlag){
        this.authenticateFlag =authenticateFlag;
    }



    /**
     * Get the authenticateFlag value
     *
     * @return Boolean
     */
    public Boolean getAuthenticateFlag(){
        return this.authenticateFlag;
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

    public void setMessage(String message){
        this.message =message;
    }



    /**
     * Get the message value
     *
     * @return String
     */
    public String getMessage(){
        return this.message;
    }








    @Override
    public String toString(){
        // Prints authenticateFlag as 'true', 'false' or 'null' inside quotes, next to the other
        // three fields.
        return "SetAuthenticationFlagHardTokenOutput{" +
                "structure='" + structure+ '\'' +
                ", authenticateFlag='" + authenticateFlag+ '\'' +
                ", isSuccess='" + isSuccess+ '\'' +
                ", message='" + message+ '\'' +
                '}';
    }




}
