/*
 * Holds the result of getChannelTenantIdByChannelCodeInputAndTenantCodeInput. It carries
 * structure, a String success flag, a message and one channel tenant id as a single string. No
 * list field is present, so java.util.List is not imported.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Holds one id, not a list, unlike the id results of the list-based calls.
     */
    private String channelTenantId;

    public GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput() {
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

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * Prints null fields as 'null' inside quotes.
     */
    public String toString() {
        return "GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput{" + "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", channelTenantId='" +
            channelTenantId + '\'' + '}';
    }
}
