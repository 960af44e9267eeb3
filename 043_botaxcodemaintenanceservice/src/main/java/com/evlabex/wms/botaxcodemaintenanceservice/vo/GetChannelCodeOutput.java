/*
 * Holds the result of a channel-code query: the structure name, a string success flag, a message
 * and an untyped list.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelCodeOutput {

    private String structure;
    /**
     * Declared as a raw List, so nothing here constrains its elements and callers must cast each
     * one when reading.
     */
    private List channelCodeListMap;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so this output shares that list with
     * whoever built it.
     */
    public void setChannelCodeListMap(List channelCodeListMap) {
        this.channelCodeListMap = channelCodeListMap;
    }

    public List getChannelCodeListMap() {
        return this.channelCodeListMap;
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

    @Override
    public String toString() {
        return "GetChannelCodeOutput{" +
            "structure='" + structure + "'" +
            ", channelCodeListMap='" + channelCodeListMap + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
