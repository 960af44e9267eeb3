/*
 * Holds the draft-loading response: structure, a raw Map of draft detail, isSuccess as a String,
 * and message. Unlike the other outputs, draftDetail comes second, and toString follows that
 * order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LoadDraftOutput {

   private String structure;
   private Map draftDetail;
   private String isSuccess;
   private String message;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    /**
     * The raw Map is kept by reference, with no copy and no key checks. A null stays null and
     * prints as draftDetail='null'.
     */
    public void setDraftDetail(Map draftDetail){
    this.draftDetail = draftDetail;
    }

    public Map getDraftDetail(){
        return draftDetail;
    }

    public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
    this.message = message;
    }

    public String getMessage(){
        return message;
    }

    @Override
    public String toString() {
        return "LoadDraftOutput{" +
                "structure='" + structure + '\'' +
                ", draftDetail='" + draftDetail + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
