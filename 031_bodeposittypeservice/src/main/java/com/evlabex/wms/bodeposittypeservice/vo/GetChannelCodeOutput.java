/*
 * Returns a result as structure, isSuccess and message strings plus an untyped list in
 * channelCodeListMap. Values are only stored and returned by the accessors. toString prints the
 * four fields in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelCodeOutput {

    private String structure;
    /**
     * The field is typed as a raw List, so the element type is not fixed by this class. Whatever
     * the caller stores comes back unchanged from the getter.
     */
    private List channelCodeListMap;
    /**
     * A String rather than a boolean, so no specific values are enforced here.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCodeListMap(List channelCodeListMap) {
        this.channelCodeListMap = channelCodeListMap;
    }

    public List getChannelCodeListMap() {
        return channelCodeListMap;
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
        return "GetChannelCodeOutput{" + "structure='" + structure + '\'' +
                ", channelCodeListMap='" + channelCodeListMap + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
