/*
 * Holds the result of the channel-code lookup by tax code: an untyped list of channel codes, a
 * string success flag, a message and the structure name. No field is annotated @Mandatory.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelCodeByTaxCodeOutput {

    private String structure;
    /**
     * Declared as a raw List, so the element type is not checked at compile time and readers must
     * cast each element.
     */
    private List channelCodeList;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelCodeList(List channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List getChannelCodeList() {
        return this.channelCodeList;
    }

    /**
     * The flag is text, not a boolean, and nothing here limits which strings it may hold.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "GetChannelCodeByTaxCodeOutput{" +
            "structure='" + structure + "'" +
            ", channelCodeList='" + channelCodeList + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
