/*
 * Returns the upload check result: the String status fields structure, isSuccess and message, plus
 * checkChannelList, which the other outputs shown lack. None of the fields is mandatory.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckUploadPTOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List whose element type is decided by the service. It stays null if the service never
     * sets it, so callers should test for null before iterating.
     */
    private List checkChannelList;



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

    public void setCheckChannelList(List checkChannelList) {
        this.checkChannelList = checkChannelList;
    }

    public List getCheckChannelList() {
        return checkChannelList;
     }



    /**
     * Prints checkChannelList last, through its own toString, for example checkChannelList='[A,
     * B]'.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CheckUploadPTOutput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", isSuccess='").append(isSuccess).append('\'');
        str.append(", message='").append(message).append('\'');
        str.append(", checkChannelList='").append(checkChannelList).append('\'');
        str.append('}');
        return str.toString();
    }

}
