/*
 * Returns a result made of nine fields. Four plain strings hold a tax code and deposit type data,
 * an untyped channel list sits beside two channel strings, and the status is held in isSuccess and
 * message. Every field has a setter that stores the value and a getter that returns it, and
 * nothing is derived here. toString prints all nine fields in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailDeleteOutput {

    /**
     * No field in this class carries a Mandatory marker, and every field starts as null.
     */
    private String structure;
    private String taxCode;
    private String deposit_type_code;
    private String deposit_type_name;
    /**
     * channel is a raw List, while channelDisplay and channelName are separate strings. Nothing
     * here derives one from another or keeps them consistent, so each must be set on its own.
     */
    private List channel;
    private String channelDisplay;
    private String channelName;
    /**
     * isSuccess holds free text rather than a boolean.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return deposit_type_name;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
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

    @Override
    public String toString() {
        // Lists print through their own toString. With channel set to an ArrayList of A and B, the
        // output contains channel='[A, B]'.
        return "GetDetailDeleteOutput{" + "structure='" + structure + '\'' +
                ", taxCode='" + taxCode + '\'' +
                ", deposit_type_code='" + deposit_type_code + '\'' +
                ", deposit_type_name='" + deposit_type_name + '\'' +
                ", channel='" + channel + '\'' +
                ", channelDisplay='" + channelDisplay + '\'' +
                ", channelName='" + channelName + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
