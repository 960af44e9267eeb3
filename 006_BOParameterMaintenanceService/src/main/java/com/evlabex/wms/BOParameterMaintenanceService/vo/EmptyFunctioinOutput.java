/*
 * Output holder for a structure string, an untyped list, and a text success flag with a message.
 * Every field starts null, and the accessors neither copy nor check values.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EmptyFunctioinOutput {
    private String structure;
    /**
     * Raw List, so element types are not checked at compile time. The getter returns the stored
     * reference itself, not a copy.
     */
    private List channelList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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

    /**
     * A null field prints as the word null inside quotes, for example channelList='null'.
     */
    public String toString() {
        return "EmptyFunctioinOutput{" + "structure='" + structure + "'"
+", channelList='" + channelList + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+"}";
    }

}
