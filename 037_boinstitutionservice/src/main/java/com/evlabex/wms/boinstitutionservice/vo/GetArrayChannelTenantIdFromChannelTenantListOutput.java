/*
 * Returns an untyped value list with a String success flag and a message, and only holds these
 * values.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetArrayChannelTenantIdFromChannelTenantListOutput {
    /**
     * A raw List stored by reference. Null and empty are distinct states the caller has to handle.
     */
    private List valueList;
    /**
     * Any text is accepted, and nothing links it to whether valueList was set.
     */
    private String isSuccess;
    private String message;

    public void setValueList(List valueList) {
        this.valueList = valueList;
    }

    public List getValueList() {
        return valueList;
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
        return "GetArrayChannelTenantIdFromChannelTenantListOutput{" +
                "valueList='" + valueList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
