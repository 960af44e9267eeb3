/*
 * Holds a result as three independent fields: a raw map named oldValue, a success flag kept as
 * text, and a message. Each is stored and returned unchanged, with no checks.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.Map;

@VO
public class GetOldValueDetailPendingTaskOutput {

    private Map oldValue;
    private String isSuccess;
    private String message;

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return oldValue;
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
     * Quotes every field, so a null shows as 'null' and the map prints through its own toString,
     * e.g. oldValue='{a=1}'.
     */
    public String toString() {
        return "GetOldValueDetailPendingTaskOutput{" + "oldValue='" + oldValue + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
