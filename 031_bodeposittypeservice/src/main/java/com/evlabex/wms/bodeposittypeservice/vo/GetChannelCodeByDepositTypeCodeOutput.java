/*
 * Returns a lookup result as structure, isSuccess and message strings plus an untyped
 * channelCodeList. The accessors only store and return references. toString prints the fields in
 * declaration order, with the list shown between the structure and isSuccess values.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelCodeByDepositTypeCodeOutput {

    private String structure;
    /**
     * This is a raw List whose element type is not fixed here. The setter stores the caller's
     * reference, so later changes to that list show through getChannelCodeList.
     */
    private List channelCodeList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCodeList(List channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List getChannelCodeList() {
        return channelCodeList;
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
        // A list is rendered by its own toString. For an ArrayList holding A and B, the output
        // reads channelCodeList='[A, B]'.
        return "GetChannelCodeByDepositTypeCodeOutput{" + "structure='" + structure + '\'' +
                ", channelCodeList='" + channelCodeList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
