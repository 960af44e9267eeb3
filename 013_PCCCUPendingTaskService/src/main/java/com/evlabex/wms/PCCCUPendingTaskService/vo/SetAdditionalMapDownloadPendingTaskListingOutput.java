/*
 * Carries the result of setting an additional map on a pending-task listing download: a structure
 * string, a raw List named fileFormatterList, and the text fields isSuccess and message. None of
 * its fields has an annotation, so any of them may be left null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetAdditionalMapDownloadPendingTaskListingOutput {




    private String structure;

    private List fileFormatterList;

    /**
     * isSuccess is a String rather than a Boolean, so a caller has to compare text; any value,
     * null included, can be stored.
     */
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
     * Stores the caller's list itself, so its elements are shared with whoever built it, and the
     * raw type leaves the element type unchecked.
     */
    public void setFileFormatterList(List fileFormatterList){
        this.fileFormatterList =fileFormatterList;
    }



    /**
     * Get the fileFormatterList value
     *
     * @return List
     */
    public List getFileFormatterList(){
        return this.fileFormatterList;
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
        // Prints fileFormatterList through List.toString, so an empty list shows as '[]' and an
        // unset one as 'null'.
        return "SetAdditionalMapDownloadPendingTaskListingOutput{" +
                "structure='" + structure+ '\'' +
                ", fileFormatterList='" + fileFormatterList+ '\'' +
                ", isSuccess='" + isSuccess+ '\'' +
                ", message='" + message+ '\'' +
                '}';
    }




}
