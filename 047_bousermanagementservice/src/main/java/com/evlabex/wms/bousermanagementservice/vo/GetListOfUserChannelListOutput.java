/*
 * Response bean returning the structure string, a string success flag, a message and a raw list
 * named channelList, each through a plain setter and getter.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserChannelListOutput {
    private String structure;
    /**
     * Success is held as text, so callers compare strings, not booleans.
     */
    private String isSuccess;
    private String message;
    /**
     * The elements are untyped Objects, and the list is stored without copying.
     */
    private List channelList;

    public GetListOfUserChannelListOutput() {
        super();
    }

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

    public void setChannelList(List channelList) {
        this.channelList = channelList;
    }

    public List getChannelList() {
        return channelList;
    }

    @Override
    public String toString() {
        // Field order in the output follows declaration order: structure, isSuccess, message,
        // channelList.
        return "GetListOfUserChannelListOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", channelList='" + channelList + '\'' +
               '}';
    }
}
