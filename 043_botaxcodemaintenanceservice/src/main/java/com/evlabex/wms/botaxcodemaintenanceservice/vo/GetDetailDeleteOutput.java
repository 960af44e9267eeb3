/*
 * Holds the detail shown for a delete. It carries a tax code and tax name, two untyped lists of
 * channels and channel names, a single display string, the structure name, a string success flag
 * and a message. No field carries @Mandatory, so any of them may be null when the object is
 * returned.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailDeleteOutput {

    private String structure;
    private String taxCode;
    private String taxName;
    /**
     * channel and channelName are separate raw lists, and nothing here keeps their sizes or order
     * in step. A reader pairing them by index must check both lengths.
     */
    private List channel;
    private List channelName;
    /**
     * Unlike the two lists above, this is a single String, and its content is whatever the caller
     * of setChannelDisplay supplies.
     */
    private String channelDisplay;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getTaxName() {
        return this.taxName;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return this.channel;
    }

    public void setChannelName(List channelName) {
        this.channelName = channelName;
    }

    public List getChannelName() {
        return this.channelName;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return this.channelDisplay;
    }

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

    /**
     * Prints all eight fields in declaration order, each in single quotes, so unset lists and
     * strings alike appear as 'null'.
     */
    @Override
    public String toString() {
        return "GetDetailDeleteOutput{" +
            "structure='" + structure + "'" +
            ", taxCode='" + taxCode + "'" +
            ", taxName='" + taxName + "'" +
            ", channel='" + channel + "'" +
            ", channelName='" + channelName + "'" +
            ", channelDisplay='" + channelDisplay + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
