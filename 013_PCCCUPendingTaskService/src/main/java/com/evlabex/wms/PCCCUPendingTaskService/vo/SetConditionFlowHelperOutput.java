/*
 * Carries the result of the conditional flow helper: a structure string, a single value string,
 * and the text fields isSuccess and message. None of the fields is annotated, so each can be null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetConditionFlowHelperOutput {




    private String structure;

    /**
     * One string slot for the result. The class does not record which input branch produced it.
     */
    private String value;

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

    public void setValue(String value){
        this.value =value;
    }



    /**
     * Get the value value
     *
     * @return String
     */
    public String getValue(){
        return this.value;
    }

    /**
     * isSuccess is a String, so success is signalled by text rather than by a boolean.
     */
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
        // Prints value quoted, so an empty string appears as '' and a null one as 'null'.
        return "SetConditionFlowHelperOutput{" +
                "structure='" + structure+ '\'' +
                ", value='" + value+ '\'' +
                ", isSuccess='" + isSuccess+ '\'' +
                ", message='" + message+ '\'' +
                '}';
    }




}
