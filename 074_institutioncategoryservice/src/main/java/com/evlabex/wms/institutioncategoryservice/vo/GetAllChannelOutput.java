/*
 * A result bean returning a list alongside the string pair isSuccess and message, with plain
 * setters and getters and a toString covering all three.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetAllChannelOutput {

    /**
     * The raw List leaves element types unchecked, and the setter keeps the caller's own list, so
     * later changes to it show through the getter.
     */
    private List channelList;
    private String isSuccess;
    private String message;

    public void setChannelList(List channelList) {
        this.channelList = channelList;
    }

    public List getChannelList() {
        return channelList;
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

    public String toString() {
        // The list is printed inside quotes using its own toString, so a null list appears as
        // 'null'.
        return "GetAllChannelOutput{" + "channelList='" + channelList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
