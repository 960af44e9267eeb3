/*
 * Holds four String results of a step, each with a plain accessor pair and no default, so any
 * field not set reads as null.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleaseDomesticOutput { 

    private String structure;
    /**
     * The success flag is a String, not a boolean; null means it was never set.
     */
    private String isSuccess;
    private String message;
    private String postingRefNo;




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


    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }


    public void setPostingRefNo(String postingRefNo) {
        this.postingRefNo = postingRefNo;
    }

    public String getPostingRefNo() {
        return postingRefNo;
    }

    
    /**
     * Example: with structure "A" and nothing else set, this returns
     * ReleaseDomesticOutput{structure='A', isSuccess='null', message='null', postingRefNo='null'}.
     */
    public String toString(){
        return new StringBuilder().append("ReleaseDomesticOutput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isSuccess='").append(isSuccess).append('\'').append(", ").append("message='").append(message).append('\'').append(", ").append("postingRefNo='").append(postingRefNo).append('\'').append("}").toString();
    }    
}
