/*
 * Output value object returning a raw map in data with the isSuccess and message pair; it has no
 * structure field.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.Map;

@VO
public class GetDetailPendingTaskUpdateOutput {

    /**
     * Untyped map held by reference; toString prints it through the map's own toString, e.g. {a=1}
     * for a HashMap with one entry.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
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
        return "GetDetailPendingTaskUpdateOutput{" + "data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
